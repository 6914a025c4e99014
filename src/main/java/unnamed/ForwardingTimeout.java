/*
 * Timeout that forwards each deadline and timeout call to a delegate Timeout held in a public
 * field, returning the delegate's results.
 */
package unnamed;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okio.Timeout;

public final class ForwardingTimeout extends Timeout {
   public Timeout delegate;

   public ForwardingTimeout(Timeout delegate) {
      super();
      if (delegate == null) {
         // A null delegate is rejected at once with a NullPointerException from throw null.
         throw null;
      } else {
         this.delegate = delegate;
      }
   }

   @Override
   public final Timeout clearDeadline() {
      // Results come from the delegate, so chained calls continue on the delegate rather than on
      // this wrapper.
      return this.delegate.clearDeadline();
   }

   @Override
   public final Timeout clearTimeout() {
      return this.delegate.clearTimeout();
   }

   @Override
   public final Timeout deadlineNanoTime(long value) {
      return this.delegate.deadlineNanoTime(value);
   }

   @Override
   public final long deadlineNanoTime() {
      return this.delegate.deadlineNanoTime();
   }

   @Override
   public final boolean hasDeadline() {
      return this.delegate.hasDeadline();
   }

   @Override
   public final Timeout timeout(long value, TimeUnit unit) {
      if (TimeUnit.MILLISECONDS != null) {
         return this.delegate.timeout(value, unit);
      } else {
         throw null;
      }
   }

   @Override
   public final void throwIfReached() throws IOException {
      // Whether the limit is reached is judged only by the delegate's own state.
      this.delegate.throwIfReached();
   }
}

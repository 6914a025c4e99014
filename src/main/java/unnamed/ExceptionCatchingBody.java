/*
 * Wraps an HttpBody so that reads go through a CatchingSource, built with this wrapper, inside a
 * BufferedBodySource. Closing, length and content type go straight to the delegate.
 */
package unnamed;

import java.io.IOException;

public final class ExceptionCatchingBody extends HttpBody {
   public IOException pendingException;
   public final HttpBody delegate;
   public final BufferedBodySource bufferedSource;

   public ExceptionCatchingBody(HttpBody delegate) {
      this.delegate = delegate;
      // delegate.source() is called once here, and every later source() call returns this same
      // buffered instance.
      CatchingSource source = new CatchingSource(this, delegate.source());
      this.bufferedSource = new BufferedBodySource(source);
   }

   @Override
   public final void close() {
      this.delegate.close();
   }

   @Override
   public final long contentLength() {
      return this.delegate.contentLength();
   }

   @Override
   public final BodySource source() {
      return this.bufferedSource;
   }

   @Override
   public final ContentKind contentType() {
      return this.delegate.contentType();
   }
}

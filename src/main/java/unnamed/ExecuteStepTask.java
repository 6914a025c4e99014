/*
 * Runs one of two presenter steps chosen by a byte code. Step zero creates the presenter's saved
 * state and then restores it. Any other value sets the component's host as current and notifies
 * each broadcaster listener with it.
 */
package unnamed;

import android.os.Bundle;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ExecuteStepTask extends AbstractFragmentTask {
   public final byte step;
   public final MainPresenter fragment;

   public ExecuteStepTask(MainPresenter fragment, byte step) {
      super();
      this.step = step;
      this.fragment = fragment;
   }

   @Override
   public final void execute() {
      byte step = this.step;
      MainPresenter fragment = this.fragment;
      // Any nonzero step, not only one, takes the listener path.
      if (step != 0) {
         EventBroadcaster broadcaster = fragment.eventBroadcaster;
         ComponentInfo info = fragment.componentInfo;
         LifecycleHost host = (LifecycleHost)(broadcaster.current = info.host);
         // The listener set is cast to a copy-on-write set, so listeners added or removed during
         // dispatch don't disturb this iteration.
         Iterator iterator = ((CopyOnWriteArraySet)broadcaster.listeners).iterator();

         while(iterator.hasNext()) {
            ((EventListener)iterator.next()).dispatch(host);
         }
      } else {
         // Create runs before restore. A missing arguments bundle, or one without a registryState
         // key, makes the restore use null.
         fragment.savedStateController.performCreate();
         FreightLocals.attach(fragment);
         Bundle arguments = fragment.arguments;
         Bundle registryState;
         if (arguments != null) {
            registryState = arguments.getBundle("registryState");
         } else {
            registryState = null;
         }

         fragment.savedStateController.performRestore(registryState);
      }
   }
}

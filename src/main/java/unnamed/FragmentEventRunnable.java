/*
 * Runnable that maps a byte event code to one presenter lifecycle action. Codes 0 to 21 each pick
 * a step: a lifecycle event sent to the view model or the lifecycle holder, state restore, save or
 * clear, view create, attach or detach, host attach, or setting pendingFlag. Any other code,
 * including a negative one, sends ON_PAUSE to the view model.
 */
package unnamed;

import android.os.Bundle;

public final class FragmentEventRunnable implements Runnable {
   public final byte event;
   public final MainPresenter fragment;

   public FragmentEventRunnable(MainPresenter fragment, byte event) {
      this.event = event;
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      byte event = this.event;
      MainPresenter fragment = this.fragment;
      // The view model and the lifecycle holder use separate codes for the same event. Example:
      // ON_STOP is 0 for the view model and 10 for the holder, and ON_PAUSE is 1 for the holder
      // but the default for the view model.
      switch(event) {
         case 0:
            fragment.viewModel.handleEvent(LifecycleEvent.ON_STOP);
            break;
         case 1:
            fragment.lifecycleHolder.handleEvent(LifecycleEvent.ON_PAUSE);
            break;
         case 2:
            // Codes 2 and 6 have the same effect.
            fragment.pendingFlag = true;
            break;
         case 3:
            fragment.lifecycleHolder.handleEvent(LifecycleEvent.ON_DESTROY);
            break;
         case 4:
            fragment.restoreState();
            break;
         case 5:
            fragment.saveState();
            break;
         case 6:
            fragment.pendingFlag = true;
            break;
         case 7:
            fragment.lifecycleHolder.handleEvent(LifecycleEvent.ON_RESUME);
            break;
         case 8:
            fragment.viewModel.handleEvent(LifecycleEvent.ON_RESUME);
            break;
         case 9:
            fragment.viewModel.handleEvent(LifecycleEvent.ON_DESTROY);
            break;
         case 10:
            fragment.lifecycleHolder.handleEvent(LifecycleEvent.ON_STOP);
            break;
         case 11:
            fragment.clearState();
            break;
         case 12:
            fragment.lifecycleHolder.handleEvent(LifecycleEvent.ON_CREATE);
            break;
         case 13:
            FragmentViewModel viewModel = fragment.viewModel;
            Bundle bundle = fragment.pendingBundle;
            viewModel.savedState.restore(bundle);
            // Clearing pendingBundle after the restore means a repeat of code 13 restores from
            // null rather than from the same bundle.
            fragment.pendingBundle = null;
            break;
         case 14:
            fragment.viewModel.handleEvent(LifecycleEvent.ON_CREATE);
            break;
         case 15:
            fragment.attachView();
            break;
         case 16:
            fragment.detachView();
            break;
         case 17:
            fragment.applyBundle(fragment.pendingState);
            break;
         case 18:
            fragment.createView();
            break;
         case 19:
            fragment.lifecycleHolder.handleEvent(LifecycleEvent.ON_START);
            break;
         case 20:
            fragment.viewModel.handleEvent(LifecycleEvent.ON_START);
            break;
         case 21:
            // componentInfo is read when the runnable runs, not when it is built.
            fragment.attachHost(fragment.componentInfo.host);
            break;
         default:
            // The default covers any unlisted code, for example 22 or -1.
            fragment.viewModel.handleEvent(LifecycleEvent.ON_PAUSE);
      }

   }

   // the bundle is not used
   public FragmentEventRunnable(MainPresenter fragment, Bundle bundle, byte event) {
      this.event = event;
      this.fragment = fragment;
   }
}

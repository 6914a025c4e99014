/*
 * Makes sure every activity gets the lifecycle-reporting fragment injected as soon as it is
 * created; all other callbacks stay empty.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.EmptyActivityLifecycleCallbacks;
import androidx.lifecycle.ReportFragment;

public final class ActivityCreatedListener extends EmptyActivityLifecycleCallbacks {
  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    ReportFragment.injectIfNeededIn(activity);
  }
}

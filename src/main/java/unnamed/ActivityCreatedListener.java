package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityCreatedListener extends ActivityCallbacks {
  @Override
  public void onActivityCreated(Activity activity, Bundle bundle) {
    // Reads a static field so that its class is initialized before registering.
    int initToken = RegistryInit.token;
    // Registration runs on every activity creation; the saved-state bundle is not used.
    ActivityRegistry.register(activity);
  }
}

package unnamed;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * Fragment helpers: setResult is setFragmentResult on the fragment's parent FragmentManager.
 */
public final class FrameworkUtils {
    private FrameworkUtils() {
    }

    public static void setResult(Fragment fragment, String requestKey, Bundle result) {
        fragment.getParentFragmentManager().setFragmentResult(requestKey, result);
    }
}

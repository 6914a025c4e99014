package unnamed;

import android.os.Bundle;

/**
 * Typed reads of Bundle values (API 34 and above).
 */
public final class BundleHelper {
    private BundleHelper() {
    }

    public static Address getAddress(Bundle bundle) {
        return bundle.getSerializable("address", Address.class);
    }
}

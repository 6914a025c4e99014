package unnamed;

import cat.ereza.customactivityoncrash.config.CaocConfig;

/**
 * The crash handler's config (customactivityoncrash's CaocConfig) as the error screen holds it.
 */
public final class u43eo0o0u43e {
    public final CaocConfig config;

    public u43eo0o0u43e(CaocConfig config) {
        this.config = config;
    }
}

package unnamed;

import androidx.startup.Initializer;

/**
 * An androidx.startup initializer, run by InitializationProvider from the manifest.
 */
public interface StartupInitializer extends Initializer<Object> {
}

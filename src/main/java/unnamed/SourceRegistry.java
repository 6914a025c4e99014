package unnamed;

import androidx.arch.core.internal.SafeIterableMap;

/**
 * The sources of a MergedValue, each with its observer.
 */
public final class SourceRegistry extends SafeIterableMap<Object, Object> {
}

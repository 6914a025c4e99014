/*
 * Produces a result for one of five fragment types by first asking the value held by a Kotlin Lazy
 * and, failing that, calling the fragment's own resolve. The byte kind fixed at construction picks
 * the branch, and every branch runs the same lookup, differing only in the fragment cast used for
 * the fallback. Each call reads the Lazy's value, which runs its initializer the first time.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import ru.pelmetro.dellapro.ui.filter.FilterFragment;
import ru.pelmetro.dellapro.ui.freight.FreightsFragment;
import ru.pelmetro.dellapro.ui.launcher.LauncherFragment;
import ru.pelmetro.dellapro.ui.main.MainFragment;

/**
 * The view model factory of a fragment's view model lazy: it asks a cached resolver first and falls
 * back to the target's own resolve.
 */
public class DispatchTask implements Task {
  /**
   * Read only by call; being final, it cannot change after construction.
   */
  public final byte kind;
  /**
   * The Lazy whose value is tried first as a CachedResolver.
   */
  public final Object source;
  /**
   * The fragment whose resolve is the fallback; its class must match the kind or the cast in call
   * throws ClassCastException.
   */
  public final Object target;

  /**
   * The type picks the cast in call. It is 0, 1, 2 or 4 for the named fragments, and any other
   * value for MainFragment.
   */
  public DispatchTask(Fragment presenter, kotlin.Lazy<?> holder, byte type) {
    this.kind = type;
    this.target = presenter;
    this.source = holder;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0: {
        final Object value = ((kotlin.Lazy<?>) source).getValue();
        // A value of any other type, or null, gives null here, so the cached lookup is skipped and
        // the fragment resolves instead.
        final CachedResolver cached = value instanceof CachedResolver ? (CachedResolver) value : null;
        if (cached != null) {
          final Resolution result = cached.resolve();
          // A null result from the cached resolver also falls through to the fragment rather than
          // being returned.
          if (result != null) {
            return result;
          }
        }
        return ((CityPickerDialogFragment) target).resolve();
      }
      case 1: {
        final Object value = ((kotlin.Lazy<?>) source).getValue();
        final CachedResolver cached = value instanceof CachedResolver ? (CachedResolver) value : null;
        if (cached != null) {
          final Resolution result = cached.resolve();
          if (result != null) {
            return result;
          }
        }
        return ((FilterFragment) target).resolve();
      }
      case 2: {
        final Object value = ((kotlin.Lazy<?>) source).getValue();
        final CachedResolver cached = value instanceof CachedResolver ? (CachedResolver) value : null;
        if (cached != null) {
          final Resolution result = cached.resolve();
          if (result != null) {
            return result;
          }
        }
        return ((FreightsFragment) target).resolve();
      }
      case 4: {
        final Object value = ((kotlin.Lazy<?>) source).getValue();
        final CachedResolver cached = value instanceof CachedResolver ? (CachedResolver) value : null;
        if (cached != null) {
          final Resolution result = cached.resolve();
          if (result != null) {
            return result;
          }
        }
        return ((LauncherFragment) target).resolve();
      }
      default: {
        final Object value = ((kotlin.Lazy<?>) source).getValue();
        final CachedResolver cached = value instanceof CachedResolver ? (CachedResolver) value : null;
        if (cached != null) {
          final Resolution result = cached.resolve();
          if (result != null) {
            return result;
          }
        }
        return ((MainFragment) target).resolve();
      }
    }
  }
}

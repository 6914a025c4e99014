/*
 * Returns a fragment or a resolvable object depending on kind: even kinds 0 to 8 cast the source
 * to a specific fragment type and return it. Odd kinds, and any kind outside 0 to 8, treat the
 * source as another FragmentProvider and return its call result cast to Resolvable, so providers
 * can be chained.
 */
package unnamed;

import ru.pelmetro.dellapro.ui.filter.FilterFragment;
import ru.pelmetro.dellapro.ui.freight.FreightsFragment;
import ru.pelmetro.dellapro.ui.launcher.LauncherFragment;
import ru.pelmetro.dellapro.ui.main.MainFragment;

public class FragmentProvider implements Task {
  public final byte kind;
  public final Object source;

  public FragmentProvider(Object source, byte kind) {
    this.kind = kind;
    this.source = source;
  }

  @Override
  public final Object call() {
    switch (kind) {
      case 0:
        return (CityPickerDialogFragment) source;
      case 1:
        // Recurses into the inner provider; its result must be a Resolvable or the cast throws.
        return (Resolvable) ((FragmentProvider) source).call();
      case 2:
        return (FilterFragment) source;
      case 3:
        return (Resolvable) ((FragmentProvider) source).call();
      case 4:
        return (FreightsFragment) source;
      case 5:
        return (Resolvable) ((FragmentProvider) source).call();
      case 6:
        return (LauncherFragment) source;
      case 7:
        return (Resolvable) ((FragmentProvider) source).call();
      case 8:
        return (MainFragment) source;
      default:
        return (Resolvable) ((FragmentProvider) source).call();
    }
  }
}

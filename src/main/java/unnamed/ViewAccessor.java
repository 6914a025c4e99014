/*
 * Gives access to a Fragment's views: hasView reports whether its view is set, and findViewById
 * searches inside that view.
 */
package unnamed;

import android.view.View;

/** предоставляет доступ к view-компонентам Fragment */
public final class ViewAccessor extends BaseAccessor {

    public final Fragment fragmentHolder;

    public ViewAccessor(final Fragment holder) {
        super(0);
        fragmentHolder = holder;
    }

    @Override
    public final boolean hasView() {
        return !(fragmentHolder.view == null);
    }

    @Override
    public final View findViewById(final int id) {

        View view = fragmentHolder.view;

        if (view != null)
            return view.findViewById(id);

        // With no view, Checks.fail is called; the null return is reached only if that call
        // returns.
        Checks.fail(StringUtils.appendWithObject("Fragment ", fragmentHolder, " does not have a view"));
        return null;
    }
}

package unnamed;

import android.widget.Toast;

import ru.pelmetro.dellapro.ui.main.MainFragment;

/**
 * MainFragment's observers, by kind: 0 shows why a device load failed, 1 shows or hides the
 * pull-to-refresh progress.
 */
public final class FragmentObserver implements ResultFunction {
    public final MainFragment fragment;
    public final byte kind;

    public FragmentObserver(MainFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        if (kind == 0) {
            if (value != null) {
                Toast.makeText(fragment.requireContext(), (String) value, Toast.LENGTH_LONG).show();
            }
        } else {
            fragment.binding.refreshLayout.setRefreshing((Boolean) value);
        }
        return TaskResult.INSTANCE;
    }
}

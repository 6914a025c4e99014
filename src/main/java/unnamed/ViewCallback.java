package unnamed;

import android.widget.ArrayAdapter;

import java.util.List;

/**
 * The city picker's observer (kind 1): the cities found are listed, each by its text.
 */
public final class ViewCallback implements ResultFunction {
    public final CityPickerDialogFragment fragment;
    public final byte kind;

    public ViewCallback(CityPickerDialogFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Object apply(Object value) {
        fragment.binding.cityListView.setAdapter(new ArrayAdapter<>(fragment.requireContext(),
                android.R.layout.simple_list_item_1, (List<?>) value));
        return TaskResult.INSTANCE;
    }
}

package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentResultListener;

import ru.pelmetro.dellapro.ui.filter.FilterActivity;

/**
 * The city picked in FilterActivity's AddressPickerDialog: kind 0 adds it to the cities from, any
 * other kind to the cities to.
 */
public final class CityPickCallback implements FragmentResultListener {
    public final FilterActivity activity;
    public final int kind;

    public CityPickCallback(FilterActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onFragmentResult(String requestKey, Bundle result) {
        if (kind == 0) {
            FilterActivity.access$addFromCity(activity, result);
        } else {
            FilterActivity.access$addToCity(activity, result);
        }
    }
}

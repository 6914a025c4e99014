/*
 * Click handler that removes one city from the filter fragment's route list and deletes its card
 * from the screen. The tag chooses the side: "selectCityFrom" touches routesFrom and
 * addressesFrom, and "selectCityTo" touches routesTo and addressesTo.
 */
package unnamed;

import android.view.View;

import com.google.android.material.card.MaterialCardView;

import ru.pelmetro.dellapro.databinding.ListItemCityBinding;
import ru.pelmetro.dellapro.ui.filter.FilterFragment;

public final class CityRemoveClickListener implements View.OnClickListener {
    public final String tag;
    public final FilterFragment fragment;
    public final Address city;
    public final ListItemCityBinding binding;

    public CityRemoveClickListener(String tag, FilterFragment fragment, Address city, ListItemCityBinding binding) {
        this.tag = tag;
        this.fragment = fragment;
        this.city = city;
        this.binding = binding;
    }

    @Override
    public final void onClick(View v) {
        MaterialCardView root = binding.root;
        // Any other tag makes the click do nothing, so the card and the route both stay.
        if (tag.equals("selectCityFrom")) {
            fragment.filter.routesFrom.remove(city);
            // The model entry and the card are removed together, so the list on screen stays in
            // step with the filter.
            fragment.binding.addressesFrom.removeView(root);
        } else if (tag.equals("selectCityTo")) {
            fragment.filter.routesTo.remove(city);
            fragment.binding.addressesTo.removeView(root);
        }
    }
}

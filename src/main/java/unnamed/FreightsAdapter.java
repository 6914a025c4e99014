/*
 * Binds each Freight in items to a list_item_order row. getItemCount and onBindViewHolder both
 * read the public items list by position. onBindViewHolder fills the text through string resources
 * and hides empty volume and weight views. Both of its click listeners go through open, which
 * FreightAdapter overrides.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.pelmetro.dellapro.R;
import ru.pelmetro.dellapro.databinding.ListItemOrderBinding;
import ru.pelmetro.dellapro.model.Freight;
import ru.pelmetro.dellapro.ui.freight.FreightsFragment;

/**
 * The rows of the freights list (list_item_order): cargo, route, volume, weight and price. A tap on
 * a row or its call button opens the freight.
 */
public class FreightsAdapter extends RecyclerView.Adapter<FreightsAdapter.Holder> {
    public final FreightsFragment fragment;
    /**
     * Starts as an empty list, so the count is 0 until a caller assigns a list. Every element must
     * be a Freight, or the cast in onBindViewHolder throws.
     */
    public List items = Collections.emptyList();

    /**
     * Only open reads fragment, so a subclass that overrides open can pass null, as FreightAdapter
     * does.
     */
    public FreightsAdapter(FreightsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(ListItemOrderBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Freight freight = (Freight) items.get(position);
        ListItemOrderBinding binding = holder.binding;
        Context context = binding.root.getContext();
        CargoType cargoType = freight.main.cargoType;
        // A missing type or name becomes "", which is left as it is because charAt(0) would throw
        // on it; "tilt" becomes "Tilt".
        String cargo = cargoType == null || cargoType.name == null ? "" : cargoType.name;
        binding.description.setText(cargo.isEmpty() ? cargo : Character.toUpperCase(cargo.charAt(0)) + cargo.substring(1));
        binding.addressFrom.setText(context.getString(R.string.from_f, names(freight.routeFrom)));
        binding.addressTo.setText(context.getString(R.string.to_f, names(freight.routeTo)));
        // The value decides visibility and also fills the format, so a null volume is still
        // formatted but its view is hidden.
        show(binding.volume, freight.main.volume, context.getString(R.string.cube_f, freight.main.volume));
        show(binding.weight, freight.main.weight, context.getString(R.string.weight_f, freight.main.weight));
        Price price = freight.primaryPrice;
        // A blank price shows the fixed negotiable-price text in place of formatPrice().
        binding.price.setText(context.getString(R.string.price_f, price.price.isBlank() ? "договорная" : price.formatPrice()));
        // Both listeners are set on every bind, so a recycled row opens the freight at its current
        // position.
        View.OnClickListener open = view -> open(freight);
        binding.root.setOnClickListener(open);
        binding.call.setOnClickListener(open);
    }

    protected void open(Freight freight) {
        fragment.openFreightDialog(freight);
    }

    /**
     * Joins the location names in route order, so points A and B give "A, B" and an empty route
     * gives "". Every point must be a Location.
     */
    public static String names(List<?> route) {
        List<String> names = new ArrayList<>();
        for (Object point : route) {
            names.add(((Location) point).name);
        }
        return String.join(", ", names);
    }

    /**
     * Hides the view when value is null or blank, but sets the text in both cases.
     */
    private static void show(TextView view, String value, String text) {
        view.setVisibility(value == null || value.isBlank() ? View.GONE : View.VISIBLE);
        view.setText(text);
    }

    /**
     * A row with its views.
     */
    public static final class Holder extends RecyclerView.ViewHolder {
        public final ListItemOrderBinding binding;

        public Holder(ListItemOrderBinding binding) {
            super(binding.root);
            this.binding = binding;
        }
    }
}

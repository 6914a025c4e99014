/*
 * Builds the freight filter screen. onViewCreated binds the layout and wires listeners to the
 * truck-type spinner, the four weight and volume fields and the three buttons. It also creates the
 * progress dialog, registers this fragment for the "selectCityFrom" and "selectCityTo" results,
 * and observes three streams of the lazily resolved ProgressViewModel. When a city result arrives,
 * onFragmentResult turns the Address into a card at the top of the matching list and appends it to
 * the filter's routesFrom or routesTo. binding and filter must both be assigned before a result
 * arrives, or the field access throws UninitializedPropertyAccessException.
 */
package ru.pelmetro.dellapro.ui.filter;

import android.app.ProgressDialog;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import ru.pelmetro.dellapro.R;
import ru.pelmetro.dellapro.databinding.FragmentFilterBinding;
import ru.pelmetro.dellapro.databinding.ListItemCityBinding;
import ru.pelmetro.dellapro.model.Filter;

import unnamed.Address;
import unnamed.BundleHelper;
import unnamed.CityRemoveClickListener;
import unnamed.CoroutineLauncher;
import unnamed.FilterClickListener;
import unnamed.FilterObserver;
import unnamed.FilterTextWatcher;
import unnamed.FragmentProvider;
import unnamed.KClass;
import unnamed.LazyMode;
import unnamed.LazyViewModel;
import unnamed.LoadRequest;
import unnamed.MainPresenter;
import unnamed.MutableStateHolder;
import unnamed.ProgressViewModel;
import unnamed.ProviderFactory;
import unnamed.Reflection;
import unnamed.SerializerFactory;
import unnamed.SpinnerSelectionListener;
import unnamed.StateObserver;
import unnamed.StateFlowType;
import unnamed.FragmentResultHandler;
import unnamed.DispatchTask;
import unnamed.Lazy;

public final class FilterFragment extends MainPresenter implements FragmentResultHandler {

    /**
     * Assigned in onViewCreated; each later read checks for null and throws
     * UninitializedPropertyAccessException while it is still unset.
     */
    public FragmentFilterBinding binding;
    /**
     * Receives every city picked through a fragment result; it must be assigned before the first
     * result, because onFragmentResult throws on null.
     */
    public Filter filter;
    /**
     * Created non-cancelable in onViewCreated, so the back button does not dismiss it.
     */
    public ProgressDialog progressDialog;
    /** The inflater of the city cards once looked up. */
    public LayoutInflater layoutInflater;
    /**
     * Resolves the ProgressViewModel on the first getValue call; onViewCreated calls getValue once
     * for each of the three streams it observes.
     */
    public final LazyViewModel viewModel;

    public FilterFragment() {
        super(R.layout.fragment_filter);

        // The second provider wraps the first, and the one resulting Lazy is shared by both
        // factories and the dispatch task that build the view model holder.
        FragmentProvider provider1 = new FragmentProvider(this, (byte) 2);
        FragmentProvider provider2 = new FragmentProvider(provider1, (byte) 3);
        Lazy lazy = SerializerFactory.lazy(LazyMode.NONE, provider2);

        KClass viewModelClass = Reflection.getOrCreateKotlinClass(ProgressViewModel.class);

        ProviderFactory factory1 = new ProviderFactory(lazy, (byte) 2);
        ProviderFactory factory2 = new ProviderFactory(lazy, (byte) 3);

        DispatchTask dispatch = new DispatchTask(this, lazy, (byte) 1);

        viewModel = new LazyViewModel(viewModelClass, factory1, dispatch, factory2);
    }

    /**
     * Only the two city keys are handled. Any other key, a missing address or a value that is not
     * an Address returns without changing the screen or the filter.
     */
    @Override
    public final void onFragmentResult(Bundle bundle, String requestKey) {
        if (requestKey.equals("selectCityFrom") || requestKey.equals("selectCityTo")) {

            Serializable serializable;
            // From API 34 the address is read through BundleHelper. Older versions use
            // getSerializable("address") and turn a value of any other type into null, so the cast
            // below cannot fail.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                serializable = BundleHelper.getAddress(bundle);
            } else {
                Class<Address> c = Address.class;
                serializable = bundle.getSerializable("address");
                if (!c.isInstance(serializable)) {
                    serializable = null;
                }
            }

            Address city = (Address) serializable;
            if (city != null) {

                // The inflater is looked up on the first result and kept in the field for every
                // later card.
                LayoutInflater layoutInflater = this.layoutInflater;
                if (layoutInflater == null) {
                    layoutInflater = onGetLayoutInflater(null);
                    this.layoutInflater = layoutInflater;
                }

                ListItemCityBinding binding = ListItemCityBinding.inflate(layoutInflater);
                // getClass() throws NullPointerException at this point if inflate returned null.
                binding.getClass();

                MaterialCardView card = binding.root;

                binding.address.setText(city.toString());
                // The delete listener is given the request key, this fragment, the address and the
                // card binding.
                binding.delete.setOnClickListener(new CityRemoveClickListener(requestKey, this, city, binding));

                ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                // 6 dp becomes pixels for the current density. For example 6 × 2.0 = 12 px, and
                // the int cast truncates, so 6 × 1.333 = 7.998 gives 7.
                int bottomMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0F, requireContext().getResources().getDisplayMetrics());

                // Start, top and end margins are read and written back unchanged, so only the
                // bottom margin differs from the defaults of the new LayoutParams.
                int marginStart = params.getMarginStart();
                int topMargin = params.topMargin;
                int marginEnd = params.getMarginEnd();

                params.setMarginStart(marginStart);
                params.topMargin = topMargin;
                params.setMarginEnd(marginEnd);
                params.bottomMargin = bottomMargin;

                // Index 0 puts the newest card first, while add() appends to the end of the list.
                // Picking A and then B shows B above A, but routesFrom holds [A, B].
                if (requestKey.equals("selectCityFrom")) {
                    FragmentFilterBinding binding1 = this.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding1.addressesFrom.addView(card, 0, params);
                    Filter filter = this.filter;
                    if (filter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filter");
                        throw null;
                    }

                    filter.routesFrom.add(city);
                    return;
                }

                // Same steps as above, for the destination list and routesTo.
                if (requestKey.equals("selectCityTo")) {
                    FragmentFilterBinding binding1 = this.binding;
                    if (binding1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }

                    binding1.addressesTo.addView(card, 0, params);
                    Filter filter = this.filter;
                    if (filter == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("filter");
                        throw null;
                    }

                    filter.routesTo.add(city);
                    return;
                }
            }
        }
    }

    @Override
    public final void onViewCreated(View view) {
        // getClass() throws NullPointerException on a null view before anything is bound.
        view.getClass();

        FragmentFilterBinding binding = FragmentFilterBinding.bind(view);
        this.binding = binding;

        // The spinner listener and each text watcher get a byte tag; the watchers use 0 to 3 for
        // weightFrom, weightTo, volumeFrom and volumeTo.
        binding.truckType.setOnItemSelectedListener(new SpinnerSelectionListener(this, (byte) 0));

        FragmentFilterBinding binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // A field whose getEditText() returns null gets no watcher, and setup goes on with the
        // next field.
        TextView editText = binding1.weightFrom.getEditText();
        if (editText != null) {
            editText.addTextChangedListener(new FilterTextWatcher(this, (byte) 0));
        }

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView editText1 = binding1.weightTo.getEditText();
        if (editText1 != null) {
            editText1.addTextChangedListener(new FilterTextWatcher(this, (byte) 1));
        }

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView editText2 = binding1.volumeFrom.getEditText();
        if (editText2 != null) {
            editText2.addTextChangedListener(new FilterTextWatcher(this, (byte) 2));
        }

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        TextView editText3 = binding1.volumeTo.getEditText();
        if (editText3 != null) {
            editText3.addTextChangedListener(new FilterTextWatcher(this, (byte) 3));
        }

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // One FilterClickListener type serves addCityFrom, addCityTo and start, told apart by the
        // tags 0, 1 and 2.
        binding1.addCityFrom.setOnClickListener(new FilterClickListener(this, (byte) 0));

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.addCityTo.setOnClickListener(new FilterClickListener(this, (byte) 1));

        binding1 = this.binding;
        if (binding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding1.start.setOnClickListener(new FilterClickListener(this, (byte) 2));

        // The null check that follows cannot fail, because the field was assigned just above.
        this.progressDialog = new ProgressDialog(requireContext());
        this.progressDialog.setCancelable(false);
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            throw null;
        }
        progressDialog.setMessage("Ожидайте");

        // Both keys deliver to onFragmentResult. They are registered on the parent fragment
        // manager with this fragment as lifecycle owner.
        getParentFragmentManager().setFragmentResultListener("selectCityFrom", this, this);
        getParentFragmentManager().setFragmentResultListener("selectCityTo", this, this);

        LazyViewModel viewModelLazy = viewModel;
        // visible and state are observed with the view's lifecycle owner, each through a
        // FilterObserver with its own tag.
        MutableStateHolder visible = ((ProgressViewModel) viewModelLazy.getValue()).visible;
        LifecycleOwner owner = getViewLifecycleOwner();
        FilterObserver observer = new FilterObserver(this, (byte) 0);
        StateObserver observer1 = new StateObserver(observer, (byte) 0);
        visible.observe(owner, observer1);

        MutableStateHolder state = ((ProgressViewModel) viewModelLazy.getValue()).state;
        LifecycleOwner owner1 = getViewLifecycleOwner();
        FilterObserver observer2 = new FilterObserver(this, (byte) 1);
        state.observe(owner1, new StateObserver(observer2, (byte) 0));

        StateFlowType events = ((ProgressViewModel) viewModelLazy.getValue()).events;
        // The events stream is wrapped in a LoadRequest and turned into LiveData. Observing it
        // with the view's lifecycle owner stops delivery once the view is destroyed.
        LiveData flow = CoroutineLauncher.toLiveData(new LoadRequest(events, false));
        LifecycleOwner owner2 = getViewLifecycleOwner();
        FilterObserver observer3 = new FilterObserver(this, (byte) 2);
        flow.observe(owner2, new StateObserver(observer3, (byte) 0));
    }
}

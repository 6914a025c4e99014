/*
 * Shows the freight list for the Filter passed in the fragment arguments. onCreate gives the
 * FreightLoader view model a sessionExpired callback, and onDestroyView clears it again.
 * onViewCreated sets the list adapter, registers the options menu and observes three of the
 * loader's holders. When the loader's region cache is already loaded, it also launches a coroutine
 * that submits the filter. The menu's autoCall item flips the loader's loading flag, and that flag
 * chooses the item's icon both on toggle and when the menu is built. openFreightDialog opens a
 * freight dialog from the list, or replaces one that is already open.
 */
package ru.pelmetro.dellapro.ui.freight;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;

import java.io.Serializable;

import ru.pelmetro.dellapro.R;
import ru.pelmetro.dellapro.databinding.FragmentFreightsBinding;
import ru.pelmetro.dellapro.model.Filter;
import ru.pelmetro.dellapro.model.Freight;

import unnamed.BackStackEntry;
import unnamed.ClearCallback;
import unnamed.CoroutineLauncher;
import unnamed.FormSubmitCoroutine;
import unnamed.FreightsFragmentArgs;
import unnamed.FreightLoader;
import unnamed.FreightsAdapter;
import unnamed.FreightsCallback;
import unnamed.FreightsMenuHandler;
import unnamed.KClass;
import unnamed.LazyMode;
import unnamed.LazyViewModel;
import unnamed.LifecycleState;
import unnamed.Lazy;
import unnamed.MainPresenter;
import unnamed.MutableStateHolder;
import unnamed.NavigationController;
import unnamed.NavigationHelper;
import unnamed.ProviderFactory;
import unnamed.ScopeProvider;
import unnamed.SerializerFactory;
import unnamed.StateObserver;

public final class FreightsFragment extends MainPresenter implements FreightsMenuHandler {

    public FragmentFreightsBinding binding;
    /**
     * Read through getViewModel, which casts the lazily resolved value to FreightLoader.
     */
    public final LazyViewModel viewModel;

    public FreightsFragment() {
        super(R.layout.fragment_freights);

        unnamed.FragmentProvider provider1 = new unnamed.FragmentProvider(this, (byte) 4);
        unnamed.FragmentProvider provider2 = new unnamed.FragmentProvider(provider1, (byte) 5);
        Lazy lazy = SerializerFactory.lazy(LazyMode.NONE, provider2);

        KClass viewModelClass = unnamed.Reflection.getOrCreateKotlinClass(FreightLoader.class);

        ProviderFactory factory1 = new ProviderFactory(lazy, (byte) 4);
        ProviderFactory factory2 = new ProviderFactory(lazy, (byte) 5);

        unnamed.DispatchTask dispatch = new unnamed.DispatchTask(this, lazy, (byte) 2);

        viewModel = new LazyViewModel(viewModelClass, factory1, dispatch, factory2);
    }

    /**
     * The current back stack destination decides the action. From freightsFragment it opens the
     * dialog, from freightDialog it replaces it, and with any other destination or an empty back
     * stack it does nothing.
     */
    public final void openFreightDialog(Freight freight) {
        NavigationController navController = NavigationHelper.findController(this);

        BackStackEntry backStackEntry = navController.impl.getCurrentBackStackEntry();
        Integer integer;
        if (backStackEntry != null) {
            integer = backStackEntry.destination.id;
        } else {
            integer = null;
        }

        if (integer == null || integer.intValue() != R.id.freightsFragment) {

            // A freight dialog is already shown: replace it with the new one
            if (integer == null || integer.intValue() != R.id.freightDialog) {
                return;
            }

            Bundle bundle = new Bundle();
            // Freight is checked for Parcelable first, then for Serializable. If it is neither, an
            // UnsupportedOperationException is thrown before navigating.
            if (Parcelable.class.isAssignableFrom(Freight.class)) {
                bundle.putParcelable("freight", (Parcelable) (Object) freight);
            } else {
                if (!Serializable.class.isAssignableFrom(Freight.class)) {
                    throw new UnsupportedOperationException(Freight.class.getName()
                            .concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
                bundle.putSerializable("freight", freight);
            }

            navController.navigate(R.id.action_replaceFreightDialog, bundle);
            return;
        }

        // Same "freight" argument as in the replace branch, but it navigates with the action that
        // leads from the list to the dialog.
        Bundle bundle = new Bundle();
        if (Parcelable.class.isAssignableFrom(Freight.class)) {
            bundle.putParcelable("freight", (Parcelable) (Object) freight);
        } else {
            if (!Serializable.class.isAssignableFrom(Freight.class)) {
                throw new UnsupportedOperationException(Freight.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("freight", freight);
        }

        navController.navigate(R.id.action_freightsFragment_to_freightDialog, bundle);
    }

    @Override
    public final boolean onMenuItemSelected(MenuItem item) {
        item.getClass();

        // Only autoCall is consumed. For example, loading false becomes true and the icon becomes
        // phone_in_talk_24px; any other item returns false and stays unhandled here.
        if (item.getItemId() == R.id.autoCall) {
            getViewModel().loading = !getViewModel().loading;
            item.setIcon(getViewModel().loading
                    ? R.drawable.phone_in_talk_24px
                    : R.drawable.phone_locked_24px);
            return true;
        }
        return false;
    }

    public final FreightLoader getViewModel() {
        return (FreightLoader) viewModel.getValue();
    }

    @Override
    public final void onViewCreated(View view) {
        view.getClass();

        FragmentFreightsBinding binding = FragmentFreightsBinding.bind(view);
        this.binding = binding;

        binding.freightsList.setAdapter(new FreightsAdapter(this));

        // The menu provider is bound to the view lifecycle at STARTED, so the menu goes away
        // together with the view.
        requireActivity().addMenuProvider(this, getViewLifecycleOwner(), LifecycleState.STARTED);

        MutableStateHolder freightCache = getViewModel().freightCache;
        LifecycleOwner owner = getViewLifecycleOwner();
        // freightCache feeds showSpeed (int), error feeds showError (String) and filterCache feeds
        // showFreights (List), as the signature strings record.
        FreightsCallback showSpeed = new FreightsCallback(1, this, FreightsFragment.class, "showSpeed", "showSpeed(I)V", 0, (byte) 1);
        freightCache.observe(owner, new StateObserver(showSpeed, (byte) 1));

        MutableStateHolder statusText = getViewModel().error;
        LifecycleOwner owner1 = getViewLifecycleOwner();
        FreightsCallback showError = new FreightsCallback(1, this, FreightsFragment.class, "showError", "showError(Ljava/lang/String;)V", 0, (byte) 2);
        statusText.observe(owner1, new StateObserver(showError, (byte) 1));

        MutableStateHolder filterCache = getViewModel().filterCache;
        LifecycleOwner owner2 = getViewLifecycleOwner();
        FreightsCallback showFreights = new FreightsCallback(1, this, FreightsFragment.class, "showFreights", "showFreights(Ljava/util/List;)V", 0, (byte) 3);
        filterCache.observe(owner2, new StateObserver(showFreights, (byte) 1));

        FreightsFragmentArgs args = FreightsFragmentArgs.fromBundle(requireArguments());
        Filter filter = args.filter;

        FreightLoader loader = getViewModel();

        // If the region cache is not loaded, the method returns and the filter is not submitted.
        if (!loader.regionCache.isLoaded()) {
            return;
        }

        // Launched in the loader's view model scope, so the coroutine is tied to the view model
        // rather than to this view.
        CoroutineLauncher.launch(ScopeProvider.getViewModelScope(loader), null,
                new FormSubmitCoroutine(filter, loader, null), 3);
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // The loader's callback is dropped while no view exists; onCreate is the only place in
        // this class that sets it.
        this.viewDestroyed = true;
        getViewModel().sessionExpired = null;
    }

    @Override
    public final void onCreateMenu(Menu menu, MenuInflater inflater) {
        menu.getClass();
        inflater.getClass();
        inflater.inflate(R.menu.orders_feed, menu);
        MenuItem item = menu.findItem(R.id.autoCall);
        item.setIcon(getViewModel().loading
                ? R.drawable.phone_in_talk_24px
                : R.drawable.phone_locked_24px);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Installed at fragment creation, before onViewCreated runs.
        getViewModel().sessionExpired = new ClearCallback(this, (byte) 3);
    }
}

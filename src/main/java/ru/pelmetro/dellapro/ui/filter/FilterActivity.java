package ru.pelmetro.dellapro.ui.filter;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.card.MaterialCardView;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Objects;

import ru.pelmetro.dellapro.databinding.ActivityFilterBinding;
import ru.pelmetro.dellapro.databinding.ListItemCityBinding;

import unnamed.Address;
import unnamed.AddressPickerDialog;
import unnamed.BaseFilterBindingActivity;
import androidx.core.os.BundleCompat;
import unnamed.CityPickCallback;
import unnamed.CloseEvent;
import unnamed.CoroutineLauncher;
import unnamed.ErrorLogger;
import unnamed.ErrorLoggerHolder;
import unnamed.FilterClickListener;
import unnamed.FilterEvent;
import unnamed.FilterLiveData;
import unnamed.FilterState;
import unnamed.FilterTextWatcher;
import unnamed.FilterViewModel;
import unnamed.KotlinSupport;
import unnamed.Lazy;
import unnamed.LazyImpl;
import unnamed.ObserverAdapter;
import unnamed.ProgressDialogFactory;
import unnamed.Reflection;
import unnamed.ShowMessageEvent;
import unnamed.StateEvent;
import unnamed.StateObserver;
import unnamed.SubmitCoroutine;
import unnamed.TruckTypeListener;
import kotlin.Unit;
import unnamed.ViewModelLazy;
import unnamed.ViewModelProducer;
import unnamed.ScopeProvider;

/**
 * Filter screen. It edits a FilterState holding truck type, weight and volume ranges, and from/to
 * cities, and submits it through FilterViewModel. The view model's events and progress drive the
 * UI.
 */
public final class FilterActivity extends BaseFilterBindingActivity<ActivityFilterBinding> {
   private final Lazy progressDialog;
   private final ViewModelLazy viewModel;
   private FilterState filterState;

   public FilterActivity() {
      ProgressDialogFactory dialogFactory = new ProgressDialogFactory(3, this);
      // The dialog is built only on first use, by the first progress update.
      this.progressDialog = new LazyImpl(dialogFactory);
      ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FilterViewModel.class), new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
      // Replaced wholesale whenever a StateEvent arrives.
      this.filterState = new FilterState();
   }

   private final FilterViewModel getViewModel() {
      return (FilterViewModel)this.viewModel.getValue();
   }

   public static final FilterState access$getFilterState(FilterActivity activity) {
      return activity.filterState;
   }

   private final ProgressDialog getProgressDialog() {
      return (ProgressDialog)this.progressDialog.getValue();
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ((ActivityFilterBinding)this.getBinding()).truckTypeSpinner.setOnItemSelectedListener(new TruckTypeListener(1, this));
      ((ActivityFilterBinding)this.getBinding()).truckTypeSpinner.setSelection(5);
      TextView editText = ((ActivityFilterBinding)this.getBinding()).weightFromLayout.getEditText();
      if (editText != null) {
         editText.addTextChangedListener(new FilterTextWatcher(this, 0));
      }

      TextView editText1 = ((ActivityFilterBinding)this.getBinding()).weightToLayout.getEditText();
      if (editText1 != null) {
         editText1.addTextChangedListener(new FilterTextWatcher(this, 1));
      }

      TextView editText2 = ((ActivityFilterBinding)this.getBinding()).volumeFromLayout.getEditText();
      if (editText2 != null) {
         editText2.addTextChangedListener(new FilterTextWatcher(this, 2));
      }

      TextView editText3 = ((ActivityFilterBinding)this.getBinding()).volumeToLayout.getEditText();
      if (editText3 != null) {
         editText3.addTextChangedListener(new FilterTextWatcher(this, 3));
      }

      ((ActivityFilterBinding)this.getBinding()).addCityFromButton.setOnClickListener(new FilterClickListener(this, 0));
      ((ActivityFilterBinding)this.getBinding()).addCityToButton.setOnClickListener(new FilterClickListener(this, 1));
      ((ActivityFilterBinding)this.getBinding()).startButton.setOnClickListener(new FilterClickListener(this, 2));
      FilterLiveData events = this.getViewModel().events;
      StateObserver eventObserver = new StateObserver(this, 0);
      events.observe(this, new ObserverAdapter(eventObserver, 0));
      FilterLiveData progress = this.getViewModel().progress;
      StateObserver progressObserver = new StateObserver(this, 1);
      progress.observe(this, new ObserverAdapter(progressObserver, 0));
   }

   /**
    * Handles one view-model event. Unknown event types are only logged.
    */
   private static final Unit onEvent(FilterActivity this$0, FilterEvent it) {
      if (it instanceof ShowMessageEvent) {
         this$0.showMessage(((ShowMessageEvent)it).message);
      } else if (it instanceof StateEvent) {
         this$0.filterState = ((StateEvent)it).state;
         ((ActivityFilterBinding)this$0.getBinding()).truckTypeSpinner.setSelection(this$0.filterState.truckType - 1);
         TextView editText = ((ActivityFilterBinding)this$0.getBinding()).weightFromLayout.getEditText();
         if (editText != null) {
            editText.setText(String.valueOf(this$0.filterState.weightFrom));
         }

         TextView editText1 = ((ActivityFilterBinding)this$0.getBinding()).weightToLayout.getEditText();
         if (editText1 != null) {
            editText1.setText(String.valueOf(this$0.filterState.weightTo));
         }

         TextView editText2 = ((ActivityFilterBinding)this$0.getBinding()).volumeFromLayout.getEditText();
         if (editText2 != null) {
            editText2.setText(String.valueOf(this$0.filterState.volumeFrom));
         }

         TextView editText3 = ((ActivityFilterBinding)this$0.getBinding()).volumeToLayout.getEditText();
         if (editText3 != null) {
            editText3.setText(String.valueOf(this$0.filterState.volumeTo));
         }

         // When cleared is set, both city lists are emptied rather than drawn as cards.
         boolean cleared = this$0.getViewModel().cleared;
         FilterState state = this$0.filterState;
         if (!cleared) {
            Iterator iterator = state.fromCities.iterator();

            while(iterator.hasNext()) {
               this$0.addCityChip((Address)iterator.next(), "from");
            }

            Iterator iterator1 = this$0.filterState.toCities.iterator();

            while(iterator1.hasNext()) {
               this$0.addCityChip((Address)iterator1.next(), "to");
            }
         } else {
            state.fromCities.clear();
            this$0.filterState.toCities.clear();
         }
      } else if (KotlinSupport.areEqual(it, CloseEvent.INSTANCE)) {
         this$0.finish();
      } else {
         ErrorLogger logger = ErrorLoggerHolder.logger;
         Object[] args = new Object[0];
         // The argument array is empty, so only the fact that an unknown event arrived is logged.
         logger.log(args);
      }

      return Unit.INSTANCE;
   }

   public static void access$onEvent(FilterActivity activity, FilterEvent event) {
      onEvent(activity, event);
   }

   private static final Unit onProgress(FilterActivity this$0, Boolean value) {
      // A null value would throw here on unboxing.
      if (value.booleanValue()) {
         this$0.getProgressDialog().setMessage("Ожидайте");
         this$0.getProgressDialog().show();
      } else {
         this$0.getProgressDialog().dismiss();
      }

      return Unit.INSTANCE;
   }

   public static void access$onProgress(FilterActivity activity, Boolean value) {
      onProgress(activity, value);
   }

   private static final void addFromCity(FilterActivity this$0, String requestKey, Bundle bundle) {
      // The picker result must carry an Address under "address". If it is missing, requireNonNull
      // throws here.
      Serializable serializable = BundleCompat.getSerializable(bundle, "address", Address.class);
      Objects.requireNonNull(serializable);
      Address address = (Address)serializable;
      this$0.filterState.fromCities.add(address);
      this$0.addCityChip(address, "from");
      // The listener is removed after one result, so each pick click registers a fresh one.
      this$0.getSupportFragmentManager().clearFragmentResultListener(requestKey);
   }

   private static final void addToCity(FilterActivity this$0, String requestKey, Bundle bundle) {
      Serializable serializable = BundleCompat.getSerializable(bundle, "address", Address.class);
      Objects.requireNonNull(serializable);
      Address address = (Address)serializable;
      this$0.filterState.toCities.add(address);
      this$0.addCityChip(address, "to");
      this$0.getSupportFragmentManager().clearFragmentResultListener(requestKey);
   }

   /**
    * cityType selects which list and layout lose the card. Any value other than "from" or "to"
    * changes nothing.
    */
   private static final void onRemoveCityClick(String $cityType, FilterActivity this$0, Address $address, ListItemCityBinding $cityBinding, View it) {
      if (KotlinSupport.areEqual($cityType, "from")) {
         this$0.filterState.fromCities.remove($address);
         ((ActivityFilterBinding)this$0.getBinding()).addressesFromLayout.removeView($cityBinding.root);
         return;
      }
      if (KotlinSupport.areEqual($cityType, "to")) {
         this$0.filterState.toCities.remove($address);
         ((ActivityFilterBinding)this$0.getBinding()).addressesToLayout.removeView($cityBinding.root);
      }

   }

   private static final void submitFilter(FilterActivity this$0, View it) {
      // Either direction alone is enough. Only when both lists are empty is the submit rejected.
      if (this$0.filterState.fromCities.isEmpty() && this$0.filterState.toCities.isEmpty()) {
         Toast.makeText(this$0, "Укажите направление!", 0).show();
         return;
      }
      FilterViewModel viewModel = this$0.getViewModel();
      FilterState state = this$0.filterState;
      // Runs in the view model's scope, not the activity's.
      CoroutineLauncher.launch(ScopeProvider.getViewModelScope(viewModel), null, new SubmitCoroutine(viewModel, state, null), 3);
   }

   public static void access$addToCity(FilterActivity activity, Bundle bundle) {
      // Both directions clear the listener under the same request key, "selectCity".
      addToCity(activity, "selectCity", bundle);
   }

   public static void access$addFromCity(FilterActivity activity, Bundle bundle) {
      addFromCity(activity, "selectCity", bundle);
   }

   public static ProgressDialog access$createProgressDialog(FilterActivity activity) {
      return createProgressDialog(activity);
   }

   // Adds a removable city card to the "from" or "to" list.
   private final void addCityChip(Address address, String cityType) {
      ListItemCityBinding cityBinding = ListItemCityBinding.inflate(this.getLayoutInflater());
      MaterialCardView root = cityBinding.root;
      cityBinding.address.setText(address.toString());
      FilterActivity activity = this;
      cityBinding.delete.setOnClickListener(view -> onRemoveCityClick(cityType, activity, address, cityBinding, view));
      ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(-1, -2);
      // 6.0 in unit 1 is converted to pixels with the display metrics, then truncated by the int
      // cast.
      int bottomMargin = (int)TypedValue.applyDimension(1, 6.0F, this.getResources().getDisplayMetrics());
      // Start, top and end margins are written back unchanged. Only the bottom margin is set.
      int marginStart = params.getMarginStart();
      int topMargin = params.topMargin;
      int marginEnd = params.getMarginEnd();
      params.setMarginStart(marginStart);
      params.topMargin = topMargin;
      params.setMarginEnd(marginEnd);
      params.bottomMargin = bottomMargin;
      if (KotlinSupport.areEqual(cityType, "from")) {
         ((ActivityFilterBinding)this.getBinding()).addressesFromLayout.addView(root, 0, params);
         return;
      }
      if (KotlinSupport.areEqual(cityType, "to")) {
         ((ActivityFilterBinding)this.getBinding()).addressesToLayout.addView(root, 0, params);
      }

   }

   public static void access$submitFilter(FilterActivity $this, View it) {
      submitFilter($this, it);
   }

   private static final void onPickFromCityClick(FilterActivity this$0, View it) {
      // Registered before the dialog is shown, so the pick is not missed. It is cleared again
      // after one result.
      this$0.getSupportFragmentManager().setFragmentResultListener("selectCity", this$0, new CityPickCallback(this$0, 0));
      new AddressPickerDialog().show(this$0.getSupportFragmentManager(), null);
   }

   public static void access$pickFromCity(FilterActivity $this, View it) {
      onPickFromCityClick($this, it);
   }

   private static final ProgressDialog createProgressDialog(FilterActivity this$0) {
      ProgressDialog progressDialog = new ProgressDialog(this$0);
      // Not cancelable, so only a false progress value closes it.
      progressDialog.setCancelable(false);
      return progressDialog;
   }

   private static final void onPickToCityClick(FilterActivity this$0, View it) {
      this$0.getSupportFragmentManager().setFragmentResultListener("selectCity", this$0, new CityPickCallback(this$0, 1));
      new AddressPickerDialog().show(this$0.getSupportFragmentManager(), null);
   }

   public static void access$pickToCity(FilterActivity $this, View it) {
      onPickToCityClick($this, it);
   }
}

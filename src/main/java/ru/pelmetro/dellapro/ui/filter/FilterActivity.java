/*
 * Edits a search filter made of a truck type, weight and volume ranges and lists of "from" and
 * "to" cities, all held in a FilterState. The view model, created lazily through ViewModelLazy,
 * feeds two observed streams. The events stream goes to onEvent, which can show a message, replace
 * the whole FilterState and refill the form, or close the screen. The progress stream goes to
 * onProgress, which shows or hides a modal progress dialog. Cities come from an
 * AddressPickerDialog whose result arrives under the fragment result key "selectCity"; each picked
 * address is added both to the state list and as a removable card. The start button hands the
 * current state to a SubmitCoroutine in the view model's scope.
 */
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

public final class FilterActivity extends BaseFilterBindingActivity<ActivityFilterBinding> {
   /**
    * The dialog is built only on the first getProgressDialog call, not when the activity is
    * constructed.
    */
   private final Lazy progressDialog;
   private final ViewModelLazy viewModel;
   /**
    * Starts as a fresh FilterState and is replaced as a whole, not merged, when a StateEvent
    * arrives.
    */
   private FilterState filterState;

   public FilterActivity() {
      ProgressDialogFactory dialogFactory = new ProgressDialogFactory(3, this);
      this.progressDialog = new LazyImpl(dialogFactory);
      ViewModelProducer factoryProducer = new ViewModelProducer(this, 0);
      this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FilterViewModel.class), new ViewModelProducer(this, 1), factoryProducer, new ViewModelProducer(this, 2));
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
      this.getBinding().truckTypeSpinner.setOnItemSelectedListener(new TruckTypeListener(1, this));
      // The listener is attached before this call so the initial choice reaches it; by the mapping
      // in onEvent, position 5 is truck type 6.
      this.getBinding().truckTypeSpinner.setSelection(5);
      TextView weightFromEditText = this.getBinding().weightFromLayout.getEditText();
      if (weightFromEditText != null) {
         weightFromEditText.addTextChangedListener(new FilterTextWatcher(this, 0));
      }

      TextView weightToEditText = this.getBinding().weightToLayout.getEditText();
      if (weightToEditText != null) {
         weightToEditText.addTextChangedListener(new FilterTextWatcher(this, 1));
      }

      TextView volumeFromEditText = this.getBinding().volumeFromLayout.getEditText();
      if (volumeFromEditText != null) {
         volumeFromEditText.addTextChangedListener(new FilterTextWatcher(this, 2));
      }

      TextView volumeToEditText = this.getBinding().volumeToLayout.getEditText();
      if (volumeToEditText != null) {
         volumeToEditText.addTextChangedListener(new FilterTextWatcher(this, 3));
      }

      this.getBinding().addCityFromButton.setOnClickListener(new FilterClickListener(this, 0));
      this.getBinding().addCityToButton.setOnClickListener(new FilterClickListener(this, 1));
      this.getBinding().startButton.setOnClickListener(new FilterClickListener(this, 2));
      FilterLiveData events = this.getViewModel().events;
      StateObserver eventObserver = new StateObserver(this, 0);
      events.observe(this, new ObserverAdapter(eventObserver, 0));
      FilterLiveData progress = this.getViewModel().progress;
      StateObserver progressObserver = new StateObserver(this, 1);
      progress.observe(this, new ObserverAdapter(progressObserver, 0));
   }

   private static final Unit onEvent(FilterActivity activity, FilterEvent event) {
      if (event instanceof ShowMessageEvent) {
         activity.showMessage(((ShowMessageEvent)event).message);
      } else if (event instanceof StateEvent) {
         activity.filterState = ((StateEvent)event).state;
         // truckType counts from 1 while spinner positions count from 0, so truck type 3 selects
         // position 2.
         activity.getBinding().truckTypeSpinner.setSelection(activity.filterState.truckType - 1);
         TextView weightFromEditText = activity.getBinding().weightFromLayout.getEditText();
         if (weightFromEditText != null) {
            // Setting the text also fires the FilterTextWatcher attached to the field in onCreate.
            weightFromEditText.setText(String.valueOf(activity.filterState.weightFrom));
         }

         TextView weightToEditText = activity.getBinding().weightToLayout.getEditText();
         if (weightToEditText != null) {
            weightToEditText.setText(String.valueOf(activity.filterState.weightTo));
         }

         TextView volumeFromEditText = activity.getBinding().volumeFromLayout.getEditText();
         if (volumeFromEditText != null) {
            volumeFromEditText.setText(String.valueOf(activity.filterState.volumeFrom));
         }

         TextView volumeToEditText = activity.getBinding().volumeToLayout.getEditText();
         if (volumeToEditText != null) {
            volumeToEditText.setText(String.valueOf(activity.filterState.volumeTo));
         }

         // When the view model is not marked cleared, a card is added for every city in the new
         // state, and cards already shown stay in place. When it is cleared, both lists of the new
         // state are emptied and no cards are added.
         boolean cleared = activity.getViewModel().cleared;
         FilterState state = activity.filterState;
         if (!cleared) {
            Iterator iterator = state.fromCities.iterator();

            while(iterator.hasNext()) {
               activity.addCityChip((Address)iterator.next(), "from");
            }

            Iterator toIterator = activity.filterState.toCities.iterator();

            while(toIterator.hasNext()) {
               activity.addCityChip((Address)toIterator.next(), "to");
            }
         } else {
            state.fromCities.clear();
            activity.filterState.toCities.clear();
         }
      } else if (KotlinSupport.areEqual(event, CloseEvent.INSTANCE)) {
         activity.finish();
      } else {
         // Any other event is only logged, with an empty argument array.
         ErrorLogger logger = ErrorLoggerHolder.logger;
         Object[] args = new Object[0];
         logger.log(args);
      }

      return Unit.INSTANCE;
   }

   public static void access$onEvent(FilterActivity activity, FilterEvent event) {
      onEvent(activity, event);
   }

   private static final Unit onProgress(FilterActivity activity, Boolean value) {
      // value is unboxed here, so it must not be null; true shows the non-cancelable dialog with
      // its wait message, false dismisses it.
      if (value.booleanValue()) {
         activity.getProgressDialog().setMessage("Ожидайте");
         activity.getProgressDialog().show();
      } else {
         activity.getProgressDialog().dismiss();
      }

      return Unit.INSTANCE;
   }

   public static void access$onProgress(FilterActivity activity, Boolean value) {
      onProgress(activity, value);
   }

   private static final void addFromCity(FilterActivity activity, String requestKey, Bundle bundle) {
      // A result without an "address" entry makes requireNonNull throw, so nothing is added.
      Serializable serializable = BundleCompat.getSerializable(bundle, "address", Address.class);
      Objects.requireNonNull(serializable);
      Address address = (Address)serializable;
      activity.filterState.fromCities.add(address);
      activity.addCityChip(address, "from");
      // The listener is removed after one result because both pickers share the "selectCity" key;
      // the next pick registers its own callback.
      activity.getSupportFragmentManager().clearFragmentResultListener(requestKey);
   }

   private static final void addToCity(FilterActivity activity, String requestKey, Bundle bundle) {
      Serializable serializable = BundleCompat.getSerializable(bundle, "address", Address.class);
      Objects.requireNonNull(serializable);
      Address address = (Address)serializable;
      activity.filterState.toCities.add(address);
      activity.addCityChip(address, "to");
      activity.getSupportFragmentManager().clearFragmentResultListener(requestKey);
   }

   private static final void onRemoveCityClick(String cityType, FilterActivity activity, Address address, ListItemCityBinding cityBinding, View view) {
      if (KotlinSupport.areEqual(cityType, "from")) {
         // The address leaves the state list and its card leaves the layout together, so the two
         // stay in step; a cityType other than "from" or "to" changes nothing.
         activity.filterState.fromCities.remove(address);
         activity.getBinding().addressesFromLayout.removeView(cityBinding.root);
         return;
      }
      if (KotlinSupport.areEqual(cityType, "to")) {
         activity.filterState.toCities.remove(address);
         activity.getBinding().addressesToLayout.removeView(cityBinding.root);
      }

   }

   private static final void submitFilter(FilterActivity activity, View view) {
      // One non-empty direction is enough; only when both lists are empty is a toast shown and
      // nothing submitted.
      if (activity.filterState.fromCities.isEmpty() && activity.filterState.toCities.isEmpty()) {
         Toast.makeText(activity, "Укажите направление!", Toast.LENGTH_SHORT).show();
         return;
      }
      FilterViewModel viewModel = activity.getViewModel();
      FilterState state = activity.filterState;
      // The coroutine runs in the view model's scope with the same FilterState object the form
      // edits, not a copy made here.
      CoroutineLauncher.launch(ScopeProvider.getViewModelScope(viewModel), null, new SubmitCoroutine(viewModel, state, null), 3);
   }

   public static void access$addToCity(FilterActivity activity, Bundle bundle) {
      // The request key passed here is the one the pickers register, so clearing it removes the
      // listener that delivered this result.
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
      // The card is inflated without a parent, so layout params are built here before it is added.
      ListItemCityBinding cityBinding = ListItemCityBinding.inflate(this.getLayoutInflater());
      MaterialCardView root = cityBinding.root;
      cityBinding.address.setText(address.toString());
      cityBinding.delete.setOnClickListener(view -> onRemoveCityClick(cityType, this, address, cityBinding, view));
      ViewGroup.MarginLayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      // 6 dp is converted to pixels with the display metrics, then truncated by the int cast.
      int bottomMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6.0F, this.getResources().getDisplayMetrics());
      // Start, top and end margins are read and written back unchanged, leaving the new params'
      // zero defaults, so only the bottom margin is set.
      int marginStart = params.getMarginStart();
      int topMargin = params.topMargin;
      int marginEnd = params.getMarginEnd();
      params.setMarginStart(marginStart);
      params.topMargin = topMargin;
      params.setMarginEnd(marginEnd);
      // At a density of 1.5 the 6 dp gap is 9 px; at 2.75 it is 16.5 px, cut to 16.
      params.bottomMargin = bottomMargin;
      if (KotlinSupport.areEqual(cityType, "from")) {
         // Index 0 puts the newest city at the top of its list.
         this.getBinding().addressesFromLayout.addView(root, 0, params);
         return;
      }
      if (KotlinSupport.areEqual(cityType, "to")) {
         this.getBinding().addressesToLayout.addView(root, 0, params);
      }

   }

   public static void access$submitFilter(FilterActivity activity, View view) {
      submitFilter(activity, view);
   }

   private static final void onPickFromCityClick(FilterActivity activity, View view) {
      // Registering on the shared key with the activity as owner replaces any listener still
      // registered for that key from an earlier pick.
      activity.getSupportFragmentManager().setFragmentResultListener("selectCity", activity, new CityPickCallback(activity, 0));
      // The dialog is shown with a null tag; its result arrives through the listener registered
      // just above.
      new AddressPickerDialog().show(activity.getSupportFragmentManager(), null);
   }

   public static void access$pickFromCity(FilterActivity activity, View view) {
      onPickFromCityClick(activity, view);
   }

   private static final ProgressDialog createProgressDialog(FilterActivity activity) {
      ProgressDialog progressDialog = new ProgressDialog(activity);
      // The dialog cannot be cancelled by the user; only a false progress value dismisses it.
      progressDialog.setCancelable(false);
      return progressDialog;
   }

   private static final void onPickToCityClick(FilterActivity activity, View view) {
      // Same flow as the from picker, with CityPickCallback tagged 1 taking the result.
      activity.getSupportFragmentManager().setFragmentResultListener("selectCity", activity, new CityPickCallback(activity, 1));
      new AddressPickerDialog().show(activity.getSupportFragmentManager(), null);
   }

   public static void access$pickToCity(FilterActivity activity, View view) {
      onPickToCityClick(activity, view);
   }
}

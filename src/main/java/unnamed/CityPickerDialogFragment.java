/*
 * Shows a dialog where the user types a city and picks an address from a list, and returns the
 * chosen address to the caller as a fragment result. The view model is built lazily, so it exists
 * only from the first getValue call in onCreateDialog. Typed text goes to a TextChangeWatcher.
 * Search results are observed with this fragment as lifecycle owner. A tap on a list item sets the
 * result and dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import ru.pelmetro.dellapro.databinding.FragmentCityBinding;

public final class CityPickerDialogFragment extends BaseDialogFragment implements AdapterView.OnItemClickListener {
  public FragmentCityBinding binding;
  public final LazyViewModel viewModelLazy;

  public CityPickerDialogFragment() {
    OwnerProducer fragmentProducer = new OwnerProducer(this, (byte) 0);
    OwnerProducer ownerProducer = new OwnerProducer(fragmentProducer, (byte) 1);
    LazyValue owner = LazyProvider.create(LazyMode.NONE, ownerProducer);
    ClassRef viewModelClass = ClassRefs.of(CitySelectionViewModel.class);
    // The store, extras and factory producers all read from the same lazy owner, so they resolve
    // to one owner object.
    OwnerAccessor storeProducer = new OwnerAccessor(owner, (byte) 0);
    OwnerAccessor extrasProducer = new OwnerAccessor(owner, (byte) 1);
    FactoryProducer factoryProducer = new FactoryProducer(this, owner, (byte) 0);
    viewModelLazy = new LazyViewModel(viewModelClass, storeProducer, factoryProducer, extrasProducer);
  }

  @Override
  public final Dialog onCreateDialog() {
    // The inflater is cached in the field, so onGetLayoutInflater runs only when none is stored
    // yet.
    LayoutInflater inflater = this.layoutInflater;
    if (inflater == null) {
      inflater = onGetLayoutInflater(null);
      this.layoutInflater = inflater;
    }
    // Inflated without a parent because the root view is handed to the dialog builder below.
    FragmentCityBinding fragmentCityBinding = FragmentCityBinding.inflate(inflater, null, false);
    this.binding = fragmentCityBinding;
    TextView editText = fragmentCityBinding.cityInput.getEditText();
    if (editText != null) {
      editText.addTextChangedListener(new TextChangeWatcher(this, (byte) 0));
    }
    FragmentCityBinding listBinding = this.binding;
    if (listBinding != null) {
      listBinding.cityListView.setOnItemClickListener(this);
      ObservableValue results = ((CitySelectionViewModel) this.viewModelLazy.getValue()).searchResults;
      ViewCallback resultsCallback = new ViewCallback(this, (byte) 1);
      results.observe(this, new ObserverAdapter(resultsCallback, (byte) 0));
      DialogBuilder dialogBuilder = new DialogBuilder(requireContext());
      FragmentCityBinding rootBinding = this.binding;
      if (rootBinding != null) {
        LinearLayout root = rootBinding.rootView;
        ((DialogConfig) dialogBuilder.config).view = root;
        return dialogBuilder.create();
      }
    }
    // Reached only when a binding check finds null; the throw after it keeps the method from
    // returning without a Dialog.
    InitChecks.throwUninitialized("binding");
    throw null;
  }

  @Override
  public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    Object item = parent.getItemAtPosition(position);
    Address address = (Address) item;
    Bundle bundle = new Bundle();
    bundle.putSerializable("address", address);
    // A missing request key becomes the empty string, so the result is still set under some key.
    String resultKey = this.requestKey;
    if (resultKey == null) {
      resultKey = "";
    }
    FrameworkUtils.setResult(this, resultKey, bundle);
    // The result is stored before the dialog is dismissed.
    dismissInternal(false, false);
  }
}

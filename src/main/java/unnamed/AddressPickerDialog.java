/*
 * Builds an AlertDialog around an inflated city-search layout. Each edit of the text field sets
 * the view model's searchQuery, and each new searchResults list replaces the list view's adapter.
 * Tapping a row puts that Address in a Bundle under "address", posts it as the "selectCity"
 * fragment result and dismisses the dialog.
 */
package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.TextViewKt;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.List;

import kotlin.Unit;

import ru.pelmetro.dellapro.databinding.FragmentCityDialogBinding;

/**
 * FilterActivity's city picker (fragment_city_dialog): the typed text searches the exchange's
 * cities as CityPickerDialogFragment does (CitySelectionViewModel), and the city picked is the
 * "selectCity" result, under "address".
 */
public final class AddressPickerDialog extends DialogFragment {
    public FragmentCityDialogBinding binding;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        binding = FragmentCityDialogBinding.inflate(getLayoutInflater());
        // Scoped to this dialog, so the query and results outlive a configuration change but go
        // once the dialog is gone.
        CitySelectionViewModel viewModel = new ViewModelProvider(this).get(CitySelectionViewModel.class);
        TextViewKt.doAfterTextChanged(binding.cityInputLayout.getEditText(), text -> {
            viewModel.searchQuery.setValue(String.valueOf(text));
            return Unit.INSTANCE;
        });
        viewModel.searchResults.observe(this, cities -> binding.cityListView.setAdapter(
                new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, (List<?>) cities)));
        binding.cityListView.setOnItemClickListener((parent, view, position, id) -> {
            Bundle result = new Bundle();
            result.putSerializable("address", (Address) parent.getItemAtPosition(position));
            // The result goes to the parent fragment manager, where the host listens for the
            // "selectCity" key.
            getParentFragmentManager().setFragmentResult("selectCity", result);
            dismiss();
        });
        return new AlertDialog.Builder(requireContext()).setView(binding.getRoot()).create();
    }
}

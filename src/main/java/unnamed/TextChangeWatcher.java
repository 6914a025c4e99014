/*
 * Text watcher whose byte kind picks the reaction. Kind 0 pushes the edited text of a
 * CityPickerDialogFragment into its view model's search query after each change. Other kinds
 * notify the listener of an Observable source before and after each change. onTextChanged does
 * nothing for any kind.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class TextChangeWatcher implements TextWatcher {
  public final byte kind;
  public final Object source;

  public TextChangeWatcher(Object source, byte kind) {
    this.kind = kind;
    this.source = source;
  }

  private final void onBeforeChange(int start, int before, int count, CharSequence text) {
  }

  private final void onChange(int start, int before, int count, CharSequence text) {
  }

  private final void onAfterChange(int start, int before, int count, CharSequence text) {
  }

  @Override
  public final void afterTextChanged(Editable s) {
    switch (kind) {
      case 0: {
        CitySelectionViewModel viewModel =
            (CitySelectionViewModel) ((CityPickerDialogFragment) source).viewModelLazy.getValue();
        // String.valueOf turns a null Editable into the text "null" instead of throwing.
        String text = String.valueOf(s);
        viewModel.searchQuery.setValue(text);
        break;
      }
      default: {
        ((Observable) source).getListener().onAfterChange();
        break;
      }
    }
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    switch (kind) {
      case 0: {
        // Kind 0 reacts only after the change, not before it.
        return;
      }
      default: {
        ((Observable) source).getListener().onBeforeChange();
        return;
      }
    }
  }

  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }
}

package unnamed;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;

/**
 * Base of the app's dialogs: a DialogFragment whose onCreateDialog() builds the dialog. requestKey
 * is the tag it was shown with; it owns view models (Resolvable) with its default factory.
 */
public abstract class BaseDialogFragment extends DialogFragment implements Resolvable, CachedResolver {
    /** The inflater once the dialog has looked it up. */
    public LayoutInflater layoutInflater;
    public String requestKey;

    public abstract Dialog onCreateDialog();

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        requestKey = getTag();
        if (layoutInflater == null) {
            layoutInflater = onGetLayoutInflater(savedInstanceState);
        }
        return onCreateDialog();
    }

    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    @Override
    public Resolution resolve() {
        return new Resolution(getDefaultViewModelProviderFactory());
    }
}

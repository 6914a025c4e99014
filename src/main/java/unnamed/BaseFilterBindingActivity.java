package unnamed;

import android.widget.Toast;

/**
 * The base binding activity under the name FilterActivity uses, see BaseBindingActivity; messages
 * are shown as toasts.
 */
public abstract class BaseFilterBindingActivity<T extends LayoutBinding> extends BaseBindingActivity<T> {
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }
}

package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

/**
 * An AlertDialog builder whose content view is set through its config.
 */
public final class DialogBuilder extends AlertDialog.Builder {
    public final Object config = new DialogConfig();

    public DialogBuilder(Context context) {
        super(context);
    }

    /** The dialog's content view. */
    public DialogBuilder setContentView(View view) {
        ((DialogConfig) config).view = view;
        return this;
    }

    @Override
    public AlertDialog create() {
        setView(((DialogConfig) config).view);
        return super.create();
    }
}

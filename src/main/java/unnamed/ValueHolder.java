/*
 * Holds a single final value, either given or a fresh Object. The no-argument form also creates a
 * main-looper Handler with a MainHandlerCallback, and describe names the held value.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

public final class ValueHolder implements Describable {
    public static ValueHolder current;
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    public ValueHolder() {
        value = new Object();
        new Handler(Looper.getMainLooper(), new MainHandlerCallback(this));
    }

    @Override
    public String describe() {
        return "attempted to overwrite the existing value '" + value + "'";
    }
}

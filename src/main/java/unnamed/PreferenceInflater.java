package unnamed;

import android.content.Context;

import androidx.preference.PreferenceGroup;

import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * androidx.preference's inflater (a package-private class of the library, reached by
 * reflection): builds the preferences of an XML, the root attached to the manager.
 */
public final class PreferenceInflater {
    private final Object inflater;
    private final Method inflate;

    public PreferenceInflater(Context context, PreferenceManager manager) {
        try {
            Class<?> type = Class.forName("androidx.preference.PreferenceInflater");
            Constructor<?> constructor = type.getDeclaredConstructor(Context.class, androidx.preference.PreferenceManager.class);
            constructor.setAccessible(true);
            inflater = constructor.newInstance(context, manager);
            inflate = type.getDeclaredMethod("inflate", XmlPullParser.class, PreferenceGroup.class);
            inflate.setAccessible(true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public PreferenceGroup inflate(XmlPullParser parser) {
        try {
            return (PreferenceGroup) inflate.invoke(inflater, parser, null);
        } catch (InvocationTargetException e) {
            // The library's InflateException (unchecked) comes through as it is.
            throw (RuntimeException) e.getCause();
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}

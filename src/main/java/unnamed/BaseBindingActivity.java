/*
 * Base activity that styles the window's system bars, inflates a view binding chosen by the
 * subclass's type argument and makes its root the content view. onCreate picks a WindowController
 * only while the shared InsetsConstants.controller is empty, so later activities reuse it. It
 * applies the status and navigation bar settings through a WindowStyleUpdater and adds a hidden
 * host view carrying that updater to the decor view unless a tagged child is already there. The
 * binding exists only after onCreate, and any failure in onCreate is rethrown unchecked.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public abstract class BaseBindingActivity<T extends LayoutBinding> extends ActivityBase {
    protected T binding;

    public BaseBindingActivity() {}

    public BaseBindingActivity(int i) {}

    /**
     * Fails through LateinitChecks when called before onCreate has set the binding; the throw null
     * after it keeps the method from falling through without a value.
     */
    public final T getBinding() {
        T t = binding;
        if (t != null)
            return t;
        LateinitChecks.throwUninitialized("binding");
        throw null;
    }

    public final void setBinding(T binding) {
        this.binding = binding;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        try {
            final InsetsConfig insetsStatusBars = new InsetsConfig(0,0,new DarkModeCheck((byte) 0x0a));
            int lightScrim = InsetsConstants.defaultLight;
            int darkScrim = InsetsConstants.defaultDark;
            final InsetsConfig insetsNavigationBars = new InsetsConfig(lightScrim,darkScrim,new DarkModeCheck((byte) 0x0a));
            View decorView = getWindow().getDecorView();

            // Chosen by SDK level: API 35 and up, API 30 to 34, or the base controller below 30.
            if (InsetsConstants.controller == null){
                int sdk = Build.VERSION.SDK_INT;
                if (sdk >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
                    InsetsConstants.controller = new WindowControllerApi35();
                } else if (sdk>=Build.VERSION_CODES.R){
                    InsetsConstants.controller = new WindowControllerApi30();
                } else {
                    InsetsConstants.controller = new WindowControllerBase();
                }
            }
            WindowController newController = InsetsConstants.controller;
            WindowStyleUpdater updater = new WindowStyleUpdater(newController, insetsStatusBars,
                    insetsNavigationBars, this, decorView);

            // Adds a hidden view tagged with the controller unless the decor view already holds one
            ViewGroup decorGroup = (ViewGroup) decorView;
            boolean attached = false;
            // Only direct children are scanned; a null child inside the counted range is treated
            // as an index error.
            for (int index = 0; index < decorGroup.getChildCount(); index++) {
                View child = decorGroup.getChildAt(index);
                if (child == null) {
                    throw new IndexOutOfBoundsException();
                }
                if (child.getTag() instanceof WindowController) {
                    attached = true;
                    break;
                }
            }
            if (!attached) {
                Context context = decorGroup.getContext();
                // The host view is GONE and draws nothing; its controller tag lets the scan above
                // find it on a later pass.
                View hostView = new RunnableHostView(updater, context);
                hostView.setTag(newController);
                hostView.setVisibility(View.GONE);
                hostView.setWillNotDraw(true);
                decorGroup.addView(hostView);
            }
            // Styles the bars and configures the window before super.onCreate runs.
            updater.run();
            Window window = getWindow();
            newController.configureWindow(window);
            super.onCreate(savedInstanceState);

            // The binding type argument provides a static inflate(LayoutInflater) factory
            Type genericSuperclass = getClass().getGenericSuperclass();
            // Works only when the runtime class extends BaseBindingActivity directly with a
            // concrete binding class; a non-generic intermediate subclass or a type variable makes
            // a cast fail, and that exception surfaces from onCreate.
            Type type = ((ParameterizedType) genericSuperclass).getActualTypeArguments()[0];
            // inflate is static, so it is invoked with a null receiver and the activity's
            // LayoutInflater.
            Object inflated = ((Class) type).getMethod("inflate", LayoutInflater.class).invoke(null, getLayoutInflater());
            binding = (T) inflated;
            setContentView(getBinding().getRoot());

            View contentView = findViewById(android.R.id.content);
            ErrorLog errorLog = new ErrorLog();
            ViewHelper.attachListener(contentView, errorLog);

            ActionBarCompat actionBarCompat = getActionBarCompat();
            if (actionBarCompat!=null){
                // The Up arrow shows only when this activity is not the root of its task.
                actionBarCompat.setHomeEnabled(!isTaskRoot());
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the activity but still falls through to super, whose result is returned.
        if (item.getItemId() == android.R.id.home){
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
    
    private static void onConfirm(final DialogHolder holder, DialogInterface dialogInterface, int i) {
        throw null;
    }
    
    private static void onCancel(final DialogHolder holder,DialogInterface dialogInterface, int i) {
        throw null;
    }
    
    public final void bindDialog(DialogHolder holder) {
        throw null;
    }

    /**
     * Rethrows any Throwable, checked ones included, without wrapping, so onCreate needs no throws
     * clause for reflection exceptions; the return type lets callers write throw sneakyThrow(...).
     */
    private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
        throw (E) thrown;
    }

}

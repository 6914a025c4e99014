/*
 * Shows a non-focusable overlay window describing one freight (cargo type, route, volume, weight
 * and price) and drives its own Lifecycle by hand from the service callbacks. onCreate fetches the
 * window and telephony managers, inflates the overlay layout once and registers a call-state
 * listener. Each onStartCommand reads a Freight from the "freight" extra, fills each row or hides
 * it, and adds the view to the window the first time. The single binding and the attached flag
 * carry over between starts, so repeated starts refill one view. onDestroy takes the lifecycle to
 * destroyed, removes the view and unregisters the listener.
 */
package ru.pelmetro.dellapro.service;

import android.app.Service;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.IBinder;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

import java.io.Serializable;

import ru.pelmetro.dellapro.R;
import ru.pelmetro.dellapro.databinding.FreightOverlayBinding;
import ru.pelmetro.dellapro.model.Freight;

import unnamed.CargoType;
import unnamed.FreightCallStateListener;
import unnamed.FreightsAdapter;
import unnamed.StringUtils;

public final class FreightOverlayService extends Service implements LifecycleOwner {
    public static final int ZERO;
    public Freight freight;
    public WindowManager windowManager;
    public FreightOverlayBinding binding;
    /**
     * Becomes true once the root view has been added to the window, so later starts skip addView,
     * because adding the same view twice is not allowed.
     */
    public boolean attached;
    public TelephonyManager telephonyManager;
    /**
     * Returned from getLifecycle and moved through its states only by the explicit
     * handleLifecycleEvent calls in this class.
     */
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final WindowManager.LayoutParams layoutParams;
    public final FreightCallStateListener phoneStateListener;

    static {
        ZERO = 0;
    }

    public FreightOverlayService() {
        // The window is full width with its height wrapping the content, and is drawn as an
        // application overlay above other apps. It does not take key focus, so input keeps going
        // to the app underneath.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
        lp.dimAmount = 0.5f;
        this.layoutParams = lp;
        // Created once in the constructor, so the instance registered in onCreate is the same one
        // that onDestroy unregisters.
        this.phoneStateListener = new FreightCallStateListener(this);
    }

    // Lifecycle ON_CREATE is dispatched before the service's own onCreate
    public final void performCreate() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        // Calls Service.onCreate directly, because this class's onCreate calls performCreate and
        // calling it again would recurse.
        super.onCreate();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding also counts as a start for the lifecycle, and returning null means clients get
        // no interface to bind to.
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public final void onCreate() {
        performCreate();
        // System services are fetched here rather than in the constructor, because the base
        // context is not attached until the service is created.
        this.windowManager = getSystemService(WindowManager.class);
        // Inflated with no parent and kept for the whole service life, so every start rewrites the
        // same views.
        this.binding = FreightOverlayBinding.inflate(LayoutInflater.from(this));
        this.telephonyManager = getSystemService(TelephonyManager.class);
        this.telephonyManager.listen(this.phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
    }

    @Override
    public final void onDestroy() {
        performDestroy();
        this.windowManager.removeView(this.binding.root);
        // Passing LISTEN_NONE unregisters the listener added in onCreate, so call state
        // changes stop reaching this destroyed service.
        this.telephonyManager.listen(this.phoneStateListener, PhoneStateListener.LISTEN_NONE);
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        // The base onStartCommand calls onStart, which dispatches ON_START, so the lifecycle is
        // started before the extras are read.
        super.onStartCommand(intent, flags, startId);
        // A start without an intent leaves the overlay as it was.
        if (intent != null) {
            Serializable serializable;
            // From API 34 the extra is read with its type. Below that, the untyped
            // getSerializableExtra result is checked, and anything that is not a Freight becomes
            // null.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                serializable = intent.getSerializableExtra("freight", Freight.class);
            } else {
                serializable = intent.getSerializableExtra("freight");
                if (!Freight.class.isInstance(serializable)) {
                    serializable = null;
                }
            }
            Freight freight = this.freight = (Freight) serializable;
            TextView descriptionView = this.binding.description;
            CargoType cargoType = freight.main.cargoType;
            String cargoName;
            // Example: a cargo name "tent" is shown as "Tent". An empty name stays empty, and a
            // missing type or name clears the text.
            if (cargoType != null && (cargoName = cargoType.name) != null) {
                // Capitalize the first letter of the cargo type
                if (cargoName.length() > 0) {
                    cargoName = Character.toUpperCase(cargoName.charAt(0)) + cargoName.substring(1);
                }
            } else {
                cargoName = null;
            }
            descriptionView.setText(cargoName);
            TextView addressFromView = this.binding.addressFrom;
            // Each route list is turned into text by FreightsAdapter.names and placed into the
            // from_f format string. The destination uses to_f the same way.
            addressFromView.setText(getString(R.string.from_f,
                    FreightsAdapter.names(this.freight.routeFrom)));
            TextView addressToView = this.binding.addressTo;
            addressToView.setText(getString(R.string.to_f,
                    FreightsAdapter.names(this.freight.routeTo)));
            if (!StringUtils.isNullOrBlank(this.freight.main.volume)) {
                TextView volumeView = this.binding.volume;
                volumeView.setText(getString(R.string.cube_f, this.freight.main.volume));
                // A row that an earlier freight hid shows again.
                ((ViewGroup) volumeView.getParent()).setVisibility(View.VISIBLE);
            } else {
                // Hiding the parent removes the whole containing row instead of leaving an empty
                // text view. Weight and price follow the same rule.
                ViewParent volumeRow = this.binding.volume.getParent();
                ((ViewGroup) volumeRow).setVisibility(View.GONE);
            }
            if (!StringUtils.isNullOrBlank(this.freight.main.weight)) {
                TextView weightView = this.binding.weight;
                weightView.setText(getString(R.string.weight_f, this.freight.main.weight));
                ((ViewGroup) weightView.getParent()).setVisibility(View.VISIBLE);
            } else {
                ViewParent weightRow = this.binding.weight.getParent();
                ((ViewGroup) weightRow).setVisibility(View.GONE);
            }
            if (!StringUtils.isNullOrBlank(this.freight.primaryPrice.price)) {
                TextView priceView = this.binding.price;
                // The text comes from formatPrice, and the raw price string is used only for the
                // blank check.
                priceView.setText(this.freight.primaryPrice.formatPrice());
                ((ViewGroup) priceView.getParent()).setVisibility(View.VISIBLE);
            } else {
                ViewParent priceRow = this.binding.price.getParent();
                ((ViewGroup) priceRow).setVisibility(View.GONE);
            }
            // The overlay is attached only after every row is filled or hidden, so it never
            // appears half populated. A later start refills the overlay that is already attached.
            if (!this.attached) {
                this.windowManager.addView(this.binding.root, this.layoutParams);
                this.attached = true;
            }
        }
        // If the process is killed, the system does not recreate the service until a new start
        // request arrives.
        return START_NOT_STICKY;
    }

    // Lifecycle ON_STOP and ON_DESTROY are dispatched before the service's own onDestroy
    public final void performDestroy() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Calls Service.onDestroy rather than this class's override, which itself calls
        // performDestroy.
        super.onDestroy();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}

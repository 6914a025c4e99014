package ru.pelmetro.dellapro.service;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.view.LayoutInflater;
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
    public boolean attached;
    public TelephonyManager telephonyManager;
    public final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    public final WindowManager.LayoutParams layoutParams;
    public final FreightCallStateListener phoneStateListener;

    static {
        ZERO = 0;
    }

    public FreightOverlayService() {
        // Full width, wrap height, application overlay, not focusable, translucent
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams(-1, -2, 2038, 8, -3);
        lp.dimAmount = 0.5f;
        this.layoutParams = lp;
        this.phoneStateListener = new FreightCallStateListener(this);
    }

    // Lifecycle ON_CREATE is dispatched before the service's own onCreate
    public final void performCreate() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        super.onCreate();
    }

    @Override
    public final IBinder onBind(Intent intent) {
        // Binding is not supported (null is returned), but the lifecycle still moves to ON_START.
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        return null;
    }

    @Override
    public final void onCreate() {
        performCreate();
        this.windowManager = getSystemService(WindowManager.class);
        this.binding = FreightOverlayBinding.inflate(LayoutInflater.from(this));
        this.telephonyManager = getSystemService(TelephonyManager.class);
        // Listen for call state changes
        this.telephonyManager.listen(this.phoneStateListener, 32);
    }

    @Override
    public final void onDestroy() {
        performDestroy();
        this.windowManager.removeView(this.binding.root);
        // Passing 0 (LISTEN_NONE) unregisters the listener added in onCreate, so call state
        // changes stop reaching this destroyed service.
        this.telephonyManager.listen(this.phoneStateListener, 0);
    }

    @Override
    public final void onStart(Intent intent, int startId) {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        super.onStart(intent, startId);
    }

    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        if (intent != null) {
            Serializable serializable;
            // From API 34 the extra is read with its type. Below that, the untyped
            // getSerializableExtra result is checked, and anything that is not a Freight becomes
            // null.
            if (Build.VERSION.SDK_INT >= 34) {
                serializable = intent.getSerializableExtra("freight", Freight.class);
            } else {
                serializable = intent.getSerializableExtra("freight");
                if (!Freight.class.isInstance(serializable)) {
                    serializable = null;
                }
            }
            // The freight is kept in a field, and the rows below read it from there.
            Freight freight = this.freight = (Freight) serializable;
            TextView textView = this.binding.description;
            CargoType cargoType = freight.main.cargoType;
            String str;
            // A missing cargo type or name leaves the description empty through setText(null). An
            // empty name is kept as it is.
            if (cargoType != null && (str = cargoType.name) != null) {
                // Capitalize the first letter of the cargo type
                if (str.length() > 0) {
                    // Only the first character changes, so "tent" becomes "Tent".
                    str = Character.toUpperCase(str.charAt(0)) + str.substring(1);
                }
            } else {
                str = null;
            }
            textView.setText(str);
            TextView textView2 = this.binding.addressFrom;
            textView2.setText(getString(R.string.from_f,
                    FreightsAdapter.names(this.freight.routeFrom)));
            TextView textView3 = this.binding.addressTo;
            textView3.setText(getString(R.string.to_f,
                    FreightsAdapter.names(this.freight.routeTo)));
            if (!StringUtils.isNullOrBlank(this.freight.main.volume)) {
                TextView textView4 = this.binding.volume;
                textView4.setText(getString(R.string.cube_f, this.freight.main.volume));
                // 0 is View.VISIBLE: a row that an earlier freight hid shows again.
                ((ViewGroup) textView4.getParent()).setVisibility(0);
            } else {
                // Hiding the parent (8 is View.GONE) removes the whole containing row instead of
                // leaving an empty text view. Weight and price follow the same rule.
                ViewParent parent = this.binding.volume.getParent();
                ((ViewGroup) parent).setVisibility(8);
            }
            if (!StringUtils.isNullOrBlank(this.freight.main.weight)) {
                TextView textView5 = this.binding.weight;
                textView5.setText(getString(R.string.weight_f, this.freight.main.weight));
                ((ViewGroup) textView5.getParent()).setVisibility(0);
            } else {
                ViewParent parent2 = this.binding.weight.getParent();
                ((ViewGroup) parent2).setVisibility(8);
            }
            if (!StringUtils.isNullOrBlank(this.freight.primaryPrice.price)) {
                TextView textView6 = this.binding.price;
                textView6.setText(this.freight.primaryPrice.formatPrice());
                ((ViewGroup) textView6.getParent()).setVisibility(0);
            } else {
                ViewParent parent3 = this.binding.price.getParent();
                ((ViewGroup) parent3).setVisibility(8);
            }
            // The overlay is attached only after every row is filled or hidden, so it never
            // appears half populated. A later start refills the overlay that is already attached.
            if (!this.attached) {
                this.windowManager.addView(this.binding.root, this.layoutParams);
                this.attached = true;
            }
        }
        // START_NOT_STICKY
        return 2;
    }

    // Lifecycle ON_STOP and ON_DESTROY are dispatched before the service's own onDestroy
    public final void performDestroy() {
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        this.lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycleRegistry;
    }
}

/*
 * Checks that androidx.startup's InitializationProvider, started as the manifest declares it,
 * creates the shared BytemaskCore, and that it does so once. The core must be absent before the
 * provider runs and hold the application's context after. Asking AppInitializer, or a fresh
 * BytemaskInitializer, for the component must return that same object.
 */
package ru.pelmetro.dellapro;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.content.Context;

import androidx.startup.AppInitializer;
import androidx.startup.InitializationProvider;

import dev.shreyaspatil.bytemask.android.initializer.BytemaskInitializer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.BytemaskCore;

@RunWith(RobolectricTestRunner.class)
public class StartupTest {
    @Test
    public void theProviderCreatesTheSharedCoreOnce() {
        Context context = RuntimeEnvironment.getApplication();
        // The core must not exist yet, so the instance read after the provider runs is known to
        // come from it.
        assertNull(BytemaskCore.instance);
        // The manifest's provider, as the system starts it with the app.
        Robolectric.setupContentProvider(InitializationProvider.class, "ru.pelmetro.dellapro.androidx-startup");
        BytemaskCore core = BytemaskCore.instance;
        assertSame(context, core.contextSource.context.getApplicationContext());

        // AppInitializer keeps the components it has initialized, so this returns the provider's
        // core rather than a new one.
        assertSame(core, AppInitializer.getInstance(context).initializeComponent(BytemaskInitializer.class));
        // Even a new initializer's create must hand back the existing core instead of building
        // another.
        assertSame(core, new BytemaskInitializer().create(context));
    }
}

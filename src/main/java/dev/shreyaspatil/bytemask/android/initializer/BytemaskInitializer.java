/*
 * Startup hook that creates the shared BytemaskCore from the given Context the first time it runs,
 * then returns the instance the companion exposes; its dependency list is ListConstants.DEFAULT.
 */
package dev.shreyaspatil.bytemask.android.initializer;

import android.content.Context;
import android.content.pm.PackageManager;

import java.security.NoSuchAlgorithmException;
import java.util.List;

import unnamed.BytemaskCore;
import unnamed.ContextSource;
import unnamed.CoreCompanion;
import unnamed.ListConstants;
import unnamed.StartupInitializer;

public final class BytemaskInitializer implements StartupInitializer {

    @Override
    public final Object create(Context context) {
        CoreCompanion companion = BytemaskCore.companion;
        ContextSource contextSource = new ContextSource(context);
        // Creates the shared instance once, guarded by the companion lock
        if (BytemaskCore.instance == null) {
            synchronized (companion) {
                // Rechecked under the lock so that two threads which both saw null before locking
                // still create only one instance.
                if (BytemaskCore.instance == null) {
                    BytemaskCore.instance = new BytemaskCore(contextSource, (byte) 0);
                }
            }
        }
        return companion.getInstance();
    }

    @Override
    public final List dependencies() {
        return ListConstants.DEFAULT;
    }

}

package com.ralnotra.sdk;

import android.content.Context;

import com.ralnotra.sdk.connectors.ConnectorManager;
import com.ralnotra.sdk.modules.ModuleManager;

/**
 * Entry point of the SDK: keeps the application context that its services use.
 */
public final class McDonalds {
    public static Context sContext;

    private McDonalds() {
    }

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static boolean isInitialized() {
        return sContext != null;
    }

    public static Context getContext() {
        return sContext;
    }

    /**
     * Rebuilds the connectors and modules from the current configuration, for example after it
     * changed.
     */
    public static void configureManagers(Context context, Object options, ConnectorManager connectorManager,
                                         ModuleManager moduleManager) {
        if (context != null) {
            initialize(context);
        }
        if (connectorManager != null) {
            connectorManager.reset();
        }
        if (moduleManager != null) {
            moduleManager.reset();
        }
    }
}

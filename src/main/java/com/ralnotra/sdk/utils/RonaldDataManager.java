/*
 * Holds one lazily created instance that starts the SDK's shared services and wires two listeners.
 * One is an in-app receiver that reconfigures the managers when configuration changes; the other
 * is a system connectivity receiver that reposts each change as an in-app notification. initialize
 * should run before registerListeners, because the configuration handler passes along the managers
 * that initialize stores. The context used to register is kept so that unregisterListeners can
 * remove the receiver from that same context.
 */
package com.ralnotra.sdk.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;

import com.ralnotra.sdk.McDonalds;
import com.ralnotra.sdk.connectors.ConnectorManager;
import com.ralnotra.sdk.modules.ModuleManager;
import com.ralnotra.sdk.services.configuration.Configuration;
import com.ralnotra.sdk.services.data.LocalDataManager;
import com.ralnotra.sdk.services.notifications.NotificationCenter;

/**
 * This class manages initialising the sdk and its listeners
 */
public class RonaldDataManager {

    /**
     * Created on the first getInstance call and reused after that.
     */
    public static RonaldDataManager instance;
    public ModuleManager moduleManager = null;
    public ConnectorManager connectorManager = null;
    public NotificationListener mNotificationListener = null;
    public BroadcastReceiver connectivityReceiver = null;
    /**
     * Kept only so unregisterListeners calls unregisterReceiver on the same context that
     * registered the receiver.
     */
    private Context connectivityContext = null;

    public static RonaldDataManager getInstance() {
        if (instance == null) {
            instance = new RonaldDataManager();
        }
        return instance;
    }

    /**
     * Initialize method will initialize the SDK
     * @param context context
     */
    public void initialize(Context context) {

        // The SDK entry class is initialized only when it reports it is not already initialized,
        // so repeated calls do not start it again.
        if (!McDonalds.isInitialized()) {
            McDonalds.initialize(context);
        }

        // These calls are made for their side effect of creating the shared instances. Only the
        // module and connector managers are kept.
        Configuration.getSharedInstance();
        NotificationCenter.getSharedInstance();
        LocalDataManager.getSharedInstance();
        moduleManager = ModuleManager.getSharedInstance();
        connectorManager = ConnectorManager.getSharedInstance();
    }


    public void registerListeners(Context context) {
        mNotificationListener = new NotificationListener();
        NotificationCenter.getSharedInstance().registerReceiver("MCD_NOTIFICATION_CONFIGURATION_CHANGED", mNotificationListener);

        // Check for Connectivity Change
        connectivityReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The system broadcast is forwarded as an in-app notification with no payload, so
                // listeners learn that connectivity changed but not its new state.
                NotificationCenter.getSharedInstance().postNotification("NOTIFICATION_CONNECTIVITY_CHANGED");
            }
        };

        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // The context is stored right after registering so a later unregister can reach it.
        context.registerReceiver(connectivityReceiver, intentFilter);
        connectivityContext = context;
    }


    public void unregisterListeners() {
        // Both blocks are guarded and null their fields afterwards, so calling unregister when
        // nothing is registered, or calling it twice, does nothing.
        if (mNotificationListener != null) {
            NotificationCenter.getSharedInstance().unregisterReceiver(mNotificationListener);
            mNotificationListener = null;
        }

        if (connectivityReceiver != null) {
            connectivityContext.unregisterReceiver(connectivityReceiver);
            connectivityReceiver = null;
            connectivityContext = null;
        }
    }

    /**
     * A non-static inner class, so it can read the enclosing instance's manager fields.
     */
    private class NotificationListener extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("MCD_NOTIFICATION_CONFIGURATION_CHANGED".equals(intent.getAction())) {
                // Passes the managers stored by initialize, with null as the second argument. If
                // initialize has not run, both managers are null at this point.
                McDonalds.configureManagers(McDonalds.getContext(), null, RonaldDataManager.this.connectorManager, RonaldDataManager.this.moduleManager);
            }
        }
    }
}

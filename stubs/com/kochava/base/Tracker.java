// Stand-in for the attribution SDK (com.kochava.base), which no registry serves.
// No attribution server is reached: events are written to the log once the tracker is configured.
package com.kochava.base;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

public final class Tracker {
    private static final String TAG = "Tracker";
    private static Configuration configuration;
    private static String deviceId = "";

    private Tracker() {
    }

    /** Starts the tracker; the device id is made once per install and kept in preferences. */
    public static synchronized void configure(Configuration config) {
        configuration = config;
        SharedPreferences prefs = config.context.getSharedPreferences("attribution_tracker", Context.MODE_PRIVATE);
        String id = prefs.getString("device_id", null);
        if (id == null) {
            id = "KA" + UUID.randomUUID().toString().replace("-", "");
            prefs.edit().putString("device_id", id).apply();
        }
        deviceId = id;
    }

    /** Events sent before configure are dropped, as the SDK does. */
    public static synchronized void sendEvent(String eventName, String eventData) {
        if (configuration == null) {
            return;
        }
        Log.d(TAG, "event " + eventName + " for app " + configuration.appGuid
                + (configuration.appLimitAdTracking ? " (limited)" : "") + ": " + eventData);
    }

    /** The device id, or an empty text before configure. */
    public static synchronized String getDeviceId() {
        return deviceId;
    }

    public static final class Configuration {
        final Context context;
        String appGuid;
        boolean appLimitAdTracking;

        public Configuration(Context context) {
            this.context = context;
        }

        public Configuration setAppGuid(String appGuid) {
            this.appGuid = appGuid;
            return this;
        }

        public Configuration setAppLimitAdTracking(boolean limit) {
            this.appLimitAdTracking = limit;
            return this;
        }
    }
}

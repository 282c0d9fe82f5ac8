// Stand-in for the bot-detection SDK's monitor (com.akamai.botman.CYFMonitor), which no registry serves.
package com.akamai.botman;

import android.app.Application;

/**
 * The SDK watches the app's activities to build the sensor data it sends. Nothing here reads that
 * data, so the stand-in only keeps the application it was started with.
 */
public final class CYFMonitor {
    private static Application application;

    private CYFMonitor() {
    }

    /** Starts monitoring the application. */
    public static synchronized void a(Application app) {
        application = app;
    }

    /** The sensor data to send with a request; none is gathered here. */
    public static String getSensorData() {
        return null;
    }
}

/*
 * Logs debug messages tagged with the milliseconds since a start mark, but only while enabled. The
 * mark defaults to when the class is initialised, and setStartTime moves it.
 */
package com.ralnotra.sdk;

import android.util.Log;

/**
 * Logs start-up milestones with the time since the start mark, when enabled.
 */
public final class PerformanceLog {
    public static final String TAG = "PerformanceLog";
    public static boolean sEnabled;
    public static long sStartTime = System.currentTimeMillis();

    private PerformanceLog() {
    }

    public static void setEnabled(boolean enabled) {
        sEnabled = enabled;
    }

    public static void setStartTime(long startTime) {
        sStartTime = startTime;
    }

    public static void log(String message) {
        if (sEnabled) {
            // With a start of 1000 and a current time of 1250, "Ready" is logged as "Ready
            // +250ms".
            Log.d(TAG, message + " +" + (System.currentTimeMillis() - sStartTime) + "ms");
        }
    }

    /**
     * Goes through log, so it also prints nothing unless enabled.
     */
    public static void print(String message) {
        log(message);
    }
}

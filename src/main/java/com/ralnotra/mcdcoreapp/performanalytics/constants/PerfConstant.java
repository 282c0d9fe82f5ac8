/*
 * Keeps one static start-up timing logger: log and print write the milliseconds since the start
 * time to Logcat while enabled (start 1000, now 1250 gives "250 ms: message").
 */
package com.ralnotra.mcdcoreapp.performanalytics.constants;

import android.util.Log;

public final class PerfConstant {

    private PerfConstant() {
    }

    /** Start-up timing log: each line gives the milliseconds since {@link #setStartTime(long)}. */
    public static final class PerformanceLog {
        private static final String TAG = "PerformanceLog";
        private static boolean sEnabled = true;
        /**
         * Set when the class is first loaded, so without setStartTime the times count from the
         * first use of PerformanceLog.
         */
        private static long sStartTime = System.currentTimeMillis();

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
                Log.d(TAG, (System.currentTimeMillis() - sStartTime) + " ms: " + message);
            }
        }

        public static void print(String message) {
            log(message);
        }
    }
}

/*
 * Logs through android.util.Log using one shared instance. The static warn, error and info helpers
 * all call log, which drops messages below minLevel, adds "BMP:" in front of the tag and appends
 * the first throwable's stack trace.
 */
package com.ralnotra.androidsdk.core.hydra;

import android.util.Log;

public final class BmpLogger {

    /**
     * This is WARN by default, so info messages are dropped unless it is lowered.
     */
    public int minLevel = Log.WARN;
    public static final BmpLogger instance = new BmpLogger();

    public static void warn(String tag, String message, Throwable... throwable) {
        instance.log(Log.WARN, tag, message, throwable);
    }

    public static void error(String tag, String message, Throwable... throwable) {
        instance.log(Log.ERROR, tag, message, throwable);
    }

    public static void info(String tag, String message, Throwable... throwable) {
        instance.log(Log.INFO, tag, message, throwable);
    }

    public final void log(int level, String tag, String message, Throwable... throwable) {

        if(level < minLevel)
            return;

        tag = "BMP:" + tag;
        if(throwable.length > 0)
            Log.println(level, tag, message + "\n" + Log.getStackTraceString(throwable[0]));
        else
            Log.println(level, tag, message);
    }
}

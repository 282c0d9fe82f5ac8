/*
 * Sends messages to the Android log at debug, warning and error level. String.valueOf turns a null
 * message into "null". The one-argument d uses the "McDSDK" tag, and the private constructor
 * prevents instances.
 */
package com.ralnotra.sdk.services.log;

import android.util.Log;

/**
 * Logging that never throws, whatever the message.
 */
public final class SafeLog {
    public static final String TAG = "McDSDK";

    private SafeLog() {
    }

    public static void d(String message) {
        d(TAG, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void w(String tag, String message) {
        Log.w(tag, String.valueOf(message));
    }

    public static void e(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}

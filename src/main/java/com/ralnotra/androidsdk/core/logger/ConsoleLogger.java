/*
 * Sends each Logger message straight to Android's logcat under the fixed tag "Console". Every
 * level writes regardless of any configured level, because setLogLevel stores nothing.
 */
package com.ralnotra.androidsdk.core.logger;

import android.support.annotation.NonNull;
import android.util.Log;

import com.ralnotra.androidsdk.core.BuildConfig;
import com.ralnotra.androidsdk.core.logger.factory.Logger;

final class ConsoleLogger implements Logger {

    private static final String TAG = "Console";

    @Override
    public void debug(@NonNull final String message) {
        Log.d(TAG, message);
    }

    @Override
    public void info(@NonNull final String message) {
        Log.i(TAG, message);
    }

    @Override
    public void warn(@NonNull final String message) {
        Log.w(TAG, message);
    }

    @Override
    public void error(@NonNull final String message) {
        Log.e(TAG, message);
    }

    @Override
    public void fatal(@NonNull final String message) {
        // Fatal messages go through Log.wtf, the platform's most severe log call.
        Log.wtf(TAG, message);
    }

    @Override
    public void setLogLevel(final int level) {
        // The level is only echoed, and only in debug builds; it never filters output.
        if (BuildConfig.DEBUG) {
            Log.v(TAG, "Current log level is " + level);
        }
    }
}

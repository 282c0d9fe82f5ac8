package com.ralnotra.mcdcoreapp.common;

import android.content.Context;

/**
 * Holds the application context for code that has no context of its own. Set once by the
 * Application's onCreate through {@link #initialize(Context, boolean)}.
 */
public final class ApplicationContext {

    public static Context appContext;

    private ApplicationContext() {
    }

    /**
     * @param context            any context; its application context is kept
     * @param isInstrumentation  true when started under instrumentation; the context is kept the same way
     */
    public static void initialize(Context context, boolean isInstrumentation) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static Context getAppContext() {
        return appContext;
    }

    public static Context getContext() {
        return appContext;
    }

    public static Context get() {
        return appContext;
    }

    public static Context getApplicationContext() {
        return appContext;
    }
}

// Stand-in for the AR scene library (com.google.ar.sceneform, com.google.ar.schemas.sceneform), which no registry serves: a plain scene graph without a renderer.
package com.google.ar.sceneform.rendering;

import android.util.Log;

import java.util.concurrent.CompletionException;

public final class FutureHelper {
    private FutureHelper() {
    }

    /** Logs a failed step and fails the future chain with its cause. */
    public static void a(String tag, String message, Throwable throwable) {
        Log.e(tag, message, throwable);
        throw new CompletionException(throwable);
    }
}

package com.ralnotra.androidsdk.core.observer;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.RequestManager;

/**
 * Turns the errors that reach the SDK's observers into what callers handle.
 */
public final class ObserverHelper {

    private ObserverHelper() {
    }

    /**
     * @return the error as an {@link McDException} (its cause's, for wrapped errors)
     */
    @NonNull
    public static McDException toMcDException(@NonNull Throwable throwable) {
        return RequestManager.toMcDException(throwable);
    }

    /**
     * @return the innermost cause of the exception, itself when it has none
     */
    @NonNull
    public static Exception unwrapException(@NonNull Exception exception) {
        Throwable cause = exception;
        while (cause.getCause() instanceof Exception && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        return (Exception) cause;
    }
}

package com.ralnotra.mcdcoreapp.listeners;

import com.ralnotra.androidsdk.core.McDException;

/**
 * Callback of the app's asynchronous calls: the response, or the exception that stopped it, and
 * the network error details for performance telemetry when there are any.
 */
public interface McDListener<T> {
    void onResponse(T response, McDException exception, PerfHttpErrorInfo perfHttpErrorInfo);

    /**
     * The call failed. A listener that handles failures apart overrides this; otherwise the failure
     * reaches {@link #onResponse} with its exception.
     */
    default void onErrorResponse(T response, McDException exception, PerfHttpErrorInfo perfHttpErrorInfo) {
        onResponse(response, exception, perfHttpErrorInfo);
    }
}

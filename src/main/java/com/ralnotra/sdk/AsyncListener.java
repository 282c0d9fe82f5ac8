package com.ralnotra.sdk;

import com.ralnotra.sdk.telemetry.PerfHttpError;

/**
 * Callback of every asynchronous SDK call: either a response or an exception, with the token of
 * the call and the HTTP error details when a request failed.
 */
public interface AsyncListener<T> {
    void onResponse(T response, AsyncToken token, AsyncException exception, PerfHttpError perfHttpError);
}

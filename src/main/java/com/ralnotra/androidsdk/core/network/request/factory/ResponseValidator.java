/*
 * Declares the single step that turns a Volley NetworkResponse into a typed Response for a
 * request, given the request as a RequestCacher plus optional storage, server evaluator and
 * correlation id.
 */
package com.ralnotra.androidsdk.core.network.request.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.ralnotra.androidsdk.core.network.factory.ServerEvaluator;
import com.ralnotra.androidsdk.core.network.request.core.RequestCacher;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

/**
 * Turns a network response into the request's result (or its error), caching what it may.
 */
public interface ResponseValidator<T> {

    /**
     * The result must be non-null and carries either the value or the error. The manager,
     * evaluator and correlationId may all be null, so an implementation has to cope without
     * storage or evaluation.
     */
    @NonNull
    Response<T> validateResponse(@NonNull NetworkResponse response, @NonNull RequestCacher<T> request,
                                 @Nullable StorageManager manager, @Nullable ServerEvaluator evaluator,
                                 @Nullable String correlationId);
}

package com.ralnotra.androidsdk.core.network.factory;

import androidx.annotation.NonNull;

import app.network.defaults.EvaluatorDefaults;

/**
 * Checks or rewrites a server response before it reaches the caller; throwing an McDException
 * fails the request. The result may also be the stored models the response maps to (a model or a
 * RealmList of them), which are then cached and delivered instead of the response.
 *
 * @param <T> the response type
 */
public interface ServerEvaluator<T> {

    Object evaluate(@NonNull T response);

    default void init() {
        EvaluatorDefaults.init(this);
    }

    default boolean isSkipped() {
        return EvaluatorDefaults.isSkipped(this);
    }

    default void configure(@NonNull RequestMapper requestMapper) {
        EvaluatorDefaults.configure(this, requestMapper);
    }

    /**
     * @return true to answer a 204 with an empty response object instead of a parse error
     */
    default boolean returnEmptyBodyOnNoContent() {
        return ServerEvaluator_CC.$default$returnEmptyBodyOnNoContent(this);
    }

    /**
     * Stores the cache row itself when the request does not cache through a storage manager.
     */
    default void saveData(@NonNull RequestMapper mapper) {
        ServerEvaluator_CC.$default$saveData(this, mapper);
    }

    default void onResponseNotModified() {
        ServerEvaluator_CC.$default$onResponseNotModified(this);
    }
}

package com.ralnotra.androidsdk.core.network.factory;

import androidx.annotation.NonNull;

import io.realm.RealmList;

/**
 * Decides whether fresh cached models still need the server.
 *
 * @param <T> the model type
 */
public interface StorageEvaluator<T> {

    /**
     * @return true when the request must go to the server anyway
     */
    boolean evaluate(@NonNull RealmList<T> cachedModels);
}

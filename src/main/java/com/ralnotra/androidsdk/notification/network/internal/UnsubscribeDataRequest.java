/*
 * Unsubscribes one subscription by its ARN without extending DataRequest. unsubscribe wraps the
 * work in Single.defer, so the storage manager lookup and the FetchRequest are created only when a
 * caller subscribes, and each subscription builds a new one. getItem turns the fetch result into
 * one item with ListToItem, then applies McDHelper.switchThreadOnDemand.
 */
package com.ralnotra.androidsdk.notification.network.internal;

import android.support.annotation.NonNull;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.network.parser.ListToItem;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.notification.NotificationManager;
import com.ralnotra.androidsdk.notification.network.request.UnsubscribeRequest;

import io.reactivex.Single;

/**
 * Implementation for unsubscribe topic request.
 */
final class UnsubscribeDataRequest {

    private final String subscriptionArn;

    UnsubscribeDataRequest(@NonNull String subscriptionArn) {
        super();
        this.subscriptionArn = subscriptionArn;
    }

    @NonNull
    Single<HashMapResponse> unsubscribe() {
        return Single.defer(() -> getItem(unsubscribeHandler()));
    }

    @NonNull
    private FetchRequest<HashMapResponse, HashMapResponse> unsubscribeHandler() {
        StorageManager disk = NotificationManager.getInstance().getStorageManager();
        UnsubscribeRequest<HashMapResponse> request = new UnsubscribeRequest<>(subscriptionArn);
        return new FetchRequest<>(disk, request);
    }

    @NonNull
    private static <T> Single<T> getItem(@NonNull FetchRequest requester) {
        // The FetchRequest is taken raw, so T is set by the caller, which is HashMapResponse in
        // unsubscribe.
        return McDHelper.switchThreadOnDemand(requester.map(new ListToItem<>()));
    }
}

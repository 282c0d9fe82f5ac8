/*
 * Subscribes the stored device endpoint to a topic. getFetchRequest reads the deviceArn saved by
 * RegisterDataRequest and builds a SubscribeRequest from it and the topic. That request is wrapped
 * in a FetchRequest on the notification storage manager. A registration must therefore have been
 * saved first for the endpoint value to be present.
 */
package com.ralnotra.androidsdk.notification.network.internal;

import android.support.annotation.NonNull;

import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.model.KeyValueStore;
import com.ralnotra.androidsdk.notification.NotificationManager;
import com.ralnotra.androidsdk.notification.network.model.NotificationSubscription;
import com.ralnotra.androidsdk.notification.network.request.SubscribeRequest;

/**
 * Implementation for subscribe topic request.
 */
final class SubscribeDataRequest extends DataRequest<NotificationSubscription, NotificationSubscription> {

    private final String topicId;

    SubscribeDataRequest(@NonNull String topicId) {
        super();
        this.topicId = topicId;
    }

    @NonNull
    @Override
    protected FetchRequest<NotificationSubscription, NotificationSubscription> getFetchRequest() {
        return subscribeRequest();
    }

    private FetchRequest<NotificationSubscription, NotificationSubscription> subscribeRequest() {
        StorageManager disk = NotificationManager.getInstance().getStorageManager();
        Storage store = disk.getStorage();
        KeyValueStore responseStore = store.retrieve("key", "deviceArn", KeyValueStore.class);
        // If no deviceArn entry exists, the endpoint stays empty and the SubscribeRequest is still
        // built with that empty value.
        String response = "";
        if (responseStore != null) {
            response = String.valueOf(responseStore.getValue());
        }
        // Arguments go endpoint first, then topic, matching the SubscribeRequest constructor
        // order.
        SubscribeRequest<NotificationSubscription> subsRequest = new SubscribeRequest<>(response, topicId);
        return new FetchRequest<>(disk, subsRequest);
    }
}

/*
 * Declares the push notification calls, each returning an RxJava Single that gives one result or
 * an error.
 */
package com.ralnotra.androidsdk.notification.network.factory;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.notification.network.model.NotificationRegistration;
import com.ralnotra.androidsdk.notification.network.model.NotificationSubscription;

import io.reactivex.Single;

/**
 * Push notification calls: register the device's push token, then subscribe it to topics.
 */
public interface NotificationRequest {

    @NonNull
    Single<NotificationRegistration> register(@NonNull String token);

    @NonNull
    Single<NotificationSubscription> subscribe(@NonNull String topic);

    /**
     * Takes a subscription's subscriptionArn, not the topic name that subscribe accepts.
     */
    @NonNull
    Single<HashMapResponse> unsubscribe(@NonNull String subscriptionArn);
}

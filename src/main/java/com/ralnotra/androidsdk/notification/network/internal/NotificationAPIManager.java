/*
 * Default NotificationRequest that builds one data-request object per call and returns its result
 * as a Single. Register and subscribe take the single item from their DataRequest through getItem
 * and pass it to McDHelper.switchThreadOnDemand. Unsubscribe returns UnsubscribeDataRequest's
 * Single directly, because that class applies the same thread switch inside its own deferred
 * Single.
 */
package com.ralnotra.androidsdk.notification.network.internal;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.notification.network.factory.NotificationRequest;
import com.ralnotra.androidsdk.notification.network.model.NotificationRegistration;
import com.ralnotra.androidsdk.notification.network.model.NotificationSubscription;

import io.reactivex.Single;

/**
 * Manager class for management of notification related network calls.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class NotificationAPIManager implements NotificationRequest {

    @NonNull
    @Override
    public Single<NotificationRegistration> register(@NonNull String token) {
        return McDHelper.switchThreadOnDemand(new RegisterDataRequest(token).getItem());
    }

    @NonNull
    @Override
    public Single<NotificationSubscription> subscribe(@NonNull String topic) {
        return McDHelper.switchThreadOnDemand(new SubscribeDataRequest(topic).getItem());
    }

    @NonNull
    @Override
    public Single<HashMapResponse> unsubscribe(@NonNull String subscriptionArn) {
        return new UnsubscribeDataRequest(subscriptionArn).unsubscribe();
    }
}

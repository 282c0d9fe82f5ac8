/*
 * Builds the unsubscribe call. It adds no params of its own and instead puts the subscription ARN
 * into the URL, then parses the response as HashMapResponse.
 */
package com.ralnotra.androidsdk.notification.network.request;

import android.support.annotation.NonNull;

import com.ralnotra.androidsdk.core.configuration.model.EndPointSetting;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.notification.NotificationModule;

import java.lang.reflect.Type;

/**
 * Class used to send request of type delete for unsubscribe the topic.
 */
public final class UnsubscribeRequest<T> extends NotificationBaseRequest<T> {

    private final String subscriptionArn;

    public UnsubscribeRequest(@NonNull String subscriptionArn) {
        super();
        this.subscriptionArn = subscriptionArn;
    }

    @NonNull
    @Override
    public String getUrl() {
        EndPointSetting endPoint = getEndPointSetting();
        // The configured path acts as a format template. For example, a path ending in "/%s" with
        // ARN "arn1" gives a URL ending in "/arn1", while a path with no format specifier leaves
        // the ARN out of the URL.
        String path = endPoint.getPath();
        String url = buildUrl(path);
        return String.format(url, subscriptionArn);
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return HashMapResponse.class;
    }

    @Override
    public int getMethod() {
        // Uses method code 3, unlike the code 1 used by register and subscribe.
        return 3;
    }

    @NonNull
    @Override
    @NotificationModule.NotificationEndPoints
    String getRequestEndPoint() {
        return NotificationModule.UNSUBSCRIBE;
    }
}

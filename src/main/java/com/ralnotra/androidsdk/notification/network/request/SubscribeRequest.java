/*
 * Builds the subscribe call. It adds the device endpoint, the topic and a fixed platform value to
 * the inherited params. The response is parsed as NotificationSubscription, and the endpoint key
 * is SUBSCRIBE.
 */
package com.ralnotra.androidsdk.notification.network.request;

import android.support.annotation.NonNull;

import com.ralnotra.androidsdk.notification.NotificationModule;
import com.ralnotra.androidsdk.notification.network.model.NotificationSubscription;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Class used to send request of type post for subscribe the topic.
 */
public final class SubscribeRequest<T> extends NotificationBaseRequest<T> {

    private static final String ENDPOINT = "endpoint";
    private static final String TOPIC = "topic";
    private static final String PLATFORM = "platform";

    /**
     * arn is the deviceArn that SubscribeDataRequest reads from storage, and it is empty when no
     * registration has been saved.
     */
    private final String arn;
    private final String topicId;

    public SubscribeRequest(@NonNull String arn, @NonNull String topicId) {
        super();
        this.arn = arn;
        this.topicId = topicId;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        // Like RegisterRequest, this adds to the base map, so same-named base entries are
        // overwritten by endpoint, topic and platform.
        Map<String, Object> params = super.getParams();
        params.put(ENDPOINT, arn);
        params.put(TOPIC, topicId);
        params.put(PLATFORM, "android");
        return params;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return NotificationSubscription.class;
    }

    @Override
    public int getMethod() {
        // Uses method code 1, shared with RegisterRequest.
        return 1;
    }

    @NonNull
    @Override
    @NotificationModule.NotificationEndPoints
    String getRequestEndPoint() {
        return NotificationModule.SUBSCRIBE;
    }
}

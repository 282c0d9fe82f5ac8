/*
 * Builds the register call. It adds the device token and a fixed platform value to the params
 * inherited from the base request. The response is parsed as NotificationRegistration, and the
 * endpoint key is REGISTER.
 */
package com.ralnotra.androidsdk.notification.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.notification.NotificationModule;
import com.ralnotra.androidsdk.notification.network.model.NotificationRegistration;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * Class used to send request of type post for register the device.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class RegisterRequest<T> extends NotificationBaseRequest<T> {

    private static final String DEVICE = "device";
    private static final String PLATFORM = "platform";

    private final String token;

    public RegisterRequest(@NonNull String token) {
        super();
        this.token = token;
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        // The map from super is extended rather than replaced, so base params are kept, and the
        // device and platform keys overwrite any base entries with the same names.
        Map<String, Object> params = super.getParams();
        params.put(DEVICE, token);
        params.put(PLATFORM, "android");
        return params;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return NotificationRegistration.class;
    }

    @Override
    public int getMethod() {
        // Returns method code 1, the same code SubscribeRequest uses, while UnsubscribeRequest
        // returns 3.
        return 1;
    }

    @NonNull
    @Override
    @NotificationModule.NotificationEndPoints
    String getRequestEndPoint() {
        return NotificationModule.REGISTER;
    }
}

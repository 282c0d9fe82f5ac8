/*
 * Binds every notification request to NotificationModule's endpoint configuration and makes its
 * function name the endpoint key the subclass returns.
 */
package com.ralnotra.androidsdk.notification.network.request;

import android.support.annotation.NonNull;

import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;
import com.ralnotra.androidsdk.notification.NotificationModule;

/**
 * Network base request class for notification.
 */
abstract public class NotificationBaseRequest<T> extends MWBaseRequest<T> {

    @Override
    public Module getModule() {
        return NotificationModule.getInstance();
    }

    /**
     * This method is final, so subclasses choose their endpoint only through getRequestEndPoint.
     */
    @Override
    public final String getFunctionName() {
        return getRequestEndPoint();
    }

    @NonNull
    @NotificationModule.NotificationEndPoints
    abstract String getRequestEndPoint();
}

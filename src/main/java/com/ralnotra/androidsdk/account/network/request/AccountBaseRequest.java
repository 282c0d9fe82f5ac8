/*
 * Shared base for the account requests. getEndPoint is final and forwards to the package-private
 * getRequestEndPoint, so an endpoint name is the one thing each subclass must supply. Responses
 * default to HashMapResponse unless a subclass overrides the type. The module is fetched from the
 * AccountManager singleton.
 */
package com.ralnotra.androidsdk.account.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;

import java.lang.reflect.Type;

/**
 * The Account request.
 */
@RestrictTo({RestrictTo.Scope.SUBCLASSES, RestrictTo.Scope.LIBRARY})
abstract class AccountBaseRequest<T> extends MWBaseRequest<T> {

    @Override
    protected final String getEndPoint() {
        return getRequestEndPoint();
    }


    // Package-private, so only classes in this package can implement it.
    abstract String getRequestEndPoint();

    /**
     * Gets the response type.
     *
     * @return the response type
     */
    @NonNull
    @Override
    public Type getResponseType() {
        return HashMapResponse.class;
    }


    @Override
    protected Module getModule() {
        // Resolved through the singleton on every call rather than cached in the request.
        return AccountManager.getInstance().getModule();
    }

}

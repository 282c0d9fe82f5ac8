/*
 * Sends a registration request to the "registration" endpoint. The response is read as a TokenInfo
 * and handled by RequestMapperTokenInfo, the same type and mapper as LoginRequest. No holder or
 * extra headers are set.
 */
package com.ralnotra.androidsdk.account.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.mapper.RequestMapperTokenInfo;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;

import java.lang.reflect.Type;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public class RegistrationRequest<T> extends AccountBaseRequest<T> {


    /**
     * Gets the response type.
     *
     * @return the response type
     */
    @Override
    @NonNull
    public Type getResponseType() {
        return TokenInfo.class;
    }

    @Override
    public @Nullable Class<? extends RequestMapper> getMapper() {
        return RequestMapperTokenInfo.class;
    }

    @Override
    String getRequestEndPoint() {
        return "registration";
    }

}

/*
 * Sends a login request to the "login" endpoint and reads the response as a TokenInfo handled by
 * RequestMapperTokenInfo. It shares its response type and mapper with RegistrationRequest and
 * AccessTokenRequest. Unlike AccessTokenRequest, it adds no extra headers.
 */
package com.ralnotra.androidsdk.account.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.mapper.RequestMapperTokenInfo;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;

import java.lang.reflect.Type;

/**
 * The Login request.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class LoginRequest<T> extends AccountBaseRequest<T> {


    @Override
    String getRequestEndPoint() {
        return "login";
    }

    @Override
    @NonNull
    public Type getResponseType() {
        return TokenInfo.class;
    }

    @Override
    public
    @Nullable
    Class<? extends RequestMapper> getMapper() {
        return RequestMapperTokenInfo.class;
    }
}

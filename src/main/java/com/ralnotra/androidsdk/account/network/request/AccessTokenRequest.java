/*
 * Asks the "accessToken" endpoint for a TokenInfo and maps the result through
 * RequestMapperTokenInfo. The existing token given at construction is sent as a Bearer
 * authorization header. The token is fixed for the request's life and is read again each time the
 * headers are built.
 */
package com.ralnotra.androidsdk.account.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;
import android.util.ArrayMap;

import com.ralnotra.androidsdk.account.network.mapper.RequestMapperTokenInfo;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * The Access Token Request.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public class AccessTokenRequest<T> extends AccountBaseRequest<T> {

    private String mExistingToken;


    /**
     * Instantiates a new AccessToken request.
     *
     * @param existingToken the existing token
     */
    public AccessTokenRequest(@NonNull String existingToken) {
        mExistingToken = existingToken;
    }

    @Override
    protected String getRequestEndPoint() {
        return "accessToken";
    }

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
    public
    @Nullable
    Class<? extends RequestMapper> getMapper() {
        return RequestMapperTokenInfo.class;
    }

    @Override
    public
    @NonNull
    Map<String, String> getAdditionalHeaders() {
        // A new one-entry map is built on every call; for example, the token "abc" yields the
        // header authorization: Bearer abc.
        Map <String,String> accessHeaders = new ArrayMap<>(1);
        accessHeaders.put("authorization", "Bearer " + mExistingToken);
        return accessHeaders;
    }

    @Override
    public int getPriority() {
        // The value is constant for every instance; it is the only request shown that overrides
        // getPriority.
        return 3;
    }
}

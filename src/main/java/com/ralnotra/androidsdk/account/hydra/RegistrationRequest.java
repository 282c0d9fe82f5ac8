package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;

import java.lang.reflect.Type;

/**
 * RegistrationRequest provides the inputs necessary for making request to Hydra
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@SuppressWarnings("unchecked")
public class RegistrationRequest<T> extends AccountBaseRequest<T> {

    @Override
    public String getEndpoint() {
        return "registration";
    }

    @NonNull
    @Override
    public Type getResponseType() {
        // Registration returns a TokenInfo, the same type as accessToken.
        return TokenInfo.class;
    }

    /**
     * provide request mapper
     *
     * @return class to map the response into request mapper
     */
    @Nullable
    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return TokenInfoCacheEntry.class;
    }
}

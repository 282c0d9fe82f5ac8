package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;

import java.lang.reflect.Type;

/**
 * The {@code LoginRequest} is a {@link AccountBaseRequest} extension
 * that takes a generic class type. It prepares the URL in order to correctly
 * login the user with the appropriate credentials.
 *
 * @param <T> The response class type.
 */
@RestrictTo( RestrictTo.Scope.LIBRARY)
public class LoginRequest<T> extends AccountBaseRequest<T> {

    /**
     * {@inheritDoc}
     * The login output class is Token Info.
     */
    @NonNull
    @Override
    public Type getResponseType() {
        // Login responses are parsed as TokenInfo.
        return TokenInfo.class;
    }

    /** {@inheritDoc} */
    @Nullable
    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        // Responses are cached through TokenInfoCacheEntry rather than the base mapper class.
        return TokenInfoCacheEntry.class;
    }

    /** {@inheritDoc} */
    @Override
    public String getEndpoint() {
        // Endpoint name used to build the login URL.
        return "login";
    }
}

package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.model.TokenInfo;

import java.lang.reflect.Type;

/**
 * The {@code LinkAccountRequest} is a {@link AccountBaseRequest} extension
 * that takes a generic class type. It prepares the URL in order to correctly
 * link an account.
 *
 * @param <T> The response class type.
 */
public class LinkAccountRequest<T> extends AccountBaseRequest<T> {

    /**
     * {@inheritDoc}
     * The linking accounts output is the token info class.
     */
    @NonNull
    @Override
    public Type getResponseType() {
        // Overrides the base response type so the body is parsed as TokenInfo.
        return TokenInfo.class;
    }

    /** {@inheritDoc} */
    @Override
    public String getEndpoint() {
        // Endpoint name used to build the link-account URL.
        return "linkAccount";
    }
}

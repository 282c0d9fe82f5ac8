package com.ralnotra.androidsdk.core.network.request.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.network.model.TokenInfo;

/**
 * Keeps the session's tokens and gets new ones from the server.
 */
public interface TokenProvider {

    /**
     * @return the current tokens, or null when there are none
     */
    @Nullable
    TokenInfo getToken();

    boolean saveToken(@NonNull TokenInfo tokenInfo);

    void clearToken();

    /**
     * Gets new tokens from the server.
     *
     * @return true when new tokens were saved
     */
    boolean refreshToken(@Nullable String correlationId);
}

package com.ralnotra.androidsdk.core.network.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.network.model.TokenInfo;
import com.ralnotra.androidsdk.core.network.request.factory.TokenProvider;

import java.io.IOException;

/**
 * Gives requests the session's tokens and refreshes them, one refresh at a time.
 */
public interface TokenManager {

    /**
     * @return the current tokens, fetched first when there are none; null when none can be had
     */
    @Nullable
    TokenInfo getToken();

    boolean saveToken(@NonNull TokenInfo tokenInfo);

    void clearToken();

    /**
     * @param oldToken the access token that was refused, or null
     * @return true when valid tokens are there afterwards
     */
    boolean refreshToken(@Nullable String oldToken);

    void setTokenProvider(@Nullable TokenProvider tokenProvider);

    void clearTokenProvider();

    /**
     * Runs a token request on the token queue and waits for its result.
     */
    @NonNull
    <Token> Token executeRequest(@NonNull Request<Token> request, @Nullable String oldToken) throws IOException;

    /**
     * @return {@link #TOKEN_STATE_REFRESH_FAILED} after a refresh that got no token, else 0
     */
    int getTokenState();

    int TOKEN_STATE_REFRESH_FAILED = 2;
}

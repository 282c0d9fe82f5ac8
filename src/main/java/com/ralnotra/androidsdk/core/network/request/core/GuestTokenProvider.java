/*
 * Keeps the guest session's single TokenInfo row in the core storage and refreshes it through a
 * token request. Each storage method opens a storage from CoreManager.getCoreStorage() and closes
 * it in finally, so no storage stays open between calls. refreshToken runs the request through the
 * token manager and hands the answer to saveToken, which sets the expiry before storing it.
 */
package com.ralnotra.androidsdk.core.network.request.core;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.hydra.TokenRequest;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;
import com.ralnotra.androidsdk.core.network.request.factory.TokenProvider;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

import java.io.IOException;

/**
 * The tokens of a signed-out session: client credentials from the SDK params, fetched from
 * "authUrl" and kept in the core memory storage until they expire (TokenInfo is secure: disk storage refuses it).
 */
public final class GuestTokenProvider implements TokenProvider {

    private static final String TAG = "GuestTokenProvider";

    @Nullable
    @Override
    public TokenInfo getToken() {
        StorageManager manager = CoreManager.getCoreStorage();
        Storage storage = manager.getStorage();
        try {
            TokenInfo token = storage.getQuery(TokenInfo.class).findFirst();
            // A max age of 0 or below counts as never expiring. Otherwise a token past its max age
            // is treated as absent; for example, a max age one ms before now gives null.
            if (token == null || (token.getMaxAge() > 0 && token.getMaxAge() < System.currentTimeMillis())) {
                return null;
            }
            // The clone is taken before finally closes the storage.
            return storage.clone(token);
        } finally {
            storage.close();
        }
    }

    @Override
    public boolean saveToken(@NonNull TokenInfo tokenInfo) {
        // Turns the server's lifetime in seconds into the stored expiry before the row is written.
        tokenInfo.setTtl(tokenInfo.getExpires());
        StorageManager manager = CoreManager.getCoreStorage();
        Storage storage = manager.getStorage();
        try {
            boolean saved = storage.insertOrUpdate(tokenInfo);
            // Commits even when insertOrUpdate reports false; the return value only passes that
            // flag on.
            storage.commit();
            return saved;
        } finally {
            storage.close();
        }
    }

    @Override
    public void clearToken() {
        StorageManager manager = CoreManager.getCoreStorage();
        Storage storage = manager.getStorage();
        try {
            storage.delete(TokenInfo.class);
            storage.commit();
        } finally {
            storage.close();
        }
    }

    @Override
    public boolean refreshToken(@Nullable String correlationId) {
        try {
            TokenInfo token = CoreManager.getTokenManager()
                    .executeRequest(new TokenRequest<TokenInfo>(CoreManager.getParams()), null);
            return saveToken(token);
        } catch (IOException e) {
            // A failed request is logged and reported as false; other exceptions from
            // executeRequest or saveToken propagate.
            McDLog.error(TAG, "refreshToken", e.getMessage());
            return false;
        }
    }
}

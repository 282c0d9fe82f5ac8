/*
 * Supplies the user access token to the network layer from an in-memory cache backed by key-value
 * rows in the account storage. persistToken, reached through saveToken and refreshToken, sets the
 * cache and writes the access-token row, an optional refresh-token row and an expiry row
 * asynchronously. getToken serves the cache while it has more than a minute left and otherwise
 * rebuilds it from the stored rows, and clearToken drops both the cache and those rows.
 * refreshToken sends the stored tokens through the core token manager and persists the TokenInfo
 * it gets back. Methods that read or write the cache are synchronized on the instance.
 */
package com.ralnotra.androidsdk.account.network.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.hydra.AccessTokenRequest;
import com.ralnotra.androidsdk.account.network.model.request.refresh.RefreshTokenInfo;
import com.ralnotra.androidsdk.core.annotation.KeepClass;
import com.ralnotra.androidsdk.core.internal.CoreManager;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.model.ChangePasswordResponse;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;
import com.ralnotra.androidsdk.core.network.request.factory.TokenProvider;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.model.KeyValueStore;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.EmptyChecker;

import io.realm.RealmList;

import java.util.Date;

import javax.annotation.concurrent.ThreadSafe;

/**
 * This class retrieves the user token from a stored location and provides to the network layer
 * to fetch a resource later
 */
@KeepClass
@ThreadSafe
public final class UserTokenProvider implements TokenProvider {


    private static final String TAG = "RequestManager::AccountTokenProvider";
    /**
     * Cached token: persistToken and getToken set it, and clearToken and an expired getToken reset
     * it to null.
     */
    public TokenInfo token;

    /**
     * Looks up a KeyValueStore row by its key field and returns null when no row exists. The
     * caller supplies the storage and must close it afterwards, as refreshToken does.
     */
    @Nullable
    public static String getStoredValue(Storage storage, String key) {
        KeyValueStore store = storage.retrieve("key", key, KeyValueStore.class);
        if (store == null) {
            return null;
        } else {
            return store.getValue();
        }
    }

    public final synchronized boolean persistToken(@NonNull TokenInfo tokenInfo) {

        // Without an access token nothing is written and the cache keeps its previous value.
        if (tokenInfo.getAccessToken() == null) {
            McDLog.debug(TAG,
                    "Invalid tokens sent for saving.");
            return false;
        }

        StorageManager storageManager = AccountManager.getInstance().getStorageManager();
        RealmList<KeyValueStore> storeList = new RealmList<>();
        KeyValueStore token = new KeyValueStore();
        // A ttl of -1 is the same value getToken assigns when no expiry is known.
        token.setTtl(-1L);
        token.set("SERVER_AUTH_TOKEN", tokenInfo.getAccessToken());
        storeList.add(token);
        // When the refresh token is empty, no refresh row is added to this batch.
        if (EmptyChecker.isNotEmpty(tokenInfo.getRefreshToken())) {
            token = new KeyValueStore();
            token.setTtl(-1L);
            token.set("SERVER_REFRESH_TOKEN", tokenInfo.getRefreshToken());
            storeList.add(token);
        }

        token = new KeyValueStore();
        // The expiry row's ttl is clamped to at least 900, so expires 300 gives 900 and expires
        // 3600 stays 3600. The stored string is that row's computed max age, which getToken later
        // parses and compares against System.currentTimeMillis().
        token.setTtl(Math.max(tokenInfo.getExpires(), 900));
        token.set("userTokenExpiryInSec",
                Long.toString(token.getMaxAge()));
        storeList.add(token);

        // The cached token uses the unclamped expires value, so an expires of 300 leaves the cache
        // at 300 while the stored row holds at least 900.
        tokenInfo.setTtl(tokenInfo.getExpires());
        this.token = tokenInfo;

        McDLog.debug(TAG, "Saving Auth token");
        // The write happens asynchronously, so true is returned before the rows exist, and an
        // immediate getToken depends on the cache set above.
        PersistenceUtil.insertDataWithCloseAsync(storageManager, storeList);
        return true;
    }

    @Override
    public synchronized void clearToken() {
        McDLog.debug(TAG, "Guest token clearing");
        this.token = null;
        try {
            StorageManager storageManager = AccountManager.getInstance().getStorageManager();
            Storage storage = storageManager.getStorage();
            String[] keys = {"SERVER_AUTH_TOKEN",
                    "userTokenExpiryInSec"};
            storage.delete("key", keys, KeyValueStore.class);
            storage.close();
            storageManager.close();
        } catch (Exception e) {
            McDLog.debug(TAG, "Clearing guest token failed");
            McDLog.warnException(e);
        }
    }

    public final synchronized boolean isCachedTokenValid() {
        // Valid when maxAge is -1 or lies more than 60 seconds ahead; for example, a maxAge of now
        // plus 30000 ms counts as invalid.
        return token != null &&
                (token.getMaxAge() == -1 ||
                        token.getMaxAge() > System.currentTimeMillis() + 60 * 1000);
    }

    @Override
    @Nullable
    public synchronized TokenInfo getToken() {

        if (isCachedTokenValid()) {
            return this.token;
        }
        // Clearing the cache first means that every null return below leaves no stale token
        // behind.
        this.token = null;

        try {
            StorageManager storageManager = AccountManager.getInstance().getStorageManager();
            Storage storage = storageManager.getStorage();
            KeyValueStore tokenStore = storage.retrieve("key",
                    "SERVER_AUTH_TOKEN",
                    KeyValueStore.class);
            KeyValueStore expiryStore = storage.retrieve("key",
                    "userTokenExpiryInSec",
                    KeyValueStore.class);
            storage.close();
            storageManager.close();

            // Without a stored access token there is nothing to rebuild, so null is returned.
            if (tokenStore == null || tokenStore.getValue() == null) {
                return null;
            }

            long expiry = -1;
            if (expiryStore != null && expiryStore.getValue() != null) {
                // A non-numeric value makes Long.valueOf throw, which the catch below turns into a
                // null result.
                expiry = Long.valueOf(expiryStore.getValue());
                // A 60-second margin applies here too: with expiry at now plus 30000 ms, 30000
                // minus 60000 is below now, so null is returned while the stored rows are left in
                // place.
                if (expiry != -1 && expiry - 60 * 1000 < System.currentTimeMillis()) {
                    McDLog.debug(TAG, "Definitely expired");
                    return null;
                }
            }

            String accessToken = tokenStore.getValue();
            this.token = new TokenInfo();
            this.token.setAccessToken(accessToken);
            // With no expiry row, the rebuilt token gets ttl -1.
            if (expiry == -1) {
                this.token.setTtl(-1L);
                McDLog.debug(TAG, "Probably expired");
            } else {
                this.token.setMaxAge(new Date(expiry));
                McDLog.debug(TAG, "Definitely valid");
            }

            return this.token;
        } catch (Exception e) {
            McDLog.debug(TAG, "Error retrieving saved token");
            McDLog.errorException(e);
            return null;
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean refreshToken(@Nullable final String telemetryId) {
        // One correlation id tags both the telemetry profile and the token request, and every
        // return path below ends the profile.
        String requestUID = TelemetryManager.getInstance().createCorrelationId();
        TimeProfileMetric profile = TelemetryManager.getInstance()
                .startTimeProfile(TAG,
                        "refreshToken", requestUID, "AnonymousTokenRefresh");
        StorageManager storageManager = AccountManager.getInstance().getStorageManager();
        Storage storage = storageManager.getStorage();
        String accessToken = getStoredValue(storage, "SERVER_AUTH_TOKEN");
        String refreshToken = getStoredValue(storage, "SERVER_REFRESH_TOKEN");
        storage.close();
        storageManager.close();

        // Without a stored access token, the method returns false and makes no network call.
        if (accessToken == null) {
            TelemetryManager.getInstance().endTimeProfile(profile);
            return false;
        }

        Request tokenRequest = new AccessTokenRequest<>(accessToken);

        // The refresh token is attached as the request body only when one is stored.
        if (EmptyChecker.isNotEmpty(refreshToken)) {
            RefreshTokenInfo refreshTokenInfo = new RefreshTokenInfo();
            refreshTokenInfo.setRefreshToken(refreshToken);
            tokenRequest.setBody(refreshTokenInfo);
        }

        TokenInfo tokenInfo;
        try {
            McDLog.debug(TAG, "Executing user token");
            // Runs synchronously on the calling thread. Any exception from the request, the cast
            // or saving is caught below and reported as false.
            tokenInfo = (TokenInfo) CoreManager.getTokenManager().executeRequest(tokenRequest, requestUID);
            McDLog.debug(TAG, "Saving user token");
            TelemetryManager.getInstance().endTimeProfile(profile);
            // The result of saveToken is returned, so a response that lacks an access token also
            // yields false.
            return saveToken(tokenInfo);
        } catch (Exception e) {
            McDLog.debug(TAG, "Error saving/getting user token");
            McDLog.warnException(e);
            TelemetryManager.getInstance().endTimeProfile(profile);
            return false;
        }

    }

    @Override
    public boolean saveToken(@NonNull TokenInfo tokenInfo) {
        // Delegates to persistToken, which takes the instance lock and applies the same
        // access-token check.
        McDLog.debug(TAG, "Saving user token");
        return persistToken(tokenInfo);
    }

    /**
     * Replaces only the refresh-token row, asynchronously, leaving the cache and the other rows
     * untouched. An empty refresh token writes nothing.
     */
    public void updateRefreshToken(@NonNull ChangePasswordResponse updateInfo) {
        if (EmptyChecker.isNotEmpty(updateInfo.getRefreshToken())) {
            StorageManager storageManager = AccountManager.getInstance().getStorageManager();
            RealmList<KeyValueStore> storeList = new RealmList<>();
            KeyValueStore token = new KeyValueStore();
            token.setTtl(-1L);
            token.set("SERVER_REFRESH_TOKEN", updateInfo.getRefreshToken());
            storeList.add(token);
            McDLog.debug(TAG, "Updating Refresh token");
            PersistenceUtil.insertDataWithCloseAsync(storageManager, storeList);
        }
    }

    /**
     * {@inheritDoc}
     */
    public int getPriority() {
        return 1;
    }
}

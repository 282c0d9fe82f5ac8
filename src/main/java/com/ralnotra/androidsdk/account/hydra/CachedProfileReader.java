/*
 * Reads the customer profile from the local response cache for a logged-in user, with no network
 * call. It finds the cache entry that a ViewProfileRequest maps to by its mapper class and URL,
 * takes the first cached profile, and fills missing preference details with an empty JSON object.
 * It returns null when no user is logged in, when no first profile is cached, or when any
 * exception occurs.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.CustomerPreference;
import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.util.CacheHelper;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

import io.realm.RealmList;

@SuppressWarnings("WeakerAccess")
public final class CachedProfileReader {

    @Nullable
    public CustomerProfile getCachedProfile() {
        // The login check runs before storage is opened, so this early return leaves nothing to
        // close.
        if (!BaseAccountManager.createRequest().isLoggedIn()) {
            return null;
        }
        CustomerProfile customerProfile;
        StorageManager storageManager = AccountManager.getInstance().getStorageManager();
        Storage storage = storageManager.getStorage();

        try {
            final Request request = new ViewProfileRequest();
            RequestMapper cacheItem = CacheHelper.getCachedData(storage, request.getRequestMapperClass(), request.getUrl());
            RealmList customerProfileList = cacheItem.getCachedResponse();
            // A null first element means no cached profile, and it is reported as null.
            if (customerProfileList.first() == null) {
                return null;
            }
            customerProfile = (CustomerProfile) customerProfileList.first();
            if (customerProfile != null && customerProfile.getPreferences() != null && !customerProfile.getPreferences().isEmpty()) {
                for (CustomerPreference customerPreference : customerProfile.getPreferences()) {
                    // A preference with null details is given "{}", so later readers get JSON
                    // object text rather than null.
                    if (customerPreference.getDetails() == null) {
                        customerPreference.setDetails("{}");
                    }
                }
            }
        } catch (Exception e) {
            // Any failure during the lookup is logged and turned into a null result instead of
            // being thrown to the caller.
            McDLog.error(e);
            return null;
        } finally {
            // Runs on every path, including the early null returns inside the try. Both the
            // storage and its manager are closed.
            storage.close();
            storageManager.close();
        }

        return customerProfile;
    }
}

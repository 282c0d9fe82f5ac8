/*
 * Returns the customer profile from the local cache when an account is logged in. On a cache hit
 * it also starts a network fetch of the profile whose outcome is only logged. A miss, or any
 * exception, gives null, and in that case no fetch is started.
 */
package com.ralnotra.androidsdk.account.network.internal;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.account.network.request.ProfileRequest;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.util.CacheHelper;
import com.ralnotra.androidsdk.core.observer.McDObserver;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;

import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;

/**
 * Reads the cached customer profile and refreshes it in the background.
 */
final class GetProfileCachedDataRequest {

    private static final String TAG = "GetProfileCachedDataRequest";

    @Nullable
    public CustomerProfile fetchCachedData() {
        // When no one is logged in, the cache is not read and no fetch is started.
        if (!AccountManager.getAccount().isLoggedIn()) {
            return null;
        }

        Storage persistenceStorage = AccountManager.getInstance().getDisk().getStorage();
        final CustomerProfile response;
        try {
            final Request request = new ProfileRequest<>();
            final RealmList responseList =
                    CacheHelper.getCachedData(persistenceStorage, request.getMapper(), request.getUrl())
                            .getCachedResponse();
            // Any exception from the cache lookup, the first() calls or the cast is caught below,
            // logged and turned into null, so callers only have to handle a null result.
            if (responseList.first() == null) {
                return null;
            }
            response = (CustomerProfile) responseList.first();
            if (response == null) {
                return null;
            }
        } catch (Exception e) {
            McDLog.warn(e);
            return null;
        }
        // The fetch starts only after a cached profile has been found, and it does not delay
        // returning that profile.
        getProfile();
        return response;
    }

    private void getProfile() {
        // The call is subscribed on the io scheduler. Its value and any error reach the observer
        // below only to be logged, and the subscription's Disposable is not kept.
        AccountManager.getAccount().getProfile(null)
                .subscribeOn(Schedulers.io())
                .subscribe(new McDObserver<CustomerProfile>() {
                    @Override
                    public void onResponse(@NonNull CustomerProfile customerProfile) {
                        McDLog.info(TAG, "Ignored response");
                    }

                    @Override
                    public void onError(@NonNull McDException e) {
                        McDLog.info(TAG, "Ignored error");
                    }
                });
    }
}

/*
 * Fetches the customer profile through FetchRequest, can bypass the cache, and can expire the
 * cached profile. getCustomerProfile defers all work until subscription. At that point
 * fetchProfile builds the request with createRequest, applies forceRefresh, and toSingle maps the
 * returned list to a single item on a thread chosen by McDHelper. clearCache marks the cache entry
 * that a ViewProfileRequest maps to as expired.
 */
package com.ralnotra.androidsdk.account.hydra;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.parser.ListToItem;
import com.ralnotra.androidsdk.core.network.util.CacheHelper;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.McDHelper;

import io.reactivex.Single;
import io.reactivex.SingleSource;

import java.util.Arrays;
import java.util.Date;

public final class CustomerProfileFetcher {

    /**
     * Read when the returned Single is subscribed, not when getCustomerProfile is called.
     */
    public boolean forceRefresh;

    public CustomerProfileFetcher() {
        // default constructor
    }

    public CustomerProfileFetcher(boolean forceRefresh) {
        this.forceRefresh = forceRefresh;
    }

    @NonNull
    public static Single<CustomerProfile> toSingle(@NonNull FetchRequest<CustomerProfile, CustomerProfile> request) {
        return McDHelper.switchThreadOnDemand(request.map(new ListToItem<CustomerProfile>()));
    }

    public Single<CustomerProfile> getCustomerProfile(@Nullable String[] include, @Nullable String tag) {
        final CustomerProfileFetcher fetcher = this;
        // Single.defer builds nothing until subscription, and each subscription builds and runs a
        // new request.
        return Single.defer(() -> fetcher.fetchProfile(include, tag));
    }

    private SingleSource fetchProfile(String[] include, String tag) throws Exception {
        final FetchRequest<CustomerProfile, CustomerProfile> request = createRequest(include, tag);

        if (forceRefresh) {
            request.forceRefresh();
        }

        return toSingle(request);
    }

    public final FetchRequest<CustomerProfile, CustomerProfile> createRequest(@Nullable String[] include, String tag) {
        StorageManager storageManager = AccountManager.getInstance().getStorageManager();
        Request request = new ViewProfileRequest();

        if (include != null && include.length > 0) {
            // Sorts the caller's array in place, so the same set of names gives the same filter in
            // any order. For example {"b","a"} becomes "a,b".
            Arrays.sort(include);
            request.getParams().put("filter", TextUtils.join(",", include));
        }

        return new FetchRequest<>(storageManager, request, tag);
    }

    public void clearCache() {
        StorageManager storageManager = AccountManager.getInstance().getStorageManager();
        Storage storage = storageManager.getStorage();
        Request request = new ViewProfileRequest();
        // Expiry is done by setting the TTL to the epoch and dropping the ETag, so the entry reads
        // as expired and carries no stored ETag. The change is committed only when insertOrUpdate
        // reports success. A null cache item leaves the storage unchanged.
        RequestMapper cacheItem = CacheHelper.getCachedData(storage, request.getRequestMapperClass(), request.getUrl());
        try {
            if (cacheItem != null) {
                cacheItem.setTtl(new Date(0));
                cacheItem.setETag(null);
                if (storage.insertOrUpdate(cacheItem)) {
                    storage.commit();
                }
            }
        } catch (Exception ex) {
            McDLog.errorException(ex);
        } finally {
            // The storage and its manager are closed whether or not the update succeeded.
            storage.close();
            storageManager.close();
        }
    }
}

package com.ralnotra.androidsdk.core.network.util;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.volley.Cache;
import com.android.volley.NetworkResponse;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

import io.realm.RealmList;

import java.util.Date;

/**
 * Reads the cache rows ({@link RequestMapper}) that hold earlier responses, keyed by the url hash.
 */
public final class CacheHelper {

    private CacheHelper() {
    }

    /**
     * The cache entry of a response whose headers allow no caching: it keeps the body and
     * headers, with no ETag and a ttl of now.
     */
    @NonNull
    public static Cache.Entry parseCacheHeaders(@NonNull NetworkResponse response) {
        Cache.Entry entry = new Cache.Entry();
        long now = System.currentTimeMillis();
        entry.data = response.data;
        entry.responseHeaders = response.headers;
        entry.allResponseHeaders = response.allHeaders;
        entry.serverDate = now;
        entry.lastModified = now;
        entry.ttl = now;
        entry.softTtl = now;
        return entry;
    }

    /**
     * @return a copy of the url's stored cache row, or null
     */
    @Nullable
    public static RequestMapper getCachedData(@NonNull Storage storage,
                                              @Nullable Class<? extends RequestMapper> mapperClass,
                                              @NonNull String urlHash) {
        if (mapperClass == null) {
            return null;
        }
        return storage.retrieve("urlHash", urlHash, mapperClass);
    }

    /**
     * Reads the cache row of the url and closes the storage. When the server answered "not
     * modified", the row's ttl is renewed from the new cache headers and stored.
     */
    @Nullable
    public static RequestMapper getCachedDataWithClose(@NonNull StorageManager manager,
                                                       @Nullable Class<? extends RequestMapper> mapperClass,
                                                       @NonNull String urlHash,
                                                       @Nullable Cache.Entry entry) {
        Storage storage = manager.getStorage();
        try {
            RequestMapper cached = getCachedData(storage, mapperClass, urlHash);
            if (cached == null) {
                return null;
            }
            if (entry != null) {
                cached.setTtl(new Date(entry.ttl));
                storage.insertOrUpdate(cached);
                storage.commit();
            }
            return cached;
        } finally {
            storage.close();
        }
    }

    /**
     * @return the models of the cache row, an empty list when there is no row
     */
    @NonNull
    @SuppressWarnings("unchecked")
    public static RealmList<RootStorage> getCachedResponse(@Nullable RequestMapper cachedData) {
        return cachedData != null ? cachedData.getCachedResponse() : new RealmList<>();
    }
}

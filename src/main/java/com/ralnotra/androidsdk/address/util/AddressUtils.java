package com.ralnotra.androidsdk.address.util;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.address.hydra.RequestMapperAddress;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.StorageCommon;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

import java.util.Date;
import java.util.Map;

/**
 * Keeps the cached address lists in step with changes made to single addresses.
 */
public final class AddressUtils {

    private AddressUtils() {
    }

    /**
     * Drops the ETag of every cached address list that holds the address, so the next list fetch
     * is answered in full rather than "not modified".
     *
     * @return false when the cache could not be changed
     */
    public static boolean invalidateAllUrlEtags(@NonNull StorageManager storageManager, @NonNull String addressKey) {
        StorageCommon storage = storageManager.getStorage();
        try {
            for (RequestMapperAddress cache : storage.getWritableQuery(RequestMapperAddress.class)
                    .equalTo("mCachedResponse.addressKey", addressKey).findAll()) {
                cache.setETag(null);
            }
            storage.commit();
            return true;
        } catch (Exception e) {
            McDLog.warnException(e);
            return false;
        } finally {
            storage.close();
        }
    }

    /**
     * Drops the ETag of each cached list URL; a URL mapped to true is also expired, so its list
     * is fetched again.
     */
    public static void invalidateAllUrlEtagsAndTtl(@NonNull StorageManager storageManager,
                                                   @NonNull Map<String, Boolean> urlFetchRequired) {
        StorageCommon storage = storageManager.getStorage();
        try {
            for (Map.Entry<String, Boolean> entry : urlFetchRequired.entrySet()) {
                for (RequestMapperAddress cache : storage.getWritableQuery(RequestMapperAddress.class)
                        .equalTo("urlHash", entry.getKey()).findAll()) {
                    cache.setETag(null);
                    if (entry.getValue()) {
                        cache.setTtl(new Date(0));
                    }
                }
            }
            storage.commit();
        } finally {
            storage.close();
        }
    }
}

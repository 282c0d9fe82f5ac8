/*
 * Keeps offer barcode data, keyed by string and each entry carrying an expiry time, as one map
 * persisted through LocalDataManager under a single cache key. Every read or write loads the whole
 * map, changes it and writes the whole map back. A lookup drops an expired entry as it finds it,
 * while invalidateBarCodeCache prunes every expired entry on a background AsyncTask. The
 * synchronized public methods and the task's block lock the same singleton, so their
 * load-modify-store cycles run one at a time; clearBarCodeDataCache deletes the key without taking
 * that lock.
 */
package com.ralnotra.offer.util;

import android.os.AsyncTask;
import android.support.annotation.NonNull;

import com.meldelio.Meldelio;
import com.google.gson.reflect.TypeToken;
import com.ralnotra.offer.model.OfferBarCodeDataWithExpiry;
import com.ralnotra.sdk.services.data.LocalDataManager;
import com.newrelic.agent.android.instrumentation.AsyncTaskInstrumentation;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DealCacheManager {

    /**
     * The single cache key under which the whole map is stored.
     */
    private static final String OFFER_BARCODE_DATA_CACHE = "OFFER_BARCODE_DATA_CACHE";
    private static DealCacheManager sInstance;

    private DealCacheManager() {}

    /**
     * Created on the first call and returned unchanged afterwards; the synchronized methods lock
     * this one instance, so all callers need to share it.
     */
    public static DealCacheManager getInstance() {
        Meldelio.evaluateEvent(null, "com.ralnotra.offer.util.DealCacheManager", "getInstance", null);

        if (sInstance == null){
            sInstance = new DealCacheManager();
        }
        return sInstance;
    }

    /**
     * The TypeToken gives the full generic type so the stored data comes back as a Map of String
     * to OfferBarCodeDataWithExpiry; callers treat null as no stored map.
     */
    private Map<String, OfferBarCodeDataWithExpiry> getOfferBarCodeCache() {
        Meldelio.evaluateEvent(this, "getOfferBarCodeCache", null);

        return (Map<String, OfferBarCodeDataWithExpiry>) LocalDataManager.getSharedInstance()
                .getObjectFromCache(OFFER_BARCODE_DATA_CACHE, new TypeToken<Map<String, OfferBarCodeDataWithExpiry>>() {}.getType());
    }

    /**
     * Overwrites the entire stored map, so callers must pass the full map, not just the entries
     * they changed.
     */
    final void setOfferBarCodeCache(Map<String, OfferBarCodeDataWithExpiry>  offerBarCodeDataMap) {
        Meldelio.evaluateEvent(this, "setOfferBarCodeCache", new Object[]{offerBarCodeDataMap});

        LocalDataManager.getSharedInstance().addObjectToCache(OFFER_BARCODE_DATA_CACHE, offerBarCodeDataMap, -1L);
    }

    /**
     * Returns the entry only while it is unexpired; otherwise it removes the key and rewrites the
     * map, then returns null. For a missing key, isNotExpired(null) is false, so the remove is a
     * no-op but the map is still written back.
     */
    public synchronized OfferBarCodeDataWithExpiry getCachedBarCodeData(@NonNull String barCodeDataKey) {
        Meldelio.evaluateEvent(this, "getCachedBarCodeData", new Object[]{barCodeDataKey});

        Map<String, OfferBarCodeDataWithExpiry> barCodeCache = getOfferBarCodeCache();
        if (barCodeCache != null) {
            OfferBarCodeDataWithExpiry offerBarCodeDataWithExpiry = barCodeCache.get(barCodeDataKey);
            if (isNotExpired(offerBarCodeDataWithExpiry)){
                return offerBarCodeDataWithExpiry;
            } else {
                barCodeCache.remove(barCodeDataKey);
                setOfferBarCodeCache(barCodeCache);
            }
        }
        return null;
    }

    final boolean isNotExpired(OfferBarCodeDataWithExpiry offerBarCodeDataWithExpiry) {
        Meldelio.evaluateEvent(this, "isNotExpired", new Object[]{offerBarCodeDataWithExpiry});

        // The check is inclusive and null counts as expired: with expiry 1000, now 1000 gives true
        // and now 1001 gives false.
        return offerBarCodeDataWithExpiry != null && System.currentTimeMillis() <= offerBarCodeDataWithExpiry.getExpiryTime();
    }

    /**
     * Loads the map or starts an empty HashMap, puts the entry (replacing any value under the same
     * key), then stores the whole map.
     */
    public synchronized void setCachedBarCodeData(@NonNull String barCodeDataKey, OfferBarCodeDataWithExpiry offerBarCodeDataWithExpiry) {
        Meldelio.evaluateEvent(this, "setCachedBarCodeData", new Object[]{barCodeDataKey, offerBarCodeDataWithExpiry});

        Map<String, OfferBarCodeDataWithExpiry> barCodeCache = getOfferBarCodeCache();
        if (barCodeCache == null) {
            barCodeCache = new HashMap<>();
        }
        barCodeCache.put(barCodeDataKey, offerBarCodeDataWithExpiry);
        setOfferBarCodeCache(barCodeCache);
    }

    public synchronized void invalidateBarCodeCache() {
        Meldelio.evaluateEvent(this, "invalidateBarCodeCache", null);

        Map<String, OfferBarCodeDataWithExpiry> barCodeCache = getOfferBarCodeCache();
        // When nothing is stored, no task is started.
        if (barCodeCache != null) {
            // Drops expired entries off the main thread and stores the rest back
            AsyncTask<Map, Void, Void> invalidateTask = new AsyncTask<Map, Void, Void>() {
                @Override
                protected Void doInBackground(Map... maps) {
                    // Reloads the stored map under the manager lock, so entries added after the
                    // task was queued are kept when it is written back.
                    synchronized (DealCacheManager.this) {
                        Map<String, OfferBarCodeDataWithExpiry> cache = getOfferBarCodeCache();
                        // The stored map may have been deleted between queueing and running,
                        // leaving nothing to prune.
                        if (cache == null) {
                            return null;
                        }
                        // Removing through the iterator deletes entries during the walk without a
                        // ConcurrentModificationException.
                        Iterator<Map.Entry<String, OfferBarCodeDataWithExpiry>> iterator = cache.entrySet().iterator();
                        while (iterator.hasNext()) {
                            if (!isNotExpired(iterator.next().getValue())) {
                                iterator.remove();
                            }
                        }
                        // Written back even when nothing was removed.
                        setOfferBarCodeCache(cache);
                    }
                    return null;
                }
            };
            Map[] maps = {barCodeCache};
            AsyncTaskInstrumentation.execute(invalidateTask, maps);
        }
    }

    /**
     * Removes the key regardless of its expiry; when no map is stored nothing is written.
     */
    public synchronized void removeBarCodeFromCache(@NonNull String keyToRemove) {
        Meldelio.evaluateEvent(this, "removeBarCodeFromCache", new Object[]{keyToRemove});

        Map<String, OfferBarCodeDataWithExpiry> barCodeCache = getOfferBarCodeCache();
        if (barCodeCache != null) {
            barCodeCache.remove(keyToRemove);
            setOfferBarCodeCache(barCodeCache);
        }

    }

    /**
     * Deletes the stored map as a whole; afterwards lookups see null and setCachedBarCodeData
     * starts a new map.
     */
    public void clearBarCodeDataCache() {
        Meldelio.evaluateEvent(this, "clearBarCodeDataCache", null);

        LocalDataManager.getSharedInstance().deleteObjectFromCache(OFFER_BARCODE_DATA_CACHE);
    }
}

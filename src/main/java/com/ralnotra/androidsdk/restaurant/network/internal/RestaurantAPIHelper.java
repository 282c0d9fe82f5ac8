/*
 * Reads cached restaurants from local storage for a set of store ids, keeping only entries whose
 * cache ttl has not yet passed. The query is built on the restaurant manager's disk storage, its
 * result is taken, and the manager is then closed.
 */
package com.ralnotra.androidsdk.restaurant.network.internal;

import android.support.annotation.NonNull;

import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.util.McDHelper;
import com.ralnotra.androidsdk.restaurant.RestaurantManager;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

import io.realm.RealmList;
import io.realm.RealmQuery;

import java.util.Date;

/**
 * Holds only a static method; the private constructor stops instances from being created.
 */
final class RestaurantAPIHelper {

    private RestaurantAPIHelper() {
    }

    @NonNull
    static RealmList<Restaurant> getValidRestaurantIds(@NonNull final long[] storeIds) {
        McDHelper.requireNonNull(storeIds, "Store ids cannot be null");
        // Null and empty arrays are rejected before storage is opened.
        if (storeIds.length == 0) {
            throw new IllegalArgumentException("Store ids cannot be empty");
        }

        final RealmList<Restaurant> result;
        final StorageManager manager = RestaurantManager.getInstance().getDisk();
        final Storage storage = manager.getStorage();
        final RealmQuery<Restaurant> realmQuery = storage.getQuery(Restaurant.class);
        // Entries whose ttl is earlier than the current time are left out, so only unexpired cache
        // entries come back.
        realmQuery.greaterThanOrEqualTo("responseCacher.ttl", new Date());

        realmQuery.beginGroup();
        // For ids {5, 7} the query becomes ttl >= now AND (id == 5 OR id == 7 OR id == -1),
        // because each id appends an OR.
        for (final long id : storeIds) {
            realmQuery.equalTo("id", id).or();
        }
        // Adding an invalid id to correctly close group to avoid runtime exception "Missing argument after 'OR'"
        realmQuery.equalTo("id", -1);
        realmQuery.endGroup();

        // The result is taken while the storage is still open, and the manager is closed only
        // afterwards.
        result = PersistenceUtil.getDetachedResultWithCloseQry(storage, realmQuery);
        manager.close();
        return result;
    }
}

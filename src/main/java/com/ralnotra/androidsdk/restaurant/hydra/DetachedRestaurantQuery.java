/*
 * Reads restaurants with the given ids from local storage, keeping only those whose cached ttl has
 * not passed yet. It returns them through PersistenceUtil.getDetachedResultWithCloseQry and then
 * closes the storage manager.
 */
package com.ralnotra.androidsdk.restaurant.hydra;

import androidx.annotation.NonNull;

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
 * To query and get the restaurants from storage.
 */
public final class DetachedRestaurantQuery {

    @NonNull
    public static RealmList<Restaurant> getDetachedRestaurants(@NonNull long[] _storeIds) {

        // An empty array throws IllegalArgumentException rather than giving an empty list.
        McDHelper.requireNonNull(_storeIds, "Store ids cannot be null");

        if (_storeIds.length == 0)
            throw new IllegalArgumentException("Store ids cannot be empty");

        StorageManager sm = RestaurantManager.getInstance().getStorageManager();
        Storage storage = sm.getStorage();

        RealmQuery<Restaurant> query = storage.getQuery(Restaurant.class);
        // Keeps only entries whose responseCacher.ttl is at or after the current time.
        query.greaterThanOrEqualTo("responseCacher.ttl", new Date());
        // The group makes the ttl condition apply to the whole id list. For ids {5, 9} the query
        // reads ttl >= now AND (id == 5 OR id == 9 OR id == -1).
        query.beginGroup();

        for (long storeId : _storeIds)
            query.equalTo("id", storeId)
                    .or();

        // Closes the trailing "or" with an id that never matches
        query.equalTo("id", -1);
        query.endGroup();

        RealmList<Restaurant> result = PersistenceUtil.getDetachedResultWithCloseQry(storage, query);
        // Closed only after the result has been taken from the query.
        sm.close();

        return result;
    }
}

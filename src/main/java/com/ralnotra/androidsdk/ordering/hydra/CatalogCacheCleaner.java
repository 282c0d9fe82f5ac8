/*
 * Wipes every cached restaurant catalog. It lists the catalog records in the common storage and
 * empties and closes each listed restaurant's product storage. It then empties the common storage
 * and closes the manager passed in.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.persistence.model.RestaurantCatalogInfo;

import io.realm.RealmResults;

public final class CatalogCacheCleaner {

    public void clearCatalogCaches(@NonNull StorageManager commonStorageManager) {
        Storage commonStorage = commonStorageManager.getStorage();
        RealmResults<RestaurantCatalogInfo> catalogInfos = commonStorage.getQuery(RestaurantCatalogInfo.class).findAll();

        // Each per-restaurant store is cleared and closed before the next restaurant is looked up,
        // while the common records that supply the ids are still readable.
        for (RestaurantCatalogInfo catalogInfo : catalogInfos) {
            long restaurantId = catalogInfo.getRestaurantId();

            StorageManager restaurantStorageManager = OrderingManager.getInstance().getProductStorage(restaurantId);
            Storage restaurantStorage = restaurantStorageManager.getStorage();

            restaurantStorage.deleteAll();

            restaurantStorageManager.close();
        }

        // The common records are deleted last because the loop above iterates them; the caller's
        // manager is closed here, so it must not be reused afterwards.
        commonStorage.deleteAll();
        commonStorageManager.close();
    }
}

/*
 * Callback given the loaded store and whether the home store was updated.
 */
package com.ralnotra.order.listener;

import com.ralnotra.sdk.modules.storelocator.Store;

public interface StoreMergeListener {
    public void storeMerged(Store loadedStore, boolean isHomeStoreUpdated);
}

/*
 * Returns a fresh QueryManager.Builder as the StorageQuery on each getQuery call.
 */
package com.ralnotra.androidsdk.core.persistence.factory;

import com.ralnotra.androidsdk.core.persistence.manager.QueryManager;

public final class StorageQuery_CC {

    public static StorageQuery getQuery() {
        return new QueryManager.Builder();
    }

}

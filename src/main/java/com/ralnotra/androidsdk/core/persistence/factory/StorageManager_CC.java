/*
 * Static form of StorageManager's default close, which does nothing.
 */
package com.ralnotra.androidsdk.core.persistence.factory;

public final class StorageManager_CC {

    public static void $default$close(StorageManager _this) {
        //no operation
    }
}

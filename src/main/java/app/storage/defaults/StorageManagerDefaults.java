/*
 * Default StorageManager initialization hook; it does nothing.
 */
package app.storage.defaults;

import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

public final class StorageManagerDefaults {

    public static void initialize(StorageManager storageManager) {
    }
}

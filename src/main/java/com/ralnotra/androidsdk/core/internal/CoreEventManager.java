package com.ralnotra.androidsdk.core.internal;

import android.support.annotation.NonNull;

import com.ralnotra.androidsdk.core.factory.McDEventListener;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.manager.BaseStorageManager;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * Handles modules, core and system level events raised as a result of user actions.
 * The event manager would listen to specific events and take action accordingly.
 */
final class CoreEventManager implements McDEventListener {
    /**
     * The log tag.
     */
    private static final String TAG = "CoreEventManager";

    /**
     * This performs the actual purging.
     *
     * @param pCacheDir        The Android cache directory path of the app.
     * @param pStorageOnDisk The set of storage on disk.
     */
    private static void purgeModules(@NonNull final File pCacheDir, @NonNull final File[] pStorageOnDisk) {
        // listFiles may hand back an empty array when nothing matches; then nothing is purged.
        if (pStorageOnDisk.length > 0) {
            final Set<String> uninitializedModules = findUninitializedModules(pStorageOnDisk);
            if (!uninitializedModules.isEmpty()) {
                McDLog.debug(TAG, "Puring uninitialized modules");
                purgeUninitializedModules(uninitializedModules, pCacheDir);
            }
        } else {
            McDLog.debug(TAG, "Found no files to purge on disk");
        }
    }

    /**
     * This provides with a list of storages on disk that are yet to be registered with the module.
     * These are storage of the previous app run.
     *
     * @param pStorageOnDisk The storage files of all initialized SDK modules.
     * @return A {@link Set} of file unsynchronized with storage.
     */
    @NonNull
    private static Set<String> findUninitializedModules(@NonNull final File[] pStorageOnDisk) {
        // Storage names are compared with the prefix and suffix stripped, so
        // "mcd-sdk-menu.storage" becomes "menu" and must match a registered module name to
        // survive.
        final Set<String> storageOfSdk = CoreManager.getEnabledModules();
        final Set<String> storageOnDisk = new HashSet<>(pStorageOnDisk.length);

        for (final File storage : pStorageOnDisk) {
            // replaceFirst takes a regular expression, so the dot in ".storage" matches any
            // character; with well-formed names this still strips only the suffix.
            final String storageName = storage.getName()
                    .replaceFirst("mcd-sdk-", "")
                    .replaceFirst(".storage", "");
            storageOnDisk.add(storageName);
        }

        // If no module is registered yet, nothing is removed and every storage file on disk counts
        // as uninitialized and gets deleted.
        if (!storageOfSdk.isEmpty() && !storageOnDisk.isEmpty()) {
            storageOnDisk.removeAll(storageOfSdk);
        }

        return storageOnDisk;
    }

    /**
     * Retrieves the list of realm files in the cache directory that follows the file structure pattern.
     *
     * @param pCacheDir The Android cache directory path of the app.
     * @return An array of {@link File}.
     */
    @NonNull
    private static File[] getStorageOnDisk(@NonNull final File pCacheDir) {
        return pCacheDir.listFiles(pRealmSdkName -> pRealmSdkName.getName().startsWith("mcd-sdk-") && pRealmSdkName.getName().endsWith(".storage"));
    }

    /**
     * Finds the unsynchronized storage and deletes uninitialized disk storage.
     *
     * @param pStorageOnDisk The {@link Set} of file that are uninitialized.
     * @param pCacheDir      The Android cache directory path of the app.
     */
    private static void purgeUninitializedModules(@NonNull final Set<String> pStorageOnDisk,
                                                  @NonNull final File pCacheDir) {
        for (final String storageName : pStorageOnDisk) {
            // Rebuilds the file name from the stripped name; this relies on getFormattedStorage
            // producing the same "mcd-sdk-" prefix and ".storage" suffix that the filter matched.
            final File file = new File(pCacheDir, BaseStorageManager.buildStorageName("mcd-sdk-", storageName));
            if (file.exists()) {
                // The delete result is only logged; a failed delete is not retried.
                McDLog.debug(TAG, "FileToBeDeleted", storageName, file.delete());
            }
        }
    }

    @Override
    public void onLoginStatusChanged(final boolean pLoginSuccess) {
        // Purging runs only on a failed login, clearing storage left by modules that this run has
        // not registered.
        if (!pLoginSuccess) {
            McDLog.debug(TAG, "Retrieving available modules");
            final File cacheDir = CoreManager.getContext().getCacheDir();
            purgeModules(cacheDir, getStorageOnDisk(cacheDir));
        }
    }

    @Override
    public boolean equals(Object obj) {
        // All instances count as equal, matching the constant hashCode below.
        return obj == this || obj instanceof CoreEventManager;
    }

    @Override
    public int hashCode() {
        return TAG.hashCode();
    }
}

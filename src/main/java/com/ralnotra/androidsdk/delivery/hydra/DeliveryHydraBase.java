/*
 * Reacts to a login status change to false by clearing and closing this module's storage:
 * onLoginStatusChanged calls closeStorage, which passes getStorageManager() to StorageCloser.
 */
package com.ralnotra.androidsdk.delivery.hydra;

import com.ralnotra.androidsdk.configuration.manager.RootManager;
import com.ralnotra.androidsdk.core.factory.McDEventListener;
import com.ralnotra.androidsdk.core.logger.McDLog;

/**
 * Clears and closes the storage of this module once the module is disabled.
 */

public abstract class DeliveryHydraBase extends RootManager implements McDEventListener {

    @Override
    public void onLoginStatusChanged(boolean newVal) {
        // Only a change to false closes storage; a change to true does nothing.
        if (!newVal) {
            closeStorage();
        }
    }

    public final void closeStorage() {
        // An exception from clearing or closing is logged as a warning and not rethrown.
        try {
            new StorageCloser().clearAndClose(getStorageManager());
        } catch (Exception e) {
            McDLog.warnException(e);
        }

    }
}

/*
 * Base for the account manager that creates account requests and sends listener registration to
 * the core registry. Removing a listener locks CoreManager.LOCK while it scans
 * CoreManager.eventListeners, and initAccount clears the session through a freshly created
 * request.
 */
package com.ralnotra.androidsdk.account.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.factory.AccountRequest;
import com.ralnotra.androidsdk.configuration.manager.RootManager;
import com.ralnotra.androidsdk.core.factory.EventProvider;
import com.ralnotra.androidsdk.core.factory.McDEventListener;
import com.ralnotra.androidsdk.core.internal.CoreManager;

/**
 * Base class of {@link com.ralnotra.androidsdk.account.AccountManager}.
 */
public abstract class BaseAccountManager extends RootManager implements EventProvider {
    /**
     * Each call returns a new AccountRequestImpl; nothing is cached here.
     */
    public static AccountRequest createRequest() {
        return new AccountRequestImpl();
    }

    /**
     * Account events go through the core's listener registry.
     */
    @NonNull
    @Override
    public String addListener(@NonNull McDEventListener listener) {
        return CoreManager.addEventListener(listener);
    }

    @Override
    public boolean removeListener(@NonNull McDEventListener listener) {
        synchronized (CoreManager.LOCK) {
            // Compares each stored reference's target with the listener by identity, so every
            // entry holding this exact listener is removed, and the result is true if at least one
            // was; a reference already cleared yields null and matches nothing.
            return CoreManager.eventListeners.values().removeIf(reference -> reference.get() == listener);
        }
    }

    /**
     * For internal use only.
     */
    @RestrictTo(LIBRARY_GROUP)
    public void initAccount() {
        // create the request first then call the method.
        createRequest().clearSession();
    }
}

package com.ralnotra.androidsdk.account;

import android.support.annotation.CheckResult;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralnotra.androidsdk.account.network.factory.AccountRequest;
import com.ralnotra.androidsdk.account.network.internal.AccountAPIManager;
import com.ralnotra.androidsdk.account.network.internal.AccountEventManager;
import com.ralnotra.androidsdk.configuration.manager.RootManager;
import com.ralnotra.androidsdk.core.factory.EventProvider;
import com.ralnotra.androidsdk.core.factory.McDEventListener;

/**
 * This class is to support Core module factory model.
 */
abstract class AccountManagerExtended extends RootManager implements EventProvider {

    /**
     * Each call builds a new AccountEventManager, so nothing is held between listener calls; the
     * manager itself keeps no state.
     */
    private static EventProvider getEventProvider() {
        return new AccountEventManager();
    }

    /**
     * This Method is used to provide app with an implementation of {@link AccountRequest}.
     *
     * @return an object to perform account operations.
     */
    public static AccountRequest getAccount() {
        // Returns a fresh AccountAPIManager on every call; callers should not expect the same
        // instance twice.
        return new AccountAPIManager();
    }

    @NonNull
    @CheckResult
    @Override
    public String addListener(@NonNull McDEventListener listener) {
        // Listener registration is delegated through the event provider to the shared core
        // listener store, so the returned uid works with removeListener(String) on any provider.
        return getEventProvider().addListener(listener);
    }

    @Override
    public boolean removeListener(@NonNull McDEventListener listener) {
        // Removal goes to the same shared store used by addListener, even though a different
        // provider instance handles it.
        return getEventProvider().removeListener(listener);
    }

    @Nullable
    @Override
    public McDEventListener removeListener(@NonNull String uid) {
        return getEventProvider().removeListener(uid);
    }
}

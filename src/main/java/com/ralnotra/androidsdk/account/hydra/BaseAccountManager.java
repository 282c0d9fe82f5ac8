package com.ralnotra.androidsdk.account.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.factory.AccountRequest;
import com.ralnotra.androidsdk.configuration.manager.RootManager;
import com.ralnotra.androidsdk.core.factory.EventProvider;

/**
 * Base class of {@link com.ralnotra.androidsdk.account.AccountManager}.
 */
public abstract class BaseAccountManager extends RootManager implements EventProvider {
    /**
     * Each call builds a new request object; nothing is cached.
     */
    public static AccountRequest createRequest() {
        return new AccountRequestImpl();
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

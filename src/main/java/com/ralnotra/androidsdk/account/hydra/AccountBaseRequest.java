/*
 * Common base for account endpoint requests: it parses responses as HashMapResponse unless a
 * subclass overrides that, binds every request to the account module of the shared AccountManager,
 * and uses the subclass's getEndpoint value as the function name.
 */
package com.ralnotra.androidsdk.account.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.core.configuration.module.Module;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;

import java.lang.reflect.Type;

/**
 * Base request for account API requests.
 *
 * @param <T> type of the result. default is {@link com.ralnotra.androidsdk.core.network.model.HashMapResponse}
 */
@RestrictTo(LIBRARY_GROUP)
public abstract class AccountBaseRequest<T> extends MWBaseRequest<T> {
    @NonNull
    @Override
    public Type getResponseType() {
        return HashMapResponse.class;
    }

    /**
     * Final, so a subclass sets its function only through getEndpoint and the two names always
     * agree.
     */
    @Override
    public final String getFunctionName() {
        return getEndpoint();
    }

    @Override
    public Module getModule() {
        return AccountManager.getInstance().getModule();
    }

    public abstract String getEndpoint();
}

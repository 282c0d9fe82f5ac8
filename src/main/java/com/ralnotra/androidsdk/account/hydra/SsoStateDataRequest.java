package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.SSOStateInfo;
import com.ralnotra.androidsdk.account.network.model.request.SSOState;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

/**
 * Sends single sign-on state through SsoStateRequest and returns the resulting SSOStateInfo.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class SsoStateDataRequest extends DataRequest<SSOStateInfo, SSOStateInfo> {
    /**
     * Cache key handed to FetchRequest; it may be null.
     */
    public String cacheKey;
    public SSOState ssoState;

    /**
     * Construct a service request for SSO State authentication.
     *
     * @param ssoState Current single sign on state information.
     * @param cacheKey Cache key to store for this request.
     */
    public SsoStateDataRequest(@NonNull SSOState ssoState, @Nullable String cacheKey) {
        this.ssoState = ssoState;
        this.cacheKey = cacheKey;
    }

    /**
     * {@inheritDoc}
     *
     * @return The fetch request with the expected account information.
     */
    @NonNull
    @Override
    public FetchRequest<SSOStateInfo, SSOStateInfo> getFetchRequest() {
        return createRequest();
    }

    /**
     * Builds a new request on each call, with ssoState as the body.
     */
    @NonNull
    public final FetchRequest<SSOStateInfo, SSOStateInfo> createRequest() {
        StorageManager store = AccountManager.getInstance().getStorageManager();
        Request request = new SsoStateRequest<>();
        request.setBody(ssoState);
        return new FetchRequest<>(store, request, cacheKey);
    }
}

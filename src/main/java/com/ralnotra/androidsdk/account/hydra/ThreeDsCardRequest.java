package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.CardResult;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.security.network.model.request.ThreeDsInfo;

/**
 * Starts 3-D Secure card authentication by sending the supplied info through
 * RedirectRequest.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class ThreeDsCardRequest extends DataRequest<CardResult, CardResult> {
    /**
     * Cache key passed to FetchRequest; PaymentClient supplies the access token here.
     */
    public String cacheKey;
    public ThreeDsInfo threeDsInfo;

    /**
     * Construct the three-D secure verification request using the credentials
     * that are provided by input information.
     *
     * @param info The information used to verify.
     * @param cacheKey The cache key for the information to be stored.
     */
    public ThreeDsCardRequest(@NonNull ThreeDsInfo info, @Nullable String cacheKey) {
        this.threeDsInfo = info;
        this.cacheKey = cacheKey;
    }

    /**
     * {@inheritDoc}
     *
     * @return The three-D result is a Fetch request of the information.
     */
    @NonNull
    @Override
    public FetchRequest<CardResult, CardResult> getFetchRequest() {
        return createRequest();
    }

    /**
     * A new FetchRequest is built on every call, so changes to threeDsInfo or cacheKey made before
     * the call are picked up.
     */
    @NonNull
    public final FetchRequest<CardResult, CardResult> createRequest() {
        StorageManager store = AccountManager.getInstance().getStorageManager();
        Request request = new RedirectRequest<>();
        // The info is sent as the "threeDs2" parameter rather than as the request body.
        request.getParams().put("threeDs2", threeDsInfo);
        return new FetchRequest<>(store, request, cacheKey);
    }
}

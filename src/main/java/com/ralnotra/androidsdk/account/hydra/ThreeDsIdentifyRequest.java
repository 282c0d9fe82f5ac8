/*
 * Builds the identify fetch for a ThreeDsInfo. The info given to the constructor goes into an
 * IdentifyRequest's params under "threeDs2", paired with the account storage manager and the tag.
 * getFetchRequest delegates to buildRequest, so each call makes a new FetchRequest.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.CardResult;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.security.network.model.request.ThreeDsInfo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ThreeDsIdentifyRequest extends DataRequest<CardResult, CardResult> {

    /**
     * Both fields are public and mutable. buildRequest reads them on each call, so changes made
     * after construction affect the next fetch built.
     */
    public ThreeDsInfo threeDsInfo;
    public String requestTag;

    public ThreeDsIdentifyRequest(@NonNull final ThreeDsInfo threeDsInfo, @Nullable final String requestTag) {
        this.threeDsInfo = threeDsInfo;
        this.requestTag  = requestTag;
    }

    @Override
    @NonNull
    public FetchRequest<CardResult, CardResult> getFetchRequest() {
        return buildRequest();
    }

    @NonNull
    public final FetchRequest<CardResult, CardResult> buildRequest() {
        final StorageManager manager = AccountManager.getInstance().getStorageManager();
        final IdentifyRequest<CardResult> request = new IdentifyRequest<>();
        request.getParams().put("threeDs2", threeDsInfo);
        return new FetchRequest<>(manager, request, requestTag);
    }
}

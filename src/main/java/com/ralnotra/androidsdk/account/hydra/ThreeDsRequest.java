/*
 * Builds the FetchRequest that sends the caller's ThreeDsInfo through a ChallengeRequest, so the
 * reply is parsed as CardResult. The request is bound to the account storage manager and the
 * caller's tag. getFetchRequest delegates to createRequest, so each call builds a fresh request
 * from the current fields.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.CardResult;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.security.network.model.request.ThreeDsInfo;

import org.jetbrains.annotations.Nullable;

import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class ThreeDsRequest extends DataRequest<CardResult, CardResult> {

    public ThreeDsInfo threeDsInfo;
    public String tag;

    public ThreeDsRequest(@NonNull ThreeDsInfo threeDsInfo, @Nullable String tag) {
        this.threeDsInfo = threeDsInfo;
        this.tag = tag;
    }

    @NonNull
    @Override
    public FetchRequest<CardResult, CardResult> getFetchRequest() {
        return createRequest();
    }

    @NonNull
    public final FetchRequest<CardResult, CardResult> createRequest() {
        StorageManager storageManager = AccountManager.getInstance().getStorageManager();
        Request request = new ChallengeRequest<>();
        Map<String, Object> reqParams = request.getParams();
        // The whole ThreeDsInfo object is put as the single "threeDs2" value rather than split
        // into separate parameters.
        reqParams.put("threeDs2", threeDsInfo);
        return new FetchRequest<>(storageManager, request, tag);
    }
}

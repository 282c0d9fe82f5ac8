/*
 * Builds the network fetch for adding a card. The CardDetails given at construction become the
 * parameters of an AddCardRequest, which is wrapped in a FetchRequest together with the account
 * module's storage manager and the caller's tag. getFetchRequest only delegates to createRequest,
 * so each call builds a fresh request from the current field values.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.CardResult;
import com.ralnotra.androidsdk.account.network.model.request.CardDetails;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class AddCardDataRequest extends DataRequest<CardResult, CardResult> {

    /**
     * The fields are public and mutable. They are read only when createRequest runs, so changes
     * made before then reach the request.
     */
    public CardDetails cardDetails;
    public String tag;

    public AddCardDataRequest(@NonNull CardDetails cardDetails, @Nullable String tag) {
        this.cardDetails = cardDetails;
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
        MWBaseRequest request = new AddCardRequest<>();
        Map<String, Object> reqParams = request.getParams();

        // A null cardDetails yields a request with no card parameters at all. clientInfo is the
        // only value left out when null; the others are put as the getters return them.
        if (this.cardDetails != null) {
            reqParams.put("holderName", this.cardDetails.getHolderName());
            reqParams.put("encryptedCardNumber", this.cardDetails.getEncryptedCardNumber());
            reqParams.put("encryptedExpiryMonth", this.cardDetails.getEncryptedExpiryMonth());
            reqParams.put("encryptedExpiryYear", this.cardDetails.getEncryptedExpiryYear());
            reqParams.put("encryptedSecurityCode", this.cardDetails.getEncryptedSecurityCode());
            reqParams.put("nickName", this.cardDetails.getNickName());
            reqParams.put("zipCode", this.cardDetails.getZipCode());
            reqParams.put("returnUrl", this.cardDetails.getReturnUrl());
            if (this.cardDetails.getClientInfo() != null) {
                reqParams.put("clientInfo", this.cardDetails.getClientInfo());
            }
        }

        // The tag is passed through unchanged to the FetchRequest.
        return new FetchRequest<>(storageManager, request, tag);
    }
}

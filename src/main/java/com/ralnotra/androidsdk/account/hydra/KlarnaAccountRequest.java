/*
 * Turns account details into a fetch for the addKlarnaPayNow endpoint. getFetchRequest delegates
 * to the final buildFetchRequest, which creates a new AddKlarnaPayNowRequest on each call and
 * writes the detail fields into its params. It then wraps that request in a FetchRequest together
 * with the account storage manager and the caller's fetch tag. The public details and fetchTag
 * fields are read only when a fetch request is built, so changes made earlier take effect.
 */
package com.ralnotra.androidsdk.account.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.KlarnaAccountResult;
import com.ralnotra.androidsdk.account.network.model.request.KlarnaAccountDetails;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

import java.util.Map;

/**
 * Data request for adding a Klarna account.
 *
 */

@RestrictTo(LIBRARY_GROUP)
public class KlarnaAccountRequest extends DataRequest<KlarnaAccountResult, KlarnaAccountResult> {

    public KlarnaAccountRequest(KlarnaAccountDetails details, @Nullable String fetchTag) {
        this.details = details;
        this.fetchTag = fetchTag;
    }

    public KlarnaAccountDetails details;
    public String fetchTag;

    @NonNull
    @Override
    public FetchRequest<KlarnaAccountResult, KlarnaAccountResult> getFetchRequest() {
        return buildFetchRequest();
    }

    @NonNull
    public final FetchRequest<KlarnaAccountResult, KlarnaAccountResult> buildFetchRequest() {
        StorageManager storageManager = AccountManager.getInstance().getStorageManager();

        MWBaseRequest request = new AddKlarnaPayNowRequest();

        Map<String, Object> params = request.getParams();
        // With null details no params are written and the request is wrapped as created; a getter
        // returning null still stores its key with a null value.
        if (details != null) {
            params.put("returnUrl", details.getReturnUrl());
            params.put("shopperName", details.getShopperName());
            params.put("billingAddress", details.getBillingAddress());
            params.put("dateOfBirth", details.getDateOfBirth());
            params.put("phoneNumber", details.getPhoneNumber());
        }

        return new FetchRequest<>(storageManager, request, fetchTag);
    }
}

/*
 * Turns redirect details into a fetch for the addPayPalRedirect endpoint. getFetchRequest
 * delegates to the final buildFetchRequest, which creates a new AddPayPalRedirectRequest on every
 * call, so params from one build never reach the next. The five detail fields are written into
 * that request's params, and the request is wrapped in a FetchRequest with the account storage
 * manager and the given fetch tag. The mutable details and fetchTag fields are read at build time.
 */
package com.ralnotra.androidsdk.account.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY_GROUP;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.PayPalRedirectResult;
import com.ralnotra.androidsdk.account.network.model.request.AddPayPalAccountRedirect;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

import java.util.Map;

/**
 * Data request for adding a paypal redirect request
 */
@RestrictTo(LIBRARY_GROUP)
public class PayPalRedirectRequest extends DataRequest<PayPalRedirectResult, PayPalRedirectResult> {

    public PayPalRedirectRequest(AddPayPalAccountRedirect details, String fetchTag) {
        this.details = details;
        this.fetchTag = fetchTag;
    }

    public AddPayPalAccountRedirect details;
    public String fetchTag;

    @NonNull
    @Override
    public FetchRequest<PayPalRedirectResult, PayPalRedirectResult> getFetchRequest() {
        return buildFetchRequest();
    }

    @NonNull
    public final FetchRequest<PayPalRedirectResult, PayPalRedirectResult> buildFetchRequest() {
        StorageManager storageManager = AccountManager.getInstance().getStorageManager();

        MWBaseRequest request = new AddPayPalRedirectRequest();

        Map<String, Object> params = request.getParams();
        // Null details leave the params as the fresh request had them; a null getter result is
        // still stored under its key.
        if (details != null) {
            params.put("accountName", details.getAccountName());
            params.put("redirectResult", details.getRedirectResult());
            params.put("paymentData", details.getPaymentData());
            params.put("clientInfo", details.getClientInfo());
            params.put("device", details.getDevice());
        }

        return new FetchRequest<>(storageManager, request, fetchTag);
    }
}

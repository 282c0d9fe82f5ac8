/*
 * Builds the request that starts registering a payment method. Once the server replies, it checks
 * the result and attaches headers for a web view. getFetchRequest creates the FetchRequest through
 * createRequest and registers applyWebViewHeaders as its server evaluator, so each registration
 * response passes through that method before reaching the caller.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;


import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.CardRegistration;
import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.internal.RequestManager;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.util.EmptyChecker;

import java.util.HashMap;
import java.util.Map;

/**
 * Starts the payment method registration. applyWebViewHeaders checks the result.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CardRegistrationRequest extends DataRequest<CardRegistration, CardRegistration> {

    /**
     * All three fields are nullable. A null paymentMethodId or oneTimePayment means that parameter
     * is left out of the request.
     */
    public Integer paymentMethodId;
    public Boolean oneTimePayment;
    public String tag;

    public CardRegistrationRequest(@Nullable Integer paymentMethodId, @Nullable Boolean oneTimePayment,
                            @Nullable String tag) {
        this.paymentMethodId = paymentMethodId;
        this.oneTimePayment = oneTimePayment;
        this.tag = tag;
    }

    @NonNull
    @Override
    public FetchRequest<CardRegistration, CardRegistration> getFetchRequest() {
        final FetchRequest<CardRegistration, CardRegistration> request = createRequest();

        // The lambda captures the built request so applyWebViewHeaders can read the request's own
        // headers when the response arrives.
        request.serverEvaluator(registration -> applyWebViewHeaders(request, registration));

        return request;
    }

    @NonNull
    public final FetchRequest<CardRegistration, CardRegistration> createRequest() {
        StorageManager storageManager = AccountManager.getInstance().getStorageManager();
        MWBaseRequest request = new AddPaymentMethodRequest<>();
        Map<String, Object> reqParams = request.getParams();

        if (this.paymentMethodId != null) {
            reqParams.put("paymentMethodId", this.paymentMethodId);
        }

        if (this.oneTimePayment != null) {
            reqParams.put("oneTimePayment", this.oneTimePayment);
        }
        return new FetchRequest<>(storageManager, request, tag);
    }

    /**
     * Throws McDException with code -14011 when the response has no URL. Otherwise it builds a new
     * header map each time: the RequestManager's shared headers go in first, then this request's
     * headers. Where a name appears in both, the request's value wins. Returns the same
     * registration object it was given.
     */
    public static Object applyWebViewHeaders(FetchRequest src, CardRegistration cardRegistration) {
        if (EmptyChecker.isEmpty(cardRegistration.getUrl())) {
            throw new McDException(-14011);
        }

        cardRegistration.setAllHeadersForWebView(new HashMap<>());
        if (RequestManager.getInstance().getHeaders() != null) {
            cardRegistration.getAllHeadersForWebView().putAll(RequestManager.getInstance().getHeaders());
        }

        if (src.getRequest().getHeaders() != null) {
            cardRegistration.getAllHeadersForWebView().putAll(src.getRequest().getHeaders());
        }
        return cardRegistration;
    }
}

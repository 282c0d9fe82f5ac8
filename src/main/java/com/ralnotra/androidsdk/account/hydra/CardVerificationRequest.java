/*
 * Builds the fetch for a payment-card verification call. buildRequest puts verificationInfo into a
 * VerifyPostPaymentCardRegistrationRequest and pairs it with the account storage manager and
 * requestTag. getFetchRequest only delegates to buildRequest, so every call yields a new
 * FetchRequest.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.PaymentCardVerification;
import com.ralnotra.androidsdk.account.network.model.request.threeds.PaymentPostCardVerification;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CardVerificationRequest extends DataRequest<PaymentCardVerification, PaymentCardVerification> {

    /**
     * Both public fields are read only when buildRequest runs, so set them before getFetchRequest
     * is called. A value changed afterwards affects only fetches built later.
     */
    public PaymentPostCardVerification verificationInfo;
    public String requestTag;

    @Override
    @NonNull
    public FetchRequest<PaymentCardVerification, PaymentCardVerification> getFetchRequest() {

        return buildRequest();
    }

    public final FetchRequest<PaymentCardVerification, PaymentCardVerification> buildRequest() {

        final MWBaseRequest baseRequest =
            new VerifyPostPaymentCardRegistrationRequest<>();

        baseRequest.setRootStorage(verificationInfo);
        final StorageManager manager = AccountManager.getInstance().getStorageManager();
        return new FetchRequest<>(manager, baseRequest, requestTag);
    }
}

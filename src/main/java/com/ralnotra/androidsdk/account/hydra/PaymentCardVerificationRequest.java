/*
 * Builds the fetch request for verifying a payment-card registration, sending verificationInfo as
 * the body and using cacheKey as the token. There is no constructor, so both public fields must be
 * set before getFetchRequest is called.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.AccountManager;
import com.ralnotra.androidsdk.account.network.model.PaymentCardVerification;
import com.ralnotra.androidsdk.account.network.model.request.threeds.PaymentCardVerificationInfo;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.request.core.MWBaseRequest;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;

/**
 * The {@code PaymentCardVerificationRequest} is a Data Request with a
 * PaymentCardVerification response model.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class PaymentCardVerificationRequest extends DataRequest<PaymentCardVerification, PaymentCardVerification> {

    /** The Account server access token. */
    public String cacheKey;

    /** Payment card verification details sent with the request. */
    public PaymentCardVerificationInfo verificationInfo;

    /** {@inheritDoc} */
    @Override
    @NonNull
    public FetchRequest<PaymentCardVerification, PaymentCardVerification> getFetchRequest() {
        return createRequest();
    }

    @NonNull
    public final FetchRequest<PaymentCardVerification, PaymentCardVerification> createRequest() {
        // VerifyPaymentCardRequest declares PaymentCardVerification as its response type, matching
        // this class's type parameters.
        MWBaseRequest request = new VerifyPaymentCardRequest<>();
        request.setBody(verificationInfo);
        StorageManager store = AccountManager.getInstance().getStorageManager();
        // The fields are read at call time, so a null verificationInfo or cacheKey is passed
        // through unchanged.
        return new FetchRequest<>(store, request, cacheKey);
    }
}

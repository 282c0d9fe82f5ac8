/*
 * Describes a call to the verifyPostPaymentCardRegistration endpoint whose response is parsed as
 * PaymentCardVerification; unlike most sibling requests it has no RestrictTo annotation and
 * overrides no request mapper class.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.account.network.model.PaymentCardVerification;

import java.lang.reflect.Type;

/**
 * VerifyPostPaymentCardRegistrationRequest provides the inputs necessary for making request to Hydra
 *
 */
@SuppressWarnings("unchecked")
public class VerifyPostPaymentCardRegistrationRequest<T> extends AccountBaseRequest<T> {

    @Override
    public String getEndpoint() {
        return "verifyPostPaymentCardRegistration";
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return PaymentCardVerification.class;
    }

}

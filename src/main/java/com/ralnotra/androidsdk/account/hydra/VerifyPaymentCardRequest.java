package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.account.network.model.PaymentCardVerification;

import java.lang.reflect.Type;

/**
 * The {@code VerifyPaymentCardRequest} is a {@link AccountBaseRequest} extension
 * that takes a generic class type. It prepares the URL in order to verify
 * a payment card registration.
 *
 * @param <T> The response class type.
 */
public class VerifyPaymentCardRequest<T> extends AccountBaseRequest<T> {

    /** {@inheritDoc} */
    @NonNull
    @Override
    public Type getResponseType() {
        // Responses are parsed as PaymentCardVerification.
        return PaymentCardVerification.class;
    }

    /** {@inheritDoc} */
    @Override
    public String getEndpoint() {
        // Endpoint name used to build the card-verification URL.
        return "verifyPaymentCardRegistration";
    }
}

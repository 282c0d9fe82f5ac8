/*
 * Fetches the payment methods from the "viewPaymentMethods" endpoint, reading the response as a
 * PaymentWallet handled by RequestMapperPaymentWallet. Unlike AddPaymentMethodRequest, it does not
 * override getHolder, so the base class's holder applies.
 */
package com.ralnotra.androidsdk.account.network.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.mapper.RequestMapperPaymentWallet;
import com.ralnotra.androidsdk.account.network.model.PaymentWallet;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;

import java.lang.reflect.Type;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class PaymentMethodRequest<T> extends AccountBaseRequest<T> {


    /**
     * Gets the response type.
     *
     * @return the response type
     */
    @Override
    @NonNull
    public Type getResponseType() {
        return PaymentWallet.class;
    }

    @Override
    public @Nullable Class<? extends RequestMapper> getMapper() {
        return RequestMapperPaymentWallet.class;
    }


    @Override
    String getRequestEndPoint() {
        // The endpoint key differs from the class name, so search by this string when matching it
        // to configuration.
        return "viewPaymentMethods";
    }

}

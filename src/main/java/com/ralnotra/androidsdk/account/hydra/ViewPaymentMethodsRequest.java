/*
 * Describes a call to the viewPaymentMethods endpoint whose response is parsed as PaymentWallet
 * and mapped into a PaymentWalletCacheEntry. The class is final, so its endpoint, mapper and
 * headers cannot be changed through subclassing.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.account.network.model.PaymentWallet;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;

import java.lang.reflect.Type;
import java.util.Map;

/**
 * ViewPaymentMethodsRequest provides the inputs necessary for making request to Hydra
 *
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
@SuppressWarnings("unchecked")
public final class ViewPaymentMethodsRequest<T> extends AccountBaseRequest<T> {

    @Override
    public String getEndpoint() {
        return "viewPaymentMethods";
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return PaymentWallet.class;
    }

    /**
     * provide request mapper
     *
     * @return class to map the response into request mapper
     */
    @Nullable
    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return PaymentWalletCacheEntry.class;
    }

    @Override
    @NonNull
    public Map<String, String> getHeaders() {
        // Starts from the base request's headers and adds the platform header, replacing any value
        // already stored under that key; the base map must be mutable.
        Map<String, String> headers = super.getHeaders();
        headers.put("mcd-devicePlatform", "Android");
        return headers;
    }
}

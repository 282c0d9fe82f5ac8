/*
 * Describes the getMerchantData call for one payment method at one store. It sends exactly two
 * query parameters and reads the response as a list of merchant data records, under the tag
 * paymentCustomData.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.google.gson.reflect.TypeToken;
import com.ralnotra.androidsdk.ordering.network.model.basket.CyberSourceMerchantData;

import io.realm.RealmList;

import java.lang.reflect.Type;
import java.util.Map;

@RestrictTo(LIBRARY)
public class MerchantDataRequest<T> extends HydraBaseRequest<T> {
    public int paymentMethodId;
    public int posStoreNumber;

    public MerchantDataRequest(final int paymentMethodId, final int posStoreNumber) {
        this.paymentMethodId = paymentMethodId;
        this.posStoreNumber = posStoreNumber;
    }

    @NonNull
    @Override
    public Type getResponseType() {
        return new TypeToken<RealmList<CyberSourceMerchantData>>() {
        }.getType();
    }

    @NonNull
    @Override
    public Map<String, Object> getParams() {
        Map<String, Object> params = super.getParams();
        // Inherited parameters are cleared so that only the two below are sent.
        params.clear();
        // The store number is sent as text, so 123 becomes "123", while the payment method id
        // stays an Integer.
        params.put("posStoreNumber", String.valueOf(posStoreNumber));
        params.put("paymentMethodId", paymentMethodId);
        return params;
    }

    @Override
    public String getTag() {
        return "paymentCustomData";
    }

    @Override
    public String getEndpointName() {
        return "getMerchantData";
    }
}

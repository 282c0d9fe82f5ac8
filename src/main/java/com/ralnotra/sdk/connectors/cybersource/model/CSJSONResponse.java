/*
 * A generic middleware JSON response whose PaymentCustomData payload Gson deserializes into the
 * type parameter, such as a list of merchant entries.
 */
package com.ralnotra.sdk.connectors.cybersource.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.connectors.middleware.response.MWJSONResponse;

public class CSJSONResponse<T> extends MWJSONResponse {

    @SerializedName("PaymentCustomData")
    public T mCSerchantData;

    public T getCSMerchantData() {
        return mCSerchantData;
    }

    public void setMerchantData(T merchantData) {
        mCSerchantData = merchantData;
    }
}

/*
 * One key-value entry of the PaymentCustomData payload whose Value holds the merchant id;
 * toMerchantData copies only that id, leaving the store id unset.
 */
package com.ralnotra.sdk.connectors.cybersource.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CSMerchantData implements Serializable {

    @SerializedName("Key")
    public String mKey;
    @SerializedName("Value")
    public String mMerchantId;

    public MerchantData toMerchantData() {
         MerchantData merchantData = new MerchantData();
        merchantData.setMerchantId(mMerchantId);
        return merchantData;
    }
}

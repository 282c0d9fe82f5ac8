/*
 * Holds one stored payment method from the middleware and turns it into the SDK's PaymentCard with
 * the same four values.
 */
package com.ralnotra.sdk.connectors.middleware.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.modules.models.PaymentCard;

/**
 * A payment method as the middleware sends it.
 */
public class MWPaymentCardData {
    /**
     * Primitive ints, so an id missing from the JSON becomes 0.
     */
    @SerializedName("PaymentMethodId")
    public int paymentMethodId;
    @SerializedName("SchemaId")
    public int schemaId;
    @SerializedName("Alias")
    public String alias;
    @SerializedName("NickName")
    public String nickName;

    public PaymentCard toPaymentCard() {
        return new PaymentCard(paymentMethodId, schemaId, alias, nickName);
    }
}

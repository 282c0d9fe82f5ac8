package com.ralnotra.sdk.connectors.middleware.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.modules.models.PaymentCard;

/**
 * A payment method as the middleware sends it.
 */
public class MWPaymentCardData {
    @SerializedName("PaymentMethodId")
    public Integer paymentMethodId;
    @SerializedName("Alias")
    public String alias;
    @SerializedName("IsPreferred")
    public boolean preferred;

    public PaymentCard toPaymentCard() {
        return new PaymentCard(paymentMethodId, alias, preferred);
    }
}

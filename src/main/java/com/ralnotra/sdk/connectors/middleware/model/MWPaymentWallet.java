/*
 * Splits the middleware wallet into cards and accounts and converts both through
 * MWPaymentCardData.toPaymentCard into one PaymentWallet.
 */
package com.ralnotra.sdk.connectors.middleware.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.modules.models.PaymentCard;
import com.ralnotra.sdk.modules.models.PaymentWallet;

import java.util.ArrayList;
import java.util.List;

/**
 * The customer's wallet as the middleware sends it.
 */
public class MWPaymentWallet {
    @SerializedName("CardItems")
    public List<MWPaymentCardData> cardItems;
    @SerializedName("AccountItems")
    public List<MWPaymentCardData> accountItems;

    public PaymentWallet toPaymentWallet() {
        return new PaymentWallet(toPaymentCards(cardItems), toPaymentCards(accountItems));
    }

    /**
     * Returns a new list in source order; a null list gives an empty list rather than null, but a
     * null entry inside the list throws a NullPointerException.
     */
    public static List<PaymentCard> toPaymentCards(List<MWPaymentCardData> items) {
        List<PaymentCard> cards = new ArrayList<>();
        if (items != null) {
            for (MWPaymentCardData item : items) {
                cards.add(item.toPaymentCard());
            }
        }
        return cards;
    }
}

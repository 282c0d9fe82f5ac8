/*
 * Groups two lists of PaymentCard, cards and accounts, fixed at construction; the lists are kept
 * by reference, so changes the caller makes to them show through the getters.
 */
package com.ralnotra.sdk.modules.models;

import java.util.List;

/**
 * The customer's payment cards and payment accounts.
 */
public class PaymentWallet {
    public final List<PaymentCard> mCardItems;
    public final List<PaymentCard> mAccountItems;

    public PaymentWallet(List<PaymentCard> cardItems, List<PaymentCard> accountItems) {
        mCardItems = cardItems;
        mAccountItems = accountItems;
    }

    public List<PaymentCard> getCardItems() {
        return mCardItems;
    }

    public List<PaymentCard> getAccountItems() {
        return mAccountItems;
    }
}

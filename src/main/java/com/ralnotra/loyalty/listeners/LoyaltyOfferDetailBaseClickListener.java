/*
 * Declares five parameterless click callbacks, for details, store, redeem, share and close, for a
 * single implementer.
 */
package com.ralnotra.loyalty.listeners;

public interface LoyaltyOfferDetailBaseClickListener {

    void onDetailsClicked();

    void onStoreClicked();

    void onRedeemClicked();

    void onShareClicked();

    void onCloseClicked();
}

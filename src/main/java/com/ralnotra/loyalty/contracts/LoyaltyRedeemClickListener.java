/*
 * Callback that hands over the LoyaltyReward being redeemed together with the View that was
 * clicked.
 */
package com.ralnotra.loyalty.contracts;

import android.view.View;

import com.ralnotra.loyalty.model.LoyaltyReward;

public interface LoyaltyRedeemClickListener {
    void onRedeemClick(LoyaltyReward reward, View view);
}

/*
 * Callbacks for a redeem tab: redeem a reward, refresh the redeemable and pending point totals, or
 * select a tab by index.
 */
package com.ralnotra.loyalty.contracts;

import com.ralnotra.loyalty.model.LoyaltyReward;

public interface LoyaltyRedeemTabContract {

    void redeemReward(LoyaltyReward reward);

    void updatePoints(int redeemableBalance, int pendingLoyaltyPoints);

    void selectTab(int tabIndex);
}

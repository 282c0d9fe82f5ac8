/*
 * Callback through which a bonus tab receives one LoyaltyBonus to display.
 */
package com.ralnotra.loyalty.contracts;

import com.ralnotra.loyalty.model.LoyaltyBonus;

public interface LoyaltyBonusTabContract {

    void showBonus(LoyaltyBonus bonus);
}

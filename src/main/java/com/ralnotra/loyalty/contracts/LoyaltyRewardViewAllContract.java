/*
 * Single callback that opens a reward category named by its title string.
 */
package com.ralnotra.loyalty.contracts;

public interface LoyaltyRewardViewAllContract {

    void openRewardCategory(String title);

}

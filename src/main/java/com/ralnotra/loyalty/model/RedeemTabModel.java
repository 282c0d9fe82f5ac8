/*
 * Holds one tab's list of rewards together with its index, a locked flag and the total count
 * across tabs.
 */
package com.ralnotra.loyalty.model;

import java.util.List;

public class RedeemTabModel {

    public List<LoyaltyReward> rewards;
    public int tabIndex;
    public boolean mLocked;
    /** The number of rewards across all the tabs. */
    public int totalRewardCount;

    /**
     * The list is kept by reference, not copied; totalRewardCount has no accessor and is read or
     * written through the field.
     */
    public void setRewards(List<LoyaltyReward> rewards) {
        this.rewards = rewards;
    }

    public void setTabIndex(int tabIndex) {
        this.tabIndex = tabIndex;
    }

    public boolean isLocked() {
        return mLocked;
    }

    public void setLocked(boolean locked) {
        mLocked = locked;
    }

    public List<LoyaltyReward> getRewards() {
        return rewards;
    }

    public int getTabIndex() {
        return tabIndex;
    }
}

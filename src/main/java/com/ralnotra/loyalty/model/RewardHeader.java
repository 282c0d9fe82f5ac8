/*
 * Carries a reward count and a locked flag for a rewards header; the fields are public and the
 * accessors only copy values.
 */
package com.ralnotra.loyalty.model;

public class RewardHeader {

    public int rewardCount;
    public boolean mLocked;

    public void setRewardCount(int rewardCount) {
        this.rewardCount = rewardCount;
    }

    public boolean isLocked() {
        return mLocked;
    }

    public void setLocked(boolean locked) {
        mLocked = locked;
    }

    public int getRewardCount() {
        return rewardCount;
    }
}

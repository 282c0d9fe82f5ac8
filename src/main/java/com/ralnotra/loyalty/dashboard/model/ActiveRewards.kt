/*
 * Holds a nullable list of LoyaltyReward values, reachable both as a public JVM field and through
 * a getter and setter.
 */
package com.ralnotra.loyalty.dashboard.model

import com.ralnotra.loyalty.model.LoyaltyReward

public class ActiveRewards {

    @JvmField
    public var mActiveRewards: List<LoyaltyReward>? = null

    public fun getActiveRewards(): List<LoyaltyReward>? {
        return mActiveRewards
    }

    public fun setActiveRewards(activeRewards: List<LoyaltyReward>?) {
        mActiveRewards = activeRewards
    }
}

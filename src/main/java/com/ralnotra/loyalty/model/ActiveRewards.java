/*
 * Pairs a list of loyalty rewards with an active flag; the getters and setters only read and write
 * the public fields, so callers can also use the fields directly.
 */
package com.ralnotra.loyalty.model;

import java.util.List;

public class ActiveRewards {

    public List<LoyaltyReward> rewards;
    public boolean active;

    public void setRewards(List<LoyaltyReward> rewards) {
        this.rewards = rewards;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public List<LoyaltyReward> getRewards() {
        return rewards;
    }

}

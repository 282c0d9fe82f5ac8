/*
 * Holds two point totals, lifetime and current, as public ints with matching getters and setters;
 * nothing here checks or links the two values.
 */
package com.ralnotra.loyalty.model;

public class LoyaltyPoints {
    public int lifeTimePoints;
    public int totalPoints;

    public int getLifeTimePoints() {
        return lifeTimePoints;
    }

    public int getTotalPoints() {
        return totalPoints;
    }

    public void setLifeTimePoints(int lifeTimePoints) {
        this.lifeTimePoints = lifeTimePoints;
    }

    public void setTotalPoints(int totalPoints) {
        this.totalPoints = totalPoints;
    }
}

/*
 * Copies lifetime and total points from the SDK points info into a new LoyaltyPoints, and maps a
 * null input to null.
 */
package com.ralnotra.loyalty.mappers;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo;
import com.ralnotra.loyalty.model.LoyaltyPoints;
import com.ralnotra.loyalty.util.ModelMapper;

public class LoyaltyPointsMapper implements ModelMapper<LoyaltyPointsInfo, LoyaltyPoints> {

    public LoyaltyPoints mapPoints(final LoyaltyPointsInfo model) {
        if (model == null) {
            return null;
        }
        final LoyaltyPoints modelPoints = new LoyaltyPoints();
        modelPoints.setLifeTimePoints(model.getLifeTimePoints());
        modelPoints.setTotalPoints(model.getTotalPoints());
        return modelPoints;
    }
}

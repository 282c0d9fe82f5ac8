/*
 * Copies the barcode content and random code of an SDK offer redemption into a new
 * LoyaltyOfferRedemption, and maps a null redemption to null.
 */
package com.ralnotra.loyalty.mappers;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;
import com.ralnotra.loyalty.model.LoyaltyOfferRedemption;
import com.ralnotra.loyalty.util.ModelMapper;

public class OfferRedemptionMapper implements ModelMapper<OfferRedemption, LoyaltyOfferRedemption> {

    @SerializedName("barCodeContent")
    public String barCodeContent;

    public LoyaltyOfferRedemption mapRedemption(final OfferRedemption model) {
        if (model == null) {
            return null;
        }
        final LoyaltyOfferRedemption offerRedemption = new LoyaltyOfferRedemption();
        offerRedemption.setBarCode(model.getBarCodeContent());
        // The random code is stored through setHaxCode.
        offerRedemption.setHaxCode(model.getRandomCode());
        return offerRedemption;
    }
}

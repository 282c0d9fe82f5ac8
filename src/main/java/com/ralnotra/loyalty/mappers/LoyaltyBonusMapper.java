/*
 * Converts loyalty bonus points into LoyaltyBonus items and skips entries that fail isValidBonus.
 * For valid entries, the offer value and value type are parsed to integers from trimmed strings.
 * Every other field is copied across, with the image name resolved to a URL.
 */
package com.ralnotra.loyalty.mappers;

import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint;
import com.ralnotra.loyalty.model.LoyaltyBonus;
import com.ralnotra.loyalty.util.ImageUrlResolver;
import com.ralnotra.loyalty.util.ModelMapper;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;

import java.util.ArrayList;
import java.util.List;

public class LoyaltyBonusMapper implements ModelMapper<List<LoyaltyBonusPoint>, List<LoyaltyBonus>> {

    public List<LoyaltyBonus> mapBonuses(final List<LoyaltyBonusPoint> model) {
        final List<LoyaltyBonus> loyaltyBonuses = new ArrayList<>();
        // A null list throws here. Null entries are skipped, because isValidBonus checks for null
        // before touching any field.
        for (final LoyaltyBonusPoint entry : model) {
            if (!isValidBonus(entry)) {
                continue;
            }
            final LoyaltyBonus loyaltyBonus = new LoyaltyBonus();
            loyaltyBonus.setOfferName(entry.getOfferName());
            // A whitespace-only value can pass the emptiness check in isIncomplete but is left
            // unset here. Non-numeric text makes Integer.valueOf throw NumberFormatException, for
            // example "12" parses to 12 while "12a" throws.
            if (entry.getOfferValue() != null && !entry.getOfferValue().trim().isEmpty()) {
                loyaltyBonus.setOfferValue(Integer.valueOf(entry.getOfferValue().trim()));
            }
            if (entry.getOfferValueType() != null) {
                loyaltyBonus.setOfferValueType(Integer.valueOf(entry.getOfferValueType().trim()));
            }
            loyaltyBonus.setImageUrl(ImageUrlResolver.buildImageUrl(entry.getImageName()));
            loyaltyBonus.setOfferExclusion(entry.getOfferExclusion());
            loyaltyBonus.setBonusType(entry.getBonusType());
            loyaltyBonus.setFeaturedProductId(entry.getFeaturedProductId());
            loyaltyBonus.setFeaturedCategoryId(entry.getFeaturedCategoryId());
            loyaltyBonus.setAttributeId(entry.getAttributeId());
            loyaltyBonus.setDeepLink(entry.getDeepLink());
            loyaltyBonus.setMaxThreshold(entry.getMaxThreshold());
            loyaltyBonus.setCurrentUserValue(entry.getCurrentUserValue());
            loyaltyBonus.setAwardBasis(entry.getAwardBasis());
            loyaltyBonuses.add(loyaltyBonus);
        }
        return loyaltyBonuses;
    }

    /**
     * A missing value type always makes an entry incomplete. A value type of "3" may go without an
     * offer value, and any other type needs one. Example: type "3" with no value is complete,
     * while type "1" with no value is incomplete and gets skipped.
     */
    public final boolean isIncomplete(final LoyaltyBonusPoint entry) {
        if (AppCoreUtils.isEmpty(entry.getOfferValueType())) {
            return true;
        }

        return !entry.getOfferValueType().equalsIgnoreCase(String.valueOf(3)) &&
                AppCoreUtils.isEmpty(entry.getOfferValue());
    }

    public final boolean isValidBonus(final LoyaltyBonusPoint entry) {
        return entry != null &&
                !AppCoreUtils.isEmpty(entry.getBonusType()) &&
                !isIncomplete(entry);
    }
}

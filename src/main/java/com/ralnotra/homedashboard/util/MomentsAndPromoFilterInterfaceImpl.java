/*
 * Classifies promos and moments by their tag lists. A tag equal to "USLoyalty", ignoring case,
 * marks loyalty, and a tag equal to the app's Apple Pay filter string resource marks Apple Pay.
 * Null tags are skipped, and an empty tag list yields false.
 */
package com.ralnotra.homedashboard.util;

import com.ralnotra.mcdcoreapp.R;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.Moments;
import com.ralnotra.mcdcoreapp.common.model.Promo;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.helper.interfaces.MomentsAndPromoFilterInterface;

import java.util.ArrayList;
import java.util.List;

public class MomentsAndPromoFilterInterfaceImpl implements MomentsAndPromoFilterInterface {
    @Override
    public boolean isApplePayPromo(Promo promo) {
        return isApplePayTags(promo.getTags());
    }

    @Override
    public boolean isApplePayMoment(Moments.Moment moment) {
        return isApplePayTags(moment.getTags());
    }

    @Override
    public boolean isLoyaltyEnabledPromo(Promo promo) {
        // Both loyalty checks cast the tags to ArrayList, so the promo's tags must be an
        // ArrayList, or the cast throws ClassCastException.
        return isLoyaltyTags((ArrayList<String>) promo.getTags());
    }

    @Override
    public boolean isLoyaltyPromo(Promo promo) {
        return isLoyaltyTags((ArrayList<String>) promo.getTags());
    }

    public final boolean isLoyaltyTags(ArrayList<String> tags) {
        if (!AppCoreUtils.isEmpty(tags)) {
            for (String tag : tags) {
                if (tag != null && tag.equalsIgnoreCase("USLoyalty")) {
                    return true;
                }
            }
        }
        return false;
    }

    public final boolean isApplePayTags(List<String> tags) {
        if (!AppCoreUtils.isEmpty(tags)) {
            for (String tag : tags) {
                // The filter string is read from the application context again for each tag
                // compared.
                if (tag != null && tag.equalsIgnoreCase(ApplicationContext.getAppContext().getString(R.string.applePay_offer_filter))) {
                    return true;
                }
            }
        }
        return false;
    }

}

/*
 * Classifies promos and moments by their tags: the pay-offer checks match a tag against a string
 * resource, while the loyalty checks delegate to a new homedashboard
 * MomentsAndPromoFilterInterfaceImpl on each call.
 */
package com.ralnotra.home.util;

import com.meldelio.Meldelio;
import com.ralnotra.mcdcoreapp.R;
import com.ralnotra.mcdcoreapp.common.ApplicationContext;
import com.ralnotra.mcdcoreapp.common.model.Moments;
import com.ralnotra.mcdcoreapp.common.model.Promo;
import com.ralnotra.mcdcoreapp.helper.interfaces.MomentsAndPromoFilterInterface;
import com.ralnotra.sdk.utils.ListUtils;

import java.util.List;

public class MomentsAndPromoFilterInterfaceImpl implements MomentsAndPromoFilterInterface {
    @Override
    public boolean isApplePayPromo(Promo promo) {
        // promo must be non-null since its tags are read directly.
        Meldelio.evaluateEvent(this, "isApplePayPromo", new Object[]{promo});
        return isApplePayTags(promo.getTags());
    }

    @Override
    public boolean isApplePayMoment(Moments.Moment moment) {
        Meldelio.evaluateEvent(this, "isApplePayMoment", new Object[]{moment});
        return isApplePayTags(moment.getTags());
    }

    /** The loyalty tag rule is the dashboard's (homedashboard's filter). */
    @Override
    public boolean isLoyaltyPromo(Promo promo) {
        return new com.ralnotra.homedashboard.util.MomentsAndPromoFilterInterfaceImpl().isLoyaltyPromo(promo);
    }

    @Override
    public boolean isLoyaltyEnabledPromo(Promo promo) {
        return new com.ralnotra.homedashboard.util.MomentsAndPromoFilterInterfaceImpl().isLoyaltyEnabledPromo(promo);
    }

    /**
     * Returns true at the first non-null tag equal to the offer-filter string resource, ignoring
     * case; an empty list or one with no match returns false. The resource is read again for each
     * tag.
     */
    private boolean isApplePayTags(List<String> tags) {
        Meldelio.evaluateEvent(this, "isApplePayTags", new Object[]{tags});
        if (!ListUtils.isEmpty(tags)) {
            for (String tag : tags) {
                if (tag != null
                        && tag.equalsIgnoreCase(ApplicationContext.getAppContext().getString(R.string.applePay_offer_filter))) {
                    return true;
                }
            }
        }
        return false;
    }
}

/*
 * Implements PromoModuleInteractor by forwarding each call to PromoHelper's static methods. The
 * register-event flag is set or cleared in the local cache under "PROMO_REGISTER_EVENT_OCCURRED".
 */
package com.ralnotra.homedashboard.util;

import com.ralnotra.mcdcoreapp.common.model.Promo;
import com.ralnotra.mcdcoreapp.helper.interfaces.PromoModuleInteractor;

public class PromoHelperImplementation implements PromoModuleInteractor {


    @Override
    public boolean isLoyaltyEnabledPromo(Promo promoHelper) {
        return PromoHelper.isLoyaltyEnabledPromo(promoHelper);
    }

    @Override
    public boolean isValidPromo(Promo promoHelper) {
        return PromoHelper.isValidPromo(promoHelper);
    }

    @Override
    public void resetRegisterEventFlagsForcefully() {
        PromoHelper.resetRegisterEventFlagsForcefully();
    }

    @Override
    public void setRegisterEventOccurred(){
        // Stores true under the same key that checkIfRegistrationEvent reads, so register-event
        // promos can pass isValidPromo.
        PromoHelper.setPromoEventOccurred("PROMO_REGISTER_EVENT_OCCURRED");
    }
}

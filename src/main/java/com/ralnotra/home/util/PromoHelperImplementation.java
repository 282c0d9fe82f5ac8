/*
 * Adapts the static PromoHelper methods to the PromoModuleInteractor interface so callers can use
 * them through an instance. Each method reports its call to Meldelio and then delegates, so the
 * register-promo state stays in PromoHelper and is shared by every instance.
 */
package com.ralnotra.home.util;

import com.meldelio.Meldelio;
import com.ralnotra.mcdcoreapp.common.model.Promo;
import com.ralnotra.mcdcoreapp.helper.interfaces.PromoModuleInteractor;

public class PromoHelperImplementation implements PromoModuleInteractor {

    public PromoHelperImplementation() {
    }

    @Override
    public void setRegisterEventOccurred() {
        Meldelio.evaluateEvent(this, "setRegisterEventOccurred", null);
        // Stores the key that checkIfRegistrationEvent reads, so register-event promos can pass
        // isValidPromo afterwards.
        PromoHelper.setPromoEventOccurred("PROMO_REGISTER_EVENT_OCCURRED");
    }

    @Override
    public void resetRegisterEventFlagsForcefully() {
        Meldelio.evaluateEvent(this, "resetRegisterEventFlagsForcefully", null);
        PromoHelper.resetRegisterEventFlagsForcefully();
    }

    @Override
    public void setRegisterPromoDisplayed(Promo promo) {
        Meldelio.evaluateEvent(this, "setRegisterPromoDisplayed", new Object[]{promo});
        PromoHelper.setRegisterPromoDisplayed(promo);
    }

    @Override
    public boolean isValidPromo(Promo promo) {
        Meldelio.evaluateEvent(this, "isValidPromo", new Object[]{promo});
        return PromoHelper.isValidPromo(promo);
    }

    @Override
    public void resetRegistrationFlag() {
        Meldelio.evaluateEvent(this, "resetRegistrationFlag", null);
        // Clears the flags only when a register promo was marked shown and the register event is
        // recorded.
        PromoHelper.resetRegistrationFlag();
    }
}

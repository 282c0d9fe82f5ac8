package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.ralnotra.mcdcoreapp.common.model.Promo;

/**
 * Promotion checks and the register-event flags of the home module (PromoHelperImplementation).
 */
public interface PromoModuleInteractor {

    boolean isLoyaltyEnabledPromo(Promo promo);

    boolean isValidPromo(Promo promo);

    void resetRegisterEventFlagsForcefully();

    void setRegisterEventOccurred();
}

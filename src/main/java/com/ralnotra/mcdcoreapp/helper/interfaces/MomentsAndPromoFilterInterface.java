package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.ralnotra.mcdcoreapp.common.model.Moments;
import com.ralnotra.mcdcoreapp.common.model.Promo;

/**
 * The tag rules that filter home promotions and moments (the home modules' MomentsAndPromoFilterInterfaceImpl).
 */
public interface MomentsAndPromoFilterInterface {

    boolean isApplePayPromo(Promo promo);

    boolean isApplePayMoment(Moments.Moment moment);

    boolean isLoyaltyPromo(Promo promo);

    boolean isLoyaltyEnabledPromo(Promo promo);
}

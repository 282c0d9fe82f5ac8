package com.ralnotra.homedashboard.util;

import androidx.annotation.VisibleForTesting;

import com.ralnotra.mcdcoreapp.common.model.Criteria;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.Promo;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;
import com.ralnotra.mcdcoreapp.config.ServerConfig;
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountProfileInteractor;
import com.ralnotra.mcdcoreapp.helper.interfaces.MomentsAndPromoFilterInterface;

/**
 * This is a utility class related to promo.
 */
public class PromoHelper {


    /**
     * A loyalty promo passes only if the loyalty conditions hold. Every promo must also be active
     * and must not be an Apple Pay promo, whatever the method name says.
     */
    public static boolean isActiveAndApplePayPromo(Promo promo) {
        MomentsAndPromoFilterInterface promoFilterInterface = new MomentsAndPromoFilterInterfaceImpl();
        return (!promoFilterInterface.isLoyaltyPromo(promo) || checkLoyalyPromoConditions()) && isPromoActive(promo) && !promoFilterInterface.isApplePayPromo(promo);
    }

    public static boolean isLoyaltyEnabledPromo(Promo promo){
        MomentsAndPromoFilterInterface momentsAndPromoFilterInterface = new MomentsAndPromoFilterInterfaceImpl();
        return momentsAndPromoFilterInterface.isLoyaltyEnabledPromo(promo);
    }
    /**
     * Checks if promo is active or not.
     * @param promo the item to check if this is active or not.
     * @return true if the criteria is valid and is active.
     */
    public static boolean isPromoActive(final Promo promo) {
        // promo must be non-null here; a missing criteria makes the promo inactive.
        Criteria criteria = promo.getCriteria();
        // Both date and time formats come from localized server config and are passed to the
        // criteria check.
        String criteriaDateFormat = ServerConfig.getSharedInstance()
                .getLocalizedUrl("user_interface.home_page.homePromos.criteriaDateFormat");
        String criteriaTimeFormat = ServerConfig.getSharedInstance()
                .getLocalizedUrl(("user_interface.home_page.homePromos.criteriaTimeFormat"));
        return criteria != null && AppCoreUtils.isCriteriaActive(criteria, criteriaDateFormat, criteriaTimeFormat);
    }

    /**
     * This methods checks all the conditions which are neccessary for loyalty promotion
     *
     * @return true if all promotion conditions satisfies else false.
     */
    public static boolean checkLoyalyPromoConditions() {
        boolean isValidLoyaltyPromoConditions = false;
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) {
            AccountProfileInteractor accountProfileInteractor = DataSourceHelper.getAccountProfileInteractor();
            // With GDPR on, loyalty subscriptions must be present. In every case the user must not
            // have opted into loyalty and must be logged in.
            isValidLoyaltyPromoConditions = !(accountProfileInteractor.isGDPREnabled() &&
                    !accountProfileInteractor.isLoyaltySubscriptionsPresent()) &&
                    accountProfileInteractor.isLoyaltyNotOpted();
            isValidLoyaltyPromoConditions = isValidLoyaltyPromoConditions && accountProfileInteractor.isLoggedIn();
        }
        return isValidLoyaltyPromoConditions;
    }

    /**
     * Verify if the event is a registration event
     * @param promo the promo to check
     * @return true if the promo is a register event promo and the register event has occurred.
     */
    public static boolean checkIfRegistrationEvent(Promo promo){
        // The flag is stored in the local cache and stays set until reset, so it lasts across
        // sessions.
        return isRegisterEventPromo(promo) && isPromoEventOccurred("PROMO_REGISTER_EVENT_OCCURRED");
    }

    public static boolean isPromoEventOccurred(final String key){
        if(DataSourceHelper.getLocalCacheManagerDataSource().getBoolean(key, false)){
            return true;
        }
        return false;
    }

    public static boolean isRegisterEventPromo(Promo promo){
        Criteria criteria = promo.getCriteria();
        if(criteria != null){
            // Matches the single events value "register" ignoring case; a list of events would not
            // match.
            return "register".equalsIgnoreCase(criteria.getEvents());
        }
        return false;
    }

    @VisibleForTesting
    public static void resetPromoEventOccurred(final String key){
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean(key, false);
    }

    public static void resetRegisterEventFlagsForcefully(){
        resetPromoEventOccurred("PROMO_REGISTER_EVENT_OCCURRED");
    }

    public static void setPromoEventOccurred(final String key){
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean(key, true);
    }

    /**
     * Register-event promos are shown only after the registration flag has been set; other promos
     * only need to be active and not Apple Pay.
     */
    public static boolean isValidPromo(Promo promo){
        return promo != null
                    &&
                isActiveAndApplePayPromo(promo)
                    &&
                (   !isRegisterEventPromo(promo) || checkIfRegistrationEvent(promo)  );
    }
}

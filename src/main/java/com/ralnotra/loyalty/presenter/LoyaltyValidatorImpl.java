/*
 * Answers tutorial feature questions from boolean app-configuration keys and from the account
 * login state. Every call reads them again, with nothing cached.
 */
package com.ralnotra.loyalty.presenter;

import com.ralnotra.loyalty.contracts.LoyaltyTutorialValidator;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;

public class LoyaltyValidatorImpl implements LoyaltyTutorialValidator {
    @Override
    public boolean hasTutorialSeen() {
        // True only when loyalty is enabled and member identification is also enabled.
        return (isLoyaltyEnabled() &&
                AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isMemberIdentificationEnabled"));
    }

    @Override
    public boolean isRegistered() {
        return DataSourceHelper.getAccountProfileInteractor().isLoggedIn();
    }

    @Override
    public boolean hasLocation() {
        // True only when loyalty and the new-tutorial key are both enabled.
        return (isLoyaltyEnabled() && isNewTutorialFlagEnabled());
    }

    @Override
    public boolean isOrderAllowed() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isLoyaltyMessagingEnabled");
    }

    @Override
    public boolean isLoyaltyEnabled() {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isLoyaltyEnabled");
    }

    public final boolean isNewTutorialFlagEnabled() {
       return AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isNewTutorialEnabled");
    }
}

/*
 * Chooses the SubscriptionBuilder class name from app configuration and creates it through
 * AppCoreUtils.createInstance.
 */
package com.ralnotra.mcdcoreapp.gdpr.builder;

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;

public class SubscriptionDirector {


    /**
     * The first matching rule wins: the loyalty builder key when loyalty is enabled and the key is
     * set, then the "GDPR.optIn1836Feature" builder key when its enable flag is true, then the
     * plain "optInBuilderImplementation" key, else CoreSubscriptionBuilder.
     */
    public static SubscriptionBuilder builder() {
        String optInImplementationClassName = "com.ralnotra.mcdcoreapp.gdpr.builder.CoreSubscriptionBuilder";
        if (DataSourceHelper.getLoyaltyModuleInteractor().isLoyaltyEnabled() && AppConfigurationManager.getConfiguration().getStringForKey("GDPR.optInLoyaltyFeature.optInBuilderImplementation") != null) {
            optInImplementationClassName = AppConfigurationManager.getConfiguration().getStringForKey("GDPR.optInLoyaltyFeature.optInBuilderImplementation");
        } else if (AppConfigurationManager.getConfiguration().getBooleanForKey("GDPR.optIn1836Feature.enable") && AppConfigurationManager.getConfiguration().getStringForKey("GDPR.optIn1836Feature.optInBuilderImplementation") != null) {
            optInImplementationClassName = AppConfigurationManager.getConfiguration().getStringForKey("GDPR.optIn1836Feature.optInBuilderImplementation");
        } else if (AppConfigurationManager.getConfiguration().getStringForKey("optInBuilderImplementation") != null) {
            optInImplementationClassName = AppConfigurationManager.getConfiguration().getStringForKey("optInBuilderImplementation");
        }
        // The cast throws ClassCastException if the configured class does not implement
        // SubscriptionBuilder.
        return (SubscriptionBuilder) AppCoreUtils.createInstance(optInImplementationClassName);
    }
}

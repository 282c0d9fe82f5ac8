/*
 * Supplies the base subscription view-model behavior: no subscription is visible and no opt-in is
 * required. Default and alternate models come from SubscriptionViewModelBuilderDefaults given this
 * builder, and the empty model is null.
 */
package com.ralnotra.mcdcoreapp.gdpr.builder;

import app.shared.core.gdpr.builder.SubscriptionViewModelBuilderDefaults;

import com.ralnotra.androidsdk.account.network.model.CustomerSubscription;
import com.ralnotra.mcdcoreapp.gdpr.model.SubscriptionModel;

public class CoreSubscriptionViewModelBuilder implements SubscriptionViewModelBuilder {
    @Override
    public boolean isSubscriptionVisible(CustomerSubscription customerSubscription) {
        return false;
    }

    @Override
    public boolean isOptInRequired() {
        return false;
    }

    @Override
    public SubscriptionModel createDefaultModel() {
        return SubscriptionViewModelBuilderDefaults.createDefaultModel(this);
    }

    @Override
    public SubscriptionModel createAlternateModel() {
        return SubscriptionViewModelBuilderDefaults.createAlternateModel(this);
    }

    /**
     * Returns null, so callers get no model object here.
     */
    @Override
    public SubscriptionModel createEmptyModel() {
        return null;
    }
}

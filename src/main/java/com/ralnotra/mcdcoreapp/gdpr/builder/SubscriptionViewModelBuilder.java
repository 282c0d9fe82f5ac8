/*
 * Contract for building subscription view models and for deciding subscription visibility and
 * whether opt-in is required.
 */
package com.ralnotra.mcdcoreapp.gdpr.builder;

import com.ralnotra.androidsdk.account.network.model.CustomerSubscription;
import com.ralnotra.mcdcoreapp.gdpr.model.SubscriptionModel;

public interface SubscriptionViewModelBuilder {
    public SubscriptionModel createDefaultModel();

    public SubscriptionModel createAlternateModel();

    public SubscriptionModel createEmptyModel();

    public boolean isSubscriptionVisible(CustomerSubscription customerSubscription);

    boolean isOptInRequired();
}

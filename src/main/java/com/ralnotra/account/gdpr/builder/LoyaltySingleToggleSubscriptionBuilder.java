/*
 * Builds subscription lists for a single loyalty consent toggle. applyOptInPreferences turns a map
 * of subscription id to opt-in flag into thirteen subscriptions with fixed ids. updateOptInStatus
 * changes one found subscription in place. Both filtering methods return an empty list whatever
 * they are given.
 */
package com.ralnotra.account.gdpr.builder;

import com.ralnotra.account.util.SubscriptionHelper;
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription;
import com.ralnotra.mcdcoreapp.gdpr.builder.SubscriptionBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Provides subscriptions builder for single GDPR toggle for loyalty
 *
 */
public class LoyaltySingleToggleSubscriptionBuilder implements SubscriptionBuilder {

    @Override
    public List<CustomerSubscription> filterByOptIn(List<CustomerSubscription> subscriptions, boolean optIn) {
        // Returns the immutable empty list for every input, so callers cannot add to the result.
        return Collections.emptyList();
    }

    @Override
    public List<CustomerSubscription> applyOptInPreferences(Map<String, Boolean> preferences) {

        // Ids are added in this fixed order. For example, preferences {"2": false} give
        // subscription 2 with false and the other twelve with true. Map entries whose id is not in
        // this list are ignored.
        List<CustomerSubscription> subscriptions = new ArrayList<>();

        subscriptions.add(createSubscription("1", preferences));
        subscriptions.add(createSubscription("2", preferences));
        subscriptions.add(createSubscription("3", preferences));
        subscriptions.add(createSubscription("4", preferences));
        subscriptions.add(createSubscription("5", preferences));
        subscriptions.add(createSubscription("7", preferences));
        subscriptions.add(createSubscription("10", preferences));
        subscriptions.add(createSubscription("11", preferences));
        subscriptions.add(createSubscription("21", preferences));
        subscriptions.add(createSubscription("22", preferences));
        subscriptions.add(createSubscription("23", preferences));
        subscriptions.add(createSubscription("24", preferences));
        subscriptions.add(createSubscription("25", preferences));

        return subscriptions;
    }

    @Override
    public List<CustomerSubscription> filterOptedOut(List<CustomerSubscription> subscriptions, boolean optIn) {
        return Collections.emptyList();
    }

    // Subscriptions without a stored preference default to opted in
    public final CustomerSubscription createSubscription(String subscriptionId, Map<String, Boolean> preferences) {
        return preferences.containsKey(subscriptionId)
                ? SubscriptionHelper.buildSubscription(subscriptionId, preferences.get(subscriptionId)) : SubscriptionHelper.buildSubscription(subscriptionId, true);
    }

    @Override
    public List<CustomerSubscription> updateOptInStatus(List<CustomerSubscription> subscriptions, boolean optIn) {
        CustomerSubscription subscription = findActiveSubscription(subscriptions);
        // The found subscription is changed in place and the caller's own list is returned. When
        // no update is needed the result is an empty list, so an empty result means nothing
        // changed.
        if (SubscriptionHelper.needsUpdate(subscription, optIn)) {
            subscription.setOptInStatus(optIn ? "Y" : "N");
            return subscriptions;
        }

        return Collections.emptyList();
    }
}

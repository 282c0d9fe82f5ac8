/*
 * Contract for reading and changing customer subscription opt-in states; SubscriptionDirector
 * picks the implementing class from configuration, with CoreSubscriptionBuilder as its fallback.
 */
package com.ralnotra.mcdcoreapp.gdpr.builder;

import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription;

import java.util.List;
import java.util.Map;

public interface SubscriptionBuilder {
    public CustomerSubscription findActiveSubscription(List<CustomerSubscription> customerSubscriptions);

    public CustomerSubscription selectOptionalSubscription(List<CustomerSubscription> customerSubscriptions);

    public CustomerSubscription selectPrimarySubscription(List<CustomerSubscription> customerSubscriptions);

    /**
     * In CoreSubscriptionBuilder the result is the updated list, or null when the active
     * subscription already matches snackBarStatus or none is found.
     */
    public List<CustomerSubscription> updateOptInStatus(List<CustomerSubscription> customerSubscriptions, boolean snackBarStatus);

    /**
     * Keys are subscription ids as strings, each mapped to an opt-in choice.
     */
    public List<CustomerSubscription> applyOptInPreferences(Map<String, Boolean> subscriptionMap);

    public Integer[] extractSubscriptionIds(CustomerProfile customerProfile);

    public List<CustomerSubscription> filterByOptIn(List<CustomerSubscription> customerSubscriptions, boolean isOptedIn);

    public List<CustomerSubscription> filterOptedOut(List<CustomerSubscription> customerSubscriptions, boolean isOptedIn);

    public void setGlobalOptIn(boolean isGlobal);
}

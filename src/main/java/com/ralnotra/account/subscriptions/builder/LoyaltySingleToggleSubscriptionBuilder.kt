/*
 * Turns a map of subscription ids to opt-in flags into the registration list of customer
 * subscriptions, using a fixed set of ids. Each id goes through getCustomerSubscriptionById, which
 * leaves building the object to SubscriptionHelper. The three toggle builders return empty lists,
 * so only the registration path produces subscriptions.
 */
package com.ralnotra.account.subscriptions.builder

import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionBuilder

class LoyaltySingleToggleSubscriptionBuilder : SubscriptionBuilder {

    override fun buildRegistrationSubscriptions(subscriptionsMap: Map<String, Boolean>): List<CustomerSubscription> {
        val subscriptions = ArrayList<CustomerSubscription>()
        // Always emits thirteen entries in this order, and map keys outside this set are ignored.
        // For example, {"1" to false, "99" to true} gives id 1 as false, the other twelve as true,
        // and no entry for 99.
        subscriptions.add(getCustomerSubscriptionById("1", subscriptionsMap))
        subscriptions.add(getCustomerSubscriptionById("2", subscriptionsMap))
        subscriptions.add(getCustomerSubscriptionById("3", subscriptionsMap))
        subscriptions.add(getCustomerSubscriptionById("4", subscriptionsMap))
        subscriptions.add(getCustomerSubscriptionById("5", subscriptionsMap))
        subscriptions.add(getCustomerSubscriptionById("7", subscriptionsMap))
        subscriptions.add(getCustomerSubscriptionById("10", subscriptionsMap))
        subscriptions.add(getCustomerSubscriptionById("11", subscriptionsMap))
        subscriptions.add(getCustomerSubscriptionById("21", subscriptionsMap))
        subscriptions.add(getCustomerSubscriptionById("22", subscriptionsMap))
        subscriptions.add(getCustomerSubscriptionById("23", subscriptionsMap))
        subscriptions.add(getCustomerSubscriptionById("24", subscriptionsMap))
        subscriptions.add(getCustomerSubscriptionById("25", subscriptionsMap))
        return subscriptions
    }

    override fun buildEmailMarketingSubscriptions(subscriptions: List<CustomerSubscription>,
                                                  toggleStatus: Boolean): List<CustomerSubscription> {
        // Ignores both the incoming list and toggleStatus, so no email marketing changes come from
        // this builder.
        return emptyList()
    }

    override fun buildPrivacySettingsSubscriptions(subscriptions: List<CustomerSubscription>,
                                                   toggleStatus: Boolean): List<CustomerSubscription> {
        // Same as above: privacy toggles yield no subscriptions here.
        return emptyList()
    }

    override fun buildPersonalizedOfferSubscriptions(subscriptions: List<CustomerSubscription>,
                                                     toggleStatus: Boolean): List<CustomerSubscription> {
        // Personalized offer toggles likewise yield nothing.
        return emptyList()
    }

    // Ids missing from the map default to subscribed.
    fun getCustomerSubscriptionById(subscriptionId: String, subscriptionsMap: Map<String, Boolean>): CustomerSubscription {
        // Checking containsKey first keeps an explicit false from the map. The !! cannot fail
        // because the key exists and the map's values are non-null Boolean.
        return if (subscriptionsMap.containsKey(subscriptionId)) {
            SubscriptionHelper.getCustomerSubscription(subscriptionId, subscriptionsMap[subscriptionId]!!)
        } else {
            SubscriptionHelper.getCustomerSubscription(subscriptionId, true)
        }
    }
}

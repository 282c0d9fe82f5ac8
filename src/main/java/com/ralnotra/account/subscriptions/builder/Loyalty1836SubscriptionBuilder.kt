/*
 * Builds the subscription lists used at registration and when privacy or offer toggles change.
 * Registration always yields twelve entries in a fixed id order, each flag taken from the caller's
 * map or defaulting to true. The toggle builders find entries by id in the caller's list, change
 * their opt-in status in place, and return that same list when an update is needed or an empty
 * list when not. Email marketing toggles always produce an empty list.
 */
package com.ralnotra.account.subscriptions.builder

import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountProfileInteractor
import com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionBuilder

public open class Loyalty1836SubscriptionBuilder : SubscriptionBuilder {
        override public fun buildRegistrationSubscriptions(subscriptionsMap: Map<String, Boolean>): List<CustomerSubscription> {
        val customerSubscriptions = ArrayList<CustomerSubscription>()
        // Example: an empty map gives all twelve ids built with true; a map holding only "21" to
        // false changes just that entry.
        customerSubscriptions.add(getCustomerSubscriptionById("1", subscriptionsMap))
        customerSubscriptions.add(getCustomerSubscriptionById("2", subscriptionsMap))
        customerSubscriptions.add(getCustomerSubscriptionById("3", subscriptionsMap))
        customerSubscriptions.add(getCustomerSubscriptionById("4", subscriptionsMap))
        customerSubscriptions.add(getCustomerSubscriptionById("5", subscriptionsMap))
        customerSubscriptions.add(getCustomerSubscriptionById("7", subscriptionsMap))
        customerSubscriptions.add(getCustomerSubscriptionById("10", subscriptionsMap))
        customerSubscriptions.add(getCustomerSubscriptionById("11", subscriptionsMap))
        customerSubscriptions.add(getCustomerSubscriptionById("21", subscriptionsMap))
        customerSubscriptions.add(getCustomerSubscriptionById("22", subscriptionsMap))
        customerSubscriptions.add(getCustomerSubscriptionById("23", subscriptionsMap))
        customerSubscriptions.add(getCustomerSubscriptionById("26", subscriptionsMap))
        return customerSubscriptions
    }

        override public fun buildPrivacySettingsSubscriptions(
        subscriptions: List<CustomerSubscription>,
        toggleStatus: Boolean,
    ): List<CustomerSubscription> {
        val accountProfileInteractor: AccountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
        // The two ids move in opposite directions: toggleStatus true asks "21" to become false and
        // "23" to become true, and false reverses both.
        val customerSettingsSubscription =
            accountProfileInteractor.getCustomerSubscriptionForId(subscriptions, "21")

        // Whether anything changes depends only on "21"; if SubscriptionHelper reports no update
        // is needed for it, "23" is left alone and an empty list comes back even if "23" differs
        // from the toggle.
        return if (SubscriptionHelper.isOptInUpdateRequired(customerSettingsSubscription, !toggleStatus)) {
            SubscriptionHelper.updateOptInStatus(customerSettingsSubscription, !toggleStatus)
            val personalizedOffersSubscription =
                accountProfileInteractor.getCustomerSubscriptionForId(subscriptions, "23")
            SubscriptionHelper.updateOptInStatus(personalizedOffersSubscription, toggleStatus)
            // Returns the caller's list, whose entries were changed in place.
            subscriptions
        } else {
            emptyList()
        }
    }

        override public fun buildPersonalizedOfferSubscriptions(
        subscriptions: List<CustomerSubscription>,
        toggleStatus: Boolean,
    ): List<CustomerSubscription> {
        val subscription =
            DataSourceHelper.getAccountProfileInteractor().getCustomerSubscriptionForId(subscriptions, "23")

        return if (SubscriptionHelper.isOptInUpdateRequired(subscription, toggleStatus)) {
            // Set directly rather than through SubscriptionHelper.updateOptInStatus; toggleStatus
            // false writes "N".
            subscription.optInStatus = if (toggleStatus) "Y" else "N"
            subscriptions
        } else {
            emptyList()
        }
    }

        override public fun buildEmailMarketingSubscriptions(
        subscriptions: List<CustomerSubscription>,
        toggleStatus: Boolean,
    ): List<CustomerSubscription> {
        return emptyList()
    }

    // Falls back to opted in when the map has no entry for the id
    fun getCustomerSubscriptionById(
        subscriptionId: String,
        subscriptionsMap: Map<String, Boolean>
    ): CustomerSubscription {
        return if (subscriptionsMap.containsKey(subscriptionId)) {
            SubscriptionHelper.getCustomerSubscription(subscriptionId, subscriptionsMap[subscriptionId]!!)
        } else {
            SubscriptionHelper.getCustomerSubscription(subscriptionId, true)
        }
    }
}

/*
 * Applies UK rules that set opt-in statuses on customer subscription entries, identified by ids
 * such as "10", "21", "22", "23" and "26". Registration loads the subscription config, fixes or
 * derives each entry's status from the user's choices, and may drop entry 10. The toggle methods
 * change statuses in place in the list they are given. They return that same list when an update
 * is needed and an empty list when it is not. The field subscription10 carries entry 10 from
 * buildSubscriptions to buildRegistrationSubscriptions, so those two must run in that order.
 */
package com.ralnotra.app.subscriptions.builder

import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.androidsdk.configuration.manager.AnyConfigManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionBuilder

class UKSubscriptionBuilder : SubscriptionBuilder {

    /**
     * Holds the last entry with id "10" that buildSubscriptions saw. It is overwritten only when
     * such an entry is found, so otherwise it keeps an earlier value.
     */
    @JvmField
    var subscription10: CustomerSubscription? = null

    override fun buildEmailMarketingSubscriptions(subscriptions: List<CustomerSubscription>, toggleStatus: Boolean): List<CustomerSubscription>? {
        // This local shadows the field subscription10, which this method leaves unchanged.
        val subscription10 = DataSourceHelper.getAccountProfileInteractor().
                getCustomerSubscriptionForId(subscriptions, "10")
        if (SubscriptionHelper.isOptInUpdateRequired(subscription10, toggleStatus)) {
            subscription10.optInStatus = if (toggleStatus) "Y" else "N"
            // The same list is returned, with entry 10 changed in place.
            return subscriptions

        } else {
            return emptyList()
        }
    }

    override fun getSubscriptionIds(customerProfile: CustomerProfile?): Array<Int> {
        if (SubscriptionHelper.isGDPROptInFeatureEnabled() && customerProfile != null) {

            val isOptedIn = DataSourceHelper.getAccountProfileInteractor().getCustomerSubscriptionForId(
                customerProfile.subscriptions, "21")
            // The comparison is case-sensitive, so only an exact "Y" on entry 21 yields ids 1 and
            // 2. A missing entry or a null status yields an empty array.
            return if ("Y" == isOptedIn?.optInStatus) {
                arrayOf(1, 2)
            } else {
                emptyArray()
            }

        } else {
            return emptyArray()
        }
    }

    override fun applySubscriptions(subscriptions: List<CustomerSubscription>?) {
        // A null list is passed on as an empty list.
        SubscriptionBuilderHelper.setAnalyticsFlagList(subscriptions.orEmpty())
    }

    fun buildSubscriptions(subscriptionsMap: Map<String, Boolean>, subscriptions: List<CustomerSubscription>?) {
        if (AppCoreUtils.isNotEmpty(subscriptions)) {
            // orEmpty only satisfies nullability here, because the emptiness check above has
            // already passed.
            for (subscription in subscriptions.orEmpty()) {
                // Subscription 10 takes the user's choice; all others not listed depend on that choice
                when (subscription.subscriptionId) {
                    "22",
                    "23",
                    "26" -> subscription.optInStatus = "Y"
                    "21" -> subscription.optInStatus = "N"

                    "10" -> {
                        subscription10 = subscription
                        // If the map has no "10" key, a null choice is passed on for entry 10 and
                        // for every dependent entry.
                        SubscriptionBuilderHelper.updateUserSelection(subscription, subscriptionsMap["10"])

                    } else -> SubscriptionBuilderHelper.emailDependentSubscriptions(subscription, subscriptionsMap["10"])
                }
            }
        }
    }

    override fun buildRegistrationSubscriptions(subscriptionsMap: Map<String, Boolean>): List<CustomerSubscription>? {
        // blockingGet holds the calling thread until the config source emits and rethrows any
        // error it reports.
        val subscriptionsResponse = AnyConfigManager.getInstance("subscriptionsConfig").getConfig().blockingGet()
        // The config is copied into a mutable list so that entry 10 can be removed below.
        val subscriptions = SubscriptionHelper.getSubscriptionsConfig(subscriptionsResponse).toMutableList()
        buildSubscriptions(subscriptionsMap, subscriptions)

        val isEmailOpted = subscriptionsMap["10"]
        // Example: with the feature flag on and a map of {"10": false}, entry 10 is dropped. With
        // {"10": true}, or with no "10" key, it stays.
        if (SubscriptionHelper.shouldIncludeSubscription10Block() && isEmailOpted != null && subscription10 != null && !isEmailOpted) {
            subscriptions.remove(subscription10)
        }

        return subscriptions
    }

    override fun buildPrivacySettingsSubscriptions(subscriptions: List<CustomerSubscription>, toggleStatus: Boolean): List<CustomerSubscription>? {
        val accountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
        val subscription21 = accountProfileInteractor.getCustomerSubscriptionForId(subscriptions, "21")
        if (SubscriptionHelper.isOptInUpdateRequired(subscription21, toggleStatus)) {
            // Subscriptions 26 and 23 take the opposite of subscription 21
            SubscriptionHelper.updateOptInStatus(subscription21, toggleStatus)
            // Example: a toggleStatus of true sets entry 21 from true, and entries 26 and 23 from
            // false.
            SubscriptionHelper.updateOptInStatus(accountProfileInteractor.getCustomerSubscriptionForId(
                subscriptions, "26"), !toggleStatus)
            SubscriptionHelper.updateOptInStatus(accountProfileInteractor.getCustomerSubscriptionForId(
                subscriptions, "23"), !toggleStatus)
            return subscriptions
        } else {
            return emptyList()
        }
    }

    override fun buildPersonalizedOfferSubscriptions(subscriptions: List<CustomerSubscription>, toggleStatus: Boolean): List<CustomerSubscription>? {
        // The UK rules make no personalized-offer changes, so an empty list is always returned.
        return emptyList()
    }
}

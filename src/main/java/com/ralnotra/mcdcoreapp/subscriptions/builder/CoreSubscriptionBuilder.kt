package com.ralnotra.mcdcoreapp.subscriptions.builder

import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.androidsdk.configuration.manager.AnyConfigManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import java.util.Collections

open class CoreSubscriptionBuilder : SubscriptionBuilder
{
    /**
     * Builds the privacy settings subscriptions; none by default
     */
    override fun buildPrivacySettingsSubscriptions(subscriptions: List<CustomerSubscription>,
                                                   toggleStatus: Boolean): List<CustomerSubscription> {
        return Collections.emptyList()
    }

    /**
     * Builds the personalized offer subscriptions; none by default
     */
    override fun buildPersonalizedOfferSubscriptions(subscriptions: List<CustomerSubscription>,
                                                     toggleStatus: Boolean): List<CustomerSubscription> {
        return Collections.emptyList()
    }

    /**
     * Build Subscriptions for Email Marketing
     */
    override fun buildEmailMarketingSubscriptions(subscriptions: List<CustomerSubscription>,
                                                  toggleStatus: Boolean): List<CustomerSubscription> {

        // Subscription "10" is the email marketing entry; the same id drives the dependent
        // subscriptions during registration.
        val emailSubscription = DataSourceHelper.getAccountProfileInteractor().getCustomerSubscriptionForId(
            subscriptions, "10"
    )

        //Toggles the email marketing subscription when its status differs from the toggle
        if (emailSubscription != null
            && toggleStatus != ("Y" == emailSubscription.optInStatus))
        {
            // The opt-in status is changed in place, so the returned list is the caller's own list
            // with that one entry modified.
            emailSubscription.optInStatus = if (!toggleStatus) {
                "N"
            }
            else
            {
                "Y"
            }
            return subscriptions
        }
        // An empty list means nothing changed: either no email subscription exists or its status
        // already matches the toggle.
        return Collections.emptyList()
    }

    /**
     * Build subscriptions for new user
     * @param subscriptionsMap map of subscription ids and enabled status
     * @return the configured subscriptions with the user's selections applied
     */
    override fun buildRegistrationSubscriptions(subscriptionsMap: Map<String, Boolean>): List<CustomerSubscription> {
        // Fails if the configuration is missing; no fallback is applied.
        val subscriptionType = AnyConfigManager.getInstance("subscriptionsConfig")
                .getConfig().blockingGet()

        val configuredCustomerSubscriptions = DataSourceHelper.getAccountProfileInteractor().getSubscriptionsConfig(subscriptionType)

        // A null or empty config result skips the loop and is returned as is, so callers may
        // receive null.
        if (AppCoreUtils.isNotEmpty(configuredCustomerSubscriptions)) {
            for (customerSubscription: CustomerSubscription in configuredCustomerSubscriptions!!) {
                when (customerSubscription.subscriptionId) {
                    "10" -> {

                        updateUserSelection(customerSubscription, subscriptionsMap["10"])
                                }

                    "11" -> {
                             updateUserSelection(customerSubscription, subscriptionsMap["11"])
                            }

                    "23" -> {
                                updateUserSelection(customerSubscription, subscriptionsMap["23"])
                            }

                        //These are only updated when CCPA RR loyalty is enabled
            "24",
            "25",
            "30" ->
                if (DataSourceHelper.getAccountProfileInteractor().isCCPARRLoyaltyEnabled()) {
                    // With CCPA RR loyalty disabled these three ids keep their configured status
                    // and never follow the email selection.
                    updateUserSelection(customerSubscription, subscriptionsMap[customerSubscription.subscriptionId])
                        }

                    //Other subscriptions follow the email marketing selection
                    else -> emailDependentSubscriptions(customerSubscription, subscriptionsMap["10"])
                }
            }
        }
        return configuredCustomerSubscriptions
    }

    /**
     * Sets the opt-in status of a subscription from the user's selection, if one was made
     * @param subscription the [CustomerSubscription] to be updated
     * @param status the [Boolean] indicating the status of subscription
     */
    fun updateUserSelection(subscription: CustomerSubscription, status: Boolean?){
        // A null status means no selection was made for that id, so the configured status is kept.
        if (status != null){
            subscription.optInStatus = if (status) {
                "Y"
            } else {
                "N"
            }
        }
    }

    /**
     * Applies the email marketing status to a [CustomerSubscription],
     * except for subscriptions 7, 11 and 20
     * @param subscription the [CustomerSubscription]
     * @param emailMarketing the [Boolean] boolean representing the state of email marketing
     */
    fun emailDependentSubscriptions(subscription: CustomerSubscription, emailMarketing: Boolean?){
        val subscriptionId = subscription.subscriptionId
        // For example, with email marketing true, subscription "12" becomes "Y", while "7", "11"
        // and "20" keep their status.
        if (emailMarketing != null
            && "7" != subscriptionId
            && "11" != subscriptionId
            && "20" != subscriptionId) {

            subscription.optInStatus = if (emailMarketing) {
                "Y"
            } else {
                "N"
            }
        }
    }
}

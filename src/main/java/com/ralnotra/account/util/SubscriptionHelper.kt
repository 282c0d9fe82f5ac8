package com.ralnotra.account.util

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.subscriptions.builder.CoreSubscriptionViewModelBuilder
import com.ralnotra.mcdcoreapp.subscriptions.builder.SubscriptionViewModelBuilder
import org.json.JSONException
import org.json.JSONObject

/**
 * The customer's subscriptions (marketing, loyalty and privacy opt-ins, each a subscription id with
 * an opt-in status "Y" or "N"): the status of each id as last read from the profile, and the
 * changes a registration or a toggle makes to them.
 */
object SubscriptionHelper {

    private const val SUBSCRIPTION_STATUS_MAP_KEY = "SUBSCRIPTION_STATUS_MAP"

    /**
     * Keeps, per subscription id of the profile, whether it is opted in, in the local cache only: it outlives the
     * process and goes with the customer's data at sign-out.
     */
    @JvmStatic
    fun createAndSaveSubscriptionStatusMap(profile: CustomerProfile?) {
        val subscriptions = profile?.subscriptions ?: return
        val map = HashMap<String, Boolean>()
        for (subscription in subscriptions) {
            map[subscription.subscriptionId] = "Y" == subscription.optInStatus
        }
        DataSourceHelper.getLocalCacheManagerDataSource().putObject(SUBSCRIPTION_STATUS_MAP_KEY, map)
    }

    @JvmStatic
    fun getSubscriptionStatusMap(): Map<String, Boolean>? = DataSourceHelper.getLocalCacheManagerDataSource()
            .getObjectOfType(SUBSCRIPTION_STATUS_MAP_KEY, object : TypeToken<HashMap<String, Boolean>>() {}.type)

    @JvmStatic
    fun clearSubscriptionMap() {
        DataSourceHelper.getLocalCacheManagerDataSource().remove(SUBSCRIPTION_STATUS_MAP_KEY)
    }

    /**
     * The "subscriptions" array of the subscriptions configuration; empty when the text is missing or malformed.
     */
    @JvmStatic
    fun getSubscriptionsConfig(json: String?): List<CustomerSubscription> {
        if (json != null) {
            try {
                val subscriptions = JSONObject(json).getJSONArray("subscriptions")
                return Gson().fromJson(subscriptions.toString(), object : TypeToken<List<CustomerSubscription>>() {}.type)
            } catch (e: JSONException) {
                McDLog.error(e)
            }
        }
        return ArrayList()
    }

    @JvmStatic
    fun getCustomerSubscription(subscriptionId: String?, optIn: Boolean): CustomerSubscription {
        val subscription = CustomerSubscription()
        subscription.subscriptionId = subscriptionId
        updateOptInStatus(subscription, optIn)
        return subscription
    }

    @JvmStatic
    fun updateOptInStatus(subscription: CustomerSubscription?, optIn: Boolean) {
        subscription?.optInStatus = if (optIn) "Y" else "N"
    }

    /**
     * True when the subscription exists and its status differs from the wanted one.
     */
    @JvmStatic
    fun isOptInUpdateRequired(subscription: CustomerSubscription?, optIn: Boolean): Boolean =
            subscription != null && ("Y" == subscription.optInStatus) != optIn

    /**
     * Sets each id of the map to its opt-in on the registration, adding the ids it does not have yet.
     */
    @JvmStatic
    fun updateCustomerSubscriptions(info: RegistrationInfo?, optIns: Map<String, Boolean>) {
        if (info == null) {
            return
        }
        val subscriptions = ArrayList(info.subscriptions.orEmpty())
        for ((subscriptionId, optIn) in optIns) {
            val existing = subscriptions.firstOrNull { it.subscriptionId == subscriptionId }
            if (existing != null) {
                updateOptInStatus(existing, optIn)
            } else {
                subscriptions.add(getCustomerSubscription(subscriptionId, optIn))
            }
        }
        info.subscriptions = subscriptions
    }

    /**
     * A registration's plain opt-ins: e-mail marketing ("10") and the offer program ("7").
     */
    @JvmStatic
    fun updateCustomerSubscriptions(info: RegistrationInfo?, emailOptIn: Boolean, offerProgramOptIn: Boolean) {
        updateCustomerSubscriptions(info, mapOf("10" to emailOptIn, "7" to offerProgramOptIn))
    }

    /** CCPA registration: the CCPA communication ("30") and e-mail marketing ("10"). */
    @JvmStatic
    fun setCCPAToggleSubscriptions(optIns: MutableMap<String, Boolean>, ccpaOptIn: Boolean, emailOptIn: Boolean) {
        optIns["30"] = ccpaOptIn
        optIns["10"] = emailOptIn
    }

    /**
     * GDPR registration in pilot mode (the "1836" variant): e-mail marketing ("10"), personalised
     * marketing ("23") and secondary processing ("21", which holds the inverse).
     */
    @JvmStatic
    fun setLoyalty1836Subscriptions(optIns: MutableMap<String, Boolean>, personalisedOptIn: Boolean, emailOptIn: Boolean) {
        optIns["10"] = emailOptIn
        optIns["23"] = personalisedOptIn
        optIns["21"] = !personalisedOptIn
    }

    /**
     * GDPR registration with the single loyalty toggle: loyalty enrolment and communication ("24",
     * "25"), personalised marketing ("23") and secondary processing ("21", the inverse).
     */
    @JvmStatic
    fun setLoyaltyToggleSubscriptions(optIns: MutableMap<String, Boolean>, loyaltyOptIn: Boolean, personalisedOptIn: Boolean) {
        optIns["24"] = loyaltyOptIn
        optIns["25"] = loyaltyOptIn
        optIns["23"] = personalisedOptIn
        optIns["21"] = !personalisedOptIn
    }

    /**
     * The loyalty opt-in under GDPR with the pilot mode on (the "1836" opt-in variant).
     */
    @JvmStatic
    fun isGDPRLoyalty1836FeaturePilotModeOn(): Boolean =
            DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyAndGDPREnabled()
                    && DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()

    /**
     * Drops the loyalty subscriptions ("24", "25") from the profile while the market has no
     * loyalty programme, so that a profile never carries an opt-in the app can't show.
     */
    @JvmStatic
    fun removeLoyaltySubscriptions(profile: CustomerProfile) {
        if (DataSourceHelper.getDealLoyaltyModuleInteractor()?.isLoyaltyEnabled() != true) {
            profile.subscriptions?.removeAll { it.subscriptionId == "24" || it.subscriptionId == "25" }
        }
    }

    /** The customer holds the single loyalty toggle: its subscription "24" is on the profile. */
    @JvmStatic
    fun singleToggledUser(): Boolean = getSubscriptionStatusMap()?.containsKey("24") == true

    /** The loyalty toggle ("24") is opted in. */
    @JvmStatic
    fun isToggleOpted(): Boolean = getSubscriptionStatusMap()?.get("24") == true

    /** The loyalty toggle ("24") is on the profile and opted out. */
    @JvmStatic
    fun isToggleOptedOut(): Boolean = getSubscriptionStatusMap()?.get("24") == false

    /** The customer has not opted in to loyalty: the loyalty toggle ("24") is not on. */
    @JvmStatic
    fun isLoyaltyNotOpted(): Boolean = !isToggleOpted()

    /** The profile carries the loyalty subscriptions ("24" or "25"), whatever their status. */
    @JvmStatic
    fun isLoyaltySubscriptionsPresent(): Boolean =
            getSubscriptionStatusMap()?.let { it.containsKey("24") || it.containsKey("25") } == true

    /**
     * A participant of the loyalty pilot: while the pilot runs, only customers enrolled in it carry
     * the loyalty subscriptions (**guess** from DealModuleImplementation's pilot rule).
     */
    @JvmStatic
    fun isPilotParticipant(): Boolean = isLoyaltySubscriptionsPresent()

    /** Drops a loyalty subscription ("24", "25") from the caller's list while the market has no loyalty programme. */
    @JvmStatic
    fun filterLoyaltySubscription(subscription: CustomerSubscription, iterator: MutableIterator<CustomerSubscription>) {
        if ((subscription.subscriptionId == "24" || subscription.subscriptionId == "25")
                && DataSourceHelper.getDealLoyaltyModuleInteractor()?.isLoyaltyEnabled() != true) {
            iterator.remove()
        }
    }

    /** The legal disclosure (name display consent) subscription; **guess**: "20", which keeps its own status apart from e-mail. */
    const val LEGAL_DISCLOSURE_SUBSCRIPTION_ID = "20"

    @JvmStatic
    fun isLegalDisclosureSubscriptionPresent(): Boolean =
            getSubscriptionStatusMap()?.containsKey(LEGAL_DISCLOSURE_SUBSCRIPTION_ID) == true

    @JvmStatic
    fun isDisplayLegalDisclosureOpted(): Boolean = getSubscriptionStatusMap()?.get(LEGAL_DISCLOSURE_SUBSCRIPTION_ID) == true

    /** The loyalty splash interrupter may show: a signed-in customer who has not opted in to loyalty. */
    @JvmStatic
    fun splashInterrupterSubsriptionsCheck(): Boolean = AccountHelper.isUserLoggedIn() && isLoyaltyNotOpted()

    /** The GDPR opt-in screens are on for loyalty: the opt-in feature, with loyalty under GDPR. */
    @JvmStatic
    fun isGDPROptInLoyaltyFeatureEnabled(): Boolean =
            isGDPROptInFeatureEnabled() && DataSourceHelper.getDealLoyaltyModuleInteractor()?.isLoyaltyAndGDPREnabled() == true

    /**
     * The GDPR opt-in screens are on: the market's GDPR is on and the opt-in feature flag is set
     * (config "user_interface.gdprOptInFeatureEnabled"); configOnly reads the flag alone.
     */
    @JvmStatic
    @JvmOverloads
    fun isGDPROptInFeatureEnabled(configOnly: Boolean = false): Boolean {
        val enabled = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.gdprOptInFeatureEnabled")
        return if (configOnly) enabled else enabled && DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()
    }

    /** The e-mail subscription "10" is sent with the others (config "user_interface.includeSubscription10Block"). */
    @JvmStatic
    fun shouldIncludeSubscription10Block(): Boolean =
            AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.includeSubscription10Block")

    /**
     * The market's opt-in switch texts: the class named by "optInViewModelBuilderImplementation",
     * else the core one (the view-model side of SubscriptionDirector).
     */
    @JvmStatic
    fun getSubscriptionViewModelBuilder(): SubscriptionViewModelBuilder =
        AppCoreUtils.getClassInstance(AppConfigurationManager.getConfiguration().getStringForKey("optInViewModelBuilderImplementation")) as SubscriptionViewModelBuilder?
            ?: CoreSubscriptionViewModelBuilder()
}

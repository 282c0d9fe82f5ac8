/*
 * Adapts the account module's helpers (SubscriptionHelper, CCPAAccountHelper, AccountHelper,
 * AccountHelperExtended, TermsAndConditionsHelper and the AccountCacheManager singleton) to the
 * AccountProfileInteractor contract, so other modules reach account logic through one object.
 * Nearly every member forwards its arguments unchanged, though a few turn null inputs into empty
 * strings or defaults before forwarding. Two launch overloads map string keys to Activity classes:
 * one takes a boolean animation flag, the other an AnimationType. Keys that neither overload
 * matches go to getLaunchExtended, and the "REGISTRATION_LANDING" key first reads an experiment
 * variation and caches it before choosing a registration screen. The class keeps no fields of its
 * own; all state lives in the helpers and caches it calls.
 */
package com.ralnotra.account.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.ralnotra.account.activity.AccountActivity
import com.ralnotra.account.activity.ChangeBirthdayActivity
import com.ralnotra.account.activity.DeeplinkLoginActivity
import com.ralnotra.account.activity.ForgotPasswordActivity
import com.ralnotra.account.activity.LoginFinalStepActivity
import com.ralnotra.account.activity.LoginRegistrationActivity
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.activity.RecentAndFavActivity
import com.ralnotra.account.activity.RegistrationActivity
import com.ralnotra.account.activity.SavedAddressActivity
import com.ralnotra.account.activity.SocialRegExtraDetailsActivity
import com.ralnotra.mcdcoreapp.common.activity.TermsAndConditionsActivity
import com.ralnotra.account.activity.VoiceFeedbackSurveyActivity
import com.ralnotra.account.aet.activity.RegistrationRedesignActivity
import com.ralnotra.account.cache.AccountCacheManager
import com.ralnotra.account.fragment.AccountFragment
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.BuildAppConfig
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountProfileInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.regex.Pattern

/**
 * Implementation for [AccountProfileInteractor] interface functionality of AccountProfile module.
 */
class AccountProfileImplementation : AccountProfileInteractor() {

    /**
     * Loyalty and toggle answers come from SubscriptionHelper, while the CCPA-related checks below
     * come from CCPAAccountHelper; callers should not expect both helpers to share one source.
     */
    override fun isLoyaltyNotOpted(): Boolean {
        return SubscriptionHelper.isLoyaltyNotOpted()
    }

    override fun isCCPAIDCODEnable(): Boolean {
        return CCPAAccountHelper.isCCPALoyaltyIdAtCODEnabledGdprOff()
    }

    override fun isCCPARRLoyaltyEnabled(): Boolean {
        return CCPAAccountHelper.isCCPARRLoyaltyEnabled()
    }

    override fun isToggleOpted(): Boolean {
        return SubscriptionHelper.isToggleOpted()
    }

    override fun isToggleOptedOut(): Boolean {
        return SubscriptionHelper.isToggleOptedOut()
    }

    override fun isPilotParticipant(): Boolean {
        return SubscriptionHelper.isPilotParticipant()
    }

    override fun filterLoyaltySubscription(customerSubscription: CustomerSubscription, iterator: MutableIterator<CustomerSubscription>) {
        SubscriptionHelper.filterLoyaltySubscription(customerSubscription, iterator)
    }

    override fun getSurveyNumberOfDays(): Int {
        return AccountHelper.getSurveyNumberOfDays()
    }

    override fun isSurveyEnabled(): Boolean {
        return AccountHelper.isSurveyEnabled()
    }

    override fun isGDPREnabled(): Boolean {
        return AccountHelper.isGDPREnabled()
    }

    /**
     * Forwards to AccountHelper.isUserLoggedIn, which differs from isLoggedIn further down: that
     * method calls AccountHelper.isLoggedIn. Keep the two separate when changing either one.
     */
    override fun isUserLoggedIn(): Boolean {
        return AccountHelper.isUserLoggedIn()
    }

    /**
     * The result may be null, for example when no profile has been cached, so callers must handle
     * a missing profile.
     */
    override fun getProfile(): CustomerProfile? {
        return AccountHelper.getCachedCustomerProfile()
    }

    override fun getLoggedInUserName(): String? {
        return AccountCacheManager.getInstance().getLoggedInUserName()
    }

    override fun setLoginUserName(username: String?) {
        // orEmpty turns a null username into "", so the cache always receives a non-null string.
        // The same pattern is used for the password, social token and social identifier setters.
        AccountCacheManager.getInstance().setLoginUserName(username.orEmpty())
    }

    override fun setLoginPassword(password: String?) {
        AccountCacheManager.getInstance().setLoginPassword(password.orEmpty())
    }

    override fun getLoginPassword(): String? {
        return AccountCacheManager.getInstance().getLoginPassword()
    }

    override fun setPostLoginActivity(activityType: AppCoreConstants.ActivityType?) {
        // A null activity type is replaced by ActivityType.OTHERS, so the helper never receives
        // null.
        AccountHelperExtended.setPostLoginActivity(activityType ?: AppCoreConstants.ActivityType.OTHERS)
    }

    override fun isLoyaltySubscriptionsPresent(): Boolean {
        return SubscriptionHelper.isLoyaltySubscriptionsPresent()
    }

    override fun isLegalDisclosureSubscriptionPresent(): Boolean {
        return SubscriptionHelper.isLegalDisclosureSubscriptionPresent()
    }

    override fun isDisplayLegalDisclosureOpted(): Boolean {
        return SubscriptionHelper.isDisplayLegalDisclosureOpted()
    }

    override fun createAndSaveSubscriptionStatusMap(response: CustomerProfile) {
        SubscriptionHelper.createAndSaveSubscriptionStatusMap(response)
    }

    override fun getSubscriptionsConfig(json: String): List<CustomerSubscription> {
        return SubscriptionHelper.getSubscriptionsConfig(json)
    }

    override fun getCustomerSubscriptionForId(subscriptions: List<CustomerSubscription>?, subscriptionId: String?): CustomerSubscription? {
        // Returns the first subscription whose id equals subscriptionId, or null when the list is
        // absent, empty or nothing matches (a sign-up or a profile may carry no subscriptions).
        if (AppCoreUtils.isNotEmpty(subscriptions)) {
            // The non-null assertion relies on AppCoreUtils.isNotEmpty having already rejected a
            // null list.
            for (customerSubscription in subscriptions!!) {
                if (subscriptionId!! == customerSubscription.subscriptionId) {
                    // The loop returns the first match in list order. Later entries with the same
                    // id are never examined.
                    return customerSubscription
                }
            }

        }
        return null
    }

    override fun isLoyaltySubscriptionId30Enable(): Boolean {
        return CCPAAccountHelper.isLoyaltySubscriptionId30Enable()
    }

    override fun isCCPAEnabledGdprOffFlag30NotPresent(): Boolean {
        return CCPAAccountHelper.isCCPAEnabledGdprOffFlag30NotPresent()
    }

    override fun isCCPAEnabledAndFlag30Present(): Boolean {
        return CCPAAccountHelper.isCCPAEnabledAndFlag30Present()
    }

    override fun isCCPAOptedOut(): Boolean {
        // All four conditions must hold, and they are checked left to right with short-circuiting.
        // For example, if flag 30 is present, subscription 30 is not enabled and the user is
        // logged in, the result is true only when the loyalty module interactor also reports that
        // loyalty is enabled. If flag 30 is absent, nothing else is evaluated.
        return CCPAAccountHelper.isCCPAEnabledAndFlag30Present() &&
                !CCPAAccountHelper.isLoyaltySubscriptionId30Enable() && isUserLoggedIn() &&
                DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()
    }

    override fun isFirstLastNameRegexEnabled(): Boolean {
        return BuildAppConfig.isFirstLastNameRegexEnabled()
    }

    override fun splashInterrupterProfileChecks(): Boolean {
        return SubscriptionHelper.splashInterrupterSubsriptionsCheck()
    }

    override fun isEnableLoyaltyGdprOptInFeature(): Boolean {
        // isEnableLoyaltyGdprOptInFeature and isGDPROptInLoyaltyFeatureEnabled both call the same
        // SubscriptionHelper method, so they always agree.
        return SubscriptionHelper.isGDPROptInLoyaltyFeatureEnabled()
    }

    override fun isGDPROptInLoyaltyFeatureEnabled(): Boolean {
        return SubscriptionHelper.isGDPROptInLoyaltyFeatureEnabled()
    }

    override fun updateProfile(customerProfile: CustomerProfile): Single<CustomerProfile?> {
        // Passes false as the second argument. completeLogin calls the same helper with true, so
        // the two entry points are not interchangeable.
        return AccountHelper.updateProfile(customerProfile, false)
    }

    override fun updateCustomerSubscriptionOnLoyaltyToggle(isOpted: Boolean): CustomerProfile? {
        return AccountHelper.updateCustomerSubscriptionOnLoyaltyToggle(isOpted)
    }

    override fun updateCustomerSubscriptionWithLegalDisclosure(legalDisclosureOpted: Boolean): CustomerProfile? {
        return AccountHelper.updateCustomerSubscriptionWithLegalDisclosure(legalDisclosureOpted)
    }

    override fun updateCustomerProfile(customerProfile: CustomerProfile): Single<HashMapResponse?> {
        return AccountHelper.updateCustomerProfile(customerProfile)
    }

    override fun areNewTermsAndConditionsAvailable(tncType: String, policyTncType: Int): Single<Boolean> {
        return TermsAndConditionsHelper.areNewTermsAndConditionsAvailable(tncType, policyTncType)
    }

    override fun areNewTermsAndConditionsAvailable(tncType: String, policyTncType: Int, checkVersion: Boolean, checkExpired: Boolean): Single<Boolean> {
        return TermsAndConditionsHelper.areNewTermsAndConditionsAvailable(tncType, policyTncType, checkVersion, checkExpired)
    }

    override fun isPasswordValid(context: Context, password: String): String? {
        return AccountHelperExtended.isPasswordValid(context, password)
    }

    override fun isFallBackEnabled(): Boolean {
        return AccountHelper.isFallBackEnabled()
    }

    override fun getMemberEnrollmentDate(): String? {
        return AccountHelper.getMemberEnrollmentDate();
    }

    override fun saveLoginInfo(email: String, passwordString: String?, firstName: String, lastName: String) {
        // Only writes a debug log line. The email, password and names are not stored anywhere by
        // this method.
        McDLog.debug("AccountProfileImpl", "Implementation Empty")
    }

    override fun getSocialIdentifier(): String? {
        return AccountCacheManager.getInstance().getSocialIdentifier()
    }

    override fun getSocialProvider(getPrefSocialNetworkId: Int): String {
        return AccountHelper.getSocialProvider(getPrefSocialNetworkId)
    }

    override fun loginViaSocialChannel(context: Context, channelId: Int, loginClassName: String) {
        AccountHelper.loginViaSocialChannel(context, channelId, loginClassName)
    }

    override fun getPrefSocialNetworkId(): Int {
        return AccountCacheManager.getInstance().getPrefSocialNetworkId()
    }

    override fun setPrefSavedSocialNetworkId(socialNetworkId: Int) {
        AccountCacheManager.getInstance().setPrefSavedSocialNetworkId(socialNetworkId)
    }

    override fun isPasswordLessRegistrationEnabled(): Boolean {
        return AccountHelper.isPasswordLessRegistrationEnabled()
    }

    override fun getCurrentLocale(): String? {
        return AccountHelper.getCurrentLocale()
    }

    override fun updateCustomerLocaleInfo(): Single<CustomerProfile?> {
        return AccountHelper.updateCustomerLocaleInfo()
    }

    override fun isEmailValid(email: String?): Boolean {
        return AccountHelper.isEmailValid(email)
    }

    override fun preFetchAfterLogin(context: Context, profile: CustomerProfile) {
        AccountHelper.preFetchAfterLogin(context, profile)
    }

    override fun clearSubscriptionData() {
        SubscriptionHelper.clearSubscriptionMap()
    }

    override fun isNameValid(name: String): Boolean {
        // The name regex describes names to reject: the result is true only when the whole name
        // does not match it. The first clause also requires the name to be non-empty unless the
        // regex flag is on. For example, with the flag off, "" gives false. With the flag on, ""
        // is accepted only if the regex does not match the empty string. The pattern is compiled
        // again on every call.
        return (!TextUtils.isEmpty(name) || BuildAppConfig.isFirstLastNameRegexEnabled())
                && !Pattern.compile(BuildAppConfig.getNameRegex()).matcher(name).matches()
    }

    override fun setSocialAuthToken(socialAuthToken: String?) {
        AccountCacheManager.getInstance().setSocialAuthToken(socialAuthToken.orEmpty())
    }

    override fun setSocialIdentifier(socialIdentifier: String?) {
        AccountCacheManager.getInstance().setSocialIdentifier(socialIdentifier.orEmpty())
    }

    override fun isSocialLogin(): Boolean {
        return AccountCacheManager.getInstance().isSocialLogin()
    }

    override fun isSocialLoginExecutedPostUpgrade(): Boolean {
        return AccountCacheManager.getInstance().isSocialLoginExecutedPostUpgrade()
    }

    override fun setSocialLoginExecutedPostUpgrade(socialLoginExecutedPostUpgrade: Boolean) {
        AccountCacheManager.getInstance().setSocialLoginExecutedPostUpgrade(socialLoginExecutedPostUpgrade)
    }

    override fun checkTermAndPolicyAccepted(): Boolean {
        return AccountHelper.checkTermAndPolicyAccepted()
    }

    override fun checkTermAndPolicyAvailable(): Boolean {
        return AccountHelper.checkTermAndPolicyAvailable()
    }

    override fun getPolicyVersion(type: String): Single<String?> {
        return AccountHelperExtended.getPolicyVersion(type)
    }

    override fun completeLogin(activity: Activity, profile: CustomerProfile, listener: LocationHelper.OnLoginSuccessListener) {
        // The profile update runs with true as its second argument, and its result is observed on
        // the Android main thread. Both the success and the error callbacks call callLoginSuccess,
        // so the listener is notified once however the update ends. Login completion therefore
        // never waits on, or fails because of, the update.
        AccountHelper.updateProfile(profile, true)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ listener.callLoginSuccess() }, { listener.callLoginSuccess() })
    }

    override fun isPolicyExpired(type: String): Single<Boolean> {
        return AccountHelper.isPolicyExpired(type)
    }

    override fun isLoggedIn(): Boolean {
        return AccountHelper.isLoggedIn()
    }

    override fun setSingleToggleLoyaltyProfileUpdated(isSingleToggleModified: Boolean) {
        AccountHelper.setSingleToggleLoyaltyProfileUpdated(isSingleToggleModified)
    }

    override fun isSingleToggleLoyaltyProfileUpdated(): Boolean {
        return AccountHelper.isSingleToggleLoyaltyProfileUpdated()
    }

    override fun setIsActionFromDeeplink(isSignInFromDeeplink: Boolean) {
        AccountHelperExtended.setIsActionFromDeeplink(isSignInFromDeeplink)
    }

    override fun launch(activityType: String, intent: Intent, context: Context, requestCode: Int, isAnimationRequired: Boolean) {
        // Keys are matched as exact, case-sensitive strings. Any key not listed here is passed to
        // the boolean getLaunchExtended overload. "VOICE_SURVEY", "DEEP_LINK_LOGIN" and
        // "SAVED_ADDRESS" exist only in this overload, and "REGISTRATION" exists only in the
        // AnimationType overload.
        when (activityType) {
            "ACCOUNT" -> launchActivity(context, intent, isAnimationRequired, requestCode, AccountActivity::class.java)
            "RECENTFAVES" -> launchActivity(context, intent, isAnimationRequired, requestCode, RecentAndFavActivity::class.java)
            "REGISTRATION_LANDING" -> launchRegistrationScreenBasedOnOptimizely(intent, context, requestCode, isAnimationRequired)
            "FORGOT_PASSWORD" -> launchActivity(context, intent, isAnimationRequired, requestCode, ForgotPasswordActivity::class.java)
            "TERMS_AND_CONDITIONS" -> launchActivity(context, intent, isAnimationRequired, requestCode, TermsAndConditionsActivity::class.java)
            "CHANGE_BIRTHDAY_ACTIVITY" -> launchActivity(context, intent, isAnimationRequired, requestCode, ChangeBirthdayActivity::class.java)
            "VOICE_SURVEY" -> launchActivity(context, intent, isAnimationRequired, requestCode, VoiceFeedbackSurveyActivity::class.java)
            "DEEP_LINK_LOGIN" -> launchActivity(context, intent, isAnimationRequired, requestCode, DeeplinkLoginActivity::class.java)
            "SAVED_ADDRESS" -> launchActivity(context, intent, isAnimationRequired, requestCode, SavedAddressActivity::class.java)
            else -> getLaunchExtended(activityType, intent, context, requestCode, isAnimationRequired)
        }
    }

    /**
     * Recognises only "LOGIN_FINAL_STEP". Any other key matches no branch, so no Activity is
     * launched and no error is raised.
     */
    fun getLaunchExtended(activityType: String, intent: Intent, context: Context, requestCode: Int, isAnimationRequired: Boolean) {
        when (activityType) {
            "LOGIN_FINAL_STEP" -> launchActivity(context,
                    intent,
                    isAnimationRequired,
                    requestCode,
                    LoginFinalStepActivity::class.java)
        }
    }

    private fun launchRegistrationScreenBasedOnOptimizely(intent: Intent, context: Context, requestCode: Int, isAnimationRequired: Boolean) {
        // A null variation means the experiment gave no answer. In that case the legacy
        // login/registration screens are used and the value "undefined" is cached instead.
        val variableKey: String? = OPtimizelyHelper.getInstance().getRegistrationVariation()
        if (variableKey != null) {
            launchRegistrationScreenBasedOnOptimizelyExtended(intent, context, requestCode, isAnimationRequired, variableKey)
        } else {
            // The cached "REGISTRATION_VARIATION" entry is written with the expiry value 3600000L
            // before the screen is launched. This happens on every path, so the cache is refreshed
            // on each landing launch whether or not a variation exists.
            DataSourceHelper.getLocalCacheManagerDataSource().putObjectWithExpiry("REGISTRATION_VARIATION", "undefined",
                    3600000L)
            // FLAG_ACTIVITY_SINGLE_TOP is added only for password-less registration. The
            // AnimationType overload of this method never adds it.
            if (AccountHelper.isPasswordLessRegistrationEnabled())
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
            // isPasswordLessRegistrationEnabled is queried again here, so the flag decision and
            // the target decision are made from two separate reads of the same setting.
            val targetActivity: Class<out Activity> = if (AccountHelper.isPasswordLessRegistrationEnabled()) LoginRegistrationActivity::class.java else LoginRegistrationTabActivity::class.java
            launchActivity(context, intent, isAnimationRequired, requestCode, targetActivity)
        }
    }

    /**
     * Receives a non-null variation and caches it as given, so later readers of
     * "REGISTRATION_VARIATION" see the actual experiment value.
     */
    private fun launchRegistrationScreenBasedOnOptimizelyExtended(intent: Intent, context: Context, requestCode: Int, isAnimationRequired: Boolean, variable: String) {
        DataSourceHelper.getLocalCacheManagerDataSource().putObjectWithExpiry("REGISTRATION_VARIATION", variable,
                3600000L)

        // Only "wizard" and "form" open the redesigned screen. Any other non-null value, such as
        // an unexpected variant name, falls back to the same legacy choice used when the variation
        // is null.
        when (variable) {
            "wizard", "form" -> {
                // Carries the chosen variation into the launched Activity. The value is put on the
                // intent supplied by the caller, so that intent is changed as a side effect.
                intent.putExtra("REGISTRATION_VARIATION", variable)
                launchActivity(context, intent, isAnimationRequired, requestCode,
                        RegistrationRedesignActivity::class.java)
            }
            else -> {
                // This mirrors the null-variation branch: password-less mode adds SINGLE_TOP and
                // opens LoginRegistrationActivity, otherwise LoginRegistrationTabActivity is
                // opened.
                if (AccountHelper.isPasswordLessRegistrationEnabled())
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                val targetActivity: Class<out Activity> = if (AccountHelper.isPasswordLessRegistrationEnabled()) LoginRegistrationActivity::class.java else LoginRegistrationTabActivity::class.java
                launchActivity(context, intent, isAnimationRequired, requestCode, targetActivity)
            }
        }
    }

    override fun refreshSocialToken(context: Context, listener: McDListener<*>) {
        // The listener is registered before the refresh starts, so it is already in place when the
        // helper reports the outcome. Reversing these two calls could leave a result with no
        // listener.
        AccountHelper.setRefreshSocialTokenListener(listener)
        AccountHelper.refreshSocialToken(context)
    }

    /**
     * This overload passes an AnimationType instead of a boolean flag. Unmatched keys go to the
     * AnimationType getLaunchExtended overload.
     */
    override fun launch(activityType: String, intent: Intent, context: Context, requestCode: Int, animType: AppCoreConstants.AnimationType) {
        when (activityType) {
            "ACCOUNT" -> {
                // The "ACCOUNT" key goes through handleAccountIntent, which may skip the launch
                // entirely. The boolean overload always launches AccountActivity for this key.
                handleAccountIntent(intent, context, requestCode, animType)
            }
            "REGISTRATION_LANDING" -> launchRegistrationScreenBasedOnOptimizely(intent, context, requestCode, animType)
            "REGISTRATION" -> launchActivity(context, intent, requestCode, if (intent.getBooleanExtra("SOCIAL_REGISTRATION", false))
                SocialRegExtraDetailsActivity::class.java else RegistrationActivity::class.java, animType)
            "RECENTFAVES" -> launchActivity(context,
                    intent,
                    requestCode,
                    RecentAndFavActivity::class.java, animType)
            "CHANGE_BIRTHDAY_ACTIVITY" -> launchActivity(
                    context,
                    intent,
                    requestCode,
                    ChangeBirthdayActivity::class.java,
                    animType)
            "TERMS_AND_CONDITIONS" -> launchActivity(context,
                    intent,
                    requestCode,
                    TermsAndConditionsActivity::class.java,
                    animType)
            "FORGOT_PASSWORD" -> launchActivity(context,
                    intent,
                    requestCode,
                    ForgotPasswordActivity::class.java,
                    animType)
            else -> getLaunchExtended(activityType, intent, context, requestCode, animType)
        }
    }

    private fun handleAccountIntent(intent: Intent, context: Context, requestCode: Int, animType: AppCoreConstants.AnimationType) {
        // The launch is skipped only when three things are all true: the intent carries
        // EXTRA_FROM_PROFILE_ERROR, the context is a BaseActivity, and its top fragment is an
        // AccountFragment. This keeps a second account screen from opening over one already shown.
        // If any condition fails, AccountActivity is launched.
        if (intent.hasExtra("EXTRA_FROM_PROFILE_ERROR") && context is BaseActivity
                && context.getTopFragment() is AccountFragment) {
            //do nothing
        } else {
            launchActivity(context, intent, requestCode, AccountActivity::class.java, animType)
        }
    }

    /**
     * Same single-key dispatch as the boolean overload, but forwards the AnimationType. Every
     * other key is silently ignored.
     */
    fun getLaunchExtended(activityType: String, intent: Intent, context: Context, requestCode: Int, animationType: AppCoreConstants.AnimationType) {
        when (activityType){
            "LOGIN_FINAL_STEP" -> launchActivity(context,
                    intent,
                    requestCode,
                    LoginFinalStepActivity::class.java, animationType)
        }
    }

    /**
     * Follows the same variation rules as the boolean version, but in one method: the variation or
     * "undefined" is cached with the same expiry, "wizard" and "form" open the redesign screen,
     * and everything else chooses between the two legacy screens.
     */
    private fun launchRegistrationScreenBasedOnOptimizely(intent: Intent, context: Context, requestCode: Int, animType: AppCoreConstants.AnimationType){
        // check is redesigned variable is enabled
        val variableKey: String? = OPtimizelyHelper.getInstance().getRegistrationVariation()
        if (variableKey != null) {
            DataSourceHelper.getLocalCacheManagerDataSource().putObjectWithExpiry("REGISTRATION_VARIATION", variableKey, 3600000L)
            when (variableKey) {
                "wizard", "form" -> {
                    // As in the boolean path, the variation is written onto the caller's intent
                    // before launch, so the redesign screen can read which variant to show.
                    intent.putExtra("REGISTRATION_VARIATION", variableKey)
                    launchActivity(context, intent, requestCode,
                            RegistrationRedesignActivity::class.java, animType)
                }
                else -> {
                    // No SINGLE_TOP flag is added on this path, even in password-less mode, unlike
                    // the boolean overload.
                    val targetActivity: Class<out Activity> = if (AccountHelper.isPasswordLessRegistrationEnabled()) LoginRegistrationActivity::class.java else LoginRegistrationTabActivity::class.java
                    launchActivity(context, intent, requestCode, targetActivity, animType)
                }
            }
        } else {
            DataSourceHelper.getLocalCacheManagerDataSource().putObjectWithExpiry("REGISTRATION_VARIATION", "undefined", 3600000L)
            val targetActivity: Class<out Activity> = if (AccountHelper.isPasswordLessRegistrationEnabled()) LoginRegistrationActivity::class.java else LoginRegistrationTabActivity::class.java
            launchActivity(context, intent, requestCode, targetActivity, animType)
        }
    }

    /**
     * Returns the helper's Single unchanged. Nothing runs until a caller subscribes, and the
     * Boolean comes from AccountHelper.saveDeviceToken.
     */
    override fun saveDeviceToken(deviceToken: String): Single<Boolean> {
        return AccountHelper.saveDeviceToken(deviceToken)
    }

    /**
     * Reads the token through AccountHelper, not AccountCacheManager, and may return null.
     */
    override fun getDeviceToken(): String? {
        return AccountHelper.getDeviceToken()
    }
}

package com.ralnotra.mcdcoreapp.helper.interfaces

import android.content.Context
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.listeners.McDListener
import io.reactivex.Single

abstract class AccountProfileInteractor : McdModuleInteractor() {
    abstract fun isLoyaltyNotOpted(): Boolean
    abstract fun isCCPAIDCODEnable(): Boolean
    abstract fun isCCPARRLoyaltyEnabled(): Boolean
    abstract fun isToggleOpted(): Boolean
    abstract fun isToggleOptedOut(): Boolean
    abstract fun isPilotParticipant(): Boolean
    abstract fun filterLoyaltySubscription(customerSubscription: CustomerSubscription, iterator: Iterator<CustomerSubscription>)
    abstract fun getSurveyNumberOfDays(): Int
    abstract fun isSurveyEnabled(): Boolean
    abstract fun isGDPREnabled(): Boolean
    abstract fun isUserLoggedIn(): Boolean
    abstract fun getProfile(): CustomerProfile?
    abstract fun getLoggedInUserName(): String?
    abstract fun setLoginUserName(username: String?)
    abstract fun setLoginPassword(password: String?)
    abstract fun getLoginPassword(): String?
    abstract fun setPostLoginActivity(activityType: AppCoreConstants.ActivityType?)
    abstract fun isLoyaltySubscriptionsPresent(): Boolean
    abstract fun isLegalDisclosureSubscriptionPresent(): Boolean
    abstract fun isDisplayLegalDisclosureOpted(): Boolean
    abstract fun createAndSaveSubscriptionStatusMap(response: CustomerProfile)
    abstract fun getSubscriptionsConfig(json: String): List<CustomerSubscription>
    abstract fun getCustomerSubscriptionForId(subscriptions: List<CustomerSubscription>, subscriptionId: String?): CustomerSubscription?
    abstract fun isLoyaltySubscriptionId30Enable(): Boolean
    abstract fun isCCPAEnabledGdprOffFlag30NotPresent(): Boolean
    abstract fun isCCPAEnabledAndFlag30Present(): Boolean
    abstract fun isCCPAOptedOut(): Boolean
    abstract fun isFirstLastNameRegexEnabled(): Boolean
    abstract fun splashInterrupterProfileChecks(): Boolean
    abstract fun isEnableLoyaltyGdprOptInFeature(): Boolean
    abstract fun isGDPROptInLoyaltyFeatureEnabled(): Boolean
    abstract fun updateProfile(customerProfile: CustomerProfile): Single<CustomerProfile>
    abstract fun updateCustomerSubscriptionOnLoyaltyToggle(isOpted: Boolean): CustomerProfile
    abstract fun updateCustomerSubscriptionWithLegalDisclosure(legalDisclosureOpted: Boolean): CustomerProfile
    abstract fun updateCustomerProfile(customerProfile: CustomerProfile): Single<HashMapResponse>
    abstract fun areNewTermsAndConditionsAvailable(tncType: String, policyTncType: Int): Single<Boolean>
    abstract fun areNewTermsAndConditionsAvailable(tncType: String, policyTncType: Int, checkVersion: Boolean, checkExpired: Boolean): Single<Boolean>
    abstract fun isPasswordValid(context: Context, password: String): String?
    abstract fun isFallBackEnabled(): Boolean
    abstract fun getMemberEnrollmentDate(): String?
    abstract fun saveLoginInfo(email: String, passwordString: String?, firstName: String, lastName: String)
    abstract fun getSocialIdentifier(): String?
    abstract fun getSocialProvider(getPrefSocialNetworkId: Int): String
    abstract fun loginViaSocialChannel(context: Context, channelId: Int, loginClassName: String)
    abstract fun getPrefSocialNetworkId(): Int
    abstract fun setPrefSavedSocialNetworkId(socialNetworkId: Int)
    abstract fun isPasswordLessRegistrationEnabled(): Boolean
    abstract fun getCurrentLocale(): String
    abstract fun updateCustomerLocaleInfo(): Single<CustomerProfile>
    abstract fun isEmailValid(email: String): Boolean
    abstract fun preFetchAfterLogin(context: Context, profile: CustomerProfile)
    abstract fun clearSubscriptionData()
    abstract fun isNameValid(name: String): Boolean
    abstract fun setSocialAuthToken(socialAuthToken: String?)
    abstract fun setSocialIdentifier(socialIdentifier: String?)
    abstract fun isSocialLogin(): Boolean
    abstract fun isSocialLoginExecutedPostUpgrade(): Boolean
    abstract fun setSocialLoginExecutedPostUpgrade(socialLoginExecutedPostUpgrade: Boolean)
    abstract fun checkTermAndPolicyAccepted(): Boolean
    abstract fun checkTermAndPolicyAvailable(): Boolean
    abstract fun getPolicyVersion(type: String): Single<String>
    abstract fun isPolicyExpired(type: String): Single<Boolean>
    abstract fun isLoggedIn(): Boolean
    abstract fun setSingleToggleLoyaltyProfileUpdated(isSingleToggleModified: Boolean)
    abstract fun isSingleToggleLoyaltyProfileUpdated(): Boolean
    abstract fun setIsActionFromDeeplink(isSignInFromDeeplink: Boolean)
    abstract fun refreshSocialToken(context: Context, listener: McDListener)
    abstract fun saveDeviceToken(deviceToken: String): Single<Boolean>
    abstract fun getDeviceToken(): String?
}

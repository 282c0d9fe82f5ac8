package com.ralnotra.account.util

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.cache.AccountCacheManager
import com.ralnotra.account.listener.ActivateAndSignInCallback
import com.ralnotra.account.social.SocialLoginAuthenticatorInterface
import com.ralnotra.account.social.callback.SocialLoginCallbackManager
import com.ralnotra.account.social.model.SocialLoginResponse
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.mcdcoreapp.aet.kochava.Analytics
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.interfaces.SocialLoginCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountAuthenticationInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountProfileInteractor
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.android.schedulers.AndroidSchedulers

import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.HashMap

open class AccountAuthenticatorImplementation
    : AccountAuthenticationInteractor, SocialLoginCallbackManager, LocationHelper.OnLoginSuccessListener
{
    @JvmField var mLocationHelper: LocationHelper? = null
    lateinit var mView : AccountAuthenticationView
    @JvmField var mSocialAuthenticator: SocialLoginAuthenticatorInterface? = null
    @JvmField var mContext : WeakReference<Activity>? = null
    @JvmField var mListener : SocialLoginCallback? = null
    @JvmField var mEmail: String? = null
    @JvmField var mEmailPhone : McDEditText? = null
    @JvmField var mMagicLinkCode: String? = ""
    @JvmField var mFirstName: String? = null
    @JvmField var mLastName: String? = null
    @JvmField var mToken: String? = null
    @JvmField var mSubscribed = false
    @JvmField var mIsOfferSubscribed = false
    @JvmField var mUserID: String? = null
    @JvmField var mIsLoyaltyOptedIn = false
    @JvmField var mIsCcpaOptedIn = false

    //This will give the information about the passed social network id
    @JvmField var mSocialNetworkID : Int = 0
    @JvmField var mSocialLoginResponse : SocialLoginResponse? = null
    @JvmField var mActivateAndSignInCallback: ActivateAndSignInCallback? = null
    @JvmField var mVerificationRequired: Boolean = false

    //region Account auth
    fun authenticate(info: LoginInfo) {
        // -1 marks a plain credential login with no social network provider.
        doLogin(info, -1)
    }

    private fun authenticationErrorHandler(error: McDException, loginInfo: LoginInfo?, socialNetworkProviderId: Int) {
        when (error.errorCode) {
            // The code is passed again separately so the message can vary per code.
            11310, 40063, 31640 -> showIncorrectLogInCredentialsMessage(error,
                    error.errorCode)
            30041, 31641 -> {
                showAuthenticationErrorMessage(error)
                val account = Bundle()
                // userName may be null when no login info was passed; the notification is still
                // posted with a null email.
                account.putString("email", loginInfo?.userName)
                NotificationCenter.getInstance().postNotification("ACCOUNT_LOCKED", account)
            }
            31473 -> {
                //show the registration page.
                launchLoginRegistrationTab(error.errorCode)
                // Reported with an empty message, unlike the resend-email case which passes its
                // dialog text.
                PerfAnalyticsInteractor.getInstance().reportException(error, "")
            }
            // Passes the provider ID so the missing-profile handling can match the network that
            // was used.
            40042, 40047, 41442, 41447 -> handleSocialProfileNotExistError(socialNetworkProviderId, error)
            40052, 41452 -> {
                // Navigation happens only from the tab screen; from any other or dead activity
                // these codes show nothing.
                if (AppCoreUtils.isActivityAlive(getActivity()) && getActivity() is LoginRegistrationTabActivity) {
                    (getActivity() as LoginRegistrationTabActivity).navigateToActivateExpireFragment(loginInfo?.userName, mMagicLinkCode)
                }
            }
            40065, 41463, 41465, 41492 -> {
                showResendVerificationDialog(loginInfo?.userName,
                        R.string.resend_email_title, R.string.resend_email_message, null)
                PerfAnalyticsInteractor.getInstance().reportException(error, ApplicationContext.getAppContext().getString(R.string.resend_email_message))
                // The flag is set only while the screen is alive, so a dismissed screen does not
                // get marked as waiting for verification.
                if (isActivityAlive()) {
                    mVerificationRequired = true
                }
            }
            40071, 41471 ->
                handleFrozenAccountGDPR(error)
            41454 ->
                showErrorMessege(McDUtils.getString(R.string.account_login_to_continue_ios), AlertType.WARNING)
            41474 ->
                showSocialLoginEmailErrorMessage(error)
            41482 ->
                showErrorMessege(McDUtils.getString(R.string.login_failure_error_code_41482), AlertType.WARNING)
            41483 ->
                showErrorMessege(McDUtils.getString(R.string.login_failure_error_code_41483), AlertType.WARNING)
            41484 ->
                showErrorMessege(McDUtils.getString(R.string.login_failure_error_code_41484), AlertType.WARNING)
            41485 ->
                showErrorMessege(McDUtils.getString(R.string.login_failure_error_code_41485), AlertType.WARNING)
            else -> showAuthenticationErrorMessage(error)
        }
    }

    private fun callLoginSuccess() {
        onLoginSuccess()
    }
    //endregion

    //region Registration
    private fun captureAnalyticsOnRegisterSuccess(registrationInfo: RegistrationInfo) {
        var analyticsHelper = AnalyticsHelper.getOrInitInstance()
        analyticsHelper.trackPageStart("Email Registration", null, null, null)
        analyticsHelper.putAttribute("user.postalCode", registrationInfo.zipCode)
        val accountProfileInteractor: AccountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
        val customerSubscription: CustomerSubscription? = accountProfileInteractor
                .getCustomerSubscriptionForId(registrationInfo.subscriptions, "10")
        customerSubscription?.let {
            // Opt-in matches "Y" ignoring case; any other status counts as opted out.
            if (customerSubscription.optInStatus.equals("Y", true)) {
                analyticsHelper.putAttribute("user.email", "Opted In")
            } else {
                analyticsHelper.putAttribute("user.email", "Opted Out")
            }
        }

        val customerSubscriptionOffers: CustomerSubscription? = accountProfileInteractor
                .getCustomerSubscriptionForId(registrationInfo.subscriptions, "23")
        if (DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
            // When GDPR is enabled the "23" subscription must be in the registration info; a
            // missing entry throws here instead of being skipped like "10".
            if (customerSubscriptionOffers!!.optInStatus.equals("Y", true)) {
                analyticsHelper.putAttribute("user.offers", "Opted In")
            } else {
                analyticsHelper.putAttribute("user.offers", "Opted Out")
            }

        }
        // Loyalty membership is reported only when GDPR is off.
        if (!DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
            analyticsHelper.putAttribute("loyalty.member", analyticsHelper.getLoyaltyOptInString())
        }
        analyticsHelper.putAttribute("content.formName", "Email Registration")
        analyticsHelper.putAttribute("page.pageName", "Register > Log In or Sign Up > Start With Your Email > Registration Form")
        analyticsHelper.putAttribute("page.pageType", "Register > Form")
        analyticsHelper.trackFormSuccess("Form Success", "Sign Up", "Accounts > Registration Complete", "1161")
        // Event name depends on whether loyalty is enabled at registration time.
        Analytics.trackEvent(if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) {
            "GMA Loyalty Enrollment"
        } else {
            "GMA Registration"
        })
    }

    //region Loyalty related methods
    private fun captureLoyaltyBeacon() {
        val dateFormatString = AppConfigurationManager.getConfiguration().getStringValue("loyalty.memberEnrollmentDateFormat")
        if (AppCoreUtils.isNotEmpty(dateFormatString)) {
            // Enrollment date is today's date in the configured format; with no format configured
            // no beacon is sent.
            val memberEnrollmentDate = AppCoreUtils.getFormattedDate(Date(Calendar.getInstance().timeInMillis), dateFormatString)
            BreadcrumbUtils.trackLoyaltyEnrolment(memberEnrollmentDate, "Registration screen")
        }
    }
    //endregion

    fun checkAndUpdateTabs() {
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) {
            mView.updateTabs()
        }
    }

    // Adds the offer program subscription ("7") to the profile when it is missing
    fun checkCustomerProfileSubscriptionIds() {
        var subscriptions: List<CustomerSubscription>? = null
        val customerProfile: CustomerProfile? = AccountHelper.getCustomerProfileBlockingGet(null)
        val subscription = CustomerSubscription()
        val subscriptionIds = HashMap<String, String>()
        if (customerProfile != null) {
            subscriptions = customerProfile.subscriptions
        }
        if (subscriptions != null) {
            for (existingSubscription in subscriptions) {
                subscriptionIds[existingSubscription.subscriptionId] = existingSubscription.subscriptionId
            }
            // Runs only when the profile has a subscription list; a null profile or null list adds
            // nothing. The map is used only for its keys, so duplicate IDs collapse to one.
            if (!subscriptionIds.containsKey("7")) {
                subscription.subscriptionId = "7"
                subscription.optInStatus = "Y"
                subscription.optOutReason = "Offer Program"
                // Safe only because subscriptions came from this profile, so it is non-null here;
                // the new entry goes into the profile's own list, which is then sent as a whole.
                customerProfile!!.subscriptions.add(subscription)
                updateCustomerProfileSubscription(customerProfile)
            }
        }
    }

    fun checkIfMMCUserAutoSubscripeForOfferProgram(): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanValue("mmc_user.isAutoSubscribeToOfferProgram")
    }

    fun checkIfMmcKeyPresent(): Boolean {
        return AppConfigurationManager.getConfiguration().hasKey("mmc_user.isAutoSubscribeToOfferProgram")
    }

    fun checkIfUserLoyaltyEnabledByAppUpgrade(skipUpgradeCheck: Boolean, profile: CustomerProfile?) {
        val present = isPresent(profile)
        // The upgrade profile fetch runs only with loyalty on, GDPR and pilot mode off, the check
        // not skipped and the profile present.
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()
                && !DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()
                && !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled() && !skipUpgradeCheck && present) {
            val observer = LoyaltyUpgradeProfileObserver(this)
            // The refreshed profile is delivered to the observer on the main thread.
            AccountHelper.getCustomerProfile(null, true).a(AndroidSchedulers.mainThread()).a(observer)
        }
    }

    fun checkProfile(profile: CustomerProfile?) {
        DataSourceHelper.getHomeDashboardHelper().setCanShowShimmer(true)
        // Auto-subscribe happens only when the key exists and is true, so a missing key never
        // counts as enabled.
        if (checkIfMmcKeyPresent() && checkIfMMCUserAutoSubscripeForOfferProgram()) {
            checkCustomerProfileSubscriptionIds()
        }
        if (AppCoreUtils.isMobileOrderingSupported()) {
            // Favourite stores are fetched whether or not the final step is shown; without mobile
            // ordering, login finishes at once.
            if (mView.shouldShowLoginFinalStep()) {
                showLoginFinalStep(true)
            }
            AccountHelper.fetchAndFilterFavoriteStores()
        } else {
            finishLoginSuccessfully()
        }
    }

    fun cleanUp() {
        val socialAuthenticator = mSocialAuthenticator
        if (socialAuthenticator != null) {
            socialAuthenticator.disconnect()
            // Reads the field again after disconnect(); this relies on disconnect() not clearing
            // mSocialAuthenticator, or release() throws.
            mSocialAuthenticator!!.release()
        }
        // Drops the activity, listeners and view and user fields so this object holds no screen or
        // personal data after teardown.
        mContext = null
        mLocationHelper = null
        mListener = null
        mEmailPhone = null
        mSocialLoginResponse = null
        mFirstName = null
        mLastName = null
        mEmail = null
        mToken = null
        mUserID = null
        mActivateAndSignInCallback = null
    }

    fun clearAllData(resetAuth: Boolean) {
        DataSourceHelper.getHomeHelper().resetRegistrationFlagForceFully()
        DataSourceHelper.getPromoHelper().resetRegisterEventFlagsForcefully()
        DataSourceHelper.getOrderingManagerHelper().clearBasket()
        // Logs out of the social network used for the cached session before the cache is removed;
        // nothing happens if no channel maps to that ID.
        val socialChannel = AppCoreUtils.getSocialChannel(AccountCacheManager.getInstance().getSocialNetworkId())
        if (socialChannel != null) {
            val socialAuthenticator = AppCoreUtils.getClassInstance(socialChannel) as SocialLoginAuthenticatorInterface?
            socialAuthenticator?.logout(getActivity())
        }
        // Auth info is reset before the user data is removed, and only when asked.
        if (resetAuth) {
            resetAuthInfo()
        }
        // Clearing starts here; e() is called on what removeUserData returns.
        ClearCache.removeUserData(true).e()
    }

    fun continueRegistration(intent: Intent) {
        val firstName = intent.getStringExtra("FIRST_NAME")
        val lastName = intent.getStringExtra("LAST_NAME")
        val email = intent.getStringExtra("email")
        // A blank intent extra keeps the value already held, so a partly filled intent never
        // erases a name or email gathered earlier.
        mFirstName = if (AppCoreUtils.isEmpty(firstName)) mFirstName else firstName
        mLastName = if (AppCoreUtils.isEmpty(lastName)) mLastName else lastName
        mEmail = if (AppCoreUtils.isEmpty(email)) mEmail else email
        // Unlike the names, these flags always take the intent's value and default to false when
        // the extra is absent.
        mSubscribed = intent.getBooleanExtra("SUBSCRIBE_ME", false)
        mIsOfferSubscribed = intent.getBooleanExtra("SUBSCRIBE_ME_OFFERS", false)
        mIsLoyaltyOptedIn = intent.getBooleanExtra("TOGGLE_LOYALTY_OPTED_IN", false)
        mIsCcpaOptedIn = intent.getBooleanExtra("TOGGLE_CCPA_OPTED_IN", false)
        // Requires mToken and mUserID to have been set by an earlier social sign-in step; if
        // either is still null this throws before registration starts.
        doSocialRegistrationExtended(mSocialNetworkID, mToken!!, mUserID!!, mEmail, mFirstName, mLastName)
    }
}

package com.ralnotra.account.util

import android.content.Intent
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.social.callback.SocialLoginCallbackManager
import com.ralnotra.account.social.model.SocialLoginResponse
import com.ralnotra.account.subscriptions.GDPRPresenter
import com.ralnotra.androidsdk.account.network.model.CustomerPolicy
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.aet.kochava.Analytics
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsUtils
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountAuthenticationInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountProfileInteractor
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class AccountAuthenticatorImplementation : LocationHelper.OnLoginSuccessListener, SocialLoginCallbackManager, AccountAuthenticationInteractor {

    @JvmField
    var mGDPRPresenter: GDPRPresenter? = null
    @JvmField
    var mIsCcpaOptedIn: Boolean = false
    @JvmField
    var mIsLogin: Boolean = false
    @JvmField
    var mIsRRSocialRegister: Boolean = false
    @JvmField
    var mSocialLoginResponse: SocialLoginResponse? = null
    @JvmField
    var mView: AccountAuthenticationView? = null

    companion object {
        @JvmField
        var `ajc$tjp_108`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_124`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_13`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_20`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_53`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_59`: JoinPoint.StaticPart? = null
        @JvmField
        var `ajc$tjp_71`: JoinPoint.StaticPart? = null

        @JvmStatic
        fun successfulNewRegistrationFlow_aroundBody116(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo?, point: JoinPoint?): Boolean {
            // Runs before any analytics so the registration limit check sees this registration.
            implementation.processRegistrationMaxLimit()
            AnalyticsHelper.getOrInitInstance().trackEamLabel("Email Registration", null, null, null)
            if (!DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
                AnalyticsHelper.getOrInitInstance().setContextData("user.hashedEmail", "")
            }
            val interactor: AccountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
            if (!DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
                // Subscription id "10" is read from the registration's own subscriptions; info
                // must be non-null here, otherwise this throws.
                val subscription: CustomerSubscription? = interactor.getCustomerSubscriptionForId(info!!.subscriptions, "10")
                // A missing subscription is reported as "Anonymous" rather than as an opt-out.
                val optIn = if (subscription != null) {
                    AnalyticsUtils.getInstance().getOptInStatusValue(subscription.optInStatus)
                } else {
                    "Anonymous"
                }
                AnalyticsHelper.getOrInitInstance().setContextData("user.email", optIn)
                AnalyticsHelper.getOrInitInstance().setContextData("user.offers", "")
                AnalyticsHelper.getOrInitInstance().setContextData("user.data", "")
            }
            Analytics.trackEvent(if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) "GMA Loyalty Enrollment" else "GMA Registration")
            // The local cache is cleared after the registration events are tracked, so no cached
            // data from before registration carries over to the new user.
            LocalCacheManager.clearCache()
            implementation.captureAnalyticsOnRegisterSuccess(info)
            DataSourceHelper.getHomeHelper().setMomentEventTypeOccurred("register")
            DataSourceHelper.getPromoHelper().setRegisterEventOccurred()
            // Marks the account as new for later screens; it is written on both paths, with or
            // without email verification.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_NEW_USER", true)
            if (AccountDataSourceConnector.getInstance().isEmailVerificationEnabled()) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                // Returning true tells the caller that email verification is on and the activity
                // indicators are already stopped; false means the caller must go on to log in
                // itself.
                return true
            }
            return false
        }

        @JvmStatic
        fun `successfulNewRegistrationFlow_aroundBody117$advice`(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The boolean result is boxed so it can be returned as the around-advice value and
            // passed to the tracer as the logged result.
            val result: Any = Conversions.booleanObject(successfulNewRegistrationFlow_aroundBody116(implementation, info, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The tracer may be absent, in which case nothing is logged; the zero start and end
            // times mean no timing is recorded for this call.
            manager?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        // REGISTRATION
        @JvmStatic
        fun successfulRegistration_aroundBody114(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo, point: JoinPoint?) {
            implementation.processRegistrationMaxLimit()
            AnalyticsHelper.getOrInitInstance().trackEamLabel("Email Registration", null, null, null)
            if (!DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
                AnalyticsHelper.getOrInitInstance().setContextData("user.hashedEmail", "")
            }
            val interactor: AccountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
            val optIn: String
            if (!DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
                val subscription: CustomerSubscription? = interactor.getCustomerSubscriptionForId(info.subscriptions, "10")
                optIn = if (subscription != null) {
                    // optInStatus is taken as non-null for a found subscription; only "Y", in any
                    // case, counts as opted in.
                    AnalyticsUtils.getInstance().getOptInValue(subscription.optInStatus!!.equals("Y", ignoreCase = true))
                } else {
                    "Anonymous"
                }
                AnalyticsHelper.getOrInitInstance().setContextData("user.email",
                        optIn)
                AnalyticsHelper.getOrInitInstance().setContextData("user.offers", "")
                AnalyticsHelper.getOrInitInstance().setContextData("user.data", "")
            }
            // This form-success beacon is sent only by this flow and not by
            // successfulNewRegistrationFlow, which calls captureAnalyticsOnRegisterSuccess
            // instead.
            AnalyticsHelper.getOrInitInstance().trackFormEvent("Form Success",
                    "Register",
                    "Accounts > Registration Complete",
                    "25")
            Analytics.trackEvent(if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) "GMA Loyalty Enrollment" else "GMA Registration")
            LocalCacheManager.clearCache()
            DataSourceHelper.getHomeHelper().setMomentEventTypeOccurred("register")
            DataSourceHelper.getPromoHelper().setRegisterEventOccurred()
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_NEW_USER", true)
            if (AccountDataSourceConnector.getInstance().isEmailVerificationEnabled()) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                // With email verification on, the new account is not logged in directly; the login
                // tab is opened with the email, password and REGISTER notification type so the
                // user signs in there after verifying.
                val intent = Intent(ApplicationContext.getAppContext(),
                        LoginRegistrationTabActivity::class.java)
                intent.putExtra("email", info.email)
                intent.putExtra("PASSWORD", info.password)
                intent.putExtra("NOTIFICATION_TYPE", AppCoreConstants.NotificationType.REGISTER)
                intent.putExtra("LAUNCH_LOGIN", true)
                // Both calls assume mView is set before a registration completes; a null view
                // throws here after all the analytics above have been sent.
                implementation.mView!!.launchActivityWithAnimation(intent)
                // Finishing here stops the auto-login at the end of this method from running, so
                // the user goes through the login screen instead of being signed in straight away.
                implementation.mView!!.finish()
                return
            }
            // Without email verification the user is logged in at once with the credentials just
            // registered, and the login is tagged "Manual".
            implementation.doDefaultLogin(implementation.getTraditionalLoginRequest(info.email, info.password), false, "Manual")
        }

        @JvmStatic
        fun `successfulRegistration_aroundBody115$advice`(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            successfulRegistration_aroundBody114(implementation, info, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun trackAnalyticsForLoginSuccess_aroundBody162(implementation: AccountAuthenticatorImplementation, profile: CustomerProfile?, point: JoinPoint?) {
            val helper: AnalyticsHelper = AnalyticsHelper.getOrInitInstance()
            // A null social response means this login did not come from a social provider, so the
            // email sign-in beacons are sent.
            if (implementation.mSocialLoginResponse == null) {
                // The address chain can still hold nulls past the emptiness checks; those failures
                // are recorded and skipped, so the postal code is left out and the rest of the
                // beacons still go.
                try {
                    if (AppCoreUtils.isNotEmpty(profile!!.address)
                            && AppCoreUtils.isNotEmpty(profile.address[0].details)
                            && profile.address[0].details[0].addressLineDetail != null) {
                        helper.setContextData("user.postalCode",
                                profile.address[0].details[0].addressLineDetail.zipCode)
                    }
                } catch (e: ArrayIndexOutOfBoundsException) {
                    PerfAnalyticsInteractor.getInstance().recordError(e, null)
                } catch (e: NullPointerException) {
                    PerfAnalyticsInteractor.getInstance().recordError(e, null)
                }
                helper.setContextData("page.pageTypeOld", "Register > Social > Complete Your Registration")
                helper.setContextData("content.formName", "Sign-In")
                helper.setContextData("page.pageName", "Register > Sign-In Post-Activation")
                helper.setContextData("page.pageType", "Register > Sign-In Post-Activation")
                helper.trackPageView("Register > Sign-In Post-Activation", null)
                helper.trackLoginState(profile, "Signed-In")
                helper.trackFormEvent("Form Success", "Sign In", "Accounts > Login", "30")
            } else {
                // On the social path a plain login sends no beacons; only a social registration,
                // either normal or password-less, is tracked.
                val isLogin = implementation.mIsLogin
                val loyaltyEnrollment = "GMA Loyalty Enrollment"
                // A normal social registration applies only when password-less registration is
                // off; the password-less case is handled by the branch below.
                if (!isLogin && !AccountHelper.isPasswordLessRegistrationEnabled()) {
                    implementation.trackLoyaltyGDPRONSpecificBeacon()
                    helper.setContextData("content.formName", "Social Registration > " + AnalyticsHelper.getOrInitInstance().getSocialPlatformName())
                    helper.setContextData("page.pageName",
                            "Register > Social > Complete Your Registration > " + AnalyticsHelper.getOrInitInstance().getSocialPlatformName())
                    helper.setContextData("page.pageType", "Register > Social > Complete Your Registration")
                    helper.trackPageView("Register > Social > Complete Your Registration", null)
                    helper.trackFormEvent("Form Success", "Register", "Accounts > Registration Complete", "46")
                    Analytics.trackEvent(if (!DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) "GMA Registration" else loyaltyEnrollment)
                    // mGDPRPresenter must be set before a social registration reaches this point.
                    if (implementation.mGDPRPresenter!!.isGdprOptInEnabled()) {
                        AnalyticsUtils.getInstance().trackGdprOptIn()
                    }
                } else if (AccountHelper.isPasswordLessRegistrationEnabled() && implementation.mIsRRSocialRegister) {
                    helper.setUserProfileData(profile)
                    AnalyticsHelper.getOrInitInstance().trackEamLabel("Social Registration", null, null, null)
                    AnalyticsHelper.getOrInitInstance()
                            .setContextData("page.pageName",
                                    "Register > Log In or Sign Up > Start With Your Email > Social Registration Form")
                    AnalyticsHelper.getOrInitInstance().setContextData("page.pageType", "Register > Form")
                    AnalyticsHelper.getOrInitInstance().trackFormEvent("Form Success", "Sign Up", "Accounts > Registration Complete", "1167")
                    Analytics.trackEvent(if (!DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) "GMA Registration" else loyaltyEnrollment)
                    if (implementation.mGDPRPresenter!!.isGdprOptInEnabled()) {
                        AnalyticsUtils.getInstance().trackGdprOptIn()
                    }
                }
            }
        }

        @JvmStatic
        fun `trackAnalyticsForLoginSuccess_aroundBody163$advice`(implementation: AccountAuthenticatorImplementation, profile: CustomerProfile?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            trackAnalyticsForLoginSuccess_aroundBody162(implementation, profile, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun trackLoyaltyGDPRONSpecificBeacon_aroundBody164(implementation: AccountAuthenticatorImplementation, point: JoinPoint?) {
            // Nothing is sent unless GDPR is on; when the user has not opted in to data, the
            // cached loyalty membership is used for both loyalty opt-in values.
            if (DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
                if (implementation.mGDPRPresenter!!.isUserDataOptedIn()) {
                    AnalyticsHelper.getOrInitInstance().setContextData("user.data", AnalyticsUtils.getInstance().getOptInValue(true))
                } else {
                    // The cache holds the membership as text, and only the exact string "True"
                    // counts as a member.
                    val isLoyaltyMember = "True" == AccountHelper.isLoyaltyMemberCache()
                    AnalyticsUtils.getInstance().setLoyaltyOptIn(isLoyaltyMember, isLoyaltyMember)
                }
            }
        }

        @JvmStatic
        fun `trackLoyaltyGDPRONSpecificBeacon_aroundBody165$advice`(implementation: AccountAuthenticatorImplementation, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            trackLoyaltyGDPRONSpecificBeacon_aroundBody164(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun updateAcceptancePolicies_aroundBody210(implementation: AccountAuthenticatorImplementation, point: JoinPoint?) {
            // Policy version "1" is fetched off the main thread, and the result is handled on the
            // main thread by the callback object.
            DataSourceHelper.getAccountProfileInteractor().getPolicyVersion("1")
                    .b(Schedulers.b())
                    .a(AndroidSchedulers.mainThread())
                    .a(`AccountAuthenticatorImplementation$15`(implementation))
        }

        @JvmStatic
        fun `updateAcceptancePolicies_aroundBody211$advice`(implementation: AccountAuthenticatorImplementation, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateAcceptancePolicies_aroundBody210(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun updateCCPASubscriptions_aroundBody134(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo?, optIn: Boolean, gdprOptIn: Boolean, point: JoinPoint?) {
            val map = HashMap<String, Boolean>()
            // The CCPA map is built from the stored mIsCcpaOptedIn flag plus optIn; gdprOptIn is
            // not used here.
            SubscriptionHelper.setCCPAToggleSubscriptions(map, implementation.mIsCcpaOptedIn, optIn)
            SubscriptionHelper.updateCustomerSubscriptions(info, map)
        }

        @JvmStatic
        fun `updateCCPASubscriptions_aroundBody135$advice`(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo?, optIn: Boolean, gdprOptIn: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateCCPASubscriptions_aroundBody134(implementation, info, optIn, gdprOptIn, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun updateCustomerProfileSubscription_aroundBody64(implementation: AccountAuthenticatorImplementation, profile: CustomerProfile, point: JoinPoint?) {
            // The subscriptions are converted to a Realm list before the update so the profile can
            // be stored.
            profile.setSubscriptions(PersistenceUtil.getAsRealmList(profile.subscriptions))
            DataSourceHelper.getAccountProfileInteractor().updateProfile(profile)
                    .a(AndroidSchedulers.mainThread())
                    .a(`AccountAuthenticatorImplementation$6`(implementation))
        }

        @JvmStatic
        fun `updateCustomerProfileSubscription_aroundBody65$advice`(implementation: AccountAuthenticatorImplementation, profile: CustomerProfile, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateCustomerProfileSubscription_aroundBody64(implementation, profile, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun updateLoyalty1836GdprSubscriptions_aroundBody100(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo?, optIn: Boolean, gdprOptIn: Boolean, point: JoinPoint?) {
            val map = HashMap<String, Boolean>()
            // The argument order differs between helpers: gdprOptIn is passed before optIn here
            // and after it in the single-loyalty version.
            SubscriptionHelper.setLoyalty1836Subscriptions(map, gdprOptIn, optIn)
            SubscriptionHelper.updateCustomerSubscriptions(info, map)
        }

        @JvmStatic
        fun `updateLoyalty1836GdprSubscriptions_aroundBody101$advice`(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo?, optIn: Boolean, gdprOptIn: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateLoyalty1836GdprSubscriptions_aroundBody100(implementation, info, optIn, gdprOptIn, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun updatePolicy_aroundBody212(implementation: AccountAuthenticatorImplementation, policy: CustomerPolicy?, policyType: String?, profile: CustomerProfile?, point: JoinPoint?) {
            // A null policy or an empty policy list makes this a no-op, so neither the stored
            // policy nor the profile changes.
            if (policy != null && !ListUtils.isEmpty(policy.policies)) {
                TermsAndConditionsHelper.setPolicy(policy, policyType)
                // For loyalty without GDPR and outside pilot mode, a profile that does not yet
                // have the loyalty subscription gets the subscription data first; the profile is
                // not sent from this branch.
                if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()
                        && !DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()
                        && !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()
                        && !implementation.isPresent(profile)) {
                    implementation.getLoyaltySubscriptionData(profile)
                } else {
                    // In pilot mode with GDPR opt-in enabled, missing GDPR loyalty data is added
                    // before the profile is sent.
                    if (implementation.mGDPRPresenter!!.isGdprOptInEnabled()
                            && DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()
                            && !implementation.isPresentGDPR(profile)) {
                        implementation.getLoyaltySubscriptionDataGDPR(profile)
                    }
                    implementation.sendUpdatedCustomerProfile(profile, implementation.isUserLoyaltyMember(profile))
                }
            }
        }

        @JvmStatic
        fun `updatePolicy_aroundBody213$advice`(implementation: AccountAuthenticatorImplementation, policy: CustomerPolicy?, policyType: String?, profile: CustomerProfile?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updatePolicy_aroundBody212(implementation, policy, policyType, profile, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun updateSingleLoyaltyGdprSubscriptions_aroundBody102(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo?, optIn: Boolean, gdprOptIn: Boolean, point: JoinPoint?) {
            val map = HashMap<String, Boolean>()
            SubscriptionHelper.setLoyaltyToggleSubscriptions(map, optIn, gdprOptIn)
            SubscriptionHelper.updateCustomerSubscriptions(info, map)
        }

        @JvmStatic
        fun `updateSingleLoyaltyGdprSubscriptions_aroundBody103$advice`(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo?, optIn: Boolean, gdprOptIn: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateSingleLoyaltyGdprSubscriptions_aroundBody102(implementation, info, optIn, gdprOptIn, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }

    @Throws(Exception::class)
    fun `lambda$made$0`(info: RegistrationInfo?) {
        // The join point carries the registration info as its argument, so the logging advice can
        // record it with the call.
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_124`, this, this, info)
        `_lambda$doSocialRegistrationExtended$0_aroundBody249$advice`(this, info, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun addSubscriptionId(profile: CustomerProfile?, subscriptionId: String?, optOutSubscriptionId: String?) {
        // The three arguments are passed as an array so the join point holds all of them for
        // logging.
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_108`, this, this, arrayOf<Any?>(profile, subscriptionId, optOutSubscriptionId))
        `addSubscriptionId_aroundBody217$advice`(this, profile, subscriptionId, optOutSubscriptionId, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun authenticate(info: LoginInfo) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_13`, this, this, info)
        `authenticate_aroundBody27$advice`(this, info, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun authenticationErrorHandler(e: McDException, info: LoginInfo?, type: Int) {
        // type is boxed so it can go into the join point's argument array next to the exception
        // and login info.
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_20`, this, this, arrayOf<Any?>(e, info, Conversions.intObject(type)))
        `authenticationErrorHandler_aroundBody41$advice`(this, e, info, type, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    override fun callLoginSuccess() {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_71`, this, this)
        `callLoginSuccess_aroundBody143$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun captureAnalyticsOnRegisterSuccess(info: RegistrationInfo?) {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_59`, this, this, info)
        `captureAnalyticsOnRegisterSuccess_aroundBody119$advice`(this, info, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun captureLoyaltyBeacon() {
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_53`, this, this)
        `captureLoyaltyBeacon_aroundBody107$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}

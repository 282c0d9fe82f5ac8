package com.ralnotra.account.util

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import com.ralnotra.account.R
import com.ralnotra.account.activity.AccountActivity
import com.ralnotra.account.activity.DCSNewPasswordActivity
import com.ralnotra.account.activity.LoginFinalStepActivity
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.mcdcoreapp.common.activity.TermsAndConditionsActivity
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.cache.AccountCacheManager
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.fragment.TermsAndConditionsFragment
import com.ralnotra.account.listener.ActivateAndSignInCallback
import com.ralnotra.account.model.UpdatePreferenceToggleSubscriptionIds
import com.ralnotra.account.push.module.CloudPushHelper
import com.ralnotra.account.social.SocialLoginAuthenticatorInterface
import com.ralnotra.account.social.callback.SocialLoginCallbackManager
import com.ralnotra.account.social.model.SocialLoginResponse
import com.ralnotra.account.subscriptions.GDPRPresenter
import com.ralnotra.account.subscriptions.GDPRPresenterImpl
import com.ralnotra.androidsdk.account.AccountManager
import com.ralnotra.androidsdk.account.network.model.CustomerPolicy
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.androidsdk.account.network.model.SSOStateInfo
import com.ralnotra.androidsdk.account.network.model.request.ActivateSignInCredentials
import com.ralnotra.androidsdk.account.network.model.request.ActivateSignInInfo
import com.ralnotra.androidsdk.account.network.model.request.EmailIdentityInfo
import com.ralnotra.androidsdk.account.network.model.request.SSOState
import com.ralnotra.androidsdk.account.network.model.request.location.LocationEventInfo
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.ExternalRegistrationInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.configuration.manager.AnyConfigManager
import com.ralnotra.androidsdk.core.network.model.TokenInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.kochava.Analytics
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsUtils
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.EmailIdentityCallback
import com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback
import com.ralnotra.mcdcoreapp.common.interfaces.IMagicLinkCallback
import com.ralnotra.mcdcoreapp.common.interfaces.SocialLoginCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.common.util.NavigationUtil
import com.ralnotra.mcdcoreapp.common.util.PermissionUtil
import com.ralnotra.mcdcoreapp.common.util.TermsAndConditionsValidator
import com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountAuthenticationInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountProfileInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.performanalytics.ACSWrapper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.util.AlertType
import com.salesforce.marketingcloud.MarketingCloudSdk
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.util.Calendar
import java.util.Date
import java.util.HashMap
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The type Account authenticator implementation.
 */
open class AccountAuthenticatorImplementation :
        SocialLoginCallbackManager, LocationHelper.OnLoginSuccessListener, AccountAuthenticationInteractor {

    /**
     * Caller's login callback. showErrorMessege calls its onErrorResponse(-1) on every error
     * shown, and launchLoginRegistrationTab passes the raw error code to it when no activity is
     * alive. The login overloads and magicLinkLogin set it, and cleanUp does not clear it, so it
     * outlives the activity it came from until it is replaced.
     */
    var mLoginCallback: ILoginCallback? = null

    /**
     * Social network id of the sign-in or registration in progress. It is 0 until
     * doSocialRegistration, doSocialRegistrationExtended or fetchSocialUserResponse sets it, and
     * it is also 0 when fetchSocialUserResponse gets a null response. It is passed on as the
     * source type to doLogin and socialRegistrationOnServer. onActivityResult picks one of two
     * cancel messages by whether it equals 1.
     */
    var mSocialNetworkID = 0

    /**
     * First name from the social provider, kept between doSocialRegistration and
     * continueRegistration; continueRegistration replaces it only when the returned intent's
     * FIRST_NAME extra is not empty.
     */
    var mFirstName: String? = null

    /**
     * Last name from the social provider. It is kept and replaced the same way as mFirstName,
     * through the LAST_NAME extra.
     */
    var mLastName: String? = null

    /**
     * Social user id. continueRegistration force-unwraps it, so a social sign-in or
     * doSocialRegistration must have set it before the registration screen returns. It is also
     * passed as the identifier of the manual social login and of socialRegistrationOnServer.
     */
    var mUserID: String? = null

    /**
     * E-mail of the flow in progress. It is the login user name sent by doMagicLinkLogin (null
     * when none has been held) and the customer identifier of the e-mail check in
     * fetchSocialUserResponse. continueRegistration replaces it only with a non-empty email extra.
     */
    var mEmail: String? = null

    /**
     * Social provider token. continueRegistration force-unwraps it. It is reused for the server
     * registration and for the manual social login built in handleSocialLoginRegistrationBody.
     */
    var mToken: String? = null

    /**
     * True for a sign-in and false for a registration; registerViaSocialChannel and doDefaultLogin
     * set it. onLoginSuccess(SocialLoginResponse) uses it to choose between doLogin and
     * doSocialRegistration, trackAnalyticsForLoginSuccess uses it to decide whether registration
     * beacons go out, and both onErrorResponse overloads track a failed-login breadcrumb only
     * while it is true.
     */
    var mIsLogin = false

    /**
     * Login type given together with the terms acceptance listener in
     * setTermsAndConditionsAcceptanceListener; access$2200 reads it back.
     */
    var mFromLoginType: AppCoreConstants.LoginType? = null

    /**
     * When true, finishLoginSuccessfully neither stops the indicator nor finishes the view, so the
     * current screen stays open.
     */
    var mAutoLoginPerformed = false

    /**
     * Receives the outcome of a resend in the password-less flow: success from
     * handleResendVerificationSuccessResponseBody, and failures other than 41411 from
     * handleResendVerificationFailureResponse. showActivationResendVerificationDialog or its
     * setter sets it, and cleanUp clears it.
     */
    var mActivateAndSignInCallback: ActivateAndSignInCallback? = null

    /**
     * Set by restaurantObtained or by setIsRestaurantObtained. While it is true,
     * finishLoginSuccessfully signs in to cloud push. When the location permission is refused, its
     * value is passed to showLoginFinalStep.
     */
    var mIsRestaurantObtained = false

    /**
     * Silent-login flag. doDefaultLogin sets it; handleFailureResponse clears it on failure, and
     * so does invalidateTermsAndConditionsValidator when a validator exists. onLoginSuccess()
     * passes it to the terms check, and access$900 reads it.
     */
    var mIsAutoLogin = false

    /**
     * Created in initializePushBody only when fine location permission is granted, and started
     * there with this instance as its login-success listener. cleanUp drops it.
     */
    var mLocationHelper: LocationHelper? = null

    //Magic link fields
    var mIsMagicLinkInProgress = false

    /**
     * Holds the observers of the requests started here so that disposeObservers can cancel them.
     * init creates it; before init every mDisposable?.add is skipped and the observer is not
     * tracked.
     */
    var mDisposable: CompositeDisposable? = null

    /**
     * When set, the login is a magic-link one. finishLoginSuccessfully then only calls
     * onMagicLinkSuccessResponse and clears the callback, handleFailureResponse does nothing at
     * all, and finalizeSubscription finishes directly instead of calling completeLogin.
     */
    var mIMagicLinkCallback: IMagicLinkCallback? = null

    /**
     * Receives the result of the e-mail check and, in the password-less flow, the social cancel
     * and error messages from both onErrorResponse overloads. doEmailIdentity and
     * fetchSocialUserInfo set it.
     */
    var mEmailIdentityCallback: EmailIdentityCallback? = null

    /**
     * Last magic link code, held by doMagicLinkLogin. For errors 40052 and 41452 it is passed to
     * navigateToActivateExpireFragment, and it is passed to the view's resend dialog.
     */
    var mMagicLinkCode: String? = null

    /**
     * Pending deep-link intent. launchDealActivity launches it in place of a newly built intent,
     * but only when it carries NAVIGATION_FROM_DEEPLINK set to true.
     */
    var mDeepLinkIntent: Intent? = null

    /**
     * Host name put on the deals intent as HOSTNAME; the deep-link login overload and
     * magicLinkLogin set it.
     */
    var mDeepLinkHostName: String? = null

    /**
     * Put on the deals intent as NAVIGATION_FROM_DEEPLINK; it is set together with
     * mDeepLinkHostName.
     */
    var mIsNavFromDeepLink: Boolean = false

    /**
     * E-mail subscription choice read from the SUBSCRIBE_ME extra in continueRegistration. The
     * social registration passes it into whichever subscription update it chooses, and, with GDPR
     * on, sends it to analytics as user.email.
     */
    var mSubscribed: Boolean = false

    /**
     * Set by authenticationErrorHandler for the verification codes, but only while the activity is
     * alive. handleFailureResponse sends it as EXTRA_MESSAGE of LOGIN_COMPLETED and then resets it
     * to false, so each failure reports it once.
     */
    var mVerificationRequired: Boolean = false

    /**
     * Offers choice read from the SUBSCRIBE_ME_OFFERS extra; it is used by the pilot-mode and
     * default subscription updates and, with GDPR on, sent to analytics as user.offers.
     */
    var mIsOfferSubscribed: Boolean = false

    /**
     * Read once in init from user_interface.limitRegistrationEnabled. While it is true,
     * processRegistrationMaxLimit adds one to the stored registration count on each e-mail
     * registration.
     */
    var mLimitRegsistrationEnabled: Boolean = false

    // For GDPR flow
    var mIsLoyaltyOptedIn: Boolean = false

    /**
     * CCPA toggle read from the TOGGLE_CCPA_OPTED_IN extra; updateCCPASubscriptions reads this
     * field directly.
     */
    var mIsCcpaOptedIn: Boolean = false

    /**
     * handleSocialLoginRegistrationBody clears it on the manual sign-in branch. When it is true
     * and password-less registration is on, trackAnalyticsForLoginSuccess sends the social
     * registration beacons for a social login.
     */
    var mIsRRSocialRegister: Boolean = false

    //For User TnC
    var mTermsAndConditionsValidator: TermsAndConditionsValidator? = null

    /**
     * Created in init. Several paths force-unwrap it (the social registration lambda,
     * updatePolicy, handleFrozenAccountGDPR and the login analytics), so init or setGDPRPresenter
     * must run before those paths.
     */
    var mGDPRPresenter: GDPRPresenter? = null

    /**
     * Listener given with a login type in setTermsAndConditionsAcceptanceListener; access$2100
     * reads it back.
     */
    var mTermsAndConditionsAcceptanceListener: TermsAndConditionsFragment.TermsAndConditionsAcceptanceListener? = null

    /**
     * The M listener.
     */
    var mListener: SocialLoginCallback? = null

    /**
     * Last social sign-in answer, set in onLoginSuccess and fetchSocialUserResponse and cleared by
     * cleanUp. handleSocialProfileNotExistErrorBody starts registration only when it is set, and
     * trackAnalyticsForLoginSuccess treats its absence as a non-social login.
     */
    var mSocialLoginResponse: SocialLoginResponse? = null

    /**
     * Weak reference, so holding this object does not keep the activity alive. getActivity returns
     * null once the activity has been collected, after cleanUp, or after setContext(null).
     */
    var mContext: WeakReference<Activity>? = null

    /**
     * Provider instance created by reflection in registerViaSocialChannel. While it is set,
     * onActivityResult forwards every result to it first and showErrorMessege logs out of it;
     * cleanUp logs out of it and releases it.
     */
    var mSocialAuthenticator: SocialLoginAuthenticatorInterface? = null

    /**
     * Input field whose trimmed text becomes the email extra when a resend succeeds on the default
     * branch of handleResendVerificationSuccessResponseBody.
     */
    var mEmailPhone: McDEditText? = null

    /**
     * Screen driven by this class. Most UI calls go through ?. and do nothing while it is null,
     * but successfulRegistration, finishLoginSuccessfully and the 41411 resend failure use !!, and
     * those throw when it is null.
     */
    var mView: AccountAuthenticationView? = null

    /**
     * Holds the shared push counter, the configuration key, the AspectJ join point static parts,
     * and the static bodies with their telemetry wrappers that the instance methods and accessors
     * call.
     */
    companion object {

        /**
         * Shared by all instances. finishLoginSuccessfully calls initializePush only while the
         * counter is below 3, so at most three times (at counter values 0, 1 and 2), until
         * aroundLogoutUser resets it to 0.
         */
        @JvmField
        var mPushCounter = 0

        /** Configuration flag: a signed-in customer is subscribed to the offer program ("7") on login. */
        const val MMC_AUTO_SUBSCRIBE_KEY = "user_interface.autoSubscribeOfferProgram"

        /**
         * Static parts used by the accessor methods below to build their join points.
         * ajc$preClinit assigns them; until it runs they are null and makeJP is given null.
         */
        @JvmField
        var `ajc$tjp_127`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_128`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_129`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_130`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_131`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_132`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_133`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_134`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_143`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_144`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_145`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_146`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_147`: JoinPoint.StaticPart? = null

        /**
         * Runs isUserLoyaltyMember and boxes the Boolean so it can be both reported and returned
         * as Any?. isUserLoyaltyMember force-unwraps the profile, so a null profile throws before
         * anything is reported.
         */
        @JvmStatic
        fun `access$1700_aroundBody285$advice`(
            implementation: AccountAuthenticatorImplementation?,
            profile: CustomerProfile?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val o: Any? = Conversions.booleanObject(implementation!!.isUserLoyaltyMember(profile))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        /**
         * Accessor that runs handleSuccessfulResponse through its telemetry wrapper, with a join
         * point built from ajc$tjp_143 that carries the receiver and the profile as arguments.
         */
        @JvmStatic
        fun `access$1800`(implementation: AccountAuthenticatorImplementation?, profile: CustomerProfile?) {
            val point = Factory.makeJP(`ajc$tjp_143`, null, null, implementation, profile)
            `access$1800_aroundBody287$advice`(
                implementation, profile, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        }

        /**
         * Calls handleSuccessfulResponse; a null implementation throws here.
         */
        @JvmStatic
        fun `access$1800_aroundBody286`(
            implementation: AccountAuthenticatorImplementation?,
            profile: CustomerProfile?, point: JoinPoint?
        ) {
            implementation!!.handleSuccessfulResponse(profile)
        }

        /**
         * Runs the body first and reports afterwards, so an exception thrown by
         * handleSuccessfulResponse skips the report. It returns null because the wrapped method
         * returns nothing.
         */
        @JvmStatic
        fun `access$1800_aroundBody287$advice`(
            implementation: AccountAuthenticatorImplementation?,
            profile: CustomerProfile?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            `access$1800_aroundBody286`(implementation, profile, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Accessor for mIsRestaurantObtained. The wrapper returns Any?, so
         * Conversions.booleanValue unboxes it back to a Boolean.
         */
        @JvmStatic
        fun `access$1900`(implementation: AccountAuthenticatorImplementation?): Boolean {
            val point = Factory.makeJP(`ajc$tjp_144`, null, null, implementation)
            return Conversions.booleanValue(
                `access$1900_aroundBody289$advice`(
                    implementation, point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint
                )
            )
        }

        /**
         * Plain read of the field; the instance must not be null.
         */
        @JvmStatic
        fun `access$1900_aroundBody288`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?
        ): Boolean {
            return implementation!!.mIsRestaurantObtained
        }

        /**
         * Boxes the flag, reports it, and returns the same boxed object.
         */
        @JvmStatic
        fun `access$1900_aroundBody289$advice`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val o: Any? = Conversions.booleanObject(`access$1900_aroundBody288`(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        /**
         * Accessor for mEmailIdentityCallback; the Any? result of the wrapper is cast back to the
         * callback type, and a null callback stays null.
         */
        @JvmStatic
        fun `access$200`(implementation: AccountAuthenticatorImplementation?): EmailIdentityCallback? {
            val point = Factory.makeJP(`ajc$tjp_127`, null, null, implementation)
            return `access$200_aroundBody255$advice`(
                implementation, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            ) as EmailIdentityCallback?
        }

        /**
         * The Boolean is boxed into the argument array because makeJP takes objects; the unboxed
         * value is passed separately to the wrapper.
         */
        @JvmStatic
        fun `access$2000`(
            implementation: AccountAuthenticatorImplementation?, profile: CustomerProfile?,
            isSynchronousSwitch: Boolean
        ) {
            val point = Factory.makeJP(
                `ajc$tjp_145`, null, null,
                arrayOf<Any?>(implementation, profile, Conversions.booleanObject(isSynchronousSwitch))
            )
            `access$2000_aroundBody291$advice`(
                implementation, profile, isSynchronousSwitch, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        }

        /**
         * Calls sendUpdatedCustomerProfile with profile!!, so a null profile throws before any
         * update is sent.
         */
        @JvmStatic
        fun `access$2000_aroundBody290`(
            implementation: AccountAuthenticatorImplementation?,
            profile: CustomerProfile?, isSynchronousSwitch: Boolean, point: JoinPoint?
        ) {
            implementation!!.sendUpdatedCustomerProfile(profile!!, isSynchronousSwitch)
        }

        /**
         * Reports with a null result after the update has been subscribed; the server answer
         * arrives later in the update's own observer.
         */
        @JvmStatic
        fun `access$2000_aroundBody291$advice`(
            implementation: AccountAuthenticatorImplementation?,
            profile: CustomerProfile?, isSynchronousSwitch: Boolean, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            `access$2000_aroundBody290`(implementation, profile, isSynchronousSwitch, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Plain read of mEmailIdentityCallback.
         */
        @JvmStatic
        fun `access$200_aroundBody254`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?
        ): EmailIdentityCallback? {
            return implementation!!.mEmailIdentityCallback
        }

        /**
         * Reports the callback object itself as the result, null included.
         */
        @JvmStatic
        fun `access$200_aroundBody255$advice`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val callback: EmailIdentityCallback? = `access$200_aroundBody254`(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, callback)
            }
            return callback
        }

        /**
         * Accessor for the terms acceptance listener; the cast keeps null as null.
         */
        @JvmStatic
        fun `access$2100`(implementation: AccountAuthenticatorImplementation?): TermsAndConditionsFragment.TermsAndConditionsAcceptanceListener? {
            val point = Factory.makeJP(`ajc$tjp_146`, null, null, implementation)
            return `access$2100_aroundBody293$advice`(
                implementation, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            ) as TermsAndConditionsFragment.TermsAndConditionsAcceptanceListener?
        }

        /**
         * Plain read of mTermsAndConditionsAcceptanceListener.
         */
        @JvmStatic
        fun `access$2100_aroundBody292`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?
        ): TermsAndConditionsFragment.TermsAndConditionsAcceptanceListener? {
            return implementation!!.mTermsAndConditionsAcceptanceListener
        }

        /**
         * Reports the listener as the result and returns it unchanged.
         */
        @JvmStatic
        fun `access$2100_aroundBody293$advice`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val listener: TermsAndConditionsFragment.TermsAndConditionsAcceptanceListener? =
                `access$2100_aroundBody292`(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, listener)
            }
            return listener
        }

        /**
         * Accessor for mFromLoginType, which is null until setTermsAndConditionsAcceptanceListener
         * sets it.
         */
        @JvmStatic
        fun `access$2200`(implementation: AccountAuthenticatorImplementation?): AppCoreConstants.LoginType? {
            val point = Factory.makeJP(`ajc$tjp_147`, null, null, implementation)
            return `access$2200_aroundBody295$advice`(
                implementation, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            ) as AppCoreConstants.LoginType?
        }

        /**
         * Plain read of mFromLoginType.
         */
        @JvmStatic
        fun `access$2200_aroundBody294`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?
        ): AppCoreConstants.LoginType? {
            return implementation!!.mFromLoginType
        }

        /**
         * Reports the login type and returns it unchanged.
         */
        @JvmStatic
        fun `access$2200_aroundBody295$advice`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val type: AppCoreConstants.LoginType? = `access$2200_aroundBody294`(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, type)
            }
            return type
        }

        /**
         * Sends a login failure to handleFailureResponse; the Int error code is boxed with
         * Conversions.intObject for the argument array.
         */
        @JvmStatic
        fun `access$300`(
            implementation: AccountAuthenticatorImplementation?, exception: McDException?,
            loginInfo: LoginInfo?, errorCode: Int
        ) {
            val point = Factory.makeJP(
                `ajc$tjp_128`, null, null,
                arrayOf<Any?>(implementation, exception, loginInfo, Conversions.intObject(errorCode))
            )
            `access$300_aroundBody257$advice`(
                implementation, exception, loginInfo, errorCode, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        }

        /**
         * Calls handleFailureResponse with the exception, login info and channel id exactly as
         * given.
         */
        @JvmStatic
        fun `access$300_aroundBody256`(
            implementation: AccountAuthenticatorImplementation?,
            exception: McDException?, loginInfo: LoginInfo?, errorCode: Int, point: JoinPoint?
        ) {
            implementation!!.handleFailureResponse(exception, loginInfo, errorCode)
        }

        /**
         * Reports only after handleFailureResponse returns, including any navigation or
         * notification it started.
         */
        @JvmStatic
        fun `access$300_aroundBody257$advice`(
            implementation: AccountAuthenticatorImplementation?,
            exception: McDException?, loginInfo: LoginInfo?, errorCode: Int,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            `access$300_aroundBody256`(implementation, exception, loginInfo, errorCode, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Setter accessor: it stores the flag and returns the stored value, the way an assignment
         * used as an expression would.
         */
        @JvmStatic
        fun `access$402`(implementation: AccountAuthenticatorImplementation?, isMagicLinkInProgress: Boolean): Boolean {
            val point = Factory.makeJP(
                `ajc$tjp_129`, null, null, implementation,
                Conversions.booleanObject(isMagicLinkInProgress)
            )
            return Conversions.booleanValue(
                `access$402_aroundBody259$advice`(
                    implementation, isMagicLinkInProgress, point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint
                )
            )
        }

        /**
         * Writes the flag on the instance and returns the argument, so the result always equals
         * the value just stored.
         */
        @JvmStatic
        fun `access$402_aroundBody258`(
            implementation: AccountAuthenticatorImplementation?,
            mIsMagicLinkInProgress: Boolean, point: JoinPoint?
        ): Boolean {
            implementation!!.mIsMagicLinkInProgress = mIsMagicLinkInProgress
            return mIsMagicLinkInProgress
        }

        /**
         * Reports the boxed argument, which equals the value stored by the body.
         */
        @JvmStatic
        fun `access$402_aroundBody259$advice`(
            implementation: AccountAuthenticatorImplementation?,
            isMagicLinkInProgress: Boolean, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            `access$402_aroundBody258`(implementation, isMagicLinkInProgress, joinPoint)
            val o: Any? = Conversions.booleanObject(isMagicLinkInProgress)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        /**
         * Accessor for mIMagicLinkCallback; a null callback stays null.
         */
        @JvmStatic
        fun `access$500`(implementation: AccountAuthenticatorImplementation?): IMagicLinkCallback? {
            val point = Factory.makeJP(`ajc$tjp_130`, null, null, implementation)
            return `access$500_aroundBody261$advice`(
                implementation, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            ) as IMagicLinkCallback?
        }

        /**
         * Plain read of the magic link callback.
         */
        @JvmStatic
        fun `access$500_aroundBody260`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?
        ): IMagicLinkCallback? {
            return implementation!!.mIMagicLinkCallback
        }

        /**
         * Reports the callback object as the result.
         */
        @JvmStatic
        fun `access$500_aroundBody261$advice`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val callback: IMagicLinkCallback? = `access$500_aroundBody260`(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, callback)
            }
            return callback
        }

        /**
         * Accessor for getDeals; both coordinates are boxed with Conversions.doubleObject for the
         * join point.
         */
        @JvmStatic
        fun `access$600`(implementation: AccountAuthenticatorImplementation?, latitude: Double, longitude: Double) {
            val point = Factory.makeJP(
                `ajc$tjp_131`, null, null,
                arrayOf<Any?>(implementation, Conversions.doubleObject(latitude), Conversions.doubleObject(longitude))
            )
            `access$600_aroundBody263$advice`(
                implementation, latitude, longitude, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        }

        /**
         * Calls getDeals, which only starts the request; the deals arrive later on the main
         * thread.
         */
        @JvmStatic
        fun `access$600_aroundBody262`(
            implementation: AccountAuthenticatorImplementation?,
            latitude: Double, longitude: Double, point: JoinPoint?
        ) {
            implementation!!.getDeals(latitude, longitude)
        }

        /**
         * Reports as soon as the deals request has been subscribed, not when it completes.
         */
        @JvmStatic
        fun `access$600_aroundBody263$advice`(
            implementation: AccountAuthenticatorImplementation?,
            latitude: Double, longitude: Double, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            `access$600_aroundBody262`(implementation, latitude, longitude, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Accessor for the resend-success handling.
         */
        @JvmStatic
        fun `access$700`(implementation: AccountAuthenticatorImplementation?) {
            val point = Factory.makeJP(`ajc$tjp_132`, null, null, implementation)
            `access$700_aroundBody265$advice`(
                implementation, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        }

        /**
         * Calls handleResendVerificationSuccessResponse, which may launch a screen and finish the
         * view.
         */
        @JvmStatic
        fun `access$700_aroundBody264`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?
        ) {
            implementation!!.handleResendVerificationSuccessResponse()
        }

        /**
         * Reports after the success handling returns.
         */
        @JvmStatic
        fun `access$700_aroundBody265$advice`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            `access$700_aroundBody264`(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Accessor for the resend-failure handling; the exception is non-null in this signature.
         */
        @JvmStatic
        fun `access$800`(implementation: AccountAuthenticatorImplementation?, exception: McDException) {
            val point = Factory.makeJP(`ajc$tjp_133`, null, null, implementation, exception)
            `access$800_aroundBody267$advice`(
                implementation, exception, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        }

        /**
         * Calls handleResendVerificationFailureResponse, which branches on the error code.
         */
        @JvmStatic
        fun `access$800_aroundBody266`(
            implementation: AccountAuthenticatorImplementation?,
            exception: McDException, point: JoinPoint?
        ) {
            implementation!!.handleResendVerificationFailureResponse(exception)
        }

        /**
         * Reports with a null result once the failure has been handled.
         */
        @JvmStatic
        fun `access$800_aroundBody267$advice`(
            implementation: AccountAuthenticatorImplementation?,
            exception: McDException, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            `access$800_aroundBody266`(implementation, exception, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Accessor for mIsAutoLogin, unboxed from the wrapper's Any? result.
         */
        @JvmStatic
        fun `access$900`(implementation: AccountAuthenticatorImplementation?): Boolean {
            val point = Factory.makeJP(`ajc$tjp_134`, null, null, implementation)
            return Conversions.booleanValue(
                `access$900_aroundBody269$advice`(
                    implementation, point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint
                )
            )
        }

        /**
         * Plain read of the silent-login flag.
         */
        @JvmStatic
        fun `access$900_aroundBody268`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?
        ): Boolean {
            return implementation!!.mIsAutoLogin
        }

        /**
         * Boxes and reports the flag.
         */
        @JvmStatic
        fun `access$900_aroundBody269$advice`(
            implementation: AccountAuthenticatorImplementation?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val o: Any? = Conversions.booleanObject(`access$900_aroundBody268`(implementation, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        /**
         * Appends a new subscription with the given id and opt-in status. It does not look for an
         * existing entry with that id, so calling it twice adds the id twice. The profile is
         * force-unwrapped, and its subscription list must not be null.
         */
        @JvmStatic
        fun `addSubscriptionId_aroundBody216`(
            implementation: AccountAuthenticatorImplementation?,
            customerProfile: CustomerProfile?, id: String?,
            status: String?, point: JoinPoint?
        ) {
            val subscription = CustomerSubscription()
            subscription.setSubscriptionId(id)
            subscription.setOptInStatus(status)
            customerProfile!!.getSubscriptions().add(subscription)
        }

        /**
         * Wrapper used by the instance method addSubscriptionId, so each added id is reported with
         * a null result.
         */
        @JvmStatic
        fun `addSubscriptionId_aroundBody217$advice`(
            implementation: AccountAuthenticatorImplementation?,
            customerProfile: CustomerProfile?, id: String?,
            status: String?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            `addSubscriptionId_aroundBody216`(implementation, customerProfile, id, status, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * More static parts for method executions, assigned in ajc$preClinit.
         */
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_10`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_100`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_101`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_102`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_103`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_104`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_105`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_106`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_107`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_108`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_109`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_11`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_110`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_111`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_112`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_113`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_114`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_115`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_116`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_117`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_118`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_119`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_12`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_120`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_121`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_122`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_123`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_124`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_125`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_126`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_13`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_135`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_136`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_137`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_138`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_139`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_14`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_140`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_141`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_142`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_15`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_16`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_17`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_18`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_19`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_2`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_20`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_21`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_22`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_23`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_24`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_25`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_26`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_27`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_28`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_29`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_3`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_30`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_31`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_32`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_33`: JoinPoint.StaticPart? = null

        /** Set by ajc$preClinit for the join points of the methods above as well. */
        @JvmField var `ajc$tjp_35`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_36`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_38`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_42`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_43`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_44`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_45`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_46`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_48`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_49`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_54`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_55`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_56`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_62`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_63`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_65`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_66`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_68`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_69`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_72`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_75`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_79`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_80`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_83`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_84`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_85`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_86`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_88`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_90`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_91`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_95`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_99`: JoinPoint.StaticPart? = null

        /**
         * Builds the AspectJ join point static parts for the method executions of this class.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            // The factory is tied to this class, so every static part it makes names this class as
            // its declaring type. This must run before any makeJP call reads one of the parts,
            // otherwise makeJP receives null.
            val factory = Factory("AccountAuthenticatorImplementation.java",
                    AccountAuthenticatorImplementation::class.java)
            // Each makeMethodSig call lists modifiers, method name, declaring type, parameter
            // types, parameter names, thrown exceptions and return type; several parameters are
            // joined with ':'.
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "init", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "android.app.Activity:com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView:com.ralnotra.mcdcoreapp.common.interfaces.SocialLoginCallback",
                    "context:accountAuthenticationView:listener", "", "void"), 207)
            // The two parameter names login and className match registerViaSocialChannel's isLogin
            // flag and its provider class path.
            `ajc$tjp_1` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "registerViaSocialChannel",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "boolean:java.lang.String",
                    "login:className", "", "void"), 224)
            `ajc$tjp_10` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setIMagicLinkCallback", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.mcdcoreapp.common.interfaces.IMagicLinkCallback", "magicLinkCallback", "", "void"), 395)
            `ajc$tjp_100` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "processRegistrationMaxLimit",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 2491)
            `ajc$tjp_101` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "processRegistrationBasedOnLimitCount",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                    "socialNetworkID:token:userID:email:firstName:lastName", "", "void"), 2512)
            `ajc$tjp_102` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "locationEvent", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.location.LocationEventInfo",
                    "locationEventInfo", "", "io.reactivex.Single"), 2534)
            `ajc$tjp_103` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "optOutFromSecondaryProcessing",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "profile", "", "void"), 2540)
            `ajc$tjp_104` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fetchSSOState", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.SSOState:com.ralnotra.mcdcoreapp.listeners.McDListener",
                    "parameters:asyncListener", "", "void"), 2548)
            `ajc$tjp_105` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateAcceptancePolicies",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 2575)
            `ajc$tjp_106` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updatePolicy", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerPolicy:java.lang.String:com.ralnotra.androidsdk.account.network.model.CustomerProfile",
                    "policy:updatedPolicyVersion:customerProfile", "", "void"), 2610)
            `ajc$tjp_107` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLoyaltySubscriptionDataGDPR",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "customerProfile", "", "void"), 2640)
            `ajc$tjp_108` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "addSubscriptionId", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile:java.lang.String:java.lang.String",
                    "customerProfile:subscriptionId:indicator", "", "void"), 2664)
            `ajc$tjp_109` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isPresentGDPR", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "customerProfile", "", "boolean"),
                    2677)
            // doDefaultLogin's signature; the three values are the request, the silent flag and
            // the breadcrumb login type.
            `ajc$tjp_11` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "doDefaultLogin", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo:boolean:java.lang.String",
                    "loginInfo:isAutoLogin:loginType", "", "void"), 404)
            `ajc$tjp_110` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLoyaltySubscriptionData",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "customerProfile", "", "void"), 2702)
            `ajc$tjp_111` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "sendUpdatedCustomerProfile",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile:boolean",
                    "customerProfile:isUserPreviousLoyaltyEnabled", "", "void"), 2747)
            `ajc$tjp_112` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "checkIfUserLoyaltyEnabledByAppUpgrade",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "boolean:com.ralnotra.androidsdk.account.network.model.CustomerProfile",
                    "isUserPreviousLoyaltyEnabled:customerProfile", "", "void"), 2794)
            `ajc$tjp_113` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isUserLoyaltyMember", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "customerProfile", "", "boolean"),
                    2826)
            `ajc$tjp_114` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isPresent", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "customerProfile", "", "boolean"),
                    2844)
            `ajc$tjp_115` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fetchSocialUserResponse",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.social.model.SocialLoginResponse", "userInfo", "", "void"), 2865)
            `ajc$tjp_116` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fetchSocialUserInfo", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String:com.ralnotra.mcdcoreapp.common.interfaces.EmailIdentityCallback",
                    "className:emailIdentityCallback", "", "void"), 2887)
            `ajc$tjp_117` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUserInfo", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "",
                    "", "com.ralnotra.account.social.model.SocialLoginResponse"), 2908)
            `ajc$tjp_118` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showActivationResendVerificationDialog",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String:java.lang.String:com.ralnotra.account.listener.ActivateAndSignInCallback:boolean:java.lang.String",
                    "email:magicLinkCode:activateAndSignInCallback:showDialog:credentialType", "", "void"), 2922)
            `ajc$tjp_119` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDeepLinkIntent", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "",
                    "", "", "android.content.Intent"), 2936)
            `ajc$tjp_12` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "doEmailIdentity", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.EmailIdentityInfo:com.ralnotra.mcdcoreapp.common.interfaces.EmailIdentityCallback:java.lang.String",
                    "emailIdentityInfo:emailIdentityCallback:emailId", "", "void"), 419)
            `ajc$tjp_120` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setDeepLinkIntent", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "android.content.Intent", "deepLinkIntent", "", "void"), 2940)
            `ajc$tjp_121` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setTermsAndConditionsAcceptanceListener",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.fragment.TermsAndConditionsFragment\$TermsAndConditionsAcceptanceListener:com.ralnotra.mcdcoreapp.common.AppCoreConstants\$LoginType",
                    "listener:fromLoginType", "", "void"), 2952)
            // Signature of the second performLogout lambda, the doOnEvent step that receives both
            // the Boolean and the Throwable.
            `ajc$tjp_122` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("100a", "lambda\$performLogout\$2",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.Boolean:java.lang.Throwable", "ignore:throwable", "java.lang.Exception", "void"), 2447)
            // Signature of the first performLogout lambda, the flatMap step that maps the Boolean
            // to a SingleSource.
            `ajc$tjp_123` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("100a", "lambda\$performLogout\$1",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "java.lang.Boolean", "aBoolean",
                    "java.lang.Exception", "io.reactivex.SingleSource"), 2446)
            // Signature of the social registration lambda; lambda$made$0 builds its join point
            // from ajc$tjp_124.
            `ajc$tjp_124` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$doSocialRegistrationExtended\$0",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo",
                    "registrationInfo", "java.lang.Exception", "void"), 1380)
            // The accessor signatures name their parameters x0, x1 and so on; the companion
            // accessors above build their join points from these parts.
            `ajc$tjp_125` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$000", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "",
                    "com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView"), 154)
            `ajc$tjp_126` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$100", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:int:com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo",
                    "x0:x1:x2", "", "void"), 154)
            `ajc$tjp_127` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$200", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "",
                    "com.ralnotra.mcdcoreapp.common.interfaces.EmailIdentityCallback"), 154)
            `ajc$tjp_128` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$300", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:com.ralnotra.androidsdk.core.McDException:com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo:int",
                    "x0:x1:x2:x3", "", "void"), 154)
            `ajc$tjp_129` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$402", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:boolean", "x0:x1", "", "boolean"), 154)
            `ajc$tjp_13` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "authenticate", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo", "parameters", "", "void"),
                    447)
            `ajc$tjp_130` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$500", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "",
                    "com.ralnotra.mcdcoreapp.common.interfaces.IMagicLinkCallback"), 154)
            `ajc$tjp_131` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$600", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:double:double", "x0:x1:x2", "", "void"),
                    154)
            `ajc$tjp_132` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$700", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "", "void"), 154)
            `ajc$tjp_133` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$800", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:com.ralnotra.androidsdk.core.McDException",
                    "x0:x1", "", "void"), 154)
            `ajc$tjp_134` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$900", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "", "boolean"), 154)
            `ajc$tjp_135` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1000", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "", "void"), 154)
            `ajc$tjp_136` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1100", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "", "void"), 154)
            `ajc$tjp_137` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1200", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "",
                    "com.ralnotra.account.subscriptions.GDPRPresenter"), 154)
            `ajc$tjp_138` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1300", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "", "void"), 154)
            `ajc$tjp_139` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1402", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:boolean", "x0:x1", "", "boolean"), 154)
            `ajc$tjp_14` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "doLogin", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo:int", "parameters:channelId",
                    "", "void"), 457)
            `ajc$tjp_140` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1500", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:boolean", "x0:x1", "", "void"), 154)
            `ajc$tjp_141` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1600", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:int:java.lang.String:java.lang.String",
                    "x0:x1:x2:x3", "", "void"), 154)
            `ajc$tjp_142` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1700", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:com.ralnotra.androidsdk.account.network.model.CustomerProfile",
                    "x0:x1", "", "boolean"), 154)
            // The part for access$1800, which is the accessor used by access$1800 to run
            // handleSuccessfulResponse.
            `ajc$tjp_143` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1800", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:com.ralnotra.androidsdk.account.network.model.CustomerProfile",
                    "x0:x1", "", "void"), 154)
            `ajc$tjp_144` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1900", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "", "boolean"), 154)
            `ajc$tjp_145` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$2000", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation:com.ralnotra.androidsdk.account.network.model.CustomerProfile:boolean",
                    "x0:x1:x2", "", "void"), 154)
            `ajc$tjp_146` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$2100", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "",
                    "com.ralnotra.account.fragment.TermsAndConditionsFragment\$TermsAndConditionsAcceptanceListener"), 154)
            `ajc$tjp_147` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$2200", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "x0", "",
                    "com.ralnotra.mcdcoreapp.common.AppCoreConstants\$LoginType"), 154)
            `ajc$tjp_15` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "doMagicLinkLogin", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String", "magicLinkCode", "", "void"), 493)
            `ajc$tjp_16` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleSuccessfulLoginResponse",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "int:com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo",
                    "socialProviderId:parameters", "", "void"), 524)
            `ajc$tjp_17` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "fetchOffers", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "",
                    "", "void"), 575)
            `ajc$tjp_18` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "locationObserver", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "",
                    "", "", "com.ralnotra.androidsdk.core.observer.McDObserver"), 587)
            `ajc$tjp_19` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getDeals", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "double:double", "latitude:longitude", "", "void"), 610)
            `ajc$tjp_2` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onLoginSuccess", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.account.social.model.SocialLoginResponse", "details", "", "void"), 250)
            `ajc$tjp_20` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "authenticationErrorHandler",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.core.McDException:com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo:int",
                    "exception:parameters:channelId", "", "void"), 643)
            `ajc$tjp_21` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchLoginRegistrationTab",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "int", "errorCode", "", "void"), 732)
            `ajc$tjp_22` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleSocialProfileNotExistError",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "int:com.ralnotra.androidsdk.core.McDException", "channelId:exception", "", "void"), 752)
            `ajc$tjp_23` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showAuthenticationErrorMessage",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 764)
            `ajc$tjp_24` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showIncorrectLogInCredentialsMessage",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.core.McDException:int", "mcdException:errorCode", "", "void"), 793)
            `ajc$tjp_25` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showSocialLoginEmailErrorMessage",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 822)
            `ajc$tjp_26` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleSocialUserNonExistedError",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 841)
            `ajc$tjp_27` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleFrozenAccountGDPR",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 864)
            `ajc$tjp_28` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkProfile", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "response", "", "void"), 874)
            `ajc$tjp_29` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkIfMmcKeyPresent", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "boolean"), 897)
            `ajc$tjp_3` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onErrorResponse", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "int", "errorType", "", "void"), 269)
            `ajc$tjp_30` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkIfMMCUserAutoSubscripeForOfferProgram",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "boolean"), 907)
            `ajc$tjp_31` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkCustomerProfileSubscriptionIds",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 915)
            `ajc$tjp_32` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "updateCustomerProfileSubscription",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "customerProfile", "", "void"), 946)
            `ajc$tjp_33` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showResendVerificationDialog",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String:int:int:java.lang.String", "username:title:message:credentialType", "", "void"), 975)
            `ajc$tjp_34` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "resendVerificationEmail",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "java.lang.String", "username", "",
                    "void"), 982)
            `ajc$tjp_35` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getResponseResendVerificationSuccess",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "java.lang.String", "username", "",
                    "com.ralnotra.androidsdk.core.observer.McDObserver"), 991)
            `ajc$tjp_36` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleResendVerificationFailureResponse",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1027)
            `ajc$tjp_37` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "resendActivateAndSignInEmail",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String:java.lang.String:java.lang.String", "username:magicLinkCode:credentialType", "",
                    "void"), 1045)
            `ajc$tjp_38` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleResendVerificationSuccessResponse",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 1057)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showVerifyNotification",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo:java.lang.String", "telemetryData:username", "",
                    "void"), 1092)
            `ajc$tjp_4` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onErrorResponse", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String", "errorMsg", "", "void"), 290)
            `ajc$tjp_40` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "navigateToLoginScreen", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String", "errorMessage", "", "void"), 1113)
            `ajc$tjp_41` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "onLoginSuccess", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "",
                    "", "", "void"), 1120)
            `ajc$tjp_42` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "invalidateTermsAndConditionsValidator",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 1153)
            `ajc$tjp_43` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "doNotGatedFlow", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "",
                    "", "", "void"), 1163)
            `ajc$tjp_44` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "doGatedFlow", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "",
                    "", "void"), 1187)
            `ajc$tjp_45` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchDealActivity", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "void"), 1268)
            `ajc$tjp_46` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchAccountIntent", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "void"), 1289)
            `ajc$tjp_47` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchOrderActivity", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "void"), 1315)
            `ajc$tjp_48` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "doSocialRegistration", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                    "socialNetworkID:token:userID:email:firstName:lastName", "", "void"), 1346)
            `ajc$tjp_49` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "doSocialRegistrationExtended",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "int:java.lang.String:java.lang.String:java.lang.String:java.lang.String:java.lang.String",
                    "socialNetworkID:token:userID:email:firstName:lastName", "", "void"), 1363)
            `ajc$tjp_5` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showErrorMessege", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String:com.ralnotra.mcduikit.widget.util.AlertType", "errorMsg:type", "", "void"), 309)
            `ajc$tjp_50` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "updateLoyalty1836GdprSubscriptions",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo:boolean:boolean",
                    "registrationInfo:isEmailSubscribed:isGDPRPersonal", "", "void"), 1431)
            `ajc$tjp_51` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "updateSingleLoyaltyGdprSubscriptions",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo:boolean:boolean",
                    "registrationInfo:isLoyaltyOptedIn:isEmailSubscribed", "", "void"), 1447)
            `ajc$tjp_52` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "socialRegistrationOnServer",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo:int:java.lang.String:java.lang.String:boolean",
                    "registrationInfo:socialNetworkID:userID:idpToken:isLoyaltyOptedIn", "", "void"), 1458)
            `ajc$tjp_53` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "captureLoyaltyBeacon", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "void"), 1517)
            `ajc$tjp_54` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initiateSocialLogin", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "int:java.lang.String:java.lang.String", "socialNetworkID:userID:idpToken", "", "void"), 1538)
            `ajc$tjp_55` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getSocialLoginRequest", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "int:java.lang.String:java.lang.String", "socialNetworkID:userID:idpToken", "",
                    "com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo"), 1587)
            `ajc$tjp_56` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getTraditionalLoginRequest",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "java.lang.String:java.lang.String",
                    "userName:password", "", "com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo"),
                    1606)
            `ajc$tjp_57` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "successfulRegistration",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo",
                    "registrationInfo", "", "void"), 1622)
            `ajc$tjp_58` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "successfulNewRegistrationFlow",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo",
                    "registrationInfo", "", "boolean"), 1690)
            `ajc$tjp_59` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "captureAnalyticsOnRegisterSuccess",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo",
                    "registrationInfo", "", "void"), 1741)
            `ajc$tjp_6` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "login", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String:java.lang.String", "username:password", "", "void"), 328)
            `ajc$tjp_60` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onActivityResult", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 1798)
            `ajc$tjp_61` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "onActivityResultExtended",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "int", "requestCode", "", "void"),
                    1824)
            `ajc$tjp_62` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handleSocialLoginRegistration",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "boolean:android.content.Intent",
                    "isLogin:data", "", "void"), 1841)
            `ajc$tjp_63` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchDealActivityIfLogin",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 1856)
            `ajc$tjp_64` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "manageLocationRequest", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "void"), 1863)
            `ajc$tjp_65` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "initializePush", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "",
                    "", "", "void"), 1886)
            `ajc$tjp_66` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "continueRegistration", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "android.content.Intent", "data", "", "void"), 1896)
            `ajc$tjp_67` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateCCPASubscriptions",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo:boolean:boolean",
                    "registrationInfo:isChecked:isCcpaOptIn", "", "void"), 1917)
            `ajc$tjp_68` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "cleanUp", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "",
                    "void"), 1925)
            `ajc$tjp_69` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleOneFinalStepActivity",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 1943)
            `ajc$tjp_7` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "login", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String:java.lang.String:com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback:boolean:java.lang.String",
                    "username:password:loginCallback:isAutoLogin:loginType", "", "void"), 343)
            `ajc$tjp_70` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onRequestPermissionsResult",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "int:[Ljava.lang.String;:[I",
                    "requestCode:permissions:grantResults", "", "void"), 1950)
            `ajc$tjp_71` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "callLoginSuccess", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "",
                    "", "", "void"), 1962)
            `ajc$tjp_72` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handleFinalStepDialogue",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 1967)
            `ajc$tjp_73` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showLoginFinalStep", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "boolean", "isRestaurantAvailable", "", "void"), 1973)
            `ajc$tjp_74` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "restaurantObtained", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "void"), 1979)
            `ajc$tjp_75` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handlePermissionClick", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "void"), 1985)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "isAutoLoginPerformed", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "boolean"), 1990)
            `ajc$tjp_77` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setAutoLoginPerformed", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "boolean", "autoLoginPerformed", "", "void"), 1995)
            `ajc$tjp_78` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setAutoLogin", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "boolean", "isAutoLogin", "", "void"), 1999)
            // handleFailureResponse's third parameter is named channelId here; the method receives
            // it as index and treats a value above -1 as a social login.
            `ajc$tjp_79` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleFailureResponse", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.core.McDException:com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo:int",
                    "exception:loginInfo:channelId", "", "void"), 2007)
            `ajc$tjp_8` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "login", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "java.lang.String:java.lang.String:com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback:java.lang.String:boolean",
                    "username:password:loginCallback:deepLinkHostName:isNavFromDeepLink", "", "void"), 360)
            `ajc$tjp_80` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleSuccessfulResponse",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "response", "", "void"), 2040)
            `ajc$tjp_81` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "trackAnalyticsForLoginSuccess",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "response", "", "void"), 2073)
            `ajc$tjp_82` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "trackLoyaltyGDPRONSpecificBeacon",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 2168)
            `ajc$tjp_83` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "fetchCustomerProfile", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo:int", "parameters:channelId",
                    "", "void"), 2190)
            `ajc$tjp_84` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isLoyaltyMember", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "response", "", "boolean"), 2226)
            `ajc$tjp_85` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "finishLoginSuccessfully",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "", "", "void"), 2245)
            `ajc$tjp_86` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkAndUpdateTabs", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "void"), 2309)
            `ajc$tjp_87` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "launchTandCWindow", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.mcdcoreapp.common.AppCoreConstants\$LoginType", "type", "", "void"), 2320)
            `ajc$tjp_88` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getEmailPhone", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "",
                    "", "com.ralnotra.mcduikit.widget.McDEditText"), 2343)
            `ajc$tjp_89` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setEmailPhone", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.mcduikit.widget.McDEditText", "editText", "", "void"), 2352)
            `ajc$tjp_9` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "magicLinkLogin", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback:java.lang.String:boolean:java.lang.String:com.ralnotra.mcdcoreapp.common.interfaces.IMagicLinkCallback",
                    "loginCallback:deepLinkHostName:isNavFromDeepLink:magicLinkCode:magicLinkCallback", "", "void"), 379)
            `ajc$tjp_90` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isActivityAlive", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "",
                    "", "", "boolean"), 2361)
            `ajc$tjp_91` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getActivity", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "",
                    "", "android.app.Activity"), 2371)
            `ajc$tjp_92` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "logoutUser", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "",
                    "", "io.reactivex.Single"), 2379)
            `ajc$tjp_93` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "resetAuthTokenInfo", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "", "", "", "io.reactivex.Single"), 2411)
            `ajc$tjp_94` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "resetAuthInfo", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "",
                    "", "void"), 2415)
            `ajc$tjp_95` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "clearAllData", "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "boolean", "authResetNeeded", "", "void"), 2420)
            `ajc$tjp_96` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "performLogout", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "",
                    "", "io.reactivex.Single"), 2443)
            `ajc$tjp_97` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "subscribeBroadcastReceiver",
                    "com.ralnotra.account.util.AccountAuthenticatorImplementation",
                    "android.content.BroadcastReceiver:boolean", "freezeBroadCastReceiver:isSubscribed", "", "void"), 2452)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fireEventQ", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "", "",
                    "", "void"), 2471)
            `ajc$tjp_99` = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "disposeObservers", "com.ralnotra.account.util.AccountAuthenticatorImplementation", "",
                    "", "", "void"), 2482)
        }

        /**
         * Telemetry wrapper: it runs the body and then reports with trackMethodCall and a null
         * result.
         */
        @JvmStatic
        fun handleResendVerificationSuccessResponseAdvice(
            implementation: AccountAuthenticatorImplementation,
            joinPoint: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            handleResendVerificationSuccessResponseBody(implementation, thisJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) telemetryManager.trackMethodCall(thisJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Chooses one of three outcomes after a verification e-mail has been resent: the
         * password-less callback, the login screen with a two-line notice, or a freshly launched
         * LoginRegistrationTabActivity.
         */
        @JvmStatic
        fun handleResendVerificationSuccessResponseBody(
            implementation: AccountAuthenticatorImplementation,
            thisJoinPoint: JoinPoint?
        ) {
            // Password-less registration without the redesign fallback error hands the result to
            // mActivateAndSignInCallback. When that callback is null, this branch does nothing
            // visible.
            if (AccountHelper.isPasswordLessRegistrationEnabled() && !AccountHelper.isRegistrationRedesignFallBackError()) {
                implementation.mActivateAndSignInCallback?.handleResendVerificationSuccessResponse()
            } else if (AppCoreConstants.isLoginScreenNavigationEnabled()) {
                // The notice is the reset-password text and the resend-success text, separated by
                // a newline.
                val notificationMsg =
                    ApplicationContext.getAppContext()
                        .getString(R.string.reset_password_notification) + "\n" + ApplicationContext.getAppContext()
                        .getString(
                            R.string.resend_email_success
                        )
                implementation.navigateToLoginScreen(notificationMsg)
            } else {
                // Only this branch stops all activity indicators before navigating.
                AppDialogUtilsExtended.stopAllActivityIndicators()
                val activityIntent = Intent(
                    implementation.getActivity(),
                    LoginRegistrationTabActivity::class.java
                )
                // The email extra is the trimmed field text when it is not empty, and the
                // your_emailid string otherwise.
                activityIntent.putExtra(
                    "email",
                    if (AppCoreUtils.isNotEmpty(
                            AppCoreUtils.getTrimmedText(
                                implementation.mEmailPhone?.text?.toString()
                            )
                        )
                    ) AppCoreUtils.getTrimmedText(
                        implementation.mEmailPhone?.text?.toString()
                    ) else ApplicationContext.getAppContext()
                        .getString(R.string.your_emailid)
                )
                activityIntent.putExtra("NOTIFICATION_TYPE", AppCoreConstants.NotificationType.LOGIN)
                activityIntent.putExtra("LAUNCH_LOGIN", true)
                // The tab screen is started before this view finishes, so the user is never left
                // without a screen.
                implementation.mView?.launchActivityWithAnimation(activityIntent)
                implementation.mView?.finish()
            }
        }

        /**
         * Telemetry wrapper for the answer from the social registration screen.
         */
        @JvmStatic
        fun handleSocialLoginRegistrationAdvice(
            implementation: AccountAuthenticatorImplementation,
            isManualRegistration: Boolean,
            activityIntent: Intent,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            handleSocialLoginRegistrationBody(
                implementation,
                isManualRegistration,
                activityIntent,
                thisJoinPoint
            )
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) telemetryManager.trackMethodCall(thisJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * On the manual branch, a social login request is built from the held network id, user id
         * and token and doLogin runs. Otherwise registration continues only when AccountHelper's
         * limit check returns true.
         */
        @JvmStatic
        fun handleSocialLoginRegistrationBody(
            implementation: AccountAuthenticatorImplementation?,
            isManualRegistration: Boolean,
            activityIntent: Intent,
            thisJoinPoint: JoinPoint?
        ) {
            if (isManualRegistration) {
                // Clearing the flag keeps trackAnalyticsForLoginSuccess from sending the
                // password-less social registration beacons for this login.
                implementation!!.mIsRRSocialRegister = false
                implementation.mView?.startActivityIndicator(R.string.logging)
                BreadcrumbUtils.trackLoginType("Manual")
                val info = implementation.getSocialLoginRequest(
                    implementation.mSocialNetworkID,
                    implementation.mUserID, implementation.mToken
                )
                // The network id is passed as the source type, so a successful login takes the
                // socialNetworkId > -1 branch and saves the social token and identifier.
                implementation.doLogin(info, implementation.mSocialNetworkID)
            } else if (AccountHelper.processRegistrationBasedOnLimitCount(
                    implementation!!.getActivity(), false, null,
                    null
                )
            ) {
                // continueRegistration reads the names and opt-ins from the intent. The public
                // wrapper passes an empty Intent when it gets none, so the held names and e-mail
                // are kept and the opt-ins read as false.
                implementation.continueRegistration(activityIntent)
            }
        }

        /**
         * Telemetry wrapper for the missing-social-profile error.
         */
        @JvmStatic
        fun handleSocialProfileNotExistErrorAdvice(
            implementation: AccountAuthenticatorImplementation,
            socialNetworkId: Int,
            exception: McDException,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            handleSocialProfileNotExistErrorBody(
                implementation,
                socialNetworkId,
                exception,
                thisJoinPoint
            )
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) telemetryManager.trackMethodCall(thisJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleSocialProfileNotExistErrorBody(
            implementation: AccountAuthenticatorImplementation,
            socialNetworkId: Int,
            exception: McDException,
            thisJoinPoint: JoinPoint?
        ) {
            // Social-registration handling runs only for a positive network id with a cached
            // social response. The error message is shown only when registration handling does
            // not start.
            if (socialNetworkId > 0 && implementation.mSocialLoginResponse != null) {
                implementation.handleSocialUserNonExistedError()
            } else {
                implementation.showAuthenticationErrorMessage(exception)
            }
        }

        /**
         * Telemetry wrapper for starting a registration from a social sign-in that has no account.
         */
        @JvmStatic
        fun handleSocialUserNonExistedErrorAdvice(
            implementation: AccountAuthenticatorImplementation,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            handleSocialUserNonExistedErrorBody(implementation, thisJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) telemetryManager.trackMethodCall(thisJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Logs out of the social provider first, then starts registration from the cached social
         * response. Every field of that response is read with !!, so this relies on the caller's
         * check that mSocialLoginResponse is set.
         */
        @JvmStatic
        fun handleSocialUserNonExistedErrorBody(
            implementation: AccountAuthenticatorImplementation,
            thisJoinPoint: JoinPoint?
        ) {
            val authenticator = implementation.mSocialAuthenticator
            authenticator?.logout(implementation.getActivity())

            // processRegistrationBasedOnLimitCount shows an error instead of registering once the
            // stored count has reached the configured limit.
            implementation.processRegistrationBasedOnLimitCount(
                implementation.mSocialLoginResponse!!.channelID,
                implementation.mSocialLoginResponse!!.token,
                implementation.mSocialLoginResponse!!.userID,
                implementation.mSocialLoginResponse!!.emailID,
                implementation.mSocialLoginResponse!!.firstName,
                implementation.mSocialLoginResponse!!.lastName
            )
        }

        /**
         * Telemetry wrapper for a successful token response.
         */
        @JvmStatic
        fun handleSuccessfulLoginResponseAdvice(
            implementation: AccountAuthenticatorImplementation,
            socialNetworkId: Int,
            loginRequest: LoginInfo?,
            joinPoint: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            handleSuccessfulLoginResponseBody(
                implementation,
                socialNetworkId,
                loginRequest,
                thisJoinPoint
            )
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) telemetryManager.trackMethodCall(thisJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Runs after the server accepts the credentials and before the profile is known. It
         * records the success, saves or clears the social identity, then either refuses a magic
         * link for an already signed-in user or goes on to fetchCustomerProfile.
         */
        @JvmStatic
        fun handleSuccessfulLoginResponseBody(
            implementation: AccountAuthenticatorImplementation,
            socialNetworkId: Int, loginRequest: LoginInfo?,
            thisJoinPoint: JoinPoint?
        ) {
            // These two writes happen before the early return below, so they hold even on the
            // logout-flow path.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("isLoginSuccessful", true)
            AccountHelper.setIsFallBackEnabled(false)

            // Fetch offers in the background unless deals are listed by store
            if (!AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.dealListByStoreId")) {
                // Fire-and-forget: fetchOffers runs on an io thread and the returned Disposable is
                // not added to mDisposable.
                Completable.fromAction(Action { implementation.fetchOffers() }).subscribeOn(Schedulers.io()).subscribe()
            }
            // A login that completes while isLogoutFlow is set stops here. The flag is removed, so
            // it affects only one login, and no profile fetch, broadcast or identity save happens.
            if (DataSourceHelper.getLocalCacheManagerDataSource()
                    .getBoolean("isLogoutFlow", false)
            ) {
                DataSourceHelper.getLocalCacheManagerDataSource()
                    .remove("isLogoutFlow")
                return
            }

            PerfAnalyticsInteractor.getInstance().trackUserAction("loginFailed")

            Completable.fromAction(Action { implementation.fetchOffers() }).subscribeOn(Schedulers.io()).subscribe()
            // Records that at least one login has succeeded, then posts LOGIN_COMPLETED without
            // extras; the failure path posts the same action with EXTRA_MESSAGE.
            AppCoreUtils.putBooleanInSharedPreference("HAS_SUCCESSFUL_LOGIN", true)
            val intent = Intent("LOGIN_COMPLETED")
            //broadcast an event
            DataSourceHelper.getNotificationCenterDataSource().postNotification(intent)
            // The profile interactor keeps the social identity used by later logins and by logout.
            val helper = DataSourceHelper.getAccountProfileInteractor()

            // socialNetworkId is -1 for e-mail and magic-link logins. Any other value, 0 included,
            // saves the social token, identifier and network id, and then loginRequest must not be
            // null. Example: doMagicLinkLogin passes -1 with a null request, so it takes the else
            // branch safely.
            if (socialNetworkId > -1) {
                helper.setSocialAuthToken(loginRequest!!.token)
                helper.setSocialIdentifier(loginRequest.internalId)
                helper.setPrefSavedSocialNetworkId(socialNetworkId)
                helper.setSocialLoginExecutedPostUpgrade(true)
            } else {
                // An e-mail login replaces any saved social identity with -1 and nulls.
                helper.setPrefSavedSocialNetworkId(-1)
                helper.setSocialAuthToken(null)
                helper.setSocialIdentifier(null)
                // The user name and password are stored only when inline error notifications are
                // on and a request exists; a null password is stored as an empty string.
                if (AppCoreUtils.isShowInlineNotificationsForErrorMsg() && loginRequest != null) {
                    helper.setLoginUserName(loginRequest.userName)
                    var password = ""
                    if (loginRequest.password != null) {
                        password = loginRequest.password
                    }
                    helper.setLoginPassword(password)
                }
            }
            // The current store's catalogue is pre-cached only when mobile ordering is supported.
            if (AppCoreUtils.isMobileOrderingSupported()) {
                AccountHelper.preCacheCurrentStoreCatalogIfNeeded()
            }

            // While a magic link login is in progress and AccountHelper reports a signed-in user,
            // a warning is shown and handleFailureResponse(null, null, -1) resets the login state.
            // Because the exception is null, no error breadcrumb or error reaction runs, and with
            // a magic link callback set that call does nothing at all.
            if (implementation.mIsMagicLinkInProgress && AccountHelper.isUserLoggedIn()) {
                implementation.showErrorMessege(
                    McDUtils.getString(R.string.account_login_to_continue_ios),
                    AlertType.WARNING
                )
                implementation.handleFailureResponse(null, null, -1)
                implementation.mIsMagicLinkInProgress = false
            } else {
                // Otherwise the profile is read next. The magic-link flag is cleared on both
                // branches, so a later failure shows its message again.
                implementation.fetchCustomerProfile(loginRequest, socialNetworkId)
                implementation.mIsMagicLinkInProgress = false
            }
        }

        /** This method handles success response
         * @param customerProfile - Customer Profile
         */
        @JvmStatic
        fun handleSuccessfulResponseAdvice(
            implementation: AccountAuthenticatorImplementation,
            customerProfile: CustomerProfile?,
            joinPoint: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            handleSuccessfulResponseBody(implementation, customerProfile, thisJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) telemetryManager.trackMethodCall(thisJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Analytics run first with whatever profile arrived, even null. A missing profile or one
         * without an e-mail is treated as a failure; otherwise the profile check carries the login
         * on.
         */
        @JvmStatic
        fun handleSuccessfulResponseBody(
            implementation: AccountAuthenticatorImplementation?,
            customerProfile: CustomerProfile?,
            thisJoinPoint: JoinPoint?
        ) {
            implementation!!.trackAnalyticsForLoginSuccess(customerProfile)
            // A profile without an e-mail cannot continue the login: the generic error is shown
            // and logoutUser is called.
            if (customerProfile == null || EmptyChecker.isEmpty(customerProfile.getEmail())) {
                implementation.showErrorMessege(
                    McDUtils.getString(R.string.generic_error_message),
                    AlertType.WARNING
                )
                implementation.logoutUser()
            } else {
                // The hashed id is set before checkProfile, which may navigate away from this
                // screen.
                ACSWrapper.setHashedDcsId(customerProfile.getHashedDcsId())
                implementation.checkProfile(customerProfile)
                //If SFMC integration
                if (ServerConfig.getSharedInstance().getBooleanForKey("salesforce.enabled")) {
                    // The SDK is requested only when the salesforce.enabled server flag is on; the
                    // listener receives this instance and the profile once the SDK is ready.
                    MarketingCloudSdk.requestSdk(MarketingCloudReadyListener(implementation, customerProfile))
                }
            }

            // Indicators stop on both branches, after any navigation started above.
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }

        /**
         * Telemetry wrapper for init.
         */
        @JvmStatic
        fun initAdvice(
            implementation: AccountAuthenticatorImplementation?,
            context: Activity?,
            accountAuthenticationView: AccountAuthenticationView,
            listener: SocialLoginCallback?,
            joinPoint: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            initBody(implementation, context, accountAuthenticationView, listener, thisJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) telemetryManager.trackMethodCall(thisJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Must run before any flow. It creates a new CompositeDisposable, replacing any earlier
         * one, and stores the view, the activity (weakly), the social listener, a new GDPR
         * presenter and the limit-registration flag from configuration.
         */
        @JvmStatic
        fun initBody(

            implementation: AccountAuthenticatorImplementation?,
            activity: Activity?,
            accountAuthenticationView: AccountAuthenticationView?,
            listener: SocialLoginCallback?,
            thisJoinPoint: JoinPoint?
        ) {
            implementation!!.mDisposable = CompositeDisposable()
            implementation.mView = accountAuthenticationView
            // Wrapping a null activity gives a reference whose get returns null, so every
            // activity-dependent step is skipped.
            implementation.mContext = WeakReference(activity)
            implementation.mListener = listener
            implementation.mGDPRPresenter = GDPRPresenterImpl()
            implementation.mLimitRegsistrationEnabled = AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.limitRegistrationEnabled")
        }

        /**
         * Telemetry wrapper for starting the location step.
         */
        @JvmStatic
        fun initializePushAdvice(
            implementation: AccountAuthenticatorImplementation,
            joinPoint: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            initializePushBody(implementation, thisJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) telemetryManager.trackMethodCall(thisJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * With fine location permission, a new LocationHelper starts the location step with this
         * instance as its listener, and its result comes back through restaurantObtained or
         * callLoginSuccess. Without the permission, the view asks for it, and the answer arrives
         * in onRequestPermissionsResult.
         */
        @JvmStatic
        fun initializePushBody(
            implementation: AccountAuthenticatorImplementation?,
            thisJoinPoint: JoinPoint?
        ) {
            if (PermissionUtil.isPermissionGranted(
                    ApplicationContext.getAppContext(),
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            ) {
                // A new helper replaces the previous one on every call.
                implementation!!.mLocationHelper = LocationHelper()
                implementation.mLocationHelper!!.initializePush(
                    implementation,
                    ApplicationContext.getAppContext()
                )
            } else {
                implementation!!.mView?.requestLocationPermisson()
            }
        }

        /**
         * Telemetry wrapper for the sign-in that follows a social registration.
         */
        @JvmStatic
        fun initiateSocialLoginAdvice(
            implementation: AccountAuthenticatorImplementation,
            socialNetworkId: Int,
            socialIdentifier: String?,
            token: String?,
            joinPoint: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            initiateSocialLoginBody(
                implementation,
                socialNetworkId,
                socialIdentifier,
                token,
                thisJoinPoint
            )
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) telemetryManager.trackMethodCall(thisJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Runs after the server has registered a social account. It records the registration
         * events, marks a new user, and then shows a success notice and signs in, or sends the
         * user to the login tab, depending on the activation settings.
         */
        @JvmStatic
        fun initiateSocialLoginBody(
            implementation: AccountAuthenticatorImplementation?,
            socialNetworkId: Int,
            socialIdentifier: String?,
            token: String?,
            thisJoinPoint: JoinPoint?
        ) {
            // The register events are recorded before any branch, so they are set even when the
            // user is sent to the login tab.
            DataSourceHelper.getHomeHelper().setMomentEventTypeOccurred("register")
            DataSourceHelper.getHomeDashboardHelper().setHeroEventTypeOccurred("register")
            DataSourceHelper.getPromoHelper().setRegisterEventOccurred()
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_NEW_USER", true)
            DataSourceHelper.getHomeDashboardHelper().setCanShowShimmer(true)

            /**
             * Check for config property "requireActivationSocial"
             * If disabled, show a success message and log in directly.
             * If enabled and email verification is on, send the user to the login screen;
             * otherwise log in directly.
             */
            if (!AppConfigurationManager.getConfiguration().getBooleanForKey("requireActivationSocial")) {
                // Showing the success notice does not stop the flow: execution falls through to
                // the social sign-in below.
                implementation!!.mView?.activity?.showErrorNotification(
                    ApplicationContext.getAppContext().getString(R.string.youre_all_set),
                    false, false, AlertType.SUCCESS
                )
            } else {
                // This is the only early return. With e-mail verification on, the login tab opens
                // with a registration notice and the user is not signed in; with it off, execution
                // falls through to the sign-in.
                if (AccountManager.getInstance().getAccountConfiguration().emailVerification) {
                    AnalyticsHelper.getOrInitInstance()
                        .trackLegacyAction("Form Success", "Sign In")
                    val intent = Intent(
                        ApplicationContext.getAppContext(),
                        LoginRegistrationTabActivity::class.java
                    )
                    intent.putExtra(
                        "NOTIFICATION_TYPE",
                        AppCoreConstants.NotificationType.REGISTER
                    )
                    intent.putExtra(
                        "LAUNCH_LOGIN", true
                    )
                    // HOME becomes the post-login target of the later login from the tab screen.
                    AccountHelperExtended.setPostLoginActivity(AppCoreConstants.ActivityType.HOME)
                    implementation!!.mView?.launchActivityWithAnimation(intent)
                    implementation.mView?.finish()
                    return
                }
            }

            // The social token, identifier and network id are saved before the login request
            // starts.
            val helper = DataSourceHelper.getAccountProfileInteractor()
            helper.setSocialAuthToken(token)
            helper.setSocialIdentifier(socialIdentifier)
            helper.setPrefSavedSocialNetworkId(socialNetworkId)
            implementation!!.doLogin(
                implementation.getSocialLoginRequest(
                    socialNetworkId,
                    socialIdentifier,
                    token
                ),
                socialNetworkId
            )
        }

        /**
         * Telemetry wrapper for disposing of the terms validator.
         */
        @JvmStatic
        fun invalidateTermsAndConditionsValidatorAdvice(
            implementation: AccountAuthenticatorImplementation, joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            invalidateTermsAndConditionsValidatorBody(implementation, thisJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) telemetryManager.trackMethodCall(thisJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Does nothing when no validator exists. Otherwise silent login is turned off and the
         * validator is disposed; the field still holds the disposed validator.
         */
        @JvmStatic
        fun invalidateTermsAndConditionsValidatorBody(
            implementation: AccountAuthenticatorImplementation?,
            thisJoinPoint: JoinPoint?
        ) {
            if (implementation!!.mTermsAndConditionsValidator != null) {
                implementation.setAutoLogin(false)
                implementation.mTermsAndConditionsValidator!!.dispose()
            }
        }

        /**
         * Telemetry wrapper; the Boolean result is boxed into o and reported.
         */
        @JvmStatic
        fun isActivityAliveAdvice(
            implementation: AccountAuthenticatorImplementation,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            val o: Any = isActivityAliveBody(implementation, thisJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) telemetryManager.trackMethodCall(thisJoinPoint, 0L, 0L, o)
            return o
        }

        /**
         * False when the weak reference is empty, has been cleared by cleanUp, or when the
         * activity is finishing. Only isFinishing is checked, so an activity that has been
         * destroyed without finishing counts as alive.
         */
        @JvmStatic
        fun isActivityAliveBody(
            implementation: AccountAuthenticatorImplementation?,
            thisJoinPoint: JoinPoint?
        ): Boolean {
            val activity = implementation!!.getActivity()
            return activity != null && !activity.isFinishing
        }

        /**
         * True when any subscription has id 24 or 25, whatever its opt-in status; an empty list
         * gives false. This differs from isPresentBody, which also requires the opt-in.
         */
        @JvmStatic
        fun isLoyaltyMemberBody(implementation: AccountAuthenticatorImplementation?,
            profile: CustomerProfile,
            thisJoinPoint: JoinPoint?
        ): Boolean {
            if (ListUtils.isEmpty(profile.getSubscriptions())) return false
            // Subscription ids "24" and "25" mark a loyalty member
            for (subscription in profile.getSubscriptions()) {
                val id = subscription.subscriptionId
                if (id.equals("24") || id.equals("25")) {
                    return true
                }
            }
            return false
        }

        /**
         * Returns the opt-in of the first subscription whose id is 24 or 25, and later 24 or 25
         * entries are not looked at. Example: [25 with N, 24 with Y] gives false, and a list
         * without either id gives false. The list is not checked for emptiness or null.
         */
        @JvmStatic
        fun isPresentBody(
            implementation: AccountAuthenticatorImplementation?,
            profile: CustomerProfile,
            thisJoinPoint: JoinPoint?
        ): Boolean {
            for (subscription in profile.getSubscriptions()) {
                if (subscription.subscriptionId.equals("24") || subscription.subscriptionId.equals("25")) {
                    // Only the exact string Y counts as opted in.
                    return subscription.optInStatus.equals("Y")
                }
            }
            return false
        }

        /**
         * Telemetry wrapper that boxes the membership result.
         */
        @JvmStatic
        fun isLoyaltyMemberAdvice(
            implementation: AccountAuthenticatorImplementation,
            profile: CustomerProfile,
            joinPoint: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            val o: Any = isLoyaltyMemberBody(implementation, profile, thisJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) telemetryManager.trackMethodCall(thisJoinPoint, 0L, 0L, o)
            return o
        }

        /**
         * True as soon as any of ids 21, 22, 23 or 26 is present, regardless of opt-in.
         * getLoyaltySubscriptionDataGDPR adds all four, so after it runs this returns true.
         */
        @JvmStatic
        fun isPresentGDPRBody(implementation: AccountAuthenticatorImplementation?,
            profile: CustomerProfile,
            thisJoinPoint: JoinPoint?
        ): Boolean {
            for (subscription in profile.getSubscriptions()) {
                if (subscription.subscriptionId.equals("21") ||
                    subscription.subscriptionId.equals("22") ||
                    subscription.subscriptionId.equals("23") ||
                    subscription.subscriptionId.equals("26")
                ) {
                    return true
                }
            }
            return false
        }

        /**
         * Telemetry wrapper for the GDPR subscription check.
         */
        @JvmStatic
        fun isPresentGDPRAdvice(
            implementation: AccountAuthenticatorImplementation,
            profile: CustomerProfile,
            joinPoint: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            val o: Any = isPresentGDPRBody(implementation, profile, thisJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) telemetryManager.trackMethodCall(thisJoinPoint, 0L, 0L, o)
            return o
        }

        /**
         * First logout step after the server call: it removes stored user data through
         * ClearCache.removeUserData(true), whatever Boolean the server returned.
         */
        @JvmStatic
        fun aroundPerformLogoutRemoveData(bool: Boolean?, joinPoint: JoinPoint?) =
                ClearCache.removeUserData(true)

        // Runs the intercepted body and reports its result to the telemetry manager, when there is one.
        @JvmStatic
        fun aroundPerformLogoutRemoveDataAdvice(bool: Boolean?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val source = aroundPerformLogoutRemoveData(bool, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, source)
            }
            return source
        }

        /**
         * Called from doOnEvent, so it runs on success and on error alike, and indicators stop
         * whenever the logout Single ends.
         */
        @JvmStatic
        fun aroundPerformLogoutStop(bool: Boolean?, throwable: Throwable?, joinPoint: JoinPoint?) =
                AppDialogUtilsExtended.stopAllActivityIndicators()

        /**
         * Telemetry wrapper for the stop step.
         */
        @JvmStatic
        fun aroundPerformLogoutStopAdvice(bool: Boolean?, throwable: Throwable?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundPerformLogoutStop(bool, throwable, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Telemetry wrapper around isPresentBody that boxes its result.
         */
        @JvmStatic
        fun aroundIsPresentAdvice(`object`: AccountAuthenticatorImplementation, customerProfile: CustomerProfile, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isPresentBody(`object`, customerProfile, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Membership counts only with loyalty on, GDPR off and pilot mode off; then it is the
         * opt-in of the first 24 or 25 subscription. Example: loyalty on and GDPR on gives false
         * without reading the profile.
         */
        @JvmStatic
        fun aroundIsUserLoyaltyMember(`object`: AccountAuthenticatorImplementation, customerProfile: CustomerProfile, joinPoint: JoinPoint?): Boolean {
            return if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && !DataSourceHelper.getAccountProfileInteractor().isGDPREnabled() && !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()) {
                `object`.isPresent(customerProfile)
            } else
                false
        }

        /**
         * Telemetry wrapper for the membership check.
         */
        @JvmStatic
        fun aroundIsUserLoyaltyMemberAdvice(`object`: AccountAuthenticatorImplementation, customerProfile: CustomerProfile, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(aroundIsUserLoyaltyMember(`object`, customerProfile, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Fills registrationInfo.subscriptions from the opt-ins held on the object, using the
         * first scheme that applies (GDPR pilot, GDPR single loyalty, CCPA loyalty, or the
         * default), and then registers the account on the server.
         */
        @JvmStatic
        fun aroundDoSocialRegistrationLambda(`object`: AccountAuthenticatorImplementation, registrationInfo: RegistrationInfo, joinPoint: JoinPoint?) {
            if (`object`.mGDPRPresenter!!.isGdprSubscriptionEnabled()) {
                // Within GDPR, pilot mode passes mSubscribed and mIsOfferSubscribed, while the
                // single-loyalty scheme passes mIsLoyaltyOptedIn and mSubscribed.
                if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()) {
                    `object`.updateLoyalty1836GdprSubscriptions(registrationInfo, `object`.mSubscribed, `object`.mIsOfferSubscribed)
                } else {
                    `object`.updateSingleLoyaltyGdprSubscriptions(registrationInfo, `object`.mIsLoyaltyOptedIn, `object`.mSubscribed)
                }
            } else if (CCPAAccountHelper.isCCPARRLoyaltyEnabled()) {
                `object`.updateCCPASubscriptions(registrationInfo, `object`.mSubscribed, `object`.mIsCcpaOptedIn)
            } else {
                // Default scheme: only the e-mail and offers choices are written.
                SubscriptionHelper.updateCustomerSubscriptions(registrationInfo, `object`.mSubscribed, `object`.mIsOfferSubscribed)
            }
            // With GDPR on, the e-mail and offers choices also go to the analytics context as the
            // helper's boolean strings.
            if (DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
                AnalyticsHelper.getOrInitInstance().setContextData("user.email", AnalyticsUtils.getInstance().getBooleanValue(`object`.mSubscribed))
                AnalyticsHelper.getOrInitInstance().setContextData("user.offers", AnalyticsUtils.getInstance().getBooleanValue(`object`.mIsOfferSubscribed))
            }
            // mIsLoyaltyOptedIn is passed as isMigratedUser. When it is true,
            // socialRegistrationObserver ends in onLoginSuccess instead of initiateSocialLogin.
            `object`.socialRegistrationOnServer(registrationInfo, `object`.mSocialNetworkID, `object`.mUserID, `object`.mToken, `object`.mIsLoyaltyOptedIn)
        }

        /**
         * Telemetry wrapper for the registration lambda.
         */
        @JvmStatic
        fun aroundDoSocialRegistrationLambdaAdvice(`object`: AccountAuthenticatorImplementation, registrationInfo: RegistrationInfo, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundDoSocialRegistrationLambda(`object`, registrationInfo, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Opens the account screen when the view is in the foreground, or when the cached profile
         * has info and the login was social; && binds tighter than ||, so the foreground check
         * alone is enough.
         */
        @JvmStatic
        fun aroundLaunchAccountIntent(`object`: AccountAuthenticatorImplementation, joinPoint: JoinPoint?) {
            // The profile is read with a blocking get on the caller's thread.
            val customerProfile = AccountHelper.getCustomerProfileBlockingGet(null)
            if (`object`.mView?.isActivityForeground == true || customerProfile?.info != null && AccountCacheManager.getInstance().isSocialLogin()) {
                val intent = Intent(ApplicationContext.getContext(), AccountActivity::class.java)
                intent.putExtra("MENU_NAME", ApplicationContext.getContext().getString(R.string.home_str))
                // A reset-password origin chooses the RESET_PASSWORD notice, and any other origin
                // chooses LOGIN.
                if (AppCoreConstants.isFromResetPassword())
                    intent.putExtra("NOTIFICATION_TYPE", AppCoreConstants.NotificationType.RESET_PASSWORD)
                else
                    intent.putExtra("NOTIFICATION_TYPE", AppCoreConstants.NotificationType.LOGIN)
                val fragmentIntent = `object`.mView?.modifyIntentForFragment(intent)
                AppCoreConstants.setCurrentFragmentType(AppCoreConstants.FragmentType.ACCOUNT)
                // A null intent (no view, or no intent returned by the view) returns without
                // launching, but the ACCOUNT fragment type set just above stays.
                `object`.mView?.launchActivityWithAnimation(fragmentIntent ?: return)
            }
        }

        /**
         * Telemetry wrapper for opening the account screen.
         */
        @JvmStatic
        fun aroundLaunchAccountIntentAdvice(`object`: AccountAuthenticatorImplementation, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundLaunchAccountIntent(`object`, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundLaunchDealActivityIfLogin(`object`: AccountAuthenticatorImplementation, joinPoint: JoinPoint?) {
            // Deals open only for a signed-in customer; otherwise nothing happens.
            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
                `object`.launchDealActivity()
            }
        }

        /**
         * Telemetry wrapper for the signed-in check before opening deals.
         */
        @JvmStatic
        fun aroundLaunchDealActivityIfLoginAdvice(`object`: AccountAuthenticatorImplementation, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundLaunchDealActivityIfLogin(`object`, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Acts only when DEALS is the post-login target, compared by identity; any other target
         * does nothing.
         */
        @JvmStatic
        fun aroundLaunchDealActivity(`object`: AccountAuthenticatorImplementation, joinPoint: JoinPoint?) {
            if (AccountHelperExtended.getPostLoginActivity() === AppCoreConstants.ActivityType.DEALS) {
                val intent = Intent()
                // The home-navigation flag is used up: it is read, reset to false and passed on as
                // NAVIGATION_FROM_HOME.
                if (AppCoreConstants.isNavigationFromHomeScreen()) {
                    AppCoreConstants.setNavigationFromHomeScreen(false)
                    intent.putExtra("NAVIGATION_FROM_HOME", true)
                }
                intent.putExtra("HOSTNAME", `object`.mDeepLinkHostName)
                intent.putExtra("NAVIGATION_FROM_DEEPLINK", `object`.mIsNavFromDeepLink)
                // A pending deep link intent takes the place of the one built here
                val launchIntent = if (`object`.getDeepLinkIntent() != null && `object`.getDeepLinkIntent()?.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false) == true)
                    `object`.getDeepLinkIntent()
                else
                    intent
                // launchIntent cannot be null here; the elvis operator only satisfies the type.
                `object`.mView?.launchDealActivity(launchIntent ?: intent)
            }
        }

        /**
         * Telemetry wrapper for opening deals.
         */
        @JvmStatic
        fun aroundLaunchDealActivityAdvice(`object`: AccountAuthenticatorImplementation, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundLaunchDealActivity(`object`, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * With a live activity, the tab screen shows its inactive-device overlay, and the
         * new-password screen is replaced by the tab screen with DEVICE_NOT_ACTIVE data; any other
         * activity gets nothing. With no live activity, the login callback receives the error code
         * instead.
         */
        @JvmStatic
        fun aroundLaunchLoginRegistrationTab(`object`: AccountAuthenticatorImplementation, errorCode: Int, joinPoint: JoinPoint?) {
            if (AppCoreUtils.isActivityAlive(`object`.getActivity())) {
                val activity = `object`.getActivity()
                // A nullable type check would also match null, but the alive check above has
                // already excluded null.
                if (activity is LoginRegistrationTabActivity?) {
                    (activity as LoginRegistrationTabActivity?)?.showInActiveDeviceErrorOverlay()
                } else if (activity is DCSNewPasswordActivity?) {
                    val intent = Intent(ApplicationContext.getContext(), LoginRegistrationTabActivity::class.java)
                    intent.putExtra("ACTIVITY_DATA", "DEVICE_NOT_ACTIVE")
                    intent.putExtra("RESET_PASSWORD_SUCCESS_MESSAGE", McDUtils.getString(R.string.reset_password_notification))
                    // CLEAR_TOP brings an existing tab screen back instead of stacking a second
                    // one.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    `object`.mView?.launchActivityWithAnimation(intent)
                    `object`.mView?.finish()
                }
            } else if (`object`.mLoginCallback != null) {
                `object`.mLoginCallback!!.onErrorResponse(errorCode)
            }
        }

        /**
         * Telemetry wrapper for the inactive-device handling.
         */
        @JvmStatic
        fun aroundLaunchLoginRegistrationTabAdvice(`object`: AccountAuthenticatorImplementation, errorCode: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundLaunchLoginRegistrationTab(`object`, errorCode, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Runs only in the foreground; SHOW_ORDER_WALL is set for the PICK_UP and BOTH order
         * types, compared by identity.
         */
        @JvmStatic
        fun aroundLaunchOrderActivity(`object`: AccountAuthenticatorImplementation, joinPoint: JoinPoint?) {
            if (`object`.mView?.isActivityForeground == true) {
                val intent = Intent()
                if (AppCoreConstants.isNavigationFromHomeScreen()) {
                    AppCoreConstants.setNavigationFromHomeScreen(false)
                    intent.putExtra("NAVIGATION_FROM_HOME", true)
                }
                if (DataSourceHelper.getHomeHelper().getOrderType() === AppCoreConstants.OrderType.PICK_UP || DataSourceHelper.getHomeHelper().getOrderType() === AppCoreConstants.OrderType.BOTH)
                    intent.putExtra("SHOW_ORDER_WALL", true)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                `object`.mView?.launchOrderActivity(intent)
            }
        }

        /**
         * Telemetry wrapper for opening ordering.
         */
        @JvmStatic
        fun aroundLaunchOrderActivityAdvice(`object`: AccountAuthenticatorImplementation, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundLaunchOrderActivity(`object`, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * If a home launch is pending, home opens first (welcome notice off, legal road block
         * marked as shown when that feature is on) and the pending flag is cleared. The terms
         * screen then opens on top, with loginType in its extras, when the activity is alive.
         */
        @JvmStatic
        fun aroundLaunchTandCWindow(`object`: AccountAuthenticatorImplementation, loginType: AppCoreConstants.LoginType, joinPoint: JoinPoint?) {
            if (AppCoreConstants.isLaunchHomeScreen()) {
                NavigationUtil.setShouldShowWelcomeNotification(false)
                if (AppCoreUtils.isLegalRoadBlockFeatureEnabled()) {
                    AppCoreUtils.setLegalRoadBlockScreenShown(true)
                }
                `object`.mView?.launchHomeScreenActivity()
                AppCoreConstants.setLaunchHomeScreen(false)
            }
            // The indicator stops even when the terms screen is not opened.
            `object`.mView?.stopActivityIndicator()
            if (`object`.isActivityAlive()) {
                val intent = Intent(`object`.getActivity(), TermsAndConditionsActivity::class.java)
                val extras = Bundle()
                extras.putSerializable("loginType", loginType)
                `object`.mView?.launchTandCWindow(intent, extras)
            }
        }

        /**
         * Telemetry wrapper for the terms screen.
         */
        @JvmStatic
        fun aroundLaunchTandCWindowAdvice(`object`: AccountAuthenticatorImplementation, loginType: AppCoreConstants.LoginType, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundLaunchTandCWindow(`object`, loginType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Returns the connector's Single without subscribing to it; the caller subscribes.
         */
        @JvmStatic
        fun aroundLocationEvent(`object`: AccountAuthenticatorImplementation, locationEventInfo: LocationEventInfo, joinPoint: JoinPoint?): Single<*> =
                AccountDataSourceConnector.getInstance().locationEvent(locationEventInfo)

        /**
         * Telemetry wrapper that reports the unsubscribed Single itself as the result.
         */
        @JvmStatic
        fun aroundLocationEventAdvice(`object`: AccountAuthenticatorImplementation, locationEventInfo: LocationEventInfo, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val single = aroundLocationEvent(`object`, locationEventInfo, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        /**
         * Creates a new observer on each call and adds it to mDisposable, so disposeObservers can
         * cancel a pending location fetch.
         */
        @JvmStatic
        fun aroundLocationObserver(`object`: AccountAuthenticatorImplementation, joinPoint: JoinPoint?): McDObserver<*> {
            val observer = LocationEventObserver(`object`)
            `object`.mDisposable?.add(observer)
            return observer
        }

        /**
         * Telemetry wrapper for creating the location observer.
         */
        @JvmStatic
        fun aroundLocationObserverAdvice(`object`: AccountAuthenticatorImplementation, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val observer = aroundLocationObserver(`object`, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, observer)
            }
            return observer
        }

        /**
         * Silent login: the silent flag is true, so no spinner is shown, the breadcrumb type is
         * Auto, and mLoginCallback keeps its earlier value.
         */
        @JvmStatic
        fun aroundAutoLogin(`object`: AccountAuthenticatorImplementation, userName: String?, password: String?, joinPoint: JoinPoint?) {
            `object`.doDefaultLogin(`object`.getTraditionalLoginRequest(userName, password), true, "Auto")
        }

        /**
         * Telemetry wrapper for the silent login.
         */
        @JvmStatic
        fun aroundAutoLoginAdvice(`object`: AccountAuthenticatorImplementation, userName: String?, password: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundAutoLogin(`object`, userName, password, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Sets the callback before the request, so errors from this login reach it through
         * showErrorMessege.
         */
        @JvmStatic
        fun aroundLoginWithCallback(`object`: AccountAuthenticatorImplementation, userName: String?, password: String?, loginCallback: ILoginCallback?, autoLogin: Boolean, loginMode: String?, joinPoint: JoinPoint?) {
            `object`.mLoginCallback = loginCallback
            `object`.doDefaultLogin(`object`.getTraditionalLoginRequest(userName, password), autoLogin, loginMode)
        }

        /**
         * Telemetry wrapper for the login with a caller-chosen mode.
         */
        @JvmStatic
        fun aroundLoginWithCallbackAdvice(`object`: AccountAuthenticatorImplementation, userName: String?, password: String?, loginCallback: ILoginCallback?, autoLogin: Boolean, loginMode: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundLoginWithCallback(`object`, userName, password, loginCallback, autoLogin, loginMode, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Stores the callback and the deep-link target (used later by launchDealActivity) before a
         * Manual login that is not silent.
         */
        @JvmStatic
        fun aroundManualLogin(`object`: AccountAuthenticatorImplementation, userName: String?, password: String?, loginCallback: ILoginCallback?, deepLinkHostName: String?, isNavFromDeepLink: Boolean, joinPoint: JoinPoint?) {
            `object`.mLoginCallback = loginCallback
            `object`.mDeepLinkHostName = deepLinkHostName
            `object`.mIsNavFromDeepLink = isNavFromDeepLink
            `object`.doDefaultLogin(`object`.getTraditionalLoginRequest(userName, password), false, "Manual")
        }

        /**
         * Telemetry wrapper for the manual login.
         */
        @JvmStatic
        fun aroundManualLoginAdvice(`object`: AccountAuthenticatorImplementation, userName: String?, password: String?, loginCallback: ILoginCallback?, deepLinkHostName: String?, isNavFromDeepLink: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundManualLogin(`object`, userName, password, loginCallback, deepLinkHostName, isNavFromDeepLink, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Clears local state synchronously (registration flags, basket, cached orders, current
         * restaurant, favourites, loyalty data, push counter, coachmark) and logs out of the saved
         * social provider. It then returns performLogout's Single, which makes the server logout
         * only when subscribed.
         */
        @JvmStatic
        fun aroundLogoutUser(`object`: AccountAuthenticatorImplementation, joinPoint: JoinPoint?): Single<Boolean> {
            DataSourceHelper.getHomeHelper().resetRegistrationFlagForceFully()
            DataSourceHelper.getPromoHelper().resetRegisterEventFlagsForcefully()
            DataSourceHelper.getOrderingManagerHelper().clearBasket()
            DataSourceHelper.getOrderModuleInteractor().deleteRecentCachedDeliveryOrder()
            DataSourceHelper.getOneApDeliveryModuleInteractor().deleteRecentCachedOneAppDeliveryOrder()
            DataSourceHelper.getStoreHelper().setCurrentRestaurant(null)
            DataSourceHelper.getOrderModuleInteractor().clearFavouriteProductList()
            // The provider class is looked up from the saved network id and created by reflection;
            // a missing class name or instance skips the provider logout.
            val channelPackage = AppCoreUtils.getSocialChannel(AccountCacheManager.getInstance().getPrefSocialNetworkId())
            if (channelPackage != null) {
                val socialLoginAuthenticator = AppCoreUtils.getClassInstance(channelPackage) as SocialLoginAuthenticatorInterface?
                if (socialLoginAuthenticator != null) {
                    socialLoginAuthenticator.logout(`object`.getActivity())
                }
            }
            // Delivery data is reset only when mobile ordering and delivery are both on.
            if (AppCoreUtils.isMobileOrderingSupported() && DataSourceHelper.getOrderModuleInteractor().isDeliverEnabled()) {
                DataSourceHelper.getOrderModuleInteractor().resetFulfillmentSettings()
                DataSourceHelper.getDeliveryModuleInteractor().resetOneAppFulfillmentData()
                DataSourceHelper.getOrderModuleInteractor().clearDeliveryPartnerAuthData(`object`.getActivity())
            }
            ClearCache.clearLoyaltyData()
            // Resetting the counter lets the next session call initializePush up to three times
            // again.
            mPushCounter = 0
            AppCoreUtils.setOnBoardingCoachmarkStatus(false)
            return `object`.performLogout()
        }

        /**
         * Telemetry wrapper that reports the logout Single.
         */
        @JvmStatic
        fun aroundLogoutUserAdvice(`object`: AccountAuthenticatorImplementation, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val single = aroundLogoutUser(`object`, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        /**
         * Static parts declared apart from the others; ajc$preClinit assigns them like the rest.
         */
        @JvmField
        var `ajc$tjp_53`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_59`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_71`: JoinPoint.StaticPart? = null

        /**
         * Records a new e-mail registration (registration count, analytics, local cache, register
         * events). It returns true, with indicators stopped, when e-mail verification is enabled,
         * and false otherwise, in which case it leaves the next step to the caller.
         */
        @JvmStatic
        fun successfulNewRegistrationFlow_aroundBody116(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo?, point: JoinPoint?): Boolean {
            implementation.processRegistrationMaxLimit()
            AnalyticsHelper.getOrInitInstance().trackPageOnly("Email Registration")
            // Without GDPR, the hashed e-mail context value is cleared and user.email comes from
            // subscription 10: its opt-in mapped by getOptInValue, or Anonymous when that
            // subscription is missing.
            if (!DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
                AnalyticsHelper.getOrInitInstance().setContextData("user.hashedEmail", "")
            }
            val interactor: AccountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
            if (!DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
                // info is force-unwrapped, so a null registration throws at this point.
                val subscription: CustomerSubscription? = interactor.getCustomerSubscriptionForId(info!!.subscriptions, "10")
                val optIn = if (subscription != null) {
                    AnalyticsUtils.getInstance().getOptInValue(subscription.optInStatus)
                } else {
                    "Anonymous"
                }
                AnalyticsHelper.getOrInitInstance().setContextData("user.email", optIn)
                AnalyticsHelper.getOrInitInstance().setContextData("user.offers", "")
                AnalyticsHelper.getOrInitInstance().setContextData("user.data", "")
            }
            Analytics.trackEvent(if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) "GMA Loyalty Enrollment" else "GMA Registration")
            // The shared local cache is cleared before IS_NEW_USER and the register events are
            // written, so those survive the clear.
            LocalCacheManager.getSharedInstance().clear()
            implementation.captureAnalyticsOnRegisterSuccess(info!!)
            DataSourceHelper.getHomeHelper().setMomentEventTypeOccurred("register")
            DataSourceHelper.getPromoHelper().setRegisterEventOccurred()
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_NEW_USER", true)
            if (AccountDataSourceConnector.getInstance().isEmailVerificationEnabled()) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                return true
            }
            return false
        }

        /**
         * Telemetry wrapper that boxes and reports the verification result.
         */
        @JvmStatic
        fun `successfulNewRegistrationFlow_aroundBody117$advice`(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any = Conversions.booleanObject(successfulNewRegistrationFlow_aroundBody116(implementation, info, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        // REGISTRATION
        @JvmStatic
        fun successfulRegistration_aroundBody114(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo, point: JoinPoint?) {
            // Does the same bookkeeping as the new flow, plus a Form Success event. With e-mail
            // verification on, the tab screen opens with the e-mail and password as extras and
            // this view finishes; otherwise the new account signs in at once.
            implementation.processRegistrationMaxLimit()
            AnalyticsHelper.getOrInitInstance().trackPageOnly("Email Registration")
            if (!DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
                AnalyticsHelper.getOrInitInstance().setContextData("user.hashedEmail", "")
            }
            val interactor: AccountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
            val optIn: String
            if (!DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
                val subscription: CustomerSubscription? = interactor.getCustomerSubscriptionForId(info.subscriptions, "10")
                optIn = if (subscription != null) {
                    AnalyticsUtils.getInstance().getOptInValue(subscription.optInStatus)
                } else {
                    "Anonymous"
                }
                AnalyticsHelper.getOrInitInstance().setContextData("user.email",
                        optIn)
                AnalyticsHelper.getOrInitInstance().setContextData("user.offers", "")
                AnalyticsHelper.getOrInitInstance().setContextData("user.data", "")
            }
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Form Success",
                    "Register",
                    "Accounts > Registration Complete",
                    "25")
            Analytics.trackEvent(if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) "GMA Loyalty Enrollment" else "GMA Registration")
            LocalCacheManager.getSharedInstance().clear()
            DataSourceHelper.getHomeHelper().setMomentEventTypeOccurred("register")
            DataSourceHelper.getPromoHelper().setRegisterEventOccurred()
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_NEW_USER", true)
            // mView is force-unwrapped on this branch, so a null view throws.
            if (AccountDataSourceConnector.getInstance().isEmailVerificationEnabled()) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                val intent = Intent(ApplicationContext.getAppContext(),
                        LoginRegistrationTabActivity::class.java)
                intent.putExtra("email", info.email)
                intent.putExtra("PASSWORD", info.password)
                intent.putExtra("NOTIFICATION_TYPE", AppCoreConstants.NotificationType.REGISTER)
                intent.putExtra("LAUNCH_LOGIN", true)
                implementation.mView!!.launchActivityWithAnimation(intent)
                implementation.mView!!.finish()
                return
            }
            // Immediate sign-in with the registered credentials, as a Manual login that shows the
            // spinner.
            implementation.doDefaultLogin(implementation.getTraditionalLoginRequest(info.email, info.password), false, "Manual")
        }

        /**
         * Telemetry wrapper for the classic registration flow.
         */
        @JvmStatic
        fun `successfulRegistration_aroundBody115$advice`(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            successfulRegistration_aroundBody114(implementation, info, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Takes one of two paths by whether a social response is held. A non-social login sends
         * the postal code and the sign-in beacons. A social one sends registration beacons only
         * for a registration outside password-less mode, or for a password-less social
         * registration; any other social login sends nothing.
         */
        @JvmStatic
        fun trackAnalyticsForLoginSuccess_aroundBody162(implementation: AccountAuthenticatorImplementation, profile: CustomerProfile?, point: JoinPoint?) {
            val helper: AnalyticsHelper = AnalyticsHelper.getOrInitInstance()
            if (implementation.mSocialLoginResponse == null) {
                // The postal code comes from the first detail of the first address. An index error
                // or a null, including a null profile, is reported as handled, and the beacons
                // below still go out.
                try {
                    if (AppCoreUtils.isNotEmpty(profile!!.address)
                            && AppCoreUtils.isNotEmpty(profile.address[0].details)
                            && profile.address[0].details[0].addressLineDetail != null) {
                        helper.setContextData("user.postalCode",
                                profile.address[0].details[0].addressLineDetail.zipCode)
                    }
                } catch (e: ArrayIndexOutOfBoundsException) {
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                } catch (e: NullPointerException) {
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                }
                helper.setContextData("page.pageTypeOld", "Register > Social > Complete Your Registration")
                helper.setContextData("content.formName", "Sign-In")
                helper.setContextData("page.pageName", "Register > Sign-In Post-Activation")
                helper.setContextData("page.pageType", "Register > Sign-In Post-Activation")
                helper.trackPageView("Register > Sign-In Post-Activation", null)
                helper.trackProfileSignIn(profile, "Signed-In")
                helper.trackPageEventWithId("Form Success", "Sign In", "Accounts > Login", "30")
            } else {
                // Outside password-less mode, registration beacons are sent only when this was not
                // a sign-in.
                val isLogin = implementation.mIsLogin
                val loyaltyEnrollment = "GMA Loyalty Enrollment"
                if (!isLogin && !AccountHelper.isPasswordLessRegistrationEnabled()) {
                    implementation.trackLoyaltyGDPRONSpecificBeacon()
                    helper.setContextData("content.formName", "Social Registration > " + DataSourceHelper.getAccountProfileInteractor().getSocialProvider(DataSourceHelper.getAccountProfileInteractor().getPrefSocialNetworkId()))
                    helper.setContextData("page.pageName",
                            "Register > Social > Complete Your Registration > " + DataSourceHelper.getAccountProfileInteractor().getSocialProvider(DataSourceHelper.getAccountProfileInteractor().getPrefSocialNetworkId()))
                    helper.setContextData("page.pageType", "Register > Social > Complete Your Registration")
                    helper.trackPageView("Register > Social > Complete Your Registration", null)
                    helper.trackPageEventWithId("Form Success", "Register", "Accounts > Registration Complete", "46")
                    Analytics.trackEvent(if (!DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) "GMA Registration" else loyaltyEnrollment)
                    // mGDPRPresenter is force-unwrapped; user.data is the mapped Y or N of the
                    // user-data opt-in.
                    if (implementation.mGDPRPresenter!!.isGdprOptInEnabled()) {
                        AnalyticsHelper.getOrInitInstance().setContextData("user.data",
                                AnalyticsUtils.getInstance().getOptInValue(if (implementation.mGDPRPresenter!!.isUserDataOptedIn()) "Y" else "N"))
                    }
                } else if (AccountHelper.isPasswordLessRegistrationEnabled() && implementation.mIsRRSocialRegister) {
                    // Password-less social registration: the profile is tracked and the
                    // registration-form page is recorded.
                    helper.trackProfile(profile)
                    AnalyticsHelper.getOrInitInstance().trackPageOnly("Social Registration")
                    AnalyticsHelper.getOrInitInstance()
                            .setContextData("page.pageName",
                                    "Register > Log In or Sign Up > Start With Your Email > Social Registration Form")
                    AnalyticsHelper.getOrInitInstance().setContextData("page.pageType", "Register > Form")
                    AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Form Success", "Sign Up", "Accounts > Registration Complete", "1167")
                    Analytics.trackEvent(if (!DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) "GMA Registration" else loyaltyEnrollment)
                    if (implementation.mGDPRPresenter!!.isGdprOptInEnabled()) {
                        AnalyticsHelper.getOrInitInstance().setContextData("user.data",
                                AnalyticsUtils.getInstance().getOptInValue(if (implementation.mGDPRPresenter!!.isUserDataOptedIn()) "Y" else "N"))
                    }
                }
            }
        }

        /**
         * Telemetry wrapper for the login analytics.
         */
        @JvmStatic
        fun `trackAnalyticsForLoginSuccess_aroundBody163$advice`(implementation: AccountAuthenticatorImplementation, profile: CustomerProfile?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            trackAnalyticsForLoginSuccess_aroundBody162(implementation, profile, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Only with GDPR on: a user-data opt-in sets user.data to the mapped Y; otherwise
         * loyalty.member is set from the cached flag, compared with the string True.
         */
        @JvmStatic
        fun trackLoyaltyGDPRONSpecificBeacon_aroundBody164(implementation: AccountAuthenticatorImplementation, point: JoinPoint?) {
            if (DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
                if (implementation.mGDPRPresenter!!.isUserDataOptedIn()) {
                    AnalyticsHelper.getOrInitInstance().setContextData("user.data", AnalyticsUtils.getInstance().getOptInValue("Y"))
                } else {
                    val isLoyaltyMember = "True" == AccountHelper.isLoyaltyMemberCache()
                    AnalyticsHelper.getOrInitInstance().setContextData("loyalty.member", AnalyticsUtils.getInstance().getBooleanValue(isLoyaltyMember))
                }
            }
        }

        /**
         * Telemetry wrapper for the GDPR beacon.
         */
        @JvmStatic
        fun `trackLoyaltyGDPRONSpecificBeacon_aroundBody165$advice`(implementation: AccountAuthenticatorImplementation, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            trackLoyaltyGDPRONSpecificBeacon_aroundBody164(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Fetches policy version 1 on io and hands it to AccountAuthenticatorPolicyVersionObserver
         * on the main thread; that observer is not added to mDisposable.
         */
        @JvmStatic
        fun updateAcceptancePolicies_aroundBody210(implementation: AccountAuthenticatorImplementation, point: JoinPoint?) {
            DataSourceHelper.getAccountProfileInteractor().getPolicyVersion("1")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AccountAuthenticatorPolicyVersionObserver(implementation))
        }

        /**
         * Telemetry wrapper for the policy fetch.
         */
        @JvmStatic
        fun `updateAcceptancePolicies_aroundBody211$advice`(implementation: AccountAuthenticatorImplementation, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateAcceptancePolicies_aroundBody210(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Builds the CCPA toggle map from the field mIsCcpaOptedIn and optIn, then writes the map
         * into the registration's subscriptions.
         */
        @JvmStatic
        fun updateCCPASubscriptions_aroundBody134(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo?, optIn: Boolean, gdprOptIn: Boolean, point: JoinPoint?) {
            val map = HashMap<String, Boolean>()
            SubscriptionHelper.setCCPAToggleSubscriptions(map, implementation.mIsCcpaOptedIn, optIn)
            SubscriptionHelper.updateCustomerSubscriptions(info, map)
        }

        /**
         * Telemetry wrapper for the CCPA update.
         */
        @JvmStatic
        fun `updateCCPASubscriptions_aroundBody135$advice`(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo?, optIn: Boolean, gdprOptIn: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateCCPASubscriptions_aroundBody134(implementation, info, optIn, gdprOptIn, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Converts the subscriptions to a Realm list and sends the profile update; the result goes
         * to the loyalty upgrade observer on the main thread. Without subscribeOn, the
         * subscription happens on the caller's thread.
         */
        @JvmStatic
        fun updateCustomerProfileSubscription_aroundBody64(implementation: AccountAuthenticatorImplementation, profile: CustomerProfile, point: JoinPoint?) {
            profile.setSubscriptions(PersistenceUtil.getAsRealmList(profile.subscriptions))
            DataSourceHelper.getAccountProfileInteractor().updateProfile(profile)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(AccountAuthenticatorLoyaltyUpgradeObserver(implementation))
        }

        /**
         * Telemetry wrapper for the subscription update.
         */
        @JvmStatic
        fun `updateCustomerProfileSubscription_aroundBody65$advice`(implementation: AccountAuthenticatorImplementation, profile: CustomerProfile, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateCustomerProfileSubscription_aroundBody64(implementation, profile, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Builds the pilot-mode map from both flags and writes it into the registration's
         * subscriptions.
         */
        @JvmStatic
        fun updateLoyalty1836GdprSubscriptions_aroundBody100(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo?, optIn: Boolean, gdprOptIn: Boolean, point: JoinPoint?) {
            val map = HashMap<String, Boolean>()
            SubscriptionHelper.setLoyalty1836Subscriptions(map, gdprOptIn, optIn)
            SubscriptionHelper.updateCustomerSubscriptions(info, map)
        }

        /**
         * Telemetry wrapper for the pilot-mode update.
         */
        @JvmStatic
        fun `updateLoyalty1836GdprSubscriptions_aroundBody101$advice`(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo?, optIn: Boolean, gdprOptIn: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateLoyalty1836GdprSubscriptions_aroundBody100(implementation, info, optIn, gdprOptIn, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Does nothing for a null or empty policy. Otherwise it stores the policy, then either
         * runs getLoyaltySubscriptionData, or adds the GDPR ids when they are missing in pilot
         * mode and sends the profile at once.
         */
        @JvmStatic
        fun updatePolicy_aroundBody212(implementation: AccountAuthenticatorImplementation, policy: CustomerPolicy?, policyType: String?, profile: CustomerProfile?, point: JoinPoint?) {
            if (policy != null && !ListUtils.isEmpty(policy.policies)) {
                TermsAndConditionsHelper.setPolicy(policy, policyType)
                // The loyalty branch needs loyalty on, GDPR off, pilot mode off and no 24 or 25
                // opt-in; isPresent force-unwraps the profile, so a non-empty policy requires a
                // profile.
                if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()
                        && !DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()
                        && !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()
                        && !implementation.isPresent(profile)) {
                    implementation.getLoyaltySubscriptionData(profile!!)
                } else {
                    // In pilot mode with GDPR opt-in enabled, the four GDPR ids are added only
                    // when none is present yet.
                    if (implementation.mGDPRPresenter!!.isGdprOptInEnabled()
                            && DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()
                            && !implementation.isPresentGDPR(profile)) {
                        implementation.getLoyaltySubscriptionDataGDPR(profile!!)
                    }
                    // The response is stored as a subscription map only for a loyalty member.
                    implementation.sendUpdatedCustomerProfile(profile!!, implementation.isUserLoyaltyMember(profile))
                }
            }
        }

        /**
         * Telemetry wrapper for the policy update.
         */
        @JvmStatic
        fun `updatePolicy_aroundBody213$advice`(implementation: AccountAuthenticatorImplementation, policy: CustomerPolicy?, policyType: String?, profile: CustomerProfile?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updatePolicy_aroundBody212(implementation, policy, policyType, profile, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Builds the single-loyalty map from both flags and writes it into the registration's
         * subscriptions.
         */
        @JvmStatic
        fun updateSingleLoyaltyGdprSubscriptions_aroundBody102(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo?, optIn: Boolean, gdprOptIn: Boolean, point: JoinPoint?) {
            val map = HashMap<String, Boolean>()
            SubscriptionHelper.setLoyaltyToggleSubscriptions(map, optIn, gdprOptIn)
            SubscriptionHelper.updateCustomerSubscriptions(info, map)
        }

        /**
         * Telemetry wrapper for the single-loyalty update.
         */
        @JvmStatic
        fun `updateSingleLoyaltyGdprSubscriptions_aroundBody103$advice`(implementation: AccountAuthenticatorImplementation, info: RegistrationInfo?, optIn: Boolean, gdprOptIn: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateSingleLoyaltyGdprSubscriptions_aroundBody102(implementation, info, optIn, gdprOptIn, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        lateinit var initPoint: JoinPoint.StaticPart

        lateinit var clearAllDataPoint: JoinPoint.StaticPart

        lateinit var continueRegistrationPoint: JoinPoint.StaticPart

        lateinit var disposeObserversPoint: JoinPoint.StaticPart

        lateinit var doDefaultLoginPoint: JoinPoint.StaticPart

        lateinit var doEmailIdentityPoint: JoinPoint.StaticPart

        lateinit var doLoginPoint: JoinPoint.StaticPart

        lateinit var doMagicLinkLoginPoint: JoinPoint.StaticPart

        lateinit var handleSuccessfulLoginResponsePoint: JoinPoint.StaticPart

        lateinit var fetchOffersPoint: JoinPoint.StaticPart

        lateinit var getDealsPoint: JoinPoint.StaticPart

        lateinit var handleSocialProfileNotExistErrorPoint: JoinPoint.StaticPart

        lateinit var handleSocialUserNonExistedErrorPoint: JoinPoint.StaticPart

        lateinit var handleFrozenAccountGDPRPoint: JoinPoint.StaticPart

        lateinit var checkProfilePoint: JoinPoint.StaticPart

        lateinit var checkIfMmcKeyPresentPoint: JoinPoint.StaticPart

        lateinit var checkIfMMCUserAutoSubscripeForOfferProgramPoint: JoinPoint.StaticPart

        lateinit var checkCustomerProfileSubscriptionIdsPoint: JoinPoint.StaticPart

        lateinit var getResponseResendVerificationSuccessPoint: JoinPoint.StaticPart

        lateinit var handleResendVerificationFailureResponsePoint: JoinPoint.StaticPart

        lateinit var handleResendVerificationSuccessResponsePoint: JoinPoint.StaticPart

        lateinit var invalidateTermsAndConditionsValidatorPoint: JoinPoint.StaticPart

        lateinit var doNotGatedFlowPoint: JoinPoint.StaticPart

        lateinit var doGatedFlowPoint: JoinPoint.StaticPart

        lateinit var launchDealActivityPoint: JoinPoint.StaticPart

        lateinit var launchAccountIntentPoint: JoinPoint.StaticPart

        lateinit var doSocialRegistrationPoint: JoinPoint.StaticPart

        lateinit var doSocialRegistrationExtendedPoint: JoinPoint.StaticPart

        lateinit var initiateSocialLoginPoint: JoinPoint.StaticPart

        lateinit var getSocialLoginRequestPoint: JoinPoint.StaticPart

        lateinit var getTraditionalLoginRequestPoint: JoinPoint.StaticPart

        lateinit var handleSocialLoginRegistrationPoint: JoinPoint.StaticPart

        lateinit var launchDealActivityIfLoginPoint: JoinPoint.StaticPart

        lateinit var initializePushPoint: JoinPoint.StaticPart

        lateinit var cleanUpPoint: JoinPoint.StaticPart

        lateinit var handleOneFinalStepActivityPoint: JoinPoint.StaticPart

        lateinit var handleFinalStepDialoguePoint: JoinPoint.StaticPart

        lateinit var handlePermissionClickPoint: JoinPoint.StaticPart

        lateinit var handleFailureResponsePoint: JoinPoint.StaticPart

        lateinit var handleSuccessfulResponsePoint: JoinPoint.StaticPart

        lateinit var fetchCustomerProfilePoint: JoinPoint.StaticPart

        lateinit var isLoyaltyMemberPoint: JoinPoint.StaticPart

        lateinit var finishLoginSuccessfullyPoint: JoinPoint.StaticPart

        lateinit var checkAndUpdateTabsPoint: JoinPoint.StaticPart

        lateinit var getEmailPhonePoint: JoinPoint.StaticPart

        lateinit var isActivityAlivePoint: JoinPoint.StaticPart

        lateinit var getActivityPoint: JoinPoint.StaticPart

        lateinit var fetchSSOStatePoint: JoinPoint.StaticPart

        lateinit var getLoyaltySubscriptionDataGDPRPoint: JoinPoint.StaticPart

        lateinit var isPresentGDPRPoint: JoinPoint.StaticPart

        lateinit var getLoyaltySubscriptionDataPoint: JoinPoint.StaticPart

        lateinit var checkIfUserLoyaltyEnabledByAppUpgradePoint: JoinPoint.StaticPart

        lateinit var isUserLoyaltyMemberPoint: JoinPoint.StaticPart

        lateinit var isPresentPoint: JoinPoint.StaticPart

        lateinit var fetchSocialUserResponsePoint: JoinPoint.StaticPart

        lateinit var fetchSocialUserInfoPoint: JoinPoint.StaticPart

        lateinit var getUserInfoPoint: JoinPoint.StaticPart

        lateinit var getDeepLinkIntentPoint: JoinPoint.StaticPart

        /**
         * Further static parts assigned in ajc$preClinit, used by the instance wrappers near the
         * end of the class.
         */
        @JvmField var `ajc$tjp_34`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_37`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_4`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_40`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_41`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_47`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_5`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_50`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_51`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_52`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_57`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_58`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_6`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_60`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_61`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_64`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_67`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_7`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_70`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_73`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_74`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_77`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_78`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_8`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_81`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_82`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_87`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_89`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_9`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_92`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_93`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_94`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_96`: JoinPoint.StaticPart? = null

        @JvmField var `ajc$tjp_97`: JoinPoint.StaticPart? = null
    }

    /**
     * Signs in with the given credentials as a plain (not social) login.
     */
    fun authenticate(info: LoginInfo) {
        // -1 marks a non-social login, so a success clears the saved social identity.
        doLogin(info, -1)
    }

    /**
     * Turns a login error code into one reaction, several codes sharing a branch; any other code
     * gets the localized message. loginInfo and the network id are passed only to the branches
     * that need them.
     */
    private fun authenticationErrorHandler(error: McDException, loginInfo: LoginInfo?, socialNetworkProviderId: Int) {
        when (error.errorCode) {
            // Credential errors may open sign-up instead of showing the message; see
            // showIncorrectLogInCredentialsMessage, where 31640 always shows the message.
            11310, 40063, 31640 -> showIncorrectLogInCredentialsMessage(error,
                    error.errorCode)
            // Besides the message, ACCOUNT_LOCKED is posted with the user name as email; a social
            // login has no user name, so the value is null.
            30041, 31641 -> {
                showAuthenticationErrorMessage(error)
                val account = Bundle()
                account.putString("email", loginInfo?.userName)
                NotificationCenter.getInstance().postNotification("ACCOUNT_LOCKED", account)
            }
            // Opens the tab screen's inactive-device handling and reports the exception with an
            // empty message.
            31473 -> {
                //show the registration page.
                launchLoginRegistrationTab(error.errorCode)
                PerfAnalyticsInteractor.getInstance().reportException(error, "")
            }
            // Registration starts only with a positive network id and a cached social response;
            // otherwise the localized message is shown.
            40042, 40047, 41442, 41447 -> handleSocialProfileNotExistError(socialNetworkProviderId, error)
            // Acts only on a live tab screen, which receives the user name and the held magic link
            // code; anywhere else nothing is shown.
            40052, 41452 -> {
                if (AppCoreUtils.isActivityAlive(getActivity()) && getActivity() is LoginRegistrationTabActivity) {
                    (getActivity() as LoginRegistrationTabActivity).navigateToActivateExpireFragment(loginInfo?.userName, mMagicLinkCode)
                }
            }
            // Shows the resend dialog. mVerificationRequired is set only while the activity is
            // alive; handleFailureResponse calls this method just before posting LOGIN_COMPLETED,
            // so the flag is included in that post.
            40065, 41463, 41465, 41492 -> {
                showResendVerificationDialog(loginInfo?.userName,
                        R.string.resend_email_title, R.string.resend_email_message, null)
                PerfAnalyticsInteractor.getInstance().reportException(error, ApplicationContext.getAppContext().getString(R.string.resend_email_message))
                if (isActivityAlive()) {
                    mVerificationRequired = true
                }
            }
            // Frozen-account codes go to the GDPR presenter after a message.
            40071, 41471 ->
                handleFrozenAccountGDPR(error)
            // These codes map to fixed strings instead of the server's localized text.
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

    /**
     * The location step of the login has ended (with or without a location): the login finishes.
     */
    override fun callLoginSuccess() {
        finishLoginSuccessfully()
    }

    //endregion

    //region Registration
    private fun captureAnalyticsOnRegisterSuccess(registrationInfo: RegistrationInfo) {
        // Subscription 10 sets user.email to Opted In or Opted Out, with case ignored, and nothing
        // when it is missing. With GDPR on, subscription 23 must exist because it is
        // force-unwrapped.
        var analyticsHelper = AnalyticsHelper.getOrInitInstance()
        analyticsHelper.trackPageOnly("Email Registration")
        analyticsHelper.setContextData("user.postalCode", registrationInfo.zipCode)
        val accountProfileInteractor: AccountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
        val customerSubscription: CustomerSubscription? = accountProfileInteractor
                .getCustomerSubscriptionForId(registrationInfo.subscriptions, "10")
        customerSubscription?.let {
            if (customerSubscription.optInStatus.equals("Y", true)) {
                analyticsHelper.setContextData("user.email", "Opted In")
            } else {
                analyticsHelper.setContextData("user.email", "Opted Out")
            }
        }

        val customerSubscriptionOffers: CustomerSubscription? = accountProfileInteractor
                .getCustomerSubscriptionForId(registrationInfo.subscriptions, "23")
        if (DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
            if (customerSubscriptionOffers!!.optInStatus.equals("Y", true)) {
                analyticsHelper.setContextData("user.offers", "Opted In")
            } else {
                analyticsHelper.setContextData("user.offers", "Opted Out")
            }

        }
        // loyalty.member is sent only without GDPR.
        if (!DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
            analyticsHelper.setContextData("loyalty.member", analyticsHelper.getLoyaltyOptInString())
        }
        analyticsHelper.setContextData("content.formName", "Email Registration")
        analyticsHelper.setContextData("page.pageName", "Register > Log In or Sign Up > Start With Your Email > Registration Form")
        analyticsHelper.setContextData("page.pageType", "Register > Form")
        analyticsHelper.trackPageEventWithId("Form Success", "Sign Up", "Accounts > Registration Complete", "1161")
        Analytics.trackEvent(if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) {
            "GMA Loyalty Enrollment"
        } else {
            "GMA Registration"
        })
    }

    //region Loyalty related methods
    private fun captureLoyaltyBeacon() {
        // Only with a date format configured: today's date, formatted with it, is sent as the
        // enrolment date.
        val dateFormatString = AppConfigurationManager.getConfiguration().getStringForKey("loyalty.memberEnrollmentDateFormat")
        if (AppCoreUtils.isNotEmpty(dateFormatString)) {
            val memberEnrollmentDate = AppCoreUtils.getFormattedDate(Date(Calendar.getInstance().timeInMillis), dateFormatString)
            BreadcrumbUtils.trackLoyaltyEnrolment(memberEnrollmentDate, "Registration screen")
        }
    }

    fun checkAndUpdateTabs() {
        mView?.updateTabs()
    }

    /** An automatic (silent) login, as opposed to one the customer started. */
    fun isSilentLogin(): Boolean = mIsAutoLogin

    /** The login has ended (the terms check answered): it is no longer automatic or in progress. */
    fun resetLoginState() {
        // Same reset as the start of handleFailureResponse, without the failure broadcast or
        // clearing the social identity.
        setAutoLogin(false)
        AppCoreConstants.setLoginInProgress(false)
    }

    /** The accepted terms are written to the profile only for a signed-in customer. */
    fun shouldUpdatePolicy(): Boolean = AccountHelper.isUserLoggedIn()

    // Adds the offer program subscription ("7") to the profile when it is missing
    fun checkCustomerProfileSubscriptionIds() {
        // The profile is read with a blocking get; with no profile or no subscription list,
        // nothing happens.
        var subscriptions: List<CustomerSubscription>? = null
        val customerProfile: CustomerProfile? = AccountHelper.getCustomerProfileBlockingGet(null)
        val subscription = CustomerSubscription()
        // Only the ids matter here; the map is used as a set.
        val subscriptionIds = HashMap<String, String>()
        if (customerProfile != null) {
            subscriptions = customerProfile.subscriptions
        }
        if (subscriptions != null) {
            for (existingSubscription in subscriptions) {
                subscriptionIds[existingSubscription.subscriptionId] = existingSubscription.subscriptionId
            }
            // Adds 7 as opted in and sends the profile update at once. An existing 7 is left
            // unchanged, whatever its opt-in.
            if (!subscriptionIds.containsKey("7")) {
                subscription.subscriptionId = "7"
                subscription.optInStatus = "Y"
                subscription.optOutReason = "Offer Program"
                customerProfile!!.subscriptions.add(subscription)
                updateCustomerProfileSubscription(customerProfile)
            }
        }
    }

    fun checkIfMMCUserAutoSubscripeForOfferProgram(): Boolean {
        // Reads the boolean value of the key; checkProfile uses it only after
        // checkIfMmcKeyPresent.
        return AppConfigurationManager.getConfiguration().getBooleanForKey(MMC_AUTO_SUBSCRIBE_KEY)
    }

    fun checkIfMmcKeyPresent(): Boolean {
        // A key set to false is non-null, so it passes this check and then fails the value check.
        return AppConfigurationManager.getConfiguration().getValueForKey<Any?>(MMC_AUTO_SUBSCRIBE_KEY) != null
    }

    fun checkIfUserLoyaltyEnabledByAppUpgrade(skipUpgradeCheck: Boolean, profile: CustomerProfile?) {
        // isPresent runs before the conditions and force-unwraps the profile, so a null profile
        // throws even when loyalty is off.
        val present = isPresent(profile)
        // When loyalty is on, GDPR is off, pilot mode is off, the check is not skipped and the
        // profile has a 24 or 25 opt-in, the profile is read again and handed to the loyalty
        // upgrade observer.
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()
                && !DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()
                && !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled() && !skipUpgradeCheck && present) {
            val observer = AccountAuthenticatorLoyaltyUpgradeObserver(this)
            AccountHelper.getCustomerProfile(null, true).map { it!! }.observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
        }
    }

    fun checkProfile(profile: CustomerProfile?) {
        // Continues a login once the profile has arrived: it auto-subscribes to 7 when configured,
        // then takes the mobile-ordering path or finishes at once.
        DataSourceHelper.getHomeDashboardHelper().setCanShowShimmer(true)
        if (checkIfMmcKeyPresent() && checkIfMMCUserAutoSubscripeForOfferProgram()) {
            checkCustomerProfileSubscriptionIds()
        }
        if (AppCoreUtils.isMobileOrderingSupported()) {
            // With mobile ordering, showLoginFinalStep(true) starts the location step when the
            // view asks for it, and favourite stores are fetched in either case.
            if (mView?.shouldShowLoginFinalStep() == true) {
                showLoginFinalStep(true)
            }
            AccountHelper.fetchAndFilterFavoriteStores()
        } else {
            finishLoginSuccessfully()
        }
    }

    /**
     * Logs out of and releases the social provider and drops the references held for the flow.
     * mView, mDisposable, mLoginCallback and the flags stay, so init or setContext must run again
     * before the object is used with a new activity.
     */
    override fun cleanUp() {
        val socialAuthenticator = mSocialAuthenticator
        if (socialAuthenticator != null) {
            socialAuthenticator.logout(getActivity())
            // Reads the field again after logout(); this relies on logout() not clearing
            // mSocialAuthenticator, or release() throws.
            mSocialAuthenticator!!.release()
        }
        // Cleared after the provider logout, which still needed the activity.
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

    /**
     * Local sign-out without the server call: it resets the registration flags, clears the basket,
     * logs out of the saved provider, optionally resets auth info, and removes user data.
     */
    override fun clearAllData(resetAuth: Boolean) {
        DataSourceHelper.getHomeHelper().resetRegistrationFlagForceFully()
        DataSourceHelper.getPromoHelper().resetRegisterEventFlagsForcefully()
        DataSourceHelper.getOrderingManagerHelper().clearBasket()
        val socialChannel = AppCoreUtils.getSocialChannel(AccountCacheManager.getInstance().getPrefSocialNetworkId())
        if (socialChannel != null) {
            val socialAuthenticator = AppCoreUtils.getClassInstance(socialChannel) as SocialLoginAuthenticatorInterface?
            socialAuthenticator?.logout(getActivity())
        }
        if (resetAuth) {
            resetAuthInfo()
        }
        ClearCache.removeUserData(true)
    }

    /**
     * Empty extras keep the held names and e-mail, while the four opt-in flags are read on every
     * call and default to false. mToken and mUserID are force-unwrapped.
     */
    fun continueRegistration(intent: Intent) {
        val firstName = intent.getStringExtra("FIRST_NAME")
        val lastName = intent.getStringExtra("LAST_NAME")
        val email = intent.getStringExtra("email")
        mFirstName = if (AppCoreUtils.isEmpty(firstName)) mFirstName else firstName
        mLastName = if (AppCoreUtils.isEmpty(lastName)) mLastName else lastName
        mEmail = if (AppCoreUtils.isEmpty(email)) mEmail else email
        mSubscribed = intent.getBooleanExtra("SUBSCRIBE_ME", false)
        mIsOfferSubscribed = intent.getBooleanExtra("SUBSCRIBE_ME_OFFERS", false)
        mIsLoyaltyOptedIn = intent.getBooleanExtra("TOGGLE_LOYALTY_OPTED_IN", false)
        mIsCcpaOptedIn = intent.getBooleanExtra("TOGGLE_CCPA_OPTED_IN", false)
        doSocialRegistrationExtended(mSocialNetworkID, mToken!!, mUserID!!, mEmail, mFirstName, mLastName)
    }

    override fun setDeepLinkIntent(intent: Intent?) {
        mDeepLinkIntent = intent
    }

    override fun setEmailPhone(mcDEditText: McDEditText?) {
        mEmailPhone = mcDEditText
    }

    fun setView(view: AccountAuthenticationView?) {
        this.mView = view
    }

    override fun getEmailPhone(): McDEditText? {
        return mEmailPhone
    }

    override fun getDeepLinkIntent(): Intent? {
        return mDeepLinkIntent
    }

    fun getUserInfo(): SocialLoginResponse? {
        return mSocialLoginResponse
    }

    override fun setIsRestaurantObtained(flag: Boolean?) {
        // A null flag throws, because the Boolean? is force-unwrapped.
        this.mIsRestaurantObtained = flag!!
    }

    fun setGDPRPresenter(flag: GDPRPresenter?) {
        this.mGDPRPresenter = flag
    }

    fun setActivateAndSignInCallback(flag: ActivateAndSignInCallback?) {
        this.mActivateAndSignInCallback = flag
    }

    override fun setContext(context: Activity?) {
        // A null activity clears the reference instead of wrapping null; getActivity returns null
        // either way.
        if (context != null) {
            this.mContext = WeakReference(context)
        } else {
            this.mContext = null
        }
    }

    /**
     * handle success response
     */
    fun finishLoginSuccessfully() {
        // With a magic link callback, everything else is skipped: the callback gets success and is
        // cleared, so a second call takes the normal path.
        if (mIMagicLinkCallback == null) {
            // New terms come first: the terms screen opens with request code 41 and LoginType
            // NONE. onActivityResult calls this method again for 41 with RESULT_OK, but only while
            // a social authenticator is set.
            if (AccountHelper.areNewTermsAndConditionsAvailable()) {
                val intent: Intent? = Intent(getActivity(), TermsAndConditionsActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("loginType", AppCoreConstants.LoginType.NONE)
                intent?.putExtras(bundle)
                intent?.let {
                    mView!!.launchActivityWithAnimation(
                        intent, 41
                    )
                }
            } else {
                // The legal road block is marked as shown when that feature is on.
                if (AppCoreUtils.isLegalRoadBlockFeatureEnabled()) {
                    AppCoreUtils.setLegalRoadBlockScreenShown(true)
                }
                DataSourceHelper.getHomeDashboardHelper().setCanShowShimmer(true)
                checkAndUpdateTabs()
                // An OTHERS target becomes HOME when the view is the task root.
                if (AccountHelperExtended.getPostLoginActivity() == AppCoreConstants.ActivityType.OTHERS && mView!!.isActivityTaskRoot) {
                    AccountHelperExtended.setPostLoginActivity(AppCoreConstants.ActivityType.HOME)
                }
                // A pending target is navigated to once, then reset to OTHERS with the
                // pending-navigation flag cleared.
                if (AccountHelperExtended.getPostLoginActivity() != AppCoreConstants.ActivityType.OTHERS) {
                    if (AppCoreConstants.isGatedFlowEnabled()) {
                        doGatedFlow()
                    } else {
                        doNotGatedFlow()
                    }
                    AccountHelperExtended.setPostLoginActivity(AppCoreConstants.ActivityType.OTHERS)
                    AppCoreConstants.setPostLoginNavigationPending((false))
                }
                // Push set-up runs only for a signed-in customer. The target is reset again here
                // even if it was not navigated to above.
                if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn) {
                    try {
                        // Cloud push sign-in needs a restaurant found by the location step.
                        if (mIsRestaurantObtained) {
                            CloudPushHelper.getCloudPushHelper().performSignIn(null, false)
                        }
                        // initializePush runs through the interface returned by DataSourceHelper
                        // and at most three times between logouts (counter values 0, 1 and 2).
                        if (mPushCounter < 3) {
                            mPushCounter++
                            DataSourceHelper.getAccountAuthenticatorInterface().initializePush()
                        }
                    } catch (e: UnsupportedOperationException) {
                        // An UnsupportedOperationException from push set-up is logged and
                        // reported, and the login still completes.
                        McDLog.error("CloudPushHelper", e.message, e)
                        PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                    }
                    AccountHelperExtended.setPostLoginActivity(AppCoreConstants.ActivityType.OTHERS)
                    AppCoreConstants.setPostLoginNavigationPending((false))
                }
                // An auto login keeps the screen open; otherwise the spinner stops and the view
                // finishes.
                if (mView != null && !mAutoLoginPerformed) {
                    mView?.stopActivityIndicator()
                    mView?.finish()
                }
            }
        } else {
            // The magic link callback is cleared so later logins finish normally.
            mIMagicLinkCallback?.onMagicLinkSuccessResponse()
            setIMagicLinkCallback(null)
        }
    }

    override fun getActivity(): Activity? {
        return mContext?.get()
    }

    override fun getLoyaltySubscriptionDataGDPR(profile: CustomerProfile) {
        // Adds 22 and 26 as opted in and 21 and 23 as opted out without checking for existing ids;
        // updatePolicy calls this only when none of them is present.
        addSubscriptionId(profile, "22", "Y")
        addSubscriptionId(profile, "26", "Y")
        addSubscriptionId(profile, "21", "N")
        addSubscriptionId(profile, "23", "N")

        // The list is converted to a Realm list before the profile is stored.
        profile.subscriptions = PersistenceUtil.getAsRealmList(profile.subscriptions)
    }

    override fun getLoyaltySubscriptionData(profile: CustomerProfile) {
        var accountUserLoyaltyMember = false

        // Membership is decided before the asynchronous config read, so the observer gets the
        // value as it was at this point.
        if (isUserLoyaltyMember(profile)) {
            accountUserLoyaltyMember = true
        }

        // Reads the subscriptions config asynchronously and hands the profile and the membership
        // to the observer.
        AnyConfigManager.getInstance("subscriptionsConfig")
            .getConfig().subscribe(
                AccountAuthenticatorSubscriptionsConfigObserver(
                    this, profile,
                    accountUserLoyaltyMember
                )
            )
    }

    override fun finalizeSubscription(
        activity: Activity, profile: CustomerProfile,
        accountUserLoyaltyMember: Boolean
    ) {
        // Adds a missing 24 or 25, converts the list to a Realm list, then completes the login: a
        // magic-link flow finishes here, and any other flow goes through completeLogin with this
        // object as listener.
        addLoyaltySubscriptionDataForResponse(profile, accountUserLoyaltyMember)
        profile.subscriptions = PersistenceUtil.getAsRealmList(profile.subscriptions)
        if (mIMagicLinkCallback != null) {
            finishLoginSuccessfully()
        } else {
            DataSourceHelper.getAccountProfileInteractor()
                .completeLogin(
                    activity,
                    profile,
                    this
                )
        }
    }

    /** The profile's loyalty opt-ins follow the membership: those it has are set, missing ones added. */
    private fun addLoyaltySubscriptionDataForResponse(profile: CustomerProfile, isLoyaltyMember: Boolean) {
        // UpdatePreferenceToggleSubscriptionIds decides which of 24 and 25 to add; each one added
        // takes the membership as its opt-in.
        val toggleIds = UpdatePreferenceToggleSubscriptionIds(isLoyaltyMember, profile.subscriptions)
        if (toggleIds.isShouldAddLoyaltyEnrollment()) {
            profile.subscriptions.add(SubscriptionHelper.getCustomerSubscription("24", isLoyaltyMember))
        }
        if (toggleIds.isShouldAddLoyaltyCommunication()) {
            profile.subscriptions.add(SubscriptionHelper.getCustomerSubscription("25", isLoyaltyMember))
        }
    }

    fun getDeals(latitude: Double, longitude: Double) {
        // Deals for the given coordinates are requested on io and observed on the main thread, and
        // the observer is added to mDisposable.
        val dealModuleInteractoActivator = DataSourceHelper.getDealModuleInteractor()
        val location = Location("")
        location.longitude = longitude
        location.latitude = latitude
        // The deal module keeps the deals it loads; only a failure is of interest here.
        val dealObserver = object : McDObserver<List<Deal>>() {
            override fun onResponse(response: List<Deal>) {
            }

            override fun onError(exception: McDException) {
                PerfAnalyticsInteractor.getInstance().reportException(exception, null)
            }
        }
        mDisposable?.add(dealObserver)
        dealModuleInteractoActivator.getDeals(
            location,
            null,
            true
        )
            .subscribeOn(Schedulers.io())
            .observeOn(
                AndroidSchedulers.mainThread()
            ).subscribe(dealObserver)
    }

    override fun setIsMagicLinkInProgress(isMagicLinkInProgress: Boolean) {
        this.mIsMagicLinkInProgress = isMagicLinkInProgress
    }

    override fun setAutoLogin(autoLogin: Boolean) {
        mIsAutoLogin = autoLogin
    }

    /**
     * Both resend requests share this observer. Success goes to
     * handleResendVerificationSuccessResponse; failure stops the indicators first and then
     * branches on the code.
     */
    override fun getResponseResendVerificationSuccess(email: String?): McDObserver<HashMapResponse> {
        return object : McDObserver<HashMapResponse>() {
            override fun onResponse(response: HashMapResponse) {
                handleResendVerificationSuccessResponse()
            }

            override fun onError(exception: McDException) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                handleResendVerificationFailureResponse(exception)
            }
        }
    }

    /**
     * authType is email even for a social request; the provider comes from the network id.
     */
    override fun getSocialLoginRequest(
        identifier: Int,
        internalId: String?,
        socialToken: String?
    ): LoginInfo {
        val loginInfo = LoginInfo()
        loginInfo.provider = AccountHelper.getSocialProvider(identifier)
        loginInfo.authType = "email"
        loginInfo.internalId = internalId
        loginInfo.token = socialToken
        // Client info is attached only when SiftHelper is enabled; the same applies to the
        // credential request below.
        if (SiftHelper.getInstance().isEnable()) {
            loginInfo.clientInfo = SiftHelper.getInstance().clientInfoHelper.clientInfo
        }
        return loginInfo
    }

    override fun getTraditionalLoginRequest(
        userName: String?,
        password: String?
    ): LoginInfo {
        val loginInfo = LoginInfo()
        loginInfo.userName = userName
        loginInfo.password = password
        if (SiftHelper.getInstance().isEnable()) {
            loginInfo.clientInfo = SiftHelper.getInstance().clientInfoHelper.clientInfo
        }
        return loginInfo
    }

    fun setIMagicLinkCallback(iMagicLinkCallback: IMagicLinkCallback?) {
        mIMagicLinkCallback = iMagicLinkCallback
    }

    /**
     * handle failure response
     */
    override fun handleFailureResponse(exception: McDException?, loginInfo: LoginInfo?, index: Int) {
        // With a magic link callback, the failure is left entirely to that callback and no state
        // is reset here.
        if (mIMagicLinkCallback == null) {
            setAutoLogin(false)
            AppCoreConstants.setLoginInProgress(false)
            AppDialogUtilsExtended.stopAllActivityIndicators()
            // Magic-link failures and a null exception skip both the breadcrumb and the error
            // reaction. index > -1 marks a social login in the breadcrumb.
            if (!mIsMagicLinkInProgress && exception != null) {
                BreadcrumbUtils.trackLoginResult(
                    index > -1,
                    false,
                    loginInfo, exception, null
                )
                authenticationErrorHandler(exception, loginInfo, index)
            }

            // LOGIN_COMPLETED is posted on failure as well, with EXTRA_MESSAGE telling whether
            // verification is needed.
            val intent = Intent("LOGIN_COMPLETED")
            val bundle = Bundle()
            bundle.putBoolean("EXTRA_MESSAGE", mVerificationRequired)
            intent.putExtras(bundle)
            DataSourceHelper.getNotificationCenterDataSource()
                .postNotification(intent)

            DataSourceHelper.getOrderModuleInteractor().clearPromotionBasketInfo()
            // Reset after posting; then the saved social identity is cleared, so a failed social
            // login is not kept.
            mVerificationRequired = false
            DataSourceHelper.getAccountProfileInteractor()
                .setPrefSavedSocialNetworkId(-1)
            DataSourceHelper.getAccountProfileInteractor().setSocialAuthToken(null)
            DataSourceHelper.getAccountProfileInteractor().setSocialIdentifier(null)
        }
    }

    /**
     * Location permission is missing at the location step: it is asked for (request code 5, see
     * onRequestPermissionsResult).
     */
    override fun handlePermissionClick() {
        mView?.checkLocationPermissions()
    }

    /**
     * Location services are off at the location step: the user is asked to turn them on.
     */
    override fun handleFinalStepDialogue() {
        mView?.showLoginFinalStepDialog()
    }

    /**
     * No restaurant could be found for the user: the final login step screen takes over from this
     * one.
     */
    fun handleOneFinalStepActivity() {
        // The spinner stops and the final-step screen replaces this one.
        mView?.stopActivityIndicator()
        mView?.launchActivityWithAnimation(Intent(ApplicationContext.getAppContext(), LoginFinalStepActivity::class.java))
        mView?.finish()
    }

    override fun handleResendVerificationFailureResponse(exception: McDException) {
        // 41411 switches to the fallback registration: the flags are set, the tab screen is
        // launched and the view finishes. With no activity, the method returns after setting the
        // flags and the view is not finished.
        when (exception.errorCode) {
            41411 -> {
                AccountHelper.setRegistrationRedesignFallBackError(true)
                AccountHelper.setIsFallBackEnabled(true)
                DataSourceHelper.getAccountProfileInteractor()
                    .launchActivity(
                        getActivity() ?: return,
                        Intent(),
                        -1,
                        LoginRegistrationTabActivity::class.java,
                        AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT
                    )
                mView!!.finish()
            }
            else -> {
                // Any other code goes to the activate-and-sign-in callback, if one is set.
                mActivateAndSignInCallback?.handleResendVerificationFailureResponse(exception)
            }
        }
    }

    override fun handleFrozenAccountGDPR(exception: McDException) {
        // Shows the localized message as an error, reports it, then lets the GDPR presenter handle
        // the frozen account; mGDPRPresenter is force-unwrapped.
        val message = AccountDataSourceConnector.getInstance()
            .getLocalizedMessage(exception)
        showErrorMessege(message, AlertType.ERROR)
        PerfAnalyticsInteractor.getInstance()
            .reportException(exception, message)
        mGDPRPresenter!!.handleFrozenAccount()
    }

    open fun magicLinkLogin(loginCallback: ILoginCallback?, deepLinkHostName: String?, isNavFromDeepLink: Boolean, magicLinkCode: String?, magicLinkCallback: IMagicLinkCallback?) {
        // The callbacks and the deep-link target are stored before the request, so
        // finishLoginSuccessfully and handleFailureResponse see the magic link callback.
        mLoginCallback = loginCallback
        mDeepLinkHostName = deepLinkHostName
        mIsNavFromDeepLink = isNavFromDeepLink
        mIMagicLinkCallback = magicLinkCallback
        doMagicLinkLogin(magicLinkCode)
    }

    fun manageLocationRequest() {
        // With location services off, the final-step screen replaces this one; with them on, the
        // spinner shows and initializePush runs, which may ask for permission.
        if (!LocationUtil.isLocationEnabled()) {
            mView?.stopActivityIndicator()
            val loginFinalStepIntent = Intent(ApplicationContext.getAppContext(), LoginFinalStepActivity::class.java)
            mView?.launchActivityWithAnimation(loginFinalStepIntent)
            mView?.finish()
        } else {
            mView?.startActivityIndicator("")
            initializePush()
        }
    }

    fun navigateToLoginScreen(message: String?) {
        mView?.navigateToLoginScreen(message)
    }

    fun onActivityResultExtended(requestCode: Int) {

        // Used only when no social authenticator is set: 50 retries the location step, 9123 starts
        // push when signed in, and any other code opens deals for a signed-in customer.
        when (requestCode) {
            50 -> manageLocationRequest()
            9123 -> {
                if (AccountHelper.isUserLoggedIn()) {
                    initializePush()
                } else {
                    launchDealActivityIfLogin()
                }
            }
            else -> {
                launchDealActivityIfLogin()
            }
        }
    }

    /**
     * The on activity result.
     *
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param data        the data
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every result goes to the provider first. Then 5001 continues the registration or shows a
        // cancel message, 1 with OK runs the terms check, 41 with OK finishes the login, and
        // anything else opens deals when signed in.
        if (mSocialAuthenticator != null) {
            mSocialAuthenticator!!.onActivityResult(requestCode, resultCode, data)

            if (requestCode == 5001) {
                if (resultCode == Activity.RESULT_OK) {
                    // A null data intent becomes an empty one, so the held names and e-mail are
                    // kept and the opt-ins read as false.
                    continueRegistration(data ?: Intent())
                } else {
                    // The cancel message is the first string when the network id is 1, and the
                    // second for any other id.
                    showErrorMessege(
                        if (mSocialNetworkID == 1)
                            ApplicationContext.getAppContext().getString(R.string.google_registration_cancel) else
                            ApplicationContext.getAppContext().getString(R.string.facebook_registration_cancel),
                        AlertType.WARNING
                    )
                }
            } else if (requestCode == 1
                && resultCode == Activity.RESULT_OK
            ) {
                onLoginSuccess()
            } else if (requestCode == 41 &&
                resultCode == Activity.RESULT_OK
            ) {
                finishLoginSuccessfully()
            } else {
                launchDealActivityIfLogin()
            }
        } else {
            onActivityResultExtended(requestCode)
        }
    }

    // show error meseege
    override fun onErrorResponse(errorCode: Int) {
        // Outside password-less mode, the social listener gets the code, and a sign-in also tracks
        // a failed breadcrumb. In password-less mode the keyboard hides, and only codes 111 and
        // 222 send a cancel message to the e-mail identity callback.
        if (!AccountHelper.isPasswordLessRegistrationEnabled()) {
            mListener?.onErrorResponse(errorCode)
            if (mIsLogin)
                BreadcrumbUtils.trackLoginResult(true, false, null, null, null)
        } else {
            AppCoreUtilsExtended.hideKeyboard(getActivity())
            if(errorCode == 111)
                mEmailIdentityCallback?.onSocialLoginRegistrationError(-1, McDUtils.getString(R.string.google_login_cancel))
            else if(errorCode == 222)
                mEmailIdentityCallback?.onSocialLoginRegistrationError(-1, McDUtils.getString(R.string.facebook_login_cancel))

        }
    }

    override fun onErrorResponse(message: String?) {
        // Password-less mode without the fallback error sends the message to the e-mail identity
        // callback; otherwise it is shown as a warning.
        if (AccountHelper.isPasswordLessRegistrationEnabled() &&
                !AccountHelper.isRegistrationRedesignFallBackError())
            mEmailIdentityCallback?.onSocialLoginRegistrationError(-1, message)
        else {
            showErrorMessege(message, AlertType.WARNING)
            if (mIsLogin)
                BreadcrumbUtils.trackLoginResult(true, false, null, null, null)
        }
    }

    override fun onLoginSuccess(loginResponse: SocialLoginResponse) {
        // The response is kept before branching; handleSocialProfileNotExistErrorBody later
        // depends on it.
        mSocialLoginResponse = loginResponse
        // In password-less mode the e-mail is checked first; otherwise mIsLogin chooses a social
        // sign-in or the registration screen.
        if (AccountHelper.isPasswordLessRegistrationEnabled() &&
                !AccountHelper.isRegistrationRedesignFallBackError())
            fetchSocialUserResponse(loginResponse)
        else {
            if (mIsLogin) {
                mView?.startActivityIndicator(R.string.logging)
                doLogin(
                    getSocialLoginRequest(
                        loginResponse.channelID,
                        loginResponse.userID, loginResponse.token
                    ),
                    loginResponse.channelID
                )
            } else {
                doSocialRegistration(
                    loginResponse.channelID,
                    loginResponse.token,
                    loginResponse.userID,
                    loginResponse.emailID,
                    loginResponse.firstName, loginResponse.lastName
                )
            }
        }
    }

    override fun onLoginSuccess() {
        // Starts the terms check after a login; TermsAndConditionsListener receives its outcome.
        // The validator is kept so that invalidateTermsAndConditionsValidator can dispose of it.
        DataSourceHelper.getHomeDashboardHelper().setCanShowShimmer(true)
        mTermsAndConditionsValidator =
            TermsAndConditionsValidator(TermsAndConditionsListener(this))
        mTermsAndConditionsValidator!!.checkForTermsAndConditionsSequence(
            "1", 1,
            false, mIsAutoLogin
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Acts only on request code 5 with a non-empty result. Granted starts push with a spinner;
        // refused goes to showLoginFinalStep with the restaurant flag.
        if (requestCode == 5 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initializePush()
                mView?.startActivityIndicator(R.string.loading)
            } else {
                showLoginFinalStep(mIsRestaurantObtained)
            }
        }
    }

    override fun optOutFromSecondaryProcessing(customerProfile: CustomerProfile?) {
        // A new presenter is used instead of mGDPRPresenter; a null profile does nothing.
        if (customerProfile != null) {
            GDPRPresenterImpl().optOutFromSecondaryProcessing(customerProfile)
        }
    }

    fun performLogout(): Single<Boolean> {
        // This runs at call time, before the returned Single is subscribed.
        DataSourceHelper.getOrderModuleInteractor().setPendingOrderForCheckinAvailable(false)
        // Cold Single: the server logout happens only when subscribed. flatMap runs only on
        // success, so user data is removed only then, while doOnEvent stops the indicators on
        // success and on error.
        return AccountDataSourceConnector.getInstance().logOutUser()
            .flatMap { isLoggedOut ->
                aroundPerformLogoutRemoveData(isLoggedOut, null)
                // The Boolean from the server is passed through unchanged.
                Single.just(isLoggedOut)
            }.doOnEvent { isLoggedOut, throwable ->
                aroundPerformLogoutStop(isLoggedOut, throwable, null)
            }
    }

    fun processRegistrationBasedOnLimitCount(type: Int, accessToken: String?, userId: String?, email_id: String?, firstName: String?, lastName: String?) {

        // The limit count must be stored as a Double; any other type makes the cast throw. With
        // the limit off or no count configured, registration always goes ahead.
        val limitRegistrationEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.limitRegistrationEnabled")
        val limitRegistrationCount = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.limitRegisteredUserCount") as Double?
        if (limitRegistrationEnabled && limitRegistrationCount != null) {
            val registrationCount = AccountHelperExtended.getRegistrationLimitDataFromInternal()
            // Example: limit 3.0 and stored count 3 shows the error and stops; count 2 opens the
            // registration screen.
            if (registrationCount >= limitRegistrationCount.toInt()) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                (getActivity() as BaseActivity?)?.showErrorNotification(
                    ApplicationContext.getAppContext().getString(R.string.unable_to_register),
                    false,
                    true,
                    AlertType.ERROR
                )
            } else {
                doSocialRegistration(type, accessToken, userId, email_id, firstName, lastName)
            }
        } else {
            doSocialRegistration(type, accessToken, userId, email_id, firstName, lastName)
        }
    }

    fun processRegistrationMaxLimit() {
        // When the limit is enabled, the stored count goes up by one (0 becomes 1, 2 becomes 3);
        // nothing here compares it with the limit.
        if (mLimitRegsistrationEnabled) {
            val registrationCount = AccountHelperExtended.getRegistrationLimitDataFromInternal()
            when (registrationCount) {
                0 -> AccountHelperExtended.setRegistrationLimitInInternal(1)
                else -> AccountHelperExtended.setRegistrationLimitInInternal(registrationCount + 1)
            }
        }
    }

    override fun registerViaSocialChannel(isLogin: Boolean, socialAuthenticatorClassPath: String?) {
        // An empty class path returns with nothing changed, not even mIsLogin.
        if (AppCoreUtils.isEmpty(socialAuthenticatorClassPath)) {
            return
        }
        mIsLogin = isLogin
        // Offline, an error notification is shown on a live activity, while mIsLogin keeps the
        // value just set.
        if (AppCoreUtils.isNetworkAvailable()) {
            // The provider is created by reflection from the class path and replaces any earlier
            // one.
            mSocialAuthenticator = AppCoreUtils.getClassInstance(socialAuthenticatorClassPath) as SocialLoginAuthenticatorInterface?
            if (isActivityAlive()) {
                if (mIsLogin)
                    BreadcrumbUtils.trackLoginType("Manual")
                // The activity is cast to FragmentActivity, so any other kind of activity throws
                // ClassCastException; this object is passed as the provider's callback.
                mSocialAuthenticator?.login(getActivity() as FragmentActivity, this)
            }
        } else if (isActivityAlive()) {
            (getActivity() as McDBaseActivity).showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
        }
    }

    /**
     * Sends the activation (magic link) e-mail again, for the e-mail or, without one, for the
     * magic link code; pathMapKey names the kind of link.
     */
    override fun resendActivateAndSignInEmail(email: String?, magicLinkCode: String?, pathMapKey: String?) {
        // The observer is created and tracked before the request starts; null arguments are sent
        // as empty strings.
        val observer = getResponseResendVerificationSuccess(email)
        mDisposable?.add(observer)
        AccountDataSourceConnector.getInstance().resendActivateAndSignIn(email ?: "", magicLinkCode ?: "", pathMapKey ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    override fun setAutoLoginPerformed(autoLoginPerformed: Boolean) {
        mAutoLoginPerformed = autoLoginPerformed
    }

    fun setTermsAndConditionsAcceptanceListener(termsAndConditionsAcceptanceListener: TermsAndConditionsFragment.TermsAndConditionsAcceptanceListener?, type: AppCoreConstants.LoginType?) {
        // Both values can be read back through access$2100 and access$2200.
        mTermsAndConditionsAcceptanceListener = termsAndConditionsAcceptanceListener
        mFromLoginType = type
    }

    /**
     * With a restaurant to look for, the location step runs (it ends in restaurantObtained,
     * callLoginSuccess or, when no restaurant is found, here again with false); without one the
     * final step screen is shown.
     */
    override fun showLoginFinalStep(skipped: Boolean) {
        if (skipped) {
            manageLocationRequest()
        } else {
            handleOneFinalStepActivity()
        }
    }

    override fun resetAuthTokenInfo(): Single<Boolean>? {
        return AccountDataSourceConnector.getInstance().resetAuthTokenInfo()
    }

    override fun resetAuthInfo() {
        AccountDataSourceConnector.getInstance().resetAuthInfo()
    }

    /**
     * The location step found the user's restaurant: the login finishes with it.
     */
    override fun restaurantObtained() {
        // The flag is set before finishing, so finishLoginSuccessfully signs in to cloud push.
        mIsRestaurantObtained = true
        finishLoginSuccessfully()
    }

	override fun sendUpdatedCustomerProfile(profile: CustomerProfile, shouldUpdateResponseToKeyValueStorage: Boolean) {
		val observer: McDObserver<CustomerProfile> = object : McDObserver<CustomerProfile>() {
			override fun onResponse(response: CustomerProfile) {
				// The profile is always updated; its subscription states are stored only when the
				// caller asked for the response to be kept.
				if (shouldUpdateResponseToKeyValueStorage) {
					SubscriptionHelper.createAndSaveSubscriptionStatusMap(response)
				}
			}

			override fun onError(exception: McDException) {
				PerfAnalyticsInteractor.getInstance().reportException(exception, null)
			}
		}
		// The update is observed on the main thread. The observer is not added to mDisposable, so
		// disposeObservers does not cancel it, and an error is only reported.
		AccountHelper.updateProfile(profile, true).map { it!! }.observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
	}

    fun showResendVerificationDialog(email: String?, @StringRes titleRes: Int, @StringRes messageRes: Int, errorCode: String?) {
        // Stops the indicators and shows the view's dialog with the held magic link code and the
        // password-less setting.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        mView?.showResendVerificationDialog(titleRes, messageRes, email, mMagicLinkCode,
                AccountHelper.isPasswordLessRegistrationEnabled(), errorCode)
    }

    fun showActivationResendVerificationDialog(email: String?, password: String?, activateAndSignInCallback: ActivateAndSignInCallback?, fromPlaceOrder: Boolean, errorCode: String?) {
        // Stores the callback that will receive the resend result, then shows the standard resend
        // dialog.
        mActivateAndSignInCallback = activateAndSignInCallback
        showResendVerificationDialog(email, R.string.resend_email_title, R.string.resend_email_message, errorCode)
    }

	override fun showAuthenticationErrorMessage(exception: McDException) {
		// Shows the localized message through showErrorMessege, which also logs out of the
		// provider and notifies the login callback, then sends Form Error analytics and reports
		// the exception; the lock codes also track an error.
		exception.let {
			val errorDescription: String? = AccountDataSourceConnector.getInstance().getLocalizedMessage(it)
			showErrorMessege(errorDescription, AlertType.ERROR)
			AnalyticsHelper.getOrInitInstance().setContextData(
					"content.formName",
					"Sign-In")
			AnalyticsHelper.getOrInitInstance().setContextData("error.message", errorDescription)
			AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Form Error", "Sign In", "Accounts > Login", null)
			PerfAnalyticsInteractor.getInstance().reportException(it, errorDescription)
			when (it.errorCode) {
				30041, 31641 -> AnalyticsHelper.getOrInitInstance().trackError(exception.getErrorCode().toString(), McDUtils.getString(R.string.account_locked_text), "Front-End")
			}
		}
	}

	override fun showIncorrectLogInCredentialsMessage(exception: McDException, errorCode: Int) {
		// Example: with redirect to sign-up enabled, 11310 opens sign-up with the message, while
		// 31640 shows the message; with it disabled, every code shows the message.
		exception.let {
			val errorDescription = AccountDataSourceConnector.getInstance().getLocalizedMessage(it)
			if (AppCoreUtils.isRedirectToSignUpScreenEnabled()) {
				if (errorCode == 31640) {
					showErrorMessege(errorDescription, AlertType.WARNING)
				} else {
					mView?.navigateToSignUpFromLogin(errorDescription)
				}
			} else {
				showErrorMessege(errorDescription, AlertType.WARNING)
			}
			PerfAnalyticsInteractor.getInstance().reportException(it, errorDescription)
			when (it.errorCode) {
				30041, 31641 -> AnalyticsHelper.getOrInitInstance().trackError(it.getErrorCode().toString(), McDUtils.getString(R.string.account_locked_text), "Front-End")
			}
		}
	}

	override fun subscribeBroadcastReceiver(receiver: BroadcastReceiver?, isAutoAccountFreezeSign: Boolean) {
		// In auto mode an observer is registered on ACCOUNT_FROZEN that shows the locked message;
		// otherwise the given receiver is registered, and a null one is ignored.
		if (isAutoAccountFreezeSign) {
			DataSourceHelper.getNotificationCenterDataSource()
					.addObserver("ACCOUNT_FROZEN", object : BroadcastReceiver() {
						override fun onReceive(context: Context?, intent: Intent?) {
							showErrorMessege(McDUtils.getString(R.string.account_locked_text), AlertType.ERROR)
						}
					})
		} else if (receiver != null) {
			DataSourceHelper.getNotificationCenterDataSource().addObserver("ACCOUNT_FROZEN", receiver)
		}
	}

    override fun resendVerificationEmail(email: String?) {
        // The observer is created and tracked before the request; a null e-mail is sent as an
        // empty string.
        val observer = getResponseResendVerificationSuccess(email)
        mDisposable?.add(observer)
        AccountDataSourceConnector.getInstance().resendVerification(email ?: "")
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Registers the social account with the provider's token (match is the social network) and
     * reads the new profile back.
     */
    override fun socialRegistrationOnServer(registrationInfo: RegistrationInfo?, match: Int, userID: String?, idpToken: String?, isMigratedUser: Boolean) {
        // The observer is tracked before the request; a null registrationInfo throws at the
        // force-unwrap below.
        val observer = socialRegistrationObserver(userID, idpToken, isMigratedUser, match, registrationInfo)
        mDisposable?.add(observer)
        val externalInfo = ExternalRegistrationInfo()
        externalInfo.provider = registrationInfo!!.provider
        externalInfo.token = idpToken
        externalInfo.email = registrationInfo.email
        externalInfo.firstName = registrationInfo.firstName
        externalInfo.lastName = registrationInfo.lastName
        // Registration and a profile read are chained on io; a null profile fails the !! map and
        // reaches onError.
        AccountDataSourceConnector.getInstance().registerExternal(externalInfo)
            .flatMap { AccountHelper.getCustomerProfile(null, true) }
            .map { it!! }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

	/**
	 * Here email carries the social user id and pictureUrl the provider token, as
	 * socialRegistrationOnServer passes them; both go unchanged to initiateSocialLogin.
	 */
	private fun socialRegistrationObserver(email: String?, pictureUrl: String?, isMigratedUser: Boolean, match: Int, registrationInfo : RegistrationInfo?): McDObserver<CustomerProfile> {
		return object : McDObserver<CustomerProfile>() {
			override fun onError(exception: McDException) {
				// On failure the indicators stop and the localized message is shown as an error.
				AppDialogUtilsExtended.stopAllActivityIndicators()
				showErrorMessege(AccountDataSourceConnector.getInstance().getLocalizedMessage(exception), AlertType.ERROR)
			}

			override fun onResponse(profileResponse: CustomerProfile) {
				// Migrated users finish login at once; everyone else signs in with the social
				// token just registered (network id, user id, token), which keeps the social session.
				if (isMigratedUser) {
					onLoginSuccess()
				} else {
					initiateSocialLogin(match, email, pictureUrl)
				}
			}
		}
	}

	override fun showSocialLoginEmailErrorMessage(exception: McDException) {
		// Shows a fixed social-email message, tracks it, reports the exception, and tracks an
		// error for 41474.
		exception.let {
			val errorMsg = McDUtils.getString(R.string.social_login_email_failure)
			showErrorMessege(errorMsg, AlertType.WARNING)
			AnalyticsHelper.getOrInitInstance().trackErrorMessage(errorMsg)
			PerfAnalyticsInteractor.getInstance().reportException(exception, errorMsg)
			when (it.errorCode) {
				41474 -> AnalyticsHelper.getOrInitInstance().trackError(it.getErrorCode().toString(), McDUtils.getString(R.string.social_login_email_failure), "Front-End")
			}
		}
	}

	open fun showErrorMessege(message: String?, type: AlertType) {
		// Every error shown here first logs out of the social provider (when the activity is
		// alive) and stops the indicators.
		if (mSocialAuthenticator != null && isActivityAlive()) {
			mSocialAuthenticator?.logout(getActivity())
		}
		AppDialogUtilsExtended.stopAllActivityIndicators()
		// Login is no longer marked in progress; a login callback, when set, gets control back
		// through onErrorResponse(-1) below.
		AppCoreConstants.setLoginInProgress(false)
		// The notification goes to the view's activity; with no view, nothing is shown, but the
		// callback below still runs.
		mView?.activity?.showErrorNotification(message, false, true, type)
		mLoginCallback?.onErrorResponse(-1)
	}

    @Throws(Exception::class)
    fun `lambda$made$0`(info: RegistrationInfo?) {
        // Runs the registration lambda with a join point from ajc$tjp_124; info is
        // force-unwrapped.
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_124`, this, this, info)
        aroundDoSocialRegistrationLambda(this, info!!, point)
    }

    fun addSubscriptionId(profile: CustomerProfile?, subscriptionId: String?, optOutSubscriptionId: String?) {
        // Goes through the telemetry wrapper, so each added id is reported; the third argument is
        // the opt-in status.
        val point: JoinPoint = Factory.makeJP(`ajc$tjp_108`, this, this, arrayOf<Any?>(profile, subscriptionId, optOutSubscriptionId))
        `addSubscriptionId_aroundBody217$advice`(this, profile, subscriptionId, optOutSubscriptionId, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    open fun disposeObservers() {
        // clear() disposes of the tracked observers but keeps the container usable, so later
        // requests can still be added.
        mDisposable?.clear()
    }

    /**
     * An e-mail/password login; loginType ("Auto", "Manual" …) goes to the breadcrumbs.
     */
    open fun doDefaultLogin(loginInfo: LoginInfo?, isAutoLogin: Boolean, loginType: String?) {
        // Auto logins show no spinner; loginInfo is force-unwrapped, and -1 marks a login that is
        // not social.
        mIsAutoLogin = isAutoLogin
        mIsLogin = true
        BreadcrumbUtils.trackLoginType(loginType)
        if (!isAutoLogin) {
            mView?.startActivityIndicator(R.string.logging)
        }
        doLogin(loginInfo!!, -1)
    }

    /**
     * Asks the server whether the social sign-in's e-mail already has an account.
     */
    open fun doEmailIdentity(emailIdentityInfo: EmailIdentityInfo?,
                             emailIdentityCallback: EmailIdentityCallback?, socialId: String?) {
        // Both the info and the callback are force-unwrapped; a null socialId is sent as an empty
        // string.
        mEmailIdentityCallback = emailIdentityCallback
        mView?.startActivityIndicator(R.string.loading)
        val observer = EmailIdentityObserver(this, emailIdentityCallback!!, socialId ?: "")
        mDisposable?.add(observer)
        AccountDataSourceConnector.getInstance().verifyEmailIdentity(emailIdentityInfo!!)
            .map { it!! }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Post-login navigation when the app is gated behind the login: the home screen opens.
     */
    fun doGatedFlow() {
        // Only the home screen is launched; the post-login target is reset by
        // finishLoginSuccessfully.
        mView?.launchHomeScreenActivity()
    }

    /**
     * Signs in; loginSourceType is the social network id, -1 for an e-mail login.
     */
    fun doLogin(loginInfo: LoginInfo, loginSourceType: Int) {
        // Login is marked in progress before the request; handleFailureResponse or
        // showErrorMessege clears the mark again.
        AppCoreConstants.setLoginInProgress(true)
        // Both answers arrive on the main thread, and the source type travels with them, so the
        // saved social identity matches this login.
        val observer = object : McDObserver<TokenInfo>() {
            override fun onResponse(response: TokenInfo) {
                handleSuccessfulLoginResponse(loginSourceType, loginInfo)
            }

            override fun onError(exception: McDException) {
                handleFailureResponse(exception, loginInfo, loginSourceType)
            }
        }
        mDisposable?.add(observer)
        AccountDataSourceConnector.getInstance().login(loginInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Signs in with the code of a magic link (the e-mail is the one held, if any); a failure goes to
     * the magic-link screen.
     */
    fun doMagicLinkLogin(magicLinkCode: String?) {
        // The code is kept for the resend dialog and the other error screens, and the in-progress
        // flag makes failure handling skip its error reaction.
        mMagicLinkCode = magicLinkCode
        mIsMagicLinkInProgress = true
        val credentials = ActivateSignInCredentials()
        credentials.loginUsername = mEmail
        credentials.activationLink = magicLinkCode
        credentials.type = "magicLink"
        val info = ActivateSignInInfo()
        info.credentials = credentials
        val observer = object : McDObserver<TokenInfo>() {
            override fun onResponse(response: TokenInfo) {
                // -1 with no request takes the non-social branch, which clears the saved social
                // identity.
                handleSuccessfulLoginResponse(-1, null)
            }

            override fun onError(exception: McDException) {
                // The flag is cleared and the magic link callback is told first;
                // handleFailureResponse then returns at once while that callback is set.
                mIsMagicLinkInProgress = false
                mIMagicLinkCallback?.onMagicLinkErrorResponse(exception)
                handleFailureResponse(exception, null, -1)
            }
        }
        mDisposable?.add(observer)
        AccountDataSourceConnector.getInstance().activateSignIn(info)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Post-login navigation otherwise: to the screen the login was started for.
     */
    fun doNotGatedFlow() {
        // Routes to the screen the login was started for; any target not listed opens home.
        when (AccountHelperExtended.getPostLoginActivity()) {
            AppCoreConstants.ActivityType.DEALS -> launchDealActivity()
            AppCoreConstants.ActivityType.ORDER -> launchOrderActivity()
            AppCoreConstants.ActivityType.MY_ACCOUNT -> launchAccountIntent()
            // back to More, which opens the kiosk code (as DeeplinkLoginActivity.launchMoreActivity)
            AppCoreConstants.ActivityType.SCAN_AT_KIOSK -> mView?.launchActivityWithAnimation(Intent(ApplicationContext.getAppContext(),
                DataSourceHelper.getActivityFactory().getActivityClass("MORE")).putExtra("SCAN_AT_KIOSK", true)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK))
            else -> mView?.launchHomeScreenActivity()
        }
    }

    /**
     * A social sign-in with no account yet: the social details are kept and the registration
     * screen asks for the rest (request code 5001, see onActivityResult / continueRegistration).
     */
    fun doSocialRegistration(socialNetworkID: Int, token: String?,
                             userID: String?, email: String?, firstName: String?,
                             lastName: String?) {
        // Stores the social details for continueRegistration and opens the registration screen
        // with request code 5001. With no activity it returns after storing them.
        mSocialNetworkID = socialNetworkID
        mToken = token
        mUserID = userID
        mEmail = email
        mFirstName = firstName
        mLastName = lastName
        mView?.stopActivityIndicator()
        val intent = Intent()
        intent.putExtra("FIRST_NAME", firstName)
        intent.putExtra("LAST_NAME", lastName)
        intent.putExtra("email", email)
        intent.putExtra("SOCIAL_REGISTRATION", true)
        DataSourceHelper.getAccountProfileInteractor().launch("REGISTRATION", intent, getActivity() ?: return, 5001, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
    }

    /**
     * Builds the registration of a social account from the details gathered and registers it (the
     * subscriptions are set in lambda$made$0).
     */
    fun doSocialRegistrationExtended(socialNetworkID: Int,
                                     token: String, userID: String, email: String?, firstName: String?,
                                     lastName: String?) {
        // The subscriptions start as an empty list and the lambda fills them before the server
        // registration.
        mView?.startActivityIndicator(R.string.loading)
        val info = RegistrationInfo()
        info.email = email
        info.firstName = firstName
        info.lastName = lastName
        info.provider = AccountHelper.getSocialProvider(socialNetworkID)
        info.subscriptions = ArrayList()
        mSocialNetworkID = socialNetworkID
        mToken = token
        mUserID = userID
        `lambda$made$0`(info)
    }

    /**
     * Reads the signed-in customer's profile from the server after a login.
     */
    fun fetchCustomerProfile(loginInfo: LoginInfo?, loginSourceType: Int) {
        // The observer receives the source type and the request, so the profile step knows which
        // login it follows.
        val observer = LoginProfileObserver(this, loginSourceType, loginInfo)
        mDisposable?.add(observer)
        AccountHelper.getCustomerProfile(null, true).map { it!! }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Loads the deals around the user's current location after a login (see locationObserver).
     */
    fun fetchOffers() {
        // Without a location fetcher nothing happens, and a null Single from the fetcher skips the
        // chain; locationObserver never returns null.
        val locationFetcher = DataSourceHelper.getRestaurantFactory().getLocationFetcher() ?: return
        locationFetcher.getCurrentLocationAsync(ApplicationContext.getAppContext())
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe(locationObserver()!!)
    }

    override fun fetchSSOState(ssoState: SSOState,
                               callback: McDListener<SSOStateInfo>?) {
        // The callback is force-unwrapped, and this observer is not added to mDisposable.
        val observer = AccountAuthenticatorSSOStateObserver(this, callback!!)
        AccountDataSourceConnector.getInstance().fetchSSOState(ssoState)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    /**
     * Signs in with the social provider of the class given (the channel's wrapper); its answer
     * comes back to onLoginSuccess, and the e-mail check to the callback.
     */
    open fun fetchSocialUserInfo(className: String?, emailIdentityCallback: EmailIdentityCallback?) {
        // Stores the callback, then starts a social sign-in with mIsLogin set to true.
        mEmailIdentityCallback = emailIdentityCallback
        registerViaSocialChannel(true, className)
    }

    /**
     * A social sign-in answered: its details are kept and its e-mail is checked with the server
     * (see doEmailIdentity).
     */
    open fun fetchSocialUserResponse(socialLoginResponse: SocialLoginResponse?) {
        // A null response gives network id 0 and null details, which are still sent to the e-mail
        // check.
        mSocialLoginResponse = socialLoginResponse
        mSocialNetworkID = socialLoginResponse?.channelID ?: 0
        mUserID = socialLoginResponse?.userID
        mToken = socialLoginResponse?.token
        mEmail = socialLoginResponse?.emailID
        mFirstName = socialLoginResponse?.firstName
        mLastName = socialLoginResponse?.lastName
        val info = EmailIdentityInfo()
        info.customerIdentifier = mEmail
        info.registrationType = AccountHelper.getSocialProvider(mSocialNetworkID)
        info.deviceId = AppCoreUtils.getDeviceId()
        doEmailIdentity(info, mEmailIdentityCallback, mUserID)
    }

    fun handleResendVerificationSuccessResponse() {
        // Calls the body directly with no join point, so this path is not reported to telemetry;
        // the same holds for the plain wrappers below.
        handleResendVerificationSuccessResponseBody(this, null)
    }

    open fun handleSocialLoginRegistration(isSuccess: Boolean, intent: Intent?) {
        // A null intent is replaced by an empty one.
        handleSocialLoginRegistrationBody(this, isSuccess, intent ?: Intent(), null)
    }

    fun handleSocialProfileNotExistError(regType: Int, mcDException: McDException?) {
        // The exception is force-unwrapped.
        handleSocialProfileNotExistErrorBody(this, regType, mcDException!!, null)
    }

    fun handleSocialUserNonExistedError() {
        handleSocialUserNonExistedErrorBody(this, null)
    }

    fun handleSuccessfulLoginResponse(loginSourceType: Int,
                                      loginTypeResp: LoginInfo?) {
        // Runs the success handling directly, without a telemetry report.
        handleSuccessfulLoginResponseBody(this, loginSourceType, loginTypeResp, null)
    }

    fun handleSuccessfulResponse(customerProfile: CustomerProfile?) {
        handleSuccessfulResponseBody(this, customerProfile, null)
    }

    fun init(activity: Activity?, defaultLoginView: AccountAuthenticationView?, listener: SocialLoginCallback?) {
        // Calls initBody directly, so the set-up of init is not reported.
        initBody(this, activity, defaultLoginView, listener, null)
    }

    override fun initializePush() {
        // Starts the location step for this instance.
        initializePushBody(this, null)
    }

    fun initiateSocialLogin(regType: Int, responseType: String?, providerToken: String?) {
        // responseType is the social user id and providerToken the token, passed on unchanged.
        initiateSocialLoginBody(this, regType, responseType, providerToken, null)
    }

    fun invalidateTermsAndConditionsValidator() {
        invalidateTermsAndConditionsValidatorBody(this, null)
    }

    open fun isActivityAlive(): Boolean {
        // Open, so subclasses can override the liveness check used by every activity-dependent
        // step.
        return isActivityAliveBody(this, null)
    }

    fun isLoyaltyMember(customerProfile: CustomerProfile?): Boolean {
        // The profile is force-unwrapped.
        return isLoyaltyMemberBody(this, customerProfile!!, null)
    }

    fun isPresent(customerProfile: CustomerProfile?): Boolean {
        // The profile is force-unwrapped; the result is the first 24 or 25 opt-in.
        return isPresentBody(this, customerProfile!!, null)
    }

    open fun isPresentGDPR(customerProfile: CustomerProfile?): Boolean {
        return isPresentGDPRBody(this, customerProfile!!, null)
    }

    fun isUserLoyaltyMember(customerProfile: CustomerProfile?): Boolean {
        // The profile is force-unwrapped even though the check may return false without reading
        // it.
        return aroundIsUserLoyaltyMember(this, customerProfile!!, null)
    }

    fun launchAccountIntent() {
        aroundLaunchAccountIntent(this, null)
    }

    fun launchDealActivity() {
        aroundLaunchDealActivity(this, null)
    }

    fun launchDealActivityIfLogin() {
        aroundLaunchDealActivityIfLogin(this, null)
    }

    fun launchLoginRegistrationTab(errorCode: Int) {
        // Builds a join point but calls the body rather than the advice, so nothing is reported;
        // the same holds for the wrappers below that call an around function directly.
        val joinPoint = Factory.makeJP(`ajc$tjp_21`, this, this, Conversions.intObject(errorCode))
        aroundLaunchLoginRegistrationTab(this, errorCode, joinPoint)
    }

    fun launchOrderActivity() {
        val joinPoint = Factory.makeJP(`ajc$tjp_47`, this, this)
        aroundLaunchOrderActivity(this, joinPoint)
    }

    open fun launchTandCWindow(type: AppCoreConstants.LoginType?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_87`, this, this, type)
        // The type is force-unwrapped.
        aroundLaunchTandCWindow(this, type!!, joinPoint)
    }

    override fun locationEvent(locationEventInfo: LocationEventInfo): Single<HashMapResponse>? {
        val joinPoint = Factory.makeJP(`ajc$tjp_102`, this, this, locationEventInfo)
        // The unchecked cast restores the response type of the connector's Single.
        return aroundLocationEvent(this, locationEventInfo, joinPoint) as Single<HashMapResponse>?
    }

    fun locationObserver(): McDObserver<Location>? {
        val joinPoint = Factory.makeJP(`ajc$tjp_18`, this, this)
        // The cast restores McDObserver<Location>; the observer is already tracked in mDisposable.
        return aroundLocationObserver(this, joinPoint) as McDObserver<Location>?
    }

    override fun login(userName: String, password: String) {
        val joinPoint = Factory.makeJP(`ajc$tjp_6`, this, this, userName, password)
        // The two-argument login is the silent one: its type is Auto and it shows no spinner.
        aroundAutoLogin(this, userName, password, joinPoint)
    }

    open fun logoutUser(): Single<Boolean>? {
        val joinPoint = Factory.makeJP(`ajc$tjp_92`, this, this)
        return aroundLogoutUser(this, joinPoint)
    }

    open fun successfulNewRegistrationFlow(registrationInfo: RegistrationInfo?): Boolean {
        val joinPoint = Factory.makeJP(`ajc$tjp_58`, this, this, registrationInfo)
        // Unlike the plain wrappers, this goes through the advice, so the result is reported.
        return Conversions.booleanValue(AccountAuthenticatorImplementation.`successfulNewRegistrationFlow_aroundBody117$advice`(this, registrationInfo, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    open fun successfulRegistration(registrationInfo: RegistrationInfo?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_57`, this, this, registrationInfo)
        // The registration is force-unwrapped before the wrapper runs.
        AccountAuthenticatorImplementation.`successfulRegistration_aroundBody115$advice`(this, registrationInfo!!, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun trackAnalyticsForLoginSuccess(customerProfile: CustomerProfile?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_81`, this, this, customerProfile)
        AccountAuthenticatorImplementation.`trackAnalyticsForLoginSuccess_aroundBody163$advice`(this, customerProfile, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun trackLoyaltyGDPRONSpecificBeacon() {
        val joinPoint = Factory.makeJP(`ajc$tjp_82`, this, this)
        AccountAuthenticatorImplementation.`trackLoyaltyGDPRONSpecificBeacon_aroundBody165$advice`(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun updateAcceptancePolicies() {
        val joinPoint = Factory.makeJP(`ajc$tjp_105`, this, this)
        AccountAuthenticatorImplementation.`updateAcceptancePolicies_aroundBody211$advice`(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun updateCCPASubscriptions(registrationInfo: RegistrationInfo?, checkBoxIsChecked: Boolean, isSystemGenerated: Boolean) {
        val joinPoint = Factory.makeJP(`ajc$tjp_67`, this, this, arrayOf<Any?>(registrationInfo, Conversions.booleanObject(checkBoxIsChecked), Conversions.booleanObject(isSystemGenerated)))
        AccountAuthenticatorImplementation.`updateCCPASubscriptions_aroundBody135$advice`(this, registrationInfo, checkBoxIsChecked, isSystemGenerated, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun updateCustomerProfileSubscription(customerProfile: CustomerProfile?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_32`, this, this, customerProfile)
        // The profile is force-unwrapped before the wrapper runs.
        AccountAuthenticatorImplementation.`updateCustomerProfileSubscription_aroundBody65$advice`(this, customerProfile!!, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun updateLoyalty1836GdprSubscriptions(registrationInfo: RegistrationInfo?, checkBoxIsChecked: Boolean, isSystemGenerated: Boolean) {
        val joinPoint = Factory.makeJP(`ajc$tjp_50`, this, this, arrayOf<Any?>(registrationInfo, Conversions.booleanObject(checkBoxIsChecked), Conversions.booleanObject(isSystemGenerated)))
        AccountAuthenticatorImplementation.`updateLoyalty1836GdprSubscriptions_aroundBody101$advice`(this, registrationInfo, checkBoxIsChecked, isSystemGenerated, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun updatePolicy(customerPolicy: CustomerPolicy?, customerId: String?, customerProfile: CustomerProfile?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_106`, this, this, arrayOf<Any?>(customerPolicy, customerId, customerProfile))
        // The second argument reaches the body as policyType and is stored with the policy.
        AccountAuthenticatorImplementation.`updatePolicy_aroundBody213$advice`(this, customerPolicy, customerId, customerProfile, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun updateSingleLoyaltyGdprSubscriptions(registrationInfo: RegistrationInfo?, checkBoxIsChecked: Boolean, isSystemGenerated: Boolean) {
        val joinPoint = Factory.makeJP(`ajc$tjp_51`, this, this, arrayOf<Any?>(registrationInfo, Conversions.booleanObject(checkBoxIsChecked), Conversions.booleanObject(isSystemGenerated)))
        AccountAuthenticatorImplementation.`updateSingleLoyaltyGdprSubscriptions_aroundBody103$advice`(this, registrationInfo, checkBoxIsChecked, isSystemGenerated, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    open fun login(userName: String, password: String, iLoginCallback: ILoginCallback?, deepLinkHostName: String?, isNavFromDeepLink: Boolean) {
        val joinPoint = Factory.makeJP(`ajc$tjp_8`, this, this, arrayOf<Any?>(userName, password, iLoginCallback, deepLinkHostName, Conversions.booleanObject(isNavFromDeepLink)))
        // Manual login that keeps the deep-link target for the deals screen.
        aroundManualLogin(this, userName, password, iLoginCallback, deepLinkHostName, isNavFromDeepLink, joinPoint)
    }

    fun login(userName: String, password: String, iLoginCallback: ILoginCallback?, isAutoLogin: Boolean, loginType: String?) {
        val joinPoint = Factory.makeJP(`ajc$tjp_7`, this, this, arrayOf<Any?>(userName, password, iLoginCallback, Conversions.booleanObject(isAutoLogin), loginType))
        // Login whose silent flag and breadcrumb type are chosen by the caller.
        aroundLoginWithCallback(this, userName, password, iLoginCallback, isAutoLogin, loginType, joinPoint)
    }
}

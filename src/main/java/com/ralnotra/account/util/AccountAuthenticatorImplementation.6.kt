package com.ralnotra.account.util

import android.app.Activity
import android.content.Intent

import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.listener.ActivateAndSignInCallback
import com.ralnotra.account.social.SocialLoginAuthenticatorInterface
import com.ralnotra.account.social.callback.SocialLoginCallbackManager
import com.ralnotra.account.social.model.SocialLoginResponse
import com.ralnotra.account.subscriptions.GDPRPresenter
import com.ralnotra.account.subscriptions.GDPRPresenterImpl
import com.ralnotra.androidsdk.account.AccountManager
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.interfaces.SocialLoginCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.util.PermissionUtil
import com.ralnotra.mcdcoreapp.common.util.TermsAndConditionsValidator
import com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountAuthenticationInteractor
import com.ralnotra.mcdcoreapp.performanalytics.ACSWrapper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.util.AlertType
import com.salesforce.marketingcloud.MarketingCloudSdk

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers

import java.lang.ref.WeakReference

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

open class AccountAuthenticatorImplementation : LocationHelper.OnLoginSuccessListener,
    SocialLoginCallbackManager, AccountAuthenticationInteractor {

    @JvmField var mToken: String? = null
    @JvmField var mSocialNetworkID = 0
    @JvmField var mUserID: String? = null
    @JvmField var mIsRRSocialRegister = false
    lateinit var mView: AccountAuthenticationView
    lateinit var mContext: WeakReference<Activity>
    @JvmField var mSocialAuthenticator: SocialLoginAuthenticatorInterface? = null
    @JvmField var mDisposable: CompositeDisposable? = null
    @JvmField var mListener: SocialLoginCallback? = null
    /**
     * Input field for the user's email or phone.
     */
    lateinit var mEmailPhone: McDEditText
    @JvmField var mLocationHelper: LocationHelper? = null
    lateinit var mActivateAndSignInCallback: ActivateAndSignInCallback
    @JvmField var mGDPRPresenter: GDPRPresenter? = null
    @JvmField var mLimitRegsistrationEnabled = false

    @JvmField var mSocialLoginResponse: SocialLoginResponse? = null

    @JvmField var mTermsAndConditionsValidator: TermsAndConditionsValidator? = null

    @JvmField var mIsMagicLinkInProgress = false

    companion object {

        @JvmStatic
        fun handleResendVerificationSuccessResponseAdvice(
            implementation: AccountAuthenticatorImplementation,
            joinPoint: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs in place of the intercepted method, because thisJoinPoint.proceed() is
            // never called. Telemetry is then told of the call with zero timings and no result.
            handleResendVerificationSuccessResponseBody(implementation, thisJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) telemetryManager.trackMethodCall(thisJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleResendVerificationSuccessResponseBody(
            implementation: AccountAuthenticatorImplementation,
            thisJoinPoint: JoinPoint
        ) {
            // The checks are tried in order: passwordless resend first, then navigation to the
            // login screen, then relaunching the tab activity.
            if (AccountHelper.isPasswordLessRegistrationEnabled() && !AccountHelper.isRegistrationRedesignFallBackError()) {
                implementation.mActivateAndSignInCallback.onResendVerificationSuccess()
            } else if (AppCoreConstants.isLoginScreenNavigationEnabled()) {
                // The two strings are joined with a newline to make a two-line notification.
                val notificationMsg =
                    ApplicationContext.getAppContext()
                        .getString(R.string.reset_password_notification) + "\n" + ApplicationContext.getAppContext()
                        .getString(
                            R.string.resend_email_success
                        )
                implementation.navigateToLoginScreen(notificationMsg)
            } else {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                val activityIntent = Intent(
                    implementation.getActivity(),
                    LoginRegistrationTabActivity::class.java
                )
                // When the email/phone field is blank after trimming, a generic placeholder string
                // is passed in its place.
                activityIntent.putExtra(
                    "email",
                    if (AppCoreUtils.isNotEmpty(
                            AppCoreUtils.getTrimmedText(
                                implementation.mEmailPhone
                            )
                        )
                    ) AppCoreUtils.getTrimmedText(
                        implementation.mEmailPhone
                    ) else ApplicationContext.getAppContext()
                        .getString(R.string.your_emailid)
                )
                activityIntent.putExtra("NOTIFICATION_TYPE", AppCoreConstants.NotificationType.LOGIN)
                activityIntent.putExtra("LAUNCH_LOGIN", true)
                implementation.mView.launchActivityWithAnimation3(activityIntent)
                // The current screen is finished after the launch, so back navigation does not
                // return here.
                implementation.mView.finish4()
            }
        }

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

        @JvmStatic
        fun handleSocialLoginRegistrationBody(
            implementation: AccountAuthenticatorImplementation?,
            isManualRegistration: Boolean,
            activityIntent: Intent,
            thisJoinPoint: JoinPoint
        ) {
            if (isManualRegistration) {
                // A manual registration resets the social-register flag and logs in straight away
                // using the stored social network id, user id and token. implementation must be
                // non-null on both branches.
                implementation!!.mIsRRSocialRegister = false
                implementation.mView.startActivityIndicator(R.string.logging)
                BreadcrumbUtils.addLoginTypeBreadcrumb("Manual")
                val info = implementation.getSocialLoginRequest(
                    implementation.mSocialNetworkID,
                    implementation.mUserID, implementation.mToken
                )
                implementation.doLogin(info, implementation.mSocialNetworkID)
            } else if (AccountHelper.processRegistrationBasedOnLimitCount(
                    implementation!!.getActivity(), false, null,
                    null
                )
            ) {
                // Registration continues only when the limit-count check allows it. Otherwise
                // nothing happens here.
                implementation.continueRegistration(activityIntent)
            }
        }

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
            thisJoinPoint: JoinPoint
        ) {
            // Social-registration handling runs only for a positive network id with a cached
            // social response. The error message is shown in every case, including after
            // registration handling has started.
            if (socialNetworkId > 0 && implementation.mSocialLoginResponse != null) {
                implementation.handleSocialUserNonExistedError()
            }
            implementation.showAuthenticationErrorMessage(exception)
        }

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

        @JvmStatic
        fun handleSocialUserNonExistedErrorBody(
            implementation: AccountAuthenticatorImplementation,
            thisJoinPoint: JoinPoint
        ) {
            val authenticator = implementation.mSocialAuthenticator
            // The social session is cleared first, so the registration that follows does not reuse
            // the old provider session. Nothing happens when no authenticator is set.
            authenticator?.clearSession(implementation.getActivity())

            // Requires mSocialLoginResponse to be non-null. The caller above checks this before
            // calling.
            implementation.processRegistrationBasedOnLimitCount(
                implementation.mSocialLoginResponse!!.channelID,
                implementation.mSocialLoginResponse!!.token,
                implementation.mSocialLoginResponse!!.userID,
                implementation.mSocialLoginResponse!!.emailID,
                implementation.mSocialLoginResponse!!.firstName,
                implementation.mSocialLoginResponse!!.lastName
            )
        }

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

        @JvmStatic
        fun handleSuccessfulLoginResponseBody(
            implementation: AccountAuthenticatorImplementation,
            socialNetworkId: Int, loginRequest: LoginInfo?,
            thisJoinPoint: JoinPoint
        ) {
            // The success flag is written and fallback is disabled before the logout check, so
            // both hold even when the method returns early.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("isLoginSuccessful", true)
            AccountHelper.setIsFallBackEnabled(false)

            // Fetch offers in the background unless deals are listed by store
            if (!AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.dealListByStoreId")) {
                // When deals are listed by store, offers are not fetched at this point; a fetch is
                // still started further down unless the logout flow returns early.
                Completable.fromAction(Action { implementation.fetchOffers() }).a(Schedulers.b()).d()
            }
            if (DataSourceHelper.getLocalCacheManagerDataSource()
                    .getBoolean("isLogoutFlow", false)
            ) {
                DataSourceHelper.getLocalCacheManagerDataSource()
                    .remove("isLogoutFlow")
                // The logout flag is consumed once and removed here. Returning skips the
                // broadcast, the credential storage and the profile fetch, but the offer fetch
                // above has already been started.
                return
            }

            PerfAnalyticsInteractor.getInstance().trackUserAction("loginFailed")

            Completable.fromAction(Action { implementation.fetchOffers() }).a(Schedulers.b()).d()
            AppCoreUtils.putBooleanInSharedPreference("HAS_SUCCESSFUL_LOGIN", true)
            val intent = Intent("LOGIN_COMPLETED")
            //broadcast an event
            DataSourceHelper.getNotificationCenterDataSource().postNotification(intent)
            val helper = DataSourceHelper.getAccountProfileInteractor()

            // A socialNetworkId of 0 or more marks a social login. This branch requires a non-null
            // loginRequest, while the else branch copes with a null one.
            if (socialNetworkId > -1) {
                helper.setSocialAuthToken(loginRequest!!.token)
                helper.setSocialIdentifier(loginRequest.internalId)
                helper.setPrefSavedSocialNetworkId(socialNetworkId)
                helper.setSocialLoginExecutedPostUpgrade(true)
            } else {
                LocalCacheManager.clearSocialLoginCache()
                if (AppCoreUtils.isShowInlineNotificationsForErrorMsg() && loginRequest != null) {
                    helper.setLoginUserName(loginRequest.userName)
                    // A missing password is stored as an empty string, so the saved value is never
                    // null.
                    var password = ""
                    if (loginRequest.password != null) {
                        password = loginRequest.password
                    }
                    helper.setLoginPassword(password)
                }
            }
            if (AppCoreUtils.isMobileOrderingSupported()) {
                AccountHelper.preCacheCurrentStoreCatalogIfNeeded()
            }

            // The magic-link flag is cleared on both paths, so a second login response never sees
            // it set. When a user is already logged in during a magic link, the failure path runs
            // and the profile is not fetched.
            if (implementation.mIsMagicLinkInProgress && AccountHelper.isUserLoggedIn()) {
                implementation.showErrorMessege(
                    McDUtils.getString(R.string.account_login_to_continue_ios),
                    AlertType.WARNING
                )
                implementation.handleFailureResponse(null, null, -1)
                implementation.mIsMagicLinkInProgress = false
            } else {
                // The profile fetch reuses the same loginRequest and network id that were just
                // stored above.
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

        @JvmStatic
        fun handleSuccessfulResponseBody(
            implementation: AccountAuthenticatorImplementation?,
            customerProfile: CustomerProfile?,
            thisJoinPoint: JoinPoint
        ) {
            implementation!!.trackAnalyticsForLoginSuccess(customerProfile)
            // A missing profile or a blank email is treated as a failed login and the user is
            // logged out. Activity indicators are stopped on both paths.
            if (customerProfile == null || EmptyChecker.isEmpty(customerProfile.getEmail())) {
                implementation.showErrorMessege(
                    McDUtils.getString(R.string.generic_error_message),
                    AlertType.WARNING
                )
                implementation.logoutUser()
            } else {
                ACSWrapper.setHashedDcsId(customerProfile.getHashedDcsId())
                implementation.checkProfile(customerProfile)
                //If SFMC integration
                if (ServerConfig.getInstance().getBooleanForKey("salesforce.enabled")) {
                    // The callback is given both the implementation and the profile so it can act
                    // once the SDK is ready.
                    MarketingCloudSdk.requestSdk(MarketingCloudReadyListener(implementation, customerProfile))
                }
            }

            AppDialogUtilsExtended.stopAllActivityIndicators()
        }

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

        @JvmStatic
        fun initBody(

            implementation: AccountAuthenticatorImplementation?,
            activity: Activity?,
            accountAuthenticationView: AccountAuthenticationView,
            listener: SocialLoginCallback?,
            thisJoinPoint: JoinPoint
        ) {
            // This must run before any other method, because mView and mContext are lateinit and
            // reading them earlier throws.
            implementation!!.mDisposable = CompositeDisposable()
            implementation.mView = accountAuthenticationView
            // The activity is held weakly, so getActivity() may later return null after the
            // activity is collected.
            implementation.mContext = WeakReference(activity)
            implementation.mListener = listener
            implementation.mGDPRPresenter = GDPRPresenterImpl()
            implementation.mLimitRegsistrationEnabled = AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.limitRegistrationEnabled")
        }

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

        @JvmStatic
        fun initializePushBody(
            implementation: AccountAuthenticatorImplementation?,
            thisJoinPoint: JoinPoint
        ) {
            // A LocationHelper is created only when fine location permission is granted. Otherwise
            // mLocationHelper keeps its previous value and permission is requested instead.
            if (PermissionUtil.isPermissionGranted(
                    ApplicationContext.getAppContext(),
                    "android.permission.ACCESS_FINE_LOCATION"
                )
            ) {
                implementation!!.mLocationHelper = LocationHelper()
                implementation.mLocationHelper!!.initializePush(
                    implementation,
                    ApplicationContext.getAppContext()
                )
            } else {
                implementation!!.mView.requestLocationPermisson()
            }
        }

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

        @JvmStatic
        fun initiateSocialLoginBody(
            implementation: AccountAuthenticatorImplementation?,
            socialNetworkId: Int,
            socialIdentifier: String?,
            token: String?,
            thisJoinPoint: JoinPoint
        ) {
            DataSourceHelper.getHomeHelper().setMomentEventTypeOccurred("register")
            DataSourceHelper.getHomeDashboardHelper().setHeroEventTypeOccurred("register")
            DataSourceHelper.getPromoHelper().setRegisterEventOccurred()
            // These event flags are set before the activation check, so they are recorded even
            // when the user is sent to the login screen.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_NEW_USER", true)
            DataSourceHelper.getHomeDashboardHelper().setCanShowShimmer(true)

            /**
             * Check for config property "requireActivationSocial"
             * If disabled, show a success message and log in directly.
             * If enabled and email verification is on, send the user to the login screen;
             * otherwise log in directly.
             */
            if (!AppConfigurationManager.getConfiguration().getBooleanForKey("requireActivationSocial")) {
                implementation!!.mView.getActivity().showErrorNotification(
                    ApplicationContext.getAppContext().getString(R.string.youre_all_set),
                    false, false, AlertType.SUCCESS
                )
            } else {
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
                    AccountHelperExtended.setPostLoginActivity(AppCoreConstants.ActivityType.HOME)
                    implementation!!.mView.launchActivityWithAnimation3(intent)
                    implementation.mView.finish4()
                    // Returning here skips storing the social token and logging in. The user has
                    // to sign in after verification.
                    return
                }
            }

            // The token, identifier and network id are stored before login, so they are saved even
            // if the login call fails.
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

        @JvmStatic
        fun invalidateTermsAndConditionsValidatorBody(
            implementation: AccountAuthenticatorImplementation?,
            thisJoinPoint: JoinPoint
        ) {
            // Auto-login is turned off before the validator is disposed. Nothing happens when no
            // validator exists.
            if (implementation!!.mTermsAndConditionsValidator != null) {
                implementation.setAutoLogin(false)
                implementation.mTermsAndConditionsValidator!!.dispose()
            }
        }

        @JvmStatic
        fun isActivityAliveAdvice(
            implementation: AccountAuthenticatorImplementation,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The result is boxed so the same value can be handed to telemetry and returned to the
            // interceptor as the replacement result.
            val o: Any = isActivityAliveBody(implementation, thisJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) telemetryManager.trackMethodCall(thisJoinPoint, 0L, 0L, o)
            return o
        }

        @JvmStatic
        fun isActivityAliveBody(
            implementation: AccountAuthenticatorImplementation?,
            thisJoinPoint: JoinPoint
        ): Boolean {
            val activity = implementation!!.getActivity()
            // A cleared weak reference or a finishing activity both count as not alive.
            return activity != null && !activity.isFinishing
        }

        @JvmStatic
        fun isLoyaltyMemberBody(implementation: AccountAuthenticatorImplementation?,
            profile: CustomerProfile,
            thisJoinPoint: JoinPoint
        ): Boolean {
            // An empty or missing subscription list means not a loyalty member, before the list is
            // iterated.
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

        @JvmStatic
        fun isPresentBody(
            implementation: AccountAuthenticatorImplementation?,
            profile: CustomerProfile,
            thisJoinPoint: JoinPoint
        ): Boolean {
            // Only the first subscription with id 24 or 25 decides the result; a later match is
            // never examined. For example, [24:"N", 25:"Y"] gives false.
            for (subscription in profile.getSubscriptions()) {
                if (subscription.subscriptionId.equals("24") || subscription.subscriptionId.equals("25")) {
                    return subscription.optInStatus.equals("Y")
                }
            }
            return false
        }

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

        @JvmStatic
        fun isPresentGDPRBody(implementation: AccountAuthenticatorImplementation?,
            profile: CustomerProfile,
            thisJoinPoint: JoinPoint
        ): Boolean {
            // Any of the four ids counts as present whatever its opt-in status, and the first
            // match returns true.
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
    }

}

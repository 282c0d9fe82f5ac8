package com.ralnotra.account.util

import android.content.Intent
import android.os.Bundle

import com.ralnotra.account.R
import com.ralnotra.account.activity.AccountActivity
import com.ralnotra.account.activity.DCSNewPasswordActivity
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.activity.TermsAndConditionsActivity
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.cache.AccountCacheManager
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.social.SocialLoginAuthenticatorInterface
import com.ralnotra.account.social.callback.SocialLoginCallbackManager
import com.ralnotra.account.subscriptions.GDPRPresenter
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.request.location.LocationEventInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsUtils
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.util.NavigationUtil
import com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountAuthenticationInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.CompositeDisposable

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions

open class AccountAuthenticatorImplementation(presenter: AccountAuthenticationView) : AccountAuthenticationInteractor, LocationHelper.OnLoginSuccessListener, SocialLoginCallbackManager {

    @JvmField
    var mView: AccountAuthenticationView = presenter
    @JvmField
    var mDisposable: CompositeDisposable = CompositeDisposable()
    @JvmField
    var mDeepLinkHostName: String? = null
    @JvmField
    var mIsNavFromDeepLink: Boolean = false

    @JvmField
    var mGDPRPresenter: GDPRPresenter = GDPRPresenter()

    // User Credential Related Fields.
    @JvmField
    var mUserID: String? = null
    @JvmField
    var mToken: String? = null
    @JvmField
    var mSubscribed: Boolean = false
    @JvmField
    var mIsOfferSubscribed: Boolean = false
    @JvmField
    var mSocialNetworkID: Int = 0
    @JvmField
    var mIsCcpaOptedIn: Boolean = false

    @JvmField
    var mLoginCallback: ILoginCallback? = null
    @JvmField
    var mIsLoyaltyOptedIn: Boolean = false

    companion object {

        @JvmField
        var mPushCounter = 0

        /**
         * Asks for the user data to be removed with the flag set to true, whatever value the
         * intercepted call was given.
         */
        @JvmStatic
        fun aroundPerformLogoutRemoveData(bool: Boolean?, joinPoint: JoinPoint?): SingleSource<*> =
                ClearCache.removeUserData(true)

        // Runs the intercepted body and reports its result to the telemetry manager, when there is one.
        @JvmStatic
        fun aroundPerformLogoutRemoveDataAdvice(bool: Boolean?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val source = aroundPerformLogoutRemoveData(bool, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, source)
            }
            return source
        }

        @JvmStatic
        fun aroundPerformLogoutStop(bool: Boolean?, throwable: Throwable?, joinPoint: JoinPoint?) =
                AppDialogUtilsExtended.stopAllActivityIndicators()

        @JvmStatic
        fun aroundPerformLogoutStopAdvice(bool: Boolean?, throwable: Throwable?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundPerformLogoutStop(bool, throwable, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundIsPresentAdvice(`object`: AccountAuthenticatorImplementation, customerProfile: CustomerProfile, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(aroundIsPresent(`object`, customerProfile, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun aroundIsUserLoyaltyMember(`object`: AccountAuthenticatorImplementation, customerProfile: CustomerProfile, joinPoint: JoinPoint?): Boolean {
            // All three flags are read fresh on every call, so changing any of them in
            // configuration changes the answer immediately without clearing cached state.
            return if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && !DataSourceHelper.getAccountProfileInteractor().isGDPREnabled() && !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()) {
                `object`.isPresent(customerProfile)
            } else
                false
        }

        @JvmStatic
        fun aroundIsUserLoyaltyMemberAdvice(`object`: AccountAuthenticatorImplementation, customerProfile: CustomerProfile, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(aroundIsUserLoyaltyMember(`object`, customerProfile, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Subscription preferences are written into the registration info before it is sent, so
         * the server receives the user's choices in the same request that creates the account.
         */
        @JvmStatic
        fun aroundDoSocialRegistrationLambda(`object`: AccountAuthenticatorImplementation, registrationInfo: RegistrationInfo, joinPoint: JoinPoint?) {
            // The branches are exclusive and checked in order: GDPR subscription first, then CCPA,
            // then the default. When GDPR subscription and CCPA are both on, only the GDPR path
            // runs.
            if (`object`.mGDPRPresenter.isGdprSubscriptionEnabled()) {
                if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()) {
                    `object`.updateLoyalty1836GdprSubscriptions(registrationInfo, `object`.mSubscribed, `object`.mIsOfferSubscribed)
                } else {
                    `object`.updateSingleLoyaltyGdprSubscriptions(registrationInfo, `object`.mIsLoyaltyOptedIn, `object`.mSubscribed)
                }
            } else if (CCPAAccountHelper.isCCPARRLoyaltyEnabled()) {
                `object`.updateCCPASubscriptions(registrationInfo, `object`.mSubscribed, `object`.mIsCcpaOptedIn)
            } else {
                SubscriptionHelper.updateCustomerSubscriptions(registrationInfo, `object`.mSubscribed, `object`.mIsOfferSubscribed)
            }
            // Analytics values are set only when GDPR is enabled, independent of which
            // subscription branch ran above.
            if (DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
                AnalyticsHelper.getInstance().setAnalyticsValue("user.email", AnalyticsUtils.getInstance().toAnalyticsValue(`object`.mSubscribed) as Any)
                AnalyticsHelper.getInstance().setAnalyticsValue("user.offers", AnalyticsUtils.getInstance().toAnalyticsValue(`object`.mIsOfferSubscribed) as Any)
            }
            // The social network id, user id and token are read from this instance, so they must
            // be filled in before this runs; if they are still null or zero, those values are what
            // is sent.
            `object`.socialRegistrationOnServer(registrationInfo, `object`.mSocialNetworkID, `object`.mUserID, `object`.mToken, `object`.mIsLoyaltyOptedIn)
        }

        @JvmStatic
        fun aroundDoSocialRegistrationLambdaAdvice(`object`: AccountAuthenticatorImplementation, registrationInfo: RegistrationInfo, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundDoSocialRegistrationLambda(`object`, registrationInfo, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The account screen is launched when the view is in the foreground, or when a cached
         * social-login profile has info; otherwise nothing happens.
         */
        @JvmStatic
        fun aroundLaunchAccountIntent(`object`: AccountAuthenticatorImplementation, joinPoint: JoinPoint?) {
            val customerProfile = AccountHelper.getCustomerProfileBlockingGet(null)
            if (`object`.mView.isActivityForeground || customerProfile?.info != null && AccountCacheManager.getInstance().isSocialLogin) {
                val intent = Intent(ApplicationContext.getContext(), AccountActivity::class.java)
                intent.putExtra("MENU_NAME", ApplicationContext.getContext().getString(R.string.home_str))
                // The reset-password notification type wins over the login type whenever the reset
                // flag is set.
                if (AppCoreConstants.isFromResetPassword())
                    intent.putExtra("NOTIFICATION_TYPE", AppCoreConstants.NotificationType.RESET_PASSWORD)
                else
                    intent.putExtra("NOTIFICATION_TYPE", AppCoreConstants.NotificationType.LOGIN)
                val fragmentIntent = `object`.mView.modifyIntentForFragment(intent)
                AppCoreConstants.setFragmentType(AppCoreConstants.FragmentType.ACCOUNT)
                `object`.mView.launchActivityWithAnimation(fragmentIntent)
            }
        }

        @JvmStatic
        fun aroundLaunchAccountIntentAdvice(`object`: AccountAuthenticatorImplementation, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundLaunchAccountIntent(`object`, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundLaunchDealActivityIfLogin(`object`: AccountAuthenticatorImplementation, joinPoint: JoinPoint?) {
            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
                `object`.launchDealActivity()
            }
        }

        @JvmStatic
        fun aroundLaunchDealActivityIfLoginAdvice(`object`: AccountAuthenticatorImplementation, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundLaunchDealActivityIfLogin(`object`, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundLaunchDealActivity(`object`: AccountAuthenticatorImplementation, joinPoint: JoinPoint?) {
            // The comparison checks the same enum constant by identity; for any post-login target
            // other than deals, nothing is launched.
            if (AccountHelperExtended.getPostLoginActivity() === AppCoreConstants.ActivityType.DEALS) {
                val intent = Intent()
                // The navigation-from-home flag is consumed here, so it is carried into only one
                // launched intent.
                if (AppCoreConstants.isNavigationFromHome()) {
                    AppCoreConstants.setNavigationFromHome(false)
                    intent.putExtra("NAVIGATION_FROM_HOME", true)
                }
                intent.putExtra("HOSTNAME", `object`.mDeepLinkHostName)
                intent.putExtra("NAVIGATION_FROM_DEEPLINK", `object`.mIsNavFromDeepLink)
                // A pending deep link intent takes the place of the one built here
                val launchIntent = if (`object`.getDeepLinkIntent() != null && `object`.getDeepLinkIntent()?.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false) == true)
                    `object`.getDeepLinkIntent()
                else
                    intent
                `object`.mView.launchDealActivity(launchIntent)
            }
        }

        @JvmStatic
        fun aroundLaunchDealActivityAdvice(`object`: AccountAuthenticatorImplementation, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundLaunchDealActivity(`object`, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * When the activity is alive, the error is shown on screen and the callback is not called;
         * the callback is used only when the activity is gone. An alive activity of any other type
         * gets no reaction at all.
         */
        @JvmStatic
        fun aroundLaunchLoginRegistrationTab(`object`: AccountAuthenticatorImplementation, errorCode: Int, joinPoint: JoinPoint?) {
            if (AppCoreUtils.isActivityAlive(`object`.getActivity())) {
                val activity = `object`.getActivity()
                if (activity is LoginRegistrationTabActivity?) {
                    (activity as LoginRegistrationTabActivity?)?.showInActiveDeviceErrorOverlay()
                } else if (activity is DCSNewPasswordActivity?) {
                    val intent = Intent(ApplicationContext.getContext(), LoginRegistrationTabActivity::class.java)
                    intent.putExtra("ACTIVITY_DATA", "DEVICE_NOT_ACTIVE")
                    intent.putExtra("RESET_PASSWORD_SUCCESS_MESSAGE", McDUtils.getString(R.string.reset_password_notification))
                    // The clear-top flag removes any activities above an existing login tab
                    // activity, and the password screen is finished as well so the user cannot go
                    // back to it.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    `object`.mView.launchActivityWithAnimation(intent)
                    `object`.mView.finish()
                }
            } else if (`object`.mLoginCallback != null) {
                `object`.mLoginCallback!!.onErrorResponse(errorCode)
            }
        }

        @JvmStatic
        fun aroundLaunchLoginRegistrationTabAdvice(`object`: AccountAuthenticatorImplementation, errorCode: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundLaunchLoginRegistrationTab(`object`, errorCode, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundLaunchOrderActivity(`object`: AccountAuthenticatorImplementation, joinPoint: JoinPoint?) {
            if (`object`.mView.isActivityForeground) {
                val intent = Intent()
                // The same one-shot navigation-from-home flag is consumed as in the deal launch.
                if (AppCoreConstants.isNavigationFromHome()) {
                    AppCoreConstants.setNavigationFromHome(false)
                    intent.putExtra("NAVIGATION_FROM_HOME", true)
                }
                // The order wall is shown for pick-up and for both order types, but not for
                // delivery-only.
                if (DataSourceHelper.getHomeHelper().getOrderType() === AppCoreConstants.OrderType.PICK_UP || DataSourceHelper.getHomeHelper().getOrderType() === AppCoreConstants.OrderType.BOTH)
                    intent.putExtra("SHOW_ORDER_WALL", true)
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                `object`.mView.launchOrderActivity(intent)
            }
        }

        @JvmStatic
        fun aroundLaunchOrderActivityAdvice(`object`: AccountAuthenticatorImplementation, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundLaunchOrderActivity(`object`, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The home screen, when it is pending, is launched before the terms screen so that the
         * terms screen ends up on top. The launch flag is cleared afterwards so the home screen
         * opens only once.
         */
        @JvmStatic
        fun aroundLaunchTandCWindow(`object`: AccountAuthenticatorImplementation, loginType: AppCoreConstants.LoginType, joinPoint: JoinPoint?) {
            if (AppCoreConstants.isLaunchHomeScreen()) {
                NavigationUtil.setShouldShowWelcomeNotification(false)
                if (AppCoreUtils.isLegalRoadBlockFeatureEnabled()) {
                    AppCoreUtils.setLegalRoadBlockScreenShown(true)
                }
                `object`.mView.launchHomeScreenActivity()
                AppCoreConstants.setLaunchHomeScreen(false)
            }
            `object`.mView.stopActivityIndicator()
            if (`object`.isActivityAlive()) {
                val intent = Intent(`object`.getActivity(), TermsAndConditionsActivity::class.java)
                val extras = Bundle()
                extras.putSerializable("loginType", loginType)
                `object`.mView.launchTandCWindow(intent, extras)
            }
        }

        @JvmStatic
        fun aroundLaunchTandCWindowAdvice(`object`: AccountAuthenticatorImplementation, loginType: AppCoreConstants.LoginType, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundLaunchTandCWindow(`object`, loginType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundLocationEvent(`object`: AccountAuthenticatorImplementation, locationEventInfo: LocationEventInfo, joinPoint: JoinPoint?): Single<*> =
                AccountDataSourceConnector.getInstance().sendLocationEvent(locationEventInfo)

        @JvmStatic
        fun aroundLocationEventAdvice(`object`: AccountAuthenticatorImplementation, locationEventInfo: LocationEventInfo, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val single = aroundLocationEvent(`object`, locationEventInfo, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        /**
         * The observer is added to the composite disposable so it is disposed together with
         * everything else this instance holds.
         */
        @JvmStatic
        fun aroundLocationObserver(`object`: AccountAuthenticatorImplementation, joinPoint: JoinPoint?): McDObserver<*> {
            val observer = LocationEventObserver(`object`)
            `object`.mDisposable.b(observer)
            return observer
        }

        @JvmStatic
        fun aroundLocationObserverAdvice(`object`: AccountAuthenticatorImplementation, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val observer = aroundLocationObserver(`object`, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, observer)
            }
            return observer
        }

        /**
         * Auto login always passes true for auto-login and uses the mode "Auto".
         */
        @JvmStatic
        fun aroundAutoLogin(`object`: AccountAuthenticatorImplementation, userName: String?, password: String?, joinPoint: JoinPoint?) {
            `object`.doDefaultLogin(`object`.getTraditionalLoginRequest(userName, password), true, "Auto")
        }

        @JvmStatic
        fun aroundAutoLoginAdvice(`object`: AccountAuthenticatorImplementation, userName: String?, password: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundAutoLogin(`object`, userName, password, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The callback is stored on this instance and reused for later errors, so it replaces the
         * callback from any earlier login.
         */
        @JvmStatic
        fun aroundLoginWithCallback(`object`: AccountAuthenticatorImplementation, userName: String?, password: String?, loginCallback: ILoginCallback?, autoLogin: Boolean, loginMode: String?, joinPoint: JoinPoint?) {
            `object`.mLoginCallback = loginCallback
            `object`.doDefaultLogin(`object`.getTraditionalLoginRequest(userName, password), autoLogin, loginMode)
        }

        @JvmStatic
        fun aroundLoginWithCallbackAdvice(`object`: AccountAuthenticatorImplementation, userName: String?, password: String?, loginCallback: ILoginCallback?, autoLogin: Boolean, loginMode: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundLoginWithCallback(`object`, userName, password, loginCallback, autoLogin, loginMode, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Deep-link host and flag are kept on this instance for the deal launch after login. They
         * stay set until the next manual login overwrites them.
         */
        @JvmStatic
        fun aroundManualLogin(`object`: AccountAuthenticatorImplementation, userName: String?, password: String?, loginCallback: ILoginCallback?, deepLinkHostName: String?, isNavFromDeepLink: Boolean, joinPoint: JoinPoint?) {
            `object`.mLoginCallback = loginCallback
            `object`.mDeepLinkHostName = deepLinkHostName
            `object`.mIsNavFromDeepLink = isNavFromDeepLink
            `object`.doDefaultLogin(`object`.getTraditionalLoginRequest(userName, password), false, "Manual")
        }

        @JvmStatic
        fun aroundManualLoginAdvice(`object`: AccountAuthenticatorImplementation, userName: String?, password: String?, loginCallback: ILoginCallback?, deepLinkHostName: String?, isNavFromDeepLink: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            aroundManualLogin(`object`, userName, password, loginCallback, deepLinkHostName, isNavFromDeepLink, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Clears app state in a fixed sequence and then hands off to performLogout, whose Single
         * is what the caller subscribes to. None of the steps before it are deferred, so they run
         * even if that Single is never subscribed.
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
            // The social provider is found through the saved network id and created by reflection.
            // If no channel matches, or no instance can be made, the provider logout is skipped
            // without an error.
            val channelPackage = AppCoreUtils.getSocialChannel(AccountCacheManager.getInstance().getPrefSocialNetworkId())
            if (channelPackage != null) {
                val socialLoginAuthenticator = AppCoreUtils.getClassInstance(channelPackage) as SocialLoginAuthenticatorInterface?
                if (socialLoginAuthenticator != null) {
                    socialLoginAuthenticator.logout(`object`.getActivity())
                }
            }
            // Delivery fulfillment and partner auth data are reset only when mobile ordering is
            // supported and delivery is enabled; otherwise they stay untouched.
            if (AppCoreUtils.isMobileOrderingSupported() && DataSourceHelper.getOrderModuleInteractor().isDeliverEnabled()) {
                DataSourceHelper.getOrderModuleInteractor().resetFulfillmentSettings()
                DataSourceHelper.getDeliveryModuleInteractor().resetOneAppFulfillmentData()
                DataSourceHelper.getOrderModuleInteractor().clearDeliveryPartnerAuthData(`object`.getActivity())
            }
            ClearCache.clearLoyaltyData()
            // The push counter is shared by every instance, so resetting it here resets it for the
            // whole process.
            mPushCounter = 0
            AppCoreUtils.setOnBoardingCoachmarkStatus(false)
            // The call to performLogout must stay last so that the provider logout and cache
            // clearing above are already done when the logout request starts.
            return `object`.performLogout()
        }

        @JvmStatic
        fun aroundLogoutUserAdvice(`object`: AccountAuthenticatorImplementation, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val single = aroundLogoutUser(`object`, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }
    }
}

package com.ralnotra.account.util

import android.app.Activity
import android.content.Intent
import android.location.Location
import android.os.Bundle
import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.activity.TermsAndConditionsActivity
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.listener.ActivateAndSignInCallback
import com.ralnotra.account.push.module.CloudPushHelper
import com.ralnotra.account.social.callback.SocialLoginCallbackManager
import com.ralnotra.account.social.model.SocialLoginResponse
import com.ralnotra.account.subscriptions.GDPRPresenter
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.configuration.manager.AnyConfigManager
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.interfaces.IMagicLinkCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountAuthenticationInteractor
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference

open class AccountAuthenticatorImplementation : LocationHelper.OnLoginSuccessListener,
    SocialLoginCallbackManager, AccountAuthenticationInteractor {

    companion object {
        // Counts push initialisation attempts; at most three are made
        @JvmField
        var mPushCounter = 0
    }

    @JvmField
    var mContext: WeakReference<Activity>? = null
    @JvmField
    var mSocialLoginResponse: SocialLoginResponse? = null
    @JvmField
    var mIsRestaurantObtained = false
    @JvmField
    var mActivateAndSignInCallback: ActivateAndSignInCallback? = null
    @JvmField
    var mIMagicLinkCallback: IMagicLinkCallback? = null
    @JvmField
    var mDeepLinkIntent: Intent? = null
    @JvmField
    var mView: AccountAuthenticationView? = null
    @JvmField
    var mEmailPhone: McDEditText? = null
    @JvmField
    var mIsMagicLinkInProgress = false
    @JvmField
    var mAutoLoginPerformed = false
    @JvmField
    var mVerificationRequired = false
    @JvmField
    var mGDPRPresenter: GDPRPresenter? = null
    @JvmField
    var mDisposable = CompositeDisposable()

    override fun setDeepLinkIntent(intent: Intent?) {
        this.mDeepLinkIntent = intent
    }

    override fun setEmailPhone(email: McDEditText?) {
        mEmailPhone = email
    }

    override fun setView(view: AccountAuthenticationView?) {
        this.mView = view
    }

    override fun getEmailPhone(): McDEditText? {
        return mEmailPhone
    }

    override fun getDeepLinkIntent(): Intent? {
        return mDeepLinkIntent
    }

    override fun getUserInfo(): SocialLoginResponse? {
        return mSocialLoginResponse
    }

    override fun setIsRestaurantObtained(flag: Boolean?) {
        // A null flag throws here; callers must pass a value.
        this.mIsRestaurantObtained = flag!!
    }

    override fun setGDPRPresenter(flag: GDPRPresenter?) {
        this.mGDPRPresenter = flag
    }

    override fun setActivateAndSignInCallback(flag: ActivateAndSignInCallback?) {
        this.mActivateAndSignInCallback = flag
    }

    override fun setContext(context: Activity?) {
        // Only a weak reference is kept, so the activity can be collected and getActivity may then
        // return null.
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
        // A pending magic-link callback takes over the whole success path: terms, navigation and
        // push setup are all skipped and the callback is cleared so it fires only once.
        if (mIMagicLinkCallback == null) {
            // New terms take precedence; the user must accept them before any post-login
            // navigation, which is left to the terms screen.
            if (AccountHelper.areNewTermsAndConditionsAvailable()) {
                val intent: Intent? = Intent(getActivity(), TermsAndConditionsActivity::class.java)
                val bundle = Bundle()
                bundle.putSerializable("loginType", AppCoreConstants.LoginType.NONE)
                intent?.putExtras(bundle)
                intent?.let {
                    // 41 is the request code passed with the terms screen launch.
                    mView!!.launchActivityWithAnimation(
                        intent, 41
                    )
                }
            } else {
                if (AppCoreUtils.isLegalRoadBlockFeatureEnabled()) {
                    AppCoreUtils.setLegalRoadBlockScreenShown(true)
                }
                DataSourceHelper.getHomeDashboardHelper().setCanShowShimmer(true)
                checkAndUpdateTabs()
                // When the post-login target is OTHERS but this activity is the task root,
                // finishing it would leave no screen, so the target is switched to HOME.
                if (AccountHelperExtended.getPostLoginActivity() == AppCoreConstants.ActivityType.OTHERS && mView!!.isActivityTaskRoot()) {
                    AccountHelperExtended.setPostLoginActivity(AppCoreConstants.ActivityType.HOME)
                }
                // Navigation happens once: the target is reset to OTHERS afterwards, so a repeated
                // call skips this block.
                if (AccountHelperExtended.getPostLoginActivity() != AppCoreConstants.ActivityType.OTHERS) {
                    if (AppCoreConstants.isGatedFlowEnabled()) {
                        doGatedFlow()
                    } else {
                        doNotGatedFlow()
                    }
                    AccountHelperExtended.setPostLoginActivity(AppCoreConstants.ActivityType.OTHERS)
                    AppCoreConstants.setPostLoginNavigationPending((false))
                }
                if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn) {
                    try {
                        if (mIsRestaurantObtained) {
                            // performSignIn runs on every successful login once a restaurant is
                            // known, whereas the push initialisation below stops after three
                            // attempts.
                            CloudPushHelper.getCloudPushHelper().performSignIn(null, false)
                        }
                        // mPushCounter lives in the companion object, so the limit of three
                        // initializePush calls is shared by all instances for the life of the
                        // process, not per login.
                        if (mPushCounter < 3) {
                            mPushCounter++
                            DataSourceHelper.getAccountAuthenticatorInterface().initializePush()
                        }
                    } catch (e: UnsupportedOperationException) {
                        McDLog.error("CloudPushHelper", e.message, e)
                        PerfAnalyticsInteractor.getInstance().reportException(e, null)
                    }
                    // The target is reset here too, so a logged-in user never keeps a pending
                    // post-login navigation even if the block above was skipped.
                    AccountHelperExtended.setPostLoginActivity(AppCoreConstants.ActivityType.OTHERS)
                    AppCoreConstants.setPostLoginNavigationPending((false))
                }
                // After an auto login the view stays open; only a manual login stops the indicator
                // and closes the screen.
                if (mView != null && !mAutoLoginPerformed) {
                    mView?.stopActivityIndicator()
                    mView?.finish()
                }
            }
        } else {
            mIMagicLinkCallback?.onMagicLinkLoginSuccess()
            setIMagicLinkCallback(null)
        }
    }

    /**
     * return activity
     */
    override fun getActivity(): Activity? {
        return mContext?.get()
    }

    /**
     * Four subscription entries are added with fixed ids, two opted in ("Y") and two opted out
     * ("N"), and the list is then converted to a Realm list for persistence.
     */
    override fun getLoyaltySubscriptionDataGDPR(profile: CustomerProfile) {
        addSubscriptionId(profile, "22", "Y")
        addSubscriptionId(profile, "26", "Y")
        addSubscriptionId(profile, "21", "N")
        addSubscriptionId(profile, "23", "N")

        profile.subscriptions = PersistenceUtil.getAsRealmList(profile.subscriptions)
    }

    override fun getLoyaltySubscriptionData(profile: CustomerProfile) {
        var accountUserLoyaltyMember = false

        if (isUserLoyaltyMember(profile)) {
            accountUserLoyaltyMember = true
        }

        // The loyalty flag is computed before the asynchronous config fetch, so the listener sees
        // the membership as it was when the call was made.
        AnyConfigManager.forConfig("subscriptionsConfig")
            .getConfig().a(
                SubscriptionsConfigListener(
                    this, profile,
                    accountUserLoyaltyMember
                )
            )
    }

    override fun finalizeSubscription(
        activity: Activity, profile: CustomerProfile,
        accountUserLoyaltyMember: Boolean
    ) {
        addLoyaltySubscriptionDataForResponse(profile, accountUserLoyaltyMember)
        profile.subscriptions = PersistenceUtil.getAsRealmList(profile.subscriptions)
        // With a magic-link callback the server-side completeLogin step is skipped and success is
        // reported straight away.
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

    fun getDeals(latitude: Double, longitude: Double) {
        val dealModuleInteractoActivator = DataSourceHelper.getDealModuleInteractor()
        // The provider string is empty because the Location only carries coordinates for the deals
        // request.
        val location = Location("")
        location.longitude = longitude
        location.latitude = latitude
        val dealObserver = DealsObserver(this)
        // The observer is added to mDisposable so it can be disposed together with the other
        // pending requests.
        mDisposable.b(dealObserver)
        // The request runs on a background scheduler and delivers results on the Android main
        // thread.
        dealModuleInteractoActivator.getDeals(
            location,
            null,
            true
        )
            .b(Schedulers.b())
            .a(
                AndroidSchedulers.mainThread()
            ).a(dealObserver)
    }

    override fun setIsMagicLinkInProgress(isMagicLinkInProgress: Boolean) {
        this.mIsMagicLinkInProgress = isMagicLinkInProgress
    }

    fun setAutoLogin(isAutoLoginPerformed: Boolean) {
        this.mAutoLoginPerformed = isAutoLoginPerformed
    }

    override fun getResponseResendVerificationSuccess(userName: String): McDObserver {
        val observer = ResendVerificationObserver(this, userName)

        // The loading indicator is started before the observer is returned, so the observer is
        // expected to stop it when the request ends.
        mView!!.startActivityIndicator(R.string.loading)
        mDisposable.b(observer)
        return observer
    }

    override fun getSocialLoginRequest(
        identifier: Int,
        internalId: String?,
        socialToken: String?
    ): LoginInfo {
        val loginInfo = LoginInfo()
        loginInfo.provider = AccountHelper.getSocialProvider(identifier)
        // Social logins are always sent with authType "email", whatever the provider.
        loginInfo.authType = "email"
        loginInfo.internalId = internalId
        loginInfo.token = socialToken
        // Client info is attached only when Sift is enabled; otherwise the field is left unset.
        if (SiftHelper.getInstance().isEnable()) {
            loginInfo.clientInfo = SiftHelper.getInstance().clientInfo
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
            loginInfo.clientInfo = SiftHelper.getInstance().clientInfo
        }
        return loginInfo
    }

    override fun setIMagicLinkCallback(iMagicLinkCallback: IMagicLinkCallback?) {
        this.mIMagicLinkCallback = iMagicLinkCallback
    }

    /**
     * handle failure response
     */
    override fun handleFailureResponse(exception: McDException?, loginInfo: LoginInfo?, index: Int) {
        // With a magic-link callback present, failures are ignored here and no cleanup is done.
        if (mIMagicLinkCallback == null) {
            setAutoLogin(false)
            AppCoreConstants.setLoginInProgress(false)
            AppDialogUtilsExtended.stopAllActivityIndicators()
            // Errors are tracked and shown only when no magic link is in progress and there is an
            // exception; the cleanup below always runs.
            if (!mIsMagicLinkInProgress && exception != null) {
                BreadcrumbUtils.trackLoginResult(
                    index > -1,
                    false,
                    loginInfo, exception, null
                )
                authenticationErrorHandler(exception, loginInfo, index)
            }

            val intent = Intent("LOGIN_COMPLETED")
            val bundle = Bundle()
            // The LOGIN_COMPLETED broadcast carries the verification flag before it is reset, so
            // listeners see the value from this attempt.
            bundle.putBoolean("EXTRA_MESSAGE", mVerificationRequired)
            intent.putExtras(bundle)
            DataSourceHelper.getNotificationCenterDataSource()
                .postNotification(intent)

            DataSourceHelper.getOrderModuleInteractor().clearPromotionBasketInfo()
            mVerificationRequired = false
            // The saved social network id, token and identifier are cleared so a failed social
            // login leaves no state for the next attempt.
            DataSourceHelper.getAccountProfileInteractor()
                .setPrefSavedSocialNetworkId(-1)
            DataSourceHelper.getAccountProfileInteractor().setSocialAuthToken(null)
            DataSourceHelper.getAccountProfileInteractor().setSocialIdentifier(null)
        }
    }

    override fun handlePermissionClick() {
        DataSourceHelper.getHomeDashboardHelper().setCanShowShimmer(true)
        mView!!.checkLocationPermissions()
    }

    override fun handleFinalStepDialogue() {
        DataSourceHelper.getHomeDashboardHelper().setCanShowShimmer(true)
        handleOneFinalStepActivity()
    }

    fun handleOneFinalStepActivity() {
        mView!!.stopActivityIndicator()
        mView!!.showLoginFinalStepDialog()
    }

    override fun handleResendVerificationFailureResponse(exception: McDException) {
        when (exception.errorCode) {
            // Error 41411 turns on the registration fallback, opens the login/registration screen
            // and closes this one; any other code goes to the activate-and-sign-in callback.
            41411 -> {
                AccountHelper.setRegistrationRedesignFallBackError(true)
                AccountHelper.setIsFallBackEnabled(true)
                DataSourceHelper.getAccountProfileInteractor()
                    .launchActivity(
                        getActivity(),
                        Intent(),
                        -1,
                        LoginRegistrationTabActivity::class.java,
                        AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT
                    )
                mView!!.finish()
            }
            else -> {
                mActivateAndSignInCallback!!.onResendVerificationFailed(exception)
            }
        }
    }

    override fun handleFrozenAccountGDPR(exception: McDException) {
        val message = AccountDataSourceConnector.getInstance()
            .getLocalizedMessage(exception)
        showErrorMessege(message, AlertType.ERROR)
        PerfAnalyticsInteractor.getInstance()
            .reportException(exception, message)
        mGDPRPresenter!!.handleFrozenAccount()
    }
}

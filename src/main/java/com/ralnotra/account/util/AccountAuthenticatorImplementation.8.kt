package com.ralnotra.account.util

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.FragmentActivity

import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginFinalStepActivity
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.social.SocialLoginAuthenticatorInterface
import com.ralnotra.account.social.callback.SocialLoginCallbackManager
import com.ralnotra.account.social.model.SocialLoginResponse
import com.ralnotra.account.subscriptions.GDPRPresenterImpl
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.EmailIdentityCallback
import com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback
import com.ralnotra.mcdcoreapp.common.interfaces.IMagicLinkCallback
import com.ralnotra.mcdcoreapp.common.interfaces.SocialLoginCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.common.util.TermsAndConditionsValidator
import com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountAuthenticationInteractor
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers

open class AccountAuthenticatorImplementation : LocationHelper.OnLoginSuccessListener,
    SocialLoginCallbackManager, AccountAuthenticationInteractor {

    lateinit var mView: AccountAuthenticationView
    @JvmField var mIsAutoLogin = false
    @JvmField var mListener: SocialLoginCallback? = null
    @JvmField var mTermsAndConditionsValidator: TermsAndConditionsValidator? = null
    @JvmField var mSocialAuthenticator: SocialLoginAuthenticatorInterface? = null
    @JvmField var mSocialNetworkID = 0
    @JvmField var mSocialLoginResponse: SocialLoginResponse? = null
    @JvmField var mIsRestaurantObtained = false
    @JvmField var mIsLogin = true
    lateinit var mEmailIdentityCallback: EmailIdentityCallback
    @JvmField var mLimitRegsistrationEnabled = false
    @JvmField var mLoginCallback: ILoginCallback? = null
    @JvmField var mDeepLinkHostName: String? = null
    @JvmField var mIsNavFromDeepLink = false
    @JvmField var mMagicLinkCode: String? = null
    @JvmField var mIsMagicLinkInProgress = false
    @JvmField var mIMagicLinkCallback: IMagicLinkCallback? = null

    fun magicLinkLogin(
        loginCallback: ILoginCallback?, deepLinkHostName: String?, isNavFromDeepLink: Boolean,
        magicLinkCode: String?, magicLinkCallback: IMagicLinkCallback?
    ) {
        mLoginCallback = loginCallback
        mDeepLinkHostName = deepLinkHostName
        mIsNavFromDeepLink = isNavFromDeepLink
        mMagicLinkCode = magicLinkCode
        // Magic-link sign-in is always treated as manual, so terms checks run as for a
        // user-initiated login.
        setAutoLogin(false)
        // The in-progress flag is set before the request starts so callbacks arriving during it
        // can tell a magic-link flow apart.
        mIsMagicLinkInProgress = true
        mIMagicLinkCallback = magicLinkCallback
        doMagicLinkLogin(magicLinkCode)
    }

    fun manageLocationRequest() {
        if (!LocationUtil.isLocationEnabled()) {
            mView.stopActivityIndicator()
            val loginFinalStepIntent = Intent(ApplicationContext.getAppContext(), LoginFinalStepActivity::class.java)
            mView.launchActivityWithAnimation3(loginFinalStepIntent)
            mView.finish4()
        } else {
            // An empty message shows the spinner with no text while push registration runs.
            mView.startActivityIndicator("")
            initializePush()
        }
    }

    fun navigateToLoginScreen(sourceActivity: String?) {
        mView.navigateToLoginScreen(sourceActivity)
    }

    fun onActivityResultExtended(requestCode: Int) {

        when (requestCode) {
            // Code 50 re-checks location: with location off the user goes straight to the final
            // login step, otherwise push setup continues behind a spinner.
            50 -> manageLocationRequest()
            // Code 9123 continues push setup only when a user is logged in; otherwise it falls
            // back to the same path as unknown codes.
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
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Without a social authenticator only the plain request codes are handled; with one, it
        // sees every result first and the codes below are checked afterwards.
        if (mSocialAuthenticator != null) {
            mSocialAuthenticator!!.onActivityResult(requestCode, resultCode, data)

            // Code 5001 is the social registration screen; a cancelled or failed result shows a
            // Google message when mSocialNetworkID is 1 and a Facebook message for any other
            // value.
            if (requestCode == 5001) {
                if (resultCode == Activity.RESULT_OK) {
                    continueRegistration(data)
                } else {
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
        // Without passwordless registration the error goes to mListener and is logged as a failed
        // login; with it, only codes 111 and 222 reach the email identity callback and any other
        // code is dropped after the keyboard is hidden.
        if (!AccountHelper.isPasswordLessRegistrationEnabled()) {
            mListener?.onErrorResponse(errorCode)
            if (mIsLogin)
                BreadcrumbUtils.trackLoginResult(true, false, null, null, null)
        } else {
            AppCoreUtilsExtended.hideKeyboard(getActivity())
            if(errorCode == 111)
                mEmailIdentityCallback.onEmailIdentityResult(-1, McDUtils.getString(R.string.google_login_cancel))
            else if(errorCode == 222)
                mEmailIdentityCallback.onEmailIdentityResult(-1, McDUtils.getString(R.string.facebook_login_cancel))

        }
    }

    override fun onErrorResponse(message: String?) {
        // The fallback-error flag sends passwordless flows back to the plain warning banner, so
        // the email identity callback is used only when passwordless is on and no fallback is set.
        if (AccountHelper.isPasswordLessRegistrationEnabled() &&
                !AccountHelper.isRegistrationRedesignFallBackError())
            mEmailIdentityCallback.onEmailIdentityResult(-1, message)
        else {
            showErrorMessege(message, AlertType.WARNING)
            if (mIsLogin)
                BreadcrumbUtils.trackLoginResult(true, false, null, null, null)
        }
    }

    override fun onLoginSuccess(loginResponse: SocialLoginResponse) {
        // The response is kept before branching so later registration or final-step steps can read
        // the social profile.
        mSocialLoginResponse = loginResponse
        if (AccountHelper.isPasswordLessRegistrationEnabled() &&
                !AccountHelper.isRegistrationRedesignFallBackError())
            fetchSocialUserResponse(loginResponse)
        else {
            // mIsLogin, set in registerViaSocialChannel, decides whether the same social token
            // signs in or registers a new account.
            if (mIsLogin) {
                mView.startActivityIndicator(R.string.logging)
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
        // The shimmer flag is set before the terms check so the home dashboard shows its loading
        // state once login completes.
        DataSourceHelper.getHomeDashboardHelper().setCanShowShimmer(true)
        // A new validator is created on every success, replacing any earlier one and its callback.
        mTermsAndConditionsValidator =
            TermsAndConditionsValidator(AccountAuthenticatorTermsCallback())
        mTermsAndConditionsValidator!!.checkForTermsAndConditionsSequence(
            "1", 1,
            false, mIsAutoLogin
        )
    }

    fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Request code 5 is the location permission; an empty grant array means the request was
        // cancelled and nothing happens.
        if (requestCode == 5 && grantResults.isNotEmpty()) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initializePush()
                mView.startActivityIndicator(R.string.loading)
            } else {
                // On denial the flow still completes through the final step, passing whether a
                // restaurant was already found.
                showLoginFinalStep(mIsRestaurantObtained)
            }
        }
    }

    fun optOutFromSecondaryProcessing(customerProfile: CustomerProfile) {
        GDPRPresenterImpl().optOutFromSecondaryProcessing(customerProfile)
    }

    fun performLogout(): Single<*> {
        // The pending check-in order flag is cleared before the logout call, so it stays cleared
        // even if logout fails.
        DataSourceHelper.getOrderModuleInteractor().setPendingOrderForCheckinAvailable(false)
        return AccountDataSourceConnector.getInstance().logOutUser()
            .flatMap { isLoggedOut ->
                Single.just(isLoggedOut)
            }.doOnEvent { _, _ ->
            }
    }

    fun processRegistrationBasedOnLimitCount(type: Int, accessToken: String, userId: String, email_id: String?, firstName: String?, lastName: String?) {

        // Limits apply only when the flag is on and a count is configured; a missing count lets
        // registration go ahead.
        val limitRegistrationEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.limitRegistrationEnabled")
        val limitRegistrationCount = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.limitRegisteredUserCount") as Double?
        if (limitRegistrationEnabled && limitRegistrationCount != null) {
            val registrationCount = AccountHelperExtended.getRegistrationLimitDataFromInternal()
            // The configured count arrives as a Double and is cut to Int, so a value of 3.0 blocks
            // the fourth attempt once three are stored.
            if (registrationCount >= limitRegistrationCount.toInt()) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                (getActivity() as BaseActivity).showErrorNotification(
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
        // Nothing is counted while mLimitRegsistrationEnabled is false.
        if (mLimitRegsistrationEnabled) {
            val registrationCount = AccountHelperExtended.getRegistrationLimitDataFromInternal()
            // Both branches store the count plus one, so 0 becomes 1 and 2 becomes 3.
            when (registrationCount) {
                0 -> AccountHelperExtended.setRegistrationLimitInInternal(1)
                else -> AccountHelperExtended.setRegistrationLimitInInternal(registrationCount + 1)
            }
        }
    }

    fun registerViaSocialChannel(isLogin: Boolean, socialAuthenticatorClassPath: String?) {
        // A null or empty class path ends the call before mIsLogin changes, so the previous mode
        // stays in effect.
        if (AppCoreUtils.isEmpty(socialAuthenticatorClassPath)) {
            return
        }
        mIsLogin = isLogin
        if (AppCoreUtils.isNetworkAvailable()) {
            // The authenticator is loaded by class name at runtime; a class that does not
            // implement SocialLoginAuthenticatorInterface fails the cast.
            mSocialAuthenticator = AppCoreUtils.getClassInstance(socialAuthenticatorClassPath) as SocialLoginAuthenticatorInterface?
            if (isActivityAlive()) {
                // Only logins are tracked here; registrations leave no login-type breadcrumb.
                if (mIsLogin)
                    BreadcrumbUtils.trackLoginType("Manual")
                mSocialAuthenticator?.login(getActivity() as FragmentActivity, this)
            }
        } else if (isActivityAlive()) {
            (getActivity() as McDBaseActivity).showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
        }
    }

    fun resendActivateAndSignInEmail(email: String?, callbackID: String?, sessionId: String?) {
        // The observer is built before the request so the success response can reference the email
        // it was sent to.
        val response : McDObserver<HashMapResponse>?=getResponseResendVerificationSuccess(email)
        AccountDataSourceConnector.getInstance().resendActivateAndSignIn(email, callbackID,sessionId)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(response);
    }
}

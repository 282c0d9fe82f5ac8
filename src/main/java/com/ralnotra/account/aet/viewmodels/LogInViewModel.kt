/*
 * Drives the login screen and sends credentials to an account activation presenter, choosing
 * between plain login, login with a pending account activation code and login with a device
 * activation code. Email and password are two-way LiveData fields; the init block makes the
 * login-enabled state follow both of them. The presenter calls back through the
 * DCSAccountActivationView methods, which clear the pending codes and show notifications through
 * the registration service. Codes are read from the local cache before each save and at
 * construction, and a logged-in user is logged out while a code is pending. The presenter is
 * created in init and detached in onCleared, so performSave relies on it being non-null until
 * then.
 */
package com.ralnotra.account.aet.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.ralnotra.account.aet.util.RegistrationService
import com.ralnotra.account.dcs.DCSAccountActivationPresenter
import com.ralnotra.account.dcs.DCSAccountActivationPresenterImpl
import com.ralnotra.account.dcs.DCSAccountActivationView
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.interfaces.ILoginCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.SocialChannelConfig
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType

/**
 * View model for the login screen, covering plain login as well as login with an
 * account or device activation code.
 */
class LogInViewModel(val navigation: LoginNavigation,
                     var registrationService: RegistrationService,
                     val analytics: LoginAnalytics?)
    : ViewModel(), DCSAccountActivationView {
    /**
     * Created in init and set to null in onCleared, so it is only non-null while this view model
     * is alive.
     */
    private var presenter: DCSAccountActivationPresenter? = null
    /**
     * The navigation class for handling app navigation triggered from the login screen.
     */
    interface LoginNavigation {
        fun navigateToForgotPasswordScreen(email: String?)
        fun navigateToPrivacyLink()
        fun navigateToTermsAndConditionsLink()
    }

    interface LoginAnalytics {
        fun trackForgotPasswordLink()
        fun trackLoginButton()
        fun trackTermsAndConditionsLink(checked: Boolean)
        fun trackLoginSave()
        fun trackPostLoginSave()
    }

    /**
     * Recomputed from shouldEnableLoginButton whenever email or password changes, through the
     * sources added in init.
     */
    private var loginEnabled = MediatorLiveData<Boolean>()
    private var socialChannels = MutableLiveData<Array<SocialChannelConfig>>()
    private var emailError = MutableLiveData<Boolean>()

    val loginEnabledData: LiveData<Boolean> = loginEnabled
    val socialChannelsData: LiveData<Array<SocialChannelConfig>> = socialChannels
    val emailErrorData: LiveData<Boolean> = emailError
    var email = MutableLiveData<String>()
    var password = MutableLiveData<String>()
    var loginCallback: ILoginCallback? = null
    /**
     * Loaded from the local cache by fetchVerificationCode and cleared by the presenter callbacks
     * once activation succeeds or the link expires.
     */
    private var accountActivationCode: String? = null
    private var deviceActivationCode: String? = null
    /**
     * Passed to the presenter's login call, and set to true once account activation has happened.
     */
    private var linkExpired = false

    /**
     * Releases the presenter and the login callback to avoid leaking this view model.
     */
    override fun onCleared() {
        super.onCleared()
        if (presenter != null) {
            presenter!!.onDetach()
            presenter = null
        }
        loginCallback = null
    }

    /**
     * Loads pending activation codes and triggers login, using the device activation flow
     * when a device activation code is present.
     */
    fun performSave() {
        // Runs before the codes are read, so any code cached since construction is picked up and
        // any logged-in user is logged out first.
        fetchVerificationCode()
        if(accountActivationCode != null || deviceActivationCode != null){
            registrationService.showLoadingIndicator(RegistrationService.Message.LOADING)
        }
        if (analytics != null) analytics!!.trackLoginSave()
        // The device activation code wins: when both codes are present, the account code is
        // ignored for this call.
        if (deviceActivationCode != null) {
            presenter!!.loginWithDeviceActivation(
                registrationService.accountAuthenticator, AppCoreUtils.getTrimmedText(email.value), password.value,
                deviceActivationCode, getLoginResponse())
        } else {
            presenter!!.login(
                registrationService.accountAuthenticator, AppCoreUtils.getTrimmedText(email.value), password.value,
                accountActivationCode, linkExpired, getLoginResponse(), null)
        }
        if (analytics != null) analytics!!.trackPostLoginSave()
    }

    override fun onAccountActivation() {
        accountActivationCode = null
        // Clears the code so the next save does not send it again, and flags the link for the
        // following login call.
        linkExpired = true
    }

    override fun onActivationLinkExpire(
        isLinkExpire: Boolean,
        errorMsg: String,
        exception: McDException
    ) {
        accountActivationCode = null
        // Notify user that activation link has expired
        registrationService.showNotification(errorMsg, false, true, null, AlertType.ERROR)
        PerfAnalyticsInteractor.getInstance().reportException(exception,errorMsg)
    }

    override fun onDeviceActivationLinkExpire(errorMsg: String, exception: McDException, isExpired: Boolean) {
        // An expired device link drops the device code so the next save falls back to plain login.
        // Otherwise the code is kept and only the error is shown.
        if (isExpired) {
            resetActivationCode()
            registrationService.showNotification(errorMsg, false, false, exception, AlertType.ERROR)
            AnalyticsHelper.peekInstance().trackErrorWithAlert(exception.errorCode.toString(), errorMsg, "Front-End")
        } else {
            registrationService.showNotification(errorMsg, false, true, exception, AlertType.ERROR)
        }
    }

    override fun resetActivationCode() {
        deviceActivationCode = null
    }

    override fun onResendEmailSuccess() {
        registrationService.showNotification(RegistrationService.Message.RESEND_EMAIL_SUCCESS, false, true, AlertType.INFO)
    }

    override fun onResendMailError(errorMsg: String, exception: McDException?) {
        registrationService.showNotification(errorMsg, false, true, exception, AlertType.ERROR)
    }

    /**
     * Shows the email error when the email is too short or not a valid address.
     */
    fun onEmailFocusLost() {
        // Shows an error when the email is shorter than 3 characters (raw or trimmed) or is not a
        // valid address. An empty or null email therefore counts as an error here, unlike in
        // onEmailFocusChanged.
        emailError.setValue(!validateInputs(email.value, 3)
            || !AccountHelper.isEmailValid(email.value))
    }

    fun onForgotPasswordLinkClicked() {
        analytics?.trackForgotPasswordLink()
        navigation.navigateToForgotPasswordScreen(email.value)
    }

    fun onLoginButtonClicked() {
        if (isEmailValid()) {
            analytics?.trackLoginButton()
            performSave()
            // Clearing the password triggers the password source in init, which turns the login
            // button off until a new password is entered.
            password.setValue("")
        } else {
            emailError.setValue(true)
        }
    }

    fun onPrivacyLinkClicked() {
        navigation.navigateToPrivacyLink()
    }

    fun onTermsAndConditionsLinkClicked() {
        analytics?.trackTermsAndConditionsLink(true)
        navigation.navigateToTermsAndConditionsLink()
    }

    /**
     * Check whether the entered email is a valid address
     * @return true if valid email or else return false
     */
    fun isEmailValid() : Boolean{
        return AccountHelper.isEmailValid(email.value)
    }

    fun fetchVerificationCode() {
        // Each code is read only while unset, so a code already held in memory is never
        // overwritten from the cache.
        if (accountActivationCode == null) {
            accountActivationCode = DataSourceHelper.getLocalCacheManagerDataSource().getString(
                "MCDAccountActivationCode", null)
        }
        if (deviceActivationCode == null) {
            deviceActivationCode = DataSourceHelper.getLocalCacheManagerDataSource().getString(
                "MCDDeviceActivationCode", null)
        }
        // Log out the current user when an activation code is pending
        if (accountActivationCode != null || deviceActivationCode != null) {
            val accountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
            if (accountProfileInteractor.isLoggedIn) registrationService.logoutUser()
        }
    }

    fun getLoginResponse(): ILoginCallback? {
        // Each call replaces the stored callback, which onCleared later releases. The error code
        // is not used; the callback only moves accessibility focus to the notification container
        // when one exists.
        loginCallback = ILoginCallback { errorCode ->
            if (registrationService.activityNotificationContainer != null) {
                AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(
                    registrationService.activityNotificationContainer, "")
            }
        }
        return loginCallback
    }

    fun shouldEnableLoginButton(): Boolean {
        // A null or empty password disables the button even when the email is valid.
        return isEmailValid() && password.value?.isNotEmpty() ?: false
    }

    /**
     * Updates the email error once the email field loses focus
     * @param hasFocus whether the email field currently has focus
     */
    fun onEmailFocusChanged(hasFocus: Boolean) {
        if (!hasFocus) {
            // An empty or null email gives no error here, so leaving a blank field shows nothing.
            emailError.setValue((email.value?.isNotEmpty() ?: false) && !isEmailValid())
        }
    }

    fun onMessageReceived(message: String?) {
        registrationService.showNotificationInPrevFragment(message, false, true, AlertType.WARNING)
    }

    fun validateInputs(text: String?, minChars: Int): Boolean {
        // The trimmed check drops leading and trailing spaces and control characters. For example,
        // "  ab " has length 5 but trims to "ab", length 2, so it fails with minChars 3.
        return (text != null
                && text.length >= minChars && text.trim { it <= ' ' }.length >= minChars)
    }

    init {
        // Must be created before anything can call performSave, which dereferences the presenter
        // with !!.
        presenter = DCSAccountActivationPresenterImpl(this)
        loginEnabled.setValue(false)
        emailError.setValue(false)
        val accountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
        // Pre-fills the field with the logged-in user name. Because email already holds a value,
        // its source delivers that value once the mediator becomes active, which computes the
        // first enabled state.
        email.setValue(accountProfileInteractor.loggedInUserName)
        fetchVerificationCode()
        socialChannels.setValue(AppCoreUtils.getSocialLoginChannels().toTypedArray())
        loginEnabled.addSource(email, object : Observer<String?> {

            override fun onChanged(s: String?) {
                loginEnabled.setValue(shouldEnableLoginButton())
                // Any edit to the email clears the error until the field next loses focus.
                emailError.setValue(false)
            }
        })
        loginEnabled.addSource(password, object : Observer<String?> {

            override fun onChanged(s: String?) {
                loginEnabled.setValue(shouldEnableLoginButton())
            }

        })
    }
}

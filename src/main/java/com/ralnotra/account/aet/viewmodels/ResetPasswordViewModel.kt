/*
 * Drives the reset-password screen. It holds the typed code, new password and confirmation as
 * LiveData and checks that the two passwords match. It sends the reset, or a code resend, through
 * DCSResetPasswordInteractorImpl, passing itself as the listener. The interactor reports back
 * through the OnUpdatedListener callbacks. These post notifications, stop activity indicators, map
 * a failed reset to a ResetPasswordError or navigate to log-in. Field observers are attached with
 * observeForever in init, and onCleared must remove them along with the interactor's observers.
 * The account address is read from the local cache under the key email.
 */
package com.ralnotra.account.aet.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.account.aet.util.RegistrationService
import com.ralnotra.account.password.DCSResetPasswordInteractor
import com.ralnotra.account.password.DCSResetPasswordInteractorImpl
import com.ralnotra.account.util.PasswordRulesManagerRedesign
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcduikit.widget.util.AlertType

/**
 * The new password step: the code mailed by the forgot-password step, a new password that meets the
 * rules and its confirmation, sent for the address that step kept ("email").
 */
class ResetPasswordViewModel(
    private val navigation: ResetPasswordNavigation,
    private val registrationService: RegistrationService,
    private val analytics: ResetPasswordAnalytics?
) : ViewModel(), DCSResetPasswordInteractor.OnUpdatedListener {

    interface ResetPasswordNavigation {
        fun navigateToLogInScreen(message: String?)
    }

    interface ResetPasswordAnalytics {
        fun trackRequestCode()
        fun trackUpdatePasswordButton()
    }

    enum class ResetPasswordError { NONE, CODE_EXPIRE, CODE_INVALID, GENERIC }

    /**
     * Created per view model. onCleared releases its observers through disposeObservers, and each
     * call below passes this view model as the listener for the result.
     */
    private val interactor = DCSResetPasswordInteractorImpl()
    private val passwordInputController = PasswordRulesManagerRedesign()

    val mVerificationCode = MutableLiveData<String>()
    val mPassword = MutableLiveData<String>()
    val mConfirmPassword = MutableLiveData<String>()

    /**
     * Writable holders, exposed read-only below. errorLiveData starts at NONE, and
     * onResetPasswordError sets it from the failure's error code.
     */
    val errorLiveData = MutableLiveData(ResetPasswordError.NONE)
    val progressLiveData = MutableLiveData(false)
    val refreshLiveData = MutableLiveData(false)

    val resetPasswordError: LiveData<ResetPasswordError> = errorLiveData
    /**
     * Mismatch flag: it is true when the two passwords differ. setConfirmPasswordFocused and
     * onResetPasswordClicked set it.
     */
    val passwordMismatchError: LiveData<Boolean> = progressLiveData
    val mResetPasswordButtonEnabled: LiveData<Boolean> = refreshLiveData

    private val codeObserver = ResetPasswordCodeObserver(this)
    private val passwordObserver = ResetPasswordNewPasswordObserver(this)
    private val confirmPasswordObserver = ResetPasswordConfirmPasswordObserver(this)

    /** The button is on once a code and both passwords are typed. */
    val refreshValue: Boolean
        get() = !mVerificationCode.value.isNullOrEmpty() && !mPassword.value.isNullOrEmpty() && !mConfirmPassword.value.isNullOrEmpty()

    init {
        // observeForever has no lifecycle owner, so these observers stay attached until onCleared
        // removes them.
        mVerificationCode.observeForever(codeObserver)
        mPassword.observeForever(passwordObserver)
        mConfirmPassword.observeForever(confirmPasswordObserver)
    }

    override fun onCleared() {
        mVerificationCode.removeObserver(codeObserver)
        mPassword.removeObserver(passwordObserver)
        mConfirmPassword.removeObserver(confirmPasswordObserver)
        interactor.disposeObservers()
    }

    fun getPasswordInputController(): PasswordRulesManagerRedesign = passwordInputController

    /** Leaving the confirmation field shows the mismatch when both passwords are typed and differ. */
    fun setConfirmPasswordFocused(focused: Boolean) {
        // Example: the password is abc and the confirmation is abd. When focus leaves, the flag
        // becomes true. Gaining focus, or an empty confirmation, leaves the flag as it was.
        if (!focused && !mConfirmPassword.value.isNullOrEmpty()) {
            progressLiveData.value = mConfirmPassword.value != mPassword.value
        }
    }

    fun onRequestCodeClicked() {
        analytics?.trackRequestCode()
        registrationService.showLoadingIndicator(RegistrationService.Message.GENERATING_TEMP_PASSWORD)
        interactor.resendVerificationCode(email(), this)
    }

    fun onResetPasswordClicked() {
        analytics?.trackUpdatePasswordButton()
        // Two null values compare equal, so an untouched form passes this check. On a mismatch the
        // flag is raised and nothing is sent.
        if (mConfirmPassword.value != mPassword.value) {
            progressLiveData.value = true
            return
        }
        registrationService.showLoadingIndicator(RegistrationService.Message.LOADING)
        // Only the code is trimmed. A pasted " 123456 " is sent as 123456, while the password goes
        // exactly as typed.
        interactor.resetPassword(email(), mVerificationCode.value.orEmpty().trim(), mPassword.value.orEmpty(), this)
    }

    override fun onResendVerificationCodeSuccess() {
        registrationService.showNotification(RegistrationService.Message.RESEND_EMAIL_SUCCESS, false, true, AlertType.INFO)
    }

    override fun onResendVerificationCodeError(errorMsg: String?, exception: McDException) {
        registrationService.showNotification(errorMsg, false, true, exception, AlertType.ERROR)
    }

    override fun onResetPasswordSuccess() {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        navigation.navigateToLogInScreen(null)
    }

    override fun onResetPasswordError(exception: McDException) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // Codes 40069 and 41469 both map to CODE_EXPIRE, 41453 maps to CODE_INVALID, and any other
        // code maps to GENERIC.
        errorLiveData.value = when (exception.errorCode) {
            40069, 41469 -> ResetPasswordError.CODE_EXPIRE
            41453 -> ResetPasswordError.CODE_INVALID
            else -> ResetPasswordError.GENERIC
        }
    }

    private fun email(): String = DataSourceHelper.getLocalCacheManagerDataSource().getString("email", "").orEmpty()
}

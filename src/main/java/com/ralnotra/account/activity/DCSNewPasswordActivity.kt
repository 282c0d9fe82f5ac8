package com.ralnotra.account.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.ralnotra.account.R
import com.ralnotra.account.password.DCSResetPasswordPresenter
import com.ralnotra.account.password.DCSResetPasswordView
import com.ralnotra.account.password.ResetPasswordPresenterImpl
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType

/**
 * Screen for setting a new password with the code mailed by the forgot-password screen, for the
 * email that screen cached. Once the password is set, the customer is signed in with it.
 */
class DCSNewPasswordActivity : PasswordResetBaseActivity(), DCSResetPasswordView {

    lateinit var mVerificationCode: McDEditText
    lateinit var errorVerificationCodeLayout: LinearLayout
    lateinit var mResendCode: McDTextView
    private val presenter: DCSResetPasswordPresenter = ResetPasswordPresenterImpl(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each field's watcher clears its own error and enables save once the code is typed, every
        // password rule passes and the confirmation matches.
        mVerificationCode.addTextChangedListener(textWatcher(null, mVerificationCode, mConfirmPassword, errorVerificationCodeLayout, mSave, 1))
        mConfirmPassword.addTextChangedListener(textWatcher(null, mVerificationCode, mConfirmPassword, errorConfirmPasswordLayout, mSave, 0))
        setFocusChangeListenerOnPassword()
    }

    override fun onDestroy() {
        presenter.disposeObservers()
        super.onDestroy()
    }

    override fun initViews() {
        super.initViews()
        mVerificationCode = findViewById(R.id.verification_code)
        errorVerificationCodeLayout = findViewById(R.id.error_verification_code)
        mResendCode = findViewById(R.id.resend_code)
    }

    override fun initListeners() {
        super.initListeners()
        mResendCode.setOnClickListener(this)
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_dcs_new_password
    }

    override fun getFragmentContainerId(): Int {
        return 0
    }

    override fun getNavigationActivity(): String {
        return "NEW_PASSWORD"
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.save -> resetPassword()
            R.id.resend_code -> {
                AppDialogUtilsExtended.startActivityIndicator(this, R.string.generating_password)
                presenter.resendPasswordCode(email.orEmpty())
            }
            else -> super.onClick(view)
        }
    }

    /**
     * Sets the new password with the typed code; a confirmation that differs shows its error and
     * sends nothing.
     */
    private fun resetPassword() {
        val password = passwordRules!!.password
        if (password == AppCoreUtils.getTrimmedText(mConfirmPassword)) {
            if (AppCoreUtils.isNetworkAvailable()) {
                AppDialogUtilsExtended.startActivityIndicator(this, R.string.changing_password)
                resetErrorInLayout(mConfirmPassword, errorConfirmPasswordLayout)
                AppCoreUtilsExtended.hideKeyboard(this)
                presenter.resetPassword(email.orEmpty(), AppCoreUtils.getTrimmedText(mVerificationCode), password)
            } else {
                showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
            }
        } else {
            showError(mConfirmPassword, errorConfirmPasswordLayout, getString(R.string.error_registration_unmatched_passwords))
        }
    }

    /** The password is set: signs in with it (the indicator keeps running for the login). */
    override fun onPasswordReset() {
        login(email, mConfirmPassword)
    }

    override fun onVerificationCodeResent() {
        resetErrorInLayout(mVerificationCode, errorVerificationCodeLayout)
        showErrorNotification(getString(R.string.resend_email_success), false, true, AlertType.SUCCESS)
    }

    override fun showResetPasswordError(isCodeExpired: Boolean, isCodeInvalid: Boolean, exception: McDException) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        val message = when {
            isCodeExpired -> getString(R.string.dcs_password_code_expire)
            isCodeInvalid -> getString(R.string.dcs_error_41453)
            else -> getString(R.string.dcs_error_reset_password)
        }
        showError(mVerificationCode, errorVerificationCodeLayout, message)
    }

    override fun showResendVerificationCodeError(errorMsg: String?, exception: McDException) {
        showErrorNotification(errorMsg, false, true, exception, AlertType.ERROR)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // The authenticator has the result through super; the final login step (request 13, as
        // this screen's navigation name asks) goes on to its own screen or finishes the login.
        super.onActivityResult(requestCode, resultCode, data)
        AppCoreUtilsExtended.hideKeyboard(this)
        if (requestCode == 13 && resultCode == RESULT_OK) {
            if (data?.getSerializableExtra("loginType") == AppCoreConstants.LoginType.ONEFINALSTEP) {
                launchActivityWithAnimation(Intent(applicationContext, LoginFinalStepActivity::class.java))
                finish()
            } else {
                authenticator.finishLoginSuccessfully()
            }
        }
    }
}

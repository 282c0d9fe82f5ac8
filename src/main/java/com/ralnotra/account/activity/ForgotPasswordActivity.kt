/*
 * Runs a password reset screen that collects an email and/or phone number, validates them and
 * starts a reset request. Which fields show and which are required come from the reset config.
 * Each keystroke and each loss of focus re-checks the fields and switches the reset button between
 * its enabled and disabled look. Tapping the button or pressing Enter sends the request through
 * the account data source. On a non-null response, the entered values are cached and the new
 * password screen is opened; on an error, a notification is shown.
 */
package com.ralnotra.account.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.ralnotra.account.R
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.model.ResetPasswordConfig
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.network.model.request.reset.InitiateResetPasswordInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayout
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class ForgotPasswordActivity : BaseActivity(), View.OnClickListener {
    lateinit var emailInputLayout: McDTextInputLayout
    lateinit var phoneInputLayout: McDTextInputLayout
    /**
     * These flags stay false when no reset config is returned, so no field is then required and
     * showHideView leaves both input layouts as the layout file sets them.
     */
    var showPhone: Boolean = false
    var showEmail: Boolean = false
    /**
     * Stays 0 unless the phone field is shown; it is passed to isValidPhone and inserted into the
     * invalid-phone message.
     */
    var maxPhoneLength: Int = 0
    var phoneErrorLayout: LinearLayout? = null
    var emailErrorLayout: LinearLayout? = null
    var phoneRequired: Boolean = false
    var emailRequired: Boolean = false
    // region INSTANCE VARIABLES
    lateinit var mEmail: McDEditText
    lateinit var mServerError: McDTextView
    lateinit var mResetPassword: McDTextView
    lateinit var mPhone: McDEditText
    lateinit var mResetPasswordSubHeader: McDTextView
    lateinit var mResetHeading: McDTextView
    /**
     * Holds the reset-call observer so onDestroy can dispose any pending call with the activity.
     */
    var disposables = CompositeDisposable()
    // endregion


    override fun getNavigationActivity(): String {
        return "FORGOT_PASSWORD"
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_forgot_password
    }

    override fun getFragmentContainerId(): Int {
        return 0
    }

    /**
     * Every id other than the reset button falls through to onBackPressed, so any other view using
     * this listener also navigates back.
     */
    override fun onClick(view: View) {
        view.id.let {
            when (it) {
                R.id.reset_password_button -> {
                    initiateResetPassword()
                }
                // The toolbar's back button.
                else -> onBackPressed()
            }
        }
    }

    /**
     * Order matters: views must be found before the config-driven steps use them, and the config
     * must be loaded before the phone filter, visibility, header text and key listener read its
     * flags. Listeners are attached before updateViews, so the prefilled email already runs
     * through the text watcher.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mToolBar.setHeaderVisible(false)
        initViews()
        getValFromConfig()
        getPhoneLength()
        showHideView()
        changeHeaderText()
        initListeners()
        updateViews()
        hideCloseButton()
        showToolbarSeperator(false)
        AnalyticsHelper.getOrInitInstance()
                .trackPageViewWithLabel("Register > Sign-In > Forgot Password", "Account > Password Reset", "Accounts > Login", "37")
    }

    /**
     * Disposes before super so the reset observer is released while the activity is still being
     * torn down.
     */
    override fun onDestroy() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Moves accessibility focus to the heading each time the screen resumes.
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mResetHeading, null)
    }


    /**
     * Every edit hides the inline server error and re-runs validation, so the button state follows
     * the input keystroke by keystroke.
     */
    val textWatcher: TextWatcher = object : TextWatcher {
        override fun afterTextChanged(s: Editable) {
            mServerError.visibility = View.GONE
            doEnablingCheck()
        }

        override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            McDLog.error("BaseActivity", "Un-used Method")
        }

        override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            McDLog.error("BaseActivity", "Un-used Method")
        }
    }

    /**
     * Stores the entered email and phone and opens the new password screen.
     */
    fun onResetPasswordSuccess() {
        // The trimmed values are stored under the keys "email" and "phone"; the phone is stored
        // even when its field is hidden.
        DataSourceHelper.getLocalCacheManagerDataSource().putString("email", AppCoreUtils.getTrimmedText(mEmail))
        DataSourceHelper.getLocalCacheManagerDataSource().putString("phone", AppCoreUtils.getTrimmedText(mPhone))
        // Opens the new password screen with request code 9123.
        launchActivityWithAnimation(Intent(ApplicationContext.getAppContext(), DCSNewPasswordActivity::class.java), 9123)
        AppDialogUtilsExtended.stopAllActivityIndicators()
    }

    fun initViews() {
        mEmail = findViewById(R.id.email)
        mServerError = findViewById(R.id.forgot_error_text)
        mResetPassword = findViewById(R.id.reset_password_button)
        mPhone = findViewById(R.id.phone)
        emailInputLayout = findViewById(R.id.email_input_layout)
        phoneInputLayout = findViewById(R.id.phone_input_layout)
        phoneErrorLayout = findViewById(R.id.error_phone_number)
        emailErrorLayout = findViewById(R.id.error_email)
        mResetPasswordSubHeader = findViewById(R.id.reset_password_sub_header)
        mResetHeading = findViewById(R.id.reset_heading)
        // The heading text depends on whether new registration is active in the market.
        mResetHeading.text = if (AccountHelper.isNewRegistrationActivatedInMarket())
            getString(R.string.set_up_new_password)
        else
            getString(R.string.dcs_forgot_password_title)
        mResetPasswordSubHeader.text = getString(R.string.dcs_forgot_password_sub_title)
    }

    /**
     * When both email and phone are shown, the sub header explains both options.
     */
    fun changeHeaderText() {
        // Otherwise the sub header keeps the text set in initViews.
        if (showPhone && showEmail) {
            mResetPasswordSubHeader.text = getString(R.string.reset_password_email_phone_instruction)
        }
    }

    /**
     * This method is used to disable the reset password button
     */
    fun disableResetButton() {
        mResetPassword.contentDescription = getString(R.string.acs_reset_password_button_disable)
        AppCoreUtils.updateButton(mResetPassword, false, R.color.mcd_yellow_color_disabled, R.color.mcd_black)
    }

    fun doEnablingCheck() {
        // isDataInvalid returns true for bad data, so its negation enables the button; for
        // example, an invalid required email gives false, and the button is disabled.
        enableDisableResetButton(!isDataInvalid())
        mResetPassword.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }

    /**
     * This method is used to enable the reset password button
     */
    fun enableResetButton() {
        mResetPassword.contentDescription = getString(R.string.acs_reset_password_button)
        AppCoreUtils.updateButton(mResetPassword, true, R.color.bottom_bag_bar_color, R.color.mcd_black)
    }

    fun getValFromConfig() {
        // A null config leaves all four flags at false.
        val resetConfigValues: ResetPasswordConfig? = AccountHelper.getResetConfigValues()
        if (resetConfigValues != null) {
            showPhone = resetConfigValues.isShowPhone()
            phoneRequired = resetConfigValues.isPhoneRequired()
            showEmail = resetConfigValues.isShowEmail()
            emailRequired = resetConfigValues.isEmailRequired()
        }
    }

    fun getPhoneLength() {
        if (showPhone) {
            maxPhoneLength = AccountHelper.getMaxPhoneLength()
            // With maxPhoneLength 10, an eleventh character cannot be typed; the filter is only
            // applied when the phone field is shown.
            mPhone.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxPhoneLength))
        }
    }

    /**
     * Initiate reset password
     */
    fun initiateResetPassword() {
        val initiateResetPasswordInfo = InitiateResetPasswordInfo()
        // Only the trimmed email is sent, as the username with auth type "email"; the phone value
        // is cached on success but not sent.
        initiateResetPasswordInfo.setUsername(AppCoreUtils.getTrimmedText(mEmail))
        initiateResetPasswordInfo.setAuthType("email")
        initiateResetPassword(initiateResetPasswordInfo)
        AppCoreUtilsExtended.hideKeyboard(this)
    }

    /**
     *
     * @return true if data is invalid and false if data is valid.
     */
    fun isDataInvalid(): Boolean {
        // Empty fields pass unless they are required. For example, if phoneRequired holds a valid
        // phone and the optional email is empty, both checks are false and data counts as valid.
        // Typing "abc" into that email then makes it invalid.
        val email = AppCoreUtils.getTrimmedText(mEmail.text.toString())
        val phone = AppCoreUtils.getTrimmedText(mPhone.text.toString())
        // Required fields that are missing or malformed
        val requiredInvalid = emailRequired && !isValidEmail()
                || phoneRequired && !AppCoreUtils.isValidPhone(phone, maxPhoneLength)
        // Optional fields that were entered but are malformed
        val enteredInvalid = !requiredInvalid && (!AppCoreUtils.isEmpty(email) && !isValidEmail()
                || !AppCoreUtils.isEmpty(phone) && !AppCoreUtils.isValidPhone(phone, maxPhoneLength))
        // enteredInvalid is only computed when requiredInvalid is false, and the email check uses
        // isValidEmail on the untrimmed text.
        return requiredInvalid || enteredInvalid
    }

    /**
     * @return a boolean, true or false, depending on the email is valid or not.
     */
    fun isValidEmail(): Boolean {
        // Reads the raw, untrimmed field text.
        return AccountHelper.isEmailValid(mEmail.text.toString())
    }

    fun showHideView() {
        // Only ever makes the layouts visible and never hides them.
        if (showEmail) {
            emailInputLayout.visibility = View.VISIBLE
        }
        if (showPhone) {
            phoneInputLayout.visibility = View.VISIBLE
        }
    }

    fun updateViews() {
        // Prefills the email from the intent extra; when the extra is missing, TextView treats the
        // null as empty text.
        val email = intent.getStringExtra("email")
        mEmail.setText(email)
    }

    /**
     * Show the given error exception.
     *
     * @param exception The error exception to show.
     */
    fun showServerError(exception: McDException) {
        // The known codes map to fixed warning strings. Any other code shows the connector's
        // localized message as an error and passes the exception along.
        when (exception.errorCode) {
            11938 -> showErrorNotification(getString(R.string.dcs_error_11938), false, true, AlertType.WARNING)
            11954 -> showErrorNotification(getString(R.string.dcs_error_11954), false, true, AlertType.WARNING)
            31640 -> showErrorNotification(getString(R.string.forgot_password_error), false, true, AlertType.WARNING)
            41472 -> showErrorNotification(getString(R.string.social_login_email_failure), false, true, AlertType.WARNING)
            else -> showErrorNotification(AccountDataSourceConnector.getInstance().getLocalizedMessage(exception),
                    false, true, exception, AlertType.ERROR)
        }
        // Whichever field caused the error, the inline error is hidden and the email field's
        // parent gets the error background.
        mServerError.visibility = View.GONE
        AppCoreUtilsExtended.setErrorBackground(mEmail.parent as ViewGroup)
    }

    /**
     * Initializes the events of views, to which events apply.
     */
    fun initListeners() {
        mEmail.addTextChangedListener(textWatcher)
        mPhone.addTextChangedListener(textWatcher)
        mResetPassword.setOnClickListener(this)
        // Must follow setOnClickListener, which makes the view clickable again.
        mResetPassword.isClickable = false
        setOnFocusChangeListener(mPhone, phoneErrorLayout)
        setOnFocusChangeListener(mEmail, emailErrorLayout)
        // The Enter key listener goes on the phone field when it is shown; otherwise it goes on
        // the email field.
        setKeyLisener(if (showPhone) mPhone else mEmail)
    }

    fun enableDisableResetButton(isEnable: Boolean) {
        if (isEnable) {
            enableResetButton()
        } else {
            disableResetButton()
        }
    }

    /**
     * Hides the keyboard on enter and submits when the reset button is enabled.
     */
    fun setKeyLisener(view: McDEditText) {
        view.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View, keyCode: Int, event: KeyEvent): Boolean {
                // Only an Enter key-down is consumed; Enter key-up and all other keys return false
                // and keep their normal handling.
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    AppCoreUtilsExtended.hideKeyboard(this@ForgotPasswordActivity)
                    view.clearFocus()
                    // Enter submits only while mResetPassword reports itself enabled.
                    if (mResetPassword.isEnabled) {
                        initiateResetPassword()
                    }
                    return true
                }
                return false
            }
        })
    }

    fun doFieldValidation(view: McDEditText) {
        // The fields are matched by reference, so only mPhone or mEmail can produce an error here.
        // The phone message is formatted with maxPhoneLength.
        if (view === mPhone
                && !AppCoreUtils.isValidPhone(AppCoreUtils.getTrimmedText(mPhone.text.toString()), maxPhoneLength)) {
            showError(mPhone, phoneErrorLayout,
                    String.format(getString(R.string.invalid_phone), maxPhoneLength.toString()))
        }
        if (view === mEmail && !isValidEmail()) {
            showError(mEmail, emailErrorLayout, getString(R.string.invalid_email_message_ios))
        }
    }

    fun resetErrorLayout(view: McDEditText?, errorView: LinearLayout?) {
        mServerError.visibility = View.GONE
        // Resets the background of the field's grandparent, one level above the parent that
        // showServerError marks.
        if (view != null) {
            (view.parent.parent as ViewGroup).setBackgroundResource(R.drawable.input_bg_login)
        }
        if (errorView != null) {
            errorView.visibility = View.GONE
        }
    }

    /**
     * Validates the field when it loses focus and clears its error when it is empty.
     */
    fun setOnFocusChangeListener(editText: McDEditText, errorView: LinearLayout?) {
        editText.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View, hasFocus: Boolean) {
                val text = editText.text.toString()
                // On losing focus with text present, the old error is cleared before
                // re-validating. An empty field clears its error on any focus change, so blurring
                // an empty field never shows an error.
                if (!hasFocus && !AppCoreUtils.isEmpty(AppCoreUtils.getTrimmedText(text))) {
                    resetErrorLayout(editText, errorView)
                    doFieldValidation(editText)
                    doEnablingCheck()
                } else if (AppCoreUtils.isEmpty(AppCoreUtils.getTrimmedText(text))) {
                    resetErrorLayout(editText, errorView)
                }
            }
        })
    }

    fun initiateResetPassword(initiateResetPasswordInfo: InitiateResetPasswordInfo) {
        // The indicator is stopped in both callbacks.
        AppDialogUtilsExtended.startActivityIndicator(this, R.string.generating_password)
        /**
         * Observer entity to watch response of reset password call.
         */
        val coreObserver = object : CoreObserver<HashMapResponse?>() {
            override fun onResponse(hashMapResponse: HashMapResponse?) {
                // A null response stops the indicator and leaves the user on this screen with no
                // message.
                if (hashMapResponse != null) {
                    onResetPasswordSuccess()
                }
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }

            override fun onError(exception: McDException) {
                showServerError(exception)
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }
        }
        // Added before subscribing so the call can be disposed in onDestroy.
        disposables.add(coreObserver)
        // observeOn moves the callbacks, which update views, onto the main thread.
        AccountDataSourceConnector.getInstance().initiatePasswordReset(initiateResetPasswordInfo)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(coreObserver)
    }

}

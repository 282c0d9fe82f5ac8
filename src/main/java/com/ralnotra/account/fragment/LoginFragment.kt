package com.ralnotra.account.fragment

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.dcs.DCSAccountActivationPresenterImpl
import com.ralnotra.account.dcs.DCSAccountActivationView
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.util.AlertType

/**
 * The log-in tab of LoginRegistrationTabActivity: the customer's e-mail address (or phone number)
 * and password, the log-in button and the terms and privacy links. Logging in goes through the tab
 * activity's AccountAuthenticatorImplementation, with the deep-link host the activity put in the
 * arguments; an activation code the activity put there (a sign-up's mailed link) activates the
 * account first.
 */
open class LoginFragment : AccountBaseFragment(), DCSAccountActivationView {

    private lateinit var userNameField: McDEditText
    private lateinit var passwordField: McDEditText
    private lateinit var userNameErrorLayout: LinearLayout
    private lateinit var loginButton: View
    private lateinit var termsText: TextView
    lateinit var inputView: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_login, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        inputView = view
        userNameField = view.findViewById(R.id.login_user_name)
        passwordField = view.findViewById(R.id.login_password)
        userNameErrorLayout = view.findViewById(R.id.login_user_name_error)
        loginButton = view.findViewById(R.id.login_button)
        termsText = view.findViewById(R.id.login_terms_text)
        userNameField.onFocusChangeListener = LoginFragmentFieldFocusListener(this, userNameField, userNameErrorLayout)
        passwordField.onFocusChangeListener = LoginFragmentFocusListener(this)
        userNameField.addTextChangedListener(LoginFragmentTextWatcher(this))
        passwordField.addTextChangedListener(LoginFragmentTextWatcher(this))
        view.viewTreeObserver.addOnGlobalLayoutListener(LoginFragmentLayoutListener(this, view))
        loginButton.setOnClickListener { submitLogin() }
        setTermsText()
        (lifecycleActivity as? LoginRegistrationTabActivity)?.setEmailPhoneEditText(userNameField)
        refreshState()
    }

    /** The e-mail or phone number field. */
    fun phoneEditText(): McDEditText = userNameField

    /** The field that must be filled besides the user name: the password. */
    fun emailEditText(): McDEditText = passwordField

    fun errorView(): LinearLayout = userNameErrorLayout

    /** Screen readers reach the log-in button only once something is typed. */
    fun accessibilityView(): View = loginButton

    fun isEmailLogin(): Boolean = AccountHelper.isEmailValid(AppCoreUtils.getTrimmedText(userNameField))

    fun isPhoneLogin(): Boolean {
        val text = AppCoreUtils.getTrimmedText(userNameField)
        return text.isNotEmpty() && TextUtils.isDigitsOnly(text)
    }

    /** The log-in button is enabled once a user name (e-mail or phone) and a password are typed. */
    fun refreshState() {
        if ((isEmailLogin() || isPhoneLogin()) && !passwordField.text.isNullOrEmpty()) {
            AppCoreUtils.enableButton(loginButton)
        } else {
            AppCoreUtils.disableButton(loginButton)
        }
    }

    /** A field left with text: its old error goes before it is checked again. */
    fun setFieldFocused(editText: McDEditText, layout: LinearLayout) {
        clearFieldError(editText, layout)
    }

    fun showPhoneError() {
        if (!AccountHelper.isPhoneNoValid(AppCoreUtils.getTrimmedText(userNameField), null)) {
            showFieldError(userNameField, userNameErrorLayout, getString(R.string.invalid_phone_number, ""), true)
        }
    }

    fun showFieldError(editText: McDEditText, layout: LinearLayout, message: String?, announce: Boolean) {
        showErrorOnField(editText, layout, message, announce)
    }

    /** A field got focus: the notification strip of an earlier attempt goes. */
    fun onFieldFocused() {
        (lifecycleActivity as? BaseActivity)?.removeNotification()
    }

    /** The keyboard covers the lower part: the links make room for the fields. */
    fun onKeyboardShown() {
        termsText.visibility = View.GONE
    }

    fun onKeyboardHidden() {
        termsText.visibility = View.VISIBLE
    }

    fun openTerms() {
        openWebPage(ServerConfig.getSharedInstance().getLocalizedUrl("urls.terms_and_conditions"), "TERMS_FRAGMENT")
    }

    fun openPrivacy() {
        openWebPage(ServerConfig.getSharedInstance().getLocalizedUrl("urls.privacy_policy"), "PRIVACY_FRAGMENT")
    }

    private fun openWebPage(url: String?, tag: String) {
        if (isFragmentActive()) {
            AppCoreUtils.navigateToFragmentWithAnimation(lifecycleActivity, McDWebFragmentHideHeaderFooter.newInstance(url, true, true), tag)
        }
    }

    /** Logs in with the typed user name and password through the tab activity's authenticator. */
    fun submitLogin() {
        AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
        val activity = lifecycleActivity as? LoginRegistrationTabActivity ?: return
        if (arguments?.getString("activationCode") != null) {
            DCSAccountActivationPresenterImpl(this).login(activity.getAccountAuthenticator(), AppCoreUtils.getTrimmedText(userNameField),
                    passwordField.text.toString(), arguments!!.getString("activationCode"), false, null, arguments!!.getString("HOSTNAME"))
            return
        }
        activity.getAccountAuthenticator()!!.login(AppCoreUtils.getTrimmedText(userNameField), passwordField.text.toString(), null,
                arguments?.getString("HOSTNAME"), arguments?.getBoolean("NAVIGATION_FROM_DEEPLINK", false) ?: false)
    }

    /** The code has activated the account (the sign-in follows): it is not sent again. */
    override fun onAccountActivation() {
        arguments!!.remove("activationCode")
    }

    override fun onActivationLinkExpire(isLinkExpire: Boolean, errorMsg: String, exception: McDException) {
        (lifecycleActivity as? BaseActivity)?.showErrorNotification(errorMsg, false, true, AlertType.ERROR)
    }

    // Device activation and the resent mail are not asked for from this tab.
    override fun onDeviceActivationLinkExpire(errorMsg: String, exception: McDException, isExpired: Boolean) {}

    override fun resetActivationCode() {}

    override fun onResendEmailSuccess() {}

    override fun onResendMailError(errorMsg: String, exception: McDException?) {}

    private fun setTermsText() {
        val terms = getString(R.string.terms_and_conditions)
        val privacy = getString(R.string.s5_account_privacy_statement)
        val text = getString(R.string.s5_account_login_terms, terms, privacy)
        val spannable = SpannableString(text)
        spannable.setSpan(LoginFragmentTermsSpan(this), text.indexOf(terms), text.indexOf(terms) + terms.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(LoginFragmentPrivacySpan(this), text.indexOf(privacy), text.indexOf(privacy) + privacy.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsText.text = spannable
        termsText.movementMethod = LinkMovementMethod.getInstance()
    }

    companion object {
        fun getLogTag(): String = "LoginFragment"
    }
}

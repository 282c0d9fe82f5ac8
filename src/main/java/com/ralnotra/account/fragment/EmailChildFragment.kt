/*
 * Runs the email step of a login and registration flow. The continue button shows only while
 * AccountHelper.isEmailValid accepts the text, and a tap sends a "traditional" identity request
 * through the activity's account authenticator. Results come back through the
 * EmailIdentityCallback and ActivateAndSignInCallback methods, which either show an error or fade
 * the form out and run an expand animation. When the expansion ends, the parent fragment, reached
 * as a LoginRegistrationListener, opens verification or registration, chosen by the
 * emailRegistered and resendVerificationPopUpShown flags. On return, onResume plays the saved
 * expansion in reverse and fades the form back in. Analytics events are sent along the way.
 */
package com.ralnotra.account.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.core.widget.NestedScrollView
import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationActivity
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.listener.ActivateAndSignInCallback
import com.ralnotra.account.listener.AnimationListener
import com.ralnotra.account.listener.LoginRegistrationListener
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.androidsdk.account.network.model.request.EmailIdentityInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.interfaces.EmailIdentityCallback
import com.ralnotra.mcdcoreapp.common.interfaces.IBottomSheetNotificationDismiss
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayout
import com.ralnotra.mcduikit.widget.McDTextView

/**
 * Needs a LoginRegistrationActivity as host and a parent fragment implementing
 * LoginRegistrationListener, both cast in onAttach; most methods dereference them with !!, so they
 * assume attachment.
 */
class EmailChildFragment : McDBaseFragment(), View.OnClickListener, AnimationListener,
    EmailIdentityCallback, ActivateAndSignInCallback, IBottomSheetNotificationDismiss {

    private lateinit var  scrollView: NestedScrollView
    private lateinit var  contentLayout: LinearLayout
    private lateinit var  expandLayout: LinearLayout
    private lateinit var  mHeadingText: McDTextView
    private var activity: LoginRegistrationActivity? = null
    private var listener: LoginRegistrationListener? = null
    /**
     * Set in the fade-out end callback just before the expansion starts; onResume reads it to
     * replay the expansion in reverse once, then clears it.
     */
    private var canBackAnimate = false
    /**
     * Final height of expandLayout, captured in onExpandAnimationEnd; onResume restores it as the
     * start height before contracting to 0.
     */
    private var expandedHeight: Int = 0

    /**
     * Picks the next step in onExpandAnimationEnd: true opens verification with LAUNCH_LOGIN true.
     * Set true on identity success, false on code 41447 and on a resend-verification success.
     */
    private var emailRegistered = false
    /**
     * Set only by a resend-verification success; onExpandAnimationEnd uses it once to open
     * verification with LAUNCH_LOGIN false and then resets it.
     */
    private var resendVerificationPopUpShown = false
    private lateinit var  emailPhoneHintLayout: McDTextInputLayout
    private lateinit var  emailErrorLayout: LinearLayout
    private lateinit var  mEmail: McDEditText
    private lateinit var  mSave: McDTextView

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val viewRoot: View? =
            inflater.inflate(R.layout.fragment_email_child, container, false)
        listener!!.toggleVisibilityCloseIcon(false)
        initViews(viewRoot!!)
        return viewRoot
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This cast is not wrapped, so a host of another type throws ClassCastException straight
        // away.
        activity = context as LoginRegistrationActivity
        try {
            // A null parent fragment passes this nullable cast and leaves listener null; a
            // non-null parent of another type is rethrown with a message naming the context.
            listener = parentFragment as LoginRegistrationListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement BottomSheetListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // With activity null, the fade-out end callback in handleEmailIdentitySuccessResponse
        // skips the expand animation.
        this.activity = null
    }

    override fun onResume() {
        super.onResume()
        // With accessibility settings on, focus moves to the heading so reading starts there, and
        // the parent's handle bar gets its email-step announcement.
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            mHeadingText.performAccessibilityAction(
                AccessibilityNodeInfoCompat.ACTION_ACCESSIBILITY_FOCUS, null
            )
            listener!!.setAccessibilityAnnouncementForHandleBar(ApplicationContext.getAppContext().getString(R.string.acs_start_email_handlebar_description))
        }
        captureAnalyticsOnPageLoad()

        // Returning from a later step: expandLayout is reset to its saved full height and
        // contracted to 0, and onContractAnimationEnd then fades the form and button in. Both
        // start at alpha 0 so they stay hidden while it contracts. enableDisableSave runs first
        // because the button was set GONE before the expansion.
        if (canBackAnimate) {
            val params =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, expandedHeight)
            expandLayout.layoutParams = params
            canBackAnimate = false
            enableDisableSave()
            mSave.alpha = 0f
            contentLayout.alpha = 0f
            AccountHelper.contractLayoutAnimation(expandLayout, expandedHeight, 0, this)
        } else {
            contentLayout.alpha = 0f
            contentLayout.animate().alpha(1f).setDuration(400).setListener(null)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.save -> {
                // The request carries the trimmed address; the authenticator answers through
                // onEmailIdentitySuccess or onEmailIdentityError on this fragment. Any open bottom
                // sheet error is dismissed and the back-icon announcement is set to a single
                // non-breaking space first.
                val identityInfo = EmailIdentityInfo()
                identityInfo.customerIdentifier = mEmail.text.toString().trim()
                identityInfo.registrationType = "traditional"
                listener!!.dismissBottomSheetErrorNotification(false)
                listener!!.setAccessibilityAnnouncementForBackIcon("\u00A0")
                activity!!.getAccountAuthenticator().doEmailIdentity(
                    identityInfo, this, identityInfo.customerIdentifier
                )
                captureAnalyticsOnClickEvent()
            }
            // Taps on the field or its hint layout act only when accessibility is enabled: focus
            // and keyboard are forced and the cursor moves to the end of the text.
            R.id.email_phone_hint, R.id.email_phone -> {
                if (AccessibilityUtil.isAccessibilityEnabled()) {
                    AppCoreUtilsExtended.showFocusWithKeyboardNoAccessibilityCheck(
                        lifecycleActivity, mEmail
                    )
                    mEmail.setSelection(mEmail.text!!.length)
                }
            }
        }
    }

    /**
     * Sends the Continue click as event id 1155, setting the form name, page name and page type as
     * context data first.
     */
    private fun captureAnalyticsOnClickEvent() {
        AnalyticsHelper.getOrInitInstance().apply {
            setContextData("content.formName", "Email Entry" as Any)
            setContextData("page.pageName", "Register > Log In or Sign Up > Start With Your Email" as Any)
            setContextData("page.pageType", "Register > Start" as Any)
            trackPageEventWithId(
                "Continue",
                "Log In or Sign Up",
                "Accounts > Registration",
                "1155"
            )
        }
    }

    /**
     * Sends page view 1154; it runs on every onResume, including returns from later steps.
     */
    private fun captureAnalyticsOnPageLoad() {
        AnalyticsHelper.getOrInitInstance().apply {
            setContextData("content.formName", "Email Entry" as Any)
            trackPageViewWithLabel(
                "Register > Log In or Sign Up > Start With Your Email",
                "Register > Start",
                "Accounts > Registration",
                "1154"
            )
        }
    }

    /**
     * Sends inline error event 1156 with the shown text as error.message; showError calls it for
     * each error it shows.
     */
    private fun captureAnalyticsDataOnInlineError(message: String) {
        AnalyticsHelper.getOrInitInstance().apply {
            setContextData("content.formName", "Email Entry" as Any)
            setContextData("content.type", "Error" as Any)
            setContextData("error.message", message as Any)
            setContextData("page.pageName", "Register > Log In or Sign Up > Start With Your Email" as Any)
            setContextData("page.pageType", "Register > Start" as Any)
            trackPageEventWithId(
                "Inline Error",
                "Log In or Sign Up",
                "Accounts > Registration",
                "1156"
            )
        }
    }

    /**
     * This method is used to perform the validations on UI elements of the screen.
     */
    private fun doEmailValidation() {
        // Called only from the Enter key handler. Whitespace-only text counts as empty and only
        // clears the error state. Otherwise the error is cleared, shown again by doFieldValidation
        // if isEmailValid rejects the text, and the button visibility is refreshed.
        val edtTxtString: String = mEmail.text.toString()
        if (!AppCoreUtils.isEmpty(AppCoreUtils.getTrimmedText(edtTxtString))) {
            resetErrorLayout(mEmail, emailErrorLayout)
            doFieldValidation(mEmail)
            enableDisableSave()
        } else if (AppCoreUtils.isEmpty(AppCoreUtils.getTrimmedText(edtTxtString))) resetErrorLayout(
            mEmail, emailErrorLayout
        )
    }

    /**
     * @param mEditTextField {@link McDEditText}
     * Performs the field validations based on the field type
     */
    private fun doFieldValidation(mEditTextField: McDEditText?) {
        // The when matches by equality against mEmail, so any other field, or null, does nothing.
        mEmail.run {
            when (mEditTextField) {
                this -> if (!isValidEmail()) {
                    showError(
                        mEmail, emailErrorLayout, ApplicationContext.getAppContext().getString(R.string.invalid_email_login_signup)
                    )
                }
            }
        }
    }

    /**
     * This method returns true if email is valid , false otherwise
     */
    private fun isValidEmail(): Boolean =
        AccountHelper.isEmailValid(mEmail.text.toString())

    /**
     * This method is used to show the continue button only when the entered email is valid
     */
    private fun enableDisableSave() {
        // While the activity is not in the foreground the button keeps its current visibility,
        // both for text changes and for onResume. INVISIBLE keeps the button's space in the
        // layout, unlike GONE.
        if (!activity!!.isActivityForeground()) {
            return
        }
        if (!AppCoreUtils.isEmpty(mEmail.text)
            && AccountHelper.isEmailValid(mEmail.text.toString())
        ) {
            mSave.visibility = View.VISIBLE
        } else {
            mSave.visibility = View.INVISIBLE
        }
    }

    /**
     * Method for handling Contract Default Animation End
     *
     * @param animation {@link Animator}
     */
    override fun onContractAnimationEnd(animation: Animator?) {
        // Runs when the onResume contraction ends: the form fades in from alpha 0 over 600 ms and
        // the button over 700 ms.
        contentLayout.visibility = View.VISIBLE
        contentLayout.animate().alpha(1f).setDuration(600).setListener(null)
        mSave.animate().alpha(1f).setDuration(700).setListener(null)
    }

    /**
     * Handling Expand Animation end
     *
     * @param animation {@link Animator}
     */
    override fun onExpandAnimationEnd(animation: Animator?) {
        // Scrolls to the bottom, saves the height for the reverse animation, then passes the typed
        // email to the parent. Order of checks: a registered email opens verification with
        // LAUNCH_LOGIN true; otherwise a pending resend opens verification with LAUNCH_LOGIN false
        // and clears its flag; otherwise registration opens.
        scrollView.fullScroll(View.FOCUS_DOWN)
        expandedHeight = expandLayout.layoutParams.height
        val args = Bundle()
        args.putString("email", mEmail.text.toString())
        if (emailRegistered) {
            args.putBoolean("LAUNCH_LOGIN", true)
            listener!!.launchEmailVerificationFragment(args)
        } else if (resendVerificationPopUpShown) {
            resendVerificationPopUpShown = false
            args.putBoolean("LAUNCH_LOGIN", false)
            listener!!.launchEmailVerificationFragment(args)
        } else {
            args.putBoolean("LAUNCH_LOGIN", false)
            listener!!.launchRegistrationFragment(args)
        }
    }

    /**
     * Handling Expand Animation Updated
     *
     * @param animation {@link ValueAnimator}
     */
    override fun onExpandAnimationUpdate(animation: ValueAnimator) {
        // Each frame's Int value becomes the layout height; requestLayout is needed because
        // changing layoutParams.height in place does not start a new layout pass.
        val animatedValue = animation?.animatedValue as Int
        expandLayout.layoutParams.height = animatedValue
        expandLayout.requestLayout()
    }

    /**
     * This method is used to initialize the views
     */
    private fun initViews(viewRoot: View) {
        viewRoot.run {
            scrollView = findViewById(R.id.scroll_view)
            contentLayout = findViewById(R.id.content_view)
            expandLayout = findViewById(R.id.expand_layout)
            mHeadingText = findViewById(R.id.heading_text)
            emailPhoneHintLayout = findViewById(R.id.email_phone_hint)
            emailErrorLayout = findViewById(R.id.error_email)
            mEmail = findViewById(R.id.email_phone)
            mSave = findViewById(R.id.save)
            // The content description joins continue_button and accessibility_button_text with no
            // separator.
            mSave.contentDescription =
                ApplicationContext.getAppContext().getString(R.string.continue_button) + ApplicationContext.getAppContext().getString(R.string.accessibility_button_text)
        }
        setListeners()
    }

    /**
     * This method is used to set the listeners on UI elements of the screen.
     */
    private fun setListeners() {
        mSave.setOnClickListener(this)
        emailPhoneHintLayout.setOnClickListener(this)
        mEmail.setOnClickListener(this)
        // Every text change re-evaluates the button, so it appears as soon as the text becomes
        // valid, while the error message is checked only on Enter.
        mEmail.addTextChangedListener(object :
            AccountHelperExtended.OnTextChangedListener("EmailChildFragment") {
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                enableDisableSave()
            }
        })
        setKeyListener(mEmail)
    }

    /**
     * @param editText {@link McDEditText}
     * Setting Listener for Edit Text, specifically for Enter Key
     */
    private fun setKeyListener(editText: McDEditText) {
        editText.setOnKeyListener(
            View.OnKeyListener { v: View, keyCode: Int, keyEvent: KeyEvent ->
                if (keyEvent.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    AppCoreUtilsExtended.hideKeyboard(v, activity)
                    doEmailValidation()
                    return@OnKeyListener true
                }
                false
            })
    }


    private fun setCanBackAnimate(value: Boolean) {
        canBackAnimate = value
    }

    private fun setIsEmailRegistered(value: Boolean) {
        emailRegistered = value
    }

    /**
     * Both this and showError style the edit text's grandparent, so the layout must keep that
     * nesting. A null edit text skips the background and a null error layout skips hiding.
     */
    fun resetErrorLayout(mEditText: McDEditText?, textInputLayout: LinearLayout?) {
        mEditText?.let {
            (mEditText.parent.parent as ViewGroup).setBackgroundResource(R.drawable.login_registration_email_filled_bg)
        }
        textInputLayout?.visibility = View.GONE
    }

    fun showError(
        mEditText: McDEditText?,
        textInputLayout: LinearLayout?,
        errorMessage: String
    ) {
        // The error background goes on the same grandparent. The message is written before
        // analytics and accessibility focus, which announces acs_error_string, a space and the
        // message. addErrorMessage needs a non-null error layout.
        mEditText?.let{
            (mEditText.parent as ViewGroup).parent.let{
                (mEditText.parent.parent as ViewGroup).setBackgroundResource(R.drawable.login_registration_email_bg_error)
            }
        }
        textInputLayout?.visibility = View.VISIBLE
        addErrorMessage(errorMessage, textInputLayout)
        captureAnalyticsDataOnInlineError(errorMessage)
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(
            mEditText,
            ApplicationContext.getAppContext().getString(com.ralnotra.mcdcoreapp.R.string.acs_error_string) + " " + errorMessage
        )
    }

    private fun addErrorMessage(errorMessage: String, errorView: View?) {
        // The given layout must contain the core module's mcd_error_text view, which gets the
        // message and an alert-prefixed content description.
        val errorTextView: TextView = errorView!!.findViewById(com.ralnotra.mcdcoreapp.R.id.mcd_error_text)
        errorTextView.text = errorMessage
        errorTextView.contentDescription =
            ApplicationContext.getAppContext().getString(R.string.alert_error_title) + " " + errorMessage
    }

    /**
     * Marks the email as registered so the following expansion leads to verification with
     * LAUNCH_LOGIN true.
     */
    override fun onEmailIdentitySuccess() {
        setIsEmailRegistered(true)
        handleEmailIdentitySuccessResponse()
    }

    override fun onEmailIdentityError(mcDException: McDException, registeredEmailAddress: String?) {
        handleEmailIdentityFailureResponse(mcDException)
    }

    override fun onSocialLoginRegistrationError(errorCode: Int, errorMessage: String?) {
        McDLog.debug(
            "EmailChildFragment",
            "Un-used Method"
        )
    }

    fun handleFailureResponse(errorMessage: String?) {
        McDLog.debug(
            "EmailChildFragment",
            "Un-used Method"
        )
    }

    /**
     * Sets the local flags and the shared AccountHelper flag before the same fade-and-expand path.
     * With emailRegistered false, onExpandAnimationEnd takes the resend branch.
     */
    override fun handleResendVerificationSuccessResponse() {
        resendVerificationPopUpShown = true
        setIsEmailRegistered(false)
        AccountHelper.setResendVerificationPopUpShown(true)
        handleEmailIdentitySuccessResponse()
    }

    /**
     * Shows the exception's localized message in the parent's bottom sheet, with this fragment as
     * the dismiss callback.
     */
    override fun handleResendVerificationFailureResponse(mcDException: McDException?) {
        val errorMessage =
            AccountDataSourceConnector.getInstance()
                .getLocalizedMessage(mcDException!!)
        listener!!.showBottomsheetErrorNotifiation(errorMessage, lifecycleActivity, this)
    }

    /**
     * This method handles all Email Identity success responses
     */
    fun handleEmailIdentitySuccessResponse() {
        // Fades the form out over 600 ms. Only when that ends is the reverse flag set, the button
        // removed and the form hidden, and the expand animation started with this fragment as its
        // listener.
        contentLayout.animate().alpha(0f).setDuration(600).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                setCanBackAnimate(true)
                mSave.visibility = View.GONE
                contentLayout.visibility = View.INVISIBLE
                val loginActivity = activity
                if (loginActivity != null) {
                    AccountHelper.expandLayoutAnimation(loginActivity, this@EmailChildFragment)
                }
            }
        })
    }

    /**
     * This method handles all Email Identity Failure responses
     *
     * @param mcDException {@link McDException }
     */
    private fun handleEmailIdentityFailureResponse(mcDException: McDException) {
        val errorCode = mcDException.errorCode
        val errorMessage =
            AccountDataSourceConnector.getInstance()
                .getLocalizedMessage(mcDException)
        // Codes 41411, 41447, 41463, 41474 and 41483 to 41485 each take their own route; any other
        // code shows the localized message. 41411 sets two fallback flags, opens
        // LoginRegistrationTabActivity and finishes this activity. 41447 continues like a success
        // but with emailRegistered false. 41463 opens the resend-verification dialog for the typed
        // email with this fragment as callback. 41474 shows a fixed social-login message. 41483 to
        // 41485 pass the exception and email to the parent.
        when (errorCode) {
            41411 -> {
                AccountHelper.setRegistrationRedesignFallBackError(true)
                AccountHelper.setIsFallBackEnabled(true)
                DataSourceHelper.getAccountProfileInteractor().launchActivity(
                    lifecycleActivity,
                    Intent(),
                    -1,
                    LoginRegistrationTabActivity::class.java,
                    AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT
                )
                activity!!.finish()
            }
            41447 -> {
                setIsEmailRegistered(false)
                handleEmailIdentitySuccessResponse()
            }
            41463 -> {
                activity!!.getAccountAuthenticator().showActivationResendVerificationDialog(
                    mEmail.text.toString(),
                    null,
                    this,
                    true,
                    "account"
                )
            }
            41474 -> {
                val errorMessageSocialLoginSignUp = ApplicationContext.getAppContext().getString(R.string.social_login_email_failure)
                listener!!.showBottomsheetErrorNotifiation(errorMessageSocialLoginSignUp, lifecycleActivity, this)
            }
            41483, 41484, 41485 -> {
                val email = mEmail.text.toString()
                listener!!.onEmailIdentityErrorResponse(mcDException, email, false)
            }
            else -> {
                listener!!.showBottomsheetErrorNotifiation(errorMessage, lifecycleActivity, this)
            }
        }
    }

    /**
     * This method is called when notification is dismissed
     */
    override fun onNotificationDismiss() {
        // Restores the back icon's accessibility and its acs_back announcement, replacing the
        // non-breaking space set on continue, then moves accessibility focus to the button.
        listener!!.setAccessibilityYesForBackIcon()
        listener!!.setAccessibilityAnnouncementForBackIcon(ApplicationContext.getAppContext().getString(R.string.acs_back))
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mSave, null)
    }
}

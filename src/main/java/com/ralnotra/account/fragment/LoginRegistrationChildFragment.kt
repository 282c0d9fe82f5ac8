/*
 * Shows the first step of login or sign-up inside a parent fragment's bottom sheet: an email
 * button, one row per configured social channel, legal links and any error passed in the
 * arguments. Clicks and authentication callbacks go to the parent through
 * LoginRegistrationListener, or for social sign-in to the hosting LoginRegistrationActivity's
 * account authenticator. Email-identity code 41447 fades the content out and expands expandLayout,
 * after which the social registration fragment opens; canBackAnimate and expandedHeight carry that
 * state so onResume can contract the layout on return. Two cache flags let onResume skip page-load
 * analytics after a legal link or social click, and focusView with shouldRestoreFocus decide where
 * accessibility focus goes.
 */
package com.ralnotra.account.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout

import androidx.annotation.Nullable
import androidx.core.widget.NestedScrollView

import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationActivity
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.listener.AnimationListener
import com.ralnotra.account.listener.LoginRegistrationListener
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.interfaces.EmailIdentityCallback
import com.ralnotra.mcdcoreapp.common.interfaces.IBottomSheetNotificationDismiss
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.SocialChannelConfig
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType

class LoginRegistrationChildFragment : McDBaseFragment(), View.OnClickListener, AnimationListener, EmailIdentityCallback, IBottomSheetNotificationDismiss {
    @JvmField
    var canBackAnimate = false
    /**
     * Assigned in onAttach by casting the context, so the host activity must be a
     * LoginRegistrationActivity or attaching throws.
     */
    lateinit var loginActivity: LoginRegistrationActivity
    /**
     * Height expandLayout reached when expansion ended; onResume restores it and contracts from it
     * to 0. Stays 0 until an expansion finishes.
     */
    var expandedHeight = 0
    lateinit var mHeader: McDTextView
    lateinit var rootLayout: RelativeLayout
    lateinit var expandLayout: LinearLayout
    lateinit var registrationParentLayout: LinearLayout
    lateinit var socialLoginContainer: LinearLayout
    lateinit var scrollView: NestedScrollView
    lateinit var mCaliforniaPolicyLink: McDTextView
    /**
     * View that gets accessibility focus back when a bottom-sheet notification is dismissed; null
     * until a social click, an error argument or the header-focus routine sets it.
     */
    var focusView: View? = null
    /**
     * When false, onResume leaves accessibility focus alone so the header is not focused over a
     * pending notification; onNotificationDismiss sets it back to true.
     */
    var shouldRestoreFocus = true
    /**
     * The parent fragment, cast in onAttach; initViews already calls it, so onAttach must have run
     * before onCreateView.
     */
    lateinit var listener: LoginRegistrationListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.loginActivity = context as LoginRegistrationActivity
        try {
            // The listener must be the parent fragment; a parent of another type is rethrown as a
            // ClassCastException naming the context.
            listener = parentFragment as LoginRegistrationListener
        } catch (ignored: ClassCastException) {
            throw ClassCastException("$context must implement BottomSheetListener")
        }
    }

    override fun onClick(view: View) {
        // The email row fades the content to transparent over 500 ms and only when the fade ends
        // asks the parent to open the email step.
        if (view.id == R.id.ll_signup_email) {
            captureAnalyticsClickEvent("Continue With Email", "1151")
            registrationParentLayout.animate().alpha(0.0f).setDuration(500L).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    listener.openEmailChildFragment(true)
                }
            })
        } else if (view.getTag() != null && view.getTag() is SocialChannelConfig) {
            // Keeping the clicked row as focusView and disabling restore means onResume does not
            // pull focus to the header and a later notification dismissal returns focus to this
            // row.
            focusView = view
            shouldRestoreFocus = false
            val mConfig = view.getTag() as SocialChannelConfig
            listener.setIsSocialLoginRegistrationFlow(true)
            // Marks the social click so the next onResume skips page-load analytics; onResume
            // clears the flag after reading it.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("social_login_signup_rr_clicked", true)
            // Only channel names GooglePlus and Facebook send a click event; other channels are
            // still fetched but not tracked.
            if (AppCoreUtils.isNotEmpty(mConfig.getChannelName()) && mConfig.getChannelName() == "GooglePlus") {
                captureAnalyticsClickEvent("Continue With Google", "1149")
            } else if (AppCoreUtils.isNotEmpty(mConfig.getChannelName()) && mConfig.getChannelName() == "Facebook") {
                captureAnalyticsClickEvent("Continue With Facebook", "1150")
            }
            // Passes this fragment as the callback, so results arrive in onEmailIdentitySuccess or
            // the error methods below.
            loginActivity.getAccountAuthenticator().fetchSocialUserInfo(mConfig.getWrapper(), this)
        } else if (view.id == R.id.privacy_policy_link) {
            // All three legal links set the same flag so that returning from the opened link is
            // not tracked as a new page load; only terms also sends a click event.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("login_signup_terms_clicked", true)
            listener.openPrivacyStatementLink()
        } else if (view.id == R.id.terms_conditions_link) {
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("login_signup_terms_clicked", true)
            captureAnalyticsClickEvent("Terms & Conditions", "1152")
            listener.openTermsNConditionsLink()
        } else if (view.id == R.id.california_policy_link) {
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("login_signup_terms_clicked", true)
            listener.openCaliforniaPolicyLink()
        }
    }

    @Nullable
    override fun onCreateView(inflater: LayoutInflater, @Nullable container: ViewGroup?, @Nullable savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_login_registration_child, container, false)
        initViews(rootView)
        val bundle = arguments
        // && binds tighter than ||, so the magic-link case needs both the code and message keys,
        // while each other key alone qualifies. For example, arguments holding only
        // MAGIC_LINK_TRANSITION_EXCEPTION_CODE leave focus handling unchanged.
        if (null != bundle && (bundle.containsKey("ACCOUNT_EXISTS") || bundle.containsKey("LOGIN_REGISTRATION_ERROR") || bundle.containsKey("MAGIC_LINK_TRANSITION_EXCEPTION_CODE") && bundle.containsKey("MAGIC_LINK_TRANSITION_EXCEPTION_MSG") || bundle.containsKey("refresh_token_error"))) {
            // An error notification is about to be shown, so the header becomes the target for
            // after it is dismissed and onResume must not move focus now.
            focusView = mHeader
            shouldRestoreFocus = false
        }
        // Runs after the focus state is set because it shows the error notifications driven by the
        // same arguments.
        initLocalViews()
        return rootView
    }

    override fun onResume() {
        super.onResume()
        // Page load is tracked only when neither the legal-link nor the social-click flag is set;
        // both are cleared further down, after this check.
        if (!DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("login_signup_terms_clicked", false) &&
                !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("social_login_signup_rr_clicked", false)) {
            captureAnalyticsPageLoad()
        }
        // The page-only call runs on every resume regardless of the flags.
        AnalyticsHelper.getOrInitInstance().trackPageOnly("Register > Log In or Sign Up")
        if (shouldRestoreFocus) {
            handleHeaderAcccessibilty()
        }
        // Returning from the expanded state: the layout gets its recorded height back, the flag is
        // cleared so contraction runs once, and the content stays transparent until
        // onContractAnimationEnd fades it in.
        if (canBackAnimate) {
            val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, expandedHeight)
            expandLayout.setLayoutParams(layoutParams)
            setCanBackAnimate(false)
            registrationParentLayout.setAlpha(0.0f)
            AccountHelper.contractLayoutAnimation(expandLayout, expandedHeight, 0, this)
        } else {
            // Normal resume fades the content from 0 to 1 over 500 ms; the null listener clears
            // the end listener left on the view's animator by an earlier fade, such as the one
            // that opens the email step.
            registrationParentLayout.setAlpha(0.0f)
            registrationParentLayout.animate().alpha(1.0f).setDuration(500L).setListener(null)
        }
        // Flags are cleared only after the analytics check above has read them.
        if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("login_signup_terms_clicked", false)) {
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("login_signup_terms_clicked", false)
        }
        if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("social_login_signup_rr_clicked", false)) {
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("social_login_signup_rr_clicked", false)
        }
    }

    override fun onStop() {
        // Any bottom-sheet notification still showing is dismissed before the fragment stops.
        if (loginActivity.isBottomSheetNotificationAlive()) {
            listener.dismissBottomSheetErrorNotification(false)
        }
        super.onStop()
    }

    override fun onEmailIdentitySuccess() {
        // A successful identity lookup continues straight into social login or registration
        // through the activity's authenticator.
        loginActivity.getAccountAuthenticator().handleSocialLoginRegistration(true, null)
    }

    fun setCanBackAnimate(canBackAnimate: Boolean) {
        this.canBackAnimate = canBackAnimate
    }

    /**
     * Returns accessibility focus to the stored view, then resets so later resumes refocus the
     * header and the next dismissal targets it.
     */
    override fun onNotificationDismiss() {
        if (null != focusView) {
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(focusView, null)
        }
        shouldRestoreFocus = true
        focusView = mHeader
    }

    /**
     * Capture Page Load Analytics
     */
    fun captureAnalyticsPageLoad() {
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Register > Log In or Sign Up", "Register > Start", "Accounts > Registration", "1147")
    }

    /**
     * Capture Click Events
     */
    fun captureAnalyticsClickEvent(beaconDescription: String, beaconId: String) {
        // Page name and type are set as context data before the event so it is attributed to this
        // screen; the beacon id is passed through as given.
        AnalyticsHelper.getOrInitInstance().setContextData("page.pageName", "Register > Log In or Sign Up" as Any)
        AnalyticsHelper.getOrInitInstance().setContextData("page.pageType", "Register > Start" as Any)
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId(beaconDescription, " Log In or Sign Up", "Accounts > Registration", beaconId)
    }

    /**
     * Initialize and identify the views in the Fragment
     *
     * @param rootView
     */
    fun initViews(rootView: View) {
        // Called before any view lookup and depends on the listener set in onAttach.
        listener.showHideDragChevronLayout(true)
        rootLayout = rootView.findViewById(R.id.parent_layout)
        scrollView = rootView.findViewById(R.id.scroll_view)
        mHeader = rootView.findViewById(R.id.login_signup_header)
        val userLegalPrivacyLayout = rootView.findViewById<LinearLayout>(R.id.lnr_terms_condition_privacy)
        val termsCondition = rootView.findViewById<McDTextView>(R.id.terms_conditions_link)
        val privacyPolicy = rootView.findViewById<McDTextView>(R.id.privacy_policy_link)
        val mEmail = rootView.findViewById<LinearLayout>(R.id.ll_signup_email)
        registrationParentLayout = rootView.findViewById(R.id.login_registration_parent_layout)
        socialLoginContainer = rootView.findViewById<LinearLayout>(R.id.container_social_login)
        // The social container is forced visible; its rows are added later by initLocalViews.
        socialLoginContainer.setVisibility(View.VISIBLE)
        mCaliforniaPolicyLink = rootView.findViewById<McDTextView>(R.id.california_policy_link)
        // The California link is shown, underlined and clickable only when that policy is enabled;
        // otherwise it keeps the layout's visibility and has no click listener.
        if (AppCoreUtils.isCalforniaPolicyEnabled()) {
            mCaliforniaPolicyLink.setVisibility(View.VISIBLE)
            mCaliforniaPolicyLink.setPaintFlags(mCaliforniaPolicyLink.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
            mCaliforniaPolicyLink.setContentDescription(mCaliforniaPolicyLink.getText().toString() + " " + getString(R.string.accessibility_link_text))
            mCaliforniaPolicyLink.setOnClickListener(this)
        }
        expandLayout = rootView.findViewById(R.id.expand_layout)


        // The whole legal line is read as one sentence built from the same strings, while each
        // link also gets its own description ending in the link suffix.
        userLegalPrivacyLayout.setContentDescription(getString(R.string.registration_disclaimer_start_login) + " " + getString(R.string.terms_condition_login) + " " + getString(R.string.edt_and) + " "
                + getString(R.string.registration_privacy_policy))
        mEmail.setContentDescription(getString(R.string.continue_with_email) + " " + getString(R.string.acs_button))
        termsCondition.setPaintFlags(termsCondition.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        termsCondition.setContentDescription(termsCondition.getText().toString() + " " + getString(R.string.accessibility_link_text))
        privacyPolicy.setPaintFlags(privacyPolicy.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        privacyPolicy.setContentDescription(privacyPolicy.getText().toString() + " " + getString(R.string.accessibility_link_text))
        termsCondition.setOnClickListener(this)
        privacyPolicy.setOnClickListener(this)
        mEmail.setOnClickListener(this)
    }

    /**
     * Local views should be binded from this method only
     */
    fun initLocalViews() {
        val configs = AppCoreUtils.getSocialLoginChannels()
        for (config in configs) {
            // Each row is inflated without attaching and added explicitly once its icon and label
            // are set.
            val childLayout = LayoutInflater.from(lifecycleActivity).inflate(R.layout.view_social_login_buttons, socialLoginContainer, false)
            val socialIcon = childLayout.findViewById<ImageView>(R.id.img_social_login)
            val socialLabel = childLayout.findViewById<McDTextView>(R.id.txt_social_login)
            // The icon is looked up by the config's image key as a drawable name in the app
            // package; channel 2 replaces it with a fixed drawable below.
            var imageResId = lifecycleActivity.getResources().getIdentifier(config.getImageKey(), "drawable", ApplicationContext.getAppContext().getPackageName())
            // Channel ids 1 and 2 use fixed labels; any other id takes its label from a string
            // resource named by the config's registration key, passed to setText as a resource id.
            if (config.getChannelId() == 1) {
                socialLabel.setText(getString(R.string.continue_with_google))
            } else if (config.getChannelId() == 2) {
                socialLabel.setText(getString(R.string.continue_with_facebook))
                imageResId = R.drawable.facebook_new
            } else {
                socialLabel.setText(lifecycleActivity.getResources().getIdentifier(config.getRegistrationAcsKey(), "string", lifecycleActivity.getApplicationContext().getPackageName()))
            }
            socialIcon.setImageResource(imageResId)
            socialLoginContainer.addView(childLayout)
            // The config tag is what onClick checks to recognise a social row and to know which
            // channel to fetch.
            childLayout.setTag(config)
            childLayout.setClickable(true)
            childLayout.setOnClickListener(this)
            // The description is read from the label after setText, so it holds the final text
            // plus the button suffix.
            childLayout.setContentDescription(socialLabel.getText().toString() + " " + getString(R.string.acs_button))
        }
        // Up to three notifications may be requested here, in this order, each driven by its own
        // argument keys.
        showAccountExistsErrorNotification()
        showTrasitionErrorNotification()
        showReloginErrorNotification()
    }


    fun showAccountExistsErrorNotification() {
        val bundle = arguments
        var noticeText: String? = null
        if (bundle != null) {
            // ACCOUNT_EXISTS wins when both keys are present; an empty or missing value leaves
            // noticeText empty and nothing is shown.
            noticeText = if (bundle.containsKey("ACCOUNT_EXISTS")) {
                bundle.getString("ACCOUNT_EXISTS", "")
            } else if (bundle.containsKey("LOGIN_REGISTRATION_ERROR")) {
                bundle.getString("LOGIN_REGISTRATION_ERROR", "")
            } else {
                null
            }

            if (!AppCoreUtils.isEmpty(noticeText)) {
                // Passes this fragment as the dismiss callback so onNotificationDismiss can
                // restore focus.
                listener.showBottomsheetErrorNotifiation(noticeText, lifecycleActivity, this)
            }
        }
    }

    fun showReloginErrorNotification() {
        val bundle = arguments
        // Shown through the activity against rootLayout rather than through the listener, using
        // the argument's string as stored.
        if (bundle != null && bundle.containsKey("refresh_token_error")) {
            val noticeText = bundle.getString("refresh_token_error")
            loginActivity.showBottomsheetErrorNotification(lifecycleActivity, rootLayout, noticeText)
        }
    }

    fun showTrasitionErrorNotification() {
        val bundle = arguments
        var alertType = AlertType.WARNING
        // Both the code and the message keys must exist; with only one of them nothing is shown.
        if (bundle != null && bundle.containsKey("MAGIC_LINK_TRANSITION_EXCEPTION_CODE") && bundle.containsKey("MAGIC_LINK_TRANSITION_EXCEPTION_MSG")) {
            val errorCode = bundle.getInt("MAGIC_LINK_TRANSITION_EXCEPTION_CODE")
            var errorMessage = bundle.getString("MAGIC_LINK_TRANSITION_EXCEPTION_MSG")

            // Listed codes replace the argument message with a local string; any other code keeps
            // the message from the arguments. For example, code 41453 shows dcs_error_41453
            // whatever message was passed.
            when (errorCode) {
                41465 -> errorMessage = getString(R.string.dcs_error_41465)
                41453 -> errorMessage = getString(R.string.dcs_error_41453)
                41447 -> errorMessage = getString(R.string.dcs_error_41447)
                41471 -> {
                    alertType = AlertType.ERROR
                    errorMessage = getString(R.string.dcs_error_41471)
                }
                41495 -> errorMessage = getString(R.string.dcs_error_41495)
                41448 -> errorMessage = getString(R.string.dcs_error_41448)
            }

            loginActivity.showBottomsheetErrorNotification(lifecycleActivity, rootLayout, errorMessage)
        }
    }

    override fun onEmailIdentityError(mcDException: McDException, registeredEmailAddress: String?) {
        val errorCode = mcDException.errorCode
        // The localized message is computed up front but only the else branch uses it.
        val errorMessage = AccountDataSourceConnector.getInstance().getLocalizedMessage(mcDException)

        when (errorCode) {
            // Code 41411 sets both fallback flags, launches the tab-based login activity and
            // finishes the current activity.
            41411 -> {
                AccountHelper.setRegistrationRedesignFallBackError(true)
                AccountHelper.setIsFallBackEnabled(true)
                DataSourceHelper.getAccountProfileInteractor().launchActivity(lifecycleActivity, Intent(), -1, LoginRegistrationTabActivity::class.java, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
                loginActivity.finish()
            }
            41447 -> {
                // Code 41447 fades the content out over 600 ms; only when that fade ends is the
                // back-animation flag set, the content hidden, the drag chevron turned off and
                // expandLayout expanded, with this fragment receiving the animation callbacks.
                registrationParentLayout.animate().alpha(0.0f).setDuration(600L).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        setCanBackAnimate(true)
                        registrationParentLayout.setVisibility(View.INVISIBLE)
                        listener.showHideDragChevronLayout(false)
                        AccountHelper.expandLayoutAnimation(loginActivity, this@LoginRegistrationChildFragment)
                    }
                })
            }
            // These four codes go to the parent unchanged, together with the registered email
            // address.
            41482, 41483, 41484, 41485 -> {
                listener.onEmailIdentityErrorResponse(mcDException, registeredEmailAddress, false)
            }
            else -> {
                listener.showBottomsheetErrorNotifiation(errorMessage, lifecycleActivity, this)
            }
        }
    }

    override fun onSocialLoginRegistrationError(errorCode: Int, errorMessage: String?) {
        // A cancelled Google or Facebook sign-in, recognised by its message text, ends the social
        // flow; the when below still runs for the same error code.
        if (errorMessage == getString(R.string.google_login_cancel) || errorMessage == getString(R.string.facebook_login_cancel)) {
            listener.setIsSocialLoginRegistrationFlow(false)
        }

        when (errorCode) {
            41411 -> {
                AccountHelper.setRegistrationRedesignFallBackError(true)
                AccountHelper.setIsFallBackEnabled(true)
                DataSourceHelper.getAccountProfileInteractor().launchActivity(lifecycleActivity, Intent(), -1, LoginRegistrationTabActivity::class.java, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
                loginActivity.finish()
            }
            41490 -> {
                listener.handleLoginErrorResponse(errorMessage)
            }
            41523 -> {
                // Code 41523 ignores the given message and shows a fixed registration failure
                // string.
                listener.showBottomsheetRegistartionErrorNotifiation(lifecycleActivity.getString(R.string.registration_failure_error_41523), lifecycleActivity, this)
            }
            else -> {
                listener.showBottomsheetErrorNotifiation(errorMessage, lifecycleActivity, this)
            }
        }
    }

    fun handleFailureResponse(errorMessage: String?) {
        listener.handleLoginErrorResponse(errorMessage)
    }

    /**
     * Moves the accessibility focus to the header and describes the handle bar
     */
    fun handleHeaderAcccessibilty() {
        // The header is focused twice: first with a non-breaking space as its description, then
        // with its real header text; the handle-bar calls bracket these steps, its announcement
        // going from a non-breaking space to the handlebar description.
        val xfont = mHeader
        // Making the header focusView means a later notification dismissal also returns focus
        // there.
        focusView = xfont
        xfont.setContentDescription("\u00a0") // NBSP
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mHeader, null)
        listener.setAccessibilityNoForHandleBar()
        listener.setAccessibilityAnnouncementForHandleBar("\u00a0")
        mHeader.setContentDescription(getString(R.string.login_sign_up_header))
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mHeader, null)
        listener.setAccessibilityAnnouncementForHandleBar(getString(R.string.acs_login_registration_handlebar_description))
        listener.setAccessibilityYesForHandleBar()
    }

    override fun onExpandAnimationEnd(animation: Animator?) {
        // After expansion the scroll view jumps to the bottom, the final height is saved for the
        // contraction in onResume, and only then is the social registration fragment opened.
        scrollView.fullScroll(View.FOCUS_DOWN)
        expandedHeight = expandLayout.layoutParams.height
        listener.openSocialRegistrationFragment()
    }

    override fun onExpandAnimationUpdate(animation: ValueAnimator) {
        // Each animation frame's Int value becomes expandLayout's height; requestLayout makes the
        // new height take effect.
        val animatedValue = animation.animatedValue as Int
        expandLayout.layoutParams.height = animatedValue
        expandLayout.requestLayout()
    }

    override fun onContractAnimationEnd(animation: Animator?) {
        // Contraction has finished, so the content hidden in the 41447 path is made visible and
        // faded in from the alpha 0 set in onResume.
        registrationParentLayout.setVisibility(View.VISIBLE)
        registrationParentLayout.animate().alpha(1.0f).setDuration(600L).setListener(null)
    }
}

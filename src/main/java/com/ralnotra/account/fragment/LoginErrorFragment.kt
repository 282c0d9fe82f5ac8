/*
 * Shows a screen for when an email belongs to an account made with another sign-in method, then
 * routes the user to that method. initViews reads the "email" and "errorEmailAccountType"
 * arguments to fill the button, subtitle and tag. onClick either opens the email child fragment or
 * fetches social user info with this fragment as the callback, and the error codes that come back
 * pick one of four paths. canBackAnimate and expandedHeight carry state from the expand animation
 * on the 41447 path to the collapse that runs on the next onResume. Accessibility announcements
 * for the back icon and handle bar are blanked on resume and restored after two delayed steps.
 */
package com.ralnotra.account.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.core.view.ViewCompat

import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationActivity
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.listener.AnimationListener
import com.ralnotra.account.listener.LoginRegistrationListener
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.RequestLinkHelper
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

class LoginErrorFragment : McDBaseFragment(), View.OnClickListener, AnimationListener, EmailIdentityCallback, IBottomSheetNotificationDismiss {
    private var listener: LoginRegistrationListener? = null
    private lateinit var mTitle: McDTextView
    /**
     * Assigned in onAttach and cleared in onDetach, so onClick checks it for null before starting
     * the social flow.
     */
    private var activity: LoginRegistrationActivity? = null
    private lateinit var accountTypeLayout: LinearLayout
    private lateinit var contentView: LinearLayout
    private lateinit var expandLayout: LinearLayout
    /**
     * Set to 3 in each onResume and counted down by setFocusToHeader, which caps the focus
     * attempts on the title.
     */
    private var focusRetryCount = 0
    private var accountType: String? = null
    /**
     * Set true only when the 41447 fade-out finishes, so the next onResume collapses expandLayout
     * instead of just fading the content in.
     */
    private var canBackAnimate = false
    /**
     * Height that expandLayout reached when the expand animation ended; onResume restores it
     * before collapsing to 0.
     */
    private var expandedHeight = 0
    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_login_error, container, false)
        // Relies on onAttach having already taken listener from the parent fragment, because
        // onAttach runs before onCreateView.
        listener!!.setBackCloseIcon(R.drawable.back_chevron)
        listener!!.backButtonVisibility(true)
        initViews(view)
        setListeners()
        return view
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host is cast directly, so any other activity type throws here, while the listener is
        // taken from the parent fragment rather than from the context.
        this.activity = context as LoginRegistrationActivity
        try {
            listener = parentFragment as LoginRegistrationListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement BottomSheetListener")
        }
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }

    override fun onExpandAnimationUpdate(
            animation: ValueAnimator
    ) {
        // Each frame supplies an Int height in pixels; requestLayout is needed for the changed
        // layoutParams to take effect.
        val `val` = animation.animatedValue as Int
        expandLayout.layoutParams.height = `val`
        expandLayout.requestLayout()
    }

    override fun onExpandAnimationEnd(
            animation: Animator?
    ) {
        // Saved so that a later onResume can start the collapse from this same height.
        expandedHeight = expandLayout.layoutParams.height
        // The expand covers the sheet before the parent swaps in social registration.
        listener!!.openSocialRegistrationFragment()
    }

    override fun onContractAnimationEnd(
            animation: Animator?
    ) {
        // Fades the hidden content back in after the collapse that onResume started.
        contentView.animate().alpha(1f).setDuration(600).setListener(null)
    }

    private fun initViews(
            view: View
    ) {
        accountTypeLayout = view.findViewById(R.id.account_type_layout)
        val accountTypeImage = view.findViewById<ImageView>(R.id.account_type_image)
        val accountTypeText = view.findViewById<McDTextView>(R.id.account_type_text)

        contentView = view.findViewById(R.id.content_view) as LinearLayout
        expandLayout = view.findViewById(R.id.expand_layout) as LinearLayout
        mTitle = view.findViewById(R.id.login_error_tittle) as McDTextView
        val subTitle = view.findViewById<McDTextView>(R.id.login_error_sub_tittle)
        ViewCompat.setAccessibilityHeading(mTitle, true)

        val arguments = arguments
        // Both keys must be present; otherwise no text or tag is set, accountType stays null, and
        // onClick ignores taps.
        if (arguments != null && arguments.containsKey("email")
                && arguments.containsKey("errorEmailAccountType")) {
            val email = arguments.getString("email")
            var subText = ""
            accountType = arguments.getString("errorEmailAccountType")
            // An unrecognized type matches no branch, so the button keeps its layout text and
            // subText stays empty.
            when (accountType) {
                "Email" -> {
                    accountTypeText.text = ApplicationContext.getAppContext().resources.getString(R.string.continue_with_email)
                    subText = getString(R.string.login_error_subtext_email)
                    accountTypeImage.setImageResource(R.drawable.email)
                }
                "Facebook" -> {
                    accountTypeText.text = ApplicationContext.getAppContext().resources.getString(R.string.continue_with_facebook)
                    subText = getString(R.string.login_error_subtext_facebook)
                    accountTypeImage.setImageResource(R.drawable.facebook_new)
                    // The tag carries the matching SocialChannelConfig for onClick to use; it is
                    // null if no channel has this id.
                    accountTypeLayout.tag = AppCoreUtils.getSocialLoginChannels().firstOrNull { it.channelId == 2 }
                }
                "Google" -> {
                    accountTypeText.text = ApplicationContext.getAppContext().resources.getString(R.string.continue_with_google)
                    subText = getString(R.string.login_error_subtext_google)
                    accountTypeImage.setImageResource(R.drawable.google_plus)
                    accountTypeLayout.tag = AppCoreUtils.getSocialLoginChannels().firstOrNull { it.channelId == 1 }
                }
            }
            // The spoken label is the button text followed by the generic button word.
            accountTypeLayout.contentDescription = accountTypeText.text.toString() + " " + getString(R.string.accessibility_button_text)
            setTextBold(getString(R.string.login_error_subtext) + " " + email + " " + subText, email, accountType, subTitle)
        }
    }

    private fun setListeners() {
        accountTypeLayout.setOnClickListener(this)
    }

    private fun setTextBold(bodyText: String, boldText1: String?, boldText2: String?, tv: McDTextView) {
        // The bold typeface is built from a font asset whose path comes from a string resource.
        val subTextFg = RequestLinkHelper.getSpannedBoldString(bodyText, boldText1!!, boldText2!!, Typeface.createFromAsset(ApplicationContext.getAppContext().assets, getString(R.string.mcd_font_speedee_bold_path)))
        tv.text = subTextFg
        tv.contentDescription = subTextFg.toString() + "\n"
    }

    override fun onResume() {
        super.onResume()
        captureAnalyticsPageLoad()
        listener!!.setAccessibilityNoForBackIcon()
       // While the back icon is excluded from accessibility, its announcement is reduced to a
       // non-breaking space; the real text returns after the delayed steps.
       listener!!.setAccessibilityAnnouncementForBackIcon("\u00A0")
        listener!!.setAccessibilityNoForHandleBar()
        listener!!.setAccessibilityAnnouncementForHandleBar("\u00A0")
        focusRetryCount = 3
        setFocusToHeader()
        // Return path after the 41447 expand: the saved height is restored, the flag is cleared so
        // later resumes just fade in, and the content stays transparent until
        // onContractAnimationEnd fades it in.
        if (canBackAnimate) {
            val params = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, expandedHeight)
            expandLayout.layoutParams = params
            listener!!.backButtonVisibility(true)
            setCanBackAnimate(false)
            contentView.alpha = 0.0f
            AccountHelper.contractLayoutAnimation(expandLayout, expandedHeight, 0, this)
        } else {
            // Normal entry: the content fades in from 0 to 1 over 400 ms.
            contentView.alpha = 0.0f
            contentView.animate().alpha(1f)
                    .setDuration(400)
                    .setListener(null)
        }
    }

    override fun onStop() {
        // onStop runs before onDetach, so activity is still set here; an open error notification
        // is dismissed when the screen stops.
        if (activity!!.isBottomSheetNotificationAlive()) {
            listener!!.dismissBottomSheetErrorNotification(false)
        }
        super.onStop()
    }

    override fun onClick(view: View?) {
        // Only taps on the account-type button count, and only after initViews has set a type.
        if (view != null && view.id == R.id.account_type_layout
                && accountType != null && listener != null) {

            when (accountType) {
                "Email" -> listener!!.openEmailChildFragment(true)

                "Google", "Facebook" -> {
                    if (activity != null) {
                        // Reads the config that initViews stored in the tag for this social type.
                        val config = view.tag as SocialChannelConfig
                        listener!!.setIsSocialLoginRegistrationFlow(true)
                        // Results come back through onEmailIdentitySuccess or onEmailIdentityError
                        // on this fragment.
                        activity!!.getAccountAuthenticator().fetchSocialUserInfo(config.wrapper, this)
                    }
                }
            }
            // Logged for every handled type, after the routing call.
            captureAnalyticsEvent(accountType)
        }
    }


    override fun onEmailIdentitySuccess() {
        activity!!.getAccountAuthenticator().handleSocialLoginRegistration(true, null)
    }

    override fun onEmailIdentityError(
            mcDException: McDException,
            registeredEmailAddress: String?
    ) {
        // Four paths: set fallback flags, open the tab activity and finish this one; hand the
        // error to the parent for the four listed codes; fade out and expand for 41447; otherwise
        // show the localized message in a bottom-sheet notification.
        val errorCode = mcDException.errorCode
        val errMessage = AccountDataSourceConnector.getInstance().getLocalizedMessage(mcDException)
        when (errorCode) {
            41411 -> {
                AccountHelper.setRegistrationRedesignFallBackError(true)
                AccountHelper.setIsFallBackEnabled(true)
                DataSourceHelper.getAccountProfileInteractor().launchActivity(getLifecycleActivity(), Intent(), -1, LoginRegistrationTabActivity::class.java, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
                activity!!.finish()
            }
            41482, 41483, 41484, 41485 -> listener!!.onEmailIdentityErrorResponse(mcDException, registeredEmailAddress, true)
            41447 -> {
                // After a 600 ms fade-out, the content is hidden, the back button is removed and
                // the expand runs with this fragment as listener, which leads to
                // onExpandAnimationEnd.
                contentView.animate().alpha(0f).setDuration(600).setListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        setCanBackAnimate(true)
                        contentView.visibility = View.INVISIBLE
                        listener!!.backButtonVisibility(false)
                        AccountHelper.expandLayoutAnimation(activity, this@LoginErrorFragment)
                    }
                })
            }
            else -> listener!!.showBottomsheetErrorNotifiation(errMessage, getLifecycleActivity(), this)
        }
    }

    override fun onSocialLoginRegistrationError(
            errorCode: Int,
            errorMessage: String?
    ) {
        listener!!.showBottomsheetErrorNotifiation(errorMessage, getLifecycleActivity(), this)
    }

    fun handleFailureResponse(errorMessage: String?) {
        listener!!.showBottomsheetErrorNotifiation(errorMessage, getLifecycleActivity(), this)
    }

    override fun onNotificationDismiss() {
        // Returns accessibility focus to the account-type button once the notification closes.
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(accountTypeLayout, null)

    }

    private fun captureAnalyticsPageLoad() {
        val analyticsHelper = AnalyticsHelper.getOrInitInstance()
        // accountType is read from the arguments in onCreateView, before onResume calls this.
        analyticsHelper.setContextData("content.name", accountType)
        analyticsHelper.trackPageViewWithLabel("Register > Log In or Sign Up > Start With Your Email > Different Method Sign In", "Register > Sign In", "Accounts > Registration", "1174")
    }

    private fun captureAnalyticsEvent(eventName: String?) {
        val analyticsHelper = AnalyticsHelper.getOrInitInstance()
        analyticsHelper.setContextData("content.name", accountType)
        // For example, accountType "Google" gives the event name "Continue with Google".
        analyticsHelper.trackPageEventWithId("Continue with $eventName", "Sign In", "Accounts > Registration", "1175")
    }

    private fun setCanBackAnimate(
            canBackAnimate: Boolean
    ) {
        this.canBackAnimate = canBackAnimate
    }

    // Retries focusing the title a limited number of times before re-enabling the back button for accessibility
    private fun setFocusToHeader() {
        // The recursion is synchronous with no wait between attempts; with a count of 3 and no
        // focus gained, the title gets three requests, then the delayed restore is scheduled.
        if (!mTitle.hasFocus() && focusRetryCount > 0) {
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mTitle, null)
            focusRetryCount--
            setFocusToHeader()
        } else {
            setBackButtonAccessibilityYesAfterDelay()
        }
    }

    private fun setBackButtonAccessibilityYesAfterDelay() {
        val acsBack = getString(R.string.acs_back)
        val acsErrorRoutingHandlebarDescription = getString(R.string.acs_error_routing_handlebar_description)
        // The no-argument Handler binds to the calling thread's looper, which is the main thread
        // when this is reached from onResume.
        val handler = Handler()
        // Timeline: at 1200 ms the back icon and handle bar become accessible again, and at 2400
        // ms their announcement texts are set.
        handler.postDelayed({ announceAccessibilityText(acsBack, acsErrorRoutingHandlebarDescription, handler) }, DELAY)
    }

    private fun announceAccessibilityText(acsBack: String, acsErrorRoutingHandlebarDescription: String, handler: Handler) {
        listener!!.setAccessibilityYesForBackIcon()
        listener!!.setAccessibilityYesForHandleBar()
        handler.postDelayed({ showAccessibilityText(acsBack, acsErrorRoutingHandlebarDescription) }, DELAY)
    }

    private fun showAccessibilityText(acsBack: String, acsErrorRoutingHandlebarDescription: String) {
        listener!!.setAccessibilityAnnouncementForBackIcon(acsBack)
        listener!!.setAccessibilityAnnouncementForHandleBar(acsErrorRoutingHandlebarDescription)
    }


    companion object {
        /**
         * Used for both delayed steps, giving 2400 ms in total before the announcements return.
         */
        private const val DELAY = 1200L
    }
}

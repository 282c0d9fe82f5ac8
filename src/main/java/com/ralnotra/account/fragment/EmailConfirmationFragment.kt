/*
 * Shows a confirmation screen after an email has been sent, and plays the collapse animation that
 * closes the hosting activity. onAttach takes the host activity and the parent fragment as
 * listener, onViewCreated binds the views and picks the message from the fragment arguments, and
 * onResume fades the content in, logs the page view and moves accessibility focus to the header.
 * Tapping the button or calling handleBackPress fades the content out, sets a height threshold and
 * has AccountHelper animate expandLayout. The animation callbacks resize that layout, and the
 * activity closes once the height drops below the threshold while expanded is true.
 */
package com.ralnotra.account.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.widget.NestedScrollView
import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationActivity
import com.ralnotra.account.listener.AnimationListener
import com.ralnotra.account.listener.LoginRegistrationListener
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.RequestLinkHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcduikit.widget.McDTextView

class EmailConfirmationFragment : McDBaseFragment(), View.OnClickListener, AnimationListener {

    lateinit var tickImageView: ImageView
    lateinit var mHeader: McDTextView
    lateinit var mEmailConfirmationText: McDTextView
    lateinit var mGotIt: McDTextView
    lateinit var scrollView: NestedScrollView
    lateinit var contentView: LinearLayout
    lateinit var expandLayout: LinearLayout

    lateinit var listener: LoginRegistrationListener
    lateinit var loginActivity: LoginRegistrationActivity
    /**
     * Set only through setIsNavigateBack. When it is true, onResume replays the back animation and
     * onExpandAnimationUpdate may close the activity.
     */
    var expanded = false
    /**
     * Number of header focus requests still allowed. onResume resets it and setFocusToHeader
     * counts it down.
     */
    var focusRetryCount = 0
    /**
     * A quarter of the peak layout height, set by setAnimationValues before each animation run.
     */
    var visibilityThreshold = 0
    /**
     * Makes sure the threshold check in onExpandAnimationUpdate acts at most once per animation
     * run.
     */
    var thresholdReached = false
    /**
     * Recorded when the expand animation ends and reset to zero by handleBackPress.
     */
    var expandLayoutHeight = 0

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Both casts must succeed. Any ClassCastException is rethrown with a message built
            // from the context.
            loginActivity = getLifecycleActivity() as LoginRegistrationActivity
            listener = parentFragment as LoginRegistrationListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString()
                + " must implement BottomSheetListener")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_email_confirmation, container, false)
    }

    override fun onResume() {
        super.onResume()
        captureAnalyticsPageLoad()
        listener.toggleVisibilityCloseIcon(true)
        view?.announceForAccessibility("\u00A0")
        // Allows up to three focus requests in the setFocusToHeader call below.
        focusRetryCount = 3
        setFocusToHeader()
        // After the button has been tapped, a resume calls handleBackPress(false), which clears
        // expanded first, so this animation replay cannot close the activity.
        if (expanded) {
            handleBackPress(false)
        } else {
            listener.showHideDragChevronLayout(true)
            contentView.alpha = 0f
            // setListener(null) clears any fade-out listener still attached to this view's
            // ViewPropertyAnimator, which would otherwise run again when this fade-in ends.
            contentView.animate().alpha(1f).setDuration(400).setListener(null)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
    }

    override fun onExpandAnimationUpdate(animation: ValueAnimator) {
        // The animator that AccountHelper supplies must produce Int values, or this cast throws.
        val value = animation.animatedValue as Int
        expandLayout.layoutParams.height = value
        expandLayout.requestLayout()
        // Worked example: with a peak height of 800 the threshold is 200. The first frame below
        // 200 sets the flag, and if expanded is true it closes the activity. Later frames skip
        // this check.
        if (!thresholdReached && visibilityThreshold > expandLayout.layoutParams.height) {
            thresholdReached = true
            if (expanded) {
                loginActivity.closeActivity()
            }
        }
    }

    override fun onExpandAnimationEnd(animation: Animator?) {
        // Scrolls to the bottom of the content once the layout has finished growing.
        scrollView.fullScroll(View.FOCUS_DOWN)
        expandLayoutHeight = expandLayout.layoutParams.height
    }

    override fun onContractAnimationEnd(animation: Animator?) {
        // Restores the content that was faded out before the animation began.
        contentView.animate().alpha(1f).setDuration(400).setListener(null)
        mGotIt.animate().alpha(1f).setDuration(400).setListener(null)
    }

    /**
     * The argument becomes expanded. True lets the shrinking layout close the activity; false only
     * replays the fade and animation.
     */
    fun handleBackPress(origin: Boolean) {
        expandLayoutHeight = 0
        setIsNavigateBack(origin)
        contentView.animate().alpha(0f).setDuration(400).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                mGotIt.visibility = View.GONE
                contentView.visibility = View.INVISIBLE
                listener.showHideDragChevronLayout(false)
                // Recomputes the threshold and clears the flag before each run, so the close check
                // can fire again.
                setAnimationValues()
                AccountHelper.expandLayoutAnimation(loginActivity, this@EmailConfirmationFragment)
            }
        })
    }

    fun setIsNavigateBack(expand: Boolean) {
        expanded = expand
    }

    /**
     * Called from onViewCreated, which comes before onResume, so the lateinit views are set before
     * onResume uses them.
     */
    fun initViews(view: View) {
        tickImageView = view.findViewById(R.id.tick_image_view)
        mHeader = view.findViewById(R.id.your_new_email)
        contentView = view.findViewById(R.id.content_view)

        // First fade-in over 400 ms. onResume runs its own fade as well.
        contentView.alpha = 0f
        contentView.animate().alpha(1f).duration = 400
        mEmailConfirmationText = view.findViewById(R.id.email_confirmation_text)
        mGotIt = view.findViewById(R.id.got_it)
        scrollView = view.findViewById(R.id.scroll_view)
        expandLayout = view.findViewById(R.id.expand_layout)

        mGotIt.setOnClickListener(this)

        // Add content description for accessibility
        mGotIt.contentDescription = mGotIt.text.toString() + " " + getString(R.string.acs_button)
        mHeader.text = getString(R.string.your_new_email_on_way)
        mHeader.contentDescription = getString(R.string.your_new_email_on_way) + " " +
            getString(R.string.acs_heading)

        val arguments = arguments

        // Order of cases: with email and LAUNCH_LOGIN, a sentence containing the email. With only
        // LAUNCH_LOGIN, a generic login or registration text. With a deeplink type of
        // "deviceMagicLink", the device activation text. Email without LAUNCH_LOGIN, or no
        // arguments at all, keeps the text from the layout.
        if (arguments != null) {
            if (arguments.containsKey("email")) {

                val email = arguments.getString("email")
                if (arguments.containsKey("LAUNCH_LOGIN")) {

                    val boldText: SpannableString
                    if (arguments.getBoolean("LAUNCH_LOGIN")) {
                        // Passes the full sentence, the email and a bold font loaded from the app
                        // assets. The login and registration branches differ only in the closing
                        // string resource.
                        boldText = RequestLinkHelper.getSpannedBoldString(
                            getString(R.string.sent_new_email) + " " + email + " "
                                + getString(R.string.email_confirmation_login_with_email_description),
                            email,
                            Typeface.createFromAsset(
                                ApplicationContext.getAppContext().assets,
                                getString(R.string.mcd_font_speedee_bold_path)
                            )
                        )
                    } else {
                        boldText = RequestLinkHelper.getSpannedBoldString(
                            getString(R.string.sent_new_email) + " " + email + " "
                                + getString(R.string.verify_complete_registration),
                            email,
                            Typeface.createFromAsset(
                                ApplicationContext.getAppContext().assets,
                                getString(R.string.mcd_font_speedee_bold_path)
                            )
                        )
                    }

                    mEmailConfirmationText.text = boldText
                }
            } else if (arguments.containsKey("LAUNCH_LOGIN")) {
                if (arguments.getBoolean("LAUNCH_LOGIN")) {
                    mEmailConfirmationText.text = getString(R.string.email_confirmation_login_description)
                } else {
                    mEmailConfirmationText.text = getString(R.string.email_confirmation_registration_description)
                }
            } else if (arguments.containsKey("key_deeplink_type") &&
                arguments.getString("key_deeplink_type") == "deviceMagicLink") {

                mEmailConfirmationText.text =
                    getString(R.string.email_confirmation_device_activation_description)
            }
        }
    }

    override fun onClick(view: View) {
        if (view.id == R.id.got_it) {
            // Same fade-out sequence as handleBackPress, except that expanded is set to true
            // inside the end callback, so the shrink that follows closes the activity.
            contentView.animate().alpha(0f).setDuration(400).setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    setIsNavigateBack(true)
                    mGotIt.visibility = View.GONE
                    contentView.visibility = View.INVISIBLE
                    listener.showHideDragChevronLayout(false)
                    setAnimationValues()
                    AccountHelper.expandLayoutAnimation(loginActivity, this@EmailConfirmationFragment)
                }
            })
        }
    }

    fun captureAnalyticsPageLoad() {
        // Runs on every onResume, so each resume logs one page view with these fixed labels and
        // the id "1193".
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(
            "Register > Log In or Sign Up > Registration Form > Verify Email > New Email On It's Way",
            "Register > Register Form",
            "Accounts > Registration", "1193"
        )
    }

    fun setAnimationValues() {
        // Integer division, so a peak height of 850 gives a threshold of 212.
        visibilityThreshold = AccountHelper.getPeakLayoutHeight(loginActivity) / 4
        thresholdReached = false
    }

    fun setCloseButtonAccessibilityYesAfterDelay() {
        // The no-argument Handler uses the looper of the calling thread, here the main thread from
        // onResume.
        val handler = Handler()
        val accessibilityAnnouncement = getString(R.string.acs_new_email_on_way_handlebar_description)
        // Two nested 1200 ms delays: the close icon becomes accessible after 1.2 s, and the
        // content is exposed and announced after 2.4 s.
        handler.postDelayed({
            listener.setAccessibilityYesForCloseIcon()
            handler.postDelayed({
                // Expose the content to accessibility services and announce it
                tickImageView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                mGotIt.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                mEmailConfirmationText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                // view is null if the fragment's view has been destroyed by the time this runs,
                // and then nothing is announced.
                view?.announceForAccessibility(accessibilityAnnouncement)
            }, 1200)
        }, 1200)
    }

    // Requests focus on the header while retries remain, then enables the close button for accessibility
    fun setFocusToHeader() {
        // The recursion is synchronous. Starting from 3, it makes at most three focus requests in
        // this one call, then schedules the accessibility steps once.
        if (mHeader.hasFocus() || focusRetryCount <= 0) {
            setCloseButtonAccessibilityYesAfterDelay()
        } else {
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mHeader, null)
            --focusRetryCount
            setFocusToHeader()
        }
    }
}

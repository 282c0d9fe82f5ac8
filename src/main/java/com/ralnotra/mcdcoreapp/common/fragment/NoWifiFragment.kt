/*
 * Shows a no-network screen whose Try Again button plays a loading animation and then asks the
 * host to retry the connection. The host given to onAttach must implement IRetryListener or
 * OnRetryStatusListener, and it is kept in retryListener. A tap starts three shimmer placeholders
 * and a rotation on the refresh icon. Each repeat of that rotation runs
 * onRefreshIconAnimationRepeat, which fades the title on the third repeat and, on the fourth,
 * stops everything, saves whether the network is still down and calls onRetry. That saved flag is
 * read when the view is created and after each retry, and it switches the screen to its "still no"
 * wording and picks which analytics page view is sent.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.CheckBox
import android.widget.TextView
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.IRetryListener
import com.ralnotra.mcdcoreapp.common.interfaces.OnRetryStatusListener
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView

@SuppressLint("ValidFragment")
class NoWifiFragment : McDBaseFragment(), View.OnClickListener {
    private lateinit var shimmerContainer1: ShimmerFrameLayout
    private lateinit var shimmerContainer2: ShimmerFrameLayout
    private lateinit var shimmerContainer3: ShimmerFrameLayout
    private lateinit var refreshIcon: CheckBox
    private lateinit var mNoWifiDescriptionTextView: McDTextView
    private lateinit var mNoWifiTextView: McDTextView
    // The host: an IRetryListener, or an OnRetryStatusListener (the home dashboard).
    private var retryListener: Any? = null
    /**
     * Set in onAttach before any view exists, so every later callback can use it.
     */
    private lateinit var activity: McDBaseActivity
    /**
     * Number of rotation repeats seen in the current retry; only the fourth repeat resets it to 0.
     */
    private var tapCount = 0

    /**
     * Returns true on every back press, whatever the screen state.
     */
    override fun onBackPressed(): Boolean {
        return true
    }

    /**
     * Only the retry button is handled here; the actual onRetry call waits for the fourth rotation
     * repeat, not for the tap itself.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.btn_retry) {
            // Tells an OnRetryStatusListener host that a retry began; a host that is only an
            // IRetryListener hears nothing until onRetry.
            if (retryListener != null && activity is OnRetryStatusListener) {
                (retryListener as OnRetryStatusListener).onRetryStarted()
            }
            startShimmerAndRefreshIconAnimation()
            // Analytics depend on the network state at the moment of the tap: with a connection
            // the tap is tracked against Order Start, and without one the Still No Wi-Fry page
            // values are sent before the event.
            if (AppCoreUtils.isNetworkAvailable()) {
                AnalyticsHelper.getOrInitInstance().setScreenInfo("Home > No Network", "No Network")
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Try Again", "No Network", "Global > Order Start", "439")
            } else {
                AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageName", "Home > No Network > Still No Wi-Fry")
                AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageType", "No Network")
                AnalyticsHelper.getOrInitInstance().sendToProviders("page.section[1]", "Home")
                AnalyticsHelper.getOrInitInstance().sendToProviders("page.section[2]", "No Network")
                AnalyticsHelper.getOrInitInstance().sendToProviders("page.section[3]", "Still No Wi-Fry")
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Try Again", "No Network", "Global > Home", "174")
            }

            // Spoken feedback gives screen-reader users the loading state that the shimmer shows
            // visually.
            if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                AccessibilityUtil.say(getString(R.string.acs_loading_accessibility))
            }
        }
    }

    /**
     * true sends the Still No Wi-Fry page view, and false sends the first No Network page view.
     */
    private fun setAnalyticsForNoWiFry(isStillWifryVisible: Boolean) {
        if (isStillWifryVisible) {
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Home > No Network > Still No Wi-Fry", "No Network", "Global > Home", "173")
        } else {
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Home > No Network", "No Network", "Global > Navigation", "438")
        }
    }

    /**
     * The flag lives in shared preferences, so it outlives this fragment, and a later screen opens
     * straight into the still-no text. Example: a retry ends offline, the flag becomes true, the
     * title fades in as still_no_wifi_newline and the Still No Wi-Fry view is sent. With the flag
     * false, the first page view goes out only while offline, so a retry that found a connection
     * sends nothing.
     */
    private fun changeTextIfStillNoNetworkAvailable() {
        if (AppCoreUtils.getBooleanFromSharedPreference("IS_NO_WI_FRY_ALREADY_SHOWN")) {
            val aniFade = AnimationUtils.loadAnimation(activity, R.anim.fade_in_slow)
            mNoWifiTextView.startAnimation(aniFade)
            mNoWifiTextView.text = getString(R.string.still_no_wifi_newline)
            mNoWifiTextView.contentDescription = getString(R.string.still_no_wifi_newline)
            mNoWifiDescriptionTextView.text = getString(R.string.still_no_wifi_description)
            // Moves screen-reader focus to the new title so the changed message is read.
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mNoWifiTextView, null)
            setAnalyticsForNoWiFry(true)
        } else {
            if (!AppCoreUtils.isNetworkAvailable()) {
                setAnalyticsForNoWiFry(false)
            }
        }
    }

    /**
     * Accepts the host only if it implements one of the two retry interfaces; otherwise the helper
     * is told and a NullPointerException stops the attach.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity = lifecycleActivity as McDBaseActivity
        if (context is IRetryListener) {
            retryListener = context
        } else if (context is OnRetryStatusListener) {
            retryListener = context
        } else {
            AppCoreUtils.listnerNotImplemntedException(context.toString(),
                    IRetryListener::class.java.simpleName)
            throw NullPointerException()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_no_wifi, container, false)
    }

    /**
     * Gives the toolbar back to accessibility services while another screen is shown, undoing
     * onViewCreated and onResume.
     */
    override fun onPause() {
        super.onPause()
        AccessibilityUtil.setImportantForAccessibilityYes(activity.mcdToolBar)
    }

    /**
     * The perf attribute is added one second later on the thread that ran onResume. While this
     * screen is visible, the bottom bag bar is hidden and the toolbar is kept out of
     * accessibility.
     */
    override fun onResume() {
        super.onResume()
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mNoWifiTextView, null)
        Handler().postDelayed({
            PerfAnalyticsInteractor.getInstance().addAttribute("Home Dashboard Screen", "firstMeaningfulInteraction")
        }, 1000)
        (lifecycleActivity as McDBaseActivity).showHideBottomBagBar(false)
        AccessibilityUtil.setImportantForAccessibilityNo(activity.mcdToolBar)
    }

    /** The screen stands in the welcome header (logo, no back button) when the market has it on. */
    private val isWelcomeEnabled: Boolean
        get() = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.welcomeHeader.enabled")

    /**
     * Only with the welcome header on: the toolbar right icon and back button are hidden, and
     * either the logo requested through the arguments or the archus view is shown.
     */
    override fun onStart() {
        super.onStart()
        if (isWelcomeEnabled) {
            activity.hideToolBarRightIcon()
            activity.hideToolBarBackBtn()
            // A missing bundle or a missing key both count as false, which falls through to the
            // archus view.
            if (arguments != null &&
                    arguments!!.containsKey("SHOW_MY_MCDONALDS_LOGO") &&
                    arguments!!.getBoolean("SHOW_MY_MCDONALDS_LOGO")) {
                activity.mcdToolBar.headerIcon.visibility = View.VISIBLE
                activity.mcdToolBar.setHeaderIcon(R.drawable.my_mcdonalds_logo)
            } else {
                activity.showHideArchusView(true)
            }
            activity.showHideLocationSearch(false)
        }
    }

    /**
     * Shimmer starts hidden, so the placeholders show nothing until a tap. The refresh icon is
     * disabled and unfocusable, so only code changes its checked state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mNoWifiTextView = view.findViewById(R.id.no_wifi)
        mNoWifiDescriptionTextView = view.findViewById(R.id.no_wifi_description)
        val retryButton: TextView = view.findViewById<McDTextView>(R.id.btn_retry)
        refreshIcon = view.findViewById(R.id.refresh_icon)
        shimmerContainer1 = view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container1)
        shimmerContainer2 = view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container2)
        shimmerContainer3 = view.findViewById<ShimmerFrameLayout>(R.id.shimmer_view_container3)
        shimmerContainer1.hideShimmer()
        shimmerContainer2.hideShimmer()
        shimmerContainer3.hideShimmer()
        AccessibilityUtil.setImportantForAccessibilityNo(activity.mcdToolBar)
        AccessibilityUtil.setImportantForAccessibilityNo(refreshIcon)
        refreshIcon.isEnabled = false
        refreshIcon.isFocusable = false
        // The retry button is hidden from accessibility services but stays clickable.
        AccessibilityUtil.setImportantForAccessibilityNo(retryButton)
        retryButton.setOnClickListener(this)
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mNoWifiTextView, null)
        // Uses the persisted flag, so the wording reflects the result of an earlier retry.
        changeTextIfStillNoNetworkAvailable()
    }

    /**
     * Runs on each repeat of the rotation. Trace: repeats 1 and 2 only count and check the icon,
     * repeat 3 fades out the title, and repeat 4 clears the animation, resets the count and
     * shimmer, then retries.
     */
    private fun onRefreshIconAnimationRepeat() {
        tapCount++
        if (!refreshIcon.isChecked) {
            refreshIcon.isChecked = true
        }
        if (tapCount == 3) {
            val aniFade = AnimationUtils.loadAnimation(activity, R.anim.fade_out_slow)
            mNoWifiTextView.startAnimation(aniFade)
        } else if (tapCount == 4) {
            // Last repeat: stop the loading state and retry the connection
            refreshIcon.clearAnimation()
            tapCount = 0
            refreshIcon.isChecked = false
            shimmerContainer1.stopShimmer()
            shimmerContainer2.stopShimmer()
            shimmerContainer3.stopShimmer()
            shimmerContainer1.hideShimmer()
            shimmerContainer2.hideShimmer()
            shimmerContainer3.hideShimmer()
            AccessibilityUtil.setImportantForAccessibilityNo(refreshIcon)
            // Order matters: the flag is saved from the current network state before onRetry and
            // is read right after by changeTextIfStillNoNetworkAvailable. A host that is only an
            // OnRetryStatusListener still gets the flag and text update, but no onRetry call.
            if (retryListener != null) {
                setAlreadyShownNoWiFryScreenValue()
                (retryListener as? IRetryListener)?.onRetry()
                changeTextIfStillNoNetworkAvailable()
            }
        }
    }

    /**
     * Stores true while the network is still unavailable and false once it is back, so the
     * still-no text only follows a failed retry.
     */
    private fun setAlreadyShownNoWiFryScreenValue() {
        AppCoreUtils.putBooleanInSharedPreference("IS_NO_WI_FRY_ALREADY_SHOWN",
                !AppCoreUtils.isNetworkAvailable())
    }

    /**
     * Restarts the shimmer on all three containers and starts a fresh rotation, whose listener
     * passes each repeat to onRefreshIconAnimationRepeat.
     */
    private fun startShimmerAndRefreshIconAnimation() {
        shimmerContainer1.showShimmer(true)
        shimmerContainer2.showShimmer(true)
        shimmerContainer3.showShimmer(true)
        shimmerContainer1.startShimmer()
        shimmerContainer2.startShimmer()
        shimmerContainer3.startShimmer()
        val rotation =
                AnimationUtils.loadAnimation(activity, R.anim.rotation)
        rotation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                McDLog.error("Un-used Method")
            }

            override fun onAnimationEnd(animation: Animation) {
                animation.repeatCount = 4
            }

            override fun onAnimationRepeat(animation: Animation) {
                onRefreshIconAnimationRepeat()
            }
        })
        refreshIcon.startAnimation(rotation)
    }
}

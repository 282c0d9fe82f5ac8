/*
 * Shows a web page in a WebView inside a fragment, hides parts of the site's own page after each
 * load, and adjusts the host activity's toolbar, navigation and analytics around it. A newInstance
 * overload packs options into an argument Bundle, and onCreateView copies them into fields before
 * initialiseViews sets up the WebView, hides it, starts loading url and starts an activity
 * indicator. When a page finishes, hidePageChrome injects JavaScript, then reveals the WebView and
 * stops the indicators one second later. All link navigation goes through handleUrlLoading. The
 * analytics overrides pick labels by substring of url, so url must be set before they are called.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.RelativeLayout

import androidx.annotation.Nullable

import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.TermsAndConditionFragmentCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended

class McDWebFragmentHideHeaderFooter : McDBaseFragment() {
    private var webView: WebView? = null
    /**
     * Set from the "URL" argument in onCreateView; the analytics overrides and initialiseViews
     * dereference it with !!, so it must be non-null by the time they run.
     */
    var url: String? = null
    private var shouldHideCross: Boolean = false
    /**
     * A view with id containerView found in the parent container; it is hidden from accessibility
     * while this fragment's view exists and restored in onDestroyView.
     */
    private var containerView: View? = null

    override fun getAnalyticPageType(): String? {
        // A substring match: any URL containing "tcen" gets this page type, and every other URL
        // falls back to the base class.
        if (url!!.contains("tcen")) {
            return "Terms & Conditions"
        }
        return super.getAnalyticPageType()
    }

    private var shouldShowBackButton: Boolean = false
    private var shouldHideBottomNavigation: Boolean = false
    private var shouldTrackAnalyticsViewOnClose: Boolean = false
    private var shouldTrackAnalyticsView: Boolean = true
    private var analyticsContentFormName: String? = null
    private var showIconArchUs: Boolean = false
    private var hideOrderTracker: Boolean = false
    private val listener: WebFragmentListener? = null

    override fun getAnalyticTitle(): String? {
        // Checks run in order and the first hit wins, e.g. a URL containing both "privacy" and
        // "tcen" yields "Privacy Policy", and one with "do-not-sell-privacy" yields "Do Not Sell
        // My Info".
        if (url!!.contains("do-not-sell")) {
            return "Do Not Sell My Info"
        } else if (url!!.contains("privacy")) {
            return "Privacy Policy"
        } else if (url!!.contains("career")) {
            return "Careers"
        } else if (url!!.contains("tcen")) {
            return "Global Terms & Conditions"
        }
        return "Normal Webview"
    }

    /**
     * Getting beacon id for page
     * @return beacon value
     */
    override fun getBeaconId(): String? {
        // Only URLs containing "tcen" get a fixed beacon id; others use the base class value.
        if (url!!.contains("tcen")) {
            return "26"
        }
        return super.getBeaconId()
    }

    /**
     * Gets eventLabel according to type of page
     * @return String
     */
    override fun getEventLabel(): String? {
        if (url!!.contains("tcen")) {
            return "Global > About"
        }
        return super.getEventLabel()
    }

    /**
     * Routes page events: start goes to the listener, finish hides the page chrome, and every
     * navigation request is decided by handleUrlLoading.
     */
    private val webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            if (lifecycleActivity != null && listener != null) {
                listener!!.onPageLoadStarted()
            }
        }

        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            // Runs on every finished load, including links followed inside the view, so each new
            // page is hidden and revealed again.
            hidePageChrome(view)
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            return handleUrlLoading(view, url)
        }
    }

    /**
     * Reads the WebView's history; throws if read before initialiseViews has set webView.
     */
    val isHavingBackPage: Boolean
        get() = webView!!.canGoBack()

    /**
     * Always returns true, so the WebView never follows a link on its own: http and https are
     * reloaded in the same view, tel: opens the dialer, mailto: goes to ACTION_VIEW, and any other
     * scheme results in no action.
     */
    private fun handleUrlLoading(view: WebView, url: String): Boolean {
        when {
            url.startsWith("tel:") -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(url)))
            url.startsWith("http:") || url.startsWith("https:") -> view.loadUrl(url)
            url.startsWith("mailto:") -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
        }
        return true
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Requires lifecycleActivity to be non-null at this point, since its application context
        // is used for inflating.
        val view = LayoutInflater.from(lifecycleActivity!!.applicationContext).inflate(R.layout.fragment_mcd_web, container, false)
        val args = arguments
        // Without arguments every field keeps its declared default and url stays null, which
        // initialiseViews then passes to loadUrl with !!.
        if (args != null) {
            url = args.getString("URL")
            shouldHideCross = args.getBoolean("should_hide_cross")
            // Called after the field is assigned because hideCross reads this.shouldHideCross.
            hideCross(shouldHideCross)
            shouldShowBackButton = args.getBoolean("should_show_back_button", false)
            shouldHideBottomNavigation = args.getBoolean("should_hide_bottom_navigation", false)
            shouldTrackAnalyticsView = args.getBoolean("should_track_analytics_view", true)
            shouldTrackAnalyticsViewOnClose = args.getBoolean("should_track_analytics_view_on_close", false)
            analyticsContentFormName = args.getString("analytics_content_form_name")
            // Defaults to true here, so overloads that never set this key still show the icon.
            showIconArchUs = args.getBoolean("show_icon_arch_us", true)
            hideOrderTracker = args.getBoolean("hide_order_tracker", false)
        }
        // The container must be non-null; the !! throws when the fragment has no parent view
        // group.
        initialiseViews(container!!, view)
        // Re-sends the page name, page type and beacon id already held by the analytics providers.
        AnalyticsHelper.getOrInitInstance().setScreenInfo(AnalyticsHelper.getOrInitInstance().getProviderValue("page.pageName"), AnalyticsHelper.getOrInitInstance().getProviderValue("page.pageType"))
        AnalyticsHelper.getOrInitInstance().sendToProviders("beacon.id", AnalyticsHelper.getOrInitInstance().getProviderValue("beacon.id"))
        return view
    }

    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppCoreUtilsExtended.hideKeyboard(view, lifecycleActivity)
        // Clears the global flag that onDestroyView checks before sending a "Back" event.
        AppCoreConstants.shouldTrackBackEvent = false
    }

    override fun onResume() {
        super.onResume()
        // Back-button mode shows the back icon and moves accessibility focus to it; the toolbar is
        // only shown for a CCPA opted-out profile. Otherwise a close icon is set. These casts
        // require the host activity to be a BaseActivity.
        if (shouldShowBackButton) {
            (lifecycleActivity as BaseActivity).setToolBarLeftIcon(R.drawable.back)
            AccessibilityUtil.setImportantForAccessibilityYes((lifecycleActivity as BaseActivity).toolBarBackBtn)
            AccessibilityUtil.sendFocusChangeEvent((lifecycleActivity as BaseActivity).toolBarBackBtn)
            if (DataSourceHelper.getAccountProfileInteractor().isCCPAOptedOut()) {
                (lifecycleActivity as BaseActivity).showToolBar()
            }
        } else {
            (lifecycleActivity as BaseActivity).setPopOverProperty(R.drawable.close, showIconArchUs)
        }
        if (shouldHideBottomNavigation) {
            (lifecycleActivity as BaseActivity).showBottomNavigation(false)
        }
        // The order tracker is only hidden when the host is a McDBaseActivity.
        if (hideOrderTracker && lifecycleActivity != null && lifecycleActivity is McDBaseActivity) {
            (lifecycleActivity as McDBaseActivity).hideProgressTracker()
        }
    }

    override fun onPause() {
        // Stops any page load in progress before the fragment pauses.
        webView!!.stopLoading()
        super.onPause()
    }

    override fun onDestroyView() {
        // A "Back" event is sent only when the last recorded event name is neither "Back" nor
        // "Close" and the global flag is set.
        if (!(AnalyticsHelper.getOrInitInstance().getProviderValue("event.name")).equals("Back")
                && !(AnalyticsHelper.getOrInitInstance().getProviderValue("event.name")).equals("Close")) {
            if (AppCoreConstants.shouldTrackBackEvent) {
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Back", null, null, null)
                AppCoreConstants.shouldTrackBackEvent = true
            }
        }
        // On-close tracking sends the content form name, then a page view with the current screen
        // name, type and beacon id.
        if (shouldTrackAnalyticsViewOnClose) {
            AnalyticsHelper.getOrInitInstance().trackContentForm(analyticsContentFormName, null, null, null)
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(AnalyticsHelper.getOrInitInstance().getScreenName(),
                    AnalyticsHelper.getOrInitInstance().getScreenType(), null, AnalyticsHelper.getOrInitInstance().getProviderValue("beacon.id"))
        }
        // Undoes the accessibility hiding applied in initialiseViews.
        containerView?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        super.onDestroyView()
    }

    private fun hideCross(shouldHideCross: Boolean) {
        // Acts only when the field shouldHideCross is true and the host implements
        // TermsAndConditionFragmentCallback.
        if (this.shouldHideCross && lifecycleActivity is TermsAndConditionFragmentCallback) {
            (lifecycleActivity as TermsAndConditionFragmentCallback).hideCross(shouldHideCross)
        }
    }

    /**
     * Hides the site's header and footer parts, then shows the page again after a short delay.
     */
    private fun hidePageChrome(view: WebView) {
        if (lifecycleActivity != null) {
            if (listener != null) {
                listener!!.onChromeHidden()
            }
        }
        // The script hides the first header element, clicks the first element of class sb-close,
        // hides the second child node of the social mobile block and hides the site map list; each
        // lookup takes index [0], so a missing element stops that function at that step.
        view.loadUrl("javascript:(function(){document.getElementsByTagName('header')[0].style.display='none';" + "document.getElementsByClassName('sb-close')[0].click();})();" + "javascript:(function(){document.getElementsByClassName('visible-xs-block component-social-mobile')[0].childNodes[1].style.display='none';" + "document.getElementsByClassName('list-unstyled site-map-2')[0].style.display='none';" + "})();")
        // Kept hidden while the injected script changes the page.
        webView!!.visibility = View.INVISIBLE

        // After a fixed 1000 ms, not tied to the script finishing, all activity indicators stop
        // and the WebView is shown; the Handler binds to the UI thread, where WebViewClient
        // callbacks run.
        Handler().postDelayed({
            AppDialogUtilsExtended.stopAllActivityIndicators()
            webView!!.visibility = View.VISIBLE
        }, 1000L)
    }

    private fun initialiseViews(container: ViewGroup, view: View) {
        // Looked up in the parent container, not in this fragment's layout.
        containerView = container.findViewById(R.id.containerView)
        val parentView = view.findViewById<RelativeLayout>(R.id.main_content)
        parentView.setBackgroundColor(Color.WHITE)
        webView = view.findViewById(R.id.main_webview)
        // NO_HIDE_DESCENDANTS keeps screen readers off the views underneath this fragment.
        containerView?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        if (webView != null) {
            AppCoreUtilsExtended.setUpWebView(webView!!)
            webView?.setWebViewClient(webViewClient)
            // Only URLs ending in ".pdf" (case-sensitive) open in an external PDF viewer without
            // history; other downloads are ignored.
            webView?.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
                if (url.endsWith(".pdf")) {
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.setDataAndType(Uri.parse(url), "application/pdf")
                    intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                    startActivity(intent)
                }
            }
            // Starts invisible until hidePageChrome reveals it.
            webView!!.visibility = View.INVISIBLE
            webView!!.loadUrl(url!!)
            // Started with an empty message and stopped by the delayed task in hidePageChrome.
            AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
        }
    }

    fun goBack() {
        // Callers should check isHavingBackPage first; throws if webView is not set.
        webView!!.goBack()
    }

    companion object {

        @JvmStatic
        fun newInstance(url: String?): McDWebFragmentHideHeaderFooter {
            // Each overload builds a fresh Bundle; keys it leaves out take the defaults read in
            // onCreateView, e.g. show_icon_arch_us becomes true and should_hide_bottom_navigation
            // false.
            val fragment = McDWebFragmentHideHeaderFooter()
            val bundle = Bundle()
            bundle.putString("URL", url)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(url: String?, shouldHideCross: Boolean, shouldShowBackButton: Boolean): McDWebFragmentHideHeaderFooter {
            val fragment = McDWebFragmentHideHeaderFooter()
            val bundle = Bundle()
            bundle.putString("URL", url)
            bundle.putBoolean("should_hide_cross", shouldHideCross)
            bundle.putBoolean("should_show_back_button", shouldShowBackButton)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(url: String?, shouldHideCross: Boolean, shouldShowBackButton: Boolean,
                        shouldHideBottomNavigation: Boolean): McDWebFragmentHideHeaderFooter {
            // Passes false for hideOrderTracker and moves url to the last position of the
            // five-argument overload.
            return newInstance(false, shouldHideCross, shouldShowBackButton, shouldHideBottomNavigation, url)
        }

        @JvmStatic
        fun newInstance(hideOrderTracker: Boolean, shouldHideCross: Boolean, shouldShowBackButton: Boolean,
                        shouldHideBottomNavigation: Boolean, url: String?): McDWebFragmentHideHeaderFooter {
            val fragment = McDWebFragmentHideHeaderFooter()
            val bundle = Bundle()
            bundle.putBoolean("hide_order_tracker", hideOrderTracker)
            bundle.putBoolean("should_hide_cross", shouldHideCross)
            bundle.putBoolean("should_show_back_button", shouldShowBackButton)
            bundle.putBoolean("should_hide_bottom_navigation", shouldHideBottomNavigation)
            bundle.putString("URL", url)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(hideOrderTracker: Boolean, shouldHideCross: Boolean, shouldShowBackButton: Boolean,
                        shouldHideBottomNavigation: Boolean, url: String?, shouldTrackView: Boolean): McDWebFragmentHideHeaderFooter {
            val fragment = McDWebFragmentHideHeaderFooter()
            val bundle = Bundle()
            bundle.putBoolean("hide_order_tracker", hideOrderTracker)
            bundle.putBoolean("should_hide_cross", shouldHideCross)
            bundle.putBoolean("should_show_back_button", shouldShowBackButton)
            bundle.putBoolean("should_hide_bottom_navigation", shouldHideBottomNavigation)
            bundle.putString("URL", url)
            // Stored under should_track_analytics_view, a key separate from the on-close tracking
            // key.
            bundle.putBoolean("should_track_analytics_view", shouldTrackView)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(url: String?, shouldHideCross: Boolean, shouldShowBackButton: Boolean, shouldHideBottomNavigation: Boolean, shouldShowArchus: Boolean): McDWebFragmentHideHeaderFooter {
            val fragment = McDWebFragmentHideHeaderFooter()
            val bundle = Bundle()
            bundle.putString("URL", url)
            bundle.putBoolean("should_hide_cross", shouldHideCross)
            bundle.putBoolean("should_show_back_button", shouldShowBackButton)
            bundle.putBoolean("should_hide_bottom_navigation", shouldHideBottomNavigation)
            bundle.putBoolean("show_icon_arch_us", shouldShowArchus)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun newInstance(url: String?, shouldHideCross: Boolean, shouldShowBackButton: Boolean, shouldTrackAnalyticsView: Boolean,
                        analyticsContentFormName: String?): McDWebFragmentHideHeaderFooter {
            val fragment = McDWebFragmentHideHeaderFooter()
            val bundle = Bundle()
            bundle.putString("URL", url)
            bundle.putBoolean("should_hide_cross", shouldHideCross)
            bundle.putBoolean("should_show_back_button", shouldShowBackButton)
            // The shouldTrackAnalyticsView parameter is stored under the on-close key, so it
            // controls the tracking done in onDestroyView.
            bundle.putBoolean("should_track_analytics_view_on_close", shouldTrackAnalyticsView)
            bundle.putString("analytics_content_form_name", analyticsContentFormName)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Callbacks for page loading events of the web view.
     */
    interface WebFragmentListener {

        /**
         * Notifies the implementing callback/activity that the page loading process has been initiated.
         */
        fun onPageLoadStarted()

        /**
         * Notifies the implementing callback/activity that the page has finished loading and its header and footer are about to be hidden.
         */
        fun onChromeHidden()
    }
}

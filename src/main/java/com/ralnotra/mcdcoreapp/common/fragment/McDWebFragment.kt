/*
 * Shows a web page in a WebView, taking the URL and display flags from the fragment arguments, and
 * adjusts the host activity's toolbar, bottom navigation and accessibility while the page is open.
 * onCreateView reads the arguments and wires up the WebView, onViewCreated loads the URL, and the
 * inner WebViewClient then drives the progress bar, a 30-second load timeout, listener callbacks
 * and the routing of tel:, mailto:, app-scheme, PDF and http links. Analytics titles, labels and
 * beacon ids depend on substrings of the URL. In fromMonopoly mode, a gamingscanner link launches
 * a scan activity whose result comes back through onActivityResult; the code is then validated and
 * either handed to page JavaScript or posted as JSON with OkHttp, with the returned HTML loaded
 * into the WebView. The fields pendingData, pendingUrl, canNavigate, hasLoadError and
 * homeLaunchSuppressed carry state between these steps.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.net.http.SslError
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.ArrayMap
import android.annotation.SuppressLint
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnKeyListener
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.kochava.base.Tracker
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.TermsAndConditionFragmentCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.McDMonopolyUtility
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDToolBarView
import com.ralnotra.mcduikit.widget.util.AlertType
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.charset.StandardCharsets
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

/**
 * Open so that subclasses can extend it; anything a subclass puts in headers before onViewCreated
 * is sent with the first loadUrl.
 */
open class McDWebFragment : McDBaseFragment() {
    /**
     * Shown when the view is created and again at each page start; hidden when a page finishes.
     */
    protected var progressBar: ProgressBar? = null
    /**
     * Read from the "URL" argument. It stays null when there are no arguments, and the analytics
     * overrides and onViewCreated use it with !!, so they need onCreateView to have read the
     * arguments first.
     */
    private var url: String? = null
    /**
     * Set true at each page start and false on any HTTP error. While it is false,
     * shouldOverrideUrlLoadingExtended lets the WebView load http(s) links itself.
     */
    private var canNavigate: Boolean = false
    /**
     * Cleared when the WebView handles a link itself. Set from whether the URL contains "error"
     * when the fragment loads the link on its own.
     */
    private var hasLoadError: Boolean = false
    /**
     * Told about load start and finish only while lifecycleActivity is non-null.
     */
    private var listener: WebFragmentListener? = null
    /**
     * Passed to the host only when the host implements TermsAndConditionFragmentCallback.
     */
    private var shouldHideCross = false
    /**
     * When true, the AppLaunch performance trace is stopped on pause and resume, and the toolbar
     * is shown on start.
     */
    private var fromHome = false

    /**
     * Non-null only while a page load is pending: onPageStarted replaces it, and onPageFinished,
     * stopLoadingOnNoNetwork and onDestroy clear it.
     */
    private var timeoutHandler: Handler? = null

    private var showBackButton = false
    private var hideBottomNavigation = false
    private var showArchUsIcon = false
    /**
     * Switches the analytics for "tcen" URLs from the "Global" variants to the account variants;
     * only newInstanceAbout sets it.
     */
    private var sendTermsConditions = false
    /**
     * When true, closing the view launches the home screen unless homeLaunchSuppressed has already
     * been set.
     */
    private var isFromMonopolyLanding: Boolean = false
    private var fromMonopoly = false
    /**
     * The host's container, hidden from accessibility together with its descendants while this
     * page is shown and restored in onDestroyView.
     */
    private var containerView: View? = null
    /**
     * The "data" query parameter of the last gamingscanner link; it is added to the POST body
     * after a scan if it is present.
     */
    private var pendingData: String? = null
    /**
     * The "postURL" query parameter of the last gamingscanner link; it is the target of the POST
     * after a scan.
     */
    private var pendingUrl: String? = null
    /**
     * Created in onCreateView and dropped in onDestroy; postURL uses it with !!, so posting must
     * happen between those two calls.
     */
    private var httpClient: OkHttpClient? = null
    /**
     * When false, onDestroyView skips both the content-form tracking and the page-view tracking on
     * close.
     */
    protected var shouldTrackOnClose = true
    /**
     * When it is non-empty, it is sent as a content form on close, together with the page view.
     */
    private var analyticsFormName: String? = null

    /**
     * Exists only between onResume and onStop; the browser link handler dereferences it with !!.
     */
    private var monopolyUtility: McDMonopolyUtility? = null
    /**
     * The host activity's toolbar, captured in onCreateView and shown again on close in
     * fromMonopoly mode.
     */
    private var toolBar: McDToolBarView? = null

    /**
     * The WebView callback waiting for a file choice. It is cleared after each answer so that
     * every request is answered once, with files or with null.
     */
    internal var filePathCallback: ValueCallback<Array<Uri>>? = null
    // Receives the result of the file chooser and hands the picked files to the web content.
    private val fileChooserLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                // parseResult turns the picker's result intent into the Uri array (or null) that
                // the page's file input expects.
                result.data?.let {
                    filePathCallback?.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(result.resultCode, it))
                    filePathCallback = null
                }
            } else {
                // On cancel or when there is no data, answering null keeps the page's file input
                // from waiting on a stale request.
                filePathCallback?.onReceiveValue(null)
                filePathCallback = null
            }
        }

    /**
     * Assigned only when the layout's main_webview is a WebView. onDestroy and
     * stopLoadingOnNoNetwork check isInitialized, but the other lifecycle methods use it directly.
     */
    lateinit var webView: WebView
    /**
     * Extra request headers passed to the first loadUrl in onViewCreated; empty unless a subclass
     * fills it.
     */
    protected var headers: MutableMap<String, String> = HashMap()

    /**
     * "tcen" is checked before "faqen" here, so a URL containing both, such as ".../tcen/faqen",
     * reports the page type "Terms & Conditions". Other URLs report null.
     */
    override fun getAnalyticPageType(): String? {
        if (url!!.contains("tcen")) {
            return "Terms & Conditions"
        }
        return if (url!!.contains("faqen")) {
            "FAQ"
        } else null
    }

    /**
     * Here "faqen" is checked first, so the same ".../tcen/faqen" URL gets the title "FAQ" even
     * though its page type is Terms & Conditions. Any URL with neither substring is "Normal
     * Webview".
     */
    override fun getAnalyticTitle(): String? {

        return if (url!!.contains("faqen")) {
            "FAQ"
        } else if (url!!.contains("tcen")) {
            // Without the About flag the page is reported as the global terms; with it, as the
            // account terms.
            if (!sendTermsConditions) {
                "Global Terms & Conditions"
            } else {
                "Terms & Conditions"
            }
        } else {
            "Normal Webview"
        }
    }

    /**
     * Overrides the beacon id only for "tcen" URLs opened without the About flag; every other case
     * uses the base class value.
     */
    override fun getBeaconId(): String? {
        val id: String
        if (url!!.contains("tcen") && !sendTermsConditions) {
            id = "26"
            return id
        }

        return super.getBeaconId()
    }

    /**
     * "tcen" gives "Global > About" or "Accounts > About" depending on sendTermsConditions.
     * "faqen" gives "Accounts > About". Anything else falls back to the base class label.
     */
    override fun getEventLabel(): String? {
        val eventLable: String
        if (url!!.contains("tcen")) {
            eventLable = if (!sendTermsConditions) {
                "Global > About"
            } else {
                "Accounts > About"
            }
            return eventLable
        }

        return if (url!!.contains("faqen")) {
            "Accounts > About"
        } else super.eventLabel
    }

    /**
     * Acts only when the argument asked for it and the host implements the callback; otherwise it
     * does nothing.
     */
    private fun hideCross(hide: Boolean) {
        if (shouldHideCross && lifecycleActivity is TermsAndConditionFragmentCallback) {
            (lifecycleActivity as TermsAndConditionFragmentCallback).hideCross(hide)
        }
    }

    /**
     * && binds tighter than ||, so base view tracking is skipped for any "faqen" URL and for
     * "tcen" URLs opened with the About flag. For example, a "tcen" URL without the flag is still
     * tracked.
     */
    override fun trackView() {
        if (url!!.contains("faqen") ||
            url!!.contains("tcen") && sendTermsConditions
        ) {
            return
        }
        super.trackView()
    }

    /**
     * Installed only in fromMonopoly mode when back navigation is enabled. It consumes a back key
     * press on ACTION_DOWN only when the page has history; otherwise it returns false so the
     * activity handles back.
     */
    private fun addWebViewKeyListener() {
        webView.setOnKeyListener(OnKeyListener { _, keyCode, event ->
            if (event!!.action == KeyEvent.ACTION_DOWN &&
                keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()
            ) {
                webView.goBack()
                return@OnKeyListener true
            }
            false
        })
    }

    /**
     * Lets the host activity ask about page history before handling back itself.
     */
    fun canGoBack(): Boolean {
        return webView.canGoBack()
    }

    fun goBack() {
        webView.goBack()
    }

    /** The page failed to load: its history is not stepped back through (back leaves the page). */
    fun isGoBackDisabled(): Boolean = hasLoadError

    /**
     * Notified as each page starts and finishes loading.
     */
    interface WebFragmentListener {
        fun onLoadStarted()

        fun onLoadFinished()
    }

    private fun getOriginURL(url: String): String {
        return if (url.contains(".com")) url.substring(0, url.indexOf(".com") + 4) else url
    }

    /**
     * Same flag as isGoBackDisabled: true after the fragment itself loaded a link whose URL
     * contains "error".
     */
    fun onErrorPage(): Boolean {
        return hasLoadError
    }

    /**
     * Called from both onPause and onResume; acts only when the fragment was opened from home.
     */
    private fun stopAppLaunchAndDashboard() {
        if (fromHome) {
            PerfAnalyticsInteractor.getInstance().addAttribute("Home Dashboard Screen", "firstMeaningfulInteraction")
            PerfAnalyticsInteractor.getInstance().stopTrace("AppLaunch", "externalLink")
        }
    }

    /**
     * Run by timeoutRunnable 30 seconds after a page start that never finished. It stops loading
     * and drops the handler, and it shows the no-network warning only while the activity is alive.
     */
    private fun stopLoadingOnNoNetwork() {
        if (this::webView.isInitialized) {
            webView.stopLoading()
            timeoutHandler = null

            if (isActivityAlive()) {
                (lifecycleActivity as BaseActivity).showErrorNotification(R.string.error_no_network_connection, false, true, AlertType.WARNING)
            }
        }
    }

    /**
     * Only request codes 101 and 102 with RESULT_OK reach the scan handling; every other result is
     * ignored here.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 101 || requestCode == 102) {
            if (resultCode == Activity.RESULT_OK) {
                onActivityResultExtension(data)
            }
        }
    }

    /**
     * Takes one of two paths: the scanner's "manual" button, or a scanned code. data is
     * dereferenced with !!, so a RESULT_OK result must carry an intent.
     */
    private fun onActivityResultExtension(data: Intent?) {
        if (data!!.getBooleanExtra("MONOPOLY_SCAN_PRESS_MANUAL", false)) {
            // Only a true result opens the native manual-scan activity; otherwise the page's own
            // showManualEntry() is called.
            if (AppCoreUtilsExtended.alternateMonopolyCodePage() == true) {
                DataSourceHelper.getMonopolyGamingInteractor().launchMonopolyManualScanActivity(lifecycleActivity)
            } else {
                webView.evaluateJavascript("showManualEntry();", null)
            }
        } else {
            // A result with neither the manual flag nor a code does nothing.
            if (data.getStringExtra("MONOPOLY_SCAN_CODE") != null) {
                val qrOrManualCodeValue = data.getStringExtra("MONOPOLY_SCAN_CODE")
                AppCoreUtilsExtended.vibrate(100)
                // Characters are substituted before validation, and the code must pass all three
                // checks before it is used.
                var valueToCheck = McDMonopolyUtility.monopolyCharSubstitution(qrOrManualCodeValue)
                if (McDMonopolyUtility.checkIfCodeIsValid(valueToCheck) && McDMonopolyUtility.isCodeValidAsPerRegex(valueToCheck) && McDMonopolyUtility.isVoucherCodeValid(valueToCheck)) {
                    if (AppCoreUtilsExtended.alternateMonopolyCodePage() == true) {
                        // Builds the JSON body: "data" is copied from the gamingscanner link only
                        // when it was present, and "gameCode" holds the code.
                        val requestData = ArrayMap<String, Any>()
                        if (pendingData != null) {
                            requestData["data"] = pendingData!!
                        }
                        // If isVoucherFormattingEnabled is present and true, the code is
                        // formatted. Otherwise hyphens are stripped unless
                        // codeShouldStripSpecialCharacter is present and false. For example, with
                        // neither key present, "AB-CD" becomes "ABCD".
                        if (AppConfigurationManager.getConfiguration().hasKey("user_interface.monopoly.isVoucherFormattingEnabled") && AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.monopoly.isVoucherFormattingEnabled")) {
                            valueToCheck = McDMonopolyUtility.formatVoucherCode(valueToCheck)
                        } else if (!AppConfigurationManager.getConfiguration().hasKey("user_interface.monopoly.codeShouldStripSpecialCharacter") || AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.monopoly.codeShouldStripSpecialCharacter")) {
                            valueToCheck = valueToCheck.replace("-", "")
                        }
                        requestData["gameCode"] = valueToCheck
                        // true sends the body through OkHttp in postURL; createJsonAndLoadWebPage
                        // returns early if no postURL was given.
                        createJsonAndLoadWebPage(requestData, true)
                    } else {
                        // Hands the validated code, inside single quotes, to the page's
                        // showScanResult function.
                        val javaScriptMethod = "showScanResult('" + valueToCheck + "');"
                        webView.evaluateJavascript(javaScriptMethod, null)
                    }
                } else {
                    // An invalid code shows a dialog that cannot be cancelled; its only button
                    // opens the scanner again.
                    val alertDialog = AlertDialog.Builder(lifecycleActivity).create()
                    alertDialog.setCancelable(false)
                    alertDialog.setTitle(getString(R.string.aet_sweeps_qr_scanner_error_alert_title))
                    alertDialog.setMessage(getString(R.string.aet_sweeps_qr_scanner_error_alert_message))
                    alertDialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.aet_sweeps_qr_scanner_error_alert_button_title)) { _, _ -> DataSourceHelper.getMonopolyGamingInteractor().launchMonopolyScanActivity(lifecycleActivity) }
                    alertDialog.show()
                }
            }
        }
    }

    /**
     * Reads the arguments and wires up the WebView; onViewCreated, which loads the URL, depends on
     * both.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Runs the app upgrade check only when the home helper asks for it.
        if (DataSourceHelper.getHomeHelper().isShouldCheckAppUpgrade) {
            checkForAppUpgrade()
        }
        PerfAnalyticsInteractor.trackTaggedEvent("productNutrition", true, "firstMeaningfulDisplay", "firstMeaningfulInteraction")

        val rootView = inflater.inflate(R.layout.fragment_mcd_web, container, false)
        progressBar = rootView.findViewById(R.id.progressBar)

        // Shown before the first page starts; onPageFinished hides it.
        progressBar!!.visibility = View.VISIBLE

        // The host must be a BaseActivity. A hidden toolbar is made visible before the
        // fromMonopoly rule below may hide it again.
        toolBar = (lifecycleActivity as BaseActivity).mcdToolBar
        if (null != toolBar && (toolBar!!.visibility == View.INVISIBLE || toolBar!!.visibility == View.GONE)) {
            toolBar!!.visibility = View.VISIBLE
        }
        // Without arguments, every flag keeps its default and url stays null.
        val bundle = arguments
        if (bundle != null) {
            url = bundle.getString("URL", "")
            shouldHideCross = bundle.getBoolean("should_hide_cross", false)
            fromHome = bundle.getBoolean("from_home", false)
            hideCross(shouldHideCross)
            showBackButton = bundle.getBoolean("should_show_back_button", false)
            showArchUsIcon = bundle.getBoolean("show_icon_arch_us", false)
            sendTermsConditions = bundle.getBoolean("should_send_terms_conditions", false)
            hideBottomNavigation = bundle.getBoolean("should_hide_bottom_navigation", false)
            setIsFromMonopoly(bundle)
            isFromMonopolyLanding = bundle.getBoolean("is_from_monopoly_landing", false)
            // Arguments missing from the bundle keep view tracking on, both on open and on close.
            shouldTrackAnalyticsView = bundle.getBoolean("should_track_analytics_view", true)
            shouldTrackOnClose = bundle.getBoolean("should_track_analytics_view_on_close", true)
            analyticsFormName = bundle.getString("analytics_content_form_name")
        }

        // Monopoly mode hides the toolbar unless the GMA web page top bar is enabled
        if (!AppCoreUtils.enableGMAWebPageTopBar()) {
            if (fromMonopoly) {
                toolBar!!.visibility = View.GONE
            }
        }
        // Hide the underlying container from accessibility while the web page is shown
        containerView = container!!.findViewById(R.id.containerView)
        containerView?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS)
        val container = rootView.findViewById<RelativeLayout>(R.id.main_content)
        container.setBackgroundColor(Color.WHITE)

        val webviewView = rootView.findViewById<View>(R.id.main_webview)
        // If main_webview is not a WebView, webView stays uninitialized and nothing below is set
        // up.
        if (webviewView is WebView) {
            webView = webviewView
            AppCoreUtilsExtended.setUpWebView(webView)
            webView!!.webViewClient = webViewClient
            // Without this chrome client, onShowFileChooser is never reached, so the page's file
            // inputs do not open a picker.
            if (ServerConfig.getSharedInstance().getBooleanForKey("user_interface.isAttachmentInWebViewAllowed")) {
                webView.webChromeClient = webChromeClient
            }
            // In debuggable builds, remote debugging of web contents is turned on; the setting is
            // static and covers every WebView in the process.
            if (lifecycleActivity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                WebView.setWebContentsDebuggingEnabled(true)
            }
            if (AppCoreUtils.isMonopolyBackNavigateEnabled() && fromMonopoly) {
                addWebViewKeyListener()
            }
        }

        // Copies the current page.pageName and page.pageType provider values into the screen info
        // and sends beacon.id again.
        AnalyticsHelper.getOrInitInstance().setScreenInfo(AnalyticsHelper.getOrInitInstance().getProviderValue("page.pageName"), AnalyticsHelper.getOrInitInstance().getProviderValue("page.pageType"))
        AnalyticsHelper.getOrInitInstance().sendToProviders("beacon.id", AnalyticsHelper.getOrInitInstance().getProviderValue("beacon.id"))

        // A new client is made each time the view is created; onDestroy drops it.
        httpClient = OkHttpClient()

        return rootView
    }

    /**
     * Removes the pending timeout first so that stopLoadingOnNoNetwork cannot run after the
     * WebView is destroyed.
     */
    override fun onDestroy() {
        timeoutHandler?.removeCallbacks(timeoutRunnable)
        timeoutHandler = null
        if (this::webView.isInitialized) {
            webView.destroy()
        }
        if (httpClient != null) {
            httpClient = null
        }
        super.onDestroy()
    }

    /**
     * Sends a "Back" page event unless the last event was already Back or Close, and marks it in
     * isWebViewBackTracked (onViewCreated resets that flag to false).
     */
    override fun onDestroyView() {
        if (!AnalyticsHelper.getOrInitInstance().getProviderValue("event.name").equals("Back") && !AnalyticsHelper.getOrInitInstance().getProviderValue("event.name").equals("Close")) {
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Back", null, null, null)
            AppCoreConstants.isWebViewBackTracked = true
        }

        // The close page view is skipped when the current screen is "Checkout > Total" (compared
        // ignoring case).
        if (shouldTrackOnClose && !AnalyticsHelper.getOrInitInstance().getScreenName().equals("Checkout > Total", true)) {
            if (AppCoreUtils.isNotEmpty(analyticsFormName)) {
                AnalyticsHelper.getOrInitInstance().trackContentForm(analyticsFormName, null, null, null)
            }
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(AnalyticsHelper.getOrInitInstance().getScreenName(), AnalyticsHelper.getOrInitInstance().getScreenType(), null, AnalyticsHelper.getOrInitInstance().getProviderValue("beacon.id"))
        }

        containerView?.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        // Undoes the fromMonopoly changes made in onResume and onCreateView: the bottom navigation
        // and toolbar come back, and an exit point is recorded.
        if(fromMonopoly){
            toggleToolbar(true)
            toolBar!!.visibility = View.VISIBLE
            McDMonopolyUtility().captureTelemetryIwinExitPoint()
        }
        // homeLaunchSuppressed is set by navigateToHome and proceedToDeepLink, so home is not
        // launched a second time.
        if(isFromMonopolyLanding && !homeLaunchSuppressed){
            (requireActivity() as McDBaseActivity).launchHomeScreenActivity()
        }
        super.onDestroyView()
    }

    /**
     * Pauses the WebView and ends the performance traces that this screen started.
     */
    override fun onPause() {
        super.onPause()
        webView.onPause()
        stopAppLaunchAndDashboard()
        PerfAnalyticsInteractor.getInstance().trackUserAction("productNutrition")
    }


    /**
     * Shows a back icon or a close icon depending on the arguments, hides the bag bar, and creates
     * a new McDMonopolyUtility at each resume.
     */
    override fun onResume() {
        super.onResume()

        // Only when the argument asks for it; the host must then be a McDBaseActivity.
        if (showArchUsIcon) {
            (lifecycleActivity as McDBaseActivity).showHideArchusView(showArchUsIcon)
        }
        if (showBackButton) {
            (lifecycleActivity as BaseActivity).setToolBarLeftIcon(R.drawable.back)
            // The back button is made visible to accessibility and focused, so screen readers land
            // on it.
            AccessibilityUtil.setImportantForAccessibilityYes((lifecycleActivity as BaseActivity).toolBarBackBtn)
            AccessibilityUtil.sendFocusChangeEvent((lifecycleActivity as BaseActivity).toolBarBackBtn)
        } else {
            (lifecycleActivity as BaseActivity).setPopOverProperty(R.drawable.close, true)
        }

        if (hideBottomNavigation) {
            (lifecycleActivity as BaseActivity).showBottomNavigation(false)
        }
        monopolyUtility = McDMonopolyUtility()
        webView.onResume()
        if (lifecycleActivity is McDBaseActivity) {
            ((lifecycleActivity) as McDBaseActivity).showHideBottomBagBar(false)
        }
        // In fromMonopoly mode, the bottom navigation is hidden while the page is in the
        // foreground.
        if (fromMonopoly) {
            toggleToolbar(false)
        }
        stopAppLaunchAndDashboard()
    }

    /**
     * The cast requires a McDBaseActivity host whenever fromHome is set.
     */
    override fun onStart() {
        super.onStart()
        if (fromHome) {
            (lifecycleActivity as McDBaseActivity).hideShowToolbar(true)
        }
        PerfAnalyticsInteractor.getInstance().addAttribute("productNutrition", "firstMeaningfulDisplay")
    }

    /**
     * Stops any page load that is still running and drops the utility, which onResume creates
     * again.
     */
    override fun onStop() {
        webView.stopLoading()
        monopolyUtility = null
        super.onStop()
    }

    /**
     * Resets the back-tracking flag and loads the URL with any headers; zoom stays supported
     * without on-screen controls.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AppCoreUtilsExtended.hideKeyboard(view, lifecycleActivity)
        AppCoreConstants.isWebViewBackTracked = false
        webView.loadUrl(url!!, headers)
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.settings.setSupportZoom(true)
    }

    /**
     * Set when the fragment itself leaves for home or a deep link, so onDestroyView does not also
     * launch home for a landing page.
     */
    private var homeLaunchSuppressed: Boolean = false
    private var shouldTrackAnalyticsView = true

    /** In the game the bottom navigation gives way to the page; it comes back when the page closes. */
    private fun toggleToolbar(show: Boolean) {
        (lifecycleActivity as? McDBaseActivity)?.showBottomNavigation(show)
    }

    /** The game's "home" link: the home screen opens (once; onDestroyView then does not open it again). */
    private fun navigateToHome() {
        homeLaunchSuppressed = true
        (requireActivity() as BaseActivity).launchHomeScreenActivity()
    }

    /**
     * Runs handleScannerUri on the UI thread; when lifecycleActivity is null, the link is dropped.
     */
    private fun handleScannerDeepLink(url: String) {
        val uri = Uri.parse(url)
        if (null != lifecycleActivity) {
            lifecycleActivity.runOnUiThread {
                handleScannerUri(uri)
            }
        }

    }

    /**
     * Keeps the link's parameters for when the scan result arrives in onActivityResult; a missing
     * parameter is stored as null.
     */
    private fun handleScannerUri(uri: Uri) {
        pendingData = uri.getQueryParameter("data")
        pendingUrl = uri.getQueryParameter("postURL")
        DataSourceHelper.getMonopolyGamingInteractor().launchMonopolyScanActivity(lifecycleActivity)
    }

    /**
     * Most callbacks reach the fragment through a weak reference.
     */
    private val webViewClient = object : WebViewClient() {

        private val fragmentRef: WeakReference<McDWebFragment> = WeakReference(this@McDWebFragment)


        // Runs for every resource the page loads. In fromMonopoly mode it loads the script built
        // from the Tracker device id and the configured app id. Outside that mode, PDF resources
        // go to an external viewer when that is allowed, and everything else gets the
        // header/footer-disabling script.
        override fun onLoadResource(view: WebView?, url: String?) {
            super.onLoadResource(view, url)
            if (fromMonopoly) {
                view?.loadUrl(AppCoreUtilsExtended.getJavaScriptForMonopoly(Tracker.getDeviceId(), AppConfigurationManager.getConfiguration().getStringForKey("analytics.Kochava.appId"))!!)
            } else if (ServerConfig.getSharedInstance().getBooleanForKey("user_interface.isPdfInWebViewAllowed") && url!!.endsWith(".pdf")) {
                handlePdfOpening(url)
            } else {
                view?.loadUrl(AppCoreUtilsExtended.getHeaderFooterDisableJavaScript()!!)
            }
        }

        // Cancels the load timeout, notifies the listener and hides the progress bar; this does
        // nothing if the fragment has already been collected.
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            val webFragment = fragmentRef.get()
            if (webFragment != null) {
                val activity = webFragment.lifecycleActivity
                if (webFragment.timeoutHandler != null) {
                    webFragment.timeoutHandler!!.removeCallbacks(webFragment.timeoutRunnable)
                    webFragment.timeoutHandler = null
                }
                if (activity != null && webFragment.listener != null) {
                    webFragment.listener!!.onLoadFinished()
                }
                webFragment.progressBar!!.visibility = View.GONE

                PerfAnalyticsInteractor.getInstance().addAttribute("productNutrition", "firstMeaningfulInteraction")
            }
        }

        // Each page start re-enables navigation, restarts the timeout and shows progress.
        // Handler() binds to the looper of the thread making this callback.
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            setWebViewSuccess(true)
            val webFragment = fragmentRef.get()
            if (webFragment != null) {
                val activity = webFragment.lifecycleActivity
                if (activity != null && webFragment.listener != null) {
                    webFragment.listener!!.onLoadStarted()
                }

                // Stop loading if the page has not finished within 30 seconds
                webFragment.timeoutHandler?.removeCallbacks(webFragment.timeoutRunnable)
                webFragment.timeoutHandler = Handler()
                webFragment.timeoutHandler!!.postDelayed(webFragment.timeoutRunnable, 30000L)
                webFragment.progressBar!!.visibility = View.VISIBLE

                // Hides the activity's own progress tracker so that only this fragment's bar is
                // shown.
                if (activity is McDBaseActivity) {
                    (activity as? McDBaseActivity)?.hideProgressTracker()
                }
            }
        }

        // Any HTTP error turns off canNavigate, so the next http(s) link is left to the WebView.
        override fun onReceivedHttpError(
            view: WebView?,
            request: WebResourceRequest?,
            errorResponse: WebResourceResponse?
        ) {
            setWebViewSuccess(false)
        }

        // The default implementation called here cancels the load; the progress bar is then shown.
        override fun onReceivedSslError(
            view: WebView,
            handler: SslErrorHandler,
            error: SslError
        ) {
            super.onReceivedSslError(view, handler, error)
            val webFragment = fragmentRef.get()
            if (webFragment != null) {
                webFragment.progressBar!!.visibility = View.VISIBLE
            }
        }

        override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
            val webFragment = fragmentRef.get()
            if (url.startsWith("tel:")) {
                val intent = Intent(Intent.ACTION_DIAL, Uri.parse(url))
                webFragment?.startActivity(intent)
            } else if (url.contains("mcdmobileapp://gamingscanner")) {
                handleScannerDeepLink(url)
            } else if (url.contains("mcdmobileapp://home") && fromMonopoly) {
                webFragment?.navigateToHome()
                return true
            } else if (url.contains("mcdmobileapp://browser") && fromMonopoly) {
                try {
                    // The app's package name is passed so that a browser other than this app opens
                    // the link; both exceptions are logged and the link is still consumed.
                    monopolyUtility!!.openWebBrowserExcludingApp((lifecycleActivity.applicationContext.packageName), url, lifecycleActivity)
                } catch (e: IndexOutOfBoundsException) {
                    McDLog.debug(TAG, "URL parsing exception :: " + e.message)
                } catch (e: Exception) {
                    McDLog.debug(TAG, "Web Browser not available :: " + e.message)
                }
                return true
            } else {
                return shouldOverrideUrlLoadingExtended(view, url)
            }
            return true
        }

        private fun shouldOverrideUrlLoadingExtended(view: WebView, url: String): Boolean {
            val webFragment = fragmentRef.get()
            if (url.startsWith("http:") || url.startsWith("https:")) {
                if (!canNavigate) {
                    webFragment?.hasLoadError = false
                    return false
                } else {
                    val uri = Uri.parse(url)
                    if (ServerConfig.getSharedInstance().getBooleanForKey("user_interface.isPdfInWebViewAllowed")) {
                        if (uri != null && uri.toString().endsWith(".pdf")) {
                            handlePdfOpening(uri.toString())
                        } else {
                            view.loadUrl(url)
                        }
                    } else {
                        view.loadUrl(url)
                    }
                    webFragment?.hasLoadError = url.contains("error")
                }
            } else if (url.startsWith("mailto:")) {
                val emailIntent = Intent(Intent.ACTION_SENDTO, Uri.parse(url))
                // NEW_TASK is needed because the intent is started from the application context,
                // not from an activity.
                emailIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                try {
                    ApplicationContext.getAppContext().startActivity(emailIntent)
                } catch (exception: ActivityNotFoundException) {
                    McDLog.debug(TAG, "unable to open mail app :: " + exception.message)
                }
            } else if (url.startsWith("mcdmobileapp:")) {
                proceedToDeepLink(url)
            }
            return true
        }

        // Wraps a PDF view intent in a chooser with no title; a missing viewer is only logged.
        private fun handlePdfOpening(pdfPath: String?) {
            val intent = Intent(Intent.ACTION_VIEW)
            intent.setDataAndType(Uri.parse(pdfPath), "application/pdf")
            intent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
            val appIntent = Intent.createChooser(intent, null)
            try {
                fragmentRef.get()!!.startActivity(appIntent)
            } catch (exception: ActivityNotFoundException) {
                McDLog.debug(TAG, "unable to open PDF :: " + exception.message)
            }
        }

        // An empty link is reported as invalid. Otherwise DeepLinkRouter is started with
        // CLEAR_TASK and NEW_TASK, which replace the current task, and home launch on close is
        // suppressed.
        private fun proceedToDeepLink(deeplinkUrl: String) {
            if (AppCoreUtils.isEmpty(deeplinkUrl)) {
                PerfAnalyticsInteractor.getInstance().reportInvalidDeepLink(deeplinkUrl)
                return
            }

            val parsedUri = Uri.parse(deeplinkUrl)
            if (null != parsedUri) {
                homeLaunchSuppressed = true
                val intent = Intent(ApplicationContext.getAppContext(), DeepLinkRouter::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.data = parsedUri
                ApplicationContext.getAppContext().startActivity(intent)
            } else {
                PerfAnalyticsInteractor.getInstance().reportInvalidDeepLink(deeplinkUrl)
            }
        }

        // Only onPageStarted (true) and onReceivedHttpError (false) call it.
        private fun setWebViewSuccess(success: Boolean) {
            canNavigate = success
        }

    }

    /**
     * Handles file chooser requests from the web content.
     */
    private val webChromeClient: WebChromeClient = object : WebChromeClient() {
        // Answers any earlier pending callback with null before storing the new one, then opens a
        // picker for any openable file type. Returning true tells the WebView an answer will come;
        // when no picker exists, false is returned.
        override fun onShowFileChooser(
            webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
            fileChooserParams: FileChooserParams?
        ): Boolean {
            if (this@McDWebFragment.filePathCallback != null) {
                this@McDWebFragment.filePathCallback!!.onReceiveValue(null)
                this@McDWebFragment.filePathCallback = null
            }
            this@McDWebFragment.filePathCallback = filePathCallback

            val contentSelectionIntent =
                Intent(Intent.ACTION_GET_CONTENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "*/*"
                }

            try {
                //launch the file selection dialog
                fileChooserLauncher.launch(contentSelectionIntent)
            } catch (e: ActivityNotFoundException) {
                // Handle the case where the content picker activity could not be found
                this@McDWebFragment.filePathCallback = null
                return false
            }
            return true
        }
    }

    /**
     * Its only caller passes true, which sends the body through OkHttp and returns early when
     * there is no postURL. For example, {"data":"abc","gameCode":"ABCD"} is posted to pendingUrl.
     * With false, the WebView posts the body itself as UTF-8 bytes.
     */
    private fun createJsonAndLoadWebPage(requestData: ArrayMap<String, Any>?, isFromErrorScenario: Boolean) {
        if (isFromErrorScenario && TextUtils.isEmpty(pendingUrl)) return
        val postUrl: String = if (TextUtils.isEmpty(pendingUrl)) "" else pendingUrl!!
        // Started here; postURL's response and failure callbacks stop it.
        AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
        val jsonBodyObj = JSONObject()
        try {
            if (null != requestData) {
                val set: Set<String> = requestData.keys
                for (key in set) {
                    jsonBodyObj.put(key, requestData[key])
                }
            }

        } catch (e: JSONException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null);
        }
        if (isFromErrorScenario) {
            postURL(postUrl, jsonBodyObj.toString())
        } else {
            webView.postUrl(postUrl, jsonBodyObj.toString().toByteArray(StandardCharsets.UTF_8))
        }

    }

    /**
     * Builds a POST that carries the Origin from getOriginURL, the WebView's user agent and the
     * WebView's cookies for the URL. This lets the server see the same session as the page.
     */
    private fun postURL(url: String, postData: String) {
        val mediaType: MediaType? = MediaType.parse("application/json")

        val requestBuilder = Request.Builder()
            .url(url)
            .addHeader("Origin", getOriginURL(url))
            .addHeader("User-Agent", webView.settings.userAgentString)
            .addHeader("Upgrade-Insecure-Requests", 1.toString())
            .addHeader(
                "Accept",
                "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8"
            )
            .post(RequestBody.create(mediaType, postData))

        val requestCookies: String? = CookieManager.getInstance().getCookie(url)
        if (requestCookies != null) {
            requestBuilder.addHeader(
                "Cookie",
                requestCookies
            )
        }

        val request: Request = requestBuilder.build()
        // OkHttp runs these callbacks on a background thread, so all WebView work is posted to the
        // main looper.
        httpClient!!.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AppDialogUtilsExtended.stopActivityIndicator()
                e.printStackTrace()
                // The warning is shown only if the activity still exists and is alive.
                lifecycleActivity?.runOnUiThread {
                    if (isActivityAlive()) {
                        (lifecycleActivity as BaseActivity).showErrorNotification(R.string.error_no_network_connection, false, true, AlertType.WARNING)
                    }
                }
            }

            override fun onResponse(call: Call, response: Response) {
                AppDialogUtilsExtended.stopActivityIndicator()
                // A 200 body is read here, off the main thread, then loaded with the URL as both
                // base and history URL so that relative links resolve against it. Other status
                // codes only stop the indicator.
                if (response.code() == 200) {
                    val myHtmlData = response.body()!!.string()
                    val mainHandler = Handler(Looper.getMainLooper())
                    val myRunnable = Runnable {
                        // The fragment may have been detached while the request was running.
                        if (!isAdded) return@Runnable
                        webView.settings.javaScriptEnabled = true
                        webView.settings.domStorageEnabled = true
                        webView.settings.builtInZoomControls = true
                        webView.settings.displayZoomControls = false
                        webView.settings.setSupportZoom(true)
                        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                        webView.loadDataWithBaseURL(
                            url,
                            myHtmlData,
                            "text/html",
                            "UTF-8",
                            url
                        )
                    }
                    mainHandler.post(myRunnable)
                } else if (response.code() == 404) {
                    val mainHandler = Handler(Looper.getMainLooper())
                    val myRunnable = Runnable {
                        if (!isAdded) return@Runnable
                        webView.settings.javaScriptEnabled = true
                        webView.settings.domStorageEnabled = true
                        webView.settings.builtInZoomControls = true
                        webView.settings.displayZoomControls = false
                        webView.settings.setSupportZoom(true)
                        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
                        webView.loadUrl(url)
                    }
                    mainHandler.post(myRunnable)
                }
                response.close()
            }
        })

    }

    /**
     * A single instance, so that removeCallbacks finds the same Runnable that was posted.
     */
    private val timeoutRunnable = Runnable { this@McDWebFragment.stopLoadingOnNoNetwork() }

    /**
     * Each factory writes argument keys that onCreateView reads; keys a factory leaves out take
     * their defaults there.
     */
    companion object {
        private val TAG = McDWebFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(url: String?): McDWebFragment {
            return newInstance(url, false, false, false)
        }

        @JvmStatic
        fun newInstance(
            url: String?,
            shouldHideCross: Boolean,
            showArchUsIcon: Boolean,
            shouldShowBackButton: Boolean
        ): McDWebFragment {
            val mcdWebFragment = McDWebFragment()
            val bundle = Bundle()
            bundle.putString("URL", url)
            bundle.putBoolean("should_hide_cross", shouldHideCross)
            bundle.putBoolean("show_icon_arch_us", showArchUsIcon)
            bundle.putBoolean("should_show_back_button", shouldShowBackButton)
            mcdWebFragment.arguments = bundle
            return mcdWebFragment
        }

        @JvmStatic
        fun newInstance(url: String?, shouldTrackAnalyticsView: Boolean): McDWebFragment {
            val mcdWebFragment = McDWebFragment()
            val bundle = Bundle()
            bundle.putString("URL", url)
            bundle.putBoolean("should_hide_cross", false)
            bundle.putBoolean("show_icon_arch_us", false)
            bundle.putBoolean("should_show_back_button", false)
            bundle.putBoolean("should_track_analytics_view", shouldTrackAnalyticsView)
            mcdWebFragment.arguments = bundle
            return mcdWebFragment
        }

        @JvmStatic
        fun newInstance(
            url: String?,
            shouldHideCross: Boolean,
            showArchUsIcon: Boolean,
            shouldShowBackButton: Boolean,
            analyticsFormName: String?
        ): McDWebFragment {
            val mcdWebFragment = McDWebFragment()
            val bundle = Bundle()
            bundle.putString("URL", url)
            bundle.putBoolean("should_hide_cross", shouldHideCross)
            bundle.putBoolean("show_icon_arch_us", showArchUsIcon)
            bundle.putBoolean("should_show_back_button", shouldShowBackButton)
            bundle.putString("analytics_content_form_name", analyticsFormName)
            mcdWebFragment.arguments = bundle
            return mcdWebFragment
        }

        /**
         * The only factory that can turn off page-view tracking on close.
         */
        @JvmStatic
        fun getInstance(
            url: String?,
            shouldHideCross: Boolean,
            showArchUsIcon: Boolean,
            shouldShowBackButton: Boolean,
            shouldTrackAnalyticsViewOnClose: Boolean
        ): McDWebFragment {
            val mcdWebFragment = McDWebFragment()
            val bundle = Bundle()
            bundle.putString("URL", url)
            bundle.putBoolean("should_hide_cross", shouldHideCross)
            bundle.putBoolean("show_icon_arch_us", showArchUsIcon)
            bundle.putBoolean("should_show_back_button", shouldShowBackButton)
            bundle.putBoolean("should_track_analytics_view_on_close", shouldTrackAnalyticsViewOnClose)
            mcdWebFragment.arguments = bundle
            return mcdWebFragment
        }

        @JvmStatic
        fun newInstance(url: String?, shouldHideCross: Boolean, showArchUsIcon: Boolean, shouldShowBackButton: Boolean, shouldHideBottomNavigation: Boolean): McDWebFragment {
            val mcdWebFragment = McDWebFragment()
            val bundle = Bundle()
            bundle.putString("URL", url)
            bundle.putBoolean("should_hide_cross", shouldHideCross)
            bundle.putBoolean("show_icon_arch_us", showArchUsIcon)
            bundle.putBoolean("should_show_back_button", shouldShowBackButton)
            bundle.putBoolean("should_hide_bottom_navigation", shouldHideBottomNavigation)
            mcdWebFragment.arguments = bundle
            return mcdWebFragment
        }

        @JvmStatic
        fun newInstanceAbout(url: String?, shouldHideCross: Boolean, showArchUsIcon: Boolean, shouldShowBackButton: Boolean, shouldHideBottomNavigation: Boolean, isFromAbout: Boolean): McDWebFragment {
            val mcdWebFragment = McDWebFragment()
            val bundle = Bundle()
            bundle.putString("URL", url)
            bundle.putBoolean("should_hide_cross", shouldHideCross)
            bundle.putBoolean("show_icon_arch_us", showArchUsIcon)
            bundle.putBoolean("should_show_back_button", shouldShowBackButton)
            bundle.putBoolean("should_hide_bottom_navigation", shouldHideBottomNavigation)
            bundle.putBoolean("should_send_terms_conditions", isFromAbout)
            mcdWebFragment.arguments = bundle
            return mcdWebFragment
        }

        @JvmStatic
        fun newInstance(url: String?, shouldHideCross: Boolean, showArchUsIcon: Boolean, shouldShowBackButton: Boolean, shouldHideBottomNavigation: Boolean, isFromMonopoly: Boolean, isFromMonopolyLanding: Boolean): McDWebFragment {
            val mcdWebFragment = McDWebFragment()
            val bundle = Bundle()
            bundle.putString("URL", url)
            bundle.putBoolean("should_hide_cross", shouldHideCross)
            bundle.putBoolean("show_icon_arch_us", showArchUsIcon)
            bundle.putBoolean("should_show_back_button", shouldShowBackButton)
            bundle.putBoolean("should_hide_bottom_navigation", shouldHideBottomNavigation)
            bundle.putBoolean("is_from_monopoly", isFromMonopoly)
            bundle.putBoolean("is_from_monopoly_landing", isFromMonopolyLanding)
            mcdWebFragment.arguments = bundle
            return mcdWebFragment
        }

    }

    /**
     * Called from onCreateView while the arguments are read; a missing key means false.
     */
    private fun setIsFromMonopoly(bundle: Bundle) {
        fromMonopoly = bundle.getBoolean("is_from_monopoly", false)
    }
}

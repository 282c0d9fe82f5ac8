/*
 * Shows a remote page in a WebView and opens a session for the signed-in customer. setupViews
 * builds an OkHttp client that supplies basic-auth credentials from ServerConfig, then configures
 * the WebView client, then calls loadWebPage. loadWebPage loads sessionUrl directly if its cookie
 * holds a non-empty sessionid; otherwise it posts the customer's first email and postal code as
 * JSON to the configured post URL. While pages load, the client watches every request: "settoken"
 * URLs store a sessionid cookie and "deletetoken" URLs blank it. A POST to the post URL with
 * Origin "null" is re-sent through OkHttp using the stored requestData, and the returned HTML is
 * loaded into the WebView.
 */
package com.ralnotra.app.aet.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.HttpAuthHandler
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralnotra.androidsdk.account.network.model.CustomerAddress
import com.ralnotra.androidsdk.account.network.model.CustomerDetail
import com.ralnotra.androidsdk.account.network.model.CustomerEmail
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.app.R
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Credentials
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.Route
import org.json.JSONException
import org.json.JSONObject
import java.io.IOException
import java.io.InputStream

@Instrumented
class AETTOTWWebViewFragment : McDBaseFragment() {

    /**
     * Assigned in initViews; setupWebView, loadWebPage and postURL use it with !!, so they must
     * run after initViews.
     */
    private var webView: WebView? = null
    /**
     * Assigned only in loadWebPage when both a profile and sessionUrl exist; storeSessionCookie
     * and clearSession dereference it with !!.
     */
    private var cookieManager: CookieManager? = null
    /**
     * Serves as the page to load, the cookie URL for every session cookie, and the host that
     * isTrustedAuthHost accepts.
     */
    private var sessionUrl: String? = null
    /**
     * Holds the form data of the first post so a later OkHttp re-send can reuse it; onPageFinished
     * sets it back to null.
     */
    private var requestData: Map<String, String>? = null
    private var okHttpClient: OkHttpClient? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupViews(view, savedInstanceState)
    }

    private fun inflateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_aet_totw, container, false)
    }

    /**
     * Calls super.onViewCreated here because the onViewCreated override does not. The order
     * matters: webView must exist before setupWebView, and the client must be set before
     * loadWebPage starts the first load.
     */
    private fun setupViews(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        setupHttpClient()
        setupWebView()
        loadWebPage()
    }

    private fun initViews(view: View) {
        webView = view.findViewById(R.id.totw_web_view)
    }

    private fun setupHttpClient() {
        okHttpClient = OkHttpClient.Builder()
                .authenticator(object : Authenticator {
                    // OkHttp calls this after a 401 and retries with the returned request; if
                    // either config value is missing, the Authorization header is set to an empty
                    // string.
                    override fun authenticate(route: Route?, response: Response): Request {
                        val username: String? = ServerConfig.getSharedInstance().getValueForKey("user_interface.aet_totw.basicAuthUsername") as String?
                        val password: String? = ServerConfig.getSharedInstance().getValueForKey("user_interface.aet_totw.basicAuthPassword") as String?
                        val credentials: String = if (username != null && password != null) {
                            Credentials.basic(username, password)
                        } else {
                            ""
                        }
                        return response.request().newBuilder().header("Authorization", credentials).build()
                    }
                })
                .build()
    }

    private fun loadWebPage() {
        // With no stored profile or no configured URL, nothing is loaded.
        var accountInteractor = DataSourceHelper.getAccountProfileInteractor()
        var accountProfile: CustomerProfile? = accountInteractor.getProfile()
        sessionUrl = ServerConfig.getSharedInstance().getValueForKey("user_interface.aet_totw.url") as String?
        if (accountProfile != null && sessionUrl != null) {
            cookieManager = CookieManager.getInstance()
            var currentCookie: String? = cookieManager!!.getCookie(sessionUrl)
            // A new session is requested when no cookie exists or its sessionid is blank, which is
            // the state clearSession leaves.
            if (currentCookie.isNullOrEmpty() || !doesCookieContainSession(currentCookie)) {
                val requestData = ArrayMap<String, String>()
                // Only the first email and the first detail of the first address are used; a null
                // value simply leaves its key out of the map.
                var email = accountProfile.email?.firstOrNull() as CustomerEmail?
                if (email != null) requestData["email"] = email.emailAddress

                var address = accountProfile.address?.firstOrNull() as CustomerAddress?
                var addressDetails: CustomerDetail? = address?.details?.firstOrNull() as CustomerDetail?
                val zipDetails = addressDetails?.addressLineDetail

                if (zipDetails != null) requestData["postalCode"] = zipDetails.zipCode
                // Passing false makes the WebView itself post the JSON via postUrl.
                createJsonAndLoadWebPage(requestData, false)
            } else {
                // This indicator is stopped in onPageFinished.
                AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
                webView!!.loadUrl(sessionUrl)
            }
        }
    }

    /**
     * Example: "a=1; sessionid=abc" splits into "a=1" and " sessionid=abc"; trimming gives
     * "sessionid=abc", "=" sits at index 9, and the value "abc" yields true. "sessionid=" yields
     * false. Only the first part containing "sessionid=" is checked.
     */
    private fun doesCookieContainSession(cookie: String?): Boolean {
        var doesContainSessionId = false
        if (cookie != null) {
            val arr = cookie.split(";")
            for (p in arr) {
                if (p.contains("sessionid=")) {
                    val value = p.trim()
                    val index = value.indexOf("=")
                    val sessionId = value.substring(index+1)
                    if (sessionId.isNotEmpty()) doesContainSessionId = true
                    break
                }
            }
        }
        return doesContainSessionId
    }

    private fun setupWebView() {
        webView!!.getSettings().javaScriptEnabled = true
        webView!!.setWebViewClient(object : WebViewClient() {
            // Returns false so the WebView loads URLs whose host equals an internal domain or ends
            // in one. Any other URL is handed to an ACTION_VIEW intent and true is returned. If no
            // domain list is configured, every URL loads in place.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                val internalDomainArray: ArrayList<String>? = ServerConfig.getSharedInstance().getValueForKey("user_interface.aet_totw.internalDomains") as ArrayList<String>?
                if (url != null && internalDomainArray != null) {
                    for (str in internalDomainArray) {
                        if (isInternalHost(url, str)) return false
                    }
                    view!!.context.startActivity(Intent("android.intent.action.VIEW", Uri.parse(url)))
                    return true
                }
                return false
            }

            // True for a POST to the configured post URL, with or without a trailing slash
            private fun isBaseUrl(request: WebResourceRequest): Boolean {
                val postURL = ServerConfig.getSharedInstance().getValueForKey("user_interface.aet_totw.postURL") as String?
                if (postURL != null) {
                    val postURLWithSlash = if (postURL.lastIndexOf("/") != postURL.length - 1) {
                        "$postURL/"
                    } else {
                        postURL
                    }
                    val requestString: String = request.url.toString()
                    val requestMethod = request.method
                    return (requestString.equals(postURL, true) || requestString.equals(postURLWithSlash, true)) && requestMethod == "POST"
                }
                return false
            }

            // WebView calls this off the main thread, which is why UI work is posted with
            // runOnUiThread.
            override fun shouldInterceptRequest(view: WebView?, request: WebResourceRequest?): WebResourceResponse? {
                // Kotlin's nullable equals returns false for a missing header; only the literal
                // text "null" matches.
                val origin: String? = request!!.requestHeaders.get("Origin") as String?
                if (isBaseUrl(request) && origin.equals("null")) {
                    // Re-send the stored form data through OkHttp and hand the WebView a stub body
                    lifecycleActivity?.runOnUiThread{ createJsonAndLoadWebPage(null, true) }

                    // The stream ends on its first read, so the WebView gets an empty page until
                    // the OkHttp response replaces it through loadDataWithBaseURL.
                    return WebResourceResponse("text/html","utf-8", object : InputStream() {
                        override fun read(): Int {
                            return -1
                        }
                    })
                } else {
                    // Every other request is checked for token URLs and then left to the WebView's
                    // default loading.
                    val url = request.url.toString()
                    val sessionId = request.url.lastPathSegment
                    handleRequestIntercept(url, sessionId)

                    return super.shouldInterceptRequest(view, request)
                }
            }

            // Credentials go only to the session host or an internal-domain host; other hosts get
            // the default handling.
            override fun onReceivedHttpAuthRequest(view: WebView?, handler: HttpAuthHandler?, host: String?, realm: String?) {
                val username: String? = ServerConfig.getSharedInstance().getValueForKey("user_interface.aet_totw.basicAuthUsername") as String?
                val password: String? = ServerConfig.getSharedInstance().getValueForKey("user_interface.aet_totw.basicAuthPassword") as String?
                if (username != null && password != null && host != null && isTrustedAuthHost(host)) {
                    handler!!.proceed(username, password)
                } else {
                    super.onReceivedHttpAuthRequest(view, handler, host, realm)
                }
            }

            // Clearing requestData means a later Origin-"null" re-send posts "{}". This also stops
            // the indicator started by loadWebPage or createJsonAndLoadWebPage.
            override fun onPageFinished(view: WebView?, url: String?) {
                requestData = null
                super.onPageFinished(view, url)
                AppDialogUtilsExtended.stopActivityIndicator()
            }
        })

        webView!!.setWebChromeClient(WebChromeClient())
    }

    private fun isTrustedAuthHost(host: String): Boolean {
        val sessionHost = sessionUrl?.let { Uri.parse(it).host }
        if (sessionHost != null && host.equals(sessionHost, true)) return true
        val internalDomainArray: ArrayList<String>? = ServerConfig.getSharedInstance().getValueForKey("user_interface.aet_totw.internalDomains") as ArrayList<String>?
        return internalDomainArray?.any { host.equals(it, true) || host.endsWith(".$it", true) } == true
    }

    /**
     * A URL without a host, such as a mailto link, never counts as internal.
     */
    private fun isInternalHost(url: String, domain: String): Boolean {
        val host = Uri.parse(url).host ?: return false
        return host.equals(domain, true) || host.endsWith(".$domain", true)
    }

    /**
     * Sends the JSON with browser-like headers and the session cookie. The response body is read
     * on OkHttp's thread, and loading into the WebView is posted to the UI thread with the post
     * URL as base so relative links resolve.
     */
    private fun postURL(url: String, postData: String) {
        val requestBuilder: Request.Builder = Request.Builder()
                .url(url)
                .addHeader("Origin", url)
                .addHeader("User-Agent", webView!!.settings.userAgentString)
                .addHeader("Upgrade-Insecure-Requests", "" + 1)
                .addHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8")
                .post(RequestBody.create(MediaType.parse("application/json"), postData))
        // getCookie returns null when no cookie is stored for sessionUrl; then no Cookie header is
        // sent.
        if (CookieManager.getInstance().getCookie(sessionUrl) != null) {
            requestBuilder.addHeader(
                    "Cookie",
                    CookieManager.getInstance().getCookie(sessionUrl)
            )
        }
        OkHttp3Instrumentation.newCall(
            okHttpClient!!,
            OkHttp3Instrumentation.build(requestBuilder)
        ).enqueue(object : Callback {
            // On failure only the indicators stop; the WebView keeps the empty stub page.
            override fun onFailure(call: Call, e: IOException) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }

            override fun onResponse(call: Call, response: Response) {
                val htmlString = response.body()!!.string()
                // If the fragment has lost its activity by then, the HTML is dropped.
                if (lifecycleActivity != null) {
                    lifecycleActivity!!.runOnUiThread {
                        webView?.loadDataWithBaseURL(url, htmlString, "text/html", "utf-8", response.request().url().toString())
                    }
                }
            }
        })
    }

    /**
     * A non-null requestData replaces the stored field, while null falls back to it, so the
     * re-send posts the same keys as the first post. ArrayMap iteration decides key order in the
     * JSON.
     */
    private fun createJsonAndLoadWebPage(requestData: ArrayMap<String, String>?, isFromErrorScenario: Boolean) {
        // A missing config value becomes an empty URL.
        val postURL: String = ServerConfig.getSharedInstance().getValueForKey("user_interface.aet_totw.postURL") as String? ?: ""

        AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")

        if (requestData != null) {
            this@AETTOTWWebViewFragment.requestData = requestData
        }
        val data = requestData ?: this@AETTOTWWebViewFragment.requestData

        val json = JSONObject()
        try {
            data?.keys?.forEach {
                json.put(it, data[it])
            }
        } catch (exception: JSONException) {
            // A JSONException is printed, and the object keeps the entries put before it.
            exception.printStackTrace()
        }
        // true routes the post through OkHttp with custom headers; false lets the WebView post the
        // bytes itself.
        if (isFromErrorScenario) {
            postURL(postURL,
                    JSONObjectInstrumentation.toString(json))
        } else {
            webView!!.postUrl(postURL, JSONObjectInstrumentation.toString(json).toByteArray())
        }
    }

    /**
     * Keeps the WebView's pause and resume state in step with the fragment.
     */
    override fun onResume() {
        webView?.onResume()
        super.onResume()
    }

    override fun onPause() {
        webView?.onPause()
        super.onPause()
    }

    /**
     * After destroy, the client reference is dropped; a callback still in flight reaches webView
     * only through a safe call.
     */
    override fun onDestroy() {
        webView?.destroy()
        if (okHttpClient != null) {
            okHttpClient = null
        }
        super.onDestroy()
    }

    /**
     * Example: ".../settoken/abc123" has last path segment "abc123", which produces
     * "sessionid=abc123". With no path segment, the cookie text becomes "sessionid=null". Cookie
     * writes are posted to the UI thread.
     */
    private fun handleRequestIntercept(url: String, sessionId: String?) {
        if (url.contains("settoken")) {
            val cookieValue =  "sessionid=$sessionId"
            if (lifecycleActivity != null) lifecycleActivity!!.runOnUiThread { storeSessionCookie(cookieValue) }
        } else if (url.contains("deletetoken")) {
            if (lifecycleActivity != null) lifecycleActivity!!.runOnUiThread { clearSession() }
        }
    }

    /**
     * The stored cookie lets the next loadWebPage pass doesCookieContainSession and load
     * sessionUrl directly.
     */
    private fun storeSessionCookie(cookieValue: String){
        cookieManager!!.setCookie(sessionUrl, cookieValue)
    }

    private fun clearSession() {
        // An empty value makes doesCookieContainSession return false, so the next load posts the
        // form again.
        cookieManager!!.setCookie(sessionUrl, "sessionid=")
        AppDialogUtilsExtended.stopAllActivityIndicators()
    }
}

/*
 * A WebViewClient for the sweeps fragment that decides which requests the app answers itself,
 * which links open outside the app and when stored basic-auth credentials are sent. Each override
 * builds a join point from its static part and calls an advice method. That advice does the work
 * through a handle or do method, then reports the execution, with any result, to telemetry.
 * internalDomains from the fragment's web page model serves as the shared host list, and both auth
 * requests and link handling test hosts against it through hostMatches. The private super methods
 * give the companion's static code access to the WebViewClient defaults.
 */
package com.ralnotra.app.aet.fragments

import android.content.Intent
import android.net.Uri
import android.webkit.HttpAuthHandler
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class AETSweepsFragmentWebClient(val fragment: AETSweepsFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView, url: String?) {
        val point = Factory.makeJP(onPageFinishedStaticPart, this, this, view, url)
        adviceOnPageFinished(this, view, url, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String?, realm: String?) {
        val point = Factory.makeJP(onReceivedHttpAuthRequestStaticPart, this, this, arrayOf<Any?>(view, handler, host, realm))
        adviceOnReceivedHttpAuthRequest(this, view, handler, host, realm, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun shouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        val point = Factory.makeJP(shouldInterceptRequestStaticPart, this, this, view, request)
        // The advice returns Any?, so the result is cast back; a null result lets the WebView load
        // the request itself.
        return adviceShouldInterceptRequest(this, view, request, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as WebResourceResponse?
    }

    override fun shouldOverrideUrlLoading(view: WebView, urlString: String?): Boolean {
        val point = Factory.makeJP(shouldOverrideUrlLoadingStaticPart, this, this, view, urlString)
        // Conversions.booleanValue unboxes the Boolean that the advice returns as Any?.
        return Conversions.booleanValue(adviceShouldOverrideUrlLoading(this, view, urlString, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Also routed through a join point, so each check made from handleInterceptRequest is logged
     * as its own execution with its Boolean result.
     */
    fun isBaseUrl(request: WebResourceRequest): Boolean {
        val point = Factory.makeJP(isBaseUrlStaticPart, this, this, request)
        return Conversions.booleanValue(adviceIsBaseUrl(this, request, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Companion code cannot make a super call on an instance, so these private forwarders expose
     * the default WebViewClient behaviour to the static do and handle methods.
     */
    private fun superShouldInterceptRequest(view: WebView, request: WebResourceRequest): WebResourceResponse? {
        return super.shouldInterceptRequest(view, request)
    }

    private fun superOnPageFinished(view: WebView, url: String?) {
        super.onPageFinished(view, url)
    }

    private fun superOnReceivedHttpAuthRequest(view: WebView, handler: HttpAuthHandler, host: String?, realm: String?) {
        super.onReceivedHttpAuthRequest(view, handler, host, realm)
    }

    companion object {

        /**
         * All five are assigned by initJoinPoints from the companion's init block, before any
         * override can build a join point.
         */
        lateinit var shouldInterceptRequestStaticPart: JoinPoint.StaticPart
        lateinit var isBaseUrlStaticPart: JoinPoint.StaticPart
        lateinit var onPageFinishedStaticPart: JoinPoint.StaticPart
        lateinit var shouldOverrideUrlLoadingStaticPart: JoinPoint.StaticPart
        lateinit var onReceivedHttpAuthRequestStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("AETSweepsFragment.java", AETSweepsFragmentWebClient::class.java)
            shouldInterceptRequestStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldInterceptRequest", "com.ralnotra.app.aet.fragments.AETSweepsFragment\$1", "android.webkit.WebView:android.webkit.WebResourceRequest", "view:request", "", "android.webkit.WebResourceResponse"), 286)
            isBaseUrlStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isBaseUrl", "com.ralnotra.app.aet.fragments.AETSweepsFragment\$1", "android.webkit.WebResourceRequest", "request", "", "boolean"), 311)
            onPageFinishedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageFinished", "com.ralnotra.app.aet.fragments.AETSweepsFragment\$1", "android.webkit.WebView:java.lang.String", "view:url", "", "void"), 328)
            shouldOverrideUrlLoadingStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "shouldOverrideUrlLoading", "com.ralnotra.app.aet.fragments.AETSweepsFragment\$1", "android.webkit.WebView:java.lang.String", "view:url", "", "boolean"), 335)
            onReceivedHttpAuthRequestStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceivedHttpAuthRequest", "com.ralnotra.app.aet.fragments.AETSweepsFragment\$1", "android.webkit.WebView:android.webkit.HttpAuthHandler:java.lang.String:java.lang.String", "view:handler:host:realm", "", "void"), 357)
        }

        @JvmStatic
        fun doOnPageFinished(client: AETSweepsFragmentWebClient, view: WebView, url: String?, point: JoinPoint) {
            // Runs for every finished page, including reloads started by
            // AETSweepsFragmentRefreshTask, so the fragment's params are reset to null each time
            // before the default handling runs and the indicators stop.
            AETSweepsFragment.setParams(client.fragment, null)
            client.superOnPageFinished(view, url)
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }

        @JvmStatic
        fun doOnReceivedHttpAuthRequest(client: AETSweepsFragmentWebClient, view: WebView, handler: HttpAuthHandler, host: String?, realm: String?, point: JoinPoint) {
            // Credentials are sent only when both username and password are present and the host
            // passes the check. Otherwise the default WebViewClient handling runs, which cancels
            // the auth request.
            val user = client.fragment.basicAuthInfo?.basicAuthUsername
            val pass = client.fragment.basicAuthInfo?.basicAuthPassword
            val internalDomains = AETSweepsFragment.getWebPageModel(client.fragment).internalDomains
            // When internalDomains is null, every host counts as known, even a null host. When a
            // list exists, a null host never matches and a non-null host must match at least one
            // entry.
            val isKnownHost = internalDomains == null || (host != null && internalDomains.any { hostMatches(host, it) })

            if (user != null && pass != null && isKnownHost) {
                handler.proceed(user, pass)
            } else {
                client.superOnReceivedHttpAuthRequest(view, handler, host, realm)
            }
        }

        @JvmStatic
        fun handleInterceptRequest(client: AETSweepsFragmentWebClient, view: WebView, request: WebResourceRequest, point: JoinPoint): WebResourceResponse? {
            // The header is looked up under the exact key Origin. A missing header gives null,
            // which is not the string "null", so such a request is not answered locally.
            val origin = request.requestHeaders["Origin"]

            // A post to the form URL from an opaque origin is answered locally and the page is reloaded
            if (client.isBaseUrl(request) && origin == "null") {
                // shouldInterceptRequest runs off the UI thread, so the reload is posted to the
                // activity. Without an attached activity, no reload happens but the local response
                // is still returned.
                val refreshTask = AETSweepsFragmentRefreshTask(client)
                client.fragment.lifecycleActivity?.runOnUiThread(refreshTask)

                val inputStream = AETSweepsFragmentInputStream(client)
                return WebResourceResponse("text/html", "utf-8", inputStream)
            }

            // Every other request is reported to the fragment with its full URL and its sessionid
            // query value, which is null when absent. Returning the default response then lets the
            // WebView fetch it normally.
            val url = request.url.toString()
            val sessionId = request.url.getQueryParameter("sessionid")
            AETSweepsFragment.interceptRequest(client.fragment, url, sessionId)

            return client.superShouldInterceptRequest(view, request)
        }

        @JvmStatic
        fun handleUrlOverride(client: AETSweepsFragmentWebClient, view: WebView, urlString: String?, point: JoinPoint): Boolean {
            val modelManager = AETSweepsFragment.getWebPageModel(client.fragment)
            val internalDomains = modelManager.internalDomains

            //Handle mcdmobileapp:// deep links
            if (urlString != null && urlString.contains("mcdmobileapp://")) {
                AETSweepsFragment.handleScannerDeeplink(client.fragment, urlString)
                return true
            }

            //Handle non-internal URLs that should be launched outside the app
            if (urlString != null && internalDomains != null) {
                val urlHost = Uri.parse(urlString).host
                val isInternal = urlHost != null && internalDomains.any { hostMatches(urlHost, it) }
                if (isInternal) {
                    return false
                }
                view.context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(urlString)))
                return true
            }
            return false
        }

        private fun hostMatches(host: String, domain: String): Boolean {
            // An entry that parses with a host, such as a full URL, is reduced to that host, while
            // a bare entry like a.test has no parsed host and is used as is. Host b.a.test matches
            // a.test, but ba.test does not, because the suffix must begin with a dot; the
            // comparison ignores case.
            val domainHost = Uri.parse(domain).host ?: domain
            return host.equals(domainHost, ignoreCase = true) ||
                    host.endsWith(".$domainHost", ignoreCase = true)
        }

        @JvmStatic
        fun matchesPostUrl(client: AETSweepsFragmentWebClient, request: WebResourceRequest, point: JoinPoint): Boolean {
            // Without a postURL, no request counts as the base URL.
            val postURL = client.fragment.basicAuthInfo?.postURL ?: return false
            var postUrlWithSlash = postURL
            // A slash is appended only when postURL does not already end with one. For a postURL
            // ending in /submit, both .../submit and .../submit/ match; if postURL already ends in
            // a slash, the two forms are identical, so the form without the slash does not match.
            if (postURL.lastIndexOf("/") != postURL.length - 1) {
                postUrlWithSlash = "$postURL/"
            }
            val url = request.url.toString()
            // The URL comparison ignores case, but the method must be exactly POST in upper case.
            return (url.equals(postURL, ignoreCase = true) ||
                    url.equals(postUrlWithSlash, ignoreCase = true)) &&
                    request.method == "POST"
        }

        @JvmStatic
        fun adviceIsBaseUrl(client: AETSweepsFragmentWebClient, request: WebResourceRequest, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // booleanObject boxes the result so that it fits the Any? advice return and can be
            // passed to logExecution.
            val result = Conversions.booleanObject(matchesPostUrl(client, request, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun adviceOnPageFinished(client: AETSweepsFragmentWebClient, view: WebView, url: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            doOnPageFinished(client, view, url, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun adviceOnReceivedHttpAuthRequest(client: AETSweepsFragmentWebClient, view: WebView, handler: HttpAuthHandler, host: String?, realm: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            doOnReceivedHttpAuthRequest(client, view, handler, host, realm, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun adviceShouldInterceptRequest(client: AETSweepsFragmentWebClient, view: WebView, request: WebResourceRequest, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val response = handleInterceptRequest(client, view, request, joinPoint)
            // The response is logged as the result, whether it is the local page, the default
            // response or null.
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, response)
            return response
        }

        @JvmStatic
        fun adviceShouldOverrideUrlLoading(client: AETSweepsFragmentWebClient, view: WebView, urlString: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(handleUrlOverride(client, view, urlString, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }
    }
}

/*
 * Hosts a sweepstakes web page in a WebView and connects it to native code scanning, offer
 * unlocking and deep links. After the view is created, the fragment builds an OkHttp client with a
 * basic-auth retry and configures the WebView. It then either loads the page URL directly, when a
 * session cookie already exists, or posts user data to the configured post URL. The companion
 * functions let the separate web client and HTTP callback classes reach the private WebView, model
 * and params, and pass intercepted URLs back in. Scan results from requests 101 and 102 and
 * offer-unlock outcomes from the lock presenter all return to the page through
 * createJsonAndLoadWebPage. Page URLs that hold a session are kept as a JSON list in the local
 * cache under one key.
 */
package com.ralnotra.app.aet.fragments

import android.app.Activity
import android.app.ActivityOptions
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.CookieManager
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.Nullable
import com.google.gson.Gson
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.account.network.model.CustomerAddress
import com.ralnotra.androidsdk.account.network.model.CustomerDetail
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.offer.network.model.OfferUnLocker
import com.ralnotra.app.R
import com.ralnotra.app.aet.activities.AETSweepsActivity
import com.ralnotra.app.aet.activities.AETSweepsManualScanActivity
import com.ralnotra.app.aet.activities.AETSweepsScanActivity
import com.ralnotra.app.aet.models.AETWebPageModel
import com.ralnotra.app.aet.models.BasicAuthInformationModel
import com.ralnotra.app.aet.util.AETOfferDataManager
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.offer.activity.LockScreenView
import com.ralnotra.offer.presenter.LockUnLockPresenter
import com.ralnotra.offer.presenter.LockUnLockPresenterImpl
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.StandardCharsets
import java.security.InvalidKeyException
import java.security.Key
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.spec.InvalidKeySpecException
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.CipherInputStream
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import okhttp3.Credentials
import okhttp3.MediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import org.apache.commons.codec.digest.DigestUtils
import org.json.JSONException
import org.json.JSONObject
import org.tomitribe.auth.signatures.PEM
import org.tomitribe.auth.signatures.Signature
import org.tomitribe.auth.signatures.Signer

class AETSweepsFragment : McDBaseFragment(), View.OnClickListener, ViewTreeObserver.OnWindowFocusChangeListener,
    LockScreenView {

    private lateinit var bottomLayout: RelativeLayout
    /**
     * Assigned only when loadWebPage takes its branch where email, zip code and URL are all
     * non-null; handleRequestIntercept dereferences it with !!, so it relies on that branch having
     * run.
     */
    private var cookieManager: CookieManager? = null
    /**
     * Page URL taken from basicAuthInfo. It is the cookie URL for the session cookie and the
     * source of the Cookie header in postURL.
     */
    private var url: String? = null
    /**
     * Holds the last request data that was posted. createJsonAndLoadWebPage falls back to it when
     * given null, so a repeat call resends the same body; setParams can also replace it from
     * outside.
     */
    private var params: Map<String, Any?>? = null
    /**
     * The "data" query parameter of the latest aetscanner or aetprize deep link. It is echoed back
     * with scan codes and unlock results and is never cleared, so later posts repeat it.
     */
    private var deepLinkData: String? = null
    /**
     * True only while AETChromeClient shows a full-screen custom view; onWindowFocusChanged
     * reapplies the immersive flags only in that state.
     */
    private var fullscreen = false
    private lateinit var webPageModel: AETWebPageModel
    internal var basicAuthInfo: BasicAuthInformationModel? = null
    /**
     * Created together with the fragment, with this fragment as its LockScreenView; onDestroy
     * releases it and sets it to null.
     */
    private var lockPresenter: LockUnLockPresenter? = LockUnLockPresenterImpl(this)
    /**
     * Built in setupHttpClient and used only by postURL.
     */
    private  var httpClient: OkHttpClient? = null
    private  var webView: WebView? = null

    override fun onCreateView(inflater: LayoutInflater, @Nullable container: ViewGroup?, @Nullable savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_aet_sweeps, container, false)
    }

    /**
     * The order matters: initViews assigns webView, webPageModel and basicAuthInfo, which the
     * authenticator, setupWebView and loadWebPage all dereference.
     */
    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        setupHttpClient()
        setupWebView()
        loadWebPage()
    }

    override fun onResume() {
        // Forwards the fragment lifecycle to the WebView; it assumes onViewCreated has already
        // assigned webView.
        webView!!.onResume()
        super.onResume()
    }

    override fun onPause() {
        webView!!.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        val presenter = lockPresenter
        if (presenter != null) {
            presenter.onDestroy()
            lockPresenter = null
        }
        webView?.destroy()
        if (httpClient != null) {
            httpClient = null
        }
        super.onDestroy()
    }

    private fun initViews(view: View) {
        webView = view.findViewById(R.id.sweeps_web_view)
        bottomLayout = view.findViewById(R.id.sweeps_bottom_layout)
        // The host activity must be an AETSweepsActivity with a non-null webPageModel, otherwise
        // the cast or the !! throws.
        webPageModel = (context as AETSweepsActivity).webPageModel!!
        basicAuthInfo = webPageModel.basicAuthInformation
        view.findViewById<TextView>(R.id.sweeps_scan_button).setOnClickListener(this)
        val manualCodeButton = view.findViewById<TextView>(R.id.sweeps_manual_code_button)
        manualCodeButton.setOnClickListener(this)
        manualCodeButton.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        // Replaces line breaks with spaces so accessibility reads the label as one phrase, for
        // example "Enter\ncode" becomes "Enter code".
        manualCodeButton.contentDescription = manualCodeButton.text.toString().replace("\n", " ")
    }

    private fun loadWebPage() {
        val profile: CustomerProfile? = AccountDataSourceConnector.getInstance().getCachedCustomerProfile()
        val emailAddress: String?
        val zipCode: String?
        if (profile != null) {
            // Only the first email and the first address are used; an empty list or a missing
            // profile yields "".
            emailAddress = if (!ListUtils.isEmpty(profile.email)) {
                profile.email[0].emailAddress
            } else {
                ""
            }
            zipCode = if (!ListUtils.isEmpty(profile.address)) {
                getCustomerZipCode(profile.address[0])
            } else {
                ""
            }
        } else {
            zipCode = ""
            emailAddress = ""
        }
        val currentTime = AppCoreUtils.getCurrentTime("yyyy-MM-dd'T'HH:mm")
        val sendUserData = webPageModel.sendUserData
        val shouldUseHttpSignature = webPageModel.shouldUseHttpSignature
        // basicAuthInfo comes from the model in initViews and must be non-null here.
        url = basicAuthInfo!!.url
        val pageUrl = url
        if (emailAddress != null && zipCode != null && pageUrl != null) {
            cookieManager = CookieManager.getInstance()
            val cookie = cookieManager!!.getCookie(pageUrl)
            val requestData = ArrayMap<String, Any?>()
            if (webPageModel.param1 != null) {
                requestData["param1"] = webPageModel.param1
            }
            // User data is only posted when the web view has no session yet
            if (sendUserData && (cookie == null || cookie.isEmpty() || !doesCookieContainSession(cookie))) {
                requestData["email"] = emailAddress
                // With signing enabled and a timestamp available, the body also gets localDateTime
                // and a fixed version and is sent through OkHttp. Otherwise only email and zipcode
                // are sent, posted by the WebView itself.
                if (currentTime != null && shouldUseHttpSignature) {
                    requestData["localDateTime"] = currentTime
                    requestData["zipcode"] = zipCode
                    requestData["version"] = "9.4.0"
                    createJsonAndLoadWebPage(requestData, true)
                } else {
                    requestData["zipcode"] = zipCode
                    createJsonAndLoadWebPage(requestData, false)
                }
            } else {
                // When a session cookie exists, the page is simply loaded. The spinner started
                // here is stopped by hideLoader or the deletetoken branch of
                // handleRequestIntercept.
                AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
                webView!!.loadUrl(pageUrl)
            }
            // Hides the bottom bar and resets the WebView's bottom margin to 0.
            setBottomVisibilityAndResizeWebView(View.GONE)
        }
    }

    /**
     * Returns the zip code from the first detail of the address. It returns "" when the address is
     * null, has no details, or its first detail lacks addressLineDetail; it can still return null
     * if zipCode itself is null.
     */
    private fun getCustomerZipCode(address: CustomerAddress?): String? {
        if (address != null && !ListUtils.isEmpty(address.details)) {
            val detail: CustomerDetail? = address.details[0]
            if (detail != null && detail.addressLineDetail != null) {
                return detail.addressLineDetail.zipCode
            }
        }
        return ""
    }

    /**
     * The first ";"-separated part containing "sessionid=" decides the result. Example: "a=1;
     * sessionid=abc" gives true, while "a=1; sessionid=" gives false, which is exactly the value
     * the deletetoken branch writes.
     */
    private fun doesCookieContainSession(cookie: String?): Boolean {
        var containsSession = false
        if (cookie != null) {
            for (part in cookie.split(";")) {
                if (part.contains("sessionid=")) {
                    val trimmed = part.trim()
                    if (trimmed.substring(trimmed.indexOf("=") + 1).length > 0) {
                        containsSession = true
                    }
                    return containsSession
                }
            }
            return containsSession
        }
        return containsSession
    }

    private fun setupWebView() {
        // JavaScript is enabled. The web client gets this fragment so it can call back through the
        // companion functions, and the focus listener lets full-screen mode be restored.
        webView!!.settings.javaScriptEnabled = true
        webView!!.webViewClient = AETSweepsFragmentWebClient(this)
        webView!!.webChromeClient = AETChromeClient()
        webView!!.viewTreeObserver.addOnWindowFocusChangeListener(this)
    }

    /**
     * Reached through interceptRequest, possibly off the main thread, hence runOnUiThread.
     * settoken stores "sessionid=<id>" for the page URL and records that URL in the cache list.
     * deletetoken writes an empty sessionid, so the next loadWebPage posts user data again.
     */
    private fun handleRequestIntercept(url: String, sessionId: String?) {
        if (url.contains("settoken")) {
            val cookieValue = "sessionid=$sessionId"
            // With a null activity the settoken work is skipped silently, because of the safe
            // call.
            lifecycleActivity?.runOnUiThread {
                cookieManager!!.setCookie(this.url, cookieValue)
                updateUrlList(this.url)
                setBottomVisibilityAndResizeWebView(View.GONE)
            }
        } else if (url.contains("deletetoken") && lifecycleActivity != null) {
            lifecycleActivity!!.runOnUiThread {
                cookieManager!!.setCookie(this.url, "sessionid=")
                deleteUrlFromList(this.url)
                setBottomVisibilityAndResizeWebView(View.GONE)
                AppDialogUtilsExtended.stopAllActivityIndicators()
            }
        }
    }

    /**
     * Reads the cached list, adds the URL only when it is absent so there are no duplicates, then
     * writes the whole list back.
     */
    private fun updateUrlList(url: String?) {
        var urlList: MutableList<String?>? = DataSourceHelper.getLocalCacheManagerDataSource()
            .getList("AET_SWEEPS_URL_CACHE_KEY", ArrayList<String?>(), String::class.java)
        if (urlList == null) {
            urlList = ArrayList()
        }
        if (!urlList.contains(url)) {
            urlList.add(url)
        }
        saveUrlList(urlList)
    }

    private fun deleteUrlFromList(url: String?) {
        val urlList: MutableList<String?>? = DataSourceHelper.getLocalCacheManagerDataSource()
            .getList("AET_SWEEPS_URL_CACHE_KEY", ArrayList<String?>(), String::class.java)
        // Removes one matching entry; a URL that is not in the list leaves it unchanged before it
        // is saved.
        urlList?.remove(url)
        saveUrlList(urlList)
    }

    /**
     * The whole list is serialized with Gson into a string under the same key that getList reads.
     */
    private fun saveUrlList(urlList: List<String?>?) {
        val json = Gson().toJson(urlList)
        DataSourceHelper.getLocalCacheManagerDataSource().putString("AET_SWEEPS_URL_CACHE_KEY", json)
    }

    /**
     * Routes custom-scheme URLs. aetscanner opens the camera scanner with request 102. aetprize
     * unlocks an offer by keyword, and the outcome arrives at the LockScreenView callbacks. Any
     * other URL goes to DeepLinkRouter, started from the application context and therefore needing
     * FLAG_ACTIVITY_NEW_TASK. Nothing happens when there is no activity.
     */
    private fun handleScannerAndDeeplink(url: String) {
        val uri = Uri.parse(url)
        if (lifecycleActivity != null) {
            if (url.contains("mcdmobileapp://aetscanner")) {
                lifecycleActivity!!.runOnUiThread {
                    deepLinkData = uri.getQueryParameter("data")
                    val options = ActivityOptions.makeCustomAnimation(lifecycleActivity,
                        R.anim.slide_in_right, R.anim.slide_out_left)
                    startActivityForResult(Intent(lifecycleActivity, AETSweepsScanActivity::class.java), 102,
                        options.toBundle())
                }
            } else if (url.contains("mcdmobileapp://aetprize")) {
                val keyword = uri.getQueryParameter("keyword")
                deepLinkData = uri.getQueryParameter("data")
                // Runs on the calling thread, not through runOnUiThread; a missing keyword makes
                // the !! throw.
                AETOfferDataManager.getInstance().unlockOfferWithKeywordAndTag(keyword!!, lockPresenter!!, null)
            } else {
                lifecycleActivity!!.runOnUiThread {
                    val intent = Intent(context!!.applicationContext, DeepLinkRouter::class.java)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    intent.data = uri
                    context!!.startActivity(intent)
                }
            }
        }
    }

    /**
     * Posts {"success": bool} plus any saved deep-link data through postURL, since the flag is
     * true.
     */
    private fun returnOfferUnlockSuccessToWebpage(isSuccessful: Boolean) {
        val requestData = ArrayMap<String, Any?>()
        requestData["success"] = isSuccessful
        val data = deepLinkData
        if (data != null) {
            requestData["data"] = data
        }
        createJsonAndLoadWebPage(requestData, true)
    }

    /**
     * Visibility changes at once, but the margin is applied in a posted runnable so that
     * bottomLayout.height reflects the new layout. A visible bar gives the WebView a bottom margin
     * equal to the bar's height, while GONE gives 0. The guard skips the runnable if the fragment
     * was detached in the meantime.
     */
    private fun setBottomVisibilityAndResizeWebView(viewVisibility: Int) {
        bottomLayout.visibility = viewVisibility
        bottomLayout.post {
            if (lifecycleActivity != null && isAdded) {
                val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
                layoutParams.setMargins(0, 0, 0, if (viewVisibility != View.GONE) bottomLayout.height else 0)
                webView!!.layoutParams = layoutParams
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 101 is manual entry, whose code is posted without the length check. Request 102
        // is the camera scanner, whose codes are validated below.
        if (requestCode == 101 && resultCode == Activity.RESULT_OK) {
            val requestData = ArrayMap<String, Any?>()
            val linkData = deepLinkData
            if (linkData != null) {
                requestData["data"] = linkData
            }
            requestData["gameCode"] = data!!.getStringExtra("AET_SWEEPS_CODE")
            createJsonAndLoadWebPage(requestData, true)
        } else if (requestCode == 102 && resultCode == Activity.RESULT_OK) {
            // The scanner can hand off to manual entry; that launch uses no custom animation.
            if (data!!.getBooleanExtra("AET_SWEEPS_PRESS_MANUAL", false)) {
                startActivityForResult(Intent(lifecycleActivity, AETSweepsManualScanActivity::class.java), 101)
            } else if (data.getStringExtra("AET_SWEEPS_CODE") != null) {
                val code = data.getStringExtra("AET_SWEEPS_CODE")
                // Vibrates before validation, so valid and invalid scans both give the same haptic
                // feedback.
                AppCoreUtilsExtended.vibrate(100)
                if (checkIfCodeIsValid(code!!)) {
                    val requestData = ArrayMap<String, Any?>()
                    val linkData = deepLinkData
                    if (linkData != null) {
                        requestData["data"] = linkData
                    }
                    requestData["gameCode"] = code
                    createJsonAndLoadWebPage(requestData, true)
                } else {
                    // The dialog cannot be cancelled, and its only button reopens the scanner with
                    // request 102, so the user goes back into the scan loop.
                    val dialog = AlertDialog.Builder(lifecycleActivity).create()
                    dialog.setCancelable(false)
                    dialog.setTitle(getString(R.string.aet_sweeps_qr_scanner_error_alert_title))
                    dialog.setMessage(getString(R.string.aet_sweeps_qr_scanner_error_alert_message))
                    dialog.setButton(DialogInterface.BUTTON_POSITIVE,
                        getString(R.string.aet_sweeps_qr_scanner_error_alert_button_title)) { dialogInterface, _ ->
                        dialogInterface.dismiss()
                        // Reopen the scanner after an invalid code
                        val options = ActivityOptions.makeCustomAnimation(lifecycleActivity,
                            R.anim.slide_in_right, R.anim.slide_out_left)
                        startActivityForResult(Intent(lifecycleActivity, AETSweepsScanActivity::class.java), 102,
                            options.toBundle())
                    }
                    dialog.show()
                }
            }
        }
    }

    // A valid game code has exactly 12 letters or digits
    private fun checkIfCodeIsValid(code: String): Boolean {
        if (code.length != 12) {
            return false
        }
        // Example: "ABC123DEF456" passes, while "ABC-123-DEF4" has 12 characters but fails on '-'.
        // Character.isLetterOrDigit also accepts non-ASCII letters and digits.
        for (c in code.toCharArray()) {
            if (!Character.isLetterOrDigit(c)) {
                return false
            }
        }
        return true
    }

    /**
     * The flag picks the transport: true sends through postURL with OkHttp (signed when the model
     * asks for it), false makes the WebView post the bytes itself. Non-null requestData becomes
     * the new params, while null reuses the previous params. The spinner starts on both paths.
     */
    private fun createJsonAndLoadWebPage(requestData: ArrayMap<String, Any?>?, isFromErrorScenarioOrHttpSignature: Boolean) {
        var data: Map<String, Any?>? = requestData
        // A missing post URL becomes "", so the request goes to "" plus path.
        var postUrl = basicAuthInfo!!.postURL
        if (postUrl == null) {
            postUrl = ""
        }
        AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
        // Without new data the last posted data is sent again
        if (requestData != null) {
            params = requestData
        } else {
            data = params
        }
        val json = JSONObject()
        if (data != null) {
            try {
                for (key in data.keys) {
                    // A JSONException ends the loop, so keys after the failing one are left out of
                    // the body.
                    json.put(key, data[key])
                }
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
        if (isFromErrorScenarioOrHttpSignature) {
            postURL(postUrl, json.toString())
        } else {
            webView!!.postUrl(postUrl, json.toString().toByteArray())
        }
    }

    /**
     * OkHttp calls the authenticator on an authentication challenge. If the request already
     * carried this same credential it returns null and stops, so a rejected credential is tried
     * only once. A missing username or password sends an empty Authorization header.
     */
    private fun setupHttpClient() {
        httpClient = OkHttpClient.Builder()
            .authenticator { _, response ->
                val basicAuthUsername = basicAuthInfo!!.basicAuthUsername
                val basicAuthPassword = basicAuthInfo!!.basicAuthPassword
                val credential = if (basicAuthUsername != null && basicAuthPassword != null)
                    Credentials.basic(basicAuthUsername, basicAuthPassword) else ""
                if (credential == response.request().header("Authorization")) {
                    return@authenticator null
                }
                response.request().newBuilder().header("Authorization", credential).build()
            }.build()
    }

    private fun postURL(url: String, postData: String) {
        // The request goes to the post URL plus the path, for example base "B" and path "/p" give
        // "B/p", while the Origin header carries the base alone.
        val requestUrl = url + basicAuthInfo!!.path
        val builder: Request.Builder
        if (webPageModel.shouldUseHttpSignature) {
            // The signed branch also adds the digest and the signature; both are computed here on
            // the calling thread, and the key is read from disk each time.
            val digest = generateDigest(postData)
            val authorization = generateSignedAuthorization(postData)
            builder = Request.Builder().url(requestUrl).addHeader("Origin", url)
                .addHeader("User-Agent", webView!!.settings.userAgentString)
                .addHeader("Upgrade-Insecure-Requests", 1.toString())
                .addHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8")
                .addHeader("digest", digest).addHeader("authorization", authorization)
                .post(RequestBody.create(MediaType.parse("application/json"), postData))
        } else {
            builder = Request.Builder().url(requestUrl).addHeader("Origin", url)
                .addHeader("User-Agent", webView!!.settings.userAgentString)
                .addHeader("Upgrade-Insecure-Requests", 1.toString())
                .addHeader("Accept", "text/html,application/xhtml+xml,application/xml;q=0.9,image/webp,*/*;q=0.8")
                .post(RequestBody.create(MediaType.parse("application/json"), postData))
        }
        // Copies the WebView's cookies for the page URL, so a stored session id goes along with
        // the request.
        if (CookieManager.getInstance().getCookie(this.url) != null) {
            builder.addHeader("Cookie", CookieManager.getInstance().getCookie(this.url))
        }
        val request = builder.build()
        // The response is handled asynchronously by AETSweepsFragmentCallback, which gets this
        // fragment and the base URL.
        httpClient!!.newCall(request).enqueue(AETSweepsFragmentCallback(this, url))
    }

    /**
     * Base64 of the SHA-256 of the UTF-8 body; 32 hash bytes always give a 44-character string.
     * Below API 26 java.util.Base64 is not available, so the result is "", and
     * generateSignedAuthorization then returns "" as well.
     */
    fun generateDigest(postData: String): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return Base64.getEncoder().encodeToString(DigestUtils.sha256(postData.toByteArray(StandardCharsets.UTF_8)))
        }
        return ""
    }

    fun createSignedHeaders(): List<String> {
        val signedHeaders = ArrayList<String>()
        // These entries name what is signed: the two pseudo-headers plus the digest header that
        // generateSignedAuthorization supplies.
        signedHeaders.add("(request-target)")
        signedHeaders.add("(created)")
        signedHeaders.add("digest")
        return signedHeaders
    }

    /**
     * Copies the encrypted private key asset to a temporary file, decrypts it and reads it as a PEM key.
     */
    fun getPrivateKey(): Key? {
        try {
            // The encrypted asset is copied to this file under filesDir. The asset name comes from
            // configuration; a missing or non-string value throws out of this method, since only
            // the listed exceptions are caught.
            val path = "${requireContext().filesDir}/encryptedKey"
            val fileName = AppConfigurationManager.getConfiguration()
                .getValueForKey<Any?>("user_interface.sweepsWeb.privateKeyFileName") as String
            val input: InputStream = requireContext().assets.open(fileName)
            input.use {
                val output: OutputStream = FileOutputStream(path)
                output.use {
                    val buffer = ByteArray(1024)
                    while (true) {
                        val read = input.read(buffer)
                        // Copies in 1 KB chunks until read returns 0 or -1.
                        if (read <= 0) {
                            break
                        }
                        output.write(buffer, 0, read)
                    }
                }
            }
            // The AES key is 16 bytes: MD5 over the UTF-16LE bytes of a hashed fixed string, used
            // with AES/ECB/PKCS5Padding.
            val keySource = AppCoreUtils.md5(AppCoreUtils.sha256("com.ralnotra.superapp"))
            val keyBytes = MessageDigest.getInstance("md5").digest(keySource.toByteArray(StandardCharsets.UTF_16LE))
            val decrypted = ByteArrayOutputStream()
            val keySpec = SecretKeySpec(keyBytes, "AES")
            val cipher = Cipher.getInstance("AES/ECB/PKCS5Padding")
            cipher.init(Cipher.DECRYPT_MODE, keySpec)
            val encryptedInput = FileInputStream(path)
            encryptedInput.use {
                val cipherInput = CipherInputStream(encryptedInput, cipher)
                cipherInput.use {
                    // Reads the plaintext 8 bytes at a time; CipherInputStream strips the padding
                    // when the stream ends.
                    val block = ByteArray(8)
                    while (true) {
                        val read = cipherInput.read(block)
                        if (read == -1) {
                            break
                        }
                        decrypted.write(block, 0, read)
                    }
                }
            }
            // The temporary copy is deleted only on this success path; an exception earlier leaves
            // it in filesDir.
            val file = File(path)
            if (file.exists()) {
                if (file.delete()) {
                    println("file Deleted :$path")
                } else {
                    println("file not Deleted :$path")
                }
            }
            // The decrypted bytes are decoded with the platform charset and re-encoded before the
            // PEM parse.
            return PEM.readPrivateKey(ByteArrayInputStream(String(decrypted.toByteArray()).toByteArray()))
        } catch (e: InvalidKeySpecException) {
            e.printStackTrace()
            return null
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } catch (e: NoSuchPaddingException) {
            e.printStackTrace()
            return null
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
            return null
        } catch (e: InvalidKeyException) {
            e.printStackTrace()
            return null
        }
    }

    fun generateSignedAuthorization(postData: String): String {
        // Returns "" when the key or keyId is missing, when the digest is empty (below API 26), or
        // when signing throws an IOException; postURL still sends the header in those cases.
        val key = getPrivateKey()
        val keyId = AppConfigurationManager.getConfiguration().getValueForKey("user_interface.sweepsWeb.keyId") as String?
        val signedHeaders = createSignedHeaders()
        if (key != null && signedHeaders != null && keyId != null) {
            // The signature names "hs2019" with rsa-sha256 and covers the headers from
            // createSignedHeaders.
            val signer = Signer(key, Signature(keyId, "hs2019", "rsa-sha256", null, signedHeaders))
            val headers = HashMap<String, String>()
            val digest = generateDigest(postData)
            if (!digest.isEmpty() || digest == null) {
                headers["digest"] = digest
                try {
                    // Signs a POST to basicAuthInfo.path with the same digest that postURL puts in
                    // its header, so both values match for one body.
                    return signer.sign("POST", basicAuthInfo!!.path, headers).toString()
                } catch (e: IOException) {
                    e.printStackTrace()
                    return ""
                }
            }
        }
        return ""
    }

    override fun onClick(view: View) {
        val id = view.id
        // The scan button starts request 102 and the manual button starts request 101, both with a
        // slide animation; onActivityResult tells the two results apart by these codes.
        if (id == R.id.sweeps_scan_button) {
            val options = ActivityOptions.makeCustomAnimation(lifecycleActivity,
                R.anim.slide_in_right, R.anim.slide_out_left)
            startActivityForResult(Intent(lifecycleActivity, AETSweepsScanActivity::class.java), 102,
                options.toBundle())
        } else if (id == R.id.sweeps_manual_code_button) {
            val options = ActivityOptions.makeCustomAnimation(lifecycleActivity,
                R.anim.slide_in_right, R.anim.slide_out_left)
            startActivityForResult(Intent(lifecycleActivity, AETSweepsManualScanActivity::class.java), 101,
                options.toBundle())
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        // Immersive flags can be cleared when the window loses focus, for example when a dialog
        // shows; they are reapplied once focus returns during full screen.
        if (hasFocus && fullscreen) {
            hideStatusBar()
        }
    }

    private fun hideStatusBar() {
        lifecycleActivity?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN
                or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
    }

    override fun showLoader() {
        AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
    }

    override fun hideLoader() {
        AppDialogUtilsExtended.stopAllActivityIndicators()
    }

    override fun isNetworkAvailable(): Boolean {
        return AppCoreUtils.isNetworkAvailable()
    }

    override fun showNetworkError() {
        // To the page, a network error counts as a failed unlock.
        returnOfferUnlockSuccessToWebpage(false)
    }

    override fun unlockOfferSuccess(offerUnLocker: OfferUnLocker) {
        // The unlocker itself is not used; only success is reported.
        returnOfferUnlockSuccessToWebpage(true)
    }

    override fun unlockOfferFailure(exception: McDException) {
        // This error code is reported to the page as a success
        if (exception.errorCode != 30766) {
            returnOfferUnlockSuccessToWebpage(false)
        } else {
            returnOfferUnlockSuccessToWebpage(true)
        }
    }

    /**
     * Shows full screen web content (such as video) on top of the activity's decor view.
     */
    inner class AETChromeClient : WebChromeClient() {
        var customView: View? = null
        var customViewCallback: WebChromeClient.CustomViewCallback? = null
        /**
         * Decor view flags saved in onShowCustomView and restored in onHideCustomView.
         */
        var originalSystemUiVisibility = 0

        override fun onHideCustomView() {
            val hostActivity = lifecycleActivity
            // Removes the overlay, restores the saved flags and forces portrait rather than the
            // earlier orientation; customViewCallback must be set, since !! throws otherwise.
            if (hostActivity != null && hostActivity.window != null && hostActivity.window.decorView != null) {
                (hostActivity.window.decorView as FrameLayout).removeView(customView)
                customView = null
                fullscreen = false
                hostActivity.window.decorView.systemUiVisibility = originalSystemUiVisibility
                hostActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                customViewCallback!!.onCustomViewHidden()
                customViewCallback = null
            }
        }

        override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
            // If a custom view is already showing, a second request hides the current one and
            // returns without showing the new view.
            if (customView != null) {
                onHideCustomView()
                return
            }
            val hostActivity = lifecycleActivity
            if (hostActivity != null && hostActivity.window != null && hostActivity.window.decorView != null) {
                customView = view
                fullscreen = true
                originalSystemUiVisibility = hostActivity.window.decorView.systemUiVisibility
                // Forces landscape and lays the view over the whole decor view with immersive
                // flags; fullscreen = true lets focus changes reapply these flags.
                hostActivity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                customViewCallback = callback
                (hostActivity.window.decorView as FrameLayout)
                    .addView(customView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT))
                hostActivity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                        or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        or View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_FULLSCREEN
                        or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
            }
        }
    }

    /**
     * Static accessors that let the web client and callback classes reach this fragment's private
     * state and handlers.
     */
    companion object {
        @JvmStatic
        fun getWebView(fragment: AETSweepsFragment): WebView = fragment.webView!!

        @JvmStatic
        fun getWebPageModel(fragment: AETSweepsFragment): AETWebPageModel = fragment.webPageModel

        @JvmStatic
        fun setParams(fragment: AETSweepsFragment, params: Map<String, Any?>?) {
            fragment.params = params
        }

        @JvmStatic
        fun interceptRequest(fragment: AETSweepsFragment, url: String, sessionId: String?) =
            fragment.handleRequestIntercept(url, sessionId)

        @JvmStatic
        fun handleScannerDeeplink(fragment: AETSweepsFragment, url: String) = fragment.handleScannerAndDeeplink(url)

        @JvmStatic
        fun loadPageWithParams(fragment: AETSweepsFragment, requestData: ArrayMap<String, Any?>?, isFromErrorScenarioOrHttpSignature: Boolean) =
            fragment.createJsonAndLoadWebPage(requestData, isFromErrorScenarioOrHttpSignature)
    }
}

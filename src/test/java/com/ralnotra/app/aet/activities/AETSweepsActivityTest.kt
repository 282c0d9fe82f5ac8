/*
 * Tests the sweepstakes screen end to end. A local HTTP server plays the campaign's web page for
 * manual entry, and the SDK test backend serves the campaign for the link tests. Manual entry runs
 * from the sweeps screen to AETSweepsManualScanActivity and back as a result, then posts the code
 * to postURL and loads the reply in the web view. The scanner tests follow the page's scanner link
 * into AETSweepsScanActivity, feed its fragment a generated QR frame, and return the result to the
 * sweeps screen. openWinterSweeps and routed open the screen the way a link would, then wait for
 * its page.
 */
package com.ralnotra.app.aet.activities

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.R
import com.ralnotra.app.aet.fragments.AETSweepsScanFragment
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.sun.net.httpserver.HttpServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URL
import java.util.concurrent.ArrayBlockingQueue
import java.util.concurrent.TimeUnit

/** Sweeps: a code typed on the manual entry screen is posted to the campaign's web page, whose answer the screen shows. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class AETSweepsActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun manualEntrySubmitsTheCodeToTheWebPage() {
        SdkTestBackend.startSdk()
        // the campaign's web page, which takes the entries
        val posted = ArrayBlockingQueue<String>(1)
        // Port 0 lets the system pick a free loopback port; the actual port is read back from
        // site.address.
        val site = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // One handler serves every path. It records the request body and answers 200 with a fixed
        // HTML reply and its exact length.
        site.createContext("/") { exchange ->
            posted.offer(exchange.requestBody.readBytes().decodeToString())
            val reply = "<p>entered</p>".toByteArray()
            exchange.sendResponseHeaders(200, reply.size.toLong())
            exchange.responseBody.use { it.write(reply) }
        }
        site.start()
        // The finally block stops the server even when an assert fails.
        try {
            val page = "http://${site.address.hostString}:${site.address.port}"
            val app = RuntimeEnvironment.getApplication()
            // sweeps.json points url, postURL and path at the local server, so every address the
            // screen takes from this config leads to the handler.
            File(app.filesDir, "campaigns/summer/").apply { mkdirs() }.resolve("sweeps.json").writeText(
                """{"webpage":{"basicAuthInformation":{"url":"$page/play","postURL":"$page","path":"/entry"}}}""")

            val screen = DataSourceHelper.getActivityFactory().getActivityClass("AET_SWEEPS_ACTIVITY") as Class<out Activity>
            val sweeps = Robolectric.buildActivity(screen, Intent(app, screen).putExtra("campaign", "summer")).setup().get()
            // The manual code button starts the entry screen for a result, and the started intent
            // is taken from the shadow.
            sweeps.findViewById<TextView>(R.id.sweeps_manual_code_button).performClick()
            val started = shadowOf(sweeps).nextStartedActivityForResult
            assertEquals(AETSweepsManualScanActivity::class.java.name, started.intent.component!!.className)

            // The manual screen is built from the same intent the sweeps screen started, so it
            // gets whatever extras were passed.
            val manual = Robolectric.buildActivity(AETSweepsManualScanActivity::class.java, started.intent).setup().get()
            manual.findViewById<EditText>(R.id.sweeps_enter_code).setText("ab12cd34ef56")
            manual.findViewById<TextView>(R.id.sweeps_submit_button).performClick()
            // Submitting finishes the manual screen with RESULT_OK, and the code travels in its
            // result intent.
            assertTrue(manual.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(manual).resultCode)

            // The two activities were built separately, so the result is handed back to the sweeps
            // screen through the shadow's receiveResult.
            shadowOf(sweeps).receiveResult(started.intent, shadowOf(manual).resultCode, shadowOf(manual).resultIntent)
            shadowOf(Looper.getMainLooper()).idle()
            // The typed "ab12cd34ef56" arrives upper-cased as AB12CD34EF56 in a JSON body under
            // gameCode. poll waits up to 10 seconds because the post runs off the main thread.
            assertEquals("""{"gameCode":"AB12CD34EF56"}""", posted.poll(10, TimeUnit.SECONDS))
            // the page's answer is shown in the screen's web view
            val web = shadowOf(sweeps.findViewById<WebView>(R.id.sweeps_web_view))
            // The reply loads asynchronously, so the loop idles every 50 ms for up to 10 seconds
            // until loadDataWithBaseURL has been called.
            val deadline = System.currentTimeMillis() + 10_000
            while (web.lastLoadDataWithBaseURL == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(50)
                shadowOf(Looper.getMainLooper()).idle()
            }
            assertEquals("<p>entered</p>", web.lastLoadDataWithBaseURL.data)
            // the answer posting back to the entry address from an opaque origin is answered at once and the entry sent again
            val repost = object : WebResourceRequest {
                override fun getUrl() = Uri.parse(page)
                override fun isForMainFrame() = true
                override fun isRedirect() = false
                override fun hasGesture() = false
                override fun getMethod() = "POST"
                override fun getRequestHeaders() = mapOf("Origin" to "null")
            }
            // The client returns a text/html response straight away and sends the entry to the
            // server a second time, which the next poll takes.
            assertEquals("text/html", web.webViewClient.shouldInterceptRequest(sweeps.findViewById(R.id.sweeps_web_view), repost)!!.mimeType)
            assertEquals("""{"gameCode":"AB12CD34EF56"}""", posted.poll(10, TimeUnit.SECONDS))
        } finally {
            site.stop(0)
        }
    }

    @Test
    fun openedFromALinkTheScreenFetchesItsCampaignFromTheStandIn() {
        // The campaign isn't on disk, so the loaded URL is the backend's sweeps page path.
        val page = openWinterSweeps().second
        assertEquals(SdkTestBackend.server.baseUrl() + "/v1/aet/pages/sweeps", page)
    }

    /** The entry page's scanner link opens the scanner; the code it reads goes back to the page, which the stand-in answers with the code entered. */
    @Test
    fun aCodeReadByThePagesScannerIsEntered() {
        val (sweeps, page) = openWinterSweeps()
        aCodeReadByThePagesScannerIsEnteredAt(sweeps, page)
    }

    /** A scanner link from outside the entry page opens the sweepstakes screen, whose page asks for the scan: the code read there is entered. */
    @Test
    fun aCodeReadAfterAScannerLinkIsEntered() {
        val (sweeps, page) = openWinterSweeps("mcdmobileapp://aetscanner?campaign=winter-sweeps")
        assertEquals(AETSweepsActivity::class.java, sweeps.javaClass)
        aCodeReadByThePagesScannerIsEnteredAt(sweeps, page)
    }

    private fun aCodeReadByThePagesScannerIsEnteredAt(sweeps: Activity, page: String?) {
        val web = sweeps.findViewById<WebView>(R.id.sweeps_web_view)
        // Reads the page's HTML from its URL and takes the scanner link up to the next double
        // quote.
        val scannerLink = Regex("mcdmobileapp://aetscanner[^\"]*").find(URL(page).readText())!!.value
        // A true return means the screen handles the link itself instead of letting the web view
        // load it.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, scannerLink))
        shadowOf(Looper.getMainLooper()).idle()
        val started = shadowOf(sweeps).nextStartedActivityForResult
        val scanner = Robolectric.buildActivity(AETSweepsScanActivity::class.java, started.intent).setup().get()
        // The frame has one byte per pixel in row-major order: index it maps to column it % 300
        // and row it / 300, with dark modules as 0 and light as -1. For example, index 301 is
        // column 1, row 1.
        val qr = QRCodeWriter().encode("AB12CD34EF56", BarcodeFormat.QR_CODE, 300, 300)
        scanner.supportFragmentManager.fragments.filterIsInstance<AETSweepsScanFragment>().single()
            .onPreviewFrameLoaded(ByteArray(300 * 300) { if (qr[it % 300, it / 300]) 0 else -1 }, 300, 300)
        // A successful read finishes the scanner with its result.
        assertTrue(scanner.isFinishing)

        shadowOf(sweeps).receiveResult(started.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        // Reads the latest HTML loaded into the web view, or an empty string before anything has
        // loaded.
        val answer = { shadowOf(web).lastLoadDataWithBaseURL?.data.orEmpty() }
        val deadline = System.currentTimeMillis() + 20_000
        while (!answer().contains("Your code AB12CD34EF56 is entered.") && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The message argument prints the last loaded HTML when the check fails.
        assertTrue(answer(), answer().contains("Your code AB12CD34EF56 is entered."))
    }

    /** The sweepstakes screen opened from a link (through the router when [link] is given), its content fetched from the
     *  stand-in: the screen and the page it loaded. */
    private fun openWinterSweeps(link: String? = null): Pair<Activity, String?> {
        SdkTestBackend.startSdk()
        val app = RuntimeEnvironment.getApplication()
        val screen = DataSourceHelper.getActivityFactory().getActivityClass("AET_SWEEPS_ACTIVITY") as Class<out Activity>
        // When a link is given, the intent comes from the router. Otherwise the screen is opened
        // directly with the campaign and the deep-link flag.
        val opened = link?.let { routed(it) } ?: Intent(app, screen).putExtra("campaign", "winter-sweeps").putExtra("NAVIGATION_FROM_DEEPLINK", true)
        // The class comes from the intent's component, so the test builds whichever screen the
        // router picked.
        @Suppress("UNCHECKED_CAST")
        val sweeps = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<out Activity>, opened).setup().get()
        // the content is not on the device yet: the screen has the content service fetch it
        runTheContentServiceItStarted()

        // the campaign's entry page, which its pack names
        val page = { sweeps.findViewById<WebView>(R.id.sweeps_web_view)?.let { shadowOf(it).lastLoadedUrl } }
        // Waits up to 20 seconds for the web view to record a loaded URL. If the deadline passes
        // first, page() can still be null, and callers get that null as is.
        val deadline = System.currentTimeMillis() + 20_000
        while (page() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return sweeps to page()
    }

    /** The screen the router opens for [link]. */
    private fun routed(link: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        // The router receives an ACTION_VIEW intent with the link as its data, the form a link tap
        // delivers.
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link), app, DeepLinkRouter::class.java)).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        // The router may start its target after asynchronous work, so peekNextStartedActivity is
        // polled without consuming the intent; nextStartedActivity then takes it.
        while (shadowOf(router).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return shadowOf(router).nextStartedActivity
    }
}

/*
 * Runs the Monopoly scanner flow from end to end under Robolectric. A signed-in customer opens the
 * game from the More screen. The game web page's custom-scheme link then starts
 * MonopolyScanActivity for a result. A barcode is fed through a tracker built on the scanner's own
 * overlay, and the scanner's result intent is handed back so the page receives a JavaScript call.
 * Both activity controllers are kept in fields so that the @After hook can tear down whatever was
 * built and sign out.
 */
package com.ralnotra.offer.monopolygaming.scanner.activity

import android.Manifest
import android.app.Activity
import android.graphics.Point
import android.os.Looper
import android.util.SparseArray
import android.view.View
import com.google.android.gms.vision.Detector
import com.google.android.gms.vision.Frame
import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.barcode.Barcode
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.activity.MoreLandingActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.offer.R
import com.ralnotra.offer.monopolygaming.MonopolyLandingActivity
import com.ralnotra.offer.monopolygaming.scanner.tracker.BarcodeTrackerFactory
import com.ralnotra.offer.monopolygaming.scanner.ui.camera.CameraSourcePreview
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The game page's scan link opens the camera scanner; a code its barcode detector reports goes back to the page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class MonopolyScanActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /**
     * These are nullable fields so that signedOut can finish only the activities the test actually
     * got to build; a field stays null if the test failed before that point.
     */
    private var landing: ActivityController<MonopolyLandingActivity>? = null
    private var scanner: ActivityController<MonopolyScanActivity>? = null

    @After
    fun signedOut() {
        // Teardown runs in reverse order of creation, so the scanner goes before the landing page
        // that started it; the ?. chain skips a controller that was never built.
        scanner?.pause()?.stop()?.destroy()
        landing?.pause()?.stop()?.destroy()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // Clearing the session and the cached user data means other tests in the run begin signed
        // out.
        ClearCache.removeUserData(true)
    }

    @Test
    fun theGamesScanLinkOpensTheScannerAndAScannedCodeReachesThePage() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("game.scan@example.test", "Ada", "Lovelace")
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("game.scan@example.test")   // as the app's sign-in keeps the customer
        // setup() takes the More screen through create, start and resume, so launchMonopoly runs
        // against a resumed activity.
        val more = Robolectric.buildActivity(MoreLandingActivity::class.java).setup().get()
        // Under Robolectric this only records the started intent; the next line builds the landing
        // activity from that recorded intent.
        more.launchMonopoly()
        landing = Robolectric.buildActivity(MonopolyLandingActivity::class.java, shadowOf(more).nextStartedActivity).setup()
        // Idling the main looper lets work posted during setup run before the WEB_GAME fragment is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle()
        val game = landing!!.get()
        // If no fragment carries the WEB_GAME tag, the cast of null fails the test at this point.
        val page = game.supportFragmentManager.findFragmentByTag("WEB_GAME") as McDWebFragment

        // the page's "Scan a code" link
        shadowOf(page.webView).webViewClient.shouldOverrideUrlLoading(page.webView, "mcdmobileapp://gamingscanner")
        // Calling shouldOverrideUrlLoading directly stands for the tap; idling then runs whatever
        // the URL handling posted.
        shadowOf(Looper.getMainLooper()).idle()
        // This record also holds the request code, so the same started.intent is passed back to
        // receiveResult later to match it.
        val started = shadowOf(game).nextStartedActivityForResult
        assertEquals(MonopolyScanActivity::class.java.name, started.intent.component!!.className)

        // The camera permission is granted before the scanner is built, so its setup takes the
        // granted path: the denied view stays GONE and a camera source exists.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        scanner = Robolectric.buildActivity(MonopolyScanActivity::class.java, started.intent).setup()
        val scan = scanner!!.get()
        assertTrue(scan.findViewById<View>(R.id.cameraPreview) is CameraSourcePreview)
        assertEquals(View.GONE, scan.findViewById<View>(R.id.denied_permissions_view).visibility)
        assertNotNull(scan.cameraSource)

        // a QR code found in a camera frame, as the barcode detector hands it to the processor the scanner gave it
        val barcode = Barcode().apply {
            // The raw value is lower case while the page must get 'G7K2P9', so the value is
            // upper-cased somewhere between detection and the script call.
            rawValue = "g7k2p9"
            // These four corners form a square from (10,10) to (90,90), which gives the barcode a
            // non-empty bounding box.
            cornerPoints = arrayOf(Point(10, 10), Point(90, 10), Point(90, 90), Point(10, 90))
        }
        // The factory takes scan.graphicOverlay and scan itself, so the tracker created for the
        // barcode under key 0 reports to this activity. The final true marks the detector as
        // operational.
        MultiProcessor.Builder(BarcodeTrackerFactory(scan.graphicOverlay, scan)).build()
            .receiveDetections(Detector.Detections(SparseArray<Barcode>().apply { put(0, barcode) }, Frame.Metadata(), true))
        // There is no idling before this check, so the detection alone must set the result and
        // finish the scanner synchronously.
        assertTrue(scan.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(scan).resultCode)

        // This delivers the scanner's result intent to the landing page, the way onActivityResult
        // would receive it for the request started earlier.
        shadowOf(game).receiveResult(started.intent, Activity.RESULT_OK, shadowOf(scan).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
        // lastEvaluatedJavascript holds only the latest evaluated script, so this checks that the
        // scan result was the last script the page ran.
        assertEquals("showScanResult('G7K2P9');", shadowOf(page.webView).lastEvaluatedJavascript)
    }
}

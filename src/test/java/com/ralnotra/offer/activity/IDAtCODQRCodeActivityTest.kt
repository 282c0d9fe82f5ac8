/*
 * Drives the More screen's code row end to end under Robolectric. The test starts the SDK, signs
 * in, grants location and sets store 1001 as the current restaurant. It then checks that
 * launchArchPass(false) starts IDAtCODQRCodeActivity, and that the screen built from that intent
 * shows the earn title, a non-empty code and a QR picture. The backend is touched once for the
 * class, and cleanUp clears the permission and restaurant after each test.
 */
package com.ralnotra.offer.activity

import android.Manifest
import android.os.Looper
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.activity.MoreLandingActivity
import com.ralnotra.offer.R
import com.ralnotra.offer.fragment.IDAtCODQRCodeFragment
import com.ralnotra.order.util.StoreHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The customer's code for the counter (ID at COD, earn state), as the More screen's code row opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class IDAtCODQRCodeActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            // Only reading the property matters here; its value is discarded.
            SdkTestBackend.server
        }
    }

    /** The location permission and the current restaurant go, as the neighbours' tests leave them. */
    @After
    fun cleanUp() {
        // Reverses the grant made inside the test.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Passing null clears the restaurant the test sets.
        StoreHelper.setCurrentRestaurant(null)
    }

    /** At a phone's size the code's digits and its QR picture are shown. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theCodeRowOpensTheScreenWithTheCustomersIdentificationCode() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("ada.counter@example.test", "Ada", "Lovelace")
        // the customer at the restaurant: location on, the restaurant chosen
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // blockingGet keeps the test sequential, and [0] throws if no restaurant comes back for
        // store 1001.
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001), "NSN", null).blockingGet()[0])
        val more = Robolectric.buildActivity(MoreLandingActivity::class.java).setup().get()
        // Drains every launch made during setup so that the next read returns only what
        // launchArchPass starts; the empty loop ends at the first null.
        while (shadowOf(more).nextStartedActivity != null) { }
        more.launchArchPass(false)
        // If nothing was started, opened is null and the next line throws.
        val opened = shadowOf(more).nextStartedActivity
        assertEquals(IDAtCODQRCodeActivity::class.java.name, opened.component!!.className)

        // Building from the captured intent hands the screen the extras the More screen sent.
        val screen = Robolectric.buildActivity(IDAtCODQRCodeActivity::class.java, opened).setup()
        val activity = screen.get()
        assertEquals(activity.getString(R.string.idatcod_earn_title), activity.findViewById<TextView>(R.id.idatcod_title).text.toString())
        // single() throws unless exactly one code fragment is attached.
        val section = activity.supportFragmentManager.fragments.filterIsInstance<IDAtCODQRCodeFragment>().single().getBinding().earnScanCodeSection
        val code = section.voiceCodeSection.redeemScanCode
        val image = section.headerIcon
        // Polls every 20 ms, idling the main looper so posted work runs, until both the code and
        // the picture appear or 10 seconds pass; the asserts below then decide.
        val deadline = System.currentTimeMillis() + 10_000
        while ((code.text.isNullOrEmpty() || image.drawable == null) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(code.text.isNullOrEmpty())
        assertNotNull(image.drawable)
        // Runs anything posted by the last update before the readability check.
        shadowOf(Looper.getMainLooper()).idle()
        ReadableViews.assertReadable(code, image)
        assertFalse(activity.isFinishing)
        // Ends the screen's lifecycle within the test.
        screen.pause().stop().destroy()
    }
}

package com.ralnotra.mcdcoreapp.common.activity

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.loyalty.dashboard.activity.DealsLoyaltyDashboardActivity
import com.ralnotra.mcdcoreapp.common.util.DeepLinkUtility
import com.ralnotra.offer.activity.DealsActivity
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

/** A link of the routing file (assets/dlinkrouting.json) or of the app opens its screen through the router. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class DeepLinkRouterTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun theDealsLinkOpensTheDealsScreen() {
        val next = route("mcdmobileapp://deals")
        assertEquals(DealsActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false))
    }

    @Test
    fun aDealsDetailsLinkOpensTheDealsScreenOnItsOffer() {
        val next = route("mcdmobileapp://deal/dealDetails?offerPropID=7")
        assertEquals(DealsActivity::class.java.name, next.component!!.className)
        assertEquals("7", next.getStringExtra("offerPropID"))
    }

    @Test
    fun theLoyaltyDashboardLinkOpensTheDashboard() {
        assertEquals(DealsLoyaltyDashboardActivity::class.java.name, route("mcdmobileapp://loyaltyDashboard").component!!.className)
    }

    @Test
    fun theEnrollmentLinkOpensHomeWithTheLink() {
        val next = route("mcdmobileapp://loyaltyEnrollment")
        assertEquals(HomeDashboardActivity::class.java.name, next.component!!.className)
        assertTrue(DeepLinkUtility.isLoyaltyEnrollmentDeeplink(next.data.toString()))
    }

    /** Opens [uri] through the router as a link tap does; the screen it starts (the router closes). */
    private fun route(uri: String): Intent {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(uri), app, DeepLinkRouter::class.java)
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, link).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (shadowOf(router).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        assertTrue(router.isFinishing)
        return shadowOf(router).nextStartedActivity
    }
}

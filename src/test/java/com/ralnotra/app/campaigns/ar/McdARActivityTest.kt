/*
 * A Robolectric test that opens the summer campaign through the router, sends it to its AR screen
 * with a page built by hand, and runs that screen on a device reporting OpenGL ES 3.0 but having
 * no AR runtime. The AR screen is expected to finish by itself and return the page's fallback link
 * as its result. The same waitUntil polling as the other tests drives the asynchronous steps.
 */
package com.ralnotra.app.campaigns.ar

import android.app.Activity
import android.app.ActivityManager
import android.content.Intent
import android.content.pm.ConfigurationInfo
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.activities.CampaignActivity
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.app.campaigns.ar.model.ARObjInfo
import com.ralnotra.app.campaigns.data.AROptions
import com.ralnotra.app.campaigns.data.CampaignPage
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A campaign's AR page opens the AR screen, which on a device without AR hands the fallback page back to the campaign. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class McdARActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun theArPageFallsBackWithoutArSupport() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        // OpenGL ES 3.0, so the AR runtime's own availability check decides
        val gl = ConfigurationInfo()
        gl.reqGlEsVersion = 0x30000
        // The shadowed ActivityManager reports this configuration to any code that asks for the
        // device's GL version.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setDeviceConfigurationInfo(gl)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mcdmobileapp://campaign/summer"), app, DeepLinkRouter::class.java)
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, link).setup().get()
        // The router starts the campaign asynchronously, so its started intent is awaited before
        // it is taken.
        waitUntil { shadowOf(router).peekNextStartedActivity() != null }
        val campaign = Robolectric.buildActivity(CampaignActivity::class.java, shadowOf(router).nextStartedActivity).setup()

        val page = CampaignPage()
        page.pageName = "hunt"
        // The fallback link set here is the value the AR screen has to hand back in its result.
        page.arOptions = AROptions().apply { fallbackARPage = "mcdmobileapp://campaign/summer/start" }
        val arguments = Bundle()
        arguments.putSerializable("GET_AR_OBJECT", ARObjInfo("7", "burger", "30"))
        campaign.get().navigateToARScreen(campaign.get(), page, arguments)
        // Started for a result, so whatever the AR screen returns is meant for the campaign.
        val started = shadowOf(campaign.get()).nextStartedActivityForResult
        assertEquals(McdARActivity::class.java.name, started.intent.component!!.className)

        val ar = Robolectric.buildActivity(McdARActivity::class.java, started.intent)
        // Set before setup, so the campaign is the screen's caller from its first lifecycle call
        // on.
        shadowOf(ar.get()).setCallingActivity(campaign.get().componentName)
        ar.setup()
        // no AR runtime here: the screen closes and returns the fallback page to the campaign
        waitUntil { ar.get().isFinishing }
        // The result is read from the shadow, which keeps it after the screen finishes.
        assertEquals(Activity.RESULT_OK, shadowOf(ar.get()).resultCode)
        assertEquals("mcdmobileapp://campaign/summer/start", shadowOf(ar.get()).resultIntent.getStringExtra("DEEP_LINK_URL"))
        // The AR screen is torn down before the campaign that started it.
        ar.pause().stop().destroy()
        campaign.pause().stop().destroy()
    }

    /**
     * Polls every 20 ms for up to 20 s, idling the main looper each pass, and fails if the
     * condition is still false at the end.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}

package com.ralnotra.homedashboard.fragment

import android.os.Looper
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The home's hero card: from the hero feed the configuration names; with no other hero that applies, the feed's evergreen hero. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class HomeHeroFragmentTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun theHomeShowsTheFeedsEvergreenHero() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        SdkTestBackend.startSdk()
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        while (home.findViewById<TextView>(R.id.header)?.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        assertEquals("Breakfast all day", home.findViewById<TextView>(R.id.header).text.toString())
        assertEquals("Hot breakfasts from opening to closing", home.findViewById<TextView>(R.id.sub_header).text.toString())
    }
}

package com.ralnotra.loyalty.dashboard.activity

import android.content.Intent
import android.os.Looper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.util.PunchCardHelper
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.MoreLandingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The retired punch card's learn-more screen, opened from the punch card's link; "Got it" closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class PunchcardSunsetLearnMoreActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun theLearnMoreLinkOpensTheScreenAndGotItClosesIt() {
        SdkTestBackend.startSdk()
        AnalyticsHelper.getOrInitInstance()
        val from = Robolectric.buildActivity(MoreLandingActivity::class.java).get()
        PunchCardHelper.onLearnMoreClick(from)
        val started: Intent = shadowOf(from).nextStartedActivity
        assertEquals(PunchcardSunsetLearnMoreActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(PunchcardSunsetLearnMoreActivity::class.java, started).setup()
        val activity = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<android.view.View>(R.id.btn_got_it).performClick()
        assertTrue(activity.isFinishing)
        screen.pause().stop().destroy()
    }
}

/*
 * Checks the learn-more screen of the retired punch card from end to end. open() starts from the
 * More landing screen and clicks the link span in the punch card subtitle. It then follows the
 * started intent into the learn-more activity and checks that its four texts are non-blank, have a
 * size and do not overlap. Each test then presses Got it. With the new-layout configuration key
 * set, the button also starts the loyalty dashboard. The key is removed after each test, so the
 * next test gets the default layout.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.util.PunchCardHelper
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.MoreLandingActivity
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The retired punch card's learn-more screen, opened from the punch card subtitle's link, shows its words apart; "Got it" closes it (the new layout's opens the rewards). */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class PunchcardSunsetLearnMoreActivityTest {

    /**
     * Reads the backend once before the tests of this class, ahead of any startSdk call.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun restore() {
        // Removed after every test, including one that never set it, so the default layout holds
        // for whatever runs next.
        AppConfigurationManager.getConfiguration().removeKey("loyalty.showNewLearnMoreScreen")
    }

    private fun open(): ActivityController<PunchcardSunsetLearnMoreActivity> {
        SdkTestBackend.startSdk()
        AnalyticsHelper.getOrInitInstance()
        // get() without setup: the activity only serves as a context and as the place the started
        // intent is read from.
        val from = Robolectric.buildActivity(MoreLandingActivity::class.java).get()
        // the punch card's subtitle links its words after the first period to the screen
        val subtitle = PunchCardHelper.getPunchCardSubTitle(from)
        // single() fails if the subtitle has no clickable span or more than one.
        val link = subtitle.getSpans(0, subtitle.length, ClickableSpan::class.java).single()
        assertEquals("Learn more", subtitle.subSequence(subtitle.getSpanStart(link), subtitle.getSpanEnd(link)).toString())
        // onClick is called directly with a throwaway view; only the activity it starts is
        // checked.
        link.onClick(View(from))
        val started: Intent = shadowOf(from).nextStartedActivity
        assertEquals(PunchcardSunsetLearnMoreActivity::class.java.name, started.component!!.className)
        val screen = Robolectric.buildActivity(PunchcardSunsetLearnMoreActivity::class.java, started).setup()
        val activity = screen.get()
        shadowOf(Looper.getMainLooper()).idle()
        val words = listOf(R.id.amount_text, R.id.subheading1, R.id.subheading2, R.id.btn_got_it).map { activity.findViewById<TextView>(it) }
        assertTrue(words.all { it.text.isNotBlank() })
        // Each view's screen rectangle is its location plus its width and height. For example, a
        // 100 by 40 view at (10, 200) becomes Rect(10, 200, 110, 240).
        val boxes = words.map { view -> IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) } }
        // A rectangle is empty when its width or height is zero, which is what a view that was
        // never given a size would show.
        assertTrue(boxes.none { it.isEmpty })
        // Each view is compared only with those after it, so every pair is checked once; four
        // views give six checks.
        boxes.forEachIndexed { i, box -> boxes.drop(i + 1).forEach { assertFalse(Rect.intersects(box, it)) } }
        return screen
    }

    @Test
    fun theLearnMoreLinkOpensTheScreenAndGotItClosesIt() {
        val screen = open()
        val activity = screen.get()
        // Default layout: Got it only finishes the screen.
        activity.findViewById<View>(R.id.btn_got_it).performClick()
        assertTrue(activity.isFinishing)
        screen.pause().stop().destroy()
    }

    @Test
    fun theNewLayoutsGotItOpensTheRewards() {
        AppConfigurationManager.getConfiguration().setConfiguration("""{"loyalty": {"showNewLearnMoreScreen": true}}""")
        val screen = open()
        val activity = screen.get()
        activity.findViewById<View>(R.id.btn_got_it).performClick()
        // With the switch on, the first activity started must be the deals and loyalty dashboard,
        // and the screen must still finish.
        assertEquals(DealsLoyaltyDashboardActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertTrue(activity.isFinishing)
        screen.pause().stop().destroy()
    }
}

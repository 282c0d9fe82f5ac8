/*
 * Robolectric tests that drive the bonus book's list screen and its details screen against the
 * test backend started by the class hook. Each test builds its activities from a controller, polls
 * the main looper until the data fetched in the background has reached the views, then checks the
 * intent the screen started from a tap. Firebase is set up before each test only when no app
 * exists yet, and every controller is torn down at the end of its test.
 */
package com.ralnotra.app.bonus.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.R
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The bonus book lists the coupons of the coupons file the backend serves (titles from its metadata); a tapped coupon opens its details page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class BonusDealListActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            // Reading the server property is all this hook does; the value is discarded, so any
            // start-up happens as a side effect of that access, once before the class's tests.
            SdkTestBackend.server
        }
    }

    @Before
    fun firebase() {
        val app = RuntimeEnvironment.getApplication()
        // A second default FirebaseApp cannot be initialised, so this runs only while the
        // application has none; later tests reuse the first one.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
    }

    @Test
    fun theListShowsTheCouponsAndATapOpensTheCoupon() {
        val screen = Robolectric.buildActivity(BonusDealListActivity::class.java).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.bonus_deal_list)
        // The list fills after the coupons arrive, so the first title is awaited before anything
        // else is checked.
        waitUntil { texts(list).contains("Large coffee half price") }
        assertEquals(true, texts(list).containsAll(listOf("Two cheeseburgers for one", "Small fries free with any drink")))
        // the coupon whose validity starts later shows when it starts
        val later = list.findViewWithTag<View>(103)
        assertEquals(View.VISIBLE, later.findViewById<View>(R.id.validOverlay).visibility)
        assertEquals("Valid from", later.findViewById<TextView>(R.id.validDateLabel).text.toString())

        // Tapping coupon 102 should open the details pager on that coupon, which is the second of
        // the three.
        list.findViewWithTag<View>(102).performClick()
        // nextStartedActivity takes the intent off the shadow's queue, so a second call would not
        // return it again.
        val opened = shadowOf(screen.get()).nextStartedActivity
        assertEquals(BonusDealDetailsActivity::class.java.name, opened.component!!.className)
        // The details screen is built from the very intent the list started, so it gets the same
        // extras.
        val details = Robolectric.buildActivity(BonusDealDetailsActivity::class.java, opened).setup()
        val pager = details.get().findViewById<ViewPager>(R.id.bonus_deal_pager)
        waitUntil { pager.adapter!!.count == 3 }
        // The current item is zero-based: item 1 of a 3-page adapter is shown as "2/3" by the
        // indicator.
        assertEquals(1, pager.currentItem)
        assertEquals("2/3", details.get().findViewById<TextView>(R.id.bonus_deal_page_indicator).text.toString())
        details.pause().stop().destroy()
        screen.pause().stop().destroy()
    }

    @Test
    fun aCouponWithAnOrderOptionOrdersThroughItsLink() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent for coupon 101 opens the details screen directly, without going
        // through the list.
        val details = Robolectric.buildActivity(BonusDealDetailsActivity::class.java,
            BonusDealDetailsActivity.getLaunchIntent(app, 101)).setup()
        val pager = details.get().findViewById<ViewPager>(R.id.bonus_deal_pager)
        // the page binds again once the metadata (the coupon's order options) is read
        waitUntil { pager.findViewWithTag<View>(101)?.findViewById<View>(R.id.mobile_order_button)?.visibility == View.VISIBLE }
        // the next coupon has no order option
        assertEquals(View.GONE, pager.findViewWithTag<View>(102).findViewById<View>(R.id.mobile_order_button).visibility)

        pager.findViewWithTag<View>(101).findViewById<View>(R.id.mobile_order_button).performClick()
        val opened = shadowOf(details.get()).nextStartedActivity
        // The order button hands its link to the deep link router rather than opening the menu
        // itself.
        assertEquals(DeepLinkRouter::class.java.name, opened.component!!.className)
        assertEquals("mcdmobileapp://menu", opened.data.toString())
        details.pause().stop().destroy()
    }

    /**
     * Collects the text of every TextView under the view, depth first in child order; TextView
     * subclasses count too, and other views add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls every 20 ms for up to 20 s, idling the main looper on each pass so posted callbacks
     * run; the condition is checked once more at the end, so a timeout fails the test.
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

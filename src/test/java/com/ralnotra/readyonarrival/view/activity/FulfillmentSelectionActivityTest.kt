/*
 * Follows ready-on-arrival's pod change after a refused switch, across three screens. It starts
 * from a held order made by OrderConfirmationActivityTest.holdOrder, opens the cancellation screen
 * with an error type, builds the fulfillment selection screen that screen starts, and expects the
 * confirmation screen after it. These screens share state through cache keys, flags in
 * AppCoreUtils and OrderHelperExtended, StoreHelper's current restaurant and CartViewModel's
 * checked-out order. The test seeds that state before building the cancellation screen, and
 * forgetOrder resets it after each test.
 */
package com.ralnotra.readyonarrival.view.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Ready on arrival: after a refused pod switch the customer moves the held order to another pod of the restaurant. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class FulfillmentSelectionActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun forgetOrder() {
        val orders = OrderDataSourceConnector()
        // There may be no order left to cancel; runCatching ignores a failure so that the rest of
        // the resets still run.
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        CartViewModel.getInstance().checkedOutOrder = null
        StoreHelper.setCurrentRestaurant(null)
        OrderHelperExtended.setPendingOrderForROA(false)
        AppCoreUtils.setROAOrderCompletionStatus(false)
        AppCoreUtils.setPostCheckoutPodChanged(false)
        AppCoreUtils.removeDTtoOtherPodChangedStatus()
        // These are the cache keys the test and the screens write; removing them keeps a later
        // test from seeing this run's pods.
        for (key in listOf("previous_selected_pod", "pod_switch_failed_pod_value_list", "ROA_CHANGE_FULFILLMENT_ERROR")) {
            DataSourceHelper.getLocalCacheManagerDataSource().remove(key)
        }
    }

    @Test
    fun theHeldOrderMovesToThePodChosenAfterARefusedSwitch() {
        // The returned order's number is compared with the checked-out order at the end, to show
        // the same order was moved.
        val order = OrderConfirmationActivityTest.holdOrder("ida.pods@example.test")
        OrderHelperExtended.setPendingOrderForROA(true)
        StoreHelper.setCurrentRestaurant(RestaurantDataSourceImpl().getRestaurant(1003).blockingGet())
        // the order waits at the drive-thru, and the switch from it was refused: the pod is closed (error type 5)
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("previous_selected_pod", 1)
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_ROA_DT_TO_OTHER_POD_SWITCH", true)
        val cancellation = Robolectric.buildActivity(OrderCancellationActivity::class.java,
            Intent().putExtra("ERROR_TYPE", "5")).setup().get()
        // Drains every intent started while the screen was set up, so the read after the click
        // gets only the one the button starts.
        while (shadowOf(cancellation).nextStartedActivity != null) { }
        cancellation.findViewById<View>(R.id.activity_order_cancellation_btn_got_it).performClick()
        val opened = shadowOf(cancellation).nextStartedActivity
        assertEquals(FulfillmentSelectionActivity::class.java.name, opened.component!!.className)

        // Building the screen from the recorded intent passes on whatever extras the cancellation
        // screen put in it.
        val screen = Robolectric.buildActivity(FulfillmentSelectionActivity::class.java, opened).setup().get()
        val pods = firstList(screen.window.decorView)!!
        waitUntil { pods.adapter?.itemCount == 2 }
        // The list needs a measure and a layout before getChildAt returns its rows.
        pods.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        pods.layout(0, 0, 1080, 1920)
        // the drive-thru the switch failed for is shown as failed; curbside can be chosen
        assertEquals(View.VISIBLE, pods.getChildAt(0).findViewById<View>(R.id.linearlayout_error_pod).visibility)
        val next = screen.findViewById<View>(R.id.tv_continue_pod_selection)
        assertEquals(View.GONE, next.visibility)
        // a tap within 1.8 s of the clock's start counts as a repeat
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The second row is curbside; waiting 2 s beforehand keeps the click from being dropped as
        // a repeat.
        pods.getChildAt(1).performClick()
        // the binding redraws on the next frame
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        assertEquals(View.VISIBLE, next.visibility)

        // Drains again, so the wait below sees only the activity started by the continue button.
        while (shadowOf(screen).nextStartedActivity != null) { }
        next.performClick()
        // the stand-in moves the order to curbside and releases it; the confirmation screen follows
        waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
        assertEquals(OrderConfirmationActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
        assertEquals("Released", CartViewModel.getInstance().checkedOutOrder.orderStatus)
        assertEquals(order.orderNumber, CartViewModel.getInstance().checkedOutOrder.orderNumber)
        // The saved pod changes from the 1 seeded above to 4 once the move succeeds.
        assertEquals(4, DataSourceHelper.getLocalCacheManagerDataSource().getInt("previous_selected_pod", -1))
        // The list of pods whose switch failed is emptied after the successful move.
        assertEquals(true, AppCoreUtils.getFailedPodSWitchPodNumberList().isEmpty())
    }

    /**
     * Searches depth-first in child order and returns the first RecyclerView found, or null; the
     * caller's !! then fails the test.
     */
    private fun firstList(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                firstList(view.getChildAt(i))?.let { return it }
            }
        }
        return null
    }

    /**
     * Like the other waits, but polls every 20 ms for up to 10 s, idling the main looper between
     * checks.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Re-checks after the loop, so a timeout fails here rather than later at a less clear
        // point.
        assertEquals(true, condition())
    }
}

/*
 * Drives the cancellation screen of a held order through Robolectric once the order's release is
 * refused. The shared holdOrder helper places and holds an order, and a confirmation activity is
 * built. The order module's release-error handler is then given an exception carrying a refusal
 * code, and the cancellation activity is built from the intent that handler starts. The first test
 * checks that the stored order is dropped, that the screen's views are laid out apart and that its
 * button leads home. The second test checks that pressing back, with the device located at the
 * restaurant, reopens the confirmation. Both tests change process-wide state (the cart singleton,
 * local cache keys, location permission and provider), so each restores that state in finally.
 */
package com.ralnotra.readyonarrival.view.activity

import android.Manifest
import android.graphics.Rect
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** A held order the restaurant can't take on arrival is cancelled: the screen says so in words apart, and the home screen too. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderCancellationActivityTest {

    /**
     * The body only reads SdkTestBackend.server and discards the value. JUnit runs it once for the
     * class, before any test.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun anOrderTheRestaurantRefusesIsCancelled() {
        OrderConfirmationActivityTest.holdOrder("ida.cancelled@example.test")
        // The pending-order flag is set here so the flow sees a pending order; finally sets it
        // back to false, because the flag outlives this test.
        OrderHelperExtended.setPendingOrderForROA(true)
        // Status 1 is checked before the refusal so that the later drop to 0 can only come from
        // the cancellation flow.
        assertEquals(1, OrderDataSourceConnector().getCheckedOutOrder().blockingGet().status)
        try {
            val confirmation = Robolectric.buildActivity(OrderConfirmationActivity::class.java).setup().get()
            // the release is refused for a restaurant error (30201): the app opens the cancellation for it
            DataSourceHelper.getOrderModuleInteractor().handleROACancellationReleaseErrorResponse(confirmation, McDException(30201))
            // nextStartedActivity pops the oldest queued started intent, so the first start after
            // the handler must be the cancellation screen.
            val opened = shadowOf(confirmation).nextStartedActivity
            assertEquals(OrderCancellationActivity::class.java.name, opened.component!!.className)
            // The screen is built from the very intent the handler started, so it gets the same
            // extras the app would pass.
            val screen = Robolectric.buildActivity(OrderCancellationActivity::class.java, opened).setup().get()
            // the app forgets the order (status 0: no order held)
            waitUntil { OrderDataSourceConnector().getCheckedOutOrder().blockingGet().status == 0 }

            val words = listOf(R.id.activity_order_cancellation_tv_header, R.id.activity_order_cancellation_tv_description,
                R.id.activity_order_cancellation_btn_got_it).map { screen.findViewById<TextView>(it) }
            assertTrue(words.all { it.text.isNotBlank() })
            // Each box is built from the on-screen origin and the view's size. For example, a view
            // at (10, 20) that is 100 by 40 gives Rect(10, 20, 110, 60).
            val boxes = (words + screen.findViewById<View>(R.id.activity_order_cancellation_iv)).map { view ->
                IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) } }
            // A box is empty when its width or height is zero, so a view that was never laid out
            // fails here.
            assertTrue(boxes.none { it.isEmpty })
            // Each box is compared only with those after it, so every pair is checked once: the
            // four views give six checks. Rect.intersects uses strict comparisons, so (0,0,100,50)
            // and (0,50,100,90) share an edge and pass.
            boxes.forEachIndexed { i, box -> boxes.drop(i + 1).forEach { assertFalse(Rect.intersects(box, it)) } }

            // The started-intent queue is drained so that the intent read after the click is the
            // one the click caused.
            while (shadowOf(screen).nextStartedActivity != null) { }
            screen.findViewById<View>(R.id.activity_order_cancellation_btn_got_it).performClick()
            assertEquals(HomeDashboardActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
            // home is told of the cancellation, and no longer tracks the order
            assertEquals(true, OrderHelper.isROAOrderCancelled())
            assertEquals(false, HomeDashboardHelper.isOrderPendingForROAFlow())
        } finally {
            // The cart singleton and the flags live as long as the JVM, so they are reset even
            // when an assertion above fails.
            CartViewModel.getInstance().checkedOutOrder = null
            OrderHelperExtended.setPendingOrderForROA(false)
            OrderHelperExtended.setOrderCancellationForROA(false)
            DataSourceHelper.getLocalCacheManagerDataSource().remove("previous_selected_pod")
            DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_LAST_ORDER_TIME")
        }
    }

    @Test
    fun backAtTheRestaurantAfterItsWayToCollectClosedOpensTheConfirmationOnSite() {
        OrderConfirmationActivityTest.holdOrder("ida.podclosed@example.test")
        // the restaurant the customer chose for the order
        OrderHelper.selectRestaurant(StoreHelper.getCurrentRestaurant())
        val app = RuntimeEnvironment.getApplication()
        // The shadow is kept so the provider can be switched, and its earlier state is saved so
        // finally can restore it.
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        val gpsWasOn = app.getSystemService(LocationManager::class.java).isProviderEnabled(LocationManager.GPS_PROVIDER)
        try {
            val confirmation = Robolectric.buildActivity(OrderConfirmationActivity::class.java).setup().get()
            // the release is refused as the way to collect closed while the restaurant is open (40251)
            DataSourceHelper.getOrderModuleInteractor().handleROACancellationReleaseErrorResponse(confirmation, McDException(40251))
            val screen = Robolectric.buildActivity(OrderCancellationActivity::class.java, shadowOf(confirmation).nextStartedActivity).setup().get()
            // the device's location is on, at the restaurant
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(41.97, -87.9))
            while (shadowOf(screen).nextStartedActivity != null) { }

            screen.onBackPressed()
            // peekNextStartedActivity waits without consuming the intent, so the next line can
            // still pop it.
            waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
            val opened = shadowOf(screen).nextStartedActivity
            assertEquals(OrderConfirmationActivity::class.java.name, opened.component!!.className)
            // The default is false, so an intent that lacks the extra fails this check.
            assertEquals(true, opened.getBooleanExtra("IS_ROA_ON_PREMISE", false))
        } finally {
            DataSourceHelper.getLocalCacheManagerDataSource().remove("MOCK_LOCATION_CACHE_KEY")
            gps.setProviderEnabled(LocationManager.GPS_PROVIDER, gpsWasOn)
            // The permission is denied whatever it was before the test.
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            CartViewModel.getInstance().checkedOutOrder = null
            DataSourceHelper.getLocalCacheManagerDataSource().remove("ORDER_FULFILLMENT_STORE_ID")
            DataSourceHelper.getLocalCacheManagerDataSource().remove("previous_selected_pod")
        }
    }

    /**
     * The helper polls for up to 10 seconds of wall time. Each round sleeps 20 ms and then
     * advances the main looper's clock by 20 ms with idleFor, so work posted with a delay also
     * runs. For example, a post delayed by 100 ms runs after about five rounds. The final
     * assertion checks the condition once more, so a timeout fails the test instead of returning
     * quietly.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        assertEquals(true, condition())
    }
}

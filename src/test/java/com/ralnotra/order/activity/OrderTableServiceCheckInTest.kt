/*
 * Walks table-service check-in through OrderPODSelectionActivity for an order held at restaurant
 * 1001. heldOrder signs in, adds a card and places the order with prepareFood = 1, so it waits as
 * Placed. tableNumberScreen then taps inside, eat in and table service, and each test types a
 * table number and taps Proceed. The outcome is read back from the test backend, both the order's
 * status and the check-in it recorded for the order number, and from the screen that follows.
 * Every asynchronous step goes through waitUntil, which idles the main looper. forgetOrder clears
 * the pending order, checked-out order, current restaurant and cached check-in keys.
 */
package com.ralnotra.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.hydra.OrderStatusFetchRequest
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.fragment.OrderPODInsideFragment
import com.ralnotra.order.fragment.OrderPODTableFragment
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
import org.junit.After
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
import org.robolectric.shadows.ShadowDialog

/** Check-in at a table: eating inside at a restaurant with table service, the order is brought to the table number given. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderTableServiceCheckInTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /**
     * One connector per test instance, shared by heldOrder, which places the order, and
     * forgetOrder, which cancels and cleans it up.
     */
    private val orders = OrderDataSourceConnector()

    /**
     * The fixed 360 by 740 dp screen makes the visibility and height checks depend on a known
     * layout size.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun eatingInAtATableReleasesTheOrderToItsNumber() {
        val order = heldOrder("tara.table@example.test")
        val screen = tableNumberScreen()
        // the order being checked in is no basket to offer: no bag bar on the check-in's pages
        val bag = screen.findViewById<View>(com.ralnotra.mcdcoreapp.R.id.bottom_bag_bar)
        // The bag view is fetched once and checked again after check-in, so the same view must
        // stay hidden on the thank-you page too.
        assertFalse(bag.isShown)
        screen.findViewById<EditText>(R.id.eat_in_table_no).setText("12")
        ReadableViews.tap(screen.findViewById(R.id.proceed_to_pay))
        // Waits until the backend reports the order as finalized, which is what a successful table
        // check-in leads to here.
        waitUntil { status(order).status == "FinalizedAttended" }
        // The check-in body recorded for this order must carry the typed number as
        // tableService.tableServiceId.
        assertEquals(12, SdkTestBackend.server.checkInOf(order.orderNumber).getAsJsonObject("tableService").get("tableServiceId").asInt)
        // the thank-you screen names the table the order is brought to
        waitUntil { screen.findViewById<TextView>(R.id.eat_in_table_no) !is EditText }
        assertEquals("12", screen.findViewById<TextView>(R.id.eat_in_table_no).text.toString())
        assertFalse(bag.isShown)
        // under the toolbar's title, over a finger-sized Done; Back and Done both lead home
        val title = screen.findViewById<TextView>(R.id.slide_handler_title)
        assertEquals(screen.getString(R.string.order_pod_table_done), title.text.toString())
        val done = screen.findViewById<TextView>(R.id.done)
        ReadableViews.assertReadable(title, screen.findViewById(R.id.eat_in_table_no), done)
        // 48 dp converted to pixels with the screen's density; at a density of 2.0 the Done button
        // must be at least 96 px tall.
        assertTrue(done.height >= 48 * screen.resources.displayMetrics.density)
        // Back is checked first and Done after it, on the same screen; opensHome drains earlier
        // intents, so each check sees only what its own action started.
        assertTrue(opensHome(screen) { screen.onBackPressed() })
        assertTrue(opensHome(screen) { ReadableViews.tap(done) })
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theTablePageShowsItsFieldAndProceedToPay() {
        heldOrder("tess.table@example.test")
        val screen = tableNumberScreen()
        val field = screen.findViewById<View>(R.id.eat_in_table_no)
        // The field must be both shown and laid out with a height, not merely present in the view
        // tree.
        assertTrue(field.isShown && field.height > 0)
        ReadableViews.assertReadable(screen.findViewById(R.id.order_pod_title), screen.findViewById(R.id.proceed_to_pay))
    }

    @Test
    fun aTableNumberOutsideTheRestaurantsRangeIsRefused() {
        val order = heldOrder("tom.table@example.test")
        val screen = tableNumberScreen()
        // 41 is one past the 40 that tableNumberScreen waited for as the restaurant's highest
        // table.
        screen.findViewById<EditText>(R.id.eat_in_table_no).setText("41")
        ReadableViews.tap(screen.findViewById(R.id.proceed_to_pay))
        // Idles the looper so the refusal dialog is posted and shown before it is read.
        shadowOf(Looper.getMainLooper()).idle()
        val alert = ShadowDialog.getLatestDialog()
        assertEquals("Enter a table number from 1 to 40.", alert.findViewById<TextView>(android.R.id.message)?.text?.toString())
        // A refused number sends no check-in, so the order is still only Placed.
        assertEquals("Placed", status(order).status)
    }

    /** The held order and the check-in the app keeps for the home's order card. */
    @After
    fun forgetOrder() {
        // Clears the app's pending-order state first, then cancels the order itself; runCatching
        // covers a test that never reached a placed order.
        OrderHelper.clearPendingOrderState()
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        CartViewModel.getInstance().checkedOutOrder = null
        StoreHelper.setCurrentRestaurant(null)
        // All four check-in keys the flow may cache are removed, so the next test's home and
        // check-in screens start empty.
        for (key in listOf("CHECK_IN_MODEL", "FOUNDATIONAL_CHECKIN_DATA", "CHECK_IN_CODE", "CHECK_IN_LOCATION_NUMBER")) {
            DataSourceHelper.getLocalCacheManagerDataSource().remove(key)
        }
    }

    /** From the pickup-point screen, inside, eat in, then table service, at restaurant 1001 (table numbers 1 to 40). */
    private fun tableNumberScreen(): OrderPODSelectionActivity {
        // The store id goes in as a Long extra, 1001L.
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderPODSelectionActivity::class.java).putExtra("POD_STORE", 1001L)
        val screen = Robolectric.buildActivity(OrderPODSelectionActivity::class.java, intent).setup().get()
        val inside = screen.findViewById<View>(R.id.inside_layout)
        // A click listener on the inside option means the screen has finished loading and wired
        // it.
        waitUntil { inside.hasOnClickListeners() }
        inside.performClick()
        waitUntil { screen.findViewById<View>(R.id.eat_in)?.hasOnClickListeners() == true }
        // Eat in is tapped only after the inside fragment holds its restaurant; the table service
        // option is expected to depend on that restaurant.
        waitUntil { (screen.getTopFragment() as? OrderPODInsideFragment)?.restaurant != null }
        screen.findViewById<View>(R.id.eat_in).performClick()
        waitUntil { screen.findViewById<View>(R.id.table_service)?.hasOnClickListeners() == true }
        ReadableViews.tap(screen.findViewById(R.id.table_service))
        // Waiting for the table fragment's maximum to reach 40 confirms both that the table page
        // is on top and the range the refusal test relies on.
        waitUntil { (screen.getTopFragment() as? OrderPODTableFragment)?.maxTableNumber == 40 }
        return screen
    }

    /** A counter order, held at the restaurant until the customer checks in. */
    private fun heldOrder(email: String): Order {
        // Unlike the help-centre tests, the SDK is started here rather than in a Before method, so
        // each test starts it through this helper.
        SdkTestBackend.startSdk()
        val account = SdkTestBackend.signIn(email, "Tara", "Table")
        account.addCard(CardDetails.Builder().holderName("Tara Table").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        // Cancels any order still pending from an earlier test before the basket is filled.
        orders.cancelOrder().blockingGet()
        SdkTestBackend.storedCatalog(1001)
        orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 1 }).blockingGet()
        orders.validateCartRoa(0, 1, false, 0, null, true).blockingGet()
        // prepareFood = 1 holds the order at the restaurant as Placed until the customer checks
        // in.
        val order = orders.placeOrder(orders.createPaymentCardOrderRequest(card, 0).apply { prepareFood = 1 }, 0).blockingGet()
        CartViewModel.getInstance().checkedOutOrder = order
        return order
    }

    /** Whether [action] on [screen] opens the home. */
    private fun opensHome(screen: Activity, action: () -> Unit): Boolean {
        // Drains every intent started so far; count forces the whole sequence, so only intents
        // started by the action are examined next.
        generateSequence { shadowOf(screen).nextStartedActivity }.count()
        action()
        // any stops at the first match, so intents after the home's may stay queued; the next call
        // to opensHome drains them first.
        return generateSequence { shadowOf(screen).nextStartedActivity }.any { it.component?.className == HomeDashboardActivity::class.java.name }
    }

    /** The stand-in's word on the order. */
    private fun status(order: Order) = OrderStatusFetchRequest(order.orderNumber, null).item.blockingGet()

    /**
     * Polls every 20 ms for up to 30 seconds while idling the main looper, then asserts the
     * condition one final time so a timeout fails the test.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}

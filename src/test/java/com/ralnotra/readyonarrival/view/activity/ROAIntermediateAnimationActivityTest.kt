/*
 * Tests ROAIntermediateAnimationActivity when it is started the way review and pay starts it.
 * placingScreen does the setup: it signs in, saves a card, clears any earlier order and adds
 * product 101 to the cart. It then opens the menu's basket and waits for the basket to be priced,
 * and builds the activity with payment extras. Each test waits among the started intents for
 * OrderConfirmationActivity and then reads the order's status from the cart singleton. The status
 * is "Released" when the device's location is off, and "Placed" when the device is far away, until
 * "place order now" releases the order. @After clears the pending-order state, the order, the
 * cart, the restaurant and a fixed list of cache keys, because all of them outlive the test.
 */
package com.ralnotra.readyonarrival.view.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.fragment.OrderBasketCheckoutTest
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Ready on arrival: review and pay hands the priced basket to the place-order screen, which places it and opens its confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class ROAIntermediateAnimationActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /**
     * JUnit creates a new instance for each test, so placingScreen and forgetOrder within one test
     * share this connector.
     */
    private val orders = OrderDataSourceConnector()

    /** A counter order at restaurant 1001 (product 101 added on its page, priced by the basket that the bag bar opens),
     *  paid with the saved card: the screen as review and pay opens it ([splitPaymentError]: as it opens it again after a split payment error). */
    private fun placingScreen(email: String, splitPaymentError: Boolean = false): ROAIntermediateAnimationActivity {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        val account = SdkTestBackend.signIn(email, "Ada", "Byron")
        account.addCard(CardDetails.Builder().holderName("Ada Byron").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        orders.cancelOrder().blockingGet()
        SdkTestBackend.storedCatalog(1001)
        OrderBasketCheckoutTest.addOnItsPage(101L)
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001), "NSN", null).blockingGet()[0])
        val menu = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        // The tap goes to the first child of the bag bar, the view that opens the basket.
        ReadableViews.tap(menu.findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0))
        // Safe calls keep the wait going while the total view is missing or unset; the wait ends
        // only when the priced text is exactly $4.85.
        waitUntil { menu.findViewById<TextView>(R.id.order_basket_total)?.text?.toString() == "\$4.85" }
        // Pod 0 is cached before the activity is built, for the counter order this helper sets up.
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("previous_selected_pod", 0)
        // The extra keys are passed exactly as written, spaces included.
        val intent = Intent(RuntimeEnvironment.getApplication(), ROAIntermediateAnimationActivity::class.java)
            .putExtra("from key", 0).putExtra("PAYMENT_PREFERRED_CARD_ID", card.customerPaymentMethodId)
            .putExtra("CURRENT_PAYMENT_TYPE_CASH", false).putExtra("IS ORDER TOTAL ZERO", false)
            .putExtra("FOUNDATIONAL_CHECK_IN_SPLIT_PAYMENT_ERROR", splitPaymentError)
        return Robolectric.buildActivity(ROAIntermediateAnimationActivity::class.java, intent).setup().get()
    }

    @After
    fun forgetOrder() {
        OrderHelper.clearPendingOrderState()
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        CartViewModel.getInstance().clear()
        CartViewModel.getInstance().checkedOutOrder = null
        StoreHelper.setCurrentRestaurant(null)
        // Each of these keys is removed from the local cache, which outlives the test.
        for (key in listOf("previous_selected_pod", "ROA_PENDING_ORDER", "ROA_ORDER_IN_KITCHEN", "ROA_ORDER_COMPLETION_STATUS",
                "CHECK_IN_MODEL", "ROA_PLACE_ORDER_NOW_CLICKED", "ROA_PLACE_ORDER_NOW_CLICKED_TO_SWITCH_ON_PREMISE")) {
            DataSourceHelper.getLocalCacheManagerDataSource().remove(key)
        }
    }

    @Test
    fun placesTheOrderAndShowsItsConfirmation() {
        // the device's location is off: the customer counts as at the restaurant, and the kitchen starts at once
        val placing = placingScreen("ada.arrival@example.test")

        // The confirmation is looked for among all the activity's starts, skipping any others.
        val confirmation = waitForStart(placing, OrderConfirmationActivity::class.java)
        assertEquals(true, confirmation.getBooleanExtra("IS_ROA_ON_PREMISE", false))
        val order = CartViewModel.getInstance().checkedOutOrder
        // Only product 101 is in the placed order, so the basket built on the menu page is the one
        // that was placed.
        assertEquals(listOf(101L), order.baseCart.cartProducts.map { it.productCode })
        assertEquals("Released", order.orderStatus)
    }

    @Test
    fun afterASplitPaymentErrorTheOrderIsPlacedWithTheSavedCard() {
        val placing = placingScreen("ada.splitpay@example.test", splitPaymentError = true)

        waitForStart(placing, OrderConfirmationActivity::class.java)
        assertEquals("Released", CartViewModel.getInstance().checkedOutOrder.orderStatus)
    }

    @Test
    fun anOrderPlacedFarFromTheRestaurantOffersToWaitOrPrepareItNow() {
        val app = RuntimeEnvironment.getApplication()
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        val gpsWasOn = app.getSystemService(LocationManager::class.java).isProviderEnabled(LocationManager.GPS_PROVIDER)
        // the device's location is on, across the country from the restaurant
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(40.7, -74.01))
        try {
            val placing = placingScreen("ada.faraway@example.test")
            val opened = waitForStart(placing, OrderConfirmationActivity::class.java)
            val order = CartViewModel.getInstance().checkedOutOrder
            // Placed far from the restaurant, the order stays "Placed" instead of going to the
            // kitchen.
            assertEquals("Placed", order.orderStatus)

            // the confirmation tells the customer they are far away
            val confirmation = Robolectric.buildActivity(OrderConfirmationActivity::class.java, opened).setup().get()
            // Each call pops one start-for-result intent, so the loop discards earlier ones until
            // the far-away screen's.
            var asked = shadowOf(confirmation).nextStartedActivityForResult
            while (asked.intent.component!!.className != LocationFarAwayActivity::class.java.name) {
                asked = shadowOf(confirmation).nextStartedActivityForResult
            }
            val farAway = Robolectric.buildActivity(LocationFarAwayActivity::class.java, asked.intent).setup().get()
            farAway.findViewById<View>(R.id.activity_location_far_away_btn_place_order_now).performClick()
            // The far-away screen's result is passed back by hand, just as a finished activity's
            // result would be delivered.
            shadowOf(confirmation).receiveResult(asked.intent, shadowOf(farAway).resultCode, shadowOf(farAway).resultIntent)

            // "place order now": the held order goes to the kitchen
            waitUntil { CartViewModel.getInstance().checkedOutOrder?.orderStatus == "Released" }
        } finally {
            DataSourceHelper.getLocalCacheManagerDataSource().remove("MOCK_LOCATION_CACHE_KEY")
            gps.setProviderEnabled(LocationManager.GPS_PROVIDER, gpsWasOn)
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /** The screen of that class among those the activity started (the base activity may start others first). */
    private fun waitForStart(activity: Activity, screen: Class<*>): Intent {
        var found: Intent? = null
        waitUntil {
            var next = shadowOf(activity).nextStartedActivity
            while (found == null && next != null) {
                if (next.component!!.className == screen.name) found = next else next = shadowOf(activity).nextStartedActivity
            }
            found != null
        }
        // The non-null assertion cannot fail here, because waitUntil has already asserted that
        // found was set.
        return found!!
    }

    /**
     * The helper polls like the ones in the other tests, but with a 30-second deadline, since
     * placing the order goes through sign-in, pricing and payment first.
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

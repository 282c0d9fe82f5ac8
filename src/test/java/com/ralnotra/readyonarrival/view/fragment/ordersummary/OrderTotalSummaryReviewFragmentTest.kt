package com.ralnotra.readyonarrival.view.fragment.ordersummary

import android.Manifest
import android.app.Activity
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.R as HR
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.databinding.PodSelectionHorizontalListItemBinding
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.fragment.OrderBasketCheckoutTest
import com.ralnotra.order.fragment.OrderFragment
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.readyonarrival.view.activity.LocationFarAwayActivity
import com.ralnotra.readyonarrival.view.activity.OrderConfirmationActivity
import com.ralnotra.readyonarrival.view.activity.ROAIntermediateAnimationActivity
import com.ralnotra.readyonarrival.view.activity.SpotPickerEntryFormActivity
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
import org.robolectric.shadows.ShadowActivity
import java.time.Duration

/** Ready on arrival: the basket's checkout opens review and pay, which shows the basket's total and places it with the saved card. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderTotalSummaryReviewFragmentTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun forgetOrder() {
        OrderHelper.clearPendingOrderState()
        val orders = OrderDataSourceConnector()
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        runCatching { orders.deleteProductsByIdsFromCart(listOf(101L, 950L, 951L)).blockingGet() }
        CartViewModel.getInstance().clear()
        CartViewModel.getInstance().checkedOutOrder = null
        StoreHelper.setCurrentRestaurant(null)
        for (key in listOf("previous_selected_pod", "ROA_PENDING_ORDER", "ROA_ORDER_IN_KITCHEN", "ROA_ORDER_COMPLETION_STATUS",
                "CHECK_IN_MODEL", "ROA_PLACE_ORDER_NOW_CLICKED", "ROA_PLACE_ORDER_NOW_CLICKED_TO_SWITCH_ON_PREMISE", "PAYMENT_ORDER",
                "STORE_ID", "SELECTED_PICK_UP_MENU_ID")) {
            DataSourceHelper.getLocalCacheManagerDataSource().remove(key)
        }
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    /** The signed-in customer's ([email]'s, a guest's without one) basket (two of product 101, added on its page) at restaurant 1003 (chosen on its page), which offers ready on arrival,
     *  on the order screen's basket, with the cart the basket priced as it opened (2 × 4.49 and 8 % tax); [again]: the same customer's next basket. */
    private fun basket(email: String?, card: Boolean, sellsBags: Boolean = false, again: Boolean = false): Pair<OrderActivity, Cart> {
        SdkTestBackend.startSdk()
        if (!again) (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        val account = if (again || email == null) BaseAccountManager.createRequest() else SdkTestBackend.signIn(email, "Rosa", "Review")
        if (card && !again) {
            account.addCard(CardDetails.Builder().holderName("Rosa Review").cardNumber("4111 1111 1111 1111")
                .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
            account.hasDefaultPayment().blockingGet()
        }
        OrderDataSourceConnector().cancelOrder().blockingGet()
        val screen = OrderBasketCheckoutTest.basketOnTheMenuOf(1003, 101L, 2)
        if (sellsBags) StoreHelper.getCurrentRestaurant()!!.orderInformation.autoBagSaleInformation = AutoBagSaleInformation().apply { isEnabled = true }
        waitUntil { screen.findViewById<TextView>(R.id.order_basket_total).text.toString() == DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(9.70) }
        return screen to CartViewModel.getInstance().modifiedCart!!
    }

    @Test
    fun reviewAndPayPlacesTheBasketWithItsTotal() {
        val (screen, cart) = basket("rosa.review@example.test", true)
        screen.findViewById<View>(R.id.order_basket_checkout).performClick()
        waitUntil { screen.findViewById<View>(R.id.roa_order_summary_btn_pay_and_place_order)?.isEnabled == true }
        val total = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(cart.totalValue)
        assertEquals(total, screen.findViewById<TextView>(R.id.roa_order_summary_tv_total_value).text.toString())

        screen.findViewById<View>(R.id.roa_order_summary_btn_pay_and_place_order).performClick()
        val placing = shadowOf(screen).nextStartedActivityForResult
        assertEquals(ROAIntermediateAnimationActivity::class.java.name, placing.intent.component!!.className)
        val placingScreen = Robolectric.buildActivity(ROAIntermediateAnimationActivity::class.java, placing.intent).setup().get()
        // the place-order screen places the order and opens its confirmation
        var confirmed = false
        waitUntil {
            confirmed = confirmed || generateSequence { shadowOf(placingScreen).nextStartedActivity }.any { it.component?.className == OrderConfirmationActivity::class.java.name }
            confirmed
        }
        val order = CartViewModel.getInstance().checkedOutOrder
        assertEquals(listOf(101L to 2), order.baseCart.cartProducts.map { it.productCode to it.quantity })
        assertEquals(cart.totalValue, order.baseCart.totalValue, 0.001)
        assertEquals("Released", order.orderStatus)
    }

    /** At restaurant 1003 (chosen on its page), the review that the basket's Checkout opens shows its top bar with the back
     *  chevron and no bag bar; a tap on it returns to the menu as Back does, its top bar hidden again over its search row,
     *  its bag bar back. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theReviewsBackChevronReturnsToTheMenuAsItWasLeft() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("rosa.chevron@example.test", "Rosa", "Chevron")
        val screen = OrderBasketCheckoutTest.basketOnTheMenuOf(1003, 101L)
        val bag = screen.findViewById<View>(com.ralnotra.mcdcoreapp.R.id.bottom_bag_bar)
        ReadableViews.tap(screen.findViewById(R.id.order_basket_checkout))
        waitUntil { screen.findViewById<TextView>(R.id.roa_order_summary_tv_total_value)?.text?.isNotEmpty() == true }
        assertEquals(R.drawable.back_chevron, shadowOf(screen.toolBarBackBtn.drawable).createdFromResId)
        assertEquals(screen.getString(R.string.acs_back), screen.toolBarBackBtn.contentDescription)
        assertEquals(false, bag.isShown)

        ReadableViews.tap(screen.toolBarBackBtn)
        assertEquals(true, screen.getTopFragment() is OrderFragment)
        assertEquals(false, screen.mToolBar.isShown)
        assertEquals(true, screen.findViewById<View>(R.id.product_search_input).isShown && bag.isShown)
    }

    /** Signed in with no card saved, the review asks for a payment method and cannot place the order. */
    @Test
    fun withoutAPaymentMethodTheOrderCannotBePlaced() = withoutAPaymentMethod("rosa.nocard@example.test")

    /** A guest, whose wallet can't be read, meets the same review. */
    @Test
    fun aGuestsReviewAsksForAPaymentMethod() = withoutAPaymentMethod(null)

    private fun withoutAPaymentMethod(email: String?) {
        val (screen, _) = basket(email, false)
        ReadableViews.tap(screen.findViewById(R.id.order_basket_checkout))
        val choose = screen.getString(R.string.description_choose_payment_method)
        waitUntil { screen.findViewById<TextView>(R.id.roa_order_summary_tv_choose_payment_method)?.text?.toString() == choose }
        assertEquals(false, screen.findViewById<View>(R.id.roa_order_summary_btn_pay_and_place_order).isEnabled)
    }

    @Test
    fun aBagChosenOnReviewIsAddedToTheBasketAndItsTotal() {
        val (screen, cart) = basket("rosa.bag@example.test", true, true)
        screen.findViewById<View>(R.id.order_basket_checkout).performClick()
        val format = DataSourceHelper.getProductPriceInteractor()
        // the choice shows the stand-in's bag price
        waitUntil { screen.findViewById<TextView>(R.id.roa_order_summary_tv_bag_yes_price)?.text?.toString() == format.getPriceWithCurrencyFormat(0.10) }
        assertEquals("+" + format.getPriceWithCurrencyFormat(0.0), screen.findViewById<TextView>(R.id.roa_order_summary_tv_bag_no_price).text.toString())

        screen.findViewById<View>(R.id.roa_order_summary_ll_bag_yes).performClick()
        waitUntil { CartViewModel.getInstance().getModifiedCart()?.cartProducts?.any { it.productCode == 950L } == true }
        val withBag = CartViewModel.getInstance().getModifiedCart()!!
        assertEquals(listOf(101L to 2, 950L to 1), withBag.cartProducts.map { it.productCode to it.quantity })
        assertEquals(cart.totalValue + 0.11, withBag.totalValue, 0.001)
        assertEquals(format.getPriceWithCurrencyFormat(withBag.totalValue), screen.findViewById<TextView>(R.id.roa_order_summary_tv_total_value).text.toString())
    }

    @Test
    fun noBagTakesTheBagOutOfTheBasket() {
        val (screen, cart) = basket("rosa.nobag@example.test", true, true)
        screen.findViewById<View>(R.id.order_basket_checkout).performClick()
        waitUntil { screen.findViewById<TextView>(R.id.roa_order_summary_tv_bag_yes_price)?.text?.isNotEmpty() == true }
        screen.findViewById<View>(R.id.roa_order_summary_ll_bag_yes).performClick()
        waitUntil { CartViewModel.getInstance().getModifiedCart()?.cartProducts?.any { it.productCode == 950L } == true }

        screen.findViewById<View>(R.id.roa_order_summary_ll_bag_no).performClick()
        waitUntil { CartViewModel.getInstance().getModifiedCart()?.cartProducts?.none { it.productCode == 950L } == true }
        val noBag = CartViewModel.getInstance().getModifiedCart()!!
        assertEquals(listOf(101L to 2), noBag.cartProducts.map { it.productCode to it.quantity })
        assertEquals(cart.totalValue, noBag.totalValue, 0.001)
        assertEquals(DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(noBag.totalValue),
            screen.findViewById<TextView>(R.id.roa_order_summary_tv_total_value).text.toString())
    }

    /** Held, the home tracks the order; released at the counter, the first home after it tracks it no more. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theHomeEndsTheOrderOnceItIsReleased() = placedOnTheWayAndReleasedAt(0, "rosa.counter@example.test")

    /** Released at the drive-thru, the order is over: the first home after it tracks it no more. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aDriveThruOrderEndsOnceItIsReleased() = placedOnTheWayAndReleasedAt(1, "rosa.drive@example.test")

    /** Curbside, the order waits for the parking spot given on arrival, is released with its code and is over. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun curbsidePickedOnReviewAsksForTheSpotOnArrivalAndReleasesTheOrder() = placedOnTheWayAndReleasedAt(4, "rosa.curbside@example.test")

    /** After a counter order is released, the customer's next counter order is held for "I'm here" as the first was, and its basket goes once it is released. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aSecondCounterOrderIsHeldAsTheFirstWas() {
        placedOnTheWayAndReleasedAt(0, "rosa.again@example.test")
        placedOnTheWayAndReleasedAt(0, "rosa.again@example.test", true)
    }

    /**
     * Placed on the way from the review with the pickup method [pod] (the review's own counter, or one tapped), held while far
     * away, then released on arrival: the confirmation shows the order's code and drops its spent basket, and the first home
     * after it shows no tracker, no check-in card and no bag bar, with its tabs, the order leading the recent orders.
     */
    private fun placedOnTheWayAndReleasedAt(pod: Int, email: String, again: Boolean = false) {
        val (screen, _) = basket(email, true, again = again)
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName(email)
        val app = RuntimeEnvironment.getApplication()
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        val gpsWasOn = app.getSystemService(LocationManager::class.java).isProviderEnabled(LocationManager.GPS_PROVIDER)
        // the customer orders on the way, across the country from the restaurant
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(40.7, -74.01))
        try {
            ReadableViews.tap(screen.findViewById(R.id.order_basket_checkout))
            waitUntil { screen.findViewById<View>(R.id.roa_order_summary_btn_pay_and_place_order)?.isEnabled == true }
            // the restaurant's pickup methods, in words
            val pods = screen.findViewById<RecyclerView>(R.id.roa_order_summary_fulfilment_recyclerview)
            val names = (0 until pods.childCount).map { DataBindingUtil.getBinding<PodSelectionHorizontalListItemBinding>(pods.getChildAt(it))!!.podHorizontalListText }
            assertEquals(listOf(screen.getString(R.string.pod_drive_thru_text), screen.getString(R.string.pod_curbside_text)), names.map { it.text.toString() })
            if (pod != 0) {
                // a tap within 1.8 s of the clock's start counts as a repeat; the list redraws on the next frame
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                ReadableViews.tap(names[if (pod == 1) 0 else 1])
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            ReadableViews.tap(screen.findViewById(R.id.roa_order_summary_btn_pay_and_place_order))
            val placing = shadowOf(screen).nextStartedActivityForResult.intent
            assertEquals(pod, placing.getIntExtra("from key", 0))
            val placingScreen = Robolectric.buildActivity(ROAIntermediateAnimationActivity::class.java, placing).setup().get()
            val confirmation = started(placingScreen, OrderConfirmationActivity::class.java).intent
            val order = CartViewModel.getInstance().checkedOutOrder
            assertEquals("Placed", order.orderStatus)

            // far away, the customer waits, the basket on the confirmation's bag bar
            val confirmed = Robolectric.buildActivity(OrderConfirmationActivity::class.java, confirmation).setup().get()
            val bag = confirmed.findViewById<View>(com.ralnotra.mcdcoreapp.R.id.bottom_bag_bar)
            assertEquals(true, bag.isShown)
            val farAway = started(confirmed, LocationFarAwayActivity::class.java)
            val wait = Robolectric.buildActivity(LocationFarAwayActivity::class.java, farAway.intent).setup().get()
            ReadableViews.tap(wait.findViewById(R.id.activity_location_far_away_btn_i_will_wait))
            shadowOf(confirmed).receiveResult(farAway.intent, shadowOf(wait).resultCode, shadowOf(wait).resultIntent)
            // held, the home tracks it alone (no check-in card) and keeps its basket
            val held = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
            val count = held.findViewById<TextView>(com.ralnotra.mcdcoreapp.R.id.bottom_bag_quantity)
            waitUntil { held.findViewById<View>(HR.id.roa_order_tracker_btn_order_tracker)?.isShown == true && count.isShown && count.text.toString() == "2" }
            assertEquals(null, held.findViewById<View>(HR.id.order_card_container))
            held.finish()

            // at the restaurant "I'm here" releases it (at the curb, once the parking spot is given), with its code
            DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(41.97, -87.9))
            ReadableViews.tap(confirmed.findViewById(R.id.fragment_roa_order_confirmation_btn_already_here))
            if (pod == 4) {
                val asked = started(confirmed, SpotPickerEntryFormActivity::class.java)
                assertEquals("Placed", CartViewModel.getInstance().checkedOutOrder.orderStatus)
                val picker = Robolectric.buildActivity(SpotPickerEntryFormActivity::class.java, asked.intent).setup().get()
                // the order being checked in is no basket to offer: the check-in shows no bag bar
                assertEquals(false, picker.findViewById<View>(com.ralnotra.mcdcoreapp.R.id.bottom_bag_bar).isShown)
                picker.findViewById<EditText>(R.id.activity_spot_picker_entry_form_edt_curbside_number).setText("7")
                ReadableViews.tap(picker.findViewById(R.id.activity_spot_picker_entry_form_btn_submit_number))
                shadowOf(confirmed).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            }
            waitUntil { CartViewModel.getInstance().checkedOutOrder?.orderStatus == "Released" }
            val code = confirmed.findViewById<TextView>(R.id.fragment_roa_order_confirmation_tv_drive_thru_and_counter_code)
            waitUntil { code.text.toString() == order.orderNumber && !bag.isShown }
            confirmed.finish()
            while (shadowOf(confirmed).nextStartedActivity != null) { }

            // the first home after it (at the counter, its tracker finds the order handed over and opens the home afresh)
            var home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
            waitUntil { !OrderHelper.isROAOrderPending() }
            shadowOf(Looper.getMainLooper()).idle()
            if (home.isFinishing) home = Robolectric.buildActivity(HomeDashboardActivity::class.java, started(home, HomeDashboardActivity::class.java).intent).setup().get()
            waitUntil { home.findViewById<View>(HR.id.sections_container)?.isShown == true }
            assertEquals(null, home.findViewById<View>(HR.id.roa_order_tracker_btn_order_tracker))
            assertEquals(null, home.findViewById<View>(HR.id.order_card_container))
            assertEquals(false, home.findViewById<View>(com.ralnotra.mcdcoreapp.R.id.bottom_bag_bar).isShown)
            assertEquals(true, home.mNavigationView.isShown)
            val recent = DataSourceHelper.getOrderModuleInteractor().getRecentOrders(10).blockingGet()!!
            assertEquals("Order " + order.orderNumber, recent[0].name)
        } finally {
            DataSourceHelper.getAccountProfileInteractor().setLoginUserName(null)
            DataSourceHelper.getLocalCacheManagerDataSource().remove("MOCK_LOCATION_CACHE_KEY")
            gps.setProviderEnabled(LocationManager.GPS_PROVIDER, gpsWasOn)
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /** The screen that [from] opens, once it has opened it. */
    private fun started(from: Activity, screen: Class<*>): ShadowActivity.IntentForResult {
        var opened: ShadowActivity.IntentForResult? = null
        waitUntil {
            opened = opened ?: generateSequence { shadowOf(from).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == screen.name }
            opened != null
        }
        return opened!!
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}

package com.ralnotra.readyonarrival.view.fragment.ordersummary

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.hydra.OrderingApiManager
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.fragment.OrderBasketFragment
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.readyonarrival.view.activity.OrderConfirmationActivity
import com.ralnotra.readyonarrival.view.activity.ROAIntermediateAnimationActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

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

    /** The signed-in customer's priced basket (two of product 101, and the products given) at restaurant 1003, which offers ready on arrival, on the order screen's basket. */
    private fun basket(email: String, card: Boolean, sellsBags: Boolean = false, vararg more: Long): Pair<OrderActivity, Cart> {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        val account = SdkTestBackend.signIn(email, "Rosa", "Review")
        if (card) {
            account.addCard(CardDetails.Builder().holderName("Rosa Review").cardNumber("4111 1111 1111 1111")
                .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
            account.hasDefaultPayment().blockingGet()
        }
        val orders = OrderDataSourceConnector()
        orders.cancelOrder().blockingGet()
        OrderingApiManager().getRestaurantCatalog(1003, true, true, null, null).blockingGet()
        orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 2 }).blockingGet()
        more.forEach { code -> orders.addProductToCart(CartProduct().apply { productCode = code; quantity = 1 }).blockingGet() }
        val priced = orders.totalize(0, 1, false, 0, null).blockingGet()
        CartViewModel.getInstance().setModifiedCart(priced.first)
        CartViewModel.getInstance().setCartInfo(priced.second)
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("previous_selected_pod", 0)
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1003), "NSN", null).blockingGet()[0])

        val screen = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        // the order wall loads the current store afresh
        waitUntil { screen.findViewById<LinearLayout>(R.id.order_wall_categories).childCount > 0 }
        if (sellsBags) StoreHelper.getCurrentRestaurant()!!.orderInformation.autoBagSaleInformation = AutoBagSaleInformation().apply { isEnabled = true }
        screen.supportFragmentManager.beginTransaction().add(R.id.basket_holder, OrderBasketFragment()).commitNow()
        return screen to priced.first!!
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

    @Test
    fun withoutAPaymentMethodTheOrderCannotBePlaced() {
        val (screen, _) = basket("rosa.nocard@example.test", false)
        screen.findViewById<View>(R.id.order_basket_checkout).performClick()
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
        val (screen, cart) = basket("rosa.nobag@example.test", true, true, 950L)
        screen.findViewById<View>(R.id.order_basket_checkout).performClick()
        waitUntil { screen.findViewById<TextView>(R.id.roa_order_summary_tv_bag_yes_price)?.text?.isNotEmpty() == true }

        screen.findViewById<View>(R.id.roa_order_summary_ll_bag_no).performClick()
        waitUntil { CartViewModel.getInstance().getModifiedCart()?.cartProducts?.none { it.productCode == 950L } == true }
        val noBag = CartViewModel.getInstance().getModifiedCart()!!
        assertEquals(listOf(101L to 2), noBag.cartProducts.map { it.productCode to it.quantity })
        assertEquals(cart.totalValue - 0.11, noBag.totalValue, 0.001)
        assertEquals(DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(noBag.totalValue),
            screen.findViewById<TextView>(R.id.roa_order_summary_tv_total_value).text.toString())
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

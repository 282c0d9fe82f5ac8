package com.ralnotra.order.fragment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The order summary of a pickup basket shows the bag the basket holds (the configured bag product of the stand-in's
 *  menu) on its own fee row, out of the subtotal, and the priced total with it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderSummaryBagFeeTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** The basket and the customer go as on sign-out (the stand-in store lives as long as the JVM). */
    @After
    fun forgetBasket() {
        OrderHelper.clearPendingOrderState()
        val orders = OrderDataSourceConnector()
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        runCatching { orders.deleteProductsByIdsFromCart(listOf(101L, 102L, 950L, 951L)).blockingGet() }
        CartViewModel.getInstance().clear()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        StoreHelper.setCurrentRestaurant(null)
    }

    /** A burger and a double cheeseburger with the given bag product, priced by the stand-in, on the order summary
     *  that the checkout of the basket opened by the bag bar opens. */
    private fun summary(email: String, bagProductCode: Long): OrderActivity {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        SdkTestBackend.signIn(email, "Bea", "Bag")
        val orders = OrderDataSourceConnector()
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(1001))
        OrderBasketCheckoutTest.addOnItsPage(101L)
        OrderBasketCheckoutTest.addOnItsPage(102L)
        // the bag choice's product, which the basket that the bag bar opens prices with the rest
        assertTrue(orders.addProductToCart(CartProduct().apply { productCode = bagProductCode; quantity = 1 }).blockingGet())

        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001), "NSN", null).blockingGet()[0])
        val screen = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        ReadableViews.tap(screen.findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0))
        waitUntil { screen.findViewById<TextView>(R.id.order_basket_total)?.text?.isNotEmpty() == true }
        screen.findViewById<View>(R.id.order_basket_checkout).performClick()
        waitUntil { screen.findViewById<TextView>(R.id.tvTotalValue)?.text?.isNotEmpty() == true }
        return screen
    }

    @Test
    fun showsTheBagOnItsFeeRowAndInTheTotal() {
        val screen = summary("bea.bag@example.test", 950L)
        val price = DataSourceHelper.getProductPriceInteractor()
        // 4.49 + 5.99 and a bag at 0.10, with the stand-in's 8 % tax on all three
        assertEquals(price.getPriceWithCurrencyFormat(0.10), screen.findViewById<TextView>(R.id.tvBagFeeValue).text.toString())
        assertEquals(price.getPriceWithCurrencyFormat(10.48), screen.findViewById<TextView>(R.id.tvSubtotalValue).text.toString())
        assertEquals(price.getPriceWithCurrencyFormat(11.43), screen.findViewById<TextView>(R.id.tvTotalValue).text.toString())
    }

    @Test
    fun withoutABagTheFeeRowIsHiddenAndTheTotalHasNoFee() {
        // the customer declined the bag: the basket holds the no-bag product instead
        val screen = summary("bea.nobag@example.test", 951L)
        val price = DataSourceHelper.getProductPriceInteractor()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.bagFeeLayout).visibility)
        assertEquals(price.getPriceWithCurrencyFormat(10.48), screen.findViewById<TextView>(R.id.tvSubtotalValue).text.toString())
        assertEquals(price.getPriceWithCurrencyFormat(11.32), screen.findViewById<TextView>(R.id.tvTotalValue).text.toString())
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

package com.ralnotra.pdpredesign.presentation.ui

import android.content.Intent
import android.os.Looper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The product details of a menu product: the screen shows the product, and its bottom button adds it to the basket
 *  at the quantity chosen on the screen, priced by the stand-in's menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderPDPFragmentTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    private val orders = OrderDataSourceConnector()

    @After
    fun clearBasket() {
        orders.deleteProductsByIdsFromCart(listOf(101L)).blockingGet()
        CartViewModel.getInstance().clear()
    }

    @Test
    fun addsTheProductAtTheChosenQuantityToTheBasket() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("ada.pdp@example.test", "Ada", "Lovelace")
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(RestaurantMenuDataSourceImpl().getRestaurantCatalog(1001, true, emptyList()).blockingGet())

        val intent = Intent(RuntimeEnvironment.getApplication(), OrderProductDetailsActivity::class.java).putExtra("product_id", 101L)
        val activity = Robolectric.buildActivity(OrderProductDetailsActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OrderPDPFragment>().single()
        waitFor { fragment.cartProduct != null }
        val header = fragment.defaultLayoutBinding!!.apply { executePendingBindings() }
        assertEquals("Classic Burger", header.productName.text.toString())

        fragment.binding.plus.performClick()
        fragment.binding.buttonLayout.makeMeal.performClick()
        waitFor { orders.totalize(0, 1, false, 0, null).blockingGet().first!!.cartProducts.isNotEmpty() }

        val cart = orders.totalize(0, 1, false, 0, null).blockingGet().first!!
        assertEquals(listOf(101L to 2), cart.cartProducts.map { it.productCode to it.quantity })
        assertEquals(9.70, cart.totalDue, 0.001)   // 2 × 4.49 plus 8 % tax
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}

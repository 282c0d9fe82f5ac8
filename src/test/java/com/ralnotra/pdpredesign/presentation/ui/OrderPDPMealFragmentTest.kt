/*
 * Drives the meal details screen against the SDK test backend, from launch to a priced basket. The
 * companion hook brings the backend up once for the class. The test then starts the SDK, signs in,
 * cancels any order, stores the catalog of restaurant 1001 and opens the details activity for
 * product 401 with the meal flag. It presses add and reads the basket back through totalize. After
 * each test the 401 line is deleted and the shared cart view model cleared, so the next test
 * starts with an empty basket.
 */
package com.ralnotra.pdpredesign.presentation.ui

import android.content.Intent
import android.os.Looper
import android.view.View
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

/** A meal of the menu, opened as the product list opens it (the meal flag set), shows in the meal screen, whose
 *  bottom button adds the meal to the basket at the meal's price. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderPDPMealFragmentTest {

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
        // blockingGet waits for the delete to finish before the view model is cleared, and
        // deleting only id 401 removes just the line this class adds.
        orders.deleteProductsByIdsFromCart(listOf(401L)).blockingGet()
        CartViewModel.getInstance().clear()
    }

    @Test
    fun addsTheMealToTheBasket() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("ada.meal@example.test", "Ada", "Lovelace")
        // Cancelling any order left in the backend first means the add below starts a fresh
        // basket; the assert stops the test here if the cancel reports false.
        assertTrue(orders.cancelOrder().blockingGet())
        // The details screen looks product 401 up in this stored catalog, so it must be in place
        // before the activity is built.
        assertTrue(SdkTestBackend.storedCatalog(1001, RestaurantMenuDataSourceImpl().getRestaurantCatalog(1001, true, emptyList())))

        val intent = Intent(RuntimeEnvironment.getApplication(), OrderProductDetailsActivity::class.java)
            .putExtra("product_id", 401L).putExtra("is_meal", true)
        val activity = Robolectric.buildActivity(OrderProductDetailsActivity::class.java, intent).setup().get()
        // single() fails if the activity hosts no meal fragment, or more than one, which is what
        // happens if the meal flag does not route to the meal screen.
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OrderPDPMealFragment>().single()
        // The product loads asynchronously; the bindings read below are only filled once
        // cartProduct is set.
        waitFor { fragment.cartProduct != null }
        assertEquals("Classic Burger Meal", fragment.mealLayoutBinding!!.productName.text.toString())
        assertEquals(View.GONE, fragment.mealLayoutBinding!!.changeMeal.visibility)   // no choice to change

        fragment.mealLayoutBinding!!.bottomLayout.makeMeal.performClick()
        // until the add lands, the basket's validation refuses an empty basket (-19037)
        waitFor { runCatching { orders.totalize(0, 1, false, 0, null).blockingGet().first!!.cartProducts.isNotEmpty() }.getOrDefault(false) }

        val cart = orders.totalize(0, 1, false, 0, null).blockingGet().first!!
        assertEquals(listOf(401L to 1), cart.cartProducts.map { it.productCode to it.quantity })
        // 7.99 × 1.08 = 8.6292, so this passes only if the backend rounds the total to the cent,
        // 8.63.
        assertEquals(8.63, cart.totalDue, 0.001)   // 7.99 plus 8 % tax
    }

    /**
     * Polls every 50 ms for up to 30 s, idling the main looper each round so posted callbacks can
     * run; an already-true condition returns at once.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Re-checks the condition after the loop, so a timeout fails the test here instead of
        // returning quietly.
        assertTrue(condition())
    }
}

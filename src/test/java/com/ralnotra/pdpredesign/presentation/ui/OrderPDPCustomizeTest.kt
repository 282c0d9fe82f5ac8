package com.ralnotra.pdpredesign.presentation.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.ExpandableListView
import android.widget.GridView
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import java.time.Duration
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

/** A customizable product's details list its ingredients and extras, each with a quantity picker: an extra added
 *  shows its price on its row, an ingredient can be left out, and the product goes to the basket with both,
 *  priced by the stand-in with the extra. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderPDPCustomizeTest {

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
        orders.deleteProductsByIdsFromCart(listOf(102L)).blockingGet()
        CartViewModel.getInstance().clear()
    }

    @Test
    fun addsTheCustomizedProductToTheBasket() {
        SdkTestBackend.startSdk()
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(1001, RestaurantMenuDataSourceImpl().getRestaurantCatalog(1001, true, emptyList())))
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderProductDetailsActivity::class.java).putExtra("product_id", 102L)
        val activity = Robolectric.buildActivity(OrderProductDetailsActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OrderPDPFragment>().single()
        waitFor { fragment.cartProduct != null }

        val list = fragment.binding.customizationExpandableList
        assertEquals(listOf("Cheese Slice", "Pickles", "Bacon"), rows(list).map { it.title() })
        pick(rows(list).single { it.title() == "Bacon" }, 1)
        pick(rows(list).single { it.title() == "Pickles" }, 0)
        val bacon = rows(list).single { it.title() == "Bacon" }.findViewById<TextView>(R.id.text_amount)
        assertEquals(View.VISIBLE to "+$1.00", bacon.visibility to bacon.text.toString())

        fragment.binding.buttonLayout.makeMeal.performClick()
        // until the add lands, the basket's validation refuses an empty basket (-19037)
        waitFor { runCatching { orders.totalize(0, 1, false, 0, null).blockingGet().first!!.cartProducts.isNotEmpty() }.getOrDefault(false) }
        val line = orders.getCurrentCartFromStorage().blockingGet().first!!.cartProducts.single()
        assertEquals(listOf(901L to 2, 910L to 0, 902L to 1), line.customizations.map { it.productCode to it.quantity })
        assertEquals(7.55, orders.totalize(0, 1, false, 0, null).blockingGet().first!!.totalDue, 0.001)   // 5.99 and the bacon's 1.00, plus 8 % tax
    }

    private fun rows(list: ExpandableListView): List<View> {
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    private fun View.title() = findViewById<TextView>(R.id.text_title).text.toString()

    /** Opens the row's quantity picker and picks the quantity at [position]. */
    private fun pick(row: View, position: Int) {
        row.findViewById<View>(R.id.customization_layout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        row.findViewById<GridView>(R.id.picker_grid).performItemClick(null, position, position.toLong())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))   // the picker closes with an animation
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}

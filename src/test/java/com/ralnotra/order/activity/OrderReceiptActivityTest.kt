package com.ralnotra.order.activity

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.util.LaunchHelper
import com.ralnotra.homedashboard.util.OrderHeroHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSourceConnector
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

/** Order details: the receipt of a placed order, opened as the home screen's order card opens it, and the help for it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderReceiptActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** The placed order and its restaurant go as on sign-out (the stand-in store lives as long as the JVM). */
    @After
    fun forgetOrder() {
        val orders = OrderDataSourceConnector()
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        StoreHelper.setCurrentRestaurant(null)
    }

    @Test
    fun showsThePlacedOrdersItemsTotalAndRestaurant() {
        SdkTestBackend.startSdk()
        placeOrder("ada.receipt@example.test", "Ada", "Byron")
        // checked in at the counter: the kitchen starts on it and the order is complete
        val order = OrderingManager.getInstance().fulfilOrder(OrderFulfilmentInfo().apply { setPod(0); setPriceType(1) }).blockingGet()
        // the receipt belongs to the check-in flow: the market ships its pickup as the foundational check-in
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        OrderHeroHelper.launchOrderReceiptScreen(home, order)
        val receipt = Robolectric.buildActivity(OrderReceiptActivity::class.java,
                shadowOf(home).nextStartedActivityForResult.intent).setup().get()
        val list = receipt.findViewById<RecyclerView>(R.id.view_order_receipt)
        val deadline = System.currentTimeMillis() + 10_000
        while (list.adapter == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        fun text(id: Int) = rows.mapNotNull { it.findViewById<TextView>(id) }.single().text.toString()

        assertEquals("2 Classic Burger", text(R.id.item_title))
        assertEquals("$9.70", text(R.id.value_total))
        assertEquals("COLLECTED AT 12 RIVER STREET", text(R.id.store_name))   // restaurant 1001
        // the burger's energy in the market's unit, per each of the two
        assertEquals("2175 kJ each", text(R.id.item_calories_normal))
        // and nothing of an order being sent
        assertEquals(0, (receipt.findViewById<View>(R.id.deals_redemption_layout_holder).parent as ViewGroup).indexOfChild(receipt.findViewById(R.id.deals_redemption_layout_holder)))
    }

    @Test
    fun orderHelpShowsTheOrdersCodeAndRestaurant() {
        SdkTestBackend.startSdk()
        val order = placeOrder("grace.help@example.test", "Grace", "Murray")
        val restaurant = DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(1001).blockingGet()
        val home = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // as the home screen's check-in card asks for help with its order
        LaunchHelper.launchNeedHelpCenter(home, order.orderNumber, restaurant.address.addressLine1, restaurant, false)
        val help = Robolectric.buildActivity(OrderSentHelpCenterActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val code = help.findViewById<TextView>(R.id.help_center_order_code)
        val deadline = System.currentTimeMillis() + 10_000
        while (code.text.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("Order code: " + order.orderNumber.uppercase(), code.text.toString())
        assertEquals("12 River Street", help.findViewById<TextView>(R.id.help_center_store_address).text.toString().substringAfterLast(": "))
    }

    /** As the order flow places it: two burgers at restaurant 1001, paid with the customer's card. */
    private fun placeOrder(email: String, firstName: String, lastName: String): Order {
        val account = SdkTestBackend.signIn(email, firstName, lastName)
        account.addCard(CardDetails.Builder().holderName("$firstName $lastName").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        val orders = OrderDataSourceConnector()
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(1001))
        assertTrue(orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 2 }).blockingGet())
        orders.totalize(0, 1, false, 0, null).blockingGet()
        return orders.placeOrder(orders.createPaymentCardOrderRequest(card, 0), 0).blockingGet()
    }
}

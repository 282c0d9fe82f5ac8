package com.ralnotra.readyonarrival.view.activity

import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.hydra.OrderingApiManager
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSourceConnector
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Ready on arrival: the held order is brought to the parking spot the customer gives from the confirmation screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderConfirmationActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun heldOrderIsReleasedAtTheSpotGivenOnArrival() {
        SdkTestBackend.startSdk()
        val account = SdkTestBackend.signIn("ida.arrival@example.test", "Ida", "Rhodes")
        account.addCard(CardDetails.Builder().holderName("Ida Rhodes").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        // a curbside (pod 4) order placed on the way: the restaurant holds it until the customer arrives
        val orders = OrderDataSourceConnector()
        orders.cancelOrder().blockingGet()
        OrderingApiManager().getRestaurantCatalog(1001, true, true, null, null).blockingGet()
        orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 1 }).blockingGet()
        orders.validateCartRoa(0, 1, false, 0, null, true).blockingGet()
        val order = orders.placeOrder(orders.createPaymentCardOrderRequest(card, 4).apply { prepareFood = 1 }, 0).blockingGet()
        assertEquals("Placed", order.orderStatus)
        CartViewModel.getInstance().checkedOutOrder = order
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("previous_selected_pod", 4)
        try {
            val screen = Robolectric.buildActivity(OrderConfirmationActivity::class.java).setup().get()
            screen.findViewById<View>(R.id.fragment_roa_order_confirmation_btn_already_here).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // "I'm here" asks for the spot number
            val asked = shadowOf(screen).nextStartedActivityForResult
            val picker = Robolectric.buildActivity(SpotPickerEntryFormActivity::class.java, asked.intent).setup().get()
            picker.findViewById<EditText>(R.id.activity_spot_picker_entry_form_edt_curbside_number).setText("7")
            picker.findViewById<View>(R.id.activity_spot_picker_entry_form_btn_submit_number).performClick()
            shadowOf(screen).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

            // the stand-in releases it to the kitchen, and the screen shows its kitchen number
            waitUntil { CartViewModel.getInstance().checkedOutOrder?.orderStatus == "Released" }
            val number = screen.findViewById<TextView>(R.id.fragment_roa_order_confirmation_tv_drive_thru_and_counter_code)
            waitUntil { number.text.toString() == order.orderNumber }
        } finally {
            CartViewModel.getInstance().checkedOutOrder = null
            DataSourceHelper.getLocalCacheManagerDataSource().remove("previous_selected_pod")
            DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_ORDER_IN_KITCHEN")
        }
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}

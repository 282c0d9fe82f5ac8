/*
 * Tests the confirmation screen of a held order and the screens that its buttons open. holdOrder,
 * which the cancellation test also calls, does the setup: it signs in a fresh session, saves a
 * card and clears any earlier order, then loads restaurant 1003, fills the cart, validates it and
 * places the order. It stores the placed order in the cart singleton and the pod in the local
 * cache. Each test then builds OrderConfirmationActivity with no intent, triggers a button and
 * follows the started intent into the spot picker, the receipt, the help centre or the
 * wrong-location screen. Robolectric does not pass results between these activities itself, so the
 * tests hand results back with receiveResult. Teardown happens in two places: @After cancels the
 * order and clears the current restaurant, and each test's finally removes the cache keys that
 * test set.
 */
package com.ralnotra.readyonarrival.view.activity

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.DialogInterface
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderReceiptActivity
import com.ralnotra.order.activity.OrderSentHelpCenterActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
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
import org.robolectric.shadows.ShadowAlertDialog

/** Ready on arrival: the held order is brought to the parking spot or table the customer gives on arrival at the restaurant. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderConfirmationActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }

        /** A curbside (pod 4) order placed on the way at restaurant 1003, which offers ready on arrival: the restaurant holds it until the customer arrives. */
        fun holdOrder(email: String): Order {
            SdkTestBackend.startSdk()
            (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
            val account = SdkTestBackend.signIn(email, "Ida", "Rhodes")
            // blockingGet makes the card save finish before the wallet is read two lines below.
            account.addCard(CardDetails.Builder().holderName("Ida Rhodes").cardNumber("4111 1111 1111 1111")
                .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
            // The result is discarded; blockingGet only makes the call complete before the wallet
            // is read.
            account.hasDefaultPayment().blockingGet()
            // The first card of the wallet is used, and the non-null assertion throws if that slot
            // is null.
            val card = account.paymentWallet.blockingGet().paymentCards[0]!!
            val orders = OrderDataSourceConnector()
            // An order left by an earlier test is cancelled first, because the order store
            // outlives each test.
            orders.cancelOrder().blockingGet()
            SdkTestBackend.storedCatalog(1003)
            // Only one store ID is asked for, so element 0 is that restaurant.
            StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1003), "NSN", null).blockingGet()[0])
            // The restaurant is checked for ready on arrival at this point, so a catalog without
            // the feature fails here instead of somewhere deep in a later test.
            assertEquals(true, RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant()))
            orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 1 }).blockingGet()
            orders.validateCartRoa(0, 1, false, 0, null, true).blockingGet()
            // Pod 4 in the request matches the pod value cached below. prepareFood is set on the
            // request before it is placed.
            val order = orders.placeOrder(orders.createPaymentCardOrderRequest(card, 4).apply { prepareFood = 1 }, 0).blockingGet()
            // "Placed" is the held state; the tests later wait for "Released" once the order goes
            // to the kitchen.
            assertEquals("Placed", order.orderStatus)
            // The order is put in the process-wide cart singleton, which each caller clears in
            // finally.
            CartViewModel.getInstance().checkedOutOrder = order
            DataSourceHelper.getLocalCacheManagerDataSource().putInt("previous_selected_pod", 4)
            return order
        }
    }

    /** The held order goes as on sign-out (the stand-in store lives as long as the JVM). */
    @After
    fun forgetOrder() {
        val orders = OrderDataSourceConnector()
        // runCatching keeps teardown going when there is no order to cancel or the cancel call
        // fails, so cleanUp and the restaurant reset still run.
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        StoreHelper.setCurrentRestaurant(null)
    }

    @Test
    fun heldOrderIsReleasedAtTheSpotGivenOnArrival() {
        val order = holdOrder("ida.arrival@example.test")
        try {
            val screen = Robolectric.buildActivity(OrderConfirmationActivity::class.java).setup().get()
            screen.findViewById<View>(R.id.fragment_roa_order_confirmation_btn_already_here).performClick()
            // Idling the main looper runs the work the click posted before the started intent is
            // read.
            shadowOf(Looper.getMainLooper()).idle()
            // "I'm here" asks for the spot number
            val asked = shadowOf(screen).nextStartedActivityForResult
            val picker = Robolectric.buildActivity(SpotPickerEntryFormActivity::class.java, asked.intent).setup().get()
            picker.findViewById<EditText>(R.id.activity_spot_picker_entry_form_edt_curbside_number).setText("7")
            picker.findViewById<View>(R.id.activity_spot_picker_entry_form_btn_submit_number).performClick()
            // The picker's result code and data are passed back to the confirmation screen as if
            // the picker had finished normally.
            shadowOf(screen).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)

            // the stand-in releases it to the kitchen, and the screen shows its kitchen number
            waitUntil { CartViewModel.getInstance().checkedOutOrder?.orderStatus == "Released" }
            val number = screen.findViewById<TextView>(R.id.fragment_roa_order_confirmation_tv_drive_thru_and_counter_code)
            // The number is polled because the view is updated only after the release response
            // reaches the main looper.
            waitUntil { number.text.toString() == order.orderNumber }
        } finally {
            CartViewModel.getInstance().checkedOutOrder = null
            DataSourceHelper.getLocalCacheManagerDataSource().remove("previous_selected_pod")
            DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_ORDER_IN_KITCHEN")
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theConfirmationShowsTheOrdersCodeAndImHere() {
        holdOrder("ida.reads@example.test")
        try {
            val screen = Robolectric.buildActivity(OrderConfirmationActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            ReadableViews.assertReadable(screen.findViewById(R.id.fragment_roa_order_confirmation_tv_drive_thru_and_counter),
                screen.findViewById(R.id.fragment_roa_order_confirmation_tv_drive_thru_and_counter_code),
                screen.findViewById(R.id.fragment_roa_order_confirmation_tv_order_received),
                screen.findViewById(R.id.fragment_roa_order_confirmation_btn_already_here))
        } finally {
            CartViewModel.getInstance().checkedOutOrder = null
            DataSourceHelper.getLocalCacheManagerDataSource().remove("previous_selected_pod")
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun viewOrderDetailsOpensTheReceiptAndGetHelpTheOrdersHelp() {
        val order = holdOrder("ida.details@example.test")
        try {
            val screen = Robolectric.buildActivity(OrderConfirmationActivity::class.java).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // Starts made while the screen opened are drained, so the intent read after the tap is
            // the tap's own.
            while (shadowOf(screen).nextStartedActivity != null) { }
            ReadableViews.tap(screen.findViewById(R.id.fragment_roa_order_confirmation_btn_order_details))
            val details = shadowOf(screen).nextStartedActivity
            assertEquals(OrderReceiptActivity::class.java.name, details.component!!.className)
            // the receipt of the order held, with its total
            val receipt = Robolectric.buildActivity(OrderReceiptActivity::class.java, details).setup().get()
            val list = receipt.findViewById<RecyclerView>(R.id.view_order_receipt)
            // The adapter is awaited because the receipt binds its list only after its data
            // arrives.
            waitUntil { list.adapter != null }
            // The list is measured and laid out by hand at exactly 1080 by 4000 px. A RecyclerView
            // creates child views only for rows that fit its laid-out height, so the tall size
            // brings the total row into the child views.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 4000)
            // The total is searched for across all the rows, and single fails if none or more than
            // one row holds it.
            val total = (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.value_total) }.single()
            // The expected text is formatted by the app's own price interactor from the order's
            // total, so the currency format does not have to be hard-coded.
            assertEquals(DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(order.baseCart.totalValue), total.text.toString())

            ReadableViews.tap(screen.findViewById(R.id.fragment_roa_order_confirmation_tv_get_help))
            val asked = shadowOf(screen).nextStartedActivity
            assertEquals(OrderSentHelpCenterActivity::class.java.name, asked.component!!.className)
            val help = Robolectric.buildActivity(OrderSentHelpCenterActivity::class.java, asked).setup().get()
            val code = help.findViewById<TextView>(R.id.help_center_order_code)
            // The order number is upper-cased before it goes into the format string, so the code
            // must match that exact text.
            waitUntil { code.text.toString() == help.getString(R.string.help_center_order_code, order.orderNumber.uppercase()) }
            assertEquals(help.getString(R.string.help_center_store_address, "4500 Airport Road"),
                help.findViewById<TextView>(R.id.help_center_store_address).text.toString())
        } finally {
            CartViewModel.getInstance().checkedOutOrder = null
            DataSourceHelper.getLocalCacheManagerDataSource().remove("previous_selected_pod")
        }
    }

    @Test
    fun aCustomerFarFromTheRestaurantIsToldTheyAreAtTheWrongLocation() {
        holdOrder("ida.elsewhere@example.test")
        val app = RuntimeEnvironment.getApplication()
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        val gpsWasOn = app.getSystemService(LocationManager::class.java).isProviderEnabled(LocationManager.GPS_PROVIDER)
        // the device's location is on, across the country from the order's restaurant
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The location is cached before the screen is built, so the screen sees it from its first
        // check.
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(40.7, -74.01))
        try {
            val screen = Robolectric.buildActivity(OrderConfirmationActivity::class.java).setup().get()
            while (shadowOf(screen).nextStartedActivity != null) { }
            screen.findViewById<View>(R.id.fragment_roa_order_confirmation_btn_already_here).performClick()
            // The intent is only peeked while waiting, so that the next line takes it off the
            // queue.
            waitUntil { shadowOf(screen).peekNextStartedActivity() != null }
            val told = shadowOf(screen).nextStartedActivity
            assertEquals(WrongLocationActivity::class.java.name, told.component!!.className)
            val wrong = Robolectric.buildActivity(WrongLocationActivity::class.java, told).setup().get()
            // The expected description is formatted from the same STORE_NAME extra that the
            // started intent carries.
            assertEquals(String.format(wrong.getString(R.string.roa_wrong_location_description_android), told.getStringExtra("STORE_NAME")),
                wrong.findViewById<TextView>(R.id.activity_roa_wrong_location_tv_description).text.toString())
            // the screen's root, bound, gives up its layout tag
            assertEquals(null, (wrong.findViewById<View>(R.id.activity_ll_view_upper_space).parent as View).tag)
            // The order is still "Placed", so reaching the wrong-location screen did not release
            // it.
            assertEquals("Placed", CartViewModel.getInstance().checkedOutOrder.orderStatus)
        } finally {
            DataSourceHelper.getLocalCacheManagerDataSource().remove("MOCK_LOCATION_CACHE_KEY")
            gps.setProviderEnabled(LocationManager.GPS_PROVIDER, gpsWasOn)
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            CartViewModel.getInstance().checkedOutOrder = null
            DataSourceHelper.getLocalCacheManagerDataSource().remove("previous_selected_pod")
        }
    }

    @Test
    fun aTableNumberOfNoughtsIsRefusedAndAnotherIsTaken() {
        // Pod 99 is cached before the picker is built; the table-number field used below belongs
        // to that layout.
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("previous_selected_pod", 99)
        try {
            // opened as the confirmation screen opens it for a table-service order
            val picker = Robolectric.buildActivity(SpotPickerEntryFormActivity::class.java).setup().get()
            val number = picker.findViewById<EditText>(R.id.activity_table_service_spot_picker_entry_form_edt_table_service_number)
            number.setText("000")
            picker.findViewById<View>(R.id.activity_spot_picker_entry_form_btn_submit_number).performClick()
            // The refusal is read as the latest dialog Robolectric saw shown, which is the one the
            // submit click opened.
            val refusal = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
            assertEquals(picker.getString(R.string.roa_invalid_table_number), shadowOf(refusal).title.toString())
            // The picker stays open after a refused number, so the customer can enter another.
            assertEquals(false, picker.isFinishing)
            refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            // After the dialog's positive button is pressed and the looper idles, the field is
            // empty.
            assertEquals("", number.text.toString())

            number.setText("12")
            picker.findViewById<View>(R.id.activity_spot_picker_entry_form_btn_submit_number).performClick()
            // An accepted number finishes the picker with RESULT_OK and returns the typed text
            // under TABLE_NUMBER.
            assertEquals(true, picker.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(picker).resultCode)
            assertEquals("12", shadowOf(picker).resultIntent.getStringExtra("TABLE_NUMBER"))
        } finally {
            DataSourceHelper.getLocalCacheManagerDataSource().remove("previous_selected_pod")
            DataSourceHelper.getLocalCacheManagerDataSource().remove("TABLE_NUMBER")
        }
    }

    /**
     * The helper polls for up to 10 seconds of wall time, sleeping 20 ms and then idling the main
     * looper each round, so results posted from other threads reach the views between checks. The
     * final assertion checks the condition once more, so a timeout fails the test.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}

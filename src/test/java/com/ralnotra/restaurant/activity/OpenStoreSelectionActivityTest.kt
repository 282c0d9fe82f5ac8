/*
 * Runs the store-selection screens under Robolectric against the SDK's test backend, and waits for
 * their asynchronous results by polling the main looper with waitUntil. Two tests share
 * orderAtAnOfferedStore. It signs a customer in, places an order and opens
 * OpenStoreSelectionActivity with a "close" list holding 1002. It then taps the only row's "Order
 * here" and expects the screen to finish with RESULT_OK, with 1002 as both the current restaurant
 * and the order's store id. The other two tests render OrderSentMapActivity and
 * OrderMultiStoreListSelectionActivity for restaurants fetched by id. The @After hook cancels the
 * order, clears the current restaurant and drops the session, so every test starts from the same
 * state.
 */
package com.ralnotra.restaurant.activity

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.viewmodel.StoreSelectionViewModel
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

/** Another store when the customer's is closed: the open locations offered, and ordering at one of them; the order's
 *  store once sent, and the stores near a customer checking in. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OpenStoreSelectionActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** The placed order, the sign-in and the current restaurant forgotten, as the other tests find the app. */
    @After
    fun forgetOrder() {
        // cancelOrder is wrapped in runCatching so that a test that placed no order, or failed
        // partway, does not make teardown throw. cleanUp and the later steps still run.
        val orders = OrderDataSourceConnector()
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        StoreHelper.setCurrentRestaurant(null)
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    /**
     * Both order tests use the same flow with a different customer each, so a card or order from
     * one never appears in the other's account.
     */
    @Test
    fun orderingAtAnOfferedStoreMakesItTheOrdersRestaurant() = orderAtAnOfferedStore("cora.closed@example.test")

    @Test
    fun orderHereWorksWhenTheFavouriteStoresCouldNotBeRead() = orderAtAnOfferedStore("cora.nofavourite@example.test") {
        // the favourites lookup fails before the open stores arrive
        ViewModelProvider(it)[StoreSelectionViewModel::class.java].publishStores(null, McDException(-1, "offline"))
    }

    /**
     * beforeStart runs between create() and start(), which lets a caller prepare the activity's
     * view model before its lifecycle goes on. By default it does nothing.
     */
    private fun orderAtAnOfferedStore(email: String, beforeStart: (OpenStoreSelectionActivity) -> Unit = {}) {
        SdkTestBackend.startSdk()
        val orders = DataSourceHelper.getOrderModuleInteractor()
        // The current restaurant before the test is kept so that finally can put it back.
        val previous = orders.getCurrentRestaurant()
        // the customer's order, held at a store that has closed
        val account = SdkTestBackend.signIn(email, "Cora", "Hale")
        account.addCard(CardDetails.Builder().holderName("Cora Hale").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        // The wallet's first card pays for the order, and `!!` throws if that entry is null.
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        val connector = OrderDataSourceConnector()
        // The order is built step by step: cancel any earlier order, store catalog 1001, add one
        // of product 101, validate the cart, then place the order with the card. Each blockingGet
        // waits, so each step sees the previous step's result.
        connector.cancelOrder().blockingGet()
        SdkTestBackend.storedCatalog(1001)
        connector.addProductToCart(CartProduct().apply { productCode = 101; quantity = 1 }).blockingGet()
        connector.validateCartRoa(0, 1, false, 0, null, true).blockingGet()
        connector.placeOrder(connector.createPaymentCardOrderRequest(card, 0).apply { prepareFood = 1 }, 0).blockingGet()
        // A fresh OrderInfo is installed so that the storeId assertion below reads what the
        // Order-here flow stored; finally resets it to null.
        CartViewModel.getInstance().orderInfo = OrderInfo()
        try {
            // opened as the closed-store notice's "see open locations" opens it
            val opened = Intent(RuntimeEnvironment.getApplication(), OpenStoreSelectionActivity::class.java)
                .putIntegerArrayListExtra("close", arrayListOf(1002))
            // Only create() runs here, so that beforeStart can reach the activity before start,
            // postCreate, resume and visible are driven on the next line.
            val screen = Robolectric.buildActivity(OpenStoreSelectionActivity::class.java, opened).create()
            beforeStart(screen.get())
            val activity = screen.start().postCreate(null).resume().visible().get()
            val list = activity.findViewById<RecyclerView>(R.id.restaurant_list)
            waitUntil { list.adapter?.itemCount == 1 }
            // The list gets a 1080×1920 layout by hand so its rows are bound; otherwise
            // findViewHolderForAdapterPosition(0) could return null and the `!!` would throw.
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)

            list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.store_order_here).performClick()
            // a failed step shows its error in the notification strip and keeps the screen open
            waitUntil({ activity.findViewById<android.widget.TextView>(com.ralnotra.mcdcoreapp.R.id.notification_title)?.text }) { activity.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            // The same store shows up in two forms: the current restaurant's id as the Long 1002,
            // and the order info's storeId as the String "1002".
            assertEquals(1002L, orders.getCurrentRestaurant().id)
            assertEquals("1002", CartViewModel.getInstance().orderInfo.storeId)
        } finally {
            CartViewModel.getInstance().orderInfo = null
            orders.setCurrentRestaurant(previous)
        }
    }

    @Test
    fun theOrderSentScreenShowsTheOrdersStore() {
        SdkTestBackend.startSdk()
        val stores = DataSourceHelper.getStoreHelper()
        val previous = stores.currentRestaurant
        // The current restaurant is set to the first restaurant returned for id 1002; [0] throws
        // if the lookup returns none. finally restores the previous one.
        stores.currentRestaurant = RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1002), "NSN", null).blockingGet()[0]
        try {
            val sent = Robolectric.buildActivity(OrderSentMapActivity::class.java).setup().get()
            // The name line shows only the street. The address has no state: "300 Market Square,
            // Lakeview, 60002". The details screen shows the same store's second line as "…, IL
            // 60002".
            assertEquals("300 Market Square", sent.findViewById<TextView>(R.id.order_sent_store_name).text.toString())
            assertEquals("300 Market Square, Lakeview, 60002", sent.findViewById<TextView>(R.id.order_sent_store_address).text.toString())
            assertEquals("7:00 AM - 10:00 PM", sent.findViewById<TextView>(R.id.order_sent_store_hours).text.toString())
        } finally {
            stores.currentRestaurant = previous
        }
    }

    @Test
    fun theMultiStoreScreenListsTheStoresTheCustomerMayBeAt() {
        SdkTestBackend.startSdk()
        val near = RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001, 1002), "NSN", null).blockingGet()
        // The intent carries only the key that DataPassUtils.putData returns for the restaurant
        // list, not the restaurants themselves.
        val opened = Intent().putExtra("MULTI_STORE_LIST", DataPassUtils.getInstance().putData(near))
        val activity = Robolectric.buildActivity(OrderMultiStoreListSelectionActivity::class.java, opened).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.multi_store_list)
        // Rows are laid out by hand so that a view holder exists for every adapter position read
        // below.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // The titles are compared in adapter order, one per row, so a change in ordering fails the
        // test as much as a missing store.
        assertEquals(listOf("12 River Street", "300 Market Square"),
            (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.store_title).text.toString() })
    }

    /**
     * The helper polls the condition every 20 ms, idling the main looper each time, with a
     * 30-second deadline. It then evaluates the condition once more inside the assertion. shown()
     * is called once after the loop, only to build the message, which reads "screen shows: null"
     * by default.
     */
    private fun waitUntil(shown: () -> Any? = { null }, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals("screen shows: ${shown()}", true, condition())
    }
}

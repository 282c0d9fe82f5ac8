/*
 * Places a real order for a signed-in customer and checks how the recent orders presenter reports
 * it and puts it back into the basket. A shared helper registers the modules, places and closes
 * the order, then asks the presenter to refresh and waits for the proxy view to receive the list.
 * One test reads the product, quantity and menu name from that entry. The other hands the entry to
 * addToBasket and reads the stored basket back. Each test signs in its own customer, so the list
 * is expected to hold just the one order.
 */
package com.ralnotra.order.presenter

import android.app.Application
import android.os.Looper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.delivery.util.DeliveryModuleImplementation
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.core.LocalCacheManagerImpl
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.OrderModuleImplementation
import com.ralnotra.order.util.ProductHelperImplementation
import com.ralnotra.order.util.StoreHelperImplementation
import com.ralnotra.order.view.RecentOrderView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Recent orders: the list presenter hands the signed-in customer's placed orders to the recent orders tab, and puts
 *  one of them into the basket again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentOrderListPresenterImplTest {

    /** The basket (placed or not) and the customer go as on sign-out: the stand-in store lives as long as the JVM. */
    @After
    fun signOut() {
        val orders = OrderDataSourceConnector()
        // Each step is wrapped so that cleanup goes on when there is nothing to cancel or delete;
        // both product codes the tests add are removed.
        runCatching { orders.cancelOrder().blockingGet() }
        runCatching { orders.deleteProductsByIdsFromCart(listOf(101L, 102L)).blockingGet() }
        CartViewModel.getInstance().clear()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun showsTheCustomersPlacedOrder() {
        // A single burger line of quantity 2 is placed.
        val recent = placedOrderOnTheList("chien.recents@example.test", 101L to 2)
        // The entry must carry its recent order; the !! fails otherwise.
        assertEquals(listOf(101L to 2), recent.recentOrder!!.products.map { it.productCode to it.quantity })
        assertEquals("Classic Burger", recent.getDefaultProductName())   // from the menu, by the product code
    }

    @Test
    fun reorderPutsTheOrdersProductsIntoTheBasket() {
        val recent = placedOrderOnTheList("chien.reorder@example.test", 101L to 2, 102L to 1)
        val added = mutableListOf<Boolean?>()
        // The view ignores orders here; only the listener's first argument, the success flag, is
        // recorded.
        RecentOrderListPresenterImpl(view { }).addToBasket(recent, McDListener { response, _, _ -> added += response })
        waitFor { added.isNotEmpty() }

        // The listener must have been called once, with true.
        assertEquals(listOf<Boolean?>(true), added)
        // The basket is read back from storage, and its lines must match the placed order's lines
        // in the same order.
        val basket = OrderDataSourceConnector().getCurrentCartFromStorage().blockingGet().first!!.cartProducts
        assertEquals(listOf(101L to 2, 102L to 1), basket.map { it.productCode to it.quantity })
    }

    /** A signed-in customer's order of the given products (code to quantity), placed with her card; the recent orders tab's
     *  entry for it. */
    private fun placedOrderOnTheList(email: String, vararg products: Pair<Long, Int>): RecentOrder {
        SdkTestBackend.startSdk()
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        // the modules the app's start registers, and the market's limit of recent orders
        DataSourceHelper.setLocalCacheManagerDataSource(LocalCacheManagerImpl())
        DataSourceHelper.setOrderModuleInteractor(OrderModuleImplementation())
        DataSourceHelper.setProductHelper(ProductHelperImplementation())
        DataSourceHelper.setDeliveryModuleInteractor(DeliveryModuleImplementation())
        DataSourceHelper.setStoreHelper(StoreHelperImplementation())
        // With one order placed per customer, a limit of 5 does not shorten the list.
        AppConfigurationManager.getConfiguration().setConfiguration("""{"appParams": {"maxRecentOrderPerCustomer": 5}}""")
        val account = SdkTestBackend.signIn(email, "Chien", "Wu")
        account.addCard(CardDetails.Builder().holderName("Chien Wu").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        val orders = OrderDataSourceConnector()
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(1001))
        for ((code, quantity) in products) {
            // this.quantity names the product's property, since the loop variable of the same name
            // would otherwise be taken on both sides.
            assertTrue(orders.addProductToCart(CartProduct().apply { productCode = code; this.quantity = quantity }).blockingGet())
        }
        // The totalized result is not kept; the basket is priced before the order is placed.
        orders.totalize(0, 1, false, 0, null).blockingGet()
        orders.placeOrder(orders.createPaymentCardOrderRequest(card, 0), 0).blockingGet()
        assertTrue(orders.cancelOrder().blockingGet())   // the placed order is done with, as after its check-in

        val shown = mutableListOf<List<RecentOrder>>()
        RecentOrderListPresenterImpl(view { shown += it }).refreshRecentOrders(false)
        waitFor { shown.isNotEmpty() }
        // single() on both levels fails unless exactly one list, holding exactly one order, had
        // arrived by the time the wait ended.
        return shown.single().single()
    }

    /** The recent orders tab, handing on the orders it is given. */
    private fun view(onOrders: (List<RecentOrder>) -> Unit) =
        Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RecentOrderView::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "setRecentOrderData") onOrders(args[0] as List<RecentOrder>)
            // Methods returning a primitive int get 0, since a null there would throw when
            // unboxed; every other call gets null.
            if (method.returnType == Integer.TYPE) 0 else null
        } as RecentOrderView

    /**
     * Polls every 50 ms for up to 10 seconds, idling the main looper each round, then asserts the
     * condition once more so a timeout fails the test.
     */
    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}

package com.ralnotra.order.presenter

import android.app.Application
import android.os.Looper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.hydra.OrderingApiManager
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.delivery.util.DeliveryModuleImplementation
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.core.LocalCacheManagerImpl
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.OrderModuleImplementation
import com.ralnotra.order.util.ProductHelperImplementation
import com.ralnotra.order.util.StoreHelperImplementation
import com.ralnotra.order.view.RecentOrderView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Recent orders: the list presenter hands the signed-in customer's placed orders to the recent orders tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RecentOrderListPresenterImplTest {

    @Test
    fun showsTheCustomersPlacedOrder() {
        SdkTestBackend.startSdk()
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        // the modules the app's start registers, and the market's limit of recent orders
        DataSourceHelper.setLocalCacheManagerDataSource(LocalCacheManagerImpl())
        DataSourceHelper.setOrderModuleInteractor(OrderModuleImplementation())
        DataSourceHelper.setProductHelper(ProductHelperImplementation())
        DataSourceHelper.setDeliveryModuleInteractor(DeliveryModuleImplementation())
        DataSourceHelper.setStoreHelper(StoreHelperImplementation())
        AppConfigurationManager.getConfiguration().setConfiguration("""{"appParams": {"maxRecentOrderPerCustomer": 5}}""")
        val account = SdkTestBackend.signIn("chien.recents@example.test", "Chien", "Wu")
        account.addCard(CardDetails.Builder().holderName("Chien Wu").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        val orders = OrderDataSourceConnector()
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(OrderingApiManager().getRestaurantCatalog(1001, true, true, null, null).blockingGet())
        assertTrue(orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 2 }).blockingGet())
        orders.totalize(0, 1, false, 0, null).blockingGet()
        orders.placeOrder(orders.createPaymentCardOrderRequest(card, 0), 0).blockingGet()

        val shown = mutableListOf<List<RecentOrder>>()
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(RecentOrderView::class.java)) { _, method, args ->
            @Suppress("UNCHECKED_CAST")
            if (method.name == "setRecentOrderData") shown += args[0] as List<RecentOrder>
            if (method.returnType == Integer.TYPE) 0 else null
        } as RecentOrderView
        RecentOrderListPresenterImpl(view).refreshRecentOrders(false)
        val deadline = System.currentTimeMillis() + 10_000
        while (shown.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        val recent = shown.single().single()
        assertEquals(listOf(101L to 2), recent.recentOrder!!.products.map { it.productCode to it.quantity })
        assertEquals("Classic Burger", recent.getDefaultProductName())   // from the menu, by the product code
    }
}

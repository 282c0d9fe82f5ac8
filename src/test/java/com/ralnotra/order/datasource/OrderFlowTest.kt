package com.ralnotra.order.datasource

import android.app.Application
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.ordering.hydra.OrderingApiManager
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The ordering screens' connector against the backend stand-in: menu → basket → priced basket → order → status. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderFlowTest {

    @Before
    fun startSdk() = SdkTestBackend.startSdk()

    @Test
    fun ordersFromTheMenuAndFollowsTheStatus() {
        val account = BaseAccountManager.createRequest()
        account.register(RegistrationInfo().apply {
            email = "margaret@example.test"; password = "secret1"; firstName = "Margaret"; lastName = "Hamilton"; zipCode = "60001"
        }).blockingGet()
        account.login(LoginInfo().apply { userName = "margaret@example.test"; password = "secret1" }).blockingGet()
        account.addCard(CardDetails.Builder().holderName("Margaret Hamilton").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!

        assertTrue(OrderingApiManager().getRestaurantCatalog(1001, true, true, null, null).blockingGet())
        val orders = OrderDataSourceConnector()
        assertTrue(orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 2 }).blockingGet())

        val (cart, info) = orders.totalize(0, 1, false, 0, null).blockingGet().let { it.first!! to it.second!! }
        assertEquals(listOf(101L to 2), cart.cartProducts.map { it.productCode to it.quantity })
        assertEquals(9.70, cart.totalDue, 0.001)   // 2 × 4.49 plus 8 % tax

        val order = orders.placeOrder(orders.createPaymentCardOrderRequest(card, 0), 0).blockingGet()
        assertEquals("Placed", order.orderStatus)
        assertEquals("Placed", orders.getOrderStatus(order.orderNumber).blockingGet().status)
    }
}

/*
 * Checks the order summary presenter's card checkout against the SDK's backend: a signed-in
 * customer with a saved card and a priced basket is checked out, and the presenter must call its
 * view only to launch the order-sent screen. The view is a dynamic proxy that records the name of
 * each method called on it, and each test polls the main looper until the first call arrives. The
 * first test then compares the checked-out order in the shared cart model with the basket and the
 * card, and checks its status on the backend. The second test injects a wallet-read failure while
 * the checkout is under way.
 */
package com.ralnotra.order.presenter

import android.app.Activity
import android.app.Application
import android.os.Looper
import com.ralnotra.account.util.AccountProfileImplementation
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.core.LocalCacheManagerImpl
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.FoundationalOrderManagerHelperImpl
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderModuleImplementation
import com.ralnotra.order.view.OrderSummaryView
import com.ralnotra.payments.PaymentModuleImplementation
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.lang.reflect.Proxy

/** Checkout: the summary presenter places the priced basket with the customer's saved card and sends the screen on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OrderSummaryPresenterTest {

    /** The placed order waits for check-in (the home and product screens then offer it); forget it as check-in does. */
    @After
    fun forgetOrder() {
        OrderHelper.clearPendingOrderState()
        val orders = OrderDataSourceConnector()
        // runCatching lets cleanup go on to cleanUp even when there is no order to cancel.
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
    }

    @Test
    fun placesThePricedBasketWithTheSavedCard() {
        SdkTestBackend.startSdk()
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        // the modules the app's start registers for the checkout path
        DataSourceHelper.setLocalCacheManagerDataSource(LocalCacheManagerImpl())
        DataSourceHelper.setOrderModuleInteractor(OrderModuleImplementation())
        DataSourceHelper.setFoundationalOrderManagerHelper(FoundationalOrderManagerHelperImpl())
        DataSourceHelper.setPaymentModuleInteractor(PaymentModuleImplementation())
        val account = SdkTestBackend.signIn("lise.checkout@example.test", "Lise", "Meitner")
        account.addCard(CardDetails.Builder().holderName("Lise Meitner").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        // Its result is not checked; the call is only awaited before the wallet is read.
        account.hasDefaultPayment().blockingGet()
        // Throws if the wallet has no cards or its first entry is null.
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        val orders = OrderDataSourceConnector()
        // Starts from no pending order, so only the three burgers added below are in the basket.
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(1001))
        assertTrue(orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 3 }).blockingGet())
        // as the basket's observers keep it: the priced cart and its info
        val priced = orders.totalize(0, 1, false, 0, null).blockingGet()
        CartViewModel.getInstance().setModifiedCart(priced.first)
        CartViewModel.getInstance().setCartInfo(priced.second)

        val calls = mutableListOf<String>()
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderSummaryView::class.java)) { _, method, _ ->
            calls += method.name
            // A proxy handler that returns null for a method with a primitive boolean result makes
            // that call throw a NullPointerException, so such methods get false and all others get
            // null.
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as OrderSummaryView
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        OrderSummaryPresenter(view).checkoutWithCard(card, 0, activity, null)
        // Polls every 50 ms for up to 10 seconds and stops at the first recorded view call, so the
        // assertion below sees only the calls made until then.
        val deadline = System.currentTimeMillis() + 10_000
        while (calls.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // Exactly one call is allowed: a progress, error or any other view call before the launch
        // would make the list differ.
        assertEquals(listOf("launchOrderSentScreen"), calls)
        val order = CartViewModel.getInstance().getCheckedOutOrder()!!
        // The placed order carries the basket as it was added: product 101 at quantity 3.
        assertEquals(listOf(101L to 3), order.baseCart.cartProducts.map { it.productCode to it.quantity })
        assertEquals(card.customerPaymentMethodId, order.baseCart.payments[0].customerPaymentMethodId)
        // The status is read back from the backend by order number, so the order exists there and
        // is not only kept in the cart model.
        assertEquals("Placed", orders.getOrderStatus(order.orderNumber).blockingGet().status)
    }

    @Test
    fun aWalletThatFailsToLoadLeavesTheOrderBeingPlaced() {
        SdkTestBackend.startSdk()
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
        DataSourceHelper.setLocalCacheManagerDataSource(LocalCacheManagerImpl())
        DataSourceHelper.setOrderModuleInteractor(OrderModuleImplementation())
        DataSourceHelper.setFoundationalOrderManagerHelper(FoundationalOrderManagerHelperImpl())
        DataSourceHelper.setPaymentModuleInteractor(PaymentModuleImplementation())
        DataSourceHelper.setAccountProfileInteractor(AccountProfileImplementation())
        val account = SdkTestBackend.signIn("wanda.wallet@example.test", "Wanda", "Wallet")
        account.addCard(CardDetails.Builder().holderName("Wanda Wallet").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        val orders = OrderDataSourceConnector()
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(1001))
        assertTrue(orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 1 }).blockingGet())
        val priced = orders.totalize(0, 1, false, 0, null).blockingGet()
        CartViewModel.getInstance().setModifiedCart(priced.first)
        CartViewModel.getInstance().setCartInfo(priced.second)

        val calls = mutableListOf<String>()
        val view = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(OrderSummaryView::class.java)) { _, method, _ ->
            calls += method.name
            if (method.returnType == java.lang.Boolean.TYPE) false else null
        } as OrderSummaryView
        val presenter = OrderSummaryPresenter(view)
        presenter.checkoutWithCard(card, 0, Robolectric.buildActivity(Activity::class.java).setup().get(), null)
        // the summary's wallet read fails while the order is on its way
        OrderSummaryPresenter.onPaymentWalletFailed(presenter)
        val deadline = System.currentTimeMillis() + 10_000
        while (calls.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }

        // The failed wallet read must not add any view call before the launch of the order-sent
        // screen.
        assertEquals(listOf("launchOrderSentScreen"), calls)
    }
}

/*
 * Covers the bag step of check-in for a take-out order at a restaurant that sells bags. Each test
 * calls bagScreen, which signs in, adds a card, places a held counter order for one 101, and opens
 * OrderPODSelectionActivity for store 1001. It chooses inside, switches on bag sale on the
 * restaurant object the inside fragment loaded, and taps bag_it_up to reach
 * BagFeeSelectionFragment. The test then chooses a bag (product 950) or no bag (951) and checks
 * the stored cart, the held order, the summary total or the placed order. bagScreen fills the
 * restaurant, cardId and heldTotal fields, and forgetOrder resets the shared singletons the flow
 * wrote.
 */
package com.ralnotra.order.fragment

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.hydra.CreateOrderRequest
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Price
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.restaurant.network.model.AutoBagSaleInformation
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderPODSelectionActivity
import com.ralnotra.order.activity.OrderSentActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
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
import io.realm.RealmList
import java.time.Duration

/** Check-in inside for take-out at a restaurant that sells bags: the bag screen asks for a bag before the order goes on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class BagFeeSelectionFragmentTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            // Reading server makes SdkTestBackend bring its server up once, before any test of the
            // class runs.
            SdkTestBackend.server
        }
    }

    /**
     * One connector serves setup, the assertions and the cleanup in forgetOrder.
     */
    private val orders = OrderDataSourceConnector()
    /**
     * Holds the very object the inside fragment loaded, so forgetOrder can switch bag sale off on
     * it again. It stays null if bagScreen never got that far.
     */
    private var restaurant: Restaurant? = null
    /**
     * The wallet id of the card added in bagScreen, handed back to the summary as the payment
     * screen's result.
     */
    private var cardId = 0
    /**
     * The held order's totalDue before any bag. It is the floor for the bag test and the expected
     * total after switching back to no bag.
     */
    private var heldTotal = 0.0

    @Test
    fun aBagChosenAtCheckInIsPricedAndPlacedWithTheOrder() {
        val screen = bagScreen("cara.checkin@example.test")
        // the bag's price, from the stand-in's menu
        val price = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(0.10)
        // The expected text is built with the same price interactor as the screen, so the currency
        // format always matches.
        waitUntil { screen.findViewById<TextView>(R.id.bag_amount).text.toString() == "Bags cost $price each" }
        screen.findViewById<View>(R.id.layout_add_bag).performClick()
        waitUntil { screen.getTopFragment() is OrderTotalSummaryFragment }
        // The stored cart holds the held 101 line and one bag line (950), each with quantity 1.
        assertEquals(listOf(101L to 1, 950L to 1), cartLines())
        // the summary shows the stand-in's new price of the held order, the bag included
        val priced = CartViewModel.getInstance().checkedOutCart!!
        assertEquals(listOf(101L, 950L), priced.cartProducts.map { it.productCode })
        // Only checks that the bag raised the total, not by how much.
        assertTrue(priced.totalDue > heldTotal)
        val total = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(priced.totalDue)
        waitUntil { screen.findViewById<TextView>(R.id.tvTotalValue)?.text?.toString() == total }

        // paid with the card from the wallet, the order goes out with its bag and the order-sent screen follows
        screen.findViewById<View>(R.id.add_card).performClick()
        // Takes the payment screen's intent that the tap started and answers it with RESULT_OK and
        // the card's id, as that screen would.
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("CUSTOMER_PAYMENT_METHOD_ID", cardId))
        // The payment row ends with the card's last four digits, 1111 from 4111 1111 1111 1111.
        waitUntil { screen.findViewById<TextView>(R.id.add_new_card).text.endsWith("1111") }
        screen.findViewById<View>(R.id.btn_continue).performClick()
        var sent = false
        // nextStartedActivity removes each intent it returns, and the sequence ends at the first
        // null. sent must stay true once OrderSentActivity was seen, because a later poll no
        // longer finds that intent.
        waitUntil { sent = sent || generateSequence { shadowOf(screen).nextStartedActivity }.any { it.component?.className == OrderSentActivity::class.java.name }; sent }
        val order = CartViewModel.getInstance().checkedOutOrder!!
        assertEquals(listOf(101L to 1, 950L to 1), order.baseCart.cartProducts.map { it.productCode to it.quantity })
        // The placed order keeps the repriced total from the summary, within 0.001.
        assertEquals(priced.totalDue, order.baseCart.totalDue, 0.001)
        // The status is read back from the backend for the placed order's number.
        assertEquals("Placed", orders.getOrderStatus(order.orderNumber).blockingGet().status)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theBagChoicesAndThenTheSummaryLinesAndPlaceOrderAreWorded() {
        val screen = bagScreen("wren.words@example.test")
        // The bag price text fills in only after the bag product has loaded, so the first checks
        // wait for it.
        waitUntil { screen.findViewById<TextView>(R.id.bag_amount).text.isNotEmpty() }
        // The first child of each option layout holds its label.
        ReadableViews.assertReadable(screen.findViewById<ViewGroup>(R.id.layout_add_bag).getChildAt(0),
            screen.findViewById<ViewGroup>(R.id.layout_bag_not_required).getChildAt(0), screen.findViewById(R.id.bag_amount))
        screen.findViewById<View>(R.id.layout_add_bag).performClick()
        waitUntil { screen.findViewById<TextView>(R.id.tvTotalValue)?.text?.isNotEmpty() == true }
        ReadableViews.assertReadable(screen.findViewById(R.id.tvAddress), screen.findViewById(R.id.tvSubtotal), screen.findViewById(R.id.tvSubtotalValue),
            screen.findViewById(R.id.tvTotal), screen.findViewById(R.id.tvTotalValue), screen.findViewById(R.id.btn_continue))
    }

    @Test
    fun noBagPutsTheNoBagProductInTheCart() {
        val screen = bagScreen("nell.nobag@example.test")
        waitUntil { screen.findViewById<TextView>(R.id.bag_amount).text.isNotEmpty() }
        screen.findViewById<View>(R.id.layout_bag_not_required).performClick()
        waitUntil { screen.getTopFragment() is OrderTotalSummaryFragment }
        // Choosing no bag adds product 951 instead of 950.
        assertEquals(listOf(101L, 951L), cartLines().map { it.first })
    }

    @Test
    fun comingBackForNoBagTakesTheBagOutOfTheHeldOrder() {
        val screen = bagScreen("bea.back@example.test")
        waitUntil { screen.findViewById<TextView>(R.id.bag_amount).text.isNotEmpty() }
        screen.findViewById<View>(R.id.layout_add_bag).performClick()
        waitUntil { screen.getTopFragment() is OrderTotalSummaryFragment }
        // back from the summary to the bag screen, where the customer now wants no bag
        screen.onBackPressed()
        waitUntil { screen.getTopFragment() is BagFeeSelectionFragment }
        // Advances the main looper clock 2 s, as bagScreen does, so the next tap on this screen is
        // not dropped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        screen.findViewById<View>(R.id.layout_bag_not_required).performClick()
        waitUntil { screen.getTopFragment() is OrderTotalSummaryFragment }
        // the held order keeps only the no-bag line, and the summary shows its total without the bag
        waitUntil { orders.getCheckedOutOrder().blockingGet().baseCart.cartProducts.map { it.productCode } == listOf(101L, 951L) }
        // Back to no bag, the summary must show the pre-bag total again.
        val total = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(heldTotal)
        waitUntil { screen.findViewById<TextView>(R.id.tvTotalValue)?.text?.toString() == total }
    }

    /** A bag product that has a single price (one price type) shows that price. */
    @Test
    fun aBagWithASinglePriceShowsThatPrice() {
        val screen = bagScreen("sol.single@example.test")
        waitUntil { screen.findViewById<TextView>(R.id.bag_amount).text.isNotEmpty() }
        // A cart product whose product has exactly one price (type 1, 0.25), built by hand and not
        // loaded from the backend.
        val bag = CartProduct().apply { product = Product().apply { prices = RealmList(Price().apply { priceTypeId = 1; productPrice = 0.25 }) } }
        (screen.getTopFragment() as BagFeeSelectionFragment).setUpCartProduct(bag)
        // setUpCartProduct runs directly on the fragment, so the text is checked at once without
        // waiting.
        val price = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(0.25)
        assertEquals("Bags cost $price each", screen.findViewById<TextView>(R.id.bag_amount).text.toString())
    }

    @After
    fun forgetOrder() {
        // Bag sale goes back to disabled on the kept restaurant. The safe call skips this when
        // bagScreen never set it.
        restaurant?.orderInformation?.autoBagSaleInformation = AutoBagSaleInformation().apply { isEnabled = false }
        OrderHelper.clearPendingOrderState()
        // runCatching, because there may be no order left to cancel.
        runCatching { orders.cancelOrder().blockingGet() }
        // the held order that the placed one replaced stays stored as replaced: drop it
        CreateOrderRequest.reactivateAll()
        // Removes each product a test may have put in the cart. A product that is not there must
        // not stop the cleanup.
        runCatching { orders.deleteProductsByIdsFromCart(listOf(101L, 950L, 951L)).blockingGet() }
        orders.cleanUp()
        CartViewModel.getInstance().clear()
        CartViewModel.getInstance().checkedOutOrder = null
        StoreHelper.setCurrentRestaurant(null)
        // Drops the check-in entries the flow may have left in the local cache.
        for (key in listOf("CHECK_IN_MODEL", "FOUNDATIONAL_CHECKIN_DATA", "CHECK_IN_CODE")) {
            DataSourceHelper.getLocalCacheManagerDataSource().remove(key)
        }
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    /** A held counter order (one 101); inside, the restaurant turns out to sell bags, and the customer takes the order out. */
    private fun bagScreen(email: String): OrderPODSelectionActivity {
        // Starts the SDK again for every test, before signing in.
        SdkTestBackend.startSdk()
        val account = SdkTestBackend.signIn(email, "Cara", "Checkin")
        account.addCard(CardDetails.Builder().holderName("Cara Checkin").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        // The first wallet card, the one just added.
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        cardId = card.customerPaymentMethodId
        // Clears any order left from before, so the new cart holds only the 101 line.
        orders.cancelOrder().blockingGet()
        SdkTestBackend.storedCatalog(1001)
        orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 1 }).blockingGet()
        orders.validateCartRoa(0, 1, false, 0, null, true).blockingGet()
        // The placed order becomes the checked-out order the check-in screens read; its total is
        // kept as heldTotal.
        CartViewModel.getInstance().checkedOutOrder =
            orders.placeOrder(orders.createPaymentCardOrderRequest(card, 0).apply { prepareFood = 1 }, 0).blockingGet()
        heldTotal = CartViewModel.getInstance().checkedOutOrder.baseCart.totalDue

        // The screen is opened for store 1001, the catalog stored just above.
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderPODSelectionActivity::class.java).putExtra("POD_STORE", 1001L)
        val screen = Robolectric.buildActivity(OrderPODSelectionActivity::class.java, intent).setup().get()
        // A click listener on the inside layout shows the screen has finished setting up.
        waitUntil { screen.findViewById<View>(R.id.inside_layout).hasOnClickListeners() }
        screen.findViewById<View>(R.id.inside_layout).performClick()
        waitUntil { (screen.getTopFragment() as? OrderPODInsideFragment)?.restaurant != null }
        // Bag sale is enabled on the loaded object after it loads, and the test then waits for the
        // bag screen that bag_it_up leads to.
        restaurant = (screen.getTopFragment() as OrderPODInsideFragment).restaurant!!.apply {
            orderInformation.autoBagSaleInformation = AutoBagSaleInformation().apply { isEnabled = true }
        }
        waitUntil { screen.findViewById<View>(R.id.bag_it_up)?.hasOnClickListeners() == true }
        screen.findViewById<View>(R.id.bag_it_up).performClick()
        waitUntil { screen.getTopFragment() is BagFeeSelectionFragment }
        // a tap within the double-tap window after the clock's start would be dropped
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return screen
    }

    /** The lines of the app's stored cart. */
    private fun cartLines() = orders.getCurrentCartFromStorage().blockingGet().first!!.cartProducts.map { it.productCode to it.quantity }

    /**
     * Polls every 20 ms and idles the main looper between checks, so work posted to the UI thread
     * runs. After 30 s the last check's false fails the assertion. A condition true on the third
     * poll returns after about 40 ms.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}

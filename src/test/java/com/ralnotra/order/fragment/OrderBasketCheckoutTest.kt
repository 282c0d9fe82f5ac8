package com.ralnotra.order.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.factory.AccountRequest
import com.ralnotra.androidsdk.account.network.model.request.AddKlarnaAccountRedirect
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.account.network.model.request.KlarnaAccountDetails
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.activity.OrderSentActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment
import com.ralnotra.plpredesign.ui.fragments.OrderPLPFragment
import com.ralnotra.restaurant.activity.RestaurantDetailsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/** Pickup checkout from the basket: the order summary places the priced basket with the customer's card or linked account. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderBasketCheckoutTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }

        /** The product's page: plus up to [quantity], then Add to bag, which closes the page. */
        fun addOnItsPage(productId: Long, quantity: Int = 1) {
            val intent = Intent(RuntimeEnvironment.getApplication(), OrderProductDetailsActivity::class.java).putExtra("product_id", productId)
            val page = Robolectric.buildActivity(OrderProductDetailsActivity::class.java, intent).setup().get()
            val product = page.supportFragmentManager.fragments.filterIsInstance<OrderPDPFragment>().single()
            val deadline = System.currentTimeMillis() + 30_000
            while (product.cartProduct == null && System.currentTimeMillis() < deadline) shadowOf(Looper.getMainLooper()).idle()
            repeat(quantity - 1) { ReadableViews.tap(product.binding.plus) }
            ReadableViews.tap(product.binding.buttonLayout.makeMeal)
            while (!page.isFinishing && System.currentTimeMillis() < deadline) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
            assertTrue(page.isFinishing)
        }

        /** [storeId]'s page (as the search screen opens it), Order here, [quantity] of [productId] added on its page: the menu
         *  that Order here opened, with the basket that its bag bar opens, priced. */
        fun basketOnTheMenuOf(storeId: Long, productId: Long, quantity: Int = 1): OrderActivity {
            val store = RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(storeId), "NSN", null).blockingGet()[0]
            val page = Robolectric.buildActivity(RestaurantDetailsActivity::class.java, Intent().putExtra("RESTAURANT_ID", store.id)
                .putExtra("RESTAURANT_INDEX", DataPassUtils.getInstance().putData(store))).setup().get()
            ReadableViews.tap(page.findViewById(com.ralnotra.restaurant.R.id.order_here))
            val menu = Robolectric.buildActivity(OrderActivity::class.java, shadowOf(page).nextStartedActivity).setup()
            val wait = { ready: () -> Boolean -> val deadline = System.currentTimeMillis() + 30_000
                while (!ready() && System.currentTimeMillis() < deadline) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() } }
            wait { menu.get().findViewById<LinearLayout>(R.id.order_wall_categories).childCount > 0 }
            menu.pause()
            addOnItsPage(productId, quantity)
            menu.resume()
            val bag = menu.get().findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0)
            wait { bag.isShown }
            ReadableViews.tap(bag)
            wait { menu.get().findViewById<TextView>(R.id.order_basket_total)?.text?.isNotEmpty() == true }
            return menu.get()
        }
    }

    /** The placed order waits for check-in: forget it as check-in does; the basket (placed or not) and the customer go
     *  as on sign-out, whatever the test reached (the stand-in store lives as long as the JVM). */
    @After
    fun forgetOrder() {
        OrderHelper.clearPendingOrderState()
        val orders = OrderDataSourceConnector()
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        runCatching { orders.deleteProductsByIdsFromCart(listOf(101L, 102L, 301L, 302L)).blockingGet() }
        CartViewModel.getInstance().clear()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        StoreHelper.setCurrentRestaurant(null)
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName(null)
    }

    private lateinit var account: AccountRequest
    private var cardId = 0

    /** The signed-in customer's priced basket on the order summary, paid with the card (or a pay-later account) from her wallet; its total. */
    private fun summaryWithCard(email: String, withAccount: Boolean = false): Pair<OrderActivity, Double> {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        account = SdkTestBackend.signIn(email, "Pia", "Pickup")
        account.addCard(CardDetails.Builder().holderName("Pia Pickup").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        cardId = account.paymentWallet.blockingGet().paymentCards[0]!!.customerPaymentMethodId
        val chosen = if (withAccount) linkPayLaterAccount() else cardId
        val orders = OrderDataSourceConnector()
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(1001))
        // two of the first product and one of the second, added on their pages
        addOnItsPage(101L, 2)
        addOnItsPage(102L)
        val total = 16.17   // 2 × 4.49 + 5.99 and 8 % tax, as the basket that the bag bar opens prices it

        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001), "NSN", null).blockingGet()[0])
        val screen = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        ReadableViews.tap(screen.findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0))
        waitUntil { screen.findViewById<TextView>(R.id.order_basket_total)?.text.toString() == "\$16.17" }
        screen.findViewById<View>(R.id.order_basket_checkout).performClick()
        waitUntil { screen.findViewById<TextView>(R.id.tvTotalValue)?.text?.isNotEmpty() == true }
        // the customer chooses the card on the payment screen, which hands its id back to the summary
        screen.findViewById<View>(R.id.add_card).performClick()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK,
            Intent().putExtra("CUSTOMER_PAYMENT_METHOD_ID", chosen))
        waitUntil { screen.findViewById<TextView>(R.id.add_new_card).text.endsWith(if (withAccount) "paynow" else "1111") }
        return screen to total
    }

    @Test
    fun placesThePickupOrderWithItsTotal() {
        val (screen, total) = summaryWithCard("pia.pickup@example.test")
        val orders = OrderDataSourceConnector()
        screen.findViewById<View>(R.id.btn_continue).performClick()

        waitUntil { shadowOf(screen).peekNextStartedActivity()?.component?.className == OrderSentActivity::class.java.name }
        val order = CartViewModel.getInstance().getCheckedOutOrder()!!
        assertEquals(listOf(101L to 2, 102L to 1), order.baseCart.cartProducts.map { it.productCode to it.quantity })
        assertEquals(total, order.baseCart.totalDue, 0.001)
        assertEquals("Placed", orders.getOrderStatus(order.orderNumber).blockingGet().status)
        // the order-sent screen shows the confirmation's words
        val sent = Robolectric.buildActivity(OrderSentActivity::class.java, shadowOf(screen).peekNextStartedActivity()).setup().get()
        val page = sent.findViewById<View>(R.id.deals_redemption_layout_holder).parent as ViewGroup
        assertEquals(sent.getString(R.string.order_sent_title), (page.getChildAt(0) as TextView).text.toString())
        // at this restaurant without ready on arrival, the first home after it shows the order's check-in card
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName("pia.pickup@example.test")
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        waitUntil { home.findViewById<TextView>(R.id.order_code)?.text.toString() == order.baseCart.checkInCode.substring(0, 4) }
    }

    @Test
    fun checkoutClosesTheBasketForTheSummaryAndBackReturnsToTheMenu() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("pia.back@example.test", "Pia", "Back")
        val orders = OrderDataSourceConnector()
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(1001))
        addOnItsPage(101L)
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001), "NSN", null).blockingGet()[0])
        val screen = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        screen.showBasket()
        waitUntil { screen.findViewById<TextView>(R.id.order_basket_total)?.text?.isNotEmpty() == true }

        screen.findViewById<View>(R.id.order_basket_checkout).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.basket_holder).visibility)
        assertTrue(screen.getTopFragment() is OrderTotalSummaryFragment)
        // no card yet: the payment row asks for one, and continue waits for it
        waitUntil { screen.findViewById<TextView>(R.id.tvTotalValue)?.text?.isNotEmpty() == true }
        assertEquals(screen.getString(R.string.description_choose_payment_method), screen.findViewById<TextView>(R.id.add_new_card).text.toString())
        assertFalse(screen.findViewById<View>(R.id.btn_continue).isEnabled)
        // the summary shows no menu search field; back on the menu, the field is there again
        val search = screen.findViewById<View>(R.id.product_search_input)
        assertFalse(search.isShown)
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.getTopFragment() is OrderFragment)
        assertTrue(search.isShown)
    }

    /** At 40 Mill Road, Cola and Orange Juice added from the Drinks list, Checkout, then Back from the summary: the list shows
     *  its search row and the bag bar with 2 again, and the bag bar opens the basket priced (1.99 + 2.49 and 8 % tax). */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun backFromTheSummaryShowsTheListWithItsSearchAndBagBar() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("pia.drinks@example.test", "Pia", "Drinks")
        assertTrue(OrderDataSourceConnector().cancelOrder().blockingGet())
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001), "NSN", null).blockingGet()[0])
        val menu = Robolectric.buildActivity(OrderActivity::class.java).setup()
        waitUntil { menu.get().findViewById<LinearLayout>(R.id.order_wall_categories)?.childCount == 3 }
        ReadableViews.tap(menu.get().findViewById<LinearLayout>(R.id.order_wall_categories).getChildAt(2))
        val products = menu.get().supportFragmentManager.findFragmentById(R.id.orderFragment)!!.requireView() as RecyclerView
        for (drink in listOf("Cola (medium)", "Orange Juice")) {
            val row = ArrayList<View>()
            waitUntil { products.findViewsWithText(row.apply { clear() }, drink, View.FIND_VIEWS_WITH_TEXT); row.isNotEmpty() }
            Thread.sleep(1_000)   // the menu takes a row's tap only a second (of the wall clock) after the last one
            ReadableViews.tap(row.first())
            menu.pause()
            val opened = generateSequence { shadowOf(menu.get()).nextStartedActivity }.first { it.component?.className == OrderProductDetailsActivity::class.java.name }
            val page = Robolectric.buildActivity(OrderProductDetailsActivity::class.java, opened).setup().get()
            val product = page.supportFragmentManager.fragments.filterIsInstance<OrderPDPFragment>().single()
            waitUntil { product.cartProduct != null }
            ReadableViews.tap(product.binding.buttonLayout.makeMeal)
            waitUntil { page.isFinishing }
            menu.resume()
        }
        val screen = menu.get()
        val search = screen.findViewById<View>(R.id.product_search_input)
        val bag = screen.findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0)
        waitUntil { search.isShown && bag.isShown }
        ReadableViews.tap(bag)
        waitUntil { screen.findViewById<TextView>(R.id.order_basket_total)?.text.toString() == "\$4.84" }
        ReadableViews.tap(screen.findViewById(R.id.order_basket_checkout))
        waitUntil { screen.findViewById<TextView>(R.id.tvTotalValue)?.text?.isNotEmpty() == true }
        assertFalse(search.isShown || bag.isShown)

        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.getTopFragment() is OrderPLPFragment)
        assertTrue(search.isShown)
        assertTrue(bag.isShown)
        assertEquals("2", screen.findViewById<TextView>(R.id.bottom_bag_quantity).text.toString())
        ReadableViews.tap(bag)
        waitUntil { screen.findViewById<TextView>(R.id.order_basket_total)?.text.toString() == "\$4.84" }
    }

    /** At 40 Mill Road (chosen on its page), the summary that the basket's Checkout opens shows its top bar with the back
     *  chevron; a tap on it returns to the menu as Back does, its top bar hidden again over its search row. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theSummarysBackChevronReturnsToTheMenuAsItWasLeft() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("pia.chevron@example.test", "Pia", "Chevron")
        assertTrue(OrderDataSourceConnector().cancelOrder().blockingGet())
        val screen = basketOnTheMenuOf(1005, 101L)
        ReadableViews.tap(screen.findViewById(R.id.order_basket_checkout))
        waitUntil { screen.findViewById<TextView>(R.id.tvTotalValue)?.text?.isNotEmpty() == true }
        assertEquals(R.drawable.back_chevron, shadowOf(screen.toolBarBackBtn.drawable).createdFromResId)
        assertEquals(screen.getString(R.string.acs_back), screen.toolBarBackBtn.contentDescription)

        ReadableViews.tap(screen.toolBarBackBtn)
        assertTrue(screen.getTopFragment() is OrderFragment)
        assertFalse(screen.mToolBar.isShown)
        assertTrue(screen.findViewById<View>(R.id.product_search_input).isShown)
    }

    @Test
    fun showsTheRefusalOfACardNoLongerInTheWallet() {
        val (screen, _) = summaryWithCard("pia.refused@example.test")
        // the card leaves the wallet (from another device) before the customer places the order
        assertTrue(account.removePaymentMethod(cardId).blockingGet())
        screen.findViewById<View>(R.id.btn_continue).performClick()
        // a refusal with no message of its own shows the generic one
        waitUntil { screen.findViewById<TextView>(R.id.notification_title)?.text?.toString() == screen.getString(R.string.error_generic) }
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.none { it.component?.className == OrderSentActivity::class.java.name })
        assertEquals(null, CartViewModel.getInstance().getCheckedOutOrder())
    }

    @Test
    fun placesTheOrderPaidWithTheLinkedAccount() {
        val (screen, _) = summaryWithCard("pia.account@example.test", withAccount = true)
        screen.findViewById<View>(R.id.btn_continue).performClick()

        waitUntil { shadowOf(screen).peekNextStartedActivity()?.component?.className == OrderSentActivity::class.java.name }
        // the stand-in holds the order as paid with the account
        val linked = account.paymentWallet.blockingGet().paymentAccounts.single()
        val order = CartViewModel.getInstance().getCheckedOutOrder()!!
        assertEquals(listOf(linked.customerPaymentMethodId to linked.accountId), order.baseCart.payments.map { it.customerPaymentMethodId to it.accountID })
        assertEquals("Placed", OrderDataSourceConnector().getOrderStatus(order.orderNumber).blockingGet().status)
    }

    @Test
    fun showsTheRefusalOfAnAccountOfAnotherCustomer() {
        val (screen, _) = summaryWithCard("pia.accountowner@example.test", withAccount = true)
        // another customer signs in on the device before the order is placed with the first one's account
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        SdkTestBackend.signIn("pia.other@example.test", "Pia", "Other")
        screen.findViewById<View>(R.id.btn_continue).performClick()
        waitUntil { screen.findViewById<TextView>(R.id.notification_title)?.text?.toString() == screen.getString(R.string.error_generic) }
        assertTrue(generateSequence { shadowOf(screen).nextStartedActivity }.none { it.component?.className == OrderSentActivity::class.java.name })
    }

    /** Links a pay-later account through the provider's page that the stand-in serves; its id. */
    private fun linkPayLaterAccount(): Int {
        val redirect = account.linkKlarnaAccount(KlarnaAccountDetails().apply { returnUrl = "app://paylater" }).blockingGet().redirect
        val approve = URL(redirect.url).openConnection() as HttpURLConnection
        approve.requestMethod = "POST"
        approve.instanceFollowRedirects = false
        val back = Uri.parse(approve.getHeaderField("Location"))
        account.addKlarnaAccount(AddKlarnaAccountRedirect().apply {
            paymentData = redirect.paymentData; redirectResult = back.getQueryParameter("redirectResult") }).blockingGet()
        account.hasDefaultPayment().blockingGet()
        return account.paymentWallet.blockingGet().paymentAccounts.single().customerPaymentMethodId
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}

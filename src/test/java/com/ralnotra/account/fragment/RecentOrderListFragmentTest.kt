package com.ralnotra.account.fragment

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.KeyEvent
import android.view.MotionEvent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.ralnotra.account.R
import com.ralnotra.order.R as OR
import com.ralnotra.restaurant.R as RR
import com.ralnotra.account.activity.RecentAndFavActivity
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.mcdcoreapp.common.activity.MoreLandingActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.activity.OrderSentActivity
import com.ralnotra.order.activity.ShareLocationActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.fragment.OrderBasketCheckoutTest
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.restaurant.activity.RestaurantDetailsActivity
import com.ralnotra.restaurant.activity.RestaurantSearchActivity
import com.ralnotra.restaurant.activity.RestaurantSearchActivityTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.time.Duration

/** Recent orders: the customer's placed order is listed on the recents tab of the recents and favourites screen, and
 *  its reorder button puts the order's products into the basket again, marks the row added and shows the bag count. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RecentOrderListFragmentTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    private val orders = OrderDataSourceConnector()

    /** The basket, the current restaurant and the customer go as on sign-out (the stand-in store lives as long as the JVM). */
    @After
    fun signOut() {
        OrderHelper.clearPendingOrderState()
        runCatching { orders.cancelOrder().blockingGet() }
        runCatching { orders.deleteProductsByIdsFromCart(listOf(102L, 103L, 302L)).blockingGet() }
        CartViewModel.getInstance().clear()
        StoreHelper.setCurrentRestaurant(null)
        listOf("SELECTED_PICK_UP_MENU_ID", "SELECTED_PICK_UP_DAY_PART", "STORE_ID", "isManualSelectedStoreAvailable").forEach { DataSourceHelper.getLocalCacheManagerDataSource().remove(it) }
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("")
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    /** The signed-in customer's earlier order (2 × Double Cheeseburger, 1 × Orange Juice) at 40 Mill Road (1005), placed and done with; the card it paid with. */
    private fun placedOrder(email: String): PaymentCard {
        SdkTestBackend.startSdk()
        val account = SdkTestBackend.signIn(email, "Rhea", "Recent")
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName(email)   // as the app's sign-in does
        account.addCard(CardDetails.Builder().holderName("Rhea Recent").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(1005, RestaurantMenuDataSourceImpl().getRestaurantCatalog(1005, true, emptyList())))
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1005), "NSN", null).blockingGet()[0])
        assertTrue(orders.addProductToCart(CartProduct().apply { productCode = 102; quantity = 2 }).blockingGet())
        assertTrue(orders.addProductToCart(CartProduct().apply { productCode = 302; quantity = 1 }).blockingGet())
        orders.totalize(0, 1, false, 0, null).blockingGet()
        orders.placeOrder(orders.createPaymentCardOrderRequest(card, 0), 0).blockingGet()
        assertTrue(orders.cancelOrder().blockingGet())   // the placed order is done with, as after its check-in
        return card
    }

    @Test
    fun thePlacedOrderIsListedAndItsReorderFillsTheBasket() {
        val card = placedOrder("rhea.recent@example.test")
        val screen = Robolectric.buildActivity(RecentAndFavActivity::class.java).setup().get()
        val list = { screen.findViewById<RecyclerView>(R.id.recents_recycler_view) }
        waitFor { (list()?.childCount ?: 0) > 0 }
        assertEquals(1, list()!!.adapter!!.itemCount)
        val row = list()!!.getChildAt(0)
        assertTrue(row.findViewById<TextView>(R.id.recent_order_name).text.contains("Double Cheeseburger"))

        // over the empty basket neither this screen nor More, its tab, shows a bag bar
        val count = screen.findViewById<TextView>(R.id.bottom_bag_quantity)
        assertFalse(count.isShown)
        assertFalse(moreTab(screen).findViewById<View>(R.id.bottom_bag_bar).isShown)
        // the row's reorder button puts the order's products into the (empty) basket again
        tap(row.findViewById(R.id.recent_order_reorder_icon))
        val basket = { orders.getCurrentCartFromStorage().blockingGet().first?.cartProducts.orEmpty().map { it.productCode to it.quantity } }
        waitFor { basket().size == 2 }
        assertEquals(listOf(102L to 2, 302L to 1), basket())
        // the row turns to added, with no error
        waitFor { row.findViewById<View>(R.id.recent_order_added_icon).visibility == View.VISIBLE }
        assertEquals(View.GONE, row.findViewById<View>(R.id.recent_order_reorder_icon).visibility)
        assertEquals(null, screen.findViewById<TextView>(R.id.notification_title)?.text)
        // the bag bar shows the three items with its words, here and on More
        waitFor { count.isShown && count.text.toString() == "3" }
        ReadableViews.assertReadable(count, (screen.findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout)).getChildAt(0))
        val more = moreTab(screen).findViewById<TextView>(R.id.bottom_bag_quantity)
        assertEquals("3", more.text.toString())
        ReadableViews.assertReadable(more, (more.rootView.findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout)).getChildAt(0))

        // the Order tab's bag bar opens the basket with both rows at the reorder's price (11.98 + 2.49 + 8 % tax); Checkout's
        // summary shows it and places it with the card
        while (shadowOf(screen).nextStartedActivity != null) { }
        tap(screen.mNavigationView.findViewById(3))
        val menu = Robolectric.buildActivity(OrderActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
        tap(menu.findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0))
        val items = menu.findViewById<LinearLayout>(OR.id.order_basket_items)
        waitFor { items.childCount == 2 }
        assertEquals("\$15.63", menu.findViewById<TextView>(OR.id.order_basket_total).text.toString())
        menu.findViewById<View>(OR.id.order_basket_checkout).performClick()
        waitFor { menu.findViewById<TextView>(OR.id.tvTotalValue)?.text?.isNotEmpty() == true }
        assertEquals("\$15.63", menu.findViewById<TextView>(OR.id.tvTotalValue).text.toString())
        menu.findViewById<View>(OR.id.add_card).performClick()
        shadowOf(menu).receiveResult(shadowOf(menu).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("CUSTOMER_PAYMENT_METHOD_ID", card.customerPaymentMethodId))
        waitFor { menu.findViewById<TextView>(OR.id.add_new_card).text.endsWith("1111") }
        menu.findViewById<View>(OR.id.btn_continue).performClick()
        waitFor { shadowOf(menu).peekNextStartedActivity()?.component?.className == OrderSentActivity::class.java.name }
        assertEquals(15.63, CartViewModel.getInstance().getCheckedOutOrder()!!.baseCart.totalDue, 0.001)
    }

    /** After a reorder, Back with the basket that Recents' bag bar opened closes the basket onto Recents; the basket's
     *  Checkout opens the order summary, as from the menu: Back, and then the summary's back chevron, return to Recents
     *  with its bag bar reading the basket's 3 items, as before Checkout. */
    @Test
    fun backFromTheBasketAndTheSummaryOverRecentsShowsTheBagBar() {
        placedOrder("rhea.back@example.test")
        val screen = Robolectric.buildActivity(RecentAndFavActivity::class.java).setup().get()
        val list = { screen.findViewById<RecyclerView>(R.id.recents_recycler_view) }
        waitFor { (list()?.childCount ?: 0) > 0 }
        tap(list()!!.getChildAt(0).findViewById(R.id.recent_order_reorder_icon))
        val count = screen.findViewById<TextView>(R.id.bottom_bag_quantity)
        waitFor { count.isShown && count.text.toString() == "3" }
        tap(screen.findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0))
        waitFor { screen.findViewById<TextView>(OR.id.order_basket_total)?.isShown == true }
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(screen.isFinishing || screen.findViewById<View>(R.id.basket_holder).isShown)
        assertTrue(list()!!.isShown && count.isShown && count.text.toString() == "3")
        for (leave in listOf({ screen.onBackPressed() }, { tap(screen.toolBarBackBtn) })) {
            tap(screen.findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0))
            tap(screen.findViewById(R.id.order_basket_checkout))
            waitFor { screen.findViewById<TextView>(OR.id.tvTotalValue)?.isShown == true }
            assertEquals(screen.getString(R.string.order_summary_place_order), screen.findViewById<TextView>(R.id.btn_continue).text.toString())
            leave()
            shadowOf(Looper.getMainLooper()).idle()   // the summary slides out
            assertTrue(list()!!.isShown && count.isShown && count.text.toString() == "3")
        }
    }

    /** At 40 Mill Road (chosen on screen), 3 × Crispy Chicken Sandwich and a Double Cheeseburger placed with the card wait
     *  for their check-in: the home's card reads the order. Its basket, opened from the home's bag bar and checked out
     *  again unchanged, leaves that one order at the stand-in as it was, paid once; with a second Double Cheeseburger, that
     *  same order is updated to the new total, paid once for it. The home's card reads the order each time. */
    @Test
    @Config(shadows = [RestaurantSearchActivityTest.PlaceGeocoder::class])
    fun theOrderWaitingForCheckInCheckedOutAgainIsThatOrderUpdated() {
        SdkTestBackend.startSdk()
        val account = SdkTestBackend.signIn("ada.again@example.test", "Ada", "Again")
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("ada.again@example.test")
        account.addCard(CardDetails.Builder().holderName("Ada Again").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        assertTrue(orders.cancelOrder().blockingGet())
        val menu = menuAtMillRoad()
        menu.pause()
        OrderBasketCheckoutTest.addOnItsPage(103L, 3)
        OrderBasketCheckoutTest.addOnItsPage(102L)
        menu.resume()
        tap(menu.get().findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0))
        waitFor { menu.get().findViewById<TextView>(OR.id.order_basket_total)?.text.toString() == "\$23.61" }
        var sent: Activity = placeWithCard(menu.get(), OR.id.order_basket_checkout, card)
        val number = CartViewModel.getInstance().getCheckedOutOrder()!!.orderNumber
        for ((change, total) in listOf(0 to 23.61, 1 to 30.08)) {
            // Back on the order-sent screen leads home: its card reads the waiting order, its bag bar opens the order's basket
            sent.onBackPressed()
            val home = Robolectric.buildActivity(HomeDashboardActivity::class.java, shadowOf(sent).nextStartedActivity).setup().get()
            waitFor { home.findViewById<TextView>(R.id.orderId)?.text.toString() == "Order " + number.padStart(4, '0') }
            assertEquals("4", home.findViewById<TextView>(R.id.bottom_bag_quantity).text.toString())
            var opened: View? = null   // the basket's row as it opens, which the basket's opening pricing rebinds
            home.supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, s: Bundle?) { v.findViewById<LinearLayout>(OR.id.order_basket_items)?.let { opened = it.getChildAt(1) } } }, true)
            tap(home.findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0))
            waitFor { home.findViewById<LinearLayout>(OR.id.order_basket_items)?.getChildAt(1).let { it != null && opened != null && it !== opened }
                && home.findViewById<TextView>(OR.id.order_basket_total).text.toString() == "\$23.61" }
            if (change > 0) home.findViewById<LinearLayout>(OR.id.order_basket_items).getChildAt(1).findViewById<Spinner>(OR.id.quantity).setSelection(change)
            waitFor { home.findViewById<TextView>(OR.id.order_basket_total).text.toString() == "\$%.2f".format(total) }
            sent = placeWithCard(home, OR.id.order_basket_checkout, card)
            val title = (sent.findViewById<View>(OR.id.deals_redemption_layout_holder).parent as ViewGroup).getChildAt(0) as TextView
            assertEquals(sent.getString(OR.string.order_sent_title), title.text.toString())
            // one order at the stand-in, the one the home tracks: what the basket holds, paid once for its total
            orders.clearRecentOrdersCache()
            assertEquals(listOf("Order $number"), orders.getRecentOrders(10).blockingGet().map { it.name })
            val held = orders.getOrderStatus(number).blockingGet()
            assertEquals("Placed", held.status)
            assertEquals(listOf(103L to 3, 102L to 1 + change), held.orderView.cartProducts.map { it.productCode to it.quantity })
            assertEquals(listOf(total), held.orderView.payments.map { it.transactionAmount })
        }
        sent.onBackPressed()
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java, shadowOf(sent).nextStartedActivity).setup().get()
        waitFor { home.findViewById<TextView>(R.id.orderId)?.text.toString() == "Order " + number.padStart(4, '0') }
        assertEquals("5", home.findViewById<TextView>(R.id.bottom_bag_quantity).text.toString())
    }

    /** At 40 Mill Road a pickup order placed waits for its check-in; on the home, Back with the basket that the bag bar
     *  opened closes it onto the home. The basket's Checkout: the summary over the home. Back, and then the top bar's back
     *  icon there, return to the home's check-in card, bag bar and the top bar's progress tracker, with no logo over it and no bottom tabs. */
    @Test
    @Config(shadows = [RestaurantSearchActivityTest.PlaceGeocoder::class])
    fun backFromTheBasketAndTheSummaryOverTheHomeReturnsToTheHome() {
        SdkTestBackend.startSdk()
        val account = SdkTestBackend.signIn("hal.home@example.test", "Hal", "Home")
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("hal.home@example.test")
        account.addCard(CardDetails.Builder().holderName("Hal Home").cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        assertTrue(orders.cancelOrder().blockingGet())
        val menu = menuAtMillRoad()
        menu.pause()
        OrderBasketCheckoutTest.addOnItsPage(102L)
        menu.resume()
        tap(menu.get().findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0))
        waitFor { menu.get().findViewById<TextView>(OR.id.order_basket_total)?.text?.isNotEmpty() == true }
        val sent = placeWithCard(menu.get(), OR.id.order_basket_checkout, account.paymentWallet.blockingGet().paymentCards[0]!!)
        sent.onBackPressed()
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java, shadowOf(sent).nextStartedActivity).setup().get()
        val card = { home.findViewById<TextView>(R.id.orderId)?.takeIf { it.isShown }?.text.toString() }
        waitFor { card().startsWith("Order ") }
        val bag = home.findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0)
        tap(bag)
        waitFor { home.findViewById<TextView>(OR.id.order_basket_total)?.isShown == true }
        home.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(home.isFinishing || home.findViewById<View>(R.id.basket_holder).isShown)
        val dotsNoLogoNoTabs = { home.findViewById<View>(R.id.progress_tracker).isShown && !home.findViewById<View>(R.id.toolbar_center_image).isShown
            && !home.findViewById<View>(R.id.bottom_navigation).isShown }
        assertTrue(card().startsWith("Order ") && bag.isShown && dotsNoLogoNoTabs())
        for (leave in listOf({ home.onBackPressed() }, { tap(home.toolBarBackBtn) })) {
            tap(bag)
            tap(home.findViewById(OR.id.order_basket_checkout))
            waitFor { home.findViewById<TextView>(OR.id.tvTotalValue)?.isShown == true }
            leave()
            shadowOf(Looper.getMainLooper()).idle()   // the summary slides out
            waitFor { card().startsWith("Order ") }
            assertTrue(home.findViewById<View>(R.id.bottom_bag_checkout_layout).isShown && dotsNoLogoNoTabs())
        }
    }

    /** 40 Mill Road chosen on screen: the home's Order tab, Maybe later on the location sheet, the store found near Millbrook, Order here. */
    private fun menuAtMillRoad(): ActivityController<OrderActivity> {
        StoreHelper.setCurrentRestaurant(null)
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.bottom_navigation)
        while (shadowOf(home).nextStartedActivity != null) { }
        tap(tabs.findViewById((0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title == "Order" }.itemId))
        val order = Robolectric.buildActivity(OrderActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val sheet = Robolectric.buildActivity(ShareLocationActivity::class.java, started(order, ShareLocationActivity::class.java)).setup().get()
        tap(sheet.findViewById(OR.id.btn_maybe_later))
        val search = Robolectric.buildActivity(RestaurantSearchActivity::class.java, started(sheet, RestaurantSearchActivity::class.java)).setup().get()
        val field = search.findViewById<EditText>(RR.id.restaurant_search_input)
        field.setText("Millbrook")
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val list = search.locationListFragment!!.requireView().findViewById<RecyclerView>(RR.id.restaurant_list)
        waitFor { list.adapter?.itemCount == 2 }
        tap(search.mToolBarRightIcon!!)
        tap((0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(RR.id.store_address) }.single { it.text.toString() == "40 Mill Road" })
        val details = Robolectric.buildActivity(RestaurantDetailsActivity::class.java, started(search, RestaurantDetailsActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))   // past the screen's double-tap window
        tap(details.findViewById(RR.id.order_here))
        val menu = Robolectric.buildActivity(OrderActivity::class.java, started(details, OrderActivity::class.java)).setup()
        waitFor { menu.get().findViewById<TextView>(OR.id.order_wall_store_status)?.text.toString() == "40 Mill Road (pick-up) Open" }
        return menu
    }

    /** The screen of [type] that [from] started. */
    private fun started(from: Activity, type: Class<*>): Intent {
        var intent: Intent? = null
        waitFor { intent = intent ?: generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }; intent != null }
        return intent!!
    }

    /** With a pickup order waiting for its check-in (1 × Orange Juice), the question says that Reorder adds the earlier
     *  order's items to it, and Reorder does: the bag bar reads 4, the basket both rows at $18.32, its Checkout's summary
     *  too, and the order placed from it is the waiting order so updated. */
    @Test
    fun theReorderOverAnOrderWaitingForCheckInAddsItsProducts() {
        val (screen, card) = reorderOverWaitingOrder("rhea.again@example.test")
        val ask = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals("This order's items will be added to your order waiting for check-in.", shadowOf(ask).message.toString())
        tap(ask.getButton(DialogInterface.BUTTON_POSITIVE))
        val count = screen.findViewById<TextView>(R.id.bottom_bag_quantity)
        waitFor { count.text.toString() == "4" }
        tap(screen.findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0))
        val items = { screen.findViewById<LinearLayout>(OR.id.order_basket_items) }
        waitFor { items()?.childCount == 2 }
        assertEquals(listOf("2 × Orange Juice", "2 × Double Cheeseburger"),
            (0 until 2).map { ((items().getChildAt(it) as ViewGroup).getChildAt(0) as TextView).text.toString() })
        assertEquals("\$18.32", screen.findViewById<TextView>(OR.id.order_basket_total).text.toString())
        tap(screen.findViewById(OR.id.order_basket_checkout))
        waitFor { screen.findViewById<TextView>(OR.id.tvTotalValue)?.text?.isNotEmpty() == true }
        assertEquals("\$16.96", screen.findViewById<TextView>(OR.id.tvSubtotalValue).text.toString())
        assertEquals("\$18.32", screen.findViewById<TextView>(OR.id.tvTotalValue).text.toString())
        // placed, it is the waiting order with the earlier order's items: no third order at the stand-in, paid once for $18.32
        val number = CartViewModel.getInstance().getCheckedOutOrder()!!.orderNumber
        placeOnSummary(screen, card)
        orders.clearRecentOrdersCache()
        assertEquals(2, orders.getRecentOrders(10).blockingGet().size)
        val held = orders.getOrderStatus(number).blockingGet()
        assertEquals(listOf(302L to 2, 102L to 2), held.orderView.cartProducts.map { it.productCode to it.quantity })
        assertEquals(listOf(18.32), held.orderView.payments.map { it.transactionAmount })
    }

    /** [placedOrder], then on the menu that Order here on 40 Mill Road's page opens, Orange Juice placed with its card from
     *  its basket and Back on the order-sent screen to the home (its bag bar shows the order waiting for its check-in); on
     *  Recents, the earlier order's reorder tapped. */
    private fun reorderOverWaitingOrder(email: String): Pair<RecentAndFavActivity, PaymentCard> {
        val card = placedOrder(email)
        StoreHelper.setCurrentRestaurant(null)   // the customer chooses it: 40 Mill Road's page (as the search screen opens it), Order here
        val store = RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1005), "NSN", null).blockingGet()[0]
        val page = Robolectric.buildActivity(RestaurantDetailsActivity::class.java, Intent().putExtra("RESTAURANT_ID", store.id)
            .putExtra("RESTAURANT_INDEX", DataPassUtils.getInstance().putData(store))).setup().get()
        tap(page.findViewById(R.id.order_here))
        OrderBasketCheckoutTest.addOnItsPage(302L)
        val menu = Robolectric.buildActivity(OrderActivity::class.java, shadowOf(page).nextStartedActivity).setup().get()
        tap(menu.findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0))
        waitFor { menu.findViewById<TextView>(OR.id.order_basket_total)?.text.toString() == "\$2.69" }
        val sent = placeWithCard(menu, OR.id.order_basket_checkout, card)
        sent.onBackPressed()
        Robolectric.buildActivity(HomeDashboardActivity::class.java, shadowOf(sent).nextStartedActivity).setup()
        val screen = Robolectric.buildActivity(RecentAndFavActivity::class.java).setup().get()
        val list = { screen.findViewById<RecyclerView>(R.id.recents_recycler_view) }
        waitFor { (list()?.childCount ?: 0) == 2 }
        val earlier = (0 until 2).map { list()!!.getChildAt(it) }.single { it.findViewById<TextView>(R.id.recent_order_name).text.contains("Double Cheeseburger") }
        tap(earlier.findViewById(R.id.recent_order_reorder_icon))
        return screen to card
    }

    /** Checkout in [screen]'s basket, the card chosen on the summary, Place order: the order-sent screen that follows. */
    private fun placeWithCard(screen: AppCompatActivity, checkout: Int, card: PaymentCard): OrderSentActivity {
        tap(screen.findViewById(checkout))
        return placeOnSummary(screen, card)
    }

    /** The card chosen on [screen]'s summary, Place order: the order-sent screen that follows. */
    private fun placeOnSummary(screen: AppCompatActivity, card: PaymentCard): OrderSentActivity {
        waitFor { screen.findViewById<TextView>(OR.id.tvTotalValue)?.text?.isNotEmpty() == true }
        screen.findViewById<View>(OR.id.add_card).performClick()
        shadowOf(screen).receiveResult(shadowOf(screen).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().putExtra("CUSTOMER_PAYMENT_METHOD_ID", card.customerPaymentMethodId))
        waitFor { screen.findViewById<TextView>(OR.id.add_new_card).text.endsWith("1111") }
        while (shadowOf(screen).nextStartedActivity != null) { }
        tap(screen.findViewById(OR.id.btn_continue))
        waitFor { shadowOf(screen).peekNextStartedActivity()?.component?.className == OrderSentActivity::class.java.name }
        return Robolectric.buildActivity(OrderSentActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
    }

    /** The More screen that a tap on [screen]'s More tab opens. */
    private fun moreTab(screen: RecentAndFavActivity): MoreLandingActivity {
        while (shadowOf(screen).nextStartedActivity != null) { }
        tap(screen.mNavigationView.findViewById(7))
        return Robolectric.buildActivity(MoreLandingActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get()
    }

    /** A finger's touch at the middle of the view as it is drawn. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, x, y, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}

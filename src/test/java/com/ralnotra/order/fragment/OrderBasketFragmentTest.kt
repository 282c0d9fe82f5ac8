package com.ralnotra.order.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.fragment.SuggestiveSalesFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPFragment
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowListPopupWindow
import java.io.File
import java.time.Duration

/** The basket screen shows the cart priced by the backend stand-in as it opens: its products and its total with its currency; a row's
 *  quantity picker and remove button change the cart, which is priced again; the products suggested for the cart's are
 *  offered and those picked are added. The bag bar shows the bag count and opens the basket. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderBasketFragmentTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    private val orders = OrderDataSourceConnector()
    private val price = { value: Double -> DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(value) }

    @Before
    fun startSdk() = SdkTestBackend.startSdk()

    /** The basket is left empty for the tests after this one (the stand-in store lives as long as the JVM): an unplaced
     *  cart belongs to no order, so its lines are removed as the basket screen removes them; suggestive sell counts as not
     *  shown, as for a new order. */
    @After
    fun clearBasket() {
        assertTrue(orders.deleteProductsByIdsFromCart(listOf(101L, 102L, 201L, 302L, 402L)).blockingGet())
        CartViewModel.getInstance().clear()
        StoreHelper.setCurrentRestaurant(null)
        OrderHelper.setShownSuggestiveSell(false)
    }

    /** At 40 Mill Road, Drinks → Orange Juice → Add to bag: the basket that the bag bar opens in its holder shows the row and
     *  its priced total (2.49 + 8 % tax); Double Cheeseburger and the Chicken Sandwich Meal added the same way bring it to
     *  9.16 and 18.33; a second juice is priced again (21.02), the total that Checkout's summary shows with the pickup address. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aProductAddedFromItsPageIsInTheBasketAtItsPrice() {
        SdkTestBackend.signIn("grace.juice@example.test", "Grace", "Juice")
        assertTrue(orders.cancelOrder().blockingGet())
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1005), "NSN", null).blockingGet()[0])
        val menu = Robolectric.buildActivity(OrderActivity::class.java).setup()
        assertEquals(View.GONE, menu.get().findViewById<View>(R.id.bottom_bag_bar).visibility)
        for ((added, what) in listOf(2 to "Orange Juice", 0 to "Double Cheeseburger", 0 to "Chicken Sandwich Meal").withIndex()) {
            // the menu's category, the product's row (scrolled to, as a finger does) and Add to bag on its page
            waitUntil { menu.get().findViewById<LinearLayout>(R.id.order_wall_categories)?.childCount == 3 }
            ReadableViews.tap(menu.get().findViewById<LinearLayout>(R.id.order_wall_categories).getChildAt(what.first))
            val products = menu.get().supportFragmentManager.findFragmentById(R.id.orderFragment)!!.requireView() as RecyclerView
            val row = ArrayList<View>()
            waitUntil { products.findViewsWithText(row.apply { clear() }, what.second, View.FIND_VIEWS_WITH_TEXT); if (row.isEmpty()) products.scrollBy(0, 300); row.isNotEmpty() }
            Thread.sleep(1_000)   // the menu takes a row's tap only a second (of the wall clock) after the last one
            ReadableViews.tap(row.first())
            menu.pause()
            val opened = generateSequence { shadowOf(menu.get()).nextStartedActivity }.first { it.component?.className == OrderProductDetailsActivity::class.java.name }
            val page = Robolectric.buildActivity(OrderProductDetailsActivity::class.java, opened).setup().get()
            val add = { page.supportFragmentManager.fragments.firstNotNullOfOrNull { when (it) {   // a product's page, or a meal's (its side as given)
                is OrderPDPFragment -> it.cartProduct?.let { _ -> it.binding.buttonLayout.makeMeal }
                is OrderPDPMealFragment -> it.cartProduct?.let { _ -> it.mealLayoutBinding!!.bottomLayout.makeMeal }
                else -> null } } }
            waitUntil { add()?.isEnabled == true }
            ReadableViews.tap(add()!!)
            waitUntil { page.isFinishing }
            menu.resume()
            assertBagBar(menu.get(), "${added + 1}")
            tap(menu.get().findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0))
            waitUntil { menu.get().findViewById<LinearLayout>(R.id.order_basket_items)?.childCount == added + 1 }
            assertEquals(price(listOf(2.69, 9.16, 18.33)[added]), menu.get().findViewById<TextView>(R.id.order_basket_total).text.toString())
            if (added < 2) repeat(2) { menu.get().onBackPressed(); shadowOf(Looper.getMainLooper()).idle() }   // the basket, the list
        }

        assertTrue(menu.get().supportFragmentManager.findFragmentById(R.id.basket_holder) is OrderBasketHolderFragment)
        val items = menu.get().findViewById<LinearLayout>(R.id.order_basket_items)
        assertEquals("40 Mill Road", menu.get().findViewById<TextView>(R.id.order_basket_store_address).text.toString())
        assertEquals("1 × Orange Juice", ((items.getChildAt(0) as LinearLayout).getChildAt(0) as TextView).text.toString())
        val total = menu.get().findViewById<TextView>(R.id.order_basket_total)
        assertEquals(menu.get().getString(R.string.order_summary_total), ((total.parent as ViewGroup).getChildAt(0) as TextView).text.toString())
        ReadableViews.assertReadable((total.parent as ViewGroup).getChildAt(0), total)
        save(menu.get(), "basket-total")
        // two of the juice: the basket is priced again, and Checkout's summary shows that total and the pickup address
        items.getChildAt(0).findViewById<Spinner>(R.id.quantity).setSelection(1)
        waitUntil { total.text.toString() == price(21.02) }
        menu.get().findViewById<View>(R.id.order_basket_checkout).performClick()
        waitUntil { menu.get().findViewById<TextView>(R.id.tvTotalValue)?.text?.isNotEmpty() == true }
        assertEquals(price(21.02), menu.get().findViewById<TextView>(R.id.tvTotalValue).text.toString())
        assertTrue(menu.get().findViewById<TextView>(R.id.tvAddress).text.startsWith("40 Mill Road"))
    }

    /** Back with the basket open closes it onto the menu with its bag bar; a second Back leaves the menu. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun backClosesTheBasketOntoTheMenu() {
        SdkTestBackend.signIn("grace.back@example.test", "Grace", "Back")
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(1001))
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001), "NSN", null).blockingGet()[0])
        val menu = Robolectric.buildActivity(OrderActivity::class.java).setup()
        menu.pause()
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderProductDetailsActivity::class.java).putExtra("product_id", 101L)
        val page = Robolectric.buildActivity(OrderProductDetailsActivity::class.java, intent).setup().get()
        val product = page.supportFragmentManager.fragments.filterIsInstance<OrderPDPFragment>().single()
        waitUntil { product.cartProduct != null }
        product.binding.buttonLayout.makeMeal.let { it.requestRectangleOnScreen(Rect(0, 0, it.width, it.height), true); tap(it) }
        waitUntil { page.isFinishing }
        val screen = menu.resume().get()
        tap(screen.findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0))
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.basket_holder).visibility)
        waitUntil { screen.findViewById<TextView>(R.id.order_basket_total)?.text.toString() == price(4.85) }

        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, screen.findViewById<View>(R.id.basket_holder).visibility)
        assertTrue(screen.getTopFragment() is OrderFragment)
        assertBagBar(screen, "1")
        assertTrue(!screen.isFinishing)
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.isFinishing)
    }

    /** At 40 Mill Road, Orange Juice from its page and, in the basket (its suggestions declined), its picker set to 30, more
     *  than the product allows: the refusal is told in words and the basket stays as it was (row, total, stored cart, bag
     *  bar); Fries then added from their page show in the basket with the right total (2.49 + 2.79 and 8 % tax). */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aRefusedQuantityLeavesTheBasketAsItWas() {
        SdkTestBackend.signIn("grace.limit@example.test", "Grace", "Limit")
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(1005))
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1005), "NSN", null).blockingGet()[0])
        val menu = Robolectric.buildActivity(OrderActivity::class.java).setup().pause()
        OrderBasketCheckoutTest.addOnItsPage(302L)
        val screen = menu.resume().get()
        tap(screen.findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0))
        val basket = screen.supportFragmentManager.findFragmentById(R.id.basket_holder)!!.childFragmentManager.fragments.single()
        val sheet = { basket.childFragmentManager.findFragmentByTag("SuggestiveSalesFragment") as? SuggestiveSalesFragment }
        waitUntil { sheet()?.view != null }
        ReadableViews.tap(sheet()!!.requireView().findViewById(R.id.no_thanks))
        val total = screen.findViewById<TextView>(R.id.order_basket_total)
        waitUntil { total.text.toString() == price(2.69) }

        // the row's picker opened by a touch, its list scrolled to 30 and 30 touched (the list takes it once shown pressed)
        val items = screen.findViewById<LinearLayout>(R.id.order_basket_items)
        ReadableViews.tap(items.getChildAt(0).findViewById<Spinner>(R.id.quantity))
        val list = ShadowListPopupWindow.getLatestListPopupWindow().listView!!.apply { setSelection(29) }
        shadowOf(Looper.getMainLooper()).idle()
        ReadableViews.tap(ArrayList<View>().apply { list.findViewsWithText(this, "30", View.FIND_VIEWS_WITH_TEXT) }.single())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration().toLong()))
        waitUntil { screen.findViewById<TextView>(R.id.notification_title)?.text.toString() == screen.getString(R.string.mw_error_40011) }
        assertEquals("1 × Orange Juice", ((items.getChildAt(0) as LinearLayout).getChildAt(0) as TextView).text.toString())
        assertEquals(price(2.69), total.text.toString())
        assertEquals(listOf(302L to 1), orders.getCurrentCartFromStorage().blockingGet().first!!.cartProducts.map { it.productCode to it.quantity })
        screen.onBackPressed()
        assertBagBar(screen, "1")

        menu.pause()
        OrderBasketCheckoutTest.addOnItsPage(201L)
        menu.resume()
        assertBagBar(screen, "2")
        tap(screen.findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0))
        waitUntil { screen.findViewById<TextView>(R.id.order_basket_total).text.toString() == price(5.70) }
        assertEquals(2, screen.findViewById<LinearLayout>(R.id.order_basket_items).childCount)
    }

    /** The bag bar is drawn with the count and its words. */
    private fun assertBagBar(screen: OrderActivity, count: String) {
        shadowOf(Looper.getMainLooper()).idle()
        val quantity = screen.findViewById<TextView>(R.id.bottom_bag_quantity)
        assertEquals(count, quantity.text.toString())
        ReadableViews.assertReadable(quantity, screen.findViewById<ViewGroup>(R.id.bottom_bag_checkout_layout).getChildAt(0))
    }

    /** A finger's touch at the middle of the view as it is drawn. */
    private fun tap(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        val time = SystemClock.uptimeMillis()
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(time, time, action, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun save(screen: FragmentActivity, name: String) {
        val page = screen.window.decorView
        val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888).also { page.draw(Canvas(it)) }
        File("target/screens").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    fun repricesTheBasketAfterAQuantityChangeAndARemoval() {
        SdkTestBackend.signIn("grace.edit@example.test", "Grace", "Edit")
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(1001))
        OrderBasketCheckoutTest.addOnItsPage(101L)
        OrderBasketCheckoutTest.addOnItsPage(102L)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = OrderBasketFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val items = fragment.requireView().findViewById<LinearLayout>(R.id.order_basket_items)
        val total = fragment.requireView().findViewById<TextView>(R.id.order_basket_total)
        waitUntil { items.childCount == 2 }

        // the first item goes up to three, then the second is removed
        val picker = items.getChildAt(0).findViewById<Spinner>(R.id.quantity)
        picker.onItemSelectedListener!!.onItemSelected(picker, null, 2, 2L)
        waitUntil { (items.getChildAt(0) as? LinearLayout)?.let { (it.getChildAt(0) as TextView).text.startsWith("3 × ") } == true }
        items.getChildAt(1).findViewById<View>(R.id.remove_button).performClick()
        waitUntil { items.childCount == 1 }

        // three of the first at 4.49 with the stand-in's 8 % tax
        assertEquals(price(14.55), total.text.toString())
        assertEquals(listOf(101L to 3), orders.getCurrentCartFromStorage().blockingGet().first!!.cartProducts.map { it.productCode to it.quantity })
    }

    @Test
    fun offersTheSuggestionsForTheCartsProductsAndAddsThePickedOne() {
        SdkTestBackend.signIn("grace.suggest@example.test", "Grace", "Suggest")
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(1001))
        OrderBasketCheckoutTest.addOnItsPage(101L)
        OrderHelper.setShownSuggestiveSell(false)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = OrderBasketFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        // a burger in the basket: the stand-in suggests the first side and the first drink of the menu
        val sheet = { fragment.childFragmentManager.findFragmentByTag("SuggestiveSalesFragment") as? SuggestiveSalesFragment }
        waitUntil { sheet()?.view != null }
        val list = sheet()!!.requireView().findViewById<RecyclerView>(R.id.view_list_suggestive)
        waitUntil { list.childCount == 2 }
        assertEquals(listOf("Fries (medium)", "Cola (medium)"),
            (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.item_suggestive_name).text.toString() })

        // the fries are picked and added: the basket is priced again with them
        list.getChildAt(0).performClick()
        sheet()!!.requireView().findViewById<View>(R.id.add_to_order).performClick()
        val items = fragment.requireView().findViewById<LinearLayout>(R.id.order_basket_items)
        waitUntil { items.childCount == 2 }
        assertEquals(price(7.86), fragment.requireView().findViewById<TextView>(R.id.order_basket_total).text.toString())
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

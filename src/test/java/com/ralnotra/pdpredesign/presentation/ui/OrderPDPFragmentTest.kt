package com.ralnotra.pdpredesign.presentation.ui

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.ReadableViews
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.util.OrderHelperExtended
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import java.io.File
import java.time.Duration

/** The product details of a menu product: the screen shows the product with its price and energy, and its bottom
 *  button adds it to the basket at the quantity chosen on the screen, priced by the stand-in's menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderPDPFragmentTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    private val orders = OrderDataSourceConnector()

    @After
    fun clearBasket() {
        OrderHelperExtended.setPendingOrderForCheckinAvailable(false)
        orders.deleteProductsByIdsFromCart(listOf(101L)).blockingGet()
        CartViewModel.getInstance().clear()
    }

    @Test
    fun addsTheProductAtTheChosenQuantityToTheBasket() {
        val fragment = openProduct("ada.pdp@example.test")
        val header = fragment.defaultLayoutBinding!!.apply { executePendingBindings() }
        assertEquals("Classic Burger", header.productName.text.toString())
        assertEquals("\$4.49  2175 kJ", header.productDetails.text.toString())

        fragment.binding.plus.performClick()
        fragment.binding.buttonLayout.makeMeal.performClick()
        waitFor { basket().isNotEmpty() }

        val cart = orders.totalize(0, 1, false, 0, null).blockingGet().first!!
        assertEquals(listOf(101L to 2), cart.cartProducts.map { it.productCode to it.quantity })
        assertEquals(9.70, cart.totalDue, 0.001)   // 2 × 4.49 plus 8 % tax
    }

    /** The recipe's default ingredients are in the price: two cheese slices add nothing to the product's. */
    @Test
    fun headerPricesTheDefaultIngredientsIn() {
        val header = openProduct("ada.header@example.test", 102L).customLayoutBinding!!.apply { executePendingBindings() }
        assertEquals("Double Cheeseburger", header.productName.text.toString())
        assertEquals("\$5.99  3096 kJ", header.productDetails.text.toString())
    }

    /** The page of a product with choices (102) and of a meal (103): its name, price and energy, and "Add to bag" scrolled to. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theProductPageShowsItsNamePriceAndAReachableAddToBag() {
        for (id in listOf(102L, 103L)) {
            val fragment = openProduct("ada.page$id@example.test", id)
            shadowOf(Looper.getMainLooper()).idle()
            val name = fragment.customLayoutBinding?.productName ?: fragment.defaultLayoutBinding!!.productName
            val details = fragment.customLayoutBinding?.productDetails ?: fragment.defaultLayoutBinding!!.productDetails
            ReadableViews.assertReadable(name, details)
            val add = fragment.binding.buttonLayout.makeMeal
            add.requestRectangleOnScreen(Rect(0, 0, add.width, add.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            ReadableViews.assertReadable(add)
            assertTrue(add.height >= 48 * add.resources.displayMetrics.density && add.paddingStart > 0)   // a finger's size, its words inset
        }
    }

    /** Product 103 as a user works it, by taps on what is drawn: plus and minus change the quantity, the toolbar holds
     *  its back arrow, and a tapped extra keeps its name over its open quantity picker. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun plusMinusAndAnExtrasPickerAreTapped() {
        val fragment = openProduct("ada.qty@example.test", 103L)
        shadowOf(Looper.getMainLooper()).idle()
        val toolbar = fragment.requireActivity().findViewById<View>(R.id.toolbar)
        assertEquals(56 * toolbar.resources.displayMetrics.density, toolbar.height.toFloat(), 1f)
        tap(fragment.binding.plus)
        assertEquals("2", fragment.binding.quantity.text.toString())
        save(fragment, "pdp-103-plus")
        tap(fragment.binding.minus)
        assertEquals("1", fragment.binding.quantity.text.toString())

        // the configuration lists 103 for customizing on its page: its cheese slices are picked 0 to 2
        val list = fragment.binding.customizationExpandableList
        val cheese = { (0 until list.childCount).map { list.getChildAt(it) }.single { it.findViewById<TextView>(R.id.text_title).text.toString() == "Cheese Slice" } }
        tap(cheese().findViewById(R.id.text_title))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))   // the picker opens with an animation
        save(fragment, "pdp-103-extra")
        ReadableViews.assertReadable(cheese().findViewById(R.id.text_title), cheese().findViewById(R.id.picker_grid))
        // a picked quantity closes the picker: the row keeps its name and energy
        tap(ArrayList<View>().also { cheese().findViewById<View>(R.id.picker_grid).findViewsWithText(it, "Extra", View.FIND_VIEWS_WITH_TEXT) }.single())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        save(fragment, "pdp-103-extra-picked")
        ReadableViews.assertReadable(cheese().findViewById(R.id.text_title), cheese().findViewById(R.id.text_cal))
        // the list is as high as its rows: each shows whole
        assertTrue((0 until list.childCount).all { list.getChildAt(it).bottom <= list.height })
    }

    /** With an order waiting for check-in, the add first asks to add to that order; confirming adds the product. */
    @Test
    fun asksBeforeAddingToAPendingOrder() {
        val fragment = openProduct("ada.pending@example.test")
        OrderHelperExtended.setPendingOrderForCheckinAvailable(true)
        fragment.binding.buttonLayout.makeMeal.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertTrue(dialog.isShowing)
        assertEquals(fragment.getString(R.string.foundational_pending_order_alert_message), shadowOf(dialog).message.toString())

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitFor { basket().isNotEmpty() }
        assertEquals(listOf(101L to 1), basket().map { it.productCode to it.quantity })
    }

    @Test
    fun theHeartNeedsASignIn() {
        val heart = openProduct(null).defaultLayoutBinding!!.favouritesButton
        assertTrue(!heart.isEnabled && heart.alpha < 1f)   // it looks disabled as it is
        heart.performClick()
        assertFalse(heart.isLiked())
    }

    /** A finger's tap at the centre of [view], scrolled into sight first. */
    private fun tap(view: View) {
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        ReadableViews.assertReadable(view)
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            view.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun save(fragment: OrderPDPFragment, name: String) {
        val root = fragment.requireActivity().window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        File("target/screens").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun openProduct(email: String?, productId: Long = 101L): OrderPDPFragment {
        SdkTestBackend.startSdk()
        if (email != null) SdkTestBackend.signIn(email, "Ada", "Lovelace") else {
            (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
            DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("")
        }
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(1001, RestaurantMenuDataSourceImpl().getRestaurantCatalog(1001, true, emptyList())))

        val intent = Intent(RuntimeEnvironment.getApplication(), OrderProductDetailsActivity::class.java).putExtra("product_id", productId)
        val activity = Robolectric.buildActivity(OrderProductDetailsActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.filterIsInstance<OrderPDPFragment>().single()
        waitFor { fragment.cartProduct != null }
        return fragment
    }

    /** The basket's lines; an empty basket is refused by the totalize (-19037). */
    private fun basket() = runCatching { orders.totalize(0, 1, false, 0, null).blockingGet().first!!.cartProducts }.getOrDefault(emptyList())

    private fun waitFor(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}

package com.ralnotra.pdpredesign.presentation.ui

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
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
import org.robolectric.shadows.ShadowAlertDialog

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
        }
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
        heart.performClick()
        assertFalse(heart.isLiked())
    }

    private fun openProduct(email: String?, productId: Long = 101L): OrderPDPFragment {
        SdkTestBackend.startSdk()
        if (email != null) SdkTestBackend.signIn(email, "Ada", "Lovelace") else {
            (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
            DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("")
        }
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(RestaurantMenuDataSourceImpl().getRestaurantCatalog(1001, true, emptyList()).blockingGet())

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

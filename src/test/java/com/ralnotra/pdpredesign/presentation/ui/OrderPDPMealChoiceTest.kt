package com.ralnotra.pdpredesign.presentation.ui

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderProductDetailsActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.fragment.OrderChoiceSelectionFragment
import com.ralnotra.order.util.OrderHelper
import java.io.File
import java.time.Duration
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
import org.robolectric.annotation.GraphicsMode

/** A meal whose side is a choice: its change button opens the choice screen with the side's solutions, the one
 *  picked there becomes the meal's side, in place of the default, and the meal goes to the basket with it, whose
 *  line names the side. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderPDPMealChoiceTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    private val orders = OrderDataSourceConnector()

    @After
    fun clearChoice() {
        orders.deleteProductsByIdsFromCart(listOf(402L)).blockingGet()
        OrderHelper.setIsChoiceSelectedForNewEvm(false)   // the choice screen's save sets it
        CartViewModel.getInstance().clear()
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun picksTheMealsSide() {
        SdkTestBackend.startSdk()
        assertTrue(orders.cancelOrder().blockingGet())
        assertTrue(SdkTestBackend.storedCatalog(1001, RestaurantMenuDataSourceImpl().getRestaurantCatalog(1001, true, emptyList())))

        val intent = Intent(RuntimeEnvironment.getApplication(), OrderProductDetailsActivity::class.java)
            .putExtra("product_id", 402L).putExtra("is_meal", true)
        val activity = Robolectric.buildActivity(OrderProductDetailsActivity::class.java, intent).setup().get()
        val meal = activity.supportFragmentManager.fragments.filterIsInstance<OrderPDPMealFragment>().single()
        waitFor { meal.cartProduct != null }
        val side = { OrderHelper.getInnermostChoice(meal.cartProduct!!.choices.single()).selectedChoices.single().productCode }
        assertEquals(202L, side())   // the default solution
        waitFor { meal.mealLayoutBinding!!.productDetailss.text.toString() == "\$8.49  3902 kJ" }   // the menu's meal, with the side its price includes and its energy

        tap(meal.mealLayoutBinding!!.changeMeal)
        waitFor { activity.supportFragmentManager.fragments.any { it is OrderChoiceSelectionFragment } }
        val list = activity.supportFragmentManager.fragments.filterIsInstance<OrderChoiceSelectionFragment>().single()
            .requireView().findViewById<RecyclerView>(R.id.choices_list_view)
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val rows = (1 until list.childCount).map { list.getChildAt(it) }
        assertEquals(listOf("Fries (medium)", "Apple Slices"), rows.map { it.findViewById<TextView>(R.id.choice_name).text.toString() })
        // the fries show their 1.50 above the apple slices the meal's price includes, as the extras do; the apple slices none
        assertEquals(listOf("+\$1.50", ""), rows.map { it.findViewById<TextView>(R.id.choice_price).run { if (isShown) text.toString() else "" } })
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))   // the rows drop taps within a second of the last
        rows[0].findViewById<View>(R.id.choice_layout).performClick()
        waitFor { activity.supportFragmentManager.fragments.none { it is OrderChoiceSelectionFragment } }

        assertEquals(201L, side())
        assertEquals("Crispy Chicken Sandwich Meal", meal.mealLayoutBinding!!.productName.text.toString())

        // the page shows the side picked under the meal's choices and a worded add
        val page = meal.mealLayoutBinding!!
        val fries = ArrayList<View>().also { page.expandableList.findViewsWithText(it, "Fries (medium)", View.FIND_VIEWS_WITH_TEXT) }.single()
        ReadableViews.assertReadable(page.choiceTitle, fries)
        assertEquals(meal.getString(R.string.add_to_bag), page.bottomLayout.makeMeal.text.toString())
        for (button in listOf(page.changeMeal, page.bottomLayout.makeMeal)) {   // a finger's size, their words inset
            assertTrue(button.height >= 48 * button.resources.displayMetrics.density && button.paddingStart > 0)
        }
        save(meal, "pdp-402-meal")
        // the price line with the fries' 1.50 above the apple slices, as the basket charges, and the energy with the fries
        waitFor { page.productDetailss.text.toString() == "\$9.99  5178 kJ" }
        page.bottomLayout.makeMeal.performClick()
        // until the add lands, the basket's validation refuses an empty basket (-19037)
        waitFor { runCatching { orders.totalize(0, 1, false, 0, null).blockingGet().first!!.cartProducts.isNotEmpty() }.getOrDefault(false) }
        val cart = orders.totalize(0, 1, false, 0, null).blockingGet().first!!
        assertEquals(listOf(402L to 1), cart.cartProducts.map { it.productCode to it.quantity })
        assertEquals(10.79, cart.totalDue, 0.001)   // 8.49, fries 1.50 above the apple slices, plus 8 % tax
        // the basket line, rebuilt from the priced cart, names the side picked
        val line = OrderHelper.getInnermostChoice(cart.cartProducts.single().choices.single())
        assertEquals("Fries (medium)", line.selectedChoices.single().product.productName.longName)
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

    private fun save(fragment: OrderPDPMealFragment, name: String) {
        val root = fragment.requireActivity().window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888).also { root.draw(Canvas(it)) }
        File("target/screens").apply { mkdirs() }.resolve("$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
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

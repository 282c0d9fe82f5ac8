package com.ralnotra.order.activity

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.order.R
import com.ralnotra.order.adapter.OrderFilterAdapter
import com.ralnotra.order.util.StoreHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The menu search of the order screen: a typed name lists the store's matching products of its menu, each row with
 *  its name and its price and energy; a name that matches nothing lists none. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderMenuSearchTest {

    private val store = StoreHelper.getCurrentRestaurant()

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun forgetStore() {
        StoreHelper.setCurrentRestaurant(store)
        DataSourceHelper.getLocalCacheManagerDataSource().remove("SELECTED_PICK_UP_MENU_ID")
    }

    @Test
    fun aTypedNameListsTheMatchingProductsWithPriceAndEnergy() {
        val screen = orderScreen()

        val rows = search(screen, "Burger")

        // the name matches in any case; each row shows its price and its energy in the market's unit
        assertEquals(listOf("Classic Burger" to "\$4.49  2175 kJ", "Double Cheeseburger" to "\$5.99  3096 kJ",
            "Classic Burger Meal" to "\$7.99  4393 kJ"), rows)
        // the search field stays above the results it lists
        ReadableViews.assertReadable(screen.findViewById(R.id.product_search_input), screen.findViewById(R.id.result_count_label))
    }

    @Test
    fun theSideChoiceMealReadsThePriceItsPageAndBasketCharge() {
        val screen = orderScreen()

        // the meal's price includes its default side, as on its page and in the basket
        assertEquals("\$8.49", search(screen, "Chicken Sandwich Meal").single().second.substringBefore(" "))
    }

    @Test
    fun aMatchingProductOutsideTheMenuCategoriesIsNotListed() {
        val screen = orderScreen()

        // the catalog's cheese slice matches too, but no category of the menu holds it
        val rows = search(screen, "Cheese")

        assertEquals(listOf("Double Cheeseburger"), rows.map { it.first })
    }

    @Test
    fun aSearchWithNoMatchListsNone() {
        val screen = orderScreen()
        assertEquals(listOf("Coffee"), search(screen, "Coffee").map { it.first })

        // the catalog finds no pizza: the coffee goes and the count reads none
        assertEquals(emptyList<Pair<String, String>>(), search(screen, "pizza") { it.isEmpty() })
        assertEquals("0 " + screen.getString(R.string.order_search_items),
            screen.findViewById<TextView>(R.id.result_count_label).text.toString())
        // nor any product's outage or favourite line
        fun texts(view: View): List<TextView> = if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else listOfNotNull(view as? TextView)
        val shown = texts(screen.window.decorView).filter { it.isShown }.map { it.text.toString() }
        assertTrue(shown.none { it == screen.getString(R.string.product_outage_message) || it == screen.getString(R.string.s6_orderpdp_favorite) })
    }

    @Test
    fun aTickedFilterNarrowsTheMenuToItsProducts() {
        val screen = orderScreen()
        val filter = screen.findViewById<TextView>(R.id.filter)

        // the finger-sized Filter opens the market's filters in words and turns to Close
        ReadableViews.tap(filter)
        assertEquals("Close", filter.text.toString())
        val list = screen.findViewById<ListView>(R.id.filter_options_list)
        val choices = (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.list_item_filter_type) }
        assertEquals(listOf("Under 2000 kJ", "\$2 and under"), choices.map { it.text.toString() })

        // ticking the price bound and closing the list shows the menu's products of \$2 and under
        ReadableViews.tap(choices[1])
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getPressedStateDuration() + 1L))   // a list row's click follows its pressed state
        assertTrue(list.getChildAt(1).findViewById<CheckBox>(R.id.list_item_filter_state).isChecked)
        ReadableViews.tap(filter)
        assertEquals("Filter", filter.text.toString())
        assertEquals(listOf("Apple Slices" to "\$1.29  62 kJ", "Cola (medium)" to "\$1.99  878 kJ", "Coffee" to "\$1.59  20 kJ"), search(screen, null))
    }

    /** The order screen of restaurant 1001, its catalog loaded and its current day part's menu chosen, as the pickup
     *  store choice leaves them. */
    private fun orderScreen(): OrderActivity {
        SdkTestBackend.startSdk()
        assertTrue(SdkTestBackend.storedCatalog(1001))
        val restaurant = RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001), "NSN", null).blockingGet()[0]
        StoreHelper.setCurrentRestaurant(restaurant)
        StoreHelper.setSelectedMenuTypeId(DataSourceHelper.getOrderModuleInteractor().getCurrentMenuTypeCalendarItem(restaurant)!!.menuTypeID)
        val screen = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        // the search looks in the menu's categories, which the order wall loads afresh
        val deadline = System.currentTimeMillis() + 20_000
        while (screen.findViewById<ViewGroup>(R.id.order_wall_categories).childCount == 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return screen
    }

    /** Types [text] into the search field and presses search (no [text]: the search already started); the result rows
     *  (name to price and energy) once they are [done] (by default, once some are shown with their energy). */
    private fun search(screen: OrderActivity, text: String?, done: (List<Pair<String, String>>) -> Boolean =
            { rows -> rows.isNotEmpty() && rows.none { it.second == screen.getString(R.string.label_progress_loading) } }): List<Pair<String, String>> {
        val field = screen.findViewById<TextView>(R.id.product_search_input)
        if (text != null) {
            field.setText(text)
            field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        }
        val list = screen.findViewById<RecyclerView>(R.id.search_result_view)
        var rows = emptyList<Pair<String, String>>()
        val deadline = System.currentTimeMillis() + 20_000
        do {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(1920, MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            rows = (0 until list.childCount).mapNotNull { list.getChildViewHolder(list.getChildAt(it)) as? OrderFilterAdapter.DefaultViewHolder }
                .map { it.mProductTitle.text.toString() to it.mCaloriePriceInfo.text.toString() }
        } while (System.currentTimeMillis() < deadline && !done(rows))
        return rows
    }
}

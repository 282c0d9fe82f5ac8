/*
 * Robolectric tests for the order screen over store 1001. Each test gets its activity from
 * pickupWall, which starts the SDK, makes 1001 the current restaurant and waits for the wall's
 * category list to fill. The test then taps or presses Back and checks the wall's text, its
 * fragments or the intents it started. The current restaurant, the default time zone and two cache
 * keys are process-wide, so forgetStore puts them back after every test. The backend answers
 * asynchronously, so checks go through waitUntil, which idles the main looper between polls.
 */
package com.ralnotra.order.fragment

import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.plpredesign.ui.fragments.OrderPLPFragment
import java.util.Calendar
import java.util.SimpleTimeZone
import java.util.TimeZone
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

/** The order wall in pickup: opened with a current restaurant and no store shown yet, it loads that store, tells its
 *  address and whether it is open, and lists the categories of its menu. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderFragmentTest {

    /**
     * Read when the test instance is built, before pickupWall replaces it, so forgetStore can
     * restore it.
     */
    private val store = StoreHelper.getCurrentRestaurant()

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /**
     * Captured before the clock test moves it, and set back in forgetStore so later tests keep the
     * real zone.
     */
    private val zone = TimeZone.getDefault()

    @After
    fun forgetStore() {
        TimeZone.setDefault(zone)
        StoreHelper.setCurrentRestaurant(store)
        // Both keys are cleared so the next test's wall does not start with values stored while
        // this one ran.
        DataSourceHelper.getLocalCacheManagerDataSource().remove("SELECTED_PICK_UP_MENU_ID")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("STORE_ID")
    }

    @Test
    fun thePickupWallListsTheMenuCategoriesOfTheCurrentStore() {
        val (_, list) = pickupWall()
        assertEquals(11, DataSourceHelper.getOrderModuleInteractor().currentOrderMode)

        assertEquals(listOf("Burgers & Sandwiches", "Sides", "Drinks"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theWallShowsTheStoresAddressAndWhetherItIsOpen() {
        // the device's clock at noon, when the store (06:00 to 23:00) is open
        TimeZone.setDefault(SimpleTimeZone((12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)) * 3_600_000, "noon"))
        // The zone is set before the wall is built, so the status is worked out at local noon. The
        // offset is (12 − UTC hour) hours: at 09 UTC it is 3 × 3,600,000 = 10,800,000 ms, and at
        // 20 UTC it is −8 hours.
        val (screen, _) = pickupWall()
        val line = screen.findViewById<TextView>(R.id.order_wall_store_status)
        ReadableViews.assertReadable(line)
        assertEquals("12 River Street (pick-up) Open", line.text.toString())

        // a closed store's line tells when it opens
        (screen.supportFragmentManager.findFragmentById(R.id.orderFragment) as OrderFragment).orderWallPresenter
            .updateStoreStatus(StoreStatusInfo().apply { status = StoreStatusInfo.StoreCurrentStatus.CLOSED; closeOpenTime = "6:00 AM" })
        // The presenter writes into the same TextView, so the address part is unchanged and only
        // the status words differ.
        assertEquals("12 River Street (pick-up) Opens at 6:00 AM", line.text.toString())
    }

    @Test
    fun theChickenMealIsReachedFromTheMenuByTaps() {
        val (screen, list) = pickupWall()
        ReadableViews.tap(list.getChildAt(0))   // Burgers & Sandwiches
        val products = screen.supportFragmentManager.findFragmentById(R.id.orderFragment)!!.requireView() as RecyclerView
        val meal = ArrayList<View>()
        waitUntil {
            // Each poll scrolls to the last position, because only rows near the visible area are
            // laid out. With no adapter yet, itemCount ?: 1 gives position 0.
            products.scrollToPosition((products.adapter?.itemCount ?: 1) - 1)
            products.findViewsWithText(meal.apply { clear() }, "Crispy Chicken Sandwich Meal", View.FIND_VIEWS_WITH_TEXT)
            // its row's price, once drawn, includes the default side, as its page and the basket charge
            meal.isNotEmpty() && ArrayList<View>().also { (meal.single().parent as View).findViewsWithText(it, "\$8.49", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty()
        }
        // The tap waits until the price is drawn, so the row is fully bound.
        ReadableViews.tap(meal.single())

        // Started intents are drained until one carries product_id. Earlier ones are skipped.
        val details = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.hasExtra("product_id") }
        assertEquals(402L, details.getLongExtra("product_id", -1))
        assertTrue(details.getBooleanExtra("is_meal", false))
    }

    @Test
    fun backFromACategorysProductListReturnsToTheCategories() {
        val (screen, list) = pickupWall()
        // The second category opens its product list in the same container the wall occupied.
        list.getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.orderFragment) is OrderPLPFragment)

        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.orderFragment) is OrderFragment)
        // After Back the wall fills its categories again asynchronously, so the test waits for all
        // three.
        waitUntil { screen.findViewById<LinearLayout>(R.id.order_wall_categories).childCount == 3 }
    }

    @Test
    fun backOnTheMenuLeavesIt() {
        val (screen, _) = pickupWall()
        screen.onBackPressed()
        // Checked without idling the looper, so Back on the wall must finish the activity within
        // the call.
        assertTrue(screen.isFinishing)
    }

    /** The order screen over the current restaurant 1001, once its wall lists the categories. */
    private fun pickupWall(): Pair<OrderActivity, LinearLayout> {
        SdkTestBackend.startSdk()
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001), "NSN", null).blockingGet()[0])
        val screen = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
        val list = screen.findViewById<LinearLayout>(R.id.order_wall_categories)
        // Waits only for a first category; tests that need the full list wait for it themselves.
        waitUntil { list.childCount > 0 }
        return screen to list
    }

    private fun waitUntil(condition: () -> Boolean) {
        // Polls for up to 20 s. The condition is evaluated once more after the loop, and that
        // result decides the assertion.
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(condition())
    }
}

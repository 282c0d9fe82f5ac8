/*
 * Opens RestaurantDetailsActivity under Robolectric against the SDK's test backend. Most tests
 * pass an Intent carrying the store's id and a DataPassUtils key for the Restaurant fetched for id
 * 1002. The tests check the address, hours, the services grid and Order here. They also cover
 * directions under a German locale, Back from a service page, Order here launching OrderActivity
 * on that store's menu, closed and open stores reached from the locator's search, and the deals a
 * signed-in customer sees. Taps made soon after a screen opens are preceded by advancing the main
 * looper's clock 2 s, past the double-tap window. Teardown clears the cached user name and the
 * session.
 */
package com.ralnotra.restaurant.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.restaurant.R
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
import org.robolectric.annotation.Config
import java.time.Duration
import java.util.Locale

/** A restaurant's details: its address, today's hours, its services (each opening its page) and its "Order here";
 *  a signed-in customer's details show the store's deals. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class RestaurantDetailsActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** The customer goes as on sign-out. */
    @After
    fun signOut() {
        // Teardown overwrites the cached login user name and clears the SDK session, so the
        // sign-in made in aSignedInCustomerSeesTheStoresDeals does not carry into later tests.
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("")
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun showsTheStoresAddressHoursServicesAndOrderHere() {
        SdkTestBackend.startSdk()
        // Only the first restaurant returned for id 1002 is used; [0] throws if none comes back.
        val store = RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1002), "NSN", null).blockingGet()[0]
        // opened as a store picked in the search screen opens it
        val opened = Intent().putExtra("RESTAURANT_ID", store.id).putExtra("RESTAURANT_INDEX", DataPassUtils.getInstance().putData(store))
        val details = Robolectric.buildActivity(RestaurantDetailsActivity::class.java, opened).setup().get()
        // Idling runs the main-thread work posted during setup before any view is read.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("300 Market Square", details.findViewById<TextView>(R.id.address_line_one).text.toString())
        // Unlike the order-sent screen, the second line includes the state: "300 Market Square,
        // Lakeview, IL 60002".
        assertEquals("300 Market Square, Lakeview, IL 60002", details.findViewById<TextView>(R.id.address_line_two).text.toString())
        val hours = details.findViewById<TextView>(R.id.timing)
        assertEquals(View.VISIBLE, hours.visibility)
        assertEquals("7:00 AM - 10:00 PM", hours.text.toString())
        // the market's services that the store offers, two to a row
        val grid = details.findViewById<LinearLayout>(R.id.services_grid)
        // The grid's children are row layouts of TextViews, read row by row. With two to a row,
        // the three services fall into rows [Drive-thru, Wi-Fi] and [Mobile ordering]. That is why
        // getChildAt(1).getChildAt(0) further down is "Mobile ordering".
        val services = (0 until grid.childCount).map { grid.getChildAt(it) as LinearLayout }
            .flatMap { row -> (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString() } }
        assertEquals(listOf("Drive-thru", "Wi-Fi", "Mobile ordering"), services)
        // the store takes mobile orders
        val orderHere = details.findViewById<TextView>(R.id.order_here)
        assertEquals(View.VISIBLE, orderHere.visibility)
        assertTrue(orderHere.isEnabled)
        ReadableViews.assertReadable(details.findViewById(R.id.address_line_one), details.findViewById(R.id.favourite),
            details.findViewById(R.id.phone), orderHere)

        // a tapped service opens its own page (past the screen's double-tap window)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        (grid.getChildAt(1) as LinearLayout).getChildAt(0).performClick()
        // The service page opens within the same activity, so its title is looked up on the
        // details screen itself.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Mobile ordering", details.findViewById<TextView>(R.id.service_title_tv).text.toString())
    }

    @Test
    fun getDirectionsOnAPhoneInADecimalCommaLanguageOpensTheMapAtTheStore() {
        // The default locale is saved and switched to Germany; finally restores it so other tests
        // keep their own locale.
        val language = Locale.getDefault()
        Locale.setDefault(Locale.GERMANY)
        try {
            // The SDK is started inside try, so the locale is restored even if setup or an
            // assertion fails.
            SdkTestBackend.startSdk()
            val store = RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1002), "NSN", null).blockingGet()[0]
            val opened = Intent().putExtra("RESTAURANT_ID", store.id).putExtra("RESTAURANT_INDEX", DataPassUtils.getInstance().putData(store))
            val details = Robolectric.buildActivity(RestaurantDetailsActivity::class.java, opened).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            // one map app on the phone
            val maps = ComponentName("org.example.maps", "org.example.maps.MapActivity")
            // The package manager is given one activity with an ACTION_VIEW filter for the geo
            // scheme, so the directions intent has somewhere to resolve.
            shadowOf(details.packageManager).addActivityIfNotPresent(maps)
            shadowOf(details.packageManager).addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("geo") })

            details.findViewById<View>(R.id.getDirectionsTv).performClick()
            // Even under a comma-decimal locale, the expected URI uses dots and six decimals,
            // "41.895000,-87.620000", followed by the store's name in parentheses.
            assertEquals("geo:0,0?q=41.895000,-87.620000,(Market Square)", shadowOf(details).nextStartedActivity.data.toString())
        } finally {
            Locale.setDefault(language)
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun backOnAServicesPageReturnsToTheDetailsAndBackAgainClosesThem() {
        SdkTestBackend.startSdk()
        val store = RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1002), "NSN", null).blockingGet()[0]
        val opened = Intent().putExtra("RESTAURANT_ID", store.id).putExtra("RESTAURANT_INDEX", DataPassUtils.getInstance().putData(store))
        val details = Robolectric.buildActivity(RestaurantDetailsActivity::class.java, opened).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))   // past the screen's double-tap window
        // The lambda re-reads the toolbar button's drawable resource on each call, so every call
        // reports the icon shown at that moment.
        val icon = { shadowOf(details.mToolBarBack.drawable).createdFromResId }
        ReadableViews.tap(details.findViewById<LinearLayout>(R.id.services_grid).let { (it.getChildAt(1) as LinearLayout).getChildAt(0) })
        assertEquals("Mobile ordering", details.findViewById<TextView>(R.id.service_title_tv).text.toString())
        assertEquals(R.drawable.back, icon())

        // Back from a service page must leave the activity running, bring the details back and
        // switch the icon from back to close.
        details.onBackPressed()   // the phone's Back, as the activity itself receives it
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(details.isFinishing)
        ReadableViews.assertReadable(details.findViewById(R.id.address_line_one))
        assertEquals("300 Market Square", details.findViewById<TextView>(R.id.address_line_one).text.toString())
        assertEquals(R.drawable.close, icon())
        // With the details showing, the same toolbar button now closes the activity.
        ReadableViews.tap(details.mToolBarBack)   // the close icon
        assertTrue(details.isFinishing)
    }

    @Test
    fun orderHereOpensTheOrderScreenOnThatRestaurantsMenu() {
        SdkTestBackend.startSdk()
        // The previous current restaurant is kept. finally restores it and removes the four listed
        // cache keys, so later tests do not find them.
        val before = StoreHelper.getCurrentRestaurant()
        val cache = DataSourceHelper.getLocalCacheManagerDataSource()
        try {
            val store = RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1002), "NSN", null).blockingGet()[0]
            val opened = Intent().putExtra("RESTAURANT_ID", store.id).putExtra("RESTAURANT_INDEX", DataPassUtils.getInstance().putData(store))
            val details = Robolectric.buildActivity(RestaurantDetailsActivity::class.java, opened).setup().get()
            shadowOf(Looper.getMainLooper()).idle()

            details.findViewById<View>(R.id.order_here).performClick()
            // OrderActivity is built from the exact Intent the details screen started.
            val order = Robolectric.buildActivity(OrderActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
            val categories = order.findViewById<LinearLayout>(com.ralnotra.order.R.id.order_wall_categories)
            // The loop polls up to 200 times at 100 ms, about 20 s, idling the main looper each
            // time, until categories appear. It does not fail on timeout itself; the assertions
            // below do.
            for (i in 0 until 200) {
                shadowOf(Looper.getMainLooper()).idle()
                if (categories.childCount > 0) break
                Thread.sleep(100)
            }

            // After Order here, 1002 is the current restaurant, and its menu shows three
            // categories in this order.
            assertEquals(1002L, StoreHelper.getCurrentRestaurant()!!.id)
            assertEquals(listOf("Burgers & Sandwiches", "Sides", "Drinks"), (0 until categories.childCount).map { (categories.getChildAt(it) as TextView).text.toString() })
        } finally {
            StoreHelper.setCurrentRestaurant(before)
            listOf("SELECTED_PICK_UP_MENU_ID", "SELECTED_PICK_UP_DAY_PART", "STORE_ID", "isManualSelectedStoreAvailable").forEach { cache.remove(it) }
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp", shadows = [RestaurantSearchActivityTest.PlaceGeocoder::class])
    fun aTemporarilyClosedStoresPageSaysSoAndTakesNoOrderWhileAnOpenStoresPageOrders() {
        SdkTestBackend.startSdk()
        // the locator's list of the stores near Millbrook: the temporarily closed 8 Green Lane, then 40 Mill Road
        val locator = Robolectric.buildActivity(RestaurantSearchActivity::class.java).setup().get()
        val field = locator.findViewById<EditText>(R.id.restaurant_search_input)
        field.setText("Millbrook")
        // Only an ENTER key-down is dispatched to the search field to run the search for
        // "Millbrook".
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val list = locator.locationListFragment!!.requireView().findViewById<RecyclerView>(R.id.restaurant_list)
        // The loop waits up to 10 s for two rows without asserting. If they never arrive, the row
        // lookups below fail instead.
        val deadline = System.currentTimeMillis() + 10_000
        while (list.adapter?.itemCount != 2 && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        ReadableViews.tap(locator.mToolBarRightIcon!!)
        // Each call taps a row's address, then builds the details screen from the next intent the
        // locator started, so each call uses up one started intent.
        val details = { row: Int ->
            ReadableViews.tap(list.findViewHolderForAdapterPosition(row)!!.itemView.findViewById(R.id.store_address))
            Robolectric.buildActivity(RestaurantDetailsActivity::class.java, shadowOf(locator).nextStartedActivity).setup().get()
                .also { shadowOf(Looper.getMainLooper()).idle() }
        }

        val closed = details(0)
        val status = closed.findViewById<TextView>(R.id.store_status)
        val orderHere = closed.findViewById<TextView>(R.id.order_here)
        ReadableViews.assertReadable(status, orderHere)
        assertEquals("Temporarily closed", status.text.toString())
        assertEquals("Ordering not available", orderHere.text.toString())
        // For the temporarily closed store, Order here reads "Ordering not available" and is
        // disabled.
        assertFalse(orderHere.isEnabled)

        val open = details(1)
        assertEquals("Open", open.findViewById<TextView>(R.id.store_status).text.toString())
        // The open store's screen has just opened, so the clock is advanced past its double-tap
        // window before Order here is tapped.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))   // past the screen's double-tap window
        ReadableViews.tap(open.findViewById(R.id.order_here))
        assertEquals(OrderActivity::class.java.name, shadowOf(open).nextStartedActivity.component!!.className)
    }

    @Test
    fun aSignedInCustomerSeesTheStoresDeals() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("dana.details@example.test", "Dana", "Details")
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("dana.details@example.test")   // as the app's sign-in does
        val store = RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1002), "NSN", null).blockingGet()[0]

        val opened = Intent().putExtra("RESTAURANT_ID", store.id).putExtra("RESTAURANT_INDEX", DataPassUtils.getInstance().putData(store))
        val details = Robolectric.buildActivity(RestaurantDetailsActivity::class.java, opened).setup().get()
        val deals = details.findViewById<ViewPager>(R.id.deals_view_holder)
        // The first page is the ViewPager child tagged with the Int 0. The lookup is recomputed on
        // each call because pages are added after loading, and it returns null until that page
        // exists.
        val firstPage = { (0 until deals.childCount).map { deals.getChildAt(it) }.firstOrNull { it.tag == 0 } }
        // The loop polls up to 50 times at 100 ms, about 5 s, until the first deal card has a
        // title; a timeout surfaces as a failure at the `!!` or the assertions.
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            if (!firstPage()?.findViewById<TextView>(R.id.card_order_body_title)?.text.isNullOrEmpty()) break
            Thread.sleep(100)
        }

        // the deal card: its name, and no line under it (the offers carry none)
        val page = firstPage()!!
        assertEquals("Classic Burger for 2.99", page.findViewById<TextView>(R.id.card_order_body_title).text.toString())
        // The deal's description line is GONE rather than left empty.
        assertEquals(View.GONE, page.findViewById<View>(R.id.card_order_body_description).visibility)
    }
}

/*
 * Runs the restaurant search screen under Robolectric against the SDK's test backend. Each test
 * starts the SDK, builds the activity, types a place into the search field and submits it, then
 * polls the store list until its item count passes a predicate chosen by that test. Place names
 * resolve only through the PlaceGeocoder shadow, so exactly two names give coordinates and every
 * other name gives none. The helpers search, submit and waitFor carry this shared path. The two
 * after-methods clear the signed-in user and restore the default time zone, because both are
 * process-wide and would otherwise carry into later tests.
 */
package com.ralnotra.restaurant.activity

import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.favorite.FavoriteManager
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.restaurant.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.util.Calendar
import java.util.Locale
import java.util.SimpleTimeZone
import java.util.TimeZone

/** The restaurant search screen: a place typed in its search field lists the stores near that place, with the ticked filters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class, shadows = [RestaurantSearchActivityTest.PlaceGeocoder::class])
class RestaurantSearchActivityTest {

    /** The device's geocoder, which the test machine lacks: it knows two places. */
    @Implements(Geocoder::class)
    class PlaceGeocoder {
        /**
         * Robolectric calls this in place of Geocoder.getFromLocationName. maxResults is ignored,
         * so a known name always returns exactly one Address, and any other name, such as
         * "Atlantis", returns an empty list.
         */
        @Implementation
        fun getFromLocationName(name: String, maxResults: Int): List<Address> = when (name) {
            "Lakeview" -> listOf(Address(Locale.US).apply { latitude = 41.8893; longitude = -87.632 })
            "Millbrook" -> listOf(Address(Locale.US).apply { latitude = 41.5; longitude = -90.5 })
            else -> emptyList()
        }
    }

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            // Reads the property once before any test and discards the value, so whatever that
            // first read sets up happens before the first startSdk call.
            SdkTestBackend.server
        }
    }

    @Test
    fun aPlaceSearchedForListsTheStoresNearIt() {
        // The predicate `it > 0` accepts any non-empty list, so the test goes on as soon as the
        // first stores arrive.
        val (activity, list) = search("Lakeview") { it > 0 }
        // the map, shown first, carries its recenter button (its markers need the map service, which is absent here)
        assertNotNull(activity.getStoreMapFragment()!!.requireView().findViewById<View>(R.id.current_location))
        // Robolectric does not lay views out by itself. Measuring and laying the list out at 1080
        // by 1920 makes the RecyclerView bind its rows; without that,
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // the two stores a little over 1 km away, nearest first, within the market's search radius (5 km); not the airport's, 24 km away
        assertEquals(listOf("12 River Street", "300 Market Square"), (0 until list.adapter!!.itemCount).map {
            // The address is read from every row the adapter reports, so the assertion checks both
            // the order and the exact number of stores.
            list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.store_address).text.toString() })
    }

    @Test
    fun theKeyboardsSearchKeyListsTheStoresNearThePlace() {
        SdkTestBackend.startSdk()
        // The activity is built here rather than through search, because this test submits through
        // the editor action instead of a key event.
        val activity = Robolectric.buildActivity(RestaurantSearchActivity::class.java).setup().get()
        val field = activity.findViewById<EditText>(R.id.restaurant_search_input)
        field.setText("Lakeview")
        // the on-screen keyboard's search key sends its action without a key event
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val list = activity.locationListFragment!!.requireView().findViewById<RecyclerView>(R.id.restaurant_list)
        // waitFor returns quietly at its deadline, so a timeout is reported by the assertion on
        // the next line.
        waitFor(list) { it == 2 }
        assertEquals(2, list.adapter!!.itemCount)
    }

    /** The customer goes as on sign-out. */
    @After
    fun signOut() {
        // The login name and the account session are both cleared, because the favourite test sets
        // both and the next test's screen must start signed out.
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("")
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun theToolbarIconShowsTheListWithTheFavouriteStoresHeart() {
        // The customer lambda signs in and stores a favourite before the activity exists, so the
        // screen loads with that user and favourite already in place.
        val (activity, list) = search("Lakeview", {
            SdkTestBackend.signIn("rita.locator@example.test", "Rita", "Locator")
            DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("rita.locator@example.test")
            // Store 1002 is fetched by the "NSN" id type and added as a favourite. blockingGet on
            // both calls makes sure the favourite exists before the screen queries it.
            FavoriteManager.getInstance().addFavorite(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1002), "NSN", null).blockingGet()[0], "Market").blockingGet()
        }) { it == 2 }
        // Tapping the toolbar's right icon switches from the map to the list fragment; the next
        // line checks this through the fragment's hidden flag.
        activity.mToolBarRightIcon!!.performClick()
        assertEquals(false, activity.locationListFragment!!.isHidden)
        // Reads the heart's visibility on the first two rows. The expected INVISIBLE, VISIBLE
        // means only the second row's store is a favourite.
        val hearts = { (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<View>(R.id.fav_icon).visibility } }
        val deadline = System.currentTimeMillis() + 10_000
        // A do-while runs at least one layout before hearts() looks up view holders, which would
        // be null otherwise. It then keeps idling and laying out until the hearts match or 10
        // seconds pass.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            list.measure(0, 0)
            list.layout(0, 0, 1080, 1920)
        } while (hearts() != listOf(View.INVISIBLE, View.VISIBLE) && System.currentTimeMillis() < deadline)
        assertEquals(listOf(View.INVISIBLE, View.VISIBLE), hearts())
    }

    /**
     * Captured when the test instance is created, before any test body changes the default zone.
     */
    private val zone = TimeZone.getDefault()

    /**
     * Runs after every test, because TimeZone.setDefault changes the zone for the whole JVM.
     */
    @After
    fun resetClock() = TimeZone.setDefault(zone)

    /**
     * The qualifiers give this test alone a 360 by 740 dp screen.
     */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theListTellsWhenAClosedStoreOpensAndAnOpenStoresHours() {
        // the device's clock at 3 AM, before the stores open (12 River Street at 6:00, 300 Market Square at 7:00)
        TimeZone.setDefault(SimpleTimeZone((3 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)) * 3_600_000, "night"))
        // The zone set above is offset by 3 minus the current UTC hour, in hours, so the local
        // clock reads 3 o'clock with unchanged minutes. For example, at 15:20 UTC the offset is
        // −12 h and local time is 3:20.
        val (activity, list) = search("Lakeview") { it == 2 }
        ReadableViews.tap(activity.mToolBarRightIcon!!)
        val hours = { (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(R.id.store_time) } }
        ReadableViews.assertReadable(*hours().toTypedArray())
        assertEquals(listOf("Closed\nReopens at 6:00 AM", "Closed\nReopens at 7:00 AM"), hours().map { it.text.toString() })

        // at noon the open store's row reads its hours
        TimeZone.setDefault(SimpleTimeZone((12 - Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.HOUR_OF_DAY)) * 3_600_000, "noon"))
        // The zone has just been shifted the same way to read 12 o'clock. notifyDataSetChanged
        // rebinds the rows so their hours text reflects the new clock, and idling the looper lets
        // that rebinding run.
        list.adapter!!.notifyDataSetChanged()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Hours: 6:00am - 11:00pm", hours()[0].text.toString())

        // another place searched: the row that held those hours now holds the temporarily closed 8 Green Lane
        submit(activity, "Millbrook")
        // The safe calls turn a row that is not yet bound into the string "null", so the loop
        // keeps polling instead of throwing.
        val address = { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.store_address)?.text.toString() }
        val deadline = System.currentTimeMillis() + 10_000
        // The loop waits on the first row's address rather than on the count, because both places
        // list two stores and the count alone would not show that the new results have arrived.
        while (address() != "8 Green Lane" && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(listOf("Temporarily closed", "Open 24 hours a day"), hours().map { it.text.toString() })
    }

    @Test
    fun aPlaceThatCannotBeFoundIsReportedAsAnEmptyResult() {
        // The predicate `true` lets search return right after submitting; the loop below waits for
        // the actual outcome, the notification title.
        val (activity, list) = search("Atlantis") { true }
        // The id comes from another module's R class. The safe calls give null until that view
        // exists, and the loop treats null as not shown yet.
        val shown = { activity.findViewById<TextView>(com.ralnotra.mcdcoreapp.R.id.notification_title)?.text?.toString() }
        val deadline = System.currentTimeMillis() + 10_000
        while (shown().isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(activity.getString(R.string.error_empty_result), shown())
        // A missing adapter counts as an empty list.
        assertEquals(0, list.adapter?.itemCount ?: 0)
    }

    @Test
    fun aTickedServiceFilterLeavesTheStoresOfferingIt() {
        val (activity, list) = search("Millbrook") { it == 2 }
        assertEquals(2, list.adapter!!.itemCount)
        // Layout binds row 0 so its hours text can be read.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        // the temporarily closed store's row says so in a fresh list
        assertEquals("Temporarily closed", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.store_time).text.toString())
        activity.findViewById<View>(R.id.filter).performClick()
        // the market's filters
        val filters = activity.findViewById<ListView>(R.id.filter_list)
        // A ListView only has children after layout; without these calls childCount is 0.
        filters.measure(0, 0)
        filters.layout(0, 0, 1080, 1920)
        assertEquals(listOf("Drive-thru", "Wi-Fi", "Mobile ordering"),
            (0 until filters.childCount).map { filters.getChildAt(it).findViewById<TextView>(R.id.list_item_filter_type).text.toString() })
        // Clicks position 0, the "Drive-thru" row listed above, which ticks that filter.
        filters.performItemClick(filters.getChildAt(0), 0, 0)

        // Waits for the list to narrow to the one store that offers the ticked service.
        waitFor(list) { it == 1 }
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        assertEquals("40 Mill Road", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.store_address).text.toString())
    }

    /** Opens the screen and submits the place in its search field, until the list holds the stores found. */
    private fun search(place: String, customer: () -> Unit = {}, found: (Int) -> Boolean): Pair<RestaurantSearchActivity, RecyclerView> {
        SdkTestBackend.startSdk()
        // Runs after the SDK starts but before the activity is built, so anything it sets up is
        // already visible when the screen first loads.
        customer()
        val activity = Robolectric.buildActivity(RestaurantSearchActivity::class.java).setup().get()
        submit(activity, place)
        val list = activity.locationListFragment!!.requireView().findViewById<RecyclerView>(R.id.restaurant_list)
        waitFor(list, found)
        return activity to list
    }

    private fun submit(activity: RestaurantSearchActivity, place: String) {
        val field = activity.findViewById<EditText>(R.id.restaurant_search_input)
        field.setText(place)
        // Only an ACTION_DOWN Enter event is sent, with no matching ACTION_UP, and that alone
        // submits the search.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
    }

    private fun waitFor(list: RecyclerView, count: (Int) -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        // A missing adapter counts as 0 items. Each pass sleeps 20 ms so the backend's work can
        // post its results, then idles the main looper to run them. Reaching the deadline ends the
        // loop without failing.
        while (!count(list.adapter?.itemCount ?: 0) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}

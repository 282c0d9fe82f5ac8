/*
 * Robolectric tests of the home dashboard and of the screens its buttons and tabs open. They cover
 * the configured sections, guest and signed-in deals, promotions, Start order with and without a
 * chosen restaurant or location, the bottom bar's marked tab, the menu section, and the order card
 * for curbside and pending pickup check-ins. The fields capture the current restaurant, the
 * loyalty setting and the post-login activity when each instance is built, and teardown writes
 * them back and clears check-in, cart and session state. Tests build real activities and poll with
 * waitUntil. When one screen starts another, started finds that intent and the test builds the
 * next activity from it by hand. placeOrder and checkInAtTheCurb drive the SDK directly to produce
 * a placed order, then a checked-in one.
 */
package com.ralnotra.homedashboard.fragment

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.graphics.Rect
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.gson.Gson
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.hydra.OrderStatusFetchRequest
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.homedashboard.adapter.HomePromotionAdapter
import com.ralnotra.homedashboard.model.Promotion
import com.ralnotra.homedashboard.util.HomeMenuHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.activity.OrderCurbsideConfirmActivity
import com.ralnotra.order.activity.ShareLocationActivity
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.restaurant.activity.RestaurantDetailsActivity
import com.ralnotra.restaurant.activity.RestaurantSearchActivity
import com.ralnotra.restaurant.activity.RestaurantSearchActivityTest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The home screen: the sections the market's configuration lists, and the status of the customer's order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class HomeDashboardFragmentTest {

    /**
     * JUnit builds a new instance for each test, so these three values are read before every
     * test's setup and restored in forget.
     */
    private val store = StoreHelper.getCurrentRestaurant()
    private val loyalty = AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isLoyaltyEnabled")
    private val postLogin = AccountHelperExtended.getPostLoginActivity()

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Before
    fun start() {
        // Firebase's apps are static across tests, and initialising a second default app throws,
        // so one is created only when none exists.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // Clearing both the session and the stored login name makes every test start as a guest
        // unless it signs in.
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName(null)
    }

    @After
    fun forget() {
        StoreHelper.setCurrentRestaurant(store)
        DataSourceHelper.getLocalCacheManagerDataSource().remove("STORE_ID")
        // Restores only the loyalty key, using the captured value. The withoutLoyalty test
        // switches loyalty off by setting this same JSON.
        AppConfigurationManager.getConfiguration().setConfiguration("""{"loyalty": {"isLoyaltyEnabled": $loyalty}}""")
        AccountHelperExtended.setPostLoginActivity(postLogin)
        AppCoreConstants.setDealsLoginFlowStarted(false)
        AppCoreConstants.setGuestLoginFromHome(false)
        OrderHelperExtended.setPendingOrderForCheckinAvailable(false)
        // placeOrder stores its order here, and the check-in values may be written by the check-in
        // screen, so all are cleared for the next test.
        CartViewModel.getInstance().checkedOutOrder = null
        DataSourceHelper.getLocalCacheManagerDataSource().remove("CHECK_IN_MODEL")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("FOUNDATIONAL_CHECKIN_DATA")
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName(null)
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    /** As shipped, with loyalty on, a guest's deals section asks them to sign in or join for the members' deals; its button opens the sign-in. */
    @Test
    fun aGuestsHomeShowsTheConfiguredSectionsWithTheDeals() {
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        val sections = home.findViewById<ViewGroup>(R.id.sections_container)
        // The deals section's button appears only after the sections have loaded, so this is the
        // wait for the whole list.
        waitUntil { sections.findViewWithTag<View>("DEALS")?.findViewById<View>(R.id.text_left_button) != null }
        // the menu section too, as this market orders in the app
        assertEquals(listOf("HERO", "MENU", "DEALS", "PROMOTION"), (0 until sections.childCount).map { sections.getChildAt(it).tag })
        val deals = sections.findViewWithTag<View>("DEALS")
        // For each expected text, collects the views in the deals section whose text contains it.
        // single requires exactly one match for each text.
        val words = listOf("Deals for members", "Sign in or join to get deals.").map { text ->
            ArrayList<View>().also { deals.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single() }
        val button = deals.findViewById<TextView>(R.id.text_left_button)
        // With immediate set to true, the parents scroll the button into view at once, and idling
        // lets layout settle before readability is checked.
        button.requestRectangleOnScreen(Rect(0, 0, button.width, button.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        ReadableViews.assertReadable(words[0], words[1], button)
        ReadableViews.tap(button)
        assertEquals(LoginRegistrationTabActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** As shipped, the home's promotion section shows the stand-in's two promotions in words, side by side in its carousel, each under its placeholder picture, as the carousel is swiped. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theHomeShowsTheServedPromotions() {
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        val list = home.findViewById<RecyclerView>(R.id.promotion_recycler_list)
        // Waits until both promotions are in the adapter and the first tile has been laid out as a
        // holder.
        waitUntil { list.adapter?.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }
        for (position in 0..1) {
            // The recycler makes a holder only for a laid-out position, so each position is
            // scrolled to before its holder is read.
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            val tile = list.findViewHolderForAdapterPosition(position)!!.itemView
            // in the carousel's one row
            assertEquals(0, tile.top)
            tile.requestRectangleOnScreen(Rect(0, 0, tile.width, tile.height), true)
            shadowOf(Looper.getMainLooper()).idle()
            ReadableViews.assertReadable(tile.findViewById(R.id.image_view), tile.findViewById(R.id.text_header), tile.findViewById(R.id.text_sub_header))
        }
        assertEquals("Order ahead in the app", list.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<TextView>(R.id.text_header).text.toString())
    }

    /** A promotion card shown again for a promotion with no button keeps no click of the one-button promotion it showed before. */
    @Test
    fun aReusedPromotionCardDropsTheLastPromotionsClick() {
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        // Two promotions: the first has an enabled left button with a link, the second only a
        // header.
        val promotions = Gson().fromJson("""[{"header":{"text":"Coffee"},"leftButton":{"text":"Order","buttonLink":"https://example.test/coffee","enabled":true}},
            {"header":{"text":"Order ahead"}}]""", Array<Promotion>::class.java).toList()
        // The adapter is built directly, outside any list, so one holder can be bound twice, as
        // recycling would bind it.
        val adapter = HomePromotionAdapter(home, promotions, home)
        // A plain FrameLayout serves as the parent, and 0 as the view type.
        val card = adapter.onCreateViewHolder(FrameLayout(home), 0)
        adapter.onBindViewHolder(card, 0)
        assertTrue(card.tileLayout.hasOnClickListeners())
        // Binding position 1 into the same holder has to remove the click listener set for
        // position 0.
        adapter.onBindViewHolder(card, 1)
        assertFalse(card.tileLayout.hasOnClickListeners())
    }

    /** A guest's Start order is a button a finger takes; it starts the guest's order. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aGuestsStartOrderStartsTheOrder() {
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        val sections = home.findViewById<ViewGroup>(R.id.sections_container)
        waitUntil { sections.findViewWithTag<View>("MENU")?.findViewById<View>(R.id.text_left_button) != null }
        val start = sections.findViewWithTag<View>("MENU").findViewById<TextView>(R.id.text_left_button)
        ReadableViews.tap(start)
        // 48 dp is the minimum tap height; at density 2.0 that is 96 px.
        assertTrue(start.height >= 48 * start.resources.displayMetrics.density)
        assertEquals(OrderActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    /** A guest with no restaurant chosen, standing by 40 Mill Road with location on: Start order opens the nearest restaurant's menu. */
    @Test
    fun withNoStoreChosenStartOrderOpensTheNearestStoresMenu() {
        // With no current restaurant, the order screen has to choose one itself.
        StoreHelper.setCurrentRestaurant(null)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        // Location is fully available here: the permission is granted, GPS is on, and coordinates
        // are cached under the mock location key.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(41.505, -90.495))
        try {
            // The intent is the one the home's Start order produced, built here as its own
            // activity.
            val order = Robolectric.buildActivity(OrderActivity::class.java, startOrderIntent()).setup().get()
            val categories = order.findViewById<ViewGroup>(com.ralnotra.order.R.id.order_wall_categories)
            waitUntil { categories.childCount == 3 }
            assertEquals("40 Mill Road (pick-up) Open", order.findViewById<TextView>(com.ralnotra.order.R.id.order_wall_store_status).text.toString())
            assertEquals("Burgers & Sandwiches", (categories.getChildAt(0) as TextView).text.toString())
        } finally {
            DataSourceHelper.getLocalCacheManagerDataSource().remove("MOCK_LOCATION_CACHE_KEY")
            shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /** With no restaurant chosen and the app not yet let to read the location, Start order shows the share location
     *  sheet; shared (the phone's location on), the nearest restaurant's menu opens. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun withNoStoreStartOrderAsksToShareTheLocationThenOpensTheNearestStoresMenu() {
        StoreHelper.setCurrentRestaurant(null)
        val app = RuntimeEnvironment.getApplication()
        // GPS is on but the permission is not granted, which is the state in which the order
        // screen starts the share location sheet.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(41.505, -90.495))
        try {
            val order = Robolectric.buildActivity(OrderActivity::class.java, startOrderIntent()).setup().get()
            val sheet = Robolectric.buildActivity(ShareLocationActivity::class.java, started(order, ShareLocationActivity::class.java)).setup().get()
            ReadableViews.tap(sheet.findViewById(com.ralnotra.order.R.id.btn_share_my_location))
            // the phone asks for the app's location; the customer allows it
            val asked = shadowOf(sheet).lastRequestedPermission
            assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
            shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            // The permission is granted first, then the sheet's callback is called with the same
            // request code, as the system would call it.
            sheet.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            val nearest = Robolectric.buildActivity(OrderActivity::class.java, started(sheet, OrderActivity::class.java)).setup().get()
            val categories = nearest.findViewById<ViewGroup>(com.ralnotra.order.R.id.order_wall_categories)
            waitUntil { categories.childCount == 3 }
            assertEquals("40 Mill Road (pick-up) Open", nearest.findViewById<TextView>(com.ralnotra.order.R.id.order_wall_store_status).text.toString())
            assertEquals("Burgers & Sandwiches", (categories.getChildAt(0) as TextView).text.toString())
        } finally {
            // Resets the flag that records the location dialog as shown, so later tests see the
            // sheet again.
            LocationUtil.setLocationDialogShown(false)
            DataSourceHelper.getLocalCacheManagerDataSource().remove("MOCK_LOCATION_CACHE_KEY")
            shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /** With location off and no restaurant chosen, the Order tab shows the share location sheet; Maybe later opens the
     *  restaurant search, where 40 Mill Road, found near Millbrook, opens on its menu. */
    @Test
    @Config(qualifiers = "w360dp-h740dp", shadows = [RestaurantSearchActivityTest.PlaceGeocoder::class])
    fun withNoStoreAndNoLocationTheOrderTabOffersTheRestaurantSearchWhoseStoreShowsItsMenu() {
        StoreHelper.setCurrentRestaurant(null)
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(com.ralnotra.mcdcoreapp.R.id.bottom_navigation)
        // Each call removes one started intent, so this empty loop drains what the home started on
        // creation. The next intent read is then the one the Order tab starts.
        while (shadowOf(home).nextStartedActivity != null) { }
        // Finds the menu item titled "Order" and taps the bar's view with that item's id.
        ReadableViews.tap(tabs.findViewById((0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title == "Order" }.itemId))
        val order = Robolectric.buildActivity(OrderActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        val sheet = Robolectric.buildActivity(ShareLocationActivity::class.java, started(order, ShareLocationActivity::class.java)).setup().get()
        ReadableViews.tap(sheet.findViewById(com.ralnotra.order.R.id.btn_maybe_later))

        val search = Robolectric.buildActivity(RestaurantSearchActivity::class.java, started(sheet, RestaurantSearchActivity::class.java)).setup().get()
        val field = search.findViewById<EditText>(com.ralnotra.restaurant.R.id.restaurant_search_input)
        field.setText("Millbrook")
        assertEquals(false, search.clearSearchIcon!!.isShown)   // no close icon beside the typed place
        // Enter submits the typed place as the search.
        field.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val list = search.locationListFragment!!.requireView().findViewById<RecyclerView>(com.ralnotra.restaurant.R.id.restaurant_list)
        waitUntil { list.adapter?.itemCount == 2 }
        ReadableViews.tap(search.mToolBarRightIcon!!)
        // Of the two results, exactly one row must show this address.
        val row = (0..1).map { list.findViewHolderForAdapterPosition(it)!!.itemView.findViewById<TextView>(com.ralnotra.restaurant.R.id.store_address) }
            .single { it.text.toString() == "40 Mill Road" }
        ReadableViews.tap(row)
        val details = Robolectric.buildActivity(RestaurantDetailsActivity::class.java, started(search, RestaurantDetailsActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))   // past the screen's double-tap window
        ReadableViews.tap(details.findViewById(com.ralnotra.restaurant.R.id.order_here))

        val menu = Robolectric.buildActivity(OrderActivity::class.java, started(details, OrderActivity::class.java)).setup().get()
        val categories = menu.findViewById<ViewGroup>(com.ralnotra.order.R.id.order_wall_categories)
        waitUntil { categories.childCount == 3 }
        assertEquals("40 Mill Road (pick-up) Open", menu.findViewById<TextView>(com.ralnotra.order.R.id.order_wall_store_status).text.toString())
        assertEquals("Burgers & Sandwiches", (categories.getChildAt(0) as TextView).text.toString())
    }

    /** Home → the Order tab: the order screen marks Order in its bottom bar; Back: the home marks Home again, not Order. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theOrderTabsScreenMarksOrderAndBackTheHomeMarksHome() {
        val screen = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup()
        val tabs = screen.get().findViewById<BottomNavigationView>(com.ralnotra.mcdcoreapp.R.id.bottom_navigation)
        // single fails when no item is checked or more than one is, so exactly one tab is marked.
        fun marked(bar: BottomNavigationView) = (0 until bar.menu.size()).map { bar.menu.getItem(it) }.single { it.isChecked }.title.toString()
        while (shadowOf(screen.get()).nextStartedActivity != null) { }
        ReadableViews.tap(tabs.findViewById((0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title == "Order" }.itemId))
        val order = Robolectric.buildActivity(OrderActivity::class.java, shadowOf(screen.get()).nextStartedActivity).setup().get()
        assertEquals("Order", marked(order.findViewById(com.ralnotra.mcdcoreapp.R.id.bottom_navigation)))
        // Pausing and stopping the home matches its being covered by the order screen. restart
        // then resume returns to it after Back finishes the order screen.
        screen.pause().stop()
        order.onBackPressed()
        assertTrue(order.isFinishing)
        screen.restart().resume()
        // tabs is the home's own bar, read again after it resumes.
        assertEquals("Home", marked(tabs))
    }

    /** A market without loyalty lets a guest browse its deals on the home: the row shows the stand-in's deal, its title over its expiry. */
    @Test
    fun withoutLoyaltyAGuestsHomeListsTheDeals() {
        // Replaces the configuration with loyalty off. forget writes the captured value back.
        AppConfigurationManager.getConfiguration().setConfiguration("""{"loyalty": {"isLoyaltyEnabled": false}}""")
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        waitUntil { home.findViewById<TextView>(R.id.deal_name_text)?.text?.isNotEmpty() == true }
        val deal = home.findViewById<TextView>(R.id.deal_name_text)
        // The expiry is looked up in the same row as the deal's name.
        val expiry = (deal.parent as View).findViewById<TextView>(R.id.expire_date_text)
        // scrolled into sight below the hero and menu
        val row = deal.parent as View
        row.requestRectangleOnScreen(Rect(0, 0, row.width, row.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        ReadableViews.assertReadable(deal, expiry)
        // The deal's bottom at or above the expiry's top means the title sits above the expiry,
        // not beside it.
        assertTrue(deal.bottom <= expiry.top)
    }

    @Test
    fun aSignedInCustomersHomeShowsTheDealsAtTheirLocation() {
        val app = RuntimeEnvironment.getApplication()
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        // GPS's state before the test is kept, and the finally block restores it rather than
        // always turning it off.
        val gpsWasOn = app.getSystemService(LocationManager::class.java).isProviderEnabled(LocationManager.GPS_PROVIDER)
        SdkTestBackend.signIn("dina.deals@example.test", "Dina", "Deals")
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName("dina.deals@example.test")
        // the device's location is on
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(41.88, -87.63))
        try {
            val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
            // the deals row lists the stand-in's open deals there: not the locked points deal, nor the reward the
            // request leaves out by type
            waitUntil { home.findViewById<TextView>(R.id.deal_name_text)?.text.toString() == "Classic Burger for 2.99" }
            // The deals list holds exactly three items.
            assertEquals(3, home.findViewById<RecyclerView>(R.id.deal_category_list).adapter!!.itemCount)
        } finally {
            DataSourceHelper.getLocalCacheManagerDataSource().remove("MOCK_LOCATION_CACHE_KEY")
            gps.setProviderEnabled(LocationManager.GPS_PROVIDER, gpsWasOn)
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /** With the device's location off, the signed-in customer's deals section asks for it; its button opens the location settings. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aSignedInCustomersHomeWithoutLocationAsksForIt() {
        SdkTestBackend.signIn("nora.noloc@example.test", "Nora", "Noloc")
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName("nora.noloc@example.test")
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        // The settings button is shown only once the section has decided location is off.
        waitUntil { home.findViewById<View>(R.id.open_settings_button)?.isShown == true }
        val button = home.findViewById<TextView>(R.id.open_settings_button)
        val title = (button.parent as View).findViewById<TextView>(R.id.title)
        button.requestRectangleOnScreen(Rect(0, 0, button.width, button.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        ReadableViews.assertReadable(title, button)
        // The title and the button must carry different words.
        assertNotEquals(title.text.toString(), button.text.toString())
        val at = IntArray(2).also { button.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {   // the user's tap on the button's words
            // A down and an up event at the button's centre, sent through the window's decor view.
            // The real view hierarchy routes the tap, so whatever lies on top at that point
            // receives it, and performClick isn't called directly.
            home.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + button.width / 2f, at[1] + button.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The settings screen is started for a result, so it is read from the for-result queue.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(home).nextStartedActivityForResult.intent.action)
    }

    /** The signed-in customer's home menu section lists the menu's categories, as the configuration's home menu address serves them. */
    @Test
    fun aSignedInCustomersHomeMenuListsTheMenusCategories() {
        SdkTestBackend.signIn("mia.menu@example.test", "Mia", "Menu")
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName("mia.menu@example.test")
        // Clears the helper's menu section, so no section from an earlier test is used.
        HomeMenuHelper.setMenuSection(null)
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        // Collects the text of every TextView under the view, depth first.
        fun texts(v: View?): List<String> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
            else listOfNotNull((v as? TextView)?.text?.toString())
        // the tiles come in after the section's refresh animation
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            texts(home.findViewById(R.id.menu_category_list)).contains("Burgers & Sandwiches") }
    }

    @Test
    fun anOrderCheckedInAtTheCurbShowsItsSpotOnTheHome() {
        val order = placeOrder("cora.curb@example.test", "Cora Curb")
        checkInAtTheCurb(order, "7")

        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        waitUntil { home.findViewById<TextView>(R.id.curb_side_number)?.text.toString() == "7" }
        // one card: its own refresh of the order doesn't add another
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        // The order hero section must hold exactly one card after ten more idle passes.
        assertEquals(1, home.findViewById<ViewGroup>(R.id.sections_container).findViewWithTag<ViewGroup>("orderHeroSection").childCount)
    }

    /** The checked-in order's card stays one card when the customer leaves the home and comes back to it. */
    @Test
    fun theCheckedInOrdersCardStaysOneWhenTheCustomerComesBackToTheHome() {
        val order = placeOrder("carl.comeback@example.test", "Carl Comeback")
        checkInAtTheCurb(order, "5")

        val controller = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup()
        val home = controller.get()
        waitUntil { home.findViewById<TextView>(R.id.curb_side_number)?.text.toString() == "5" }
        // another screen over the home, then back to it
        controller.pause().stop().restart().start().resume()
        repeat(10) { Thread.sleep(20); shadowOf(Looper.getMainLooper()).idle() }
        assertEquals(1, home.findViewById<ViewGroup>(R.id.sections_container).findViewWithTag<ViewGroup>("orderHeroSection").childCount)
    }

    @Test
    fun aPlacedPickupOrderShowsItsCheckInCardWithItsStore() {
        // the market ships its pickup as the foundational check-in
        val order = placeOrder("pia.pending@example.test", "Pia Pending")
        // as the order-sent step leaves it: placed, waiting for the customer to check in
        OrderHelperExtended.setPendingOrderForCheckinAvailable(true)
        // the store it was ordered from is the current one (the home's menu section reads it)
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001), "NSN", null).blockingGet()[0])

        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        // The card shows the store's address and the first four characters of the order's check-in
        // code.
        waitUntil { home.findViewById<TextView>(R.id.storeAddress)?.text.toString() == "12 River Street"
            && home.findViewById<TextView>(R.id.order_code).text.toString() == order.baseCart.checkInCode.substring(0, 4) }
    }

    /** The order screen the home's Start order opens. */
    private fun startOrderIntent(): Intent {
        // Each call builds its own home, so the returned intent comes from a fresh screen.
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        val sections = home.findViewById<ViewGroup>(R.id.sections_container)
        waitUntil { sections.findViewWithTag<View>("MENU")?.findViewById<View>(R.id.text_left_button) != null }
        ReadableViews.tap(sections.findViewWithTag<View>("MENU").findViewById(R.id.text_left_button))
        return shadowOf(home).nextStartedActivity
    }

    /** The screen of [type] that [from] started (among what it started, as the app's restart may start its splash page too). */
    private fun started(from: android.app.Activity, type: Class<*>): Intent {
        var intent: Intent? = null
        // intent ?: keeps the first match across polls. Each poll drains started intents up to a
        // matching one and discards the others, such as a splash.
        waitUntil { intent = intent ?: generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == type.name }; intent != null }
        return intent!!
    }

    /** Checks the order in at the curb at the given spot, as the pickup-point screen opens it. */
    private fun checkInAtTheCurb(order: Order, spot: String) {
        // The store id 1001 and the extras are those the pickup-point screen puts on the check-in
        // intent.
        val intent = Intent(RuntimeEnvironment.getApplication(), OrderCurbsideConfirmActivity::class.java)
            .putExtra("SAVED_PICKUP_STORE_ID", 1001L).putExtra("from key", 2)
        val checkIn = Robolectric.buildActivity(OrderCurbsideConfirmActivity::class.java, intent).setup().get()
        waitUntil { checkIn.findViewById<EditText>(com.ralnotra.order.R.id.curbside_number) != null }
        checkIn.findViewById<EditText>(com.ralnotra.order.R.id.curbside_number).setText(spot)
        checkIn.findViewById<TextView>(com.ralnotra.order.R.id.btn_continue).performClick()
        // Polls the backend's status for this order number until it reads FinalizedAttended, so
        // callers build the home only after check-in has finished.
        waitUntil { OrderStatusFetchRequest(order.orderNumber, null).item.blockingGet().status == "FinalizedAttended" }
    }

    /** As the order flow places it: a burger at restaurant 1001, paid with the customer's card. */
    private fun placeOrder(email: String, name: String): Order {
        val account = SdkTestBackend.signIn(email, name.substringBefore(' '), name.substringAfter(' '))
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName(email)
        account.addCard(CardDetails.Builder().holderName(name).cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        val orders = OrderDataSourceConnector()
        orders.cancelOrder().blockingGet()
        SdkTestBackend.storedCatalog(1001)
        // One of product 101, added after the connector's order is cancelled and store 1001's
        // catalogue stored.
        orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 1 }).blockingGet()
        orders.validateCartRoa(0, 1, false, 0, null, true).blockingGet()
        // The wallet's first card. !! fails when that entry is null.
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        val order = orders.placeOrder(orders.createPaymentCardOrderRequest(card, 0).apply { prepareFood = 1 }, 0).blockingGet()
        // forget sets this back to null.
        CartViewModel.getInstance().checkedOutOrder = order
        return order
    }

    /**
     * Polls for up to thirty seconds, sleeping 20 ms and idling the main looper between checks. A
     * timeout doesn't throw: the final assertEquals evaluates the condition once more and fails if
     * it is still false. Any side effect in the condition, such as idleFor, runs that extra time
     * as well.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}

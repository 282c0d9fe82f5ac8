package com.ralnotra.homedashboard.fragment

import android.Manifest
import android.app.Activity
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.hydra.OrderingApiManager
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.order.R as OR
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.databinding.PodSelectionHorizontalListItemBinding
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.readyonarrival.view.activity.LocationFarAwayActivity
import com.ralnotra.readyonarrival.view.activity.OrderConfirmationActivity
import com.ralnotra.readyonarrival.view.activity.OrderConfirmationActivityTest
import com.ralnotra.readyonarrival.view.activity.ROAIntermediateAnimationActivity
import com.ralnotra.readyonarrival.view.activity.SpotPickerEntryFormActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowActivity

/** The home screen tracks a held ready-on-arrival order; its tracker opens the order's confirmation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class ROAOrderTrackerHeroFragmentTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** The held order and the sign-in forgotten, as the other tests find the app. */
    @After
    fun forgetOrder() {
        val orders = OrderDataSourceConnector()
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        for (key in listOf("ROA_ORDER_IN_KITCHEN", "ROA_ORDER_COMPLETION_STATUS", "CHECK_IN_MODEL", "ROA_PLACE_ORDER_NOW_CLICKED",
                "ROA_PLACE_ORDER_NOW_CLICKED_TO_SWITCH_ON_PREMISE")) {
            DataSourceHelper.getLocalCacheManagerDataSource().remove(key)
        }
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun theHomeScreenTracksTheHeldOrder() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        OrderConfirmationActivityTest.holdOrder("ida.tracker@example.test")
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName("ida.tracker@example.test")
        OrderHelperExtended.setPendingOrderForROA(true)
        try {
            val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
            waitUntil { home.findViewById<View>(R.id.roa_order_tracker_btn_order_tracker) != null }
            ReadableViews.assertReadable(home.findViewById(R.id.roa_order_tracker_btn_order_tracker))
            while (shadowOf(home).nextStartedActivity != null) { }
            home.findViewById<View>(R.id.roa_order_tracker_btn_order_tracker).performClick()
            waitUntil { shadowOf(home).peekNextStartedActivity() != null }
            val opened = shadowOf(home).nextStartedActivity
            assertEquals(OrderConfirmationActivity::class.java.name, opened.component!!.className)
            assertEquals(true, opened.getBooleanExtra("IS_FROM_ROA_ORDER_TRACKER", false))
        } finally {
            CartViewModel.getInstance().checkedOutOrder = null
            OrderHelperExtended.setPendingOrderForROA(false)
            DataSourceHelper.getAccountProfileInteractor().setLoginUserName(null)
            DataSourceHelper.getLocalCacheManagerDataSource().remove("previous_selected_pod")
        }
    }

    /** Held, the home tracks the order; released at the counter, the first home after it tracks it no more. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theHomeEndsTheOrderOnceItIsReleased() = endsOnceReleasedAt(0, "ida.done@example.test")

    /** Released at the drive-thru, the order is over: the first home after it tracks it no more. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aDriveThruOrderEndsOnceItIsReleased() = endsOnceReleasedAt(1, "ida.drive@example.test")

    /** Released at the curb with its spot, the order is over: the first home after it tracks it no more. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aCurbsideOrderEndsOnceItIsReleasedAtItsSpot() = endsOnceReleasedAt(4, "ida.curb@example.test")

    /** Placed on the way from the review with the pickup method [pod] (the remembered counter, or one tapped), held, then released on arrival. */
    private fun endsOnceReleasedAt(pod: Int, email: String) {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        val app = RuntimeEnvironment.getApplication()
        val gps = shadowOf(app.getSystemService(LocationManager::class.java))
        val gpsWasOn = app.getSystemService(LocationManager::class.java).isProviderEnabled(LocationManager.GPS_PROVIDER)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(40.7, -74.01))
        try {
            // the customer's basket at restaurant 1003, which offers ready on arrival, on the order screen
            SdkTestBackend.startSdk()
            (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
            SdkTestBackend.signIn(email, "Ida", "Rhodes").apply {
                addCard(CardDetails.Builder().holderName("Ida Rhodes").cardNumber("4111 1111 1111 1111")
                    .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
                hasDefaultPayment().blockingGet()
            }
            DataSourceHelper.getAccountProfileInteractor().setLoginUserName(email)
            val orders = OrderDataSourceConnector()
            orders.cancelOrder().blockingGet()
            OrderingApiManager().getRestaurantCatalog(1003, true, true, null, null).blockingGet()
            orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 1 }).blockingGet()
            val priced = orders.totalize(0, 1, false, 0, null).blockingGet()
            CartViewModel.getInstance().setModifiedCart(priced.first)
            CartViewModel.getInstance().setCartInfo(priced.second)
            DataSourceHelper.getLocalCacheManagerDataSource().putInt("previous_selected_pod", 0)
            StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1003), "NSN", null).blockingGet()[0])
            val screen = Robolectric.buildActivity(OrderActivity::class.java).setup().get()
            waitUntil { screen.findViewById<LinearLayout>(OR.id.order_wall_categories).childCount > 0 }

            // the bag bar opens the basket; Checkout, and on the review the pickup method tapped (the drive-thru or the curb), then Pay and place order
            ReadableViews.tap(screen.findViewById(com.ralnotra.mcdcoreapp.R.id.bottom_bag_bar))
            waitUntil { screen.findViewById<View>(OR.id.order_basket_checkout)?.isShown == true }
            ReadableViews.tap(screen.findViewById(OR.id.order_basket_checkout))
            waitUntil { screen.findViewById<View>(OR.id.roa_order_summary_btn_pay_and_place_order)?.isEnabled == true }
            if (pod != 0) {
                val pods = screen.findViewById<RecyclerView>(OR.id.roa_order_summary_fulfilment_recyclerview)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
                ReadableViews.tap(DataBindingUtil.getBinding<PodSelectionHorizontalListItemBinding>(pods.getChildAt(if (pod == 1) 0 else 1))!!.podHorizontalListText)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            ReadableViews.tap(screen.findViewById(OR.id.roa_order_summary_btn_pay_and_place_order))
            val placing = Robolectric.buildActivity(ROAIntermediateAnimationActivity::class.java, shadowOf(screen).nextStartedActivityForResult.intent).setup().get()
            val confirmation = started(placing, OrderConfirmationActivity::class.java).intent
            val order = CartViewModel.getInstance().checkedOutOrder
            assertEquals("Placed", order.orderStatus)
            // far away, the customer waits
            val confirmed = Robolectric.buildActivity(OrderConfirmationActivity::class.java, confirmation).setup().get()
            val farAway = started(confirmed, LocationFarAwayActivity::class.java)
            val wait = Robolectric.buildActivity(LocationFarAwayActivity::class.java, farAway.intent).setup().get()
            ReadableViews.tap(wait.findViewById(OR.id.activity_location_far_away_btn_i_will_wait))
            shadowOf(confirmed).receiveResult(farAway.intent, shadowOf(wait).resultCode, shadowOf(wait).resultIntent)

            // held, the home tracks it and keeps its basket, with no check-in card
            val held = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
            val count = held.findViewById<TextView>(com.ralnotra.mcdcoreapp.R.id.bottom_bag_quantity)
            waitUntil { held.findViewById<View>(R.id.roa_order_tracker_btn_order_tracker)?.isShown == true && count.isShown && count.text.toString() == "1" }
            assertEquals(null, held.findViewById<View>(R.id.order_card_container))
            held.finish()

            // at the restaurant, "I'm here" releases it (at the curb, with the parking spot)
            DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(41.97, -87.9))
            ReadableViews.tap(confirmed.findViewById(OR.id.fragment_roa_order_confirmation_btn_already_here))
            if (pod == 4) {
                val asked = started(confirmed, SpotPickerEntryFormActivity::class.java)
                val picker = Robolectric.buildActivity(SpotPickerEntryFormActivity::class.java, asked.intent).setup().get()
                picker.findViewById<EditText>(OR.id.activity_spot_picker_entry_form_edt_curbside_number).setText("7")
                ReadableViews.tap(picker.findViewById(OR.id.activity_spot_picker_entry_form_btn_submit_number))
                shadowOf(confirmed).receiveResult(asked.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
            }
            waitUntil { CartViewModel.getInstance().checkedOutOrder?.orderStatus == "Released" }
            confirmed.finish()
            while (shadowOf(confirmed).nextStartedActivity != null) { }

            // the first home after it: at the counter its tracker finds the order handed over and opens the home afresh
            var home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
            waitUntil { !OrderHelper.isROAOrderPending() }
            shadowOf(Looper.getMainLooper()).idle()
            if (home.isFinishing) home = Robolectric.buildActivity(HomeDashboardActivity::class.java, started(home, HomeDashboardActivity::class.java).intent).setup().get()
            // no tracker, no check-in card, its tabs, and the order leads the recent orders
            waitUntil { home.findViewById<View>(R.id.sections_container)?.isShown == true }
            assertEquals(null, home.findViewById<View>(R.id.roa_order_tracker_btn_order_tracker))
            assertEquals(null, home.findViewById<View>(R.id.order_card_container))
            assertEquals(true, home.mNavigationView.isShown)
            val recent = DataSourceHelper.getOrderModuleInteractor().getRecentOrders(10).blockingGet()!!
            assertEquals("Order " + order.orderNumber, recent[0].name)
        } finally {
            CartViewModel.getInstance().checkedOutOrder = null
            OrderHelper.clearPendingOrderState()
            StoreHelper.setCurrentRestaurant(null)
            DataSourceHelper.getAccountProfileInteractor().setLoginUserName(null)
            DataSourceHelper.getLocalCacheManagerDataSource().remove("previous_selected_pod")
            DataSourceHelper.getLocalCacheManagerDataSource().remove("MOCK_LOCATION_CACHE_KEY")
            gps.setProviderEnabled(LocationManager.GPS_PROVIDER, gpsWasOn)
            shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /** The screen that [from] opens, once it has opened it. */
    private fun started(from: Activity, screen: Class<*>): ShadowActivity.IntentForResult {
        var opened: ShadowActivity.IntentForResult? = null
        waitUntil {
            opened = opened ?: generateSequence { shadowOf(from).nextStartedActivityForResult }.firstOrNull { it.intent.component?.className == screen.name }
            opened != null
        }
        return opened!!
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}

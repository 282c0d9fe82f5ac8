/*
 * Opens the pickup-or-delivery choice through FulfillmentSelectionRouter, started from
 * MoreLandingActivity with an optional caller extra. The test builds FulFillmentSelectorActivity
 * from the intent the router started. tapAndSeeStarted clicks a card through the fragment's data
 * binding and returns the next intent the activity started, which the tests check along with the
 * pickup state in OrderHelper and StoreHelper. open must run before tapAndSeeStarted, since it
 * sets choice, and close undoes the pickup state so the next test starts clean.
 */
package com.ralnotra.order.fragment

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.account.activity.RecentAndFavActivity
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.delivery.activity.DeliveryActivity
import com.ralnotra.delivery.enums.FragmentState
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.FulfillmentSelectionRouter
import com.ralnotra.mcdcoreapp.common.activity.MoreLandingActivity
import com.ralnotra.order.activity.FulFillmentSelectorActivity
import com.ralnotra.order.databinding.FulfillmentSelectorFragmentBinding
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.restaurant.activity.RestaurantSearchActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The pickup-or-delivery choice, opened as the app opens it: each card leads to its own screen. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class FulfillmentSelectorFragmentTest {

    /**
     * Set only by open. Reading it earlier throws.
     */
    private lateinit var choice: ActivityController<FulFillmentSelectorActivity>

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Before
    fun start() {
        // FirebaseApp.initializeApp throws if a default app already exists, so the app is created
        // only when none is there.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        SdkTestBackend.startSdk()
        // Analytics comes up after the SDK has started.
        AnalyticsHelper.getOrInitInstance()
    }

    /** Opens the choice as the app opens it, for the given caller. */
    private fun open(caller: String? = null) {
        // The landing activity is built but never created: it only serves as the context the
        // router starts from.
        val from = Robolectric.buildActivity(MoreLandingActivity::class.java).get()
        // caller defaults to null, and the extra is then stored as null.
        FulfillmentSelectionRouter.launchFulFillmentSelector(from, Intent().putExtra("FULFILLMENT_SELECTOR_CALLER", caller))
        // Building from the started intent gives the selector the router's extras, caller
        // included.
        choice = Robolectric.buildActivity(FulFillmentSelectorActivity::class.java, shadowOf(from).nextStartedActivity).setup()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @After
    fun close() {
        // runCatching, because choice may never have been set or the activity may already be gone.
        runCatching { choice.pause().stop().destroy() }
        OrderHelper.setIsActionOnPickup(false)
        StoreHelper.setFulfillmentPickupId(0L)
    }

    /** Taps a card of the choice and gives the class of the screen it started. */
    private fun tapAndSeeStarted(card: (FulfillmentSelectorFragmentBinding) -> View): Intent {
        // single fails if the activity holds no selector fragment or more than one.
        val fragment = choice.get().supportFragmentManager.fragments.filterIsInstance<FulfillmentSelectorFragment>().single()
        card(DataBindingUtil.getBinding<FulfillmentSelectorFragmentBinding>(fragment.requireView())!!).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Gives null when the tap started nothing, and the callers' !! then fails.
        return shadowOf(choice.get()).nextStartedActivity
    }

    @Test
    fun deliveryOpensTheAddressList() {
        open()
        val started = tapAndSeeStarted { it.deliveryCard }
        assertEquals(DeliveryActivity::class.java.name, started.component!!.className)
        // Delivery opens DeliveryActivity on its address list.
        assertEquals(FragmentState.ADDRESS_LIST_FRAGMENT, started.getSerializableExtra("DELIVERY_LAUNCH_SCREEN_STATE"))
    }

    @Test
    fun pickupWithNoRestaurantYetStoresPickupAndOpensTheRestaurantSearch() {
        open()
        assertEquals(RestaurantSearchActivity::class.java.name, tapAndSeeStarted { it.pickupCard }.component!!.className)
        // Without a restaurant, pickup leaves the pickup flag set in OrderHelper.
        assertTrue(OrderHelper.getIsActionOnPickup())
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theRestaurantSearchsBackIconIsDrawnAndGoesBack() {
        open()
        val search = Robolectric.buildActivity(RestaurantSearchActivity::class.java, tapAndSeeStarted { it.pickupCard }).setup().get()
        // the search sets no picture of its own: the top bar's back placeholder
        assertEquals(com.ralnotra.order.R.drawable.back, shadowOf(search.mToolBarBack.drawable).createdFromResId)
        // The back tap finishes the search activity.
        ReadableViews.tap(search.mToolBarBack)
        assertTrue(search.isFinishing)
    }

    @Test
    fun pickupWithItsRestaurantGoesOnToTheCallersScreen() {
        // A nonzero pickup id means a restaurant is already chosen, so pickup goes on to the
        // caller's screen and the choice finishes.
        StoreHelper.setFulfillmentPickupId(2001L)
        open("INTENT_EXTRA_FULFILLMENT_SELECTOR_CALLER_RECENT_FAV")
        assertEquals(RecentAndFavActivity::class.java.name, tapAndSeeStarted { it.pickupCard }.component!!.className)
        assertTrue(choice.get().isFinishing)
    }
}

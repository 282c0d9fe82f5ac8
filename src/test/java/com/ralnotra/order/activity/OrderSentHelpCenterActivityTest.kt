/*
 * Drives the help screen for a placed pickup order the way a customer reaches it. An order is
 * placed through the order connector and marked as waiting for check-in, and the home dashboard is
 * opened so that its order card's Get help link starts OrderSentHelpCenterActivity. The test then
 * builds that activity from the started intent. Both tests go through helpFromTheOrderCard, which
 * needs placeOrder to have signed in, stored a card and set the checked-out order first. waitUntil
 * pumps the main looper while each screen loads. forget restores the process-wide state the tests
 * change: configuration, current restaurant, pending flag, cart, cache keys and session.
 */
package com.ralnotra.order.activity

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.CardDetails
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.restaurant.util.RestaurantStatusUtil
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Help for a placed pickup order, opened from the home's order card: the order's code and its restaurant. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class OrderSentHelpCenterActivityTest {

    /**
     * Read afresh on every access, so each use sees the configuration map as it is at that moment.
     */
    private val configuration get() = AppConfigurationManager.getConfiguration().getConfigurationMap()
    @Suppress("UNCHECKED_CAST")
    private val storeStatus get() = (configuration["user_interface"] as Map<String, Any?>)["store_status"] as MutableMap<String, Any?>
    /**
     * Read when each test instance is built, before the test changes it, so forget can put the
     * same restaurant back.
     */
    private val store = StoreHelper.getCurrentRestaurant()
    /**
     * Every activity controller built here, kept so forget can pause, stop and destroy it even
     * when a test fails midway.
     */
    private val screens = mutableListOf<ActivityController<*>>()

    /**
     * Accesses the backend's server before any test runs, for the effect of the access only; the
     * value is discarded.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Before
    fun start() {
        // Initialises Firebase only when the application has no app yet, because a second default
        // initialisation in the same process throws.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        // Each test starts the SDK and then drops any session left behind, so it begins signed
        // out.
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    /** The placed order, its basket, the customer and the current store go as the home's tests leave them. */
    @After
    fun forget() {
        // the home and the help screen stop listening to the order's broadcasts
        screens.forEach { runCatching { it.pause().stop().destroy() } }
        // Removes the flag one test sets, so the next test sees the market's own default for
        // opening hours.
        storeStatus.remove("showStoreServicesOpeningHours")
        StoreHelper.setCurrentRestaurant(store)
        OrderHelperExtended.setPendingOrderForCheckinAvailable(false)
        // cancelOrder is wrapped in runCatching because a test may end with no order to cancel,
        // and a failure here must not skip the rest of the clean-up.
        val orders = OrderDataSourceConnector()
        runCatching { orders.cancelOrder().blockingGet() }
        orders.cleanUp()
        CartViewModel.getInstance().clear()
        CartViewModel.getInstance().checkedOutOrder = null
        // Clears the check-in entries the home screen caches, so the next test's home card doesn't
        // show this test's order.
        DataSourceHelper.getLocalCacheManagerDataSource().remove("CHECK_IN_MODEL")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("FOUNDATIONAL_CHECKIN_DATA")
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName(null)
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    /**
     * The expected texts come from the app's own format strings, so only the order number, which
     * the screen upper-cases, and the address are checked.
     */
    @Test
    fun theOrderCardOpensTheHelpWithTheOrderCodeAndItsRestaurant() {
        val (help, order) = helpFromTheOrderCard("hana.help@example.test")
        assertEquals(help.getString(R.string.help_center_order_code, order.orderNumber.uppercase()),
            help.findViewById<TextView>(R.id.help_center_order_code).text.toString())
        assertEquals(help.getString(R.string.help_center_store_address, "12 River Street"),
            help.findViewById<TextView>(R.id.help_center_store_address).text.toString())
        // this market doesn't show opening hours
        assertEquals(View.GONE, help.findViewById<View>(R.id.help_center_store_hours).visibility)
    }

    /**
     * The flag is set before any screen is built, so the screens read the changed value when they
     * set up.
     */
    @Test
    fun aMarketShowingOpeningHoursShowsTheRestaurantsHours() {
        storeStatus["showStoreServicesOpeningHours"] = true
        val (help, _) = helpFromTheOrderCard("hugo.hours@example.test")
        val hours = help.findViewById<TextView>(R.id.help_center_store_hours)
        assertEquals(View.VISIBLE, hours.visibility)
        // The expected hours come from the same utility on the same current restaurant, so this
        // checks visibility and formatting, not the hours themselves.
        assertEquals(help.getString(R.string.help_center_store_hours, RestaurantStatusUtil.getRestaurantHours(StoreHelper.getCurrentRestaurant())),
            hours.text.toString())
    }

    /** A foundational pickup order from restaurant 1001 (the current one) waits for check-in; its home card's help. */
    private fun helpFromTheOrderCard(email: String): Pair<OrderSentHelpCenterActivity, Order> {
        val order = placeOrder(email, "Hana Help")
        // The pending-check-in flag and the current restaurant must both be set before the home is
        // created, or its order card has nothing to show.
        OrderHelperExtended.setPendingOrderForCheckinAvailable(true)
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001), "NSN", null).blockingGet()[0])

        // The controller is added to screens before setup, so teardown still reaches it if setup
        // or a later wait fails.
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).also { screens += it }.setup().get()
        // The card's address appearing means the home has loaded the order card; only after that
        // is learnMore the card's help link.
        waitUntil { home.findViewById<TextView>(com.ralnotra.homedashboard.R.id.storeAddress)?.text.toString() == "12 River Street" }
        val getHelp = home.findViewById<TextView>(com.ralnotra.homedashboard.R.id.learnMore)
        assertEquals(home.getString(com.ralnotra.homedashboard.R.string.get_help), getHelp.text.toString())
        getHelp.performClick()
        // Pulls started intents one by one until it reaches the help activity. The sequence ends
        // at the first null, so first throws if the help screen was never started.
        val opened = generateSequence { shadowOf(home).nextStartedActivity }
            .first { it.component?.className == OrderSentHelpCenterActivity::class.java.name }

        val help = Robolectric.buildActivity(OrderSentHelpCenterActivity::class.java, opened).also { screens += it }.setup().get()
        // The order code is filled in asynchronously, so the help screen is returned only once it
        // shows text.
        waitUntil { help.findViewById<TextView>(R.id.help_center_order_code).text.isNotEmpty() }
        return help to order
    }

    /** As the order flow places it: a burger at restaurant 1001, paid with the customer's card. */
    private fun placeOrder(email: String, name: String): Order {
        // The name is split at its first space. With no space, both substringBefore and
        // substringAfter return the whole name.
        val account = SdkTestBackend.signIn(email, name.substringBefore(' '), name.substringAfter(' '))
        // Sets the login user name the app's profile reads; forget sets it back to null.
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName(email)
        account.addCard(CardDetails.Builder().holderName(name).cardNumber("4111 1111 1111 1111")
            .expiryMonth("12").expiryYear("2099").securityCode("123").build()).blockingGet()
        account.hasDefaultPayment().blockingGet()
        val orders = OrderDataSourceConnector()
        // Drops any order still pending in the ordering store from an earlier test; its result
        // isn't checked here.
        orders.cancelOrder().blockingGet()
        SdkTestBackend.storedCatalog(1001)
        orders.addProductToCart(CartProduct().apply { productCode = 101; quantity = 1 }).blockingGet()
        orders.validateCartRoa(0, 1, false, 0, null, true).blockingGet()
        val card = account.paymentWallet.blockingGet().paymentCards[0]!!
        // prepareFood = 1 places the order held at the restaurant until check-in, the state the
        // home's order card offers help for.
        val order = orders.placeOrder(orders.createPaymentCardOrderRequest(card, 0).apply { prepareFood = 1 }, 0).blockingGet()
        // The home reads the checked-out order from the shared cart model, so the order is stored
        // there as the order flow would.
        CartViewModel.getInstance().checkedOutOrder = order
        return order
    }

    /**
     * Polls every 20 ms for up to 30 seconds, idling the main looper each time so posted UI work
     * runs. The condition is checked once more at the end, so a timeout fails as an assertion
     * rather than passing silently.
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

/*
 * Starts app links the way the system does, as a browsable ACTION_VIEW intent resolved through the
 * package manager, and checks which screen DeepLinkRouter starts and with which extras. route
 * chains open and next, then asserts that the router finishes. open also proves that the manifest
 * sends the link to the router. Tests that need an account register against SdkTestBackend first
 * and are left signed out. After each test, signedOut clears the session and cache, resets the
 * login-hiding flag and puts the current restaurant back.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.account.R
import com.ralnotra.account.activity.DeeplinkLoginActivity
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.activity.RecentAndFavActivity
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.app.bonus.ui.BonusDealListActivity
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.loyalty.dashboard.activity.DealsLoyaltyDashboardActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcdcoreapp.common.util.DeepLinkUtility
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.offer.activity.DealsActivity
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.activity.ShareLocationActivity
import com.ralnotra.order.util.StoreHelper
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

/**
 * A link of the routing file (assets/dlinkrouting.json) or of the app, started as the system starts
 * it, opens its screen through the router, under the route's sign-in, ordering and parameter rules.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class DeepLinkRouterTest {

    /**
     * JUnit creates a new instance for each test, so this holds the restaurant current before each
     * test; signedOut restores it after tests that set it to null.
     */
    private val store = StoreHelper.getCurrentRestaurant()

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            // Only reads SdkTestBackend.server, so whatever its first access does happens once,
            // before any test of the class runs.
            SdkTestBackend.server
        }
    }

    @After
    fun signedOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        ClearCache.removeUserData(true)
        // the sign-in link's screen sets this on create and clears it on stop, which the test never reaches
        AccountHelper.setIsHideLoginRegistrationOnFallBackLogic(false)
        StoreHelper.setCurrentRestaurant(store)
    }

    @Test
    fun theDealsLinkOpensTheDealsScreen() {
        val next = route("mcdmobileapp://deals")
        assertEquals(DealsActivity::class.java.name, next.component!!.className)
        // The started screen is told that it was opened from a link.
        assertTrue(next.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false))
    }

    @Test
    fun aDealsDetailsLinkOpensTheDealsScreenOnItsOffer() {
        val next = route("mcdmobileapp://deal/dealDetails?offerPropID=7")
        assertEquals(DealsActivity::class.java.name, next.component!!.className)
        // The query parameter reaches the deals screen as the string extra "7".
        assertEquals("7", next.getStringExtra("offerPropID"))
    }

    @Test
    fun theLoyaltyDashboardLinkOpensTheDashboard() {
        assertEquals(DealsLoyaltyDashboardActivity::class.java.name, route("mcdmobileapp://loyaltyDashboard").component!!.className)
    }

    @Test
    fun aDealLinkWhoseOfferIsNoNumberOpensTheDefaultRoute() {
        // The same route with "abc" instead of a number falls back to home, the same screen an
        // unknown link reaches.
        assertEquals(HomeDashboardActivity::class.java.name, route("mcdmobileapp://deal/dealDetails?offerPropID=abc").component!!.className)
    }

    @Test
    fun anUnknownLinkOpensHome() {
        assertEquals(HomeDashboardActivity::class.java.name, route("mcdmobileapp://nosuchscreen").component!!.className)
    }

    @Test
    fun anOrderingLinkOpensHomeWhileOrderingIsOff() {
        // Edits the loaded configuration's user_interface map in place; the cast is unchecked and
        // fails only when the map is used.
        @Suppress("UNCHECKED_CAST")
        val ui = AppConfigurationManager.getConfiguration().getConfigurationMap()["user_interface"] as MutableMap<String, Any?>
        ui["orderingEnabled"] = false
        try {
            assertEquals(HomeDashboardActivity::class.java.name, route("mcdmobileapp://order").component!!.className)
        } finally {
            // Always sets the flag back to true, even when the assertion fails; the recent-orders
            // test counts on ordering being on.
            ui["orderingEnabled"] = true
        }
    }

    /** With no restaurant chosen and the phone's location off, the start_order link's order screen shows the share location sheet. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun withNoStoreAndNoLocationTheStartOrderLinkAsksToShareTheLocation() {
        StoreHelper.setCurrentRestaurant(null)
        // The order screen is built from the intent the router started for start_order.
        val order = Robolectric.buildActivity(OrderActivity::class.java, route("mcdmobileapp://start_order")).setup().get()
        var sheet: Intent? = null
        // The sequence pops every started intent on each poll and drops the ones that do not
        // match; sheet ?: keeps the sheet's intent once it has been found, and the lambda returns
        // whether it has been.
        waitUntil { sheet = sheet ?: generateSequence { shadowOf(order).nextStartedActivity }.firstOrNull { it.component?.className == ShareLocationActivity::class.java.name }; sheet != null }
        val screen = Robolectric.buildActivity(ShareLocationActivity::class.java, sheet).setup().get()
        assertEquals("Share your location", screen.findViewById<TextView>(com.ralnotra.order.R.id.txt_halfsheet_title).text.toString())
    }

    @Test
    fun theBonusDealsLinkOpensTheCouponList() {
        assertEquals(BonusDealListActivity::class.java.name, route("mcdmobileapp://bonus_deals").component!!.className)
    }

    @Test
    fun aGuestsRecentOrdersLinkOpensTheSignInThenTheRecentOrders() {
        val email = "rita.recent@example.test"
        // The customer is registered and then signed out, so the link arrives from a guest.
        register(email, "secret1")
        val router = open("mcdmobileapp://recentfaves")
        val signIn = next(router)
        assertEquals(LoginRegistrationTabActivity::class.java.name, signIn.component!!.className)
        val screen = Robolectric.buildActivity(LoginRegistrationTabActivity::class.java, signIn).setup().get()
        shadowOf(screen).setIsTaskRoot(false)   // opened over the router
        screen.findViewById<McDEditText>(R.id.login_user_name).setText(email)
        screen.findViewById<McDEditText>(R.id.login_password).setText("secret1")
        screen.findViewById<View>(R.id.login_button).performClick()
        // Both must hold: the login has taken effect and the sign-in screen has closed itself.
        waitUntil { DataSourceHelper.getAccountProfileInteractor().isLoggedIn() && screen.isFinishing }
        while (shadowOf(router).nextStartedActivity != null) Unit   // the sign-in's own last step (ordering is on)
        // Hands the router the sign-in's OK result for the intent it started, which is what makes
        // it go on to the recent orders.
        shadowOf(router).receiveResult(signIn, Activity.RESULT_OK, null)
        val recents = next(router)
        assertEquals(RecentAndFavActivity::class.java.name, recents.component!!.className)
        assertTrue(router.isFinishing)
        val list = Robolectric.buildActivity(RecentAndFavActivity::class.java, recents).setup().get()
        // The guest-only part of the list stays hidden because the customer is now signed in.
        assertEquals(View.GONE, list.findViewById<View>(R.id.non_login_recent_order_layout).visibility)
    }

    @Test
    fun theMailedSignInLinkSignsTheCustomerIn() {
        val email = "mona.magic@example.test"
        // A null password makes register ask for a mailed sign-in link instead.
        register(email, null)
        // The link is taken as the text after the first ": " of the last mail the server sent to
        // the address.
        val next = route(SdkTestBackend.server.mailTo(email).last().substringAfter(": "))
        assertEquals(DeeplinkLoginActivity::class.java.name, next.component!!.className)
        Robolectric.buildActivity(DeeplinkLoginActivity::class.java, next).setup()
        // The sign-in from the link finishes asynchronously, so the test polls for the session.
        waitUntil { BaseAccountManager.createRequest().isLoggedIn }
    }

    @Test
    fun theEnrollmentLinkOpensHomeWithTheLink() {
        register("eva.enrol@example.test", "secret1")
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("eva.enrol@example.test")   // as the app's sign-in does
        val next = route("mcdmobileapp://loyaltyEnrollment")
        assertEquals(HomeDashboardActivity::class.java.name, next.component!!.className)
        // The link itself travels on as the intent's data, so home can see that it is the
        // enrolment link.
        assertTrue(DeepLinkUtility.isLoyaltyEnrollmentDeeplink(next.data.toString()))
    }

    /** Opens [uri] through the router as a link tap does; the screen it starts (the router closes). */
    private fun route(uri: String): Intent {
        val router = open(uri)
        val next = next(router)
        assertTrue(router.isFinishing)
        return next
    }

    /** Starts the link as the system does: the app's screen that takes it, with the link. */
    private fun open(uri: String): DeepLinkRouter {
        val app = RuntimeEnvironment.getApplication()
        // The default Firebase app can be initialised only once per process, so this runs only
        // when no app exists yet.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addCategory(Intent.CATEGORY_BROWSABLE)
        // resolveActivity picks the manifest's activity for the scheme and category; if nothing
        // matches, the component stays null and the next assert fails.
        link.component = link.resolveActivity(app.packageManager)
        assertEquals(DeepLinkRouter::class.java.name, link.component?.className)
        return Robolectric.buildActivity(DeepLinkRouter::class.java, link).setup().get()
    }

    private fun next(router: Activity): Intent {
        // Peeks first so that polling does not use up the intent, then pops it for the caller.
        waitUntil { shadowOf(router).peekNextStartedActivity() != null }
        return shadowOf(router).nextStartedActivity
    }

    /** Registers the address (with the password, else for the mailed sign-in link), signed out. */
    private fun register(email: String, password: String?) {
        // The SDK must be running before register, because registration goes through
        // BaseAccountManager.
        SdkTestBackend.startSdk()
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            this.email = email; this.password = password; firstName = "Rita"; lastName = "Lane"; sendMagicLink = password == null
        }).blockingGet()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    /**
     * Polls up to 20 s, running queued main-looper tasks and then sleeping 50 ms on each pass; the
     * final assert fails the test if the condition never held.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        assertEquals(true, condition())
    }
}

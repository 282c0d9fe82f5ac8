package com.ralnotra.offer.activity

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.restaurant.RestaurantManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.loyalty.dashboard.activity.DealsLoyaltyViewAllActivity
import com.ralnotra.loyalty.dashboard.adapter.DealsLoyaltyViewAllAdapter
import com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcdcoreapp.common.util.LoyaltyTabState
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.offer.R
import com.ralnotra.offer.adapter.DealsViewAdapter
import com.ralnotra.offer.fragment.DealsEnableLocationFragment
import com.ralnotra.offer.fragment.OfferRewardBonusDetailFragment
import com.ralnotra.order.util.StoreHelper
import io.realm.RealmList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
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
import java.time.Duration

/** The deals list: the customer's deals from the stand-in are listed, and a tap on one opens its detail; a deal link opens the deal's detail. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class DealsActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }

        /** The deal detail the screen shows once the stand-in has answered. */
        fun waitForDetail(screen: DealsActivity): OfferRewardBonusDetailFragment {
            val deadline = System.currentTimeMillis() + 15_000
            while (screen.supportFragmentManager.fragments.none { it is OfferRewardBonusDetailFragment } && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
            return screen.supportFragmentManager.fragments.filterIsInstance<OfferRewardBonusDetailFragment>().single()
                .also { shadowOf(Looper.getMainLooper()).idle() }
        }

        /** The Deals list by the restaurant, the deal's name tapped. */
        fun openInTheList(offerId: Long): DealsActivity {
            byTheRestaurant()
            val deals = Robolectric.buildActivity(DealsActivity::class.java).setup().get()
            waitUntil { deals.dealsAdapter?.getData().orEmpty().any { (it as? Deal)?.offerId == offerId } }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))   // the list takes one tap a second
            val row = deals.findViewById<RecyclerView>(R.id.deals_view_holder)
                .findViewHolderForAdapterPosition(deals.dealsAdapter!!.getData().indexOfFirst { (it as? Deal)?.offerId == offerId })!!.itemView
            ReadableViews.tap(row.findViewById(R.id.offer_name))
            return deals
        }

        /** [email] signs in as the app's sign-in does and stands by restaurant 1001 with location on, where the deals list looks for deals. */
        fun signedInByTheRestaurant(email: String, firstName: String, lastName: String) {
            SdkTestBackend.startSdk()
            SdkTestBackend.signIn(email, firstName, lastName)
            DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName(email)
            byTheRestaurant()
        }

        /** Location on, at restaurant 1001, where the deals lists look for deals. */
        fun byTheRestaurant() {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
            DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(41.88, -87.63))
        }

        /** [email], whose rewards subscription 24 the stand-in holds as [optIn], signs in with her password at the log-in screen, as a user does. */
        fun signedInAtTheLogIn(email: String, optIn: String) {
            SdkTestBackend.startSdk()
            BaseAccountManager.createRequest().register(RegistrationInfo().apply {
                this.email = email; password = "secret1"; firstName = "Mia"; lastName = "Member"; zipCode = "60001"
                subscriptions = listOf(CustomerSubscription().apply { subscriptionId = "24"; optInStatus = optIn })
            }).blockingGet()
            (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
            val app = RuntimeEnvironment.getApplication()
            val login = Robolectric.buildActivity(LoginRegistrationTabActivity::class.java,
                    Intent(app, LoginRegistrationTabActivity::class.java).putExtra("LAUNCH_LOGIN", true)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            login.findViewById<McDEditText>(com.ralnotra.account.R.id.login_user_name).setText(email)
            login.findViewById<McDEditText>(com.ralnotra.account.R.id.login_password).setText("secret1")
            ReadableViews.tap(login.findViewById(com.ralnotra.account.R.id.login_button))
            waitUntil { login.isFinishing }
        }

        fun waitUntil(condition: () -> Boolean) {
            val deadline = System.currentTimeMillis() + 20_000
            while (!condition() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            }
            assertTrue(condition())
        }

        /** Signed out, location off, as before [signedInByTheRestaurant]. */
        fun signedOutWithLocationOff() {
            (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
            ClearCache.removeUserData(true)
            DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("")
            DataSourceHelper.getLocalCacheManagerDataSource().remove("MOCK_LOCATION_CACHE_KEY")
            shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
            shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    @After
    fun signOut() {
        StoreHelper.setCurrentRestaurant(null)
        signedOutWithLocationOff()
    }

    @Test
    fun aDealTappedInTheListOpensItsDetail() {
        signedInByTheRestaurant("lena.list@example.test", "Lena", "List")
        val screen = Robolectric.buildActivity(DealsActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        while (screen.dealsAdapter?.getData().isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        val position = screen.dealsAdapter!!.getData().indexOfFirst { (it as? Deal)?.offerId == 5002L }
        val list = screen.findViewById<RecyclerView>(R.id.deals_view_holder)
        list.scrollToPosition(position)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        assertEquals("1.00 off any sandwich", row.findViewById<android.widget.TextView>(R.id.offer_name).text.toString())
        // the list ignores taps within a second of the previous one (the test clock starts near zero)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        val detail = screen.supportFragmentManager.fragments.filterIsInstance<OfferRewardBonusDetailFragment>().single()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("1.00 off any sandwich", detail.binding.dealDetailTitle.text.toString())
    }

    /** At a phone's size, a deal's detail shows a finger-sized close icon; a touch on it closes the detail onto the list, as Back does, with the list's top bar. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theDetailsCloseIconReturnsToTheList() {
        signedInByTheRestaurant("cleo.close@example.test", "Cleo", "Close")
        val screen = openInTheList(5002)
        val close = waitForDetail(screen).binding.bonusDetailCloseButton
        assertTrue(close.drawable != null && close.height >= 48 * close.resources.displayMetrics.density)
        ReadableViews.tap(close)
        assertTrue(screen.supportFragmentManager.fragments.none { it is OfferRewardBonusDetailFragment })
        assertTrue(screen.findViewById<View>(R.id.deals_view_holder).isShown)
        assertTrue(screen.mToolBar.isShown)   // the list's top bar, which the detail hid, is back
    }

    /** At a phone's size the list shows its deals, the punch card among them with its punch cells. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theListShowsTheDealsAndThePunchCard() {
        signedInByTheRestaurant("pia.punch@example.test", "Pia", "Punch")
        val screen = Robolectric.buildActivity(DealsActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 15_000
        while (screen.dealsAdapter?.getData().isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        }
        shadowOf(Looper.getMainLooper()).idle()
        val list = screen.findViewById<RecyclerView>(R.id.deals_view_holder)
        val first = screen.dealsAdapter!!.getData().indexOfFirst { (it as? Deal)?.offerId == 5001L }
        ReadableViews.assertReadable(list.findViewHolderForAdapterPosition(first)!!.itemView.findViewById(R.id.offer_name))
        val punch = screen.dealsAdapter!!.getData().indexOfFirst { (it as? Deal)?.offerId == 5007L }
        list.scrollToPosition(punch)
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(punch) as DealsViewAdapter.PunchCardDealsViewHolder
        assertEquals("Coffee punch card", row.offerName!!.text.toString())
        ReadableViews.assertReadable(row.offerName!!, row.punchCardLayout!!)
    }

    /** A deal link, as the router hands it on (the offer's id as text): the screen stays open on that deal's detail. */
    @Test
    fun aDealLinkShowsTheDealsDetail() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("dina.link@example.test", "Dina", "Link")
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("dina.link@example.test")   // as the app's log-in leaves it
        val link = Intent().putExtra("offerPropID", "5002").putExtra("NAVIGATION_FROM_DEEPLINK", true)
        val screen = Robolectric.buildActivity(DealsActivity::class.java, link).setup().get()
        val detail = waitForDetail(screen)

        assertEquals("1.00 off any sandwich", detail.binding.dealDetailTitle.text.toString())
        assertEquals("Save 1.00 on a Crispy Chicken Sandwich or Double Cheeseburger.", detail.binding.detailLegalText.text.toString())   // its terms
        assertFalse(screen.isFinishing)
    }

    /** Where the market runs no rewards programme, a guest browses the deals: a deal link to a deal the guest's list doesn't hold shows the list. */
    @Test
    fun withoutLoyaltyAGuestsLinkToADealNotInTheListShowsTheList() {
        val loyalty = AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isLoyaltyEnabled")
        AppConfigurationManager.getConfiguration().setConfiguration("""{"loyalty": {"isLoyaltyEnabled": false}}""")
        try {
            SdkTestBackend.startSdk()
            byTheRestaurant()
            val link = Intent().putExtra("offerPropID", "9999").putExtra("NAVIGATION_FROM_DEEPLINK", true)
            val screen = Robolectric.buildActivity(DealsActivity::class.java, link).setup().get()
            waitUntil { screen.dealsAdapter?.getData().orEmpty().any { it is Deal } }
            assertTrue(screen.supportFragmentManager.fragments.none { it is OfferRewardBonusDetailFragment })
        } finally {
            AppConfigurationManager.getConfiguration().setConfiguration("""{"loyalty": {"isLoyaltyEnabled": $loyalty}}""")
        }
    }

    /** A guest, where the rewards programme runs (as shipped), is asked to sign in for deals, though a member signed out
     *  just before (every sign-out clears the customer's data): the row's button opens the log-in. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aGuestIsAskedToSignInForTheDeals() {
        SdkTestBackend.startSdk()
        SubscriptionHelper.createAndSaveSubscriptionStatusMap(CustomerProfile().apply {
            subscriptions = RealmList(CustomerSubscription().apply { subscriptionId = "24"; optInStatus = "Y" }) })
        ClearCache.removeUserData(true)
        val screen = Robolectric.buildActivity(DealsActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val row = screen.findViewById<RecyclerView>(R.id.deals_view_holder).findViewHolderForAdapterPosition(0)!!.itemView
        assertFalse(screen.mBottomBagBar.isShown)   // the basket is empty
        assertEquals(screen.getString(R.string.home_deals_guest_user_sub_header), row.findViewById<android.widget.TextView>(R.id.title).text.toString())
        while (shadowOf(screen).nextStartedActivity != null) { }
        ReadableViews.tap(row.findViewById(R.id.go_btn))
        assertEquals(LoginRegistrationTabActivity::class.java.name, shadowOf(screen).nextStartedActivity.component!!.className)
    }

    /** A member who signs in at the log-in screen gets a member's home (no offer to join) and, from its Deals tab, the members' deals. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aMemberWhoSignsInGetsTheMembersHomeAndDeals() {
        signedInAtTheLogIn("mia.member@example.test", "Y")
        byTheRestaurant()
        val home = openHome()
        waitUntil { home.stateViewModel!!.loyaltyTabState.value == LoyaltyTabState.LOYALTY }
        assertNull(home.optInParentFragment ?: home.splashInterrupterFragment)
        val tabs = home.findViewById<BottomNavigationView>(com.ralnotra.mcdcoreapp.R.id.bottom_navigation)
        while (shadowOf(home).nextStartedActivity != null) { }
        ReadableViews.tap(tabs.findViewById((0 until tabs.menu.size()).map { tabs.menu.getItem(it) }.first { it.title == "Deals" }.itemId))
        val deals = Robolectric.buildActivity(DealsActivity::class.java, shadowOf(home).nextStartedActivity).setup().get()
        waitUntil { deals.isFinishing }
        assertEquals(DealsLoyaltyViewAllActivity::class.java.name, shadowOf(deals).nextStartedActivity.component!!.className)
    }

    /** A customer outside the programme who signs in at the log-in screen still meets the offer to join. */
    @Test
    fun aCustomerOutsideTheProgrammeWhoSignsInMeetsTheOfferToJoin() {
        signedInAtTheLogIn("nora.nonmember@example.test", "N")
        val home = openHome()
        waitUntil { home.optInParentFragment?.isVisible == true || home.splashInterrupterFragment?.isVisible == true }
    }

    /** The members' deals list shows its sections with the deals; a tap on a deal opens its detail, and an unknown deal's link is refused in words. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aMemberSeesTheDealsAndOpensOne() {
        signedInAtTheLogIn("maya.member@example.test", "Y")
        byTheRestaurant()
        val list = openMembersList(Intent())
        val model = ViewModelProvider(list)[DealsLoyaltyViewAllViewModel::class.java]
        waitUntil { model.viewAllList.any { (it as? Deal)?.offerId == 5002L } }
        // the basket is empty: no bag bar
        assertFalse(list.findViewById<View>(com.ralnotra.mcdcoreapp.R.id.bottom_bag_bar).isShown)
        val rows = all(list.findViewById(com.ralnotra.loyalty.dashboard.R.id.main_content)).filterIsInstance<RecyclerView>().single()
        val row = rows.findViewHolderForAdapterPosition(model.viewAllList.indexOfFirst { (it as? Deal)?.offerId == 5002L })!!.itemView
        val title = row.findViewById<TextView>(com.ralnotra.loyalty.dashboard.R.id.product_deal_title_text)
        assertEquals("1.00 off any sandwich", title.text.toString())
        ReadableViews.tap(title)
        val detail = waitForDetail(Robolectric.buildActivity(DealsActivity::class.java, shadowOf(list).nextStartedActivity).setup().get())
        assertEquals("1.00 off any sandwich", detail.binding.dealDetailTitle.text.toString())

        val refused = openMembersList(Intent().putExtra("offerPropID", "999999").putExtra("NAVIGATION_FROM_DEEPLINK", true))
        assertEquals("Unknown offer 999999", refused.findViewById<TextView>(com.ralnotra.mcdcoreapp.R.id.notification_title).text.toString())
    }

    /** Scrolled, the members' list keeps the section's title at the top on its own background: the row under it is hidden, not read through it. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theStuckSectionTitleHidesTheRowUnderIt() {
        signedInAtTheLogIn("sara.sticky@example.test", "Y")
        byTheRestaurant()
        val list = openMembersList(Intent())
        val model = ViewModelProvider(list)[DealsLoyaltyViewAllViewModel::class.java]
        waitUntil { model.viewAllList.any { (it as? Deal)?.offerId == 5002L } }
        val rows = all(list.findViewById(com.ralnotra.loyalty.dashboard.R.id.main_content)).filterIsInstance<RecyclerView>().single()
        val bonus = model.viewAllList.indices.last { (rows.adapter as DealsLoyaltyViewAllAdapter).isHeader(it) }
        (rows.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(bonus, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val title = rows.findViewHolderForAdapterPosition(bonus)!!.itemView.height
        (rows.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(bonus + 1, 0)
        shadowOf(Looper.getMainLooper()).idle()
        val over = drawnTop(rows, title)
        all(rows).drop(1).forEach { it.visibility = View.INVISIBLE }
        assertTrue(over.sameAs(drawnTop(rows, title)))   // the band the title covers reads the same with the rows hidden
    }

    /** At 40 Mill Road with the phone's location off, the Deals page says in words why it needs location, with the privacy
     *  statement, over a finger-sized button; location turned on in the settings the button opens, the deals are listed. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun withLocationOffTheDealsPageAsksForItAndThenListsTheDeals() {
        signedInByTheRestaurant("lola.location@example.test", "Lola", "Location")
        val gps = shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java))
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        StoreHelper.setCurrentRestaurant(RestaurantManager.createRequest().getRestaurantsForStoreIds(longArrayOf(1001), "NSN", null).blockingGet()[0])
        val screen = Robolectric.buildActivity(DealsActivity::class.java).setup().get()
        waitUntil { screen.supportFragmentManager.fragments.any { it is DealsEnableLocationFragment && it.isResumed } }
        val page = screen.supportFragmentManager.fragments.filterIsInstance<DealsEnableLocationFragment>().single().requireView()
        val header = page.findViewById<TextView>(R.id.header)
        val statement = page.findViewById<TextView>(R.id.privacy_statement_des)
        val allow = page.findViewById<TextView>(R.id.allow)
        ReadableViews.assertReadable(header, statement, allow)
        assertEquals("Turn on location to see the deals near you", header.text.toString())
        assertTrue(statement.text.contains("Privacy Statement"))
        assertEquals("Turn on location", allow.text.toString())
        assertTrue(allow.height >= 48 * allow.resources.displayMetrics.density)
        ReadableViews.tap(allow)
        val settings = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.intent.action)
        gps.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(screen).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        waitUntil { screen.dealsAdapter?.getData().orEmpty().any { (it as? Deal)?.offerId == 5002L } }
        assertTrue(screen.findViewById<View>(R.id.deals_view_holder).isShown && !page.isShown)
    }

    private fun drawnTop(view: View, height: Int): Bitmap =
        Bitmap.createBitmap(view.width, height, Bitmap.Config.ARGB_8888).also { view.draw(Canvas(it)) }

    private fun openHome(): HomeDashboardActivity {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        // past the home's coach marks, as a returning customer is
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("coachMarkSeen", true)
        return Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
    }

    /** The Deals screen opened with [intent] hands a member on to the members' list, opened here. */
    private fun openMembersList(intent: Intent): DealsLoyaltyViewAllActivity {
        val deals = Robolectric.buildActivity(DealsActivity::class.java, intent).setup().get()
        waitUntil { deals.isFinishing }
        return Robolectric.buildActivity(DealsLoyaltyViewAllActivity::class.java, shadowOf(deals).nextStartedActivity).setup().get()
    }

    private fun all(view: View): List<View> = listOf(view) + ((view as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
}

/*
 * Covers the home dashboard through three setups: tests that pass through the splash screen and
 * take the home it launches, tests that build the home directly, and signedInHome. signedInHome
 * registers, logs in and loads the profile of a new customer with subscription 24 set to Y or N
 * before it builds the home. Several tests change shared state: the live application menu from the
 * configuration, the campaign update file, the loyalty flags, the coach mark key and the account
 * session. restore and the finally blocks put these back, using the two flags read when the test
 * instance is created. waitUntil, which idles the main looper for up to 20 seconds, is used
 * wherever the home reaches a state only after background work.
 */
package com.ralnotra.homedashboard.activity

import android.content.Intent
import android.graphics.Color
import android.os.Looper
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import androidx.databinding.DataBindingUtil
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.homedashboard.HomeDashboardState
import com.ralnotra.homedashboard.R
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBinding
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.activities.CampaignActivity
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.app.campaigns.repository.UpdateJsonRepository
import com.ralnotra.homedashboard.fragment.NoDataFragment
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import com.ralnotra.mcdcoreapp.common.activity.SplashActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LoyaltyTabState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The home's bars: each entry of the bottom bar and of the top bar can be read, the top bar's code icon opens the code
 * screen; the server-driven tab: a menu's campaign entry takes the campaign update file's tab, which opens the campaign;
 * the loyalty interrupter over the home; a dashboard without sections shows the no-data screen.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class HomeDashboardCampaignTabTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val menu get() = AppConfigurationManager.getConfiguration()
        .getValueForKey<Any?>("user_interface_build.applicationmenu") as MutableList<LinkedTreeMap<String, Any>>

    /**
     * JUnit makes a new instance for each test, so these hold the values from just before each
     * test, and restore writes them back.
     */
    private val interacted = AppCoreUtils.getLoyaltyTutorialOrSplashInterracted()
    private val coachMarkSeen = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("coachMarkSeen", false)

    @After
    fun restore() {
        AppCoreUtils.setLoyaltyTutorialOrSplashInterracted(interacted)
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("coachMarkSeen", coachMarkSeen)
        // Removes every CAMPAIGN entry, including one left by a test that failed midway.
        menu.removeAll { it["feature_key"] == "CAMPAIGN" }
        UpdateJsonRepository.fileStorage.delete()
        CartViewModel.getInstance().clear()
        SubscriptionHelper.clearSubscriptionMap()
    }

    private fun firebase() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
    }

    /**
     * Returns quietly on timeout, so the assertion that follows is what fails.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
    }

    /**
     * Lists the non-group views depth-first in child order; an empty ViewGroup adds nothing, so
     * only leaf views are checked.
     */
    private fun leaves(view: View): List<View> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { leaves(view.getChildAt(it)) } else listOf(view)

    private fun assertReadable(label: TextView, background: Int) {
        // The text color is first laid over the background, so a translucent color is judged as
        // drawn; 3.0 is the minimum ratio, and black on white scores 21.
        assertTrue("'${label.text}' on its bar", label.text.isNotBlank() && ColorUtils.calculateContrast(
            ColorUtils.compositeColors(label.currentTextColor, background), background) >= 3.0)
    }

    @Test
    fun eachEntryOfTheBarsCanBeRead() {
        firebase()
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("HAS_SEEN_TUTORIAL", true)   // past the first-run tutorial
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        // Waits for the header icon as the sign that the toolbar has been filled in before its
        // leaves are read.
        waitUntil { home.mToolBar.headerIcon.isShown }

        val bar = home.mNavigationView
        // The bar's color is read from its Material background; !! fails if that drawable has no
        // fill color.
        val barColor = (bar.background as MaterialShapeDrawable).fillColor!!.defaultColor
        val labels = leaves(bar).filterIsInstance<TextView>().filter { it.isShown }
        // Only shown labels count, and their order must match, so a hidden or reordered entry
        // fails.
        assertEquals(listOf("Home", "Deals", "Order", "More"), labels.map { it.text.toString() })
        labels.forEach { assertReadable(it, barColor) }
        val shown = leaves(home.mToolBar).filter { it.isShown && it.id != com.ralnotra.mcduikit.R.id.separator }
        assertTrue(shown.filterIsInstance<ImageView>().isNotEmpty())
        // Width and height are in pixels, not dp, and an icon without a drawable fails.
        shown.filterIsInstance<ImageView>().forEach { assertTrue(it.drawable != null && it.width >= 24 && it.height >= 24) }
        // Toolbar texts are judged against white rather than against a color read from the
        // toolbar, and empty texts are skipped.
        shown.filterIsInstance<TextView>().filter { it.text.isNotEmpty() }.forEach { assertReadable(it, Color.WHITE) }
        waitUntil { home.isHomeVisible }
        assertFalse(home.mToolBar.qrCodeIcon.isShown)   // a guest has no code: no icon without a tap
    }

    @Test
    fun theCampaignTabOpensTheCampaign() {
        val app = RuntimeEnvironment.getApplication()
        firebase()
        // The entry carries only its feature key, so the tab's title and link must come from the
        // campaign update file.
        menu.add(LinkedTreeMap<String, Any>().apply { put("feature_key", "CAMPAIGN") })
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("HAS_SEEN_TUTORIAL", true)   // past the first-run tutorial
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        // The update is forced after the splash has launched the home, and the file is awaited
        // before the home is built, so the home finds it on creation.
        UpdateJsonRepository.forceNetworkUpdate()
        waitUntil { UpdateJsonRepository.readFromFileSynchronously() != null }

        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val tabs = home.mNavigationView.menu
        // single requires exactly one menu item titled Summer.
        val tab = (0 until tabs.size()).map { tabs.getItem(it) }.single { it.title == "Summer" }
        // Drains everything the home started on creation, so the next intent read is the one the
        // tab selection starts.
        while (shadowOf(home).nextStartedActivity != null) { }
        // Setting selectedItemId goes through the bar's selection handling as a tap would.
        home.mNavigationView.selectedItemId = tab.itemId
        val link: Intent = shadowOf(home).nextStartedActivity
        assertEquals("mcdmobileapp://campaign/summer", link.dataString)
        // The link must resolve through the manifest to the deep link router, not straight to the
        // campaign screen.
        assertEquals(DeepLinkRouter::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)

        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, link).setup().get()
        // The router starts the campaign after its own work, so its started activity is polled
        // for.
        waitUntil { shadowOf(router).peekNextStartedActivity() != null }
        assertEquals(CampaignActivity::class.java.name, shadowOf(router).nextStartedActivity.component!!.className)
    }

    @Test
    fun withoutACampaignTabInTheUpdateFileTheEntryIsSwitchedOff() {
        firebase()
        // Without the update file, no campaign tab exists to match the menu entry.
        UpdateJsonRepository.fileStorage.delete()
        val entry = LinkedTreeMap<String, Any>().apply {
            put("feature_key", "CAMPAIGN"); put("enabled", true); put("title", "Ended"); put("link", "mcdmobileapp://campaign/ended")
        }
        menu.add(entry)
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        // The home writes false into the very map it was given, so the switched-off state shows
        // through entry itself.
        assertEquals(false, entry["enabled"])
        val tabs = home.mNavigationView.menu
        // Comparing with an empty list puts any leftover item into the failure message.
        assertEquals(emptyList<MenuItem>(), (0 until tabs.size()).map { tabs.getItem(it) }.filter { it.title == "Ended" })
    }

    @Test
    fun aDashboardWithoutSectionsShowsTheNoDataScreen() {
        firebase()
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        // setEmptyView is called directly, and idling then runs the fragment transaction it
        // causes.
        home.dashboardFragment!!.setEmptyView()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails if the no-data fragment was added twice or not at all.
        val noData = home.supportFragmentManager.fragments.filterIsInstance<NoDataFragment>().single()
        assertTrue(noData.requireView().findViewById<View>(R.id.btn_retry).isShown)
    }

    /** A customer outside the rewards programme, signed in, on the home as it shows the loyalty interrupter. */
    private fun interrupterOnTheHome(email: String): Pair<HomeDashboardActivity, FragmentLoyaltySplashInterrupterBinding> {
        // N keeps the customer outside the programme, which the interrupter needs.
        val home = signedInHome(email, "N")
        // The dashboard state is set directly, so the test does not depend on when the home itself
        // would switch to the interrupter.
        home.stateViewModel!!.getDashboardState().value = HomeDashboardState.LOYALTY_SPLASH_INTERRUTPER
        shadowOf(Looper.getMainLooper()).idle()
        // The binding is read back from the fragment's view; !! fails if the fragment or its
        // binding is missing.
        return home to DataBindingUtil.getBinding<FragmentLoyaltySplashInterrupterBinding>(home.splashInterrupterFragment!!.requireView())!!
    }

    /** The home of a registered customer, signed in, whose programme subscription is [optIn]. */
    private fun signedInHome(email: String, optIn: String): HomeDashboardActivity {
        firebase()
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // Registration comes before login, and each blockingGet waits for its call, so the account
        // exists and the session is open before the profile is loaded.
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            this.email = email; password = "secret1"; firstName = "Nia"; lastName = "Noor"; zipCode = "60001"
            subscriptions = listOf(CustomerSubscription().apply { subscriptionId = "24"; optInStatus = optIn })
        }).blockingGet()
        BaseAccountManager.createRequest().login(LoginInfo().apply { userName = email; password = "secret1" }).blockingGet()
        AccountHelper.getCustomerProfile(null, true).blockingGet()
        // The login user name is also kept in the local cache, and the finally blocks set it back
        // to null.
        LocalCacheManager.getInstance().setLoginUserName(email)
        return Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
    }

    /** "Not now" leaves the customer out of the programme and the interrupter gives way to the home. */
    @Test
    fun theLoyaltyInterruptersNotNowShowsTheHome() {
        AppConfigurationManager.getConfiguration().setConfiguration("""{"GDPR": {"enabled": true}}""")   // the markets that offer "not now"
        // The GDPR key is set before the home is built and removed in finally, so later tests do
        // not see it.
        try {
            val (home, interrupter) = interrupterOnTheHome("nia.notnow@example.test")
            // While the interrupter shows, the dashboard sections stay hidden.
            assertFalse(home.findViewById<View>(R.id.sections_container).isShown)
            ReadableViews.tap(interrupter.interrupterNotNow)
            waitUntil { home.findViewById<View>(R.id.splash_interrupter_layout_container).visibility == View.GONE }
            assertTrue(home.findViewById<View>(R.id.sections_container).isShown)
            // Reloading the profile shows that not now kept subscription 24 at N.
            assertEquals("N", AccountHelper.getCustomerProfile(null, true).blockingGet()!!.subscriptions.first { it.subscriptionId == "24" }.optInStatus)
        } finally {
            AppConfigurationManager.getConfiguration().removeKey("GDPR.enabled")
            LocalCacheManager.getInstance().setLoginUserName(null)
            (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        }
    }

    /** As shipped, the home offers a customer outside the programme its one-screen interrupter; Join now enrols her and opens the home. */
    @Test
    fun asShippedTheInterruptersJoinNowEnrolsAndShowsTheHome() {
        try {
            // Unlike interrupterOnTheHome, nothing forces the dashboard state here, so the
            // interrupter must appear from these stored flags alone.
            AppCoreUtils.setLoyaltyTutorialOrSplashInterracted(false)
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("coachMarkSeen", true)   // past the home's coach marks
            val home = signedInHome("jo.join@example.test", "N")
            waitUntil { home.splashInterrupterFragment?.isVisible == true }
            // The opt-in flow's fragment is never added, so the interrupter is the only screen
            // offered.
            assertFalse(home.optInParentFragment!!.isAdded)
            ReadableViews.tap(DataBindingUtil.getBinding<FragmentLoyaltySplashInterrupterBinding>(home.splashInterrupterFragment!!.requireView())!!.interrupterJoinNow)
            waitUntil { home.findViewById<View>(R.id.splash_interrupter_layout_container).visibility == View.GONE }
            assertTrue(home.findViewById<View>(R.id.sections_container).isShown)
            // Reloading the profile shows that Join now set subscription 24 to Y on the account.
            assertEquals("Y", AccountHelper.getCustomerProfile(null, true).blockingGet()!!.subscriptions.first { it.subscriptionId == "24" }.optInStatus)
        } finally {
            LocalCacheManager.getInstance().setLoginUserName(null)
            (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        }
    }

    /** The interrupter's privacy and participating restaurants links open their pages over it, in its container. */
    @Test
    fun theInterruptersLinksOpenTheirPages() {
        try {
            val (home, _) = interrupterOnTheHome("pia.privacy@example.test")
            // Both link handlers are called on the activity directly, and each opens its page in
            // the interrupter's container.
            home.onOpenPrivacyLink()
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(home.supportFragmentManager.findFragmentById(R.id.splash_interrupter_layout_container) is McDWebFragmentHideHeaderFooter)
            home.onOpenClickHereLink()
            shadowOf(Looper.getMainLooper()).idle()
            // After the second link, findFragmentById returns that page, whose arguments carry the
            // local asset URL.
            assertEquals("file:///android_asset/legal/participating_restaurants.html",
                home.supportFragmentManager.findFragmentById(R.id.splash_interrupter_layout_container)!!.requireArguments().getString("URL"))
        } finally {
            LocalCacheManager.getInstance().setLoginUserName(null)
            (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        }
    }

    /** The top bar's code icon of a member's home (the loyalty tab already kept from before) opens the code screen. */
    @Test
    fun theCodeIconOpensTheCodeScreen() {
        // The stored tab state is saved as its integer value and restored in finally.
        val tab = AppCoreUtils.getLoyaltyTabState()
        try {
            // LOYALTY is set before the customer signs in, so the member's home starts with the
            // loyalty tab.
            AppCoreUtils.setLoyaltyTabState(LoyaltyTabState.LOYALTY)
            val home = signedInHome("cody.code@example.test", "Y")
            waitUntil { home.mToolBar.findViewById<View>(com.ralnotra.mcduikit.R.id.toolbar_qr_code).isShown }
            // Drains the launches from the home's start, so the click's launch is the next one
            // read.
            while (shadowOf(home).nextStartedActivity != null) Unit
            home.mToolBar.findViewById<View>(com.ralnotra.mcduikit.R.id.toolbar_qr_code).performClick()
            waitUntil { shadowOf(home).peekNextStartedActivity() != null }
            // Only the class name is checked, for QRCode in any letter case.
            assertTrue(shadowOf(home).nextStartedActivity.component!!.className.contains("QRCode", true))
        } finally {
            // first throws if no enum value matches the saved integer.
            AppCoreUtils.setLoyaltyTabState(LoyaltyTabState.values().first { it.integerValue() == tab })
            LocalCacheManager.getInstance().setLoginUserName(null)
            (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        }
    }
}

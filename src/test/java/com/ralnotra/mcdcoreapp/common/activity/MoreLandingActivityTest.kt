/*
 * Drives the More screen under Robolectric with the market application. The tests reach it from
 * the splash through the dashboard's tab, count its rows, tap rows and check the intents each row
 * starts. They also check the FAQ page, the guest kiosk sign-in round trip, the game support
 * hand-off to a browser, and the observers of the code-at-counter flow. row finds a row by its
 * text among the RecyclerView's attached children, so tests lay the list out tall or scroll it
 * first. settle and startedWhen run the paused main looper. signedOut undoes what the tests
 * change.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.Manifest
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.loyalty.activity.QRCodeActivity
import com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.about.activity.AboutActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcdcoreapp.model.McdLocation
import com.ralnotra.offer.activity.DealsActivity
import com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel
import com.ralnotra.offer.monopolygaming.MonopolyLandingActivity
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.offer.voucher.VoucherActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.URL

/** The More screen: the dashboard's More tab opens it, and its rows open their screens. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class MoreLandingActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun signedOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // Removes the mock location, turns GPS off and denies fine location again, which undoes
        // the kiosk test's setup of the device's location.
        ClearCache.removeUserData(true)
        AccountHelperExtended.setPostLoginActivity(AppCoreConstants.ActivityType.OTHERS)
        DataSourceHelper.getLocalCacheManagerDataSource().remove("MOCK_LOCATION_CACHE_KEY")
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * The default Firebase app can be initialised only once per process, so this runs only when no
     * app exists yet.
     */
    private fun firebase() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
    }

    private fun settle() {
        // Runs queued main-looper tasks 30 times, 100 ms apart, so about 3 s always pass whether
        // or not the work finished earlier.
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
    }

    private fun row(list: RecyclerView, title: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { (it as TextView).text.toString() == title }

    @Test
    fun theMoreTabOpensTheMoreScreenWhoseRowsOpenTheirScreens() {
        firebase()
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("HAS_SEEN_TUTORIAL", true)   // past the first-run tutorial
        // Started with no intent; the dashboard is then built from the intent the splash started.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        settle()

        // what the dashboard opened by itself on start is not the tab's doing
        while (shadowOf(home).nextStartedActivity != null) { }
        // Setting the bottom navigation's selected item runs its listener, and the test expects
        // that to start the More screen.
        home.mNavigationView.selectedItemId = 7
        val moreIntent: Intent = shadowOf(home).nextStartedActivity
        assertEquals(MoreLandingActivity::class.java.name, moreIntent.component!!.className)

        val more = Robolectric.buildActivity(MoreLandingActivity::class.java, moreIntent).setup().get()
        settle()
        val list = more.findViewById<RecyclerView>(R.id.recyclerview_more_landing)
        // all rows laid out at once, whatever the screen's height
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)
        // the profile row, the configured rows but those of loyalty members and of the code at the counter (off), and the legal row
        assertEquals(16, list.adapter!!.itemCount)
        assertTrue(row(list, more.getString(R.string.more_kiosk_login)).isShown)   // remember me is on

        while (shadowOf(more).nextStartedActivity != null) { }
        // Each click starts exactly one screen, popped right after it so that the next row's check
        // sees only its own intent.
        row(list, more.getString(R.string.more_deals)).performClick()
        assertEquals(DealsActivity::class.java.name, shadowOf(more).nextStartedActivity.component!!.className)

        row(list, more.getString(R.string.navigation_about)).performClick()
        assertEquals(AboutActivity::class.java.name, shadowOf(more).nextStartedActivity.component!!.className)
        // the voucher entry, the missed visit and the game
        for ((title, screen) in listOf(R.string.deals_voucher_link to VoucherActivity::class, R.string.more_missed_visit to LogMissedVisitActivity::class,
                R.string.more_game to MonopolyLandingActivity::class)) {
            row(list, more.getString(title)).performClick()
            assertEquals(screen.java.name, shadowOf(more).nextStartedActivity.component!!.className)
        }
        // Opening the rows' screens leaves More open.
        assertTrue(!more.isFinishing)
    }

    @Test
    fun theFaqRowOpensTheShippedPage() {
        SdkTestBackend.startSdk()
        val more = Robolectric.buildActivity(MoreLandingActivity::class.java).setup().get()
        val list = more.findViewById<RecyclerView>(R.id.recyclerview_more_landing)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 4000)

        row(list, more.getString(R.string.help)).performClick()
        settle()
        // The help row loads the bundled FAQ asset into the screen's own WebView instead of
        // starting a screen.
        assertEquals("file:///android_asset/legal/faq.html", shadowOf(more.findViewById<WebView>(R.id.main_webview)).lastLoadedUrl)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aGuestsKioskRowOpensTheLogInAndThenTheCode() {
        SdkTestBackend.startSdk()
        // Registered and then signed out, so More treats the customer as a guest when the kiosk
        // row is tapped.
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            email = "ada.more@example.test"; password = "secret1"; firstName = "Ada"; lastName = "Lovelace"; zipCode = "60001"
        }).blockingGet()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // the device's location is on
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The location the app reads is taken from the cache entry that signedOut removes
        // afterwards.
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("MOCK_LOCATION_CACHE_KEY", McdLocation(41.88, -87.63))
        val more = Robolectric.buildActivity(MoreLandingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Drops whatever More started on its own, so the next intent popped is the row tap's.
        while (shadowOf(more).nextStartedActivity != null) { }
        ReadableViews.tap(row(more.findViewById(R.id.recyclerview_more_landing), more.getString(R.string.more_kiosk_login)))
        val logIn = shadowOf(more).nextStartedActivity
        assertEquals(LoginRegistrationTabActivity::class.java.name, logIn.component!!.className)
        // signed in by password, the log-in goes back to More, which opens the code
        val tab = Robolectric.buildActivity(LoginRegistrationTabActivity::class.java, logIn).setup().get()
        // Used only to wait for the log-in button to be inflated; started intents are popped but
        // ignored.
        startedWhen(tab) { tab.findViewById<View>(R.id.login_button) != null }
        tab.findViewById<McDEditText>(R.id.login_user_name).setText("ada.more@example.test")
        tab.findViewById<McDEditText>(R.id.login_password).setText("secret1")
        ReadableViews.tap(tab.findViewById(R.id.login_button))
        // The not-null assertion is safe to make here, because startedWhen has already asserted
        // that the match was found.
        val toMore = startedWhen(tab) { it?.component?.className == MoreLandingActivity::class.java.name }!!
        // The extra tells the reopened More to go straight on to the code.
        assertTrue(toMore.getBooleanExtra("SCAN_AT_KIOSK", false))
        val moreAgain = Robolectric.buildActivity(MoreLandingActivity::class.java, toMore).setup().get()
        // The reopened More opens the code on its own, before any tap.
        startedWhen(moreAgain) { it?.component?.className == QRCodeActivity::class.java.name }
        // signed in, the row's tap opens the code itself
        ReadableViews.tap(row(moreAgain.findViewById(R.id.recyclerview_more_landing), moreAgain.getString(R.string.more_kiosk_login)))
        startedWhen(moreAgain) { it?.component?.className == QRCodeActivity::class.java.name }
    }

    /** The screen a started one when [done] holds (waiting for it, up to 15 s). */
    private fun startedWhen(from: android.app.Activity, done: (Intent?) -> Boolean): Intent? {
        val deadline = System.currentTimeMillis() + 15_000
        var started: Intent? = null
        while (!done(started) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            started = shadowOf(from).nextStartedActivity ?: started
        }
        assertTrue(done(started))
        return started
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theGameSupportRowHandsTheServedPageToTheBrowser() {
        SdkTestBackend.startSdk()
        // a browser, as a device has one
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        // Registers a browser activity that accepts VIEW intents for http links, so the row's
        // intent can resolve to it and name its package.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http") })
        }
        val more = Robolectric.buildActivity(MoreLandingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = more.findViewById<RecyclerView>(R.id.recyclerview_more_landing)
        // Scrolls to the last row so that the game support row is attached and row can find it.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(more).nextStartedActivity != null) { }
        ReadableViews.tap(row(list, more.getString(R.string.more_game_support)))
        val opened = shadowOf(more).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(browser.packageName, opened.`package`)
        // The page is served under the test server's base address.
        assertEquals(SdkTestBackend.server.baseUrl() + "/pages/game_support.html", opened.dataString)
        // the page the browser gets
        assertTrue(URL(opened.dataString).readText().contains(more.getString(R.string.more_game_support)))
    }

    /** With the code at the counter on, a failed code lookup takes the flow's observers off its model, so a later one is not handled twice. */
    @Test
    fun aFailedCodeLookupLeavesNoObserverOnTheCodeFlow() {
        SdkTestBackend.startSdk()
        // Turns the code-at-counter feature on through the configuration; finally always turns it
        // off again, whatever it was before.
        AppConfigurationManager.getConfiguration().setConfiguration("""{"idAtCOD": {"enabled": true}}""")
        try {
            val more = Robolectric.buildActivity(MoreLandingActivity::class.java).setup().get()
            more.launchQRCodeActivity("SCAN_AT_KIOSK")
            // ViewModelProviders.of(more) returns the instance scoped to this activity, the same
            // one the launch above used.
            val model = ViewModelProviders.of(more).get(IDAtCODComponentViewModel::class.java)
            // The test runs on the main thread, so setting the value directly delivers the error
            // to the observers.
            model.errorLiveData.value = McDException(-1)
            assertFalse(model.redemptionLiveData.hasObservers())
        } finally {
            AppConfigurationManager.getConfiguration().setConfiguration("""{"idAtCOD": {"enabled": false}}""")
        }
    }
}

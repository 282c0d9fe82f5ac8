package com.ralnotra.mcdcoreapp.common.activity

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.loyalty.dashboard.activity.LogMissedVisitActivity
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.about.activity.AboutActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.offer.activity.DealsActivity
import com.ralnotra.offer.monopolygaming.MonopolyLandingActivity
import com.ralnotra.offer.voucher.VoucherActivity
import org.junit.Assert.assertEquals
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
        ClearCache.removeUserData(true)
        AccountHelperExtended.setPostLoginActivity(AppCoreConstants.ActivityType.OTHERS)
    }

    private fun firebase() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
    }

    private fun settle() {
        repeat(30) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
    }

    private fun row(list: RecyclerView, title: String) =
        (0 until list.childCount).map { list.getChildAt(it) }.first { (it as TextView).text.toString() == title }

    @Test
    fun theMoreTabOpensTheMoreScreenWhoseRowsOpenTheirScreens() {
        firebase()
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("HAS_SEEN_TUTORIAL", true)   // past the first-run tutorial
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        settle()

        // what the dashboard opened by itself on start is not the tab's doing
        while (shadowOf(home).nextStartedActivity != null) { }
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
        assertEquals("file:///android_asset/legal/faq.html", shadowOf(more.findViewById<WebView>(R.id.main_webview)).lastLoadedUrl)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aGuestsKioskRowOpensTheLogInForTheCode() {
        SdkTestBackend.startSdk()
        val more = Robolectric.buildActivity(MoreLandingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(more).nextStartedActivity != null) { }
        ReadableViews.tap(row(more.findViewById(R.id.recyclerview_more_landing), more.getString(R.string.more_kiosk_login)))
        assertEquals(LoginRegistrationTabActivity::class.java.name, shadowOf(more).nextStartedActivity.component!!.className)
        assertEquals(AppCoreConstants.ActivityType.SCAN_AT_KIOSK, AccountHelperExtended.getPostLoginActivity())
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theGameSupportRowHandsTheServedPageToTheBrowser() {
        SdkTestBackend.startSdk()
        // a browser, as a device has one
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(RuntimeEnvironment.getApplication().packageManager).apply {
            addActivityIfNotPresent(browser)
            addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
                addCategory(Intent.CATEGORY_DEFAULT); addCategory(Intent.CATEGORY_BROWSABLE); addDataScheme("http") })
        }
        val more = Robolectric.buildActivity(MoreLandingActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val list = more.findViewById<RecyclerView>(R.id.recyclerview_more_landing)
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        while (shadowOf(more).nextStartedActivity != null) { }
        ReadableViews.tap(row(list, more.getString(R.string.more_game_support)))
        val opened = shadowOf(more).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(browser.packageName, opened.`package`)
        assertEquals(SdkTestBackend.server.baseUrl() + "/pages/game_support.html", opened.dataString)
        // the page the browser gets
        assertTrue(URL(opened.dataString).readText().contains(more.getString(R.string.more_game_support)))
    }
}

/*
 * Drives the rewards tutorial under Robolectric along two routes: a signed-in member whose account
 * screen hands off to the tutorial, and a guest who starts it directly. Each test changes shared
 * process state: the SDK session, the cached login name, the subscription map, the loyalty flags
 * and a configuration key. The fields below snapshot the flags before any test changes them, so
 * the @After method can write them back. Screens are built with Robolectric controllers, and the
 * main looper is advanced with idle() after every step that posts work. Started activities are
 * read from the shadow's queue of next started intents.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.ralnotra.account.activity.AccountActivity
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.CustomerSubscription
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.adapter.LotaltyTutorialPagerAdapter
import com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialIntroFragment
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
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
import java.time.Duration

/** The rewards tutorial: the account screen of a member opens it, its pages show, and leaving it goes home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class LoyaltyTutorialActivityTest {

    /**
     * Reads SdkTestBackend.server once before any test of the class runs, so whatever setup that
     * access does happens before the first startSdk call.
     */
    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /**
     * These are captured when the test instance is built, which JUnit does before each test. They
     * therefore hold the values the previous test left, and putBack writes them back.
     */
    private val interacted = AppCoreUtils.getLoyaltyTutorialOrSplashInterracted()
    private val tab = AppCoreUtils.getLoyaltyTabState()
    /**
     * Read with false as the default, so a missing key is put back as false rather than left
     * absent.
     */
    private val seen = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("hasSeenLoyaltyTutorial", false)

    /**
     * Runs after each test, pass or fail, so the next test starts signed out, with an empty
     * subscription map and the loyalty flags as they were captured above.
     */
    @After
    fun putBack() {
        // the shipped configuration again: it has no new-tutorial switch
        AppConfigurationManager.getConfiguration().removeKey("loyalty.isNewTutorialEnabled")
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        LocalCacheManager.getInstance().setLoginUserName(null)
        SubscriptionHelper.clearSubscriptionMap()
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("hasSeenLoyaltyTutorial", seen)
        AppCoreUtils.setLoyaltyTutorialOrSplashInterracted(interacted)
        // Maps the stored integer back to its enum through integerValue(). first() throws
        // NoSuchElementException if no constant matches, which would fail the teardown.
        AppCoreUtils.setLoyaltyTabState(LoyaltyTabState.values().first { it.integerValue() == tab })
    }

    @Test
    fun theAccountScreenOfAMemberOpensTheTutorialWhosePagesLeadHome() {
        val email = "ada.tutorial@example.test"
        // startSdk comes before any account call. The session is cleared so that register and
        // login start with no user left over from an earlier test.
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // a member: the programme's subscription taken
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            this.email = email; password = "secret1"; firstName = "Ada"; lastName = "Lovelace"; zipCode = "60001"
            // Registering with the subscription opted in ("Y") makes this customer a member. The
            // profile fetched after login turns these subscriptions into the map that
            // SubscriptionHelper keeps.
            subscriptions = listOf(CustomerSubscription().apply { subscriptionId = "24"; optInStatus = "Y" })
        }).blockingGet()
        // blockingGet waits for each call, so registration finishes before login, and login
        // finishes before the profile is fetched.
        BaseAccountManager.createRequest().login(LoginInfo().apply { userName = email; password = "secret1" }).blockingGet()
        SubscriptionHelper.createAndSaveSubscriptionStatusMap(AccountHelper.getCustomerProfile(null, true).blockingGet())
        LocalCacheManager.getInstance().setLoginUserName(email)
        AnalyticsHelper.getOrInitInstance()
        // Set to false so no earlier interaction with the tutorial or splash is on record when the
        // account screen starts.
        AppCoreUtils.setLoyaltyTutorialOrSplashInterracted(false)
        // the programme ships on; a market with its tutorial on
        AppConfigurationManager.getConfiguration().setConfiguration("""{"loyalty": {"isNewTutorialEnabled": true}}""")

        // setup() takes the screen through create, start and resume. The idle() that follows runs
        // what the screen posted to the main looper.
        val accountScreen = Robolectric.buildActivity(AccountActivity::class.java).setup()
        val account = accountScreen.get()
        idle()
        // among the screens it starts (the run's first screen also brings up the splash)
        val opened = generateSequence { shadowOf(account).nextStartedActivity }
            .first { it.component!!.className == LoyaltyTutorialActivity::class.java.name }
        // The account screen is expected to finish itself once it has started the tutorial.
        assertTrue(account.isFinishing)

        // The captured intent is handed to the tutorial, so it starts with whatever extras the
        // account screen put in.
        val screen = Robolectric.buildActivity(LoyaltyTutorialActivity::class.java, opened).setup()
        val tutorial = screen.get()
        idle()
        // a member gets the signed-in pages of the settings, from the first
        val pager = tutorial.findViewById<ViewPager>(R.id.pager)
        // The count comes from the adapter, so it checks how many pages are configured, not how
        // many views are attached.
        assertEquals(3, pager.adapter!!.count)
        assertEquals(0, pager.currentItem)
        assertEquals(tutorial.getString(R.string.loyalty_introducing_my_mcdonald), heading(pager, 0))
        // Passing false for smooth scrolling jumps straight to page 1, so one idle is enough for
        // it to be laid out before its heading is read.
        pager.setCurrentItem(1, false)
        idle()
        assertEquals(tutorial.getString(R.string.loyalty_collect_points_on_your_order), heading(pager, 1))
        // leaving the tutorial goes on to the home screen
        tutorial.onBackPressed()
        // nextStartedActivity returns null once the queue is empty, which ends generateSequence.
        // Every intent the tutorial started is therefore searched for the home screen.
        assertTrue(HomeDashboardActivity::class.java.name in generateSequence { shadowOf(tutorial).nextStartedActivity }.map { it.component!!.className })
        assertTrue(tutorial.isFinishing)
        // Both screens go through pause, stop and destroy, tutorial first, so neither is left
        // resumed after the test.
        screen.pause().stop().destroy()
        accountScreen.pause().stop().destroy()
    }

    @Test
    fun aGuestIsWelcomedThenToursThePagesAndSignsInFromAPage() {
        // Only the session is cleared and no login follows, so the tutorial sees a guest.
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        val app = RuntimeEnvironment.getApplication()
        // Started directly with a plain intent carrying no extras, unlike the member route, which
        // arrives through the account screen.
        val screen = Robolectric.buildActivity(LoyaltyTutorialActivity::class.java, Intent(app, LoyaltyTutorialActivity::class.java)).setup()
        val tutorial = screen.get()
        idle()
        // the welcome page comes first; its tour button opens the first page
        val intro = tutorial.supportFragmentManager.fragments.first { it is LoyaltyTutorialIntroFragment }
        // Clicking the tour button queues a fragment change; the idle after it lets that change
        // run.
        intro.requireView().findViewById<View>(R.id.loyalty_tutorial_welcome_tour).performClick()
        idle()
        // The welcome fragment is removed once the tour starts.
        assertFalse(intro.isAdded)
        val pager = tutorial.findViewById<ViewPager>(R.id.pager)
        // The adapter's fragment list is indexed directly, so page 0 must already have its
        // rootView built by the pager.
        val page = (pager.adapter as LotaltyTutorialPagerAdapter).fragments[0].rootView
        assertEquals(tutorial.getString(R.string.start_tutorial_title),
            page.findViewById<TextView>(R.id.loyalty_tutorial_title_text).text.toString())
        // the page's buttons come from the settings; signing in opens the log-in
        val buttons = page.findViewById<ViewGroup>(R.id.ll_btn_container)
        // The container's children are read by index, so the order matters: register first, then
        // log in or sign up.
        assertEquals(listOf(tutorial.getString(R.string.register), tutorial.getString(R.string.login_or_signup)),
            (0 until buttons.childCount).map { (buttons.getChildAt(it) as TextView).text.toString() })
        // Child 1 is the second button, the log-in one.
        ReadableViews.tap(buttons.getChildAt(1))
        // toList drains the whole queue. The list is also the failure message, so a miss shows
        // which screens did start.
        val started = generateSequence { shadowOf(tutorial).nextStartedActivity }.map { it.component!!.className }.toList()
        assertTrue(started.toString(), LoginRegistrationTabActivity::class.java.name in started)
        assertTrue(tutorial.isFinishing)
        screen.pause().stop().destroy()
    }

    /**
     * Reads the feature heading of one page through the adapter's fragment at that index. It
     * checks the heading with ReadableViews.assertReadable before returning its text.
     */
    private fun heading(pager: ViewPager, page: Int): String {
        val fragment = (pager.adapter as LotaltyTutorialPagerAdapter).fragments[page]
        return fragment.rootView.findViewById<TextView>(R.id.tv_feature_heading).also { ReadableViews.assertReadable(it) }.text.toString()
    }

    /**
     * Moves the main looper's clock forward 20 ms and runs the tasks that fall due, so short
     * posted delays fire without a real wait.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}

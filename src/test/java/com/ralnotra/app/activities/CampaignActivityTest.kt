/*
 * Drives the campaign screens end to end under Robolectric. Each screen test sends a campaign deep
 * link to DeepLinkRouter, waits until the router records a started activity, builds
 * CampaignActivity from that recorded intent, and polls the text of the page's RecyclerView until
 * the served content appears. Reading SdkTestBackend.server once per class and setting up a
 * default FirebaseApp before each test prepare what the screens rely on. The draw test replaces
 * RxJava's computation scheduler with a TestScheduler so it can move time by hand, and an @After
 * hook puts the default back for every other test. The last test calls the parser directly, with
 * no screen.
 */
package com.ralnotra.app.activities

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.R
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.app.campaigns.data.CampaignPage
import com.ralnotra.app.campaigns.data.CampaignPageItem
import com.ralnotra.app.campaigns.data.CampaignSeparator
import com.ralnotra.app.campaigns.repository.parser.CampaignParser
import com.ralnotra.app.campaigns.ui.viewmodel.JackpotCountdownViewModel
import com.ralnotra.app.fragments.CampaignFragment
import com.ralnotra.app.fragments.CampaignOverLayFragment
import com.ralnotra.mcdcoreapp.common.activity.DeepLinkRouter
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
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
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.time.Duration
import java.time.LocalTime
import java.util.TimeZone
import java.util.concurrent.TimeUnit

/** A campaign link opens the campaign's page (its items come from the campaign files the backend serves); a page's overlay link opens that overlay; a page's countdown shows the time left, its shake surprise pops up once a day; a jackpot page counts the seconds to the next draw and, once a draw the customer takes part in is decided, opens its result page. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class CampaignActivityTest {

    companion object {
        /**
         * Only reads SdkTestBackend.server, so whatever its first access sets up is done before
         * the first test of the class.
         */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /**
     * Runs before each test, but FirebaseApp.initializeApp throws if a default app already exists,
     * so it is called only while the app's Firebase list is empty.
     */
    @Before
    fun firebase() {
        val app = RuntimeEnvironment.getApplication()
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
    }

    @Test
    fun theCampaignLinkOpensItsFirstPage() {
        val app = RuntimeEnvironment.getApplication()
        // An explicit component plus ACTION_VIEW and the campaign URI, so the router is the one
        // activity that receives the link.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("mcdmobileapp://campaign/summer"), app, DeepLinkRouter::class.java)
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, link).setup().get()
        // Polled rather than asserted at once: the start may depend on work that runs later on the
        // main looper or on another thread.
        waitUntil { shadowOf(router).peekNextStartedActivity() != null }
        val opened = shadowOf(router).nextStartedActivity
        assertEquals(CampaignActivity::class.java.name, opened.component!!.className)

        // Robolectric only records the started intent and launches nothing, so the test builds the
        // target itself from that intent, which keeps the link's data.
        val screen = Robolectric.buildActivity(CampaignActivity::class.java, opened).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.campaign_recycler_view)
        // texts() sees only the rows the RecyclerView has already bound, so the check waits until
        // the served items are laid out.
        waitUntil { texts(list).contains("Enter the summer raffle") }
        // the page's raffle form, with its submit button
        assertTrue(texts(list).contains("Take part"))
        // Tearing the activity down stops its fragments and timers before the next test.
        screen.pause().stop().destroy()
    }

    @Test
    fun aPageLinkOpensTheCampaignsOverlay() {
        val app = RuntimeEnvironment.getApplication()
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mcdmobileapp://campaign/summer"), app, DeepLinkRouter::class.java)).setup().get()
        waitUntil { shadowOf(router).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(CampaignActivity::class.java, shadowOf(router).nextStartedActivity).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.campaign_recycler_view)
        waitUntil { texts(list).contains("Enter the summer raffle") }
        // single() fails if the activity holds no CampaignFragment or more than one, so the
        // overlay is opened from the only page shown.
        val page = screen.get().supportFragmentManager.fragments.filterIsInstance<CampaignFragment>().single()
        page.launchUrl(null, "overlay://rules")
        // The overlay fragment gets its view only after its transaction runs, so the wait checks
        // for a fragment whose view exists, not just one that has been added.
        waitUntil { screen.get().supportFragmentManager.fragments.any { it is CampaignOverLayFragment && it.view != null } }
        val overlay = screen.get().supportFragmentManager.fragments.filterIsInstance<CampaignOverLayFragment>().single()
        assertTrue(texts(overlay.requireView().findViewById(R.id.campaign_overlay_items)).contains("Raffle rules"))
        screen.pause().stop().destroy()
    }

    @Test
    fun theStartPageCountsDownToItsOverlaysDate() {
        val app = RuntimeEnvironment.getApplication()
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mcdmobileapp://campaign/summer"), app, DeepLinkRouter::class.java)).setup().get()
        waitUntil { shadowOf(router).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(CampaignActivity::class.java, shadowOf(router).nextStartedActivity).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.campaign_recycler_view)
        // the served end date; with more than a day left the stage shows days, hours and minutes
        val end = SimpleDateFormat("dd.MM.yyyy HH:mm").apply { timeZone = TimeZone.getTimeZone("Europe/Berlin") }.parse("31.08.2099 20:00")!!.time
        // Integer division drops the seconds. For example, 90,061,000 ms left gives 1 day, 25 % 24
        // = 1 hour and 1501 % 60 = 1 minute, so "1 1 1". It is recomputed on each poll, so it
        // matches whenever the check runs.
        fun left() = (end - System.currentTimeMillis()).let { "${it / 86_400_000} ${it / 3_600_000 % 24} ${it / 60_000 % 60}" }
        waitUntil {
            // The condition itself moves the main looper one second on each poll, so the posted
            // ticks run. Until the timer row is bound, the ?. chain yields null and the poll
            // retries.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the countdown ticks each second
            list.findViewById<TextView>(R.id.timer_text)?.text?.toString() == left()
        }
        screen.pause().stop().destroy()
    }

    @Test
    fun theSurpriseBadgeShowsTheShakeSurpriseOnceADay() {
        val app = RuntimeEnvironment.getApplication()
        // no shake sensor: the badge takes a tap instead
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER, false)
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mcdmobileapp://campaign/summer/surprise"), app, DeepLinkRouter::class.java)).setup().get()
        waitUntil { shadowOf(router).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(CampaignActivity::class.java, shadowOf(router).nextStartedActivity).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.campaign_recycler_view)
        waitUntil { texts(list).contains("Shake your phone for a summer surprise") }
        // findViewById searches the whole list tree, so this finds the badge in whichever bound
        // row holds it.
        val badge = list.findViewById<ImageView>(R.id.campaign_stage_overlay)
        assertEquals(View.VISIBLE, badge.visibility)
        badge.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // getLatestDialog returns the last dialog shown, which is the popup the click opened.
        val popup = ShadowDialog.getLatestDialog()
        assertEquals("One surprise a day; sign in for the customers' surprise", popup.findViewById<TextView>(R.id.popup_disclaimer).text.toString())
        popup.dismiss()
        // the day's one surprise is used
        badge.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The same dialog object is still the latest, which proves the second click showed no new
        // popup.
        assertSame(popup, ShadowDialog.getLatestDialog())
        screen.pause().stop().destroy()
    }

    /**
     * Runs after every test, including those that never set a handler. Passing null restores
     * RxJava's default computation scheduler.
     */
    @After
    fun realClock() {
        RxJavaPlugins.setComputationSchedulerHandler(null)
    }

    @Test
    fun theJackpotPageCountsTheSecondsToTheNextDraw() {
        val app = RuntimeEnvironment.getApplication()
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mcdmobileapp://campaign/summer/jackpot"), app, DeepLinkRouter::class.java)).setup().get()
        waitUntil { shadowOf(router).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(CampaignActivity::class.java, shadowOf(router).nextStartedActivity).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.campaign_recycler_view)
        // a draw each full minute of the server's clock (this machine's); the stage may lag the clock by a tick
        fun timer() = list.findViewById<TextView>(R.id.timer_text)?.text?.toString()
        // Two values are accepted because the stage may lag by one tick. At second 15 they are
        // "44" and "45"; at second 0 they are "59" and "0", since (60 - 0) % 60 is 0.
        fun secondsToDraw() = LocalTime.now().second.let { setOf("${59 - it}", "${(60 - it) % 60}") }
        waitUntil { timer() in secondsToDraw() }
        val shown = timer()
        // Waiting for a changed value, then checking it again, shows that the count follows the
        // clock instead of staying fixed.
        waitUntil { timer() != shown } // the next tick still counts down to the draw
        assertTrue(timer() in secondsToDraw())
        screen.pause().stop().destroy()
    }

    @Test
    fun aDrawWonByAnotherCustomerOpensTheNotWonPage() {
        val clock = TestScheduler()
        // Every computation-scheduler timer the screen creates now runs on this TestScheduler,
        // which moves only when the test advances it.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        val app = RuntimeEnvironment.getApplication()
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("mcdmobileapp://campaign/summer/jackpot"), app, DeepLinkRouter::class.java)).setup().get()
        waitUntil { shadowOf(router).peekNextStartedActivity() != null }
        val screen = Robolectric.buildActivity(CampaignActivity::class.java, shadowOf(router).nextStartedActivity).setup()
        val list = screen.get().findViewById<RecyclerView>(R.id.campaign_recycler_view)
        // triggerActions runs the work already due without moving time; it is repeated on each
        // poll until the timer text is filled.
        waitUntil { clock.triggerActions(); !list.findViewById<TextView>(R.id.timer_text)?.text.isNullOrEmpty() }
        // the signed-out customer's entry in the served draw of 1 June 2024 (the app has no jackpot entry row yet)
        val page = screen.get().supportFragmentManager.fragments.filterIsInstance<CampaignFragment>().single()
        JackpotCountdownViewModel.of(page).setParticipating("01.06.2024 20:00", arrayListOf("1000"))
        // Advancing the TestScheduler fires every timer due within the next 60 seconds in one
        // call.
        clock.advanceTimeBy(60, TimeUnit.SECONDS) // to the end of the minute, when the app asks for the winners
        waitUntil {
            // The result page is a CampaignFragment different from the starting page (it !==
            // page), found by its not-won text.
            screen.get().supportFragmentManager.fragments.any { it is CampaignFragment && it !== page && it.view?.let(::texts)?.contains("Not won this time; try the next draw") == true }
        }
        screen.pause().stop().destroy()
    }

    /** A page item without a type, or with a null one, is read as an unknown item, and the page's other items as they are. */
    @Test
    fun itemsWithoutATypeAreReadAsUnknownItems() {
        // The first item has no "type" and the second has a null one; only the third names a known
        // type.
        val page = CampaignParser.INSTANCE.fromJson("""{"items":[{"identifier":"a"},{"type":null},{"type":"separator"}]}""", CampaignPage::class.java)
        assertEquals(listOf(CampaignPageItem.CampaignPageItemUnknown::class.java, CampaignPageItem.CampaignPageItemUnknown::class.java,
            CampaignSeparator::class.java), page.items!!.map { it.javaClass })
    }

    /**
     * Depth-first in child order. Any TextView, including buttons and edit fields, gives its text;
     * other leaf views give nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Polls every 20 ms for up to 20 s, idling the main looper between tries. The condition is
     * evaluated again for the final assert, so any side effect inside it, such as idleFor or
     * triggerActions, runs once more; on timeout the assert fails.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}

/*
 * Robolectric tests that start the home dashboard against a local test backend and check the hero
 * card's header and sub-header text once the feed has answered. The class-level hook touches the
 * backend server before any test runs. Each test then sets up Firebase if it is not set up yet and
 * starts the SDK, and afterwards clears the session and login name so the next test starts as a
 * guest. Both placeholder tests share one helper: it forces the shimmer on, waits for the header
 * text, and then advances the main looper by the skeleton timeout before checking that the
 * placeholder is hidden.
 */
package com.ralnotra.homedashboard.fragment

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** The home's hero card: from the hero feed the configuration names; with no other hero that applies, the feed's evergreen hero. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class HomeHeroFragmentTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Before
    fun start() {
        // The default Firebase app can outlive a single test in the same process, and initializing
        // it a second time fails, so it is created only when none is registered.
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        // Runs for every test after Firebase is in place, so each test meets a freshly started
        // SDK.
        SdkTestBackend.startSdk()
    }

    @After
    fun signOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // Clearing the login name as well as the session means the next test's home sees no
        // signed-in user.
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName(null)
    }

    /**
     * Polls until the header exists and has text, or until 20 seconds of wall-clock time pass.
     * Each round drains the main looper's queued work and then sleeps 50 ms so the background
     * response can land. A timeout does not fail here; the caller's assertions do.
     */
    private fun heroArrived(home: HomeDashboardActivity) {
        val deadline = System.currentTimeMillis() + 20_000
        // The safe call makes this true both before the header is inflated (null) and while its
        // text is still empty.
        while (home.findViewById<TextView>(R.id.header)?.text.isNullOrEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
    }

    @Test
    fun theHomeShowsTheFeedsEvergreenHero() {
        // setup() drives the activity through create, start and resume, so the hero request starts
        // before the wait.
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        heroArrived(home)
        assertEquals("Breakfast all day", home.findViewById<TextView>(R.id.header).text.toString())
        assertEquals("Hot breakfasts from opening to closing", home.findViewById<TextView>(R.id.sub_header).text.toString())
    }

    /** A guest's home, as on a first start, shows the hero's loading placeholder, then, within the configured timeout, the served hero. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aGuestsHomeShowsTheServedHeroAfterThePlaceholder() = heroAfterThePlaceholder()

    /** So does a signed-in customer's home. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun aSignedInCustomersHomeShowsTheServedHeroAfterThePlaceholder() {
        // Signs in on the backend and records the same name in the profile interactor. signOut
        // undoes both after the test.
        SdkTestBackend.signIn("hana.hero@example.test", "Hana", "Hero")
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName("hana.hero@example.test")
        heroAfterThePlaceholder()
    }

    private fun heroAfterThePlaceholder() {
        HomeDashboardHelper.setCanShowShimmer(true)   // as a first start or a sign-in leaves it
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java).setup().get()
        heroArrived(home)
        // Advances the main looper's clock by exactly the configured skeleton timeout, so delayed
        // work due within it runs. Waiting for text alone does not move that clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(HomeDashboardHelper.getSkeletonTimeOutInMilli()))
        // isShown is false when the view or any of its ancestors is not visible.
        assertFalse(home.findViewById<View>(R.id.shimmer_view1).isShown)
        ReadableViews.assertReadable(home.findViewById<TextView>(R.id.header), home.findViewById<TextView>(R.id.sub_header))
    }
}

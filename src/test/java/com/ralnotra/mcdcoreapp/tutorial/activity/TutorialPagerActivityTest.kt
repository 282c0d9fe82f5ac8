/*
 * Tests the tutorial gate. With the session cleared and "HAS_SEEN_TUTORIAL" removed, the splash
 * starts TutorialPagerActivity. Its continue button sets the flag and starts
 * HomeDashboardActivity, and a second splash launch then goes straight to home. The second test
 * builds TutorialExistingUserPagerActivity directly and checks that its close button records the
 * same flag. launch() builds a SplashActivity and polls for the screen it starts, and restore()
 * removes the flag because it lives in the shared local cache.
 */
package com.ralnotra.mcdcoreapp.tutorial.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.activity.SplashActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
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

/** A customer's tutorial shows once: leaving it records it as seen and opens home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class TutorialPagerActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun restore() {
        DataSourceHelper.getLocalCacheManagerDataSource().remove("HAS_SEEN_TUTORIAL")
    }

    @Test
    fun theFirstStartShowsTheTutorialThenHome() {
        val app = RuntimeEnvironment.getApplication()
        // FirebaseApp.initializeApp throws if the default app already exists in the process, so it
        // runs only when no app has been created yet.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        // the session is cleared through the SDK, which must be up even when this test runs first
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // Removing the flag before the first launch makes the splash treat the tutorial as unseen,
        // whatever earlier tests stored.
        DataSourceHelper.getLocalCacheManagerDataSource().remove("HAS_SEEN_TUTORIAL")
        val next = launch()
        assertEquals(TutorialPagerActivity::class.java.name, next.component!!.className)

        val tutorial = Robolectric.buildActivity(TutorialPagerActivity::class.java, next).setup().get()
        tutorial.findViewById<View>(R.id.continue_to_home).performClick()
        // The flag must be set by the button click itself, before home is started.
        assertTrue(DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("HAS_SEEN_TUTORIAL", false))
        assertEquals(HomeDashboardActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
        // shown once: the next launch opens home
        assertEquals(HomeDashboardActivity::class.java.name, launch().component!!.className)
    }

    /** The splash, launched as shipped; the screen it starts. */
    private fun launch(): Intent {
        // Each call builds its own SplashActivity, so the two launches in the first test are
        // independent instances.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 20_000
        // peekNextStartedActivity looks without consuming, so the loop can keep checking. It idles
        // the main looper and sleeps 50 ms per pass, for up to 20 s.
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        // This call consumes the intent. If nothing was started before the deadline, it yields
        // null and returning it as a non-null Intent fails the test.
        return shadowOf(splash).nextStartedActivity
    }

    /** The existing customer's tutorial, left by its close button, is recorded as seen (the splash starts it only while unseen) and opens home. */
    @Test
    fun theExistingCustomersTutorialIsRecordedAsSeenWhenLeft() {
        // Built directly, without the splash, so the test depends only on the close button writing
        // the flag.
        val tutorial = Robolectric.buildActivity(TutorialExistingUserPagerActivity::class.java).setup().get()
        tutorial.findViewById<View>(R.id.close).performClick()
        assertTrue(DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("HAS_SEEN_TUTORIAL", false))
        assertEquals(HomeDashboardActivity::class.java.name, shadowOf(tutorial).nextStartedActivity.component!!.className)
    }
}

package com.ralnotra.mcdcoreapp.common.activity

import android.app.Activity
import android.content.Intent
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.tutorial.activity.TutorialPagerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/**
 * The launcher: SplashActivity starts the SDK against the backend stand-in, SplashPresenterImpl runs the
 * start-up steps (login check, experiments, campaigns, tutorials) and the launcher opens the screen it
 * settles on.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class SplashActivityStartTest {

    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            // sets backend.baseUrl, which the market configuration names, before the Application starts
            SdkTestBackend.server
        }
    }

    /** Runs the main looper until the activity starts another one (the SDK starts on Rx threads). */
    private fun nextScreen(activity: Activity): Intent {
        val deadline = System.currentTimeMillis() + 20_000
        var next = shadowOf(activity).peekNextStartedActivity()
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(100)
            ShadowLooper.idleMainLooper()
            next = shadowOf(activity).peekNextStartedActivity()
        }
        return next ?: throw AssertionError("no screen started after the splash")
    }

    @Test
    fun aSignedOutCustomerGoesFromTheSplashToTheHomeDashboard() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(HomeDashboardActivity::class.java.name, nextScreen(splash).component!!.className)
        assertTrue(splash.isFinishing)
    }

    @Test
    fun aNewCustomerSeesTheTutorialOnceThenTheHomeDashboard() {
        AppConfigurationManager.getConfiguration()
            .setConfiguration("""{"user_interface": {"tutorial": {"newUserEnabled": true}}}""")
        assertFalse(DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("HAS_SEEN_TUTORIAL", false))

        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val tutorialIntent = nextScreen(splash)
        assertEquals(TutorialPagerActivity::class.java.name, tutorialIntent.component!!.className)

        val tutorial = Robolectric.buildActivity(TutorialPagerActivity::class.java, tutorialIntent).setup().get()
        tutorial.findViewById<android.view.View>(R.id.continue_to_home).performClick()
        assertTrue(DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("HAS_SEEN_TUTORIAL", false))
        assertEquals(HomeDashboardActivity::class.java.name, nextScreen(tutorial).component!!.className)

        // the next start skips the tutorial
        val again = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertEquals(HomeDashboardActivity::class.java.name, nextScreen(again).component!!.className)
    }
}

package com.ralnotra.mcdcoreapp.common.activity

import android.app.Activity
import android.os.Looper
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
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

/** The start: the application starts its modules, the splash starts the SDK against the backend and opens home. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class SplashActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** On a device the library's provider sets Firebase up from the project's settings; Robolectric runs no provider. */
    private fun firebase() {
        if (FirebaseApp.getApps(RuntimeEnvironment.getApplication()).isEmpty()) {
            FirebaseApp.initializeApp(RuntimeEnvironment.getApplication(), FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
    }

    private fun settle() {
        repeat(50) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(100) }
    }

    @Test
    fun theSplashStartsTheSdkAndOpensHome() {
        firebase()
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("HAS_SEEN_TUTORIAL", true)   // past the first-run tutorial
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        settle()

        val next = shadowOf(splash).nextStartedActivity
        assertEquals(HomeDashboardActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)

        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java, next).setup().get()
        settle()
        assertFalse(home.isFinishing)
    }
}

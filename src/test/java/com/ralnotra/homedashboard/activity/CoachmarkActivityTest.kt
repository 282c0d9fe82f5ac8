/*
 * Starts the app from its splash screen with the legal road block marked done and the tutorial
 * marked seen. It waits for the splash to launch the home and builds the home from that intent.
 * The home's launches are drained to find exactly one coach mark intent, and the coach mark
 * activity built from it is checked for the seen flag, readable texts that do not overlap and a
 * large enough close button. A second home built from the same intent must not launch the coach
 * marks again. restore clears the road block flag and the seen key after the test.
 */
package com.ralnotra.homedashboard.activity

import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.R
import com.ralnotra.mcdcoreapp.common.activity.SplashActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import org.junit.After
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

/** With remember-me on, home opens the coach marks once, with their words apart; they count as seen, and the close button closes them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class CoachmarkActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            // Touching server in a BeforeClass hook runs its setup once for the class, before any
            // test builds a screen.
            SdkTestBackend.server
        }
    }

    /**
     * A getter, so the data source is looked up on each use rather than held from construction.
     */
    private val cache get() = DataSourceHelper.getLocalCacheManagerDataSource()

    @After
    fun restore() {
        AppCoreUtils.setLegalRoadBlockScreenShown(false)
        cache.remove("coachMarkSeen")
    }

    /**
     * Idling first lets posted work start its screens; generateSequence then pops started intents
     * until the shadow returns null, which leaves the queue empty.
     */
    private fun opened(home: HomeDashboardActivity): List<Intent> {
        shadowOf(Looper.getMainLooper()).idle()
        return generateSequence { shadowOf(home).nextStartedActivity }.toList()
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun homeOpensTheCoachMarksOnce() {
        val app = RuntimeEnvironment.getApplication()
        // The default Firebase app can be initialised only once per process, so it is set up with
        // minimal local options only when none exists yet.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        // the customer has been through the legal road block, which comes first
        AppCoreUtils.setLegalRoadBlockScreenShown(true)
        cache.remove("coachMarkSeen")
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("HAS_SEEN_TUTORIAL", true)   // past the first-run tutorial
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 30_000
        // Polls for up to 30 seconds, idling the main looper every 50 ms, because the splash may
        // start the home after setup has returned.
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        val homeIntent = shadowOf(splash).nextStartedActivity
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java, homeIntent).setup().get()
        // single requires exactly one coach mark launch among everything the home started.
        val coachIntent = opened(home).single { it.component?.className == CoachmarkActivity::class.java.name }

        val coach = Robolectric.buildActivity(CoachmarkActivity::class.java, coachIntent).setup().get()
        assertTrue(cache.getBoolean("coachMarkSeen", false))
        val words = listOf(R.id.title_coach_mark, R.id.coach_mark_subtitle).map { coach.findViewById<TextView>(it) }
        assertTrue(words.all { it.text.isNotBlank() })
        assertApart(listOf<View>(coach.findViewById(R.id.cross_coachmark)) + words)
        val cross = coach.findViewById<View>(R.id.cross_coachmark)
        // The 48 dp minimum is converted to pixels, so at density 2.0 the cross must be at least
        // 96 px tall; it also needs a spoken label.
        assertTrue(cross.height >= 48 * cross.resources.displayMetrics.density && cross.contentDescription.isNotBlank())
        ReadableViews.tap(cross)
        assertTrue(coach.isFinishing)

        // the next home does not show them again
        val again = Robolectric.buildActivity(HomeDashboardActivity::class.java, homeIntent).setup().get()
        assertTrue(opened(again).none { it.component?.className == CoachmarkActivity::class.java.name })
    }

    private fun assertApart(views: List<View>) {
        // Each box is the on-screen position plus width and height; Rect.intersects counts only a
        // shared area, so views that touch at an edge still pass.
        val boxes = views.map { view -> IntArray(2).also { view.getLocationOnScreen(it) }.let { Rect(it[0], it[1], it[0] + view.width, it[1] + view.height) } }
        // An empty box, such as one from a view of zero width, would pass any overlap test, so
        // each box must have area first.
        assertTrue(boxes.none { it.isEmpty })
        boxes.forEachIndexed { i, box -> boxes.drop(i + 1).forEach { assertFalse(Rect.intersects(box, it)) } }
    }
}

/*
 * Robolectric tests of the legal road block screen. The first test goes from the splash to the
 * home and takes the one road block intent the home started. It opens that screen, checks its
 * texts are readable and continue is at least 48 dp tall, then taps continue and expects the shown
 * flag set, the screen finishing and the coach marks next. The second test opens the road block
 * directly. It checks that its four texts are non-empty and that their visible rectangles don't
 * overlap, and that the terms link opens a web fragment on top while the shown flag stays false.
 * Teardown clears the shown flag and the coach mark key.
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
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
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

/** With the legal road block on, home shows it once; continuing records it as shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class LegalRoadBlockActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            // Only reads the property, so its initialisation runs once before any test of the
            // class.
            SdkTestBackend.server
        }
    }

    @After
    fun restore() {
        // Both values can change during a test: continue sets the flag, and the coach marks may
        // record being seen.
        AppCoreUtils.setLegalRoadBlockScreenShown(false)
        DataSourceHelper.getLocalCacheManagerDataSource().remove("coachMarkSeen")
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun homeShowsTheRoadBlockOnceAndContinueRecordsIt() {
        val app = RuntimeEnvironment.getApplication()
        // Firebase's apps are static, so a default app may already exist, and creating a second
        // one throws.
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(app, FirebaseOptions.Builder()
                .setApplicationId("1:0:android:0").setProjectId("local").setApiKey("AIza" + "0".repeat(35)).build())
        }
        // Cleared again at the start, so the run begins from a not-yet-shown state whatever ran
        // before it.
        AppCoreUtils.setLegalRoadBlockScreenShown(false)
        DataSourceHelper.getLocalCacheManagerDataSource().remove("coachMarkSeen")
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("HAS_SEEN_TUTORIAL", true)   // past the first-run tutorial
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Polls for up to twenty seconds, idling the looper and sleeping 50 ms each pass, until
        // the splash has started its next screen. peekNextStartedActivity leaves that intent in
        // place for the line below.
        val deadline = System.currentTimeMillis() + 20_000
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(50)
        }
        // The home is built from the splash's own intent, so any extras the splash sets reach it.
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every intent the home started. single fails when the road block was started zero
        // times or more than once, which is the "once" this test checks.
        val started = generateSequence { shadowOf(home).nextStartedActivity }.toList()
        val roadBlockIntent: Intent = started.single { it.component?.className == LegalRoadBlockActivity::class.java.name }

        val roadBlock = Robolectric.buildActivity(LegalRoadBlockActivity::class.java, roadBlockIntent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        ReadableViews.assertReadable(roadBlock.findViewById(R.id.legal_road_block_header_textview), roadBlock.findViewById(R.id.terms_conditions_link),
            roadBlock.findViewById(R.id.privacy_policy_link), roadBlock.findViewById(R.id.continue_button))
        val continueButton = roadBlock.findViewById<View>(R.id.continue_button)
        // density converts dp to pixels: at density 2.0 the button must be at least 96 px tall.
        assertTrue(continueButton.height >= 48 * continueButton.resources.displayMetrics.density)
        ReadableViews.tap(continueButton)
        assertTrue(AppCoreUtils.isLegalRoadBlockScreenShown())
        // Continuing both records the flag and finishes the road block, so the home doesn't show
        // it again.
        assertTrue(roadBlock.isFinishing)
        // then the coach marks (remember me is on)
        assertEquals(CoachmarkActivity::class.java.name, shadowOf(roadBlock).nextStartedActivity.component!!.className)
    }

    /** The road block shows its header, the terms and privacy links and continue apart; the terms link opens the terms page over it. */
    @Test
    fun showsItsWordsApartAndTheTermsLinkOpensTheTerms() {
        SdkTestBackend.startSdk()
        val roadBlock = Robolectric.buildActivity(LegalRoadBlockActivity::class.java).setup().get()
        val shown = listOf(R.id.legal_road_block_header_textview, R.id.terms_conditions_link, R.id.privacy_policy_link, R.id.continue_button)
            .map { roadBlock.findViewById<TextView>(it) }
        shown.forEach { assertTrue(it.text.isNotEmpty()) }
        // getGlobalVisibleRect returns false when no part of the view is visible, so this also
        // checks that each view is on screen.
        val bounds = shown.map { Rect().also { r -> assertTrue(it.getGlobalVisibleRect(r)) } }
        // Compares each pair once, each index against every later one. For four views that makes
        // six checks, and the message names the two rectangles that overlap.
        bounds.forEachIndexed { i, a -> bounds.drop(i + 1).forEach { b -> assertFalse("$a overlaps $b", Rect.intersects(a, b)) } }

        // shown[1] is the terms link, by the order of the id list above.
        shown[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The terms page is a fragment inside the road block rather than a new screen, so the road
        // block stays open beneath it.
        assertTrue(roadBlock.getTopFragment() is McDWebFragmentHideHeaderFooter)
        assertFalse(AppCoreUtils.isLegalRoadBlockScreenShown())
    }
}

/*
 * Opens the programme benefits screen the way the app does: it calls launch on the deal-loyalty
 * interactor with "PROGRAM_BENEFIT_ACTIVITY" from an uncreated More activity, then passes the
 * recorded intent to a Robolectric controller. One test checks the start-collecting button's label
 * and that tapping the button finishes the activity. The other test taps the privacy statement,
 * which shows the toolbar, then presses back to hide it again. Each test tears its controller down
 * itself, and the class has no @After hook.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.fragments.LoyaltyProgramBenefitFragment
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.MoreLandingActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcduikit.widget.McDTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config

/** The rewards programme's information, opened as the app opens it; its button closes it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class LoyaltyProgramBenefitsActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun opensTheProgrammeInformationAndClosesFromItsButton() {
        val screen = openTheProgrammeInformation()
        val activity = screen.get()
        // single throws unless exactly one benefits fragment is attached.
        val benefits = activity.supportFragmentManager.fragments.filterIsInstance<LoyaltyProgramBenefitFragment>().single()
        val start = benefits.requireView().findViewById<McDTextView>(R.id.btn_start_collecting)
        // The nine text views are looked up by id into an array, and the button is passed after
        // the spread as one more argument.
        ReadableViews.assertReadable(*listOf(R.id.welcome_rewards, R.id.loyalty_benefits_title, R.id.currency_text, R.id.amount_text, R.id.equal_text,
            R.id.pts_val, R.id.pts, R.id.tnc, R.id.privacy_statement).map { benefits.requireView().findViewById<View>(it) }.toTypedArray(), start)
        // not from a restaurant: the button starts an order, or dismisses in the deals-only flow
        assertEquals(activity.getStartCollectingButtonText(), start.text.toString())
        // Either label is accepted; the test ties the label only to what
        // getStartCollectingButtonText returns.
        assertTrue(start.text.toString() in listOf(activity.getString(R.string.loyalty_start_order), activity.getString(R.string.button_dismiss)))
        start.performClick()
        // The finish must happen during the click itself, because no looper idle runs between the
        // click and this check.
        assertTrue(activity.isFinishing)
        screen.pause().stop().destroy()
    }

    /** Back from the privacy statement returns to the programme's information as it was, without the top bar. */
    @Test
    fun backFromThePrivacyStatementHidesTheTopBarAgain() {
        val screen = openTheProgrammeInformation()
        val activity = screen.get()
        val benefits = activity.supportFragmentManager.fragments.filterIsInstance<LoyaltyProgramBenefitFragment>().single()
        // The toolbar starts hidden while the benefits fragment is shown.
        assertEquals(View.GONE, activity.mcdToolBar.visibility)
        ReadableViews.tap(benefits.requireView().findViewById(R.id.privacy_statement))
        // The toolbar is visible right after the tap, before any idle.
        assertEquals(View.VISIBLE, activity.mcdToolBar.visibility)
        activity.onBackPressed()
        // The idle lets the back navigation and any posted visibility change run before the
        // fragment and toolbar are checked.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(benefits.isVisible)
        assertEquals(View.GONE, activity.mcdToolBar.visibility)
        screen.pause().stop().destroy()
    }

    /** Opened as the app opens it, from More. */
    private fun openTheProgrammeInformation(): ActivityController<LoyaltyProgramBenefitsActivity> {
        SdkTestBackend.startSdk()
        AnalyticsHelper.getOrInitInstance()
        val from = Robolectric.buildActivity(MoreLandingActivity::class.java).get()
        // The More activity's shadow records the intent that launch starts, and the next line
        // reads it.
        DataSourceHelper.getDealLoyaltyModuleInteractor().launch("PROGRAM_BENEFIT_ACTIVITY", Intent(), from, -1, true)
        val started: Intent = shadowOf(from).nextStartedActivity
        assertEquals(LoyaltyProgramBenefitsActivity::class.java.name, started.component!!.className)
        // The screen is built from that recorded intent, and one idle lets posted fragment work
        // run before the tests look up the benefits fragment.
        val screen = Robolectric.buildActivity(LoyaltyProgramBenefitsActivity::class.java, started).setup()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }
}

/*
 * Drives the missed-visit screen end to end under Robolectric against the in-process test backend.
 * Each test registers and signs in a new customer whose subscription "24" is off, starts the
 * screen with the intent the More screen builds, and presses through the intro and the opt-in. The
 * helpers must run in order: openAsACustomerOutsideTheProgramme first, then openTheOptIn to press
 * the intro's bottom button. After each click, member is polled to see whether the intro fragment
 * is back on top. A test that sets configuration flags removes them in its finally block, and the
 * @After hook signs out and restores the two loyalty settings captured when the test instance was
 * built.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingUtil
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
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBinding
import com.ralnotra.loyalty.dashboard.fragments.MissedLogVisitIntroFragment
import com.ralnotra.loyalty.dashboard.fragments.ReceiptDetailsEntryFragment
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.activity.MoreLandingActivity
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LoyaltyTabState
import com.ralnotra.mcdcoreapp.databinding.FragmentLoyaltySplashInterrupterBinding
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.annotation.Config
import java.time.Duration

/** Log a missed visit: a signed-in customer outside the rewards programme enrols from it, then reaches the receipt form, or stays out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class LogMissedVisitActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            // The value is thrown away; the property is read only for its side effect, once per
            // class and ahead of every test in it.
            SdkTestBackend.server
        }
    }

    /**
     * Read when the test instance is built, and JUnit builds a new instance for each test method,
     * so signedOut restores the values each test started with.
     */
    private val interacted = AppCoreUtils.getLoyaltyTutorialOrSplashInterracted()
    /**
     * Held as the integer the getter returns; signedOut maps it back to the enum constant whose
     * integerValue matches, and first throws if no constant matches.
     */
    private val tab = AppCoreUtils.getLoyaltyTabState()

    /** Signed out again, and the opt-in's marks put back, as the other tests find the app. */
    @After
    fun signedOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // Clears the login name that openAsACustomerOutsideTheProgramme cached, so a later test
        // does not start with this customer's name.
        LocalCacheManager.getInstance().setLoginUserName(null)
        // Drops the subscription state the helper cached during this test, so the next test starts
        // without it.
        SubscriptionHelper.clearSubscriptionMap()
        AppCoreUtils.setLoyaltyTutorialOrSplashInterracted(interacted)
        AppCoreUtils.setLoyaltyTabState(LoyaltyTabState.values().first { it.integerValue() == tab })
    }

    @Test
    fun enrolsACustomerOutsideTheProgrammeAndOpensTheReceiptForm() {
        // Each test registers under a different address.
        val (screen, activity) = openAsACustomerOutsideTheProgramme("ada.missed@example.test")
        // The !! asserts that the intro is the top fragment right after opening; a null means some
        // other fragment is showing.
        val binding = member(activity)!!
        // Outside the programme, the bottom button offers enrolment and the receipt-entry button
        // is hidden; the wait loop below watches that button become visible.
        assertEquals(activity.getString(R.string.enroll_my_mrewards), binding.btnBottom.text.toString())
        assertEquals(View.GONE, binding.btnEnterReceiptDetails.visibility)

        // enrolling opens the programme's opt-in; joining there brings the customer back as a member
        val join = openTheOptIn(activity, binding)
        join.interrupterJoinNow.performClick()
        // Joining completes off the test thread. Every 20 ms of real time, the loop sleeps and
        // then advances the paused main looper by 20 ms, for at most 10 s. It stops once the intro
        // is on top with the receipt button visible. While another fragment is on top, member
        // returns null and the loop keeps going.
        val deadline = System.currentTimeMillis() + 10_000
        while (member(activity)?.btnEnterReceiptDetails?.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        // If the deadline passed before the intro came back, this !! fails the test; if the intro
        // is back but the button is still hidden, the next assertion fails.
        val memberIntro = member(activity)!!
        // back on the intro (its view made again), as a member
        assertEquals(View.VISIBLE, memberIntro.btnEnterReceiptDetails.visibility)
        assertEquals(activity.getString(R.string.title_missed_out_point), memberIntro.title.text.toString())
        memberIntro.btnEnterReceiptDetails.performClick()
        idle()
        // The receipt form is added to the same fragment manager, so it becomes the last fragment.
        assertEquals(ReceiptDetailsEntryFragment::class.java, activity.supportFragmentManager.fragments.last().javaClass)
        // Taking the controller through pause, stop and destroy ends the activity's lifecycle
        // before the next test.
        screen.pause().stop().destroy()
    }

    @Test
    fun notNowOnTheOptInLeavesTheCustomerOutOfTheProgramme() {
        // the markets whose opt-in offers "not now"
        AppConfigurationManager.getConfiguration().setConfiguration("""{"GDPR": {"enabled": true}}""")
        try {
            val (screen, activity) = openAsACustomerOutsideTheProgramme("ada.notnow@example.test")
            val optIn = openTheOptIn(activity, member(activity)!!)
            ReadableViews.assertReadable(optIn.tvInnterrupterHeading, optIn.tvInnterrupterDescription, optIn.interrupterJoinNow, optIn.interrupterNotNow)
            optIn.interrupterNotNow.performClick()
            val deadline = System.currentTimeMillis() + 10_000
            // This loop waits only for the intro to return to the top, because a customer who
            // stays out never sees the receipt button.
            while (member(activity) == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                idle()
            }
            // back on the intro, still outside the programme, and the backend keeps its subscription off
            assertEquals(View.VISIBLE, member(activity)!!.btnBottom.visibility)
            // The profile is requested again after the flow, so the check reads the subscription
            // state as returned after declining.
            val profile = AccountHelper.getCustomerProfile(null, true).blockingGet()!!
            // Subscription "24" is the one registered with optInStatus "N"; first throws if the
            // profile has no such subscription.
            assertEquals("N", profile.subscriptions.first { it.subscriptionId == "24" }.optInStatus)
            screen.pause().stop().destroy()
        } finally {
            AppConfigurationManager.getConfiguration().removeKey("GDPR.enabled")
        }
    }

    @Test
    fun declineOnTheCaliforniaReconsentAsksInItsSheetBeforeOptingOut() {
        // the markets under the California privacy law, whose opt-in is a reconsent
        AppConfigurationManager.getConfiguration().setConfiguration("""{"user_interface": {"isCCPAEnabled": true, "ccpaForMantaRay": true}}""")
        try {
            val (screen, activity) = openAsACustomerOutsideTheProgramme("ada.reconsent@example.test")
            val optIn = openTheOptIn(activity, member(activity)!!)
            optIn.interrupterNotNow.performClick()
            // Here "not now" does not leave the opt-in at once. One idle lets the half sheet show,
            // and ShadowDialog.getLatestDialog then returns it.
            idle()
            val sheet = ShadowDialog.getLatestDialog()
            assertTrue(sheet.isShowing)
            assertEquals(activity.getString(R.string.loyalty_ccpa_preference_opt_out_header),
                sheet.findViewById<TextView>(R.id.loyalty_ccpa_half_sheet_header).text.toString())
            // The sheet's opt-out button is what completes the decline; the wait below then looks
            // for the intro, as in the not-now test.
            sheet.findViewById<View>(R.id.btn_ccpa_want_to_opt_out).performClick()
            val deadline = System.currentTimeMillis() + 10_000
            while (member(activity) == null && System.currentTimeMillis() < deadline) {
                Thread.sleep(20)
                idle()
            }
            assertEquals(View.VISIBLE, member(activity)!!.btnBottom.visibility)
            val profile = AccountHelper.getCustomerProfile(null, true).blockingGet()!!
            assertEquals("N", profile.subscriptions.first { it.subscriptionId == "24" }.optInStatus)
            screen.pause().stop().destroy()
        } finally {
            AppConfigurationManager.getConfiguration().removeKey("user_interface.isCCPAEnabled")
            AppConfigurationManager.getConfiguration().removeKey("user_interface.ccpaForMantaRay")
        }
    }

    /** Registered with the programme's subscription not taken and signed in, on the screen the base screen opens. */
    private fun openAsACustomerOutsideTheProgramme(email: String): Pair<ActivityController<LogMissedVisitActivity>, LogMissedVisitActivity> {
        // The SDK is started before any account call, and the session is cleared so registration
        // starts with no signed-in customer, whatever earlier tests left.
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // Registration, login and the profile fetch each block until done. The customer therefore
        // exists, is signed in and has a loaded profile before the screen starts.
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            this.email = email; password = "secret1"; firstName = "Ada"; lastName = "Lovelace"; zipCode = "60001"
            subscriptions = listOf(CustomerSubscription().apply { subscriptionId = "24"; optInStatus = "N" })
        }).blockingGet()
        BaseAccountManager.createRequest().login(LoginInfo().apply { userName = email; password = "secret1" }).blockingGet()
        AccountHelper.getCustomerProfile(null, true).blockingGet()
        // the name the app's log-in keeps, by which the screens know the customer is signed in
        LocalCacheManager.getInstance().setLoginUserName(email)
        // Analytics are brought up before any activity is built.
        AnalyticsHelper.getOrInitInstance()

        // opened as the base screen's launchMissedLogVisit opens it
        val from = Robolectric.buildActivity(MoreLandingActivity::class.java).get()
        // The More activity is only built, not created. launchMissedLogVisit's startActivity is
        // recorded by its shadow, and the test reads that intent instead of writing its own.
        from.launchMissedLogVisit()
        val started: Intent = shadowOf(from).nextStartedActivity
        // Checking the component proves the launcher targets this screen; the !! fails if the
        // intent names no component.
        assertEquals(LogMissedVisitActivity::class.java.name, started.component!!.className)
        // setup takes the activity through create, start, post-create, resume and visible; one
        // idle then lets posted fragment work settle.
        val screen = Robolectric.buildActivity(LogMissedVisitActivity::class.java, started).setup()
        idle()
        return screen to screen.get()
    }

    /** The intro's enrol button opens the programme's opt-in. */
    private fun openTheOptIn(activity: LogMissedVisitActivity, intro: FragmentMissedLogVisitIntroBinding): FragmentLoyaltySplashInterrupterBinding {
        // Assumes the intro is showing for a customer outside the programme, so btnBottom is the
        // enrol button.
        intro.btnBottom.performClick()
        idle()
        // After one idle, the opt-in must be the newest fragment; the cast throws if something
        // else is on top.
        val optIn = activity.supportFragmentManager.fragments.last() as LoyaltySplashInterrupterFragment
        // executePendingBindings writes the bound values into the views now, so texts read right
        // after this call are current.
        return DataBindingUtil.getBinding<FragmentLoyaltySplashInterrupterBinding>(optIn.view!!)!!.also { it.executePendingBindings() }
    }

    /** The intro's binding, while the intro is the screen shown. */
    private fun member(activity: LogMissedVisitActivity) = activity.supportFragmentManager.fragments.last()
        .takeIf { it is MissedLogVisitIntroFragment }?.view?.let { DataBindingUtil.getBinding<FragmentMissedLogVisitIntroBinding>(it) }

    /**
     * Advances the paused main looper by 20 ms of virtual time, running what was posted or delayed
     * up to then. The wait loops pair it with a real 20 ms sleep for work on other threads.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
}

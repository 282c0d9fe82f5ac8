/*
 * Robolectric tests for the account screen, run against the SDK test backend. Each test gets a
 * fresh account from openSignedIn, which registers the address, signs in through the log-in tab
 * and opens AccountActivity. The test then drives the views and uses waitUntil to poll until the
 * screen, the cached profile or the profile read back from the backend shows the result. Tests
 * share the configuration map reached through config and ui, the SDK session and the cached user
 * data, and signedOut resets all of these after every test.
 */
package com.ralnotra.account.activity

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import com.ralnotra.account.R
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.homedashboard.activity.LegalRoadBlockActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcduikit.widget.McDEditText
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The account screen of a customer signed in from the log-in tab: signing out, changing the password, the zip code, the privacy request and choices, and the e-mail offers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class AccountActivityTest {

    companion object {
        /**
         * Reads SdkTestBackend.server once, before any test in the class runs; the value is
         * discarded, so only the access itself counts.
         */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** Signed out again, as the other tests find the app. */
    @After
    fun signedOut() {
        // Undoes the four configuration entries that savesTheProfilingObjection writes. Removing a
        // key that is absent changes nothing, so this cleanup runs the same after every test.
        ui.remove("gdprOptInFeatureEnabled")
        config.remove("GDPR")
        config.remove("optInBuilderImplementation")
        config.remove("optInViewModelBuilderImplementation")
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // and the app forgets the sign-in, as its sign-out does (else a later guest is served as a returning customer)
        ClearCache.removeUserData(true)
        DataSourceHelper.getLocalCacheManagerDataSource().remove("logoutflow")
    }

    /** Signed out, the home opens again, without the legal road block: nothing changed since it was met. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun signsOut() {
        val screen = openSignedIn("ivy.signout@example.test")
        ReadableViews.tap(screen.findViewById(R.id.account_sign_out))
        var toHome: Intent? = null
        // Each nextStartedActivity call takes one intent off the queue, and waitUntil evaluates
        // the condition again after its loop. The elvis keeps the first home intent found, so
        // later calls that return null or another activity cannot clear it.
        waitUntil { toHome = toHome ?: shadowOf(screen).nextStartedActivity?.takeIf { it.component?.className == HomeDashboardActivity::class.java.name }; toHome != null }
        // The app's helper and the SDK request must both report that the customer is signed out.
        assertFalse(AccountHelper.isUserLoggedIn() || BaseAccountManager.createRequest().isLoggedIn)
        val home = Robolectric.buildActivity(HomeDashboardActivity::class.java, toHome).setup().get()
        // Lets the home screen's posted start-up work run before its started intents are checked.
        shadowOf(Looper.getMainLooper()).idle()
        // generateSequence keeps taking intents until the queue returns null, which drains every
        // activity the home started; none of them may be the road block.
        assertTrue(generateSequence { shadowOf(home).nextStartedActivity }.none { it.component?.className == LegalRoadBlockActivity::class.java.name })
    }

    /** The zip code page gives its close icon no click of its own: a tap on it returns to the account screen, as Back does. */
    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theZipCodePagesCloseIconReturnsToTheAccountScreen() {
        val screen = openSignedIn("ivy.zipclose@example.test")
        ReadableViews.tap(screen.findViewById(R.id.account_change_zip_code))
        assertTrue(screen.findViewById<View>(R.id.zipcode_field).isShown)
        ReadableViews.tap(screen.toolBarBackBtn)
        // After the tap the zip code page has left the view hierarchy, so the lookup returns null
        // instead of a hidden view.
        assertEquals(null, screen.findViewById<View>(R.id.zipcode_field))
        ReadableViews.assertReadable(screen.findViewById(R.id.account_email), screen.findViewById(R.id.account_change_zip_code))
        assertEquals("ivy.zipclose@example.test", screen.findViewById<TextView>(R.id.account_email).text.toString())
    }

    @Test
    fun changesThePassword() {
        val email = "ivy.password@example.test"
        val screen = openSignedIn(email)
        screen.findViewById<View>(R.id.account_change_password).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<McDEditText>(R.id.current_password).setText("secret1")
        screen.findViewById<McDEditText>(R.id.mcd_password_id).setText("secret2")
        screen.findViewById<McDEditText>(R.id.confirm_password).setText("secret2")
        screen.findViewById<View>(R.id.save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil { screen.findViewById<TextView>(R.id.notification_title)?.text?.toString() == screen.getString(R.string.password_change_successful) }
        // the backend takes the new password
        BaseAccountManager.createRequest().login(LoginInfo().apply { userName = email; password = "secret2" }).blockingGet()
    }

    @Test
    fun changesTheZipCode() {
        val screen = openSignedIn("ivy.zip@example.test")
        screen.findViewById<View>(R.id.account_change_zip_code).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val zip = screen.findViewById<McDEditText>(R.id.zipcode_field)
        // a zip code that is not five digits is refused with its message
        zip.setText("6000")
        val error = screen.findViewById<LinearLayout>(R.id.error_zip_code)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(screen.getString(R.string.registration_label_invalid_zip_code), (error.getChildAt(0) as TextView).text.toString())
        zip.setText("60602")
        screen.findViewById<View>(R.id.save).performClick()
        waitUntil { screen.findViewById<TextView>(R.id.notification_title)?.text?.toString() == screen.getString(R.string.zipcode_change_successful) }
        // The profile is read back from the backend, not from the screen; the zip code sits in the
        // first address's first detail.
        val profile = BaseAccountManager.createRequest().getCustomerProfile(null).blockingGet()
        assertEquals("60602", profile.address[0].details[0].addressLineDetail.zipCode)
    }

    @Test
    fun opensThePrivacyRequestPage() {
        val screen = openSignedIn("ivy.privacy@example.test")
        screen.findViewById<View>(R.id.account_privacy).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The ids are mapped to views and spread into the vararg.
        ReadableViews.assertReadable(*listOf(R.id.header, R.id.privacy_sub_header, R.id.visit_right_center_tv, R.id.submit_request_ll)
                .map { screen.findViewById<View>(it) }.toTypedArray())
        screen.findViewById<View>(R.id.submit_request_ll).performClick()
        // the request page opens on the market's address (a page the app carries)
        waitUntil { (screen.supportFragmentManager.findFragmentByTag("PRIVACY_FRAGMENT") as? McDWebFragment)?.arguments?.getString("URL") ==
            "file:///android_asset/legal/privacy_request.html" }
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)   // the words laid out as drawn, for the finger on the linked ones
    fun opensThePrivacyStatementAndTheCaliforniaNotice() {
        val screen = openSignedIn("ivy.notice@example.test")
        ReadableViews.tap(screen.findViewById(R.id.account_privacy))
        // a US market: the California notice's line under the privacy statement's, each opening its page
        ReadableViews.tap(screen.findViewById(R.id.california_notice_policy_link))
        waitUntil { page(screen) == "file:///android_asset/legal/california.html" }
        screen.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // a finger on the statement's linked words
        val line = screen.findViewById<TextView>(R.id.privacy_settings_link_description)
        // single() throws unless exactly one clickable span exists. Start plus one aims at the
        // left edge of the link's second character, which is inside the span. For a span starting
        // at offset 40, x is taken at offset 41.
        val words = (line.text as Spanned).let { it.getSpanStart(it.getSpans(0, it.length, ClickableSpan::class.java).single()) + 1 }
        val at = IntArray(2).also { line.getLocationInWindow(it) }
        val x = at[0] + line.totalPaddingLeft + line.layout.getPrimaryHorizontal(words)
        // Two pixels above the baseline puts the touch on the glyphs of the line that holds that
        // offset, not on the gap below it.
        val y = at[1] + line.totalPaddingTop + line.layout.getLineBaseline(line.layout.getLineForOffset(words)) - 2f
        // A down and an up at the same point, dispatched from the root view, so the touch takes
        // the normal dispatch path to the line.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { line.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, x, y, 0)) }
        waitUntil { page(screen) == "file:///android_asset/legal/privacy.html" }
    }

    /**
     * The URL argument of the fragment tagged PRIVACY_FRAGMENT, or null while no such fragment or
     * argument exists.
     */
    private fun page(screen: AccountActivity) = screen.supportFragmentManager.findFragmentByTag("PRIVACY_FRAGMENT")?.arguments?.getString("URL")

    @Test
    fun savesTheEmailOffersChoice() {
        // signed up without the marketing e-mails (subscription 10)
        val screen = openSignedIn("ivy.offers@example.test", mapOf("10" to false))
        screen.findViewById<View>(R.id.account_communication).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.email_preference).performClick()
        // the switches are set from the customer's profile
        waitUntil { screen.findViewById<View>(R.id.parent_limited_offers)?.contentDescription != null }
        val offers = screen.findViewById<SwitchCompat>(R.id.limited_offers)
        // Off, because the account signed up with subscription 10 set to false.
        assertFalse(offers.isChecked)
        offers.performClick()
        screen.onBackPressed()
        // leaving the screen saves the choice
        waitUntil {
            // Polls the backend's profile on every attempt until subscription 10 reads "Y".
            BaseAccountManager.createRequest().getCustomerProfile(null, true).blockingGet()
                    .subscriptions.firstOrNull { it.subscriptionId == "10" }?.optInStatus == "Y"
        }
    }

    @Test
    fun savesTheEmailMarketingChoiceOfACustomerWhoHasNone() {
        // signed up with no subscriptions at all
        val screen = openSignedIn("ivy.nosubscription@example.test")
        screen.findViewById<View>(R.id.account_communication).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<View>(R.id.email_preference).performClick()
        waitUntil { screen.findViewById<View>(R.id.parent_limited_offers)?.contentDescription != null }
        // Advances the looper clock by 100 ms so delayed posts run before the readability check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        ReadableViews.assertReadable(*listOf(R.id.email_heading, R.id.limited_offers, R.id.punch_card_offers, R.id.everyday_offers)
                .map { screen.findViewById<View>(it) }.toTypedArray())
        // This customer had no subscription 10, so the switch starts off and the click turns it
        // on.
        screen.findViewById<SwitchCompat>(R.id.limited_offers).performClick()
        screen.onBackPressed()
        // the e-mail marketing subscription (10) is added to the profile with the choice
        waitUntil {
            BaseAccountManager.createRequest().getCustomerProfile(null, true).blockingGet()
                    .subscriptions.firstOrNull { it.subscriptionId == "10" }?.optInStatus == "Y"
        }
    }

    @Test
    fun changesTheEmail() {
        val screen = openSignedIn("ivy.oldmail@example.test")
        screen.findViewById<View>(R.id.account_change_email).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        screen.findViewById<McDEditText>(R.id.email_field).setText("ivy.newmail@example.test")
        screen.findViewById<View>(R.id.save).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // back on the account screen, which shows the new address, as the kept profile holds it
        waitUntil { screen.findViewById<TextView>(R.id.account_email)?.text?.toString() == "ivy.newmail@example.test" }
        waitUntil { AccountHelper.getCachedCustomerProfile()?.email?.firstOrNull()?.emailAddress == "ivy.newmail@example.test" }
        // and the new address signs in
        BaseAccountManager.createRequest().login(LoginInfo().apply { userName = "ivy.newmail@example.test"; password = "secret1" }).blockingGet()
    }

    @Test
    fun savesTheProfilingObjection() {
        // a market with the privacy opt-ins: the objection switch stands for subscription 21
        config["GDPR"] = mutableMapOf<String, Any?>("enabled" to true)
        ui["gdprOptInFeatureEnabled"] = true
        config["optInBuilderImplementation"] = "com.ralnotra.app.subscriptions.builder.UKSubscriptionBuilder"
        config["optInViewModelBuilderImplementation"] = "com.ralnotra.app.subscriptions.builder.UKSubscriptionViewModelBuilder"
        // 21 is the objection switch and starts off. 23 and 26 are set on, as the market's other
        // opt-ins.
        val screen = openSignedIn("ivy.profiling@example.test", mapOf("21" to false, "23" to true, "26" to true))
        screen.findViewById<View>(R.id.account_privacy).performClick()
        // Waits until the privacy screen shows the market's profiling layout.
        waitUntil { screen.findViewById<View>(R.id.profile_market_layout)?.visibility == View.VISIBLE }
        // the screen's words stand one below the other
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        val words = listOf(R.id.header, R.id.privacy_settings_link_description, R.id.object_to_profile_title,
                R.id.visit_right_center_tv, R.id.submit_request_ll).map { screen.findViewById<View>(it) }
        // Each view is a TextView or a LinearLayout whose first child is one; any other shape
        // makes the cast throw. No text may be blank.
        words.forEach { assertFalse(((it as? TextView ?: (it as LinearLayout).getChildAt(0)) as TextView).text.isBlank()) }
        // Each view's vertical extent in window coordinates, top inclusive and bottom exclusive. A
        // view at top 300 with height 48 gives 300 until 348, whose last row is 347.
        val spans = words.map { view -> IntArray(2).also { view.getLocationInWindow(it) }[1].let { it until it + view.height } }
        // For each neighbouring pair, the upper view has a non-zero height and ends above the
        // lower one's top. This proves order and no overlap: 347 < 348 passes, while a lower top
        // of 340 fails.
        spans.zipWithNext().forEach { (above, below) -> assertTrue("$above over $below", !above.isEmpty() && above.last < below.first) }
        val objection = screen.findViewById<SwitchCompat>(R.id.object_profile_marketing)
        assertFalse(objection.isChecked)
        objection.performClick()
        screen.onBackPressed()
        // leaving the screen saves the choice
        waitUntil {
            BaseAccountManager.createRequest().getCustomerProfile(null, true).blockingGet()
                    .subscriptions.firstOrNull { it.subscriptionId == "21" }?.optInStatus == "Y"
        }
    }

    @Suppress("UNCHECKED_CAST")
    private val config get() = AppConfigurationManager.getConfiguration().getConfigurationMap() as MutableMap<String, Any?>

    @Suppress("UNCHECKED_CAST")
    private val ui get() = AppConfigurationManager.getConfiguration().getConfigurationMap()["user_interface"] as MutableMap<String, Any?>

    /** Registers the address (password "secret1", the sign-up's opt-ins), signs in from the log-in tab and opens the account screen. */
    private fun openSignedIn(email: String, optIns: Map<String, Boolean> = emptyMap()): AccountActivity {
        // Starts the SDK for this test, then clears any session before registering.
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            this.email = email; password = "secret1"; firstName = "Ivy"; lastName = "Hill"; zipCode = "60001"
            // Writes the given opt-ins into the registration. With the default empty map, the
            // account is expected to sign up with no subscriptions.
            SubscriptionHelper.updateCustomerSubscriptions(this, optIns)
        }).blockingGet()
        val app = RuntimeEnvironment.getApplication()
        // LAUNCH_LOGIN opens the tab activity on the log-in tab.
        val login = Robolectric.buildActivity(LoginRegistrationTabActivity::class.java,
                Intent(app, LoginRegistrationTabActivity::class.java).putExtra("LAUNCH_LOGIN", true)).setup().get()
        // Waits for the log-in form, which appears after the activity is set up.
        waitUntil { login.findViewById<View>(R.id.login_button) != null }
        login.findViewById<McDEditText>(R.id.login_user_name).setText(email)
        login.findViewById<McDEditText>(R.id.login_password).setText("secret1")
        login.findViewById<View>(R.id.login_button).performClick()
        // Sign-in has finished once the cached customer profile holds this address.
        waitUntil { AccountHelper.getCachedCustomerProfile()?.email?.firstOrNull()?.emailAddress == email }
        // The account screen is built only after sign-in, so it can read the cached profile.
        val screen = Robolectric.buildActivity(AccountActivity::class.java, Intent(app, AccountActivity::class.java)).setup().get()
        // The screen is ready once its e-mail line shows the signed-in address.
        waitUntil { screen.findViewById<TextView>(R.id.account_email)?.text?.toString() == email }
        return screen
    }

    private fun waitUntil(condition: () -> Boolean) {
        // The deadline is 10 seconds of wall-clock time, not looper time.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            // Sleeps 20 ms for background work, then idles the main looper so the results it
            // posted reach the views.
            shadowOf(Looper.getMainLooper()).idle()
        }
        // Checks the condition once more after the loop, so the test fails at the deadline.
        // Conditions therefore run at least twice and must tolerate repeated calls.
        assertEquals(true, condition())
    }
}

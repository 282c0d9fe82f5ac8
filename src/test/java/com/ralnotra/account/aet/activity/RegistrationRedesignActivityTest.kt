/*
 * Tests the registration experiment's screens by forcing an Optimizely variation through
 * OPtimizelyHelper, launching the "REGISTRATION_LANDING" route from a bare activity and building
 * whatever activity that route starts. Interaction goes through touch events dispatched to the
 * window at a view's centre, and views are found by their visible text among the shown views under
 * the navigation host, so a test reads the screen as a user would. The main looper only moves when
 * idled, so every helper that changes the screen idles it and waitUntil polls for backend and
 * navigation results. Accounts made by register live on the SDK backend; session, cache and
 * experiment are reset after each test.
 */
package com.ralnotra.account.aet.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.textfield.TextInputLayout
import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.ClearCache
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
import java.io.File
import java.io.FileOutputStream

/** The registration experiment's screens, opened by the REGISTRATION_LANDING route when the experiment hands a variation. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class, qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegistrationRedesignActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** Signed out, out of the experiment, as the other tests find the app. */
    @After
    fun signedOut() {
        // Passing null clears any forced variation, the state in which the route opens the sign-in
        // tabs.
        OPtimizelyHelper.getInstance().initialize(null)
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        ClearCache.removeUserData(true)
        // The cached "email" key is removed on top of the user data ClearCache drops.
        DataSourceHelper.getLocalCacheManagerDataSource().remove("email")
    }

    @Test
    fun eachVariationOpensOnItsSignUpScreen() {
        val wizard = open("wizard")
        // Writes a PNG of each variation's first screen under target/; nothing asserts on the
        // image.
        save(wizard, "wizard")
        assertTrue(shown(wizard, wizard.getString(R.string.common_next)).isShown)
        val form = open("form")
        save(form, "form")
        assertTrue(shown(form, form.getString(R.string.sign_up)).isShown)
        // the disclaimer's words run on into the linked terms, a space between them
        assertTrue(texts(form).any { it.startsWith("By signing up you agree to the Terms and Conditions") })
        // the social row names its channel, as on the log-in screen, in words of its own
        assertTrue(shown(form, form.getString(R.string.social_sign_up)).isShown)
        // Switches the form to log-in; the password field being shown is the sign that the log-in
        // screen is up.
        tap(form, form.findViewById(R.id.registration_log_in_link))
        waitUntil { form.findViewById<View>(R.id.password_input_layout)?.isShown == true }
        assertTrue(shown(form, form.getString(R.string.social_log_in)).isShown)
        // The disclaimer's wording differs between the two screens, "By signing up" on sign-up and
        // "By continuing" on log-in.
        assertTrue(texts(form).any { it.startsWith("By continuing, you agree to the Terms and Conditions") })
    }

    @Test
    fun withoutAVariationTheRouteOpensTheSignInTabs() {
        // Repeats what the After hook does, so this test does not depend on running after another
        // one.
        OPtimizelyHelper.getInstance().initialize(null)
        // component!! fails the test if the route started an intent with no explicit component.
        assertEquals(LoginRegistrationTabActivity::class.java.name, route().component!!.className)
    }

    @Test
    fun signsInWithThePasswordAndRefusesAWrongOne() {
        // The account exists at the backend before the screen opens, and register clears its
        // session so the screen starts signed out.
        register("ada.redesign@example.test")
        val screen = open("form")
        tap(screen, screen.findViewById(R.id.registration_log_in_link))
        logIn(screen, "ada.redesign@example.test", "wrong12")
        // A wrong password must show the notification with that error string and leave the user
        // signed out; the same screen then accepts "secret1", the password register sets.
        waitUntil { screen.findViewById<TextView>(R.id.notification_title)?.text?.toString() == screen.getString(R.string.dcs_error_31640) }
        assertFalse(AccountHelper.isUserLoggedIn())
        logIn(screen, "ada.redesign@example.test", "secret1")
        waitUntil { AccountHelper.isUserLoggedIn() }
    }

    @Test
    fun registersThroughTheWizardsSteps() {
        val screen = open("wizard")
        // An incomplete address: the Next tap must keep the wizard on the e-mail step and show the
        // invalid-email message.
        type(screen, R.id.email_input_layout_registration, "nina.wizard@")
        tap(screen, shown(screen, screen.getString(R.string.common_next)))
        // refused under the field with its message
        assertTrue(shown(screen, screen.getString(R.string.invalid_email_message_ios)).isShown)
        type(screen, R.id.email_input_layout_registration, "nina.wizard@example.test")
        tap(screen, shown(screen, screen.getString(R.string.common_next)))
        // The zip code field showing marks the name step, since the market's config here shows
        // that field.
        waitUntil { screen.findViewById<View>(R.id.zipcode_input_layout)?.isShown == true }
        type(screen, R.id.first_name_input_layout, "Nina")
        type(screen, R.id.last_name_input_layout, "Wild")
        type(screen, R.id.zipcode_input_layout, "60601")
        tap(screen, shown(screen, screen.getString(R.string.common_next)))
        waitUntil { screen.findViewById<View>(R.id.password_input_layout)?.isShown == true }
        // a tap on the field lists the rules under their heading, each ticked once the typed password meets it
        tap(screen, screen.findViewById<TextInputLayout>(R.id.password_input_layout).editText!!)
        assertTrue(shown(screen, screen.getString(R.string.mandatory_registration_password)).isShown)
        assertTrue(shown(screen, screen.getString(R.string.password_rule_min_length)).isShown)
        // With "secr" no tick view is in the hierarchy at all, so findViewById returns null; with
        // "secret1" the tick is present and shown.
        type(screen, R.id.password_input_layout, "secr")
        assertEquals(null, screen.findViewById<View>(R.id.imv_tick))
        type(screen, R.id.password_input_layout, "secret1")
        assertTrue(screen.findViewById<View>(R.id.imv_tick).isShown)
        tap(screen, shown(screen, screen.getString(R.string.sign_up)))
        // held at the stand-in until the mailed link activates it; the screen asks to check the mail
        waitUntil { SdkTestBackend.server.mailTo("nina.wizard@example.test").any { it.startsWith("Activate your account") } }
        // Both the check-email title and the body formatted with the address must be among the
        // shown texts.
        waitUntil { texts(screen).contains(screen.getString(R.string.registration_check_email_title)) }
        assertTrue(texts(screen).contains(screen.getString(R.string.registration_check_email_android, "nina.wizard@example.test")))
    }

    @Test
    fun aMarketWithoutTheZipCodeFieldGetsPastTheNameStep() {
        // Sets the zip code field's show to false; the finally block puts back the shown version
        // so later tests still meet the zip step.
        AppConfigurationManager.getConfiguration().setConfiguration(registrationFields(false))
        try {
            val screen = open("wizard")
            type(screen, R.id.email_input_layout_registration, "zoe.nozip@example.test")
            tap(screen, shown(screen, screen.getString(R.string.common_next)))
            waitUntil { screen.findViewById<View>(R.id.first_name_input_layout)?.isShown == true }
            type(screen, R.id.first_name_input_layout, "Zoe")
            type(screen, R.id.last_name_input_layout, "Zane")
            tap(screen, shown(screen, screen.getString(R.string.common_next)))
            waitUntil { screen.findViewById<View>(R.id.password_input_layout)?.isShown == true }
        } finally {
            AppConfigurationManager.getConfiguration().setConfiguration(registrationFields(true))
        }
    }

    /** The market's registration fields, its zip code field shown or not. */
    private fun registrationFields(zipShown: Boolean) = """{"user_interface_build": {"registration": {"fields": [
        {"name": "phoneNumber", "show": false, "required": false, "maxLength": 10, "allowCharacters": false},
        {"name": "zipCode", "show": $zipShown, "required": true, "maxLength": 5, "allowCharacters": false, "validationRule": "^[0-9]{5}$"}]}}}"""

    @Test
    fun theMailedResetCodeSetsANewPassword() {
        register("rosa.redesign@example.test")
        val screen = open("form")
        tap(screen, screen.findViewById(R.id.registration_log_in_link))
        type(screen, R.id.email_input_layout_registration, "rosa.redesign@example.test")
        tap(screen, shown(screen, screen.getString(R.string.registration_forgot_password_link)))
        tap(screen, shown(screen, screen.getString(R.string.acs_reset_password_button)))
        waitUntil { screen.findViewById<View>(R.id.verification_code_input_layout)?.isShown == true }
        // The newest mail to the address is taken, and substringAfterLast(' ') keeps the text
        // after its final space as the code.
        val code = SdkTestBackend.server.mailTo("rosa.redesign@example.test").last().substringAfterLast(' ')
        type(screen, R.id.verification_code_input_layout, code)
        type(screen, R.id.password_input_layout, "secret2")
        type(screen, R.id.confirm_password_input_layout, "secret2")
        tap(screen, shown(screen, screen.getString(R.string.s14_save)))
        // back on the log-in screen, where the new password signs in
        waitUntil { screen.findViewById<View>(R.id.verification_code_input_layout) == null }
        logIn(screen, "rosa.redesign@example.test", "secret2")
        waitUntil { AccountHelper.isUserLoggedIn() }
    }

    /** The route as the account row calls it, from the screen under it; the screen it starts. */
    private fun route(): Intent {
        // Each route call starts the SDK and clears the session, so the route is always taken
        // signed out.
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // A plain Activity stands under the route; the intent it would start is read from its
        // shadow, not run.
        val from = Robolectric.buildActivity(Activity::class.java).setup().get()
        DataSourceHelper.getAccountProfileInteractor().launch("REGISTRATION_LANDING", Intent(), from, -1, false)
        return shadowOf(from).nextStartedActivity
    }

    /** The experiment hands [variation]; the route's screen, started. */
    private fun open(variation: String): RegistrationRedesignActivity {
        // The variation is handed under the "registration_redesign" key; the assertion below fails
        // the test if the route does not then land on RegistrationRedesignActivity.
        OPtimizelyHelper.getInstance().initialize(mapOf("registration_redesign" to variation))
        val next = route()
        assertEquals(RegistrationRedesignActivity::class.java.name, next.component!!.className)
        val screen = Robolectric.buildActivity(RegistrationRedesignActivity::class.java, next).setup().get()
        // Idling lets the first screen settle before callers search its views.
        idle()
        return screen
    }

    private fun register(email: String) {
        SdkTestBackend.startSdk()
        // Registers straight through the SDK with password "secret1", the password the log-in
        // tests type.
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            this.email = email; password = "secret1"; firstName = "Ada"; lastName = "Byron"; zipCode = "60001"
        }).blockingGet()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    private fun logIn(screen: Activity, email: String, password: String) {
        // Waits for the password field, so callers can log in right after navigating.
        waitUntil { screen.findViewById<View>(R.id.password_input_layout)?.isShown == true }
        type(screen, R.id.email_input_layout_registration, email)
        type(screen, R.id.password_input_layout, password)
        // the button, not the screen's title of the same words
        tap(screen, shownViews(screen).last { it is TextView && it.isClickable && it.text.toString() == screen.getString(R.string.registration_log_in) })
    }

    private fun type(screen: Activity, layout: Int, text: String) {
        // setText replaces the whole text, so typing into a field again overwrites it, as the
        // password rule steps rely on.
        screen.findViewById<TextInputLayout>(layout).editText!!.setText(text)
        idle()
    }

    /** The text view the user reads [words] on, in the screen under the links. */
    private fun shown(screen: Activity, words: String): TextView =
        shownViews(screen).filterIsInstance<TextView>().last { it.text.toString() == words }

    private fun texts(screen: Activity) = shownViews(screen).filterIsInstance<TextView>().map { it.text.toString() }

    private fun shownViews(screen: Activity): List<View> {
        // Depth-first walk: each view comes before its children, taken in child order, so last in
        // shown picks the latest match in drawing order.
        fun all(view: View): List<View> = listOf(view) + ((view as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it)) } } ?: emptyList())
        // Only views shown with a non-zero size count, so hidden or unlaid views with the same
        // words are skipped; the walk starts at the nav host, so views outside it are never found.
        return all(screen.findViewById(R.id.registration_nav_host)).filter { it.isShown && it.width > 0 && it.height > 0 }
    }

    /** A finger's tap at the centre of the view. */
    private fun tap(screen: Activity, view: View) {
        // getLocationInWindow gives the top-left corner in window coordinates; adding half the
        // size gives the centre, e.g. a 200 by 48 view at (80, 600) is tapped at (180, 624).
        val at = IntArray(2).also { view.getLocationInWindow(it) }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            // A down then an up at the same point, both with time 0, reach the view as a click
            // through the normal touch dispatch.
            screen.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
        idle()
    }

    private fun save(screen: Activity, name: String) {
        val view = screen.window.decorView
        // The bitmap takes the decor view's laid-out size, set by the class's w360dp-h740dp
        // qualifiers; native graphics mode makes draw produce real pixels.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory; FileOutputStream throws if target/ does
        // not exist there.
        FileOutputStream(File("target/redesign-$name.png")).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun waitUntil(condition: () -> Boolean) {
        // A 10 second deadline with 20 ms sleeps between looper idles.
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            idle()
        }
        // The condition is checked once more after the loop, so a timeout fails the test instead
        // of returning quietly.
        assertEquals(true, condition())
    }
}

/*
 * Drives the log-in tab and the sign-up form under Robolectric against the SdkTestBackend server.
 * Each test first prepares the account state through the SDK, then builds the activity from an
 * Intent carrying the extras the screen reads. It types into the McDEditText fields, clicks, and
 * polls with waitUntil until the screen or the account state shows the result. open and
 * openSignUpForm start the SDK and clear any session before building a screen, so they come before
 * fill or fillSignUp in a test. Session and cached user data outlive a test, so signedOut clears
 * both after every one.
 */
package com.ralnotra.account.activity

import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.ralnotra.account.R
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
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

/** Signing in from the log-in tab (with a sign-up's activation code), and signing up from the sign-up tab's e-mail row. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class LoginRegistrationTabActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            // The expression is evaluated only to bring the server up once, before any test of the
            // class builds an activity.
            SdkTestBackend.server
        }
    }

    /** Signed out again, as the other tests find the app. */
    @After
    fun signedOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // The session goes first and the cached user data second, so a profile cached by one
        // sign-in is not seen by the next test's waitUntil.
        ClearCache.removeUserData(true)
    }

    @Test
    fun signsInWithThePassword() {
        val screen = open("alan.login@example.test")
        fill(screen, "alan.login@example.test", "secret1")
        // This waits on the cached profile's first e-mail rather than on the logged-in flag, so
        // the assertions below run only once the profile for this very address is cached.
        waitUntil { AccountHelper.getCachedCustomerProfile()?.email?.firstOrNull()?.emailAddress == "alan.login@example.test" }
        assertEquals(true, AccountHelper.isUserLoggedIn())
        // remembered: the next start signs in with the kept password
        assertEquals("secret1", DataSourceHelper.getAccountProfileInteractor().loginPassword)
    }

    @Test
    fun refusesAMalformedAddress() {
        val screen = open("grace.malformed@example.test")
        val name = screen.findViewById<McDEditText>(R.id.login_user_name)
        name.setText("grace.malformed@")
        screen.findViewById<McDEditText>(R.id.login_password).setText("secret1")
        // The field's focus listener is called directly with hasFocus false, which imitates
        // leaving the field. That is the moment the address is expected to be checked.
        name.onFocusChangeListener.onFocusChange(name, false)
        val error = screen.findViewById<LinearLayout>(R.id.login_user_name_error)
        assertEquals(View.VISIBLE, error.visibility)
        // The error row's first child holds the message. It is compared with the resource string,
        // so the check follows the resource's wording.
        assertEquals(screen.getString(R.string.invalid_email_message_ios), (error.getChildAt(0) as TextView).text.toString())
        // The address is refused, so the button stays disabled even though a password is filled
        // in.
        assertFalse(screen.findViewById<View>(R.id.login_button).isEnabled)
    }

    @Test
    fun refusesAWrongPassword() {
        val screen = open("grace.wrong@example.test")
        fill(screen, "grace.wrong@example.test", "wrong12")
        // refused with the wrong-credentials message, and no one is signed in
        waitUntil { screen.findViewById<TextView>(R.id.notification_title)?.text?.toString() == screen.getString(R.string.dcs_error_31640) }
        assertFalse(BaseAccountManager.createRequest().isLoggedIn)
    }

    @Test
    fun activatesTheAccountWithTheMailedCode() {
        // the code the sign-up's mail ends with, handed to the log-in tab
        val screen = open("alan.activate@example.test") { SdkTestBackend.server.mailTo(it).last().substringAfterLast("/") }
        fill(screen, "alan.activate@example.test", "secret1")
        waitUntil { AccountHelper.isUserLoggedIn() }
        // A verifiedStatus of "Y" on the first e-mail, read back with a blocking profile request,
        // shows that the backend accepted the code.
        assertEquals("Y", BaseAccountManager.createRequest().getCustomerProfile(null).blockingGet().email[0].verifiedStatus)
    }

    @Test
    fun refusesAWrongActivationCode() {
        // This code cannot match what was mailed, so the test expects the generic error rather
        // than the wrong-credentials one.
        val screen = open("alan.wrongcode@example.test") { "not-the-code" }
        fill(screen, "alan.wrongcode@example.test", "secret1")
        // the stand-in refuses the code: told, and not signed in
        waitUntil { screen.findViewById<TextView>(R.id.notification_title)?.text?.toString() == screen.getString(R.string.error_generic) }
        assertFalse(BaseAccountManager.createRequest().isLoggedIn)
    }

    @Test
    fun signsUpFromTheEmailRow() {
        val form = openSignUpForm()
        fillSignUp(form, "lin.signup@example.test")
        form.findViewById<View>(R.id.register).performClick()
        // registered: the stand-in mails the new account its activation link, and the log-in tab opens for the address
        waitUntil { form.isFinishing }
        assertEquals(true, SdkTestBackend.server.mailTo("lin.signup@example.test").any { it.startsWith("Activate your account") })
        // nextStartedActivity is the intent the form started on finishing, and it carries the
        // address under the "email" extra.
        assertEquals("lin.signup@example.test", shadowOf(form).nextStartedActivity.getStringExtra("email"))
    }

    @Test
    fun signingUpAnAddressThatHasAnAccountSaysSo() {
        // The address is registered through the SDK before the form opens, so the form's own
        // attempt meets an account that already exists.
        SdkTestBackend.startSdk()
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            email = "lin.taken@example.test"; password = "secret1"; firstName = "Lin"; lastName = "Chen"; zipCode = "60601"
        }).blockingGet()
        val form = openSignUpForm()
        fillSignUp(form, "lin.taken@example.test")
        form.findViewById<View>(R.id.register).performClick()
        // There is no separate assertion here: waitUntil fails the test if the notification title
        // never shows dcs_error_41485.
        waitUntil { form.findViewById<TextView>(R.id.notification_title)?.text?.toString() == form.getString(R.string.dcs_error_41485) }
    }

    @Test
    fun refusesAMalformedAddressOnTheSignUpForm() {
        val form = openSignUpForm()
        fillSignUp(form, "lin.malformed@")
        val email = form.findViewById<McDEditText>(R.id.email_input)
        email.onFocusChangeListener.onFocusChange(email, false)
        val error = form.findViewById<LinearLayout>(R.id.error_email)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(form.getString(R.string.error_registration_invalid_email_ios), (error.getChildAt(0) as TextView).text.toString())
        assertFalse(form.findViewById<View>(R.id.register).isEnabled)
        // the corrected address takes its error away
        email.setText("lin.corrected@example.test")
        email.onFocusChangeListener.onFocusChange(email, false)
        assertEquals(View.GONE, error.visibility)
    }

    @Test
    @Config(qualifiers = "w360dp-h740dp")
    fun theSignUpFormShowsEachChoiceWithItsWords() {
        val form = openSignUpForm()
        // This scrolls until the subscribe row's top reaches the scroll view's top. The looper is
        // then idled so the layout settles before the views are checked.
        form.findViewById<ScrollView>(R.id.scroll_view).scrollTo(0, form.findViewById<View>(R.id.subscribe).top)
        shadowOf(Looper.getMainLooper()).idle()
        // a US market: the California notice's line stands in for the "and" between the links
        ReadableViews.assertReadable(*listOf(R.id.subscribe, R.id.terms_conditions_checkbox_text_new, R.id.terms_conditions_link_new,
                R.id.privacy_policy_link_new, R.id.california_privacy_notice_link).map { form.findViewById<View>(it) }.toTypedArray())
    }

    /** The sign-up tab's e-mail row: the registration screen it opens. */
    private fun openSignUpForm(): RegistrationActivity {
        // The SDK is started and any session cleared, then the tab opens with REGISTER_ACCOUNT,
        // which shows the sign-up tab.
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        val app = RuntimeEnvironment.getApplication()
        val tab = Robolectric.buildActivity(LoginRegistrationTabActivity::class.java,
                Intent(app, LoginRegistrationTabActivity::class.java).putExtra("REGISTER_ACCOUNT", true)).setup().get()
        waitUntil { tab.findViewById<View>(R.id.txt_signup_email)?.isShown == true }
        // the e-mail choice: its words, in a row a finger can hit, taken by a tap on the words
        val choice = tab.findViewById<TextView>(R.id.txt_signup_email)
        ReadableViews.assertReadable(choice)
        // This checks for a 48 dp touch target converted to pixels. For example, at density 2.0
        // the row must be at least 96 px tall.
        assertTrue(tab.findViewById<View>(R.id.ll_signup_email).height >= 48 * tab.resources.displayMetrics.density)
        val at = IntArray(2).also { choice.getLocationInWindow(it) }
        // A down and an up event are sent through the decor view at the centre of the words, in
        // window coordinates. The tap therefore reaches the row the way a finger would, not
        // through performClick.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach {
            tab.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, at[0] + choice.width / 2f, at[1] + choice.height / 2f, 0))
        }
        shadowOf(Looper.getMainLooper()).idle()
        // The registration screen is built from the exact intent the tab started, so its extras
        // are the ones the tap produced.
        val form = Robolectric.buildActivity(RegistrationActivity::class.java, shadowOf(tab).nextStartedActivity).setup().get()
        waitUntil { form.findViewById<View>(R.id.email_input)?.isShown == true }
        return form
    }

    /**
     * Only the e-mail varies between tests; the other fields get fixed values. The terms box is
     * ticked with performClick, which toggles it, so the box must start unchecked.
     */
    private fun fillSignUp(form: RegistrationActivity, email: String) {
        form.findViewById<McDEditText>(R.id.email_input).setText(email)
        form.findViewById<McDEditText>(R.id.registration_password).setText("secret1")
        form.findViewById<McDEditText>(R.id.first_name).setText("Lin")
        form.findViewById<McDEditText>(R.id.last_name).setText("Chen")
        form.findViewById<McDEditText>(R.id.zip_code).setText("60601")
        form.findViewById<CheckBox>(R.id.terms_conditions_new).performClick()
    }

    /**
     * Registers the address (password "secret1") and opens the log-in tab, as the account row does for a customer who has
     * signed in before; with the activation code of the sign-up's link, where one is given.
     */
    private fun open(email: String, activationCode: (String) -> String? = { null }): LoginRegistrationTabActivity {
        SdkTestBackend.startSdk()
        // signed out, as the log-in tab finds it (signing out clears the session)
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // The account is registered with "secret1", so a sign-in typing "secret1" matches it and
        // one typing "wrong12" does not.
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            this.email = email; password = "secret1"; firstName = "Alan"; lastName = "Turing"; zipCode = "60001"
        }).blockingGet()
        val app = RuntimeEnvironment.getApplication()
        // LAUNCH_LOGIN opens the log-in side. activationCode is null unless the caller's lambda
        // returns a code, which puts a null extra into the intent.
        val screen = Robolectric.buildActivity(LoginRegistrationTabActivity::class.java,
                Intent(app, LoginRegistrationTabActivity::class.java).putExtra("LAUNCH_LOGIN", true)
                        .putExtra("activationCode", activationCode(email))).setup().get()
        waitUntil { screen.findViewById<View>(R.id.login_button) != null }
        return screen
    }

    /**
     * The click only starts the sign-in; its outcome arrives later, so callers follow this with
     * waitUntil.
     */
    private fun fill(screen: LoginRegistrationTabActivity, email: String, password: String) {
        screen.findViewById<McDEditText>(R.id.login_user_name).setText(email)
        screen.findViewById<McDEditText>(R.id.login_password).setText(password)
        screen.findViewById<View>(R.id.login_button).performClick()
    }

    /**
     * Polls every 20 ms for up to 10 s, idling the main looper each round so posted work runs. The
     * condition is tested before any sleep, so one that is already true returns at once. The final
     * call tests it again and fails the test if it is still false.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}

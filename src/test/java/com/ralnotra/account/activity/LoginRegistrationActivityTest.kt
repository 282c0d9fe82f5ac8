/*
 * Tests password-less sign-up in LoginRegistrationActivity, whose steps are child fragments of the
 * fragment tagged loginRegistrationMainFragment. openEmailStep turns on passwordLessRegistration
 * in the live configuration map and opens the e-mail step. openForm enters an address with no
 * account to reach RegistrationNewFragment, and step finds a resumed child fragment by tag. Market
 * variants are switched on through the configuration and the analytics flag, and @After undoes
 * them. Opt-ins are verified by activating the mailed registration link in DeeplinkLoginActivity
 * and reading the profile's subscriptions.
 */
package com.ralnotra.account.activity

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ralnotra.account.R
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcduikit.widget.McDEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** Signing up by e-mail in the log-in or sign-up sheet (the market's password-less sign-up), and the mailed link that activates it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class LoginRegistrationActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun signedOut() {
        // Every configuration key a test sets is removed, and analytics is turned back on, so
        // market variants do not leak into other tests.
        AppConfigurationManager.getConfiguration().removeKey("user_interface.passwordLessRegistration")
        AppConfigurationManager.getConfiguration().removeKey("user_interface.ccpaForMantaRay")
        AppConfigurationManager.getConfiguration().removeKey("GDPR")
        AppCoreUtils.setAnalyticsFlag(true)
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // signed in by the mailed link: the app forgets it, and the link screen's flag (cleared on its stop) is reset
        ClearCache.removeUserData(true)
        AccountHelper.setIsHideLoginRegistrationOnFallBackLogic(false)
    }

    @Test
    fun signsUpByEmail() {
        val email = "ada.signup@example.test"
        val form = openForm(email)
        type(form, R.id.first_name, "Ada")
        type(form, R.id.last_name, "Lovelace")
        type(form, R.id.zip_code, "60601")
        // Setting isChecked fires the boxes' change listeners, just as a tap would.
        form.requireView().findViewById<CheckBox>(R.id.terms_conditions_new).isChecked = true
        form.requireView().findViewById<CheckBox>(R.id.subscribe).isChecked = true
        form.requireView().findViewById<View>(R.id.register).performClick()
        // the sheet asks to open the mailed link, which the backend has sent
        waitUntil { step("EmailVerificationNewFragment") != null }
        // The activation mail is matched by its opening words.
        assertEquals(true, SdkTestBackend.server.mailTo(email).any { it.startsWith("Activate your account") })
        // the ticked e-mail marketing box is the profile's subscription 10
        assertEquals("Y", optInsAfterTheMailedLink(email)["10"])
    }

    @Test
    fun signsUpWithTheCaliforniaOptIn() {
        val email = "ada.ccpa@example.test"
        // a California market (loyalty and the California notice ship on)
        AppConfigurationManager.getConfiguration().setConfiguration("""{"user_interface": {"ccpaForMantaRay": true}}""")
        val form = openForm(email)
        type(form, R.id.first_name, "Ada")
        type(form, R.id.last_name, "Lovelace")
        type(form, R.id.zip_code, "60601")
        form.requireView().findViewById<CheckBox>(R.id.terms_conditions_new).isChecked = true
        form.requireView().findViewById<View>(R.id.register).performClick()
        // the California opt-in comes before the sign-up is sent; its toggle is the customer's choice
        waitUntil { step("McDToggleCcpaOptInFragment") != null }
        // step returns null until the fragment is resumed, so the !! after the wait cannot fail.
        val optIn = step("McDToggleCcpaOptInFragment")!!.requireView()
        // The toggle is set before register is pressed, so the choice goes out with the sign-up.
        optIn.findViewById<CompoundButton>(R.id.ccpa_opt_component_toggle).isChecked = true
        optIn.findViewById<View>(R.id.register).performClick()
        waitUntil { step("EmailVerificationNewFragment") != null }
        // the profile holds the opt-in (subscription 30)
        assertEquals("Y", optInsAfterTheMailedLink(email)["30"])
    }

    @Test
    fun signsUpWithTheLoyaltyOptIn() {
        val email = "ada.loyalty@example.test"
        // a market under GDPR (loyalty ships on), and a customer who has turned the sharing of their data off
        AppConfigurationManager.getConfiguration().setConfiguration("""{"GDPR": {"enabled": true}}""")
        // Analytics turns back on in @After.
        AppCoreUtils.setAnalyticsFlag(false)
        val form = openForm(email)
        type(form, R.id.first_name, "Ada")
        type(form, R.id.last_name, "Lovelace")
        type(form, R.id.zip_code, "60601")
        form.requireView().findViewById<CheckBox>(R.id.terms_conditions_new).isChecked = true
        form.requireView().findViewById<View>(R.id.register).performClick()
        waitUntil { step("McDToggleLoyaltyOptInFragment") != null }
        val optIn = step("McDToggleLoyaltyOptInFragment")!!.requireView()
        optIn.findViewById<CompoundButton>(R.id.loyalty_opt_component_toggle).isChecked = true
        optIn.findViewById<View>(R.id.register).performClick()
        waitUntil { step("EmailVerificationNewFragment") != null }
        // the profile holds the loyalty opt-in (subscriptions 24 and 25)
        val optIns = optInsAfterTheMailedLink(email)
        // Both ids are compared as one list, so a failure shows both values.
        assertEquals(listOf("Y", "Y"), listOf(optIns["24"], optIns["25"]))
    }

    @Test
    fun refusesAMalformedZipCode() {
        val form = openForm("bob.zip@example.test")
        type(form, R.id.first_name, "Bob")
        type(form, R.id.last_name, "Byte")
        // type returns the field so that its focus listener can be invoked. "606" is refused, as
        // the assertions below expect.
        val zip = type(form, R.id.zip_code, "606")
        zip.onFocusChangeListener.onFocusChange(zip, false)
        // The zip error is looked up inside the form fragment's own view.
        val error = form.requireView().findViewById<LinearLayout>(R.id.error_zip_code)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(form.getString(R.string.registration_error_zipcode), (error.getChildAt(0) as TextView).text.toString())
        // The error must also leave register disabled.
        assertFalse(form.requireView().findViewById<View>(R.id.register).isEnabled)
    }

    @Test
    fun registerOnAFilledFormShowsTheMalformedZipCode() {
        val form = openForm("bob.register@example.test")
        type(form, R.id.first_name, "Bob")
        type(form, R.id.last_name, "Byte")
        type(form, R.id.zip_code, "606")
        form.requireView().findViewById<CheckBox>(R.id.terms_conditions_new).isChecked = true
        // No blur happens here. Pressing register on an otherwise filled form must show the zip
        // error by itself, and the check runs with no looper idle.
        form.requireView().findViewById<View>(R.id.register).performClick()
        assertEquals(View.VISIBLE, form.requireView().findViewById<View>(R.id.error_zip_code).visibility)
    }

    @Test
    fun refusesAnEmptyOrMalformedAddress() {
        val step = openEmailStep()
        val email = step.findViewById<McDEditText>(R.id.email_phone)
        val next = step.findViewById<View>(R.id.save)
        // empty: no way on, and no error yet
        email.setText("")
        // The Enter key-down makes the step validate. Empty text shows no error and keeps next
        // hidden.
        email.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals(View.INVISIBLE, next.visibility)
        assertEquals(View.GONE, step.findViewById<View>(R.id.error_email).visibility)
        // malformed: refused with its message
        email.setText("ada@")
        email.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        assertEquals(View.INVISIBLE, next.visibility)
        assertEquals(View.VISIBLE, step.findViewById<View>(R.id.error_email).visibility)
        // screen is the activity that openEmailStep set, used here only for getString.
        assertEquals(screen.getString(R.string.invalid_email_login_signup), step.findViewById<TextView>(R.id.mcd_error_text).text.toString())
        // A well-formed address makes next visible without Enter, so validity is also checked as
        // the text changes.
        email.setText("ada@example.test")
        assertEquals(View.VISIBLE, next.visibility)
    }

    @Test
    fun activatesByTheMailedLink() {
        val email = "ada.activate@example.test"
        SdkTestBackend.startSdk()
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            this.email = email; firstName = "Ada"; lastName = "Lovelace"; sendMagicLink = true
        }).blockingGet()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // the link of the mail opens the sign-in screen of a sign-up's link
        val link = SdkTestBackend.server.mailTo(email).last().substringAfter(": ")
        val app = RuntimeEnvironment.getApplication()
        // The registrationMagicLink host selects the sign-up branch of the link screen.
        Robolectric.buildActivity(DeeplinkLoginActivity::class.java, Intent(app, DeeplinkLoginActivity::class.java)
                .putExtra("PASSWORDLESS_DEEP_LINK_HOST", "registrationMagicLink").putExtra("magicLinkJWT", link)).setup().get()
        // signed in, the address verified
        waitUntil { BaseAccountManager.createRequest().isLoggedIn }
        // verifiedStatus is read from the first e-mail of a freshly fetched profile.
        assertEquals("Y", BaseAccountManager.createRequest().getCustomerProfile(null).blockingGet().email[0].verifiedStatus)
    }

    /**
     * Assigned in openEmailStep and read by step and refusesAnEmptyOrMalformedAddress.
     * activatesByTheMailedLink never touches it.
     */
    private lateinit var screen: LoginRegistrationActivity

    /** Opens the sheet and continues with e-mail: the address step. */
    private fun openEmailStep(): View {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // The user_interface map is cast and edited in place, so the flag takes effect at once and
        // @After can remove it by key. The cast requires that map to exist already.
        @Suppress("UNCHECKED_CAST")
        (AppConfigurationManager.getConfiguration().getConfigurationMap()["user_interface"] as MutableMap<String, Any?>)["passwordLessRegistration"] = true
        screen = Robolectric.buildActivity(LoginRegistrationActivity::class.java).setup().get()
        // step returns only resumed fragments, so this waits until the main step is on screen, not
        // merely added.
        waitUntil { step("LoginRegistrationMainFragment") != null }
        step("LoginRegistrationMainFragment")!!.requireView().findViewById<View>(R.id.ll_signup_email).performClick()
        waitUntil { step("EmailChildFragment") != null }
        return step("EmailChildFragment")!!.requireView()
    }

    /** Gives the address step an address that has no account: the sign-up form opens. */
    private fun openForm(email: String): Fragment {
        val address = openEmailStep()
        address.findViewById<McDEditText>(R.id.email_phone).setText(email)
        address.findViewById<View>(R.id.save).performClick()
        // Pressing save with an unknown address leads to the sign-up form. openForm waits for that
        // form to be resumed before returning it.
        waitUntil { step("RegistrationNewFragment") != null }
        return step("RegistrationNewFragment")!!
    }

    /** Signs in by the link mailed at the sign-up and reads the opt-ins of the profile. */
    private fun optInsAfterTheMailedLink(email: String): Map<String, String> {
        // The link is the text after the first ": " of the latest mail to the address.
        val link = SdkTestBackend.server.mailTo(email).last().substringAfter(": ")
        val app = RuntimeEnvironment.getApplication()
        Robolectric.buildActivity(DeeplinkLoginActivity::class.java, Intent(app, DeeplinkLoginActivity::class.java)
                .putExtra("PASSWORDLESS_DEEP_LINK_HOST", "registrationMagicLink").putExtra("magicLinkJWT", link)).setup().get()
        waitUntil { BaseAccountManager.createRequest().isLoggedIn }
        // associate keys the statuses by subscriptionId. If an id repeats, the status of the last
        // entry wins.
        return BaseAccountManager.createRequest().getCustomerProfile(null).blockingGet().subscriptions.associate { it.subscriptionId to it.optInStatus }
    }

    /**
     * Looks two levels down: first the main fragment by its fixed tag, then the child by the given
     * tag. takeIf returns null for a child that is not resumed, so waits only succeed on the step
     * actually shown.
     */
    private fun step(tag: String): Fragment? = screen.supportFragmentManager.findFragmentByTag("loginRegistrationMainFragment")
            ?.childFragmentManager?.findFragmentByTag(tag)?.takeIf { it.isResumed }

    /**
     * Sets the text and returns the field, so callers can reach its listeners.
     */
    private fun type(form: Fragment, id: Int, text: String): McDEditText =
            form.requireView().findViewById<McDEditText>(id).apply { setText(text) }

    /**
     * Unlike the other tests, each round uses idleFor to advance the main looper's clock by 100
     * ms, so messages posted with a delay also come due. The deadline is 15 s, followed by a final
     * assertion.
     */
    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 15_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        assertEquals(true, condition())
    }
}

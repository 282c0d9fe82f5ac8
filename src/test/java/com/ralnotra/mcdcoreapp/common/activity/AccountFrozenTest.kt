/*
 * Tests the frozen-account flow under Robolectric against the in-process SdkTestBackend server.
 * Each test registers a customer with the password "secret1", freezes that address on the server,
 * and checks that the app refuses the customer and shows the frozen notice. The first test goes
 * through openSignedIn (register, logIn, wait for the cached profile and the account screen) and
 * then makes a profile request. The second test freezes the account before logging in. Sessions
 * and cached user data live on across tests in the process, so signedOut clears them after each
 * test.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ralnotra.account.R
import com.ralnotra.account.activity.AccountActivity
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcduikit.widget.McDEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The backend freezes a signed-in customer's account: the next request tells them and signs them out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class AccountFrozenTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            // Only reads SdkTestBackend.server, so whatever its first access does happens once,
            // before any test of the class runs.
            SdkTestBackend.server
        }
    }

    /** Signed out again, as the other tests find the app. */
    @After
    fun signedOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // Runs after the session is cleared, so no cached profile from this test is left for the
        // next test's waitUntil checks.
        ClearCache.removeUserData(true)
    }

    @Test
    fun aFrozenAccountIsSignedOut() {
        // Each test uses its own address, so one test's freeze on the shared server cannot reach
        // the other test's registration or sign-in.
        val email = "ivy.frozen@example.test"
        val screen = openSignedIn(email)
        SdkTestBackend.server.freeze(email)
        // the next request of the signed-in customer is refused as frozen
        val profile = runCatching { AccountDataSourceConnector.getInstance().getCustomerProfile(null, true).blockingGet() }
        assertEquals(true, profile.isFailure)
        // The sign-out follows the refused request asynchronously, so the test polls rather than
        // checking once.
        waitUntil { !AccountHelper.isUserLoggedIn() }
        assertEquals(screen.getString(R.string.bases_account_frozen), screen.findViewById<TextView>(R.id.notification_title).text.toString())
        // the sign-in screen opens in its place and tells it again
        val next = generateSequence { shadowOf(screen).nextStartedActivity }.first { it.component?.className == LoginRegistrationTabActivity::class.java.name }
        // Built from the very intent the account screen started, so the sign-in screen gets that
        // intent's extras.
        val login = Robolectric.buildActivity(LoginRegistrationTabActivity::class.java, next).setup().get()
        waitUntil { login.findViewById<TextView>(R.id.notification_title)?.text?.toString() == screen.getString(R.string.bases_account_frozen) }
    }

    @Test
    fun signingInToAFrozenAccountSaysItIsFrozen() {
        val email = "ike.frozen@example.test"
        // The SDK has to be running before register, because registration goes through
        // BaseAccountManager.
        SdkTestBackend.startSdk()
        register(email)
        SdkTestBackend.server.freeze(email)
        val login = logIn(email)
        // Waits for any text first, so the exact message below is compared only after the sign-in
        // reply has been handled.
        waitUntil { login.findViewById<TextView>(R.id.notification_title)?.text?.isNotEmpty() == true }
        assertEquals("Your account has been frozen. Contact customer service for help.",
                login.findViewById<TextView>(R.id.notification_title).text.toString())
        assertEquals(false, AccountHelper.isUserLoggedIn())
    }

    /** Registers the address (password "secret1"), signs in from the log-in tab and opens the account screen. */
    private fun openSignedIn(email: String): AccountActivity {
        SdkTestBackend.startSdk()
        register(email)
        logIn(email)
        // The login is finished once the first cached email equals the address; firstOrNull keeps
        // an empty email list from throwing while polling.
        waitUntil { AccountHelper.getCachedCustomerProfile()?.email?.firstOrNull()?.emailAddress == email }
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(AccountActivity::class.java, Intent(app, AccountActivity::class.java)).setup().get()
        waitUntil { screen.findViewById<TextView>(R.id.account_email)?.text?.toString() == email }
        return screen
    }

    private fun register(email: String) {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            this.email = email; password = "secret1"; firstName = "Ivy"; lastName = "Hill"; zipCode = "60001"
        }).blockingGet()
    }

    /** Signs in with the address from the log-in tab. */
    private fun logIn(email: String): LoginRegistrationTabActivity {
        val app = RuntimeEnvironment.getApplication()
        // The LAUNCH_LOGIN extra asks for the log-in tab, whose fields are filled below.
        val login = Robolectric.buildActivity(LoginRegistrationTabActivity::class.java,
                Intent(app, LoginRegistrationTabActivity::class.java).putExtra("LAUNCH_LOGIN", true)).setup().get()
        waitUntil { login.findViewById<View>(R.id.login_button) != null }
        login.findViewById<McDEditText>(R.id.login_user_name).setText(email)
        login.findViewById<McDEditText>(R.id.login_password).setText("secret1")
        login.findViewById<View>(R.id.login_button).performClick()
        return login
    }

    /**
     * Polls up to 10 s: every pass sleeps 20 ms and runs the queued main-looper tasks, which
     * Robolectric holds until idle is called. The final assert checks the condition once more, so
     * a timeout fails as expected true but was false. For example, a condition that turns true
     * after two idles ends in about 40 ms.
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

/*
 * Drives account deletion and forced sign-out through the real screens, against the backend
 * reached through SdkTestBackend. Each test registers a fresh address, then signs in from the
 * log-in tab through openSignedIn. It then acts on the account screen and polls with waitUntil,
 * which idles the main looper between checks so that posted UI work runs. The @After hook clears
 * the SDK session and the app's user data, so each test starts signed out.
 */
package com.ralnotra.account.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ralnotra.account.R
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.login.LoginInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.sdk.connectors.middleware.request.MWCustomerDeregisterRequest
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
import org.robolectric.shadows.ShadowAlertDialog

/** A signed-in customer deletes the account from the account screen, and a lost profile signs the customer out. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class AccountDeletionTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** Signed out again, as the other tests find the app. */
    @After
    fun signedOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        // The SDK session is cleared first, and then the app-side user data, so that both layers
        // start empty.
        ClearCache.removeUserData(true)
    }

    @Test
    fun deletesTheAccount() {
        val email = "ivy.delete@example.test"
        val screen = openSignedIn(email)
        // The delete request completes asynchronously, so its effects are only checked inside
        // waitUntil.
        screen.findViewById<View>(R.id.account_delete).performClick()
        // the deleted account is signed out with its message
        waitUntil { !AccountHelper.isUserLoggedIn() }
        // The title is compared with the string resource, not with a literal, so the check follows
        // the resource text.
        assertEquals(screen.getString(R.string.bases_account_deleted), screen.findViewById<TextView>(R.id.notification_title).text.toString())
        assertFalse(BaseAccountManager.createRequest().isLoggedIn)
        // and the backend no longer has it: its sign-in is refused
        val signIn = runCatching { BaseAccountManager.createRequest().login(LoginInfo().apply { userName = email; password = "secret1" }).blockingGet() }
        // runCatching captures whatever blockingGet throws when the backend refuses the old
        // credentials. A successful sign-in here would mean the account still exists.
        assertTrue(signIn.isFailure)
    }

    @Test
    fun theMiddlewareDeregistrationSendsThePasswordInItsBodyNotItsUrl() {
        // This test skips openSignedIn, so it starts the SDK itself. Only the request's url and
        // body strings are read.
        SdkTestBackend.startSdk()
        val request = MWCustomerDeregisterRequest("token", "42", "ivy@example.test", "secret1", "moved")
        assertFalse(request.url.contains("secret1"))
        // The body check matches the exact JSON key and value with no spaces between them.
        assertTrue(request.body.contains("\"password\":\"secret1\""))
    }

    @Test
    fun aLostProfileSignsOut() {
        val screen = openSignedIn("ivy.lost@example.test")
        // Posting the notification by its name triggers the profile-lost handling without any
        // backend call.
        NotificationCenter.getInstance().postNotification("MCD_CUSTOMER_PROFILE_LOST")
        waitUntil { !AccountHelper.isUserLoggedIn() }
        // Sign-out and the alert are awaited separately, because each can complete on a different
        // looper pass.
        waitUntil { ShadowAlertDialog.getLatestAlertDialog() != null }
        assertEquals(screen.getString(R.string.social_logged_out_alert_message), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }

    /** Registers the address (password "secret1"), signs in from the log-in tab and opens the account screen. */
    private fun openSignedIn(email: String): AccountActivity {
        // The SDK is started and any session is cleared before registering. blockingGet ensures
        // the account exists before the UI is driven.
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            this.email = email; password = "secret1"; firstName = "Ivy"; lastName = "Hill"; zipCode = "60001"
        }).blockingGet()
        val app = RuntimeEnvironment.getApplication()
        // LAUNCH_LOGIN set to true opens the log-in tab. setup() takes the activity through
        // create, start and resume.
        val login = Robolectric.buildActivity(LoginRegistrationTabActivity::class.java,
                Intent(app, LoginRegistrationTabActivity::class.java).putExtra("LAUNCH_LOGIN", true)).setup().get()
        waitUntil { login.findViewById<View>(R.id.login_button) != null }
        login.findViewById<McDEditText>(R.id.login_user_name).setText(email)
        login.findViewById<McDEditText>(R.id.login_password).setText("secret1")
        login.findViewById<View>(R.id.login_button).performClick()
        // The login finishes asynchronously. It counts as done once the cached profile's first
        // e-mail matches the address.
        waitUntil { AccountHelper.getCachedCustomerProfile()?.email?.firstOrNull()?.emailAddress == email }
        val screen = Robolectric.buildActivity(AccountActivity::class.java, Intent(app, AccountActivity::class.java)).setup().get()
        // The account screen's e-mail text confirms it has loaded the profile before any button is
        // clicked.
        waitUntil { screen.findViewById<TextView>(R.id.account_email)?.text?.toString() == email }
        return screen
    }

    /**
     * Polls for up to 10 s. Each round sleeps 20 ms so that background work can progress, then
     * idles the main looper to run what that work posted. The final assertion evaluates the
     * condition again, so a timeout fails the test: a condition still false after 10 000 ms exits
     * the loop and fails the assertion.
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

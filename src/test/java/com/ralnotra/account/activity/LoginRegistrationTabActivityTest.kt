package com.ralnotra.account.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnotra.account.R
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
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

/** Signing in from the log-in tab. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class LoginRegistrationTabActivityTest {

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
        ClearCache.removeUserData(true)
    }

    @Test
    fun signsInWithThePassword() {
        val screen = open("alan.login@example.test")
        fill(screen, "alan.login@example.test", "secret1")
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
        name.onFocusChangeListener.onFocusChange(name, false)
        val error = screen.findViewById<LinearLayout>(R.id.login_user_name_error)
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(screen.getString(R.string.invalid_email_message_ios), (error.getChildAt(0) as TextView).text.toString())
        assertFalse(screen.findViewById<View>(R.id.login_button).isEnabled)
    }

    @Test
    fun refusesAWrongPassword() {
        val screen = open("grace.wrong@example.test")
        fill(screen, "grace.wrong@example.test", "wrong12")
        // refused: the notification strip tells it, and no one is signed in
        waitUntil { screen.findViewById<TextView>(R.id.notification_title)?.text?.isNotEmpty() == true }
        assertFalse(BaseAccountManager.createRequest().isLoggedIn)
    }

    /** Registers the address (password "secret1") and opens the log-in tab, as the account row does for a customer who has signed in before. */
    private fun open(email: String): LoginRegistrationTabActivity {
        SdkTestBackend.startSdk()
        // signed out, as the log-in tab finds it (signing out clears the session)
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            this.email = email; password = "secret1"; firstName = "Alan"; lastName = "Turing"; zipCode = "60001"
        }).blockingGet()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(LoginRegistrationTabActivity::class.java,
                Intent(app, LoginRegistrationTabActivity::class.java).putExtra("LAUNCH_LOGIN", true)).setup().get()
        waitUntil { screen.findViewById<View>(R.id.login_button) != null }
        return screen
    }

    private fun fill(screen: LoginRegistrationTabActivity, email: String, password: String) {
        screen.findViewById<McDEditText>(R.id.login_user_name).setText(email)
        screen.findViewById<McDEditText>(R.id.login_password).setText(password)
        screen.findViewById<View>(R.id.login_button).performClick()
    }

    private fun waitUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}

/*
 * Covers setting a new password with a mailed verification code. One test runs the whole flow: a
 * registered, signed-out customer requests a reset on ForgotPasswordActivity, and the intent it
 * starts for DCSNewPasswordActivity is captured. The code is then read from the backend's mailbox,
 * and the new-password form is filled and saved. The other test builds the new-password screen
 * directly after seeding the cached e-mail. It then submits a code that was never sent.
 */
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

/** Forgot password, then the new password set with the mailed code; a code that was not mailed is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class DCSNewPasswordActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** Signed out again, and the address the forgot-password screen cached dropped. */
    @After
    fun signedOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        ClearCache.removeUserData(true)
        // Both cache keys are removed, whichever of them the flow stored.
        DataSourceHelper.getLocalCacheManagerDataSource().remove("email")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("phone")
    }

    @Test
    fun theMailedCodeSetsTheNewPasswordAndSignsIn() {
        val email = register("rose.newpassword@example.test")
        // the forgot-password screen, opened with the address typed on the log-in tab, mails the code
        val app = RuntimeEnvironment.getApplication()
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java,
                Intent(app, ForgotPasswordActivity::class.java).putExtra("email", email)).setup().get()
        forgot.findViewById<View>(R.id.reset_password_button).performClick()
        var next: Intent? = null
        // Started intents are drained until one targets DCSNewPasswordActivity. Once found, next
        // keeps it, and the elvis operator skips draining on later polls.
        waitUntil {
            next = next ?: generateSequence { shadowOf(forgot).nextStartedActivity }
                    .firstOrNull { it.component?.className == DCSNewPasswordActivity::class.java.name }
            next != null
        }
        // The text after the last space of the newest mail to the address is taken as the code.
        val code = SdkTestBackend.server.mailTo(email).last().substringAfterLast(' ')
        // The captured intent is reused, so the screen gets the same extras the forgot screen
        // passed on.
        val screen = Robolectric.buildActivity(DCSNewPasswordActivity::class.java, next).setup().get()
        fill(screen, code, "secret2")
        // signed in with the new password
        waitUntil { AccountHelper.getCachedCustomerProfile()?.email?.firstOrNull()?.emailAddress == email }
        // Besides the cached profile, the helper's own login state must also read true.
        assertEquals(true, AccountHelper.isUserLoggedIn())
    }

    @Test
    fun refusesACodeThatWasNotMailed() {
        val email = register("ross.newpassword@example.test")
        // the address as the forgot-password screen hands it on
        DataSourceHelper.getLocalCacheManagerDataSource().putString("email", email)
        // The activity is built with no intent, so the e-mail comes only from the cache entry put
        // just before.
        val screen = Robolectric.buildActivity(DCSNewPasswordActivity::class.java).setup().get()
        // The backend never mailed 123456, so it must be refused.
        fill(screen, "123456", "secret2")
        val error = screen.findViewById<LinearLayout>(R.id.error_verification_code)
        waitUntil { error.visibility == View.VISIBLE }
        // The message is the first child of the error layout and is compared with the resource
        // string for this error.
        assertEquals(screen.getString(R.string.dcs_error_41453), (error.getChildAt(0) as TextView).text.toString())
        // A refused code must leave the SDK signed out.
        assertFalse(BaseAccountManager.createRequest().isLoggedIn)
    }

    /** Registers the address with the password "secret1", signed out. */
    private fun register(email: String): String {
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            this.email = email; password = "secret1"; firstName = "Rose"; lastName = "Reed"; zipCode = "60001"
        }).blockingGet()
        return email
    }

    /**
     * Fills in the code and both password fields with the same value, so the confirmation matches,
     * then saves. The result arrives asynchronously, so callers wait for it.
     */
    private fun fill(screen: DCSNewPasswordActivity, code: String, password: String) {
        screen.findViewById<McDEditText>(R.id.verification_code).setText(code)
        screen.findViewById<McDEditText>(R.id.mcd_password_id).setText(password)
        screen.findViewById<McDEditText>(R.id.confirm_password).setText(password)
        screen.findViewById<View>(R.id.save).performClick()
    }

    private fun waitUntil(condition: () -> Boolean) {
        // The deadline is 30 s. Otherwise it polls as in the other tests: a 20 ms sleep and a main
        // looper idle each round, then a final assertion.
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertEquals(true, condition())
    }
}

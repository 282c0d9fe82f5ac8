/*
 * Checks the forgot-password screen in both directions. For a registered address, a reset code is
 * mailed and the screen then moves on to DCSNewPasswordActivity. A malformed address instead shows
 * an error and leaves the reset button disabled. The first test polls inline, idling the main
 * looper every 20 ms, first for the mail and then for the started activity. Each of those two
 * waits has its own 30 s limit.
 */
package com.ralnotra.account.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnotra.account.R
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcduikit.widget.McDEditText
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

/** Forgot password: the reset asked for an address is mailed to it; a malformed address is refused. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class ForgotPasswordActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun mailsTheResetCode() {
        val email = "rose.forgot@example.test"
        SdkTestBackend.startSdk()
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        BaseAccountManager.createRequest().register(RegistrationInfo().apply {
            this.email = email; password = "secret1"; firstName = "Rose"; lastName = "Reed"; zipCode = "60001"
        }).blockingGet()
        // opened with the address typed on the log-in tab, as the app hands it on
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java,
                Intent(app, ForgotPasswordActivity::class.java).putExtra("email", email)).setup().get()
        screen.findViewById<View>(R.id.reset_password_button).performClick()
        // The mail is matched by its opening words, so other mails to the same address do not
        // satisfy the check.
        val mailed = { SdkTestBackend.server.mailTo(email).any { it.startsWith("Your password reset code") } }
        val deadline = System.currentTimeMillis() + 30_000
        while (!mailed() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // This assertion runs the check once more, so a timeout fails here rather than being
        // ignored.
        assertTrue(mailed())
        // then on to the new-password screen, once the app has the answer (the mail is sent before it arrives)
        val started = mutableListOf<String?>()
        // After each idle, intents are drained and their class names kept, since each
        // nextStartedActivity call consumes one. The loop ends when the new-password screen
        // appears or after 30 s.
        val opened = System.currentTimeMillis() + 30_000
        while (DCSNewPasswordActivity::class.java.name !in started && System.currentTimeMillis() < opened) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            generateSequence { shadowOf(screen).nextStartedActivity }.mapTo(started) { it.component?.className }
        }
        assertTrue(started.contains(DCSNewPasswordActivity::class.java.name))
    }

    @Test
    fun refusesAMalformedAddress() {
        SdkTestBackend.startSdk()
        // Built with no extras, so the e-mail field holds only the text typed next.
        val screen = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().get()
        val email = screen.findViewById<McDEditText>(R.id.email)
        email.setText("rose@")
        // Calling the focus listener with hasFocus set to false runs the same validation as
        // leaving the field.
        email.onFocusChangeListener.onFocusChange(email, false)
        val error = screen.findViewById<LinearLayout>(R.id.error_email)
        assertEquals(View.VISIBLE, error.visibility)
        // The message is read from the first child of the error layout.
        assertEquals(screen.getString(R.string.invalid_email_message_ios), (error.getChildAt(0) as TextView).text.toString())
        // A rejected address must also leave the reset button disabled.
        assertFalse(screen.findViewById<View>(R.id.reset_password_button).isEnabled)
    }
}

/*
 * Opens the new-password screen with a bare intent and checks that two entries that differ are
 * refused. After "secret2" and "secret3" are typed and save is clicked, a single idle of the main
 * looper is enough for the confirm-password error row to show the unmatched-passwords message.
 */
package com.ralnotra.account.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnotra.account.R
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcduikit.widget.McDEditText
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The new-password screen after a temporary password. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class NewPasswordActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun refusesAConfirmationThatDiffers() {
        // No account is signed in; the mismatch is expected to be caught on the screen itself.
        SdkTestBackend.startSdk()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(NewPasswordActivity::class.java, Intent(app, NewPasswordActivity::class.java)).setup().get()
        screen.findViewById<McDEditText>(R.id.mcd_password_id).setText("secret2")
        screen.findViewById<McDEditText>(R.id.confirm_password).setText("secret3")
        screen.findViewById<View>(R.id.save).performClick()
        // Only one idle runs here, with no polling, so the error must appear from the work the
        // click posted.
        shadowOf(Looper.getMainLooper()).idle()
        val error = screen.findViewById<LinearLayout>(R.id.error_confirm_password)
        assertEquals(View.VISIBLE, error.visibility)
        // The first child of the error row holds the message, which is compared with the resource
        // string.
        assertEquals(screen.getString(R.string.error_registration_unmatched_passwords), (error.getChildAt(0) as TextView).text.toString())
    }
}

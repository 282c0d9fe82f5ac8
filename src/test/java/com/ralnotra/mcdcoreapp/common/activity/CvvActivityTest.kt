/*
 * Checks the CVV entry screen under Robolectric without the market application class, so
 * appContext sets ApplicationContext before each test. One test types into the field and expects
 * the confirm button to follow the entered value and the CVV to come back as the activity result.
 * The other passes an error message in the starting intent and expects it shown above the field.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The CVV screen a payment asks for: the caller gets the entered CVV back. */
@RunWith(RobolectricTestRunner::class)
class CvvActivityTest {

    @Before
    fun appContext() {
        // what McDMarketApplication.onCreate does first (the screens' base reads it)
        ApplicationContext.initialize(RuntimeEnvironment.getApplication(), false)
    }

    @Test
    fun theConfirmedCvvGoesBackToTheCaller() {
        // Started with no intent, so no error message is passed in.
        val activity = Robolectric.buildActivity(CvvActivity::class.java).setup().get()
        val field = activity.findViewById<EditText>(R.id.cvv_input)
        val confirm = activity.findViewById<View>(R.id.save)

        // Two digits leave confirm disabled, while " 123 " enables it and comes back as "123", so
        // the test expects the spaces around the value to be trimmed before both the check and the
        // result.
        field.setText("12")
        assertFalse(confirm.isEnabled)
        field.setText(" 123 ")
        assertTrue(confirm.isEnabled)
        confirm.performClick()

        assertTrue(activity.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The CVV is read back from the extra named "phone".
        assertEquals("123", shadowOf(activity).resultIntent.getStringExtra("phone"))
    }

    @Test
    fun theCallersErrorShowsAboveTheField() {
        val intent = Intent().putExtra("ERROR_MESSAGE", "The CVV was not accepted")
        val activity = Robolectric.buildActivity(CvvActivity::class.java, intent).setup().get()

        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.error_layout).visibility)
        assertEquals("The CVV was not accepted", activity.findViewById<TextView>(R.id.mcd_error_text).text.toString())
    }
}

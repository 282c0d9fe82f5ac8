/*
 * Exercises the birthday screen by driving its ChangeDOBFragment the way a customer would. Tapping
 * the day or month field shows the one NumberPicker, onValueChange sets the value, done hides the
 * picker and save sends the update. Each test first signs in through SdkTestBackend.signIn, gives
 * the profile interactor the same user name and loads the profile once, so the form has a profile
 * to edit. Results are checked by fetching the profile from the backend again until the stored day
 * and month match.
 */
package com.ralnotra.account.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.NumberPicker
import android.widget.TextView
import com.ralnotra.account.R
import com.ralnotra.account.fragment.ChangeDOBFragment
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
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

/** The birthday screen of a signed-in customer, opened as the account screen opens it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class ChangeBirthdayActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** The customer is signed out, as the other tests find the app. */
    @After
    fun signedOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        ClearCache.removeUserData(true)
    }

    @Test
    fun theChosenBirthdayIsSavedToTheProfile() {
        SdkTestBackend.startSdk()
        // the market asks for the day and the month
        SdkTestBackend.signIn("iris.birthday@example.test", "Iris", "Lane")
        // The interactor gets the same user name that was signed in. The profile fetch is blocked
        // on, so it finishes before the activity is created.
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName("iris.birthday@example.test")
        AccountHelper.getCustomerProfile(null).blockingGet()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(ChangeBirthdayActivity::class.java, Intent(app, ChangeBirthdayActivity::class.java)).setup().get()
        // Idling lets the work posted during setup run. single() then fails the test unless
        // exactly one ChangeDOBFragment is attached.
        shadowOf(Looper.getMainLooper()).idle()
        val form = screen.supportFragmentManager.fragments.filterIsInstance<ChangeDOBFragment>().single()
        val picker = screen.findViewById<NumberPicker>(R.id.number_picker)

        // the day field opens the picker; the customer turns it to the 6th, then the month to March
        screen.findViewById<View>(R.id.account_input_field).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, picker.visibility)
        // The new value is a zero-based index: 5 shows as "6" in the field and is saved as "06".
        form.onValueChange(picker, picker.value, 5)
        // The month field reuses the same picker, so index 2 sets March, which is saved as "03".
        screen.findViewById<View>(R.id.account_input_field_2).performClick()
        form.onValueChange(picker, picker.value, 2)
        // Pressing done and idling must hide the picker, as the GONE check confirms.
        screen.findViewById<View>(R.id.done).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.GONE, picker.visibility)
        assertEquals("6", screen.findViewById<TextView>(R.id.account_input_field).text.toString())

        // The save is asynchronous. The profile is fetched again with getCustomerProfile(null,
        // true) on each poll until its dob reads "06" and "03".
        screen.findViewById<View>(R.id.save).performClick()
        waitUntil {
            BaseAccountManager.createRequest().getCustomerProfile(null, true).blockingGet()
                    .customerDemographic?.dob?.let { it.birthDay to it.birthMonth } == ("06" to "03")
        }
    }

    @Test
    fun aBirthdayWithDayAndMonthSwappedIsSaved() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("ivy.birthday@example.test", "Ivy", "Lane")
        DataSourceHelper.getAccountProfileInteractor().setLoginUserName("ivy.birthday@example.test")
        AccountHelper.getCustomerProfile(null).blockingGet()
        // the 2nd of December is saved, then changed to the 12th of February
        for ((day, month) in listOf(1 to 11, 11 to 1)) {
            // A new activity is built each round, so no view state carries over from the previous
            // save.
            val screen = Robolectric.buildActivity(ChangeBirthdayActivity::class.java,
                    Intent(RuntimeEnvironment.getApplication(), ChangeBirthdayActivity::class.java)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val form = screen.supportFragmentManager.fragments.filterIsInstance<ChangeDOBFragment>().single()
            val picker = screen.findViewById<NumberPicker>(R.id.number_picker)
            screen.findViewById<View>(R.id.account_input_field).performClick()
            // The same zero-based indices as in the first test are used, taken from the pair.
            form.onValueChange(picker, picker.value, day)
            screen.findViewById<View>(R.id.account_input_field_2).performClick()
            form.onValueChange(picker, picker.value, month)
            screen.findViewById<View>(R.id.done).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            screen.findViewById<View>(R.id.save).performClick()
            // One is added to each index and the result is padded to two digits. Day 1 and month
            // 11 give "02" and "12"; day 11 and month 1 give "12" and "02".
            val saved = String.format("%02d", day + 1) to String.format("%02d", month + 1)
            waitUntil {
                BaseAccountManager.createRequest().getCustomerProfile(null, true).blockingGet()
                        .customerDemographic?.dob?.let { it.birthDay to it.birthMonth } == saved
            }
        }
    }

    /**
     * Polls for up to 10 s, sleeping 20 ms and idling the main looper each round. The closing
     * assertion fails the test on a timeout.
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

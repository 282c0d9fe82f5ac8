/*
 * Shows a BonusInformativeBottomDialog over a bare AppCompatActivity, ticks its don't-show-again
 * box and taps continue to order. It then reads the flag from the shared LocalCacheManager and
 * checks that the sheet closed. The SDK starts before the activity is built, and no sign-in is
 * needed.
 */
package com.ralnotra.offer.fragment

import android.view.View
import android.widget.CheckBox
import androidx.appcompat.app.AppCompatActivity
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.offer.R
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The bonus-ready sheet: going on to order keeps the "don't show again" choice and closes the sheet. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class BonusInformativeBottomDialogTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @Test
    fun continueToOrderKeepsTheDontShowAgainChoice() {
        SdkTestBackend.startSdk()
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = BonusInformativeBottomDialog(activity, "Double points")
        sheet.show()
        // The !! fails the test at once if the layout lacks the checkbox.
        sheet.findViewById<CheckBox>(R.id.dont_show_again_checkbox)!!.isChecked = true
        sheet.findViewById<View>(R.id.continue_to_order)!!.performClick()

        // With false as the default, the check fails both when the key was never written and when
        // it was written false.
        assertTrue(LocalCacheManager.getSharedInstance().getBoolean("BONUS_INFO_ALERT_DONT_SHOW_AGAIN", false))
        assertFalse(sheet.isShowing)
    }
}

package com.ralnotra.offer.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.offer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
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

/** Unlocking an offer from its lock screen, as its link opens it: the stand-in checks the customer may use the offer now;
 *  unlocked, OK leads on to the deal's detail, which the deals screen shows; a reward the customer lacks the points for can't be unlocked. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class LockScreenActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    @After
    fun signOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName("")
    }

    /** Signs [email] in, opens the lock screen on [offerPropId], taps unlock and gives the dialog the stand-in's answer brings. */
    private fun unlock(email: String, offerPropId: String): Pair<LockScreenActivity, AlertDialog> {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn(email, "Una", "Lock")
        DataSourceHelper.getLocalCacheManagerDataSource().setLoginUserName(email)   // as the app's log-in leaves it
        val opened = Intent(RuntimeEnvironment.getApplication(), LockScreenActivity::class.java).putExtra("offerPropID", offerPropId)
        val screen = Robolectric.buildActivity(LockScreenActivity::class.java, opened).setup().get()
        screen.findViewById<View>(R.id.unlock_button).performClick()
        val deadline = System.currentTimeMillis() + 10_000
        while (ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return screen to ShadowAlertDialog.getLatestAlertDialog().also { assertNotNull(it) }
    }

    /** The dialog's title, shown in its own header view. */
    private fun title(dialog: AlertDialog) = dialog.findViewById<TextView>(com.ralnotra.mcdcoreapp.R.id.section_header).text.toString()

    @Test
    fun anUnlockedDealLeadsOnToItsDetail() {
        val (screen, dialog) = unlock("una.lock@example.test", "5001")
        assertEquals(screen.getString(R.string.offer_unlocked_title), title(dialog))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(screen.isFinishing)
        val detail = shadowOf(screen).nextStartedActivity
        assertEquals(DealsActivity::class.java.name, detail.component!!.className)
        // the deals screen shows the unlocked deal and stays open
        val deals = Robolectric.buildActivity(DealsActivity::class.java, detail).setup().get()
        assertEquals("Classic Burger for 2.99", DealsActivityTest.waitForDetail(deals).binding.dealDetailTitle.text.toString())
        assertTrue(!deals.isFinishing)
    }

    @Test
    fun aRewardWithoutItsPointsIsNotUnlocked() {
        val (screen, dialog) = unlock("ulla.lock@example.test", "5004")
        assertEquals(screen.getString(R.string.offer_could_not_unlock), title(dialog))
        assertEquals(screen.getString(R.string.offer_could_not_unlock_description), shadowOf(dialog).message.toString())
    }
}

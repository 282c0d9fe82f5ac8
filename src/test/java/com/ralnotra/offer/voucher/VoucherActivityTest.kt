package com.ralnotra.offer.voucher

import android.os.Looper
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.ReadableViews
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.loyalty.dashboard.fragments.VoucherModuleFragment
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.offer.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The voucher screen: the codes of a voucher typed by hand are sent together and the backend's prize is shown. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class, qualifiers = "w360dp-h740dp")
class VoucherActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** Runs the main thread's tasks until the condition holds (the backend answers on other threads). */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** Signed out again, as the other tests find the app. */
    @After
    fun signedOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
        ClearCache.removeUserData(true)
    }

    @Test
    fun typedCodesAreSentAndWinTheirPrize() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("typed.voucher@example.test", "Lise", "Meitner")
        AccountHelper.getCustomerProfile(null, true).blockingGet()
        idleUntil { AccountHelper.getCachedCustomerProfile() != null }

        // the screen as the rewards hub's voucher link opens it
        val hub = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        hub.supportFragmentManager.beginTransaction().add(android.R.id.content, VoucherModuleFragment()).commitNow()
        hub.findViewById<TextView>(com.ralnotra.loyalty.dashboard.R.id.txt_voucher_link).performClick()
        val controller = Robolectric.buildActivity(VoucherActivity::class.java, shadowOf(hub).nextStartedActivity).setup()
        val activity = controller.get()
        idleUntil { activity.supportFragmentManager.fragments.any { it is VoucherManualEntryFragment && it.view != null } }
        val entry = activity.supportFragmentManager.fragments.filterIsInstance<VoucherManualEntryFragment>().single().view!!
        val field = entry.findViewById<McDEditText>(R.id.voucher_code_input_field)
        val next = entry.findViewById<TextView>(R.id.next)

        // the first code says the voucher has two; it is listed and the field is emptied for the next
        field.setText("V22K7P")
        next.performClick()
        assertEquals("", field.text.toString())
        assertEquals("1. V22K7P", (entry.findViewById<LinearLayout>(R.id.couponContainer).getChildAt(0) as TextView).text.toString())
        field.setText("V22R4T")
        next.performClick()

        // the progress shows while the codes are sent, then the prize's dialog
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<TextView>(R.id.msg) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(activity.getString(R.string.save_your_prize_monopoly), dialog.findViewById<TextView>(R.id.msg).text.toString())
        ReadableViews.assertReadable(dialog.findViewById(R.id.title), dialog.findViewById(R.id.msg), dialog.findViewById(R.id.tvCancel), dialog.findViewById(R.id.tvDone))
        dialog.findViewById<TextView>(R.id.tvCancel).performClick()
        assertFalse(dialog.isShowing)
        controller.pause().stop().destroy()
    }
}

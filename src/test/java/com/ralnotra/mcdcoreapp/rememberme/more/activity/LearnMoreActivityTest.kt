/*
 * Signs a customer in and opens QRCodeActivity in scan-at-kiosk mode. It clicks the kiosk
 * fragment's done button through its data binding and checks that LearnMoreActivity is the next
 * activity started. It then builds that activity from the captured intent and checks that its
 * got-it button finishes it. signOut clears the account session afterwards so later tests start
 * signed out.
 */
package com.ralnotra.mcdcoreapp.rememberme.more.activity

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.loyalty.activity.QRCodeActivity
import com.ralnotra.loyalty.databinding.FragmentQrKioskBinding
import com.ralnotra.mcdcoreapp.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The kiosk code screen's learn-more button opens the remember-me explanation, which its got-it button closes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class LearnMoreActivityTest {

    companion object {
        @BeforeClass @JvmStatic
        fun backend() {
            SdkTestBackend.server
        }
    }

    /** Signed out again, as the other tests find the app. */
    @After
    fun signOut() {
        (BaseAccountManager.createRequest() as AccountRequestImpl).clearSession2()
    }

    @Test
    fun learnMoreOpensFromTheKioskCodeAndGotItClosesIt() {
        SdkTestBackend.startSdk()
        // The kiosk code screen is opened signed in, which is why the session must be cleared
        // after the test.
        SdkTestBackend.signIn("lin.learnmore@example.test", "Lin", "Reed")
        val opened = Intent(RuntimeEnvironment.getApplication(), QRCodeActivity::class.java)
            .putExtra(QRCodeActivity.QRCODE_TYPE_TAG, QRCodeActivity.QRCodeType.TYPE_SCAN_AT_KIOSK)
        val qr = Robolectric.buildActivity(QRCodeActivity::class.java, opened).setup()
        // Draining the main looper lets the fragment's posted work run, so its view and binding
        // exist before they are looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The binding is fetched from the fragment's root view. Each !! throws at once if the
        // fragment has no view yet or the view has no binding.
        DataBindingUtil.getBinding<FragmentQrKioskBinding>(qr.get().mFragmentQRCode.view!!)!!.doneButton.performClick()

        // nextStartedActivity removes the intent from the shadow's queue, so it can be checked and
        // reused only through this variable.
        val next = shadowOf(qr.get()).nextStartedActivity
        assertEquals(LearnMoreActivity::class.java.name, next.component!!.className)
        val learnMore = Robolectric.buildActivity(LearnMoreActivity::class.java, next).setup().get()
        learnMore.findViewById<View>(R.id.got_it).performClick()
        // isFinishing is true once finish() has been called, so the got-it click is enough and the
        // activity need not be destroyed.
        assertTrue(learnMore.isFinishing)
        // The QR activity is taken through pause, stop and destroy, so it does not keep running
        // into later tests.
        qr.pause().stop().destroy()
    }
}

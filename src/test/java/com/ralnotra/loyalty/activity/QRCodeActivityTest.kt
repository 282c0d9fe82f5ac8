/*
 * Robolectric tests of QRCodeActivity opened for kiosk scanning by a signed-in customer. The first
 * test builds the screen with the kiosk type and the bottom call-to-action extra and reads the
 * data binding of its QR fragment's view. It then polls until the code text and its image arrive.
 * The second rebuilds the activity with recreate() and checks that the restored fragment still
 * shows the kiosk text. Each test starts the SDK and signs in before building the screen and tears
 * the screen down at its end; the @After method clears the session.
 */
package com.ralnotra.loyalty.activity

import android.content.Intent
import android.os.Looper
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import com.ralnotra.androidsdk.SdkTestBackend
import com.ralnotra.androidsdk.account.hydra.AccountRequestImpl
import com.ralnotra.androidsdk.account.hydra.BaseAccountManager
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.loyalty.databinding.FragmentQrKioskBinding
import com.ralnotra.loyalty.fragments.QRCodeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The QR code screen, opened to scan at the kiosk: its kiosk layout comes with its binding, and shows the customer's code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = McDMarketApplication::class)
class QRCodeActivityTest {

    companion object {
        /** The backend must be up before the application reads its settings. */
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
    fun scanAtKioskShowsTheKioskLayoutAndTheCustomersCode() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("ada.kiosk@example.test", "Ada", "Lovelace")
        val opened = Intent(RuntimeEnvironment.getApplication(), QRCodeActivity::class.java)
            .putExtra(QRCodeActivity.QRCODE_TYPE_TAG, QRCodeActivity.QRCodeType.TYPE_SCAN_AT_KIOSK)
            .putExtra("showBottomCTA", true)
        // setup() drives the activity through create, start and resume; the idle after it runs
        // whatever it posted to the main thread.
        val screen = Robolectric.buildActivity(QRCodeActivity::class.java, opened).setup()
        val activity = screen.get()
        shadowOf(Looper.getMainLooper()).idle()

        // getBinding returns null for a view not inflated through data binding, so the
        // assertNotNull below shows that the fragment's view came from the kiosk layout's binding.
        val binding = DataBindingUtil.getBinding<FragmentQrKioskBinding>(activity.mFragmentQRCode.view!!)
        assertNotNull(binding)
        // The binding's fragment and type variables must be the ones the activity holds, which
        // ties the layout to this fragment and to the kiosk type passed in the intent.
        assertEquals(activity.mFragmentQRCode, binding!!.mFragment)
        assertEquals(QRCodeActivity.QRCodeType.TYPE_SCAN_AT_KIOSK, binding.qrCodeType)
        assertEquals(activity.getString(com.ralnotra.loyalty.R.string.remember_log_in), binding.collectPointTextView.text.toString())

        // the identification code the backend gives the customer reaches the screen, with its picture
        val picture = activity.findViewById<ImageView>(com.ralnotra.loyalty.R.id.qr_kiosk_image)
        // Polls for up to 10 s in 20 ms steps, idling the main looper each time, until the code
        // text is non-empty and the image has a drawable; the assertions below fail if the
        // deadline passes first.
        val deadline = System.currentTimeMillis() + 10_000
        while ((binding.codeTextView.text.isNullOrEmpty() || picture.drawable == null) && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertFalse(activity.isFinishing)
        // The text view shows exactly the fragment's title value, so the code reached it through
        // the binding.
        assertEquals(activity.mFragmentQRCode.title.get(), binding.codeTextView.text.toString())
        assertFalse(binding.codeTextView.text.isNullOrEmpty())
        assertNotNull(picture.drawable)
        // closed, the screen stops refreshing the code
        screen.pause().stop().destroy()
    }

    @Test
    fun theKioskScreenRebuiltByTheSystemKeepsItsKioskText() {
        SdkTestBackend.startSdk()
        SdkTestBackend.signIn("ada.rebuilt@example.test", "Ada", "Lovelace")
        val opened = Intent(RuntimeEnvironment.getApplication(), QRCodeActivity::class.java)
            .putExtra(QRCodeActivity.QRCODE_TYPE_TAG, QRCodeActivity.QRCodeType.TYPE_SCAN_AT_KIOSK)
        // Unlike the first test, no showBottomCTA extra is passed; the kiosk text is checked
        // without it.
        val screen = Robolectric.buildActivity(QRCodeActivity::class.java, opened).setup()
        shadowOf(Looper.getMainLooper()).idle()

        // e.g. after a rotation the system re-creates the code fragment from its saved arguments
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        val activity = screen.get()
        // recreate() swaps in a new activity, so the fragment is looked up again in the new
        // activity's manager; first() throws if no QRCodeFragment was restored.
        val restored = activity.supportFragmentManager.fragments.filterIsInstance<QRCodeFragment>().first()
        assertEquals(activity.getString(com.ralnotra.loyalty.R.string.remember_log_in),
            restored.view!!.findViewById<TextView>(com.ralnotra.loyalty.R.id.collect_point_text_view).text.toString())
        // Tears down the recreated activity so it does not outlive the test.
        screen.pause().stop().destroy()
    }
}

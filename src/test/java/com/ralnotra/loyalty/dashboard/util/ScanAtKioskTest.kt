/*
 * Calls DealsLoyaltyImplementation.showScanAtKioskActivity on a bare activity. It then reads back,
 * from the shadow, the intent that was started for a result, and checks its request code, its
 * target, its QR code type and its bottom call-to-action flag.
 */
package com.ralnotra.loyalty.dashboard.util

import android.app.Activity
import com.ralnotra.loyalty.activity.QRCodeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Scan at kiosk opens the QR code screen as a kiosk code, for a result. */
@RunWith(RobolectricTestRunner::class)
class ScanAtKioskTest {

    @Test
    fun scanAtKioskOpensTheQrScreenForAResult() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        DealsLoyaltyImplementation().showScanAtKioskActivity(activity, null, true)

        // This queue only holds starts made for a result, so a plain startActivity would leave it
        // null and fail the test here.
        val started = shadowOf(activity).nextStartedActivityForResult
        assertEquals(9001, started.requestCode)
        assertEquals(QRCodeActivity::class.java.name, started.intent.component!!.className)
        assertEquals(QRCodeActivity.QRCodeType.TYPE_SCAN_AT_KIOSK, started.intent.getSerializableExtra(QRCodeActivity.QRCODE_TYPE_TAG))
        assertTrue(started.intent.getBooleanExtra("showBottomCTA", false))
    }
}

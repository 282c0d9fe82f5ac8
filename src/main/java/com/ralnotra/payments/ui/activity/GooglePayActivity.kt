package com.ralnotra.payments.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Pays the checked-out order through the device wallet (started for "GOOGLE_PAY_HANDLER" with the
 * checkout data under "GooglePay"). The wallet service is not available in this build, so the
 * screen answers as a cancelled payment: nothing is charged and the order summary stays open.
 */
class GooglePayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The summary reads 6001 as "cancelled", 7001 as an error and 8001 as paid with a token.
        setResult(RESULT_CANCELLED)
        finish()
    }

    companion object {
        const val RESULT_CANCELLED = 6001
    }
}

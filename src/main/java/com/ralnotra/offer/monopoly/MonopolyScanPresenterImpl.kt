/*
 * Validates a scanned voucher code: the first character is checked when MonopolyHelper requires
 * it, and then the exact length is checked. Each failure shows an error notification. A passing
 * code is scored by checkForErrorMsg and then goes either to postQRValidation or to the
 * invalid-code popup.
 */
package com.ralnotra.offer.monopoly

import android.text.TextUtils
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.view.BaseView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.R
import com.ralnotra.offer.voucher.VoucherBasePresenterImpl

class MonopolyScanPresenterImpl(view: BaseView) : VoucherBasePresenterImpl(view), MonopolyScanPresenter {

    override fun evaluateQRCode(qrString: String?, mVoucherFirstChar: String?, maxLength: Int, qrCodes: MutableSet<String>?) {
        val alive = getAliveView()
        if (alive != null) {
            when {
                // qrString must be non-null and non-empty, since it is dereferenced before any
                // length check. The first-character error takes priority over the length error.
                qrString!![0].toString() != mVoucherFirstChar && MonopolyHelper.isVoucherFirstCharValidationNeeded() -> alive.showNotification(String.format(ApplicationContext.getAppContext().getString(R.string.voucher_code_start_char_error), mVoucherFirstChar), false, true, AlertType.ERROR)
                qrString.length == maxLength -> computeVoucherCode(qrCodes, qrString, checkForErrorMsg(qrString, maxLength))
                else -> alive.showNotification(String.format(ApplicationContext.getAppContext().getString(R.string.voucher_code_length_error), maxLength), false, true, AlertType.ERROR)
            }
        }
    }

    private fun computeVoucherCode(qrCodes: MutableSet<String>?, qrString: String, errorArray: Array<String?>) {
        val alive = getAliveView()

        if (alive != null) {
            // An empty first entry means the code passed. An empty array counts as a failure and
            // goes to showInvalidQRPopUp.
            if (errorArray.isNotEmpty() && TextUtils.isEmpty(errorArray[0])) {
                // Voucher code is correct
                postQRValidation(qrString, qrCodes)
            } else {
                // requireNoNulls throws IllegalArgumentException if any error entry is null.
                alive.showInvalidQRPopUp(errorArray.requireNoNulls())
            }
        }
    }
}

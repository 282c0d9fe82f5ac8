/*
 * Checks a hand-typed voucher code each time it changes, then shows or hides an error and sets a
 * valid flag on the attached view. `performValidation` chooses the check by input length. The
 * first character is compared with the configured voucher first character only when the
 * configuration asks for that check. From two characters on, the following characters are checked
 * as digits. Nothing happens when `aliveView` is null.
 */
package com.ralnotra.offer.monopoly

import android.text.TextUtils
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.view.BaseView
import com.ralnotra.offer.R

class MonopolyManualPresenterImpl(view: BaseView?) :
    MonopolyBasePresenterImpl(view), MonopolyManualPresenter {

    override fun performValidation(charSequence: CharSequence, voucherFirstChar: String) {
        val monopolyManualView = aliveView as MonopolyManualView?
        if (monopolyManualView != null) {
            // Empty input clears the error, one character checks the first char, more checks the digits
            when (charSequence.length) {
                0 -> monopolyManualView.hideError()
                1 -> performFirstCharValidation(charSequence, voucherFirstChar, monopolyManualView)
                else -> checkForFirstAndSecondDigit(charSequence, voucherFirstChar)
            }
        }
    }

    private fun performFirstCharValidation(
        charSequence: CharSequence,
        voucherFirstChar: String,
        monopolyManualView: MonopolyManualView?
    ) {
        // A lone character must equal the configured first character exactly. A mismatch only
        // counts when first-character validation is turned on; then the error appears and the code
        // is marked invalid. Otherwise the error is cleared.
        if (voucherFirstChar != charSequence.toString()) {
            if (MonopolyHelper.isVoucherFirstCharValidationNeeded()) {
                monopolyManualView!!.showError(
                    java.lang.String.format(
                        ApplicationContext.getAppContext().getString(R.string.voucher_code_start_char_error),
                        voucherFirstChar
                    )
                )
                monopolyManualView.setCodeValid(false)
                return
            }
        }
        monopolyManualView!!.hideError()
    }

    private fun checkForFirstAndSecondDigit(
        charSequence: CharSequence,
        voucherFirstChar: String
    ) {
        val monopolyManualView = aliveView as MonopolyManualView?
        monopolyManualView?.apply {
            // With first-character validation turned off, any first character passes.
            if (!TextUtils.equals(voucherFirstChar, charSequence[0].toString()) &&
                MonopolyHelper.isVoucherFirstCharValidationNeeded()
            ) {
                showError(
                    java.lang.String.format(
                        ApplicationContext.getAppContext().getString(R.string.voucher_code_start_char_error),
                        voucherFirstChar
                    )
                )
                setCodeValid(false)
            } else {
                setCodeValid(true)
                // With two characters, the code is valid only if the second is 0–9. With three or
                // more, `validateFirstAndSecondDigit` can turn the valid flag just set back to
                // false.
                val length = charSequence.length
                if (length == 2) {
                    val secondChar = charSequence[1]
                    setCodeValid(secondChar >= '0' && secondChar <= '9')
                } else {
                    validateFirstAndSecondDigit(charSequence)
                }
            }
            // The error is hidden only when the code is still valid after every check, so a failed
            // check leaves its message on screen.
            if (isCodeValid()) {
                hideError()
            }
        }
    }

    private fun validateFirstAndSecondDigit(charSequence: CharSequence) {
        val monopolyManualView = aliveView as MonopolyManualView?
        monopolyManualView?.run{
            // Takes the characters at indices 1 and 2, which must be the same digit. For example,
            // "M77" passes, while "M78" and "MAA" fail.
            val charAt = charSequence.toString().substring(1, 3)
            val first = charAt[0]
            val second = charAt[1]
            if (first.code < '0'.code ||
                first.code > '9'.code ||
                first.code != second.code
            ) {
                showError(ApplicationContext.getAppContext().getString(R.string.invalid_coupon))
                setCodeValid(false)
            }
        }
    }
}

package com.ralnotra.offer.voucher

/** Presenter of the typed voucher code screen; implemented by VoucherManualPresenterImpl. */
interface VoucherManualPresenter : VoucherBasePresenter {
    /** Checks the code as it is typed (its first characters). */
    fun performValidation(charSequence: CharSequence, voucherFirstChar: String)
}

package com.ralnotra.offer.voucher

/** Presenter of the voucher code entry screens; implemented by VoucherBasePresenterImpl. */
interface VoucherBasePresenter {
    fun postQRValidation(qrCode: String, tempQRCodes: MutableSet<String>?)
    fun checkForErrorMsg(qrString: String?, qrMaxLength: Int): Array<String?>
    fun removePresenter()
}

package com.ralnotra.offer.voucher

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.view.BaseView
import com.ralnotra.mcduikit.widget.util.AlertType

/** A voucher code entry screen (scanned or typed): the codes collected and the redemption's answer; VoucherBasePresenterImpl drives it. */
interface VoucherBaseView : BaseView {
    /** How many codes the voucher needs (its second and third characters tell). */
    fun setQrCodeCount(qrCodeCount: Int)
    fun getQrCodeCount(): Int
    fun setQrCodeList(qrCodes: MutableSet<String>)
    fun addScannedCode(scannedCode: String)
    /** A new code was taken. */
    fun announceSuccessMessage()
    /** 1: codes are scanned, else typed. */
    fun getFragmentType(): Int
    fun startActivityIndicator()
    /** Index 0: the message, index 1: the button text. */
    fun showInvalidQRPopUp(messageArray: Array<String>)
    fun showNotification(message: String, rightArrowVisible: Boolean, errorIconVisible: Boolean, alertType: AlertType)
    fun showRedemptionSuccessDialog(deal: Deal)
    fun showRedemptionErrorDialog(exception: McDException)
}

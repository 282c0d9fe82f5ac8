package com.ralnotra.offer.monopoly

import com.ralnotra.offer.voucher.VoucherBasePresenter

/** Presenter of the voucher scanning screen (MonopolyQRScanningFragment); implemented by MonopolyScanPresenterImpl. */
interface MonopolyScanPresenter : VoucherBasePresenter {
    /** Checks a scanned code's first character and length, then collects it. */
    fun evaluateQRCode(qrString: String?, mVoucherFirstChar: String?, maxLength: Int, qrCodes: MutableSet<String>?)
}

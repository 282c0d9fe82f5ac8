package com.ralnotra.offer.voucher

/** The typed voucher code screen (VoucherManualEntryFragment) as VoucherManualPresenterImpl sees it. */
interface VoucherManualView : VoucherBaseView {
    fun showError(errorMsg: String)
    fun resetQRCodeErrorLayout()
    /** The code typed so far is valid (Next may be enabled once it is complete). */
    fun isNextEnabled(): Boolean
    fun setIsNextEnabled(isNextEnabled: Boolean)
}

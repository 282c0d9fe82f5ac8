package com.ralnotra.offer.voucher

/** Presenter of the voucher terms screen; implemented by VoucherTnCPresenterImpl. */
interface VoucherTnCPresenter {
    fun updateProfileWithOptIns()
}

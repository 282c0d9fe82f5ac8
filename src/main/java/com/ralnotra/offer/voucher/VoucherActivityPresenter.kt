package com.ralnotra.offer.voucher

import com.ralnotra.androidsdk.account.network.model.CustomerProfile

/** Presenter of the voucher screen; implemented by VoucherActivityPresenterImpl. */
interface VoucherActivityPresenter {
    fun onDestroy()
    fun isAgeVerificationAndTCExpired(customerProfile: CustomerProfile?)
}

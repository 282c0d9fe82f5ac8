package com.ralnotra.offer.voucher

import com.ralnotra.mcdcoreapp.view.BaseView
import com.ralnotra.mcduikit.widget.util.AlertType

/** The voucher terms screen (VoucherRegExtraDetailsFragment) as VoucherTnCPresenterImpl sees it. */
interface VoucherTnCView : BaseView {
    fun startActivityIndicator()
    /** The terms are accepted: on to the code entry. */
    fun launchCouponRedeemFragment()
    fun showNotification(message: String, rightArrowVisible: Boolean, errorIconVisible: Boolean, alertType: AlertType)
}

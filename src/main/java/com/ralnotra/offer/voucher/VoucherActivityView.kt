package com.ralnotra.offer.voucher

import com.ralnotra.mcdcoreapp.view.BaseView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.monopoly.BasketClickListener

/** The voucher screen (VoucherActivity) as its presenter and fragments see it. */
interface VoucherActivityView : BaseView {
    /** The first fragment: the terms to accept when they expired, else the code entry. */
    fun loadFragment(isAgeVerificationAndTCExpired: Boolean)
    fun launchCouponRedeemFragment()
    /** The code entry fragments' importantForAccessibility (hidden while a panel covers them). */
    fun setAccessibilityModeForFragments(importantForAccessibility: Int)
    fun setMonopolyBaseFragmentAccessibility(importantForAccessibility: Int)
    fun showNotification(message: String, isArrowShow: Boolean, isCross: Boolean, alertType: AlertType)
    /** The scanning screen takes the toolbar basket click while it shows (torch off). */
    fun enableCustomPullToRefresh(listener: BasketClickListener)
    fun disableCustomPullToRefresh()
}

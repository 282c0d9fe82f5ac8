/*
 * Drives the fragment through the QR code expand animation. At the start it binds views, marks the
 * screen state REDEEM_EXPANDED, hides loading and removes the overlay. At the end it shows the
 * close button, reports the expansion to the view model, focuses the header title for
 * accessibility, and re-applies the screen state, view and deal stack.
 */
package com.ralnotra.offer.fragment

import android.view.View
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.offer.util.RedeemAnimation

/**
 * Listener for animation on QRCode
 */
open class RedeemExpandListener(private val fragment: IDAtCODQRCodeFragment) :
    RedeemAnimation.QRCodeVisibilityListener {

    override fun onAnimationStart() {
        fragment.bindViews()
        // The state is set at the start, so the value read by setScreenState in onAnimationEnd is
        // already REDEEM_EXPANDED.
        fragment.viewModel.screenState().setValue(AppCoreConstants.IDAtCODQRCodeScreenState.REDEEM_EXPANDED)
        fragment.hideLoading()
        val mBinding = fragment.getBinding()
        if (mBinding.qrCodeLayout.overlayView.visibility == View.VISIBLE) {
            mBinding.qrCodeLayout.overlayView.visibility = View.GONE
        }
    }

    override fun onAnimationEnd() {
        fragment.getBinding().qrCodeLayout.closeQrCode.visibility = View.VISIBLE
        // The payment card and the switch's checked state are read at the moment the animation
        // ends.
        fragment.viewModel.onQrCodeExpanded("Offers", fragment.paymentCard, fragment.metadataSwitch.isChecked)

        //Semantic access for accessibility device
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(fragment.getBinding().headerLayout.title, null)

        fragment.setScreenState(fragment.viewModel.screenState().value)
        fragment.updateView()
        fragment.applyStackState(fragment.viewModel.dealStack().value, true)
    }
}

/*
 * Resets the fragment to its collapsed state when the QR code collapse animation ends. It shows
 * loading, refreshes the barcode, stores REDEEM_COLLAPSED as the view model's screen state and
 * passes that value back to the fragment. It then resets the deals loading and hide-request flags
 * and runs the scanning and telemetry calls. Only onAnimationEnd does work; the start callback
 * just logs.
 */
package com.ralnotra.offer.fragment

import android.view.View
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.offer.util.BubbleInfoUtil
import com.ralnotra.offer.util.RedeemAnimation

/**
 * Listener to handle animation on QrCode
 */
open class RedeemCollapseListener(
    private val fragment: IDAtCODQRCodeFragment
) : RedeemAnimation.QRCodeVisibilityListener {

    override fun onAnimationStart() {
        // Un-used Method
        McDLog.error("Un-used Method")
    }

    override fun onAnimationEnd() {
        fragment.showLoading()
        BubbleInfoUtil.handleBubbleInfoImgVisibility(fragment.getBinding())
        fragment.refreshBarcode()
        // When accessibility is on, the barcode refreshed just above is cleared again.
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            fragment.clearBarcode()
        }
        // The view model value is set before setScreenState reads it back, so the fragment
        // receives REDEEM_COLLAPSED rather than the previous state.
        fragment.viewModel.screenState().setValue(AppCoreConstants.IDAtCODQRCodeScreenState.REDEEM_COLLAPSED)
        fragment.setScreenState(fragment.viewModel.screenState().value)
        // The switch is shown only when the linked payment toggle is on and no payment method
        // exists; otherwise its visibility is left unchanged.
        if (AppCoreUtils.isLinkedPaymentToggleEnabled()
            && !DataSourceHelper.getPaymentModuleInteractor().hasPaymentMethod()
        ) {
            fragment.metadataSwitch
                .setVisibility(View.VISIBLE)
        }
        fragment.setDealsLoading(false)
        fragment.startScanning()
        fragment.stopScanning()
        fragment.setHideRequested(false)
        fragment.onResumeTelemetry()
        fragment.onPauseTelemetry()
    }
}

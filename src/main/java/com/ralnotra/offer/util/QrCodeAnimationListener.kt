/*
 * Runs the switch from the collapsed scan-code section to the expanded QR layout. At the start, it
 * hides the collapsed views and shows the expanded ones. At the end, it starts the follow-up
 * animator from RedeemAnimation, removes the deal stack and the placeholder, tells the optional
 * listener, and calls RedeemAnimation.setQrCodeVisibility with false.
 */
package com.ralnotra.offer.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

import com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding

class QrCodeAnimationListener constructor(private val binding: IdAtCodQrCodeFragmentBinding, private val isAnimationNeeded: Boolean, private val listener: RedeemAnimation.QRCodeVisibilityListener?) : AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        binding.redeemScanCodeSection.collapsedView.visibility = View.INVISIBLE
        binding.redeemScanCodeSection.collapsedTitle.visibility = View.INVISIBLE
        binding.redeemScanCodeSection.redeemScanCodeExpanded.visibility = View.VISIBLE
        binding.redeemScanCodeSection.redeemScanCode.visibility = View.INVISIBLE
        binding.collapsedHeader.headerContent.visibility = View.VISIBLE
        binding.redeemScanCodeSection.expandedView.visibility = View.VISIBLE
        binding.redeemScanCodeSection.expandedDetails.visibility = View.VISIBLE
        binding.redeemScanCodeSection.scanHeaderTextExpanded.visibility = View.VISIBLE
        binding.redeemScanCodeSection.expandedFooter.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // createQrCodeAnimator may return null, and then no follow-up animation runs;
        // isAnimationNeeded is passed on unchanged.
        RedeemAnimation.createQrCodeAnimator(binding.redeemScanCodeSection, isAnimationNeeded)?.start()
        binding.redeemScanCodeSection.redeemScanCodeExpanded.visibility = View.VISIBLE
        binding.collapsedHeader.headerContent.visibility = View.VISIBLE
        binding.dealStackContainer.dealStack.visibility = View.GONE
        binding.redeemScanCodeSection.transitionPlaceholder.visibility = View.GONE
        // Both callbacks fire back to back, so the listener hears of the start only after this
        // animation has finished; a null listener is skipped.
        listener?.onAnimationStart()
        listener?.onAnimationEnd()
        RedeemAnimation.setQrCodeVisibility(binding, false)
    }
}

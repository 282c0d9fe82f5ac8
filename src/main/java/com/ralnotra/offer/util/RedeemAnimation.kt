/*
 * Runs the expand and collapse animations of the redeem QR code screen on views from two view
 * bindings, and holds state shared between the two runs. The expand entry gathers one animator per
 * view into an AnimatorSet, turns on hardware layers, and records whether the payment nudge was
 * showing. When the expand ends, the close icon is lifted and shrunk if it overlaps the close CTA,
 * and a reverse set is stored. The collapse entry starts that stored reverse when it begins,
 * restores the nudge containers and drops the hardware layers. Expand is meant to run before
 * collapse, because collapse reads the state that expand leaves behind.
 */
package com.ralnotra.offer.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.LinearLayout
import android.widget.TextView

import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.offer.R
import com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding
import com.ralnotra.offer.databinding.RedeemScanCodeSectionBinding

/**
 * A singleton, so its three fields are shared by every screen that calls it and live as long as
 * the process. They carry state from an expand run to the collapse run that follows it.
 */
object RedeemAnimation {
    /**
     * Built when an expand ends, and only when the close icon overlaps the close CTA.
     * ShrinkListener sets it back to null once it has played.
     */
    private var qrCodeAdjustmentAnimationForSmallScreen: AnimatorSet? = null
    /**
     * The undo of the set above. It is started when a collapse begins, and ShrinkReverseListener
     * sets it back to null when it ends.
     */
    private var qrCodeAdjustmentAnimationForSmallScreenReverse: AnimatorSet? = null
    /**
     * Set at expand from the nudge text's visibility. Collapse reads it to decide whether to swap
     * the collapsed and expanded payment containers back, then clears it.
     */
    private var isNudgeVisible: Boolean = false


    /**
     * Runs after the expand finishes, when on-screen positions are final. If the close icon's
     * bottom (location plus height plus top padding) lies more than the allowed overlap below the
     * top of the close CTA, it builds a lift-and-shrink set and its reverse. Otherwise it returns whatever set is still
     * stored, which is null once a previous run has ended.
     */
    private fun adjustQRCodeForSmallScreen(redeemScanCodeSection: RedeemScanCodeSectionBinding, isAnimationNeeded: Boolean): AnimatorSet?{
        val qrImageLoc = IntArray(2)
        val qrCloseImageLoc = IntArray(2)
        redeemScanCodeSection.closeIcon.getLocationOnScreen(qrImageLoc)
        redeemScanCodeSection.closeQrCode.getLocationOnScreen(qrCloseImageLoc)
        // Bottom of the close icon in screen pixels. getLocationOnScreen only gives final values
        // after layout, which is why this runs from ExpandEndListener.
        val qrImageBottom = getY(qrImageLoc) + redeemScanCodeSection.closeIcon.height + redeemScanCodeSection.closeIcon.paddingTop
        val qrCloseImageTop = getY(qrCloseImageLoc)
        // Pixels of overlap allowed to remain. Example: icon bottom 900, CTA top 880 leaves 20px
        // of overlap, within the allowance, so nothing moves.
        val overlapSpace = 30
        if (qrImageBottom > qrCloseImageTop + overlapSpace){
            // Example: icon bottom 950 and CTA top 880 give 950 > 910, so adjustmentSpace is 40.
            // The icon moves up 40px and shrinks to 0.8, and the left column moves up 20px.
            val adjustmentSpace = qrImageBottom - (qrCloseImageTop + overlapSpace)
            qrCodeAdjustmentAnimationForSmallScreen = AnimatorSet()
            qrCodeAdjustmentAnimationForSmallScreenReverse = AnimatorSet()
            qrCodeAdjustmentAnimationForSmallScreen?.playTogether(ObjectAnimator.ofFloat(redeemScanCodeSection.closeIcon, "translationY", -adjustmentSpace.toFloat()),
                    ObjectAnimator.ofFloat(redeemScanCodeSection.leftColumn, "translationY", -(adjustmentSpace.toFloat()/2)),
                    ObjectAnimator.ofFloat(redeemScanCodeSection.closeIcon, "scaleX", 1f, 0.8f),
                    ObjectAnimator.ofFloat(redeemScanCodeSection.closeIcon, "scaleY", 1f, 0.8f))
            qrCodeAdjustmentAnimationForSmallScreen?.addListener(ShrinkListener())
            qrCodeAdjustmentAnimationForSmallScreenReverse?.playTogether(ObjectAnimator.ofFloat(redeemScanCodeSection.closeIcon, "translationY", 1f),
                    ObjectAnimator.ofFloat(redeemScanCodeSection.leftColumn, "translationY", 1f),
                    ObjectAnimator.ofFloat(redeemScanCodeSection.closeIcon, "scaleX", 1f),
                    ObjectAnimator.ofFloat(redeemScanCodeSection.closeIcon, "scaleY",1f))
            qrCodeAdjustmentAnimationForSmallScreenReverse?.addListener(ShrinkReverseListener())
            // Without this flag neither set gets a duration, so both keep the framework default.
            if (isAnimationNeeded) {
                qrCodeAdjustmentAnimationForSmallScreen?.duration = 200
                qrCodeAdjustmentAnimationForSmallScreenReverse?.duration = 200
            }
        }
        return qrCodeAdjustmentAnimationForSmallScreen
    }

    /**
     * Entry point of collapse animation
     */
    @JvmStatic
    fun animateRedeemCollapsedLayout(binding: IdAtCodQrCodeFragmentBinding, context: Context, listener: QRCodeVisibilityListener?) {
        (binding.redeemScanCodeSection.linkedPaymentSection.root as LinearLayout).layoutTransition = LayoutTransition()
        // Removes the left padding that the expand entry added, using the dim_13 value.
        binding.redeemScanCodeSection.linkedPaymentSection.paymentCardText.setPadding(0, 0, 0, 0)

        // Only undoes the container swap when the expand run saw the nudge text as VISIBLE.
        if (isNudgeVisible) {
            binding.redeemScanCodeSection.linkedPaymentSection.collapsedContainer.visibility = View.VISIBLE
            binding.redeemScanCodeSection.linkedPaymentSection.expandedContainer.visibility = View.GONE
            isNudgeVisible = false
        }
        val animatorsList = AnimatorSet()
        val animatorCollection = ArrayList<Animator>()
        animatorCollection.add(hideCollapsedHeader(binding.collapsedHeader.cardContainer))
        animatorCollection.add(detailsLayoutFadeInAnim(binding.dealStackContainer.containerLayout))
        animatorCollection.add(downSizeScanCode(binding.redeemScanCodeSection.expandedLayout, context))
        animatorCollection.add(showScanCTA(binding.redeemScanCodeSection.footerLayout))
        animatorCollection.add(hideCloseQRCodeCTA(binding.redeemScanCodeSection.closeQrCode))
        animatorCollection.add(hideScanTitle(binding.redeemScanCodeSection.leftColumn))
        animatorCollection.add(hideQRCode(binding.redeemScanCodeSection.closeIcon))
        animatorCollection.addAll(downScaleQrScanCode(binding.redeemScanCodeSection.redeemScanCode, binding.redeemScanCodeSection.redeemScanCodeExpanded))
        animatorCollection.add(hideHeaderTextExpanded(binding.redeemScanCodeSection.scanHeaderTextExpanded))
        animatorCollection.add(resetScanCodeDivider(binding.redeemScanCodeSection.topDivider))
        animatorsList.addListener(CollapseEndListener(binding, listener))
        // A duration set on an AnimatorSet is applied to all of its children. Here that is 500ms,
        // which replaces the 200 and 300ms values set in the helpers, though their start delays
        // are kept.
        animatorsList.duration = 500
        animatorsList.playTogether(animatorCollection)
        animatorsList.interpolator = AccelerateDecelerateInterpolator()
        animatorsList.start()
        // The header text fade runs as a separate set with its own 200ms delay. It is not part of
        // animatorsList, so CollapseEndListener does not wait for it.
        hideScanHeaderText(binding.redeemScanCodeSection.scanHeaderText, binding.redeemScanCodeSection.scanHeaderSubText)

    }

    /**
     * Entry point of expand animation
     */
    @JvmStatic
    fun animateRedeemExpandedLayout(binding: IdAtCodQrCodeFragmentBinding, context: Context, listener: QRCodeVisibilityListener?, isAnimationNeeded: Boolean) {
        // Hardware layers are turned on before the animators run. They are turned off again in
        // ExpandEndListener, and in CollapseEndListener after a collapse.
        setResetHardwareLayerToViewForExpandAnimation(binding, true)
        (binding.redeemScanCodeSection.linkedPaymentSection.root as LinearLayout).layoutTransition = LayoutTransition()
        // Stored so the next collapse knows whether to reverse the container swap below.
        isNudgeVisible = binding.redeemScanCodeSection.linkedPaymentSection.paymentNudgeText.visibility == View.VISIBLE
        // getDimension returns pixels, and toInt truncates the fraction.
        val padding = context.resources.getDimension(R.dimen.dim_13).toInt()
        binding.redeemScanCodeSection.linkedPaymentSection.paymentCardText.setPadding(padding, 0, 0, 0)
        binding.redeemScanCodeSection.backIcon.visibility = View.GONE
        if (isNudgeVisible) {
            binding.redeemScanCodeSection.linkedPaymentSection.collapsedContainer.visibility = View.GONE
            binding.redeemScanCodeSection.linkedPaymentSection.expandedContainer.visibility = View.VISIBLE
        }
        val animatorsList = AnimatorSet()
        val animatorCollection = ArrayList<Animator>()
        // The target height comes from the current measured heights, so the views must already be
        // laid out when this is called.
        animatorCollection.add(upSizeScanCode(binding.cardView, binding.spacerView, binding.collapsedHeader.cardContainer, binding.redeemScanCodeSection.expandedLayout, (binding.redeemScanCodeSection.linkedPaymentSection.root as LinearLayout), isAnimationNeeded))
        animatorCollection.add(revealCollapsedHeader(binding.collapsedHeader.cardContainer, isAnimationNeeded))
        animatorCollection.add(detailsLayoutFadeOutAnim(binding.dealStackContainer.containerLayout, isAnimationNeeded))
        animatorCollection.add(hideScanCTA(binding.redeemScanCodeSection.footerLayout, isAnimationNeeded))
        animatorCollection.add(showCloseQRCodeCTA(binding.redeemScanCodeSection.closeQrCode, isAnimationNeeded))
        animatorCollection.add(showScanTitle(binding.redeemScanCodeSection.leftColumn))
        animatorCollection.add(showQRCode(binding.redeemScanCodeSection.closeIcon))
        animatorCollection.addAll(upScaleQrScanCode(binding.redeemScanCodeSection.redeemScanCode, binding.redeemScanCodeSection.redeemScanCodeExpanded, isAnimationNeeded))
        animatorCollection.add(showHeaderTextExpanded(binding.redeemScanCodeSection.scanHeaderTextExpanded, isAnimationNeeded))
        animatorCollection.add(setScanCodeDivider (binding.redeemScanCodeSection.topDivider, isAnimationNeeded))
        animatorCollection.add(revealScanHeaderText(binding.redeemScanCodeSection.scanHeaderText, binding.redeemScanCodeSection.scanHeaderSubText, isAnimationNeeded))
        // The end listener starts the small-screen adjustment only once every animator in this set
        // has finished and positions are final.
        animatorsList.addListener(ExpandEndListener (binding, isAnimationNeeded, listener))
        // No duration is set on this set, so each child keeps its own. Children that set a
        // duration only when isAnimationNeeded is true keep the framework default otherwise.
        animatorsList.playTogether(animatorCollection)
        animatorsList.interpolator = AccelerateDecelerateInterpolator()
        animatorsList.start()
    }

    /**
     * Sets the same layer type on eleven views: hardware when doAnimation is true, none when it is
     * false. Views added to the animations must also be added here to get the same treatment.
     */
    private fun setResetHardwareLayerToViewForExpandAnimation(binding: IdAtCodQrCodeFragmentBinding, doAnimation: Boolean) {
        binding.redeemScanCodeSection.expandedLayout.setLayerType(if (doAnimation)  View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE, null)
        binding.collapsedHeader.cardContainer.setLayerType(if (doAnimation)  View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE, null)
        binding.dealStackContainer.containerLayout.setLayerType(if (doAnimation)  View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE, null)
        binding.redeemScanCodeSection.scanContainer.setLayerType(if (doAnimation)  View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE, null)
        binding.redeemScanCodeSection.footerLayout.setLayerType(if (doAnimation)  View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE, null)
        binding.redeemScanCodeSection.closeQrCode.setLayerType(if (doAnimation)  View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE, null)
        binding.redeemScanCodeSection.leftColumn.setLayerType(if (doAnimation)  View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE, null)
        binding.redeemScanCodeSection.redeemScanCodeExpanded.setLayerType(if (doAnimation)  View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE, null)
        binding.redeemScanCodeSection.scanHeaderTextExpanded.setLayerType(if (doAnimation)  View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE, null)
        binding.redeemScanCodeSection.scanHeaderText.setLayerType(if (doAnimation)  View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE, null)
        binding.redeemScanCodeSection.scanHeaderSubText.setLayerType(if (doAnimation)  View.LAYER_TYPE_HARDWARE else View.LAYER_TYPE_NONE, null)
    }


    private fun upSizeScanCode(idAtCodQrCodeContainer: View, endLine: View, collapsedHeader: View, scanCodeLayout: View, linkedDetails: LinearLayout, isAnimationNeeded: Boolean): Animator {
        val targetHeight = getUpSizeTargetHeight(idAtCodQrCodeContainer, endLine, collapsedHeader, linkedDetails)
        // Animates an integer from the current height to the target. Each frame writes that value
        // into layoutParams.height, and reassigning layoutParams requests a new layout.
        val animation = ValueAnimator.ofInt(scanCodeLayout.height, targetHeight)
        if (isAnimationNeeded)
            animation.duration = 500
        animation.addUpdateListener { animator ->
            val animatedValue = animator.animatedValue as Int
            val layoutParams = scanCodeLayout.layoutParams
            layoutParams.height = animatedValue
            scanCodeLayout.layoutParams = layoutParams
        }
        return animation
    }


    private fun showQRCode(imgQrCode: View): Animator {
        val anim = ObjectAnimator.ofFloat(imgQrCode, "alpha", 0.0f, 1.0f)
        anim.duration = 200
        return anim
    }

    private fun hideQRCode(imgQrCode: View): Animator {
        // With a single value, the animator starts from the view's current alpha. HideQrListener
        // pins alpha at 0 when it ends.
        val anim = ObjectAnimator.ofFloat(imgQrCode, "alpha", 0.0f)
        anim.duration = 300
        anim.addListener(HideQrListener(imgQrCode))
        return anim
    }

    private fun revealCollapsedHeader(tabCollapsed: View, isAnimationNeeded: Boolean): Animator {
        // Starts one full header height above its place and slides down to a translation of 1px.
        val revealHeaderAnim = ObjectAnimator.ofFloat(
                tabCollapsed, "translationY",
                -tabCollapsed.height.toFloat(), 1f)
        if (isAnimationNeeded)
            revealHeaderAnim.duration = 500
        return revealHeaderAnim
    }

    private fun hideCollapsedHeader(tabCollapsed: View): Animator {
        // Slides from the current translation to one header height up. The listener writes that
        // final value again when the animation ends.
        val hideHeaderAnim = ObjectAnimator.ofFloat(
                tabCollapsed, "translationY",
                -tabCollapsed.height.toFloat())
        hideHeaderAnim.duration = 200
        hideHeaderAnim.addListener(HideCollapsedHeaderListener(tabCollapsed))
        return hideHeaderAnim
    }

    private fun detailsLayoutFadeInAnim(offerDetails: View): Animator {
        // Fade in the offer details layout
        val fadeAnim = ObjectAnimator.ofFloat(
                offerDetails, "alpha", 1.0f)
        fadeAnim.duration = 200
        // The 200ms delay means the details only start to appear after the other collapse
        // animators have been running for 200ms.
        fadeAnim.startDelay = 200
        fadeAnim.addListener(DetailsFadeInListener(offerDetails))
        return fadeAnim
    }

    private fun detailsLayoutFadeOutAnim(offerDetails: View, isAnimationNeeded: Boolean): Animator {
        // Fade out the offer details layout
        val fadeAnim = ObjectAnimator.ofFloat(
                offerDetails, "alpha", 0.0f)
        if (isAnimationNeeded)
            fadeAnim.duration = 200
        return fadeAnim
    }

    private fun hideHeaderTextExpanded(scanHeaderTextExpanded: View): Animator {
        val anim = ObjectAnimator.ofFloat(scanHeaderTextExpanded, "alpha", 0.0f)
        anim.duration = 200
        anim.addListener(HideHeaderExpandedListener(scanHeaderTextExpanded))
        return anim
    }

    private fun hideScanTitle(scanTitle: View): Animator {
        val anim = ObjectAnimator.ofFloat(
                scanTitle, "alpha", 0.0f)
        anim.duration = 300
        anim.addListener(HideScanTitleListener(scanTitle))
        return anim
    }

    private fun hideCloseQRCodeCTA(closeQrCode: View): Animator {
        // Hide the close icon
        val anim = ObjectAnimator.ofFloat(
                closeQrCode, "alpha", 0.0f)
        anim.duration = 200
        // Sets the CTA to GONE at the end. ShowCloseListener makes it VISIBLE again when the next
        // expand starts.
        anim.addListener(HideCloseListener(closeQrCode))
        return anim
    }

    private fun hideScanCTA(scanCta: View, isAnimationNeeded: Boolean): Animator {
        val anim = ObjectAnimator.ofFloat(
                scanCta, "alpha", 0.0f)
        if(isAnimationNeeded)
            anim.duration = 200
        return anim
    }

    private fun downSizeScanCode(scanCode: View, context: Context): ValueAnimator {
        // The context must be an Activity, or this cast throws ClassCastException.
        val targetHeight = getTargetExpandedHeight(context as Activity)
        // The collapse mirror of upSizeScanCode. It moves the layout's height from its current
        // value to the screen-based target.
        val animation = ValueAnimator.ofInt(scanCode.height, targetHeight)
        animation.duration = 500
        animation.addUpdateListener { animator ->
            val animatedValue = animator.animatedValue as Int
            val layoutParams = scanCode.layoutParams
            layoutParams.height = animatedValue
            scanCode.layoutParams = layoutParams
        }
        return animation
    }

    /**
     * Returns 168dp in pixels when 640dp does not fit within the screen height, otherwise 192dp.
     * Example at density 3: 640dp is 1920px, so an 1800px screen gets 504px and a 2200px screen
     * gets 576px.
     */
    private fun getTargetExpandedHeight(activity: Activity): Int {
        val metrics = DisplayMetrics()
        activity.windowManager
                .defaultDisplay
                .getMetrics(metrics)
        val screenHeight = metrics.heightPixels
        val expandedHeight = AppCoreUtilsExtended.dPToPixels(640f)
        val tabHeight = AppCoreUtilsExtended.dPToPixels(192f)

        return if (expandedHeight >= screenHeight) {
            AppCoreUtilsExtended.dPToPixels(168f)
        }
        else {
            tabHeight
        }
    }

    private fun upScaleQrScanCode(oldScanCode: TextView, newScanCode: TextView, isAnimationNeeded: Boolean): List<Animator> {
        val animList = ArrayList<Animator>()
        val scale = getScaleValue(oldScanCode, newScanCode)
        // A zero scale would make 1 / scale infinite, so the scale animators are skipped and only
        // the translation runs.
        if (scale != 0f) {
            // Example: a scale of 0.5 starts the new scan code at 2x and scales it to 1.
            val scaleNewSCY = 1 / scale
            val scaleYAnimator = ObjectAnimator.ofFloat(newScanCode, "scaleY", scaleNewSCY, 1f)
            animList.add(scaleYAnimator)
            val scaleXAnimator = ObjectAnimator.ofFloat(newScanCode, "scaleX", scaleNewSCY, 1f)
            animList.add(scaleXAnimator)
            if (isAnimationNeeded) {
                scaleXAnimator.duration = 500
                scaleYAnimator.duration = 500
            }
        }
        // Starts the new code lower by the sum of both views' y values, then moves it to 1px.
        // Example: y values 100 and 300 give a start offset of 400px.
        val translationYAnimator = ObjectAnimator.ofFloat(newScanCode, "translationY", oldScanCode.y + newScanCode.y, 1f)
        if (isAnimationNeeded){
            translationYAnimator.duration = 500
        }
        animList.add(translationYAnimator)
        return animList
    }

    private fun downScaleQrScanCode(oldScanCode: TextView, newScanCode: TextView): List<Animator> {
        val scale = getScaleValue(oldScanCode, newScanCode)
        val animList = ArrayList<Animator>()
        // Scales the old code from the ratio up to full size. For example, 0.5 grows to 1 while it
        // slides from above back into place.
        val scaleYAnimator = ObjectAnimator.ofFloat(oldScanCode, "scaleY", scale, 1f)
        val scaleXAnimator = ObjectAnimator.ofFloat(oldScanCode, "scaleX", scale, 1f)
        val translationYAnimator = ObjectAnimator.ofFloat(oldScanCode, "translationY", -(oldScanCode.y + newScanCode.y), 1f)
        animList.add(scaleXAnimator)
        animList.add(scaleYAnimator)
        animList.add(translationYAnimator)
        return animList
    }


    /**
     * Converts both text sizes to dp and returns 1 minus their difference as a fraction of the old
     * size. Example: 20dp and 30dp give a difference of 10, so the fraction is 0.5 and the result
     * is 0.5. A 40dp new size gives 0.
     */
    private fun getScaleValue(oldScanCode: TextView, newScanCode: TextView): Float {
        val oldTextSize = oldScanCode.textSize
        val newTextSize = newScanCode.textSize

        // Convert the text sizes from pixels to dp
        val oldTextSizeDp = AppCoreUtilsExtended.pixelsToDp(oldTextSize)
        val newTextSizeDp = AppCoreUtilsExtended.pixelsToDp(newTextSize)
        val diff =Math.abs(oldTextSizeDp-newTextSizeDp).toFloat()
        // Multiplying by 100 and dividing by 100 cancel out, so percent is a plain fraction.
        val percent = diff / AppCoreUtilsExtended.pixelsToDp(oldTextSize) * 100 / 100
        return 1 - percent
    }

    private fun showScanCTA(scanCta: View): Animator {
        val anim = ObjectAnimator.ofFloat(
                scanCta, "alpha", 0.0f, 1.0f)
        anim.duration = 300
        // Makes the footer VISIBLE when the animation starts, so the fade from 0 to 1 can be seen.
        anim.addListener(ShowScanCtaListener(scanCta))
        return anim
    }

    private fun showScanTitle(scanTitle: View): Animator {
        // Show the scan title
        val anim = ObjectAnimator.ofFloat(
                scanTitle, "alpha", 0.0f, 1.0f)
        anim.duration = 200
        return anim
    }

    private fun showCloseQRCodeCTA(closeQrCode: View, isAnimationNeeded: Boolean): Animator {
        // Alpha stays at 0 for the first 80% of the run and then rises. With 500ms, the CTA is
        // hidden for 400ms and fades in over the last 100ms.
        val anim = ObjectAnimator.ofPropertyValuesHolder(closeQrCode,
                PropertyValuesHolder.ofKeyframe("alpha",
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.8f, 0f),
                        Keyframe.ofFloat(1f, 1f)))
        if (isAnimationNeeded)
            anim.duration = 500
        // Makes the CTA VISIBLE at the start, because collapse leaves it GONE.
        anim.addListener(ShowCloseListener(closeQrCode))
        return anim
    }

    private fun showHeaderTextExpanded(scanHeaderTextExpanded: View, isAnimationNeeded: Boolean): Animator {
        // Keeps the expanded header at alpha 0 for 60% of the run. With 500ms, it waits 300ms and
        // fades in over 200ms.
        val anim = ObjectAnimator.ofPropertyValuesHolder(scanHeaderTextExpanded,
                PropertyValuesHolder.ofKeyframe("alpha",
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.6f, 0f),
                        Keyframe.ofFloat(1f, 1f)))
        if (isAnimationNeeded)
            anim.duration = 500
        return anim
    }

    private fun setScanCodeDivider(divider: View, isAnimationNeeded: Boolean): Animator {
        // Uses the same hold-then-fade keyframes as the expanded header, so the divider appears
        // together with it.
        val anim = ObjectAnimator.ofPropertyValuesHolder(divider,
                PropertyValuesHolder.ofKeyframe("alpha",
                        Keyframe.ofFloat(0f, 0f),
                        Keyframe.ofFloat(0.6f, 0f),
                        Keyframe.ofFloat(1f, 1f)))
        if (isAnimationNeeded)
            anim.duration = 500
        return anim
    }

    private fun resetScanCodeDivider(divider: View): Animator {
        val anim = ObjectAnimator.ofFloat(
                divider, "alpha", 0.0f)
        anim.duration = 200
        anim.addListener(ResetDividerListener(divider))
        return anim
    }

    /**
     * Fades both header texts from their current alpha to 0 during expand. The listener sets both
     * to 0 again at the end.
     */
    private fun revealScanHeaderText(scanHeaderText: View, scanHeaderSubText: View, isAnimationNeeded: Boolean): AnimatorSet {
        val animatorHeaderText = ObjectAnimator.ofFloat(scanHeaderText, "alpha", 0.0f)
        val animatorSubHeaderText = ObjectAnimator.ofFloat(scanHeaderSubText, "alpha", 0.0f)
        val set = AnimatorSet()
        set.playTogether(animatorHeaderText, animatorSubHeaderText)
        if (isAnimationNeeded)
            set.duration = 200
        set.addListener(RevealScanHeaderListener(scanHeaderText, scanHeaderSubText))
        return set
    }

    /**
     * The collapse counterpart of the method above. It fades both header texts back to 1 over
     * 300ms after a 200ms delay, and its listener sets alpha to 1 at the end.
     */
    private fun hideScanHeaderText(scanHeaderText: View, scanHeaderSubText: View) {
        val animatorHeaderText = ObjectAnimator.ofFloat(scanHeaderText, "alpha", 1.0f)
        val animatorSubHeaderText = ObjectAnimator.ofFloat(scanHeaderSubText, "alpha", 1.0f)
        val set = AnimatorSet()
        set.playTogether(animatorHeaderText, animatorSubHeaderText)
        set.duration = 300
        set.startDelay = 200
        set.start()
        set.addListener(HideScanHeaderListener(scanHeaderText, scanHeaderSubText))
    }

    private fun getY(location: IntArray): Int {
        // getLocationOnScreen fills index 0 with x and index 1 with y.
        return location[1]
    }

    private fun getUpSizeTargetHeight(idAtCodQrCodeContainer: View, endLine: View, collapsedHeader: View, linkedDetails: LinearLayout): Int {
        // Only GONE removes the linked details from the sum, so INVISIBLE details still reduce the
        // height. Example: 2000 - 40 - 200 - 160 gives 1600.
        val linkedDetailsHeight = if(linkedDetails.visibility == View.GONE){0}else{linkedDetails.height}
        return idAtCodQrCodeContainer.height - endLine.height - collapsedHeader.height - linkedDetailsHeight
    }

    // Drops the small screen adjustment once it has been played
    private class ShrinkListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            qrCodeAdjustmentAnimationForSmallScreen = null
        }
    }

    // Drops the reverse small screen adjustment once it has been played
    private class ShrinkReverseListener : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            qrCodeAdjustmentAnimationForSmallScreenReverse = null
        }
    }

    private class ExpandEndListener(private val binding: IdAtCodQrCodeFragmentBinding,
                                    private val isAnimationNeeded: Boolean,
                                    private val listener: QRCodeVisibilityListener?) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            listener?.onAnimationStart()
        }

        /**
         * The order matters. Layers are turned off first, then the overlap is measured from final
         * positions and the adjustment is started, and only then is the caller told.
         */
        override fun onAnimationEnd(animation: Animator) {
            setResetHardwareLayerToViewForExpandAnimation(binding, false)
            adjustQRCodeForSmallScreen(binding.redeemScanCodeSection, isAnimationNeeded)?.start()
            listener?.onAnimationEnd()
        }
    }

    private class CollapseEndListener(private val binding: IdAtCodQrCodeFragmentBinding,
                                      private val listener: QRCodeVisibilityListener?) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            listener?.onAnimationStart()
            // Starts the stored reverse set, if any, at the same time as the collapse, so the icon
            // is moved back while it fades.
            qrCodeAdjustmentAnimationForSmallScreenReverse?.start()
        }

        override fun onAnimationEnd(animation: Animator) {
            setResetHardwareLayerToViewForExpandAnimation(binding, false)
            listener?.onAnimationEnd()
        }
    }

    /**
     * Each of these end listeners writes the animator's final value again. onAnimationEnd also
     * fires after a cancel, so the view ends in its target state either way.
     */
    private class HideQrListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.alpha = 0f
        }
    }

    private class HideCollapsedHeaderListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.translationY = -view.height.toFloat()
        }
    }

    /**
     * Makes the details VISIBLE when the fade starts, after the start delay has passed.
     */
    private class DetailsFadeInListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            view.visibility = View.VISIBLE
        }
    }

    private class HideHeaderExpandedListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.alpha = 0f
        }
    }

    private class HideScanTitleListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.alpha = 0f
        }
    }

    /**
     * GONE removes the CTA from the layout, not just from view.
     */
    private class HideCloseListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.visibility = View.GONE
        }
    }

    private class ShowScanCtaListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            view.visibility = View.VISIBLE
        }
    }

    private class ShowCloseListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationStart(animation: Animator) {
            view.visibility = View.VISIBLE
        }
    }

    private class ResetDividerListener(private val view: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            view.alpha = 0f
        }
    }

    private class RevealScanHeaderListener(private val scanHeaderText: View,
                                           private val scanHeaderSubText: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            scanHeaderText.alpha = 0f
            scanHeaderSubText.alpha = 0f
        }
    }

    private class HideScanHeaderListener(private val scanHeaderText: View,
                                         private val scanHeaderSubText: View) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            scanHeaderText.alpha = 1f
            scanHeaderSubText.alpha = 1f
        }
    }

    /**
     * Called by the main expand and collapse sets only. The small-screen adjustment and the
     * collapse header text fade do not trigger it.
     */
    interface QRCodeVisibilityListener {
        fun onAnimationStart()
        fun onAnimationEnd()
    }

}

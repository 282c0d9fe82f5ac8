/*
 * Makes the close-QR-code view visible as soon as the attached animation starts, so it shows for
 * the whole animation.
 */
package com.ralnotra.offer.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ShowCloseQrCodeOnStartListener constructor(private val closeQrCode: View): AnimatorListenerAdapter() {

    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        closeQrCode.visibility = View.VISIBLE
    }

}

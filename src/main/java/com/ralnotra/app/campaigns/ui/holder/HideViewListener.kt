/*
 * Hides a view once the animation it is attached to finishes.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class HideViewListener(private val holder: InteractiveVideoViewHolder, private val view: View) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // GONE frees its layout space; a cancelled animation also ends here.
        view.visibility = View.GONE
    }

}

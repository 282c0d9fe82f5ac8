/*
 * Shows a view once the animation it is attached to finishes.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

class ShowViewListener(private val holder: InteractiveVideoViewHolder, private val view: View) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Until then the view keeps its earlier visibility.
        view.visibility = View.VISIBLE
    }

}

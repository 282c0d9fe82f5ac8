/*
 * Replays the wobble animation on an image view, then reposts itself, repeating until removed from
 * the handler.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.os.Handler
import android.view.animation.AnimationUtils
import android.widget.ImageView
import com.ralnotra.app.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import java.util.Random

class WobbleRunnable(
    val holder : StageViewHolder,
    val imageView : ImageView,
    val handler : Handler,
    val random : Random
) : Runnable {
    override fun run() {
        val animation = AnimationUtils.loadAnimation(ApplicationContext.getAppContext(), R.anim.wobble)
        imageView.startAnimation(animation)
        // The next run comes after 2000 to 4999 ms, since nextInt(3000) yields 0 to 2999.
        handler.postDelayed(this, random.nextInt(3000) + 2000L)
    }
}

package com.ralnotra.offer.fragment

import android.view.animation.Animation
import com.ralnotra.androidsdk.core.logger.McDLog

/**
 * Animation listener that only acts when the animation repeats
 */
open class FragmentAnimationListener(private val fragment: IDAtCODQRCodeFragment) :
    Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        // Un-used Method
        McDLog.error("Un-used Method")
    }

    override fun onAnimationEnd(animation: Animation) {
        // Un-used Method
        McDLog.error("Un-used Method")
    }

    /**
     * Recycler setup runs on every repeat, so an animation that never repeats never triggers it.
     */
    override fun onAnimationRepeat(animation: Animation) {
        fragment.setupRecycler()
    }
}

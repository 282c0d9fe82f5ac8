package com.ralnotra.account.fragment

import android.animation.Animator
import com.ralnotra.androidsdk.core.logger.McDLog

/**
 * This class is used to handle animation events.
 */
class McDToggleCcpaOptInAnimationListener(private val fragment: McDToggleCcpaOptInFragment) : Animator.AnimatorListener {

    /**
     * Hides the animation view only when the animation ends; cancel does not hide it.
     */
    override     fun onAnimationEnd(animation: Animator) {
        // 8 == View.GONE: hide the animation view once it has finished
        McDToggleCcpaOptInFragment.getLottieAnimationView(fragment).setVisibility(8)
    }

    /**
     * Cancel, start and repeat only log a message and change no view state.
     */
    override     fun onAnimationCancel(animation: Animator) {
        McDLog.info("McDToggleCcpaOptInFragment", "Un-used Method")
    }

    override     fun onAnimationStart(animation: Animator) {
        McDLog.info("McDToggleCcpaOptInFragment", "Un-used Method")
    }

    override     fun onAnimationRepeat(animation: Animator) {
        McDLog.info("McDToggleCcpaOptInFragment", "Un-used Method")
    }
}

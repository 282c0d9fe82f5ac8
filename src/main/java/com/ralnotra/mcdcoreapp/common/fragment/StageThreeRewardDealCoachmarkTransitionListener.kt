/*
 * Forwards the end of a transition to the static
 * StageThreeRewardDealCoachmarkFragment.handleTransitionEnd, passing the fragment given at
 * construction. The other four callbacks only write a debug log.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.transition.Transition

import com.ralnotra.androidsdk.core.logger.McDLog

class StageThreeRewardDealCoachmarkTransitionListener(private val fragment: StageThreeRewardDealCoachmarkFragment) :
        Transition.TransitionListener {

    override fun onTransitionStart(transition: Transition) {
        McDLog.debug("Un-used Method")
    }

    override fun onTransitionEnd(transition: Transition) {
        StageThreeRewardDealCoachmarkFragment.handleTransitionEnd(fragment)
    }

    override fun onTransitionCancel(transition: Transition) {
        McDLog.debug("Un-used Method")
    }

    override fun onTransitionPause(transition: Transition) {
        McDLog.debug("Un-used Method")
    }

    override fun onTransitionResume(transition: Transition) {
        McDLog.debug("Un-used Method")
    }
}

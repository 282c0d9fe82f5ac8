package com.ralnotra.mcdcoreapp.common.fragment

import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyCoachMarkListener
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

/**
 * The coach mark of the punch card's retirement, stage three: its message fades in over the screen,
 * pointing at rewards and deals; a tap anywhere marks it seen, takes it away and hands control back to
 * the host (a LoyaltyCoachMarkListener).
 */
class StageThreeRewardDealCoachmarkFragment : McDBaseFragment(), View.OnClickListener {
    private lateinit var message: View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.fragment_stage_three_coachmark, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        message = view.findViewById(R.id.stage_three_coachmark_message)
        view.setOnClickListener(this)
        val fade = Fade()
        fade.addListener(StageThreeRewardDealCoachmarkTransitionListener(this))
        TransitionManager.beginDelayedTransition(view as ViewGroup, fade)
        message.visibility = View.VISIBLE
    }

    override fun onClick(view: View) {
        AppCoreUtils.setLoyaltyStageThreeCoachMarkInteracted(true)
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
        (lifecycleActivity as? LoyaltyCoachMarkListener)?.coachMarkClicked()
    }

    companion object {
        /** The message has faded in: screen readers are taken to it. */
        @JvmStatic
        fun handleTransitionEnd(fragment: StageThreeRewardDealCoachmarkFragment) {
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(fragment.message, null)
        }
    }
}

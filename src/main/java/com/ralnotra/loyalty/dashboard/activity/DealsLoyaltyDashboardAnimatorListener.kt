/*
 * Marks the point module view model's animation-finished flag true when a dashboard animation
 * ends, then refreshes the point module; start and repeat events do nothing.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.animation.Animator

class DealsLoyaltyDashboardAnimatorListener internal constructor(private val dealsLoyaltyDashboardActivity: DealsLoyaltyDashboardActivity) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {}

    override fun onAnimationEnd(animator: Animator) {
        DealsLoyaltyDashboardActivity.getPointModuleViewModel(dealsLoyaltyDashboardActivity).getAnimationFinished().value = true
        DealsLoyaltyDashboardActivity.refreshPointModule(dealsLoyaltyDashboardActivity)
    }

    /**
     * A cancelled animation leaves the flag unchanged and skips the refresh.
     */
    override fun onAnimationCancel(animator: Animator) {}

    override fun onAnimationRepeat(animator: Animator) {}
}

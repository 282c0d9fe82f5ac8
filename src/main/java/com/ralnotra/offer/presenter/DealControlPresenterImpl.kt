/*
 * Connects a deal-control view to a shared helper: the deals query and the text-cycle counter
 * calls go straight to the helper, while updateRemainingTime passes the helper a listener that
 * either shows the countdown or enables deals and notifies the view. The view is held weakly, so
 * view calls are skipped once it is gone.
 */
package com.ralnotra.offer.presenter

import com.ralnotra.mcdcoreapp.common.McdAsyncException
import com.ralnotra.mcdcoreapp.listeners.McDAsyncListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.offer.util.DealControlHelper
import com.ralnotra.offer.view.DealControlView
import java.lang.ref.WeakReference

class DealControlPresenterImpl(view: DealControlView?) : DealControlPresenter {

    // Shows the remaining time while it is positive, otherwise turns the deals back on
    val remainingTimeListener: McDAsyncListener<Long> = object : McDAsyncListener<Long> {
        override fun onResponse(remainingTime: Long, exception: McdAsyncException?,
                                telemetryData: PerfHttpErrorInfo?) {
            // Zero counts as expired, so a response of 0 enables deals instead of showing 0.
            if (remainingTime > 0L) {
                viewRef.get()?.showRemainingTime(remainingTime)
            } else {
                enableDeals()
            }
        }
    }
    /**
     * The listener reads this only when a response arrives, which comes after construction.
     */
    val viewRef: WeakReference<DealControlView?> = WeakReference(view)
    val helper: DealControlHelper = DealControlHelper.getSharedInstance()

    override fun checkAreDealsEnabled(): Boolean {
        return this.helper.checkAreDealsEnabled()
    }

    override fun updateRemainingTime() {
        this.helper.updateRemainingTime(this.remainingTimeListener)
    }

    fun enableDeals() {
        this.helper.enableDeals()
        this.viewRef.get()?.onDealsEnabled()
    }

    override fun getTextCycleCounter(): Int {
        return this.helper.currentTextCycleCount
    }

    override fun iterateTextCycleCounter() {
        this.helper.iterateTextCycleCounter()
    }
}

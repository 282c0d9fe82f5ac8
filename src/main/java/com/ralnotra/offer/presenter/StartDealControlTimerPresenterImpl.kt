/*
 * Presenter that, on redemption, notifies the optional listener and then closes the view, and
 * reads the timer length from the shared DealControlHelper.
 */
package com.ralnotra.offer.presenter

import com.ralnotra.offer.fragment.StartDealControlTimerFragment
import com.ralnotra.offer.util.DealControlHelper
import com.ralnotra.offer.view.StartDealControlTimerView

class StartDealControlTimerPresenterImpl(private val view: StartDealControlTimerView,
                                         private val dealRedemptionListener: StartDealControlTimerFragment.DealRedemptionListener?)
    : StartDealControlTimerPresenter {

    override fun completeDealRedemption() {
        // With a null listener nobody is notified, but the view is still closed.
        if (dealRedemptionListener != null) {
            dealRedemptionListener.onDealRedeemed()
        }
        view.closeView()
    }

    /**
     * The value is in minutes.
     */
    override fun getTimerStartValue(): Int {
        return DealControlHelper.getSharedInstance().getTimerLengthInMinutes()
    }
}

package com.ralnotra.readyonarrival.view.fragment.ordersummary

import android.view.View
import android.view.ViewTreeObserver

/*
Removing listener so that this code won't run everytime. Showing the bottom button according to the Scrollable.
 */
class OrderSummaryLayoutListener(val fragment: OrderTotalSummaryReviewFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        showPayButtonIfNeeded()
    }

    fun showPayButtonIfNeeded() {
        // The listener is removed before any check, so it runs at most once per registration;
        // later layout passes never re-show the button.
        fragment.summaryBinding.scrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        // The pay button is only made visible here, never hidden, when the scroll view cannot
        // scroll.
        if (!fragment.checkScrollView(fragment.summaryBinding.scrollView)) {
            fragment.summaryBinding.roaOrderSummaryBtnPayAndPlaceOrder.visibility = View.VISIBLE
        }
    }
}

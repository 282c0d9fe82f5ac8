package com.ralnotra.offer.view

/** What the deal control timer presenter asks of its sheet; implemented by StartDealControlTimerFragment. */
interface StartDealControlTimerView {
    fun closeView()
}

package com.ralnotra.offer.view

/** What the deal control presenter asks of its sheet; implemented by DealControlFragment. */
interface DealControlView {
    /** The time left (ms) until deals can be used again. */
    fun showRemainingTime(remainingTime: Long)

    fun onDealsEnabled()
}

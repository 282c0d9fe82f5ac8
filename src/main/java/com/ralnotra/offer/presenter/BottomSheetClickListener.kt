package com.ralnotra.offer.presenter

/**
 * Clicks of the deal stack error sheet; the flag tells whether the error was the offer bucket's
 * maximum being reached.
 */
interface BottomSheetClickListener {
    fun onGotItClick(offerBucketMaxLimitError: Boolean)
    fun onGoToArchPassClick(offerBucketMaxLimitError: Boolean)
}

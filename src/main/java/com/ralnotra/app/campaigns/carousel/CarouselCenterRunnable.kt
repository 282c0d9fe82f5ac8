package com.ralnotra.app.campaigns.carousel

/**
 * Runnable responsible for centering an item
 */
class CarouselCenterRunnable(
    private val layoutManager: CarouselLayoutManager,
    private val centerItem: Int) : Runnable {
    override fun run() {
        // Centers the position captured at construction, whenever the runnable runs.
        layoutManager.mCenterItem(centerItem)
    }
}

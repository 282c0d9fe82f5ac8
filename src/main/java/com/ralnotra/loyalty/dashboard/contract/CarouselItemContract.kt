package com.ralnotra.loyalty.dashboard.contract

/** Clicks of a dashboard carousel card: the card itself or its "view all" entry. */
interface CarouselItemContract<T> {
    fun itemClicked(item: T)
    fun viewAllClicked()
}

package com.ralnotra.order.view

/** The product list screen as its presenter reaches it. */
interface PLPView {
    /** The restaurant's outage products are known (or could not be fetched): load the category. */
    fun onOutageResponse()
}

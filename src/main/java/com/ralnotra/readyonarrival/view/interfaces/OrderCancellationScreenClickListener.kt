package com.ralnotra.readyonarrival.view.interfaces

/** The click handler the order cancellation layout binds to its got-it button. */
interface OrderCancellationScreenClickListener {
    fun onGotItClicked()
}

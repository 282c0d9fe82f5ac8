package com.ralnotra.readyonarrival.view.interfaces

/** The order cancellation screen; routes the user on from its got-it action. */
interface OrderCancellationInterface {
    fun handleGotItClicked()
}

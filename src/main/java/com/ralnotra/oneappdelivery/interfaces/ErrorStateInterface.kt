package com.ralnotra.oneappdelivery.interfaces

/** Host of ErrorStateFragment: told when the customer closes the error screen. */
interface ErrorStateInterface {
    fun handleCloseClicked()
}

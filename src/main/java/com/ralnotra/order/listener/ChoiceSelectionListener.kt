package com.ralnotra.order.listener

/**
 * Host of the choice selection screen: told when that screen opens (false) and closes (true).
 */
interface ChoiceSelectionListener {

    fun setChoiceScreenClosed(isClosed: Boolean)
}

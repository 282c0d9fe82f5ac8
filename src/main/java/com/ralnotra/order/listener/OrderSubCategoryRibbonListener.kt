package com.ralnotra.order.listener

/** Closes the sub-category ribbon of the menu screen. */
interface OrderSubCategoryRibbonListener {
    fun closeRibbon()
}

package com.ralnotra.oneappdelivery.interfaces

/** Clicks of the delivery error layouts: the close (cross) button and the OK/"got it" button. */
interface ErrorStateClickListener {
    fun onCrossClick()

    fun onOkClick()
}

package com.ralnotra.oneappdelivery.interfaces

import android.view.View

/** Clicks of the delivery tip row (DeliveryTipLayoutBinding): a preset tip by index, or the custom tip. */
interface DeliveryTipPickupListener {
    fun onTipSelected(view: View?, position: Int)

    fun onCustomTipSelected(view: View?)
}

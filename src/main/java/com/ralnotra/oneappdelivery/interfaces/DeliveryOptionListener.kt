package com.ralnotra.oneappdelivery.interfaces

import android.view.View

/** Clicks of the flex delivery drop-off options (FlexDeliveryOptionsBinding), by option value. */
interface DeliveryOptionListener {
    fun onDeliveryOptionSelected(view: View?, option: Int)
}

package com.ralnotra.order.interfaces

import android.view.View

/** Told when an item view of a receipt list is clicked. */
interface RecylerViewItemListener {
    fun onItemClick(view: View)
}

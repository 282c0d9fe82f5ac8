package com.ralnotra.offer.fragment

import androidx.recyclerview.widget.GridLayoutManager

/**
 * Span size lookup that lets the first item fill the whole row
 *
 */
open class DealsSpanSizeLookup(private val fragment: IDAtCODQRCodeFragment) :
    GridLayoutManager.SpanSizeLookup() {

    override fun getSpanSize(position: Int): Int {
        // Item 0 spans every column; a null layoutManager throws here.
        return if (position == 0) fragment.layoutManager!!.spanCount else 1
    }

}

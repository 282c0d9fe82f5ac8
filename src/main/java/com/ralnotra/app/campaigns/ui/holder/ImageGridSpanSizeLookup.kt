package com.ralnotra.app.campaigns.ui.holder

import androidx.recyclerview.widget.GridLayoutManager

class ImageGridSpanSizeLookup(
    private val holder: ImageGridViewHolder,
    private val adapter: ImageGridViewHolder.ImageGridViewsAdapter
): GridLayoutManager.SpanSizeLookup() {

    // Items of view type 2 span two columns, all others one
    override fun getSpanSize(position: Int): Int {
        // A span size of 2 only fits when the grid has at least two columns, since
        // GridLayoutManager rejects sizes above its span count.
        if (adapter.getItemViewType(position) != 2) return 1
        return 2
    }

}

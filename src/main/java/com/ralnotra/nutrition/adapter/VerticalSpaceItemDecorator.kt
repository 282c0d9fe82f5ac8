/*
 * Adds a fixed bottom gap below each item of a RecyclerView except the one at the last adapter
 * position.
 */
package com.ralnotra.nutrition.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class VerticalSpaceItemDecorator(verticalSpaceHeight: Int) : RecyclerView.ItemDecoration() {
    private val spacing: Int

    init {
        spacing = verticalSpaceHeight
    }

    override fun getItemOffsets(
        outRect: Rect, view: View,
        parent: RecyclerView, state: RecyclerView.State
    ) {
        // No spacing below the last item.
        if (parent.getChildAdapterPosition(view) != parent.adapter!!.itemCount - 1) {
            // A view with no adapter position gets -1, which never equals itemCount - 1, so it
            // also gets the gap.
            outRect.bottom = spacing
        }
    }
}

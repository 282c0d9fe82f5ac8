/*
 * Computes one pixel gap from 8dp and gives it as the bottom offset to every row except the final
 * adapter position.
 */
package com.ralnotra.delivery.util

import android.content.Context
import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space between the recent address cards of the delivery address lists (none after the last card). */
class RecentAddressItemDecoration(context: Context?) : RecyclerView.ItemDecoration() {

    /**
     * Converted once at construction: at a density of 2.625 this is 21 pixels; with a null context
     * the gap is 0.
     */
    private val spacing = context?.let {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, it.resources.displayMetrics).toInt()
    } ?: 0

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // With 3 items, positions 0 and 1 get the gap and 2 does not; a view without an adapter
        // position, or a missing adapter, gets none.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            outRect.bottom = spacing
        }
    }
}

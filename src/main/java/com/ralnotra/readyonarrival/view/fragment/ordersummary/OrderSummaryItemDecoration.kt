/*
 * Gives every RecyclerView item the same fixed inset on all four sides, whatever its position or
 * content.
 */
package com.ralnotra.readyonarrival.view.fragment.ordersummary

import android.graphics.Rect
import android.view.View

import androidx.annotation.NonNull
import androidx.recyclerview.widget.RecyclerView

class OrderSummaryItemDecoration(fragment: OrderTotalSummaryReviewFragment) : RecyclerView.ItemDecoration() {

    /**
     * Item offsets are raw pixels, not dp, so 4 means four pixels per side and neighbouring items
     * end up 8 pixels apart.
     */
    private val padding = 4

    override fun getItemOffsets(@NonNull outRect: Rect, @NonNull view: View, @NonNull parent: RecyclerView, @NonNull state: RecyclerView.State) {
        applyItemOffsets(outRect, view, parent, state)
    }

    fun applyItemOffsets(@NonNull outRect: Rect, @NonNull view: View, @NonNull parent: RecyclerView, @NonNull state: RecyclerView.State) {
        // Position and state are ignored, so the first and last items also get the inset at the
        // list edges.
        outRect.set(padding, padding, padding, padding)
    }
}

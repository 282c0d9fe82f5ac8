/*
 * Sizes deal cards in a horizontal carousel: the inherited decorator sets the item margins, then
 * each item view's layout width is overwritten from the RecyclerView's measured width.
 */
package com.ralnotra.homedashboard.fragment

import android.graphics.Rect
import android.view.View

class HomeDealCarouselItemDecorator(outItemLeft: Float, outItemLeftLast: Float,
                                    outItemRight: Float,
                                    outItemTop: Float,
                                    outItemBottom: Float) : com.ralnotra.homedashboard.adapter.LoyaltyDealsCarouselDecorator(outItemLeft, outItemLeftLast, outItemRight, outItemTop, outItemBottom) {

    override fun getItemOffsets(outRect: Rect, view: View,
                                recyclerView: androidx.recyclerview.widget.RecyclerView,
                                state: androidx.recyclerview.widget.RecyclerView.State) {
        super.getItemOffsets(outRect, view, recyclerView, state)
        // Each deal card takes a fixed share of the carousel width
        val width = (recyclerView.measuredWidth * 0.292f).toInt()
        // For a 1000 px carousel, 1000 × 0.292 truncates to 292 px; a carousel not yet measured
        // (width 0) gives cards a width of 0.
        view.layoutParams.width = width
    }

}

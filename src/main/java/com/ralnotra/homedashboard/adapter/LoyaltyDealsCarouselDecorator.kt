/*
 * Spaces the items of a RecyclerView carousel: every item gets the same top and bottom inset, and
 * the first item gets its own left inset. The last item gets the regular left inset plus a right
 * inset. The float margins are truncated to whole pixels once, at construction, and reused on each
 * getItemOffsets call.
 */
package com.ralnotra.homedashboard.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class LoyaltyDealsCarouselDecorator(firstItemLeft: Float, itemLeftMargin: Float,
                                         lastItemRight: Float,
                                         itemTopMargin: Float, itemBottom: Float) : RecyclerView.ItemDecoration() {
    @JvmField
    val firstItemLeft: Int
    @JvmField
    val lastItemRight: Int
    @JvmField
    val itemTop: Int
    @JvmField
    val itemLeft: Int
    @JvmField
    val itemBottom: Int

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.top = itemTop
        outRect.bottom = itemBottom
        when {
            // Position 0 is tested first, so in a one-item list that item gets firstItemLeft and
            // no right inset.
            parent.getChildAdapterPosition(view) == 0 -> {
                outRect.left = firstItemLeft
            }
            // Last item in the carousel also gets a right margin
            parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1 -> {
                outRect.left = itemLeft
                outRect.right = lastItemRight
            }
            else -> outRect.left = itemLeft
        }
    }

    init {
        this.firstItemLeft = firstItemLeft.toInt()
        this.lastItemRight = lastItemRight.toInt()
        itemLeft = itemLeftMargin.toInt()
        itemTop = itemTopMargin.toInt()
        this.itemBottom = itemBottom.toInt()
    }
}

package com.ralnotra.loyalty.dashboard.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 *
 * @param itemLeft item left space.
 * @param itemTop item top space.
 * @param itemBottom item bottom space.
 * @param firstItemLeft first item left value.
 * @param lastItemRight last item right value.
 */
open class CustomItemSpaceDecorator(
    firstItemLeft: Float,
    private val itemLeft: Float,
    private val lastItemRight: Float,
    private val itemTop: Float,
    private val itemBottom: Float
) :
    RecyclerView.ItemDecoration() {

    /**
     * Converted once here; the other spacings are truncated to whole pixels on every call.
     */
    private val firstItemLeft: Int = firstItemLeft.toInt()

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.top = itemTop.toInt()
        // The first item gets only firstItemLeft; in a one-item list, that item takes this branch,
        // so lastItemRight is never applied to it.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left =
                firstItemLeft
        } else if (parent.getChildAdapterPosition(view) == parent.adapter!!.itemCount - 1) {
            outRect.left = itemLeft.toInt()
            outRect.right =
                lastItemRight.toInt()
        } else {
            outRect.left = itemLeft.toInt()
        }
        outRect.bottom = itemBottom.toInt()
    }
}

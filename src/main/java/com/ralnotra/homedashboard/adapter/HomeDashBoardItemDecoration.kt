/*
 * Adds a left inset to each RecyclerView item, and the item at adapter position 0 gets its own
 * margin instead of the regular one.
 */
package com.ralnotra.homedashboard.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class HomeDashBoardItemDecoration(firstMargin: Float, regularMargin: Float) : RecyclerView.ItemDecoration() {
    @JvmField
    val firstItemMargin: Int
    @JvmField
    val regularItemMargin: Int

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = firstItemMargin
        } else {
            outRect.left = regularItemMargin
        }
    }

    /**
     * toInt truncates toward zero, so 16.7f becomes a 16-pixel margin.
     */
    init {
        firstItemMargin = firstMargin.toInt()
        regularItemMargin = regularMargin.toInt()
    }
}

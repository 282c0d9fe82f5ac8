/*
 * Item decoration that applies the spacing of CustomItemSpaceDecorator and then fixes each item's
 * width relative to the list. The fragment argument is not read by the shown code.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.loyalty.dashboard.ui.CustomItemSpaceDecorator

/**
 * @see RewardModuleFragment
 */
open class RewardModuleItemOffsetDecorator constructor(rewardModuleFragment: RewardModuleFragment?, paddingLeft: Float, paddingRight: Float, paddingTop: Float, paddingBottom: Float, widthMultiplier: Float) : CustomItemSpaceDecorator(paddingLeft, paddingRight, paddingTop, paddingBottom, widthMultiplier) {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The base class fills outRect first; this method only adds the width change.
        super.getItemOffsets(outRect, view, parent, state)
        // Each item takes 28% of the list's width.
        val widthVal: Int = (parent!!.measuredWidth * 0.28f).toInt()
        // The width is truncated toward zero: a measured width of 1080 px gives 302.4, stored as
        // 302.
        view!!.getLayoutParams().width = widthVal
    }
}

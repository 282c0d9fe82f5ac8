package com.ralnotra.app.campaigns.carousel

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager

/**
 * Horizontal layout manager of the campaign carousel; mCenterItem scrolls an item to the middle.
 */
class CarouselLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
    fun mCenterItem(position: Int) {
        val item = findViewByPosition(position)
        scrollToPositionWithOffset(position, if (item == null) 0 else (width - item.width) / 2)
    }
}

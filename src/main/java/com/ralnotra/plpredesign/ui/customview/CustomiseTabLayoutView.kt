package com.ralnotra.plpredesign.ui.customview

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

/**
 * The category tabs of the product list, which the list can scroll to a category.
 */
class CustomiseTabLayoutView : TabLayout {

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int) : super(context, attributeSet, defStyleAttr)

    /** Scrolls the tab strip to the tab at position without selecting it. */
    fun setForceScrollingToPos(position: Int) {
        setScrollPosition(position, 0f, false)
    }
}

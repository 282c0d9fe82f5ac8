package com.ralnotra.app.campaigns.carousel

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * Smooth scroller that only scrolls horizontally, by the layout manager's offset for the target view
 */
internal class CarouselSmoothScroller(val layoutManager: CarouselLayoutManager,
                                      context: Context) : LinearSmoothScroller(context){


    /**
     * Ignores snapPreference; without horizontal scrolling dx is 0, else the layout manager's
     * offset for this view.
     */
    override fun calculateDxToMakeVisible(view: View, snapPreference: Int)
            = if (!layoutManager.canScrollHorizontally()) 0 else layoutManager.getOffsetForCurrentView(view)

    /**
     * Vertical distance is always 0.
     */
    override fun calculateDyToMakeVisible(view: View?, snapPreference: Int) = 0
}

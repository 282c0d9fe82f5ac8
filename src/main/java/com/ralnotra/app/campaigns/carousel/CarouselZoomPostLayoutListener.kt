/*
 * Scales each carousel child down by its distance from the center position and offsets it by half
 * the width that scaling removes, on the side given by that distance's sign.
 */
package com.ralnotra.app.campaigns.carousel

import android.view.View
import com.ralnotra.app.campaigns.carousel.carousellayoutmanager.ItemTransformation

class CarouselZoomPostLayoutListener @JvmOverloads constructor(
    @JvmField val mScaleMultiplier: Float = 0.17f
) : CarouselLayoutManager.PostLayoutListener() {

    override fun transformChild(
        view: View,
        itemPositionToCenterDiff: Float,
        orientation: Int
    ): ItemTransformation {
        // With the default 0.17, an item two positions from center gets 1 - 0.34 = 0.66.
        val scale = 1 - mScaleMultiplier * Math.abs(itemPositionToCenterDiff)
        // With width 100 and scale 0.66 this is 17, signed like the diff, so the centered item
        // (diff 0) gets no offset.
        val dy = Math.signum(itemPositionToCenterDiff) * (view.measuredWidth * (1 - scale) / 2)
        return ItemTransformation(scale, scale, dy, 0f)
    }
}

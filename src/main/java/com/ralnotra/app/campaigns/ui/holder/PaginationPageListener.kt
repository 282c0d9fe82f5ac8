/*
 * Keeps the pagination indicator in step with the ViewPager: each selected page position is
 * forwarded to setPage, while scroll and scroll-state events are ignored.
 */
package com.ralnotra.app.campaigns.ui.holder

import androidx.viewpager.widget.ViewPager
import com.ralnotra.mcdcoreapp.common.view.HomePaginationLinearLayout

class PaginationPageListener(
    val holder : SliderViewHolder,
    val pagination : HomePaginationLinearLayout
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state : Int) {
    }

    override fun onPageScrolled(
        position : Int,
        positionOffset : Float,
        positionOffsetPixels : Int
    ) {
    }

    override fun onPageSelected(position : Int) {
        pagination.setPage(position)
    }
}

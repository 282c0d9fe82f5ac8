/*
 * Draws a row of pagination dots, one ImageView per page, and marks the current page by toggling
 * each dot's enabled state. setPageCount rebuilds the dots when the count changes, tagging each
 * dot with its index and assigning it an id from a resource array. setPage then matches that tag
 * to enable a single dot. The drawable and margin setters affect only dots created by later
 * rebuilds.
 */
package com.ralnotra.mcdcoreapp.common.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.ralnotra.mcdcoreapp.R

class HomePaginationLinearLayout : LinearLayout {
    private var pageCount: Int = 0
    /**
     * Holds view ids indexed by page, and a page index past the end of the array gets id 0 from
     * getResourceId's default.
     */
    private val cardPagerIds: TypedArray = resources.obtainTypedArray(R.array.card_pager_ids)
    private var dotDrawable: Int = R.drawable.pagination
    private var margin: Int = resources.getDimensionPixelSize(R.dimen.pagination_circumference) / 2

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)
    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(context, attributeSet, defStyleAttr, defStyleRes)

    fun getPageCount(): Int {
        return pageCount
    }

    fun setDotDrawable(mDotDrawable: Int) {
        this.dotDrawable = mDotDrawable
    }

    fun setMargin(mMargin: Int) {
        this.margin = mMargin
    }

    fun setPageCount(pageCount: Int) {
        if (this.pageCount == pageCount) {
            return
        }
        else if (this.pageCount != 0) {
            var i = childCount - 1
            while (i >= 0) {
                removeViewAt(i)
                --i
            }
        }

        this.pageCount = pageCount
        // Dot spacing comes from the margin field, defaulting to the dimension resource.
        val margin = this.margin
        // A count of 0 or 1 adds no dots, so a single page shows no indicator.
        if (this.pageCount > 1) {
            for (i in 0 until this.pageCount) {
                val imageView = ImageView(getContext())
                imageView.setImageResource(dotDrawable)
                val params = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
                params.setMargins(margin, 0, margin, 0)
                imageView.layoutParams = params
                imageView.tag = i.toString()
                imageView.id = cardPagerIds.getResourceId(i, 0)
                // Only the first dot starts enabled, which marks page 0 as current.
                imageView.isEnabled = i == 0
                addView(imageView)
            }
        }
    }

    /**
     * Compares the string form of page with each dot's tag; for example, setPage(2) enables the
     * dot tagged "2" and disables the rest, and an unknown page disables every dot.
     */
    fun setPage(page: Int) {
        val tag = page.toString()
        for (i in childCount - 1 downTo 0) {
            when (val child = getChildAt(i)) {
                is ImageView -> {
                    if (child.tag != null && child.tag == tag) {
                        child.isEnabled = true
                    } else {
                        child.isEnabled = false
                    }
                }
            }
        }
    }
}

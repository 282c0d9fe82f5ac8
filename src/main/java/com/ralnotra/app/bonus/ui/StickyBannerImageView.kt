/*
 * Shows a grid item's image and reports taps to a header-click listener with that item's url. Each
 * constructor installs the same click handler, which reads the stored item and listener at click
 * time, so calling setData again when the view is rebound redirects later taps.
 */
package com.ralnotra.app.bonus.ui

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.ralnotra.app.bonus.data.CustomGridItem

class StickyBannerImageView : AppCompatImageView {
    /**
     * Null until setData is called, and taps do nothing while it is null.
     */
    private var onHeaderClickListener: BonusDealsAdapter.OnHeaderClickListener? = null
    private var dataModel: CustomGridItem? = null

    constructor(context: Context) : super(context) {
        setOnClickListener {
            onHeaderClickListener?.onHeaderClicked(dataModel?.url)
        }
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        setOnClickListener {
            onHeaderClickListener?.onHeaderClicked(dataModel?.url)
        }
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        setOnClickListener {
            onHeaderClickListener?.onHeaderClicked(dataModel?.url)
        }
    }

    /**
     * Replaces the previous item and listener, then loads the image with Glide, cropped to fill
     * the view.
     */
    fun setData(item: CustomGridItem, onHeaderClickListener: BonusDealsAdapter.OnHeaderClickListener) {
        this.dataModel = item
        this.onHeaderClickListener = onHeaderClickListener

        // Loads the image of the item just stored, so it is always non-null here.
        Glide.with(this).load(this.dataModel?.imageURL).centerCrop().into(this)
    }
}

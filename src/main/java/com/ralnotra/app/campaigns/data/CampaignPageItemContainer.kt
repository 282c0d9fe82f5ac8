/*
 * Base for items that hold child items. Subclasses decide which children are rendered and expose
 * every child list they contain. Box describes padding, background and background insets.
 */
package com.ralnotra.app.campaigns.data

import android.graphics.Rect
import android.graphics.drawable.Drawable

abstract class CampaignPageItemContainer(type: CampaignPageItemType) : CampaignPageItem(type) {

    @JvmField
    var items: MutableList<CampaignPageItem> = ArrayList()

    abstract fun getItemsToRender(): List<CampaignPageItem>

    val itemsToRender: List<CampaignPageItem>
        /**
         * Each read calls getItemsToRender again. The JVM getter is named itemsToRender for Java
         * callers.
         */
        @JvmName("itemsToRender") get() = getItemsToRender()

    abstract fun getAllContainingItemsList(): List<List<CampaignPageItem>>

    /**
     * This replaces the list reference only and does not set page or parent on the new children.
     */
    open fun setItems(items: MutableList<CampaignPageItem>) {
        this.items = items
    }

    interface Box {

        fun getPadding(): Rect

        fun getBackground(style: CampaignStyle): Drawable?

        fun getBackgroundInsets(): Rect

    }


}

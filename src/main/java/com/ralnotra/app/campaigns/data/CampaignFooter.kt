/*
 * Defines a campaign page footer that holds optional text plus child items. It builds its
 * background, padding and insets on first request and caches them in transient fields, so they are
 * rebuilt after deserialization instead of being serialized.
 */
package com.ralnotra.app.campaigns.data

import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import com.ralnotra.app.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import java.io.Serializable

class CampaignFooter : CampaignPageItemContainer(CampaignPageItemType.footer), CampaignPageItemContainer.Box, Serializable {
    @JvmField
    var text: CampaignText? = null

    /**
     * Transient fields are skipped by Java serialization, so they start as null on a deserialized
     * copy and each getter recreates them.
     */
    @JvmField
    @Transient
    var padding: Rect? = null
    @JvmField
    @Transient
    var background: Drawable? = null
    @JvmField
    @Transient
    var backgroundInsets: Rect? = null

    override fun getLayout(): Int {
        return R.layout.campaign_list_item_footer
    }

    override fun getBackground(style: CampaignStyle): Drawable? {
        if (this.background == null) {
            this.background = ColorDrawable(CampaignStyle.color(style.footerStyle().backgroundColor))
        }
        return background
    }

    override fun getPadding(): Rect {
        if (this.padding == null) {
            // Only the bottom padding is set, from a dimension resource; the other sides stay
            // zero.
            val caretHeight = ApplicationContext.getAppContext().resources.getDimensionPixelSize(R.dimen.campaign_footer_bottom_padding)
            this.padding = Rect().apply { this.bottom = caretHeight }
        }
        return padding!!
    }

    override fun getBackgroundInsets(): Rect {
        return backgroundInsets ?: Rect().also {
            backgroundInsets = it
        }
    }

    fun hasContent(): Boolean {
        val text = this.text
        // Content exists if the nested text string is non-empty or any item is rendered.
        return (text != null && !AppCoreUtils.isEmpty(text.text.text)) ||
                itemsToRender.isNotEmpty()
    }

    override fun getItemsToRender(): List<CampaignPageItem> {
        return items
    }

    override fun getAllContainingItemsList(): List<List<CampaignPageItem>> {
        val list = mutableListOf<List<CampaignPageItem>>()

        // The result always holds exactly one group: the rendered items.
        list += itemsToRender

        return list
    }
}

/*
 * Box container that gathers its optional headline, text, media, metadata, button, child items and
 * disclaimer into one ordered render list. It also supplies the padding, horizontal insets and
 * white rounded, shadowed background used to draw it. Each of these is built on first call and
 * cached in a transient field, so later changes to the source fields have no effect once the cache
 * exists.
 */
package com.ralnotra.app.campaigns.data

import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.text.TextUtils
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.CampaignContentUtil
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended

open class CampaignBoxItem : CampaignPageItemContainer, CampaignPageItemContainer.Box {

    @JvmField var headline: CampaignText? = null
    @JvmField var text: CampaignText? = null
    @JvmField var media: CampaignMedia? = null
    @JvmField var metadata: CampaignMetadata? = null
    @JvmField var button: CampaignButton? = null
    /**
     * Transient fields are caches rebuilt on demand, so Java serialization leaves them out.
     */
    @JvmField @Transient var allItems: ArrayList<CampaignPageItem>? = null
    @JvmField var disclaimer: CampaignText? = null
    @JvmField var legalIconUrl: String? = null
    @JvmField var legalText: CampaignText? = null
    @JvmField @Transient var boxDrawable: ShapeDrawable? = null

    @JvmField @Transient var backgroundInsets: Rect? = null
    @JvmField @Transient var padding: Rect? = null

    /**
     * Lets subclasses reuse the box behaviour under another item type; the no-argument form uses
     * box.
     */
    constructor(type: CampaignPageItemType) : super(type)

    constructor() : super(CampaignPageItemType.box)

    override fun getLayout(): Int {
        return 0
    }

    /**
     * Order is headline, text, media, metadata, button, every entry of items, then disclaimer.
     * Headline, text and disclaimer are added only when their inner text is non-empty, and each
     * gets its style set here. For example, a headline "Sale", an empty text and one child item
     * give [headline, child].
     */
    override fun getItemsToRender(): List<CampaignPageItem> {
        if (allItems == null) {
            val allItems = ArrayList<CampaignPageItem>()
            this.allItems = allItems
            if (headline != null && !TextUtils.isEmpty(headline!!.text!!.text)) {
                headline!!.style = CampaignText.Style.headline
                allItems.add(headline!!)
            }
            if (text != null && !TextUtils.isEmpty(text!!.text!!.text)) {
                text!!.style = CampaignText.Style.normal
                allItems.add(text!!)
            }
            if (media != null) {
                allItems.add(media!!)
            }
            if (metadata != null) {
                allItems.add(metadata!!)
            }
            if (button != null) {
                allItems.add(button!!)
            }
            if (items != null) {
                allItems.addAll(items!!)
            }
            if (disclaimer != null && !TextUtils.isEmpty(disclaimer!!.text!!.text)) {
                disclaimer!!.style = CampaignText.Style.disclaimer
                allItems.add(disclaimer!!)
            }
        }
        return allItems!!
    }

    override fun getAllContainingItemsList(): List<List<CampaignPageItem>> {
        val lists = ArrayList<List<CampaignPageItem>>()
        lists.add(getItemsToRender())
        return lists
    }

    /**
     * Only top and bottom come from dimension resources; left and right stay 0.
     */
    override fun getPadding(): Rect {
        if (padding == null) {
            padding = Rect()
            padding!!.top = ApplicationContext.getAppContext().resources.getDimensionPixelSize(R.dimen.campaign_box_top_padding)
            padding!!.bottom = ApplicationContext.getAppContext().resources.getDimensionPixelSize(R.dimen.campaign_box_bottom_padding)
        }
        return padding!!
    }

    /**
     * The same inset goes on left and right; top and bottom stay 0.
     */
    override fun getBackgroundInsets(): Rect {
        if (backgroundInsets == null) {
            backgroundInsets = Rect()
            val inset = ApplicationContext.getAppContext().resources.getDimensionPixelSize(R.dimen.campaign_list_box_horizontal_inset)
            backgroundInsets!!.left = inset
            backgroundInsets!!.right = inset
        }
        return backgroundInsets!!
    }

    /**
     * The drawable is built once and then shared by later calls; style is not read while building
     * it.
     */
    override fun getBackground(style: CampaignStyle): Drawable? {
        initBoxDrawable(style)
        return boxDrawable
    }

    private fun initBoxDrawable(style: CampaignStyle) {
        if (boxDrawable != null) {
            return
        }
        val resources = ApplicationContext.getAppContext().resources
        val corner = resources.getDimension(R.dimen.campaign_box_corner_radius)
        val shadow = resources.getDimension(R.dimen.campaign_box_shadow_radius)
        val shadowColor = resources.getColor(R.color.campaign_box_shadow)
        // The corner dimension is passed through dPToPixels again, and the result fills all eight
        // outerR entries, an x and y radius pair for each corner.
        val radiuses = AppCoreUtilsExtended.dPToPixels(corner).toFloat()
        // This is the code to set the drawable that is use to render with rounded corners.
        val outerR = floatArrayOf(radiuses, radiuses, radiuses, radiuses, radiuses, radiuses, radiuses, radiuses)
        // With a null inner rectangle and null inner radii, the shape is filled solid.
        boxDrawable = ShapeDrawable(RoundRectShape(outerR, null, null))
        boxDrawable!!.paint.color = Color.WHITE
        // Zero offsets spread the shadow evenly on every side.
        boxDrawable!!.paint.setShadowLayer(AppCoreUtilsExtended.dPToPixels(shadow).toFloat(), 0f, 0f, shadowColor)
    }

    /**
     * Delegates to CampaignContentUtil.copy and casts the result back to CampaignBoxItem.
     */
    open fun cloneItem(): CampaignBoxItem {
        return CampaignContentUtil.copy(this) as CampaignBoxItem
    }
}

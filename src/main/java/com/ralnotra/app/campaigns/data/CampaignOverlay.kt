/*
 * Holds an overlay page's optional headline, text, media, button, inherited items and disclaimer,
 * merges them into one render list, and supplies confetti settings. getItemsToRender fills the
 * allItems cache on its first call, and getAllContainingItemsList returns that same list. Later
 * changes to the parts do not appear until allItems is set back to null.
 */
package com.ralnotra.app.campaigns.data

import android.text.TextUtils
import com.ralnotra.app.campaigns.CampaignContentUtil
import com.ralnotra.app.campaigns.ui.confetti.Confettiable

class CampaignOverlay @JvmOverloads constructor(
    var showCloseButton: Boolean = true,
    var applyBoxStyle: Boolean = true
) : CampaignPageItemContainer(CampaignPageItemType.container), Confettiable {
    var text: CampaignText? = null

    var headline: CampaignText? = null

    var button: CampaignButton? = null

    var media: CampaignMedia? = null

    var showConfetti = false

    var confetti: CampaignConfetti? = null

    var disclaimer: CampaignText? = null

    /**
     * Skipped by serialization that honours transient fields. Null means the render list has not
     * been built yet.
     */
    @Transient
    var allItems: ArrayList<CampaignPageItem>? = null

    // Built once and cached in allItems; text items get their style assigned here
    override fun getItemsToRender(): List<CampaignPageItem> {
        // The order is fixed: headline, text, media, button, items, then disclaimer. Text parts
        // whose inner text is null or empty are left out, while media and button are added
        // whenever they are non-null.
        if (allItems == null) {
            allItems = ArrayList()
            if (headline != null && !TextUtils.isEmpty(headline!!.text.text)) {
                headline!!.style = CampaignText.Style.headline
                allItems!!.add(headline!!)
            }
            if (text != null && !TextUtils.isEmpty(text!!.text.text)) {
                text!!.style = CampaignText.Style.normal
                allItems!!.add(text!!)
            }
            if (media != null) {
                allItems!!.add(media!!)
            }
            if (button != null) {
                allItems!!.add(button!!)
            }
            if (items != null) {
                allItems!!.addAll(items)
            }
            if (disclaimer != null && !TextUtils.isEmpty(disclaimer!!.text.text)) {
                disclaimer!!.style = CampaignText.Style.disclaimer
                allItems!!.add(disclaimer!!)
            }
        }
        return allItems!!
    }

    fun showCloseButton(): Boolean {
        return showCloseButton
    }

    fun applyBoxStyle(): Boolean {
        return applyBoxStyle
    }

    fun cloneItem(): CampaignOverlay {
        return CampaignContentUtil.copy(this) as CampaignOverlay
    }

    override fun getAllContainingItemsList(): List<List<CampaignPageItem>> {
        val containingItems = ArrayList<List<CampaignPageItem>>()
        containingItems.add(getItemsToRender())
        return containingItems
    }

    /**
     * Returns confetti even when showConfetti is false.
     */
    override val confettiConfig: CampaignConfetti?
        get() = confetti
}

/*
 * Defines the abstract base for every campaign page item. It holds the item's type, its position
 * links, its insets, its optional display criteria and a flat set of style fields. createStyle
 * gathers the style fields into a CampaignStyle. Criteria queries go through criteria(), and
 * recent orders are forwarded into the stored criteria. Unknown item types get a subclass whose
 * criteria never pass.
 */
package com.ralnotra.app.campaigns.data

import androidx.annotation.LayoutRes
import androidx.lifecycle.LiveData
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder
import java.io.Serializable
import java.util.Date

abstract class CampaignPageItem(
    @JvmField val type: CampaignPageItemType
) : CampaignCriteria.Criteriazable, Serializable, Styleable {

    @JvmField
    @Transient
    var page: CampaignPage? = null

    @JvmField
    @Transient
    var parent: CampaignPageItem? = null

    @JvmField
    var identifier: String? = null

    @JvmField
    var topInset = 0

    @JvmField
    var bottomInset = 0

    @JvmField
    var criteria: CampaignCriteria? = null

    open var value: String? = null

    @JvmField
    var backgroundColor: String? = null

    @JvmField
    var backgroundMode: CampaignStyle.Mode? = null

    @JvmField
    var accentColor: String? = null

    @JvmField
    var accentFadeColor: String? = null

    @JvmField
    var accentMode: CampaignStyle.Mode? = null

    @JvmField
    var cardAccentColor: String? = null

    @JvmField
    var cardAccentFadeColor: String? = null

    @JvmField
    var cardAccentMode: CampaignStyle.Mode? = null

    @JvmField
    var backgroundButtonColor: String? = null

    @JvmField
    var backgroundButtonFadeColor: String? = null

    @JvmField
    var backgroundButtonMode: CampaignStyle.Mode? = null


    /**
     * Each call builds a new CampaignStyle and copies all eleven style fields as they are, nulls
     * included, so later reassignment of an item field does not change a style already returned.
     */
    override fun createStyle(): CampaignStyle {
        return CampaignStyle().let {
            it.backgroundColor = backgroundColor
            it.backgroundMode = backgroundMode
            it.accentColor = accentColor
            it.accentFadeColor = accentFadeColor
            it.accentMode = accentMode
            it.cardAccentColor = cardAccentColor
            it.cardAccentFadeColor = cardAccentFadeColor
            it.cardAccentMode = cardAccentMode
            it.backgroundButtonColor = backgroundButtonColor
            it.backgroundButtonFadeColor = backgroundButtonFadeColor
            it.backgroundButtonMode = backgroundButtonMode

            // This return inside let exits createStyle itself, so the let result is never used
            // separately.
            return it
        }
    }


    /**
     * This can be null when no criteria were set; CampaignPageItemUnknown overrides it to never
     * pass.
     */
    override fun criteria(): CampaignCriteria? {
        return criteria
    }

    @LayoutRes
    open fun getLayout(): Int {
        // Every type currently falls back to no layout resource
        return when (type) {
            CampaignPageItemType.textInput,
            CampaignPageItemType.selection,
            CampaignPageItemType.form -> 0
            else -> 0
        }
    }

    open fun getPage(): CampaignPage? {
        return page
    }

    open fun setPage(page: CampaignPage?) {
        this.page = page
    }

    open fun setParent(parent: CampaignPageItem?) {
        this.parent = parent
    }

    interface ItemChangeListener {
        fun onItemChanged(item: CampaignPageItem)
    }

    open class CampaignPageItemUnknown : CampaignPageItem(CampaignPageItemType.unknown) {
        // Unknown items never satisfy their criteria
        override fun criteria(): CampaignCriteria? {
            // A fresh anonymous criteria object is made on every call, and its met gives false for
            // any date.
            return object : CampaignCriteria() {
                override fun met(now: Date) = false
            }
        }

        override fun getLayout() = 0
    }

    /**
     * This forwards only to the stored criteria field and does nothing when it is null. In
     * CampaignPageItemUnknown it still uses the field, not the never-met object from criteria().
     */
    open fun setRecentOrders(recentOrders: LiveData<List<RecentOrder>>?) {
        criteria?.setRecentOrders(recentOrders)
    }
}

/*
 * Holds the content, style and stage settings of one campaign page, and offers recursive helpers
 * that walk nested page items depth-first in list order. Every walker descends into a
 * CampaignPageItemContainer through its itemsToRender. getAllForms also descends into toggle
 * items, and it writes the page, a callback and a prize id back into the items it visits.
 * criteria() feeds this page's criteria to CampaignCriteria checks, except for the page whose
 * identifier is "#winners".
 */
package com.ralnotra.app.campaigns.data

import com.google.gson.annotations.JsonAdapter
import com.ralnotra.app.campaigns.ui.DynamicPageItem
import java.io.Serializable
import java.util.ArrayList

class CampaignPage : CampaignCriteria.Criteriazable, Serializable {
    @JvmField var identifier: String? = null
    @JvmField var criteria: CampaignCriteria? = null
    @JvmField var headline: CampaignHeadline? = null
    @JvmField var description: String? = null
    @JvmField var disclaimer: String? = null
    @JvmField var style: CampaignStyle? = null
    @JvmField var items: List<CampaignPageItem>? = null
    @JvmField var isSuccessPage: Boolean? = null
    @JvmField var arOptions: AROptions? = null
    @JvmField var showConfetti: Boolean = false
    @JvmField var topInset: Int = 0
    @JvmField var bottomInset: Int = 0
    @JvmField var form: CampaignForm? = null
    @JvmField var confetti: CampaignConfetti? = null
    @JvmField var footer: CampaignFooter? = null
    @JvmField var headerImageURL: String? = null
    @JvmField var stageMedia: CampaignMedia? = null
    @JvmField var pageName: String? = null
    @JvmField var userActionTriggers: UserActionTriggers? = null
    @JvmField var stageBackgroundMedia: CampaignMedia? = null
    @JvmField var stageBadge: CampaignBadge? = null
    @JvmField var stageBadges: List<CampaignBadge>? = null
    @JvmField var stageBanner: CampaignStageBanner? = null
    /**
     * When Gson reads or writes this field, it uses StageOverlayAdapter instead of its default
     * reflection.
     */
    @JsonAdapter(StageOverlayAdapter::class)
    @JvmField var stageOverlay : StageOverlay? = null
    @JvmField var stageReduced: Boolean? = null

    companion object {
        @JvmStatic
        fun getAllDynamicPageItems(items: List<CampaignPageItem>?, allDynamicPageItems: MutableList<DynamicPageItem<*>>?) {
            // The method returns nothing, so the collected items reach the caller only through a
            // non-null list argument. A list created here on null input is dropped on return.
            val allDynPageItems = allDynamicPageItems ?: ArrayList<DynamicPageItem<*>>()

            if (items != null && items.isNotEmpty()) {
                for (item in items) {
                    if (item is DynamicPageItem<*>) {
                        // An item is collected only if its criteria hold at the moment of the
                        // call.
                        if (CampaignCriteria.isNowMet(item)) {
                            allDynPageItems.add(item)
                        }
                    }
                    // A container is searched regardless of whether it passed the criteria check
                    // above, so its children can be collected even when it is not.
                    if (item is CampaignPageItemContainer) {
                        CampaignPage.getAllDynamicPageItems(item.itemsToRender, allDynPageItems)
                    }
                }
            }
        }

        @JvmStatic
        fun getFormThatNeedsToBeCheckedForParticipation(items: List<CampaignPageItem>?): CampaignForm? {
            var form: CampaignForm? = null

            if (items != null && items.isNotEmpty()) {
                for (item in items) {
                    if (item is CampaignForm) {
                        // The result is the first form in depth-first order whose participation
                        // must be checked and which is not yet participating.
                        if (item.checkParticipation && item.isNotParticipating) {
                            form = item
                            break;
                        }
                    }
                    if (item is CampaignPageItemContainer) {
                        // A container with no match sets form back to null, and the scan then
                        // continues with the next sibling.
                        form = CampaignPage.getFormThatNeedsToBeCheckedForParticipation(item.itemsToRender)
                        if (form != null) {
                            break;
                        }
                    }
                }
            }

            return form
        }

        @JvmStatic
        fun getAllToggleItems(pageItems: List<CampaignPageItem>): List<CampaignToggleItem> {
            // Unlike the other walkers, this one needs a non-null list. Each toggle is added
            // before any toggles nested inside it.
            val allToggleItems = ArrayList<CampaignToggleItem>()
            for (item in pageItems) {
                if (item is CampaignToggleItem) {
                    allToggleItems.add((item as CampaignToggleItem))
                }
                if (item is CampaignPageItemContainer) {
                    allToggleItems.addAll(
                            this.getAllToggleItems((item as CampaignPageItemContainer).getItemsToRender()))
                }
            }
            return allToggleItems
        }
    }

    /**
     * This is an instance method because it stores this page into the containers and toggles it
     * visits. Results come back through allForms, as in the companion helpers.
     */
    fun getAllForms(list: List<CampaignPageItem>?,
                    allForms: MutableList<CampaignForm>?,
                    formParticipationCallback: CampaignForm.ParticipationCallback?,
                    instantPrizeId: String?) {
        val forms = allForms ?: ArrayList<CampaignForm>()
        if (list != null && list.isNotEmpty()) {
            for (item in list) {
                // The checks are separate ifs, so an item of several of these types gets every
                // matching treatment.
                if (item is CampaignForm) {
                    (item as CampaignForm).participationCallback = formParticipationCallback
                    forms.add(item)
                }
                if (item is CampaignPageItemContainer) {
                    (item as CampaignPageItemContainer).page = this
                    getAllForms((item as CampaignPageItemContainer).itemsToRender,
                            forms, formParticipationCallback, instantPrizeId)
                }
                if (item is CampaignButton) {
                    (item as CampaignButton).prizeId = instantPrizeId
                }
                if (item is CampaignToggleItem) {
                    (item as CampaignToggleItem).page = this
                    // The walk goes into toggle items through getAllItemsList as well as into
                    // containers.
                    getAllForms((item as CampaignToggleItem).getAllItemsList(),
                            forms, formParticipationCallback, instantPrizeId)
                }
            }
        }
    }

    override fun criteria(): CampaignCriteria? {
        // The winners page is shown without criteria
        return if ("#winners" == identifier) null else criteria
    }

    fun getIdentifier(): String? {
        return identifier
    }

    fun toTrackingId(): String? {
        // Tracking uses pageName when it is set and falls back to identifier. If both are null,
        // the result is null.
        return if (pageName != null) pageName else identifier
    }
}

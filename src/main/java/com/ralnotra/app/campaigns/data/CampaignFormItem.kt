/*
 * Builds the rows a form item puts on screen and caches them in allItems. The order is headline,
 * text, media and metadata, then the subclass's own form rows, then the disclaimer. Subclasses
 * supply the value, the validity check and error display.
 */
package com.ralnotra.app.campaigns.data

import android.text.TextUtils

abstract class CampaignFormItem<R>(type: CampaignPageItemType) : CampaignBoxItem(type) {
  @JvmField
  var required = false

  // allItems: CampaignBoxItem's (the same transient list)

  abstract fun getFormValue(): R?

  abstract fun isValid(): Boolean

  abstract fun setShowErrors(showErrors: Boolean)

  /**
   * The list is built only while allItems is null, so setting it to null forces a rebuild. Text
   * blocks with empty text are skipped, and each kept block has its style overwritten here.
   */
  public override fun getItemsToRender(): List<CampaignPageItem> {
    if (allItems == null) {
      allItems = ArrayList()

      headline?.apply {
        if (!TextUtils.isEmpty(text.text)) {
          style = CampaignText.Style.headline
          allItems?.add(this)
        }
      }

      text?.apply {
        if (!TextUtils.isEmpty(text.text)) {
          style = CampaignText.Style.normal
          allItems?.add(this)
        }
      }

      media?.apply {
        allItems?.add(this)
      }

      metadata?.apply {
        allItems?.add(this)
      }

      // The subclass rows always sit between metadata and the disclaimer.
      addFormItems(allItems!!)

      disclaimer?.apply {
        if (!TextUtils.isEmpty(text.text)) {
          style = CampaignText.Style.disclaimer
          allItems?.add(this)
        }
      }
    }

    return allItems!!
  }

  abstract fun addFormItems(allItems: ArrayList<CampaignPageItem>)
}

package com.ralnotra.offer.util

import com.ralnotra.offer.model.McdDealStackItem

/** Clicks on the items of the deal stack: the item, its "eligible items" link and its remove button. */
interface DealStackEventHandler {
    fun onClick(dealStackItem: McdDealStackItem)
    fun onEligibleItemClick(dealStackItem: McdDealStackItem?)
    fun onRemoveClick(dealStackItem: McdDealStackItem?)
}

package com.ralnotra.offer.util

/**
 * The kind of an item of the deal stack (the deals and rewards the user has put aside for the
 * order). [value] is the offer bucket name the offer service gives the item.
 */
enum class DealItemContentType(val value: String) {
    OFFER("Deals"),
    LOYALTYREWARDS("Rewards"),
    ACTIVEREWARD("ActiveRewards"),
    PUNCHREWARD("PunchReward"),
    PRIZE("Prize"),
    MCD_DISCOUNT_CARD("DiscountCard"),
    FREE_ITEM_CONTENT("FreeItem"),
    NONE("")
}

package com.ralnotra.offer.detail

/** Which kind of item the shared deal/reward/bonus detail screen shows (passed as "DEAL_DETAIL_TYPE"). */
enum class OfferRewardBonusViewModelType {
    TYPE_DEAL,
    TYPE_REWARD,
    TYPE_BONUS
}

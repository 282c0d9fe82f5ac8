package com.ralnotra.mcdcoreapp.common.model

/**
 * A deal's kind as the app tells it from its product sets: the buy/get letters of its sets in order
 * (BBG, GG …), buy-one-get-one, or a reward (a full punch card) — the kinds the SDK's
 * OfferInfo.DealType names for offers.
 */
enum class DealType {
    UNKNOWN, REWARD, BOGO, GG, GGG, GGGG, BGG, BBG;

    companion object {
        /** The type named by the set letters ("BBG"); UNKNOWN for any other sequence. */
        @JvmStatic
        fun fromString(letters: String?): DealType = values().firstOrNull { it.name == letters } ?: UNKNOWN
    }
}

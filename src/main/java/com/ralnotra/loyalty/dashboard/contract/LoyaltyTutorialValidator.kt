package com.ralnotra.loyalty.dashboard.contract

/** The checks that decide whether (and which) loyalty tutorial is shown. */
interface LoyaltyTutorialValidator {
    fun isLoyaltyEnabled(): Boolean

    fun isNewTutorialEnabled(): Boolean

    fun isMemberIdentificationEnabled(): Boolean

    fun shouldShowLoyaltyTutorial(): Boolean

    fun isLoyaltyMessageDisplayEnabled(): Boolean

    fun isLoggedInUser(): Boolean
}

package com.ralnotra.mcdcoreapp.common.interfaces

/** The host of the loyalty opt-in sheet. */
interface LoyaltyOptInSheetContract {
    /** @param skipNetworkCall true when the profile is already up to date (the sheet just saved it) */
    fun onLoyaltyStateChanged(isLoyaltyEnabled: Boolean, skipNetworkCall: Boolean)
    fun onNetworkError()
    /** The links of the sheet's description (the sheet is dismissed first). */
    fun onOpenTermsAndConditionLink()
    fun onOpenPrivacyLink()
    fun onOpenCaliforniaNoticeLink()
}

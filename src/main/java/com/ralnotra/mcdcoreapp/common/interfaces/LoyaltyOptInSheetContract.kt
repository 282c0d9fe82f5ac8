package com.ralnotra.mcdcoreapp.common.interfaces

/** The host of the loyalty opt-in sheet. */
interface LoyaltyOptInSheetContract {
    /** @param skipNetworkCall true when the profile is already up to date (the sheet just saved it) */
    fun onLoyaltyStateChanged(isLoyaltyEnabled: Boolean, skipNetworkCall: Boolean)
    fun onNetworkError()
}

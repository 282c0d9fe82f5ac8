package com.ralnotra.account.listener

/**
 * Host of the loyalty preference toggle, told when the toggle changed the profile.
 */
interface LoyaltyPreferenceToggleListener {
    fun onLoyaltyPreferenceProfileUpdate(isChecked: Boolean)
}

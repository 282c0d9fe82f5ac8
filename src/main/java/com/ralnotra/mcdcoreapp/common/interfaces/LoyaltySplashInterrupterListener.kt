package com.ralnotra.mcdcoreapp.common.interfaces

/** Told how the loyalty splash interrupter ended. */
interface LoyaltySplashInterrupterListener {
    fun onInterrupterResult(isOptedIn: Boolean, isDismissed: Boolean)
    fun onLoyaltyOptInChanged(isOpted: Boolean, isFromSplash: Boolean)
}

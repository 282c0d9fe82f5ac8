package com.ralnotra.mcdcoreapp.common.interfaces

/** Told how the loyalty splash interrupter ended, and asked to open the links of its text. */
interface LoyaltySplashInterrupterListener {
    fun interrupterClosedAndProceed(isOpted: Boolean, isOptOutToDealsEnabled: Boolean)
    fun onOpenTnCLink()
    fun onOpenTermsAndConditionLink()
    fun onOpenPrivacyLink()
    fun onOpenRewardsTermsLink()
    fun onOpenClickHereLink()
    fun onOpenCaliforniaNoticeLink()
}

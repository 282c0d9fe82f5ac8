package com.ralnotra.mcdcoreapp.common.interfaces

interface SplashCampaignActionListener {
    /** @param deepLink where the campaign leads, or null when it was just closed */
    fun onSplashClosed(deepLink: String?)
}

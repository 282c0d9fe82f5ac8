package com.ralnotra.account.subscriptions

/**
 * GDPR and loyalty-GDPR state of the market, and the communication preferences a GDPRView shows.
 */
interface GDPRPresenter {
    fun isGDPREnabled(): Boolean

    fun isLoyaltyGDPREnabled(): Boolean

    fun isLoyaltyPilotModeOn(): Boolean

    fun optOutFromSecondaryProcessing()

    /**
     * Passes the configured "preferenceChannel" array to the view when GDPR is on.
     */
    fun showGDPRCommunicationPreferences()
}

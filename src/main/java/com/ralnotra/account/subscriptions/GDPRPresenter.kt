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

    /** GDPR with the loyalty GDPR subscriptions: registration sets the loyalty GDPR opt-ins. */
    fun isGdprSubscriptionEnabled(): Boolean

    /** The GDPR opt-ins are asked for (and tracked). */
    fun isGdprOptInEnabled(): Boolean

    /** The customer lets the app use their data (the analytics opt-in). */
    fun isUserDataOptedIn(): Boolean

    /** The account is frozen under GDPR: the customer's data is removed from the app. */
    fun handleFrozenAccount()
}

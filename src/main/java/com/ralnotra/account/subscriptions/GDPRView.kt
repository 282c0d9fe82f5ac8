package com.ralnotra.account.subscriptions

import org.json.JSONArray

/**
 * A screen that shows the GDPR communication preferences.
 */
interface GDPRView {
    /**
     * Receives the "preferenceChannel" array of the "GDPR.communicationPreferences" configuration.
     */
    fun showGDPRPreferences(preferenceArray: JSONArray)
}

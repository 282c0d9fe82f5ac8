/*
 * Receives the result of loading the check-in configuration and stores it on the GeofenceManager.
 * Then it passes the configuration to the listener with null in the other two slots. Both the
 * success and error paths end with exactly one listener call.
 */
package com.ralnotra.mcdcoreapp.common.util

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.order.foundationalcheckin.model.FoundationalCheckInConfiguration

class FoundationalCheckInObserver(
        private val manager: GeofenceManager,
        private val listener: McDListener
) : McDObserver<FoundationalCheckInConfiguration>() {
    override fun onError(e: McDException) {
        // Fall back to the default configuration when loading fails
        manager.checkInConfiguration = GeofenceManager.defaultConfiguration()
        // Passes the manager's field, so the listener gets the default that was just stored.
        listener.onResponse(manager.checkInConfiguration, null, null)
    }

    override fun onResponse(configuration: FoundationalCheckInConfiguration) {
        // The manager handles the configuration before the listener is notified.
        manager.handleCheckInConfiguration(configuration)
        listener.onResponse(configuration, null, null)
    }
}

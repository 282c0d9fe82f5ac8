/*
 * Reads the fraud-protection settings from the app configuration once, when the single shared
 * instance is built, and exposes them as read-only values. Configuration changes after that first
 * getInstance call are not seen by this object.
 */
package com.ralnotra.mcdcoreapp.sift

import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager

/**
 * This class holds the SIFT configuration values.
 */
class SiftConfig {

    /**
     * This is set in init and can be read only through isEnable.
     */
    private val enabled: Boolean

    val accountId: String?

    val beaconKey: String?

    val name = AppConfigurationManager.getConfiguration().getStringForKey("payment.fraudProtection.name")

    init {
        // Property initialisers and init blocks run in declaration order, so name is read before
        // these three keys.
        enabled = AppConfigurationManager.getConfiguration().getBooleanForKey("payment.fraudProtection.isEnabled")
        accountId = AppConfigurationManager.getConfiguration().getStringForKey("payment.fraudProtection.sift.accountID")
        beaconKey = AppConfigurationManager.getConfiguration().getStringForKey("payment.fraudProtection.sift.beaconKey")
    }

    fun isEnable(): Boolean = enabled

    companion object {

        @Volatile
        private var instance: SiftConfig? = null

        @JvmStatic
        fun getInstance(): SiftConfig {
            // The first call to this method triggers the configuration reads done in the
            // constructor.
            if (instance == null) {
                synchronized(SiftConfig::class.java) {
                    if (instance == null) {
                        instance = SiftConfig()
                    }
                }
            }
            return instance!!
        }
    }
}

/*
 * Exposes one lazily created, process-wide instance of this ConfigurationRouter subclass, which
 * adds no members of its own.
 */
package com.ralnotra.mcdcoreapp.config

open class UserInterfaceConfig : ConfigurationRouter() {

    companion object {
        private var sharedInstance: UserInterfaceConfig? = null

        @Deprecated("Use AppConfig manager directly to load these configurations.")
        @JvmStatic
        @Synchronized
        fun getSharedInstance(): UserInterfaceConfig {
            // Because the method is synchronized, concurrent first calls still create only one
            // instance.
            if (sharedInstance == null) {
                sharedInstance = UserInterfaceConfig()
            }
            return sharedInstance as UserInterfaceConfig
        }
    }
}

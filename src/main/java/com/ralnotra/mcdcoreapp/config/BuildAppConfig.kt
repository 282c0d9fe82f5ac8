/*
 * Gives build-level switches and strings from one shared BuildAppConfig, using the key lookup it
 * inherits from ConfigurationRouter. Each companion helper fetches the shared instance and asks it
 * for a fixed "user_interface_build." key, so callers never hold an instance of their own.
 */
package com.ralnotra.mcdcoreapp.config

/**
 * The build-specific part of the configuration ("user_interface_build.…" and the like), read like
 * the rest through AppConfigurationManager.
 */
open class BuildAppConfig : ConfigurationRouter() {

    /**
     * A value that is present but is not a String, such as a number or a nested map, comes back as
     * null rather than as its text.
     */
    open fun getStringForKey(key: String?): String? = getValueForKey<Any?>(key) as? String

    open fun getValue(key: String?): Any? = getValueForKey<Any?>(key)

    companion object {
        private var sharedInstance: BuildAppConfig? = null

        // Synchronized so that threads racing on the first call still end up with a single
        // instance; every later call returns that same one.
        @JvmStatic
        @Synchronized
        fun getSharedInstance(): BuildAppConfig {
            if (sharedInstance == null) {
                sharedInstance = BuildAppConfig()
            }
            return sharedInstance as BuildAppConfig
        }

        @JvmStatic
        fun getInstance(): BuildAppConfig = getSharedInstance()

        @JvmStatic
        fun isPriceRefreshEnabled(): Boolean =
            getSharedInstance().getBooleanForKey("user_interface_build.order.priceRefresh.enabled")

        @JvmStatic
        fun isFirstLastNameRegexEnabled(): Boolean =
            getSharedInstance().getBooleanForKey("user_interface_build.account.nameRegex.enabled")

        /** The characters a name may not hold; without the market's pattern, none ("(?!)" matches nothing). */
        @JvmStatic
        fun getNameRegex(): String =
            getSharedInstance().getStringForKey("user_interface_build.account.nameRegex.pattern") ?: "(?!)"

        @JvmStatic
        fun isPriceQuantityMultiplierEnabled(): Boolean =
            getSharedInstance().getBooleanForKey("user_interface_build.order.priceQuantityMultiplier.enabled")

        @JvmStatic
        fun isAdvertisableProductEnabled(): Boolean =
            getSharedInstance().getBooleanForKey("user_interface_build.order.advertisableProduct.enabled")
    }
}

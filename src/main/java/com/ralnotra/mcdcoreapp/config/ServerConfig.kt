/*
 * Loads the remote configuration and folds it into the app configuration held by
 * AppConfigurationManager, and resolves locale-specific URL keys from it. getServerConfiguration
 * fetches only on the first call in the process, using a shared flag in AppCoreConstants. The JSON
 * result is parsed into a map and then either merged into the existing map or replaces it. The
 * listener is answered with empty arguments in the test-flag, repeat, error and success paths.
 */
package com.ralnotra.mcdcoreapp.config

import com.google.gson.Gson
import com.ralnotra.androidsdk.configuration.manager.AnyConfigManager
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.HashMap

open class ServerConfig : ConfigurationRouter() {

    /**
     * The listener gets only nulls, so it is a completion signal; callers read values from the
     * configuration afterwards.
     */
    private fun sendResponse(listener: McDListener<Any?>?) {
        listener?.onResponse(null, null, null)
    }

    /**
     * For example, key "terms" with default locale "en" gives "terms.en_url".
     */
    private fun getDefaultLocalUrl(key: String): String {
        return key + "." + AppConfigurationManager.getConfiguration().getValueForKey("locale.default_locale") + "_url"
    }

    /**
     * Tries the current language first, such as "terms.fr_url" for French, then falls back to the
     * default-locale key; the stored value must be a String or null for the cast.
     */
    open fun getLocalizedUrl(key: String): String? {
        val languageCode = AppConfigurationManager.getConfiguration().getCurrentLocale().language
        val requiredKey = key + "." + languageCode + "_url"
        if (getValueForKey<Any?>(requiredKey) == null) {
            return getValueForKey<Any?>(getDefaultLocalUrl(key)) as String?
        }
        return getValueForKey<Any?>(requiredKey) as String?
    }

    open fun getServerConfiguration(listener: McDListener<Any?>?) {
        // When the loyalty test flag is set in the local cache, no fetch happens.
        if (LocalCacheManager.getSharedInstance().getBoolean("IS_LOYALTY_CONFIG_TEST_ON", false)) {
            sendResponse(listener)
        } else if (!AppCoreConstants.isServerConfigRequested()) {
            // Only the first request fetches the remote configuration; later ones answer at once
            AppCoreConstants.setServerConfigRequested(true)
            // The requested flag is already set, so later calls, including those made after an
            // error, answer at once without fetching.
            val coreObserver = object : CoreObserver<String>() {
                override fun onError(exception: McDException) {
                    sendResponse(listener)
                    McDLog.debug(TAG, "Error in getting server configuration")
                    PerfAnalyticsInteractor.getInstance().reportException(exception, "")
                }

                override fun onResponse(response: String) {
                    // Gson turns nested JSON objects into maps, which the recursive merge depends
                    // on; a null or empty body yields a null map.
                    val map = Gson().fromJson(response, HashMap::class.java) as HashMap<String, Any?>?
                    processConfig(map)
                    McDLog.debug(TAG, "RCP server config loaded")
                    sendResponse(listener)
                }
            }
            // Results are observed on the Android main thread, so both callbacks and the listener
            // run there.
            AnyConfigManager.getInstance("serverConfig").getConfig().observeOn(AndroidSchedulers.mainThread()).doOnEvent { s, throwable -> }.subscribe(coreObserver)
        } else {
            sendResponse(listener)
        }
    }

    /**
     * Merging needs the flag on and a non-empty existing map, and then requires a non-null
     * response; otherwise the server map replaces everything, even when it is null.
     */
    private fun processConfig(response: Map<String, Any?>?) {
        val configMap = AppConfigurationManager.getConfiguration().getConfigurationMap()
        if (shouldMergeServerConfig() && configMap != null && configMap.size != 0) {
            recursiveMergeConfig(configMap, response!!)
            AppConfigurationManager.getConfiguration().setConfigurationMap(configMap)
            return
        }
        AppConfigurationManager.getConfiguration().setConfigurationMap(response)
    }

    private fun shouldMergeServerConfig(): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.shouldMergeServerConfig")
    }

    // Copies newMap into original, merging nested maps present on both sides
    private fun recursiveMergeConfig(original: MutableMap<String, Any?>, newMap: Map<String, Any?>): MutableMap<String, Any?> {
        // Example: original {a:{x:1,y:2}, b:3} and new {a:{y:5}, c:4} give {a:{x:1,y:5}, b:3,
        // c:4}; keys found only in original survive.
        for (key in newMap.keys) {
            if (newMap[key] is Map<*, *>) {
                if (original[key] is Map<*, *>) {
                    // The nested original map is changed in place through the MutableMap cast and
                    // then stored back.
                    val newResponse = recursiveMergeConfig(original[key] as MutableMap<String, Any?>, newMap[key] as Map<String, Any?>)
                    original.put(key, newResponse)
                } else {
                    original.put(key, newMap[key])
                }
            } else {
                original.put(key, newMap[key])
            }
        }
        return original
    }

    companion object {
        private val TAG = ServerConfig::class.java.simpleName

        private var sharedInstance: ServerConfig? = null

        @Deprecated("Use AppConfigution manager load the configuration directly.")
        @JvmStatic
        @Synchronized
        fun getSharedInstance(): ServerConfig {
            if (sharedInstance == null) {
                sharedInstance = ServerConfig()
            }
            return sharedInstance as ServerConfig
        }
    }
}

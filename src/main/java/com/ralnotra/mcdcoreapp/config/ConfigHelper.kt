package com.ralnotra.mcdcoreapp.config

import android.content.Context
import androidx.core.util.Pair
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.SDKManager
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.param.SDKParams
import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import io.reactivex.Single
import java.io.IOException
import java.io.InputStreamReader
import java.util.Locale

/**
 * The app's configuration: the JSON asset [CONFIGURATION_ASSET], read once, addressed by dotted key
 * paths ("user_interface.order.display_nutrition"). A missing asset gives an empty configuration, in
 * which every flag reads false and every value null.
 */
class ConfigHelper(context: Context) : AppConfiguration {

    private var configuration: MutableMap<String, Any?> = load(context)

    override fun <T> getValueForKey(key: String): T? {
        var current: Any? = configuration
        for (part in key.split('.')) {
            current = (current as? Map<*, *>)?.get(part) ?: return null
        }
        @Suppress("UNCHECKED_CAST")
        return current as T?
    }

    /**
     * A URL given per language ({"en_url": …}, as ServerConfig.getLocalizedUrl reads it) reads as the
     * device language's, else the default locale's; any other value as its text.
     */
    override fun getStringForKey(key: String): String? = when (val value = getValueForKey<Any?>(key)) {
        is Map<*, *> -> (value[getCurrentLocale().language + "_url"] ?: value[getValueForKey<Any?>("locale.default_locale").toString() + "_url"] ?: value).toString()
        else -> value?.toString()
    }

    /** A value given per language ({"en": …, "fr": …}) in the device's language, else English, else any. */
    override fun getLocalizedStringForKey(key: String): String? {
        val value = getValueForKey<Any?>(key)
        if (value !is Map<*, *>) {
            return value?.toString()
        }
        return (value[Locale.getDefault().language] ?: value["en"] ?: value.values.firstOrNull())?.toString()
    }

    override fun getBooleanForKey(key: String): Boolean = when (val value = getValueForKey<Any?>(key)) {
        is Boolean -> value
        is String -> value.toBoolean()
        is Number -> value.toInt() != 0
        else -> false
    }

    override fun getIntForKey(key: String): Int = number(key)?.toInt() ?: 0

    override fun getLongForKey(key: String): Long = number(key)?.toLong() ?: 0L

    override fun getDoubleForKey(key: String): Double = number(key)?.toDouble() ?: 0.0

    private fun number(key: String): Number? = when (val value = getValueForKey<Any?>(key)) {
        is Number -> value
        is String -> value.toDoubleOrNull()
        else -> null
    }

    /** The device's locale: texts given per language are read in its language (see getLocalizedStringForKey). */
    override fun getCurrentLocale(): Locale = Locale.getDefault()

    override fun getConfigurationMap(): MutableMap<String, Any?> = configuration

    override fun setConfigurationMap(configurationMap: MutableMap<String, Any?>?) {
        configuration = configurationMap ?: LinkedTreeMap()
    }

    override fun setConfiguration(json: String?) {
        if (json.isNullOrBlank()) {
            return
        }
        @Suppress("UNCHECKED_CAST")
        val layer = Gson().fromJson(json, LinkedTreeMap::class.java) as MutableMap<String, Any?>? ?: return
        merge(configuration, layer)
    }

    @Suppress("UNCHECKED_CAST")
    private fun merge(into: MutableMap<String, Any?>, layer: Map<String, Any?>) {
        for ((key, value) in layer) {
            val current = into[key]
            if (current is MutableMap<*, *> && value is Map<*, *>) {
                merge(current as MutableMap<String, Any?>, value as Map<String, Any?>)
            } else {
                into[key] = value
            }
        }
    }

    override fun hasKey(key: String): Boolean = getValueForKey<Any?>(key) != null

    override fun removeKey(key: String) {
        val parts = key.split('.')
        var current: Any? = configuration
        for (part in parts.dropLast(1)) {
            current = (current as? Map<*, *>)?.get(part) ?: return
        }
        (current as? MutableMap<*, *>)?.remove(parts.last())
    }

    companion object {
        const val CONFIGURATION_ASSET = "app_configuration.json"

        /**
         * Starts the SDK with the given market's settings (the market's entry of the configuration's
         * "markets"); emits (true, null) once it is ready.
         */
        @JvmStatic
        fun getMarketConfiguration(marketId: String?): Single<Pair<Boolean, McDException>> {
            val params = HashMap<String, Any>()
            for ((key, value) in AppCoreUtils.getCurrentMarketMap(marketId)) {
                if (key != null && value != null) {
                    params[key.toString()] = value
                }
            }
            return SDKManager.initialize(ApplicationContext.getAppContext(), SDKParams(params))
        }

        @JvmStatic
        fun initializeSdk(marketId: String?): Single<Pair<Boolean, McDException>> = getMarketConfiguration(marketId)

        private fun load(context: Context): MutableMap<String, Any?> = try {
            context.assets.open(CONFIGURATION_ASSET).use { stream ->
                @Suppress("UNCHECKED_CAST")
                Gson().fromJson(InputStreamReader(stream, Charsets.UTF_8), LinkedTreeMap::class.java)
                    as MutableMap<String, Any?>? ?: LinkedTreeMap()
            }
        } catch (e: IOException) {
            LinkedTreeMap()
        } catch (e: JsonParseException) {
            LinkedTreeMap()
        }
    }
}

/*
 * For each config item matched to an intercepted method, gathers values into a metrics map and
 * publishes it under the item's tracking name. trackMethod looks up the items, and trackEvents
 * runs trackItem on each one and then clears the expression cache. As a result, expression values
 * stored for one join point are shared by its items but not by later calls. trackItem resolves
 * each data entry through DataFetchFactory and may cache it in LocalCacheManager. For published
 * entries it puts a placeholder in place of sensitive unencrypted values, or passes the value
 * through encryptValue.
 */
package com.ralnotra.mcdglobaltelemetry.tracker

import com.google.gson.ExclusionStrategy
import com.ralnotra.mcdglobaltelemetry.cache.LocalCacheManager
import com.ralnotra.mcdglobaltelemetry.constants.GTConstants
import com.ralnotra.mcdglobaltelemetry.model.Item
import com.ralnotra.mcdglobaltelemetry.util.ConfigManager
import com.ralnotra.mcdglobaltelemetry.util.DataFetchFactory
import com.ralnotra.mcdglobaltelemetry.util.ExpressionEvaluator
import com.ralnotra.mcdglobaltelemetry.util.GTLog
import com.ralnotra.mcdglobaltelemetry.util.SerializationExtractor
import com.ralnotra.mcdglobaltelemetry.util.Util
import java.util.Locale
import org.aspectj.lang.JoinPoint

object GTMethodTracker {

    var exclusionStrategy: ExclusionStrategy? = null

    fun trackMethod(joinPoint: JoinPoint, startTime: Long, endTime: Long, result: Any?) {
        val items = ConfigManager.getEventArrayFromConfig(joinPoint)
        if (items != null) {
            trackEvents(joinPoint, startTime, endTime, result, items)
        }
    }

    fun trackItem(item: Item?, point: JoinPoint, startTime: Long, endTime: Long, result: Any?) {
        if (item == null) return

        var metricsData = HashMap<String, Any?>()

        item.data?.forEach { dataInfo ->
            if (dataInfo.name == null) return@forEach
            try {
                val fetchInfo = DataFetchFactory.getFetchInfo(dataInfo.value)
                val data = DataFetchFactory.getBaseObject(fetchInfo, point, result, dataInfo.packageName)
                // With nothing found, the default value stands in: it is published only if
                // isPublish is true and cached only if state is preserved; with no default the
                // entry is skipped entirely.
                if (data == null) {
                    if (dataInfo.defaultValue != null) {
                        if (dataInfo.isPublish != null && dataInfo.isPublish == true) {
                            metricsData[dataInfo.name] = dataInfo.defaultValue
                        }
                        if (dataInfo.isPreserveState) {
                            LocalCacheManager.putValue(dataInfo.name, dataInfo.defaultValue)
                        }
                    }
                    return@forEach
                }
                val objectData =
                    DataFetchFactory.getValueFromObject(data.first, data.second, fetchInfo?.fetchType, point, result)
                // Kept for expression evaluation by this item's criteria and by later items of the
                // same join point, until trackEvents clears it.
                LocalCacheManager.putExpressionValue(dataInfo.name, objectData)

                var json: Any? = null
                if (dataInfo.isPreserveState) {
                    GTLog.d(objectData?.toString())
                    var key: String
                    // Non-primitive values become JSON before caching, and json is reused below so
                    // the conversion runs at most once.
                    json = SerializationExtractor.getJsonIfNotPrimitive(objectData)

                    LocalCacheManager.putValue(dataInfo.name, json)

                    // The same value is also cached under actualValueTag when the fetch info
                    // provides one.
                    if (fetchInfo?.actualValueTag != null) {
                        key = fetchInfo.actualValueTag
                        LocalCacheManager.putValue(key, json)
                    }
                }
                if (dataInfo.isPublish != null && dataInfo.isPublish == true) {
                    GTLog.d(objectData?.toString())
                    // encrypt if needed
                    val key: String? = fetchInfo?.actualValueTag
                    // A sensitive key without encryption enabled publishes the fixed text instead
                    // of the real value.
                    if (isUnencryptedSensitive(key, dataInfo.isEncryptionEnabled)) {
                        metricsData[dataInfo.name] = "Turn On Encryption"
                        return@forEach
                    }

                    if (json == null) {
                        json = SerializationExtractor.getJsonIfNotPrimitive(objectData)
                    }

                    // A null result, from a null value with no default or a failed hash with no
                    // default, is published as an empty string.
                    val value = encryptValue(json, dataInfo.isEncryptionEnabled, dataInfo.defaultValue) ?: ""
                    metricsData[dataInfo.name] = value
                }
            } catch (exp: Throwable) {
                GTLog.e("Error capturing attribute -> " + dataInfo.name)
            }
        }
        val criteria = item.criteria
        // Data is gathered and cached before this check, so a false or failing criteria still
        // leaves cache entries; an evaluation error, including a non-Boolean result, drops the
        // event.
        criteria?.expression?.let {
            try {
                val isMatched = ExpressionEvaluator.evaluateExpression(it, point, result) as Boolean
                if (!isMatched) {
                    return
                }
            } catch (exp: Throwable) {
                return
            }
        }
        // An item without a tracking name still fills the cache but publishes nothing.
        item.trackingName?.let {
            ConfigManager.subscriber.publishEvent(it, metricsData)
        }
    }

    fun isUnencryptedSensitive(key: String?, isEncryptionEnabled: Boolean?): Boolean {
        if (isEncryptionEnabled != true) {
            return isSensitiveValue(key)
        }
        return false
    }

    fun isSensitiveValue(key: String?): Boolean {
        // The first element from Util.splitStringByDot, lower-cased, counts as sensitive if it
        // contains any entry of sensitiveKeys as a substring; a null or empty result is never
        // sensitive.
        val keyWithoutPackageName = Util.splitStringByDot(key)?.firstOrNull()?.lowercase(Locale.ENGLISH)
        if (!keyWithoutPackageName.isNullOrEmpty()) {
            return GTConstants.SECURITY.sensitiveKeys.any { sensitiveElement ->
                keyWithoutPackageName.contains(sensitiveElement)
            }
        }
        return false
    }

    fun encryptValue(
        value: Any?,
        isEncryptionEnabled: Boolean?,
        defaultValue: Any?
    ): Any? {
        // Without encryption a null value falls back to the default; with encryption non-empty
        // strings are hashed, empty strings and non-string values pass through unchanged, and null
        // yields the default.
        return (
            if (isEncryptionEnabled != true) {
                value ?: defaultValue
            } else {
                when {
                    value == null -> {
                        defaultValue
                    }

                    value is String -> {
                        if (value.isNotEmpty()) {
                            hashValue(value, defaultValue)
                        } else {
                            value
                        }
                    }

                    else -> {
                        value
                    }
                }
            }
            )
    }

    // SHA-256 of the lower-cased value, or the default value when hashing fails
    fun hashValue(value: String, defaultValue: Any?): Any? {
        val lowerCaseValue = value.lowercase(Locale.ENGLISH)
        return Util.sha256(lowerCaseValue) ?: defaultValue
    }

    fun trackEvent(trackingName: String, data: HashMap<String, Any?>) {
        ConfigManager.subscriber.publishEvent(trackingName, data)
    }

    fun trackEvents(
        joinPoint: JoinPoint,
        startTime: Long,
        endTime: Long,
        result: Any?,
        items: ArrayList<Item>
    ) {
        items.forEach { item ->
            val sTime = System.currentTimeMillis()
            trackItem(item, joinPoint, startTime, endTime, result)
            GTLog.d("Event name -> " + item.trackingName + " start time " + sTime + " end time " + System.currentTimeMillis())
        }
        LocalCacheManager.clearExpression()
    }
}

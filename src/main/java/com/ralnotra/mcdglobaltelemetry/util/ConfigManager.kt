/*
 * Keeps the telemetry configuration in process-wide state and answers lookups against it.
 * setConfig stores the item map and the global and page-lifecycle events, then rebuilds the tag
 * sets and enabled flags from them, so lookups reflect only the last call. getEventArrayFromConfig
 * maps an AspectJ join point to its declaring class's simple name and its method name, then reads
 * the matching item list from the two-level map.
 */
package com.ralnotra.mcdglobaltelemetry.util

import com.ralnotra.mcdglobaltelemetry.GTSubscriber
import com.ralnotra.mcdglobaltelemetry.model.ATLConfig
import com.ralnotra.mcdglobaltelemetry.model.GTDataSource
import com.ralnotra.mcdglobaltelemetry.model.GenericEvent
import com.ralnotra.mcdglobaltelemetry.model.Item
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.reflect.MethodSignature
import java.util.concurrent.ConcurrentHashMap

object ConfigManager {
    lateinit var gtTelemetry: GTDataSource
    /**
     * Keyed first by class simple name, then by method name; it stays null until setConfig
     * receives a non-null config.
     */
    private var configMap: ConcurrentHashMap<String, ConcurrentHashMap<String, ArrayList<Item>>>? =
        null
    lateinit var subscriber: GTSubscriber
    private var globalEvent: GenericEvent? = null
    private var trackPageLifecycle: GenericEvent? = null
    var isTrackingEnabled: Boolean = false
    var pageLifeCycleTrackingName: String? = null
        private set
    var isGTActionTrackingEnabled: Boolean = false
        private set
    var isTrackPageLifecycleEnabled: Boolean = false
        private set
    var trackableLifeCycleMethods = hashSetOf<String>()
        private set
    val globalEventTags = hashSetOf<String>()
    val pageLifeCycleTags = hashSetOf<String>()

    fun getConfigEvents(): ConcurrentHashMap<String, ConcurrentHashMap<String, ArrayList<Item>>> {
        // Before any config is set, a fresh empty map is returned, so lookups simply miss.
        return configMap ?: ConcurrentHashMap()
    }

    fun getEventArrayFromConfig(joinPoint: JoinPoint): ArrayList<Item>? {
        val signature = joinPoint.signature
        // The cast fails with ClassCastException for join points that are not methods, such as
        // constructors.
        val methodSignatureImpl = signature as MethodSignature

        val className = methodSignatureImpl.declaringType.simpleName
        val methodName = methodSignatureImpl.name

        val configEvents = getConfigEvents()

        if (!configEvents.containsKey(className)) {
            return null
        }
        val methodHashMap = configEvents[className]


        return if (methodHashMap?.containsKey(methodName) == true) {
            methodHashMap[methodName]
        } else null
    }

    fun getGlobalEvents(): GenericEvent? {
        return globalEvent
    }

    fun setConfig(config: ATLConfig?) {
        // A null config keeps the earlier values, but the tags and flags below are still
        // recomputed from them.
        config?.let {
            configMap = it.configItems
            globalEvent = it.globalEvent
            trackPageLifecycle = it.trackPageLifeCycle
            trackableLifeCycleMethods = it.trackPageLifeCycle?.methods ?: hashSetOf()
        }
        // Tags are rebuilt from the current events on each call.
        globalEventTags.clear()
        globalEvent?.apply {
            this.data?.forEach {
                it.name?.let { globalEventTags.add(it) }
            }
        }
        // Elvis binds tighter than &&, so this is true only when the global event exists, is
        // enabled and has at least one named tag.
        isGTActionTrackingEnabled =
            globalEvent?.enabled ?: false && globalEventTags.isNotEmpty()
        pageLifeCycleTags.clear()
        trackPageLifecycle?.apply {
            this.data?.forEach {
                it.name?.let { pageLifeCycleTags.add(it) }
            }
        }
        isTrackPageLifecycleEnabled = trackPageLifecycle?.enabled ?: false && pageLifeCycleTags.isNotEmpty()
        pageLifeCycleTrackingName = trackPageLifecycle?.trackingName
    }
}

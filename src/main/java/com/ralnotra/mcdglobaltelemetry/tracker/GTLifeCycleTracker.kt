/*
 * Publishes a page lifecycle event when an intercepted method on a Fragment or Activity is one of
 * the configured lifecycle methods. trackLifeCycle checks the config switches, filters by the
 * receiver's type and the method name, and then builds a map. The map keeps only tags listed in
 * pageLifeCycleTags, and the event goes out through the subscriber. The shared lastTrackedScreen
 * drops a call when it has the same class and method as the previous event, and any error is
 * logged instead of thrown.
 */
package com.ralnotra.mcdglobaltelemetry.tracker

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.ralnotra.mcdglobaltelemetry.util.ConfigManager
import com.ralnotra.mcdglobaltelemetry.util.GTLog
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.reflect.MethodSignature

object GTLifeCycleTracker {

    /**
     * Holds "ClassName - methodName" of the last event; it is set only for calls that pass every
     * filter, just before publishing.
     */
    var lastTrackedScreen = ""

    fun trackLifeCycle(joinPoint: JoinPoint) {
        try {
            if (!ConfigManager.isTrackPageLifecycleEnabled ||
                ConfigManager.pageLifeCycleTrackingName.isNullOrEmpty()
            ) return

            if (joinPoint.`this` !is Fragment && joinPoint.`this` !is Activity && joinPoint.`this` !is AppCompatActivity) return

            val methodName = (joinPoint.signature as MethodSignature).name

            // Only track the configured trackable life cycle methods
            if (!ConfigManager.trackableLifeCycleMethods.contains(methodName)) return

            val className = joinPoint.`this`.javaClass.simpleName
            val trackedScreen = "$className - $methodName"

            // Check whether already tracked or not
            if (trackedScreen == lastTrackedScreen) return

            val lifeCycleData = HashMap<String, Any?>().apply {
                addLifeCycleTag(this, "className", className)
                addLifeCycleTag(this, "lifeCycleMethod", methodName)
            }

            lastTrackedScreen = trackedScreen
            ConfigManager.subscriber
                .publishEvent(ConfigManager.pageLifeCycleTrackingName!!, lifeCycleData)
        } catch (exp: Throwable) {
            GTLog.e("Error capturing life cycle method : ${exp.message}")
        }
    }

    /**
     * A tag not listed in pageLifeCycleTags is left out, so an event may carry an empty map when
     * no tags are configured.
     */
    fun addLifeCycleTag(data: HashMap<String, Any?>, key: String, value: Any?) {
        if (ConfigManager.pageLifeCycleTags.contains(key)) {
            data[key] = value
        }
    }
}

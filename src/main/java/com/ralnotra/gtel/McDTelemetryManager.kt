/*
 * Sets up one global telemetry manager and acts as its subscriber, passing each published event on
 * to the performance analytics interactor. getTelemetryManager stays null until initialize builds
 * the manager. If initialization throws, the failure is only logged. The user id lives in the
 * shared local cache, and publishEvent reads it again for every event. The nested strategy is
 * given to the manager so Gson skips fields marked Exclude.
 */
package com.ralnotra.gtel

import android.content.Context

import com.google.gson.ExclusionStrategy
import com.google.gson.FieldAttributes
import com.ralnotra.androidsdk.core.annotation.Exclude
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcdglobaltelemetry.GTManagerImpl
import com.ralnotra.mcdglobaltelemetry.GTSubscriber
import com.ralnotra.mcdglobaltelemetry.model.GTDataSource
import com.ralnotra.mcdglobaltelemetry.model.GTTelemetry

/**
 * GTEL Telemetry Manager
 * */
object McDTelemetryManager : GTSubscriber {

    private var telemetryManager: GTManager? = null
    override fun getEventsConfigKey(): String {
        return "atl_events_tracking_config"
    }

    fun initialize(context: Context) {
        try {
            McDLog.error("GTEL", "Framework initialization start time")
            telemetryManager = GTManagerImpl()
            val telemetrySourceToBuild = GTTelemetry.RELEASE
            telemetryManager?.initialize(this, context, GTDataSource(telemetrySourceToBuild), "9.4.0")
            McDLog.error("GTEL", "Framework initialization end time")

            // This runs only when the earlier steps return without throwing; a throw before it
            // leaves no strategy set.
            telemetryManager?.setExclusionStrategy(GTelExclusionStrategy())
        } catch (t: Throwable) {
            McDLog.error("GTEL", "Error initializing GTEL")
        }
    }

    fun getTelemetryManager(): GTManager? {
        return telemetryManager
    }

    fun getUserId(): String {
        // A missing value comes back as an empty string, which publishEvent treats as meaning
        // there is no user.
        return LocalCacheManager.getSharedInstance().getString("GTEL_USER_ID", null) ?: ""
    }

    fun setUserId(user_id: String?) {
        LocalCacheManager.getSharedInstance().putString("GTEL_USER_ID", user_id)
    }

    override fun publishEvent(eventName: String, attributes: HashMap<String, Any?>) {
        try {
            var userId = getUserId()
            if (userId.isNotEmpty()) {
                // This changes the caller's map in place and overwrites any existing "userId"
                // entry.
                attributes["userId"] = userId
            }
            PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent(eventName, attributes, false)
        } catch (e: Exception) {
            McDLog.error("GTEL", "Error Publishing GTEL event")
        } catch (e: Error) {
            // Errors are caught as well as Exceptions, so neither kind reaches the caller.
            McDLog.error("GTEL", "Error Publishing GTEL event")
        }
    }

    /**
     * Skips fields annotated with [Exclude]; a null field is skipped as well.
     */
    class GTelExclusionStrategy : ExclusionStrategy {
        override fun shouldSkipField(fieldAttributes: FieldAttributes?): Boolean {
            if (fieldAttributes == null) {
                return true
            }
            return fieldAttributes.getAnnotation<Exclude>(Exclude::class.java) != null
        }

        override fun shouldSkipClass(clazz: Class<*>?): Boolean {
            // No class is skipped as a whole; only the field annotation decides what is skipped.
            return false
        }
    }
}

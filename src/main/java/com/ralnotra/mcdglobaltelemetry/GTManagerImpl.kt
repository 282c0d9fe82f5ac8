/*
 * Sets up the telemetry in initialize, then filters and routes every logged join point. initialize
 * writes shared state into ConfigManager and LocalCacheManager, which the trackers read later.
 * Routing catches every Throwable, so a failing tracker does not break the traced method.
 */
package com.ralnotra.mcdglobaltelemetry

import android.content.Context
import com.google.gson.ExclusionStrategy
import com.google.gson.Gson
import com.ralnotra.mcdglobaltelemetry.cache.LocalCacheManager
import com.ralnotra.mcdglobaltelemetry.database.DBManager
import com.ralnotra.mcdglobaltelemetry.model.ATLConfig
import com.ralnotra.mcdglobaltelemetry.model.GTDataSource
import com.ralnotra.mcdglobaltelemetry.tracker.GTLifeCycleTracker
import com.ralnotra.mcdglobaltelemetry.tracker.GTMethodTracker
import com.ralnotra.mcdglobaltelemetry.tracker.GTOnClickTracker
import com.ralnotra.mcdglobaltelemetry.util.AppConfigManager
import com.ralnotra.mcdglobaltelemetry.util.ConfigManager
import com.ralnotra.mcdglobaltelemetry.util.GTLog
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.reflect.MethodSignature

/**
 * Loads the tracking config (the one stored in its database, else the app's asset named by the
 * subscriber's config key) and routes each join point to the click, life-cycle or method tracker.
 */
class GTManagerImpl : GTManager {

    override fun initialize(subscriber: GTSubscriber, context: Context, dataSource: GTDataSource, appVersion: String) {
        ConfigManager.subscriber = subscriber
        ConfigManager.gtTelemetry = dataSource
        LocalCacheManager.init(context)
        // The database is opened once and closed in finally, even when the version check, the
        // query, the insert or the JSON parsing throws.
        val dbManager = DBManager(context).open()
        try {
            // A new app version may ship other screens and methods: its stored config is dropped.
            if (AppConfigManager.isAppVersionUpdated(appVersion)) {
                dbManager.deleteConfig()
            }
            val cursor = dbManager.queryConfig()
            // The column is read only when the cursor has rows. A null cursor or zero rows leaves
            // json null, so the asset is tried next.
            var json = cursor?.takeIf { it.count > 0 }?.getString(1)
            cursor?.close()
            if (json == null) {
                // Example: a config key of events reads events.json from the assets. A found asset
                // is saved to the database with the telemetry name, so later starts on the same
                // version load it from there.
                json = readAsset(context, subscriber.getEventsConfigKey() + ".json")
                json?.let { dbManager.insertConfig(it, dataSource.telemetry.name) }
            }
            // If neither source gave JSON, config is null and tracking is switched off.
            val config = json?.let { Gson().fromJson(it, ATLConfig::class.java) }
            ConfigManager.setConfig(config)
            ConfigManager.isTrackingEnabled = config?.isTrackingOn ?: false
        } finally {
            dbManager.close()
        }
    }

    private fun readAsset(context: Context, name: String): String? {
        return try {
            context.assets.open(name).bufferedReader().use { it.readText() }
        } catch (e: Exception) {
            GTLog.d("No tracking config asset $name")
            null
        }
    }

    override fun setExclusionStrategy(exclusionStrategy: ExclusionStrategy?) {
        GTMethodTracker.exclusionStrategy = exclusionStrategy
    }

    override fun logJoinPoint(joinPoint: JoinPoint?, startTime: Long, endTime: Long, result: Any?) {
        if (joinPoint == null || !ConfigManager.isTrackingEnabled) return
        try {
            // Join points without a MethodSignature, such as constructor or field ones, are
            // ignored.
            val methodName = (joinPoint.signature as? MethodSignature)?.name ?: return
            when {
                // The click test runs first, so a name like onClickItem or saveClick counts as a
                // click even if it is also listed as a life-cycle method.
                methodName.startsWith("onClick") || methodName.endsWith("Click") ||
                    methodName == "onNavigationItemSelected" ->
                    GTOnClickTracker.trackClick(joinPoint, startTime, endTime, result)
                // Life-cycle methods are tracked twice: once as a life-cycle step and once as a
                // plain method with timing and result.
                ConfigManager.trackableLifeCycleMethods.contains(methodName) -> {
                    GTLifeCycleTracker.trackLifeCycle(joinPoint)
                    GTMethodTracker.trackMethod(joinPoint, startTime, endTime, result)
                }
                else -> GTMethodTracker.trackMethod(joinPoint, startTime, endTime, result)
            }
        } catch (exp: Throwable) {
            GTLog.e("Error tracking join point : ${exp.message}")
        }
    }
}

/*
 * Hands out one process-wide AppConfiguration, built on first request from the application context
 * and cached in sharedInstance. getConfiguration creates an AspectJ join point from a static part
 * that initJoinPoints prepared. It passes that join point to aroundGetConfiguration, which gets
 * the instance through lazyConfiguration and then reports the call to the telemetry manager if one
 * exists. The object's init prepares the static parts and clears the cache before any call can
 * run.
 */
package com.ralnotra.mcdcoreapp.common.services

import com.ralnotra.aop.AspectLogging
import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.config.ConfigHelper

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

object AppConfigurationManager {
    /**
     * Static part for getConfiguration; it stays null until initJoinPoints runs from the object's
     * init.
     */
    @JvmField
    var getConfigurationJoinPoint: JoinPoint.StaticPart? = null
    /**
     * Cached configuration; null means the next lookup builds a new ConfigHelper. Because it is a
     * public var, a value assigned from outside is returned as is.
     */
    @JvmField
    var sharedInstance: AppConfiguration? = null

    @JvmStatic
    fun initJoinPoints() {
        val factory = Factory("AppConfigurationManager.java", AppConfigurationManager::class.java)
        getConfigurationJoinPoint = factory.makeSJP(
            "method-execution", factory.makeMethodSig(
                "29",
                "getConfiguration",
                "com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager",
                "",
                "",
                "",
                "com.ralnotra.common.interactor.AppConfiguration"
            ), 31
        )
        factory.makeSJP(
            "method-execution", factory.makeMethodSig(
                "9",
                "isInitialized",
                "com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager",
                "",
                "",
                "",
                "boolean"
            ), 42
        )
        factory.makeSJP(
            "method-execution", factory.makeMethodSig(
                "9",
                "setSharedInstance",
                "com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager",
                "com.ralnotra.common.interactor.AppConfiguration",
                "appConfiguration",
                "",
                "void"
            ), 50
        )
    }

    /**
     * Synchronized, so concurrent callers of this method cannot both see an empty cache and build
     * two instances. The cast holds because lazyConfiguration returns a value it has just made
     * sure is set.
     */
    @JvmStatic
    @Synchronized
    fun getConfiguration(): AppConfiguration {
        val joinPoint = Factory.makeJP(getConfigurationJoinPoint, null, null)
        return aroundGetConfiguration(
            joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
        ) as AppConfiguration
    }

    @JvmStatic
    fun aroundGetConfiguration(
        joinPoint: JoinPoint,
        aspectLogging: AspectLogging,
        proceedingJoinPoint: ProceedingJoinPoint
    ): Any? {
        // The lookup runs before telemetry is reported, and reporting is skipped when no telemetry
        // manager is available.
        val lazyConfiguration = lazyConfiguration(proceedingJoinPoint)
        val telemetryManager = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, lazyConfiguration)
        return lazyConfiguration
    }

    /**
     * Not synchronized itself; only calls that come through getConfiguration are serialized.
     */
    @JvmStatic
    fun lazyConfiguration(joinPoint: JoinPoint): AppConfiguration? {
        if (AppConfigurationManager.sharedInstance == null) {
            AppConfigurationManager.sharedInstance =
                ConfigHelper(ApplicationContext.getAppContext())
        }
        return AppConfigurationManager.sharedInstance
    }

    /**
     * Join points are prepared first, so getConfiguration finds its static part already set.
     */
    init {
        initJoinPoints()
        AppConfigurationManager.sharedInstance = null
    }
}

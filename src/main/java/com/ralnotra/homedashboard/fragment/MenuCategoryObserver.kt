/*
 * Receives the menu category list for the home menu fragment through McDObserver callbacks.
 * onResponse and onError each build a join point from their own static part and pass it to the
 * matching advice. That advice runs the handler, then logs the join point to telemetry if a
 * manager exists. A response stores the categories on the fragment and refreshes its menu view,
 * while an error only writes a log line.
 */
package com.ralnotra.homedashboard.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class MenuCategoryObserver(private val mHomeMenuFragment: HomeMenuFragment) : McDObserver<List<MenuCategory>>() {
    override fun onResponse(list: List<MenuCategory>) {
        val point: JoinPoint = Factory.makeJP(responsePoint, this, this, list)
        adviseOnResponse(this, list, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onError(mcDException: McDException) {
        val point: JoinPoint = Factory.makeJP(errorPoint, this, this, mcDException)
        adviseOnError(this, mcDException, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * There is one static part per callback; initJoinPoints sets both, and the companion init
         * block runs it before either callback can use them.
         */
        lateinit var responsePoint: JoinPoint.StaticPart
        lateinit var errorPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeMenuFragment.java", MenuCategoryObserver::class.java)
            responsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.homedashboard.fragment.HomeMenuFragment\$3", "java.util.List", "response", "", "void"), 335)
            // Both signatures name the same declaring type; this one describes an onError that
            // takes one McDException named ex.
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.homedashboard.fragment.HomeMenuFragment\$3", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 341)
        }

        // Logging advice around onError: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun adviseOnError(observer: MenuCategoryObserver, mcDException: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            logError(observer, mcDException, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Logging advice around onResponse: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun adviseOnResponse(observer: MenuCategoryObserver, list: List<MenuCategory>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleMenuResponse(observer, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleMenuResponse(observer: MenuCategoryObserver, list: List<MenuCategory>, point: JoinPoint?) {
            // The list is assigned before refreshMenuView is called, so any read of menuCategories
            // during the refresh sees this list.
            observer.mHomeMenuFragment.menuCategories = list
            observer.mHomeMenuFragment.refreshMenuView()
        }

        @JvmStatic
        fun logError(observer: MenuCategoryObserver, mcDException: McDException, point: JoinPoint?) {
            // Writes an error-level log line only; no fragment state changes, so earlier
            // categories remain assigned.
            McDLog.error("Do nothing")
        }
    }
}

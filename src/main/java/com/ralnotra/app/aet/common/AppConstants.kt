/*
 * Keeps one process-wide selected app config string. Each write goes through a join point so that
 * telemetry can record it. On first access, the object's init block builds the static join point
 * parts. setSelectedAppConfig wraps its argument and hands it to the advice method, which stores
 * the value and then logs the execution. getSelectedAppConfig reads the stored value directly and
 * logs nothing.
 */
package com.ralnotra.app.aet.common

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

object AppConstants {

    /**
     * Assigned by initJoinPoints from the init block, which runs on first access to the object, so
     * setSelectedAppConfig finds it set.
     */
    lateinit var setSelectedAppConfigStaticPart: JoinPoint.StaticPart

    /**
     * Stays null until the first set call, and null can also be stored explicitly;
     * getSelectedAppConfig returns whatever is held.
     */
    private var selected: String? = null

    init {
        initJoinPoints()
    }

    @JvmStatic
    fun initJoinPoints() {
        val factory = Factory("AppConstants.java", AppConstants::class.java)
        factory.makeSJP("method-execution",
            factory.makeMethodSig("9", "getSelectedAppConfig", "com.ralnotra.app.aet.common.AppConstants", "", "", "", "java.lang.String"), 135)
        setSelectedAppConfigStaticPart = factory.makeSJP("method-execution",
            factory.makeMethodSig("9", "setSelectedAppConfig", "com.ralnotra.app.aet.common.AppConstants", "java.lang.String", "selectedAppConfig", "", "void"), 139)
    }

    @JvmStatic
    fun setSelectedAppConfig(selectedAppConfig: String?) {
        val point = Factory.makeJP(setSelectedAppConfigStaticPart, null, null, selectedAppConfig)
        adviceSetSelectedAppConfig(selectedAppConfig, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun adviceSetSelectedAppConfig(selectedAppConfig: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        doSetSelectedAppConfig(selectedAppConfig, joinPoint)
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
        return null
    }

    @JvmStatic
    fun doSetSelectedAppConfig(selectedAppConfig: String?, point: JoinPoint) {
        selected = selectedAppConfig
    }

    @JvmStatic
    fun getSelectedAppConfig(): String? = selected
}

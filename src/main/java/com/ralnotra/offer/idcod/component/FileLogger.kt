/*
 * Keeps one lazily created FileLogger for the whole process and sends both getInstance and
 * appendLog through AspectJ join points, so each call is reported to the global telemetry manager.
 * The companion init builds the two static join-point parts, which both methods need before they
 * run. getInstance goes through getInstanceAspect and lazyInstance, which logs the instance as the
 * result. appendLog passes the logger and text through appendLogAspect, which logs a null result.
 */
package com.ralnotra.offer.idcod.component

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class FileLogger {

    companion object {

        /**
         * Volatile so that a thread that reads a non-null value outside the lock in lazyInstance
         * also sees a fully constructed FileLogger.
         */
        @Volatile
        @JvmField
        var instance: FileLogger? = null

        /**
         * Assigned only by initJoinPoints from the companion init; being lateinit, they hold no
         * value before that runs.
         */
        lateinit var getInstancePart: JoinPoint.StaticPart
        lateinit var appendLogPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
            // Evaluated only for their side effects; the values are not kept
            System.getProperty("line.separator")
            File(ApplicationContext.getAppContext().getExternalFilesDir(null), "App_Logs.txt")
        }

        fun initJoinPoints() {
            val factory = Factory("FileLogger.java", FileLogger::class.java)
            // Each signature gives the method name, declaring class, parameter types and names,
            // and return type, and telemetry reports these for that call.
            getInstancePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.ralnotra.offer.idcod.component.FileLogger", "", "", "", "com.ralnotra.offer.idcod.component.FileLogger"), 47)
            appendLogPart = factory.makeSJP("method-execution", factory.makeMethodSig("21", "appendLog", "com.ralnotra.offer.idcod.component.FileLogger", "java.lang.String", "text", "", "void"), 58)
        }

        @JvmStatic
        fun getInstance(): FileLogger? {
            val joinPoint = Factory.makeJP(getInstancePart, null, null)
            // The object from Factory.makeJP also implements ProceedingJoinPoint, so the cast
            // holds; the aspect returns Any?, which is cast back to FileLogger?.
            return getInstanceAspect(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as FileLogger?
        }

        fun appendLogAspect(logger: FileLogger, text: String, thisJoinPoint: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            createTimestampFormat(logger, text, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, null)

            return null
        }

        fun getInstanceAspect(joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val lazyValue = lazyInstance(proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, lazyValue)

            return lazyValue
        }

        // Double-checked locking; the lock object is the DealStackComponent class
        fun lazyInstance(joinPoint: JoinPoint): FileLogger? {
            // The outer check skips the lock once the instance exists. The inner check stops a
            // second thread that waited on the lock from replacing the instance the first thread
            // created.
            if (instance == null) {
                synchronized(DealStackComponent::class.java) {
                    if (instance == null) {
                        instance = FileLogger()
                    }
                }
            }
            return instance
        }

        fun createTimestampFormat(logger: FileLogger, text: String, joinPoint: JoinPoint) {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
        }
    }

    /**
     * Locks on this FileLogger, so concurrent appendLog calls on the shared instance run one after
     * another.
     */
    @Synchronized
    fun appendLog(text: String) {
        val joinPoint = Factory.makeJP(appendLogPart, this, this, text)
        appendLogAspect(this, text, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
}

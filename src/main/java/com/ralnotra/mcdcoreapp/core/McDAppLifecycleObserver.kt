/*
 * Responds to app lifecycle events. On resume it may post a release-order error notification and
 * then may start the DLC handler service; on stop it only writes a log line. Each entry method
 * builds an AspectJ join point from a companion static part and hands it to an advice lambda,
 * which runs the matching private work method and then reports the join point to the telemetry
 * manager. For example, one resume runs resumeWork, whose two calls each pass through their own
 * advice, so telemetry receives the release-order report, then the DLC report, then the foreground
 * report.
 */
package com.ralnotra.mcdcoreapp.core

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.aet.util.DLCHandlerService
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Lifecycle observer for observing the application lifecycle.
 */
class McDAppLifecycleObserver(val context: Context) : LifecycleObserver {

    /**
     * Runs on each ON_RESUME event of the lifecycle this observer is registered with, so the flag
     * check and service start repeat on every resume.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onEnterForeground() {
        val jp = Factory.makeJP(foregroundJoinPoint, this, this)
        onEnterForegroundAdvice(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onEnterBackground() {
        val jp = Factory.makeJP(backgroundJoinPoint, this, this)
        logUnusedMethodAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint
        )
    }

    /**
     * This method is public and is also called from resumeWork; each call makes and reports its
     * own join point.
     */
    fun handleRoaReleaseOrderError() {
        val jp = Factory.makeJP(releaseOrderErrorJoinPoint, this, this)
        notifyRoaReleaseOrderErrorAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint
        )
    }

    fun downloadDLCContent() {
        val jp = Factory.makeJP(downloadDlcJoinPoint, this, this)
        startDlcServiceAdvice(this, jp, AspectLogging.getInstance(),
            jp as ProceedingJoinPoint
        )
    }

    /**
     * The notification check runs before the service start, and an exception from the first call
     * stops the second from running.
     */
    private fun resumeWork(jp: JoinPoint?) {
        handleRoaReleaseOrderError()
        downloadDLCContent()
    }

    private fun startDlcService(jp: JoinPoint?) {
        // An IllegalStateException from either start call is logged by its message instead of
        // propagating; other exceptions still propagate.
        try {
            // Both conditions must hold; if either is false, nothing is started and nothing is
            // logged.
            if (AppCoreUtils.isShowAETEnabled() && !AppCoreConstants.isDlcDownloadDisabled()) {
                val intent = Intent(context, DLCHandlerService::class.java)
                // startForegroundService exists only from API 26, so older devices use
                // startService.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                } else {
                    context.startService(intent)
                }
            }
        } catch (e: IllegalStateException) {
            McDLog.error(e.localizedMessage)
        }
    }

    private fun notifyRoaReleaseOrderError(jp: JoinPoint?) {
        // A missing key reads as false, so nothing is posted. The flag is only read here and is
        // not cleared.
        if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("ROA_RELEASE_ORDER_ERROR_OCCURRED_IN_BACKGROUND", false)) {
            // The shared center posts on the application context, not the observer's own context.
            val notificationCenter = NotificationCenter.getInstance()
            notificationCenter.postNotification("ROA_RELEASE_ORDER_ERROR_OCCURRED_IN_BACKGROUND")
        }
    }

    /**
     * Only logs under TAG; the background event does no other work.
     */
    private fun logUnusedMethod(jp: JoinPoint?) {
        McDLog.info(TAG, "Un-used Method")
    }

    companion object {

        val TAG = McDAppLifecycleObserver::class.java.simpleName
        /**
         * These are null until initJoinPoints runs from the companion init; each entry method
         * reads one when building its join point.
         */
        var foregroundJoinPoint : JoinPoint.StaticPart? = null
        var backgroundJoinPoint  : JoinPoint.StaticPart? = null
        var releaseOrderErrorJoinPoint  : JoinPoint.StaticPart? = null
        var downloadDlcJoinPoint : JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("McDAppLifecycleObserver.java", McDAppLifecycleObserver::class.java)

            foregroundJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onEnterForeground",
                    "com.ralnotra.mcdcoreapp.core.McDAppLifecycleObserver",
                    "",
                    "",
                    "",
                    "void"
                ),
                39
            )

            backgroundJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onEnterBackground",
                    "com.ralnotra.mcdcoreapp.core.McDAppLifecycleObserver",
                    "",
                    "",
                    "",
                    "void"
                ),
                45
            )

            releaseOrderErrorJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "handleRoaReleaseOrderError",
                    "com.ralnotra.mcdcoreapp.core.McDAppLifecycleObserver",
                    "",
                    "",
                    "",
                    "void"
                ),
                52
            )

            downloadDlcJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2",
                    "downloadDLCContent",
                    "com.ralnotra.mcdcoreapp.core.McDAppLifecycleObserver",
                    "",
                    "",
                    "",
                    "void"
                ),
                66
            )
        }

        /**
         * Each advice lambda runs the work and then reports pin, so an exception in the work skips
         * the report; every lambda returns null.
         */
        val onEnterForegroundAdvice: (McDAppLifecycleObserver, JoinPoint, AspectLogging, ProceedingJoinPoint) -> Any? = { inv, jp, aspectLogging, pin ->
            inv.resumeWork(pin)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(pin, 0, 0, null)
            null
        }

        /**
         * The report comes only after startDlcService returns, which includes the case where it
         * caught an IllegalStateException.
         */
        val startDlcServiceAdvice: (McDAppLifecycleObserver, JoinPoint, AspectLogging, ProceedingJoinPoint) -> Any? = { inv, jp, aspectLogging, pin ->
            inv.startDlcService(pin)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(pin, 0, 0, null)
            null
        }

        /**
         * Reports whether or not the cached flag was set.
         */
        val notifyRoaReleaseOrderErrorAdvice: (McDAppLifecycleObserver, JoinPoint, AspectLogging, ProceedingJoinPoint) -> Any? = { inv, jp, aspectLogging, pin ->
            inv.notifyRoaReleaseOrderError(pin)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(pin, 0, 0, null)
            null
        }

        val logUnusedMethodAdvice: (McDAppLifecycleObserver, JoinPoint, AspectLogging, ProceedingJoinPoint) -> Any? = { inv, jp, aspectLogging, pin ->
            inv.logUnusedMethod(pin)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(pin, 0, 0, null)
            null
        }
    }
}

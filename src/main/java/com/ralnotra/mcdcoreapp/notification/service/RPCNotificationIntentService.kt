/*
 * Handles RPC notification work in the background as a JobIntentService. onCreate calls the
 * superclass onCreate, opens the private shared preferences file and creates an RPCActionHandler.
 * onHandleWork then checks that the intent's param_action extra is 1, adds the selected market id
 * to the intent and hands it to that handler. Both lifecycle methods go through a join point and
 * an Advice method that runs the Body and reports to the telemetry manager when one exists. Any
 * Exception in the work body is logged instead of rethrown.
 */
package com.ralnotra.mcdcoreapp.notification.service

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import androidx.core.app.JobIntentService
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.notification.action.ActionHandler
import com.ralnotra.mcdcoreapp.notification.action.RPCActionHandler
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class RPCNotificationIntentService : JobIntentService() {

    /**
     * Null until onCreateBody assigns it.
     */
    @JvmField
    var sharedPreferences: SharedPreferences? = null
    /**
     * Set in onCreateBody and dereferenced with !! in onHandleWorkBody, so onCreate must run
     * before any work is handled.
     */
    @JvmField
    var actionHandler: ActionHandler? = null

    override fun onCreate() {
        val point = Factory.makeJP(onCreateJoinPoint, this, this)
        onCreateAdvice(this,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint)
    }

    /**
     * JobIntentService calls this on its background worker thread, one intent at a time.
     */
    public override fun onHandleWork(intent: Intent) {
        val point = Factory.makeJP(onHandleWorkJoinPoint, this, this, intent)
        onHandleWorkAdvice(this,
            intent,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint)
    }

    /**
     * Companion functions cannot call super directly, so this private helper lets onCreateBody
     * reach JobIntentService.onCreate.
     */
    private fun superOnCreate() {
        super.onCreate()
    }

    companion object {

        /**
         * canonicalName is a platform type; it is non-null here because this is a named top-level
         * class.
         */
        @JvmField
        val TAG: String = RPCNotificationIntentService::class.java.canonicalName

        @JvmStatic
        fun onCreateBody(service: RPCNotificationIntentService, point: JoinPoint) {
            // The superclass setup runs before this class assigns its own fields.
            service.superOnCreate()
            // Context.MODE_PRIVATE keeps the preferences file private to this app.
            service.sharedPreferences = service.applicationContext.getSharedPreferences("com.mcd", Context.MODE_PRIVATE)
            service.actionHandler = RPCActionHandler()
        }

        // Runs the body and reports the execution to the telemetry manager, if one is available
        @JvmStatic
        fun onHandleWorkAdvice(service: RPCNotificationIntentService,
                               intent: Intent,
                               point: JoinPoint?,
                               logging: AspectLogging?,
                               joinPoint: ProceedingJoinPoint): Any? {
            // The body catches its own Exceptions, so the report below is reached even when
            // handling throws one.
            onHandleWorkBody(service, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onHandleWorkBody(service: RPCNotificationIntentService, intent: Intent, point: JoinPoint) {
            try {
                // Bundle.getInt returns 0 for a missing key, so an intent without param_action is
                // dropped just like one with no extras; for example, param_action 1 proceeds and 2
                // returns at once.
                if (intent.extras == null || intent.extras!!.getInt("param_action") != 1) {
                    return
                }
                // The market id is added to the same intent before handleRPC, overwriting any
                // value already under that key.
                intent.putExtra("current_market_id_extra", AppCoreUtilsExtended.getSelectedMarketId())
                service.actionHandler!!.handleRPC(intent)
            } catch (exception: Exception) {
                // Any Exception, including a NullPointerException from an unset actionHandler, is
                // logged with TAG and swallowed, so the work item still ends normally.
                McDLog.error(TAG, "Exception in onHandleWork", exception)
            }

        }

        @JvmStatic
        fun onCreateAdvice(service: RPCNotificationIntentService,
                           point: JoinPoint?,
                           logging: AspectLogging?,
                           joinPoint: ProceedingJoinPoint): Any? {
            // All of onCreate's setup happens inside this body call; telemetry is consulted only
            // afterwards.
            onCreateBody(service, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Set by initJoinPoints; onCreate and onHandleWork pass them to makeJP on each call.
         */
        @JvmField
        var onCreateJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onHandleWorkJoinPoint: JoinPoint.StaticPart? = null

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("RPCNotificationIntentService.java", RPCNotificationIntentService::class.java)
            onCreateJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1",
                    "onCreate",
                    "com.ralnotra.mcdcoreapp.notification.service.RPCNotificationIntentService",
                    "",
                    "",
                    "",
                    "void"),
                39)
            // The enqueueWork static parts are built but not kept
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9",
                    "enqueueWork",
                    "com.ralnotra.mcdcoreapp.notification.service.RPCNotificationIntentService",
                    "android.content.Context:android.content.Intent",
                    "context:work",
                    "",
                    "void"),
                53)
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("9",
                    "enqueueWork",
                    "com.ralnotra.mcdcoreapp.notification.service.RPCNotificationIntentService",
                    "android.content.Context:org.json.JSONObject",
                    "context:workData",
                    "",
                    "void"),
                64)
            // onHandleWork's signature lists its one Intent parameter by type and name.
            onHandleWorkJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4",
                    "onHandleWork",
                    "com.ralnotra.mcdcoreapp.notification.service.RPCNotificationIntentService",
                    "android.content.Intent",
                    "intent",
                    "",
                    "void"),
                84)
        }

        init {
            // Runs once when the companion is initialized, before either lifecycle method reads
            // its static part.
            initJoinPoints()
        }
    }

}

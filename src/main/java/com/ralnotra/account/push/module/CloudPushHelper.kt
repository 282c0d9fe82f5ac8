/*
 * Keeps one process-wide CloudPushHelper that forwards sign-in and event processing to an
 * ICloudPush implementation. It forwards only when digital offers are supported, an implementation
 * is present, and the user is logged in. initialize must run before getCloudPushHelper; otherwise
 * getCloudPushHelper throws UnsupportedOperationException. Every public method, static or not,
 * builds an AspectJ join point from a static part created once in the companion. It runs the real
 * work in a private around method, then reports the join point to the telemetry manager when one
 * is registered. Before either forwarded call, the "isEventQFired" flag is stored as true in the
 * local cache.
 */
package com.ralnotra.account.push.module

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.interfaces.ICloudCallBack
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * This is a facade class that is used by other modules. It delegates
 * the processEvent and performSignIn to the actual implementation.
 */
class CloudPushHelper(var cloudPush: ICloudPush?) {

    companion object {
        /**
         * Public and writable, so code outside initialize can also replace or clear it.
         * findInstance reads whatever value is current at call time.
         */
        var instance: CloudPushHelper? = null

        private val initializeJoinPoint: JoinPoint.StaticPart
        private val getCloudPushHelperJoinPoint: JoinPoint.StaticPart
        private val performSignInJoinPoint: JoinPoint.StaticPart
        private val processEventJoinPoint: JoinPoint.StaticPart

        /**
         * All four static parts are created once when the companion loads. The per-call join
         * points then only attach the current target and arguments.
         */
        init {
            val factory = Factory("CloudPushHelper.java", CloudPushHelper::class.java)
            initializeJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "initialize", "com.ralnotra.account.push.module.CloudPushHelper",
                    "com.ralnotra.account.push.module.ICloudPush", "cloudPushImpl", "", "void"
                ), 23
            )
            getCloudPushHelperJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "9", "getCloudPushHelper", "com.ralnotra.account.push.module.CloudPushHelper", "", "", "",
                    "com.ralnotra.account.push.module.CloudPushHelper"
                ), 29
            )
            performSignInJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "performSignIn", "com.ralnotra.account.push.module.CloudPushHelper",
                    "com.ralnotra.mcdcoreapp.common.interfaces.ICloudCallBack:boolean", "callback:isAppUpgraded", "",
                    "void"
                ), 38
            )
            processEventJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "processEvent", "com.ralnotra.account.push.module.CloudPushHelper",
                    "com.ralnotra.mcdcoreapp.common.interfaces.ICloudCallBack:boolean", "callback:isAppUpgraded", "",
                    "void"
                ), 53
            )
        }

        /**
         * Creates the singleton instance of this Helper when an implementation is given
         *
         * @param cloudPushImpl object of the Implemented CloudPush
         */
        @JvmStatic
        fun initialize(cloudPushImpl: ICloudPush?) {
            // The target and this are null because this is a static call with no receiving
            // instance.
            val joinPoint = Factory.makeJP(initializeJoinPoint, null, null, cloudPushImpl)
            initializeAround(cloudPushImpl, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
        }

        // Runs the initialization, then reports the execution to telemetry
        private fun initializeAround(
            cloudPushImpl: ICloudPush?,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            initializeInstance(cloudPushImpl, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        private fun initializeInstance(cloudPushImpl: ICloudPush?, joinPoint: JoinPoint) {
            // A null implementation leaves instance unchanged, whether it was null or already set.
            // A non-null one replaces any earlier instance. Callers that kept the old helper still
            // hold it.
            cloudPushImpl?.let { cloudPush ->
                instance = CloudPushHelper(cloudPush)
            }
        }

        /**
         * Returns the singleton instance; throws if [initialize] has not set it yet
         */
        @JvmStatic
        fun getCloudPushHelper(): CloudPushHelper {
            val joinPoint = Factory.makeJP(getCloudPushHelperJoinPoint, null, null)
            return getCloudPushHelperAround(
                joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
            ) as CloudPushHelper
        }

        // Looks up the instance, then reports the execution and its result to telemetry
        private fun getCloudPushHelperAround(
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            val helper = findInstance(proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Unlike the other methods, this passes the found helper as the logged result instead
            // of null.
            manager?.logExecution(proceedingJoinPoint, 0L, 0L, helper)
            return helper
        }

        private fun findInstance(joinPoint: JoinPoint): CloudPushHelper {
            // Throws before telemetry runs, so a lookup made before initialize is never logged as
            // an execution.
            return instance ?: throw UnsupportedOperationException("Class not initialized. Please" +
                    " initialize before using it")
        }
    }

    /**
     * Delegates to the implementation's performSignIn when digital offers are supported
     * and the user is logged in
     *
     * @param callback      callback passed on to the implementation
     * @param isAppUpgraded whether application was upgraded
     */
    fun performSignIn(callback: ICloudCallBack?, isAppUpgraded: Boolean) {
        // The flag is boxed with Conversions.booleanObject because join point arguments are held
        // as objects.
        val joinPoint = Factory.makeJP(
            performSignInJoinPoint, this, this, callback, Conversions.booleanObject(isAppUpgraded)
        )
        performSignInAround(
            this, callback, isAppUpgraded, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
        )
    }

    // Runs the sign-in, then reports the execution to telemetry
    private fun performSignInAround(
        helper: CloudPushHelper,
        callback: ICloudCallBack?,
        isAppUpgraded: Boolean,
        joinPoint: JoinPoint,
        logging: AspectLogging,
        proceedingJoinPoint: ProceedingJoinPoint
    ): Any? {
        doPerformSignIn(helper, callback, isAppUpgraded, proceedingJoinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
        return null
    }

    private fun doPerformSignIn(
        helper: CloudPushHelper,
        callback: ICloudCallBack?,
        isAppUpgraded: Boolean,
        joinPoint: JoinPoint
    ) {
        // The checks short-circuit left to right, so the home helper is asked first. Example:
        // digital offers supported but the user logged out means nothing is stored and the
        // delegate is not called. The callback is then never passed on here. cloudPush is a var,
        // so the safe call below re-reads it after the null check.
        if(DataSourceHelper.getHomeHelper().isDigitalOfferSupported() && helper.cloudPush != null && AccountHelper.isUserLoggedIn()) {
            // Written before the delegate runs. The flag stays true even if performSignIn throws
            // or never completes.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("isEventQFired", true)
            helper.cloudPush?.performSignIn(callback, isAppUpgraded)
        }
    }

    /**
     * Delegates to the implementation's processEvent when digital offers are supported
     * and the user is logged in
     *
     * @param callback      callback passed on to the implementation
     * @param isAppUpgraded whether application was upgraded
     */
    fun processEvent(callback: ICloudCallBack?, isAppUpgraded: Boolean) {
        val joinPoint = Factory.makeJP(
            processEventJoinPoint, this, this, callback, Conversions.booleanObject(isAppUpgraded)
        )
        processEventAround(
            this, callback, isAppUpgraded, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint
        )
    }

    // Processes the event, then reports the execution to telemetry
    private fun processEventAround(
        helper: CloudPushHelper,
        callback: ICloudCallBack?,
        isAppUpgraded: Boolean,
        joinPoint: JoinPoint,
        logging: AspectLogging,
        proceedingJoinPoint: ProceedingJoinPoint
    ): Any? {
        doProcessEvent(helper, callback, isAppUpgraded, proceedingJoinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // Logged after doProcessEvent returns, on both the forwarded and the skipped path.
        manager?.logExecution(proceedingJoinPoint, 0L, 0L, null)
        return null
    }

    private fun doProcessEvent(
        helper: CloudPushHelper,
        callback: ICloudCallBack?,
        isAppUpgraded: Boolean,
        joinPoint: JoinPoint
    ) {
        // Gated exactly like doPerformSignIn and sets the same cache flag. Only the delegate
        // method that receives the callback differs.
        if(DataSourceHelper.getHomeHelper().isDigitalOfferSupported() && helper.cloudPush != null && AccountHelper.isUserLoggedIn()) {
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("isEventQFired", true)
            helper.cloudPush?.processAdobeEvent(callback, isAppUpgraded)
        }
    }
}

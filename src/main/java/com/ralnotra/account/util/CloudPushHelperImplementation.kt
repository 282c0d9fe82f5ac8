/*
 * Connects CloudPushHelperInteractor to the helper returned by
 * CloudPushHelper.getCloudPushHelper(): performSignIn and processEvent each forward their callback
 * to it, with false as the second argument. Each call first builds a join point from its companion
 * static part, using this instance as both this and target. It then runs through an around method
 * that invokes a body method and reports to the telemetry manager when one exists. The bodies
 * return null, so null is the value that gets logged.
 */
package com.ralnotra.account.util

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.push.module.CloudPushHelper
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.interfaces.ICloudCallBack
import com.ralnotra.mcdcoreapp.helper.interfaces.CloudPushHelperInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class CloudPushHelperImplementation : CloudPushHelperInteractor {

    companion object {

        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        init {
            // Fills both static parts when the companion is initialised, before any instance
            // method builds a join point from them.
            `ajc$preClinit`()
        }

        /**
         * Builds the static join point parts reported to telemetry.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("CloudPushHelperImplementation.java", CloudPushHelperImplementation::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "performSignIn", "com.ralnotra.account.util.CloudPushHelperImplementation", "com.ralnotra.mcdcoreapp.common.interfaces.ICloudCallBack", "callback", "", "void"), 15)
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "processEvent", "com.ralnotra.account.util.CloudPushHelperImplementation", "com.ralnotra.mcdcoreapp.common.interfaces.ICloudCallBack", "callback", "", "void"), 21)
        }

    }

    override fun performSignIn(callback: ICloudCallBack?) {
        // The callback, which may be null, is recorded as the join point's single argument.
        val m: JoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, callback)
        aroundperformSignIn(m, callback, AspectLogging.getInstance(), m as ProceedingJoinPoint)
    }

    override fun processEvent(callback: ICloudCallBack?) {
        val m: JoinPoint = Factory.makeJP(`ajc$tjp_1`, this, this, callback)
        aroundprocessEvent(m, callback, AspectLogging.getInstance(), m as ProceedingJoinPoint)
    }

    /**
     * Logging follows the body, so if the forwarded call throws, the log is skipped and the
     * exception reaches the caller.
     */
    fun aroundperformSignIn(m: JoinPoint, callback: ICloudCallBack?, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val `val` = aroundperformSignInBody(m, callback, proceedingJoinPoint)
        val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (mcDTelemetryManager != null) {
            mcDTelemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, `val`)
        }
        return `val`
    }

    fun aroundperformSignInBody(m: JoinPoint, callback: ICloudCallBack?, proceedingJoinPoint: ProceedingJoinPoint) : Any? {
        CloudPushHelper.getCloudPushHelper().performSignIn(callback, false)
        return null
    }

    /**
     * This follows the same order as aroundperformSignIn, running the body first and then logging
     * its null result when a telemetry manager exists.
     */
    fun aroundprocessEvent(m: JoinPoint, callback: ICloudCallBack?, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val `val` = aroundprocessEventBody(m, callback, proceedingJoinPoint)
        val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (mcDTelemetryManager != null) {
            mcDTelemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, `val`)
        }
        return `val`
    }

    fun aroundprocessEventBody(m: JoinPoint, callback: ICloudCallBack?, proceedingJoinPoint: ProceedingJoinPoint) : Any? {
        CloudPushHelper.getCloudPushHelper().processEvent(callback, false)
        return null
    }

}

/*
 * Receives the end of a map camera animation that has no fixed restaurant. When the animation
 * finishes, it has the store map fragment populate the store selection from the map centre as read
 * at that moment. When the animation is cancelled, it only logs an error. onFinish and onCancel
 * each build their own AspectJ join point from a static part prepared once in the companion and go
 * through their own around method. That around method runs the body and then reports to telemetry
 * when a manager exists.
 */
package com.ralnotra.restaurant.fragment

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class StoreAnimateCallback(private val fragment: StoreMapFragment) : MapViewCommon.AnimateCancelableCallback {


    companion object {

        /**
         * One static part per callback method, both set together when the companion initializes;
         * each describes a void method with no parameters.
         */
        private var onFinishStaticPart: JoinPoint.StaticPart? = null
        private var onCancelStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        /**
         * Init join point.
         */
        private fun initJoinPoints() {
            val factory = Factory("StoreMapFragment.java", StoreAnimateCallback::class.java)
            onFinishStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFinish", "com.ralnotra.restaurant.fragment.StoreMapFragment\$8", "", "", "", "void"), 998)
            onCancelStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCancel", "com.ralnotra.restaurant.fragment.StoreMapFragment\$8", "", "", "", "void"), 1004)
        }

        /**
         * Around onFinish.
         *
         * @param makeJP              makeJP
         * @param aspectLogging       aspectLogging
         * @param proceedingJoinPoint proceedingJoinPoint
         */
        fun aroundOnFinish(callback: StoreAnimateCallback, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body runs before tracking, so an exception from the fragment skips the telemetry
            // call.
            onFinishBody(callback, proceedingJoinPoint)


            // Tracking happens only when a manager is returned; the result is always null.
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (null != mcDTelemetryManager) {
                mcDTelemetryManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun onFinishBody(callback: StoreAnimateCallback, makeJP: JoinPoint) {

            // populate the store for the map's position once the animation has finished
            McDLog.debug(StoreMapFragment.getLogTag(), "Un-used Method")
            // The map centre is read when the animation finishes, not when the callback is
            // created, so the populated store follows wherever the camera ended up.
            callback.fragment.selectStorePopulateLogic(callback.fragment.clearPhoneVisibility.getMapCenter())

        }

        /**
         * Around onCancel.
         *
         * @param makeJP              makeJP
         * @param aspectLogging       aspectLogging
         * @param proceedingJoinPoint proceedingJoinPoint
         */
        fun aroundOnCancel(callback: StoreAnimateCallback, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Cancel leaves the fragment untouched and only logs, then still tracks the call.
            logUnusedCancel(callback, proceedingJoinPoint)
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (null != mcDTelemetryManager) {
                mcDTelemetryManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun logUnusedCancel(callback: StoreAnimateCallback, makeJP: JoinPoint) {
            // Logged at error level under the fragment's log tag on every cancel.
            McDLog.error(StoreMapFragment.getLogTag(), "Un-used Method")
        }


    }


    override fun onFinish() {
        // No arguments are captured, which matches the parameterless onFinish signature.
        val linkClosureAndJoinPoint: JoinPoint = Factory.makeJP(onFinishStaticPart, this, this)
        val aspectLogging: AspectLogging = AspectLogging.getInstance()
        aroundOnFinish(this, linkClosureAndJoinPoint, aspectLogging, linkClosureAndJoinPoint as ProceedingJoinPoint)
    }

    override fun onCancel() {
        // Uses the cancel static part, keeping cancel join points separate from finish join
        // points.
        val linkClosureAndJoinPoint: JoinPoint = Factory.makeJP(onCancelStaticPart, this, this)
        val aspectLogging: AspectLogging = AspectLogging.getInstance()
        aroundOnCancel(this, linkClosureAndJoinPoint, aspectLogging, linkClosureAndJoinPoint as ProceedingJoinPoint)
    }


}

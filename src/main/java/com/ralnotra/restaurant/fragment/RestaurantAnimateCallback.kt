/*
 * Receives the end of a map camera animation started for one restaurant. When the animation
 * finishes, it has the store map fragment populate the selected-store view with that restaurant.
 * When the animation is cancelled, it only logs an error. Each of onFinish and onCancel builds its
 * own AspectJ join point from a static part prepared once in the companion and routes through its
 * own around method. That around method runs the body and then reports to telemetry if a manager
 * is available.
 */
package com.ralnotra.restaurant.fragment

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RestaurantAnimateCallback(private val fragment: StoreMapFragment, private val restaurant: Restaurant) : MapViewCommon.AnimateCancelableCallback {


    companion object {

        /**
         * Two static parts, one for each callback method; both describe void, parameterless
         * methods and are set together when the companion initializes.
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
            val factory = Factory("StoreMapFragment.java", RestaurantAnimateCallback::class.java)
            onFinishStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFinish", "com.ralnotra.restaurant.fragment.StoreMapFragment\$10", "", "", "", "void"), 1089)
            onCancelStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCancel", "com.ralnotra.restaurant.fragment.StoreMapFragment\$10", "", "", "", "void"), 1094)
        }

        /**
         * Around onFinish.
         *
         * @param makeJP              makeJP
         * @param aspectLogging       aspectLogging
         * @param proceedingJoinPoint proceedingJoinPoint
         */
        fun aroundOnFinish(callback: RestaurantAnimateCallback, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body runs before tracking, so an exception from the fragment leaves the finish
            // untracked.
            onFinishBody(callback, proceedingJoinPoint)


            // A null manager skips tracking; the method always returns null.
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (null != mcDTelemetryManager) {
                mcDTelemetryManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun onFinishBody(callback: RestaurantAnimateCallback, makeJP: JoinPoint) {
            // Uses the restaurant fixed at construction, not the map's current position, so the
            // store shown is the one the animation was started for.
            callback.fragment.selectStorePopulateLogic(callback.restaurant)
        }

        /**
         * Around onCancel.
         *
         * @param makeJP              makeJP
         * @param aspectLogging       aspectLogging
         * @param proceedingJoinPoint proceedingJoinPoint
         */
        fun aroundOnCancel(callback: RestaurantAnimateCallback, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Cancel changes no fragment state and only logs; telemetry is still tracked
            // afterwards.
            logUnusedCancel(callback, proceedingJoinPoint)


            // Same tracking rule as on finish: a call happens only when a manager exists.
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (null != mcDTelemetryManager) {
                mcDTelemetryManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun logUnusedCancel(callback: RestaurantAnimateCallback, makeJP: JoinPoint) {
            // The log is written at error level under the fragment's log tag each time an
            // animation is cancelled.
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
        // Uses the cancel static part, so telemetry can tell a cancel from a finish.
        val linkClosureAndJoinPoint: JoinPoint = Factory.makeJP(onCancelStaticPart, this, this)
        val aspectLogging: AspectLogging = AspectLogging.getInstance()
        aroundOnCancel(this, linkClosureAndJoinPoint, aspectLogging, linkClosureAndJoinPoint as ProceedingJoinPoint)
    }


}

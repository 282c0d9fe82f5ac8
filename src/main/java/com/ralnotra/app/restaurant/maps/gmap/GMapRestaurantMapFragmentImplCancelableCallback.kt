/*
 * Adapts a map-animation callback from the Google Maps library to the app's own cancelable animate
 * callback, and wraps each forwarded call in a telemetry report. When the map finishes or cancels
 * an animation, the matching override builds a join point from a static part prepared once in the
 * companion and hands it to an around-body method. That method forwards the event to the stored
 * callback first, and only then looks up the telemetry manager and records the execution. The two
 * static parts are shared by all instances and must be set before either override runs.
 */
package com.ralnotra.app.restaurant.maps.gmap

import com.google.android.gms.maps.GoogleMap
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Each instance forwards to exactly one animateCallback, which is given at construction and never
 * reassigned.
 */
internal class GMapRestaurantMapFragmentImplCancelableCallback(fragment: GMapRestaurantMapFragmentImpl, val animateCallback: MapViewCommon.AnimateCancelableCallback) : GoogleMap.CancelableCallback {

    override fun onFinish() {

        // A new join point is built on every call from the shared static part, with this instance
        // as both this and target, and is then cast to ProceedingJoinPoint for the around method.
        val point = Factory.makeJP(onFinishJoinPoint, this, this)
        onFinish_aroundBody1(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onCancel() {

        // Follows the same path as onFinish but uses its own static part, so the join point
        // carries the onCancel signature.
        val point = Factory.makeJP(onCancelJoinPoint, this, this)
        onCancel_aroundBody3(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Describes onFinish by the signature strings given in initJoinPoints; it is lateinit, so
         * reading it before the companion init has run would throw.
         */
        lateinit var onFinishJoinPoint: JoinPoint.StaticPart

        lateinit var onCancelJoinPoint: JoinPoint.StaticPart

        /**
         * Runs once when the class is initialized, before any instance exists, so both lateinit
         * fields are set before an override can read them.
         */
        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            // One factory builds both static parts; it records the given source name and is tied
            // to this class.
            val factory = Factory("GMapRestaurantMapFragmentImpl.java", GMapRestaurantMapFragmentImplCancelableCallback::class.java)
            // Builds an execution static part whose signature names onFinish with no parameters
            // and a void return; the signature carries the declaring type string given here, not
            // this class's name.
            onFinishJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFinish", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl\$6", "", "", "", "void"), 533)
            onCancelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCancel", "com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl\$6", "", "", "", "void"), 538)
        }

        /**
         * Does the actual work: passes the finished animation on to animateCallback.
         */
        fun onFinish_aroundBody0(gMapRestaurantMapFragmentImplCancelableCallback: GMapRestaurantMapFragmentImplCancelableCallback, joinPoint: JoinPoint) {
            gMapRestaurantMapFragmentImplCancelableCallback.animateCallback.onFinish()
        }

        // Runs the body, then reports the call to the telemetry manager.
        fun onFinish_aroundBody1(gMapRestaurantMapFragmentImplCancelableCallback: GMapRestaurantMapFragmentImplCancelableCallback, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var telemetryManager: GTManager?
            onFinish_aroundBody0(gMapRestaurantMapFragmentImplCancelableCallback, joinPoint)
            // This runs only after the delegate returns, so if animateCallback.onFinish throws,
            // the exception propagates and nothing is recorded.
            telemetryManager = McDTelemetryManager.getTelemetryManager()
            // When no telemetry manager is available, the event still reaches the callback and
            // only the report is skipped.
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Passes a cancelled animation on to animateCallback.
         */
        fun onCancel_aroundBody2(gMapRestaurantMapFragmentImplCancelableCallback: GMapRestaurantMapFragmentImplCancelableCallback, joinPoint: JoinPoint) {
            gMapRestaurantMapFragmentImplCancelableCallback.animateCallback.onCancel()
        }

        // Runs the body, then reports the call to the telemetry manager.
        fun onCancel_aroundBody3(gMapRestaurantMapFragmentImplCancelableCallback: GMapRestaurantMapFragmentImplCancelableCallback, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            var telemetryManager: GTManager?
            onCancel_aroundBody2(gMapRestaurantMapFragmentImplCancelableCallback, joinPoint)
            // As in onFinish, the lookup comes after the delegate, so a throwing onCancel leaves
            // no report.
            telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}

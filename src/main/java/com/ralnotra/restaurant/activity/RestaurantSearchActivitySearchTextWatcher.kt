/*
 * Closes the activity's filter whenever the search text changes, and logs a telemetry method event
 * for every text callback. Each of the three TextWatcher callbacks boxes its arguments into a join
 * point built from its own static part. It then hands that join point to a matching around-method,
 * which runs the body first and then logs. Only afterTextChanged changes state; the before and on
 * callbacks only write a fixed error-level log line. The three static parts are built together
 * when the companion is initialized, before any callback reads them.
 */
package com.ralnotra.restaurant.activity

import android.text.Editable
import android.text.TextWatcher
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class RestaurantSearchActivitySearchTextWatcher(@JvmField val activity: RestaurantSearchActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // The integer arguments are boxed so the join point can carry them as Object values. The
        // ProceedingJoinPoint cast relies on makeJP returning such an object.
        val joinPoint = Factory.makeJP(beforeTextChangedStaticPart, this, this, arrayOf<Any?>(s, Conversions.intObject(start), Conversions.intObject(count), Conversions.intObject(after)))
        aroundBeforeTextChanged(this, s, start, count, after, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val joinPoint = Factory.makeJP(onTextChangedStaticPart, this, this, arrayOf<Any?>(s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)))
        aroundOnTextChanged(this, s, start, before, count, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Runs after every change to the text, including one that leaves the field empty.
     */
    override fun afterTextChanged(s: Editable?) {
        val joinPoint = Factory.makeJP(afterTextChangedStaticPart, this, this, s)
        aroundAfterTextChanged(this, s, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var beforeTextChangedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onTextChangedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var afterTextChangedStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            // One factory builds all three static parts. Each records its callback's parameter
            // types and names, separated by colons.
            val factory = Factory("RestaurantSearchActivity.java", RestaurantSearchActivitySearchTextWatcher::class.java)
            beforeTextChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "beforeTextChanged", "com.ralnotra.restaurant.activity.RestaurantSearchActivity$5", "java.lang.CharSequence:int:int:int", "s:start:count:after", "", "void"), 581)
            onTextChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged", "com.ralnotra.restaurant.activity.RestaurantSearchActivity$5", "java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 586)
            afterTextChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "afterTextChanged", "com.ralnotra.restaurant.activity.RestaurantSearchActivity$5", "android.text.Editable", "s", "", "void"), 591)
        }

        @JvmStatic
        fun logUnusedOnTextChanged(watcher: RestaurantSearchActivitySearchTextWatcher, s: CharSequence?, start: Int, before: Int, count: Int, joinPoint: JoinPoint) {
            // Android calls onTextChanged on every edit, so this line is logged once per edit.
            McDLog.error(RestaurantSearchExtendedActivity.TAG, "Un-used Method")
        }

        @JvmStatic
        fun aroundOnTextChanged(watcher: RestaurantSearchActivitySearchTextWatcher, s: CharSequence?, start: Int, before: Int, count: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            logUnusedOnTextChanged(watcher, s, start, before, count, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // This is logged as a method event rather than a click. The null return fits the void
            // callback and is not read.
            telemetryManager?.logMethodEvent(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun refreshAfterTextChanged(watcher: RestaurantSearchActivitySearchTextWatcher, editable: Editable?, joinPoint: JoinPoint) {
            // The editable is not read, so the filter closes on any edit, whatever the text now
            // holds.
            watcher.activity.closeFilter()
        }

        @JvmStatic
        fun aroundAfterTextChanged(watcher: RestaurantSearchActivitySearchTextWatcher, editable: Editable?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The filter closes before telemetry is logged. The log is skipped when no telemetry
            // manager exists.
            refreshAfterTextChanged(watcher, editable, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodEvent(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun logUnusedBeforeTextChanged(watcher: RestaurantSearchActivitySearchTextWatcher, s: CharSequence?, start: Int, count: Int, after: Int, joinPoint: JoinPoint) {
            // Like its onTextChanged counterpart, this runs once per edit, because
            // beforeTextChanged is called before every change.
            McDLog.error(RestaurantSearchExtendedActivity.TAG, "Un-used Method")
        }

        @JvmStatic
        fun aroundBeforeTextChanged(watcher: RestaurantSearchActivitySearchTextWatcher, s: CharSequence?, start: Int, count: Int, after: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            logUnusedBeforeTextChanged(watcher, s, start, count, after, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodEvent(proceedingJoinPoint, 0, 0, null)
            return null
        }
    }
}

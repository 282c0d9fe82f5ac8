/*
 * Detects shakes from sensor readings. On a shake, it moves the playlist to a weighted target from
 * the current item's shake hotspots and reloads the video configuration. Each sensor callback
 * builds an AspectJ join point, and its advice runs the work and then records an execution in
 * telemetry. The shake state is three floats held on the activity: the current, last and smoothed
 * shake acceleration. Every reading reads and rewrites them. Accuracy changes go through the same
 * wrapper but do nothing.
 */
package com.ralnotra.app.aet.activities

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class AETPlaylistActivitySensorListener(@JvmField val activity: AETPlaylistActivity) : SensorEventListener {

    override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {
        // The int accuracy is boxed with Conversions.intObject because join point arguments are
        // objects.
        val joinPoint = Factory.makeJP(onAccuracyChangedJoinPoint, this, this, sensor, Conversions.intObject(accuracy))
        onAccuracyChangedAdvice(this, sensor, accuracy, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onSensorChanged(sensorEvent: SensorEvent) {
        val joinPoint = Factory.makeJP(onSensorChangedJoinPoint, this, this, sensorEvent)
        onSensorChangedAdvice(this, sensorEvent, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        lateinit var onSensorChangedJoinPoint: JoinPoint.StaticPart
        lateinit var onAccuracyChangedJoinPoint: JoinPoint.StaticPart

        /**
         * Runs at class initialization, before any instance exists, so both static parts are set
         * before either callback reads them.
         */
        init {
            initPointcuts()
        }

        // Runs the listener body and reports the execution to telemetry.
        @JvmStatic
        fun onAccuracyChangedAdvice(
                truthyPredicate: AETPlaylistActivitySensorListener,
                sensor: Sensor,
                accuracy: Int,
                joinPoint: JoinPoint,
                aop: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            applyAccuracyChange(truthyPredicate, sensor, accuracy, pjp)
            val loggy: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (loggy != null) {
                loggy.trackExecution(pjp, java.lang.Long.valueOf(0), java.lang.Long.valueOf(0), null)
            }
            return null
        }

        // Runs the listener body and reports the execution to telemetry.
        @JvmStatic
        fun onSensorChangedAdvice(
                truthyPredicate: AETPlaylistActivitySensorListener,
                sensorEvent: SensorEvent,
                joinPoint: JoinPoint,
                aop: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            applyShakeDetection(truthyPredicate, sensorEvent, pjp)
            val loggy: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (loggy != null) {
                loggy.trackExecution(pjp, java.lang.Long.valueOf(0), java.lang.Long.valueOf(0), null)
            }
            return null
        }

        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("AETPlaylistActivity.java", AETPlaylistActivitySensorListener::class.java)
            onSensorChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSensorChanged", "com.ralnotra.app.aet.activities.AETPlaylistActivity\$9", "android.hardware.SensorEvent", "event", "", "void"), 725)
            onAccuracyChangedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAccuracyChanged", "com.ralnotra.app.aet.activities.AETPlaylistActivity\$9", "android.hardware.Sensor:int", "sensor:accuracy", "", "void"), 748)
        }

        @JvmStatic
        fun applyAccuracyChange(listener: AETPlaylistActivitySensorListener, sensor: Sensor, accuracy: Int, joinPoint: JoinPoint) {
            // Accuracy changes are ignored.
        }

        @JvmStatic
        fun applyShakeDetection(listener: AETPlaylistActivitySensorListener, sensorEvent: SensorEvent, joinPoint: JoinPoint) {
            // Reads the first three values, so an event that carries fewer than three throws
            // ArrayIndexOutOfBoundsException.
            val x = sensorEvent.values[0]
            val y = sensorEvent.values[1]
            val z = sensorEvent.values[2]
            // The order matters: the previous magnitude is saved as current before last is
            // overwritten, so delta below is the new magnitude minus the previous one.
            AETPlaylistActivity.setCurrentAcceleration(listener.activity, AETPlaylistActivity.getLastAcceleration(listener.activity))
            AETPlaylistActivity.setLastAcceleration(listener.activity, Math.sqrt((x * x + y * y + z * z).toDouble()).toFloat())
            val delta = AETPlaylistActivity.getLastAcceleration(listener.activity) - AETPlaylistActivity.getCurrentAcceleration(listener.activity)
            // The old shake value decays by 10% and the new change is added. Example: shake 0,
            // previous magnitude 9.8 and new magnitude 21.0 give delta 11.2 and shake 11.2. A
            // device at rest gives a delta near 0, so shake shrinks by 10% per reading.
            AETPlaylistActivity.setShakeAcceleration(listener.activity, AETPlaylistActivity.getShakeAcceleration(listener.activity) * 0.9f + delta)

            // The threshold is strictly above 10, and the accumulator is updated even while
            // shaking is disabled. The value isn't reset after a trigger, so later readings can
            // trigger again until it decays to 10 or below. Example: shake 11.2 followed by a
            // delta of 0 becomes 10.08, which still passes.
            if (AETPlaylistActivity.getShakeAcceleration(listener.activity) > 10 && AETPlaylistActivity.isShakeEnabled(listener.activity)) {
                for (hotspot in AETPlaylistActivity.getCurrentItem(listener.activity).getHotspots()) {
                    // The type matches "shake" ignoring case; a hotspot with a null type throws
                    // NullPointerException through !!.
                    if (hotspot.getType()!!.equals("shake", ignoreCase = true)) {
                        // Each matching hotspot overwrites the previous choice, so the last
                        // "shake" hotspot wins; with no choice the current item stays.
                        val target = AETPlaylistActivity.getPlaylistManager(listener.activity).chooseWeightedItem(hotspot.getTargets())
                        if (target != null) {
                            AETPlaylistActivity.getPlaylistManager(listener.activity).setCurrentToTarget(target.getId())
                        }
                    }
                }
                // Runs after the loop even when no hotspot has the shake type, and in that case
                // the current item is unchanged.
                AETPlaylistActivity.loadVideoConfig(listener.activity)
            }
        }
    }
}

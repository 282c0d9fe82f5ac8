/*
 * Wraps Seismic's ShakeDetector so that shake listening happens only when the device has a sensor
 * manager and reports an accelerometer. Otherwise start() and stop() do nothing.
 */
package com.ralnotra.app.campaigns.shake

import android.content.Context
import android.content.pm.PackageManager
import android.hardware.SensorManager
import com.squareup.seismic.ShakeDetector

class ShakeDetection(
    context: Context,
    listener: ShakeDetector.Listener
) {
    val sensorManager: SensorManager? = context.getSystemService(Context.SENSOR_SERVICE) as SensorManager?
    val shakeDetector: ShakeDetector?

    init {
        val packageManager = context.packageManager
        val hasAcceleroMeter = packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_ACCELEROMETER)
        // A null detector is what marks the device as unsupported.
        shakeDetector = if (sensorManager == null || !hasAcceleroMeter) null else ShakeDetector(listener)
    }

    fun isSupported(): Boolean = shakeDetector != null && sensorManager != null

    fun start() {
        if (isSupported()) {
            // isSupported() has just confirmed that both values are non-null.
            shakeDetector!!.start(sensorManager!!)
        }
    }

    fun stop() {
        if (isSupported()) {
            shakeDetector!!.stop()
        }
    }
}

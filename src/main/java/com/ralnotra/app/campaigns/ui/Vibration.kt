/*
 * Runs a one-shot vibration through the system vibrator service, using VibrationEffect on API 26
 * and later and the older duration-only call below that; the result says whether a vibrator
 * service was found.
 */
package com.ralnotra.app.campaigns.ui

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import com.ralnotra.mcdcoreapp.common.ApplicationContext

object Vibration {
    @JvmStatic
    fun vibrate(): Boolean {
        // Default length of 500 milliseconds.
        return vibrate(500)
    }

    @JvmStatic
    fun vibrate(duration : Long): Boolean {
        val vibrator = ApplicationContext.getAppContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        if (vibrator != null) {

            if (Build.VERSION.SDK_INT >= 26) {
                vibrator.vibrate(VibrationEffect.createOneShot(duration, VibrationEffect.DEFAULT_AMPLITUDE))
            } else {
                vibrator.vibrate(duration)
            }
            return true
        }
        return false
    }
}

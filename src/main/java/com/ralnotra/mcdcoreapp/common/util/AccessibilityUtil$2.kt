/*
 * Sends one accessibility event of the given type from the captured view when the countdown ends,
 * while the intermediate ticks only log an error.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.os.CountDownTimer
import android.view.View
import com.ralnotra.androidsdk.core.logger.McDLog

/**
 * Count down timer
 */
class `AccessibilityUtil$2`(
    millisInFuture: Long,
    countDownInterval: Long,
    private val view: View,
    private val accessibilityEventType: Int
) :
    CountDownTimer(millisInFuture, countDownInterval) {

    override fun onTick(millisUntilFinished: Long) {
        // un used
        McDLog.error(AccessibilityUtil.tag, "Un-used Method")
    }

    override fun onFinish() {
        // Runs only if start() was called and the timer was not cancelled first.
        view.sendAccessibilityEvent(accessibilityEventType)
    }
}

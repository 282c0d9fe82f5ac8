/*
 * Counts down the given milliseconds and then announces the stored message through
 * AccessibilityUtil; each tick in between only writes an error log.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.os.CountDownTimer

import com.ralnotra.androidsdk.core.logger.McDLog

/**
 * milliSecond and countDownInterval go straight to CountDownTimer, so nothing runs until start()
 * is called.
 */
class MessageCountDownTimer(
    milliSecond: Long, countDownInterval: Long, private val message: String
) : CountDownTimer(milliSecond, countDownInterval) {
    override fun onFinish() {
        AccessibilityUtil.announceMessage(message, 2)
    }

    override fun onTick(millisUntilFinished: Long) {
        McDLog.error(AccessibilityUtil.TAG, "Un-used Method")
    }
}

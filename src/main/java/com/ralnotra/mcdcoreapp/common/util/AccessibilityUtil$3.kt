/*
 * Interrupts accessibility feedback on each tick, then passes message to AccessibilityUtil.say
 * when the countdown ends.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.content.Context
import android.os.CountDownTimer
import android.view.accessibility.AccessibilityManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext

class `AccessibilityUtil$3` protected constructor() : CountDownTimer(0, 0) {
    /**
     * Read only in onFinish, so it must be set before the timer finishes; null is passed on
     * unchanged.
     */
    var message: String? = null

    override fun onTick(millisUntilFinished: Long) {
        // Stops any ongoing spoken feedback while the timer runs
        val accessibilityManager = ApplicationContext.getAppContext()
            .getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
        accessibilityManager.interrupt()
    }

    override fun onFinish() {
        AccessibilityUtil.say(message)
    }
}

package com.ralnotra.loyalty.dashboard.ui

import android.animation.ValueAnimator
import android.content.Context
import android.widget.TextView

/**
 * One digit of [CustomTickerView]: shows a digit in the ticker's text style and, when spinning is
 * enabled, rolls through the digits up to a new one over the animation duration.
 */
class SpinnerView(context: Context, digit: Int, textStyle: Int) : TextView(context) {

    private var digit = 0
    private var animationDuration = 0L
    private var spinEnabled = true

    init {
        if (textStyle != 0) {
            setTextAppearance(textStyle)
        }
        setDigit(digit)
    }

    fun setDigit(digit: Int) {
        this.digit = digit
        text = digit.toString()
    }

    fun setAnimationDuration(duration: Long) {
        animationDuration = duration
    }

    fun setSpinEnabled(enabled: Boolean) {
        spinEnabled = enabled
    }

    /** Rolls forward from the shown digit to [target] (through 9 and 0 when it is lower). */
    fun spinToDigit(target: Int) {
        if (!spinEnabled || target == digit) {
            setDigit(target)
            return
        }
        val steps = (target - digit + 10) % 10
        val start = digit
        val animator = ValueAnimator.ofInt(0, steps)
        animator.duration = animationDuration
        animator.addUpdateListener { setDigit((start + it.animatedValue as Int) % 10) }
        animator.start()
    }
}

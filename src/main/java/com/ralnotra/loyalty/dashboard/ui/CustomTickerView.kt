/*
 * Displays an integer as a row of per-digit spinner views. When the value rises above one already
 * shown, it spins the changed low-order digits from the old value to the new one. Each public
 * method builds an AspectJ join point and hands it to a companion trace function. That function
 * runs the matching companion implementation on the view's fields, then reports the execution to
 * the telemetry manager if one exists. setValue chooses the path: the instant path rebuilds the
 * row with the final digits, while the animated path rebuilds it with the previous digits, hides
 * padding positions, and after animationDelayDuration posts spintViewsTo to roll every spinner to
 * the current digits.
 */
package com.ralnotra.loyalty.dashboard.ui

import android.content.Context
import android.util.AttributeSet
import android.widget.TableLayout
import android.widget.TableRow
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Extends TableLayout so the digit row can be added as its only child. The class and its accessors
 * are open, so subclasses can override them.
 */
open class CustomTickerView : TableLayout {

    /**
     * Value last passed to setValue. Every rebuild takes its spinner count from the decimal length
     * of this number, so 1250 gives four spinners.
     */
    @JvmField
    var currentValue = 0

    // -1 until a first value has been shown
    @JvmField
    var previousValue = -1

    /**
     * Milliseconds between the animated rebuild and the start of spinning, handed to postDelayed
     * in applyValueWithAnim.
     */
    @JvmField
    var animationDelayDuration = 1000

    /**
     * Base spin time in milliseconds given to every new spinner. The animated path then shortens
     * it for higher-order digits.
     */
    @JvmField
    var animationDuration: Long = 3000

    /**
     * Row holding one SpinnerView per digit, with the highest order on the left. It is set by
     * init, and the companion functions dereference it with !!, so no value may be applied before
     * init has run.
     */
    @JvmField
    var spinnerRow: TableRow? = null

    /**
     * Style resource passed to each SpinnerView. It stays 0 when the view is built through the
     * context-only constructor.
     */
    @JvmField
    var fontStyle = 0

    /**
     * Code-created tickers skip attribute reading, so fontStyle keeps its default.
     */
    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CustomTickerView)
        // Falls back to the PointBalance text style when the layout does not set tickerFontStyle.
        fontStyle = typedArray.getResourceId(R.styleable.CustomTickerView_tickerFontStyle, R.style.Theme_McD_Text_Loyalty_PointBalance)
        // Recycling comes after the only read, and init needs nothing from the typed array.
        typedArray.recycle()
        init(context)
    }

    /**
     * Creates spinnerRow, so it must run once per instance before any value is applied. Both
     * constructors call it last.
     */
    fun init(context: Context) {
        val point = Factory.makeJP(initPart, this, this, context)
        traceInit(this, context, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Records value and picks an animated or instant redraw; see applyValue.
     */
    open fun setValue(value: Int) {
        // The value is boxed because join point arguments are objects.
        val point = Factory.makeJP(setValuePart, this, this, Conversions.intObject(value))
        traceSetValue(this, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Runs after each rebuild and makes every position the previous value did not have
     * transparent.
     */
    fun animateHigherOrderZeroesToInvisible() {
        val point = Factory.makeJP(hideHigherOrderZeroesPart, this, this)
        traceHideHigherOrderZeroes(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Rebuilds the row from previousValue and schedules the spin to currentValue. It expects
     * previousValue to still hold the old number.
     */
    fun setValueWithAnim() {
        val point = Factory.makeJP(setValueWithAnimPart, this, this)
        traceSetValueWithAnim(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Rebuilds the row showing currentValue at once, with no spinning.
     */
    fun setValueWithoutAnim() {
        val point = Factory.makeJP(setValueWithoutAnimPart, this, this)
        traceSetValueWithoutAnim(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Rolls the existing spinners to the digits of currentValue. It expects a row that already has
     * one spinner per digit of that value.
     */
    fun spintViewsTo() {
        val point = Factory.makeJP(spintViewsToPart, this, this)
        traceSpintViewsTo(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getCurrentValue(): Int {
        val point = Factory.makeJP(getCurrentValuePart, this, this)
        // Conversions.intValue unboxes the Integer that the trace function returns.
        return Conversions.intValue(traceGetCurrentValue(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun getPreviousValue(): Int {
        val point = Factory.makeJP(getPreviousValuePart, this, this)
        return Conversions.intValue(traceGetPreviousValue(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun getmAnimationDelayDuration(): Int {
        val point = Factory.makeJP(getAnimationDelayDurationPart, this, this)
        return Conversions.intValue(traceGetAnimationDelayDuration(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Only updates the field. Spinners already in the row keep their duration until the next
     * rebuild.
     */
    open fun setAnimationDuration(timeInMillis: Long) {
        val point = Factory.makeJP(setAnimationDurationPart, this, this, Conversions.longObject(timeInMillis))
        traceSetAnimationDuration(this, timeInMillis, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Overwriting previousValue changes how the next setValue behaves: -1, or any value not below
     * the new one, forces the instant path.
     */
    open fun setPreviousValue(value: Int) {
        val point = Factory.makeJP(setPreviousValuePart, this, this, Conversions.intObject(value))
        traceSetPreviousValue(this, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun setmAnimationDelayDuration(delayDuration: Int) {
        val point = Factory.makeJP(setAnimationDelayDurationPart, this, this, Conversions.intObject(delayDuration))
        traceSetAnimationDelayDuration(this, delayDuration, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Static join point descriptors, filled once by initJoinPointStaticParts. Each instance
         * method passes its own descriptor to Factory.makeJP.
         */
        @JvmField
        var initPart: JoinPoint.StaticPart? = null

        @JvmField
        var setValuePart: JoinPoint.StaticPart? = null

        @JvmField
        var spintViewsToPart: JoinPoint.StaticPart? = null

        @JvmField
        var setValueWithoutAnimPart: JoinPoint.StaticPart? = null

        @JvmField
        var setValueWithAnimPart: JoinPoint.StaticPart? = null

        @JvmField
        var hideHigherOrderZeroesPart: JoinPoint.StaticPart? = null

        @JvmField
        var getCurrentValuePart: JoinPoint.StaticPart? = null

        @JvmField
        var getPreviousValuePart: JoinPoint.StaticPart? = null

        @JvmField
        var setPreviousValuePart: JoinPoint.StaticPart? = null

        @JvmField
        var getAnimationDelayDurationPart: JoinPoint.StaticPart? = null

        @JvmField
        var setAnimationDelayDurationPart: JoinPoint.StaticPart? = null

        @JvmField
        var setAnimationDurationPart: JoinPoint.StaticPart? = null

        /**
         * Runs when the companion is first initialized, before any instance method can read these
         * parts.
         */
        init {
            initJoinPointStaticParts()
        }

        @JvmStatic
        fun initJoinPointStaticParts() {
            val factory = Factory("CustomTickerView.java", CustomTickerView::class.java)
            initPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "init", "com.ralnotra.loyalty.dashboard.ui.CustomTickerView", "android.content.Context",
                    "context", "", "void"), 46)
            setValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setValue", "com.ralnotra.loyalty.dashboard.ui.CustomTickerView", "int", "num", "",
                    "void"), 53)
            setAnimationDelayDurationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setmAnimationDelayDuration", "com.ralnotra.loyalty.dashboard.ui.CustomTickerView",
                    "int", "mAnimationDelayDuration", "", "void"), 173)
            setAnimationDurationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setAnimationDuration", "com.ralnotra.loyalty.dashboard.ui.CustomTickerView", "long",
                    "timeInMillis", "", "void"), 181)
            spintViewsToPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "spintViewsTo", "com.ralnotra.loyalty.dashboard.ui.CustomTickerView", "", "", "",
                    "void"), 64)
            setValueWithoutAnimPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setValueWithoutAnim", "com.ralnotra.loyalty.dashboard.ui.CustomTickerView", "", "", "",
                    "void"), 77)
            setValueWithAnimPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "setValueWithAnim", "com.ralnotra.loyalty.dashboard.ui.CustomTickerView", "", "", "",
                    "void"), 96)
            hideHigherOrderZeroesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "animateHigherOrderZeroesToInvisible",
                    "com.ralnotra.loyalty.dashboard.ui.CustomTickerView", "", "", "", "void"), 128)
            getCurrentValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCurrentValue", "com.ralnotra.loyalty.dashboard.ui.CustomTickerView", "", "", "",
                    "int"), 141)
            getPreviousValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getPreviousValue", "com.ralnotra.loyalty.dashboard.ui.CustomTickerView", "", "", "",
                    "int"), 149)
            setPreviousValuePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setPreviousValue", "com.ralnotra.loyalty.dashboard.ui.CustomTickerView", "int",
                    "value", "", "void"), 157)
            getAnimationDelayDurationPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getmAnimationDelayDuration", "com.ralnotra.loyalty.dashboard.ui.CustomTickerView", "",
                    "", "", "int"), 165)
        }

        /**
         * Every trace function follows one pattern: run the implementation, look up the telemetry
         * manager, report the join point with two zero longs and the result (null for void
         * methods) if a manager exists, then return that result.
         */
        @JvmStatic
        fun traceSetValueWithoutAnim(view: CustomTickerView, point: JoinPoint, logging: AspectLogging,
                                     joinPoint: ProceedingJoinPoint): Any? {
            applyValueWithoutAnim(view, joinPoint)
            // A null manager only skips reporting; the view change has already happened.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceSpintViewsTo(view: CustomTickerView, point: JoinPoint, logging: AspectLogging,
                              joinPoint: ProceedingJoinPoint): Any? {
            animateSpinnersTo(view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceGetCurrentValue(view: CustomTickerView, point: JoinPoint, logging: AspectLogging,
                                 joinPoint: ProceedingJoinPoint): Any? {
            // Boxed so it can be reported and returned as Any?; the public getter unboxes it.
            val result = Conversions.intObject(readCurrentValue(view, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun traceGetPreviousValue(view: CustomTickerView, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(readPreviousValue(view, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun traceGetAnimationDelayDuration(view: CustomTickerView, point: JoinPoint, logging: AspectLogging,
                                           joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(readAnimationDelayDuration(view, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun traceSetValueWithAnim(view: CustomTickerView, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            applyValueWithAnim(view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceHideHigherOrderZeroes(view: CustomTickerView, point: JoinPoint, logging: AspectLogging,
                                       joinPoint: ProceedingJoinPoint): Any? {
            hideHigherOrderZeroes(view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceSetValue(view: CustomTickerView, value: Int, point: JoinPoint, logging: AspectLogging,
                          joinPoint: ProceedingJoinPoint): Any? {
            // Every value change enters here; applyValue decides between the animated and instant
            // paths.
            applyValue(view, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceSetAnimationDelayDuration(view: CustomTickerView, delayDuration: Int, point: JoinPoint,
                                           logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyAnimationDelayDuration(view, delayDuration, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceInit(view: CustomTickerView, context: Context, point: JoinPoint, logging: AspectLogging,
                      joinPoint: ProceedingJoinPoint): Any? {
            createLayout(view, context, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceSetAnimationDuration(view: CustomTickerView, timeInMillis: Long, point: JoinPoint,
                                      logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyAnimationDuration(view, timeInMillis, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun traceSetPreviousValue(view: CustomTickerView, value: Int, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            applyPreviousValue(view, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun applyValueWithoutAnim(view: CustomTickerView, point: JoinPoint) {
            // Existing spinners are discarded, so each call starts from an empty row.
            view.spinnerRow!!.removeAllViews()
            // Taken from the decimal string, so 0 gives one spinner and 1250 gives four.
            val length = view.currentValue.toString().length
            var remaining = view.currentValue
            // All spinners are added first, so the next loop can address any position with
            // getChildAt.
            for (i in 0 until length) {
                val spinner = SpinnerView(view.context, 0, view.fontStyle)
                spinner.setAnimationDuration(view.animationDuration)
                view.spinnerRow!!.addView(spinner)
            }
            // Digits are filled from the lowest order, i.e. from the rightmost spinner
            for (i in 0 until length) {
                val digit = remaining % 10
                remaining /= 10
                val spinner = view.spinnerRow!!.getChildAt(length - 1 - i) as SpinnerView
                // false marks a real digit rather than zero padding.
                spinner.tag = false
                spinner.setDigit(digit)
            }
            // applyValue has already set previousValue to currentValue, so the lengths match and
            // no position is hidden.
            view.animateHigherOrderZeroesToInvisible()
        }

        @JvmStatic
        fun animateSpinnersTo(view: CustomTickerView, point: JoinPoint) {
            // Runs after the delay. currentValue then holds the new number, and the row has one
            // spinner per digit of it.
            val length = view.currentValue.toString().length
            var remaining = view.currentValue
            // With animationDuration 3000, the ones spinner gets 3000 ms, the tens 2760 and the
            // hundreds 2520. A ten-digit value gives its leftmost spinner 840.
            for (i in 0 until length) {
                val digit = remaining % 10
                remaining /= 10
                val spinner = view.spinnerRow!!.getChildAt(length - 1 - i) as SpinnerView
                // Each higher-order digit spins 8% shorter than the one to its right
                spinner.setAnimationDuration((view.animationDuration * (1.0f - i * 0.08f)).toLong())
                spinner.spinToDigit(digit)
                // Makes visible again the padding positions that hideHigherOrderZeroes hid, since
                // they now show real digits.
                spinner.alpha = 1.0f
            }
        }

        @JvmStatic
        fun applyValueWithAnim(view: CustomTickerView, point: JoinPoint) {
            view.spinnerRow!!.removeAllViews()
            // Called while previousValue still holds the old number, because applyValue updates it
            // only after this returns.
            val previousLength = view.previousValue.toString().length
            val currentLength = view.currentValue.toString().length
            // Counts how many low-order positions can change, up to the highest digit that differs,
            // so carries are included. Example: 120 to 135 spins only the two rightmost spinners.
            val differenceLength = changedLength(view.previousValue, view.currentValue)
            var remaining = view.previousValue
            // The row is sized for the new value, and the old digits are written into it
            // right-aligned.
            for (i in 0 until currentLength) {
                val spinner = SpinnerView(view.context, 0, view.fontStyle)
                spinner.setAnimationDuration(view.animationDuration)
                view.spinnerRow!!.addView(spinner)
            }
            // Start from the previous value; positions it does not have are padded with zeroes
            for (i in 0 until currentLength) {
                val digit: Int
                val isPadding: Boolean
                // Example: going from 99 to 100 gives 9 and 9 from the old value, plus a padded 0
                // in the hundreds position.
                if (i < previousLength) {
                    digit = remaining % 10
                    remaining /= 10
                    isPadding = false
                } else {
                    digit = 0
                    isPadding = true
                }
                val spinner = view.spinnerRow!!.getChildAt(currentLength - 1 - i) as SpinnerView
                spinner.tag = isPadding
                // Positions at or above differenceLength keep their digit fixed while the others
                // spin. From 99 to 100 all three positions spin.
                spinner.setSpinEnabled(i < differenceLength)
                spinner.setDigit(digit)
            }
            // Padding positions start transparent, so 99 first shows as two digits even in a
            // three-spinner row.
            view.animateHigherOrderZeroesToInvisible()
            // applyValue overwrites previousValue right after this returns; the delayed spin reads
            // only currentValue.
            view.postDelayed(Runnable { view.spintViewsTo() }, view.animationDelayDuration.toLong())
        }

        @JvmStatic
        private fun changedLength(previous: Int, current: Int): Int {
            var remainingPrevious = previous
            var remainingCurrent = current
            var length = 0
            var position = 0
            while (remainingPrevious != 0 || remainingCurrent != 0) {
                position++
                if (remainingPrevious % 10 != remainingCurrent % 10) length = position
                remainingPrevious /= 10
                remainingCurrent /= 10
            }
            return length
        }

        @JvmStatic
        fun hideHigherOrderZeroes(view: CustomTickerView, point: JoinPoint) {
            // A position counted from the right stays visible only if the previous value had a
            // digit there. From 99 to 100, the hundreds spinner gets alpha 0.
            val previousLength = view.previousValue.toString().length
            val currentLength = view.currentValue.toString().length
            for (i in 0 until currentLength) {
                view.spinnerRow!!.getChildAt(currentLength - 1 - i).alpha = if (i < previousLength) 1.0f else 0.0f
            }
        }

        @JvmStatic
        fun readCurrentValue(view: CustomTickerView, point: JoinPoint): Int {
            return view.currentValue
        }

        @JvmStatic
        fun readPreviousValue(view: CustomTickerView, point: JoinPoint): Int {
            return view.previousValue
        }

        @JvmStatic
        fun readAnimationDelayDuration(view: CustomTickerView, point: JoinPoint): Int {
            return view.animationDelayDuration
        }

        @JvmStatic
        fun applyValue(view: CustomTickerView, value: Int, point: JoinPoint) {
            // Stored first because both rebuild paths read currentValue.
            view.currentValue = value
            val previous = view.previousValue
            // Only an increase over an already shown value is animated
            if (previous < value && previous != -1) {
                view.setValueWithAnim()
                // Updated after setValueWithAnim, so the rebuild can still read the old digits.
                view.previousValue = view.currentValue
            } else {
                // Updated before the rebuild, so both lengths match and nothing is hidden. This
                // branch handles the first value, equal values and decreases.
                view.previousValue = view.currentValue
                view.setValueWithoutAnim()
            }
        }

        @JvmStatic
        fun applyAnimationDelayDuration(view: CustomTickerView, delayDuration: Int, point: JoinPoint) {
            // Affects only later animated updates; a spin already posted keeps its delay.
            view.animationDelayDuration = delayDuration
        }

        @JvmStatic
        fun createLayout(view: CustomTickerView, context: Context, point: JoinPoint) {
            // Creates the single row that every rebuild clears and refills.
            val row = TableRow(context)
            view.spinnerRow = row
            row.gravity = 17
            view.gravity = 17
            view.addView(row)
        }

        @JvmStatic
        fun applyPreviousValue(view: CustomTickerView, value: Int, point: JoinPoint) {
            view.previousValue = value
        }

        @JvmStatic
        fun applyAnimationDuration(view: CustomTickerView, timeInMillis: Long, point: JoinPoint) {
            view.animationDuration = timeInMillis
        }
    }

}

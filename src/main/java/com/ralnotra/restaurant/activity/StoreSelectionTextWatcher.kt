/*
 * Watches the store search field: each text change starts a store search with the whole current
 * text. It also keeps the clear button visible only while the field holds text. Each of the three
 * TextWatcher callbacks builds its own AspectJ join point from one of three static parts prepared
 * together in the companion init. It then calls its around method, which runs the matching body
 * and afterwards reports the execution to the telemetry manager if present. Android calls the
 * three callbacks in before, on, after order for each edit, so the search starts before the clear
 * button is updated.
 */
package com.ralnotra.restaurant.activity

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class StoreSelectionTextWatcher(@JvmField val activity: StoreSelectionActivity) : TextWatcher {

    override fun beforeTextChanged(
        charSequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) {
        // The four arguments are boxed into one array because the join point carries them as
        // objects.
        val joinPoint: JoinPoint = Factory.makeJP(
            beforeTextChangedPoint, this, this,
            arrayOf<Any?>(charSequence, Conversions.intObject(start), Conversions.intObject(count), Conversions.intObject(after))
        )
        aroundBeforeTextChanged(this, charSequence, start, count, after, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        val joinPoint: JoinPoint = Factory.makeJP(
            onTextChangedPoint, this, this,
            arrayOf<Any?>(charSequence, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count))
        )
        aroundOnTextChanged(this, charSequence, start, before, count, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun afterTextChanged(editable: Editable?) {
        val joinPoint: JoinPoint = Factory.makeJP(afterTextChangedPoint, this, this, editable)
        aroundAfterTextChanged(this, editable, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        lateinit var beforeTextChangedPoint: JoinPoint.StaticPart
        lateinit var onTextChangedPoint: JoinPoint.StaticPart
        /**
         * All three are set together by createJoinPoints in the companion init, before any
         * callback reads them.
         */
        lateinit var afterTextChangedPoint: JoinPoint.StaticPart

        init {
            createJoinPoints()
        }

        @JvmStatic
        fun createJoinPoints() {
            val factory = Factory("StoreSelectionActivity.java", StoreSelectionTextWatcher::class.java)
            beforeTextChangedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "beforeTextChanged", "com.ralnotra.restaurant.activity.StoreSelectionActivity\$14", "java.lang.CharSequence:int:int:int", "s:start:count:after", "", "void"), 787)
            onTextChangedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged", "com.ralnotra.restaurant.activity.StoreSelectionActivity\$14", "java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 792)
            afterTextChangedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "afterTextChanged", "com.ralnotra.restaurant.activity.StoreSelectionActivity\$14", "android.text.Editable", "s", "", "void"), 799)
        }

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun aroundOnTextChanged(
            watcher: StoreSelectionTextWatcher,
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onTextChangedBody(watcher, charSequence, start, before, count, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Runs once per text change, so each keystroke yields one report when a manager
            // exists.
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun aroundAfterTextChanged(
            watcher: StoreSelectionTextWatcher,
            editable: Editable?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            afterTextChangedBody(watcher, editable, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            // Reported after the clear button has already been updated.
            return null
        }

        @JvmStatic
        fun onTextChangedBody(
            watcher: StoreSelectionTextWatcher,
            charSequence: CharSequence?,
            start: Int,
            before: Int,
            count: Int,
            point: JoinPoint
        ) {
            // A null sequence skips the search. start, before and count are ignored, so the search
            // always uses the whole current text. Example: typing a after pizz searches for pizza,
            // not a.
            if (charSequence != null) {
                // Runs for programmatic changes too, such as clearing the field, so an empty
                // string can reach searchStores.
                StoreSelectionActivity.searchStores(watcher.activity, charSequence.toString())
            }
        }

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun aroundBeforeTextChanged(
            watcher: StoreSelectionTextWatcher,
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            beforeTextChangedBody(watcher, charSequence, start, count, after, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // This report follows the error log in beforeTextChangedBody, so each edit logs once
            // and reports once here.
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun beforeTextChangedBody(
            watcher: StoreSelectionTextWatcher,
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int,
            point: JoinPoint
        ) {
            // Logs at error level on every edit, before the change is applied. It neither searches
            // nor reads its arguments.
            McDLog.error(StoreSelectionActivity.getLogTag(), "Un-used Method")
        }

        @JvmStatic
        fun afterTextChangedBody(watcher: StoreSelectionTextWatcher, editable: Editable?, point: JoinPoint) {
            // Empty text hides the button and any character shows it. INVISIBLE rather than GONE
            // keeps the button's space in the layout, so the field does not shift when the button
            // appears.
            StoreSelectionActivity.getClearButton(watcher.activity).visibility =
                if (AppCoreUtils.isEmpty(editable)) View.INVISIBLE else View.VISIBLE
        }
    }
}

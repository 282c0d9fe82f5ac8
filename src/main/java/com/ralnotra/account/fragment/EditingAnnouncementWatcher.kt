/*
 * Watches a registration field's text and, on each change, refreshes the fragment's opt-in state.
 * When the changed text has the same hash code as the confirm field's text, it also speaks that
 * field's hint, its text and an editing label to accessibility services. Each TextWatcher callback
 * builds a join point from a static part prepared once in the companion. It then calls the
 * matching Around method, which runs the Body method first and reports the join point to telemetry
 * after it. Only the onTextChanged body changes anything; the other two bodies just write an info
 * log line.
 */
package com.ralnotra.account.fragment

import android.text.Editable
import android.text.TextWatcher
import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/* compiled from: RegistrationNewFragment */
public class EditingAnnouncementWatcher(@JvmField val fragment: RegistrationNewFragment) : TextWatcher {

    /**
     * Builds a join point with this watcher as both this and target and s as the only argument,
     * then delegates. The text is not touched here.
     */
    override fun afterTextChanged(s: Editable?) {
        val point = Factory.makeJP(afterTextChangedPoint, this, this, s)
        afterTextChangedAround(this, s, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Start, count and after are boxed so the join point's argument array holds the four
        // callback values in the order they arrived.
        val point = Factory.makeJP(
            beforeTextChangedPoint, this, this,
            arrayOf<Any?>(s, Conversions.intObject(start), Conversions.intObject(count), Conversions.intObject(after))
        )
        beforeTextChangedAround(this, s, start, count, after, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val point = Factory.makeJP(
            onTextChangedPoint, this, this,
            arrayOf<Any?>(s, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count))
        )
        onTextChangedAround(this, s, start, before, count, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * These static parts are shared by every instance. They are assigned in the init block
         * below, which runs before any instance can use them.
         */
        @JvmField
        val beforeTextChangedPoint: JoinPoint.StaticPart

        @JvmField
        val afterTextChangedPoint: JoinPoint.StaticPart

        @JvmField
        val onTextChangedPoint: JoinPoint.StaticPart

        // Join points reported to telemetry around each callback
        init {
            // A single Factory describes all three signatures. Each makeMethodSig call gives
            // modifiers, name, declaring type, parameter types, parameter names, exceptions and
            // return type, and telemetry sees these strings rather than the Kotlin declarations.
            val factory = Factory("RegistrationNewFragment.java", EditingAnnouncementWatcher::class.java)
            beforeTextChangedPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "beforeTextChanged", "com.ralnotra.account.fragment.RegistrationNewFragment$3", "java.lang.CharSequence:int:int:int", "s:start:count:after", "", "void"), 802)
            afterTextChangedPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "afterTextChanged", "com.ralnotra.account.fragment.RegistrationNewFragment$3", "android.text.Editable", "s", "", "void"), 807)
            onTextChangedPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onTextChanged", "com.ralnotra.account.fragment.RegistrationNewFragment$3", "java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 812)
        }

        /**
         * Runs the body, then records the join point with two zero values and no extra data. A
         * null manager skips the recording. An exception from the body skips it as well, because
         * nothing here catches it. The result is always null.
         */
        @JvmStatic
        fun onTextChangedAround(
            watcher: EditingAnnouncementWatcher, s: CharSequence?, start: Int, before: Int, count: Int,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            onTextChangedBody(watcher, s, start, before, count, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun beforeTextChangedAround(
            watcher: EditingAnnouncementWatcher, s: CharSequence?, start: Int, count: Int, after: Int,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            beforeTextChangedBody(watcher, s, start, count, after, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun afterTextChangedAround(
            watcher: EditingAnnouncementWatcher, s: Editable?,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            afterTextChangedBody(watcher, s, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onTextChangedBody(watcher: EditingAnnouncementWatcher, s: CharSequence?, start: Int, before: Int, count: Int, point: JoinPoint) {
            val fragment = watcher.fragment
            // Opt-in state is recomputed on every change from the fragment's current isEnabled
            // value, before any announcement is considered.
            RegistrationNewFragment.checkOptIn(fragment, RegistrationNewFragment.isEnabled(fragment))
            // A null s throws NullPointerException before the comparison. The match uses hash
            // codes only, so it fires whenever s and the confirm field's current text report the
            // same hash.
            if (s!!.hashCode() == RegistrationNewFragment.getConfirmEditText(watcher.fragment).text.hashCode()) {
                // The message is the hint, a space, the confirm text, a space, then the
                // editing_text string. For example, hint Confirm and text ab give "Confirm ab "
                // plus that string. A null hint is written out as null by the template.
                RegistrationNewFragment.getConfirmEditText(watcher.fragment)
                    .announceForAccessibility(
                        "${RegistrationNewFragment.getConfirmInputLayout(watcher.fragment).hint} " +
                            "${RegistrationNewFragment.getConfirmEditText(watcher.fragment).text.toString()} " +
                            watcher.fragment.getString(R.string.editing_text)
                    )
            }
        }

        @JvmStatic
        fun beforeTextChangedBody(watcher: EditingAnnouncementWatcher, s: CharSequence?, start: Int, count: Int, after: Int, point: JoinPoint) {
            // Only writes an info line tagged RegistrationNewFragment; the before-change arguments
            // are ignored.
            McDLog.info("RegistrationNewFragment", "Un-used Method")
        }

        @JvmStatic
        fun afterTextChangedBody(watcher: EditingAnnouncementWatcher, s: Editable?, point: JoinPoint) {
            // Only logs, so a finished edit causes no extra work beyond the telemetry record made
            // by the caller.
            McDLog.info("RegistrationNewFragment", "Un-used Method")
        }
    }
}

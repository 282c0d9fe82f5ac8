/*
 * Watches the registration email field. On every edit it calls the fragment's checkOptIn with the
 * negation of isEnabled. When an edit completes and the text is shorter than minLength, it passes
 * the email field and its container to onTextLayoutFocus. Each TextWatcher callback wraps its
 * arguments in a join point built from a static part prepared once in the companion. It then calls
 * an Around method, which runs the matching Body method and reports the join point to the
 * telemetry manager if one exists. The beforeTextChanged body only writes an info log line.
 */
package com.ralnotra.account.fragment

import android.text.Editable
import android.text.TextWatcher
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/* compiled from: RegistrationNewFragment */
public class EmailMinLengthWatcher(
    @JvmField val fragment: RegistrationNewFragment,
    @JvmField val minLength: Int
) : TextWatcher {

    /**
     * Pairs the shared static part with this instance and s to form the join point passed down to
     * the Around method.
     */
    override fun afterTextChanged(s: Editable?) {
        val point = Factory.makeJP(afterTextChangedPoint, this, this, s)
        afterTextChangedAround(this, s, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // Boxing start, count and after keeps the join point's argument list matching the
        // callback's own parameters.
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
         * This static part and the two below belong to the class, not to an instance, and are
         * filled once by the init block before any watcher runs.
         */
        @JvmField
        val onTextChangedPoint: JoinPoint.StaticPart

        @JvmField
        val beforeTextChangedPoint: JoinPoint.StaticPart

        @JvmField
        val afterTextChangedPoint: JoinPoint.StaticPart

        // Join points reported to telemetry around each callback
        init {
            // Each signature names the declaring type, parameter types and parameter names as
            // strings. Changing a callback's parameters without updating these strings leaves
            // telemetry describing a different signature.
            val factory = Factory("RegistrationNewFragment.java", EmailMinLengthWatcher::class.java)
            onTextChangedPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onTextChanged", "com.ralnotra.account.fragment.RegistrationNewFragment$1", "java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 734)
            beforeTextChangedPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "beforeTextChanged", "com.ralnotra.account.fragment.RegistrationNewFragment$1", "java.lang.CharSequence:int:int:int", "s:start:count:after", "", "void"), 739)
            afterTextChangedPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "afterTextChanged", "com.ralnotra.account.fragment.RegistrationNewFragment$1", "android.text.Editable", "s", "", "void"), 744)
        }

        /**
         * Body first, telemetry second. A missing manager means nothing is recorded, and a
         * throwing body skips the recording entirely. Always returns null.
         */
        @JvmStatic
        fun onTextChangedAround(
            watcher: EmailMinLengthWatcher, s: CharSequence?, start: Int, before: Int, count: Int,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            onTextChangedBody(watcher, s, start, before, count, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun beforeTextChangedAround(
            watcher: EmailMinLengthWatcher, s: CharSequence?, start: Int, count: Int, after: Int,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            beforeTextChangedBody(watcher, s, start, count, after, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Runs the length check below before recording, so telemetry is only written if that check
         * and any focus call return normally.
         */
        @JvmStatic
        fun afterTextChangedAround(
            watcher: EmailMinLengthWatcher, s: Editable?,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            afterTextChangedBody(watcher, s, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onTextChangedBody(watcher: EmailMinLengthWatcher, s: CharSequence?, start: Int, before: Int, count: Int, point: JoinPoint) {
            val fragment = watcher.fragment
            // Passes the inverted isEnabled flag, the opposite of the confirm-field watcher, on
            // every keystroke.
            RegistrationNewFragment.checkOptIn(fragment, !RegistrationNewFragment.isEnabled(fragment))
        }

        @JvmStatic
        fun beforeTextChangedBody(watcher: EmailMinLengthWatcher, s: CharSequence?, start: Int, count: Int, after: Int, point: JoinPoint) {
            // Logs and returns; the before-change values play no part in validation.
            McDLog.info("RegistrationNewFragment", "Un-used Method")
        }

        @JvmStatic
        fun afterTextChangedBody(watcher: EmailMinLengthWatcher, s: Editable?, point: JoinPoint) {
            // A null s throws here. The test is strict: with minLength 5, length 4 triggers the
            // focus call and length 5 does not. A minLength of 0 or less never triggers it.
            if (s!!.length < watcher.minLength) {
                val registrationNewFragment = watcher.fragment
                // Passes the email EditText together with its container, and leaves the resulting
                // focus or layout change to onTextLayoutFocus.
                registrationNewFragment.onTextLayoutFocus(RegistrationNewFragment.getEmailEditText(registrationNewFragment), RegistrationNewFragment.getEmailContainer(watcher.fragment))
            }
        }
    }
}

/*
 * Watches the registration password field. On each edit it calls checkOptIn with the negated
 * isEnabled flag. When an edit completes and the text is shorter than minLength, it passes the
 * password field and its container to onTextLayoutFocus. Each of the three callbacks creates a
 * join point from a class-wide static part and goes through an Around method. That method runs the
 * matching Body method and then records the join point with the telemetry manager when one is
 * available. The work is the same as for the email field, only aimed at the password views.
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
public class PasswordMinLengthWatcher(
    @JvmField val fragment: RegistrationNewFragment,
    @JvmField val minLength: Int
) : TextWatcher {

    /**
     * The join point carries this watcher and the completed Editable, and is handed straight to
     * the Around method.
     */
    override fun afterTextChanged(s: Editable?) {
        val point = Factory.makeJP(afterTextChangedPoint, this, this, s)
        afterTextChangedAround(this, s, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // The four callback values are boxed into the argument array in parameter order so the
        // join point mirrors the call.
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
         * These three static parts are shared across instances. The companion's init block assigns
         * each of them exactly once.
         */
        @JvmField
        val onTextChangedPoint: JoinPoint.StaticPart

        @JvmField
        val beforeTextChangedPoint: JoinPoint.StaticPart

        @JvmField
        val afterTextChangedPoint: JoinPoint.StaticPart

        // Join points reported to telemetry around each callback
        init {
            // The Factory and method-signature strings determine how each callback is named in
            // telemetry, independent of the Kotlin code.
            val factory = Factory("RegistrationNewFragment.java", PasswordMinLengthWatcher::class.java)
            onTextChangedPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onTextChanged", "com.ralnotra.account.fragment.RegistrationNewFragment$2", "java.lang.CharSequence:int:int:int", "s:start:before:count", "", "void"), 752)
            beforeTextChangedPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "beforeTextChanged", "com.ralnotra.account.fragment.RegistrationNewFragment$2", "java.lang.CharSequence:int:int:int", "s:start:count:after", "", "void"), 757)
            afterTextChangedPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "afterTextChanged", "com.ralnotra.account.fragment.RegistrationNewFragment$2", "android.text.Editable", "s", "", "void"), 762)
        }

        /**
         * Runs the body before recording. When getTelemetryManager returns null the record is
         * skipped, and an exception from the body also prevents it. Returns null in every case.
         */
        @JvmStatic
        fun onTextChangedAround(
            watcher: PasswordMinLengthWatcher, s: CharSequence?, start: Int, before: Int, count: Int,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            onTextChangedBody(watcher, s, start, before, count, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun beforeTextChangedAround(
            watcher: PasswordMinLengthWatcher, s: CharSequence?, start: Int, count: Int, after: Int,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            beforeTextChangedBody(watcher, s, start, count, after, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The password length check runs inside the body, ahead of the telemetry call.
         */
        @JvmStatic
        fun afterTextChangedAround(
            watcher: PasswordMinLengthWatcher, s: Editable?,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            afterTextChangedBody(watcher, s, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onTextChangedBody(watcher: PasswordMinLengthWatcher, s: CharSequence?, start: Int, before: Int, count: Int, point: JoinPoint) {
            val fragment = watcher.fragment
            // Feeds checkOptIn the negation of isEnabled on every change, matching the email
            // watcher.
            RegistrationNewFragment.checkOptIn(fragment, !RegistrationNewFragment.isEnabled(fragment))
        }

        @JvmStatic
        fun beforeTextChangedBody(watcher: PasswordMinLengthWatcher, s: CharSequence?, start: Int, count: Int, after: Int, point: JoinPoint) {
            // Only an info log line; nothing is validated before the change.
            McDLog.info("RegistrationNewFragment", "Un-used Method")
        }

        @JvmStatic
        fun afterTextChangedBody(watcher: PasswordMinLengthWatcher, s: Editable?, point: JoinPoint) {
            // A null s throws. Since the check is strictly less than, with minLength 8 a
            // 7-character password triggers the focus call and an 8-character one does not.
            if (s!!.length < watcher.minLength) {
                val registrationNewFragment = watcher.fragment
                // Gives the fragment the password EditText and its container; what happens to
                // focus or layout is left to onTextLayoutFocus.
                registrationNewFragment.onTextLayoutFocus(RegistrationNewFragment.getPasswordEditText(registrationNewFragment), RegistrationNewFragment.getPasswordContainer(watcher.fragment))
            }
        }
    }
}

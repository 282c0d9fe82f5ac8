/*
 * Watches a form field in SocialRegExtraDetailsFragment: every text change reruns the fragment's
 * enabling check and records a "Form Interaction" analytics action. onTextChanged wraps the call
 * in an AspectJ join point built from a static part that the companion prepares once.
 * aroundTextChanged runs the handler and then logs a method event to telemetry. The constructor
 * string is only forwarded to the parent listener.
 */
package com.ralnotra.account.fragment

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class FormInteractionTextWatcher(val fragment: SocialRegExtraDetailsFragment, s: String) : AccountHelperExtended.OnTextChangedListener(s) {
    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // The ints are boxed with Conversions.intObject so the join point can carry all four
        // arguments in an Object array; for example, typing one character at the end of "ab" gives
        // start 2, before 0 and count 1.
        val point = Factory.makeJP(`TEXTCHANGED_AROUND_INVOCATION$JOIN_POINT`, this, this, arrayOf<Any?>(charSequence, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)))
        aroundTextChanged(this, charSequence, start, before, count, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun handleTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int, pjp: JoinPoint) {
        // This runs on every change, so each keystroke both rechecks the form and sends one
        // analytics action.
        SocialRegExtraDetailsFragment.callDoEnablingCheck(fragment)
        AnalyticsHelper.getOrInitInstance().trackLegacyAction("Form Interaction", null)
    }

    companion object {
        @JvmField
        var `TEXTCHANGED_AROUND_INVOCATION$JOIN_POINT`: JoinPoint.StaticPart? = null

        // Builds the static join point used by the logging aspect.
        @JvmStatic
        fun makeJP() {
            val factory = Factory("SocialRegExtraDetailsFragment.java", FormInteractionTextWatcher::class.java)
            `TEXTCHANGED_AROUND_INVOCATION$JOIN_POINT` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged", "com.ralnotra.account.fragment.SocialRegExtraDetailsFragment\$1", "java.lang.CharSequence:int:int:int", "charSequence:start:before:count", "", "void"), 88)
        }

        @JvmStatic
        fun aroundTextChanged(formInteractionTextWatcher: FormInteractionTextWatcher, charSequence: CharSequence?, start: Int, before: Int, count: Int, proceedingJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint2: ProceedingJoinPoint): Any? {
            formInteractionTextWatcher.handleTextChanged(charSequence, start, before, count, proceedingJoinPoint2)
            // Telemetry is skipped when getTelemetryManager returns null, and both timings are
            // passed as zero.
            McDTelemetryManager.getTelemetryManager()?.logMethodEvent(proceedingJoinPoint2, 0L, 0L, null)
            return null
        }

        init {
            makeJP()
        }
    }
}

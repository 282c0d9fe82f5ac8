/*
 * Reacts to edits of a text field on SocialRegDetailsNewFragment, passing the initial string s to
 * AccountHelperExtended.OnTextChangedListener. Each onTextChanged call is wrapped in an AspectJ
 * join point built from a static part that the companion creates once. A companion wrapper then
 * runs the body and reports a method execution to McDTelemetryManager when a manager exists. The
 * body ignores the text and indices and only calls SocialRegDetailsNewFragment.onNameTextChanged.
 */
package com.ralnotra.account.fragment

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class SocialRegTextWatcher(val fragment: SocialRegDetailsNewFragment, s: String) : AccountHelperExtended.OnTextChangedListener(s) {

    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
        // The three Int arguments are boxed with Conversions.intObject so that all four values fit
        // in one Object array, in the same order as the signature below.
        val point = Factory.makeJP(Companion.onTextChangedStaticPart, this, this, arrayOf(charSequence, Conversions.intObject(start), Conversions.intObject(before), Conversions.intObject(count)))
        onTextChangedWithTelemetry(this, charSequence, start, before, count, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var onTextChangedStaticPart: JoinPoint.StaticPart
        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("SocialRegDetailsNewFragment.java", SocialRegTextWatcher::class.java)
            // Parameter types and names are colon-separated lists that must line up one to one:
            // CharSequence with charSequence, then int with start, before and count.
            onTextChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTextChanged", "com.ralnotra.account.fragment.SocialRegDetailsNewFragment\$1", "java.lang.CharSequence:int:int:int", "charSequence:start:before:count", "", "void"), 401)
        }

        // Handles the text change, then reports the call to telemetry.
        fun onTextChangedWithTelemetry(watcher: SocialRegTextWatcher, charSequence: CharSequence, start: Int, before: Int, count: Int, point: JoinPoint,
                                            aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // If the body throws, the telemetry report below is skipped.
            onTextChangedBody(watcher, charSequence, start, before, count, joinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.trackMethodExecution(joinPoint, 0.toLong(), 0.toLong(), null)
            }
            return null
        }

        fun onTextChangedBody(param: SocialRegTextWatcher, charSequence: CharSequence, start: Int, before: Int, count: Int, point: JoinPoint) {
            SocialRegDetailsNewFragment.onNameTextChanged(param.fragment)
        }
    }
}

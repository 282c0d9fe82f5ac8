/*
 * Clears the delivery-instructions hint while that field has focus and restores a localized hint
 * when focus leaves, recording each focus change to telemetry. onFocusChange builds a join point
 * from the shared static part and passes it to aroundFocusChange. aroundFocusChange runs
 * updateDeliveryHint and then records the execution. The companion's init block sets the static
 * part, so it exists before any listener instance handles an event.
 */
package com.ralnotra.oneappdelivery.fragment

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class ReviewAndPayFlexFragmentExtendedFocusChangeListener constructor(val fragment: ReviewAndPayFlexFragmentExtended) : View.OnFocusChangeListener {

    companion object {

        /**
         * Assigned only by initFocusChangePoint; reading it before then throws
         * UninitializedPropertyAccessException.
         */
        lateinit var onFocusChangeStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun initFocusChangePoint() {
            val factory = Factory("ReviewAndPayFlexFragmentExtended.java", ReviewAndPayFlexFragmentExtendedFocusChangeListener::class.java)
            onFocusChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFocusChange", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFlexFragmentExtended\$1", "android.view.View:boolean", "v:hasFocus", "", "void"), 120)
        }

        init {
            initFocusChangePoint()
        }

        // Runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun aroundFocusChange(
                reviewAndPayFlexFragmentExtendedFocusChangeListener: ReviewAndPayFlexFragmentExtendedFocusChangeListener,
                view: View,
                hasFocus: Boolean,
                joinPoint: JoinPoint,
                aspectLogging: AspectLogging,
                proceedingJoinPoint: ProceedingJoinPoint): Any? {
            updateDeliveryHint(reviewAndPayFlexFragmentExtendedFocusChangeListener, view, hasFocus, proceedingJoinPoint)
            // Runs only after the hint update returns normally, so a throw there leaves the event
            // unrecorded; with no telemetry manager the ?. call skips recording.
            McDTelemetryManager.getTelemetryManager()?.recordExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun updateDeliveryHint(
                reviewAndPayFlexFragmentExtendedFocusChangeListener: ReviewAndPayFlexFragmentExtendedFocusChangeListener,
                view: View,
                hasFocus: Boolean,
                joinPoint: JoinPoint) {
            // The hint depends only on focus and not on whether text was entered, so leaving the
            // field always restores the placeholder string.
            if (hasFocus) {
                reviewAndPayFlexFragmentExtendedFocusChangeListener.fragment.binding.deliveryInstructions.reviewAndPayDeliveryInstructionsText.hint = ""
            } else {
                reviewAndPayFlexFragmentExtendedFocusChangeListener.fragment.binding.deliveryInstructions.reviewAndPayDeliveryInstructionsText.hint = reviewAndPayFlexFragmentExtendedFocusChangeListener.fragment.getLocalizedString(R.string.flex_instructions_go_here)
            }
        }
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val joinPoint = Factory.makeJP(onFocusChangeStaticPart, this, this, view, Conversions.booleanObject(hasFocus))
        // The cast relies on the object from Factory.makeJP also implementing ProceedingJoinPoint;
        // if it did not, this would throw ClassCastException.
        aroundFocusChange(this, view, hasFocus, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
}

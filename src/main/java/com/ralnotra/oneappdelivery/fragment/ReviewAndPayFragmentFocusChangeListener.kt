package com.ralnotra.oneappdelivery.fragment

import android.view.View
import androidx.core.content.ContextCompat
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Focus listener for the delivery phone number field.
 */
class ReviewAndPayFragmentFocusChangeListener constructor(val fragment: ReviewAndPayFragment) : View.OnFocusChangeListener {

    companion object {

        lateinit var onFocusChangeStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun initFocusChangePoint() {
            val factory = Factory("ReviewAndPayFragment.java", ReviewAndPayFragmentFocusChangeListener::class.java)
            // Registered as the (View, boolean) handler of ReviewAndPayFragment$1 for telemetry.
            onFocusChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFocusChange", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment\$1", "android.view.View:boolean", "v:hasFocus", "", "void"), 174)
        }

        init {
            initFocusChangePoint()
        }

        // Runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun aroundFocusChange(
                reviewAndPayFragmentFocusChangeListener: ReviewAndPayFragmentFocusChangeListener,
                view: View,
                hasFocus: Boolean,
                joinPoint: JoinPoint,
                aspectLogging: AspectLogging,
                proceedingJoinPoint: ProceedingJoinPoint): Any? {
            updatePhoneField(reviewAndPayFragmentFocusChangeListener, view, hasFocus, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun updatePhoneField(
                reviewAndPayFragmentFocusChangeListener: ReviewAndPayFragmentFocusChangeListener,
                view: View,
                hasFocus: Boolean,
                joinPoint: JoinPoint) {
            // On losing focus, the phone number is checked and sent with the dial code of the cached
            // country; on gaining focus only the field's background tint changes.
            if (!hasFocus) {
                reviewAndPayFragmentFocusChangeListener.fragment.updateDeliveryPhoneNumber(OneAppDeliveryHelper.countryCodeFromCache.getDialCode()!!)
            } else {
                // The color state list is read from the fragment's context, so the fragment must
                // still be attached when focus is gained. The focused view is the phone field.
                view.setBackgroundTintList(ContextCompat.getColorStateList(reviewAndPayFragmentFocusChangeListener.fragment.requireContext(), R.color.delivery_tip_select_background))
            }
        }
    }

    override fun onFocusChange(view: View, hasFocus: Boolean) {
        val joinPoint = Factory.makeJP(onFocusChangeStaticPart, this, this, view, Conversions.booleanObject(hasFocus))
        aroundFocusChange(this, view, hasFocus, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
}

package com.ralnotra.oneappdelivery.fragment

import android.view.View
import androidx.core.content.ContextCompat
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.util.OneAppDeliveryHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Focus listener for the delivery phone field: losing focus pushes the cached dial code and stored
 * number to the fragment, gaining focus retints the field.
 */
class FocusChangeListener(val fragment: FlexReviewAndPayFragment) :
    View.OnFocusChangeListener {

    companion object {
        lateinit var onFocusChangeStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("FlexReviewAndPayFragment.java",
                    FocusChangeListener::class.java)
            // The static part is built once per class load and reused for every focus event;
            // makeJP in onFocusChange needs it assigned before the first call.
            onFocusChangeStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "onFocusChange", "com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment\$1", "android.view.View:boolean", "v:hasFocus", "", "void"),
                    180
                )
        }

        @JvmStatic
        fun onFocusChangeAdvice(
            `this`: FocusChangeListener,
            view: View?,
            hasFocus: Boolean,
            aroundClosure: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            handleFocusChange(`this`, view, hasFocus, proceedingJoinPoint);
            // Telemetry is logged only after the focus handling returns; if handling throws,
            // nothing is logged.
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0, 0, null)
        }

        fun handleFocusChange(`this`: FocusChangeListener, v: View?, hasFocus: Boolean, aroundClosure: JoinPoint){
            if (!hasFocus) {
                // The phone number is looked up by the current DSPID, so it follows whichever
                // delivery provider is active when focus leaves.
                val dspid = OneAppDeliveryHelper.getDSPID()
                `this`.fragment.updateDeliveryPhoneNumber(
                    OneAppDeliveryHelper.getCountryCodeFromCache().dialCode,
                    java.lang.String.valueOf(`this`.fragment.reviewAndPayVM.getPhoneNumber(dspid))
                )
            } else {
                `this`.fragment.binding.deliveryPhoneNumber.setBackgroundTintList(
                    ContextCompat.getColorStateList(
                        `this`.fragment.oneAppActivity,
                        R.color.delivery_tip_select_background
                    )
                )
            }
        }
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        val joinPoint = Factory.makeJP(onFocusChangeStaticPart, this, this, v, hasFocus)
        onFocusChangeAdvice(
            this,
            v,
            hasFocus,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
    }
}

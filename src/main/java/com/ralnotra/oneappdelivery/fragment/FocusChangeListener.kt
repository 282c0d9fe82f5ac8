/*
 * Sends focus changes from either the address-entry field or the review-and-pay phone field to the
 * matching companion body, choosing by which public constructor built the listener. Each path
 * wraps the call in a join point built from a static part that the companion init sets once. An
 * advice runs the body and then logs to the telemetry manager when one exists. The address path
 * decides whether to show the suggestion list from the typed length and the stored places.
 */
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
 * Listens for focus change and handles the visibility of the address list. On the flex
 * review-and-pay screen it is the delivery phone field's listener: losing focus pushes the cached
 * dial code and the selected delivery option to the fragment, gaining focus retints the field.
 */
class FocusChangeListener private constructor(
    private val addressFragment: FlexAddressEntryFragment?,
    val reviewAndPayFragment: FlexReviewAndPayFragment?
) : View.OnFocusChangeListener {

    /**
     * Address mode: reviewAndPayFragment stays null, so onFocusChange takes the address path.
     */
    constructor(fragment: FlexAddressEntryFragment) : this(fragment, null)

    /**
     * Review mode: addressFragment stays null, so reading fragment in this mode throws
     * NullPointerException.
     */
    constructor(fragment: FlexReviewAndPayFragment) : this(null, fragment)

    /**
     * The primary constructor is private and each public constructor sets exactly one fragment, so
     * this getter is safe only on the address path, which onFocusChange reaches only when
     * reviewAndPayFragment is null.
     */
    val fragment: FlexAddressEntryFragment
        get() = addressFragment!!

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        // The early return keeps the phone path from also running the address body.
        if (reviewAndPayFragment != null) {
            // Conversions.booleanObject boxes hasFocus so it fits the join point's Object
            // arguments.
            val joinPoint = Factory.makeJP(phoneFocusChangePoint, this, this, v, Conversions.booleanObject(hasFocus))
            onPhoneFocusChangeAdvice(this, v, hasFocus, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
            return
        }
        val jp: JoinPoint = Factory.makeJP(
            FocusChangeListener.focusChangePoint,
            this,
            this,
            v, Conversions.booleanObject(hasFocus)
        )
        FocusChangeListener.onFocusChangeAdvice(
            this,
            v,
            hasFocus,
            jp,
            AspectLogging.getInstance(),
            jp as ProceedingJoinPoint
        )
    }

    companion object {
        @JvmField
        var focusChangePoint: JoinPoint.StaticPart? = null

        @JvmField
        var phoneFocusChangePoint: JoinPoint.StaticPart? = null
        init {
            _ajc_preClinit()
        }

        /**
         * Runs the listener body, then reports the join point to telemetry.
         */
        fun onFocusChangeAdvice(focuschangelistener: FocusChangeListener, view: View,
             hasFocus: Boolean, jointpoint: JoinPoint, aspectlogging: AspectLogging, proceedingjoinpoint: ProceedingJoinPoint): Any? {
            FocusChangeListener.onFocusChangeBody(focuschangelistener, view, hasFocus, proceedingjoinpoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingjoinpoint, 0L, 0L, null)
            return null
        }

        fun onFocusChangeBody(focuschangelistener: FocusChangeListener, view: View, hasFocus: Boolean, proceedingjoinpoint: JoinPoint) {
            // The length is read before branching so that the caret can later be placed at the end
            // of the existing text.
            val currentChars = FlexAddressEntryFragment.getBinding(focuschangelistener.fragment).addressAutoCompleteText.text.length
            // Losing focus always hides the list and the error, whatever has been typed.
            if (!hasFocus) {
                FlexAddressEntryFragment.setAddressListVisible(focuschangelistener.fragment, hasFocus)
                focuschangelistener.fragment.hideError()
            } else if (currentChars > 2 && FlexAddressEntryFragment.getPlaces(focuschangelistener.fragment) != null && FlexAddressEntryFragment.getPlaces(focuschangelistener.fragment).size > 0) {
                // Reached only on focus gain with at least three characters and a non-empty places
                // list; for example, "12" keeps the list hidden, while "123" with four stored
                // places shows it and puts the caret at 3.
                FlexAddressEntryFragment.setAddressListVisible(focuschangelistener.fragment, hasFocus)
                FlexAddressEntryFragment.getBinding(focuschangelistener.fragment).addressAutoCompleteText.setSelection(currentChars)
            }
        }

        fun _ajc_preClinit() {
            // Two factories are used, one per host fragment's source, and the phone part is used
            // only in review mode.
            val factory = Factory("FlexAddressEntryFragment.java", FocusChangeListener::class.java)
            FocusChangeListener.focusChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFocusChange", "com.ralnotra.oneappdelivery.fragment.FlexAddressEntryFragment\$1", "android.view.View:boolean", "v:hasFocus", "", "void"), 88)
            val reviewFactory = Factory("FlexReviewAndPayFragment.java", FocusChangeListener::class.java)
            FocusChangeListener.phoneFocusChangePoint = reviewFactory.makeSJP("method-execution", reviewFactory.makeMethodSig("1", "onFocusChange", "com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment\$1", "android.view.View:boolean", "v:hasFocus", "", "void"), 180)
        }

        fun onPhoneFocusChangeAdvice(listener: FocusChangeListener, view: View?, hasFocus: Boolean, aroundClosure: JoinPoint,
            aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint) {
            // Unlike the address advice, this one returns Unit and logs through a safe call on the
            // manager.
            handlePhoneFocusChange(listener, view, hasFocus, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0, 0, null)
        }

        fun handlePhoneFocusChange(listener: FocusChangeListener, v: View?, hasFocus: Boolean, aroundClosure: JoinPoint) {
            // The !! holds because onFocusChange calls this only after checking that
            // reviewAndPayFragment is non-null.
            val fragment = listener.reviewAndPayFragment!!
            if (!hasFocus) {
                // The delivery option is looked up by the current DSPID, so it follows whichever
                // delivery provider is active when focus leaves.
                val dspid = OneAppDeliveryHelper.dSPID
                // The dial code's !! throws if the cached country has none, and a null DSPID is
                // looked up as the empty string.
                fragment.updateDeliveryPhoneNumber(
                    OneAppDeliveryHelper.countryCodeFromCache.getDialCode()!!,
                    java.lang.String.valueOf(fragment.reviewAndPayVM.getSelectedDeliveryOption(dspid ?: ""))
                )
            } else {
                // Gaining focus only retints the field, and the !! requires the fragment to still
                // have its activity.
                fragment.binding.deliveryPhoneNumber.setBackgroundTintList(
                    ContextCompat.getColorStateList(fragment.oneAppActivity!!, R.color.delivery_tip_select_background)
                )
            }
        }
    }
}

/*
 * Checks a manually typed voucher code as it is entered and updates the manual voucher view by
 * enabling or disabling Next and showing or clearing an error. performValidation handles the empty
 * and one-character cases itself and passes longer input to checkForFirstAndSecondDigit. That
 * method either checks only the second character or, from three characters on, calls
 * validateFirstAndSecondDigit. Each of these methods builds a join point from a static part set in
 * the companion's init, and its Around function runs the Body function and then reports the call
 * to the telemetry manager if one exists.
 */
package com.ralnotra.offer.voucher

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.view.BaseView
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class VoucherManualPresenterImpl(view: BaseView?) : VoucherBasePresenterImpl(view), VoucherManualPresenter {

    override fun performValidation(charSequence: CharSequence, voucherFirstChar: String) {
        // The join point records this presenter as both this and target, followed by both
        // arguments in order.
        val point = Factory.makeJP(performValidationPart, this, this, charSequence, voucherFirstChar)
        performValidationAround(this, charSequence, voucherFirstChar, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun checkForFirstAndSecondDigit(charSequence: CharSequence, voucherFirstChar: String) {
        val point = Factory.makeJP(checkDigitsPart, this, this, charSequence, voucherFirstChar)
        checkDigitsAround(this, charSequence, voucherFirstChar, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun validateFirstAndSecondDigit(charSequence: CharSequence) {
        val point = Factory.makeJP(validateDigitsPart, this, this, charSequence)
        validateDigitsAround(this, charSequence, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Static parts for the three public methods, filled by initStaticParts when the class is
         * initialized and read on every call to build the join point.
         */
        @JvmField
        var performValidationPart: JoinPoint.StaticPart? = null

        @JvmField
        var checkDigitsPart: JoinPoint.StaticPart? = null

        @JvmField
        var validateDigitsPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        // Registers the join points woven around the validation steps.
        @JvmStatic
        fun initStaticParts() {
            // Parameter types and names are colon-separated lists, in the same order as the
            // method's parameters.
            val factory = Factory("VoucherManualPresenterImpl.java", VoucherManualPresenterImpl::class.java)
            performValidationPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "performValidation", "com.ralnotra.offer.voucher.VoucherManualPresenterImpl",
                    "java.lang.CharSequence:java.lang.String", "charSequence:voucherFirstChar", "", "void"), 27)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "performFirstCharValidation", "com.ralnotra.offer.voucher.VoucherManualPresenterImpl",
                    "java.lang.CharSequence:java.lang.String:com.ralnotra.offer.voucher.VoucherManualView",
                    "charSequence:voucherFirstChar:voucherManualView", "", "void"), 55)
            checkDigitsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkForFirstAndSecondDigit", "com.ralnotra.offer.voucher.VoucherManualPresenterImpl",
                    "java.lang.CharSequence:java.lang.String", "charSequence:voucherFirstChar", "", "void"), 73)
            validateDigitsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "validateFirstAndSecondDigit", "com.ralnotra.offer.voucher.VoucherManualPresenterImpl",
                    "java.lang.CharSequence", "charSequence", "", "void"), 95)
        }

        @JvmStatic
        fun performValidationBody(impl: VoucherManualPresenterImpl, charSequence: CharSequence, voucherFirstChar: String, point: JoinPoint?) {
            val length = charSequence.length
            // Every step stops here when getAliveView returns null. The cast throws
            // ClassCastException if the alive view is not a VoucherManualView.
            val view = impl.getAliveView() as VoucherManualView?
            if (view != null) {
                // An empty input clears the error layout, and a single character leaves the view
                // untouched. Two or more characters go on to the digit checks, so "A" does nothing
                // while "A1" checks that '1' is a digit.
                if (length != 0) {
                    if (length != 1) {
                        impl.checkForFirstAndSecondDigit(charSequence, voucherFirstChar)
                    }
                } else {
                    view.resetQRCodeErrorLayout()
                }
            }
        }

        @JvmStatic
        fun checkDigitsAround(impl: VoucherManualPresenterImpl, charSequence: CharSequence, voucherFirstChar: String, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // These methods return nothing, so null is both reported and returned.
            checkDigitsBody(impl, charSequence, voucherFirstChar, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun validateDigitsAround(impl: VoucherManualPresenterImpl, charSequence: CharSequence, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            validateDigitsBody(impl, charSequence, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun performValidationAround(impl: VoucherManualPresenterImpl, charSequence: CharSequence, voucherFirstChar: String, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            performValidationBody(impl, charSequence, voucherFirstChar, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun checkDigitsBody(impl: VoucherManualPresenterImpl, charSequence: CharSequence, voucherFirstChar: String, point: JoinPoint?) {
            val view = impl.getAliveView() as VoucherManualView?
            if (view != null) {
                // Next is switched on first because validateDigitsBody only ever turns it off.
                // Without this, an earlier failure would keep Next disabled after the input is
                // corrected.
                view.setIsNextEnabled(true)
                // With exactly two characters only the second is checked: "A7" enables Next, while
                // "AX" disables it without showing an error. Three or more characters get the full
                // check.
                if (charSequence.length == 2) {
                    val second = charSequence[1]
                    view.setIsNextEnabled(!(second < '0' || second > '9'))
                } else {
                    impl.validateFirstAndSecondDigit(charSequence)
                }
                // Reads the state back from the view, so the error layout is cleared only when the
                // checks above left Next enabled.
                if (view.isNextEnabled()) {
                    view.resetQRCodeErrorLayout()
                }
            }
        }

        // The second and third characters must be the same digit.
        @JvmStatic
        fun validateDigitsBody(impl: VoucherManualPresenterImpl, charSequence: CharSequence, point: JoinPoint?) {
            val view = impl.getAliveView() as VoucherManualView?
            if (view != null) {
                // Needs at least three characters or substring throws. performValidationBody only
                // gets here through checkDigitsBody, with a length of three or more.
                val digits = charSequence.toString().substring(1, 3)
                val first = digits[0]
                val second = digits[1]
                // Checking the first digit is enough, since the second must equal it. "A56" and
                // "AX X" show invalid_coupon and disable Next, while "A55" leaves Next enabled.
                if (first < '0' || first > '9' || first != second) {
                    view.showError(ApplicationContext.getContext().getString(R.string.invalid_coupon))
                    view.setIsNextEnabled(false)
                }
            }
        }
    }
}

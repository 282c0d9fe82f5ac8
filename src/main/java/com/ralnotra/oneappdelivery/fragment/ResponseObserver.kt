/*
 * Handles the customer address call made for FlexReviewAndPayFragment. Each callback builds an
 * AspectJ join point from a static part prepared once in the companion and passes it to an advice
 * method. The advice runs the matching handler and then logs the execution to telemetry. The
 * response path writes the delivery type and the typed instructions to the delivery module
 * interactor before the fragment's telemetry step and tip dialog run. Both paths end by stopping
 * the activity indicator.
 */
package com.ralnotra.oneappdelivery.fragment

import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Observer for the customer address call: a response persists delivery details, shows the tip
 * dialog and stops the spinner; an error is reported and stops the spinner.
 */
class ResponseObserver(val fragment: FlexReviewAndPayFragment) :
    McDObserver<CustomerAddress>() {

    companion object {
        /**
         * Each callback has its own static part, and both are assigned in the init block before
         * either callback can read them.
         */
        lateinit var onResponseStaticPart: JoinPoint.StaticPart
        lateinit var onErrorStaticPart: JoinPoint.StaticPart
        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("FlexReviewAndPayFragment.java",
                    ResponseObserver::class.java)
            onResponseStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "onResponse", "com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment\$2", "com.ralnotra.androidsdk.address.network.model.CustomerAddress", "customerAddress", "", "void"),
                    458
                )

            onErrorStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "onError", "com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment\$2", "com.ralnotra.androidsdk.core.McDException", "e", "", "void"),
                    475
                )
        }

        fun handleResponse(`this`: ResponseObserver, customerAddress: CustomerAddress, aroundClosure: JoinPoint) {
            // The delivery type is persisted only when AppCoreUtils.isNotEmpty accepts it;
            // otherwise nothing is written for it.
            if (AppCoreUtils.isNotEmpty(customerAddress.deliveryType)) {
                // The !! throws NullPointerException when no interactor is returned, and the rest
                // of the handler then does not run.
                DataSourceHelper.getOneApDeliveryModuleInteractor()!!
                    .persistDeliveryOption(customerAddress.deliveryType)
            }
            // The instructions are read from the field as a String and persisted on every
            // response, even when the field is empty.
            val deliveryInstructions: String =
                java.lang.String.valueOf(`this`.fragment.binding.deliveryInstructionsLayout.reviewAndPayDeliveryInstructionsText.getText())
            DataSourceHelper.getOneApDeliveryModuleInteractor()!!
                .persistDeliveryInstruction(deliveryInstructions)
            // Persistence happens before the telemetry step and the tip dialog, and the indicator
            // is stopped last, so an exception in any earlier step leaves it running.
            FlexReviewAndPayFragment.runWithTelemetry(`this`.fragment)
            FlexReviewAndPayFragment.showTipDialog(`this`.fragment)
            AppDialogUtilsExtended.stopActivityIndicator()
        }

        @JvmStatic
        fun onResponseAdvice(
            `this`: ResponseObserver,
            customerAddress: CustomerAddress,
            aroundClosure: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            // The handler runs before logging, so a failing handler means this execution is not
            // logged.
            handleResponse(`this`, customerAddress, proceedingJoinPoint);
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0, 0, null)
        }

        /**
         * Unlike handleResponse, this path persists nothing and shows no tip dialog.
         */
        fun handleError(`this`: ResponseObserver, e: McDException?, aroundClosure: JoinPoint?) {
            // Errors go only to analytics with an empty message; the indicator is stopped and
            // no dialog is shown.
            PerfAnalyticsInteractor.getInstance().reportException(e, "")
            AppDialogUtilsExtended.stopActivityIndicator()
        }

        @JvmStatic
        fun onErrorAdvice(
            `this`: ResponseObserver,
            e: McDException,
            aroundClosure: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            // Reporting and stopping the indicator both happen before telemetry logging.
            handleError(`this`, e, proceedingJoinPoint);
            McDTelemetryManager.getTelemetryManager()?.logExecution(proceedingJoinPoint, 0, 0, null)
        }
    }

    override fun onResponse(customerAddress: CustomerAddress) {
        // The customer address is the join point's only argument, matching the parameter in
        // onResponseStaticPart's signature.
        val joinPoint = Factory.makeJP(onResponseStaticPart, this, this, customerAddress)
        onResponseAdvice(
            this,
            customerAddress,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
    }

    override fun onError(e: McDException) {
        // onErrorStaticPart is used here, so the logged join point carries the onError signature
        // rather than onResponse's.
        val joinPoint = Factory.makeJP(onErrorStaticPart, this, this, e)
        onErrorAdvice(
            this,
            e,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
    }
}

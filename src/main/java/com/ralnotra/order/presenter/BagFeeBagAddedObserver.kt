/*
 * Handles the result of the bag-added request for the bag fee screen: onResponse and onError each
 * wrap their argument in an AspectJ join point built from a static part, then pass it to an advice
 * method that runs the handler and afterwards logs the join point to telemetry. On success the
 * handler records that a bag product exists and sends the presenter either to Google Pay or back
 * to bag selection. On failure it hands the exception to the presenter's API error handling.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class BagFeeBagAddedObserver(val presenter: BagFeeSelectionPresenter) : McDObserver<Boolean>() {

    companion object {

        /**
         * Set by the companion init block when the class is initialized, so both parts are ready
         * before onResponse or onError reads them; calling initStaticParts again replaces them.
         */
        lateinit var responseStaticPart : JoinPoint.StaticPart
        lateinit var errorStaticPart : JoinPoint.StaticPart
        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            // The source-file name and the declaring type "BagFeeSelectionPresenter$10" given in
            // these signatures are what telemetry records for each join point, not the name of
            // this class.
            var factory = Factory("BagFeeSelectionPresenter.java", BagFeeBagAddedObserver::class.java)
            responseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$10", "java.lang.Boolean", "response", "", "void"), 641)
            errorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$10", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 658)
        }
        @JvmStatic
        fun handleResponse(observer: BagFeeBagAddedObserver, response: Boolean, it: JoinPoint?) {
            // Remember that a bag product was added
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("HAS_BAG_PRODUCT", true)
            // With the UK flow flag on, the bag-code comparison is skipped and the Google Pay
            // request is made directly.
            if (AppCoreUtils.isNoThankYouFlowUpdatedForUK()) {
                observer.presenter.googlePayPaymentRequestInstance()
            } else if (observer.presenter.getBagProductInstance().productCode == observer.presenter.getUserSelectedBagCodeInstance() && !GooglePayHelper.getInstance().isGooglePaySelected()) {
                observer.presenter.proceedToBagSelectionFragmentInstance()
            } else {
                observer.presenter.googlePayPaymentRequestInstance()
            }
        }
        @JvmStatic
        fun handleError(observer: BagFeeBagAddedObserver, ex: McDException, it: JoinPoint?) {
            observer.presenter.handleApiErrorInstance(ex)
        }

        @JvmStatic
        fun adviceOnError(
            observer: BagFeeBagAddedObserver,
            ex: McDException,
            afterData: JoinPoint?,
            classAspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The handler runs before telemetry, so if it throws, nothing is logged for this join
            // point and the exception reaches the caller of onError.
            handleError(observer, ex, joinPoint)
            val mcDGtelMgrInstance =
                McDTelemetryManager.getTelemetryManager()
            if (mcDGtelMgrInstance != null) {
                mcDGtelMgrInstance.logExecution(
                    joinPoint,
                    0,
                    0,
                    null
                )
            }
            return null
        }

        @JvmStatic
        fun adviceOnResponse(
            observer: BagFeeBagAddedObserver,
            response: Boolean,
            afterData: JoinPoint?,
            classAspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleResponse(observer, response, joinPoint)
            val mcDGtelMgrInstance =
                McDTelemetryManager.getTelemetryManager()
            if (mcDGtelMgrInstance != null) {
                mcDGtelMgrInstance.logExecution(
                    joinPoint,
                    0,
                    0,
                    null
                )
            }
            return null
        }

    }
    override fun onResponse(response: Boolean) {
        // The observer is recorded as both this and target, and the response as the only argument,
        // matching the one-parameter signature in responseStaticPart.
        var joinPoint = Factory.makeJP(responseStaticPart, this, this, response)
        var aspectLogging = AspectLogging.getInstance()
        adviceOnResponse(
            this,
            response,
            joinPoint,
            aspectLogging,
            joinPoint as ProceedingJoinPoint
        )
    }

    override fun onError(ex: McDException) {
        var joinPoint = Factory.makeJP(errorStaticPart, this, this, ex)
        var aspectLogging = AspectLogging.getInstance()
        adviceOnError(
            this,
            ex,
            joinPoint,
            aspectLogging,
            joinPoint as ProceedingJoinPoint
        )
    }
    
}

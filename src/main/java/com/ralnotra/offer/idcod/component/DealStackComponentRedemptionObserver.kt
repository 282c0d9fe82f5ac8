/*
 * Handles the result of an offer redemption request for one store, and reports every callback to
 * telemetry. Each callback builds an AspectJ join point from a companion static part and calls an
 * Around method, which runs the handler and then logs the execution with GTManager if one is
 * present. Success restarts the monitor for storeId, passes the expiration time to handleAPICall,
 * clears the request state, publishes the redemption and sets the loyalty force-fetch flags.
 * Failure calls fetchNearestOrIDCOD and publishes the error.
 */
package com.ralnotra.offer.idcod.component

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DealStackComponentRedemptionObserver : McDObserver<OfferRedemption> {
    /**
     * May be null; it is passed as it is to startIDAtCODMonitorForStore.
     */
    val storeId: Long?
    val component: com.ralnotra.offer.idcod.component.DealStackComponent

    constructor(component: com.ralnotra.offer.idcod.component.DealStackComponent, storeId: Long?) {
        this.component = component
        this.storeId = storeId
    }

    override fun onResponse(dealRedemptionResponse: OfferRedemption) {
        val joinPoint: JoinPoint = Factory.makeJP(com.ralnotra.offer.idcod.component.DealStackComponentRedemptionObserver.Companion.responsePointcut, this, this, dealRedemptionResponse)
        onResponseAround(this, dealRedemptionResponse, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val joinPoint: JoinPoint = Factory.makeJP(com.ralnotra.offer.idcod.component.DealStackComponentRedemptionObserver.Companion.errorPointcut, this, this, ex)
        onErrorAround(this, ex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var responsePointcut: JoinPoint.StaticPart? = null
        @JvmField
        var errorPointcut: JoinPoint.StaticPart? = null

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun onResponseAround(observer: DealStackComponentRedemptionObserver, dealRedemptionResponse: OfferRedemption, thisJp: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleRedemption(observer,dealRedemptionResponse,joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleRedemption(observer: DealStackComponentRedemptionObserver, dealRedemptionResponse: OfferRedemption, joinPoint: JoinPoint) {
            // The monitor starts and handleAPICall gets the expiration time before the composite
            // disposable is cleared, and the request state is reset before the redemption is
            // posted.
            DealStackComponent.startIDAtCODMonitorForStore(observer.component, observer.storeId)
            observer.component.handleAPICall(dealRedemptionResponse.getExpirationTime())
            DealStackComponent.clearCompositeDisposable(observer.component)
            FileLogger.getInstance().appendLog("Voice code API Success")
            DealStackComponent.getSelectedItemDealContentType(observer.component).setPendingRequest(null)
            DealStackComponent.getSelectedItemDealContentType(observer.component).setRequestInProgress(false)
            observer.component.setUseCase(null)
            // postValue hands the redemption to observers later on the main thread, after the
            // setters above have already returned.
            DealStackComponent.getSelectedItemDealContentType(observer.component).getRedemptionLiveData().postValue(dealRedemptionResponse)
            // The three force-fetch flags on the deal loyalty interactor are set to true on every
            // success, whatever the response contains.
            DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchExpirationGroupedHistoryLoyalty(true)
            DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchLoyaltyPoint(true)
            DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchActiveRewards(true)
        }

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun onErrorAround(observer: DealStackComponentRedemptionObserver, ex: McDException, thisJp: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleRedemptionError(observer,ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleRedemptionError(observer: DealStackComponentRedemptionObserver, ex: McDException, joinPoint: JoinPoint) {
            // Failure runs fetchNearestOrIDCOD, clears the use case and posts the exception to the
            // general error LiveData. Unlike the success path, it leaves the pending request and
            // the in-progress flag unchanged.
            DealStackComponent.fetchNearestOrIDCOD(observer.component)
            FileLogger.getInstance().appendLog("Voice code API Failed")
            observer.component.setUseCase(null)
            DealStackComponent.getSelectedItemDealContentType(observer.component).getErrorLiveData().postValue(ex)
        }


        /**
         * Both static parts give DealStackComponent$6 as the declaring type; the success signature
         * records its parameter name as response, and that is the name telemetry sees.
         */
        @JvmStatic
        fun initPointcuts() {
            val factory =
                Factory("DealStackComponent.java", com.ralnotra.offer.idcod.component.DealStackComponentRedemptionObserver::class.java)
            com.ralnotra.offer.idcod.component.DealStackComponentRedemptionObserver.Companion.responsePointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.offer.idcod.component.DealStackComponent\$6", "com.ralnotra.androidsdk.offer.network.model.OfferRedemption", "response",
                    "", "void"),
                1203
            )
            com.ralnotra.offer.idcod.component.DealStackComponentRedemptionObserver.Companion.errorPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.offer.idcod.component.DealStackComponent\$6", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"),
                1225
            )
        }

        /**
         * Sets both pointcuts when the companion is first initialized, before any callback reads
         * them.
         */
        init {
            initPointcuts()
        }
    }
}

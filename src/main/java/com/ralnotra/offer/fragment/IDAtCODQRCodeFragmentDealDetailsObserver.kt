/*
 * Observes the deal details request for one deal stack item and routes both outcomes through a
 * private advice object, which runs the body and then reports the call to telemetry as an AspectJ
 * join point. On a response, OfferRewardBonusDetailHelper reduces the details to their eligible
 * products, which are stored on the item and then passed to the fragment's requestPermissions. On
 * an error, the activity indicator is stopped and the fragment is told through onDealDetailsError.
 * Each observer is bound to the fragment and item it was built with.
 */
package com.ralnotra.offer.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DealDetails
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.model.McdDealStackItem
import com.ralnotra.offer.util.OfferRewardBonusDetailHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The item is the deal stack entry that receives the eligible products. Using a different instance
 * would store the list somewhere the fragment may not look.
 */
class IDAtCODQRCodeFragmentDealDetailsObserver(private val fragment: IDAtCODQRCodeFragment, private val item: McdDealStackItem) : McDObserver<DealDetails>() {

    // Join point setup and the advice that runs each callback body, then reports it to telemetry.
    private object DealDetailsAdvice {
        init {
            initJoinPoints()
        }
        
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("IDAtCODQRCodeFragment.java", IDAtCODQRCodeFragmentDealDetailsObserver::class.java)
            // The signatures record the single parameter of each callback, a DealDetails named
            // response and an McDException named ex, so the join point describes which outcome
            // arrived.
            responseJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$11", "com.ralnotra.mcdcoreapp.common.model.DealDetails", "response", "", "void"), 3067)
            
            errorJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$11", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 3075)
        }
        
        @JvmStatic
        lateinit var responseJoinPoint: JoinPoint.StaticPart
        
        @JvmStatic
        lateinit var errorJoinPoint: JoinPoint.StaticPart
        
        @JvmStatic
        fun adviseOnError(self: IDAtCODQRCodeFragmentDealDetailsObserver, ex: McDException, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            self.handleDealError(ex, pjp)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(pjp, 0, 0, null)
            return null
        }
        
        /**
         * The products are stored before telemetry runs. If that step throws, the response is not
         * tracked.
         */
        @JvmStatic
        fun adviseOnResponse(self: IDAtCODQRCodeFragmentDealDetailsObserver, response: DealDetails, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            self.storeEligibleProducts(response, pjp)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(pjp, 0, 0, null)
            return null
        }
        
        @JvmStatic
        fun IDAtCODQRCodeFragmentDealDetailsObserver.storeEligibleProducts(response: DealDetails, pjp: JoinPoint) {
            // The item receives the list before fragment.requestPermissions runs with the same
            // list. Anything the fragment reads from the item during that call therefore already
            // sees the new products.
            val items = OfferRewardBonusDetailHelper.getAllEligibleProducts(response)
            item.setEligibleItems(items)
            fragment.requestPermissions(items)
        }
        
        @JvmStatic
        fun IDAtCODQRCodeFragmentDealDetailsObserver.handleDealError(ex: McDException, pjp: JoinPoint) {
            // The indicator is stopped before the fragment's error handling runs, so it does not
            // stay on screen even if that handler returns early.
            AppDialogUtilsExtended.stopActivityIndicator()
            fragment.onDealDetailsError()
        }
    }

     override   fun onResponse(response: DealDetails) {
        // The response becomes the join point's argument, alongside this observer as both this and
        // target.
        val point = Factory.makeJP(DealDetailsAdvice.responseJoinPoint, this, this, response)
        DealDetailsAdvice.adviseOnResponse(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

     override   fun onError(ex: McDException) {
        val point = Factory.makeJP(DealDetailsAdvice.errorJoinPoint, this, this, ex)
        DealDetailsAdvice.adviseOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}

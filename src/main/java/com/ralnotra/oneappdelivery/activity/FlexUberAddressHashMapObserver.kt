/*
 * Handles a HashMapResponse result sent to a FlexUberAddressActivity through McDObserver. Success
 * and failure finish the same way: stopAllActivityIndicators is called, then the activity is told
 * through onRequestFinished that the request is over. That leaves the screen in the same state
 * whichever way the call ended. Each callback wraps itself in a join point and hands it to a
 * static around-handler. The around-handler runs the handler, logs to telemetry when a manager
 * exists and returns null. Static join-point parts come from the companion initializer.
 */
package com.ralnotra.oneappdelivery.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * activity may be null and is passed as is to onRequestFinished after every callback.
 */
class FlexUberAddressHashMapObserver(
    private val activity: FlexUberAddressActivity?
) : McDObserver<HashMapResponse>() {
    override fun onError(ex: McDException) {
        // The exception is the join point's single argument; the observer is both this and target.
        val thisJoinPoint: JoinPoint =
            Factory.makeJP(onErrorStaticPart, this, this, ex)
        aroundOnError(
            this,
            ex,
            thisJoinPoint,
            AspectLogging.getInstance(),
            thisJoinPoint as ProceedingJoinPoint
        )
    }

    override fun onResponse(response: HashMapResponse) {
        // Same wrapping as onError, with the response as the single argument.
        val thisJoinPoint: JoinPoint = Factory.makeJP(onResponseStaticPart, this, this, response)
        aroundOnResponse(
            this,
            response,
            thisJoinPoint,
            AspectLogging.getInstance(),
            thisJoinPoint as ProceedingJoinPoint
        )
    }

    companion object {
        /**
         * Set only by initJoinPoints during companion initialization.
         */
        lateinit var onResponseStaticPart: JoinPoint.StaticPart
        lateinit var onErrorStaticPart: JoinPoint.StaticPart
        
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("FlexUberAddressActivity.java", FlexUberAddressHashMapObserver::class.java)
            onResponseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.oneappdelivery.activity.FlexUberAddressActivity\$3", "com.ralnotra.androidsdk.core.network.model.HashMapResponse", "response", "", "void"), 1066)
            onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.oneappdelivery.activity.FlexUberAddressActivity\$3", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1072)
        }

        @JvmStatic
        fun aroundOnError(observer: FlexUberAddressHashMapObserver, ex: McDException?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0, 0, null)
            return null 
        }

        @JvmStatic
        fun aroundOnResponse(observer: FlexUberAddressHashMapObserver, response: HashMapResponse?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleHashMapResponse(observer, response, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0, 0, null)
            return null 
        }

        @JvmStatic
        fun handleHashMapResponse(observer: FlexUberAddressHashMapObserver, hashMapResponse: HashMapResponse?, point: JoinPoint) {
            // Indicators stop before the activity is notified, so onRequestFinished sees a screen
            // with no spinner left running.
            AppDialogUtilsExtended.stopAllActivityIndicators()
            FlexUberAddressActivity.onRequestFinished(observer.activity)
        }

        @JvmStatic
        fun handleError(observer: FlexUberAddressHashMapObserver, ex: McDException?, point: JoinPoint) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            FlexUberAddressActivity.onRequestFinished(observer.activity)
        }
    }
}

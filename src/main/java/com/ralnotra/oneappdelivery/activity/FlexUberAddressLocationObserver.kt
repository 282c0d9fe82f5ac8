/*
 * Handles an android Address result sent to a FlexUberAddressActivity, and keeps the Location the
 * observer was built with. Both outcomes end by passing that stored location to resolveAddress, so
 * the address flow moves on whether the lookup succeeds or fails. On success, when the activity's
 * view model currently holds a place, that place's secondary address is first updated from the
 * received Address. On error, the exception is logged and reported and the place is left as it
 * was. As in the sibling observers, each callback builds a join point, a static around-handler
 * runs the handler and then logs to telemetry, and the static parts come from the companion
 * initializer.
 */
package com.ralnotra.oneappdelivery.activity

import android.location.Address
import android.location.Location
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.delivery.model.McPlace
import com.ralnotra.delivery.util.DeliveryHelper
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * location is stored only so it can be handed back to resolveAddress after either callback; it may
 * be null and is passed on unchecked.
 */
class FlexUberAddressLocationObserver(
    private val activity: FlexUberAddressActivity?,
    private val location: Location?
) : McDObserver<Address>() {
    override fun onResponse(address: Address) {
        // The Address is the join point's single argument, with the observer as both this and
        // target.
        val thisJoinPoint: JoinPoint = Factory.makeJP(onResponseStaticPart, this, this, address)
        aroundOnResponse(
            this,
            address,
            thisJoinPoint,
            AspectLogging.getInstance(),
            thisJoinPoint as ProceedingJoinPoint
        )
    }

    override fun onError(ex: McDException) {
        // Same wrapping as onResponse, with the exception as the argument.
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

    companion object {
        /**
         * Assigned once by initJoinPoints when the companion initializes.
         */
        lateinit var onResponseStaticPart: JoinPoint.StaticPart
        lateinit var onErrorStaticPart: JoinPoint.StaticPart
        
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("FlexUberAddressActivity.java", FlexUberAddressLocationObserver::class.java)
            onResponseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.oneappdelivery.activity.FlexUberAddressActivity\$2", "android.location.Address", "address", "", "void"), 1027)
            onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.oneappdelivery.activity.FlexUberAddressActivity\$2", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1038)
        }

        /**
         * Handling comes first and telemetry second; the null result matches the void callback.
         */
        @JvmStatic
        fun aroundOnResponse(observer: FlexUberAddressLocationObserver, address: Address?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleAddressResponse(observer, address, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aroundOnError(observer: FlexUberAddressLocationObserver, ex: McDException, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleAddressError(observer, ex, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleAddressResponse(observer: FlexUberAddressLocationObserver, address: Address?, point: JoinPoint) {
            // The place is read from the view model's mutable place; when it is null the Address
            // is dropped, but resolution below still runs.
            if (FlexUberAddressActivity.viewModel(observer.activity).getMutablePlace().value != null) {
                // The stored value is cast to McPlace and address may be null here; both are
                // passed on to updateSecondaryAddress as they are.
                DeliveryHelper.updateSecondaryAddress(FlexUberAddressActivity.viewModel(observer.activity).getMutablePlace().value as McPlace, address)
            }
            // Runs whether or not a place was present, always with the location captured at
            // construction.
            FlexUberAddressActivity.resolveAddress(observer.activity, observer.location)
        }

        @JvmStatic
        fun handleAddressError(observer: FlexUberAddressLocationObserver, ex: McDException, point: JoinPoint) {
            // The exception goes to the local log and to performance analytics before resolution
            // continues with the same location.
            McDLog.errorException(ex)
            PerfAnalyticsInteractor.getInstance().reportException(ex, "")
            FlexUberAddressActivity.resolveAddress(observer.activity, observer.location)
        }
    }
}

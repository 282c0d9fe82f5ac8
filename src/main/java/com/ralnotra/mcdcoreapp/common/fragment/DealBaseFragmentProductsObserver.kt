/*
 * Collects the product lists emitted by a Flowable for an offer and passes the result to
 * DealBaseFragment.postFetchingCategories once the stream ends. Each onResponse appends its batch
 * to the products list given at construction, so that list is the shared accumulator between the
 * callbacks. onComplete then hands the list over with no error, while onError hands over null
 * products and the exception. Every callback first builds a join point from the static parts the
 * companion sets up. It then runs through an around method that invokes the handler and then the
 * telemetry manager.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDFlowableObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * products must be non-null if any batch will arrive, because addProducts dereferences it with !!;
 * it is the caller's own list object and is mutated in place.
 */
class DealBaseFragmentProductsObserver (@JvmField val fragment: DealBaseFragment, @JvmField val products: MutableList<Product>?, @JvmField val offerInfo: OfferInfo) : McDFlowableObserver<List<Product>>() {

    override fun onComplete() {
        // onComplete carries no argument, so this join point is built from the static part, this
        // and the target only.
        val joinPoint = Factory.makeJP(onCompletePart, this, this)
        com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentProductsObserver.aroundOnComplete(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onResponse(@NonNull response: List<Product>) {
        val joinPoint = Factory.makeJP(onResponsePart, this, this, response)
        com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentProductsObserver.aroundOnResponse(this, response, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(@NonNull ex: McDException) {
        val joinPoint = Factory.makeJP(onErrorPart, this, this, ex)
        com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentProductsObserver.aroundOnError(this, ex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    // Join points through which the logging aspect and telemetry wrap the callbacks
    companion object {
        @JvmField
        var onResponsePart: JoinPoint.StaticPart? = null
        @JvmField
        var onErrorPart: JoinPoint.StaticPart? = null
        @JvmField
        var onCompletePart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DealBaseFragment.java", DealBaseFragmentProductsObserver::class.java)
            onResponsePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment\$3", "java.util.List", "response", "", "void"), 350)
            onErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment\$3", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 355)
            // The completion signature lists no parameter types, names or exceptions, matching the
            // argument-free onComplete.
            onCompletePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragment\$3", "", "", "", "void"), 360)
        }

        @JvmStatic
        fun aroundOnComplete(`this`: DealBaseFragmentProductsObserver, joinPoint: JoinPoint, aspectClass: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentProductsObserver.handleComplete(`this`, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null

        }

        @JvmStatic
        fun handleComplete(`this`: DealBaseFragmentProductsObserver, joinPoint: JoinPoint) {
            // The accumulated list goes to the fragment with a null error; if no batch arrived, it
            // is the list exactly as passed in, which may be empty, or null if null was passed.
            `this`.fragment.postFetchingCategories(`this`.offerInfo, `this`.products, null)
        }

        @JvmStatic
        fun aroundOnResponse(`this`: DealBaseFragmentProductsObserver, response: List<Product>, joinPoint: JoinPoint, aspectClass: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentProductsObserver.addProducts(`this`, response, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null

        }

        @JvmStatic
        fun addProducts(`this`: DealBaseFragmentProductsObserver, response: List<Product>, joinPoint: JoinPoint) {
            // Batches are appended, not replaced: two emissions of 3 and 2 products grow the list
            // by 5 before onComplete passes it on. A null products list throws
            // NullPointerException here, which also skips telemetry for this call.
            `this`.products!!.addAll(response)
        }

        @JvmStatic
        fun aroundOnError(`this`: DealBaseFragmentProductsObserver, ex: McDException, joinPoint: JoinPoint, aspectClass: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            com.ralnotra.mcdcoreapp.common.fragment.DealBaseFragmentProductsObserver.handleError(`this`, ex, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null

        }
        @JvmStatic
        fun handleError(`this`: DealBaseFragmentProductsObserver, ex: McDException, joinPoint: JoinPoint) {
            // On error the products collected so far are not passed on; the fragment receives null
            // and the exception, so the two outcomes differ in which argument is null.
            `this`.fragment.postFetchingCategories(`this`.offerInfo, null, ex)
        }


        init {
            initJoinPoints()
        }
    }
}

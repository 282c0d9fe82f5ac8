/*
 * Turns the product returned by a catalog request into a cart product through the presenter, or,
 * on failure, clears the payment-in-progress flag and then shows and reports the error. onResponse
 * and onError build an AspectJ join point from a static part created when the class is
 * initialized. They then call an advice method that runs the handler and only after it logs the
 * join point to telemetry when a manager is available.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class BagFeeProductConversionObserver(val presenter: BagFeeSelectionPresenter) : McDObserver<Product>() {

    companion object {

        /**
         * Assigned once by the companion init block; onResponse and onError depend on that having
         * run before they build join points.
         */
        lateinit var responseStaticPart : JoinPoint.StaticPart
        lateinit var errorStaticPart : JoinPoint.StaticPart
        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            var factory = Factory("BagFeeSelectionPresenter.java", BagFeeProductConversionObserver::class.java)
            // The declaring type "BagFeeSelectionPresenter$1" and the source-file name set here
            // are what each telemetry record of these executions carries.
            responseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$1", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "response", "", "void"), 130)
            errorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 135)
        }
        @JvmStatic
        fun handleResponse(observer: BagFeeProductConversionObserver, response: Product, it: JoinPoint?) {
            observer.presenter.convertToCartProductInstance(response, 1, true)
        }
        @JvmStatic
        fun handleError(observer: BagFeeProductConversionObserver, ex: McDException, it: JoinPoint?) {
            // The payment flag is cleared first, so it is reset even when there is no fragment to
            // show the message or when showing it throws.
            observer.presenter.setPaymentInProgressInstance(false)
            observer.presenter.getFragment()?.showErrorMessage(ex.message)
            // Reporting happens on every error that gets this far, whether or not a fragment was
            // present for the message.
            PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
        }

        @JvmStatic
        fun adviceOnError(
            observer: BagFeeProductConversionObserver,
            ex: McDException,
            afterData: JoinPoint?,
            classAspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Handler first, telemetry second: if the handler throws, the join point is never
            // logged.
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
            observer: BagFeeProductConversionObserver,
            response: Product,
            afterData: JoinPoint?,
            classAspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Same order on success: conversion runs before logging, and a throwing conversion
            // leaves the execution unlogged.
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
    override fun onResponse(response: Product) {
        // The observer is recorded as both this and target and the product as the only argument of
        // the join point.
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

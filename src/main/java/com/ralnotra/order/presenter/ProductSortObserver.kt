/*
 * Receives one product list, stores it in presenter.productList with sold-out products moved to
 * the end, and then passes that list to the presenter's restaurant recipe availability filter. An
 * empty response or an error stops the activity indicator and shows an empty product view; an
 * error is also reported to performance analytics. onResponse, onError and the sort comparator
 * each run through a companion AroundBody function, which reports a join point to the telemetry
 * manager when one exists.
 */
package com.ralnotra.order.presenter

import androidx.collection.SparseArrayCompat
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.view.OrderView
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import java.util.ArrayList
import java.util.Collections

/**
 * Keeps no state of its own; everything it changes lives in the presenter.
 */
class ProductSortObserver(val presenter: OrderPresenterImpl) : McDObserver<List<Product>>() {

    override fun onError(e: McDException) {
        val point = Factory.makeJP(onErrorStaticPart, this, this, e)
        onErrorAroundBody(this, e, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(products: List<Product>) {
        val point = Factory.makeJP(onResponseStaticPart, this, this, products)
        onResponseAroundBody(this, products, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    private fun showError(e: McDException) {
        AppDialogUtilsExtended.stopActivityIndicator()
        (presenter.view as OrderView).showProducts(SparseArrayCompat<ArrayList<Any>>())
        // Unlike the error path of ProductListObserver, this one also reports the exception to
        // PerfAnalyticsInteractor, with an empty string as the second argument.
        PerfAnalyticsInteractor.getInstance().reportException(e, "")
    }

    private fun applyProducts(products: List<Product>) {
        if (AppCoreUtils.isNotEmpty(products)) {
            // Clears and refills the presenter's list in place, so any code holding that same list
            // instance sees the new contents.
            presenter.productList.clear()
            presenter.productList.addAll(products)
            // Collections.sort is stable, so products keep their response order within the
            // not-sold-out group and within the sold-out group. Example: [A sold out, B, C]
            // becomes [B, C, A].
            Collections.sort(presenter.productList) { p1, p2 ->
                val point = Factory.makeJP(compareSoldOutStaticPart, null, null, p1, p2)
                Conversions.intValue(compareSoldOutAroundBody(p1, p2, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
            }
            // Receives the sorted list, so the availability filter sees the products in that
            // order.
            presenter.filterRestaurantRecipesForAvailability(presenter.productList)
        } else {
            // When no products arrive, presenter.productList keeps its previous contents; only the
            // view is emptied and the indicator stopped.
            AppDialogUtilsExtended.stopActivityIndicator()
            (presenter.view as OrderView).showProducts(SparseArrayCompat<ArrayList<Any>>())
        }
    }

    companion object {
        // Join point metadata reported to telemetry for each traced method.
        lateinit var onResponseStaticPart: JoinPoint.StaticPart
        lateinit var onErrorStaticPart: JoinPoint.StaticPart
        lateinit var compareSoldOutStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            // These signatures name OrderPresenterImpl$6 and its lambda, so telemetry reports
            // these calls under those names rather than this class.
            val factory = Factory("OrderPresenterImpl.java", ProductSortObserver::class.java)
            onResponseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderPresenterImpl\$6", "java.util.List", "products", "", "void"), 456)
            onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderPresenterImpl\$6", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 471)
            compareSoldOutStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$onResponse\$0", "com.ralnotra.order.presenter.OrderPresenterImpl\$6", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "p1:p2", "", "int"), 460)
        }

        private fun compareSoldOut(p1: Product, p2: Product): Int {
            val firstSoldOut = p1.isSoldOut
            val secondSoldOut = p2.isSoldOut
            // Boolean compareTo orders false before true. Comparing a product that is not sold out
            // with a sold-out one gives a negative number, which sends sold-out products last;
            // equal flags give 0.
            return firstSoldOut.compareTo(secondSoldOut)
        }

        // Each AroundBody function runs the body and reports the join point to telemetry.
        fun compareSoldOutAroundBody(p1: Product, p2: Product, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // Reports the boxed comparison result once for every comparison the sort makes, so a
            // single response can produce many reports.
            val result = Conversions.intObject(compareSoldOut(p1, p2))
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tracker != null) {
                tracker.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun onErrorAroundBody(observer: ProductSortObserver, e: McDException, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Shows the error state before reporting; the join point carries no result.
            observer.showError(e)
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tracker != null) {
                tracker.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun onResponseAroundBody(observer: ProductSortObserver, products: List<Product>, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Stores and sorts the products before reporting, so the report follows the
            // presenter's filter call.
            observer.applyProducts(products)
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tracker != null) {
                tracker.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}

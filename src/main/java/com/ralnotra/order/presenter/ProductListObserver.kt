/*
 * Collects the product lists that a flowable source emits, then filters them and hands the
 * survivors to the presenter's list observer. onStart resets the two lists, each onResponse
 * appends a batch and reloads the category ids, and onComplete streams every gathered product
 * through four predicates on an io thread, delivering the resulting list on the main thread.
 * onError stops the activity indicator and shows an empty product view instead. Each callback and
 * predicate runs through a companion AroundBody function, which runs the real body and then
 * reports a join point to the telemetry manager when one is available.
 */
package com.ralnotra.order.presenter

import androidx.collection.SparseArrayCompat
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDFlowableObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.view.OrderView
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The energy flag and limit are fixed at construction and are read only when onComplete filters
 * the products.
 */
class ProductListObserver(val presenter: OrderPresenterImpl, val isFilterByEnergy: Boolean, val energyFilterValue: Int) : McDFlowableObserver<List<Product>>() {

    /**
     * Holds every batch from onResponse. It is lateinit, so onStart must run before onResponse or
     * onComplete, or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var products: MutableList<Product>
    /**
     * Each response replaces this with OrderHelper's current ids rather than merging them;
     * isNewCategory passes it to the presenter.
     */
    lateinit var categoryIds: List<Double>

    public override fun onStart() {
        val point = Factory.makeJP(onStartStaticPart, this, this)
        onStartAroundBody(this, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Batches are appended, so several responses arriving before onComplete are filtered together
     * as one list.
     */
    override fun onResponse(productList: List<Product>) {
        val point = Factory.makeJP(onResponseStaticPart, this, this, productList)
        onResponseAroundBody(this, productList, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * On error, the products gathered so far are never filtered or delivered to
     * presenter.listObserver.
     */
    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorStaticPart, this, this, ex)
        onErrorAroundBody(this, ex, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Filtering starts only after the source finishes, so it sees every batch.
     */
    override fun onComplete() {
        val point = Factory.makeJP(onCompleteStaticPart, this, this)
        onCompleteAroundBody(this, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Calls the base onStart first, then gives this subscription fresh empty lists so that later
     * responses start from nothing.
     */
    private fun startAndResetLists() {
        super.onStart()
        products = ArrayList()
        categoryIds = ArrayList()
    }

    private fun addProducts(newProducts: List<Product>) {
        products.addAll(newProducts)
        // Re-read after every batch, so the category filter uses the ids fetched with the last
        // response.
        categoryIds = OrderHelper.getCategoryIdsForDuplicateRemoval()
    }

    private fun showError() {
        // Stops the indicator and passes an empty SparseArrayCompat to the view, so no products
        // are shown.
        AppDialogUtilsExtended.stopActivityIndicator()
        (presenter.view as OrderView).showProducts(SparseArrayCompat<ArrayList<Any>>())
    }

    private fun filterAndDeliver() {
        // Wraps the whole accumulated list as a single item; flatMapIterable then emits it as one
        // item per product. The traced call only reports the list, and the lambda returns the list
        // itself for iteration.
        val flowable = Flowable.fromArray(*arrayOf<List<Product>>(products))
                .flatMapIterable { list: List<Product> ->
                    val point = Factory.makeJP(traceProductListStaticPart, null, null, list)
                    traceProductListAroundBody(list, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
                    list
                }
        // Copies the constructor values into locals, which the first predicate captures.
        val filterByEnergy = isFilterByEnergy
        val filterValue = energyFilterValue
        // Filters run in this order, and a product stops at the first one that returns false, so
        // later checks and their telemetry are skipped for it. Example: with the energy filter on
        // and a limit of 500, a product for which isProductWithinCalorieLimit(product, 500) is
        // false never reaches isProductSellable. toList gathers the survivors. subscribeOn moves
        // the work, including the presenter checks, to the io scheduler, and observeOn delivers
        // the list to presenter.listObserver on the main thread.
        flowable.filter(Predicate<Product> { product -> tracedMatchesEnergyFilter(filterByEnergy, filterValue, product) })
                .filter(Predicate<Product> { product -> tracedIsSellableProduct(product) })
                .filter(Predicate<Product> { product -> tracedIsNewCategory(product) })
                .filter(Predicate<Product> { product -> tracedIsAvailableProduct(product) })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(presenter.listObserver)
    }

    fun tracedMatchesEnergyFilter(finalIsFilterByEnergy: Boolean, finalEnergyFilterValue: Int, product: Product): Boolean {
        // Boxes the three arguments into the join point, runs the check through its AroundBody
        // function and unboxes the Boolean it returns. The other three traced predicates follow
        // the same pattern with a single argument.
        val point = Factory.makeJP(matchesEnergyFilterStaticPart, this, this, arrayOf<Any?>(Conversions.booleanObject(finalIsFilterByEnergy), Conversions.intObject(finalEnergyFilterValue), product))
        return Conversions.booleanValue(matchesEnergyFilterAroundBody(this, finalIsFilterByEnergy, finalEnergyFilterValue, product, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun tracedIsSellableProduct(product: Product): Boolean {
        val point = Factory.makeJP(isSellableProductStaticPart, this, this, product)
        return Conversions.booleanValue(isSellableProductAroundBody(this, product, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun tracedIsNewCategory(product: Product): Boolean {
        val point = Factory.makeJP(isNewCategoryStaticPart, this, this, product)
        return Conversions.booleanValue(isNewCategoryAroundBody(this, product, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun tracedIsAvailableProduct(product: Product): Boolean {
        val point = Factory.makeJP(isAvailableProductStaticPart, this, this, product)
        return Conversions.booleanValue(isAvailableProductAroundBody(this, product, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun matchesEnergyFilter(finalIsFilterByEnergy: Boolean, finalEnergyFilterValue: Int, product: Product): Boolean {
        // When the energy filter is off, every product passes without calling the presenter. Only
        // when it is on does the presenter's calorie check, using the stored limit, decide.
        return !finalIsFilterByEnergy || presenter.isProductWithinCalorieLimit(product, finalEnergyFilterValue)
    }

    fun isSellableProduct(product: Product): Boolean {
        return presenter.isProductSellable(product)
    }

    fun isNewCategory(product: Product): Boolean {
        // Uses the category ids stored by the most recent addProducts call.
        return presenter.isProductVisibleForCategories(categoryIds, product)
    }

    fun isAvailableProduct(product: Product): Boolean {
        return presenter.isProductOnMenu(product)
    }

    /**
     * Holds the join point metadata and the AroundBody functions that all instances share.
     */
    companion object {
        // Join point metadata reported to telemetry for each traced method.
        lateinit var onStartStaticPart: JoinPoint.StaticPart
        lateinit var onResponseStaticPart: JoinPoint.StaticPart
        lateinit var onErrorStaticPart: JoinPoint.StaticPart
        lateinit var onCompleteStaticPart: JoinPoint.StaticPart
        lateinit var isAvailableProductStaticPart: JoinPoint.StaticPart
        lateinit var isNewCategoryStaticPart: JoinPoint.StaticPart
        lateinit var isSellableProductStaticPart: JoinPoint.StaticPart
        lateinit var matchesEnergyFilterStaticPart: JoinPoint.StaticPart
        lateinit var traceProductListStaticPart: JoinPoint.StaticPart

        /**
         * Runs when the class is initialized, so every lateinit static part is set before any
         * traced call builds a join point from it.
         */
        init {
            initStaticParts()
        }

        fun initStaticParts() {
            // The signatures carry the names and parameter lists written here, not this class's
            // method names. Telemetry therefore reports tracedIsAvailableProduct, for example,
            // under the name lambda$onComplete$4.
            val factory = Factory("OrderPresenterImpl.java", ProductListObserver::class.java)
            onStartStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onStart", "com.ralnotra.order.presenter.OrderPresenterImpl\$5", "", "", "", "void"), 323)
            onResponseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderPresenterImpl\$5", "java.util.List", "productList", "", "void"), 330)
            onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderPresenterImpl\$5", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 336)
            onCompleteStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onComplete", "com.ralnotra.order.presenter.OrderPresenterImpl\$5", "", "", "", "void"), 342)
            isAvailableProductStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$onComplete\$4", "com.ralnotra.order.presenter.OrderPresenterImpl\$5", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "java.lang.Exception", "boolean"), 351)
            isNewCategoryStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$onComplete\$3", "com.ralnotra.order.presenter.OrderPresenterImpl\$5", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "java.lang.Exception", "boolean"), 349)
            isSellableProductStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$onComplete\$2", "com.ralnotra.order.presenter.OrderPresenterImpl\$5", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "product", "java.lang.Exception", "boolean"), 348)
            matchesEnergyFilterStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$onComplete\$1", "com.ralnotra.order.presenter.OrderPresenterImpl\$5", "boolean:int:com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "finalIsFilterByEnergy:finalEnergyFilterValue:product", "java.lang.Exception", "boolean"), 345)
            traceProductListStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$onComplete\$0", "com.ralnotra.order.presenter.OrderPresenterImpl\$5", "java.util.List", "products", "java.lang.Exception", "java.util.List"), 344)
        }

        private fun traceProductList(products: List<Product>): List<Product> {
            // Returns its argument unchanged, so the traced flatMapIterable step reports the list
            // without altering it.
            return products
        }

        // Each AroundBody function runs the body and reports the join point to telemetry.
        fun traceProductListAroundBody(products: List<Product>, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            traceProductList(products)
            // The telemetry manager may be null. In that case nothing is reported, but the value
            // is still returned.
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tracker != null) {
                tracker.trackJoinPoint(joinPoint, 0L, 0L, products)
            }
            return products
        }

        fun isAvailableProductAroundBody(observer: ProductListObserver, product: Product, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // Boxes the predicate result so it can serve both as the reported result and as the
            // Any return value; tracedIsAvailableProduct unboxes it again.
            val result = Conversions.booleanObject(observer.isAvailableProduct(product))
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tracker != null) {
                tracker.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun isNewCategoryAroundBody(observer: ProductListObserver, product: Product, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(observer.isNewCategory(product))
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tracker != null) {
                tracker.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun isSellableProductAroundBody(observer: ProductListObserver, product: Product, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(observer.isSellableProduct(product))
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tracker != null) {
                tracker.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun matchesEnergyFilterAroundBody(observer: ProductListObserver, finalIsFilterByEnergy: Boolean, finalEnergyFilterValue: Int, product: Product, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val result = Conversions.booleanObject(observer.matchesEnergyFilter(finalIsFilterByEnergy, finalEnergyFilterValue, product))
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tracker != null) {
                tracker.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        fun onCompleteAroundBody(observer: ProductListObserver, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before reporting, so an exception thrown while setting up
            // filterAndDeliver skips the telemetry call.
            observer.filterAndDeliver()
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tracker != null) {
                tracker.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun onErrorAroundBody(observer: ProductListObserver, ex: McDException, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            observer.showError()
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tracker != null) {
                tracker.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun onResponseAroundBody(observer: ProductListObserver, productList: List<Product>, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The batch is passed when the join point is built, and null is reported as the result
            // because onResponse returns nothing.
            observer.addProducts(productList)
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tracker != null) {
                tracker.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun onStartAroundBody(observer: ProductListObserver, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Resets the lists before reporting, so the report is made only after the state is
            // ready for responses.
            observer.startAndResetLists()
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tracker != null) {
                tracker.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}

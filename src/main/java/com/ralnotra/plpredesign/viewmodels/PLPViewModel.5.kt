package com.ralnotra.plpredesign.viewmodels

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Price
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavoriteInteractor
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.model.McdProduct
import com.ralnotra.order.util.FavoriteProductsHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.adapters.OrderPLPAdapter
import com.ralnotra.plpredesign.model.CartProductWrapperWithPrice
import com.ralnotra.plpredesign.model.McdMenuCategory
import com.ralnotra.plpredesign.observer.McdCompleteObserver
import com.ralnotra.plpredesign.repositories.PLPRepository
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import org.reactivestreams.Publisher
import java.util.SortedMap
import java.util.TreeMap

// Aspect-woven entry points: each public method builds a join point and hands it to its advice,
// which runs the body and reports the result to telemetry.
open class PLPViewModel : ViewModel(), AccountFavoriteInteractor.OnFavoriteItemsChangedListener {
    /**
     * These hold state shared between the static bodies below; most start null and are
     * dereferenced with !! where used, so they must be assigned before loading begins.
     */
    var adapter: ObservableField<OrderPLPAdapter>? = null
    var repository: PLPRepository? = null
    var cartCount: MutableLiveData<Int>? = null
    /**
     * Sorted by category key so categories come out in a fixed order when the list is built.
     */
    var categoryItems: TreeMap<McdMenuCategory, ArrayList<Any>>? = null
    var items: ObservableArrayList<Any>? = null
    /**
     * Item positions of category headers, filled in asynchronously by loadHeaderPositionsBody.
     */
    var categoryIndexes: List<Int>? = null
    var availabilityList: MutableList<ObservableBoolean>? = null
    var anchorView: MutableLiveData<View>? = null
    var canOrderFlag: Boolean = false
    var currentPosition = 0
    var currentCategory: McdMenuCategory? = null
    /**
     * Holds observers tied to this view model so they can be disposed together.
     */
    var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Every public method builds a join point from its static part and passes it to its advice;
     * the static parts must be set before first use, since the companion fields start null.
     */
    fun comparePrice(price: CartProductWrapperWithPrice?, product: Product?): String? {
        val point = Factory.makeJP(priceTextPart, this, this, price, product)
        // The advice's result comes back as Any and is cast to the declared return type.
        return comparePriceAdvice(this, price, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun restoreState(bundle: Bundle?) {
        val point = Factory.makeJP(bundlePart, this, this, bundle)
        restoreStateAdvice(this, bundle, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun checkFlag(key: String?, flag: Boolean, value: String?): Boolean {
        val point = Factory.makeJP(stringFlagPart, this, this, arrayOf<Any?>(key, Conversions.booleanObject(flag), value))
        // Boolean results come back boxed; Conversions turns them back into primitives.
        return Conversions.a(checkFlagAdvice(this, key, flag, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun isPriceTypeAvailable(priceType: Int, prices: List<Price>?, category: McdMenuCategory?): Boolean {
        val point = Factory.makeJP(priceTypePart, this, this, arrayOf<Any?>(Conversions.intObject(priceType), prices, category))
        return Conversions.a(isPriceTypeAvailableAdvice(this, priceType, prices, category, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @Throws(Exception::class)
    open fun isProductShown(category: McdMenuCategory?, product: McdProduct?): Boolean {
        val point = Factory.makeJP(productFilterPart, this, this, category, product)
        return Conversions.a(isProductShownAdvice(this, category, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    @Throws(Exception::class)
    open fun categoryProductsPublisher(category: McdMenuCategory?, list: List<*>?): Publisher<*>? {
        val point = Factory.makeJP(categoryPublisherPart, this, this, category, list)
        return categoryProductsPublisherAdvice(this, category, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Publisher<*>?
    }

    open fun onItemClicked(view: View?, index: Int?) {
        val point = Factory.makeJP(viewIndexPart, this, this, view, index)
        onItemClickedAdvice(this, view, index, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun setEnabledState(enabled: Boolean) {
        val point = Factory.makeJP(flagPart, this, this, Conversions.booleanObject(enabled))
        setEnabledStateAdvice(this, enabled, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun isLoading(loading: MutableLiveData<Boolean>?) {
        val point = Factory.makeJP(loadingPart, this, this, loading)
        isLoadingAdvice(this, loading, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun setLoading(listener: OrderPLPAdapter.RecyclerViewHeightListener?) {
        val point = Factory.makeJP(heightListenerPart, this, this, listener)
        setLoadingAdvice(this, listener, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun applySugarInfo(info: SugarModelInfo?) {
        val point = Factory.makeJP(sugarInfoPart, this, this, info)
        applySugarInfoAdvice(this, info, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun appendProductInfo(product: Product?, list: List<CartProductWrapper>?, builder: StringBuilder?) {
        val point = Factory.makeJP(productTextPart, this, this, arrayOf<Any?>(product, list, builder))
        appendProductInfoAdvice(this, product, list, builder, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Shared static join point descriptors, one per advised method; null until initialized.
         */
        @JvmField var sugarInfoPart: JoinPoint.StaticPart? = null
        @JvmField var heightListenerPart: JoinPoint.StaticPart? = null
        @JvmField var viewIndexPart: JoinPoint.StaticPart? = null
        @JvmField var imageBindingPart: JoinPoint.StaticPart? = null
        @JvmField var priceTextPart: JoinPoint.StaticPart? = null
        @JvmField var flagPart: JoinPoint.StaticPart? = null
        @JvmField var emitterPart: JoinPoint.StaticPart? = null
        @JvmField var cartErrorPart: JoinPoint.StaticPart? = null
        @JvmField var bundlePart: JoinPoint.StaticPart? = null
        @JvmField var categoryPublisherPart: JoinPoint.StaticPart? = null
        @JvmField var productFilterPart: JoinPoint.StaticPart? = null
        @JvmField var loadingPart: JoinPoint.StaticPart? = null
        @JvmField var extraStaticPart: JoinPoint.StaticPart? = null
        @JvmField var priceTypePart: JoinPoint.StaticPart? = null
        @JvmField var stringFlagPart: JoinPoint.StaticPart? = null
        @JvmField var productTextPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun loadHeaderPositionsBody(model: PLPViewModel, list: ObservableArrayList<Any>, point: JoinPoint?) {
            // Header positions are worked out off the main thread; on error categoryIndexes keeps
            // its previous value.
            model.headerPositions(list).b(Schedulers.b()).a(AndroidSchedulers.a()).a(object : McDObserver<List<Int>>() {
                override fun onResponse(response: List<Int>) {
                    model.categoryIndexes = response
                }

                override fun onError(exception: McDException, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                }
            })
        }

        @JvmStatic
        fun createItemsSingleBody(model: PLPViewModel, list: ObservableArrayList<*>, point: JoinPoint?): Single<*> {
            // Items are emitted through the emitter advice only when the Single is subscribed, not
            // when this is called.
            return Single.create(SingleOnSubscribe<Any> { emitter ->
                val point1 = Factory.makeJP(emitterPart, null, null, list, emitter)
                emitItemsAdvice(list, emitter, point1, AspectLogging.aspectOf(), point1 as ProceedingJoinPoint)
            })
        }

        /**
         * Each advice runs its body first and reports to telemetry only when a GT manager exists;
         * the body's result is returned either way, and void bodies return null.
         */
        @JvmStatic
        fun wrapWithPricesAdvice(model: PLPViewModel, list: List<*>?, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            val list1 = wrapWithPricesBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, list1)
            }
            return list1
        }

        @JvmStatic
        fun createSortedMapSingleAdvice(model: PLPViewModel, map: SortedMap<*, *>?, point: JoinPoint?, logging: AspectLogging?,
                                        joinPoint: ProceedingJoinPoint): Any? {
            val single = createSortedMapSingleBody(model, map, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun applySortedMapAdvice(model: PLPViewModel, map: SortedMap<*, *>?, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            applySortedMapBody(model, map, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCartProductError(products: Array<CartProduct>?, product: CartProduct?, e: McDException?, info: PerfHttpErrorInfo?) {
            // Static entry with no model, so the join point has no this or target.
            val point = Factory.makeJP(cartErrorPart, null, null, arrayOf<Any?>(products, product, e, info))
            onCartProductErrorAdvice(products, product, e, info, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun updateCategoryProductsAdvice(model: PLPViewModel, category: McdMenuCategory?, list: List<*>?, point: JoinPoint?,
                                         logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateCategoryProductsBody(model, category, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getCategoryNameAtBody(model: PLPViewModel, index: Int, point: JoinPoint?): String? {
            val items = model.items
            // Returns the empty string, not null, for -1, a null list, an index past the end, or a
            // row that is not a category header; callers can't tell a blank category name from a
            // miss.
            return if (index != -1 && items != null && index < items.size && items[index] is McdMenuCategory)
                (items[index] as McdMenuCategory).categoryName else ""
        }

        @JvmStatic
        fun getAvailabilityAdvice(model: PLPViewModel, index: Int?, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            val availability = getAvailabilityBody(model, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, availability)
            }
            return availability
        }

        @JvmStatic
        fun filterDualSaleItemsBody(model: PLPViewModel, list: ObservableArrayList<Any>, point: JoinPoint?): ObservableArrayList<Any> {
            // Keeps a product only when its pod list has a sale type 11 entry; a product with just
            // sale type 1 is dropped. The add sits inside the inner loop, so a product is added
            // once for every pod entry from the first 11 onward, e.g. pods [11, 1, 3] add it three
            // times.
            val list1 = ObservableArrayList<Any>()
            for (o in list) {
                // Every element must resolve to a product through getProduct; an element that is
                // neither a McdProduct nor a priced wrapper with a cart product throws here.
                val product = model.getProduct(o)!!
                val size = product.pod.size
                var hasSaleType1 = false
                var hasSaleType11 = false
                for (index in 0 until size) {
                    // sale type ids 1 and 11
                    if (product.pod[index].saleTypeId == 1) {
                        hasSaleType1 = true
                    }
                    if (product.pod[index].saleTypeId == 11) {
                        hasSaleType11 = true
                    }
                    // Reduces to hasSaleType11 alone, since the first operand already needs it to
                    // be true.
                    if (hasSaleType1 && hasSaleType11 || hasSaleType11) {
                        list1.add(o)
                    }
                }
            }
            return list1
        }

        @JvmStatic
        fun triggerRefreshBody(model: PLPViewModel, point: JoinPoint?) {
            model.refreshItems()
        }

        @JvmStatic
        fun getProductBody(model: PLPViewModel, o: Any?, point: JoinPoint?): Product? {
            // Plain products come straight out; a priced wrapper yields its cart product's
            // product, and any other object, or a wrapper missing either part, yields null.
            if (o is McdProduct) {
                return o.product
            }
            if (o is CartProductWrapperWithPrice) {
                val price = o
                if (price.cartProductWrapper != null && price.cartProductWrapper.cartProduct != null) {
                    return price.cartProductWrapper.cartProduct.product
                }
            }
            return null
        }

        @JvmStatic
        fun getLabelAtAdvice(model: PLPViewModel, position: Int, point: JoinPoint?, logging: AspectLogging?,
                             joinPoint: ProceedingJoinPoint): Any? {
            val label = getLabelAtBody(model, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, label)
            }
            return label
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun prepareItemsBody(model: PLPViewModel, list: ObservableArrayList<*>, point: JoinPoint?) {
            // Unchecked cast; every element must be a Pair of McdProduct and a list of
            // CartProductWrapper, or a ClassCastException is thrown when an element is read.
            model.prepareProductPairs(list as List<Pair<McdProduct, List<CartProductWrapper>>>)
        }

        @JvmStatic
        fun loadCategoryItemsBody(model: PLPViewModel, list: List<*>?, point: JoinPoint?) {
            val observer = object : McDObserver<SortedMap<McdMenuCategory, ArrayList<Any>>>() {
                override fun onResponse(response: SortedMap<McdMenuCategory, ArrayList<Any>>) {
                    model.applySortedMap(response)
                }

                override fun onError(exception: McDException, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                }
            }
            // Fetching runs off the main thread and the sorted map is applied on the main thread;
            // errors are ignored, so the previous categoryItems stay as they were.
            model.repository!!.fetchCategoryItems(list, model.categoryItems).b(Schedulers.b()).a(AndroidSchedulers.a()).a(observer)
            // Tracked so the subscription ends with the view model.
            model.disposables.b(observer)
        }

        /**
         * Data binding adapter for imageUrl and parentView; it runs through the same logging
         * advice as the other methods.
         */
        @BindingAdapter("imageUrl", "parentView")
        @JvmStatic
        fun bindImage(view: ImageView?, url: String?, parent: View?) {
            val point = Factory.makeJP(imageBindingPart, null, null, arrayOf<Any?>(view, url, parent))
            bindImageAdvice(view, url, parent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun isPriceWrapperEnabledAdvice(model: PLPViewModel, price: CartProductWrapperWithPrice?, point: JoinPoint?,
                                        logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val enabled = Conversions.booleanObject(isPriceWrapperEnabledBody(model, price, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, enabled)
            }
            return enabled
        }

        @JvmStatic
        fun isCategoryListEnabledAdvice(model: PLPViewModel, category: McdMenuCategory, point: JoinPoint?,
                                        logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val enabled = Conversions.booleanObject(isCategoryListEnabledBody(model, category, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, enabled)
            }
            return enabled
        }

        @JvmStatic
        fun onCategoryProductsLoadedAdvice(model: PLPViewModel, category: McdMenuCategory?, list: List<*>?, point: JoinPoint?,
                                           logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onCategoryProductsLoadedBody(model, category, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun createCategoriesObserverBody(model: PLPViewModel, observer: McdCompleteObserver, list: List<McdMenuCategory>,
                                         point: JoinPoint?): McDObserver<Boolean> {
            val categoriesObserver = object : McDObserver<Boolean>() {
                // The categories are subscribed only on a true or false response; errors are
                // ignored and nothing gets loaded.
                override fun onResponse(response: Boolean) {
                    model.subscribeCategories(observer, list)
                }

                override fun onError(exception: McDException, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                }
            }
            // Added to the view model's disposables so it is dropped along with the view model.
            model.disposables.b(categoriesObserver)
            return categoriesObserver
        }

        @JvmStatic
        fun updateFlagAdvice(model: PLPViewModel, flag: Boolean, point: JoinPoint?, logging: AspectLogging?,
                             joinPoint: ProceedingJoinPoint): Any? {
            updateFlagBody(model, flag, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun performUpdateAdvice(model: PLPViewModel, point: JoinPoint?, logging: AspectLogging?,
                                joinPoint: ProceedingJoinPoint): Any? {
            performUpdateBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun categoryPublisherBody(model: PLPViewModel, category: McdMenuCategory, point: JoinPoint?): Publisher<*> {
            // Each category's product list is mapped to a publisher, flattened, turned into
            // product and favorite pairs, and gathered into one list before results are handed
            // back on the main thread.
            return model.repository!!.getProducts(category.id).b(Function<List<*>, Publisher<*>> { products ->
                model.categoryProductsPublisher(category, products)
            }).j().f().b(model.pairMapper()).j().f().b(Schedulers.b()).a(AndroidSchedulers.a()).b(Consumer<List<*>> { pairs ->
                model.onCategoryProductsLoaded(category, pairs)
            })
        }

        @JvmStatic
        fun initAvailabilityBody(model: PLPViewModel, list: ObservableArrayList<*>, point: JoinPoint?) {
            // Adds one true flag per item without clearing first, so availabilityList must start
            // empty to line up with list indexes; it must also be non-null.
            for (item in list) {
                model.availabilityList!!.add(ObservableBoolean(true))
            }
        }

        @JvmStatic
        fun triggerResetBody(model: PLPViewModel, point: JoinPoint?) {
            model.resetItems()
        }

        @JvmStatic
        fun updateSortedMapAdvice(model: PLPViewModel, map: SortedMap<*, *>?, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            updateSortedMapBody(model, map, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun requestItemsBody(model: PLPViewModel, list: ObservableArrayList<*>?, point: JoinPoint?) {
            model.itemSingle(list)
        }

        @JvmStatic
        fun setCurrentPositionBody(model: PLPViewModel, position: Int, point: JoinPoint?) {
            model.currentPosition = position
        }

        @JvmStatic
        fun loadCategoriesBody(model: PLPViewModel, observer: McdCompleteObserver, list: List<McdMenuCategory>, point: JoinPoint?) {
            // Categories are loaded on a background scheduler and the given observer is told once
            // all of them finish.
            Flowable.a(list).b(model.categoryLoader()).c().a(Schedulers.b()).a(observer)
        }

        @JvmStatic
        fun subscribeCategoriesAdvice(model: PLPViewModel, observer: McdCompleteObserver?, list: List<*>?, point: JoinPoint?,
                                      logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            subscribeCategoriesBody(model, observer, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun processItemAdvice(model: PLPViewModel, o: Any?, point: JoinPoint?, logging: AspectLogging?,
                              joinPoint: ProceedingJoinPoint): Any? {
            processItemBody(model, o, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun adjustItemsAdvice(model: PLPViewModel, list: ObservableArrayList<Any>?, point: JoinPoint?, logging: AspectLogging?,
                              joinPoint: ProceedingJoinPoint): Any? {
            val list1 = adjustItemsBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, list1)
            }
            return list1
        }

        @JvmStatic
        fun onCategoryProductsLoadedBody(model: PLPViewModel, category: McdMenuCategory, list: List<Pair<McdProduct, List<CartProductWrapper>>>,
                                         point: JoinPoint?) {
            model.updateCategoryProducts(category, list)
        }

        @JvmStatic
        fun isCategoryListEnabledBody(model: PLPViewModel, category: McdMenuCategory, point: JoinPoint?): Boolean {
            // Returns true only when zero-price hiding is on, the category and its parent are not
            // in the excluded id list, and either zero-dollar products are not shown, no show ids
            // are set, or this category's id is not among them. Every other path returns false.
            val configuration: AppConfiguration = AppConfigurationManager.getConfiguration()
            if (configuration.getBooleanForKey("user_interface.order.zeroPriceCategories.hideZeroPriceProduct")) {
                // The config holds numbers as Doubles, so ids are truncated to Int before
                // comparing, e.g. 12.0 becomes 12; the cast throws if the value is a different
                // type or missing.
                val array = configuration.getValueForKey("user_interface.order.zeroPriceCategories.excludedCategoryIds") as ArrayList<Double>
                val list = ArrayList<Int>()
                for (d in array) {
                    list.add(d.toInt())
                }
                // A product in an excluded category or a child of one is never hidden by this
                // rule.
                if (!list.contains(category.id) && !list.contains(category.parentCategory)) {
                    return !OrderHelper.isZeroDollarProductShown()
                            || !AppCoreUtils.isNotEmpty(OrderHelper.getCategoryIdsForShowZeroDollarProduct())
                            || !OrderHelper.getCategoryIdsForShowZeroDollarProduct().contains(category.id.toDouble())
                }
            }
            return false
        }

        @JvmStatic
        fun pairWithCartProductsAdvice(model: PLPViewModel, product: McdProduct?, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
            val pair = pairWithCartProductsBody(model, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, pair)
            }
            return pair
        }

        @JvmStatic
        fun updateCategoryProductsBody(model: PLPViewModel, category: McdMenuCategory,
                                       list: List<Pair<McdProduct, List<CartProductWrapper>>>, point: JoinPoint?) {
            model.prepareProductPairs(list)
            val priceItems = ArrayList<Any>()
            val products = ArrayList<Any>()
            val enabled = model.isCategoryListEnabled(category)
            // When the category list is not enabled, price type 1 is used instead of the
            // configured one.
            val priceType = if (enabled) OrderHelperExtended.getPriceType() else 1
            for (pair in list) {
                val second = pair.second
                val first = pair.first
                if (AppCoreUtils.isNotEmpty(second)) {
                    // A product with favorites is still listed on its own unless a favorite is the
                    // plain, uncustomized version of it; its favorite wrappers are always added.
                    if (!FavoriteProductsHelper.isFavoritesHaveNonCustomizedProduct(second, first.product)) {
                        products.add(first)
                    }
                    priceItems.addAll(model.wrapWithPrices(second))
                    continue
                }
                products.add(first)
            }
            // Favorite wrappers go right after the first product when there is one.
            if (AppCoreUtils.isNotEmpty(products)) {
                // Inserting at 1 needs at least one element; the emptiness check above is what
                // keeps this from throwing an index error.
                products.addAll(1, priceItems)
            } else {
                products.addAll(0, priceItems)
            }
            val filtered = model.filterByPriceType(enabled, priceType, products, category)
            // An empty filtered result leaves any earlier entry for this category in place rather
            // than clearing it.
            if (!filtered.isEmpty()) {
                // categoryItems must be set before this runs; it is dereferenced without a null
                // check.
                model.categoryItems!![category] = ArrayList(filtered)
            }
        }

        @JvmStatic
        fun processListAdvice(model: PLPViewModel, list: List<*>?, point: JoinPoint?, logging: AspectLogging?,
                              joinPoint: ProceedingJoinPoint): Any? {
            processListBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGTManager()
            if (manager != null) {
                manager.trackCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}

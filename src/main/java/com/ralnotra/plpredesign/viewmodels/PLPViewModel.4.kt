package com.ralnotra.plpredesign.viewmodels

import android.util.Pair
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.DealProductSet
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavoriteInteractor
import com.ralnotra.mcdcoreapp.nutrition.fragment.util.NutritionDisclaimerHelper
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarInfoUtil
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.model.McdProduct
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.adapters.OrderPLPAdapter
import com.ralnotra.plpredesign.model.CartProductWrapperWithPrice
import com.ralnotra.plpredesign.model.McdMenuCategory
import com.ralnotra.plpredesign.observer.McdCompleteObserver
import com.ralnotra.plpredesign.repositories.PLPRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import org.reactivestreams.Publisher
import java.util.Objects
import java.util.TreeMap

class PLPViewModel : ViewModel(), AccountFavoriteInteractor.OnFavoriteItemsChangedListener {

    lateinit var adapter: ObservableField<OrderPLPAdapter>
    lateinit var repository: PLPRepository
    lateinit var items: ObservableArrayList<Any>
    lateinit var categoryItems: TreeMap<McdMenuCategory, ArrayList<Any>>
    var currentCategory: McdMenuCategory? = null
    var currentPosition: Int = 0
    lateinit var itemCount: MutableLiveData<Int>
    var pageLive: MutableLiveData<Int>? = null
    var disclaimerVisibleLive: MutableLiveData<Boolean>? = null
    lateinit var categories: ObservableArrayList<McdMenuCategory>
    var categoryNames: ArrayList<String>? = null
    lateinit var categoryIndexes: List<Int>
    var favoritesOnly: Boolean = false
    var refreshing: Boolean = false
    var canOrderFlag: Boolean = false
    lateinit var cartCount: MutableLiveData<Int>
    lateinit var cartQuantityLiveData: MutableLiveData<Int>
    lateinit var errorLiveData: MutableLiveData<Int>
    lateinit var anchorView: MutableLiveData<View>
    var deal: Deal? = null
    var dealOnly: Boolean = false
    lateinit var headerTitle: ObservableField<String>
    lateinit var emptyMessage: ObservableField<String>
    lateinit var availabilityList: List<ObservableBoolean>
    var disposables = CompositeDisposable()
    var attributes: Map<String, String>? = null
    var categoryNameLive: MutableLiveData<String>? = null
    var dealProductIds: ArrayList<Any>? = null

    // Builds the join point and runs the call through the logging aspect.
    fun bindDisclaimer(info: PriceEnergyDisclaimerInfo?, container: Any?): Any? {
        // The container passed in is always returned unchanged, so callers can chain on it
        // whatever the aspect does with the disclaimer info.
        val point = Factory.makeJP(bindDisclaimerPart, this, this, info, container)
        bindDisclaimerAround(this, info, container, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        return container
    }

    fun getItemType(index: Int?): Int {
        val point = Factory.makeJP(getItemTypePart, this, this, index)
        // The aspect returns a boxed value, and Conversions unboxes it back to Int. A null result
        // here would fail at unboxing.
        return Conversions.intValue(getItemTypeAround(this, index, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun applyAdvertisableProducts(list: List<AdvertisableProduct>) {
        val point = Factory.makeJP(applyAdvertisableProductsPart, this, this, list)
        applyAdvertisableProductsAround(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @Throws(Exception::class)
    fun mapProductsToPublisher(list: List<*>?): Publisher<*> {
        val point = Factory.makeJP(mapProductsToPublisherPart, this, this, list)
        return mapProductsToPublisherAround(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Publisher<*>
    }

    fun toUpdatedItemSingle(item: Any?): Single<Any>? {
        val point = Factory.makeJP(toUpdatedItemSinglePart, this, this, item)
        @Suppress("UNCHECKED_CAST")
        return toUpdatedItemSingleAround(this, item, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<Any>?
    }

    fun getProductFromItem(item: Any?): Product? {
        val point = Factory.makeJP(getProductFromItemPart, this, this, item)
        return getProductFromItemAround(this, item, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Product?
    }

    /**
     * Synchronized on this view model, so only one thread at a time can build the id list from a
     * shared item list.
     */
    @Synchronized
    fun collectItemIds(list: ObservableArrayList<Any>?): Single<List<Int>>? {
        val point = Factory.makeJP(collectItemIdsPart, this, this, list)
        @Suppress("UNCHECKED_CAST")
        return collectItemIdsAround(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<List<Int>>?
    }

    fun updateCategories(list: ObservableArrayList<McdMenuCategory>?) {
        val point = Factory.makeJP(updateCategoriesPart, this, this, list)
        updateCategoriesAround(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun pairWithCartProducts(product: McdProduct?): Pair<McdProduct, List<CartProductWrapper>> {
        val point = Factory.makeJP(pairWithCartProductsPart, this, this, product)
        @Suppress("UNCHECKED_CAST")
        return pairWithCartProductsAround(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Pair<McdProduct, List<CartProductWrapper>>
    }

    fun getFavoriteField(index: Int?): ObservableBoolean? {
        val point = Factory.makeJP(getFavoriteFieldPart, this, this, index)
        return getFavoriteFieldAround(this, index, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableBoolean?
    }

    fun filterItems(list: ObservableArrayList<Any>?): ObservableArrayList<Any>? {
        val point = Factory.makeJP(filterItemsPart, this, this, list)
        @Suppress("UNCHECKED_CAST")
        return filterItemsAround(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableArrayList<Any>?
    }

    fun selectPosition(position: Int) {
        // The primitive position is boxed only to record it in the join point. The around call
        // still receives the raw Int.
        val point = Factory.makeJP(selectPositionPart, this, this, Conversions.intObject(position))
        selectPositionAround(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun applyDisclaimer(info: PriceEnergyDisclaimerInfo?, container: Any?): Any? {
        val point = Factory.makeJP(applyDisclaimerPart, this, this, info, container)
        applyDisclaimerAround(this, info, container, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        // Same contract as bindDisclaimer: the container given is the container returned.
        return container
    }

    fun createCategoriesObserver(observer: McdCompleteObserver?, list: List<McdMenuCategory>?): McDObserver<Boolean> {
        val point = Factory.makeJP(createCategoriesObserverPart, this, this, observer, list)
        @Suppress("UNCHECKED_CAST")
        return createCategoriesObserverAround(this, observer, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDObserver<Boolean>
    }

    fun isValidPosition(position: Int): Boolean {
        val point = Factory.makeJP(isValidPositionPart, this, this, Conversions.intObject(position))
        // Unboxes the aspect's Boolean result. A null result would throw instead of reading as
        // false.
        return Conversions.booleanValue(isValidPositionAround(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun toItemSingle(item: Any?): Single<Any>? {
        val point = Factory.makeJP(toItemSinglePart, this, this, item)
        @Suppress("UNCHECKED_CAST")
        return toItemSingleAround(this, item, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<Any>?
    }

    fun getCategoryNameAt(position: Int): String? {
        val point = Factory.makeJP(getCategoryNameAtPart, this, this, Conversions.intObject(position))
        return getCategoryNameAtAround(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    @Throws(Exception::class)
    fun mapCategoryToPublisher(category: McdMenuCategory?): Publisher<*> {
        val point = Factory.makeJP(mapCategoryToPublisherPart, this, this, category)
        return mapCategoryToPublisherAround(this, category, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Publisher<*>
    }

    fun loadCategories(observer: McdCompleteObserver?, list: List<McdMenuCategory>?) {
        val point = Factory.makeJP(loadCategoriesPart, this, this, observer, list)
        loadCategoriesAround(this, observer, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateItems(list: ObservableArrayList<Any>?) {
        val point = Factory.makeJP(updateItemsPart, this, this, list)
        updateItemsAround(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        @JvmField
        var getFavoriteFieldPart: JoinPoint.StaticPart? = null
        @JvmField
        var mapProductsToPublisherPart: JoinPoint.StaticPart? = null
        @JvmField
        var getProductFromItemPart: JoinPoint.StaticPart? = null
        @JvmField
        var mapCategoryToPublisherPart: JoinPoint.StaticPart? = null
        @JvmField
        var filterItemsPart: JoinPoint.StaticPart? = null
        @JvmField
        var updateItemsPart: JoinPoint.StaticPart? = null
        @JvmField
        var collectItemIdsPart: JoinPoint.StaticPart? = null
        @JvmField
        var copyListPart: JoinPoint.StaticPart? = null
        @JvmField
        var applyAdvertisableProductsPart: JoinPoint.StaticPart? = null
        @JvmField
        var createCategoriesObserverPart: JoinPoint.StaticPart? = null
        @JvmField
        var getItemTypePart: JoinPoint.StaticPart? = null
        @JvmField
        var loadCategoriesPart: JoinPoint.StaticPart? = null
        @JvmField
        var pairWithCartProductsPart: JoinPoint.StaticPart? = null
        @JvmField
        var updateCategoriesPart: JoinPoint.StaticPart? = null
        @JvmField
        var toItemSinglePart: JoinPoint.StaticPart? = null
        @JvmField
        var getCategoryNameAtPart: JoinPoint.StaticPart? = null
        @JvmField
        var toUpdatedItemSinglePart: JoinPoint.StaticPart? = null
        @JvmField
        var selectPositionPart: JoinPoint.StaticPart? = null
        @JvmField
        var applyDisclaimerPart: JoinPoint.StaticPart? = null
        @JvmField
        var isValidPositionPart: JoinPoint.StaticPart? = null
        @JvmField
        var bindDisclaimerPart: JoinPoint.StaticPart? = null

        // Runs the body and reports the call and its result to telemetry.
        @JvmStatic
        fun getItemTextFieldAround(
            model: PLPViewModel,
            index: Int?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first and is logged afterwards. If the body throws, nothing reaches
            // telemetry. Timing is always reported as 0L, 0L, so these logs carry the call and its
            // result, not a duration.
            val field = getItemTextFieldBody(model, index, joinPoint)
            // Telemetry may not be set up yet. In that case the result is still returned, just not
            // logged.
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun getProductAround(
            model: PLPViewModel,
            index: Int?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val product = getProductBody(model, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, product)
            }
            return product
        }

        @JvmStatic
        fun getImageUrlAround(
            model: PLPViewModel,
            index: Int?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val url = getImageUrlBody(model, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, url)
            }
            return url
        }

        @JvmStatic
        fun getAvailabilityFieldAround(
            model: PLPViewModel,
            index: Int?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val availability = getAvailabilityFieldBody(model, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, availability)
            }
            return availability
        }

        @JvmStatic
        fun isCartProductAround(
            model: PLPViewModel,
            index: Int?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean is boxed so it can go to logMethodCall and back through the aspect's
            // Any? return.
            val result = Conversions.booleanObject(isCartProductBody(model, index, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getQuantityLive(model: PLPViewModel, point: JoinPoint?): MutableLiveData<Int> {
            return model.cartQuantityLiveData
        }

        @JvmStatic
        fun getViewLive(model: PLPViewModel, point: JoinPoint?): MutableLiveData<View> {
            return model.anchorView
        }

        @JvmStatic
        fun buildProductFilter(model: PLPViewModel, point: JoinPoint?): Function<Any, Publisher<*>> {
            // With a deal, ids come from the first product set of the deal, so products[0] must
            // exist and be a DealProductSet. Without a deal, categoryNames is used as the id
            // source.
            val ids: List<*>? = if (model.deal != null) {
                (model.deal!!.dealDetails.products[0] as DealProductSet).products
            } else {
                model.categoryNames
            }
            // dealProductIds is replaced only when ids are present. On null or empty ids, the list
            // from an earlier call stays in place.
            if (!AppCoreUtils.isEmpty(ids)) {
                model.dealProductIds = ArrayList()
                for (index in ids!!.indices) {
                    // Every id must be a numeric String. For example, "42" becomes 42, while a
                    // non-numeric entry throws NumberFormatException and a non-String entry throws
                    // ClassCastException. Either one stops the filter from being built.
                    model.dealProductIds!!.add((ids[index] as String).toInt())
                }
            }
            // Each emitted element must be a McdMenuCategory, otherwise the cast throws inside the
            // stream.
            return Function<Any, Publisher<*>> { model.mapCategoryToPublisher(it as McdMenuCategory) }
        }

        @JvmStatic
        fun getDisclaimerVisibleLive(model: PLPViewModel, point: JoinPoint?): MutableLiveData<Boolean> {
            // Created lazily on first request. Later calls return the same instance, so observers
            // registered earlier keep receiving updates.
            if (model.disclaimerVisibleLive == null) {
                model.disclaimerVisibleLive = MutableLiveData()
            }
            return model.disclaimerVisibleLive!!
        }

        @JvmStatic
        fun getNutritionPlacement(model: PLPViewModel, point: JoinPoint?): String {
            // The placement is looked up under the fixed key "product_list_page" on every call,
            // not cached.
            return NutritionDisclaimerHelper.getNutritionDisclaimerPlacement("product_list_page")
        }

        @JvmStatic
        fun getItems2(model: PLPViewModel, point: JoinPoint?): ObservableArrayList<Any> {
            return model.items
        }

        @JvmStatic
        fun getAdapter(model: PLPViewModel, point: JoinPoint?): ObservableField<OrderPLPAdapter> {
            return model.adapter
        }

        @JvmStatic
        fun getCountLive(model: PLPViewModel, point: JoinPoint?): MutableLiveData<Int> {
            return model.cartCount
        }

        @JvmStatic
        fun getSelectedPosition(model: PLPViewModel, point: JoinPoint?): Int {
            return model.currentPosition
        }

        @JvmStatic
        fun getPageLive(model: PLPViewModel, point: JoinPoint?): MutableLiveData<Int> {
            // Lazily created like disclaimerVisibleLive, and one instance is shared by all
            // callers.
            if (model.pageLive == null) {
                model.pageLive = MutableLiveData()
            }
            return model.pageLive!!
        }

        @JvmStatic
        fun getCategories(model: PLPViewModel, point: JoinPoint?): ObservableArrayList<McdMenuCategory> {
            return model.categories
        }

        @JvmStatic
        fun getSugarInfoText(model: PLPViewModel, point: JoinPoint?): String {
            // Null or empty attributes give "". Two or more give the generic sugar disclaimer.
            // Exactly one gives that entry's own value, so a single attribute {"a" to "text"}
            // yields "text".
            return if (AppCoreUtils.isNotEmpty(model.attributes)) {
                if (model.attributes!!.size > 1) {
                    SugarInfoUtil.getSugarDisclaimerGenericText()
                } else {
                    val entry = model.attributes!!.entries.iterator().next()
                    entry.value
                }
            } else {
                ""
            }
        }

        @JvmStatic
        fun getCategoryNameLive(model: PLPViewModel, point: JoinPoint?): MutableLiveData<String> {
            // Lazily created on first use, and the same instance is returned afterwards.
            if (model.categoryNameLive == null) {
                model.categoryNameLive = MutableLiveData()
            }
            return model.categoryNameLive!!
        }

        @JvmStatic
        fun copyList(model: PLPViewModel, list: ObservableArrayList<*>?): ObservableArrayList<*>? {
            // This is a static helper, so the join point has no this or target. The model is
            // passed as an ordinary argument instead.
            val point = Factory.makeJP(copyListPart, null, null, model, list)
            return copyListAround(model, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableArrayList<*>?
        }

        @JvmStatic
        fun getItemTitleAround(
            model: PLPViewModel,
            index: Int?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val title = getItemTitleBody(model, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, title)
            }
            return title
        }

        @JvmStatic
        fun isWotdAround(
            model: PLPViewModel,
            index: Int?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(isWotdBody(model, index, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getCategoryItemsAround(
            model: PLPViewModel,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val map = getCategoryItemsBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, map)
            }
            return map
        }

        @JvmStatic
        fun collectItemIdsAround(
            model: PLPViewModel,
            list: ObservableArrayList<*>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val single = collectItemIdsBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun updateCategoriesAround(
            model: PLPViewModel,
            list: ObservableArrayList<*>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // This call returns nothing, so telemetry records a null result after the body has
            // run.
            updateCategoriesBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getItemCountLive(model: PLPViewModel, point: JoinPoint?): MutableLiveData<Int> {
            return model.itemCount
        }

        @JvmStatic
        fun getImageUrlBody(model: PLPViewModel, index: Int?, point: JoinPoint?): String? {
            // For a null product, an empty image name is passed, so an image URL is still built
            // rather than returning null. getProduct is called twice, and both calls must see the
            // same item for the non-null check to hold.
            return OrderHelper.getImageUrl(
                if (model.getProduct(index) != null)
                    Objects.requireNonNull<Product>(model.getProduct(index)).displayImageName
                else "",
                true,
                OrderHelper.ImageSize.SMALL
            )
        }

        @JvmStatic
        fun getAvailabilityFieldBody(model: PLPViewModel, index: Int?, point: JoinPoint?): ObservableBoolean {
            // A null index throws NullPointerException. An index outside availabilityList throws
            // IndexOutOfBoundsException, so the list must line up with the item positions.
            return model.availabilityList[index!!]
        }

        @JvmStatic
        fun buildCategoryMapper(model: PLPViewModel, point: JoinPoint?): Function<Any, Publisher<*>> {
            // Each element passed in must be a List, otherwise the cast throws.
            return Function<Any, Publisher<*>> { model.mapProductsToPublisher(it as List<*>) }
        }

        @JvmStatic
        fun getCategoryIndexListAround(
            model: PLPViewModel,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val list = getCategoryIndexListBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun filterItemsAround(
            model: PLPViewModel,
            list: ObservableArrayList<*>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val filtered = filterItemsBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, filtered)
            }
            return filtered
        }

        @JvmStatic
        fun getProductBody(model: PLPViewModel, index: Int?, point: JoinPoint?): Product? {
            // A null item, such as one at a position with no entry, gives a null product rather
            // than an exception.
            val item = model.getItem(index)
            if (item != null) {
                if (item is McdProduct) {
                    return item.product
                }
                // Any non-null item that is not a McdProduct is assumed to be a
                // CartProductWrapperWithPrice. Any other type throws ClassCastException.
                return (item as CartProductWrapperWithPrice).cartProductWrapper.cartProduct.product
            }
            return null
        }

        @JvmStatic
        fun getSubtitleField(model: PLPViewModel, point: JoinPoint?): ObservableField<String> {
            // The subtitle binding shows the empty-list message held in emptyMessage.
            return model.emptyMessage
        }

        @JvmStatic
        fun isCartProductBody(model: PLPViewModel, index: Int?, point: JoinPoint?): Boolean {
            // True only for cart entries. Null items and plain products both give false.
            return model.getItem(index) is CartProductWrapperWithPrice
        }

        @JvmStatic
        fun getPriceLive(model: PLPViewModel, point: JoinPoint?): MutableLiveData<Int> {
            return model.errorLiveData
        }

        @JvmStatic
        fun getItemSubtitleAround(
            model: PLPViewModel,
            index: Int?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val subtitle = getItemSubtitleBody(model, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, subtitle)
            }
            return subtitle
        }

        @JvmStatic
        fun startPromotions(model: PLPViewModel, point: JoinPoint?) {
            // The promotions fetch runs only when "ordering.advertisablePromotionsEnabled" is true
            // in configuration. Otherwise the category map is shown straight away with no
            // promotion merge.
            if (AppConfigurationManager.getConfiguration()
                    .getBooleanForKey("ordering.advertisablePromotionsEnabled")) {
                // Results are delivered to PromotionsObserver on the Android main thread, because
                // that observer feeds UI state.
                val observer = PromotionsObserver(model)
                model.repository.getTodaysAdvertisableProducts().b(Schedulers.b())
                    .a(AndroidSchedulers.mainThread())
                    .a(observer)
                // The observer is added to disposables so the subscription can be dropped together
                // with the others once they are cleared.
                model.disposables.b(observer)
            } else {
                // Put data to UI directly without the promotions
                model.applyCategoryMap(model.categoryItems)
            }
        }

        @JvmStatic
        fun getCategoryName2(model: PLPViewModel, point: JoinPoint?): String? {
            // With no category selected, this returns "" rather than null.
            val category = model.currentCategory
            if (category != null) {
                return category.categoryName
            }
            return ""
        }

        @JvmStatic
        fun isWotdBody(model: PLPViewModel, index: Int?, point: JoinPoint?): Boolean {
            // Only McdProduct and CartProductWrapperWithPrice carry the WOTD flag. Null or any
            // other item type gives false.
            val item = model.getItem(index)
            if (item is McdProduct) {
                return item.isWOTD
            }
            if (item is CartProductWrapperWithPrice) {
                return item.cartProductWrapper.isWOTD
            }
            return false
        }

        @JvmStatic
        fun setItemListAround(
            model: PLPViewModel,
            list: ObservableArrayList<*>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // A setter returns nothing, so null is logged and returned.
            setItemListBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun checkItemAround(
            model: PLPViewModel,
            item: Any?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean is boxed so it can pass through logMethodCall and the aspect's Any?
            // return.
            val result = Conversions.booleanObject(checkItemBody(model, item, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getTitleField(model: PLPViewModel, point: JoinPoint?): ObservableField<String> {
            return model.headerTitle
        }
    }
}

package com.ralnotra.plpredesign.viewmodels

import android.util.Pair
import android.view.View
import androidx.annotation.CheckResult
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavoriteInteractor
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.model.McdProduct
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.adapters.OrderPLPAdapter
import com.ralnotra.plpredesign.model.McdMenuCategory
import com.ralnotra.plpredesign.repositories.PLPRepository
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import java.util.TreeMap
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import org.reactivestreams.Publisher

/**
 * ViewModel for the product listing page.
 *
 * Its accessors are woven by AspectJ: each one builds a join point and runs the
 * logging advice around the method body.
 */
open class PLPViewModel : ViewModel(), AccountFavoriteInteractor.OnFavoriteItemsChangedListener {

    /**
     * Product ids tied to the current deal. Null until assigned, so every reader has to handle
     * null.
     */
    @JvmField var dealProductIds: ArrayList<String>? = null
    @JvmField var itemList: ArrayList<Any>? = null
    @JvmField var displayItems: ObservableArrayList<Any>? = null
    @JvmField var emptyStateVisible: ObservableField<Boolean>? = null
    @JvmField var cartQuantityLiveData: MutableLiveData<Int>? = null
    @JvmField var attributes: Map<String, String>? = null
    @JvmField var favoritesLoaded = false
    @JvmField var cartComplete = false
    @JvmField var adapter: ObservableField<OrderPLPAdapter>? = null
    @JvmField var repository: PLPRepository? = null
    @JvmField var itemCount: MutableLiveData<Int>? = null
    /**
     * A TreeMap keeps its categories sorted by key, so iterating it gives a stable category order.
     * Keys must compare consistently: two categories that compare as equal share one entry, and
     * the later put replaces the earlier list.
     */
    @JvmField var categoryItems: TreeMap<McdMenuCategory, ArrayList<Any>>? = null
    @JvmField var selectedCategoryName: MutableLiveData<String>? = null
    @JvmField var items: ObservableArrayList<Any>? = null
    @JvmField var categoryIndexes: List<Int>? = null
    @JvmField var availabilityList: List<ObservableBoolean>? = null
    @JvmField var totalCount: MutableLiveData<Int>? = null
    @JvmField var pageIndex: MutableLiveData<Int>? = null
    @JvmField var anchorView: MutableLiveData<View>? = null
    @JvmField var favoritesOnly = false
    @JvmField var dealOnly = false
    @JvmField var deepLinkFlow = false
    @JvmField var refreshing = false
    @JvmField var selectedIndex = 0
    @JvmField var categories: ObservableArrayList<McdMenuCategory>? = null
    @JvmField var currentCategory: McdMenuCategory? = null
    @JvmField var emptyMessage: ObservableField<String>? = null
    @JvmField var headerTitle: ObservableField<String>? = null
    @JvmField var currentPosition: MutableLiveData<Int>? = null
    @JvmField var deal: Deal? = null
    /**
     * This is the only field initialised at construction, so it is never null on a fresh instance.
     * Disposables added here live until they are disposed or cleared.
     */
    @JvmField var disposables = CompositeDisposable()
    /**
     * Load timestamps start at zero before any load has set them.
     */
    @JvmField var lastLoadTime: Long = 0L
    @JvmField var lastCategoryLoadTime: Long = 0L

    /**
     * Every wrapper below follows one pattern. It builds a join point for this call, then hands
     * the join point to the matching advice method, which runs the real body. The advice returns
     * Any?, so the wrapper casts the result back. Only the raw class is checked at runtime;
     * generic arguments are not.
     */
    open fun getItemCount(): MutableLiveData<Int>? {
        val point = Factory.makeJP(getItemCountStaticPart, this, this)
        return getItemCountAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Int>?
    }

    /**
     * The advice hands back a boxed value, which Conversions.intValue turns back into the
     * primitive this method returns.
     */
    open fun getPageIndex(): Int {
        val point = Factory.makeJP(getPageIndexStaticPart, this, this)
        return Conversions.intValue(getPageIndexAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun getTotalCount(): MutableLiveData<Int>? {
        val point = Factory.makeJP(getTotalCountStaticPart, this, this)
        return getTotalCountAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Int>?
    }

    /**
     * This is the listener callback from AccountFavoriteInteractor. It goes through the same
     * advice as the accessors, so each favourites change is also reported to telemetry when a
     * manager exists.
     */
    override fun onFavoriteItemsChanged() {
        val point = Factory.makeJP(onFavoriteItemsChangedStaticPart, this, this)
        onFavoriteItemsChangedAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getCategories(): ObservableArrayList<McdMenuCategory>? {
        val point = Factory.makeJP(getCategoriesStaticPart, this, this)
        return getCategoriesAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableArrayList<McdMenuCategory>?
    }

    /**
     * The declared return type is String?, while selectedCategoryName holds a LiveData. The cast
     * here is to String, so the advice must return the plain string.
     */
    open fun getSelectedCategoryName(): String? {
        val point = Factory.makeJP(getSelectedCategoryNameStaticPart, this, this)
        return getSelectedCategoryNameAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getMessage(): MutableLiveData<String>? {
        val point = Factory.makeJP(getMessageStaticPart, this, this)
        return getMessageAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<String>?
    }

    open fun getEmptyStateVisible(): ObservableField<Boolean>? {
        val point = Factory.makeJP(getEmptyStateVisibleStaticPart, this, this)
        return getEmptyStateVisibleAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<Boolean>?
    }

    /**
     * Boolean wrappers depend on the advice boxing its result with Conversions.booleanObject. If
     * the advice returned a different type, the conversion back would not produce the expected
     * flag.
     */
    open fun isLoading(): Boolean {
        val point = Factory.makeJP(isLoadingStaticPart, this, this)
        return Conversions.booleanValue(isLoadingAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isOffline(): Boolean {
        val point = Factory.makeJP(isOfflineStaticPart, this, this)
        return Conversions.booleanValue(isOfflineAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isSearching(): Boolean {
        val point = Factory.makeJP(isSearchingStaticPart, this, this)
        return Conversions.booleanValue(isSearchingAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isFavoritesOnly(): Boolean {
        val point = Factory.makeJP(isFavoritesOnlyStaticPart, this, this)
        return Conversions.booleanValue(isFavoritesOnlyAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isDealMode(): Boolean {
        val point = Factory.makeJP(isDealModeStaticPart, this, this)
        return Conversions.booleanValue(isDealModeAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Advice for methods with no result returns null, and this wrapper discards it.
     */
    open fun resetState() {
        val point = Factory.makeJP(resetStateStaticPart, this, this)
        resetStateAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateDisplay() {
        val point = Factory.makeJP(updateDisplayStaticPart, this, this)
        updateDisplayAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun clearCart() {
        val point = Factory.makeJP(clearCartStaticPart, this, this)
        clearCartAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun startRefresh() {
        val point = Factory.makeJP(startRefreshStaticPart, this, this)
        startRefreshAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun notifyChanged() {
        val point = Factory.makeJP(notifyChangedStaticPart, this, this)
        notifyChangedAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onResume() {
        val point = Factory.makeJP(onResumeStaticPart, this, this)
        onResumeAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun canOrder(): Boolean {
        val point = Factory.makeJP(canOrderStaticPart, this, this)
        return Conversions.booleanValue(canOrderAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun applyFilters() {
        val point = Factory.makeJP(applyFiltersStaticPart, this, this)
        applyFiltersAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun resetFilters() {
        val point = Factory.makeJP(resetFiltersStaticPart, this, this)
        resetFiltersAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onBackPressed() {
        val point = Factory.makeJP(onBackPressedStaticPart, this, this)
        onBackPressedAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun scrollToTop() {
        val point = Factory.makeJP(scrollToTopStaticPart, this, this)
        scrollToTopAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The position is passed into makeJP, so it appears among the join point arguments that
     * telemetry sees. It is also passed to the advice separately so the body can use it. Position
     * is nullable, so the body has to handle a missing index.
     */
    open fun getProductName(position: Int?): ObservableField<String>? {
        val point = Factory.makeJP(getProductNameStaticPart, this, this, position)
        return getProductNameAdvice(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<String>?
    }

    open fun getProductPrice(position: Int?): ObservableField<String>? {
        val point = Factory.makeJP(getProductPriceStaticPart, this, this, position)
        return getProductPriceAdvice(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<String>?
    }

    @CheckResult
    @Nullable
    open fun getProduct(position: Int?): Product? {
        val point = Factory.makeJP(getProductStaticPart, this, this, position)
        return getProductAdvice(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Product?
    }

    open fun getProductDescription(position: Int?): String? {
        val point = Factory.makeJP(getProductDescriptionStaticPart, this, this, position)
        return getProductDescriptionAdvice(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getProductAvailability(position: Int?): ObservableBoolean? {
        val point = Factory.makeJP(getProductAvailabilityStaticPart, this, this, position)
        return getProductAvailabilityAdvice(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableBoolean?
    }

    open fun isProductFavorite(position: Int?): Boolean {
        val point = Factory.makeJP(isProductFavoriteStaticPart, this, this, position)
        return Conversions.booleanValue(isProductFavoriteAdvice(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun updatePrices() {
        val point = Factory.makeJP(updatePricesStaticPart, this, this)
        updatePricesAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getCurrency(): String? {
        val point = Factory.makeJP(getCurrencyStaticPart, this, this)
        return getCurrencyAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getCartQuantity(): MutableLiveData<Int>? {
        val point = Factory.makeJP(getCartQuantityStaticPart, this, this)
        return getCartQuantityAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Int>?
    }

    /**
     * ViewModel declares onCleared as protected. This override widens it to public, so code
     * outside the lifecycle can also trigger the cleanup body.
     */
    public override fun onCleared() {
        val point = Factory.makeJP(onClearedStaticPart, this, this)
        onClearedAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getHeaderTitle(): ObservableField<String>? {
        val point = Factory.makeJP(getHeaderTitleStaticPart, this, this)
        return getHeaderTitleAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<String>?
    }

    open fun getFooterText(): ObservableField<String>? {
        val point = Factory.makeJP(getFooterTextStaticPart, this, this)
        return getFooterTextAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<String>?
    }

    /**
     * The mapper's result type is built from generic interfaces. The cast after the advice cannot
     * verify the type arguments, so a mismatch surfaces only where the mapper's output is used.
     */
    @NonNull
    fun getProductMapper(): Function<List<McdProduct>, Publisher<out Pair<McdProduct, List<CartProductWrapper>>>> {
        val point = Factory.makeJP(getProductMapperStaticPart, this, this)
        return getProductMapperAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Function<List<McdProduct>, Publisher<out Pair<McdProduct, List<CartProductWrapper>>>>
    }

    open fun getProgress(): MutableLiveData<Int>? {
        val point = Factory.makeJP(getProgressStaticPart, this, this)
        return getProgressAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Int>?
    }

    open fun getError(): MutableLiveData<Int>? {
        val point = Factory.makeJP(getErrorStaticPart, this, this)
        return getErrorAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Int>?
    }

    open fun getScrollView(): MutableLiveData<View>? {
        val point = Factory.makeJP(getScrollViewStaticPart, this, this)
        return getScrollViewAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<View>?
    }

    /**
     * This takes a category and yields, per product, a pair of the product and its cart wrappers,
     * delivered as a Publisher for use in a flatMap-style chain.
     */
    @NonNull
    fun getCategoryMapper(): Function<McdMenuCategory, Publisher<out List<Pair<McdProduct, List<CartProductWrapper>>>>> {
        val point = Factory.makeJP(getCategoryMapperStaticPart, this, this)
        return getCategoryMapperAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Function<McdMenuCategory, Publisher<out List<Pair<McdProduct, List<CartProductWrapper>>>>>
    }

    open fun getRefreshing(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getRefreshingStaticPart, this, this)
        return getRefreshingAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getSearchQuery(): String? {
        val point = Factory.makeJP(getSearchQueryStaticPart, this, this)
        return getSearchQueryAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getItems(): ObservableArrayList<Any>? {
        val point = Factory.makeJP(getItemsStaticPart, this, this)
        return getItemsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableArrayList<Any>?
    }

    open fun getAdapter(): ObservableField<OrderPLPAdapter>? {
        val point = Factory.makeJP(getAdapterStaticPart, this, this)
        return getAdapterAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<OrderPLPAdapter>?
    }

    companion object {
        /**
         * There is one static part per advised method. makeJP pairs it with the this and target
         * objects and the arguments of each call to form the join point.
         */
        @JvmField var getHeaderTitleStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getFooterTextStaticPart: JoinPoint.StaticPart? = null
        @JvmField var clearCartStaticPart: JoinPoint.StaticPart? = null
        @JvmField var applyFiltersStaticPart: JoinPoint.StaticPart? = null
        @JvmField var resetFiltersStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getProductDescriptionStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onFavoriteItemsChangedStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getProductStaticPart: JoinPoint.StaticPart? = null
        @JvmField var notifyChangedStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onResumeStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getSelectedCategoryNameStaticPart: JoinPoint.StaticPart? = null
        @JvmField var isProductFavoriteStaticPart: JoinPoint.StaticPart? = null
        @JvmField var canOrderStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getProductNameStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getProductPriceStaticPart: JoinPoint.StaticPart? = null
        @JvmField var resetStateStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getProductAvailabilityStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getCartQuantityStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onBackPressedStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getCurrencyStaticPart: JoinPoint.StaticPart? = null
        @JvmField var scrollToTopStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getMessageStaticPart: JoinPoint.StaticPart? = null
        @JvmField var updateDisplayStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getTotalCountStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getItemCountStaticPart: JoinPoint.StaticPart? = null
        @JvmField var prepareCategoriesStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getProgressStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getCategoryMapStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getErrorStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getScrollViewStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getRefreshingStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getItemsStaticPart: JoinPoint.StaticPart? = null
        @JvmField var updatePricesStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getAdapterStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getProductListStaticPart: JoinPoint.StaticPart? = null
        @JvmField var onClearedStaticPart: JoinPoint.StaticPart? = null
        @JvmField var refreshItemsStaticPart: JoinPoint.StaticPart? = null
        @JvmField var isSearchingStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getItemListStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getCategoryMapperStaticPart: JoinPoint.StaticPart? = null
        @JvmField var isLoadingStaticPart: JoinPoint.StaticPart? = null
        @JvmField var isDealModeStaticPart: JoinPoint.StaticPart? = null
        @JvmField var startRefreshStaticPart: JoinPoint.StaticPart? = null
        @JvmField var isFavoritesOnlyStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getSearchQueryStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getEmptyStateVisibleStaticPart: JoinPoint.StaticPart? = null
        @JvmField var isOfflineStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getProductMapperStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getCategoriesStaticPart: JoinPoint.StaticPart? = null
        @JvmField var getPageIndexStaticPart: JoinPoint.StaticPart? = null

        /**
         * Static entry points have no receiver. The this and target slots of the join point are
         * therefore null, and the model is recorded as the only argument instead.
         */
        @JvmStatic
        fun prepareCategories(model: PLPViewModel) {
            val point = Factory.makeJP(prepareCategoriesStaticPart, null, null, model)
            prepareCategoriesAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun refreshItems(model: PLPViewModel) {
            val point = Factory.makeJP(refreshItemsStaticPart, null, null, model)
            refreshItemsAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * Star-projected return types mean callers must cast elements themselves. Nothing here
         * checks what the list holds.
         */
        @JvmStatic
        fun getItemList(model: PLPViewModel): List<*>? {
            val point = Factory.makeJP(getItemListStaticPart, null, null, model)
            return getItemListAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<*>?
        }

        @JvmStatic
        fun getCategoryMap(model: PLPViewModel): TreeMap<*, *>? {
            val point = Factory.makeJP(getCategoryMapStaticPart, null, null, model)
            return getCategoryMapAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as TreeMap<*, *>?
        }

        @JvmStatic
        fun getProductList(model: PLPViewModel): ObservableArrayList<*>? {
            val point = Factory.makeJP(getProductListStaticPart, null, null, model)
            return getProductListAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableArrayList<*>?
        }

        /**
         * Advice order is fixed: the real body runs first, and only then is telemetry reported. If
         * the body throws, tracking is skipped and the exception propagates unchanged to the
         * caller.
         */
        @JvmStatic
        fun getEmptyStateVisibleAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            val field = getEmptyStateVisibleBody(model, joinPoint)
            // The telemetry manager may be absent. In that case the call still returns its result;
            // only the reporting is skipped.
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                // Both timing arguments are zero, so no duration is measured for the call. Only
                // the join point and its result are reported.
                manager.trackJoinPoint(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun isLoadingAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // The primitive result is boxed so it can travel as Any? through trackJoinPoint and
            // back to the wrapper.
            val result = Conversions.booleanObject(isLoadingBody(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isSearchingAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isSearchingBody(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isFavoritesOnlyAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isFavoritesOnlyBody(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isDealModeAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isDealModeBody(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun resetStateAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // For calls with no result, null is reported as the result and null is returned.
            resetStateBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateDisplayAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            updateDisplayBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onClearedAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // onCleared runs once when the ViewModel is being destroyed. Its body runs before
            // tracking, so the telemetry call happens after the body finishes.
            onClearedBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFavoriteItemsChangedAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // Favourite changes can arrive from outside this screen at any time. The body runs
            // first, and tracking follows only when a manager is available.
            onFavoriteItemsChangedBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun clearCartAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            clearCartBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun startRefreshAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // As with the other no-result advice, the refresh body completes before telemetry is
            // reported, and the advice returns null.
            startRefreshBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun notifyChangedAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            notifyChangedBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResumeAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            onResumeBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun canOrderAdvice(model: PLPViewModel, point: JoinPoint, logging: AspectLogging,
                joinPoint: ProceedingJoinPoint): Any? {
            // canOrder uses the same boxing pattern as the other flags. The tracked value and the
            // returned value are the same object.
            val result = Conversions.booleanObject(canOrderBody(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}

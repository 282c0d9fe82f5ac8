package com.ralnotra.plpredesign.viewmodels

import android.os.Bundle
import android.util.Pair
import android.view.View
import android.widget.ImageView
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bumptech.glide.Glide
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Price
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.FilterStoreOutageProducts
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavoriteInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.mcdcoreapp.order.model.ProductDepositData
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarInfoUtil
import com.ralnotra.mcdcoreapp.order.sugarlevy.SugarModelInfo
import com.ralnotra.order.R
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.model.McdProduct
import com.ralnotra.order.presenter.DepositFetcherImplementor
import com.ralnotra.order.util.CategoriesFilterHelper
import com.ralnotra.order.util.D123FilterHelper
import com.ralnotra.order.util.FavoriteProductsHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.ProductHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreOutageProductsHelper
import com.ralnotra.plpredesign.adapters.OrderPLPAdapter
import com.ralnotra.plpredesign.model.CartProductWrapperWithPrice
import com.ralnotra.plpredesign.model.McdMenuCategory
import com.ralnotra.plpredesign.repositories.PLPRepository

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Predicate
import io.reactivex.schedulers.Schedulers

import java.util.SortedMap
import java.util.TreeMap

import org.aspectj.lang.JoinPoint
import org.reactivestreams.Publisher

open class PLPViewModel : ViewModel(), AccountFavoriteInteractor.OnFavoriteItemsChangedListener {

    @JvmField
    var categoryNames: ArrayList<String>? = null

    @JvmField
    var dealProductIds: ArrayList<Any>? = null

    @JvmField
    var emptyStateVisible: ObservableField<Boolean>? = null

    @JvmField
    var itemCount: MutableLiveData<Int>? = null

    @JvmField
    var attributes: MutableMap<String, String>? = null

    @JvmField
    var favoritesLoaded: Boolean = false

    @JvmField
    var deepLinkFlow: Boolean = false

    @JvmField
    var hasMoreItems: Boolean = false

    @JvmField
    var isLoadingLive: MutableLiveData<Boolean>? = null

    @JvmField
    var adapter: ObservableField<OrderPLPAdapter>? = null

    @JvmField
    var repository: PLPRepository? = null

    @JvmField
    var cartCount: MutableLiveData<Int>? = null

    @JvmField
    var categoryItems: TreeMap<McdMenuCategory, ArrayList<Any>>? = null

    @JvmField
    var items: ObservableArrayList<Any>? = null

    @JvmField
    var categoryIndexes: MutableList<Int>? = null

    @JvmField
    var availabilityList: MutableList<ObservableBoolean>? = null

    @JvmField
    var errorLiveData: MutableLiveData<Int>? = null

    @JvmField
    var cartQuantityLiveData: MutableLiveData<Int>? = null

    @JvmField
    var anchorView: MutableLiveData<View>? = null

    @JvmField
    var favoritesOnly: Boolean = false

    @JvmField
    var dealOnly: Boolean = false

    @JvmField
    var canOrderFlag: Boolean = false

    @JvmField
    var refreshing: Boolean = false

    @JvmField
    var currentPosition: Int = 0

    @JvmField
    var categories: ObservableArrayList<McdMenuCategory>? = null

    @JvmField
    var currentCategory: McdMenuCategory? = null

    @JvmField
    var headerTitle: ObservableField<String>? = null

    @JvmField
    var emptyMessage: ObservableField<String>? = null

    @JvmField
    var deal: Deal? = null

    @JvmField
    var disposables: CompositeDisposable = CompositeDisposable()

    @JvmField
    var lastLoadTime: Long = 0L

    @JvmField
    var loadEndTime: Long = 0L

    companion object {
        private const val CATEGORY = "SELECTED_CATEGORY"
        private const val HOME_SCREEN = "MENU_CATEGORY_HOME_FLOW"
        private const val ORDER_FLOW_FROM_PUNCH_DEAL = "ORDER_FLOW_FROM_PUNCH_DEAL"
        private const val DEAL_PRODUCT_LIST = "DEAL_PRODUCT_LIST"
        private const val SHOW_CATEGORY_DEALS_FLOW = "SHOW_CATEGORY_DEALS_FLOW"
        private const val DEAL_ITEM = "DEAL_ITEM"

        @JvmStatic
        fun initialize(model: PLPViewModel, extras: Bundle, point: JoinPoint) {
            // The category must be read before selectCategory runs at the end.
            model.currentCategory = extras.getParcelable<McdMenuCategory>(CATEGORY)
            model.refreshing = false
            model.deepLinkFlow = extras.getBoolean("isDeepLink", false)
            model.hasMoreItems = false
            model.favoritesLoaded = ProductHelperExtended.showPLPGenericName()
            model.favoritesOnly = extras.getBoolean(HOME_SCREEN, false)
            model.dealOnly = extras.getBoolean(ORDER_FLOW_FROM_PUNCH_DEAL, false)
            model.canOrderFlag = extras.getBoolean(SHOW_CATEGORY_DEALS_FLOW, false)
            model.categoryNames = extras.getStringArrayList(DEAL_PRODUCT_LIST)
            // DEAL_ITEM holds a key into DataPassUtils, not the deal itself; the lookup result is
            // cast to a nullable Deal.
            model.deal = DataPassUtils.getInstance().getData(extras.getInt(DEAL_ITEM)) as Deal?
            model.repository = PLPRepository()
            model.currentPosition = 0
            model.cartCount = MutableLiveData<Int>()
            model.categoryItems = TreeMap<McdMenuCategory, ArrayList<Any>>()
            model.items = ObservableArrayList()
            model.categories = ObservableArrayList()
            model.errorLiveData = MutableLiveData()
            model.cartQuantityLiveData = MutableLiveData<Int>()
            model.anchorView = MutableLiveData<View>()
            model.availabilityList = ArrayList<ObservableBoolean>()
            model.categoryIndexes = ArrayList<Int>()
            model.adapter = ObservableField()
            model.headerTitle = ObservableField<String>()
            model.emptyMessage = ObservableField<String>()
            model.itemCount = MutableLiveData<Int>()
            model.emptyStateVisible = ObservableField<Boolean>(false)
            // The adapter shares the items list, so later changes to items reach the adapter
            // without replacing it.
            model.adapter!!.set(
                OrderPLPAdapter(
                    model,
                    model.items!!, !model.isDealMode() && model.isLoading()
                )
            )

            // attributes is created before selectCategory so the loading that follows can store
            // sugar disclaimers in it.
            model.attributes = TreeMap()
            // Runs last because it depends on every field set above.
            model.selectCategory(model.currentCategory)
        }

        @JvmStatic
        fun isVariationAvailable(model: PLPViewModel, position: Int?, point: JoinPoint): ObservableBoolean {
            val item = model.getItemAt(position)
            if (item != null) {
                if (item is McdProduct) {
                    return item.priceCalorieDisplayModel.isVariationAvailable
                }
                // Any non-McdProduct item is assumed to be a CartProductWrapperWithPrice; other
                // types throw here.
                return (item as CartProductWrapperWithPrice).priceCalorieDisplayModel.isVariationAvailable
            }
            // Out-of-range or null positions report no variation.
            return ObservableBoolean(false)
        }

        @JvmStatic
        fun loadCategories(
            model: PLPViewModel,
            categories: SortedMap<McdMenuCategory, ArrayList<McdProduct>>,
            point: JoinPoint
        ) {
            model.loadCategoriesSingle(categories)
                .b(Schedulers.b())
                .a(AndroidSchedulers.a())
                .a(ItemsObserver(model))
        }

        @JvmStatic
        fun setLoading(model: PLPViewModel, isLoading: Boolean, point: JoinPoint) {
            model.refreshing = isLoading
        }

        @JvmStatic
        fun getCategoryName(model: PLPViewModel, index: Int, point: JoinPoint): String? {
            // An index past the end returns an empty string instead of throwing.
            if (model.categories!!.size > index) {
                return model.categories!![index].categoryName
            }
            return ""
        }

        @JvmStatic
        fun setLoadingState(
            model: PLPViewModel,
            dataField: MutableLiveData<Boolean>?,
            point: JoinPoint
        ) {
            model.isLoadingLive = dataField
        }

        @JvmStatic
        fun getItems(model: PLPViewModel, category: McdMenuCategory, point: JoinPoint) {
            // Marks the start of this load for timing.
            model.lastLoadTime = System.currentTimeMillis()

            val observer = TaskCompleteObserver(model)
            val availableNowCategories: MutableList<McdMenuCategory> = ArrayList()
            val categoriesToInclude: MutableList<McdMenuCategory> = ArrayList()
            val subCategories: List<McdMenuCategory>? = category.subCategories

            // With subcategories, the total count is first set to a prompt message id while
            // loading outside deal mode.
            if (!AppCoreUtils.isEmpty(subCategories) && model.isLoading() && !model.isDealMode()) {
                model.getTotalCount().setValue(R.string.reward_deal_select_message)
            }

            // With time-sensitive categories on, only subcategories open now are loaded; this
            // branch requires subCategories to be non-null.
            if (AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.enableTimeSensitiveCategories")) {
                for (mcdMenuCategory in subCategories!!) {
                    if (OrderHelper.isCategoryAvailableNow(
                            mcdMenuCategory.id
                        )
                    ) {
                        availableNowCategories.add(mcdMenuCategory)
                    }
                }
                // If no subcategory is open now, the parent category is loaded instead so the
                // screen is not left empty.
                if (ListUtils.isEmpty(availableNowCategories)) {
                    categoriesToInclude.add(category)
                } else {
                    categoriesToInclude.addAll(availableNowCategories)
                }
                // Outage codes are fetched before the categories are loaded, so outage products
                // can be filtered with current data.
                if (categoriesToInclude.isNotEmpty()) {
                    val currentRestaurant = RestaurantMenuDataSourceImpl().getCurrentRestaurant()
                    StoreOutageProductsHelper.fetchAndUpdateOutageProductCodes(
                        currentRestaurant
                    ).b(Schedulers.b())
                        .a(AndroidSchedulers.a()).a(
                            model.observeCompletion(
                                observer,
                                categoriesToInclude
                            )
                        )
                }
            } else {
                // A category without subcategories is loaded as itself.
                if (ListUtils.isEmpty(subCategories)) {
                    categoriesToInclude.add(category)
                } else {
                    categoriesToInclude.addAll(subCategories!!)
                }
                if (categoriesToInclude.isNotEmpty()) {
                    val currentRestaurant = RestaurantMenuDataSourceImpl().getCurrentRestaurant()
                    StoreOutageProductsHelper.fetchAndUpdateOutageProductCodes(
                        currentRestaurant
                    ).b(Schedulers.b())
                        .a(AndroidSchedulers.a()).a(
                            model.observeCompletion(
                                observer,
                                categoriesToInclude
                            )
                        )
                }
            }
        }

        @JvmStatic
        fun filterProductsByCategory(
            model: PLPViewModel,
            category: McdMenuCategory,
            source: List<McdProduct>,
            point: JoinPoint
        ): Publisher<*> {
            return Flowable.a(source)
                .a(Predicate<McdProduct> { product ->
                    model.isProductEligibleForCategory(category, product)
                })
        }

        @JvmStatic
        fun isProductEligible(
            model: PLPViewModel,
            category: McdMenuCategory,
            product: McdProduct,
            point: JoinPoint
        ): Boolean {
            // Category and parent ids are widened to double to match the filter helper's
            // parameters.
            return model.passesPriceFilter(product, category.id.toDouble(), category.parentCategory.toDouble())
        }

        @JvmStatic
        fun isPriceTypeAvailable(
            model: PLPViewModel,
            priceType: Int,
            prices: List<Price>,
            category: McdMenuCategory,
            point: JoinPoint
        ): Boolean {
            // The first price of the requested type decides; without one the product stays shown
            prices.forEach {
                if (it.priceTypeId == priceType) {
                    // Zero-priced products are shown only when the feature is on and this
                    // category's id, as a double, is in the configured list.
                    if (OrderHelper.isZeroDollarProductShown() && AppCoreUtils.isNotEmpty(
                            OrderHelper.getCategoryIdsForShowZeroDollarProduct()
                        ) && OrderHelper.getCategoryIdsForShowZeroDollarProduct().contains(
                            category.id.toDouble()
                        )
                    ) {
                        return true
                    } else {
                        // A price of exactly 0.0 hides the product; any positive price keeps it.
                        return it.productPrice > 0.0
                    }
                }
            }
            // No price of the requested type is not treated as unavailable.
            return true
        }

        @JvmStatic
        fun filterByPrice(
            model: PLPViewModel,
            isSuccessful: Boolean,
            priceType: Int,
            prices: List<Any>,
            category: McdMenuCategory,
            point: JoinPoint
        ): MutableList<Any> {
            val items = mutableListOf<Any>()
            if (isSuccessful) {
                // Kept across items: an item of another type is checked against the previous prices
                var priceList: List<Price> = ArrayList<Price>()
                // Only McdProduct and CartProductWrapperWithPrice update the price list; for the
                // first item of any other type it is still empty and the item is kept.
                prices.forEach { price ->
                    if (price is McdProduct) {
                        priceList = price.product.prices
                    } else if (price is CartProductWrapperWithPrice) {
                        priceList = price.cartProductWrapper.cartProduct.product.prices
                    }
                    // With an empty price list isPriceTypeAvailable returns true, so items without
                    // prices are never dropped.
                    if (model.isPriceTypeAvailable(priceType, priceList, category)) {
                        items.add(price)
                    }
                }
            } else {
                // When the price call failed, every item is passed through unfiltered rather than
                // hiding the whole list.
                items.addAll(prices)
            }
            return items
        }

        @JvmStatic
        fun moveMatchingToEnd(
            model: PLPViewModel,
            objectList: MutableList<Any>,
            point: JoinPoint
        ) {
            val matchingElements: MutableList<Any> = ArrayList()
            // Removal goes through the iterator so the list can shrink while it is walked.
            val iterator = objectList.iterator()
            while (iterator.hasNext()) {
                val element = iterator.next()
                // Every element must be a Pair; any other type throws a ClassCastException here.
                if (model.isItemHidden((element as Pair<*, *>).first)) {
                    matchingElements.add(element)
                    iterator.remove()
                }
            }
            // Hidden items keep their relative order and go after all visible ones, e.g. [a, H1,
            // b, H2] becomes [a, b, H1, H2].
            objectList.addAll(matchingElements)
        }

        @JvmStatic
        fun pairWithFavorites(model: PLPViewModel, product: McdProduct, point: JoinPoint): Pair<*, *> {
            val favProduct = FavoriteProductsHelper.getFavItemsByProductCode(product.product.id.toInt())
            return Pair(product, favProduct)
        }

        @JvmStatic
        fun captureCartProduct(
            cartProducts: Array<CartProduct?>,
            cartProduct: CartProduct?,
            error: McDException?,
            errorInfo: PerfHttpErrorInfo?,
            point: JoinPoint
        ) {
            // Only the first slot is written; the array serves as a holder for a result coming out
            // of a callback.
            cartProducts[0] = cartProduct
        }

        @JvmStatic
        fun loadProductDetails(
            model: PLPViewModel,
            item: Product,
            listener: McDListener<CartProduct>?,
            point: JoinPoint
        ) {
            val observer = CartProductObserver(model, listener)
            // The observer is added to the disposables so it can be disposed with the view model.
            model.disposables.b(observer)
            model.repository!!.getProductDetails(item)
                .b(Schedulers.b())
                .a(AndroidSchedulers.a())
                .a(observer)
        }

        @JvmStatic
        fun applyDisclaimer(
            model: PLPViewModel,
            priceDisclaimer: PriceEnergyDisclaimerInfo,
            price: Any,
            point: JoinPoint
        ): Any {
            if (price is McdProduct) {
                if (AppCoreUtils.isNutritionDisplayedForMeals()) {
                    price.priceCalorieDisplayModel.mealPriceAndCalorieText
                        .set(priceDisclaimer.priceDisclaimerTextForMeal)
                } else {
                    price.priceCalorieDisplayModel.mealPriceAndCalorieText
                        .set(priceDisclaimer.priceCaloriesDisclaimerText)
                }
                // Once a disclaimer is applied, the item is marked as having variations.
                price.priceCalorieDisplayModel.isVariationAvailable.set(true)
            } else {
                // Anything that is not an McdProduct must be a CartProductWrapperWithPrice, or
                // this cast throws.
                price as CartProductWrapperWithPrice
                price.priceCalorieDisplayModel.mealPriceAndCalorieText
                    .set(priceDisclaimer.priceCaloriesDisclaimerText)
                price.priceCalorieDisplayModel.isVariationAvailable.set(true)
            }
            return price
        }

        @JvmStatic
        fun getDepositInfo(model: PLPViewModel, product: Product?, point: JoinPoint): String? {
            if (product != null) {
                val result: ProductDepositData? = DepositFetcherImplementor().getDeposit(
                    StoreHelper.getCurrentRestaurant(),
                    product.depositCode
                )
                if (result != null) {
                    return result.depositInfo
                }
            }
            // A null product or no deposit both give an empty string.
            return ""
        }

        @JvmStatic
        fun getDisclaimerText(
            model: PLPViewModel,
            disclaimer: PriceEnergyDisclaimerInfo,
            point: JoinPoint
        ): String? {
            return disclaimer.priceCaloriesDisclaimerText
        }

        @JvmStatic
        fun getSugarModelInfo(model: PLPViewModel, modelInfo: SugarModelInfo?, point: JoinPoint) {
            modelInfo?.also {
                val textId: Int = SugarInfoUtil.getSugarDisclaimerId(it)
                // An id of 0 means there is no disclaimer, so nothing is stored.
                if (textId != 0) {
                    // Keyed by the text id as a string; a later disclaimer with the same id
                    // replaces the earlier one.
                    model.attributes!!.put(textId.toString(), SugarInfoUtil.getSugarDisclaimerText(it))
                }
            }
        }

        @JvmStatic
        fun passesPriceFilter(
            model: PLPViewModel,
            product: McdProduct,
            categoryId: Double,
            parentCategoryId: Double,
            point: JoinPoint
        ): Boolean {
            // Deal-only mode or a listed deal product bypasses the price filter; when canOrderFlag
            // is set, dealProductIds must be non-null.
            return if (model.dealOnly || (model.canOrderFlag && model.dealProductIds!!.contains(product.getId())))
                true
            else if (OrderHelper.getFilterRequired() && CategoriesFilterHelper.isCategoryEligibleForPriceFilter(
                    categoryId,
                    parentCategoryId
                )
            ) D123FilterHelper.filterProduct(product)
            else
                true
        }

        @JvmStatic
        fun getItemAt(model: PLPViewModel, position: Int?, point: JoinPoint): Any? {
            val items = model.items
            // Bounds are checked so taps on stale positions return null rather than throwing.
            if (items != null && position != null && items.size > position) {
                return model.items!![position]
            }
            return null
        }

        @JvmStatic
        fun onItemClicked(model: PLPViewModel, view: View?, position: Int?, point: JoinPoint) {
            // The tap is handled only when ordering is not possible, the item is visible and the
            // list is not empty.
            if (!model.canOrder() && !model.isItemHidden(model.getItemAt(position)) && !AppCoreUtils.isEmpty(model.items)) {
                // cartCount carries the tapped position here, not a quantity.
                model.cartCount!!.setValue(position)
                model.headerTitle!!.set(model.getProductName(position).get())
                model.emptyMessage!!.set(model.getSubtitleText(position).get())
                model.anchorView!!.setValue(view)
            }
        }

        @JvmStatic
        fun loadImage(
            imgItem: ImageView,
            url: String?,
            imgLoading: View,
            point: JoinPoint
        ) {
            // The spinner shows and the image hides until the target reports the load result.
            imgLoading.setVisibility(View.VISIBLE)
            imgItem.setVisibility(View.GONE)
            Glide.d(imgItem.getContext())
                .a(url)
                .c(R.drawable.default_burger_gray)
                .c()
                .a(R.drawable.default_burger_gray)
                .b(
                    ImageTarget(
                        imgLoading,
                        imgItem
                    )
                )
                .a(imgItem)
        }

        @JvmStatic
        fun getDisplayName(
            model: PLPViewModel,
            priceInfo: CartProductWrapperWithPrice,
            catalogProduct: Product,
            point: JoinPoint
        ): String? {
            // The catalog name wins when present and is trimmed; otherwise the display name
            // depends on favoritesLoaded.
            return if (catalogProduct.productName != null) catalogProduct.productName.name
                .trim() else priceInfo.getPLPDisplayName(model.favoritesLoaded)
        }

        @JvmStatic
        fun getDisplayName(
            model: PLPViewModel,
            priceInfo: McdProduct,
            catalogProduct: Product,
            point: JoinPoint
        ): String? {
            return if (catalogProduct.productName != null) catalogProduct.productName.name
                .trim() else priceInfo.getPLPDisplayName(model.favoritesLoaded)
        }

        @JvmStatic
        fun compareListSizes(
            model: PLPViewModel,
            oldList: ObservableArrayList<Any>,
            newList: ObservableArrayList<Any>?,
            point: JoinPoint
        ): Int {
            // Returns -1 only when the new list is non-empty and differs in size; an empty or null
            // new list counts as unchanged.
            return if (!AppCoreUtils.isEmpty(newList) && newList!!.size != oldList.size) -1 else 0
        }

        @JvmStatic
        fun getItemList(
            categories: SortedMap<McdMenuCategory, ArrayList<McdProduct>>,
            emitter: SingleEmitter<List<Any>>,
            point: JoinPoint
        ) {
            val sortedItems = ObservableArrayList<Any>()
            val entrySet = categories.entries
            // Category headers are only listed when there is more than one category
            for ((key, value) in categories) {
                // With a single entry the list holds only products; with two or more, each header
                // comes just before its products.
                if (entrySet.size > 1) {
                    sortedItems.add(key)
                }
                sortedItems.addAll(value)
            }
            emitter.onSuccess(sortedItems)
        }

        @JvmStatic
        fun getHeaderPositionMappings(
            itemList: ObservableArrayList<Any>,
            emitter: SingleEmitter<List<Int>>,
            point: JoinPoint
        ) {
            val index: MutableList<Int> = ArrayList()
            var categoryCounter = 0
            // Position 0 always maps to section 0, whatever item sits there, and an empty list
            // still yields [0].
            index.add(0)
            // Every position maps to the number of category headers seen after index 0, so with a
            // header at 0 that is the section index: [Cat, p, p, Cat, p] gives [0, 0, 0, 1, 1].
            for (i in 1 until itemList.size) {
                if (itemList[i] is McdMenuCategory) categoryCounter++
                index.add(categoryCounter)
            }
            emitter.onSuccess(index)
        }

        @JvmStatic
        fun getHeaderPosition(model: PLPViewModel, index: Int, point: JoinPoint): Int {
            // An empty index table, or a position outside it, falls back to the first section.
            if (model.categoryIndexes!!.isEmpty()) return 0
            return if (index in 0 until model.categoryIndexes!!.size) model.categoryIndexes!![index] else 0
        }

        @JvmStatic
        fun shouldHighlightedSelected(
            model: PLPViewModel,
            categoryFilter: String?,
            filtered: Boolean,
            selection: String?,
            point: JoinPoint
        ): Boolean {
            // Highlighting needs filtering on and an exact, non-null match.
            return filtered && selection != null && selection == categoryFilter
        }

        @JvmStatic
        fun getPriceResponse(
            model: PLPViewModel,
            priceItem: CartProductWrapperWithPrice,
            point: JoinPoint
        ): Single<*> {
            return model.repository!!.getPriceResponse(priceItem)
        }

        @JvmStatic
        fun buildCustomizations(
            model: PLPViewModel,
            cartWrapper: Map.Entry<Pair<Int, *>, MutableList<CartProductWrapper>>,
            showRemoved: Boolean,
            point: JoinPoint
        ): String {
            val builder = StringBuilder()
            val cartProductWrappers = cartWrapper.value
            if (AppCoreUtils.isNotEmpty(cartProductWrappers)) {
                // Variation 1 skips the product name and lists only customizations; any other
                // value treats the first wrapper as the product.
                val variation = cartWrapper.key.first
                if (variation != 1) {
                    // The first wrapper is the product itself, the rest are its customizations
                    val cartProduct: CartProductWrapper = cartProductWrappers.removeAt(0)
                    // A quantity prefix such as "2 " is written only for variation 3 and only for
                    // quantities above one.
                    if (variation == 3 && cartProduct.cartProduct.quantity > 1) {
                        builder.append("${cartProduct.cartProduct.quantity} ")
                    }
                    val product = cartProduct.cartProduct.product
                    product?.apply {
                        if (productName != null) model.appendProductInfo(this, cartProductWrappers, builder)
                    }
                }
                val filteredAvailableProductsCartProductWrapper: FilterStoreOutageProducts<CartProductWrapper> =
                    StoreOutageProductsHelper.prepareFilteredOutageCartProductWrapper(
                        cartProductWrappers
                    )
                var customizations: List<CartProductWrapper> = cartProductWrappers
                // Unless removed items are requested, outage products are left out of the
                // customization text.
                if (!showRemoved) {
                    customizations = filteredAvailableProductsCartProductWrapper.availableProducts
                }
                if (!ListUtils.isEmpty(customizations)) {
                    builder.append(FavoriteProductsHelper.getCustomizationString(customizations))
                }
            }
            return builder.toString()
        }

        @JvmStatic
        fun appendProductInfo(
            model: PLPViewModel,
            product: Product,
            customName: List<CartProductWrapper>,
            builder: StringBuilder,
            point: JoinPoint
        ) {
            val deposit: ProductDepositData? = DepositFetcherImplementor().getDeposit(
                StoreHelper.getCurrentRestaurant(),
                product.depositCode
            )
            if (deposit != null) {
                builder.append(product.productName.longName)
                builder.append(", ${deposit.depositInfo}")
                // A trailing ", " is added only when customizations follow, so the name never ends
                // with a dangling separator.
                builder.append(if (AppCoreUtils.isNotEmpty(customName)) ", " else "")
            } else {
                builder.append(product.productName.longName)
                builder.append(if (AppCoreUtils.isNotEmpty(customName)) ", " else "")
            }
        }

        @JvmStatic
        fun setRecyclerHeightListener(
            model: PLPViewModel,
            listener: OrderPLPAdapter.RecyclerViewHeightListener?,
            point: JoinPoint
        ) {
            model.adapter!!.get()!!.setHeightListener(listener)
        }

        @JvmStatic
        fun hideHeader(model: PLPViewModel, istrue: Boolean, point: JoinPoint) {
            model.hasMoreItems = istrue
        }
    }
}

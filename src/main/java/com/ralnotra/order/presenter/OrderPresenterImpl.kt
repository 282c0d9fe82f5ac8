/*
 * Drives the order screen's product search. Menu categories are fetched first, then outage product
 * codes are refreshed for the current restaurant. Next, a catalog query is built from the search
 * text, POD type and checked filters. Its results are trimmed by category exclusion, duplicate
 * name, calorie value and the restaurant's menu-type calendar before reaching OrderView. Work runs
 * on the io scheduler, results arrive on the Android main thread, and each step checks
 * getAliveView before touching the UI. Steps share the menuCategories field, the reused
 * searchedProducts list and the companion's restaurant and menuTypeCalendar.
 */
package com.ralnotra.order.presenter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.view.View
import androidx.collection.SparseArrayCompat
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDFlowableObserver
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.util.StoreHelperExtended
import com.ralnotra.order.view.OrderView
import com.ralnotra.plpredesign.model.McdMenuCategory
import androidx.fragment.app.Fragment
import app.storage.defaults.QueryFactory
import com.ralnotra.androidsdk.core.persistence.factory.StorageQuery
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductCategory
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.mcdcoreapp.common.model.CalorieModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.FilterCategory
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.presenter.BasePresenter
import com.ralnotra.order.datasource.ProductSearchHelper
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.fragment.OrderBasketFragment
import com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment
import com.ralnotra.order.model.AdvertisableMcdProduct
import com.ralnotra.order.model.McdProduct
import com.ralnotra.order.util.FavoriteProductsHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.ProductFilterUtils
import com.ralnotra.order.util.StoreHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

// Moves the animated view back to its original horizontal position once the animation ends.
class TranslationResetListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
        // The cast assumes the listener is attached to an ObjectAnimator; any other Animator
        // throws ClassCastException. The target is nullable because an ObjectAnimator can be built
        // without one.
        val target = (animation as ObjectAnimator).target as View?
        if (target != null) {
            // onAnimationEnd also runs after a cancel, so a cancelled slide still leaves the view
            // at translationX 0.
            target.translationX = 0.0f
        }
    }
}

// Shrinks the animated view to zero scale when the animation starts.
class ScaleOutListener : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
        val target = (animation as ObjectAnimator).target as View?
        if (target != null) {
            // A separate ViewPropertyAnimator shrinks the view over 300 ms, running alongside the
            // ObjectAnimator that triggered it rather than after it.
            target.animate().scaleX(0.0f).scaleY(0.0f).setDuration(300L).start()
        }
    }
}

/**
 * Standalone outage-refresh observer. Whether the refresh succeeds or fails, the search runs with
 * the given text and filters, so a failed outage lookup never blocks results. The Boolean outcome
 * is ignored, and unlike getOutageObserver no progress indicator is hidden.
 */
class OutageObserver(
    private val presenter: OrderPresenterImpl,
    private val filter: String,
    private val codes: ArrayList<FilterCategory>
) : McDObserver<Boolean>() {

    override fun onResponse(aBoolean: Boolean) {
        presenter.filter(filter, codes)
    }

    override fun onError(e: McDException) {
        McDLog.errorException(e)
        presenter.filter(filter, codes)
    }
}

/**
 * Standalone menu-category observer. On success it stores the categories on the presenter before
 * calling filter, because the later menu-type filtering reads presenter.menuCategories.
 */
class ProductObserver(
    private val presenter: OrderPresenterImpl,
    private val filter: String,
    private val codes: ArrayList<FilterCategory>
) : McDObserver<List<McdMenuCategory>>() {

    override fun onResponse(response: List<McdMenuCategory>) {
        presenter.menuCategories = response
        presenter.filter(filter, codes)
        // The breadcrumb gets the category count and the selected menu type; the error path below
        // logs -1 for both.
        BreadcrumbUtils.trackMenuCategories(response.size, StoreHelperExtended.getSelectedMenuTypeID(), null)
    }

    override fun onError(ex: McDException) {
        McDLog.errorException(ex)
        AppDialogUtilsExtended.stopActivityIndicator()
        // An empty SparseArrayCompat tells the view there are no results, after the activity
        // indicator has been stopped.
        presenter.getAliveView()?.displaySearchResults(SparseArrayCompat<ArrayList<Any>>())
        BreadcrumbUtils.trackMenuCategories(-1, -1, ex)
        PerfAnalyticsInteractor.getInstance().reportException(ex, "")
    }
}

/**
 * Class is a implementation of OrderPresenter class, this class will provide methods to update UI of
 * order screen and there by updating the views of the fragments. It has a view object that extends OrderView
 * using which it will notify the appropriate method of the Order view.
 */
open class OrderPresenterImpl : BasePresenter<OrderView>, OrderPresenter {
    /**
     * Menu categories from the last category fetch. They are passed to ProductSearchHelper when
     * matching products to menu types, with null treated as an empty list.
     */
    @JvmField
    var menuCategories: List<McdMenuCategory>? = null
    /**
     * Holds the observers built by getProductListObserver, getObserver and getOutageObserver so
     * disposeObserver can cancel them. Those methods use !! and throw if this is set to null.
     */
    @JvmField
    var compositeDisposable: CompositeDisposable? = CompositeDisposable()
    /**
     * Reused result buffer: filter clears it, refills it, then passes this same list on for
     * availability filtering.
     */
    @JvmField
    var searchedProducts: MutableList<Product> = ArrayList()

    /**
     * Companion state is shared by every presenter instance; handleRestaurantResponse reads it
     * when no calendar items are available.
     */
    companion object {
        @JvmField
        var restaurant: Restaurant? = null
        @JvmField
        var menuTypeCalendar: StoreMenuTypeCalendar? = null
    }

    /**
     * The view is set and marked alive at construction, so requests started right away can reach
     * it.
     */
    constructor(view: OrderView) : super() {
        setView(view)
        setViewAlive(true)
    }

    /**
     * Builds the two 300 ms animators and hands them to the view. The slide keyframes run from the
     * screen width to 0, overshoot to -50 and settle at 0; on a 1080 px screen that is 1080 → 0 →
     * -50 → 0. Both animators are created with a null target, and their listeners do nothing.
     */
    override fun setUpPinLayoutTransaction() {
        // Slide-in animation
        val translate = ObjectAnimator.ofFloat(null, "translationX", AppCoreUtilsExtended.getScreenWidth().toFloat(), 0F, -50F, 0F).setDuration(300L)
        translate.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        // Fade-in animation
        val alphaMap = ObjectAnimator.ofFloat(null, "alpha", 1f).setDuration(300L)
        alphaMap.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        // When no view is alive, the animators are simply dropped.
        if (getAliveView() != null) getAliveView()!!.setLayoutTransitions(translate, alphaMap)
    }

    override fun disposeObserver() {
        // clear disposes every registered observer but keeps the container usable, so later
        // requests can still register new ones.
        compositeDisposable?.clear()
    }

    /**
     * Runs the catalog search. Example: text "fri", energy filter 500 checked and POD type 1 give
     * a query where the name contains "fri", saleTypeId equals 1 and kCal is below 500. The
     * returned products are then checked again in memory against their calculated calories.
     */
    override fun filter(searchText: String, filterCategorys: ArrayList<FilterCategory>) {
        if (getAliveView() != null) {
            // Cleared before the query so results of an earlier search are not mixed in.
            searchedProducts.clear()
            var queryBuilder: StorageQuery = QueryFactory.newQuery()
            // Empty text adds no name condition, so every product for the POD type is a candidate.
            if (!searchText.isEmpty()) {
                queryBuilder.whereContains("productNames.name", searchText)
            }
            queryBuilder.whereEqualTo("pod.saleTypeId", DataSourceHelper.getOrderModuleInteractor().getCurrentPODType())
            var energyValue: Int = -1
            var isEnergyFilterApplied = false
            // Filters only shape the query when at least one is selected; otherwise energyValue
            // stays -1 and no calorie check runs.
            if (!ProductFilterUtils.getSelectedFilters(filterCategorys).isEmpty()) {
                energyValue = isFilterByEnergy(filterCategorys)
                // A checked energy value of 0 still counts, since only -1 means none.
                if (energyValue > -1) {
                    isEnergyFilterApplied = true
                }
                queryBuilder = getStorageQuery(queryBuilder, filterCategorys)
            }
            // This observer is not added to compositeDisposable, so disposeObserver does not reach
            // it; the alive-view checks inside gate its UI work.
            RestaurantMenuDataSourceImpl().getProducts(queryBuilder).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : McDFlowableObserver<List<Product>>() {
                        override fun onResponse(products: List<Product>) {
                            if (getAliveView() != null) {
                                for (product in products) {
                                    // Products without a non-empty name are dropped.
                                    if (product.getProductName() != null && product.getProductName().name != null && product.getProductName().name!!.isNotEmpty()) {
                                        // contains relies on Product equality, so a product
                                        // returned more than once by the query is kept once.
                                        if (!searchedProducts.contains(product)) {
                                            // A product is kept only if some of its categories lie
                                            // outside the exclusion list and it is not a
                                            // same-named duplicate of the configured product; see
                                            // the two helpers below.
                                            if (isProductFromExcludedCategory(product) && isFrenchFriesProduct(product)) {
                                                // With an energy filter selected, keep only products below the selected value
                                                if (isEnergyFilterApplied) {
                                                    // This check uses the calculated calorie model, not
                                                    // the raw kCal the query already compared.
                                                    if (filterByEnergyValue(product, energyValue)) {
                                                        searchedProducts.add(product)
                                                    }
                                                } else {
                                                    searchedProducts.add(product)
                                                }
                                            }
                                        }
                                    }
                                }

                                // Hands the list on for restaurant and menu-type filtering; the
                                // view receives results from there.
                                filterRestaurantRecipesForAvailability(searchedProducts)
                            }
                        }

                        // The catalog answers a search that finds nothing with an error (-19014): no results are shown.
                        override fun onError(e: McDException) {
                            if (getAliveView() != null) {
                                getAliveView()!!.displaySearchResults(SparseArrayCompat<ArrayList<Any>>())
                            }
                        }
                    })
        }

    }

    override fun filterRecipes(searchText: String, filterCategory: ArrayList<FilterCategory>) {
        // Starts the full chain. It fetches filtered categories for the selected menu type and
        // locale; getObserver stores them and triggers the outage refresh, whose observer finally
        // calls filter. The config flag decides whether empty categories are dropped.
        RestaurantMenuDataSourceImpl().getFilteredMenuCategories(StoreHelperExtended.getSelectedMenuTypeID(), DataSourceHelper.getAccountProfileInteractor().getCurrentLocale(), AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.order.ShouldFilterEmptyCategories")).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(getObserver(searchText, filterCategory))

    }

    override fun checkIfMealAvailable(cartProductWrapper: CartProductWrapper, view: View, position: Int) {
        // cartProduct must be non-null; the !! throws otherwise.
        if (cartProductWrapper.cartProduct!!.product.productType == Product.Type.MEAL) {
            if (getAliveView() != null) {
                // Only a WOTD entry carries an advertisable product id, and its
                // advertisableProduct must be set. Any other entry passes -1.
                val advertisableProductID = if (cartProductWrapper.isWOTD) cartProductWrapper.advertisableProduct!!.id else -1L
                getAliveView()!!.launchSimplePDPForOrderProduct(cartProductWrapper, false, false, null, advertisableProductID)
            }
            return
        }
        // The non-meal path uses getAliveView()!! without a check, so it throws when no view is
        // alive.
        getAliveView()!!.handlePLPDialog(cartProductWrapper, view, position, cartProductWrapper.favoriteId)
    }

    override fun checkIfMealAvailable(product: McdProduct, view: View, position: Int) {
        // Computed before the type check, so every WOTD product must be an AdvertisableMcdProduct
        // even when it is not a meal.
        val advertisableProductID = if (product.isWOTD) (product as AdvertisableMcdProduct).advertisableProduct!!.id else -1L
        if (product.productType == Product.Type.MEAL) {
            if (getAliveView() != null) {
                getAliveView()!!.launchSimplePDPPage(product.id, true, product.favoriteId, advertisableProductID, false, false, null)
            }
            return
        }
        getAliveView()!!.handlePLPDialog(product, view, position, product.favoriteId)
    }

    /**
     * Returns the favorites first, then the input products, minus any product that has a
     * non-customized favorite. Example: [A, B], where A has favorites F1 (plain) and F2, gives
     * [F1, F2, B].
     */
    override fun appendfavItems(list: List<McdProduct>): ArrayList<Any> {
        // Works on a copy, so removals in getFavVariations leave the caller's list untouched.
        val mainMcDProductList: ArrayList<Any> = ArrayList(list)
        val favItems = getFavoriteList(mainMcDProductList, list)
        if (AppCoreUtils.isNotEmpty(favItems)) {
            mainMcDProductList.addAll(0, favItems)
        }
        return mainMcDProductList
    }

    override fun isOrderBasketOpen(fragment: Fragment?): Boolean {
        // Either the basket or the fulfillment gate pager counts as an open basket; null gives
        // false.
        return ((fragment != null) && (fragment is OrderBasketFragment || fragment is OrderFulfillmentGateViewPagerFragment))
    }

    /**
     * Registered in compositeDisposable so disposeObserver can cancel it. Errors are ignored, so a
     * failed fetch shows nothing.
     */
    fun getProductListObserver(): McDObserver<List<Product>> {
        val observer = object : McDObserver<List<Product>>() {
            override fun onResponse(products: List<Product>) {
                if (getAliveView() != null) {
                    filterRestaurantRecipesForAvailability(products)
                }
            }

            override fun onError(e: McDException) {

            }
        }
        compositeDisposable!!.add(observer)
        return observer
    }

    fun filterAfterOutageResponse(searchText: String, filterCategory: ArrayList<FilterCategory>) {
        // Without a current restaurant nothing happens: no outage refresh, no progress and no
        // search.
        if (DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId() != null) {
            DataSourceHelper.getOrderModuleInteractor().fetchAndUpdateOutageProductCodes(DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId()!!).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(getOutageObserver(searchText, filterCategory))
            if (getAliveView() != null) {
                // Progress starts after subscribing; getOutageObserver hides it on either outcome.
                getAliveView()!!.startProgress("")
            }
        }

    }

    /**
     * With no current restaurant the search stops here and only the activity indicator is stopped,
     * so no results are delivered.
     */
    open fun filterRestaurantRecipesForAvailability(recipes: List<Product>) {
        if (StoreHelper.getCurrentRestaurant() != null) {
            // The calendar read here may be null, which handleRestaurantResponse handles.
            handleRestaurantResponse(StoreHelper.getCurrentRestaurant()!!.getOrderInformation().getStoreMenuTypeCalendar(), recipes)
        } else {
            AppDialogUtilsExtended.stopActivityIndicator()
        }
    }

    /**
     * On success the categories are stored before the outage refresh, because the later menu-type
     * step reads them. Errors are ignored, so the chain then ends without showing anything.
     */
    fun getObserver(searchText: String, filterCategory: ArrayList<FilterCategory>): McDObserver<List<McdMenuCategory>> {
        val observer = object : McDObserver<List<McdMenuCategory>>() {

            override fun onResponse(menuCategory: List<McdMenuCategory>) {
                menuCategories = menuCategory
                filterAfterOutageResponse(searchText, filterCategory)
            }

            override fun onError(e: McDException) {
            }
        }
        compositeDisposable!!.add(observer)
        return observer
    }

    /**
     * Both outcomes hide progress and run filter, so search results appear even when the outage
     * codes could not be refreshed.
     */
    fun getOutageObserver(searchText: String, filterCategory: ArrayList<FilterCategory>): McDObserver<Boolean> {
        val observer = object : McDObserver<Boolean>() {
            override fun onResponse(outageStatus: Boolean) {
                if (getAliveView() != null) {
                    getAliveView()!!.hideProgress()
                }
                filter(searchText, filterCategory)
            }

            override fun onError(e: McDException) {
                if (getAliveView() != null) {
                    getAliveView()!!.hideProgress()
                }
                filter(searchText, filterCategory)
            }
        }
        compositeDisposable!!.add(observer)
        return observer
    }

    /**
     * Chooses which calendar decides menu-type availability. Given items are used directly. When
     * they are null and a view is alive, the companion's stored calendar and restaurant are used;
     * the companion restaurant must then be set, or the !! below throws. When they are null and no
     * view is alive, null is passed on and nothing is shown.
     */
    fun handleRestaurantResponse(menuTypeCalendarItems: List<StoreMenuTypeCalendar>?, recipes: List<Product>) {
        // Filled by filterRestaurantRecipesWithAvailableMenuTypes with the menu type ids of the
        // chosen calendar.
        val menuIdsArray = ArrayList<Int>()
        // Without calendar items, fall back to the stored restaurant's calendar
        if (menuTypeCalendarItems == null && getAliveView() != null) {
            getAliveView()!!.logMessage("Fetching menuTypeCalendar for current store...")
            AppDialogUtilsExtended.stopActivityIndicator()
            // The stored calendar wins; otherwise the day part is derived from the stored
            // restaurant.
            val calendar = menuTypeCalendar
            if (calendar != null) {
                RestaurantDataSourceImpl.setSelectedDayPart(calendar)
            } else {
                RestaurantDataSourceImpl.setSelectedDayPart(RestaurantDataSourceImpl().getCurrentMenuTypeCalendarItem(restaurant))
            }
            // The three cache entries are kept without expiry.
            DataSourceHelper.getLocalCacheManagerDataSource().putObject("SELECTED_PICK_UP_DAY_PART", menuTypeCalendar)
            DataSourceHelper.getLocalCacheManagerDataSource().putObject("STORE", restaurant)
            DataSourceHelper.getLocalCacheManagerDataSource().putObject("SAVED_PICKUP_STORE", restaurant)
            filterRestaurantRecipesWithAvailableMenuTypes(recipes, restaurant!!.getOrderInformation().getStoreMenuTypeCalendar(), menuIdsArray)
        } else {
            filterRestaurantRecipesWithAvailableMenuTypes(recipes, menuTypeCalendarItems, menuIdsArray)
        }
    }

    /**
     * Uses the calculated energy model rather than nutrition.kCal, and the comparison is strict.
     * With value 500, a type 1 product with minCalorie 500 is rejected and one with 499 is kept.
     * Products without nutrition, or whose calculator returns null, fail.
     */
    fun filterByEnergyValue(product: Product, value: Int): Boolean {
        if (null != product.nutrition) {
            // Quantity 1, so calories are for a single item.
            val model = PriceCalorieViewModel(product, 1)
            val calorieModel: CalorieModel? = DataSourceHelper.getEnergyCalculatorProvider().resolveEnergyCalculator(model.getProduct(), "CALCULATED_ENERGY").calculateCalorie(model)
            if (calorieModel != null) {
                // Display types 1 and 2 compare the minimum calorie value
                if (calorieModel.calorieDisplayType == 1 || calorieModel.calorieDisplayType == 2) {
                    if (calorieModel.minCalorie < value) {
                        return true
                    }
                } else if (calorieModel.calorie < value) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Returns true unless category exclusion is active and the exclusion list covers every
     * category of the product. Example: with exclusions [3.0, 7.0], categories 3 and 7 give false,
     * while 3 and 9 give true. A product with no categories yields an empty list, which
     * containsAll accepts, so it returns false.
     */
    fun isProductFromExcludedCategory(product: Product): Boolean {
        var isUpSellable = true
        val categories = ArrayList<Double>()
        // Category exclusion only applies to POD type 1 when delivery and category exclusion are enabled
        if (DataSourceHelper.getOrderModuleInteractor().isDeliverEnabled() && DataSourceHelper.getOrderModuleInteractor().isCategoryExclusionEnabled() && DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 1) {
            if (AppCoreUtils.isNotEmpty(DataSourceHelper.getOrderModuleInteractor().getCategoryExcludedList())) {
                //store product category ids to list
                for (category in product.getCategories()) {
                    // Ids are converted to Double so they can be compared by equality against the
                    // exclusion list's entries.
                    categories.add(category.getDisplayCategoryID().toDouble())
                }
                // Not up-sellable when the exclusion list contains every category of the product
                isUpSellable = !(DataSourceHelper.getOrderModuleInteractor().getCategoryExcludedList() as ArrayList<Any>).containsAll(categories)
            }
        }
        return isUpSellable
    }

    /**
     * True as soon as any category's display id is in the config list. A null or empty config
     * list, or no categories, gives false.
     */
    fun isCategoryMatched(configCategoryIsList: List<Double>?, categoryList: List<ProductCategory>): Boolean {
        for (category in categoryList) {
            if (AppCoreUtils.isNotEmpty(configCategoryIsList) && configCategoryIsList!!.contains(category.getDisplayCategoryID().toDouble())) {
                return true
            }
        }
        return false
    }

    /**
     * False only for a product that has the configured duplicate-removal name but a different id.
     * A product with that name and the configured id still returns true.
     */
    fun isFrenchFriesProduct(product: Product): Boolean {
        return (!product.getProductName().getName().equals(OrderHelper.getProductNameForDuplicateRemoval())) || product.getId() == OrderHelper.getProductIDForDuplicateRemoval().toLong()
    }

    /**
     * Returns true when the product's categories do not match the config list, when it has no
     * dimensions, or when its dimension list is empty. Otherwise it is true only if some dimension
     * has size code 2 and a product code equal to the product's own id.
     */
    fun removeDuplicateProducts(configCategoryIsList: List<Double>?, product: Product): Boolean {
        val productId = product.getId()
        if (isCategoryMatched(configCategoryIsList, product.getCategories()) && product.getDimensions() != null) {
            var isTrue = true
            for (productDimension in product.getDimensions()) {
                if (productDimension.getSizeCodeId() == 2 && productDimension.getProductCode() == productId) {
                    return true
                }
                isTrue = false
            }
            return isTrue
        }
        return true
    }

    /**
     * Returns the value of the last checked filter of type "0", or -1 if none is checked. parseInt
     * throws NumberFormatException for a non-numeric value.
     */
    fun isFilterByEnergy(filterCategories: ArrayList<FilterCategory>): Int {
        var energy = -1
        for (category in filterCategories) {
            // Filter type "0" is the energy filter
            if (category.getFilterType().equals("0") && category.isChecked()) {
                energy = Integer.parseInt(category.getFilterValue())
            }
        }
        return energy
    }

    /**
     * Adds one condition per selected filter: type 0 means kCal strictly below the value, and type
     * 1 means price at most the value. Other types are ignored. Example: filters (0, "500") and
     * (1, "5") give kCal < 500.0 and price ≤ 5.0. A non-numeric type or value throws
     * NumberFormatException.
     */
    open fun getStorageQuery(query: StorageQuery, filterCategory: ArrayList<FilterCategory>): StorageQuery {
        val filterArray = ProductFilterUtils.getSelectedFilters(filterCategory)
        for (i in filterArray.indices) {
            when (Integer.valueOf(filterArray[i].getFilterType())) {
                0 -> {
                    query.whereLessThan("nutrition.kCal", filterArray[i].getFilterValue().toDouble())
                }
                1 -> {
                    query.whereLessThanOrEqualTo("prices.productPrice", filterArray[i].getFilterValue().toDouble())
                }
            }
        }
        return query
    }

    /**
     * Appends the calendar's menu type ids to the caller's menuIdsArray, then lets
     * ProductSearchHelper keep only recipes matching those ids and the stored menu categories. A
     * non-empty result goes to handleRecipeResponse as a mutable copy, and an empty one shows no
     * results. Nothing is shown when no view is alive or recipes are empty.
     */
    open fun filterRestaurantRecipesWithAvailableMenuTypes(recipes: List<Product>?, menuTypeCalendarItems: List<StoreMenuTypeCalendar>?, menuIdsArray: MutableList<Int>) {
        val searchHelper = ProductSearchHelper()
        if (menuTypeCalendarItems != null) {
            for (i in menuTypeCalendarItems.indices) {
                menuIdsArray.add(menuTypeCalendarItems[i].menuTypeID)
            }
        }

        if (getAliveView() != null && !AppCoreUtils.isEmpty(recipes)) {
            val filteredList: List<Product> = searchHelper.getRecipesListByMenuType(recipes!!, menuIdsArray, this.menuCategories.orEmpty())
            if (!AppCoreUtils.isEmpty(filteredList)) {
                getAliveView()!!.handleRecipeResponse(filteredList.toMutableList())
            } else {
                getAliveView()!!.displaySearchResults(SparseArrayCompat<ArrayList<Any>>())
            }
        }


    }

    /**
     * Collects the favorite wrappers of every product in order. As a side effect, it removes from
     * mainMcDProductList any product with a non-customized favorite.
     */
    fun getFavoriteList(mainMcDProductList: MutableList<Any>, mcdProducts: List<McdProduct>): List<CartProductWrapper> {
        val favItems = ArrayList<CartProductWrapper>()
        for (product in mcdProducts) {
            getFavVariations(mainMcDProductList, favItems, product)
        }
        return favItems
    }

    fun getFavVariations(mainMcDProductList: MutableList<Any>, favItems: MutableList<CartProductWrapper>, product: McdProduct) {
        // Favorites are looked up by the product id narrowed to Int.
        val favoriteProductEntities = FavoriteProductsHelper.getFavItemsByProductCode(product.product.id.toInt())
        if (!AppCoreUtils.isEmpty(favoriteProductEntities)) {
            val hasNonCustomizedFavorite = FavoriteProductsHelper.isFavoritesHaveNonCustomizedProduct(favoriteProductEntities!!, product.product)
            // A non-customized favorite takes the plain product's place, so the product is
            // removed; with only customized favorites the product stays listed.
            if (hasNonCustomizedFavorite) {
                mainMcDProductList.remove(product)
            }

            // Every favorite is added, whether or not the product was removed.
            favItems.addAll(favoriteProductEntities!!)
        }

    }


}

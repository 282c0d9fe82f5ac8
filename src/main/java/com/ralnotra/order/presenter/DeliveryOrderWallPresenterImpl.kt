/*
 * Drives the delivery menu wall as a chain of asynchronous steps. Persisted delivery fulfillment
 * data supplies a restaurant id, and that id fetches restaurant details. The details start a
 * catalog download, and a finished download starts a menu category fetch through the shared order
 * wall presenter. At each step a nested observer class forwards success or error back into a
 * private handler here, so control passes from handler to handler. All observers sit in one
 * CompositeDisposable that onDestroy disposes, and every failure hides progress, shows an error
 * and records breadcrumbs.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.datasource.RestaurantMenuDataSource
import com.ralnotra.order.model.McdDealCategory
import com.ralnotra.order.util.DeliveryOrderAnalyticsUtil
import com.ralnotra.order.util.StoreOutageProductsHelper
import com.ralnotra.order.view.OrderFragmentView
import com.ralnotra.plpredesign.model.McdMenuCategory
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * fragmentView receives every UI update, and orderWallPresenter holds the current restaurant and
 * menu type calendar that later steps read back, so its setRestaurant call in handleRestaurantInfo
 * must come before the catalog and category handlers run.
 */
class DeliveryOrderWallPresenterImpl(
    private var fragmentView: OrderFragmentView,
    private var menuDataSource: RestaurantMenuDataSource,
    private var orderWallPresenter: OrderWallPresenterImpl
) :
    DeliveryOrderWallPresenter {

    /**
     * Set only by fetchDataForOrderWall. The catalog and restaurant info error handlers read it
     * with !!, so they throw unless a fetch has stored an id first.
     */
    private var restaurantId: Long? = null
    /**
     * True from the start of a restaurant detail request until that request's response or error
     * handler clears it.
     */
    private var restaurantInfoInProgress = false
    /**
     * Holds every observer subscribed here. Once it is disposed, RxJava's CompositeDisposable
     * disposes any observer added later at once, so requests started after onDestroy deliver no
     * callbacks.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Read once at construction and read again at the start of every fetch by
     * loadPersistedFulfillmentData, so each fetch uses the latest persisted data.
     */
    private var deliveryFulfillmentDataModel: DeliveryDetailFulfillmentDataModel? =
        DataSourceHelper.getDeliveryModuleInteractor()
            .getPersistedDeliveryDetailFulfillmentData()

    /**
     * Starts the whole chain. isOrderInProgress is passed on, but fetchDataForOrderWall never
     * reads it.
     */
    fun getDataForOrderWall(isOrderInProgress: Boolean) {
        fetchDataForOrderWall(isOrderInProgress)
    }

    override fun updateDeliveryFulfillmentDataModel() {
        loadPersistedFulfillmentData()
    }

    /**
     * Only writes an info log under logTag; pending requests keep running until onDestroy.
     */
    fun onStop() {
        logUnusedMethod()
    }

    fun onDestroy() {
        disposeSubscriptions()
    }

    private fun catalogDownloadObserver(): McDObserver<Boolean> {
        return createCatalogDownloadObserver()
    }

    fun isRestaurantInfoInProgress(): Boolean {
        return getRestaurantInfoInProgress()
    }

    fun downloadRestaurantCatalog(restaurant: Restaurant, outageProductList: List<String>?) {
        requestRestaurantCatalog(restaurant, outageProductList)
    }

    fun getRestaurantDetail(restaurantId: Long?) {
        loadRestaurantDetail(restaurantId)
    }

    private fun restaurantDetailsInfoObserver(restaurantId: Long?): McDObserver<Restaurant> {
        return createRestaurantDetailsObserver(restaurantId)
    }

    fun getMenuCategories(restaurant: Restaurant?) {
        loadMenuCategories(restaurant)
    }

    /**
     * Keeps the requested id so the error path can report which restaurant failed. Both callbacks
     * arrive on the main thread because the request observes on AndroidSchedulers.mainThread().
     */
    open class RestaurantDetailObserver
    constructor(var restaurantId: Long?, private var presenter: DeliveryOrderWallPresenterImpl) : McDObserver<Restaurant>() {
        override fun onError(ex: McDException) {
            presenter.handleRestaurantInfoError(ex, restaurantId)
        }

        override fun onResponse(restaurant: Restaurant) {
            presenter.handleRestaurantInfo(restaurant)
        }
    }

    /**
     * Routes the category fetch result to handleCategories or handleCategoriesError.
     */
    class MenuCategoriesObserver
    constructor(private var presenter: DeliveryOrderWallPresenterImpl) : McDObserver<List<McdMenuCategory>>() {
        override fun onError(ex: McDException) {
            presenter.handleCategoriesError(ex)
        }

        override fun onResponse(response: List<McdMenuCategory>) {
            presenter.handleCategories(response)
        }
    }

    /**
     * Ignores the Boolean value; any response counts as a finished download.
     */
    class CatalogDownloadObserver
    constructor(private var presenter: DeliveryOrderWallPresenterImpl) : McDObserver<Boolean>() {
        override fun onError(e: McDException) {
            presenter.handleCatalogError(e)
        }

        override fun onResponse(aBoolean: Boolean) {
            presenter.handleCatalogResponse()
        }
    }

    private fun getOrderWallPresenter(): OrderWallPresenterImpl {
        return orderWallPresenter
    }

    /**
     * Copies its argument into the field and returns the argument unchanged. The parameter shadows
     * the field, hence the qualified this, and no caller uses the return value.
     */
    private fun setRestaurantInfoInProgress(restaurantInfoInProgress: Boolean): Boolean {
        return restaurantInfoInProgress.apply {
            this@DeliveryOrderWallPresenterImpl.restaurantInfoInProgress = restaurantInfoInProgress
        }
    }

    private fun createCatalogDownloadObserver(): McDObserver<Boolean> {
        return CatalogDownloadObserver(this).apply {
            this@DeliveryOrderWallPresenterImpl.disposables.add(this)
        }
    }

    private fun getRestaurantInfoInProgress(): Boolean {
        return restaurantInfoInProgress
    }

    private fun disposeSubscriptions() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    private fun logUnusedMethod() {
        McDLog.info(logTag, "Un-used Method")
    }

    private fun loadPersistedFulfillmentData() {
        deliveryFulfillmentDataModel = DataSourceHelper.getDeliveryModuleInteractor()
            .getPersistedDeliveryDetailFulfillmentData()
    }

    private fun createRestaurantDetailsObserver(restaurantId: Long?): McDObserver<Restaurant> {
        return RestaurantDetailObserver(restaurantId, this).apply {
            this@DeliveryOrderWallPresenterImpl.disposables.add(this)
        }
    }

    /**
     * Any exception from reading the model or converting its id ends the chain with
     * showError(null) before progress is shown. Only a successful parse shows progress and
     * requests restaurant details.
     */
    private fun fetchDataForOrderWall(isDataForOrderInProgress: Boolean) {
        try {
            updateDeliveryFulfillmentDataModel()
            // A missing persisted model fails here and is reported as a menu wall failure
            restaurantId = deliveryFulfillmentDataModel!!.restaurantId.toLong()
        } catch (e: Exception) {
            McDLog.errorException(e)
            fragmentView.logBreadCrumbInfo(
                DeliveryOrderAnalyticsUtil.captureDeliveryOrderWallBreadCrumbInfo(
                    "getDataForOrderWall",
                    com.ralnotra.order.model.DeliveryBreadCrumbMessage.DELIVERY_MENU_WALL_API_FAILURE,
                    e,
                    null
                )
            )
            fragmentView.showError(null)
            return
        }
        fragmentView.showProgress()
        getRestaurantDetail(restaurantId)
    }

    private fun requestRestaurantCatalog(restaurant: Restaurant, outageProductList: List<String>?) {
        // Runs on the IO scheduler and delivers to the main thread. A null outage list is sent as
        // an empty list, so the data source always receives a list.
        menuDataSource.getRestaurantCatalog(restaurant.id, true, outageProductList ?: emptyList(), AppCoreUtils.getOfferBucketList(restaurant))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(catalogDownloadObserver())
    }

    private fun loadRestaurantDetail(restaurantId: Long?) {
        // The flag is raised before subscribing, so isRestaurantInfoInProgress reports true even
        // before the IO thread starts.
        setRestaurantInfoInProgress(true)
        DataSourceHelper.getRestaurantDataSourceInteractor()
            .getRestaurantInformation(restaurantId!!)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(restaurantDetailsInfoObserver(restaurantId))
    }

    private fun loadMenuCategories(restaurant: Restaurant?) {
        // The calendar is resolved before categories are requested, and handleCategories and
        // handleCategoriesError later read storeMenuTypeCalendar from the same presenter.
        getOrderWallPresenter().resolveMenuTypeCalendar()
        // Added to disposables before the fetch starts, so onDestroy can cut off its callbacks.
        val menuCategoriesObserver = MenuCategoriesObserver(this).apply {
            this@DeliveryOrderWallPresenterImpl.disposables.add(this)
        }
        getOrderWallPresenter().fetchCategories(menuCategoriesObserver, 1)
    }

    private fun handleCatalogResponse() {
        // The catalog download is logged before categories are requested from it.
        getOrderWallPresenter().onCatalogDownloaded()
        // mCurrentRestaurant was stored by handleRestaurantInfo through setRestaurant earlier in
        // the chain.
        getMenuCategories(getOrderWallPresenter().mCurrentRestaurant)
        // A null error marks the catalog step as successful; handleCatalogError sends the same tag
        // with the exception.
        BreadcrumbUtils.trackStoreError(
            "getRestaurantCatalogForMenuWall",
            getOrderWallPresenter().mCurrentRestaurant.id,
            null
        )
    }

    private fun handleCatalogError(e: McDException) {
        fragmentView.logBreadCrumbInfo(
            DeliveryOrderAnalyticsUtil.captureDeliveryOrderWallBreadCrumbInfo(
                "Delivery_Catalog_API",
                com.ralnotra.order.model.DeliveryBreadCrumbMessage.DELIVERY_MENU_WALL_API_FAILURE,
                e, null
            )
        )

        fragmentView.hideProgress()
        fragmentView.showError(e)

        // Records the day part from RestaurantDataSourceImpl with the catalogNotDownloaded reason.
        BreadcrumbUtils.trackMissingCategories(
            restaurantId!!, RestaurantDataSourceImpl.getSelectedDayPart(), "catalogNotDownloaded"
        )
        BreadcrumbUtils.trackStoreError(
            "getRestaurantCatalogForMenuWall",
            getOrderWallPresenter().mCurrentRestaurant.id,
            e
        )
    }

    private fun handleCategories(response: List<McdMenuCategory>) {
        // A deal category is loaded only when the delivery feature is enabled and a calendar
        // exists. Otherwise showMenuCategories gets null alongside the categories.
        val deliveryCategory: McdDealCategory? =
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()
                && getOrderWallPresenter().storeMenuTypeCalendar != null) {
                getOrderWallPresenter().loadDealCategory(getOrderWallPresenter().storeMenuTypeCalendar.menuTypeID)
            } else {
                null
            }
        getOrderWallPresenter().applyRestaurantCalendar(
            getOrderWallPresenter().mCurrentRestaurant,
            getOrderWallPresenter().storeMenuTypeCalendar
        )
        fragmentView.showMenuCategories(deliveryCategory, response)
        fragmentView.hideProgress()
        fragmentView.onMenuLoaded()
        // A successful load clears the error, empty and retry views that an earlier failed attempt
        // may have left showing.
        fragmentView.showErrorView(false)
        fragmentView.showEmptyView(false)
        fragmentView.showRetryView(false)
        // For example, 12 categories with no calendar send (12, -1, null). The error path sends
        // (-1, -1, ex) instead.
        BreadcrumbUtils.trackMenuCategories(
            response.size, getOrderWallPresenter().storeMenuTypeCalendar?.menuTypeID ?: -1, null
        )
    }

    private fun handleCategoriesError(ex: McDException) {
        fragmentView.logBreadCrumbInfo(
            DeliveryOrderAnalyticsUtil.captureDeliveryOrderWallBreadCrumbInfo(
                "Fetch_restaurant_details",
                com.ralnotra.order.model.DeliveryBreadCrumbMessage.DELIVERY_MENU_WALL_API_FAILURE,
                ex,
                null
            )
        )
        fragmentView.hideProgress()
        fragmentView.showError(ex)
        // Unlike the other error handlers, this one takes the restaurant from menuDataSource and
        // passes the calendar instead of a day part.
        BreadcrumbUtils.trackMissingCategories(
            menuDataSource.getCurrentRestaurant()!!, getOrderWallPresenter().storeMenuTypeCalendar, "noCategoriesInCatalog"
        )
        BreadcrumbUtils.trackMenuCategories(-1, -1, ex)
    }

    /**
     * requestedRestaurantId is the id the observer captured, while the missing-categories
     * breadcrumb reads the restaurantId field set by the latest fetch.
     */
    private fun handleRestaurantInfoError(ex: McDException, requestedRestaurantId: Long?) {
        setRestaurantInfoInProgress(false)
        BreadcrumbUtils.trackMissingCategories(
            restaurantId!!,
            RestaurantDataSourceImpl.getSelectedDayPart(),
            "restaurantInfoApiFailed"
        )
        fragmentView.logBreadCrumbInfo(
            DeliveryOrderAnalyticsUtil.captureDeliveryOrderWallBreadCrumbInfo(
                "Fetch_restaurant_details",
                com.ralnotra.order.model.DeliveryBreadCrumbMessage.DELIVERY_MENU_WALL_API_FAILURE,
                ex,
                null
            )
        )
        fragmentView.hideProgress()
        fragmentView.showError(ex)
        BreadcrumbUtils.trackStoreError(
            "getRestaurantInformationForMenuWall", requestedRestaurantId!!, null
        )
        BreadcrumbUtils.trackRestaurantInfoResponse(requestedRestaurantId, ex.errorCode)
    }

    private fun handleRestaurantInfo(restaurant: Restaurant) {
        // The day part is stored, and the flag cleared, before the catalog request starts.
        DataSourceHelper.getOrderModuleInteractor().setRestaurantDayPart(restaurant)
        setRestaurantInfoInProgress(false)
        getOrderWallPresenter().setRestaurant(restaurant)
        downloadRestaurantCatalog(
            restaurant,
            StoreOutageProductsHelper.getOutageProductCodes(restaurant)
        )
        BreadcrumbUtils.trackStoreError(
            "getRestaurantInformationForMenuWall",
            restaurant.id,
            null
        )
    }

    private companion object {

        /**
         * Tag for the info log written by onStop.
         */
        private val logTag = DeliveryOrderWallPresenterImpl::class.java.simpleName
    }
}

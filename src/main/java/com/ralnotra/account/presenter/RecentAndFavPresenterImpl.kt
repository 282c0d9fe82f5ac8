/*
 * Works out which restaurant the recent-and-favourites screen should use, loads that restaurant's
 * details and catalog, and then either tells the view to set itself up or sends it to pickup
 * settings with an error. A pending check-in order's store id is tried first. Without one, the
 * choice comes from the fulfillment type: a pickup restaurant or cached id, a delivery restaurant
 * id, or the nearest restaurant to the last known location. Every successful path runs through
 * getRestaurantDetails, then an optional catalog download, then updateOutageProductCodes, and
 * finally handleRestaurantInfoResponse. Failures pass through navigateErrorHandlingFlow or
 * directLaunchPickupSettingOnError into validatePickupSettingOnError, which reads the
 * currentRestaurant set by the details response. Every observer is added to one
 * CompositeDisposable, which detachPresenter clears.
 */
package com.ralnotra.account.presenter

import android.location.Location
import com.ralnotra.account.view.RecentAndFavView
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.geofence.GeofenceUtil
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantDataSourceInteractor
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.util.StoreOutageProductsHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList

class RecentAndFavPresenterImpl(var view: RecentAndFavView, var orderModuleInteractor: OrderModuleInteractor) : RecentAndFavPresenter {

    /**
     * Stays null until a restaurant-details response arrives. validatePickupSettingOnError uses it
     * to choose between showing a real address and id or blank values.
     */
    var currentRestaurant: Restaurant? = null
    var restaurantDataSourceInteractor: RestaurantDataSourceInteractor = DataSourceHelper.getRestaurantDataSourceInteractor()
    /**
     * clear() is used instead of dispose(), so pending requests are cancelled but the presenter
     * can still subscribe again after detachPresenter.
     */
    var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * A pending check-in order takes priority over the fulfillment type. Its store id picks the
     * restaurant, and the location and cached-id checks never run.
     */
    override fun setCurrentRestaurantDataForRecentAndFavs() {
        if (isCurrentPendingOrder()) {
            getCurrentPendingOrder(orderModuleInteractor)
        } else {
            navigateBasedOnFulFillmentType()
        }
    }

    /**
     * For pickup, both the current restaurant object and the cached STORE_ID are passed, with 0
     * when nothing is cached. For delivery, only an id is passed and the restaurant is null, so
     * validateRestaurantAndNavigate can only use the id.
     */
    fun navigateBasedOnFulFillmentType() {
        val fulfillmentTypePickUp = DataSourceHelper.getDeliveryModuleInteractor().isFulfillmentTypePickUp()
        val restaurant: Restaurant?
        val restaurantId: Long
        if (fulfillmentTypePickUp) {
            restaurant = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurant()
            restaurantId = DataSourceHelper.getLocalCacheManagerDataSource().getLong("STORE_ID", 0L)
        } else {
            restaurantId = DataSourceHelper.getDeliveryModuleInteractor().getDeliveryRestaurantId()
            restaurant = null
        }
        validateRestaurantAndNavigate(restaurant, restaurantId, fulfillmentTypePickUp)
    }

    /**
     * The checks run in a fixed order: the location gate (pickup only), a restaurant whose id is
     * not -1, a nonzero id, a location lookup (pickup only), and finally a delivery failure. For
     * example, pickup with location on, a null restaurant and STORE_ID 0 ends in
     * getCurrentLocation, while the same delivery case reports a failure with a null exception.
     */
    fun validateRestaurantAndNavigate(restaurant: Restaurant?, restaurantId: Long, isCurrentPODTypePickup: Boolean) {
        if (!LocationUtil.isLocationEnabled() && !DataSourceHelper.getRestaurantModuleInteractor().canProceedWithoutLocation() && isCurrentPODTypePickup) {
            // When the view already came from the location screen, no navigation happens and no
            // request is made.
            if (!view.isFromLocationActivity()) {
                if (AppCoreUtils.isShareMyLocationHalfScreenShown()) {
                    view.launchRestaurantSearchActivity()
                } else {
                    view.navigateToShareLocationActivity()
                }
            }
        } else if (restaurant != null && restaurant.id != -1L) {
            getRestaurantDetails(restaurant.id)
        } else if (restaurantId != 0L) {
            getRestaurantDetails(restaurantId)
        } else if (isCurrentPODTypePickup) {
            getCurrentLocation()
        } else {
            view.deliveryRecentAndFavApiFailure(null)
        }
    }

    /**
     * The callback decides the next step: a location starts the nearest-restaurant search, and no
     * location opens pickup settings with no address, id 0 and no message.
     */
    fun getCurrentLocation() {
        LocationUtil.getLastKnownLocationLatLng(ApplicationContext.getApplicationContext()) { location ->
            if (location != null) {
                // The default radius is divided by 1000.0 before it is passed as the distance; for
                // instance, 5000 becomes 5.0. The store-type filter is an empty array.
                getNearestRestaurantFromByLocation(location, arrayOf(), LocationHelper.getDefaultRadius() / 1000.0,
                        restaurantDataSourceInteractor.getThreasholdDistance(), GeofenceUtil.getNoOfStoresPageSize())
            } else {
                view.directLaunchPickupSettingOnError(null, 0, false, true, null)
                view.hideAllProgressIndicators()
            }
        }
    }

    fun getNearestRestaurantFromByLocation(latLng: Location, storeType: Array<String>?, distance: Double?, marginalDistance: Double?, pageSize: Int?) {
        val observer = nearestRestaurantObserver()
        // The observer is registered before subscribing, so detachPresenter can cancel the search
        // even if it is still running.
        disposables.add(observer)
        restaurantDataSourceInteractor.getNearestRestaurantsByLocation(latLng, storeType, distance, marginalDistance, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    fun nearestRestaurantObserver(): McDObserver<List<Restaurant>> {
        return object : McDObserver<List<Restaurant>>() {
            /**
             * Only the first restaurant in the list is used, so the list's order decides which
             * store is chosen.
             */
            override fun onResponse(restaurant: List<Restaurant>) {
                if (AppCoreUtils.isNotEmpty(restaurant)) {
                    getRestaurantDetails(restaurant[0].id)
                } else {
                    directLaunchPickupSettingOnError(null)
                    view.hideAllProgressIndicators()
                }
            }

            override fun onError(e: McDException) {
                // An error with code -17001 is not reported to analytics, but it still goes
                // through the same error handling as any other error.
                if (e.errorCode != -17001) {
                    PerfAnalyticsInteractor.getInstance().reportException(e, "")
                }
                view.hideDelayProgress()
                directLaunchPickupSettingOnError(e)
            }
        }
    }

    /**
     * The outage codes are captured when the observer is created, so a successful download applies
     * the restaurant's raw catalog codes, which may be null.
     */
    fun restaurantCatalogObserver(restaurantId: Long, outageProductCodes: List<String>?): McDObserver<Boolean> {
        return object : McDObserver<Boolean>() {
            override fun onResponse(aBoolean: Boolean) {
                updateOutageProductCodes(restaurantId, outageProductCodes)
            }

            override fun onError(ex: McDException) {
                navigateErrorHandlingFlow(ex)
                view.hideAllProgressIndicators()
            }
        }
    }

    /**
     * This is the final success step. It is reached whether the outage update succeeded or failed.
     */
    fun handleRestaurantInfoResponse() {
        view.initViews()
        view.hideAllProgressIndicators()
    }

    override fun detachPresenter() {
        disposables.clear()
    }

    /**
     * Unlike the other request methods, registration with disposables happens inside
     * getRestaurantDetailsObserver itself.
     */
    fun getRestaurantDetails(restaurantId: Long) {
        DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(restaurantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getRestaurantDetailsObserver())
    }

    fun downloadRestaurantCatalog(restaurant: Restaurant) {
        // The list passed to the catalog fetch stays empty unless the outage flag is on and the
        // catalog has codes. In that case the codes are also pushed to the interactor straight
        // away.
        val outageProductCodes: MutableList<String> = ArrayList()
        if (StoreOutageProductsHelper.isShowProductsOutage && restaurant.catalog != null
                && AppCoreUtils.isNotEmpty(restaurant.catalog.outageProductCodes)) {
            outageProductCodes.addAll(restaurant.catalog.outageProductCodes)
            DataSourceHelper.getOrderModuleInteractor().updateOutageProductCodes(restaurant.id, outageProductCodes)
        }
        // This reads the catalog codes without checking the outage flag, so the follow-up outage
        // update gets them even when the list above stayed empty.
        val catalogObserver = restaurantCatalogObserver(restaurant.id, restaurant.catalog?.outageProductCodes)
        disposables.add(catalogObserver)
        orderModuleInteractor.fetchRestaurantCatalog(restaurant.id, true, outageProductCodes, AppCoreUtils.getOfferBucketList(restaurant))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(catalogObserver)
    }

    /**
     * Only the interactor's current restaurant id is compared; the catalog contents are not
     * checked.
     */
    fun isRestaurantCatalogAlreadyAvailable(orderModuleInteractor: OrderModuleInteractor, restaurantId: Long): Boolean {
        return orderModuleInteractor.getCurrentRestaurantId() == restaurantId
    }

    fun getCurrentPendingOrder(orderModuleInteractor: OrderModuleInteractor) {
        // The request is made on the presenter's own orderModuleInteractor property.
        this.orderModuleInteractor.getCheckedOutOrder()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getCheckedOutOrderObserver())
    }

    fun getCheckedOutOrderObserver(): McDObserver<Order> {
        val checkedOutOrderObserver: McDObserver<Order> = object : McDObserver<Order>() {
            override fun onResponse(order: Order) {
                // A missing or unparseable store id falls back to the nearest restaurant by
                // location instead of failing.
                val restaurantId = getCurrentPendingOrderRestaurantId(order)
                if (restaurantId != null) {
                    getRestaurantDetails(restaurantId)
                } else {
                    getCurrentLocation()
                }
            }

            override fun onError(e: McDException) {
                // The error is only logged, so the flow stops here: the view is not told and no
                // progress indicator is hidden.
                McDLog.errorException(e)
            }
        }
        disposables.add(checkedOutOrderObserver)
        return checkedOutOrderObserver
    }

    fun isCurrentPendingOrder(): Boolean {
        return orderModuleInteractor.isCartPendingForCheckInAvailable()
    }

    /**
     * Returns null when baseCart is null, when storeId is empty, or when it is not a number. For
     * example, "1234" gives 1234L, while "abc" is logged and gives null.
     */
    fun getCurrentPendingOrderRestaurantId(order: Order): Long? {
        if (order.baseCart != null && AppCoreUtils.isNotEmpty(order.baseCart.storeId)) {
            try {
                return order.baseCart.storeId.toLong()
            } catch (e: NumberFormatException) {
                McDLog.errorException(e)
            }
        }
        return null
    }

    /**
     * Both the success and error paths of the resulting observer lead to
     * handleRestaurantInfoResponse.
     */
    fun updateOutageProductCodes(restaurantId: Long, outageProductCodes: List<String>?) {
        orderModuleInteractor.updateOutageCode(restaurantId, outageProductCodes)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getOutageObserver())
    }

    override fun switchToPickup() {
        RestaurantDataSourceImpl.resetSelectedDayPart()
        DataSourceHelper.getDeliveryModuleInteractor().resetFulfillmentSettings()
    }

    fun getOutageObserver(): McDObserver<Boolean> {
        // The outage update result does not change the flow; both outcomes continue the same way
        val outageObserver: McDObserver<Boolean> = object : McDObserver<Boolean>() {
            override fun onResponse(aBoolean: Boolean) {
                handleRestaurantInfoResponse()
            }

            override fun onError(e: McDException) {
                handleRestaurantInfoResponse()
            }
        }
        disposables.add(outageObserver)
        return outageObserver
    }

    fun getRestaurantDetailsObserver(): McDObserver<Restaurant> {
        val restaurantDetailsObserver: McDObserver<Restaurant> = object : McDObserver<Restaurant>() {
            override fun onResponse(restaurant: Restaurant) {
                // This is stored before any catalog work starts, so later error paths can show
                // this restaurant's address and id.
                currentRestaurant = restaurant
                // The cached id is read back by navigateBasedOnFulFillmentType on a later pickup
                // run.
                DataSourceHelper.getLocalCacheManagerDataSource().putLong("STORE_ID", restaurant.id)
                // The catalog check compares the interactor's current restaurant id against the
                // restaurant just fetched; when they match, the fetched restaurant's outage codes
                // are applied without downloading its catalog.
                if (isRestaurantCatalogAlreadyAvailable(orderModuleInteractor, restaurant.id)) {
                    updateOutageProductCodes(restaurant.id, restaurant.catalog?.outageProductCodes)
                } else {
                    downloadRestaurantCatalog(restaurant)
                }
            }

            override fun onError(e: McDException) {
                McDLog.errorException(e)
                navigateErrorHandlingFlow(e)
            }
        }
        disposables.add(restaurantDetailsObserver)
        return restaurantDetailsObserver
    }

    fun navigateErrorHandlingFlow(ex: McDException?) {
        // The fulfillment type is read again here rather than passed in, so its value at the time
        // of the error decides between the pickup settings screen and the delivery failure.
        if (DataSourceHelper.getDeliveryModuleInteractor().isFulfillmentTypePickUp()) {
            directLaunchPickupSettingOnError(ex)
        } else {
            view.deliveryRecentAndFavApiFailure(ex)
            PerfAnalyticsInteractor.getInstance().reportException(ex,
                    ApplicationContext.getApplicationContext().getString(com.ralnotra.account.R.string.delivery_restaurant_error_title))
        }
    }

    /**
     * How the message is chosen: a null exception gives a null message, the four listed codes give
     * the categories-fetch text, and any other code gives the middleware's localized message,
     * falling back to the menu-download-failure text when that is empty.
     */
    fun directLaunchPickupSettingOnError(ex: McDException?) {
        val errorMessage: String?
        if (ex != null) {
            McDLog.errorException(ex)
            if (ex.errorCode != -10019 && ex.errorCode != -10021 && ex.errorCode != -10022 && ex.errorCode != -10027) {
                var localizedMessage: String? = McDMiddlewareError.getLocalizedMessage(ex)
                // The exception's message is checked first, and genericMessage is used only when
                // the message is empty.
                val genericMessage: String? = if (AppCoreUtils.isEmpty(ex.message)) ex.genericMessage else ex.message
                val genericError = McDUtils.getString(R.string.error_generic)
                // A generic error text falls back to the exception's own localized message
                if (AppCoreUtils.isNotEmpty(genericMessage) && genericMessage!!.contains(genericError)) {
                    localizedMessage = ex.localizedMessage
                }
                if (AppCoreUtils.isEmpty(localizedMessage)) {
                    localizedMessage = McDUtils.getString(R.string.store_menu_download_fail)
                }
                errorMessage = localizedMessage
            } else {
                errorMessage = McDUtils.getString(R.string.error_fetching_categories)
            }
        } else {
            errorMessage = null
        }
        validatePickupSettingOnError(errorMessage)
    }

    /**
     * With no current restaurant, the store-close popup preference is set to false and any error
     * message is dropped.
     */
    fun validatePickupSettingOnError(errorMessage: String?) {
        val restaurant = currentRestaurant
        if (restaurant != null) {
            // The restaurant id is narrowed from Long to Int for the view call.
            view.directLaunchPickupSettingOnError(restaurant.address.addressLine1, restaurant.id.toInt(), false, true, errorMessage)
        } else {
            AppCoreUtils.putBooleanInSharedPreference("KEY_STORE_CLOSE_POPUP", false)
            view.directLaunchPickupSettingOnError(null, 0, false, true, null)
        }
    }
}

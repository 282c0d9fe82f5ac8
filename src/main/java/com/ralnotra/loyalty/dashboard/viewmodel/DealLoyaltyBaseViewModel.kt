/*
 * Fetches loyalty dashboard data in the background and publishes it through LiveData: the total
 * points in the expiration-grouped transaction history, and the restaurant for the current
 * ordering mode, with its loyalty support, outage products, current-menu products and first
 * address line. Callers take the LiveData from the getters and observe it, then call
 * checkTotalPointsExpiring or getRestaurantForOutages. Work is subscribed on the io scheduler and
 * observed on the main thread, so results are set through value. Each observer is added to one
 * CompositeDisposable, which onCleared disposes.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.loyalty.dashboard.model.UnAvailableRewardProducts
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers

open class DealLoyaltyBaseViewModel : ViewModel() {

    /**
     * Holds each observer this class subscribes, so clearing the ViewModel cancels any fetch still
     * in progress.
     */
    private val disposables = CompositeDisposable()
    private lateinit var loyaltyUnsupportedStore: MutableLiveData<Boolean>
    private lateinit var totalPointsExpiring: MutableLiveData<Int>
    private lateinit var unavailableProducts: MutableLiveData<UnAvailableRewardProducts>
    /**
     * Both day counts are declared above the init block, so these zero initializers run first and
     * the configured values assigned in init() are not overwritten.
     */
    private var historyPastDays = 0
    private var historyFutureDays = 0
    private lateinit var nearbyRestaurantAddress: MutableLiveData<String>

    private lateinit var loyaltyOneADUnsupported: MutableLiveData<Boolean>

    /**
     * Assigns every lateinit LiveData during construction, so the getters never hit an
     * uninitialized property.
     */
    init {
        init()
    }

    private fun init() {
        loyaltyUnsupportedStore = MutableLiveData()
        totalPointsExpiring = MutableLiveData()
        unavailableProducts = MutableLiveData()
        nearbyRestaurantAddress = MutableLiveData()
        historyPastDays = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.dashboardHistoryPast")
        historyFutureDays = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.dashboardHistoryFuture")
        loyaltyOneADUnsupported = MutableLiveData()
    }

    /**
     * Passes the interactor's force-fetch flag along with the configured day window. On success it
     * sums the points of every expiration group, for example groups of 50 and 25 give 75; a
     * missing or empty list gives 0.
     */
    open fun checkTotalPointsExpiring() {
        val singleObserver = object : McDObserver<GroupedTransactionHistory>() {
            override fun onResponse(history: GroupedTransactionHistory) {
                // The flag is cleared only on success, so after an error the next call still
                // forces a fetch.
                DataSourceHelper.getDealLoyaltyModuleInteractor()
                        .isForceFetchExpirationGroupedHistoryLoyalty = false
                var totalPoints = 0
                if (AppCoreUtils.isNotEmpty(history.expirationGroupedHistory)) {
                    for (_history in history.expirationGroupedHistory) {
                        totalPoints += _history.points.toInt()
                    }
                }
                totalPointsExpiring.value = totalPoints
            }

            override fun onError(e: McDException) {
                // -1 lets observers tell a failed fetch apart from a real total of zero.
                totalPointsExpiring.value = -1
                McDLog.errorException(e)
            }
        }
        disposables.add(singleObserver)
        DataSourceHelper.getDealLoyaltyModuleInteractor()
                .fetchExpirationGroupedHistoryLoyalty(
                        historyPastDays,
                        historyFutureDays,
                        DataSourceHelper.getDealLoyaltyModuleInteractor().isForceFetchExpirationGroupedHistoryLoyalty
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(singleObserver)
    }

    /**
     * Each getter returns the same mutable instance for the ViewModel's lifetime, so observers
     * attached early still see later updates.
     */
    open fun getIsLoyaltyOneADUnsupported(): MutableLiveData<Boolean> {
        return loyaltyOneADUnsupported
    }

    open fun getLoyaltyUnsupportedStoreObserver(): MutableLiveData<Boolean> {
        return loyaltyUnsupportedStore
    }

    open fun getNearByOrSelectedRestaurant(): MutableLiveData<String> {
        return nearbyRestaurantAddress
    }

    /**
     * Resolves the restaurant through getNearbyStore, then decides loyalty support and publishes
     * outage and menu data on the main thread.
     */
    open fun getRestaurantForOutages() {
        val singleObserver = object : McDObserver<Restaurant>() {
            override fun onResponse(restaurant: Restaurant) {
                val isStoreSupportedForLoyalty =
                        DataSourceHelper.getRestaurantDataSourceInteractor().isLoyaltyRestaurant(restaurant)
                // Outage and daypart data are built only for loyalty restaurants; otherwise
                // unavailableProducts keeps whatever value it had before.
                if (isStoreSupportedForLoyalty) {
                    val unAvailableRewardProducts = UnAvailableRewardProducts()
                    unAvailableRewardProducts.setOutageProducts(restaurant.catalog.outageProductCodes)
                    val menuTypeCalendarItem = DataSourceHelper
                            .getOrderModuleInteractor().getCurrentMenuTypeCalendarItem(restaurant)
                    unAvailableRewardProducts.setProductsAvailableInCurrentDaypart(
                            getAvailableProductsForDayPart(restaurant))
                    unAvailableRewardProducts.setCurrentMenuName(
                            DataSourceHelper.getStoreHelper().getMenuTypeName(menuTypeCalendarItem.menuTypeID))
                    getUnavailableProducts().value = unAvailableRewardProducts
                }
                // Set on every successful response, true when the store does not support loyalty.
                loyaltyUnsupportedStore.value = !isStoreSupportedForLoyalty
                // Without an address the previous address value is left unchanged.
                if (restaurant.address != null) {
                    nearbyRestaurantAddress.value = restaurant.address.addressLine1
                }
            }

            override fun onError(e: McDException) {
                // Clearing the address on error lets observers drop a stale restaurant.
                nearbyRestaurantAddress.value = null
                PerfAnalyticsInteractor.getInstance().reportException(e, null as String?)
                McDLog.errorException(e)
            }
        }
        disposables.add(singleObserver)
        getNearbyStore(singleObserver)
    }

    open fun getTotalPointsExpiring(): MutableLiveData<Int> {
        return totalPointsExpiring
    }

    open fun getUnavailableProducts(): MutableLiveData<UnAvailableRewardProducts> {
        return unavailableProducts
    }

    /**
     * Disposing the composite also disposes every observer added to it, so no LiveData is set
     * after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Uses the selected menu type, or the restaurant's current one when the selection is -1, and
     * returns the product codes of the first menu whose type matches as a string, for example menu
     * type 2 matches "2". When no menu matches, it logs a message and returns an empty list.
     */
    private fun getAvailableProductsForDayPart(restaurant: Restaurant): List<Int> {
        var menuType = DataSourceHelper.getStoreHelper().selectedMenuTypeID
        // No menu type selected: fall back to the restaurant's current menu type
        if (menuType == -1) {
            menuType = DataSourceHelper.getOrderModuleInteractor()
                    .getCurrentMenuTypeCalendarItem(restaurant).menuTypeID
        }
        for (product in restaurant.availableMenuProducts) {
            if (product.menuType == menuType.toString()) {
                return product.productCodes
            }
        }
        PerfAnalyticsInteractor.getInstance().logSdkMessage("info", "NoMenuTypeIdExistsForCurrentMenu")
        return emptyList()
    }

    private fun getNearbyStore(observer: McDObserver<Restaurant>) {
        // When the current POD type is 11, the selected or nearby restaurant is used; otherwise it
        // is the restaurant stored in the persisted delivery fulfillment data.
        if (DataSourceHelper.getOrderModuleInteractor().currentPODType == 11) {
            // The zip waits for the menu types to load but passes on only the restaurant. A menu
            // type error becomes an empty list, so only a restaurant error reaches onError.
            Single.zip(
                    DataSourceHelper.getStoreHelper().getSelectedOrNearbyRestaurant()
                            .subscribeOn(Schedulers.io()),
                    DataSourceHelper.getOrderModuleInteractor().getMenuTypesAsync()
                            .onErrorReturn { ArrayList<MenuType>() }
                            .subscribeOn(Schedulers.io()),
                    BiFunction<Restaurant, List<MenuType>, Restaurant> { restaurant, _ -> restaurant })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        } else {
            // The stored restaurant id is converted to Long before the restaurant information is
            // requested.
            val restaurantID = DataSourceHelper.getDeliveryModuleInteractor()
                    .persistedDeliveryDetailFulfillmentData.restaurantId
            Single.zip(
                    DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(restaurantID.toLong())
                            .subscribeOn(Schedulers.io()),
                    DataSourceHelper.getOrderModuleInteractor().getMenuTypesAsync()
                            .onErrorReturn { ArrayList<MenuType>() }
                            .subscribeOn(Schedulers.io()),
                    BiFunction<Restaurant, List<MenuType>, Restaurant> { restaurant, _ -> restaurant })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }
    }

}

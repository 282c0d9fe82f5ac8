package com.ralnotra.offer.viewmodel

import android.location.Location
import android.os.Bundle
import android.util.LongSparseArray
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.geofence.GeofenceUtil
import com.ralnotra.offer.detail.OfferRewardBonusViewModelType
import com.ralnotra.offer.idcod.component.DealStackComponent
import com.ralnotra.offer.idcod.component.FileLogger
import com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import com.ralnotra.offer.util.DealItemContentType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class RestaurantLocationFilterViewModel : IDAtCODComponentViewModel() {
    private var isShowLoader = MutableLiveData<Boolean>()
    private var restaurantList = MutableLiveData<List<Restaurant>>()
    private var idAtCodScreen = MutableLiveData<Boolean>()
    private var restaurantFilterScreen = MutableLiveData<Boolean>()
    private var currentSelectedRestaurant = MutableLiveData<Restaurant>()
    private var mLocation: Location? = null
    private var showDuplicateItemException = MutableLiveData<Boolean>()
    private var isZeroOrSingleStore = MutableLiveData<Boolean>()
    private var offerId: Long? = null
    private var offerName: String? = null
    private var offerPropositionId: Int = 0
    private var forceFetchRequired: Boolean = false
    private var mappingRequired: Boolean = false
    private var navigationFromBottomNav: Boolean = false
    private var paymentId: String? = null
    private var navigationFromDeeplink: Boolean = false
    private var offerType: OfferRewardBonusViewModelType? = null
    private var dealItemContentType: DealItemContentType? = null
    private val disposables = CompositeDisposable()

    /**
     * method to load init logic
     */
    fun init() {
        getNearByRestaurant()
    }

    fun getIsShowLoader(): MutableLiveData<Boolean> {
        return isShowLoader
    }

    fun getRestaurantList(): MutableLiveData<List<Restaurant>> {
        return restaurantList
    }

    fun getCurrentSelectedRestaurant(): MutableLiveData<Restaurant> {
        return currentSelectedRestaurant
    }

    fun loadIDAtCODScreen(): MutableLiveData<Boolean> {
        return idAtCodScreen
    }

    fun loadRestaurantFilterScreen(): MutableLiveData<Boolean> {
        return restaurantFilterScreen
    }

    fun isZeroOrSingleStore(): MutableLiveData<Boolean>? {
        return isZeroOrSingleStore
    }

    override fun getShowDuplicateItemException(): MutableLiveData<Boolean> {
        return showDuplicateItemException
    }

    /**
     * overrides on cleared event of viewmodel and disposes the pending subscriptions
     */
    override fun onCleared() {
        super.onCleared()
        // Disposing is guarded so that a composite that is already disposed is not disposed again.
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
    }

    /**
     * Method to fetch the restaurants which are nearby based on user's current location
     *  1. Get the user's current location
     *  2. Build the parameters to be passed to the nearest stores api
     *  3. Call the nearest stores api
     */
    fun getNearByRestaurant() {
        getIsShowLoader().value = true
        // Without a location provider no location can be requested, so the loader is hidden and
        // the no-restaurant error is posted instead of leaving the spinner running.
        if (DataSourceHelper.getRestaurantFactory().getLocationFetcher() != null) {
            val locationObserver = object : McDObserver<Location>() {
                override fun onResponse(location: Location) {
                    mLocation = location
                    FileLogger.getInstance()?.appendLog("User Location Used for fetching Nearest store")
                    val storeFilters = arrayOf<String>()
                    // The default radius is divided by 1000 before the conversion to Double, so
                    // the division is on the integer value; with a value of 2500 this gives 2.0,
                    // not 2.5.
                    val radius: Double = LocationHelper.getDefaultRadius() / 1000
                    val searchDistance = DataSourceHelper.getRestaurantDataSourceInteractor().getThreasholdDistance()
                    val storeLimit = GeofenceUtil.getNoOfStoresPageSize()
                    val observer = nearestRestaurantObserver()
                    FileLogger.getInstance()?.appendLog("++++ Fetch Nearest Store is called ++++")
                    DataSourceHelper.getRestaurantDataSourceInteractor()
                        .getNearestRestaurantsByLocation(location, storeFilters, radius, searchDistance, storeLimit)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(observer)
                }

                override fun onError(ex: McDException) {
                    getIsShowLoader().value = false
                    getNoRestaurantFound().postValue(true)
                }
            }
            // The location stream is subscribed off the main thread but observed on it, so the
            // observer can set LiveData values directly; the !! throws if the helper returns no
            // observable.
            IDAtCoDUtil.fetchUserLocation()!!
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(locationObserver)
        } else {
            getIsShowLoader().value = false
            getNoRestaurantFound().postValue(true)
        }
    }

    /**
     * observer which handles the nearest store response
     */
    private fun nearestRestaurantObserver(): McDObserver<List<Restaurant>> {
        return object : McDObserver<List<Restaurant>>() {
            override fun onResponse(restaurantList: List<Restaurant>) {
                handleFetchNearestStoreResponse(restaurantList)
            }

            override fun onError(ex: McDException) {
                getIsShowLoader().value = false
                getNoRestaurantFound().postValue(true)
            }
        }
    }

    /**
     * method to handle the nearest store response
     */
    private fun handleFetchNearestStoreResponse(response: List<Restaurant>) {
        // An empty or missing response goes straight to the no-restaurant error, and the loader is
        // hidden on this path.
        if (AppCoreUtils.isNotEmpty(response)) {
            val openRestaurants = getOpenRestaurantList(response)
            // The sparse array is created inline and never kept, so this call does not change
            // which stores are passed on to the distance filter.
            ListUtils.addAllNonExistingItems(LongSparseArray<Restaurant>(), openRestaurants)
            distanceFilter(openRestaurants)
        } else {
            getIsShowLoader().value = false
            getNoRestaurantFound().postValue(true)
        }
    }

    /**
     * method to get open restaurant list
     *
     * @param restaurantList
     * @return
     */
    private fun getOpenRestaurantList(restaurantList: List<Restaurant>): List<Restaurant> {
        val openRestaurants = ArrayList<Restaurant>()
        for (restaurant in restaurantList) {
            // A store counts as open only when both its status text matches "Open", ignoring case,
            // and isOpen() agrees; either check alone is not enough.
            if (restaurant.restaurantStatus.equals("Open", true) && restaurant.isOpen()) {
                openRestaurants.add(restaurant)
            }
        }
        return openRestaurants
    }

    /**
     * Method used for :
     *  1. Filter the restaurants based on the store proximity
     *  2. Post the appropriate values to live data
     */
    private fun distanceFilter(mStoreList: List<Restaurant>?) {
        // The loader is hidden before filtering, so every outcome below ends with it hidden.
        getIsShowLoader().value = false
        val marketProximityDistance = IDAtCoDUtil.getProximityDistanceForIDAtCOD()
        val storesInProximity = ArrayList<Restaurant>()
        // The !! throws if the list is null; an empty list from the open-store filter passes this
        // point and is handled at the fallback below.
        val size = mStoreList!!.size
        for (i in 0 until size) {
            // A store exactly at the market proximity distance is kept, since the comparison is
            // inclusive.
            if (mStoreList[i].distance <= marketProximityDistance) {
                storesInProximity.add(mStoreList[i])
            }
        }
        when (storesInProximity.size) {
            0 -> {
                // Nothing is within proximity, so the first open store returned is used as the
                // fallback selection; when no store is open, the no-restaurant error is posted.
                if (mStoreList.isEmpty()) {
                    getNoRestaurantFound().postValue(true)
                } else {
                    getCurrentSelectedRestaurant().value = mStoreList[0]
                    isZeroOrSingleStore()?.value = true
                }
            }
            // A single store in range is selected directly, so no choice screen is shown.
            1 -> {
                getCurrentSelectedRestaurant().value = storesInProximity[0]
                isZeroOrSingleStore()?.value = true
            }
            else -> {
                getRestaurantList().postValue(storesInProximity)
                loadRestaurantFilterScreen().postValue(true)
            }
        }
    }

    /**
     * Method used for :
     *  1. adding the deal proposition to the offerDealstack
     *  2. When navigated from the bottom nav or a deeplink, or for a bonus, load the IDAtCOD screen instead
     */
    fun addToDealStack() {
        // The chosen store is copied into the shared filter restaurant before either branch, so
        // both the deal stack and the IDAtCOD screen see the same selection.
        getNearestRestaurant().value = getCurrentSelectedRestaurant().value
        // The deal is added here only when the screen came from neither the bottom nav nor a
        // deeplink and the offer is not a bonus; any one of these sends the flow to the IDAtCOD
        // screen instead.
        if (!navigationFromBottomNav && !navigationFromDeeplink && offerType != OfferRewardBonusViewModelType.TYPE_BONUS) {
            // The model data has to be filled before addDeal, since the deal stack is given this
            // view model itself.
            prepareDealStackComponentModelData()
            DealStackComponent.getInstance().addToDealStack(this)
        } else {
            loadIDAtCODScreen().postValue(true)
        }
    }

    /**
     * copies the saved arguments into the deal stack component model data
     */
    private fun prepareDealStackComponentModelData() {
        setDealItemContentType(dealItemContentType)
        setOfferId(offerId)
        setOfferPropositionId(offerPropositionId)
        setForceFetch(forceFetchRequired)
        setMappingRequired(mappingRequired)
        setOfferName(offerName)
        setLinkedPaymentId(paymentId)
    }

    /**
     * Method used for saving the data from bundle
     */
    fun setArguments(bundle: Bundle) {
        if (bundle.containsKey("dealItemContentType")) {
            // This cast throws if the stored value is of another type; a missing or null value
            // gives null.
            dealItemContentType = bundle.get("dealItemContentType") as DealItemContentType?
        }
        if (bundle.containsKey("offerPropositionId")) {
            offerPropositionId = bundle.getInt("offerPropositionId")
        }
        if (bundle.containsKey("OfferId")) {
            offerId = bundle.get("OfferId") as Long?
        }
        if (bundle.containsKey("ForceFetchRequired")) {
            forceFetchRequired = bundle.getBoolean("ForceFetchRequired")
        }
        if (bundle.containsKey("MappingRequired")) {
            mappingRequired = bundle.getBoolean("MappingRequired")
        }
        if (bundle.containsKey("OfferName")) {
            offerName = bundle.getString("OfferName")
        }
        if (bundle.containsKey("paymentID")) {
            paymentId = bundle.getString("paymentID")
        }
        // This flag is read without a containsKey check, so a missing key resets it to false,
        // unlike the fields above, which keep their previous value when the key is absent.
        navigationFromBottomNav = bundle.getBoolean("NAVIGATION_FROM_BOTTOM_NAV")
        if (bundle.containsKey("NAVIGATION_FROM_DEEPLINK")) {
            navigationFromDeeplink = bundle.getBoolean("NAVIGATION_FROM_DEEPLINK")
        }
        if (bundle.containsKey("offerType")) {
            offerType = bundle.get("offerType") as OfferRewardBonusViewModelType?
        }
    }

    /**
     * tracks the half sheet view when the maximum amount of deals is reached
     *
     * @param maxDealError
     */
    fun handleHalfSheetViewAnalytics(maxDealError: Boolean) {
        if (maxDealError) {
            val helper = AnalyticsHelper.getOrInitInstance()
            helper.setContextData("offers.id", getAnalyticsOfferId())
            helper.setContextData("offers.name", getAnalyticsOfferName())
            helper.trackView("Offers > Maximum Amount Of Deals", "Offers > Deal Control", "Offers > Deal Control", "1049")
        }
    }

    /**
     * tracks the half sheet CTA click when the maximum amount of deals is reached
     *
     * @param eventName
     * @param beaconID
     */
    fun handleAnalyticsForHalfSheetCTA(offerBucketMaxLimitError: Boolean, eventName: String?, eventLabel: String?, beaconID: String?) {
        if (offerBucketMaxLimitError) {
            val helper = AnalyticsHelper.getOrInitInstance()
            helper.setContextData("page.pageName", "Offers > Maximum Amount Of Deals")
            helper.setContextData("page.pageType", "Offers > Deal Control")
            helper.setContextData("page.section[", "Offers > Maximum Amount Of Deals")
            helper.setContextData("offers.id", getAnalyticsOfferId())
            helper.setContextData("offers.name", getAnalyticsOfferName())
            helper.trackEvent(eventName, "Offer", eventLabel, beaconID)
        }
    }
}

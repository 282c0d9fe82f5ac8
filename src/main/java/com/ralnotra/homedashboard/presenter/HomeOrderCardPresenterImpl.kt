/*
 * Drives the home dashboard's order card: it chooses which card variant to show, loads the nearest
 * or checked-out store, and pushes the store, address, check-in code, point-of-distribution (POD)
 * text and open/closed status into the view model. A store lookup flows from setNearestStoreData
 * or fetchAvailablePODForOutOfBoundary, through fetchStoreInformation, into setUpPODsFromStore.
 * There, findAvailablePODS sets three shared availability flags, and setPODString turns those
 * flags into text. The fields cachedStoreId and expiryTime throttle repeat info fetches for the
 * same store, and nearestStoreId selects the tracked copy of a store whenever one exists.
 */
package com.ralnotra.homedashboard.presenter

import android.os.Bundle
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantService
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.models.StoreClose
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.util.HomeOrderCardHelper
import com.ralnotra.homedashboard.viewmodel.HomeCheckInCardViewModel
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.StoreStatusInfo
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit

/**
 * Implementation of presenter methods used by Home section.
 * Method executions are logged to telemetry by the AspectLogging aspect.
 */
class HomeOrderCardPresenterImpl(private var viewModel: HomeCheckInCardViewModel?) : HomeOrderCardPresenter {

    /**
     * Joins POD names in the card text; on the out-of-boundary path, the last occurrence is
     * swapped for the "or" string.
     */
    private val POD_SEPARATOR = ","
    /**
     * The three POD flags are cleared at the start of every setUpPODsFromStore run and set only by
     * findAvailablePODS, so they always describe the most recently loaded store.
     */
    private var curbsideAvailable: Boolean = false
    private var driveThruAvailable: Boolean = false
    private var insideAvailable: Boolean = false
    /**
     * Holds the store from the latest successful day-part fetch.
     */
    private var currentRestaurant: Restaurant? = null
    /**
     * Last status computed by updateStoreCloseOrOpenStatus; setDefaultStoreFields reuses it, so it
     * is null until a status update has run.
     */
    private var storeStatusInfo: StoreStatusInfo? = null
    /**
     * Together with expiryTime this throttles info fetches; both start at zero, so the first
     * shouldCallInfoAPI check is always true.
     */
    private var cachedStoreId: Int = 0
    private var expiryTime: Long = 0
    /**
     * Set from the cached nearest store or from an info response, and used to look up the tracked
     * copy of that store.
     */
    private var nearestStoreId : Long = 0

    /**
     * Determine which type of card to show in the dashboard
     */
    override fun getFragmentTypeToShow(): Int {

        val isLoggedIn = DataSourceHelper.getAccountProfileInteractor().isLoggedIn

        // 0: default, 1: pending check-in, 2: nearby store pickup, 3: order error
        var fragmentToShow = 0

        // Only logged-in users in foundational check-in get a non-default card; everyone else gets
        // 0.
        if (isLoggedIn && DataSourceHelper.getOrderModuleInteractor().isFoundationalCheckIn) {
            if (!DataSourceHelper.getFoundationalOrderManagerHelper().checkFOErrorExist()) {

                // The cache stores the id as a string, with "-1" meaning none; a non-numeric value
                // makes parseInt throw NumberFormatException.
                val closestStoreId = Integer.parseInt(DataSourceHelper.getLocalCacheManagerDataSource().getString("LAST_NEAREST_STORE", "-1"))

                // Nearby pickup wins over pending check-in. Example: logged in, no order error,
                // outside the geofence, pending check-in present → 1; inside the geofence with a
                // cached store and the open-now store not checked out → 2.
                if (GeofenceManager.getGeoFenceManagerSharedInstance().isInGeoFenceBoundary() && closestStoreId != -1 && !DataSourceHelper.getStoreHelper().isOpenNowStoreCheckedOut) {
                    fragmentToShow = 2
                } else if (HomeDashboardHelper.isPendingCheckinAvailable()) {
                    fragmentToShow = 1
                }
            } else {
                fragmentToShow = 3
            }
        }

        return fragmentToShow
    }

    /**
     * Dispatch notification when data is not empty
     */
    override fun sendLoadSuccessNotification() {
        //Notify home cards that pending order has data
        var bundle: Bundle = Bundle()
        // Both notifications use the same section name, so listeners tell them apart by the event
        // key only.
        bundle.putString("Name", "pendingOrder")
        HomeDashboardHelper.sendNotification("SECTION_DATA_RECEIVED", bundle)
    }

    /**
     * Dispatch notification when data is empty
     */
    override fun sendLoadFailureNotification() {
        //Notify home cards that pending order has no data
        var bundle: Bundle = Bundle()
        bundle.putString("Name", "pendingOrder")
        HomeDashboardHelper.sendNotification("SECTION_DATA_EMPTY", bundle)
    }

    /**
     * Set default data in ViewModel
     */
    private fun setDefaultStoreFields() {
        // Always marks the store open and attaches whatever status was computed last, which may be
        // null.
        viewModel?.let { viewModel ->
            var storeClose = StoreClose()
            storeClose.setClosed(false)
            storeClose.setStoreStatusInfo(storeStatusInfo)
            viewModel.getStoreClose().setValue(storeClose)
        }
    }

    /**
     * Get and set the checkedout order to ViewModel
     */
    private fun setOrderCode() {
        // Posts rather than sets, because this runs from network callbacks through
        // setStoreAddressAndOrderCodeInViewModel.
        val currentOrder = DataSourceHelper.getFoundationalOrderManagerHelper().getCurrentCheckedOutOrder()
        if (currentOrder != null) {
            viewModel?.let { viewModel ->
                viewModel.getCheckInCode().postValue(getCheckinCodeFor(currentOrder))
            }
        }
    }

    /**
     * Get and set FOE details in viewmodel
     */
    override fun setFoeData() {
        val currentOrder = DataSourceHelper.getFoundationalOrderManagerHelper().getCurrentCheckedOutOrder()

        // Each field is updated only when its source is non-null, so a missing order or store
        // leaves the previous value in place.
        viewModel?.let { viewModel ->
            val store = DataSourceHelper.getStoreHelper().getCurrentPickUpRestaurant()

            if (currentOrder != null)
                viewModel.getCheckInCode().setValue(getCheckinCodeFor(currentOrder))

            if (store != null)
                viewModel.getRestaurant().setValue(store)
        }
    }

    /**
     * Retrieves the order on the basis of checkedout order
     */
    override fun getPendingOrder() {
        // Throws if the view model is null, unlike the other entry points, which skip the update.
        viewModel!!.getCheckedOutOrder().setValue(CartViewModel.getInstance().checkedOutOrder)
    }

    /**
     * Shall be used to check if POD data could be loaded on caller activity load
     * */
    override fun fetchAvailablePODForOutOfBoundary() {
        // Shows the store as open before the lookup, so a stale closed state is not displayed
        // while loading.
        viewModel?.let {
            val closeOrOpen = StoreClose()
            closeOrOpen.setClosed(false)
            it.getStoreClose().setValue(closeOrOpen)
        }

        // Without order info or a store id, nothing is fetched and no notification is sent.
        CartViewModel.getInstance().orderInfo?.let {
            if (AppCoreUtils.isNotEmpty(it.storeId)) {
                // The store id is a string; a non-numeric value throws here.
                val id = Integer.parseInt(it.storeId).toLong()
                val observer = object : McDObserver<Restaurant>() {
                    // On failure the card falls back to an open status and the error is reported
                    // and tracked with the store id.
                    override fun onError(e: McDException) {
                        McDLog.error(e)
                        setDefaultStoreFields()
                        //Log the networking error
                        PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                        BreadcrumbUtils.trackRestaurantInfoResponse(id, e.getErrorCode())
                    }

                    override fun onResponse(response: Restaurant) {
                        // This path may start a day-part fetch with isOutofBoundary set to true.
                        setNearestStoreIdAndRefresh(response)
                    }
                }
                // The fetch runs on the io scheduler and delivers on the main thread, which the
                // observer's setValue calls rely on.
                DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(id)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeWith(observer)
            }
        }
    }

    /**
     * Shall be used to get the nearest store from cache and update viewmodel data from the same
     * */
    override fun setNearestStoreData() {
        viewModel?.let {
            val closeOrOpen = StoreClose()
            closeOrOpen.setClosed(false)
            it.getStoreClose().setValue(closeOrOpen)
            // Clears the old POD text so the previous store's services are not shown while
            // loading.
            it.getPodText().setValue("")
        }
        // Same cache key as getFragmentTypeToShow, read with the same "-1" default.
        val storeId = Integer.parseInt(DataSourceHelper.getLocalCacheManagerDataSource().getString("LAST_NEAREST_STORE", "-1"))
        if (storeId != -1) {
            nearestStoreId = storeId.toLong()
            // A tracked copy of the store is shown immediately, before any network call.
            if (HomeOrderCardHelper.geStoreFromTrackedList(nearestStoreId) != null) {
                setStoreAddressAndOrderCodeInViewModel(HomeOrderCardHelper.geStoreFromTrackedList(nearestStoreId))
            }
            // If the store helper already has a current restaurant, the day-part fetch runs
            // directly; otherwise details are fetched first, and getRestaurantDetails chains into
            // fetchStoreInformation.
            if (DataSourceHelper.getStoreHelper().getCurrentRestaurant() != null) {
                fetchStoreInformation(nearestStoreId, false)
            } else {
                getRestaurantDetails(storeId)
            }
        } else {
            // With no cached store, the card shows default fields and reports the section as
            // empty.
            setDefaultStoreFields()
            sendLoadFailureNotification()
        }
    }

    private fun setNearestStoreIdAndRefresh(restaurant: Restaurant) {
        this.nearestStoreId = restaurant.getId()
        // Prefers the tracked copy of the store over the copy in the response.
        if (HomeOrderCardHelper.geStoreFromTrackedList(this.nearestStoreId) != null) {
            setStoreAddressAndOrderCodeInViewModel(HomeOrderCardHelper.geStoreFromTrackedList(this.nearestStoreId))
        } else {
            setStoreAddressAndOrderCodeInViewModel(restaurant)
        }
        // Example: after a fetch for store 1234 with a 5-minute timeout, another response for 1234
        // within those 5 minutes skips the fetch; a different store, or the same store after
        // expiry, fetches again.
        if (shouldCallInfoAPI(restaurant.getId().toInt())) {
            setDefaultStoreFields()
            fetchStoreInformation(restaurant.getId(), true)
        }
    }

    private fun shouldCallInfoAPI(storeId: Int): Boolean {
        return (storeId != cachedStoreId) || (System.currentTimeMillis() >= expiryTime)
    }

    private fun getExpiryTimeMinutes(): Long {
        // The configured timeout is in minutes; for example, 5 becomes 300000 ms.
        return TimeUnit.MINUTES.toMillis(HomeDashboardHelper.getHomeStoreInfoTimeOut())
    }

    /**
     * With no network, the result goes straight to setUpPODsFromStore with a null store, so the
     * view gets a null restaurant and empty POD text.
     */
    fun fetchStoreInformation(storeId: Long, isOutofBoundary: Boolean) {
        if (AppCoreUtils.isNetworkAvailable())
            DataSourceHelper.getStoreHelper().fetchDayPartForRestaurant(storeId.toInt(),
                    object : McDListener<Restaurant> {
                        override fun onResponse(storeInformation: Restaurant?, exception: McDException?,
                                                telemetryData: PerfHttpErrorInfo?) {
                            currentRestaurant = storeInformation
                            setUpPODsFromStore(currentRestaurant, isOutofBoundary)
                        }

                        override fun onErrorResponse(storeInformation: Restaurant?, exception: McDException?,
                                                     telemetryData: PerfHttpErrorInfo?) {
                            // A failed fetch is treated like an empty store: no PODs and a null
                            // restaurant.
                            setUpPODsFromStore(null, isOutofBoundary)
                            //Log the networking error
                            PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
                        }
                    })
        else
            setUpPODsFromStore(null, isOutofBoundary)
    }

    private fun setUpPODsFromStore(storeInformation: Restaurant?, isOutofBoundary: Boolean) {
        //reset POD availability before reading the store's services
        driveThruAvailable = false
        curbsideAvailable = false
        insideAvailable = false

        // Services are read only when the catalog has a non-empty POD list; otherwise all three
        // flags stay false.
        if (storeInformation != null && storeInformation.getCatalog() != null
                && AppCoreUtils.isNotEmpty(storeInformation.getCatalog().getPointsOfDistribution()))
            findAvailablePODS(DataSourceHelper.getOrderModuleInteractor().getWeekOpeningHourServices(storeInformation))
        val podString = StringBuilder()
        setPODString(podString)

        val orderCodeTemp = podString.toString()

        // Example: "A, B, C" has its last comma replaced by a space plus the or_text string,
        // giving "A, B <or> C", because the existing space after the comma remains.
        if (isOutofBoundary && orderCodeTemp.contains(POD_SEPARATOR)) {
            val lastIndexOf = podString.lastIndexOf(POD_SEPARATOR)
            podString.replace(lastIndexOf, lastIndexOf
                    + 1, " " + viewModel!!.getString(R.string.or_text))
        }

        setStoreInfoInViewModel(storeInformation, podString)

        // Open/closed status is computed only when store status is enabled.
        if (DataSourceHelper.getRestaurantModuleInteractor().isStoreStatusEnabled()) {
            updateStoreCloseOrOpenStatus(storeInformation)
        }

        // On the in-boundary path the address is posted only if no tracked store covered it, and
        // the success notification is sent; the out-of-boundary path sends none here.
        if (!isOutofBoundary) {
            if (HomeOrderCardHelper.geStoreFromTrackedList(nearestStoreId) == null) {
                setStoreAddressAndOrderCodeInViewModel(storeInformation)
            }
            sendLoadSuccessNotification()
        }

        // The throttle is armed only for a non-null store, so a failed fetch is retried on the
        // next call.
        if(storeInformation != null){
            cachedStoreId = storeInformation.getId().toInt()
            expiryTime = System.currentTimeMillis() + getExpiryTimeMinutes()
        }
    }

    private fun setPODString(podString: StringBuilder) {
        if (DataSourceHelper.getStoreHelper() == null) {
            return
        }
        // The store helper's POD order data gives the display order as integer codes.
        val podSequence = AppCoreUtils.getIntegerList(DataSourceHelper.getStoreHelper().getPodOrderCodeData())

        // An empty sequence falls back to the fixed order: drive thru, inside, curbside.
        if (AppCoreUtils.isNotEmpty(podSequence)) {
            generatePODStringUsingSequence(podString, podSequence)
        } else {
            generateDefaultPODString(podString)
        }
    }

    /**
     * Builds the POD text in the default order: drive thru, inside, curbside
     */
    private fun generateDefaultPODString(podString: StringBuilder) {
        if (driveThruAvailable) {
            podString.append(viewModel!!.getString(R.string.pod_drive_thru_text))
        }
        if (insideAvailable) {
            if (podString.length > 0) {
                podString.append(POD_SEPARATOR)
                podString.append(" ")
            }
            podString.append(viewModel!!.getString(R.string.pod_inside_text))
        }
        if (curbsideAvailable) {
            if (podString.length > 0) {
                podString.append(POD_SEPARATOR)
                podString.append(" ")
            }
            podString.append(viewModel!!.getString(R.string.pod_curbside_text))
        }
    }

    /**
     * Builds the POD text in the order configured for the store
     */
    private fun generatePODStringUsingSequence(podString: StringBuilder, podOrderList: List<Int>) {
        // Codes that match no known POD, or whose POD is unavailable, are skipped; a repeated code
        // appends its text again.
        for (pod in podOrderList) {
            if (pod == AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue() && insideAvailable) {
                appendPod(podString, viewModel!!.getString(R.string.pod_inside_text))
            } else if (pod == AppCoreConstants.OrderPointOfDistribution.DRIVE_THRU.integerValue() && driveThruAvailable) {
                appendPod(podString, viewModel!!.getString(R.string.pod_drive_thru_text))
            } else if (pod == AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue() && curbsideAvailable) {
                appendPod(podString, viewModel!!.getString(R.string.pod_curbside_text))
            }
        }
    }

    private fun appendPod(podString: StringBuilder, textToAppend: String) {
        // Adds the separator only after the first entry.
        if (podString.toString().length != 0) {
            podString.append(", ")
        }
        podString.append(textToAppend)
    }

    private fun setStoreInfoInViewModel(storeInformation: Restaurant?, podString: StringBuilder) {
        if (viewModel != null) {
            // Posts the store and the POD text even when the store is null.
            viewModel?.getRestaurant()?.postValue(storeInformation)
            viewModel?.getPodText()?.postValue(podString.toString())
        }
    }

    private fun setStoreAddressAndOrderCodeInViewModel(storeInformation: Restaurant?) {
        if (viewModel != null) {
            viewModel?.getRestaurant()?.postValue(storeInformation)
            // Uses the first address line, or an empty string when the store or its address is
            // missing.
            viewModel?.getStoreAddress()?.postValue(if (storeInformation != null && storeInformation.getAddress() != null) storeInformation.getAddress().getAddressLine1() else "")
            // Updates the check-in code and reports data, and then refreshes the status only from
            // the tracked copy of the store.
            setOrderCode()
            sendLoadSuccessNotification()
            if (DataSourceHelper.getRestaurantModuleInteractor().isStoreStatusEnabled()) {
                if (HomeOrderCardHelper.geStoreFromTrackedList(nearestStoreId) != null) {
                    updateStoreCloseOrOpenStatus(HomeOrderCardHelper.geStoreFromTrackedList(nearestStoreId))
                }
            }
        }
    }

    private fun updateStoreCloseOrOpenStatus(restaurant: Restaurant?) {
        storeStatusInfo = DataSourceHelper.getStoreHelper().isStoreClosedBasedOnInfo(Int.MIN_VALUE, restaurant)
        // A null status, or any status other than OPEN, marks the store closed.
        val isStoreOpen = storeStatusInfo != null && StoreStatusInfo.StoreCurrentStatus.OPEN.equals(storeStatusInfo!!.getStatus())
        var storeClose = StoreClose()
        storeClose.setClosed(!isStoreOpen)
        storeClose.setStoreStatusInfo(storeStatusInfo)
        // Throws if the view model has been cleared.
        viewModel!!.getStoreClose().setValue(storeClose)
    }

    /**
     * Function to get the check-in code of the order
     *
     * @param order it is parsed to get the respective details
     */
    private fun getCheckinCodeFor(order: Order): String {
        var checkInCode: String = ""
        val cart: Cart? = order.getBaseCart()
        // Returns an empty string when the cart or its check-in code is missing.
        if (cart != null && cart.getCheckInCode() != null) {
            checkInCode = cart.getCheckInCode()
        }
        return checkInCode
    }

    /**
     * Function shall be used to parse the rest service and set the POD available
     * @param restaurantServices restaurantServices is used to check which services are available
     * for pick up
     */
    private fun findAvailablePODS(restaurantServices: List<RestaurantService>?) {
        // A null service list throws here; each service can set at most one flag, and flags
        // already set are never cleared in this loop.
        restaurantServices!!.forEach {
            if (it.getPodType() == AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue()) {
                insideAvailable = true
            } else if (it.getPodType() == AppCoreConstants.OrderPointOfDistribution.DRIVE_THRU.integerValue()) {
                driveThruAvailable = true
            } else if (it.getPodType() == AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue()) {
                // When cash is not enabled for curbside, isCashSelected returns true, so curbside
                // never becomes available.
                if (!isCashSelected()) { //Curbside is offered only when cash is not selected
                    curbsideAvailable = true
                }
            }
        }
    }

    /**
     * Returns the cached cash payment selection when cash is enabled for curbside, otherwise true.
     */
    private fun isCashSelected(): Boolean {
        return if (AppCoreUtils.isCashEnabledForCurbside()) {
            // Reads the cached cash selection, defaulting to false.
            LocalCacheManager.getSharedInstance().getBoolean("CURRENT_PAYMENT_TYPE_CASH", false)
        } else {
            true
        }
    }

    /**
     * Function shall be used to get the restaurant details
     * @param storeId is the id of the current checked out store
     */
    private fun getRestaurantDetails(storeId: Int) {
        // Only a non-null response continues to the day-part fetch, using in-boundary handling;
        // the exception is reported whether or not the response arrived.
        DataSourceHelper.getStoreHelper().getRestaurantDetails(storeId,
                McDListener<Restaurant> { response, exception, _ ->
                    if (response != null) {
                        fetchStoreInformation(storeId.toLong(), false)
                    }
                    //Log the networking error
                    PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
                })
    }
}

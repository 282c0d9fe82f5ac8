/*
 * Holds one shared component that keeps a voice identification/redemption code or a deal stack up
 * to date for whichever IDAtCODComponentViewModel the caller passes in. An entry point stores the
 * view model and sets operationMode. The flow then finds a store, either through a user-location
 * and nearby-restaurant lookup or from the view model's nearest restaurant, and routes to a
 * voice-code request or to a deal stack request picked by operationMode. Each request stops the
 * timer and location updates. The response or error observer posts results into the view model and
 * restarts both, so a timer tick or a moved location triggers the next fetch. stopIDAtCODMonitor
 * tears everything down and drops the shared instance.
 */
package com.ralnotra.offer.idcod.component

import android.location.Location
import android.util.ArrayMap
import android.util.LongSparseArray
import com.google.android.gms.maps.model.LatLng
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.hydra.DateTypeAdapter
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantOfferConfiguration
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcdcoreapp.location.providers.LocationProvider
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.offer.model.McdDealStack
import com.ralnotra.offer.model.McdDealStackItem
import com.ralnotra.offer.util.DealItemContentType
import com.ralnotra.offer.util.DealStackContentType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class DealStackComponent {

    /**
     * Last known position. The first non-null fix is stored without a fetch. Later fixes replace
     * it only when latitude or longitude differ. fetchNearestStore also overwrites it, and
     * handleFetchNearestStoreResponse requires it to be non-null.
     */
    var location: Location? = null
    /**
     * Store whose response was last handled. getPreviousStoreId reads null as 0. A value above 0
     * lets the public entry points and timer ticks skip the store lookup and reuse this store.
     */
    private var previousStoreId: Long? = null
    /**
     * 1 means a deal stack is already held or lazy monitoring was asked for. startIDAtCODMonitor
     * then only restarts monitoring instead of looking up the nearest store.
     */
    var mappingState: Int = 0
    /**
     * Chooses the branch in handleDealStackOperations and is also read by
     * handleNoLocationScenarioForClear (2), the deal stack observer (4) and
     * handleDealStackResponse (5 and 6). Several paths rewrite it mid-flow, for example from 4 to
     * 0 before the actual add.
     */
    var operationMode: Int = 0
    /**
     * Only the voice-code observers and the location and nearby-restaurant observers are added
     * here. Deal stack and restaurant-detail subscriptions are subscribed without being added.
     */
    var disposables: CompositeDisposable? = null
    /**
     * Use case name sent with breadcrumbs. setBreadCrumbUseType fills it only while it is empty,
     * so the first use case recorded for an instance is kept. setUseCase overwrites it directly.
     */
    private var useCase : String? =  null

    /**
     * Read once when the instance is built. A new value is only seen after stopIDAtCODMonitor
     * drops the instance and getInstance creates a new one.
     */
    private var lpSupported = AppCoreUtils.isLpSupport()
    /**
     * Read at construction, and forced to false by startIDAtCODMonitor for the rest of this
     * instance's life.
     */
    private var multipleOffersEnabled: Boolean = AppCoreUtils.isServerConfigEnableMultipleOffers()

    /**
     * Most methods dereference this with !!, so a public entry point must set it before any fetch,
     * listener callback or timer tick runs.
     */
    internal var viewModel : IDAtCODComponentViewModel ? = null

    /**
     * Used as both the first delay and the period, in milliseconds, when the timer is scheduled.
     * refreshTimerTask replaces it after each voice-code response.
     */
    private var refreshInterval: Long = IDAtCoDUtil.getIDCODRefreshTime()
    private var timer: Timer? = null
    /**
     * Built in init and registered by addLocationObservers, which therefore relies on init having
     * run.
     */
    private var locationListener: LocationProvider.LocationUpdateListener? = null

    /**
     * Runs for every new instance. Because clean drops the shared instance, the next getInstance
     * call starts over with no previous store, no location and freshly read flags.
     */
    init {
        FileLogger.getInstance()?.appendLog("initIDCODComponent() ")
        clearCompositeDisposable()
        disposables = CompositeDisposable()
        initDealStackComponent()
    }

    private fun initDealStackComponent() {
        // A null newLocation is ignored. For example, with a stored fix at 10.0,20.0, a fix at
        // 10.0,20.0 does nothing, while one at 10.0,20.001 is stored and triggers a new store
        // lookup.
        locationListener = object : LocationProvider.LocationUpdateListener { override fun onLocationChanged(newLocation: Location?) {
            if (location == null && newLocation != null) {
                location = newLocation
            } else {
                val currentLocation = location
                if (currentLocation != null && newLocation != null
                        && (currentLocation.longitude != newLocation.longitude || currentLocation.latitude != newLocation.latitude)) {
                    location = newLocation
                    FileLogger.getInstance()?.appendLog("New Updated Location " + getLocationLogs())
                    // shouldFetchNearestStore picks a full user-location and nearby-restaurant
                    // lookup. Otherwise the view model's own nearest restaurant is used.
                    if (viewModel!!.shouldFetchNearestStore()) {
                        fetchNearestStore()
                    } else {
                        fetchNearestStoreIDCOD()
                    }
                }
            }
        } }
    }

    /**
     * A changed card gives 6 when linked-payment settings are on and 5 when they are off.
     * Otherwise 1 is set, which handleDealStackOperations has no case for, so it falls to the
     * plain fetch in its else branch.
     */
    private fun initDealStackOperation() {
        if (hasUserUpdatedLpCard()) {
            operationMode = if (isLPSettingsOn()) 6 else 5
        } else {
            operationMode = 1
        }
    }

    /**
     * Run by every timer tick on the main thread and by forceFetchIDCOD. Monitoring is stopped
     * first, so no further tick or location change fires while the request is out. The request's
     * observer restarts it. When location is off, only locationDisabled is posted and monitoring
     * stays stopped.
     */
    private fun fetchNearestOrIDCOD() {
        stopLocationAndTimerMonitoring()
        if (LocationUtil.isLocationEnabled()){
            if (getPreviousStoreId() > 0L)  {
                if (multipleOffersEnabled) {
                    handleDealStackOperations(getPreviousStoreId(), operationMode)
                } else {
                    fetchIDCOD(getPreviousStoreId())
                }
            } else {
                setBreadCrumbUseType(IDAtCODComponentViewModel.UseCase.STORE_CHANGE)
                fetchNearestStoreIDCOD()
            }
        }
        else {
            viewModel?.getLocationDisabled()?.postValue(true)
        }

    }

    /**
     * A changed card counts only when both multiple offers and linked payment are enabled in the
     * app.
     */
    private fun hasUserUpdatedLpCard(): Boolean = (
            multipleOffersEnabled &&
                    lpSupported &&
                    DataSourceHelper.getPaymentModuleInteractor().isLpCardChanged())

    /**
     * The first run comes after one interval and then every interval; each run is handed from the
     * timer thread to the main thread, where the view model's live data is set.
     */
    private fun startTimerTask() {
        val refreshTimer = getTimer()
        timer = refreshTimer
        refreshTimer.scheduleAtFixedRate(object : TimerTask() {
            override fun run() {
                AndroidSchedulers.mainThread().scheduleDirect { fetchNearestOrIDCOD() }
            }
        }, refreshInterval, refreshInterval)
    }


    /**
     * Creates the timer lazily. stopTimerTask nulls it, so the next start gets a new Timer.
     */
    private fun getTimer(): Timer {
        if (timer == null) {
            timer = Timer()
        }
        return timer!!
    }


    /**
     * java.util.Timer cannot take new tasks once cancelled. purge removes the cancelled task from
     * its queue, and nulling the field makes getTimer build a fresh one.
     */
    private fun stopTimerTask() {
        val currentTimer = timer
        if (currentTimer != null) {
            currentTimer.cancel()
            currentTimer.purge()
            timer = null
        }
    }

    /**
     * Monitoring is stopped before the view model is cleared so no tick or location change reaches
     * a dropped view model. Observers still pending afterwards find viewModel null: the deal stack
     * observer returns early, and the voice-code observer only restarts monitoring.
     */
    private fun clean() {
        stopLocationAndTimerMonitoring()
        clearCompositeDisposable()
        setMInstanceNull()
        viewModel?.let {
            it.onCleared()
            viewModel = null
        }
        setPreviousStoreId(null)
    }

    private fun stopLocationAndTimerMonitoring() {
        removeLocationObservers()
        stopTimerTask()
    }

    /**
     * With location on, this uses the view model's nearest restaurant. With it off, clear mode (2)
     * still clears against the current or previous store. Any other mode posts locationDisabled.
     */
    private fun checkLocationAndFetchNearestStore() {
        if (LocationUtil.isLocationEnabled()) {
            FileLogger.getInstance()?.appendLog("Start IDAtCOD Monitor ")
            fetchNearestStoreIDCOD()
        } else {
            if (handleNoLocationScenarioForClear()) return
            viewModel!!.getLocationDisabled().postValue(true)
        }
    }

    internal fun addLocationObservers() {
        // locationListener is always set by init, so the !! holds for any constructed instance.
        McdLocationManager.getInstance().requestUpdates(locationListener!!, 1)
    }


    /**
     * An error or empty list ends the flow with noRestaurantFound unless clear mode handles it.
     * Monitoring is not restarted on that path.
     */
    private fun nearestRestaurantObserver(): McDObserver<List<Restaurant>> {
        return object : McDObserver<List<Restaurant>>() {
            override fun onComplete() {
            }
            override fun onError(e: McDException) {
                if (handleNoLocationScenarioForClear()) return
                viewModel?.getNoRestaurantFound()?.postValue(true)
            }
            override fun onResponse(response: List<Restaurant>) {
                handleFetchNearestStoreResponse(response)
            }
        }
    }

    private fun removeLocationObservers() {
        McdLocationManager.getInstance().stopUpdates()
    }

    /**
     * A new store gets its offer settings, linked-payment support and drive-thru support published
     * before the request is sent. When the id matches the previous store, no request is made:
     * monitoring restarts and sameStore is set, except in clear mode, which clears instead.
     */
    private fun handleFetchNearestStoreResponseExtension(restaurant: Restaurant) {
        val id = restaurant.id
        FileLogger.getInstance()?.appendLog("On FetchStore Success, Nearest Store ID: " + id + "  ,Store Name: " + restaurant.name)
        if (getPreviousStoreId() != id) {
            val idAtCodSupported = DataSourceHelper.getRestaurantDataSourceInteractor().isDriveThruSupportedRestaurant(restaurant)
            val linkedPaymentSupported = DataSourceHelper.getRestaurantDataSourceInteractor().isLinkedPaySupportedRestaurant(restaurant)
            val storeSupportsLp = lpSupported && linkedPaymentSupported
            // A previous store id other than 0 means an earlier stack belonged to another store,
            // so the view model's held stack is dropped.
            if (getPreviousStoreId() != 0L) {
                viewModel!!.setDealStack(null)
            }
            viewModel!!.getStoreOfferSettings().value = restaurant.offerConfigurations
            viewModel!!.getStoreSupportsLp().value = storeSupportsLp
            viewModel!!.getStoreSupportsIdAtCod().value = idAtCodSupported
            setBreadCrumbUseType(IDAtCODComponentViewModel.UseCase.STORE_CHANGE)
            // Modes 1 and 6 may link the payment. A store without linked-payment support turns
            // them into 5 (unlink). For example, mode 6 at such a store sends
            // deleteDealStackPayment instead of postDealStackPayment.
            val linkRequested = operationMode == 1 || operationMode == 6
            if (multipleOffersEnabled && lpSupported && !linkedPaymentSupported && linkRequested) {
                operationMode = 5
            }
            handleAPICall(id)
        } else {
            if (handleNoLocationScenarioForClear()) return
            startLocationAndTimerMonitoring()
            viewModel!!.getSameStore().value = true
        }
    }

    /**
     * Restaurants are first collected by id into a LongSparseArray, then the one nearest the
     * stored location is chosen. A missing pick or an id of 0 or less posts an error and marks the
     * store as supporting neither feature.
     */
    internal fun handleFetchNearestStoreResponse(response: List<Restaurant>) {
        if (AppCoreUtils.isNotEmpty(response)) {
            val restaurants = LongSparseArray<Restaurant>()
            ListUtils.addAllNonExistingItems(restaurants, response)
            val nearbyRestaurant = LocationUtil.getNearbyRestaurant(
                    LatLng(location!!.latitude, location!!.longitude), restaurants, false)
            if (nearbyRestaurant != null && nearbyRestaurant.id > 0L) {
                handleFetchNearestStoreResponseExtension(nearbyRestaurant)
            } else {
                if (handleNoLocationScenarioForClear()) return
                viewModel!!.getErrorData().postValue(IllegalAccessException())
                viewModel!!.getStoreSupportsLp().postValue(false)
                viewModel!!.getStoreSupportsIdAtCod().postValue(false)
            }
        }
        else {
                if (handleNoLocationScenarioForClear()) return
                viewModel!!.getNoRestaurantFound().postValue(true)
        }
    }

    /**
     * Only mode 2 is handled. It clears against the current restaurant when one with id 0 or more
     * exists, otherwise against the previous store id, which may be 0. It returns true so callers
     * skip their own error posting.
     */
    private fun handleNoLocationScenarioForClear(): Boolean {
      if (operationMode == 2){
          if (DataSourceHelper.getStoreHelper().getCurrentRestaurant() != null && DataSourceHelper.getStoreHelper().getCurrentRestaurant()!!.id >= 0) {
                clearDealStackAndMapping(DataSourceHelper.getStoreHelper().getCurrentRestaurant()!!.id)
          }
          else
                clearDealStackAndMapping(getPreviousStoreId())
          return true
        }
     return false
    }

    /**
     * Without multiple offers, every store change ends in a voice-code request, whatever
     * operationMode holds.
     */
    private fun handleAPICall(currentStoreId: Long) {
        if (!multipleOffersEnabled) {
            fetchIDCOD(currentStoreId)
        } else {
            handleDealStackOperations(currentStoreId, operationMode)
        }
    }


    /**
     * Reached only after an add request (mode 4) returns. The store's offer configuration is
     * needed to check the add limit. An error only restarts monitoring and posts nothing.
     */
    private fun getCurrentRestaurantDetails(currentStoreId: Long, dealStack: McdDealStack) {
        DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(currentStoreId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : McDObserver<Restaurant>() {
                    override fun onComplete() {}
                    override fun onError(e: McDException) {
                        startLocationAndTimerMonitoring()
                    }
                    override fun onResponse(response: Restaurant) {
                        handleRestaurantDetailAndPostDealAdd(dealStack, response)
                    }
                })
    }

    // 0 adds to the deal stack, 2 clears, 3 deletes, 4 fetches or links/unlinks the payment,
    // 5 unlinks the payment, 6 links the payment when one is available
    private fun handleDealStackOperations(storeId: Long, dealStackOperation: Int) {
        // Each branch's observer restarts monitoring once its request finishes.
        stopLocationAndTimerMonitoring()
        when (dealStackOperation) {
            0 -> postDealStackAndMapping(storeId)
            2 -> clearDealStackAndMapping(storeId)
            3 -> deleteDealStackAndMapping(storeId)
            // storeWithoutLp is true when the app supports linked payment but this store does not.
            // With an unchanged card, the stack is fetched with mapping. With a changed card, a
            // usable payment and an id, the payment is linked. Any other case unlinks it.
            4 -> {
                val paymentId = getLinkedPaymentId()
                val storeWithoutLp = lpSupported && viewModel!!.getStoreSupportsLp().value == false
                if (!storeWithoutLp && !hasUserUpdatedLpCard()) {
                    fetchDealStackAndMapping(storeId, true)
                } else if (!storeWithoutLp && !DataSourceHelper.getPaymentModuleInteractor().isLinkedPaymentUnavailable()
                        && !AppCoreUtils.isEmpty(paymentId)) {
                    postDealStackLinkedPayment(storeId, paymentId, true)
                } else {
                    deleteDealStackLinkedPayment(storeId)
                }
            }
            5 -> deleteDealStackLinkedPayment(storeId)
            // An empty payment id falls back to unlinking, so a link request never goes out
            // without an id.
            6 -> {
                val paymentId = getLinkedPaymentId()
                if (AppCoreUtils.isNotEmpty(paymentId)) {
                    postDealStackLinkedPayment(storeId, paymentId, viewModel!!.isMappingRequired())
                } else {
                    deleteDealStackLinkedPayment(storeId)
                }
            }
            else -> fetchDealStackAndMapping(storeId, viewModel!!.isMappingRequired())
        }
    }

    /**
     * Mode is reset to 0 so the observer does not take the mode-4 detail path again. The payment
     * id is null unless getLinkedPaymentId allows it, and the device id goes as the request
     * parameter.
     */
    private fun postDealStackAndMapping(storeId: Long) {
        operationMode = 0
        val paymentId = getLinkedPaymentId()
        val requestParam = IDAtCoDUtil.getUniqueDeviceId()
        DataSourceHelper.getDealModuleInteractor()
                .addToDealStack(viewModel!!.getOfferPropositionId(), viewModel!!.getOfferId(), storeId.toString(), paymentId,
                        viewModel!!.isForceFetch(), false, null, requestParam)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getDealStackMcDObserver(storeId))
    }

    /**
     * A toggle change that has not been handled yet counts as on even when the stored toggle is
     * off, as long as linked payment is not reported unavailable.
     */
    private fun isLPSettingsOn(): Boolean {
        return !DataSourceHelper.getPaymentModuleInteractor().isLinkedPaymentUnavailable() &&
                (DataSourceHelper.getPaymentModuleInteractor().isLinkedPaymentToggleOn() || viewModel!!.isLpToggleChanged())
    }

    /**
     * isPID records just whether a payment id was given; the id itself is not sent.
     */
    private fun setIDCODCODEBreadCrumbs(apiCallType : String?, useCase : String?, isPID : String?, isStoreSupportsLP : Boolean, storeId : Long?){
        val attributes: MutableMap<String, Any?> = ArrayMap()
        attributes["APICallType"] = apiCallType
        attributes["useCase"] = useCase
        attributes["isPID"] = isPID != null
        attributes["isStoreSupportsLP"] = isStoreSupportsLP
        attributes["storeId"] = storeId
        PerfAnalyticsInteractor.getInstance().trackEventWithAttributes("IdAtCODScreen", attributes)
    }

    /**
     * Does nothing once the view model is gone. The API type follows the view model's redemption
     * flag, and LP support counts only when the live value is exactly true.
     */
    private fun setAttrsBreadCrumb(isPID: String?, storeId: Long?) {
        val model = viewModel ?: return
        val apiCallType = if (model.isRedemption()) "offers/redemption" else "offers/identification"
        val storeSupportsLp = model.getStoreSupportsLp().value == true
        setIDCODCODEBreadCrumbs(apiCallType, useCase, isPID, storeSupportsLp, storeId)
    }

    internal fun getPreviousStoreId(): Long {
        return previousStoreId ?: 0L
    }

    private fun setPreviousStoreId(storeId: Long?) {
        previousStoreId = storeId
    }

    /**
     * Only the first non-null use case is kept until something calls setUseCase.
     */
    internal fun setBreadCrumbUseType(useCaseType: IDAtCODComponentViewModel.UseCase?){
        if (useCaseType != null && AppCoreUtils.isEmpty(useCase)) {
            setUseCase(useCaseType.name)
        }
    }

    /**
     * Without multiple offers, a delete turns into a voice-code request for that store. The
     * observer is given the store id read from the field rather than the parameter.
     */
    private fun deleteDealStackAndMapping(previousStoreId: Long) {
        if (!multipleOffersEnabled) {
            fetchIDCOD(previousStoreId)
            return
        }
        DataSourceHelper.getDealModuleInteractor()
                .deleteDealStackAndMapping(viewModel!!.getOfferPropositionId(), previousStoreId.toString(), viewModel!!.isForceFetch(),
                        viewModel!!.isMappingRequired(), viewModel!!.getDealItemContentType(), viewModel!!.getOfferId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getDealStackMcDObserver(getPreviousStoreId()))
    }

    /**
     * Only ACTIVEREWARD, OFFER and PUNCHREWARD items can match. An item matches when both its
     * proposition id and its offer id equal the view model's. Loyalty rewards never count as
     * duplicates.
     */
    private fun isDuplicateRewardDeal(dealStackItems: List<McdDealStackItem>?):Boolean{
        if (AppCoreUtils.isEmpty(dealStackItems)) {
            return false
        }
        for (item in dealStackItems!!) {
            if (viewModel!!.getOfferPropositionId() == item.getOfferPropositonId()
                    && (item.getDealItemContentType() == DealItemContentType.ACTIVEREWARD
                    || item.getDealItemContentType() == DealItemContentType.OFFER
                    || item.getDealItemContentType() == DealItemContentType.PUNCHREWARD)
                    && viewModel!!.getOfferId() == item.getOfferID()) {
                return true
            }
        }
        return false
    }

    /**
     * Points are spent greedily in list order. For example, with 500 available and loyalty items
     * of 300 and 300, the first is marked as affordable and leaves 200, and the second is marked
     * short. The stored points are then 300 and the error flag is true. Stacks that are null,
     * empty or of another content type store 0, and the stack is posted in every case.
     */
    private fun checkIfEnoughPointsAvailableForRewards(dealStack: McdDealStack?) {
        var usedPoints = 0
        if (dealStack != null && AppCoreUtils.isNotEmpty(dealStack.dealStackItems)
                && (dealStack.dealStackContentType == DealStackContentType.BOTH
                || dealStack.dealStackContentType == DealStackContentType.REWARDS)) {
            var remainingPoints = DataSourceHelper.getDealLoyaltyModuleInteractor().getPointsAfterBasketPointsDeduction()
            var notEnoughPointItems = 0
            var deductedPoints = 0
            for (item in dealStack.dealStackItems!!) {
                if (remainingPoints >= item.getRewardPoint() && item.getDealItemContentType() == DealItemContentType.LOYALTYREWARDS) {
                    remainingPoints -= item.getRewardPoint()
                    deductedPoints += item.getRewardPoint()
                    item.setHasEnoughPoint(true)
                    continue
                }
                if (item.getDealItemContentType() == DealItemContentType.LOYALTYREWARDS) {
                    item.setHasEnoughPoint(false)
                    notEnoughPointItems++
                }
            }
            dealStack.isNotEnoughPointError = notEnoughPointItems > 0
            usedPoints = deductedPoints
        }
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("DEAL_STACK_POINTS", usedPoints)
        BreadcrumbUtils.trackLoyaltyPoints(true, DataSourceHelper.getDealLoyaltyModuleInteractor().getUserBalancePoints())
        viewModel!!.getDealStackData().postValue(dealStack)
    }

    /**
     * The flag is reset only when it is set.
     */
    private fun resetLPChanged() {
        if (DataSourceHelper.getPaymentModuleInteractor().isLpCardChanged())
            DataSourceHelper.getPaymentModuleInteractor().resetLpCardChanged()
    }

    /**
     * The updated flag is cleared on every response. For modes 5 and 6, a pending toggle change is
     * marked as handled and counts a link failure when the response carries no payment id. The
     * presence of that id then becomes linkedPaymentPresent.
     */
    private fun handleDealStackResponse(dealStack: McdDealStack) {
        viewModel!!.setLpToggleUpdated(false)
        if (operationMode == 6 || operationMode == 5) {
            val hasPaymentId = AppCoreUtils.isNotEmpty(dealStack.pId)
            if (viewModel!!.isLpToggleChanged()) {
                viewModel!!.setLpToggleChanged(false)
                viewModel!!.setLpToggleUpdated(true)
                if (!hasPaymentId) {
                    val model = viewModel!!
                    model.setLpLinkFailureCount(model.getLpLinkFailureCount() + 1)
                }
            }
            viewModel!!.setLinkedPaymentPresent(hasPaymentId)
            resetLPChanged()
        }
    }

    /**
     * The add goes ahead only for a non-duplicate with free room. For example, a limit of 3 with 2
     * valid mappings adds, while 3 mappings posts maxLimitReached(3). On refusal the timer is
     * already stopped, and removing location updates leaves monitoring off.
     */
    internal fun handleRestaurantDetailAndPostDealAdd(dealStack: McdDealStack, restaurant: Restaurant){
        val maxLimit = getSelectedContentItemMaxLimit(restaurant.offerConfigurations)
        val isDuplicate = isDuplicateRewardDeal(dealStack.dealStackItems)
        // getTotalValidMappings removes items from dealStack's list while counting, so the stack
        // is changed by this check.
        if (!isDuplicate && maxLimit > getTotalValidMappings(dealStack)) {
            operationMode = 0
            handleDealStackOperations(restaurant.id, operationMode)
        } else {
            removeLocationObservers()
            if (isDuplicate) {
                viewModel!!.getDuplicateRewardDeal().postValue(true)
            } else {
                viewModel!!.getMaxLimitReached().postValue(maxLimit)
            }
        }
    }

    /**
     * The payment id may be null here. The request still goes out with the previous random code
     * and the view model's mapping settings.
     */
    private fun deleteDealStackLinkedPayment(storeId: Long) {
        val paymentId = getLinkedPaymentId()
        DataSourceHelper.getDealModuleInteractor()
                .deleteDealStackPayment(storeId.toString(), paymentId, viewModel!!.getPreviousRandomCode(),
                        viewModel!!.isMappingRequired(), viewModel!!.getDealItemContentType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getDealStackMcDObserver(storeId))
    }

    private fun postDealStackLinkedPayment(storeId: Long, paymentId: String?, mappingRequired: Boolean) {
        DataSourceHelper.getDealModuleInteractor()
                .postDealStackPayment(storeId.toString(), paymentId, viewModel!!.getPreviousRandomCode(), mappingRequired,
                        viewModel!!.getDealItemContentType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getDealStackMcDObserver(storeId))
    }

    /**
     * A known store is used directly. Otherwise the store comes from the view model's nearest
     * restaurant, and its handling runs mode 3 through handleAPICall.
     */
    fun deleteDealStackItem(idAtCODComponentViewModel: IDAtCODComponentViewModel) {
        operationMode = 3
        viewModel = idAtCODComponentViewModel
        if (getPreviousStoreId() > 0L) {
            deleteDealStackAndMapping(getPreviousStoreId())
        } else {
            checkLocationAndFetchNearestStore()
        }
    }

    /**
     * Null unless the app supports linked payment, the store's live flag is true and the settings
     * are on. Every request treats null as no linking.
     */
    private fun getLinkedPaymentId(): String? {
        return if (lpSupported && viewModel!!.getStoreSupportsLp().value == true && isLPSettingsOn())
            viewModel!!.getLinkedPaymentId() else null
    }

    private fun getLocationLogs(): String {
        val currentLocation = location
        if (currentLocation != null) {
            return "Latitude:" + currentLocation.latitude + "  Longitude:" + currentLocation.longitude
        }
        return ""
    }

    /**
     * Only an IllegalArgumentException thrown while building the request is caught here. Errors
     * from the request itself reach the observer.
     */
    private fun getVoiceIdentificationCode(storeId: Long?, previousRandomCode: String?, pId: String?, forceFetch: Boolean) {
        try {
            val observer = getIDCODredemptionObserver(storeId)
            DataSourceHelper.getDealModuleInteractor().getVoiceIdentificationCode(storeId, previousRandomCode, pId, forceFetch)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
            disposables?.add(observer)
        } catch (e: IllegalArgumentException) {
            McDLog.error(TAG, e.message, e)
            viewModel!!.getErrorData().postValue(e)
        }
    }

    /**
     * Same handling as getVoiceIdentificationCode, with the offer proposition and offer id added
     * for redemption.
     */
    private fun selectToRedeemVoiceCode(offerPropositionId: Int, offerId: Long?, storeId: Long?, previousRandomCode: String?, pId: String?, forceFetch: Boolean) {
        try {
            val observer = getIDCODredemptionObserver(storeId)
            DataSourceHelper.getDealModuleInteractor().selectToRedeemVoiceCode(offerPropositionId, offerId, storeId, previousRandomCode, pId, forceFetch)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
            disposables?.add(observer)
        } catch (e: IllegalArgumentException) {
            McDLog.error(TAG, e.message, e)
            viewModel!!.getErrorData().postValue(e)
        }
    }

    /**
     * Shared by both voice-code requests. Every result, success or error, restarts monitoring, and
     * errors keep the old interval.
     */
    private fun getIDCODredemptionObserver(storeId: Long?): McDObserver<OfferRedemption> {
        return object : McDObserver<OfferRedemption>() {
            override fun onComplete() {}
            override fun onError(e: McDException) {
                viewModel?.getErrorData()?.postValue(e)
                startLocationAndTimerMonitoring()
            }
            override fun onResponse(response: OfferRedemption) {
                setPreviousStoreId(storeId)
                // the next refresh comes when the code expires
                refreshTimerTask(response.expirationTime)
                // Runs after refreshTimerTask because the new timer reads refreshInterval when it
                // is scheduled.
                startLocationAndTimerMonitoring()
                viewModel?.getRedemptionLiveData()?.postValue(response)
            }
        }
    }

    /**
     * Responses are ignored once the view model is gone. Mode 4 hands the stack to the
     * restaurant-detail step and leaves monitoring stopped. Every other mode records the
     * linked-payment result, checks points, posts the stack and restarts monitoring.
     */
    private fun getDealStackMcDObserver(currentStoreID: Long?): McDObserver<McdDealStack> {
       return object : McDObserver<McdDealStack>() {
            override fun onComplete() {}
            override fun onError(e: McDException) {
                val model = viewModel ?: return
                model.getErrorData().postValue(e)
                startLocationAndTimerMonitoring()
            }

            override fun onResponse(response: McdDealStack) {
                if (viewModel == null) return
                setPreviousStoreId(currentStoreID)
                if (operationMode == 4 && currentStoreID != null) {
                    getCurrentRestaurantDetails(currentStoreID, response)
                    return
                }
                handleDealStackResponse(response)
                checkIfEnoughPointsAvailableForRewards(response)
                startLocationAndTimerMonitoring()
            }
        }
    }


    /**
     * Stops monitoring, then does nothing more if there is no view model. The breadcrumb is
     * recorded right after the request is subscribed, not after its result.
     */
    private fun fetchIDCOD(storeId: Long?) {
        stopLocationAndTimerMonitoring()
        val model = viewModel ?: return
        val apiType = if (model.isRedemption()) "REDEMPTION API" else "IDENTIFICATION API"
        FileLogger.getInstance()?.appendLog("++++ Fetch Voice Code API: $apiType is called ++++")
        val paymentId = getLinkedPaymentId()
        if (viewModel!!.isRedemption()) {
            selectToRedeemVoiceCode(viewModel!!.getOfferPropositionId(), viewModel!!.getOfferId(), storeId,
                    viewModel!!.getPreviousRandomCode(), paymentId, viewModel!!.isForceFetch())
        } else {
            getVoiceIdentificationCode(storeId, viewModel!!.getPreviousRandomCode(), paymentId, viewModel!!.isForceFetch())
        }
        setAttrsBreadCrumb(paymentId, storeId)
    }

    /**
     * Two chained requests: the user's location first, then restaurants near it. The location is
     * stored before the second request, and handleFetchNearestStoreResponse depends on that. With
     * no location fetcher, the error path of clear mode or noRestaurantFound is taken.
     */
    internal fun fetchNearestStore() {
        if (DataSourceHelper.getRestaurantFactory().getLocationFetcher() != null) {
            val locationObserver = object : McDObserver<Location>() {
                override fun onComplete() {}
                override fun onError(e: McDException) {
                    if (handleNoLocationScenarioForClear()) return
                    viewModel?.getNoRestaurantFound()?.postValue(true)
                }
                override fun onResponse(response: Location) {
                    location = response
                    val restaurantObserver = nearestRestaurantObserver()
                    IDAtCoDUtil.fetchNearestRestaurants(response).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(restaurantObserver)
                    disposables?.add(restaurantObserver)
                }
            }
            IDAtCoDUtil.fetchUserLocation()!!.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(locationObserver)
            disposables?.add(locationObserver)
        } else {
            if (handleNoLocationScenarioForClear()) return
            viewModel!!.getNoRestaurantFound().postValue(true)
        }
    }

    /**
     * With multiple offers and linked payment, the toggle becomes mode 6 or 5 and is marked as
     * changed for handleDealStackResponse. Otherwise mode 1 is used, and turning it off blanks the
     * view model's linked payment id.
     */
    fun forceFetchIDCOD(isToggleEnabled:Boolean){
        if (viewModel == null) {
            return
        }
        FileLogger.getInstance()?.appendLog("User Toggle Link Payment")
        setBreadCrumbUseType(if (isToggleEnabled) IDAtCODComponentViewModel.UseCase.TOGGLE_ON else IDAtCODComponentViewModel.UseCase.TOGGLE_OFF)
        if (multipleOffersEnabled && lpSupported) {
            viewModel!!.setLpToggleChanged(true)
            operationMode = if (isToggleEnabled) 6 else 5
        } else {
            operationMode = 1
            if (!isToggleEnabled) {
                viewModel!!.setLinkedPaymentId("")
            }
        }
        fetchNearestOrIDCOD()
    }

    /**
     * Mode 2 also makes every no-store or no-location path clear instead of posting an error.
     */
    fun clearDealStack(idAtCODComponentViewModel: IDAtCODComponentViewModel) {
        operationMode = 2
        viewModel = idAtCODComponentViewModel
        if (getPreviousStoreId() > 0L) {
            clearDealStackAndMapping(getPreviousStoreId())
        } else {
            checkLocationAndFetchNearestStore()
        }
    }

    /**
     * mappingState 1 makes startIDAtCODMonitor skip the store lookup and only start monitoring.
     */
    fun startIDAtCODLazyMonitor(idAtCODComponentViewModel: IDAtCODComponentViewModel) {
        mappingState = 1
        startIDAtCODMonitor(idAtCODComponentViewModel)
    }

    /**
     * Reads the view model's nearest restaurant, which must have an id above 0. No lookup is made.
     */
    private fun fetchNearestStoreIDCOD() {
        val currentRestaurant = viewModel!!.getNearestRestaurant().value
        if (currentRestaurant != null && currentRestaurant.id > 0){
            handleFetchNearestStoreResponseExtension(currentRestaurant)
            return
        }
        if (handleNoLocationScenarioForClear()) return
        viewModel!!.getErrorData().postValue(IllegalAccessException())
        viewModel!!.getStoreSupportsLp().postValue(false)
        viewModel!!.getStoreSupportsIdAtCod().postValue(false)
    }

    /**
     * Turns multiple offers off for this instance, so later store changes take the voice-code
     * path. A redeem-to-earn launch is recorded once, and the view model's flag is then cleared.
     */
    fun startIDAtCODMonitor(idAtCODComponentViewModel: IDAtCODComponentViewModel?) {
        if (idAtCODComponentViewModel == null) {
            return
        }
        multipleOffersEnabled = false
        viewModel = idAtCODComponentViewModel
        if (LocationUtil.isLocationEnabled()) {
            if (idAtCODComponentViewModel.isRedeemToEarnMode()) {
                setBreadCrumbUseType(IDAtCODComponentViewModel.UseCase.REDEEM_TO_EARN_MODE)
                idAtCODComponentViewModel.setRedeemToEarnMode(false)
            } else {
                setBreadCrumbUseType(IDAtCODComponentViewModel.UseCase.SCREEN_LAUNCH)
            }
            if (mappingState != 1) {
                FileLogger.getInstance()?.appendLog("Start IDAtCOD Monitor ")
                fetchNearestStore()
            } else {
                startLocationAndTimerMonitoring()
            }
        } else {
            idAtCODComponentViewModel.getLocationDisabled().postValue(true)
        }
    }

    /**
     * Both the timer and location updates start together. Each is stopped again at the next
     * request.
     */
    private fun startLocationAndTimerMonitoring() {
        startTimerTask()
        addLocationObservers()
    }

    fun stopIDAtCODMonitor(){
        FileLogger.getInstance()?.appendLog("Stop IDAtCOD Monitor")
        clean()
    }

    /**
     * As in deleteDealStackAndMapping, the observer gets the field's store id rather than the
     * parameter, and 0 once that field is null.
     */
    private fun clearDealStackAndMapping(previousStoreId: Long) {
        DataSourceHelper.getDealModuleInteractor()
                .clearDealStackAndMapping(previousStoreId.toString(), viewModel!!.isForceFetch(), viewModel!!.isMappingRequired(),
                        viewModel!!.getDealItemContentType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getDealStackMcDObserver(getPreviousStoreId()))
    }

    /**
     * Forgetting the store makes the nearest restaurant always count as new, so handleAPICall runs
     * with mode 4.
     */
    fun addToDealStack(idAtCODComponentViewModel: IDAtCODComponentViewModel) {
        operationMode = 4
        viewModel = idAtCODComponentViewModel
        setPreviousStoreId(null)
        stopLocationAndTimerMonitoring()
        checkLocationAndFetchNearestStore()
    }

    /**
     * The payment id from getLinkedPaymentId is sent too, and is null when linking is not allowed.
     */
    private fun fetchDealStackAndMapping(storeId: Long, mappingRequired: Boolean) {
        DataSourceHelper.getDealModuleInteractor()
                .fetchDealStack(storeId.toString(), viewModel!!.isForceFetch(), mappingRequired, viewModel!!.getDealItemContentType(),
                        getLinkedPaymentId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getDealStackMcDObserver(storeId))
    }

    fun setUseCase(useCase: String?) {
        this.useCase = useCase
    }

    /**
     * The next refresh is set 5 seconds after the code expires. For example, expiry 60,000 ms from
     * now gives 65,000 ms. An already expired or unreadable time leaves the interval unchanged, and the new
     * value applies only when the timer is next started.
     */
    fun refreshTimerTask(expirationTime: String?) {
        val now = Date()
        val expiry = DateTypeAdapter.parseDate(expirationTime) ?: return
        val remaining = expiry.time - now.time
        if (remaining >= 0L) {
            refreshInterval = remaining + 5000L
        }
    }

    /**
     * No held stack means a fresh store lookup. A held stack restores the saved store flags into
     * the live values and sends the stack to mappingDealStack, with monitoring left as it was.
     */
    fun fetchDealStack(idAtCODComponentViewModel: IDAtCODComponentViewModel) {
        viewModel = idAtCODComponentViewModel
        initDealStackOperation()
        if (viewModel!!.getDealStack() == null) {
            mappingState = 0
            setPreviousStoreId(null)
            checkLocationAndFetchNearestStore()
        } else {
            mappingState = 1
            viewModel!!.getStoreSupportsLp().value = viewModel!!.getSavedStoreSupportsLp()
            viewModel!!.getStoreOfferSettings().value = viewModel!!.getSavedStoreOfferSettings()
            viewModel!!.getStoreSupportsIdAtCod().value = viewModel!!.getSavedStoreSupportsIdAtCod()
            mappingDealStack()
        }
    }

    /**
     * The observer gets the previous store id, which is 0 when none is known.
     */
    private fun mappingDealStack() {
        DataSourceHelper.getDealModuleInteractor().mappingDealStack(viewModel!!.getDealStack())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(getDealStackMcDObserver(getPreviousStoreId()))
    }

    /**
     * Single-offer stores allow 1. Otherwise the limit comes from the bucket matching the selected
     * content type's value, the last match wins, and 0 when none matches, so
     * handleRestaurantDetailAndPostDealAdd then always refuses the add.
     */
    private fun getSelectedContentItemMaxLimit(restaurantOfferConfig: RestaurantOfferConfiguration):Int{
        var maxLimit : Int
        if (!restaurantOfferConfig.isEnableMultipleOffers) {
            maxLimit = 1
        } else {
            maxLimit = 0
            for (bucket in restaurantOfferConfig.offerBuckets) {
                if (bucket.offerBucket.equals(getSelectedItemDealContentType().value)) {
                    maxLimit = bucket.limit
                }
            }
        }
        return maxLimit
    }

    // With multiple offers enabled, items of other content types are removed from the stack before counting
    private fun getTotalValidMappings(dealStack : McdDealStack):Int{
        if (!multipleOffersEnabled) {
            return dealStack.totalValidMappings
        }
        // The stack must hold a non-null item list here. ACTIVEREWARD items are always kept in the
        // count along with items of the selected type.
        val dealStackItems = dealStack.dealStackItems!!
        val iterator = dealStackItems.iterator()
        while (iterator.hasNext()) {
            val item = iterator.next()
            if (item.getDealItemContentType() != getSelectedItemDealContentType()
                    && item.getDealItemContentType() != DealItemContentType.ACTIVEREWARD) {
                iterator.remove()
            }
        }
        return dealStackItems.size
    }

    /**
     * ACTIVEREWARD selections are compared as LOYALTYREWARDS, so limits and counts use the loyalty
     * bucket.
     */
    private fun getSelectedItemDealContentType(): DealItemContentType {
        val contentType = viewModel!!.getDealItemContentType()
        return if (contentType == DealItemContentType.ACTIVEREWARD) DealItemContentType.LOYALTYREWARDS else contentType
    }

    /**
     * A composite that is already disposed is left as it is.
     */
    private fun clearCompositeDisposable() {
        if (disposables != null && !disposables!!.isDisposed) {
            disposables!!.clear()
            disposables = null
        }
    }

    @Retention(AnnotationRetention.SOURCE)
    annotation class DealStackOperation

    @Retention(AnnotationRetention.SOURCE)
    annotation class IDAtCODMonitoringMode

    companion object {

        private val TAG: String = DealStackComponent::class.java.simpleName
        /**
         * Volatile, so a reset by setMInstanceNull is seen by the next synchronized getInstance
         * call.
         */
        @Volatile
        private var instance: DealStackComponent? = null


        @JvmStatic
        @Synchronized
        fun getInstance(): DealStackComponent {
            if (instance == null) {
                instance = DealStackComponent()
            }
            return instance!!
        }
        /**
         * Called only from clean, so the next getInstance builds a fresh component.
         */
        private fun setMInstanceNull() {
            instance = null
        }
    }
}

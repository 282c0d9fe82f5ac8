package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.util.CheckInValidationEngine
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderPaymentDetailsHelper
import com.ralnotra.order.util.TableServiceManager
import com.ralnotra.order.view.OrderPODInsideView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

open class OrderPODInsidePresenter(private var view: OrderPODInsideView?, private val validationEngine: CheckInValidationEngine) {

    /*
    Get reference of table service validator for validation of table service.
     */
    private val tableServiceValidator: TableServiceValidator = TableServiceManager.getTableServiceProvider()!!

    private var disposables: CompositeDisposable? = CompositeDisposable()


    /**
     * restaurant - Restaurant to determine if pay now is required for a given restaurant
     */
    open fun shouldShowPayNowTextForEatIn(restaurant: Restaurant) : Boolean {
        // With the multiple table service flow off, the engine decides. Otherwise pay-now text is
        // shown only when table service is not valid for eat-in and the pay-now feature is
        // enabled.
        if (!validationEngine?.isMultipleTableServiceFlowEnabled()!!) {
            return validationEngine.shouldShowPayNowTextForEatIn(restaurant)
        } else {
            return isShowPayNowTextConditionValidForEatIn(restaurant) && validationEngine.isPayNowFeatureEnabled()
        }
    }

    /**
     * restaurant - Restaurant to determine if pay now is required for a given restaurant
     */
    open fun shouldShowPayNowTextForTakeOut(store: Restaurant) : Boolean {

        // Same rule as eat-in, using the take-out table service check.
        if (!validationEngine?.isMultipleTableServiceFlowEnabled()!!) {
            return validationEngine.shouldShowPayNowTextForTakeOut(store)
        } else {
            return isShowPayNowTextConditionValidForTakeOut(store) && validationEngine.isPayNowFeatureEnabled()
        }
    }


    /**
     * restaurant - Restaurant to determine if pay now is required for a given restaurant
     */
    private fun isShowPayNowTextConditionValidForEatIn(restaurant: Restaurant) = !tableServiceValidator.isTableServiceValidForPODEatInFlow(restaurant)

    /**
     *  restaurant - Restaurant to determine if pay now is required for a given restaurant
     */
    private fun isShowPayNowTextConditionValidForTakeOut(restaurant: Restaurant) = !tableServiceValidator.isTableServiceValidForPODTakeOutFlow(restaurant)

    /**
     * Disposes pending calls and releases the view.
     */
    open fun cleanUp() {
        // Disposal happens only once; afterwards disposables stays null.
        disposables?.let {
            if (!it.isDisposed) {
                disposables?.dispose()
                disposables = null
            }
        }
        // Any later call that reaches view!! throws once the view is released.
        view = null
    }

    /**
     * Adding observer to queue so that they all can be cleared in one call.
     */
    private fun addObserver(mcdObserver: McDObserver<*>) {
        // disposables is null after cleanUp(), so this must not be reached once the presenter has
        // been cleaned up.
        disposables!!.add(mcdObserver)
    }

    /**
     * To get the status of multiple table service feature enabled at PoD level.
     */
    open fun isTableServicePODEnabled(): Boolean = validationEngine.isTableServicePODLevelEnabled()

    /**
     * Get all the details of the store/restaurant in which the check-in is requested
     * and passes them to the view.
     */
    open fun getRestaurantDetails(restaurantId: Long) {
        val restaurantObserver = object : McDObserver<Restaurant>() {
            override fun onResponse(response: Restaurant) {
                view!!.onRestaurantDetails(response)
            }

            override fun onError(ex: McDException) {
                McDLog.debugException(ex)
                view!!.handleRestaurantError(ex)
                BreadcrumbUtils.trackRestaurantInfoResponse(restaurantId, ex.getErrorCode())
            }

        }
        // Registered before subscribing so that cleanUp() disposes a pending request. The
        // callbacks dereference view with !!, which is null after cleanUp().
        addObserver(restaurantObserver)
        // Results are delivered on the Android main thread, where the view methods are called.
        RestaurantDataSourceImpl().getRestaurant(restaurantId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(restaurantObserver)
    }

    /**
     * Take-out flow: asks for bags when the bag fee is enabled, otherwise continues without it.
     */
    open fun handleBagItUpFlow(appConfiguration: AppConfiguration, store: Restaurant, currentPODFlow: Int) {
        val takeOut = OrderQRCodeSaleType.TAKEOUT
        if (validationEngine!!.isBagFeeEnabled(appConfiguration, store)) {
            handleFlowWithBagFee(appConfiguration, store, currentPODFlow, takeOut)
        } else {
            handleFlowWithoutBagFeeForBagItUp(takeOut, store, currentPODFlow)
        }
    }

    /**
     * Eat-In flow: continues the check-in and records the restaurant for analytics.
     */
    open fun handleEatInFlow(podStore: Restaurant) {
        handleFlowWithoutBagFeeForEatIn(OrderQRCodeSaleType.EAT_IN, podStore)
        AnalyticsHelper.getOrInitInstance()
            .trackOfferSwitchSimple("restaurant.ID", podStore.getId())
        // The check-in code is read from the local cache and falls back to an empty string when
        // absent.
        AnalyticsHelper.trackCheckedOutOrder(
            null,
            DataSourceHelper.getLocalCacheManagerDataSource()
                .getString("CHECK_IN_CODE", "")
        )
    }

    /**
     * Method to handle FlowWith Bag Fee
     */
    private fun handleFlowWithBagFee(
        appConfiguration: AppConfiguration,
        podStore: Restaurant,
        currentPODFlow: Int,
        saleType: OrderQRCodeSaleType
    ) {
        val bagFeeSupportType = appConfiguration.getValueForKey("user_interface.order.bagFee.bagFeeSupportType") as String?

        if ("option" == bagFeeSupportType) {
            view!!.launchBagFeeScreen(podStore.getId(), currentPODFlow)
        } else if ("quantity" == bagFeeSupportType) {
            val minBagQuantitySupported =
                appConfiguration.getValueForKey<Any>("user_interface.order.bagFee.minBagQuantity")
            val maxBagQuantitySupported =
                appConfiguration.getValueForKey<Any>("user_interface.order.bagFee.maxBagQuantity")

            // Both bounds must be configured before they are read as ints. If either is missing,
            // no selection is shown and the flow does not continue.
            if (minBagQuantitySupported != null && maxBagQuantitySupported != null) {
                val minBagQuantity = appConfiguration.getIntForKey("user_interface.order.bagFee.minBagQuantity")
                val maxBagQuantity = appConfiguration.getIntForKey("user_interface.order.bagFee.maxBagQuantity")
                view!!.launchBagFeeQuantityScreen(podStore.getId(), currentPODFlow, minBagQuantity, maxBagQuantity)
            }
        } else {
            handleFlowWithoutBagFeeForBagItUp(saleType, podStore, currentPODFlow)
        }
    }

    /**
     * Method to handle eat in flow without bag fee functionality
     */
    private fun handleFlowWithoutBagFeeForEatIn(saleType: OrderQRCodeSaleType, podStore: Restaurant) {
        // Bag fee data is cleared on every path that proceeds without a bag fee.
        FoundationalOrderManager.invalidateTempDataForBagFee()

        checkTableServiceAndProceed(podStore, saleType)
    }

    /**
     * Opens table service when it applies to eat-in at this restaurant,
     * otherwise starts the lobby check-in.
     */
    private fun checkTableServiceAndProceed(podStore: Restaurant, saleType: OrderQRCodeSaleType) {

        // && binds tighter than ||, so lobby check-in runs when table service is neither enabled
        // nor valid for eat-in, or whenever POD-level table service is on regardless of the other
        // two checks. The flow value 3 is passed here, not a caller's value.
        if (!validationEngine.isTableServiceEnabledForEatIn(podStore) && !tableServiceValidator.isTableServiceValidForPODEatInFlow(podStore)
            || validationEngine.isTableServicePODLevelEnabled()) {
            initiateLobbyCheckIn(saleType, podStore, 3)
        } else {
            view!!.launchInsideOptionsScreen(saleType.name, podStore)
        }
    }

    /**
     * Method to handle TakeOut flow
     */
    private fun handleFlowWithoutBagFeeForBagItUp(
        saleType: OrderQRCodeSaleType,
        podStore: Restaurant,
        currentPODFlow: Int
    ) {
        FoundationalOrderManager.invalidateTempDataForBagFee()

        // When neither the multiple table service flow nor POD-level table service is on, the
        // engine's own take-out check decides. Otherwise the validator decides, and POD-level
        // being on always leads to lobby check-in.
        if (!validationEngine.isMultipleTableServiceFlowEnabled() && !validationEngine.isTableServicePODLevelEnabled()) {
            if (validationEngine.isTableServiceEnabledForTakeOut(podStore)) {
                view!!.launchInsideOptionsScreen(saleType.name, podStore)
            } else {
                initiateLobbyCheckIn(saleType, podStore, currentPODFlow)
            }
        } else if (tableServiceValidator.isTableServiceValidForPODTakeOutFlow(podStore) && !validationEngine.isTableServicePODLevelEnabled()) {
            view!!.launchInsideOptionsScreen(saleType.name, podStore)
        } else {
            initiateLobbyCheckIn(saleType, podStore, currentPODFlow)
        }
    }

    /**
     * This method initiates the lobby checkin flow for eatin and bagItUp
     *
     * @param saleType       : to identify EatIn ,Takeout
     * @param podStore:      store details
     * @param currentPODFlow : POD Level which is selected
     * @param cvvNumber      : CVV passed on to the payment confirmation
     */
    private fun initiateLobbyCheckIn(saleType: OrderQRCodeSaleType, podStore: Restaurant, currentPODFlow: Int, cvvNumber: String? = null) {
        // A needed CVV takes precedence over payment confirmation. Lobby check-in starts directly
        // only when no CVV is needed and confirmation is disabled.
        if (OrderHelperExtended.checkIfCvvNeeded()) {
            view!!.proceedToCvv()
        } else if (!OrderPaymentDetailsHelper.isShowPaymentConfirmationEnabled()) {
            view!!.proceedToCashlessCheckInLobby(saleType)
        } else {
            view!!.launchPaymentDetailsScreen(saleType, podStore, currentPODFlow, null, cvvNumber)
        }
    }

}

package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.TableService
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.presenter.BasePresenter
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.model.PriceType
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.TableServiceManager
import com.ralnotra.order.view.OrderPODMultipleTableServiceView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

open class OrderPODMultipleTableServicePresenter
/**
 * Constructor of the presenter.
 *
 * @param view The view attached to this presenter.
 */
(view: OrderPODMultipleTableServiceView) : BasePresenter<OrderPODMultipleTableServiceView>() {

    /**
     * Disposables to cancel the API calls.
     */
    @JvmField
    var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Table service validator.
     */
    @JvmField
    var tableServiceValidator: TableServiceValidator

    init {
        setView(view)
        tableServiceValidator = TableServiceManager.getTableServiceProvider()!!
    }

    /**
     * Method to check whether order table service locator feature enabled for the store
     * @param podStore the user is having the store for ordering
     */
    fun isOrderTableServiceWithLocatorEnabled(podStore: Restaurant?): Boolean {
        // A null store counts as disabled without consulting the validator.
        return podStore != null && tableServiceValidator.isTableServiceWithLocatorNumberEnabled(podStore)
    }

    /**
     * Method to check whether the order table service with input table number is enabled
     * @param podStore the store to check
     */
    fun isOrderTableServiceWithTableNumberEnabled(podStore: Restaurant?): Boolean {
        // Null handling is left to the validator here, unlike the locator and zone checks.
        return tableServiceValidator.isTableServiceWithTableNumberEnabled(podStore)
    }

    /**
     * Method to check whether order table service with zone input enabled for the store
     * @param podStore the store to check
     */
    fun isOrderTableServiceWithZoneEnabled(podStore: Restaurant?): Boolean {
        // A null store counts as disabled without consulting the validator.
        return podStore != null && tableServiceValidator.isTableServiceWithZoneNumberEnabled(podStore)
    }

    /**
     * Method to set the number of digits for the locator number max value provided in the
     * restaurant's catalog
     *
     * @param podStore the store whose catalog holds the max value.
     */
    fun setTableLocatorNumberDigitLengthValue(podStore: Restaurant?) {
        // The digit count comes from the decimal text of the max value, e.g. a max of 250 gives
        // "250" and a length of 3. A null podStore throws here, before the view is checked.
        val tableServiceLocatorMaxDigits = podStore!!.catalog.tableService.tableServiceLocatorMaxNumberValue.toString().length
        val orderPODTableServiceView = getAliveView()
        // The input length is only limited when the view is still attached; a string form is never
        // empty, so the zero check never skips the call.
        if (tableServiceLocatorMaxDigits != 0 && orderPODTableServiceView != null) {
            orderPODTableServiceView.setLengthFilterForNumberLocator(tableServiceLocatorMaxDigits)
        }
    }

    /**
     * Method to set the number of digits for the table number max value provided in the
     * restaurant's catalog
     *
     * @param podStore the store whose catalog holds the max value.
     */
    fun setTableNumberDigitLengthValue(podStore: Restaurant?) {
        // Same rule as the locator: a max table number of 99 allows two digits. podStore must be
        // non-null.
        val tableNumberMaxDigits = podStore!!.catalog.tableService.tableServiceTableNumberMaxNumberValue.toString().length
        val orderPODTableServiceView = getAliveView()
        if (tableNumberMaxDigits != 0 && orderPODTableServiceView != null) {
            orderPODTableServiceView.setLengthFilterForTableNumber(tableNumberMaxDigits)
        }
    }

    /**
     * Method to set the number of digits for the zone number max value provided in configs
     */
    fun setZoneNumberDigitLengthValue() {
        // The zone limit comes from server config rather than the store catalog, so it applies to
        // every store alike.
        val zoneDigitNumber = ServerConfig.getSharedInstance().getIntForKey("user_interface.order.table_service.max_zone_number_digit")
        getAliveView()?.setZoneNumberLengthFilter(zoneDigitNumber)
    }

    /**
     * Method to initiate the check-in; asks for the CVV when it is needed, otherwise caches the
     * entered number and proceeds
     *
     * @param checkInLocatorNumber locator nubmber or table number or zone number
     */
    fun initiateTableCheckIn(checkInLocatorNumber: String?) {
        val orderPODTableServiceView = getAliveView()
        // The CVV prompt takes priority: when it is needed nothing is cached and check-in does not
        // start until the view handles it.
        if (OrderHelperExtended.checkIfCvvNeeded()) {
            orderPODTableServiceView?.proceedToCVVFlow()
        } else {
            // An empty or null number leaves any previously cached value in place rather than
            // clearing it.
            if (!AppCoreUtils.isEmpty(checkInLocatorNumber)) {
                DataSourceHelper.getLocalCacheManagerDataSource().putString("CHECK_IN_LOCATION_NUMBER", checkInLocatorNumber)
            }
            orderPODTableServiceView?.proceedToCashlessCheckInTable()
        }
    }

    /**
     * Starts the cashless check-in for the selected table service.
     * Proceeds to success or failure screen based on the response
     *
     * @param codeString  code passed to the cashless checkin call
     * @param storeID     store ID where the user is going to call cashless checkin
     * @param qrCodeSaleType QRCodeSaleType of the checkin
     * @param orderTableService the table service selected by the user
     */
    fun proceedToCashlessCheckInLobby(codeString: String?, storeID: Long, qrCodeSaleType: OrderQRCodeSaleType?, orderTableService: TableService?) {
        // The view is captured once so the success path reports to the view that started the call;
        // no call is made when no view is attached.
        val orderPODTableServiceView = getAliveView() ?: return
        FoundationalOrderManager.getInstance().cashlessCheckInMultipleTableService(storeID,
                codeString, orderTableService, qrCodeSaleType,
                PriceType.EAT_IN.integerValue(), object : McDListener<Cart> {
            override fun onErrorResponse(response: Cart?, exception: McDException?, responseInfo: PerfHttpErrorInfo?) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                // Unlike the success path, the error path reads the current view at callback time.
                getAliveView()?.handleErrorResponse(response, exception, responseInfo)
            }

            // Indicators are stopped before the null check so they never stay on when the view has
            // detached.
            override fun onResponse(response: Cart?, exception: McDException?, responseInfo: PerfHttpErrorInfo?) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries off")
                if (orderPODTableServiceView != null) {
                    if (response != null) {
                        // The last flag is true when the cart total is not exactly zero, letting
                        // the view tell a payable check-in from a free one.
                        orderPODTableServiceView.handleCheckInSuccessResponse(orderTableService, response.getCheckInCode(), response.getTotalValue() != 0.0)
                    } else if (exception != null) {
                        orderPODTableServiceView.handleErrorResponse(response, exception, responseInfo)
                    }
                }
            }
        }, orderPODTableServiceView!!.getActivityContext())
    }

    /**
     * Method to validate the entered zone number
     *
     * @param zoneNumber zone number entered by the user
     * @param podStore   store the zone belongs to
     */
    fun isEnteredZoneValid(zoneNumber: Int, podStore: Restaurant?): Boolean {
        return tableServiceValidator.isZoneValid(zoneNumber, podStore)
    }

    /**
     * Method to validate the entered table locator
     *
     * @param numberLocatorValue table locator entered by the user
     * @param podStore           store the table locator belongs to
     * @return true if the entered table locator is valid for the store
     */
    fun isNumberLocatorValueInRange(numberLocatorValue: Int, podStore: Restaurant?): Boolean {
        return tableServiceValidator.isNumberLocatorValueValid(numberLocatorValue, podStore)
    }

    /**
     * Method to validate the entered table number against the min and max values in the
     * restaurant's catalog
     *
     * @param tableNumberValue table number entered by the user
     * @param podStore         store whose catalog holds the limits
     * @return true if the store has a table service and the entered table number is within its limits
     */
    fun isTableNumberValueInRange(tableNumberValue: Int, podStore: Restaurant?): Boolean {
        // podStore must be non-null or this throws; a store without table service yields false
        // instead of throwing.
        val tableService = podStore!!.catalog.tableService
        // The validator receives the max before the min.
        return tableService != null && tableServiceValidator.isTableNumberValueValid(tableNumberValue, tableService.getTableServiceTableNumberMaxNumberValue(), tableService.getTableServiceTableNumberMinNumberValue())
    }

    /**
     * Method to initiate getRestaurant() api
     *
     * @param storeId where the user wants to order
     */
    fun getRestaurant(storeId: Long) {
        // The request is subscribed on a background scheduler, with results delivered on the
        // Android main thread so the view can be updated directly.
        DataSourceHelper.getRestaurantSDKDataSourceInteractor()
                .getRestaurantInformation(storeId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(getRestaurantDetailsObserver(storeId))
    }

    /**
     * Obervable for the calls to restaurant sdk api request via web
     *
     * @param restaurantID restaurantID of the store
     * @return observable for the server hits to get restaurant details
     */
    fun getRestaurantDetailsObserver(restaurantID: Long): McDObserver<Restaurant> {
        val restaurantObserver: McDObserver<Restaurant>
        restaurantObserver = object : McDObserver<Restaurant>() {

            // Failures are logged, reported and tracked, but the view is not told.
            override fun onError(mcDException: McDException) {
                McDLog.errorException(mcDException)
                PerfAnalyticsInteractor.getInstance().reportException(mcDException, "")
                BreadcrumbUtils.trackRestaurantInfoResponse(restaurantID, mcDException.getErrorCode())
            }

            // The cast throws if the view has detached by the time the response arrives.
            override fun onResponse(restaurant: Restaurant) {
                (getAliveView() as OrderPODMultipleTableServiceView).setFilters(restaurant)
            }
        }
        // The observer is added to the disposables so the request can be cancelled together with
        // the other calls of this presenter.
        disposables.add(restaurantObserver)
        return restaurantObserver
    }
}

/*
 * Runs the ready-on-arrival order summary screen. It loads the payment wallet to choose the card
 * or account the view shows, builds and places the order through RxJava, and records the result in
 * the cart model and the local cache before the view opens confirmation. Placing an order goes
 * from makeOrderAndMonitor through an optional geofence check to createRequestAndPlaceOrder, which
 * fills an OrderRequestInfo, may run the fraud handler, and then calls placeOrder to subscribe the
 * observer from fromBasketFlow. On failure, fraudAttempt counts attempts per payment method in the
 * cached ROA_FRAUD_PAYMENT map, which setROAFraudPaymentCardView and checkFraudForPaymentMethod
 * read later. Shared state includes totalZero, the cached CURRENT_PAYMENT_TYPE_CASH flag, the last
 * loaded paymentWallet, and one CompositeDisposable that holds every subscription.
 */
package com.ralnotra.readyonarrival.view.presenter

import android.app.Activity

import androidx.core.util.Pair

import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment
import com.ralnotra.androidsdk.ordering.network.model.basket.TableService
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.security.network.model.request.ClientInfo
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.common.util.OuterGeoFenceUtil
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.common.util.StartFoodGeoFenceUtil
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcdcoreapp.payment.interfaces.PayPalCallback
import com.ralnotra.mcdcoreapp.payment.paypal.PayPalHelper
import com.ralnotra.mcdcoreapp.paymentsecurity.PaymentSecurityOperationImpl
import com.ralnotra.mcdcoreapp.paymentsecurity.PaymentSecurityOperations
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.presenter.BasePresenter
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.offer.detail.OfferRewardBonusViewModelType
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSource
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.OrderSummaryPresenter
import com.ralnotra.order.presenter.TableServiceValidator
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderPaymentHelper
import com.ralnotra.order.util.OrderRequestData
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreHelperExtended
import com.ralnotra.order.util.TableServiceManager
import com.ralnotra.readyonarrival.view.fragment.view.ROAOrderSummaryView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Calendar
import java.util.HashMap
import java.util.Locale
import java.util.Objects

/**
 * The view is passed to the constructor and kept as summaryView. Every callback in this class
 * talks to summaryView directly, not through a view reference held by BasePresenter.
 */
class ROAOrderSummaryPresenter(val summaryView: ROAOrderSummaryView) : BasePresenter<ROAOrderSummaryView>() {
    /**
     * Holds the wallet from the most recent successful fetch or refresh.
     * getCustomerPaymentMethodId, setROAFraudPaymentCardView and the PayPal branch of order
     * creation all read it, so it stays null until a wallet response has arrived.
     */
    private var paymentWallet: PaymentWallet? = null
    private var orderRequestData: OrderRequestData? = null
    private var braintreeFragment: BraintreeFragment? = null
    /**
     * Set asynchronously by the DataCollector callback in getPayPalDeviceData. It is read as the
     * PSP transaction id when a PayPal order request is built.
     */
    private var deviceData: String? = null
    /**
     * Only fraudAttempt assigns this flag. getCustomerPaymentMethodId and
     * setROAFraudPaymentCardView read it to skip the wallet lookup for cash.
     */
    private var isCashSelected: Boolean = false
    /**
     * Set by checkForZeroTotal or setTotalZero. When true, prepareCheckIns reports an empty
     * payment method, getPaymentCards shows no card, and the order payment is built as a
     * zero-total payment.
     */
    private var totalZero: Boolean = false
    /**
     * One container for every wallet and order subscription. Calling clear() disposes them all,
     * and the container can still be used afterwards.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Becomes true when a preferred card or account is put on the view.
     * setROAPreferredPaymentMethod resets it only when the wallet is empty, so a true value can
     * carry over from an earlier wallet.
     */
    private var hasPreferredPayment: Boolean = false
    private var isCheckInFlow: Boolean = false
    /**
     * The check-in data from the last successful prepareCheckIns call. isCardPaymentSelected reads
     * it.
     */
    private var checkInData: OrderSummaryPresenter.CheckinData? = null

    init {
        // Registers the same view with BasePresenter as soon as the presenter is built.
        setView(summaryView)
    }

    /**
     * A null argument throws before anything is cached or stored.
     */
    @Throws(InvalidDataException::class)
    fun prepareCheckIns(checkInData: OrderSummaryPresenter.CheckinData?) {
        if (checkInData == null) {
            throw InvalidDataException("Invalid data provided. CheckinData cannot be null")
        }
        // The cash flag is written to the cache before the zero-total check. Even a zero-total
        // order leaves CURRENT_PAYMENT_TYPE_CASH matching the check-in data, and the order
        // builders and placeOrder read that flag later.
        LocalCacheManager.getSharedInstance().putBoolean("CURRENT_PAYMENT_TYPE_CASH", checkInData.isCashSelected)
        // The first rule that matches wins. A zero total gives an empty string. Cash gives the
        // cash label. A GOOGLE_PAY wallet type gives the wallet type. A title equal to the
        // localized card string gives that title. Anything else falls back to paymentType. For
        // example, cash selected with a non-zero total returns cashLabel even when walletType is
        // GOOGLE_PAY.
        val paymentMethod = if (totalZero) {
            ""
        } else if (checkInData.isCashSelected) {
            checkInData.cashLabel
        } else if (checkInData.walletType == "GOOGLE_PAY") {
            checkInData.walletType
        } else if (checkInData.paymentTitle == ApplicationContext.getAppContext().getString(R.string.card)) {
            checkInData.paymentTitle
        } else {
            checkInData.paymentType
        }
        this.checkInData = checkInData
        summaryView.onCheckInPrepared(paymentMethod)
    }

    /**
     * Reports through the listener whether the store with storeId is among the restaurants inside
     * the boundary.
     */
    fun verifyGeoFence(storeId: Long, asyncListener: McDListener<Boolean>?) {
        // Without a network the store cannot be confirmed, so the listener gets false.
        if (AppCoreUtils.isNetworkAvailable()) {
            // With location switched off and a listener present, the store is accepted without a
            // boundary query. With a null listener, the code goes on to the query and its result
            // is dropped.
            if (!LocationUtil.isLocationEnabled() && asyncListener != null) {
                asyncListener.onResponse(true, null, null)
                return
            }
            // The boundary query is asynchronous. The activity indicator is stopped in its
            // callback, and the listener gets the match result along with any exception and
            // telemetry the query passed back.
            OuterGeoFenceUtil.getRestaurantsInBoundary(true, McDListener<List<Restaurant>> { stores, exception, telemetryData ->
                AppDialogUtilsExtended.stopActivityIndicator()
                asyncListener?.onResponse(checkStoreListAndProceed(stores, storeId), exception, telemetryData)
            })
        } else {
            asyncListener?.onResponse(false, null, null)
        }
    }

    /**
     * Subtracts each partial payment's transaction amount from the order total. For example, 20.0
     * with payments of 5.0 and 7.5 returns 7.5. An empty list returns the total unchanged, and
     * payments larger than the total give a negative result.
     */
    fun getTotalDueAmounts(totalOrderAmount: Double, partialPaidCards: List<Payment>): Double {
        var totalOrderAmount = totalOrderAmount
        for (payment in partialPaidCards) {
            totalOrderAmount -= payment.getTransactionAmount()
        }
        return totalOrderAmount
    }

    /**
     * A linear scan that stops at the first restaurant whose id equals oldStoreId. A null or empty
     * list returns false.
     */
    private fun checkStoreListAndProceed(stores: List<Restaurant>?, oldStoreId: Long): Boolean {
        var isCorrectStore = false
        if (!AppCoreUtils.isEmpty(stores)) {
            for (storeInfo in stores!!) {
                if (storeInfo.getId() == oldStoreId) {
                    isCorrectStore = true
                    break
                }
            }
        }
        return isCorrectStore
    }

    fun setCheckInFlow(checkInFlow: Boolean) {
        isCheckInFlow = checkInFlow
    }

    /** Whether the last check-in was prepared with a card. */
    fun isCardPaymentSelected(): Boolean = checkInData?.preferredPaymentCard != null

    /** Loads the wallet and hands the view the card or account with this payment method id (no card for cash). */
    fun fetchPreferredCard(customerPaymentMethodId: Int) {
        // The observer is added to disposables before it subscribes, so cleanUp or
        // handleWalletError can dispose it while the wallet fetch is still running.
        val observer = ROAOrderSummaryPreferredCardObserver(this, customerPaymentMethodId)
        disposables.add(observer)
        // The wallet is fetched on the IO scheduler and delivered on the main thread, because the
        // observer updates the view.
        DataSourceHelper.getPaymentModuleInteractor().fetchPaymentWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Accounts are searched before cards, so when an account and a card share the id, the account
     * is shown. If neither matches, setPaymentCard receives null. The wallet is stored either way,
     * for later lookups.
     */
    fun handleWalletResponse(customerPaymentMethodId: Int, wallet: PaymentWallet) {
        paymentWallet = wallet
        val account = wallet.getPaymentAccounts()?.firstOrNull { it.getCustomerPaymentMethodId() == customerPaymentMethodId }
        if (account != null) {
            summaryView.setPaymentAccount(account)
        } else {
            summaryView.setPaymentCard(wallet.getPaymentCards()?.firstOrNull { it.getCustomerPaymentMethodId() == customerPaymentMethodId })
        }
    }

    fun handleWalletError() {
        // Clearing disposes every subscription in the shared container, including any order
        // request still in flight, not only the wallet fetch.
        disposables.clear()
    }

    fun cleanUp() {
        // Call this when the screen goes away so no pending callback reaches the view afterwards.
        disposables.clear()
    }

    /**
     * Card and Google Pay version. prepareFood is set to 2 when the user is confirmed inside the
     * geofence, or when location is off for a POD other than 1 and 6. POD 1 and 6 always get 1.
     * With location on and a failed check, the outcome depends on the start-food geofence.
     */
    fun makeOrderAndMonitor(paymentCard: PaymentCard?, mCurrentPODFlow: Int, googlePayToken: String?, checkInLocationNumber: Int) {
        // Drive thru (1) and express (6) orders skip the geofence check
        if (LocationUtil.isLocationEnabled() && mCurrentPODFlow != 1 && mCurrentPODFlow != 6) {
            verifyGeoFence(StoreHelper.getStoreId(), McDListener<Boolean> { response, _, _ ->
                if (response == true) {
                    // Inside the store geofence the caller's check-in location number is used
                    // unchanged.
                    createRequestAndPlaceOrder(paymentCard, mCurrentPODFlow, 2, googlePayToken, checkInLocationNumber)
                } else {
                    placeOrderForOutsideGeoFencePaymentCard(paymentCard, mCurrentPODFlow, googlePayToken)
                }
            })
        } else {
            createRequestAndPlaceOrder(paymentCard, mCurrentPODFlow,
                    if (mCurrentPODFlow != 1 && mCurrentPODFlow != 6) 2 else 1, googlePayToken, checkInLocationNumber)
        }
    }

    /**
     * Runs only after the store geofence check has failed. The start-food geofence decides between
     * prepareFood 2 with a POD-based spot number and prepareFood 1 with location number 0.
     */
    private fun placeOrderForOutsideGeoFencePaymentCard(paymentCard: PaymentCard?, mCurrentPODFlow: Int, googlePayToken: String?) {
        if (RoaConfigHelper.isStartFoodGeoFenceEnabled()) {
            StartFoodGeoFenceUtil.verifyStartFoodGeoFence(StoreHelper.getCurrentRestaurant(), McDListener<Boolean> { startFoodGeoFence, _, _ ->
                if (startFoodGeoFence == true) {
                    // For front counter (POD 0) the order is marked as sent to the kitchen before
                    // it is placed, because it goes in with prepareFood 2 even though the user is
                    // outside the store geofence.
                    if (mCurrentPODFlow == 0) {
                        OrderHelperExtended.setOrderSentToKitchenForROA(true)
                    }
                    // The caller's checkInLocationNumber is replaced here by the POD default. For
                    // example, POD 0 sends 0 and POD 4 sends 99.
                    createRequestAndPlaceOrder(paymentCard, mCurrentPODFlow, 2, googlePayToken, getSpotNumberBasedOnPOD(mCurrentPODFlow))
                } else {
                    createRequestAndPlaceOrder(paymentCard, mCurrentPODFlow, 1, googlePayToken, 0)
                }
            })
        } else {
            // When the start-food geofence feature is off, an order outside the store geofence
            // always gets prepareFood 1 and location 0.
            createRequestAndPlaceOrder(paymentCard, mCurrentPODFlow, 1, googlePayToken, 0)
        }
    }

    /**
     * Account version, for PayPal, Klarna and other stored accounts. It follows the same geofence
     * and prepareFood rules as the card version but passes the activity through, which the PayPal
     * device-data step needs.
     */
    fun makeOrderAndMonitor(paymentAccount: PaymentAccount?, mCurrentPODFlow: Int, activity: Activity?, checkInLocationNumber: Int) {
        // Drive thru (1) and express (6) orders skip the geofence check
        if (LocationUtil.isLocationEnabled() && mCurrentPODFlow != 1 && mCurrentPODFlow != 6) {
            verifyGeoFence(StoreHelper.getStoreId(), McDListener<Boolean> { response, _, _ ->
                if (response == true) {
                    createRequestAndPlaceOrder(paymentAccount, mCurrentPODFlow, 2, activity, checkInLocationNumber)
                } else {
                    placeOrderForOutsideGeoFencePaymentAccount(paymentAccount, mCurrentPODFlow, activity)
                }
            })
        } else {
            createRequestAndPlaceOrder(paymentAccount, mCurrentPODFlow,
                    if (mCurrentPODFlow != 1 && mCurrentPODFlow != 6) 2 else 1, activity, checkInLocationNumber)
        }
    }

    /**
     * Mirrors the card variant: it calls the start-food geofence check when that feature is
     * enabled and sets the same prepareFood and location values.
     */
    private fun placeOrderForOutsideGeoFencePaymentAccount(paymentAccount: PaymentAccount?, mCurrentPODFlow: Int, activity: Activity?) {
        if (RoaConfigHelper.isStartFoodGeoFenceEnabled()) {
            StartFoodGeoFenceUtil.verifyStartFoodGeoFence(StoreHelper.getCurrentRestaurant(), McDListener<Boolean> { startFoodGeoFence, _, _ ->
                if (startFoodGeoFence == true) {
                    if (mCurrentPODFlow == 0) {
                        OrderHelperExtended.setOrderSentToKitchenForROA(true)
                    }
                    createRequestAndPlaceOrder(paymentAccount, mCurrentPODFlow, 2, activity, getSpotNumberBasedOnPOD(mCurrentPODFlow))
                } else {
                    createRequestAndPlaceOrder(paymentAccount, mCurrentPODFlow, 1, activity, 0)
                }
            })
        } else {
            createRequestAndPlaceOrder(paymentAccount, mCurrentPODFlow, 1, activity, 0)
        }
    }

    /**
     * Maps the POD to a fixed spot number used when the start-food geofence passes. POD 99 gives
     * 999, POD 4 gives 99, and every other POD gives 0.
     */
    private fun getSpotNumberBasedOnPOD(mCurrentPODFlow: Int): Int {
        return when (mCurrentPODFlow) {
            99 -> 999
            4 -> 99
            else -> 0
        }
    }

    private fun createRequestAndPlaceOrder(paymentCard: PaymentCard?, mCurrentPODFlow: Int, prepareFoodFlag: Int, googlePayToken: String?, checkInLocationNumber: Int) {
        val mOrderRequestInfo = OrderRequestInfo()
        mOrderRequestInfo.setPrepareFood(prepareFoodFlag)
        // The check-in string is built from the original POD before POD 99 is rewritten below. A
        // table-service order therefore carries the POD 99 check-in format while its payment
        // carries POD 0.
        mOrderRequestInfo.setCheckInData(prepareCheckInData(mCurrentPODFlow, checkInLocationNumber))

        // Table service orders are placed as front counter orders carrying the table details
        var mCurrentPODFlow = mCurrentPODFlow
        if (mCurrentPODFlow == 99) {
            placeOrderTableServiceBlock(checkInLocationNumber, mOrderRequestInfo)
            mCurrentPODFlow = 0
        }

        // The non-null assertion throws if the helper returns no payment. The cash flag is read
        // from the cache, not from any field, so prepareCheckIns must have stored it first.
        val mOrderRequestPaymentBuilder: OrderPayment = OrderPaymentHelper()
                .createOrderPayment(paymentCard, GooglePayHelper.getInstance().isGooglePaySelected(),
                        LocalCacheManager.getSharedInstance().getBoolean("CURRENT_PAYMENT_TYPE_CASH", false), totalZero, googlePayToken)!!
        mOrderRequestPaymentBuilder.setPod(mCurrentPODFlow)
        mOrderRequestInfo.setPayment(mOrderRequestPaymentBuilder)

        // Tells the backend that the food for this counter order is already in the kitchen. This
        // runs after the POD 99 rewrite, so table-service orders are included.
        if (mCurrentPODFlow == 0 && OrderHelper.isRoaOrderInKitchen()) {
            mOrderRequestInfo.setFoodInKitchenForCounter(true)
        }

        val orderSecurityImpl: PaymentSecurityOperations = PaymentSecurityOperationImpl()
        // When this fraud check is enabled, any device fingerprint on the payment is cleared
        // before the request goes out.
        if (orderSecurityImpl.isFraudEnabled(3) && mOrderRequestInfo.getPayment() != null) {
            mOrderRequestInfo.getPayment().setDeviceFingerprintID(null)
        }

        // The modified cart's store id takes precedence over the checked-out cart's. With neither
        // cart present, the fraud handler receives a null store id.
        var storeId: String? = null
        if (CartViewModel.getInstance().getModifiedCart() != null) {
            storeId = CartViewModel.getInstance().getModifiedCart().getStoreId()
        } else if (CartViewModel.getInstance().getCheckedOutCart() != null) {
            storeId = CartViewModel.getInstance().getCheckedOutCart().getStoreId()
        }

        if (orderSecurityImpl.isPaymentSecurityRequired(mOrderRequestPaymentBuilder)) {
            // The callback ignores the handler's result, so the order is placed whenever the
            // handler calls back. If it never calls back, no order is sent.
            orderSecurityImpl.handleFraud(mOrderRequestPaymentBuilder, storeId, true, McDListener<Boolean> { _, _, _ ->
                placeOrder(mOrderRequestInfo, paymentCard)
            })
        } else {
            placeOrder(mOrderRequestInfo, paymentCard)
        }
    }

    /**
     * Same request assembly as the card variant. It also sets payment instruments per account
     * schema and attaches client info for PayPal.
     */
    private fun createRequestAndPlaceOrder(paymentAccount: PaymentAccount?, mCurrentPODFlow: Int, prepareFoodFlag: Int, activity: Activity?, checkInLocationNumber: Int) {
        val mOrderRequestInfo = OrderRequestInfo()
        mOrderRequestInfo.setPrepareFood(prepareFoodFlag)
        mOrderRequestInfo.setCheckInData(prepareCheckInData(mCurrentPODFlow, checkInLocationNumber))

        // Table service orders are placed as front counter orders carrying the table details
        var mCurrentPODFlow = mCurrentPODFlow
        if (mCurrentPODFlow == 99) {
            placeOrderTableServiceBlock(checkInLocationNumber, mOrderRequestInfo)
            mCurrentPODFlow = 0
        }

        val orderPaymentHelper = OrderPaymentHelper()
        // Reads the field back through its getter, so paymentWallet keeps whatever the last wallet
        // fetch stored.
        this.paymentWallet = getPaymentWallet()
        val mOrderRequestPaymentBuilder: OrderPayment = orderPaymentHelper
                .createOrderPayment(paymentAccount, LocalCacheManager.getSharedInstance().getBoolean("CURRENT_PAYMENT_TYPE_CASH", false), totalZero)!!

        // Reset first so a PayPal flag left over from an earlier order is cleared. It is set to
        // true again only on the schema-5 path below.
        LocalCacheManager.getSharedInstance().putBoolean("isPayPalSelected", false)
        if (!LocalCacheManager.getSharedInstance().getBoolean("CURRENT_PAYMENT_TYPE_CASH", false) && paymentAccount != null) {
            // Schema 5 takes the PayPal path and schema 18 is sent as KLARNA_PAYNOW. Other schemas
            // keep the instrument createOrderPayment produced. For cash orders none of these are
            // touched.
            if (paymentAccount.getSchemaId() == 5) {
                // Throws if no wallet has been loaded yet or if the activity is not a
                // FragmentActivity.
                setPaypalDeviceOrderRequestData(paymentWallet, activity)
                mOrderRequestPaymentBuilder.setInstrument("PAYPAL")
                val clientInfo: ClientInfo = SiftHelper.getInstance().getClientInfo()!!
                // Puts the value collected by DataCollector on the device info as the PSP
                // transaction id. It is null until a collection callback has stored a value.
                clientInfo.getDevice().setPspTransactionId(deviceData)
                mOrderRequestInfo.setClientInfo(clientInfo)
                LocalCacheManager.getSharedInstance().putBoolean("isPayPalSelected", true)
            } else if (paymentAccount.getSchemaId() == 18) {
                mOrderRequestPaymentBuilder.setInstrument("KLARNA_PAYNOW")
            }
        }

        mOrderRequestPaymentBuilder.setPod(mCurrentPODFlow)
        mOrderRequestInfo.setPayment(mOrderRequestPaymentBuilder)

        if (mCurrentPODFlow == 0 && OrderHelper.isRoaOrderInKitchen()) {
            mOrderRequestInfo.setFoodInKitchenForCounter(true)
        }

        val orderSecurityImpl: PaymentSecurityOperations = PaymentSecurityOperationImpl()
        if (orderSecurityImpl.isFraudEnabled(3) && mOrderRequestInfo.getPayment() != null) {
            mOrderRequestInfo.getPayment().setDeviceFingerprintID(null)
        }
        var storeId: String? = null
        if (CartViewModel.getInstance().getModifiedCart() != null) {
            storeId = CartViewModel.getInstance().getModifiedCart().getStoreId()
        } else if (CartViewModel.getInstance().getCheckedOutCart() != null) {
            storeId = CartViewModel.getInstance().getCheckedOutCart().getStoreId()
        }

        // As in the card variant, the fraud handler's result is ignored and the order is placed in
        // its callback.
        if (orderSecurityImpl.isPaymentSecurityRequired(mOrderRequestPaymentBuilder)) {
            orderSecurityImpl.handleFraud(mOrderRequestPaymentBuilder, storeId, true, McDListener<Boolean> { _, _, _ ->
                placeOrder(mOrderRequestInfo, paymentAccount)
            })
        } else {
            placeOrder(mOrderRequestInfo, paymentAccount)
        }
    }

    /**
     * Picks which id field receives the check-in location number. Zone-number support takes
     * priority over locator-number support, and a plain table service id is used otherwise or when
     * there is no current restaurant. The non-null assertion throws if no table service provider
     * is registered.
     */
    private fun placeOrderTableServiceBlock(checkInLocationNumber: Int, orderRequestInfo: OrderRequestInfo) {
        val tableServiceValidator: TableServiceValidator = TableServiceManager.getTableServiceProvider()!!
        val mTableService = TableService()
        val restaurant = StoreHelper.getCurrentRestaurant()
        if (restaurant != null) {
            if (tableServiceValidator.isTableServiceWithZoneNumberEnabled(restaurant)) {
                mTableService.setTableServiceZoneId(checkInLocationNumber)
            } else if (tableServiceValidator.isTableServiceWithLocatorNumberEnabled(restaurant)) {
                mTableService.setTableTagId(checkInLocationNumber)
            } else {
                mTableService.setTableServiceId(checkInLocationNumber)
            }
        } else {
            mTableService.setTableServiceId(checkInLocationNumber)
        }
        orderRequestInfo.setTableService(mTableService)
    }

    /**
     * Builds the check-in string only for POD 0, 4 and 99. Every other POD, including drive thru
     * and express, gets null. Each supported branch asserts that a current restaurant exists.
     */
    private fun prepareCheckInData(mCurrentPODFlow: Int, checkInLocationNumber: Int): String? {
        return when (mCurrentPODFlow) {
            // Front counter uses location type 0 and location number 0 whatever was passed in,
            // with the eat-in sale type.
            0 -> generateCheckInData(StoreHelper.getCurrentRestaurant()!!.getId().toInt(),
                    AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue(),
                    0,
                    0,
                    OrderQRCodeSaleType.EAT_IN.integerValue())
            4 -> generateCheckInData(StoreHelper.getCurrentRestaurant()!!.getId().toInt(),
                    AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue(),
                    4,
                    checkInLocationNumber,
                    OrderQRCodeSaleType.TAKEOUT.integerValue())
            99 -> generateCheckInData(StoreHelper.getCurrentRestaurant()!!.getId().toInt(),
                    AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue(),
                    1,
                    checkInLocationNumber,
                    OrderQRCodeSaleType.UNUSED.integerValue())
            else -> {
                McDLog.debug("ArchPassUtil", "Un-used default case for Switch")
                null
            }
        }
    }

    /**
     * The third placeOrder argument is an empty string when Google Pay is selected, null when
     * there is no card (cash or otherwise), and the cardholder name in every other case. Each
     * inner branch makes the same call.
     */
    private fun placeOrder(orderRequestInfo: OrderRequestInfo, paymentCard: PaymentCard?) {
        val orderSecurityImpl: PaymentSecurityOperations = PaymentSecurityOperationImpl()
        val mOrderResponseExtendedObserver = fromBasketFlow(orderRequestInfo, 0)
        // Added to the container before subscribing so a dispose from cleanUp also covers this
        // request.
        disposables.add(mOrderResponseExtendedObserver)
        val orderDataSource: OrderDataSource = OrderDataSourceConnector()
        // When Sift is enabled, client info from SiftHelper is set on the request just before it
        // is sent.
        if (SiftHelper.getInstance().isEnable()) {
            orderRequestInfo.setClientInfo(SiftHelper.getInstance().getClientInfo())
        }
        val isCashSelected = LocalCacheManager.getSharedInstance().getBoolean("CURRENT_PAYMENT_TYPE_CASH", false)

        val orderRequest = if (GooglePayHelper.getInstance().isGooglePaySelected()) {
            orderDataSource.placeOrder(orderRequestInfo, 0, "")
        } else if (paymentCard == null) {
            if (!isCashSelected) {
                if (orderSecurityImpl.isFraudEnabled(2)) {
                    orderDataSource.placeOrder(orderRequestInfo, 0, null)
                } else {
                    orderDataSource.placeOrder(orderRequestInfo, 0, null)
                }
            } else {
                orderDataSource.placeOrder(orderRequestInfo, 0, null)
            }
        } else {
            orderDataSource.placeOrder(orderRequestInfo, 0, paymentCard.getCardHolderName())
        }
        orderRequest.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mOrderResponseExtendedObserver)
    }

    /**
     * Account counterpart of the card placeOrder. The third argument is an empty string for Google
     * Pay, null without an account, and the account nickname otherwise.
     */
    private fun placeOrder(orderRequestInfo: OrderRequestInfo, paymentAccount: PaymentAccount?) {
        val orderSecurityImpl: PaymentSecurityOperations = PaymentSecurityOperationImpl()
        val mOrderResponseExtendedObserver = fromBasketFlow(orderRequestInfo, 0)
        disposables.add(mOrderResponseExtendedObserver)
        val orderDataSource: OrderDataSource = OrderDataSourceConnector()
        if (SiftHelper.getInstance().isEnable()) {
            orderRequestInfo.setClientInfo(SiftHelper.getInstance().getClientInfo())
        }
        val isCashSelected = LocalCacheManager.getSharedInstance().getBoolean("CURRENT_PAYMENT_TYPE_CASH", false)
        val orderRequest = if (GooglePayHelper.getInstance().isGooglePaySelected()) {
            orderDataSource.placeOrder(orderRequestInfo, 0, "")
        } else if (paymentAccount == null) {
            if (!isCashSelected) {
                if (orderSecurityImpl.isFraudEnabled(2)) {
                    orderDataSource.placeOrder(orderRequestInfo, 0, null)
                } else {
                    orderDataSource.placeOrder(orderRequestInfo, 0, null)
                }
            } else {
                orderDataSource.placeOrder(orderRequestInfo, 0, null)
            }
        } else {
            // The nickname replaces the cardholder name that the card variant sends in this
            // position.
            orderDataSource.placeOrder(orderRequestInfo, 0, paymentAccount.getNickName())
        }
        orderRequest.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mOrderResponseExtendedObserver)
    }

    /**
     * Wraps the order call. Success goes to handlePlaceOrderResponseForBasketFlow, and errors stop
     * the spinner and go through the attempt counting in fraudAttempt.
     */
    private fun fromBasketFlow(orderRequestInfo: OrderRequestInfo, type: Int): McDObserver<Pair<Order, OrderInfo>> {
        return object : McDObserver<Pair<Order, OrderInfo>>() {
            override fun onResponse(response: Pair<Order, OrderInfo>) {
                // The view checks the placed order, then goes on with setDataAndNavigateToOrderConfirmationScreen
                handlePlaceOrderResponseForBasketFlow(response)
            }

            override fun onError(error: McDException) {
                AppDialogUtilsExtended.stopActivityIndicator()
                // The cash flag comes from the cache because fraudAttempt needs it before it
                // chooses which payment method id to count.
                fraudAttempt(error, LocalCacheManager.getSharedInstance().getBoolean("CURRENT_PAYMENT_TYPE_CASH", false))
            }
        }
    }

    /**
     * Runs on the main thread after a successful order. It caches the loyalty-store flag, saves
     * the order through OrderHelper, and clears the foundational error state before the view sees
     * the result.
     */
    fun handlePlaceOrderResponseForBasketFlow(response: Pair<Order, OrderInfo>) {
        DataSourceHelper.getLocalCacheManagerDataSource()
                .putBoolean("IsLoyalityEnableStore", DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyRestaurantSelected())
        OrderHelper.updateOrder(response)
        DataSourceHelper.getFoundationalOrderManagerHelper().removeFOErrorStateInfo()
        val orderType = LocalCacheManager.getSharedInstance().getString("SELECT_ORDER_TYPE", "")
        // The deal control timer is started for every order type except rewards. SELECT_ORDER_TYPE
        // must be read here, before the next line clears it for the following order.
        if (orderType != OfferRewardBonusViewModelType.TYPE_REWARD.toString()) {
            checkForDealControlTimer(response.first)
        }
        LocalCacheManager.getSharedInstance().putString("SELECT_ORDER_TYPE", "")
        summaryView.handlePlaceRoaOrderSuccessResponse(response.first)
        // requireNonNull throws NullPointerException if the pair holds no order, after the view
        // has already been notified.
        DataSourceHelper.getLocalCacheManagerDataSource().putString("checkoutOrderTotalValue",
                Objects.requireNonNull<Order>(response.first).getBaseCart().getTotalValue().toString())
    }

    /**
     * Keeps the presenter's copy and the copy in OrderHelper the same.
     */
    private fun setOrderRequestData(orderRequestData: OrderRequestData?) {
        this.orderRequestData = orderRequestData
        OrderHelper.setOrderRequestData(orderRequestData)
    }

    fun getOrderRequestData(): OrderRequestData? {
        return this.orderRequestData
    }

    /**
     * Makes the placed order the checked-out order in CartViewModel, updates cached check-in and
     * store keys, sets the ROA pending and kitchen flags, clears one-time ROA flags, and then
     * opens confirmation.
     */
    fun setDataAndNavigateToOrderConfirmationScreen(response: Order, telemetryData: PerfHttpErrorInfo?) {
        // The modified cart is cleared first and then replaced with the order's base cart below,
        // so nothing from the pre-order cart is left.
        CartViewModel.getInstance().setModifiedCart(null)

        CartViewModel.getInstance().setCheckedOutOrder(response)
        CartViewModel.getInstance().getCartInfo().setCartStatus(response.getBaseCart().getCartStatus())
        CartViewModel.getInstance().getCartInfo().setStoreId(response.getBaseCart().getStoreId())
        CartViewModel.getInstance().setModifiedCart(response.getBaseCart())
        DataSourceHelper.getLocalCacheManagerDataSource().putString("checked_out_store",
                response.getBaseCart().getStoreId().toString())
        DataSourceHelper.getLocalCacheManagerDataSource().remove("LAST_NEAREST_STORE")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("LAST_NEAREST_STORE_ID")
        DataSourceHelper.getLocalCacheManagerDataSource().putString("CHECK_IN_CODE", response.getBaseCart().getCheckInCode())

        AppCoreUtils.recordBreadCrumbForCheckIn("Tapped Place Order", response.getBaseCart().getCheckInCode())

        DataSourceHelper.getFoundationalOrderManagerHelper().setLastOrderPlacedTime(System.currentTimeMillis())
        StoreHelperExtended.removeClosedNearestStoreId()
        if (DataSourceHelper.getOrderModuleInteractor().isDeliverEnabled() &&
                DataSourceHelper.getDeliveryModuleInteractor().getDeliveryStatusInfo() != null) {
            DataSourceHelper.getOrderModuleInteractor().deleteRecentCachedDeliveryOrder()
        }

        // An order that already has a display number but still needs a spot number counts as sent
        // to the kitchen. The pending check on the next condition reads that flag.
        if (AppCoreUtils.isNotEmpty(response.getBaseCart().getProductionResponse().getDisplayOrderNumber()) && response.getBaseCart().isSpotNumberRequired()) {
            OrderHelperExtended.setOrderSentToKitchenForROA(true)
        }

        // The order stays pending when it has no display number, is in the kitchen, or needs a
        // spot. Only otherwise is the order marked complete. For example, display number "123",
        // not in the kitchen and no spot required clears the pending flag and sets completion to
        // true, which prepareAndSetCheckInModel requires.
        if (AppCoreUtils.isEmpty(response.getBaseCart().getProductionResponse().getDisplayOrderNumber()) || OrderHelper.isRoaOrderInKitchen() || response.getBaseCart().isSpotNumberRequired()) {
            OrderHelperExtended.setPendingOrderForROA(true)
        } else {
            OrderHelperExtended.setPendingOrderForROA(false)
            AppCoreUtils.setROAOrderCompletionStatus(true)
        }

        OrderHelperExtended.setOrderCancellationForROA(false)
        if (AppCoreUtils.getROAIAmAlreadyHereFulfillment()) {
            AppCoreUtils.removeROAIAmAlreadyHereFulfillment()
        }

        // The kitchen marker is removed only after the pending decision above has read it, and
        // only when there is still no display number.
        if (AppCoreUtils.isEmpty(response.getBaseCart().getProductionResponse().getDisplayOrderNumber()) && OrderHelper.isRoaOrderInKitchen()) {
            DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_ORDER_IN_KITCHEN")
        }

        if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("roaDayPartChangingSoon", false)) {
            DataSourceHelper.getLocalCacheManagerDataSource().remove("roaDayPartChangingSoon")
            CartViewModel.getInstance().setRoaNextDayPartModifiedCart(null)
        }

        if (AppCoreUtils.getPlaceOrderNowClickedToSwitchOnPremise()) {
            DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_PLACE_ORDER_NOW_CLICKED_TO_SWITCH_ON_PREMISE")
        }
        // Resets the fulfillment-change source POD to -1, and removes
        // IS_ROA_LOCATION_HALFSHEET_SHOWN so the next order starts from a clean state.
        DataSourceHelper.getLocalCacheManagerDataSource().putInt("ROA_SOURCE_POD_FOR_FULFILLMENT_CHANGE", -1)
        DataSourceHelper.getLocalCacheManagerDataSource().remove("IS_ROA_LOCATION_HALFSHEET_SHOWN")
        summaryView.launchOrderConfirmationScreen()
    }

    /**
     * Does nothing unless the order was marked complete. It reads the checked-out order that
     * setDataAndNavigateToOrderConfirmationScreen stored.
     */
    fun prepareAndSetCheckInModel(currentPODFlow: Int, checkInLocationNumber: String?) {
        if (AppCoreUtils.getROAOrderCompletionStatus()) {
            val order = CartViewModel.getInstance().getCheckedOutOrder()
            // A null location number becomes 0. A non-numeric string throws NumberFormatException.
            val spotNumber = if (checkInLocationNumber != null) Integer.parseInt(checkInLocationNumber) else 0
            // Uses the same check-in string format as the order request, the POD name, and the
            // current time in milliseconds as a string.
            val checkInDataModel = CheckInDataModel(prepareCheckInData(currentPODFlow, spotNumber),
                    spotNumber.toLong(), getPointOfDistributionName(currentPODFlow), "" + Calendar.getInstance().timeInMillis, false)
            checkInDataModel.orderNumber = order.getBaseCart().getProductionResponse().getDisplayOrderNumber()
            DataSourceHelper.getLocalCacheManagerDataSource().putObject("CHECK_IN_MODEL", checkInDataModel)
        }
    }

    /**
     * POD 0 and 99 both map to front counter, matching the table-service rewrite to POD 0. An
     * unknown POD gives an empty string.
     */
    private fun getPointOfDistributionName(currentPod: Int): String {
        return when (currentPod) {
            0, 99 -> AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.name
            1 -> AppCoreConstants.OrderPointOfDistribution.DRIVE_THRU.name
            4 -> AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.name
            6 -> AppCoreConstants.OrderPointOfDistribution.MC_EXPRESS.name
            else -> ""
        }
    }

    /**
     * Asynchronous. deviceData changes only when the collector calls back, and each call replaces
     * the previous value.
     */
    private fun getPayPalDeviceData() {
        DataCollector.collectDeviceData(braintreeFragment) { collectedData: String? ->
            deviceData = collectedData
        }
    }

    private fun setPaypalDeviceOrderRequestData(paymentWallet: PaymentWallet?, activity: Activity?) {
        // Device data is collected only when PayPal is reported as available. An unavailable
        // PayPal leaves deviceData unchanged.
        PayPalHelper.getPayPalHelper().isPayPalAvailable(paymentWallet!!, false, PayPalCallback { isAvailable, payPalPublicKey ->
            if (isAvailable) {
                // The Braintree fragment is created once and reused.
                if (braintreeFragment == null) {
                    // The cast throws if the activity is null or is not a FragmentActivity.
                    braintreeFragment = BraintreeFragment.newInstance(activity as FragmentActivity, payPalPublicKey)
                    getPayPalDeviceData()
                } else {
                    getPayPalDeviceData()
                }
            }
        })
    }

    /**
     * Exact comparison. Only a subtotal equal to 0.0 sets totalZero, and the result replaces any
     * earlier value.
     */
    fun checkForZeroTotal(subTotal: Double): Boolean {
        totalZero = subTotal == 0.0
        return totalZero
    }

    /**
     * Returns -1.0 for a null or empty string, and for text that does not parse. Parse failures
     * are logged and reported as handled exceptions. For example, "4.50" returns 4.5 and "abc"
     * returns -1.0.
     */
    fun toDouble(totalString: String?): Double {
        if (!AppCoreUtils.isEmpty(totalString)) {
            try {
                return java.lang.Double.parseDouble(totalString)
            } catch (e: Exception) {
                McDLog.error("ArchPassUtil", "toDouble()", e)
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
        return -1.0
    }

    fun setTotalZero(mIsTotalZero: Boolean) {
        this.totalZero = mIsTotalZero
    }

    fun isTotalZero(): Boolean {
        return totalZero
    }

    /**
     * Only for cash. It asks the view to refresh the chosen payment method's display name when no
     * card or account is being shown.
     */
    private fun setCashPaymentMethodIfRequired() {
        if (LocalCacheManager.getSharedInstance().getBoolean("CURRENT_PAYMENT_TYPE_CASH", false)) {
            summaryView.getOrderChoosePaymentMethodFullDisplayName()
        }
    }

    fun getPaymentWallet(): PaymentWallet? {
        return paymentWallet
    }

    /**
     * Fetches the wallet to show the preferred payment. On error it only stops the activity
     * indicator, so hideProgressForPreferredCardFetch is not called on that path.
     */
    fun getPreferredCard() {
        val walletObserver = object : McDObserver<PaymentWallet>() {
            override fun onResponse(response: PaymentWallet) {
                paymentWallet = response
                setROAPreferredPaymentMethod(response)
            }

            override fun onError(exception: McDException) {
                AppDialogUtilsExtended.stopActivityIndicator()
            }
        }
        disposables.add(walletObserver)
        DataSourceHelper.getPaymentModuleInteractor()
                .fetchPaymentWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(walletObserver)
    }

    /**
     * Shows the card or account with the given id after a wallet refresh. A zero total
     * short-circuits to no card without calling the network.
     */
    fun getPaymentCards(customerPaymentMethodId: Int) {
        if (totalZero) {
            summaryView.setPaymentCard(null)
            return
        }
        summaryView.startActivityIndicator()
        val walletObserver = object : McDObserver<PaymentWallet>() {
            override fun onResponse(response: PaymentWallet) {
                setPaymentCardAndAccount(customerPaymentMethodId, response)
            }

            override fun onError(exception: McDException) {
                AppDialogUtilsExtended.stopActivityIndicator()
                setCashPaymentMethodIfRequired()
            }
        }
        disposables.add(walletObserver)
        DataSourceHelper.getPaymentModuleInteractor()
                .fetchPaymentWallet()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(walletObserver)
    }

    /**
     * Keeps the input order and any duplicate ids. An empty list gives an empty list.
     */
    fun paymentIdentifierLists(cards: List<Payment>): List<Int> {
        val arrayList = ArrayList<Int>()
        for (payment in cards) {
            arrayList.add(payment.getCustomerPaymentMethodId())
        }
        return arrayList
    }

    /**
     * Gets customer payment method id.
     *
     * @return customer payment method id.
     */
    fun getCustomerPaymentMethodId(): Int {
        // Returns the first preferred card's id, otherwise the first preferred account's id. It
        // returns 0 for Google Pay, cash, a missing wallet, or no preferred entry, and fraud
        // counting then keys on 0.
        if (!GooglePayHelper.getInstance().isGooglePaySelected() && !isCashSelected) {
            val wallet = paymentWallet
            if (wallet != null) {
                for (paymentCard in wallet.getPaymentCards()) {
                    if (paymentCard.isPreferred()) {
                        return paymentCard.getCustomerPaymentMethodId()
                    }
                }
                for (paymentAccount in wallet.getPaymentAccounts()) {
                    if (paymentAccount.isPreferred()) {
                        return paymentAccount.getCustomerPaymentMethodId()
                    }
                }
            }
        }
        return 0
    }

    /**
     * Shows dialog according to the thrown exception.
     *
     * @param exception       The exceptionInfo indicates the failure.
     * @param mIsCashSelected The boolean to indicate the payment type selected on payment fragment.
     */
    fun fraudAttempt(exception: McDException?, mIsCashSelected: Boolean) {
        // Must be assigned before getCustomerPaymentMethodId runs, because that method reads the
        // field to decide whether to skip the wallet.
        this.isCashSelected = mIsCashSelected
        val isROAFraudLoopEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("payment.isROAFraudLoopEnabled")
        val maxAttempts = AppConfigurationManager.getConfiguration().getIntForKey("payment.maxNumberOfROAPaymentAttempts")
        // Read only when no cached map exists, to seed the new map's first count. A map that
        // exists but lacks this id starts at 1 instead.
        val transactionId = DataSourceHelper.getLocalCacheManagerDataSource().getInt("checkin_fraud_attempts", 1)
        val paymentMethodId = getCustomerPaymentMethodId()
        if (isROAFraudLoopEnabled) {
            var paymentFraudDetailsMap = DataSourceHelper.getLocalCacheManagerDataSource().getIntegerHashMap("ROA_FRAUD_PAYMENT")
            if (paymentFraudDetailsMap != null) {
                if (!paymentFraudDetailsMap.containsKey(paymentMethodId)) {
                    paymentFraudDetailsMap.put(paymentMethodId, 1)
                }
            } else {
                paymentFraudDetailsMap = HashMap<Int, Int>()
                paymentFraudDetailsMap.put(paymentMethodId, transactionId)
            }
            // Worked example with maxAttempts 3 and no cached map: the first failure reads 1,
            // shows the error and stores 2. The second reads 2 and stores 3. The third reads 3,
            // shows the change-payment half sheet and stores 4.
            val currentAttemptCount = paymentFraudDetailsMap.get(paymentMethodId)!!
            if (currentAttemptCount < maxAttempts) {
                summaryView.handlePlaceRoaOrderErrorResponse(exception)
            } else if (currentAttemptCount >= maxAttempts) {
                summaryView.showChangePaymentMethodHalfSheet()
            }
            // Both the global attempt counter and the per-method map are written after the view is
            // told, so the next failure sees the incremented count.
            DataSourceHelper.getLocalCacheManagerDataSource().putInt("checkin_fraud_attempts", currentAttemptCount + 1)
            paymentFraudDetailsMap.put(paymentMethodId, currentAttemptCount + 1)
            DataSourceHelper.getLocalCacheManagerDataSource().putObject("ROA_FRAUD_PAYMENT", paymentFraudDetailsMap)
        } else {
            summaryView.handlePlaceRoaOrderErrorResponse(exception)
        }
    }

    /**
     * Sets payment card and account details after refresh.
     *
     * @param customerPaymentMethodId The customerPaymentMethodId indicates preferred payment.
     * @param response                The payment wallet details.
     */
    private fun setPaymentCardAndAccount(customerPaymentMethodId: Int, response: PaymentWallet) {
        AppDialogUtilsExtended.stopActivityIndicator()
        // -1 means no stored payment: the card is cleared and the display name refreshed, and the
        // wallet is not searched.
        if (customerPaymentMethodId == -1) {
            summaryView.setPaymentCard(null)
            summaryView.getOrderChoosePaymentMethodFullDisplayName()
        } else {
            // Accounts are searched only when no card matched. If neither matches, the card is
            // cleared and the cash display refresh can run twice.
            val isCardSelected = setPaymentCardView(summaryView, customerPaymentMethodId, response, false)
            setPaymentAccountView(summaryView, customerPaymentMethodId, response, isCardSelected)
        }
    }

    /**
     * Sets the previously used payment account details.
     *
     * @param view                    Summary Fragment.
     * @param customerPaymentMethodId The customerPaymentMethodId indicates payment ID.
     * @param response                The payment wallet details.
     * @param isCardSelected          The boolean indicates if card is selected.
     */
    private fun setPaymentAccountView(view: ROAOrderSummaryView, customerPaymentMethodId: Int, response: PaymentWallet, isCardSelected: Boolean) {
        var isCardSelected = isCardSelected
        // The flag passed in is true when a card already matched, which skips the account search.
        if (!isCardSelected
                && AppCoreUtils.isNotEmpty(response.getPaymentAccounts())) {
            // The loop does not stop at a match, so with duplicate ids the last matching account
            // stays on the view. The wallet is stored only when an account matches.
            for (account in response.getPaymentAccounts()) {
                if (account.getCustomerPaymentMethodId() == customerPaymentMethodId) {
                    isCardSelected = true
                    paymentWallet = response
                    view.setPaymentAccount(account)
                    view.getOrderChoosePaymentMethodFullDisplayName()
                    // The matched account is cached under PAYMENT_ORDER with expiry -1L, the same
                    // key the card path writes.
                    DataSourceHelper.getLocalCacheManagerDataSource().putObjectWithExpiry("PAYMENT_ORDER", account, -1L)
                }
            }
        }
        if (!isCardSelected) {
            view.setPaymentCard(null)
            setCashPaymentMethodIfRequired()
        }
    }

    private fun setPreferredPaymentAccount(paymentAccount: PaymentAccount, view: ROAOrderSummaryView) {
        view.setPaymentAccount(paymentAccount)
        view.getOrderChoosePaymentMethodFullDisplayName()
        hasPreferredPayment = true
    }

    /**
     * Sets the previously used payment card details.
     *
     * @param view                    Summary Fragment.
     * @param customerPaymentMethodId The customerPaymentMethodId indicates payment ID.
     * @param response                The payment wallet details.
     * @param isCardSelected          The boolean indicates if card is selected.
     */
    private fun setPaymentCardView(view: ROAOrderSummaryView, customerPaymentMethodId: Int,
                                   response: PaymentWallet, isCardSelected: Boolean): Boolean {
        var isCardSelected = isCardSelected
        // Every card with the id is applied, so the last match wins. Unlike the account path, this
        // does not store the wallet.
        for (card in response.getPaymentCards()) {
            if (card.getCustomerPaymentMethodId() == customerPaymentMethodId) {
                isCardSelected = true
                view.setPaymentCard(card)
                view.getOrderChoosePaymentMethodFullDisplayName()
                DataSourceHelper.getLocalCacheManagerDataSource().putObjectWithExpiry("PAYMENT_ORDER", card, -1L)
            }
        }
        if (!isCardSelected) {
            view.setPaymentCard(null)
            setCashPaymentMethodIfRequired()
        }
        return isCardSelected
    }

    /**
     * Sets the preferred payment card details.
     *
     * @param response The payment wallet details.
     * @param view     Summary Fragment.
     */
    private fun setPreferredPaymentCardView(response: PaymentWallet, view: ROAOrderSummaryView) {
        // Every preferred card is applied, so the last one in wallet order is left on the view.
        for (card in response.getPaymentCards()) {
            if (card.isPreferred()) {
                view.setPaymentCard(card)
                view.getOrderChoosePaymentMethodFullDisplayName()
                hasPreferredPayment = true
            }
        }
    }

    /**
     * Sets the preferred payment account details.
     *
     * @param response The payment wallet details.
     * @param view     Summary Fragment.
     */
    private fun setPreferredPaymentAccountView(response: PaymentWallet, view: ROAOrderSummaryView) {
        if (AppCoreUtils.isNotEmpty(response.getPaymentAccounts())) {
            for (account in response.getPaymentAccounts()) {
                if (account.isPreferred()) {
                    // Matches the variant against the localized PayPal string, ignoring case. The
                    // account is applied only in the availability callback, so hasPreferredPayment
                    // may change after this method returns.
                    if (account.getPaymentMethodVariant().equals(McDUtils.getString(R.string.PAYPAL), true)) {
                        // PayPal accounts are shown only once PayPal is confirmed to be available
                        PayPalHelper.getPayPalHelper().isPayPalAvailable(response, true, PayPalCallback { isAvailable, _ ->
                            if (isAvailable) {
                                setPreferredPaymentAccount(account, view)
                            }
                        })
                    } else {
                        setPreferredPaymentAccount(account, view)
                    }
                }
            }
        }
    }

    /**
     * Sets the ROA Preferred Payment Method
     *
     * @param paymentWallet The payment wallet details.
     */
    fun setROAPreferredPaymentMethod(paymentWallet: PaymentWallet) {
        // With Google Pay selected, no card is shown and only the display name is refreshed. The
        // wallet is stored on this path for later fraud lookups.
        if (GooglePayHelper.getInstance().isGooglePaySelected()) {
            this.paymentWallet = paymentWallet
            summaryView.setPaymentCard(null)
            summaryView.getOrderChoosePaymentMethodFullDisplayName()
        } else if (AppCoreUtils.isEmpty(paymentWallet.getPaymentCards()) && AppCoreUtils.isEmpty(paymentWallet.getPaymentAccounts())) {
            summaryView.setPaymentCard(null)
            summaryView.setPaymentAccount(null)
            hasPreferredPayment = false
            summaryView.resetPaymentMethod()
        } else {
            // Cards are applied before accounts, so both can be pushed to the view when a card and
            // an account are each marked preferred.
            setPreferredPaymentCardView(paymentWallet, summaryView)
            setPreferredPaymentAccountView(paymentWallet, summaryView)
        }

        // The payment-failure alert is checked only when a preferred payment was put on the view.
        // It uses the attempt counts in the cached fraud map.
        if (hasPreferredPayment) {
            summaryView.checkForPaymentFailureAlert(setROAFraudPaymentCardView())
        }
        summaryView.hideProgressForPreferredCardFetch()
    }

    /**
     * Sets fraud payment card view for checkout screen.
     *
     * @return true if the preferred card has exceeded the allowed payment attempts.
     */
    fun setROAFraudPaymentCardView(): Boolean {
        // Returns true only for a preferred card over the limit. A preferred account over the
        // limit has its count and the global counter reset to 1 and returns false, and the same
        // reset happens for id 0 with Google Pay or cash.
        val paymentMap = DataSourceHelper.getLocalCacheManagerDataSource().getIntegerHashMap("ROA_FRAUD_PAYMENT")
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("payment.isROAFraudLoopEnabled")) {
            if (!GooglePayHelper.getInstance().isGooglePaySelected() && !isCashSelected) {
                val wallet = paymentWallet
                if (wallet != null) {
                    for (paymentCard in wallet.getPaymentCards()) {
                        if (paymentCard.isPreferred() && checkFraudForPaymentMethod(paymentCard.getCustomerPaymentMethodId())) {
                            return true
                        }
                    }
                    for (paymentAccount in wallet.getPaymentAccounts()) {
                        if (paymentAccount.isPreferred() && checkFraudForPaymentMethod(paymentAccount.getCustomerPaymentMethodId())) {
                            // Resetting to 1 gives the preferred account a fresh run of attempts
                            // the next time fraudAttempt counts.
                            paymentMap.put(paymentAccount.getCustomerPaymentMethodId(), 1)
                            DataSourceHelper.getLocalCacheManagerDataSource().putInt("checkin_fraud_attempts", 1)
                            DataSourceHelper.getLocalCacheManagerDataSource().putObject("ROA_FRAUD_PAYMENT", paymentMap)
                            return false
                        }
                    }
                }
            } else if (checkFraudForPaymentMethod(0)) {
                paymentMap.put(0, 1)
                DataSourceHelper.getLocalCacheManagerDataSource().putInt("checkin_fraud_attempts", 1)
                DataSourceHelper.getLocalCacheManagerDataSource().putObject("ROA_FRAUD_PAYMENT", paymentMap)
            }
        }
        return false
    }

    /**
     * Does nothing for a null order or a null base cart. Otherwise the timer is started with the
     * cart's offers.
     */
    private fun checkForDealControlTimer(order: Order?) {
        if (order != null && order.getBaseCart() != null) {
            DataSourceHelper.getDealModuleInteractor().startDealControlTimer(order.getBaseCart().getCartOffers())
        }
    }

    /**
     * Checked exception thrown by prepareCheckIns for null check-in data.
     */
    class InvalidDataException(message: String) : Exception(message)

    companion object {

        /**
         * Concatenates fixed-width fields. For example, store 1234, pod 3, location type 4,
         * location 7 and sales type 2 give "0000001234034072", which is 10+2+1+2+1 digits. The
         * widths are minimums, so values with more digits make the string longer.
         */
        private fun generateCheckInData(storeId: Int, pod: Int, locationType: Int, locationNumber: Int, salesType: Int): String {
            return String.format(Locale.US, "%010d%02d%d%02d%d", storeId, pod, locationType, locationNumber, salesType)
        }

        /**
         * Check for fraud payment method.
         *
         * @param customerPaymentMethodId payment card id
         * @return true if the payment method exceeded the allowed payment attempts.
         */
        @JvmStatic
        fun checkFraudForPaymentMethod(customerPaymentMethodId: Int): Boolean {
            val paymentMap = DataSourceHelper.getLocalCacheManagerDataSource().getIntegerHashMap("ROA_FRAUD_PAYMENT")
            val isROAFraudLoopEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("payment.isROAFraudLoopEnabled")
            val maxAttempts = AppConfigurationManager.getConfiguration().getIntForKey("payment.maxNumberOfROAPaymentAttempts")
            // The comparison is strictly greater than. With maxAttempts 3, a stored count of 4 is
            // reported as exceeded while 3 is not, which matches fraudAttempt storing 4 after it
            // shows the half sheet on the third failure.
            return (isROAFraudLoopEnabled && paymentMap != null && paymentMap.containsKey(customerPaymentMethodId) && paymentMap.get(customerPaymentMethodId)!! > maxAttempts)
        }
    }
}

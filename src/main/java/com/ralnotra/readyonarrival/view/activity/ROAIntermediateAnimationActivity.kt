/*
 * Shows a looping Lottie animation while an order is placed, then either returns the outcome to
 * the caller or moves on to order confirmation or delivery tracking. onCreate reads intent extras
 * and cached data, then takes one of two paths. In the delivery flow it places the order through
 * OneAppDeliveryCheckoutVM and observes that view model's success and error LiveData. Otherwise it
 * asks ROAOrderSummaryPresenter for a preferred card; setPaymentCard or setPaymentAccount then
 * builds check-in data, and onCheckInPrepared places the order. Orders that need 3DS verification
 * go to CheckoutThreeDSResponseHandler, and request code 20020 results are read in
 * onActivityResult. Failures finish the activity with setResult and an extra holding either a
 * message or a DataPassUtils key.
 */
package com.ralnotra.readyonarrival.view.activity

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.app.NotificationManagerCompat
import androidx.core.util.Pair
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryOrderStatus
import com.ralnotra.androidsdk.ordering.internal.BaseCart
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryResponse
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.mcdcoreapp.aet.util.PostPurchaseHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDSiftBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.fragment.TrackOrderWebFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.StartFoodGeoFenceUtil
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.datasource.RestaurantMenuDataSource
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.presenter.OrderSummaryPresenter
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderRequestData
import com.ralnotra.order.util.OrderSummaryHelper
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.viewmodel.OneAppDeliveryCheckoutVM
import com.ralnotra.readyonarrival.view.fragment.view.ROAOrderSummaryView
import com.ralnotra.readyonarrival.view.presenter.ROAOrderSummaryPresenter
import app.view.telemetry.ViewTelemetryAspect
import java.util.Objects
import roa.activity.callbacks.RoaAnimationIntentListener
import roa.activity.callbacks.RoaAnimationListener

/**
 * Serves as the presenter's view and also receives every Lottie frame update, so onAnimationUpdate
 * runs on each frame while the loop plays.
 */
class ROAIntermediateAnimationActivity : McDSiftBaseActivity(), ROAOrderSummaryView,
        ValueAnimator.AnimatorUpdateListener {
    private lateinit var lottieAnimationView: LottieAnimationView
    /**
     * Loaded from R.anim.intermediate_anim and started on both status text views; its end listener
     * decides whether the loop pauses or resumes.
     */
    private var animation: Animation? = null
    /**
     * Set when the status text animation ends; from then on shouldAnimateText is false, so the
     * pick-up status text cannot start again.
     */
    private var isAnimationFinished: Boolean = false
    /**
     * Set in launchOrderConfirmationScreen and read when the text animation ends to decide whether
     * the loop stops for good.
     */
    private var isOrderConfirmed: Boolean = false
    lateinit var mStatusTitle: McDTextView
    lateinit var mStatusDes: McDTextView
    /**
     * Taken from the split payment extras when that key is present, otherwise from CartViewModel's
     * modified cart; used here only to compute the total price.
     */
    private var cart: Cart? = null
    private var paymentCard: PaymentCard? = null
    private var paymentAccount: PaymentAccount? = null
    /**
     * Read from the "from key" extra with a default of 0; the value 1 makes confirmation cancel
     * all of this app's notifications.
     */
    private var checkInType: Int = 0
    /**
     * A nonzero value on its own is enough to trigger fetchPreferredCard in onCreate.
     */
    private var preferredCardId: Int = 0
    private var isPaymentCashOrZero: Boolean = false
    private var isFromSplitPaymentError: Boolean = false
    private var oneAppViewModel: OneAppDeliveryCheckoutVM? = null

    /**
     * Stays null when no fulfillment data is persisted; it is passed on only when flex delivery is
     * enabled.
     */
    private var vendorId: String? = null
    /**
     * Resolved from a DataPassUtils key only in the delivery flow; without it the delivery order
     * is not placed and the activity just finishes.
     */
    private var orderRequestInfo: OrderRequestInfo? = null
    /**
     * Filled only for a split payment retry, and only when both the cards key and the order
     * response key are nonzero.
     */
    private var paymentList: List<Payment>? = null
    private var googlePayToken: String? = null
    /**
     * Passed through Integer.parseInt when the order is placed, so when present it must hold a
     * decimal number; null becomes 0.
     */
    private var checkInLocationNumber: String? = null
    private var presenter: ROAOrderSummaryPresenter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setApplyImmersiveHeader(false)
        super.onCreate(savedInstanceState)
        // Runs before the cart fallback below, because the split payment extras may already have
        // supplied the cart.
        getIntentData()
        val fulfillmentDataModel: DeliveryDetailFulfillmentDataModel? =
                DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData
        if (fulfillmentDataModel != null) {
            vendorId = fulfillmentDataModel.vendorId
        }
        presenter = ROAOrderSummaryPresenter(this)
        presenter!!.setCheckInFlow(true)
        // Objects.requireNonNull throws if the intent carries no extras bundle.
        val orderTotalIsZero = this.intent != null && Objects.requireNonNull(this.intent.extras).getBoolean("IS ORDER TOTAL ZERO", false)
        presenter!!.setTotalZero(orderTotalIsZero)
        mStatusTitle = findViewById(R.id.tv_status_title)
        mStatusDes = findViewById(R.id.tv_status_des)
        lottieAnimationView = findViewById<LottieAnimationView>(R.id.lottie_animation_view).also {
            it.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        }
        lottieAnimationView.enableMergePathsForKitKatAndAbove(true)
        animation = AnimationUtils.loadAnimation(this, R.anim.intermediate_anim)
        // The loop keeps repeating until startTextAnimation pauses it and sets the repeat count to
        // 0.
        lottieAnimationView.addAnimatorUpdateListener(this)
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE)
        lottieAnimationView.playAnimation()
        showHideBottomBagBar(false)
        animation?.setAnimationListener(AnimationEndListener(this))
        if (cart == null) {
            cart = CartViewModel.getInstance().getModifiedCart()
        }
        if (checkOneAppDeliveryEnabled()) {
            oneAppDeliveryPlaceOrderFlow()
        } else {
            val priceString = getTotalPrice(cart)
            val total = presenter!!.toDouble(priceString)
            presenter!!.checkForZeroTotal(total)
            // Example: with cash false, preferredCardId 0 and a total of 5.0, nothing is fetched
            // and no check-in is prepared from here; a total of 0.0 alone is enough to trigger the
            // fetch.
            if (isPaymentCashOrZero || preferredCardId != 0 || total == 0.0) {
                presenter!!.fetchPreferredCard(preferredCardId)
            }
        }
        hideBasket()
        hideShowToolbar(false)
        showBottomNavigation(false)
    }

    override fun onDestroy() {
        presenter = null
        // Stopping the loop and detaching the update listeners keeps onAnimationUpdate from
        // running after the activity is destroyed.
        lottieAnimationView.cancelAnimation()
        lottieAnimationView.removeAllUpdateListeners()
        lottieAnimationView.clearAnimation()
        super.onDestroy()
    }

    /**
     * super is never called, so back does nothing while an order is in progress; only the tracking
     * web page leads back to the home screen.
     */
    override fun onBackPressed() {
        val fragment = this.supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is TrackOrderWebFragment) {
            launchHomeScreenActivity()
        }
    }

    override fun launchOrderConfirmationScreen() {
        isOrderConfirmed = true
        if (checkInType == 1) {
            NotificationManagerCompat.from(this).cancelAll()
        }
        presenter!!.prepareAndSetCheckInModel(checkInType, checkInLocationNumber)
        // Clears the cached curbside number once the order reaches confirmation.
        DataSourceHelper.getLocalCacheManagerDataSource().putString("CURBSIDE_NUMBER", null)
        @Suppress("UNCHECKED_CAST")
        presenter!!.verifyGeoFence(StoreHelper.getStoreId(), RoaAnimationListener(this) as McDListener<Boolean>)
    }

    /**
     * A true response opens OrderConfirmationActivity marked as on premise. A false or null
     * response first checks the start-food geofence for the current restaurant and hands the same
     * intent to a RoaAnimationIntentListener.
     */
    fun handleAnimationResult(response: Boolean?, exception: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
        val intent = Intent(this, OrderConfirmationActivity::class.java)
        if (response == true) {
            intent.putExtra("IS_ROA_ON_PREMISE", true)
            intent.putExtra("CHECKIN_LOCATION_NUMBER", checkInLocationNumber)
            startActivity(intent)
            finish()
        } else {
            @Suppress("UNCHECKED_CAST")
            StartFoodGeoFenceUtil.verifyStartFoodGeoFence(StoreHelper.getCurrentRestaurant(),
                RoaAnimationIntentListener(this, intent) as McDListener<Boolean>)
        }
    }

    fun handleAnimationIntentResult(intent: Intent, startFoodGeoFence: Boolean?, exception: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
        // Both false and null count as being outside the start-food geofence, and both flags are
        // added.
        if (startFoodGeoFence != true) {
            intent.putExtra("IS_OUTSIDE_START_FOOD_GEO_FENCE", true)
            intent.putExtra("IS_START_FOOD_GEOFENCE_REQUIRED", true)
        }
        val source: RestaurantMenuDataSource = RestaurantMenuDataSourceImpl()
        intent.putExtra("IS_ROA_ON_PREMISE", false)
        // java.lang.Long.parseLong needs the current restaurant's string form to be numeric, or it
        // throws NumberFormatException.
        intent.putExtra("POD_STORE", java.lang.Long.parseLong(source.getCurrentRestaurant().toString()))
        startActivity(intent)
        finish()
    }

    /**
     * Like the other view callbacks here that only log, this is required by ROAOrderSummaryView
     * and triggers no behavior on this screen.
     */
    override fun startActivityIndicator() {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun showChangePaymentMethodHalfSheet() {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun getOrderChoosePaymentMethodFullDisplayName() {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun resetPaymentMethod() {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun hideProgressForPreferredCardFetch() {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun checkForPaymentFailureAlert(isPaymentFailed: Boolean) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun checkGooglePayPreferredByDefaultROA(paymentWallet: PaymentWallet?) {
        McDLog.debug(TAG, "Un-used Method")
    }

    /**
     * payType is not used; a prepared check-in always goes straight to placing the order.
     */
    override fun onCheckInPrepared(payType: String?) {
        makeOrderAndMonitor()
    }

    /**
     * Returns the error code under "errorInOrder" with result code -31406, and closes the screen
     * without placing an order.
     */
    override fun handlePaymentCardListEmptyErrors(erroCode: Int) {
        val intent = Intent()
        intent.putExtra("errorInOrder", erroCode)
        this.setResult(-31406, intent)
        this.finish()
    }

    /**
     * Each payment callback starts its own check-in preparation through handleDefaultFlow.
     */
    override fun setPaymentAccount(paymentAccount: PaymentAccount?) {
        this.paymentAccount = paymentAccount
        this.handleDefaultFlow()
    }

    override fun setPaymentCard(creditCard: PaymentCard?) {
        this.paymentCard = creditCard
        this.handleDefaultFlow()
    }

    override fun showFraudDialog(exception: McDException?) {
        McDLog.debug(TAG, "Un-used Method")
    }

    /**
     * Only the Order half of the pair is used; a null order is ignored.
     */
    override fun handleThreeDSResponse(orderPair: Pair<Order, OrderInfo?>) {
        val first = orderPair.first
        if (first != null) {
            this.handlePlaceOrderResponse(first)
        }
    }

    override fun getDeviceDataViaBrainTree(): String? = FoundationalOrderManager.getInstance().getDeviceDataViaBrainTree(this)

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_intermediate_animation
    }

    override fun getFragmentContainerId(): Int {
        return R.id.container
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.debug(TAG, "Un-used Method")
    }

    /**
     * The fixed name this activity reports as its navigation activity.
     */
    override fun getNavigationActivity(): String {
        return "INTERMEDIATE_ANIMATION"
    }

    fun getTelemetryViewName(): String? {
        return ViewTelemetryAspect.getViewName(this)
    }

    private fun getTotalPrice(cart: Cart?): String? {
        return if (cart != null) AppCoreUtilsExtended.getPrice(cart.getTotalValue()) else null
    }

    /**
     * The message can be null, as it is for result code 6000 in onActivityResult; the result code
     * is always 250414.
     */
    private fun setIntentResultForError(error: String?) {
        val intent = Intent()
        intent.putExtra("INTERMEDIATE_EXCEPTION", error)
        this.setResult(250414, intent)
        this.finish()
    }

    /**
     * Picks check-in data in priority order: Google Pay first, then a saved payment account when
     * no card is set and the payment is not cash or zero, otherwise card-based data. Example: card
     * null, cash false and account null leave the default empty CheckinData in place.
     */
    private fun handleDefaultFlow() {
        var data = OrderSummaryPresenter.CheckinData()
        if (GooglePayHelper.getInstance().isGooglePaySelected()) {
            data = OrderSummaryHelper.prepareGooglePayCheckinData(isPaymentCashOrZero)
        } else if (paymentCard == null && !isPaymentCashOrZero) {
            val account = paymentAccount
            if (account != null) {
                data = OrderSummaryHelper.prepareCheckinDataForPaymentAccount(isPaymentCashOrZero, account, isFromSplitPaymentError)
            }
        } else {
            data = OrderSummaryHelper.prepareCheckinData(isPaymentCashOrZero, paymentCard, isFromSplitPaymentError, paymentList)
            // For a split payment retry, the first call's result is replaced by data built from
            // the first remaining payment, converted to a card. If the list is null or empty, the
            // current paymentCard is used instead.
            if (isFromSplitPaymentError) {
                // A split payment retry uses the first remaining payment when there is one
                val card = if (!paymentList.isNullOrEmpty()) OrderSummaryHelper.convertToPaymentCard(paymentList!![0]) else paymentCard
                data = OrderSummaryHelper.prepareCheckinData(isPaymentCashOrZero, card, isFromSplitPaymentError, paymentList)
            }
        }
        // Failures while preparing check-in are logged and recorded, then returned as an error
        // result and the activity closes.
        try {
            presenter!!.prepareCheckIns(data)
        } catch (e: Exception) {
            McDLog.error(TAG, e.message, e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            setIntentResultForError(e.message)
        }
    }

    /**
     * Runs when the status text animation ends. Once confirmed, the loop stops where it is;
     * otherwise it resumes looping indefinitely until confirmation arrives.
     */
    private fun handlePickUpFlowNavigation() {
        isAnimationFinished = true
        if (isOrderConfirmed) {
            lottieAnimationView.setRepeatCount(0)
            lottieAnimationView.pauseAnimation()
        } else {
            lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE)
            lottieAnimationView.resumeAnimation()
        }
    }

    private fun makeOrderAndMonitor() {
        if (AppCoreUtils.isNetworkAvailable()) {
            // The account path is taken only when no card is set, Google Pay is not selected, the
            // payment is not cash or zero, and the presenter reports no card payment selected.
            // Every other case goes through the card overload, where the card may be null,
            // together with the Google Pay token.
            if (paymentCard == null && !GooglePayHelper.getInstance().isGooglePaySelected() && !isPaymentCashOrZero
                    && !presenter!!.isCardPaymentSelected()) {
                presenter!!.makeOrderAndMonitor(paymentAccount, checkInType, this,
                        checkInLocationNumber?.let { Integer.parseInt(it) } ?: 0)
            } else {
                presenter!!.makeOrderAndMonitor(paymentCard, checkInType, googlePayToken,
                        checkInLocationNumber?.let { Integer.parseInt(it) } ?: 0)
            }
        } else {
            setIntentResultForError(getString(R.string.error_no_network_connectivity))
        }
    }

    /**
     * Deletes the recently cached delivery order before placing the new one. The view model is
     * scoped to this activity.
     */
    private fun oneAppDeliveryPlaceOrderFlow() {
        if (AppCoreUtils.isNetworkAvailable() && (orderRequestInfo != null)) {
            DataSourceHelper.getOneApDeliveryModuleInteractor().deleteRecentCachedOneAppDeliveryOrder()
            oneAppViewModel = ViewModelProviders.of(this).get(OneAppDeliveryCheckoutVM::class.java)
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled()) {
                oneAppViewModel!!.placeOneAppDeliveryOrder(orderRequestInfo!!, vendorId)
            } else {
                oneAppViewModel!!.placeOneAppDeliveryOrder(orderRequestInfo!!)
            }
            // Observers are attached after the call; LiveData still hands an already-set value to
            // a new observer, so a fast result is not missed.
            oneAppViewModel!!.placeOneAppDeliveryOrderSuccess.observe(this) { handlePlaceOrderResponse(it) }
            oneAppViewModel!!.placeOneAppDeliveryOrderError.observe(this) { handleDeliveryPlaceOrderError(it) }
        } else {
            // Finishes without calling setResult, so the caller receives the default canceled
            // result.
            this.finish()
        }
    }

    private fun getIntentData() {
        val bundle = this.intent
        if (bundle != null) {
            // This flag must be set before checkForSplitPayment runs, since that method reads it
            // to decide whether to load the payment list.
            isFromSplitPaymentError = Objects.requireNonNull(bundle.getExtras()).getBoolean("FOUNDATIONAL_CHECK_IN_SPLIT_PAYMENT_ERROR")
            checkInType = bundle.getIntExtra("from key", 0)
            checkInLocationNumber = bundle.getStringExtra("CHECKIN_LOCATION_NUMBER")
            preferredCardId = bundle.getIntExtra("PAYMENT_PREFERRED_CARD_ID", 0)
            isPaymentCashOrZero = bundle.getBooleanExtra("CURRENT_PAYMENT_TYPE_CASH", false)
            googlePayToken = bundle.getStringExtra("GOOGLE_PAY_TOKEN")
            checkForSplitPayment()
            // -1 means no request info was passed; the key is resolved only in the delivery flow.
            val keyValue = bundle.getIntExtra("DELIVERY_ORDER_REQUEST_INFO", -1)
            if (checkOneAppDeliveryEnabled() && keyValue != -1) {
                orderRequestInfo = DataPassUtils.getInstance().getData(keyValue) as OrderRequestInfo?
            }
        }
    }

    /**
     * Both extras hold DataPassUtils keys, and 0 means absent. Example: a cards key of 0 leaves
     * paymentList null, so handleDefaultFlow uses paymentCard alone.
     */
    @Suppress("UNCHECKED_CAST")
    private fun checkForSplitPayment() {
        val bundle = this.intent
        var cartKey = 0
        val mPaymentList: Int = if (bundle == null) {
            0
        } else {
            Objects.requireNonNull(this.intent.extras).getInt("SPLIT_PAYMENT_CARDS", 0)
        }
        if (this.intent != null) {
            // The !! here, like requireNonNull above, requires an extras bundle on the intent.
            cartKey = this.intent.extras!!.getInt("SPLIT_PAYMENT_ORDER_RESPONSE", 0)
        }
        if (cartKey != 0) {
            cart = DataPassUtils.getInstance().getData(cartKey) as Cart?
        }
        if (isFromSplitPaymentError && mPaymentList != 0 && cartKey != 0) {
            paymentList = DataPassUtils.getInstance().getData(mPaymentList) as List<Payment>?
        }
    }

    /**
     * Loads the shared 3DS handler with the matching request info before opening it. Delivery uses
     * the stored orderRequestInfo; pick-up uses the presenter's OrderRequestData and its type,
     * which must be non-null.
     */
    private fun handleThreeDSResponse(order: Order) {
        val threeDSResponseHandler = CheckoutThreeDSResponseHandler.getInstance()
        if (checkOneAppDeliveryEnabled()) {
            threeDSResponseHandler.setOrderRequestInfo(orderRequestInfo)
        } else {
            val orderRequestData: OrderRequestData = this.presenter!!.getOrderRequestData()!!
            threeDSResponseHandler.setOrderRequestInfo(orderRequestData.orderRequestInfo)
            threeDSResponseHandler.setType(orderRequestData.type)
        }
        threeDSResponseHandler.openThreeDsHandlerFromActivity(this, order)
    }

    /**
     * An order without a delivery response closes the screen without a result. Otherwise the order
     * is tracked, the fulfillment expiry is reset to 0 and persisted, and the cart is deleted.
     * That deletion leads to the status fetch and then to tracking.
     */
    private fun handlePlaceOrderSuccess(order: Order) {
        val deliveryResponse: DeliveryResponse? = order.deliveryResponse
        if (deliveryResponse == null) {
            finish()
            return
        }
        AnalyticsHelper.trackPlaceOrderSuccess(order)

        val deliveryData: DeliveryDetailFulfillmentDataModel =
                DataSourceHelper.getDeliveryModuleInteractor().persistedDeliveryDetailFulfillmentData
        BreadcrumbUtils.trackDeliveryPlaceOrder(true, deliveryResponse.deliveryId, deliveryData.placeId,
                CartViewModel.getInstance().getCartInfo().getStoreId(), AppCoreUtils.getProductCodesFromBasket(), null)
        this.startTextAnimation(R.string.mcdelivery_order, R.string.tracker_Progress_order)
        deliveryData.setExpiresAt(0)
        DataSourceHelper.getDeliveryModuleInteractor().persistDeliveryNewFulfillmentDate(deliveryData)
        val url: String? = deliveryResponse.webViewURL
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_NAVIGATING_FROM_PLACE_ORDER", true)
        // The observer is registered before deleteCart so the deletion status drives the next
        // step.
        oneAppViewModel!!.cartDeletedStatus.observe(this) { handleDeliveryResponse(deliveryResponse, url, it) }
        oneAppViewModel!!.deleteCart()
        oneAppViewModel!!.oneAppDeliveryOrderStatusSuccess.observe(this) {
            handleOneAppStatus(url, it)
        }
    }

    /**
     * Any emission of the cart deletion status, true or false, starts the order status fetch for
     * this delivery.
     */
    private fun handleDeliveryResponse(deliveryResponse: DeliveryResponse, url: String?, cartDeleted: Boolean?) {
        oneAppViewModel!!.fetchDeliveryOrderStatus(deliveryResponse.vendorId, deliveryResponse.deliveryId, url)
    }

    /**
     * The status value is not inspected; any success clears the recent orders cache and opens
     * tracking.
     */
    private fun handleOneAppStatus(url: String?, status: OneAppDeliveryOrderStatus?) {
        DataSourceHelper.getOrderModuleInteractor().clearCacheForRecentOrdersAfterCheckIn()
        launchUberTrackView(url)
    }

    /**
     * With a non-empty URL and network access, the tracking page is shown with the toolbar;
     * otherwise the user goes home and this screen closes.
     */
    private fun launchUberTrackView(url: String?) {
        if (AppCoreUtils.isNotEmpty(url) && AppCoreUtils.isNetworkAvailable()) {
            hideShowToolbar(true)
            showToolBarTitle("")
            AppCoreUtils.navigateToFragmentWithPopOverAnimation(this, TrackOrderWebFragment.newInstance(url!!, false), McDWebFragment::class.java.name)
        } else {
            launchHomeScreenActivity()
            finish()
        }
    }

    /**
     * The eligible campaign lookup uses the current cart's unformatted basket price before the
     * presenter navigates to confirmation.
     */
    private fun handlePlaceRoaOrderSuccess(order: Order) {
        val basketPrice = OrderingManager.getInstance()
                .getBasketPriceWithoutCurrencyFormat(DataSourceHelper.getOrderingManagerHelper().getCurrentCart() as BaseCart?)
        PostPurchaseHelper.findEligibleCampaign(order.baseCart.cartProducts, order.baseCart.cartOffers,
                order.baseCart.checkInCode, basketPrice)
        presenter!!.setDataAndNavigateToOrderConfirmationScreen(order, null)
    }

    /**
     * A cart-level error returns the order's DataPassUtils key with result code 250415 instead of
     * continuing.
     */
    override fun handlePlaceRoaOrderSuccessResponse(order: Order) {
        if (CheckInFlowHelper.isErrorInResponse(order.baseCart)) {
            val intent = Intent()
            intent.putExtra("order", DataPassUtils.getInstance().putData(order))
            this.setResult(250415, intent)
            this.finish()
        } else {
            handlePlaceRoaOrderSuccess(order)
        }
    }

    override fun handlePlaceRoaOrderErrorResponse(mcdException: McDException?) {
        val intent = Intent()
        // The extra holds an Int key here, while setIntentResultForError stores a String under the
        // same name.
        intent.putExtra("INTERMEDIATE_EXCEPTION", DataPassUtils.getInstance().putData(mcdException))
        this.setResult(250415, intent)
        this.finish()
    }

    /**
     * Records a failed delivery placement, then returns the exception key with 250414, the same
     * code setIntentResultForError uses for a String message.
     */
    private fun handleDeliveryPlaceOrderError(mcdException: McDException?) {
        BreadcrumbUtils.trackDeliveryPlaceOrder(false, null, null, null, AppCoreUtils.getProductCodesFromBasket(), null)
        val intent = Intent()
        intent.putExtra("INTERMEDIATE_EXCEPTION", DataPassUtils.getInstance().putData(mcdException))
        this.setResult(250414, intent)
        this.finish()
    }

    /**
     * The checks run in a fixed order: the 3DS requirement from the result code first, then a cart
     * error, then success. An order needing verification never reaches the error check.
     */
    private fun handlePlaceOrderResponse(order: Order) {
        if (CheckoutThreeDSResponseHandler.isThreeDsVerificationRequired(order.getResultCode())) {
            handleThreeDSResponse(order)
        } else if (CheckInFlowHelper.isErrorInResponse(order.getBaseCart())) {
            val intent = Intent()
            intent.putExtra("order", DataPassUtils.getInstance().putData(order))
            this.setResult(250414, intent)
            this.finish()
        } else {
            handlePlaceOrderSuccess(order)
        }
    }

    /**
     * For request code 20020, 5000 carries an order, 7000 carries an exception key under
     * "errorInOrder", and 6000 ends with a null error message. The 5000 and 7000 cases require
     * non-null data; other result codes are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 20020) {
            val dataKey: Int
            if (resultCode == 5000) {
                if (checkOneAppDeliveryEnabled()) {
                    dataKey = data!!.getIntExtra("orderResult", 0)
                    handlePlaceOrderResponse(DataPassUtils.getInstance().getData(dataKey) as Order)
                } else {
                    // The pair is cast unchecked to a non-null OrderInfo and handed to the
                    // presenter for the basket flow.
                    presenter!!.handlePlaceOrderResponseForBasketFlow(CheckoutThreeDSResponseHandler.getOrderInfoPair(data!!) as Pair<Order, OrderInfo>)
                }
            } else if (resultCode == 7000) {
                dataKey = data!!.getIntExtra("errorInOrder", 0)
                val exception = DataPassUtils.getInstance().getData(dataKey) as McDException?
                if (checkOneAppDeliveryEnabled()) {
                    handleDeliveryPlaceOrderError(exception)
                } else {
                    handlePlaceRoaOrderErrorResponse(exception)
                }
            } else if (resultCode == 6000) {
                setIntentResultForError(null)
            }
        }
    }

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Status text appears this way only in the pick-up flow; the delivery flow sets its own
        // text on success.
        if (!checkOneAppDeliveryEnabled() && shouldAnimateText(valueAnimator)) {
            startTextAnimation(R.string.got_your_order, R.string.got_your_order_description_roa)
        }
    }

    /**
     * True only inside the window 0.15 < fraction ≤ 0.25. Example: 0.2 while playing and
     * unfinished gives true, while 0.15 or 0.3 gives false. Because startTextAnimation pauses the
     * view, isAnimating turns false after the first match.
     */
    private fun shouldAnimateText(animation: ValueAnimator): Boolean {
        return lottieAnimationView.isAnimating()
                && !isAnimationFinished
                && animation.animatedFraction > 0.15f
                && animation.animatedFraction <= 0.25f
    }

    /**
     * Setting the repeat count to 0 means a later resume plays only the current loop, unless
     * handlePickUpFlowNavigation restores infinite repeat.
     */
    private fun startTextAnimation(titleStatus: Int, descriptionStatus: Int) {
        lottieAnimationView.pauseAnimation()
        mStatusTitle.setVisibility(View.VISIBLE)
        mStatusTitle.setText(titleStatus)
        mStatusTitle.startAnimation(animation)
        mStatusDes.setVisibility(View.VISIBLE)
        mStatusDes.setText(descriptionStatus)
        mStatusDes.startAnimation(animation)
        requestAccessibiltiyFocus(mStatusTitle)
        // Merging both lines into the title's content description lets a screen reader announce
        // the title and the description together.
        val content_desc: String = (mStatusTitle.getText().toString() + "\n" + mStatusDes.getText())
        mStatusTitle.setContentDescription(content_desc)
        lottieAnimationView.setRepeatCount(0)
    }

    private fun checkOneAppDeliveryEnabled(): Boolean {
        // Read from the interactor on every call rather than stored, so each branch reflects the
        // current setting.
        return DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow()
    }

    /**
     * Only the end of the text animation matters; in the delivery flow it does nothing, so the
     * loop stays paused.
     */
    private class AnimationEndListener(private val activity: ROAIntermediateAnimationActivity) : Animation.AnimationListener {
        override fun onAnimationStart(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            if (!activity.checkOneAppDeliveryEnabled()) {
                activity.handlePickUpFlowNavigation()
            }
        }

        override fun onAnimationRepeat(animation: Animation?) {
        }
    }

    companion object {
        private val TAG = ROAIntermediateAnimationActivity::class.java.simpleName
    }
}

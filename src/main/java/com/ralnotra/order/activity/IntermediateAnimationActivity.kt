/*
 * Shows a looping Lottie animation while an order is placed, then sends the user on or hands a
 * result code back to the caller. In the delivery flow it places the order through
 * OneAppDeliveryCheckoutVM, observes its LiveData for success or error, deletes the cart, fetches
 * the delivery status and finally hosts TrackOrderWebFragment. In the pickup flow it acts as the
 * OrderSummaryView of OrderSummaryPresenter: payment callbacks lead to handleDefaultFlow and
 * checkin, then onCheckInPrepared leads to checkout and launchOrderSentScreen, which enqueues a
 * monitor job and starts a timeout. Pickup navigation waits on two shared flags: resumed, set when
 * the status text animation ends, and either responseReceived from the POD broadcast or
 * orderPlaced from the timeout. Failures set a numeric result, often with a DataPassUtils key or
 * message in the extras, and finish the activity.
 */
package com.ralnotra.order.activity

import android.animation.ValueAnimator
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.util.Pair
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.androidsdk.account.network.model.PaymentAccount
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryOrderStatus
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.DeliveryResponse
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDSiftBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.fragment.TrackOrderWebFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.McDAlarmCallbackService
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.common.util.NavigationUtil
import com.ralnotra.mcdcoreapp.common.util.OuterGeoFenceUtil
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.OrderSummaryPresenter
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderRequestData
import com.ralnotra.order.util.OrderSummaryHelper
import com.ralnotra.order.view.OrderSummaryView
import com.ralnotra.order.viewmodel.OneAppDeliveryCheckoutVM
import java.util.Calendar
import java.util.Locale

/**
 * Implements AnimatorUpdateListener so onAnimationUpdate sees every Lottie frame, and
 * OrderSummaryView so the presenter can call back into this screen; several of those callbacks
 * only log.
 */
class IntermediateAnimationActivity : McDSiftBaseActivity(), ValueAnimator.AnimatorUpdateListener, OrderSummaryView {

    /**
     * Read from the "from key" extra with 0 as the default, and passed unchanged to both presenter
     * checkout calls.
     */
    private var fromKey: Int = 0

    private var vendorId: String? = null
    private var orderRequestInfo: OrderRequestInfo? = null

    private var animationView: LottieAnimationView? = null
    /**
     * When true, checkForSplitPayment loads the split-payment cards and handleDefaultFlow builds
     * check-in data from the first of them.
     */
    private var splitPaymentError: Boolean = false
    private var cashPayment: Boolean = false
    /**
     * 0 means no preferred card; any other value makes onCreate call updatePaymentMethod with it.
     */
    private var preferredCardId: Int = 0
    private var mStatusTitle: McDTextView? = null
    private var mStatusDes: McDTextView? = null
    private var textAnimation: Animation? = null
    /**
     * Set only by notificationReceiver; together with orderPlaced it tells checkForCompletion and
     * handlePickUpFlowNavigation that the order outcome is known.
     */
    private var responseReceived: Boolean = false
    /**
     * Becomes true once the status text animation ends; before that, checkForCompletion does
     * nothing and shouldAnimateText can still fire.
     */
    private var resumed: Boolean = false
    private var orderSummaryPresenter: OrderSummaryPresenter? = null
    private var paymentCard: PaymentCard? = null
    private var googlePayToken: String? = null
    private var paymentAccount: PaymentAccount? = null
    private var splitPaymentCards: List<Payment>? = null
    /**
     * Holds the last POD broadcast; navigateBasedOnStoreGeoFence and launchPODScreen read
     * BOUNDARY_EXITED and the POD store name from it.
     */
    private var savedIntent: Intent? = null

    /**
     * Loaded in onCreate from AppCoreUtils and used as the startTimer delay.
     */
    private var timeoutMillis: Long = 0
    private var timeoutRunnable: Runnable? = null
    private var timeoutHandler: Handler? = null
    /**
     * Set by the timeout so it counts like a received response; reset to false whenever navigation
     * proceeds so the flag is not reused.
     */
    private var orderPlaced: Boolean = false

    /**
     * Becomes true only in launchOrderSentScreen; handlePickUpFlowNavigation navigates only when
     * it is set.
     */
    private var waitingForCheckIn: Boolean = false
    /**
     * May already hold the split-payment cart from getIntentData; otherwise onCreate takes the
     * modified cart from CartViewModel.
     */
    private var cart: Cart? = null



    companion object Constants {
        private val TAG: String? = IntermediateAnimationActivity::class.java.getSimpleName()
        /**
         * Returned by getNavigationActivity to identify this screen.
         */
        private val TAG_NAVIGATION = "INTERMEDIATE_ANIMATION"
    }


    override fun getOrderChoosePaymentMethodFullDisplayName() {
        McDLog.error(TAG, "Un-used Method")
    }

    /**
     * Sent Menu and Checkout Analytics Data to heap
     */
    private fun sendMopCheckoutAnalytics() {
        OPtimizelyHelper.getInstance().trackEvent("MOP_Order_Checkout")
    }

    /**
     * Timeouts
     */
    private fun startTimer() {
        // The runnable hops to the UI thread with runOnUiThread, so onTimeout updates the
        // animation on the main thread whichever looper this handler uses.
        timeoutHandler = Handler()
        timeoutRunnable = Runnable {
            runOnUiThread { onTimeout() }
        }

        timeoutHandler!!.postDelayed(timeoutRunnable!!, timeoutMillis)
    }

    /**
     * on Timeout
     */

    private fun onTimeout() {
        // Treating the timeout as a placed order lets checkForCompletion go on to navigation
        // without the POD broadcast.
        orderPlaced = true

        // Unregistering the receiver stops a late broadcast from running completion a second time.
        removeObserverAndStopTimer()
        checkForCompletion()
    }

    /**
     * to stop Timer.
     */
    private fun stopTimer() {
        // The null checks cover onDestroy running before startTimer ever ran, as happens in the
        // delivery flow.
        if (timeoutHandler != null && timeoutRunnable != null) {
            timeoutHandler!!.removeCallbacks(timeoutRunnable!!)
        }
    }

    /**
     * to remove notification and stop timer
     */

    private fun removeObserverAndStopTimer() {
        stopTimer()

        if (notificationReceiver != null) {
            DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(notificationReceiver)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        setApplyImmersiveHeader(false)
        super.onCreate(savedInstanceState)


        // Must run first: it fills cart, orderRequestInfo and the payment flags that the rest of
        // onCreate reads.
        getIntentData()

        // vendorId stays null when no delivery data is persisted; in flex delivery it is passed to
        // placeOneAppDeliveryOrder.
        val deliveryDetailfullfillmentDataModel = DataSourceHelper.getDeliveryModuleInteractor().getPersistedDeliveryDetailFulfillmentData()

        if (deliveryDetailfullfillmentDataModel != null)
            vendorId = deliveryDetailfullfillmentDataModel.getVendorId()

        orderSummaryPresenter = OrderSummaryPresenter(this)
        orderSummaryPresenter!!.setViewAlive(true)

        // The "IS ORDER TOTAL ZERO" extra defaults to false when absent.
        val isOrderTotalZero = this.intent != null && this.intent.extras!!.getBoolean("IS ORDER TOTAL ZERO", false)
        orderSummaryPresenter!!.setOrderTotalZero(isOrderTotalZero)

        mStatusTitle = findViewById<McDTextView>(R.id.tv_status_title)
        mStatusDes = findViewById<McDTextView>(R.id.tv_status_des)
        animationView = findViewById<LottieAnimationView>(R.id.lottie_animation_view)
        // Renders the Lottie view on a hardware layer, enables merge paths and points Lottie at
        // "images/" for its image assets.
        animationView!!.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        animationView!!.enableMergePathsForKitKatAndAbove(true)
        animationView!!.setImageAssetsFolder("images/")
        textAnimation = AnimationUtils.loadAnimation(this, R.anim.intermediate_anim)
        // Registering this as the update listener is what drives shouldAnimateText; the infinite
        // repeat keeps the loop running until completion sets repeat to 0.
        animationView!!.addAnimatorUpdateListener(this)
        animationView!!.setRepeatCount(ValueAnimator.INFINITE)
        animationView!!.playAnimation()

        timeoutMillis = AppCoreUtils.getIntermediateLocationTimeOutInMilli()
        showHideBottomBagBar(false)
        // The text animation's end is the pickup flow's trigger to try navigating; start and
        // repeat are ignored.
        textAnimation!!.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {

            }

            override fun onAnimationEnd(animation: Animation) {
                handlePickUpFlowNavigation()

            }

            override fun onAnimationRepeat(animation: Animation) {

            }
        })

        if (cart == null) {
            cart = CartViewModel.getInstance().getModifiedCart()
        }

        // The delivery flow places the order at once; the pickup flow only prepares the payment
        // method here.
        if (checkOneAppDeliveryEnabled()) {
            oneAppdeliveryPlaceOrderFlow()
        } else {
            val totalPrice: String? = getTotalPrice(cart)
            val totalAmount = orderSummaryPresenter!!.getPriceValue(totalPrice)
            orderSummaryPresenter!!.isZeroTotal(totalAmount)
            // For example, a "0.00" total parses to 0.0 and still triggers updatePaymentMethod
            // even with no cash and preferredCardId 0; with a nonzero total, no cash and no
            // preferred card, nothing is triggered here.
            if (cashPayment || preferredCardId != 0 || totalAmount == 0.0) {
                orderSummaryPresenter!!.updatePaymentMethod(preferredCardId)
            }
        }
        hideBasket()
        hideShowToolbar(false)
        showBottomNavigation(false)


    }


    override fun onResume() {
        // Clears the transaction.paymentMethod analytics context to an empty string before the
        // base class resumes.
        AnalyticsHelper.getOrInitInstance().setContextData("transaction.paymentMethod", "" as Any)
        super.onResume()

        // The POD observer is active only between onResume and onPause in the pickup flow, so
        // broadcasts sent while paused do not reach this receiver.
        if (!checkOneAppDeliveryEnabled())
            DataSourceHelper.getNotificationCenterDataSource().addObserver("com.ralnotra.filter.POD", notificationReceiver)

    }

    override fun onPause() {
        super.onPause()

        if (!checkOneAppDeliveryEnabled())
            DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(notificationReceiver)

    }

    /**
     * Pending timeout callbacks are removed before the handler fields are nulled.
     */
    override fun onDestroy() {
        stopTimer()
        timeoutHandler = null
        timeoutRunnable = null

        orderSummaryPresenter = null
        // Removing update listeners stops onAnimationUpdate calls after destroy; this assumes
        // onCreate set animationView.
        animationView!!.cancelAnimation()
        animationView!!.removeAllUpdateListeners()
        animationView!!.clearAnimation()

        super.onDestroy()
    }


    override fun onBackPressed() {
        // Once the tracking web fragment is showing, back goes to the home screen instead of
        // returning to the animation.
        if (getSupportFragmentManager().findFragmentById(R.id.container) is TrackOrderWebFragment) {
            launchHomeScreenActivity()
        } else {
            super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 20020 carries three outcomes: 5000 is a completed order, 7000 an exception
        // stored in DataPassUtils under the errorInOrder key, and 6000 ends with an error result
        // whose message is null.
        if (requestCode == 20020) {
            when (resultCode) {
                5000 -> if (checkOneAppDeliveryEnabled()) {
                    val orderKey = data!!.getIntExtra("orderResult", 0)
                    // In the delivery flow the order comes from DataPassUtils under the
                    // orderResult key and goes through the normal response handling.
                    val order = DataPassUtils.getInstance().getData(orderKey) as Order
                    handlePlaceOrderResponse(order)
                } else {
                    // The pickup flow hands the order pair taken from the result intent back to
                    // the presenter.
                    orderSummaryPresenter!!.onThreeDSOrderResponse(CheckoutThreeDSResponseHandler.getOrderInfoPair(data!!))
                }

                7000 -> {
                    val errorKey = data!!.getIntExtra("errorInOrder", 0)
                    val error = DataPassUtils.getInstance().getData(errorKey) as McDException?

                    if (checkOneAppDeliveryEnabled()) {
                        handleDeliveryPlaceOrderError(error)
                    } else {
                        handlePlaceOrderError(error)
                    }
                }
                6000 -> setIntentResultForError(null)
            }
        }
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Only the pickup flow shows the "got your order" text here; the delivery flow shows its
        // text on success.
        if (!checkOneAppDeliveryEnabled() && shouldAnimateText(animation)) {
            startTextAnimation(R.string.got_your_order, R.string.got_your_order_description)
        }
    }

    /**
     * @param animation [ValueAnimator]
     * @return check if text needs to be set.
     */
    private fun shouldAnimateText(animation: ValueAnimator): Boolean {
        // True only in the (0.15, 0.25] band of a loop and before the first text animation ends,
        // e.g. 0.2 passes and 0.3 fails; startTextAnimation pauses the view, so isAnimating turns
        // false and later frames in the band do not restart the text.
        return animationView!!.isAnimating() && !resumed && animation.getAnimatedFraction() > 0.15f && animation.getAnimatedFraction() <= 0.25f
    }

    /**
     * Called by the receiver and the timeout; it acts only after the text animation has ended, and
     * unlike handlePickUpFlowNavigation it does not check waitingForCheckIn.
     */
    private fun checkForCompletion() {
        if (resumed) {
            if (!responseReceived && !orderPlaced) {
                // No outcome yet: keep looping until a broadcast or timeout calls back in.
                animationView!!.setRepeatCount(ValueAnimator.INFINITE)
                animationView!!.resumeAnimation()
            } else {
                // An outcome is known: stop repeating, clear any finished delivery order cache and
                // route by geofence.
                orderPlaced = false
                animationView!!.setRepeatCount(0)
                clearOneAppDeliveryOrderStatus()

                navigateBasedOnStoreGeoFence()
            }
        }
    }

    override fun getNavigationActivity(): String? {
        return TAG_NAVIGATION
    }

    override fun onCheckInPrepared(payType: String?) {
        // Check-in being ready moves the pickup flow into checkout.
        handleDefaultFlowOnCheckInPrepare()
    }

    override fun getThreeDSCheckInResponse(): Boolean {
        return false
    }

    override fun handleInsideFlow(saleType: OrderQRCodeSaleType?) {
    }

    override fun initListeners() {
        McDLog.error(TAG, "Un-used Method")
    }

    override fun isFoundationalCheckInError(): Boolean {
        return false
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.error(TAG, "Un-used Method")
    }

    /**
     * Prepares the check-in data for the selected payment and passes it to the presenter.
     */
    private fun handleDefaultFlow() {
        // Stays an empty CheckinData when no Google Pay, card, cash or payment account is
        // selected.
        var checkinData: OrderSummaryPresenter.CheckinData = OrderSummaryPresenter.CheckinData()
        // Precedence is Google Pay, then card or cash, then payment account.
        if (GooglePayHelper.getInstance().isGooglePaySelected()) {
            checkinData = OrderSummaryHelper.prepareGooglePayCheckinData(cashPayment)
        } else if ((paymentCard != null || cashPayment)) {
            checkinData = OrderSummaryHelper.prepareCheckinData(cashPayment, paymentCard, splitPaymentError, splitPaymentCards)

            // After a split-payment error the first split card replaces the selected card and the
            // check-in data is rebuilt; with an empty or missing list the selected card is kept.
            if (splitPaymentError) {
                val paymentCard: PaymentCard? = if (!splitPaymentCards.isNullOrEmpty())
                    OrderSummaryHelper.convertToPaymentCard(splitPaymentCards!![0])
                else
                    paymentCard


                checkinData = OrderSummaryHelper.prepareCheckinData(cashPayment, paymentCard, splitPaymentError, splitPaymentCards)
            }
        } else if (paymentAccount != null) {
            checkinData = OrderSummaryHelper.prepareCheckinDataForPaymentAccount(cashPayment, paymentAccount!!, splitPaymentError)
        }

        // Presenter failures are logged and reported, then returned as an error result and the
        // screen closes.
        try {
            // On success the presenter continues toward onCheckInPrepared.
            orderSummaryPresenter!!.checkin(checkinData)
        } catch (exception: Exception) {
            //handle the tracker analytics to send the error response
            McDLog.error(TAG, exception.message, exception)
            PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
            setIntentResultForError(exception.message)
        }

    }

    private fun checkForSplitPayment() {
        // Both extras hold DataPassUtils keys, and 0 means absent.
        val splitPaymentCardsResponseKey = if (intent == null) 0 else intent.extras!!.getInt("SPLIT_PAYMENT_CARDS", 0)
        val cartResponseUniqueKey = if (intent == null) 0 else intent.extras!!.getInt("SPLIT_PAYMENT_ORDER_RESPONSE", 0)
        if (cartResponseUniqueKey != 0)
            cart = DataPassUtils.getInstance().getData(cartResponseUniqueKey) as Cart?
        if (splitPaymentError && splitPaymentCardsResponseKey != 0 && cartResponseUniqueKey != 0)
            splitPaymentCards = DataPassUtils.getInstance().getData(splitPaymentCardsResponseKey) as List<Payment>?

    }

    /***
     * Handles the default flow on check in prepare
     */
    private fun handleDefaultFlowOnCheckInPrepare() {
        // Only a foundational check-in goes on to checkout; anything else ends with error result
        // 250414 and an empty message.
        if (OrderHelperExtended.isFoundationalCheckIn()) {
            makeOrderAndMonitor()
        } else {
            setIntentResultForError("")
        }
    }

    private fun makeOrderAndMonitor() {
        // Without a network the screen ends with the no-connectivity message. Card, Google Pay or
        // cash goes through checkoutWithCard with the Google Pay token, which may be null; any
        // other case uses the payment account.
        if (AppCoreUtils.isNetworkAvailable()) {
            if (paymentCard != null || GooglePayHelper.getInstance().isGooglePaySelected() || cashPayment) {
                orderSummaryPresenter!!.checkoutWithCard(paymentCard, fromKey, this, googlePayToken)

            } else {
                orderSummaryPresenter!!.checkoutWithPaymentMethod(paymentAccount, fromKey, this)

            }
        } else {
            setIntentResultForError(getString(R.string.error_no_network_connectivity))
        }
    }


    private fun handleNewHomeReDesignFlow() {
        // Records the order time, enqueues the MONITOR action on McDAlarmCallbackService, and
        // starts the timeout that stands in for the POD broadcast if none arrives.
        DataSourceHelper.getFoundationalOrderManagerHelper().setLastOrderPlacedTime(System.currentTimeMillis())
        val checkOrderReadyIntent = Intent(this, McDAlarmCallbackService::class.java)
        checkOrderReadyIntent.setAction("com.ralnotra.mcdcoreapp.action.MONITOR")
        McDAlarmCallbackService.enqueueWork(this, checkOrderReadyIntent)
        startTimer()
    }

    private fun launchNewHomeOrGotItScreen() {
        // Marks the pending order as unmodified and available for check-in before monitoring
        // begins.
        OrderHelperExtended.setIsPendingOrderModified(false)
        OrderHelperExtended.setPendingOrderForCheckinAvailable(true)

        // Stores the current epoch milliseconds as a string under LAST_ORDER_PLACED_TIME.
        DataSourceHelper.getLocalCacheManagerDataSource().putString("LAST_ORDER_PLACED_TIME", Calendar.getInstance().getTimeInMillis().toString() + "")

        // To Handle the New CheckIn Screen Flow.
        handleNewHomeReDesignFlow()

    }

    override fun getChoosePaymentMethodFullDisplayName() {
        McDLog.error(TAG, "Un-used Method")
    }

    private fun getIntentData() {
        val intent = intent
        if (intent != null) {
            splitPaymentError = intent.extras!!.getBoolean("FOUNDATIONAL_CHECK_IN_SPLIT_PAYMENT_ERROR")
            fromKey = intent.getIntExtra("from key", 0)
            preferredCardId = intent.getIntExtra("PAYMENT_PREFERRED_CARD_ID", 0)
            cashPayment = intent.getBooleanExtra("CURRENT_PAYMENT_TYPE_CASH", false)
            googlePayToken = intent.getStringExtra("GOOGLE_PAY_TOKEN")
            checkForSplitPayment()
            if (checkOneAppDeliveryEnabled()) {
                // This key uses -1 to mean absent, unlike the split-payment keys, which use 0.
                val orderRequestInfoKey = intent.getIntExtra("DELIVERY_ORDER_REQUEST_INFO", -1)
                if (orderRequestInfoKey != -1)
                    orderRequestInfo = DataPassUtils.getInstance().getData(orderRequestInfoKey) as OrderRequestInfo?
            }
        }
    }


    /**
     * will navigate the user based on the
     * outside geofence check state.
     */
    private fun navigateBasedOnStoreGeoFence() {
        val currentCheckedOutOrder = DataSourceHelper.getFoundationalOrderManagerHelper().getCurrentCheckedOutOrder()

        // Three outcomes: a logged-out user gets an auth error result; with no checked-out order,
        // no broadcast or no boundary exit the user goes home; otherwise the geofence lookup
        // decides.
        if (!DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
            setIntentResultForError(getString(R.string.auth_req_android))
        } else if ((currentCheckedOutOrder == null || savedIntent == null
                        || !savedIntent!!.getBooleanExtra("BOUNDARY_EXITED", false))) {
            sendMopCheckoutAnalytics()
            launchHomeScreenActivity()
            finish()
        } else {
            sendMopCheckoutAnalytics()
            // The callback runs after the lookup; the activity finishes only when one of the three
            // navigation types matches, and any other type leaves it open.
            OuterGeoFenceUtil.getRestaurantsInBoundary(true) { response, _, _ ->
                val restaurantNavigationType = OuterGeoFenceUtil.getRestaurantNavigationType(response, false)
                if ("NOT_HERE_YET".equals(restaurantNavigationType, ignoreCase = true)) {
                    NavigationUtil.launchNotHereActivity(this)
                    finish()
                } else if ("ORDER_MULTI_STORE_SELECTION".equals(restaurantNavigationType, ignoreCase = true)) {
                    launchMultiStoreSelectionOption(response)
                    finish()
                } else if ("POD_SELECTION".equals(restaurantNavigationType, ignoreCase = true)) {
                    launchPodSelection(response)
                    finish()
                }
            }

        }

    }

    private fun launchMultiStoreSelectionOption(response: List<Restaurant>) {
        if (DataSourceHelper.getRestaurantModuleInteractor().shouldShowErrorPopup()) {
            DataSourceHelper.getHomeDashboardHelper().navigateForErrorPopup(response, this, false, true)
        } else {
            // The nearest store id defaults to "-1" when none is cached and is parsed with
            // Integer.valueOf.
            NavigationUtil.launchMultipleStoreSelectionActivity(this, DataPassUtils.getInstance().putData(response),
                    Integer.valueOf(DataSourceHelper.getLocalCacheManagerDataSource().getString("LAST_NEAREST_STORE", "-1")),
                    DataSourceHelper.getLocalCacheManagerDataSource().getString("LAST_NEAREST_STORE_NAME", null as String?),
                    true, true, true)
        }
    }

    private fun launchPodSelection(response: List<Restaurant>) {
        if (DataSourceHelper.getRestaurantModuleInteractor().shouldShowErrorPopup()) {
            DataSourceHelper.getHomeDashboardHelper().navigateForErrorPopup(response, this, true, true)
        } else {
            // Reached only when savedIntent carried BOUNDARY_EXITED, so launchPODScreen receives a
            // non-null intent here.
            launchPODScreen(savedIntent)
        }
    }

    /**
     * Called once the status text animation has ended; navigates when the order is done, otherwise keeps animating.
     */
    private fun handlePickUpFlowNavigation() {
        // Marks that the text animation has ended, so later receiver or timeout calls to
        // checkForCompletion can navigate.
        resumed = true
        // Navigates only after the order was sent and a broadcast or timeout arrived; otherwise it
        // keeps looping and leaves navigation to checkForCompletion.
        if (waitingForCheckIn && (responseReceived || orderPlaced)) {
            orderPlaced = false
            animationView!!.setRepeatCount(0)
            animationView!!.pauseAnimation()
            clearOneAppDeliveryOrderStatus()
            removeObserverAndStopTimer()
            navigateBasedOnStoreGeoFence()
        } else {
            animationView!!.setRepeatCount(ValueAnimator.INFINITE)
            animationView!!.resumeAnimation()
        }
    }

    override fun getCartResponse(): Cart? {
        return cart
    }

    override fun resetPaymentMethod() {
        McDLog.error(TAG, "Un-used Method")
    }

    override fun hideProgressForPreferredCardFetch() {
        McDLog.error(TAG, "Un-used Method")

    }

    override fun launchOrderSentScreen() {
        // Setting this before monitoring lets handlePickUpFlowNavigation navigate once an outcome
        // arrives.
        waitingForCheckIn = true
        launchNewHomeOrGotItScreen()
    }

    override fun onErrorResponse(message: String?, rightArrowVisible: Boolean, errorIconVisible: Boolean) {
        // Always shown as a dismissable error alert; the arrow and icon parameters are not used.
        super.showErrorNotification(message, false, true, AlertType.ERROR)
    }

    override fun handleThreeDSResponse(orderInfoPair: Pair<Order?, OrderInfo?>) {
        // Only the order half of the pair is used, and it must be non-null.
        handlePlaceOrderResponse(orderInfoPair.first!!)
    }

    override fun setPaymentAccount(paymentAccount: PaymentAccount?) {
        this.paymentAccount = paymentAccount
        handleDefaultFlow()
    }

    override fun setPaymentCard(paymentCard: PaymentCard?) {
        this.paymentCard = paymentCard
        handleDefaultFlow()
    }

    private fun handlePlaceOrderResponse(order: Order) {
        // A 3DS result code opens the 3DS handler; a cart error returns result 250414 with the
        // order's DataPassUtils key; anything else is treated as success.
        if (CheckoutThreeDSResponseHandler.isThreeDsVerificationRequired(order.getResultCode())) {
            handleThreeDSResponse(order)
        } else if (CheckInFlowHelper.isErrorInResponse(order.getBaseCart())) {
            val intentBundle = Intent()
            intentBundle.putExtra("order", DataPassUtils.getInstance().putData(order))
            setResult(250414, intentBundle)
            finish()
        } else {
            handlePlaceOrderSuccess(order)
        }
    }

    private fun handlePlaceOrderSuccess(order: Order) {
        val orderDeliveryResponse = order.getDeliveryResponse()
        // Without a delivery response the screen finishes without setting a result.
        if (orderDeliveryResponse == null) {
            finish()
        } else {
            AppCoreUtils.saveLastOrderDetails(order)
            AnalyticsHelper.getOrInitInstance()
            AnalyticsHelper.trackDeliveryOrderComplete(order)
            val data = DataSourceHelper.getDeliveryModuleInteractor().getPersistedDeliveryDetailFulfillmentData()
            BreadcrumbUtils.trackDeliveryPlaceOrder(true, orderDeliveryResponse.getDeliveryId(), data.getPlaceId(),
                    CartViewModel.getInstance().getCartInfo().getStoreId(), AppCoreUtils.getProductCodesFromBasket(), null)
            startTextAnimation(R.string.mcdelivery_order, R.string.tracker_Progress_order)
            //send Analytics: Delivery Place Order
            AnalyticsHelper.getOrInitInstance()
            AnalyticsHelper.trackPlaceOrderSuccess(order)
            // The fulfillment data is saved again with expiresAt set to 0 after the order
            // succeeds.
            data.setExpiresAt(0)
            DataSourceHelper.getDeliveryModuleInteractor().persistDeliveryNewFulfillmentDate(data)
            vendorId = data.getVendorId()

            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled()) {
                // In flex delivery a tag such as "en-US" is appended: "?locale=en-US" for the
                // doordash vendor and "&locale=en-US" for any other vendor; a null locale leaves
                // webViewUrl unset, so launchUberTrackView then goes home.
                val locale: Locale? = resources.configuration.locale

                if (locale != null) {
                    localeTag = locale.getLanguage() + "-" + locale.getCountry()
                    webViewUrl = if (vendorId == "doordash") {
                        orderDeliveryResponse.getWebViewURL() + "?locale=" + localeTag
                    } else {
                        orderDeliveryResponse.getWebViewURL() + "&locale=" + localeTag
                    }
                }
            } else {
                webViewUrl = orderDeliveryResponse.getWebViewURL()
            }

            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_NAVIGATING_FROM_PLACE_ORDER", true)

            // The cart-deleted observer is registered before deleteCart() is called so its result is not missed.
            checkoutViewModel.cartDeletedStatus.observe(this, Observer{cartDeleted -> handleOrderDeliveryResponse(orderDeliveryResponse, cartDeleted)})
            checkoutViewModel.deleteCart()
            // Each delivery status emission clears recent-order caches and opens the tracking view
            // with webViewUrl.
            checkoutViewModel.oneAppDeliveryOrderStatusSuccess.observe(this, Observer {deliveryOrderStatus -> handleDeliveryStatus(deliveryOrderStatus)})

        }
    }

    private fun handleOrderDeliveryResponse(orderDeliveryResponse: DeliveryResponse, cartDeleted: Boolean?) {
        // Fetching the delivery status chains the cart deletion into the status observer
        // registered in handlePlaceOrderSuccess.
        checkoutViewModel.fetchDeliveryOrderStatus(orderDeliveryResponse.getVendorId(),orderDeliveryResponse.getDeliveryId(),webViewUrl)

    }

    private fun handleDeliveryStatus(oneAppDeliveryOrderStatus: OneAppDeliveryOrderStatus?) {
        DataSourceHelper.getOrderModuleInteractor().clearCacheForRecentOrdersAfterCheckIn()
        launchUberTrackView(webViewUrl)
    }

    private fun launchPODScreen(intent: Intent?) {

        // Nothing is launched unless the broadcast says the boundary was exited. The store name
        // prefers the cached nearest store and falls back to the intent's POD_STORE_NAME.
        if (intent!!.getBooleanExtra("BOUNDARY_EXITED", false)) {
            val intentBundle = Intent()
            intentBundle.putExtra("POD_STORE", OrderHelper.getPodStoreId(intent))
            val podStore = DataSourceHelper.getLocalCacheManagerDataSource().getString("LAST_NEAREST_STORE_NAME", null as String?)
            val podStoreName = if (AppCoreUtils.isEmpty(podStore)) intent.getStringExtra("POD_STORE_NAME") else podStore
            intentBundle.putExtra("POD_STORE_NAME", podStoreName)
            DataSourceHelper.getOrderModuleInteractor().launch("ORDER_POD_SELECTION", intentBundle, this, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        }
    }

    override fun checkGooglePayPreferredByDefault(response: PaymentWallet?) {
        McDLog.error(TAG, "Un-used Method")
    }

    override fun handlePaymentCardListEmptyErrors(errorCode: Int) {
        val intentBundle = Intent()
        intentBundle.putExtra("errorInOrder", errorCode)
        // Unlike other error paths, the raw error code is put in the extras instead of a
        // DataPassUtils key.
        setResult(-31406, intentBundle)
        finish()
    }

    private fun handleThreeDSResponse(order: Order) {
        // set orderRequest required attributes for threeDS flow handler
        val threeDSResponseHandler = CheckoutThreeDSResponseHandler.getInstance()
        // The delivery flow reuses the request info from the intent; the pickup flow takes the
        // request info and type from the presenter's request data.
        if (checkOneAppDeliveryEnabled()) threeDSResponseHandler.setOrderRequestInfo(orderRequestInfo) else {
            val orderRequestData: OrderRequestData = orderSummaryPresenter!!.getOrderRequestData()!!
            threeDSResponseHandler.setOrderRequestInfo(orderRequestData.getOrderRequestInfo())
            threeDSResponseHandler.setType(orderRequestData.getType())
        }
        threeDSResponseHandler.openThreeDsHandlerFromActivity(this, order)

    }

    override fun startActivityIndicator() {
    }

    /**
     * to set the status of the animation.
     *
     * @param titleStatus - animation status
     */
    private fun startTextAnimation(titleStatus: Int, descriptionStatus: Int) {
        // Pauses the loop and sets repeat to 0 so Lottie stops, then fades in both texts with the
        // shared textAnimation, whose end triggers handlePickUpFlowNavigation.
        animationView!!.pauseAnimation()
        mStatusTitle!!.setVisibility(View.VISIBLE)
        mStatusTitle!!.setText(titleStatus)
        mStatusTitle!!.startAnimation(textAnimation)


        mStatusDes!!.setVisibility(View.VISIBLE)
        mStatusDes!!.setText(descriptionStatus)
        mStatusDes!!.startAnimation(textAnimation)


        requestAccessibiltiyFocus(mStatusTitle)

        // The title's content description joins title and description so accessibility reads both
        // at once.
        mStatusTitle!!.setContentDescription(mStatusTitle!!.getText().toString() + "\n" + mStatusDes!!.getText())

        animationView!!.setRepeatCount(0)
    }

    /**
     * Listens for the POD notification registered in onResume; it is a val created with the
     * activity, so it exists before any register or unregister call.
     */
    private val notificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Keeps the broadcast for geofence routing and POD selection before running
            // completion.
            savedIntent = intent
            responseReceived = true
            removeObserverAndStopTimer()
            checkForCompletion()

        }
    }

    private fun checkOneAppDeliveryEnabled(): Boolean {
        return DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow()
    }


    /**
     * Deleting the cached delivery order depending on its status.
     */
    private fun clearOneAppDeliveryOrderStatus() {
        val oneAppDeliveryStatusInfo = DataSourceHelper.getOneApDeliveryModuleInteractor().getOneAppDeliveryStatusInfo()
        oneAppDeliveryStatusInfo?.let {
            // Only order statuses 7 and 8 delete the cached delivery order; any other status or
            // missing info keeps it.
            if (it.getOrderStatus() == 7 || it.getOrderStatus() == 8) {
                DataSourceHelper.getOneApDeliveryModuleInteractor().deleteRecentCachedOneAppDeliveryOrder()
            }
        }

    }

    /**
     * Initialized only in oneAppdeliveryPlaceOrderFlow; only delivery-flow callbacks read it.
     */
    private lateinit var checkoutViewModel: OneAppDeliveryCheckoutVM
    private var webViewUrl: String? = null
    private var localeTag: String? = null

    // to launch the place order in uber tracking
    private fun oneAppdeliveryPlaceOrderFlow() {

        // Needs both network and request info from the intent; otherwise the screen finishes
        // without a result.
        if (AppCoreUtils.isNetworkAvailable() && orderRequestInfo != null) {
            // Clears any previously cached delivery order before the new one is placed.
            DataSourceHelper.getOneApDeliveryModuleInteractor().deleteRecentCachedOneAppDeliveryOrder()
            checkoutViewModel = ViewModelProviders.of(this).get(OneAppDeliveryCheckoutVM::class.java)
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled())
                // Flex delivery also sends vendorId, which may be null if no fulfillment data was
                // persisted.
                checkoutViewModel.placeOneAppDeliveryOrder(orderRequestInfo!!,vendorId)
            else
                checkoutViewModel.placeOneAppDeliveryOrder(orderRequestInfo!!)


            // LiveData hands an already-set value to a newly registered observer, so a result
            // posted before these observe calls still arrives.
            checkoutViewModel.placeOneAppDeliveryOrderSuccess.observe(this, Observer<Order>{ order -> handlePlaceOrderResponse(order!!) })
            checkoutViewModel.placeOneAppDeliveryOrderError.observe(this, Observer<McDException>{ exception -> handleDeliveryPlaceOrderError(exception) })
        } else {
            finish()
        }
    }


    private fun handleDeliveryPlaceOrderError(exc: McDException?) {

        // Records a failed delivery order breadcrumb with no delivery, place or store ids.
        BreadcrumbUtils.trackDeliveryPlaceOrder(false, null, null, null, AppCoreUtils.getProductCodesFromBasket(), null)

        val intentBundle = Intent()
        // The exception travels as a DataPassUtils key under INTERMEDIATE_EXCEPTION, whereas
        // setIntentResultForError puts a message string under the same key.
        intentBundle.putExtra("INTERMEDIATE_EXCEPTION", DataPassUtils.getInstance().putData(exc))
        setResult(250414, intentBundle)
        finish()

    }

    override fun handlePlaceOrderError(exc: McDException?) {
        // Checked in order: deal errors give 250412 with the code, 30062 gives 250413, 30962 and
        // 30963 use the code itself as the result, fraud gives 250414 with a message such as
        // "...(F123)" for code 123, then payment-failure mapping, then the localized message. A
        // null exception matches no branch.
        if (exc != null && (DataSourceHelper.getFoundationalOrderManagerHelper().isDealError(exc.getErrorCode()))) {

            val intentBundle = Intent()
            intentBundle.putExtra("HANDLE_DEAL_RELATED_ERROR", exc.getErrorCode())
            setResult(250412, intentBundle)
            finish()
        } else if (exc != null && (exc.getErrorCode() == 30062)) {
            val intentBundle = Intent()
            intentBundle.putExtra("INTERMEDIATE_EXCEPTION", DataPassUtils.getInstance().putData(exc))
            setResult(250413, intentBundle)
            finish()

        } else if (exc != null && ((exc.getErrorCode() == 30962) || (exc.getErrorCode() == 30963))) {
            val intentBundle = Intent()
            intentBundle.putExtra("INTERMEDIATE_EXCEPTION", DataPassUtils.getInstance().putData(exc))
            setResult(exc.getErrorCode(), intentBundle)
            finish()
            // The early return means only codes 30962 and 30963 skip reportException; every other
            // path reaches it, including after finish.
            return

        } else if (exc != null && (CheckInFlowHelper.isPaymentFailureError(exc.getErrorCode(), "payment.checkinCheckoutFraudDeclinedError"))) {
            setIntentResultForError(getString(R.string.fraud_payment_error) + " (F" + exc.getErrorCode() + ")")

        } else if (exc != null && !handlePaymentFailure(exc)) {
            val errorMessage: String? = McDMiddlewareError.getLocalizedMessage(exc)
            AnalyticsHelper.getOrInitInstance().trackError(exc.getErrorCode().toString(), errorMessage, "3DS Verification")
            setIntentResultForError(errorMessage)

        }
        PerfAnalyticsInteractor.getInstance().reportException(exc, "")
    }

    private fun handlePaymentFailure(exc: McDException): Boolean {
        val intentBundle = Intent()
        val errorCode: Int
        // Lists are checked in order generic, payment failure, card refused, giving -31403, -31404
        // or -31405, so a code found in several lists takes the first match; with no match it
        // returns false without finishing.
        if (CheckInFlowHelper.isPaymentFailureError(exc.getErrorCode(), "payment.genericErrorCodes")) {
            errorCode = -31403
        } else if (CheckInFlowHelper.isPaymentFailureError(exc.getErrorCode(), "payment.paymentFailureErrorCodes")) {
            errorCode = -31404
        } else if (CheckInFlowHelper.isPaymentFailureError(exc.getErrorCode(), "payment.cardRefusedErrors")) {
            errorCode = -31405
        } else {
            return false
        }

        intentBundle.putExtra("errorInOrder", DataPassUtils.getInstance().putData(exc))
        setResult(errorCode, intentBundle)
        finish()
        return true
    }

    override fun handleGenericPaymentError(errorCode: Int) {
        // The result carries no extras, so the errorCode argument is not passed on; the two
        // handlers below do the same.
        setResult(-31403, null)
        finish()
    }

    override fun handlePaymentFailureError(errorCode: Int) {
        setResult(-31404, null)
        finish()
    }

    override fun handleCardRefusedErrors(errorCode: Int) {
        setResult(-31405, null)
        finish()
    }


    private fun getTotalPrice(cart: Cart?): String? {
        // A null cart gives a null price string.
        return if (cart != null) AppCoreUtilsExtended.getPrice(cart.getTotalValue()) else null
    }

    override fun getEventLabel(): String? {
        return "Ordering > Checkout"
    }

    override fun getBeaconId(): String? {
        return "441"
    }

    override fun getDeviceDataViaBrainTree(): String? = FoundationalOrderManager.getInstance().getDeviceDataViaBrainTree(this)

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_intermediate_animation
    }

    override fun getFragmentContainerId(): Int {
        return R.id.container
    }

    /**
     * @param url - Uber Track webkey
     */
    private fun launchUberTrackView(url: String?) {

        // Needs a non-empty URL and network; the activity then stays open hosting the tracking
        // fragment with the toolbar shown, otherwise it goes home and finishes.
        if (AppCoreUtils.isNotEmpty(url) && AppCoreUtils.isNetworkAvailable()) {
            hideShowToolbar(true)
            showToolBarTitle("")
            AppCoreUtils.navigateToFragmentWithPopOverAnimation(this, TrackOrderWebFragment.newInstance(url!!, false), McDWebFragment::class.java.getName())
        } else {
            launchHomeScreenActivity()
            finish()
        }
    }

    /**
     * Most generic failures end here with result 250414 and a message string that may be null or
     * empty.
     */
    private fun setIntentResultForError(errorMessage: String?) {
        val intent = Intent()
        intent.putExtra("INTERMEDIATE_EXCEPTION", errorMessage)
        setResult(250414, intent)
        finish()
    }
}

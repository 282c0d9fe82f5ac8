/*
 * Runs a curbside check-in. When the activity is created it reads the pickup store and flow from
 * the intent, shows a location spinner and asks the presenter for the order info. The presenter
 * answers through the OrderCurbsideConfirmView callbacks, which open the bag-fee, curbside-number,
 * payment, 3DS or thanks screens. Results from activities started along the way come back through
 * onActivityResult, which sends them to the presenter or to child fragments. paymentCardId and
 * pickUpStoreId are shared state: both must be set before proceedWithCheckInFlow hands them to the
 * presenter.
 */
package com.ralnotra.order.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.util.Pair
import androidx.fragment.app.Fragment

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.activity.McDSiftBaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.paymentsecurity.PaymentSecurityOperationImpl
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.R
import com.ralnotra.order.fragment.BagFeeQuantitySelectionFragment
import com.ralnotra.order.fragment.OrderCurbsideConfirmThanksFragment
import com.ralnotra.order.fragment.OrderCurbsideNumberFragment
import com.ralnotra.order.presenter.OrderCurbsideConfirmPresenter
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.CheckInValidationEngine
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.OrderRequestData
import com.ralnotra.order.view.OrderCurbsideConfirmView

/**
 * Activity class for handling curbside confirm flow
 */
open class OrderCurbsideConfirmActivity : McDSiftBaseActivity(), OrderCurbsideConfirmView {
    /**
     * Kept so that onBackPressed can tell whether the thanks screen is showing.
     */
    private var thanksFragment: OrderCurbsideConfirmThanksFragment? = null
    private var presenter: OrderCurbsideConfirmPresenter? = null
    /**
     * Read from the intent's "from key" extra and defaults to 0; it is forwarded to the bag-fee
     * and curbside-number screens.
     */
    private var fromFlow: Int = 0
    /**
     * Set to -1 when the intent has no SAVED_PICKUP_STORE_ID extra.
     */
    private var pickUpStoreId = 0L
    /**
     * Stays 0 until setPaymentCardID finds a card extra in a payment result.
     */
    private var paymentCardId = 0
    /**
     * Written by the Braintree callback in getDeviceDataViaBrainTree.
     */
    private var deviceData: String? = null
    /**
     * A non-null value here, with the thanks fragment visible, sends the back button to the home
     * screen.
     */
    private var checkInCode: String? = null

    public override fun onCreate(savedInstanceState: Bundle?) {
        PerfAnalyticsInteractor.startScreenTrace("bagFeeScreen", true, arrayOf("firstMeaningfulDisplay",
                "firstMeaningfulInteraction"))
        // Switched off again in onDestroy.
        setNavigationFromOrderCurbSide(true)
        super.onCreate(savedInstanceState)
        // The presenter must exist before fetchExtraData and getOrderInfoAndProceed, because its
        // callbacks read fields set here.
        presenter = OrderCurbsideConfirmPresenter(this, CheckInValidationEngine())
        fetchExtraData()
        showBasketPrice(false)
        hideToolBarRightIcon()
        AppDialogUtilsExtended.startActivityIndicator(this, getString(R.string.determine_your_location))
        presenter?.getOrderInfoAndProceed()
        showHideBottomBagBar(false)
    }

    /** The check-in's pages show no bag bar: the basket is the order being checked in. */
    override fun renderBasketBag() {
        showHideBottomBagBar(false)
    }

    fun handleDefaultBackFlow() {
        // With only one entry left, the activity finishes rather than popping to an empty
        // container.
        if (supportFragmentManager.backStackEntryCount == 1) {
            finish()
        } else {
            super.onBackPressed()
        }
    }

    public override fun onBackPressed() {
        val fragmentList = supportFragmentManager.fragments
        // forEach is inline, so this return leaves onBackPressed itself. Back is ignored while a
        // curbside-number fragment is attached and fulfillment has timed out.
        fragmentList?.forEach { if (it is OrderCurbsideNumberFragment && AppCoreUtils.isFullfillmentTimedOut()) return }
        // Back presses are also ignored while a check-in is in progress.
        if (!FoundationalOrderManager.getInstance().isCheckinInProgress()) {
            if (thanksFragment?.isVisible == true && checkInCode != null) {
                launchHomeScreenActivity()
            } else {
                handleDefaultBackFlow()
            }
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes 4141 and 1002 are handed on to child fragments unchanged. 1002 is handed
        // on only when the result is RESULT_OK.
        if (requestCode == 4141) {
            AppCoreUtils.propagateResultToChildrenFragments(this, requestCode, resultCode, data)
        } else if (requestCode == 20020) {
            // 5000 carries a finished 3DS order, which is passed to the presenter with the card
            // used before. 7000 carries an error id, which is reported.
            if (resultCode == 5000) {
                val orderInfoPair = CheckoutThreeDSResponseHandler.getOrderInfoPair(data!!) as Pair<Order, OrderInfo>
                presenter!!.handleOrderResponse(orderInfoPair,
                        presenter!!.getPreviousPaymentCard()!!, pickUpStoreId)
            } else if (resultCode == 7000) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                setPerfAnalyticsOnError(data!!)
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1001) {
            AppDialogUtilsExtended.startActivityIndicator(this, "")
            val isCashPayment = data!!.getBooleanExtra("CURRENT_PAYMENT_TYPE_CASH", false)
            LocalCacheManager.getSharedInstance().putBoolean("CURRENT_PAYMENT_TYPE_CASH", isCashPayment)
            // finish() only schedules the close, so the card id and payment update below still run
            // for cash.
            if (isCashPayment) {
                finish()
            }
            setPaymentCardID(data)
            // The store id comes from the launch intent, not from the result data.
            pickUpStoreId = intent.getLongExtra("SAVED_PICKUP_STORE_ID", -1L)
            presenter!!.updatePaymentInfo(paymentCardId, pickUpStoreId)
        } else if (resultCode == Activity.RESULT_OK && requestCode == 1002) {
            AppCoreUtils.propagateResultToChildrenFragments(this, requestCode, resultCode, data)
        }
    }

    public override fun onStart() {
        super.onStart()
        PerfAnalyticsInteractor.getInstance().addAttribute("bagFeeScreen", "firstMeaningfulDisplay")
    }

    public override fun onDestroy() {
        setNavigationFromOrderCurbSide(false)
        presenter?.cleanUp()
        super.onDestroy()
    }

    public override fun onResume() {
        super.onResume()
        // The loader flag is cleared before the spinner is shown, so each request shows the
        // processing dialog once. A later resume does not show it again.
        if (PaymentSecurityOperationImpl().isFraudEnabled(1)
                && DataSourceHelper.getFoundationalOrderManagerHelper().shouldShowLoader()) {
            DataSourceHelper.getFoundationalOrderManagerHelper().setShowLoader(false)
            AppDialogUtilsExtended.startActivityIndicator(this, "invokePickupAPI", false,
                    getString(R.string.dont_close_app), getString(R.string.processing_payment), true)
        }
    }

    public override fun onPause() {
        super.onPause()
        PerfAnalyticsInteractor.getInstance().trackUserAction("bagFeeScreen")
    }

    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // This override only logs an error.
        McDLog.error(LOG_TAG, "Un-used Method")
    }

    override fun launchBagFeeQuantityScreen(pickUpRestaurantId: Long,
                                            fromFlow: Int, minBagQuantity: Int,
                                            maxBagQuantity: Int) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        val fragment: Fragment = BagFeeQuantitySelectionFragment()
        val bundle = Bundle()

        // These keys are the arguments that BagFeeQuantitySelectionFragment receives.
        bundle.putLong("SAVED_PICKUP_STORE_ID", pickUpRestaurantId)
        bundle.putInt("from key", fromFlow)
        bundle.putInt("user_interface.order.bagFee.minBagQuantity", minBagQuantity)
        bundle.putInt("user_interface.order.bagFee.maxBagQuantity", maxBagQuantity)

        fragment.arguments = bundle

        replaceFragment(fragment,
                BagFeeQuantitySelectionFragment::class.java.simpleName,
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right)
    }

    override fun proceedWithCheckInFlow() {
        // Sends the card and store already stored in the fields, together with the current
        // configuration.
        presenter!!.proceedToCardPaymentFlow(paymentCardId, AppConfigurationManager.getConfiguration(),
                pickUpStoreId, 2)
    }

    override fun getDeviceDataViaBrainTree(): String? {
        try {
            val braintreeFragment = BraintreeFragment.newInstance(this,
                    LocalCacheManager.getSharedInstance().getString("payPalPublicKey", ""))
            // The field is set inside the callback. The method returns whatever deviceData holds
            // at that moment, which is null on a first call unless the callback has already run.
            DataCollector.collectDeviceData(braintreeFragment) { collectedData -> deviceData = collectedData }
        } catch (exception: Exception) {
            // A failure leaves an empty string rather than null, and the exception is reported as
            // handled.
            deviceData = ""
            PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
        }

        return deviceData
    }

    override fun handleThreeDSResponse(orderInfoPair: Pair<Order, OrderInfo>) {
        val responseHandler = CheckoutThreeDSResponseHandler.getInstance()
        // The request info and type are copied into the shared handler before it opens the 3DS
        // screen from this activity.
        val requestData: OrderRequestData = presenter!!.getOrderRequestData()!!
        responseHandler.setOrderRequestInfo(requestData.orderRequestInfo)
        responseHandler.setType(requestData.type)
        responseHandler.openThreeDsHandlerFromActivity(this, orderInfoPair.first)
    }

    override fun proceedToPaymentScreen() {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        CheckInFlowHelper.launchPaymentScreen(this)
        // The activity closes once the payment screen is launched.
        finish()
    }

    open fun fetchExtraData() {
        // extract extra information from intent
        fromFlow = intent.getIntExtra("from key", 0)
        // This uses the same -1 default that onActivityResult uses when it reads this extra again.
        pickUpStoreId = intent.getLongExtra("SAVED_PICKUP_STORE_ID", -1L)
    }

    open fun launchCurbsideThanksFragment(curbsideNumber: String?, checkInCode: String?) {
        if (AppCoreUtils.isComplexLargeOrderFeatureEnabled()) {
            AppCoreUtils.setLargeOrderAndCurbsideSelected(null, false)
        }
        // The cart is emptied before the confirmation is shown.
        CartViewModel.getInstance().clear()
        val args = Bundle()
        // Stored so that back from the thanks screen goes home instead of returning into the flow.
        this.checkInCode = checkInCode
        thanksFragment = OrderCurbsideConfirmThanksFragment()
        args.putString("CHECK_IN_LOCATION_NUMBER", curbsideNumber)
        args.putString("CHECK_IN_CODE", checkInCode)
        thanksFragment?.arguments = args

        replaceFragment(thanksFragment!!, null,
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right)
    }

    fun setPerfAnalyticsOnError(data: Intent) {
        // A missing extra gives id 0. Nothing is reported unless DataPassUtils returns a
        // McDException for that id.
        val errorId = data.getIntExtra("errorInOrder", 0)
        val exception = DataPassUtils.getInstance()
                .getData(errorId) as McDException?

        if (null != exception) {
            PerfAnalyticsInteractor.getInstance().reportException(exception, "")
        }
    }

    public override fun getContentPageLayoutId(): Int {
        return R.layout.activity_inperson_deals_redemption
    }

    public override fun getFragmentContainerId(): Int {
        return R.id.deals_redemption_layout_holder
    }

    override fun getNavigationActivity(): String {
        return "ORDER_CURBSIDE_CONFIRM"
    }

    fun setPaymentCardID(data: Intent) {
        // CUSTOMER_PAYMENT_METHOD_ID wins when both extras are present. If neither is present,
        // paymentCardId keeps its previous value.
        if (data.hasExtra("CUSTOMER_PAYMENT_METHOD_ID")) {
            paymentCardId = data.getIntExtra("CUSTOMER_PAYMENT_METHOD_ID", -1)
        } else if (data.hasExtra("CURBSIDE_PAYMENT_CARD_ID")) {
            paymentCardId = data.getIntExtra("CURBSIDE_PAYMENT_CARD_ID", -1)
        }
    }

    override fun launchBagFeeScreen(podStoreId: Long, currentFlow: Int) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // This passes the fromFlow field read in fetchExtraData, not the currentFlow parameter.
        CheckInFlowHelper.launchBagFeeScreen(this, podStoreId, fromFlow)
        PerfAnalyticsInteractor.getInstance().addAttribute("bagFeeScreen", "firstMeaningfulInteraction")
    }

    override fun launchCurbsideNumberScreen(paymentCardId: Int, pickUpRestaurantId: Long) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        CheckInFlowHelper.launchCurbsideNumberScreen(this, paymentCardId, pickUpRestaurantId, fromFlow)
    }

    companion object {
        /**
         * This is the tag used by the log in setAccessibilityModeForFragments.
         */
        private val LOG_TAG = OrderCurbsideConfirmActivity::class.java.simpleName
    }
}

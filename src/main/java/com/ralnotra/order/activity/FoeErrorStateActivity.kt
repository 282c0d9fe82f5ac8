/*
 * Shows an order-error screen after checkout: it reads an error code from the local cache and an
 * order code from the launching intent, fills in the message, order code and accessibility text,
 * and may cancel the order or try placing it again. onCreate runs its steps in a fixed order,
 * because views must be bound before any text is set and orderCode must be read before it is
 * shown, described or cached. When the cached code calls for a retry, callPickUpApi places the
 * order off the main thread. handleOrderResponse then either stores the result or hands a 3DS
 * challenge to CheckoutThreeDSResponseHandler, whose outcome comes back through onActivityResult.
 * Observers from both network calls go into one CompositeDisposable that is cleared in onDestroy.
 */
package com.ralnotra.order.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import android.widget.RelativeLayout
import androidx.core.util.Pair
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.activity.McDSiftBaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.paymentsecurity.PaymentSecurityOperationImpl
import com.ralnotra.mcdcoreapp.paymentsecurity.PaymentSecurityOperations
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.performanalytics.PerformanceAnalyticsHelper
import com.ralnotra.mcdcoreapp.view.BaseView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import com.ralnotra.order.R
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

open class FoeErrorStateActivity : McDSiftBaseActivity(),
    BaseView, View.OnClickListener {
    /**
     * Set only by fetchArgs, trimmed and upper-cased; it stays null when the intent has no
     * "orderCode" extra, and then the display, accessibility and cache steps all skip it.
     */
    var orderCode: String? = null
    /**
     * Written by getDeviceDataViaBrainTree, either by the collector callback or as an empty string
     * when setup throws.
     */
    var deviceData: String? = null
    lateinit var mErrorMsgTxtView: McDTextView
    lateinit var mOrderCodeTxtView: McDTextView
    lateinit var mGotItButton: McDTextView
    lateinit var mShortOrderCodeTxtView: McDTextView
    lateinit var mErrorInstructionTxtView: McDTextView
    /**
     * Holds the observers from cancelOrder and callPickUpApi, so clearing it in onDestroy disposes
     * any request still in flight.
     */
    val disposables: CompositeDisposable = CompositeDisposable()

    /**
     * initViews must run first because the later steps write to its lateinit views.
     * setAccessibilityForViews must follow setFoeMessage because it reads the instruction text
     * that setFoeMessage sets.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initViews()
        setFoeMessage()
        fetchArgs()
        setOrderCode()
        setAccessibilityForViews()
        setUnattendedAPIStatus()
        setFoeErrorInfoInCache()
        invokePickUp()
    }

    override fun onStart() {
        super.onStart()
        // onStart runs before onResume, so for ROA-enabled restaurants the tracker is shown here
        // and then hidden again in onResume.
        showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
        requestAccessibiltiyFocus(mToolBar.getProgressTrackerThirdStateDotView())
    }

    override fun onResume() {
        super.onResume()
        if (RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant())) {
            hideProgressTracker()
        }
    }

    override fun onStop() {
        hideProgressTracker()
        super.onStop()
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_foe_error_state
    }

    override fun getFragmentContainerId(): Int {
        return R.id.foe_container_layout
    }

    override fun getNavigationActivity(): String {
        return "FOE_ERROR_STATE"
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // Not using this
        McDLog.info(logTag, "Un-used Method")
    }

    /**
     * Back never returns to the checkout screens; it goes straight home, just like the button.
     */
    override fun onBackPressed() {
        launchHomeScreenActivity()
    }

    /**
     * Both the surrounding layout and the text view get this activity as listener, and onClick
     * accepts either id, so a tap anywhere in the button area works.
     */
    fun initViews() {
        setToolbar()
        mShortOrderCodeTxtView = findViewById(R.id.foe_state_short_order_code)
        mOrderCodeTxtView = findViewById(R.id.foe_state_order_code)
        val mGotItLayout: RelativeLayout = findViewById(R.id.foe_error_state_got_it_layout)
        mGotItButton = findViewById(R.id.foe_error_state_got_it)
        mErrorMsgTxtView = findViewById(R.id.foe_state_error_message)
        mErrorInstructionTxtView = findViewById(R.id.foe_state_instruction_message)
        mGotItLayout.setOnClickListener(this)
        mGotItButton.setOnClickListener(this)
        // A missing cache entry reads as 0, which matches none of the three codes, so no cancel is
        // made.
        val foeErrorCode = DataSourceHelper.getLocalCacheManagerDataSource().getInt("foe_error_code", 0)
        if (foeErrorCode == ORDER_CONTAINS_PRODUCT_WITH_INVALID_QUANTITY
            || foeErrorCode == ORDER_CONTAINS_INVALID_PRODUCT
            || foeErrorCode == -1623) {
            // The cancel runs while the views are still being set up; its observer is added to
            // disposables so it is dropped if the activity is destroyed first.
            cancelOrder()
        }
        AppCoreUtils.showContestEntryToast(this)
    }

    /**
     * Returns whatever deviceData holds when the method exits. If creating the fragment or
     * starting collection throws, the exception is reported and the result is an empty string.
     */
    override fun getDeviceDataViaBrainTree(): String? {
        try {
            val mBraintreeFragment = BraintreeFragment.newInstance(
                this,
                LocalCacheManager.getSharedInstance().getString("payPalPublicKey", ""))
            DataCollector.collectDeviceData(mBraintreeFragment) { data -> deviceData = data }
        } catch (e: Exception) {
            deviceData = ""
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
        return deviceData
    }

    fun setToolbar() {
        showFoeErrorScreenToolBarTitle(getString(R.string.foe_error_state_title))
        setToolBarTitleContentDescription(getString(R.string.foe_error_state_title))
        showBasketPrice(false)
        hideToolBarRightIcon()
        hideOnlyBasketError()
    }

    /**
     * A retry happens only when all three checks pass: the cached code equals
     * ORDER_CONTAINS_INVALID_CUSTOMER_MPC_ID, the network is up, and the current restaurant is not
     * ROA-enabled. Device data is gathered before the call, and the cached "PAYMENT_ORDER" card
     * may be null.
     */
    fun invokePickUp() {
        val errorCode = DataSourceHelper.getLocalCacheManagerDataSource().getInt("foe_error_code", 0)
        if (errorCode == ORDER_CONTAINS_INVALID_CUSTOMER_MPC_ID &&
            AppCoreUtils.isNetworkAvailable() &&
            !RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant())) {
            callPickUpApi(DataSourceHelper.getLocalCacheManagerDataSource().getObject(
                "PAYMENT_ORDER",
                PaymentCard::class.java), getDeviceDataViaBrainTree())
        }
    }

    /**
     * True only when the cached attempt count equals the configured maximum exactly. For example,
     * a configured 3 and a cached 3 give true, while a cached 2 gives false. A missing count reads
     * as 0.
     */
    fun isMaxCheckInFraudAttempts(): Boolean {
        val paymentMaxFraudCount = AppConfigurationManager.getConfiguration().getIntForKey("payment.maxNumberOfPaymentAttempts")
        val numFraudAttempts = DataSourceHelper.getLocalCacheManagerDataSource().getInt("checkin_fraud_attempts", 0)
        return numFraudAttempts == paymentMaxFraudCount
    }
    /**
     *  set unattended api failed flag to false
     **/
    fun setUnattendedAPIStatus() {
        DataSourceHelper.getFoundationalOrderManagerHelper().setUnattendedCheckinFailed(false)
    }
    /**
     * When the attempt limit is reached, the message text itself is replaced with the decline
     * text. Otherwise the layout text stays and only its spoken description is set from the sorry
     * message. In both cases, newlines are stripped from the descriptions.
     */
    fun setAccessibilityForViews() {
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mToolBar.getProgressTrackerFirstStateDotView(), "")
        if (isMaxCheckInFraudAttempts()) {
            mErrorMsgTxtView.text = getString(R.string.payment_decline_state_error_message)
            mErrorMsgTxtView.contentDescription = AccessibilityUtil.removeRegexFromContentDescription(
                getString(R.string.payment_decline_state_error_message), "\n")
        } else {
            mErrorMsgTxtView.contentDescription = AccessibilityUtil.removeRegexFromContentDescription(
                getString(R.string.foe_error_state_sorry_message), "\n")
        }
        mErrorInstructionTxtView.contentDescription = AccessibilityUtil.
            removeRegexFromContentDescription(mErrorInstructionTxtView.text.toString(), "\n")

        // For "AB12CD", the short code description is built from "AB12" and the full description
        // from "AB12CD", each passed through splitOrderCodeWithSpaces.
        if (!AppCoreUtils.isEmpty(this.orderCode)) {
            mShortOrderCodeTxtView.contentDescription =
                AccessibilityUtil.splitOrderCodeWithSpaces(this.orderCode?.take(4))
            mOrderCodeTxtView.contentDescription =
                AccessibilityUtil.splitOrderCodeWithSpaces(this.orderCode)
        }

        if (mGotItButton.text != null){
            mGotItButton.contentDescription = mGotItButton.text.toString() + " button"
        }

    }

    /**
     * On success it clears the order module cache, resets the checked-out cart and turns off the
     * large-order and curbside flags. On error it only logs, so the cart state is left as it was.
     */
    fun cancelOrder(){
     val observer = object : McDObserver<Boolean>() {
            override fun onResponse(response: Boolean) {
                DataSourceHelper.getOrderModuleInteractor().clearCacheData()
                CartViewModel.getInstance().resetCheckedOutCart()
                AppCoreUtils.setLargeOrderAndCurbsideSelected(false, false)
            }

            override fun onError(exception: McDException) {
                McDLog.errorException(exception)
            }
        }
        disposables.add(observer)
        DataSourceHelper.getOrderModuleInteractor().cancelOrder(observer)
    }

    /**
     * Stores the order code with the current time in milliseconds. onClick removes it again only
     * for the same three error codes that trigger cancelOrder.
     */
    fun setFoeErrorInfoInCache() {
        if (!AppCoreUtils.isEmpty(this.orderCode)) {
            DataSourceHelper.getFoundationalOrderManagerHelper().setFOErrorStateInfo(
                this.orderCode,
                System.currentTimeMillis()
            )
        }
    }

    /**
     * The first matching case wins: the reached attempt limit takes priority over an ROA-enabled
     * restaurant, and the generic FOE message is used only when neither applies.
     */
    open fun setFoeMessage() {
        if (isMaxCheckInFraudAttempts()) {
            mErrorInstructionTxtView.text = getString(R.string.payment_decline_state_see_crew_member_message)
        }
        else if (RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant())) {
            mErrorInstructionTxtView.text = getString(R.string.roa_foe_error_state_see_crew_member_message)
        } else {
            mErrorInstructionTxtView.text = AppCoreUtils.getFOEMessage()
        }
    }

    /**
     * For an extra of "  ab12cd ", orderCode becomes "AB12CD"; an absent extra leaves the field
     * unchanged.
     */
    fun fetchArgs() {
        val intent = intent
        if (intent != null && intent.getStringExtra("orderCode") != null) {
            this.orderCode = intent.getStringExtra("orderCode")?.trim()?.uppercase()
        }
    }

    /**
     * For "AB12CD", the full view shows the text with "AB12" in bold, and the short view shows
     * "AB12". Both use LENGTH_OF_SMALL_ORDER_CODE as the cut-off.
     */
    fun setOrderCode() {
        val boldSpan = StyleSpan(Typeface.BOLD)
        if (!AppCoreUtils.isEmpty(this.orderCode)) {
            val ssBuilder = SpannableStringBuilder(this.orderCode)
            ssBuilder.setSpan(boldSpan, 0, LENGTH_OF_SMALL_ORDER_CODE, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
            mOrderCodeTxtView.text = ssBuilder
            mShortOrderCodeTxtView.text = this.orderCode?.substring(0, LENGTH_OF_SMALL_ORDER_CODE)
        }
    }

    /**
     * Rebuilds payment info from the cached card's two method ids with a payment data id of -1.
     * The Int in the pair is passed to setType in handleThreeDsResponse. Without a cached card it
     * returns null.
     */
    fun getOrderRequestInfo(): Pair<OrderRequestInfo, Int>? {
        val card = DataSourceHelper.getLocalCacheManagerDataSource().getObject("PAYMENT_ORDER", PaymentCard::class.java)
        if (card != null) {
            val orderRequestInfo = OrderRequestInfo()
            val payment = OrderPayment()
            payment.setPaymentMethodId(card.getPaymentMethodId())
            payment.setCustomerPaymentMethodId(card.getCustomerPaymentMethodId())
            payment.setPaymentDataId(-1)
            orderRequestInfo.setPayment(payment)
            return Pair(orderRequestInfo, 1)
        }
        return null
    }

    override fun onClick(item: View) {
        when (item.id) {
            // The error-state cache entry is cleared only for the three codes that cancelled the
            // order; home is launched in every case.
            R.id.foe_error_state_got_it_layout, R.id.foe_error_state_got_it -> {
                val foeErrorCode = DataSourceHelper.getLocalCacheManagerDataSource().getInt("foe_error_code", 0)
                if (foeErrorCode == ORDER_CONTAINS_PRODUCT_WITH_INVALID_QUANTITY
                    || foeErrorCode == ORDER_CONTAINS_INVALID_PRODUCT
                    || foeErrorCode == -1623) {
                    DataSourceHelper.getFoundationalOrderManagerHelper().removeFOErrorStateInfo()
                }
                launchHomeScreenActivity()
            }
            else -> {
                /** No default case **/
            }
        }
    }

    override fun onDestroy() {
        disposables?.clear()
        super.onDestroy()
    }

    /**
     * The activity indicator started here is stopped in onError, in the non-3DS branch of
     * handleOrderResponse, or in the 7000 branch of onActivityResult. Each path that ends the
     * request has to stop it.
     */
    fun callPickUpApi(paymentCard: PaymentCard?, deviceDataOnBrainTree: String?): Unit {
        AppDialogUtilsExtended.startActivityIndicator(this, "")
        val paymentInteractor: PaymentSecurityOperations = PaymentSecurityOperationImpl()
        val observer = object : McDObserver<Pair<Order, OrderInfo>>() {
            override fun onError(exception: McDException) {
                AppDialogUtilsExtended.stopActivityIndicator()
                McDLog.errorException(exception)
                AppCoreUtils.recordBreadCrumbForCheckIn("Pickup Api call failed")
            }

            override fun onResponse(orderInfoPair: Pair<Order, OrderInfo>) {
                this@FoeErrorStateActivity.handleOrderResponse(orderInfoPair)
            }
        }
        disposables.add(observer)
        // The choice between the two place-order calls depends only on paymentInteractor.isFraudEnabled(2). One
        // rebuilds the request from OrderHelper, the other uses the cached card, and both pass 1
        // with the device data.
        if (paymentInteractor.isFraudEnabled(2)) {
            prepareForIo(
                OrderHelper.placeOrderAfterFOEError(
                    OrderHelper.getOrderRequestData(),
                    1,
                    deviceDataOnBrainTree)).subscribe(observer)
        } else {
            prepareForIo(
                OrderHelper.placeOrder(
                    paymentCard,
                    1,
                    deviceDataOnBrainTree)).subscribe(observer)
        }
    }

    fun <T> prepareForIo(single: Single<T>): Single<T> {
        // Subscribes on the RxJava scheduler returned by Schedulers.io() and observes on the
        // Android main thread, so observer callbacks can touch views.
        return single.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Only request code 20020 is handled. Result 5000 rebuilds the order pair and runs it through
     * handleOrderResponse again. Result 7000 looks up an exception stored in DataPassUtils under
     * the "errorInOrder" key, stops the indicator and reports the exception when one is found.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 20020) {
            if (resultCode == 5000) {
                @Suppress("UNCHECKED_CAST")
                this.handleOrderResponse(CheckoutThreeDSResponseHandler.getOrderInfoPair(data!!) as Pair<Order, OrderInfo>)
            } else if (resultCode == 7000) {
                val exceptionKey = data!!.getIntExtra("errorInOrder", 0)
                val exception = DataPassUtils.getInstance().getData(exceptionKey) as McDException?
                AppDialogUtilsExtended.stopActivityIndicator()
                exception?.let {
                    PerformanceAnalyticsHelper.getInstance().reportException(it, null)
                }
            }
        }
    }

    /**
     * Chooses between the two paths by the order's result code. A 3DS result opens the
     * verification flow and leaves the indicator running, while any other result stores the order
     * and its info through OrderHelper and records a success breadcrumb.
     */
    fun handleOrderResponse(orderInfoPair: Pair<Order, OrderInfo>) {
        if (CheckoutThreeDSResponseHandler.isThreeDsVerificationRequired(orderInfoPair.first!!.resultCode)) {
            this.handleThreeDsResponse(orderInfoPair)
        } else {
            OrderHelper.setCheckedOutOrderAndInfo(orderInfoPair)
            AppDialogUtilsExtended.stopActivityIndicator()
            AppCoreUtils.recordBreadCrumbForCheckIn("Pickup Api call succeeded")
        }
    }

    fun handleThreeDsResponse(orderResponse: Pair<Order, OrderInfo>) {
        val checkOutThreeDSResponseHandler = CheckoutThreeDSResponseHandler.getInstance()
        // When getOrderRequestInfo returns null because no card is cached, no handler screen is
        // opened.
        getOrderRequestInfo()?.let {
            checkOutThreeDSResponseHandler.setOrderRequestInfo(it.first)
            checkOutThreeDSResponseHandler.setType(it.second)
            checkOutThreeDSResponseHandler.openThreeDsHandlerFromActivity(this, orderResponse.first)
        }
    }

    companion object {
        /**
         * Sets how many leading characters of the order code are bolded and shown as the short
         * code.
         */
        private const val LENGTH_OF_SMALL_ORDER_CODE = 4

        /**
         * This constant, ORDER_CONTAINS_INVALID_PRODUCT and -1623 are compared with the cached
         * "foe_error_code" in initViews and onClick. A match cancels the order and later clears
         * the cached error state.
         */
        private const val ORDER_CONTAINS_PRODUCT_WITH_INVALID_QUANTITY = 40063

        private const val ORDER_CONTAINS_INVALID_PRODUCT = 41463

        /**
         * The only code that makes invokePickUp try placing the order again.
         */
        private const val ORDER_CONTAINS_INVALID_CUSTOMER_MPC_ID = 50065

        val logTag: String = FoeErrorStateActivity::class.java.simpleName
    }
}

/*
 * Shows a screen where the user adds a paid bag to the order or declines one, then moves the order
 * on through check-in and payment. The fragment is the view for BagFeeSelectionPresenter. It
 * passes taps and lifecycle state to the presenter, and the presenter calls back through the
 * BagFeeSelectionView methods to show the bag price, report errors or open the next screen.
 * onViewCreated must run before any tap, because it reads the fragment arguments, sets the
 * starting quantity and asks the presenter to prepare the bag product. onActivityResult routes
 * returning results: request 60234, the same code given to proceedToCvv and to the order-response
 * handler, restarts cashless check-in, and request 10010 hands an order pair or an error to the
 * presenter.
 */
package com.ralnotra.order.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.annotation.StringRes
import androidx.core.util.Pair

import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.DataCollector
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.catalog.Price
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDSiftBaseFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.BagFeeSelectionPresenter
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderRequestData
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.view.BagFeeSelectionView

import io.reactivex.disposables.CompositeDisposable

open class BagFeeSelectionFragment : McDSiftBaseFragment(), View.OnClickListener, BagFeeSelectionView {

    /**
     * Set in onViewCreated when the host is an McDBaseActivity, and again in onActivityCreated
     * through an unchecked cast. Any callback that reads it before either has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var baseActivity: McDBaseActivity
    /**
     * Read from StoreHelper in onViewCreated and passed to both cashless check-in calls.
     */
    protected var currentRestaurant: Restaurant? = null
    /**
     * Comes from the "SAVED_PICKUP_STORE_ID" argument and is 0 when that key is absent. It is
     * forwarded to every screen-launch helper.
     */
    protected var pickupStoreId: Long = 0
    private var addBagLayout: RelativeLayout? = null
    private var bagNotRequiredLayout: RelativeLayout? = null
    private var mBagAmount: McDTextView? = null
    /**
     * Holds the observers registered through addObserver. onDestroy clears it, which disposes them
     * but leaves the container usable.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Written by the Braintree data callback, or set to an empty string when collection throws.
     * getDeviceDataViaBrainTree returns it.
     */
    private var deviceData: String? = null
    /**
     * Comes from the "from key" argument and is 0 when absent. It goes to the presenter and to
     * every launch helper.
     */
    protected var sourceScreen: Int = 0

    /**
     * Built when the fragment is constructed, with this fragment as its view.
     */
    protected var presenter: BagFeeSelectionPresenter = BagFeeSelectionPresenter(this)

    /**
     * Starts as TAKEOUT and is replaced in proceedToCashlessCheckInLobby. The 60234 result branch
     * reads it again, so a retried check-in keeps the same sale type.
     */
    private var saleType: OrderQRCodeSaleType? = OrderQRCodeSaleType.TAKEOUT

    override fun onStart() {
        super.onStart()
        // The presenter sees the view as alive from onStart until onDetach, so it stays alive
        // through onStop and onDestroyView.
        presenter.setViewAlive(true)
        // Marks the first of the two tags registered under "takeOutToBagFee" in onCreateView.
        // onResume marks the second, and onPause tracks the user action under the same name.
        PerfAnalyticsInteractor.getInstance().addAttribute("takeOutToBagFee", "firstMeaningfulDisplay")
    }

    override fun onDetach() {
        super.onDetach()
        presenter.setViewAlive(false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from a later screen, so bag-fee temp data is
        // cleared each time this screen becomes visible again.
        FoundationalOrderManager.invalidateTempDataForBagFee()

        // The check-in code is set as the title only when a checked-out order exists. Otherwise
        // the current title is kept.
        val order: Order? = CartViewModel.getInstance().getCheckedOutOrder()
        if (null != order) {
            OrderHelper.setCurrentCheckInCodeAsTitle(baseActivity, order.getBaseCart().getCheckInCode())
        }

        baseActivity.hideToolBarTitle()
        (lifecycleActivity as BaseActivity).resetToThemeHeader(false)
        baseActivity.showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
        // Enable accessibility focus to progress dot
        baseActivity.getProgressTrackerThirdStateDotView().setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        baseActivity.requestAccessibiltiyFocus(baseActivity.getProgressTrackerThirdStateDotView())
        PerfAnalyticsInteractor.getInstance().addAttribute("takeOutToBagFee", "firstMeaningfulInteraction")
    }

    override fun onPause() {
        super.onPause()
        PerfAnalyticsInteractor.getInstance().trackUserAction("takeOutToBagFee")
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        PerfAnalyticsInteractor.trackTaggedEventAlias("takeOutToBagFee", true, "firstMeaningfulDisplay", "firstMeaningfulInteraction")
        // Sift is turned off for this screen before the layout is inflated.
        isSiftEnabled = false
        return inflater.inflate(R.layout.fragment_bag_fee_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = lifecycleActivity
        if (activity is McDBaseActivity) {
            activity.hideBasketLayout()
            baseActivity = lifecycleActivity as McDBaseActivity
        }
        // Chooses the starting quantity. With a cart quantity of 2 and a product that is not the
        // no-bag product, the quantity is 2. With a cart quantity of 0, or when the no-bag product
        // is present, it is 0.
        if (presenter.getCartQuantity() != 0 && !presenter.isNoBagProduct()) {
            presenter.setQuantity(presenter.getCartQuantity())
        } else {
            presenter.setQuantity(0)
        }
        // initializeViews must run before setListeners, which dereferences the two layouts with
        // !!.
        initializeViews(view)
        setListeners()
        // Throws when the fragment was created without arguments. Missing keys fall back to 0.
        val bundle: Bundle = arguments!!
        currentRestaurant = StoreHelper.getCurrentRestaurant()
        pickupStoreId = bundle.getLong("SAVED_PICKUP_STORE_ID")
        sourceScreen = bundle.getInt("from key")
        // Throws when StoreHelper has no current restaurant. The quantity chosen above is passed
        // along with the flag true and sourceScreen.
        presenter.prepareBagProduct(currentRestaurant!!, true, presenter.getQuantity(), sourceScreen)
    }

    private fun updateUIForBagPrice(amount: Double) {
        // The amount is formatted with currency, then placed into the bag_fee_suffix string. The
        // content description appends the per_bag text so screen readers hear the price followed
        // by that phrase.
        val priceWithCurrencyFormat: String = DataSourceHelper.getProductPriceInteractor().getPriceWithCurrencyFormat(amount)
        mBagAmount?.text = getString(R.string.bag_fee_suffix, priceWithCurrencyFormat)
        mBagAmount?.contentDescription = priceWithCurrencyFormat + " " + getString(R.string.per_bag)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        baseActivity = lifecycleActivity as McDBaseActivity
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Handles request 60234 only when the result is RESULT_OK. The phone number is taken from
        // the "phone" extra, or is null when no intent came back.
        if (requestCode == 60234 && resultCode == Activity.RESULT_OK) {
            AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
            AppDialogUtilsExtended.startActivityIndicator(baseActivity, "cashLessCheckInLobby", true, getString(R.string.dont_close_app), getString(R.string.processing_payment), true)
            AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries on")

            val phoneNumber: String? = if (null != data) data.getStringExtra("phone") else null
            val orderExtraData = CheckInFlowHelper.OrderExtraData()
            orderExtraData.isCheckInUpdate = false
            orderExtraData.checkInLocationNumber = null
            orderExtraData.shouldConsiderPriceChange = true
            orderExtraData.saleType = saleType
            // saleType!! throws if the stored sale type is null. The listener closes the indicator
            // started above.
            CheckInFlowHelper.cashLessCheckInLobby(currentRestaurant, phoneNumber, saleType, saleType!!.integerValue(), getOrderFlowResponseListener(orderExtraData), lifecycleActivity)
        } else if (requestCode == 10010) {
            // For request 10010, 5000 requires a result intent whose order pair is cast to
            // Pair<Order, OrderInfo>. 7000 looks up the stored error by the "errorInOrder" index,
            // which defaults to 0, and casts it to McDException. Any other result code for 10010
            // is ignored and not passed to super.
            if (resultCode == 5000) {
                presenter.handlePlaceOrderResponse(CheckoutThreeDSResponseHandler.getOrderInfoPair(data!!) as Pair<Order, OrderInfo>)
            } else if (resultCode == 7000) {
                presenter.handleApiError(DataPassUtils.getInstance().getData(data?.getIntExtra("errorInOrder", 0) ?: 0) as McDException)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun initializeViews(view: View) {
        // findViewById returns null for an id missing from the layout, which setListeners would
        // then hit with !!.
        addBagLayout = view.findViewById(R.id.layout_add_bag)
        bagNotRequiredLayout = view.findViewById(R.id.layout_bag_not_required)
        mBagAmount = view.findViewById(R.id.bag_amount)
    }

    private fun setListeners() {
        addBagLayout!!.setOnClickListener(this)
        bagNotRequiredLayout!!.setOnClickListener(this)
    }

    /**
     * On Click of a View.
     * Only the add-bag and no-bag options are handled, and only while no request is in progress.
     * if(addBagLayout is clicked): Starts the indicator, marks the bag as required, sets the quantity to one and adds it to the order.
     * If(bagNotRequiredLayout is clicked): Starts the indicator, marks the bag as not required and continues without it.
     * Without network an error notification is shown instead.
     *
     * @param v : View that is clicked.
     */
    override fun onClick(v: View) {
        if (!(v.getId() == R.id.layout_add_bag || v.getId() == R.id.layout_bag_not_required) || presenter.preventDoubleClick()) {
            return
        }
        if (AppCoreUtils.isNetworkAvailable()) {
            // Fulfilment info is reset before either choice, so both paths start from the same
            // state.
            FoundationalOrderManager.getInstance().resetOrderFulfilmentInfo()
            if (v.getId() == R.id.layout_add_bag) {
                AppDialogUtilsExtended.startActivityIndicator(baseActivity, "")
                presenter.setBagProductFlow(true)
                // The quantity is forced to 1 whatever was chosen in onViewCreated. A starting
                // quantity of 2 still sends 1 here.
                presenter.setQuantity(1)
                presenter.initAdd()
                AppCoreUtils.recordBreadCrumbForCheckIn("Tapped Need a Bag")
            } else if (v.getId() == R.id.layout_bag_not_required) {
                AppDialogUtilsExtended.startActivityIndicator(baseActivity, "")
                presenter.setBagProductFlow(false)
                // Only this path sets the declined flag. The add path does not clear it.
                presenter.setBagDeclined(true)
                presenter.prepareNoBagProduct(sourceScreen)
                AppCoreUtils.recordBreadCrumbForCheckIn("Tapped No thank you")
            }
        } else {
            // The no-network notice is shown only while the activity is alive.
            if (AppCoreUtils.isActivityAlive(baseActivity))
                baseActivity.showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
        }
    }

    override fun handleResponse(cart: Cart?, isCheckInUpdate: Boolean, checkInLocationNumber: String?, shouldConsiderPriceChange: Boolean) {
        // All the parameters are ignored. The order summary screen is always opened with the saved
        // store id and source screen.
        CheckInFlowHelper.launchOrderSummaryScreen(baseActivity, pickupStoreId, sourceScreen)
    }

    override fun handleTotalizeError(exception: McDException) {
        // Deal error codes go to the deal handler with the lobby label. All other codes go to the
        // ECP error handler.
        if (DataSourceHelper.getFoundationalOrderManagerHelper().isDealError(exception.errorCode)) {
            baseActivity.handleDealRelatedError(false, exception.errorCode, getString(com.ralnotra.mcdcoreapp.R.string.label_lobby), sourceScreen, exception)
        } else {
            baseActivity.handleECPErrorCodes(exception)
        }
    }

    override fun launchCurbsideNumberScreen() {
        if (!isActivityAlive()) {
            return
        }
        // Returns early when the activity is gone, so nothing is launched on a finished host.
        CheckInFlowHelper.launchCurbsideNumberScreen(baseActivity, 0, pickupStoreId, sourceScreen)
    }

    override fun launchInsideOptionsScreen(saleTypeName: String?) {
        // All indicators are stopped before the next screen opens, so none is left running on top
        // of it.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        CheckInFlowHelper.launchInsideOptionsScreen(baseActivity, pickupStoreId, saleTypeName, sourceScreen)
    }

    override fun proceedToCashlessCheckInLobby(saleType: OrderQRCodeSaleType?) {
        // The sale type is stored so that a later 60234 result can run check-in again with it.
        this.saleType = saleType
        AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
        AppDialogUtilsExtended.startActivityIndicator(baseActivity, "cashLessCheckInLobby", false, getString(R.string.dont_close_app), getString(R.string.processing_payment), true)
        AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries on")
        val orderExtraData = CheckInFlowHelper.OrderExtraData()
        orderExtraData.isCheckInUpdate = false
        orderExtraData.checkInLocationNumber = null
        orderExtraData.shouldConsiderPriceChange = true
        orderExtraData.saleType = saleType
        // Unlike the result branch, no phone number is sent, and the indicator above is started
        // with false as its fourth argument.
        CheckInFlowHelper.cashLessCheckInLobby(currentRestaurant, null, saleType, saleType!!.integerValue(), getOrderFlowResponseListener(orderExtraData), lifecycleActivity)
    }

    /**
     * The returned listener drops the response once the activity is gone. Otherwise it stops all
     * indicators and hands the cart or error to handleCheckedOutOrderResponse with 60234, the
     * request code onActivityResult checks for.
     */
    private fun getOrderFlowResponseListener(extraData: CheckInFlowHelper.OrderExtraData): CheckInFlowHelper.OrderFlowResponseListener {

        return object : CheckInFlowHelper.OrderFlowResponseListener() {
            override fun onResponse(cart: Cart?, e: McDException?, httpErrorInfo: PerfHttpErrorInfo?) {
                if (!isActivityAlive()) {
                    return
                }
                AppDialogUtilsExtended.stopAllActivityIndicators()
                AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries off")
                CheckInFlowHelper.handleCheckedOutOrderResponse(baseActivity, cart, e, httpErrorInfo, extraData, 60234, sourceScreen)
            }
        }
    }

    override fun proceedToCvv() {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // Uses the same request code 60234, so its result reaches the first branch of
        // onActivityResult.
        baseActivity.proceedToCvv(null, 60234, null)
    }

    override fun setUpCartProduct(cartProduct: CartProduct?) {
        // The displayed fee is taken from the price entry at index 1 (the take-out price), or the
        // only one. A product with no prices shows 0.0. A null cartProduct throws.
        updateUIForBagPrice(if (cartProduct!!.getProduct() != null && AppCoreUtils.isNotEmpty(cartProduct.getProduct().getPrices())) (cartProduct.getProduct().getPrices().run { getOrElse(1) { get(0) } } as Price).getProductPrice() else 0.0)
        AppDialogUtilsExtended.stopActivityIndicator()
    }

    /**
     * Left empty. An override in an open class stays open, so a subclass can supply behaviour.
     */
    override fun updateUiOnIncrement(quantity: Int, isMaxValue: Boolean, minusQuantityImage: ImageView?, plusQuantityImage: ImageView?, displayBagQuantity: McDTextView?) {
    }

    override fun updateUiOnDecrement(quantity: Int, isMinValue: Boolean, minusQuantityImage: ImageView?, plusQuantityImage: ImageView?, displayBagQuantity: McDTextView?) {
    }

    override fun showError(@StringRes stringRes: Int) {
        // The string is resolved first, and showErrorMessage stops every indicator before the
        // notification appears.
        showErrorMessage(getString(stringRes))
    }

    /** Shows or hides the progress indicator while the presenter loads the bag product. */
    open fun setProgressVisible(visible: Boolean) {
        if (visible) {
            AppDialogUtilsExtended.startActivityIndicator(baseActivity, "")
        } else {
            AppDialogUtilsExtended.stopActivityIndicator()
        }
    }

    open fun showLoader(canDismiss: Boolean) {
        // Starts the indicator tagged "invokeTotalAPI" on the lifecycle activity. canDismiss is
        // passed through unchanged.
        AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "invokeTotalAPI", canDismiss)
    }

    open fun addObserver(observer: McDObserver<*>) {
        // Observers added here are disposed when onDestroy clears the container.
        disposables.add(observer)
    }

    open fun showErrorMessage(msg: String?) {
        // Every running indicator is stopped so the error is not left behind a spinner. The cast
        // requires a BaseActivity host.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        (lifecycleActivity as BaseActivity).showErrorNotification(msg, false, false, AlertType.ERROR)
    }

    open fun updateTotalBagPrice(displayTotalBagPrice: McDTextView?, finalPrice: Double) {
    }

    override fun getDeviceDataViaBrainTree(): String? {
        try {
            // The client is built with the "payPalPublicKey" value from the local cache. Any
            // exception sets deviceData to an empty string and is reported.
            DataCollector.collectDeviceData(BraintreeFragment.newInstance(this, LocalCacheManager.getSharedInstance().getString("payPalPublicKey", "")), { deviceData -> this.deviceData = deviceData })
        } catch (ex: Exception) {
            deviceData = ""
            PerfAnalyticsInteractor.getInstance().reportHandledException(ex, null)
        }

        // Returns whatever deviceData holds when collectDeviceData returns. The callback writes
        // the field, so a value delivered after that point is seen only on a later call.
        return deviceData
    }

    open fun handleThreeDSResponse(response: Pair<Order, OrderInfo>?) {
        val checkoutThreeDSResponseHandler: CheckoutThreeDSResponseHandler = CheckoutThreeDSResponseHandler.getInstance()
        // Both the presenter's order request data and the response must be non-null. The request
        // info and type are copied into the shared handler before it opens, and only the Order
        // half of the pair is passed on.
        val orderRequestData: OrderRequestData = presenter.getOrderRequestData()!!
        checkoutThreeDSResponseHandler.setOrderRequestInfo(orderRequestData.getOrderRequestInfo())
        checkoutThreeDSResponseHandler.setType(orderRequestData.getType())
        checkoutThreeDSResponseHandler.openThreeDsHandlerFromFragment(this, response!!.first)
    }
}

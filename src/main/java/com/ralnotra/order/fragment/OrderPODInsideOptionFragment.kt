/*
 * Lets the user choose between table service and pickup at the counter for an in-restaurant order,
 * then starts the next step of that choice. onViewCreated reads the order type and store id from
 * the arguments and builds the presenter. The presenter sets the pay-now text visibility and
 * delivers the cached order through setData. Choosing table service replaces this fragment with
 * one of two table fragments, passing the same arguments on. Choosing counter pickup removes the
 * click listeners and starts a cashless lobby check-in, either directly or after a CVV screen
 * whose result returns through onActivityResult; the presenter answers through
 * handleSuccessResponse or handleErrorResponse.
 */
package com.ralnotra.order.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.internal.BaseCart
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.aet.util.PostPurchaseHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.SiftBaseFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.interfaces.OrderPODInsideOptionPresenter
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.OrderPODInsideOptionPresenterImpl
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.CheckInValidationEngine
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.view.OrderPODInsideOptionView

/**
 * Fragment for user to select type of order.
 */
class OrderPODInsideOptionFragment : SiftBaseFragment(), View.OnClickListener,
    OrderPODInsideOptionView {

    /**
     * The two selectable options. Their click listeners are attached by initListeners and removed
     * by destroyListeners, so a check-in in progress cannot be started a second time.
     */
    private lateinit var tableServiceView: View
    private lateinit var pickUpAtCounterView: View
    private lateinit var parentActivity: McDBaseActivity
    /**
     * Assigned from the ORDER_TYPE argument in onViewCreated. Every check-in call and the
     * arguments for the next fragments read it.
     */
    private lateinit var orderSaleType: OrderQRCodeSaleType
    private lateinit var mPickupCounterPayNow: McDTextView
    /**
     * Key contains information about from where user is launching this Fragment
     */
    private var fromKey: Int = 0

    /**
     * Presenter instance of this view
     */
    private var presenter: OrderPODInsideOptionPresenter? = null
    /**
     * Set only through setData by the presenter. The pickup flow dereferences it with !!, so it
     * throws if the presenter has not delivered an order yet.
     */
    var order: Order? = null
        private set
    /**
     * Bundle.getLong gives 0 when SAVED_PICKUP_STORE_ID is absent. The value is passed to
     * getCachedData, to every check-in call and to the next fragments.
     */
    var pickupStoreId: Long = 0
        private set

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_order_pod_inside_option,
            container, false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The host must be a McDBaseActivity, otherwise this cast throws.
        parentActivity = activity as McDBaseActivity
        fetchArguments()
        parentActivity.hideToolBarRightIcon()
        initViews(view)
        initListeners()
        // Throws if ORDER_TYPE is missing or is not an OrderQRCodeSaleType constant name. The name
        // round trip matches how the fragment builders below store the value.
        orderSaleType = OrderQRCodeSaleType.valueOf(arguments!!.getString("ORDER_TYPE", null)!!)
        pickupStoreId = arguments!!.getLong("SAVED_PICKUP_STORE_ID")
        // The presenter is created only after orderSaleType and pickupStoreId are set, because
        // getCachedData and later callbacks rely on them.
        val presenter = OrderPODInsideOptionPresenterImpl(this, CheckInValidationEngine())
        this.presenter = presenter
        presenter.managePayNowTextVisibility()
        presenter.getCachedData(pickupStoreId)
    }

    private fun fetchArguments() {
        arguments?.let {
            fromKey = it.getInt("from key")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PerfAnalyticsInteractor.getInstance()
            .trackInteraction(javaClass.simpleName)
    }

    override fun onResume() {
        super.onResume()
        val orderInfo = CartViewModel.getInstance().getOrderInfo()
        // Without order info, an empty code is shown as the title.
        val checkInCode = if (orderInfo != null) orderInfo.checkInCode else ""
        OrderHelper.setCurrentCheckInCodeAsTitle(parentActivity, checkInCode)
        parentActivity.showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
        parentActivity.requestAccessibiltiyFocus(parentActivity.getProgressTrackerThirdStateDotView())
    }

    private fun initViews(view: View) {
        tableServiceView = view.findViewById(R.id.table_service)
        pickUpAtCounterView = view.findViewById(R.id.pick_up_at_counter)
        mPickupCounterPayNow = view.findViewById(R.id.tv_pickup_counter_pay_now)
    }

    override fun initListeners() {
        tableServiceView.setOnClickListener(this)
        pickUpAtCounterView.setOnClickListener(this)
    }

    private fun destroyListeners() {
        tableServiceView.setOnClickListener(null)
        pickUpAtCounterView.setOnClickListener(null)
    }

    override fun onClick(v: View) {
        // Fulfilment info is reset on every tap, whichever option is chosen.
        FoundationalOrderManager.getInstance().resetOrderFulfilmentInfo()
        val isMultipleTableServiceOptionFlowEnabled = presenter!!.isMultipleTableServiceOptionFlowEnabled()
        val id = v.id
        if (id == R.id.table_service) {
            AppCoreUtils.recordBreadCrumbForCheckIn("Selected Table Service")
            replaceTableServiceFragment(isMultipleTableServiceOptionFlowEnabled)
        } else if (id == R.id.pick_up_at_counter) {
            AppCoreUtils.recordBreadCrumbForCheckIn("Selected Pickup at counter")
            // Listeners are removed first so repeated taps cannot start more check-ins. They come
            // back on the CVV path, after an error response, or after a non-success activity
            // result.
            destroyListeners()
            initiateLobbyCheckIn()
        }
    }

    private fun replaceTableServiceFragment(isMultipleTableServiceOptionFlowEnabled: Boolean) {
        // The presenter's flag decides which table fragment follows. Both use the same slide
        // animations for entering and for popping back.
        if (!isMultipleTableServiceOptionFlowEnabled) {
            parentActivity.replaceFragment(
                getOrderPODTableFragment(), OrderPODTableFragment::class.java.simpleName,
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
        } else {
            parentActivity.replaceFragment(
                getOrderPODMultipleTableServiceFragment(), OrderPODMultipleTableServiceFragment::class.java.simpleName,
                R.anim.slide_in_right, R.anim.slide_out_left,
                R.anim.slide_in_left, R.anim.slide_out_right
            )
        }
    }

    override fun startCheckInProgress() {
        AppDialogUtilsExtended.startActivityIndicator(
            parentActivity, "cashLessCheckInLobby", false,
            getString(R.string.dont_close_app), getString(R.string.processing_payment), true
        )
    }

    override fun handleErrorResponse(
        cart: Cart?,
        exception: McDException?,
        telemetryData: PerfHttpErrorInfo?
    ) {
        // The options become clickable again so the user can retry after the failure.
        initListeners()
        val data = CheckInFlowHelper.OrderExtraData()
        data.isCheckInUpdate = false
        data.checkInLocationNumber = null
        data.shouldConsiderPriceChange = true
        // The error data carries the chosen orderSaleType. It is tagged with
        // REQUEST_CODE_CVV, the code onActivityResult checks.
        data.saleType = orderSaleType
        data.reqCode = REQUEST_CODE_CVV
        // Error handling is handed to CheckInFlowHelper along with the presenter's response
        // callback and the origin key.
        CheckInFlowHelper.handleCheckedOutOrderResponse(
            parentActivity, cart, exception, telemetryData,
            data, fromKey, presenter!!.getResponseCallback()
        )
    }

    override fun handleSuccessResponse(cart: Cart?) {
        // The indicator is stopped and listeners stay removed on success. With a null cart nothing
        // else happens.
        AppDialogUtilsExtended.stopActivityIndicator()
        destroyListeners()
        if (cart != null) {
            // The payment dialog appears only when the alert is enabled and the total is non-zero.
            // For example, a cart total of 0.0 skips the dialog and goes straight to
            // launchLobbyCompleted.
            if (AppCoreUtils.isPaymentSucessAlertEnabled() && cart.totalValue != 0.0) {
                val paymentView = LayoutInflater.from(
                    activity
                ).inflate(R.layout.dialog_payment_customization, null)
                // The current cart is cast to BaseCart, so the cast throws if it is another type.
                // The unformatted price is passed to the campaign lookup.
                val basketPriceWithoutCurrencyFormat = OrderingManager.getInstance()
                    .getBasketPriceWithoutCurrencyFormat(
                        DataSourceHelper.getOrderingManagerHelper().getCurrentCart() as BaseCart
                    )
                PostPurchaseHelper.findEligibleCampaign(
                    cart.cartProducts,
                    cart.cartOffers,
                    cart.checkInCode,
                    basketPriceWithoutCurrencyFormat
                )
                // Both dialog buttons behave identically: they close the dialog and open the lobby
                // completion screen.
                AppDialogUtils.showPaymentCustomDialog(activity!!, paymentView,
                    View.OnClickListener {
                        AppDialogUtils.hideAlertDialog()
                        CheckInFlowHelper.launchLobbyCompleted(
                            parentActivity, orderSaleType, cart.orderNumber, cart.checkInCode,
                            OrderPODInsideOptionFragment::class.java.simpleName
                        )
                    },
                    View.OnClickListener {
                        AppDialogUtils.hideAlertDialog()
                        CheckInFlowHelper.launchLobbyCompleted(
                            parentActivity, orderSaleType, cart.orderNumber, cart.checkInCode,
                            OrderPODInsideOptionFragment::class.java.simpleName
                        )
                    })
            } else {
                CheckInFlowHelper.launchLobbyCompleted(
                    parentActivity, orderSaleType, cart.orderNumber, cart.checkInCode,
                    OrderPODInsideOptionFragment::class.java.simpleName
                )
            }
        }
    }

    override fun getParentActivity(): BaseActivity? {
        return activity as BaseActivity?
    }

    override fun launchCheckOutForPaymentError(response: Cart?, partial: Boolean, exception: McDException?) {
        // Reads the origin key from the arguments again instead of using the field. exception must
        // be non-null here.
        val fromKey = arguments!!.getInt("from key")
        (activity as McDBaseActivity).launchCheckOutForPaymentError(response, partial, fromKey, exception!!)
    }

    override fun getActivityContext(): Activity {
        return activity!!
    }

    private fun initiateLobbyCheckIn() {
        AppCoreUtilsExtended.hideKeyboard(activity)

        // When a CVV is needed, listeners are restored and check-in is deferred until
        // onActivityResult sees REQUEST_CODE_CVV. Otherwise check-in starts at once with no phone
        // value.
        if (OrderHelperExtended.checkIfCvvNeeded()) {
            initListeners()
            parentActivity.proceedToCvv(null, REQUEST_CODE_CVV, null)
        } else {
            presenter!!.cashLessCheckInLobby(
                order!!.baseCart, null, orderSaleType, null,
                pickupStoreId, fromKey
            )
        }
    }

    /**
     * This builder and the multiple-table one pass the same three arguments under the same keys
     * this fragment reads, with the order type as its enum name.
     */
    private fun getOrderPODTableFragment(): OrderPODTableFragment {
        val orderPODTableFragment = OrderPODTableFragment()
        val bundle = Bundle()
        bundle.putString("ORDER_TYPE", orderSaleType.name)
        bundle.putInt("from key", fromKey)
        bundle.putLong("SAVED_PICKUP_STORE_ID", pickupStoreId)
        orderPODTableFragment.arguments = bundle
        return orderPODTableFragment
    }

    private fun getOrderPODMultipleTableServiceFragment(): OrderPODMultipleTableServiceFragment {
        val multipleTableServiceFragment = OrderPODMultipleTableServiceFragment()
        val bundle = Bundle()
        bundle.putString("ORDER_TYPE", orderSaleType.name)
        bundle.putInt("from key", fromKey)
        bundle.putLong("SAVED_PICKUP_STORE_ID", pickupStoreId)
        multipleTableServiceFragment.arguments = bundle
        return multipleTableServiceFragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // 0xffffffffL.toInt() is -1, the value of Activity.RESULT_OK. On success, check-in runs
        // with the phone extra returned by the CVV screen, and data must be non-null.
        if (requestCode == REQUEST_CODE_CVV && resultCode == 0xffffffffL.toInt()) {
            AppCoreUtilsExtended.hideKeyboard(activity)
            presenter!!.cashLessCheckInLobby(
                order!!.baseCart, data!!.getStringExtra("phone"), orderSaleType,
                null, pickupStoreId, fromKey
            )
        } else {
            // Any other request or result restores the options and lets the base class handle it.
            initListeners()
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun showPayNowText() {
        mPickupCounterPayNow.visibility = View.VISIBLE
    }

    override fun hidePayNowText() {
        mPickupCounterPayNow.visibility = View.GONE
    }

    override fun showProgress() {
        // Shows an indicator with an empty message. hideProgress stops all indicators, not only
        // this one.
        AppDialogUtilsExtended.startActivityIndicator(activity!!, "")
    }

    override fun hideProgress() {
        AppDialogUtilsExtended.stopAllActivityIndicators()
    }

    /**
     * Only the order is kept. The restaurant argument is ignored.
     */
    override fun setData(order: Order?, restaurant: Restaurant?) {
        this.order = order
    }

    override fun showError(errorMessage: String?) {
        (activity as BaseActivity).showErrorNotification(
            errorMessage,
            false,
            true,
            AlertType.ERROR
        )
    }

    /**
     * Hides the progress tracker that onResume shows, and detaches the presenter after the view is
     * torn down.
     */
    override fun onDestroyView() {
        parentActivity.hideProgressTracker()
        super.onDestroyView()
        presenter?.detach()
    }

    companion object {

        /**
         * Used as the CVV screen's request code, matched in onActivityResult, and set on the error
         * data in handleErrorResponse.
         */
        const val REQUEST_CODE_CVV = 60232
    }

}

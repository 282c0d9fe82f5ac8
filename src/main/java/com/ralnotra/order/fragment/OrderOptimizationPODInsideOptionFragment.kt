/*
 * Lets the user choose, for an eat-in order, between table service and pickup at the counter, and
 * for pickup runs a cashless lobby check-in through a presenter. onViewCreated reads the
 * arguments, binds the views, sets their accessibility text, attaches click listeners, then builds
 * the presenter and asks it for pay-now visibility and cached data, which comes back through
 * setData(order, restaurant). A pickup tap detaches both click listeners, so later taps do nothing
 * until an error, a CVV cancel or the CVV launch reattaches them. When a CVV is required, check-in
 * resumes in onActivityResult under request code 60232. On success the user goes to the
 * lobby-completed screen, either directly or after a payment dialog.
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
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.util.TableServiceManager
import com.ralnotra.order.view.OrderPODInsideOptionView

public class OrderOptimizationPODInsideOptionFragment : OrderPODBaseFragment(), OrderPODInsideOptionView, View.OnClickListener {
    /**
     * Read from the "from key" argument and passed on to the presenter, the checkout error helper
     * and the table-service bundle.
     */
    private var fromKey: Int = 0
    protected var baseActivity: McDBaseActivity? = null
    /**
     * Created in onCreate and cleared in onDestroy; the table-service branch of onClick
     * dereferences it with !!.
     */
    private var checkInEngine: CheckInValidationEngine? = null
    private lateinit var mPickupCounterPayNow: McDTextView
    /**
     * Stays null until the presenter calls setData(order, restaurant); both check-in paths
     * dereference it with !!, so a pickup tap before cached data arrives throws.
     */
    private var order: Order? = null
    private var orderType: OrderQRCodeSaleType? = null
    private lateinit var pickUpCounterView: View
    private lateinit var presenter: OrderPODInsideOptionPresenter
    private var restaurant: Restaurant? = null
    /**
     * Bundle.getLong returns 0 when the argument is absent, so 0 is passed to the presenter in
     * that case.
     */
    private var savedPickupStoreId: Long = 0
    private lateinit var tableServiceView: View

    override fun showPayNowText() {
        mPickupCounterPayNow.setVisibility(View.VISIBLE)
        AppCoreUtils.makeTextBold(getLifecycleActivity(), mPickupCounterPayNow, resources.getDimension(R.dimen.pod_level_three_desc_text_size_bold), -16777216)
    }

    override fun hidePayNowText() {
        mPickupCounterPayNow.setVisibility(View.GONE)
    }

    override fun showProgress() {
        AppDialogUtilsExtended.startActivityIndicator(getLifecycleActivity(), "")
    }

    override fun hideProgress() {
        AppDialogUtilsExtended.stopAllActivityIndicators()
    }

    override fun setData(order: Order?, restaurant: Restaurant?) {
        this.order = order
        this.restaurant = restaurant
    }

    override fun showError(errorMessage: String?) {
        (getLifecycleActivity() as BaseActivity).showErrorNotification(errorMessage, false, true, AlertType.WARNING)
    }

    override fun startCheckInProgress() {
        // Uses baseActivity, which is assigned only in onViewCreated, so this must not run before
        // the view exists.
        AppDialogUtilsExtended.startActivityIndicator(baseActivity!!, "cashLessCheckInLobby", false, getString(R.string.dont_close_app), getString(R.string.processing_payment), true)
    }

    override fun handleErrorResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // Reattaches the listeners so the user can pick an option again after a failed check-in.
        initListeners()
        val orderExtraData = CheckInFlowHelper.OrderExtraData()
        orderExtraData.isCheckInUpdate = false
        orderExtraData.checkInLocationNumber = null
        orderExtraData.shouldConsiderPriceChange = true
        orderExtraData.saleType = orderType
        // Same request code as the CVV launch and the onActivityResult check, so any screen the
        // helper starts reports back into the same branch.
        orderExtraData.reqCode = 60232
        CheckInFlowHelper.handleCheckedOutOrderResponse(baseActivity!!, response, exception, telemetryData, orderExtraData, fromKey, presenter.getResponseCallback())
    }

    override fun handleSuccessResponse(response: Cart?) {
        // Listeners stay detached here, so the options cannot be tapped again while leaving for
        // the lobby screen.
        AppDialogUtilsExtended.stopActivityIndicator()
        destroyListeners()
        if (response != null) {
            // Skips the dialog when the payment alert is off or the cart is free; for example, a
            // total of 0.0 goes straight to the lobby-completed screen.
            if (!AppCoreUtils.isPaymentSucessAlertEnabled() || response.getTotalValue() == 0.0) {
                CheckInFlowHelper.launchLobbyCompleted(baseActivity!!, orderType, response.getOrderNumber(), response.getCheckInCode(), OrderOptimizationPODInsideOptionFragment::class.java.simpleName)
                return
            }
            val dialogView: View = LayoutInflater.from(baseActivity).inflate(R.layout.dialog_payment_customization, null as ViewGroup?)
            if (PostPurchaseHelper.checkDriveThruPostPurchaseEnabled()) {
                DataSourceHelper.getLocalCacheManagerDataSource().putString("DRIVE_THRU_POD", "NOT_DRIVE_THRU_POD")
            }
            // The campaign lookup uses the cart's products, offers and check-in code together with
            // the current cart's basket price without currency formatting.
            PostPurchaseHelper.findEligibleCampaign(response.getCartProducts(), response.getCartOffers(), response.getCheckInCode(), OrderingManager.getInstance().getBasketPriceWithoutCurrencyFormat(DataSourceHelper.getOrderingManagerHelper().getCurrentCart() as BaseCart))
            // Both dialog buttons do the same thing: close the dialog, then open the
            // lobby-completed screen.
            AppDialogUtils.showPaymentCustomDialog(getLifecycleActivity(), dialogView, View.OnClickListener {
                AppDialogUtils.hideAlertDialog()
                CheckInFlowHelper.launchLobbyCompleted(baseActivity!!, orderType, response.getOrderNumber(), response.getCheckInCode(), OrderOptimizationPODInsideOptionFragment::class.java.simpleName)
            }, View.OnClickListener {
                AppDialogUtils.hideAlertDialog()
                CheckInFlowHelper.launchLobbyCompleted(baseActivity!!, orderType, response.getOrderNumber(), response.getCheckInCode(), OrderOptimizationPODInsideOptionFragment::class.java.simpleName)
            })
        }
    }

    override fun launchCheckOutForPaymentError(response: Cart?, partial: Boolean, exception: McDException?) {
        // Reads the key from the arguments again instead of using fromKey; both arguments and
        // exception must be non-null, or !! throws.
        val from = arguments!!.getInt("from key")
        (getLifecycleActivity() as McDBaseActivity).launchCheckOutForPaymentError(response, partial, from, exception!!)
    }

    override fun getParentActivity(): BaseActivity? {
        return getLifecycleActivity() as BaseActivity?
    }

    override fun getActivityContext(): Activity {
        return getLifecycleActivity()
    }

    /**
     * Must run before setData(), initListeners() and the presenter's pay-now callbacks, because
     * those touch these lateinit views.
     */
    fun initViews(view: View) {
        tableServiceView = view.findViewById(R.id.table_service_opt)
        pickUpCounterView = view.findViewById(R.id.pick_up_at_counter_opt)
        mPickupCounterPayNow = view.findViewById<McDTextView>(R.id.tv_pickup_counter_pay_now_opt)
    }

    /**
     * Builds spoken labels; with pay-now on, the pickup label becomes the pickup text, a newline,
     * the pay-now text, then " button".
     */
    fun setData() {
        tableServiceView.setContentDescription(StringBuilder().append(getString(R.string.eat_in_table_service)).append(" button").toString())
        var contentDesc: String? = StringBuilder().append(getString(R.string.eat_in_pickup)).append(" button").toString()
        if (CheckInValidationEngine().isPayNowFeatureEnabled()) {
            contentDesc = StringBuilder().append(StringBuilder().append(getString(R.string.eat_in_pickup)).append("\n").toString()).append(getString(R.string.pay_now_checkin)).append(" button").toString()
        }
        pickUpCounterView.setContentDescription(contentDesc)
    }

    override fun initListeners() {
        tableServiceView.setOnClickListener(this)
        pickUpCounterView.setOnClickListener(this)
    }

    fun destroyListeners() {
        tableServiceView.setOnClickListener(null)
        pickUpCounterView.setOnClickListener(null)
    }

    /**
     * ORDER_TYPE must hold an OrderQRCodeSaleType constant name. A missing value fails at !!, and
     * an unknown name makes valueOf throw. With no arguments at all, the defaults stay and
     * orderType remains null.
     */
    fun fetchArguments() {
        val arguments = this.arguments
        if (arguments != null) {
            orderType = OrderQRCodeSaleType.valueOf(arguments.getString("ORDER_TYPE", null)!!)
            savedPickupStoreId = arguments.getLong("SAVED_PICKUP_STORE_ID")
            fromKey = arguments.getInt("from key")
        }
    }

    /**
     * If a CVV is needed, listeners are reattached before the CVV screen opens and check-in waits
     * for its result. Otherwise check-in starts now with no phone number.
     */
    private fun initiateLobbyCheckIn() {
        AppCoreUtilsExtended.hideKeyboard(getLifecycleActivity())
        if (DataSourceHelper.getOrderModuleInteractor().checkIfCvvNeeded()) {
            initListeners()
            // The CVV screen reports back through onActivityResult with this request code
            baseActivity!!.proceedToCvv(null, 60232, null)
            return
        }
        presenter.cashLessCheckInLobby(order!!.getBaseCart(), null, orderType, null, savedPickupStoreId, fromKey)
    }

    /**
     * Repeats the three keys fetchArguments reads and adds two table-service flags for the current
     * restaurant. orderType must already be set, or !! throws.
     */
    private fun getBundleArgs(): Bundle {
        val bundle: Bundle = Bundle()
        bundle.putString("ORDER_TYPE", orderType!!.name)
        bundle.putInt("from key", fromKey)
        bundle.putLong("SAVED_PICKUP_STORE_ID", savedPickupStoreId)
        bundle.putBoolean("IS_ORDER_TABLE_SERVICE_WITH_LOCATOR_ENABLED", TableServiceManager.getTableServiceProvider()!!.isTableServiceWithLocatorNumberEnabled(restaurant))
        bundle.putBoolean("IS_ORDER_TABLE_SERVICE_WITH_ZONE_ENABLED", TableServiceManager.getTableServiceProvider()!!.isTableServiceWithZoneNumberEnabled(restaurant))
        return bundle
    }

    /**
     * The order matters: arguments are read before anything uses them, and views are bound before
     * setData(), the listeners and the presenter's pay-now callback touch them.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity = getLifecycleActivity() as McDBaseActivity
        fetchArguments()
        initViews(view)
        setData()
        initListeners()
        var presenterImpl: OrderPODInsideOptionPresenterImpl = OrderPODInsideOptionPresenterImpl(this, CheckInValidationEngine())
        presenter = presenterImpl
        // Calls back into showPayNowText or hidePayNowText, so mPickupCounterPayNow must already
        // be bound.
        presenterImpl.managePayNowTextVisibility()
        presenter.getCachedData(savedPickupStoreId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the presenter together with the view.
        presenter.detach()
    }

    override fun onDestroy() {
        checkInEngine = null
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_optimization_pod_inside_option, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        PerfAnalyticsInteractor.getInstance().trackInteraction(javaClass.getSimpleName())
        checkInEngine = CheckInValidationEngine()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // -1 is Activity.RESULT_OK; the check-in resumes with the "phone" extra, and data must be
        // non-null.
        if (requestCode == 60232 && resultCode == -1) {
            AppCoreUtilsExtended.hideKeyboard(getLifecycleActivity())
            presenter.cashLessCheckInLobby(order!!.getBaseCart(), data!!.getStringExtra("phone"), orderType, null, savedPickupStoreId, fromKey)
        } else {
            // A cancelled or unrelated result reattaches the listeners, because the pickup tap
            // removed them.
            initListeners()
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onPause() {
        super.onPause()
        // Hides the progress tracker that onResume shows.
        baseActivity?.hideProgressTracker()
    }

    override fun onResume() {
        super.onResume()
        // Toolbar and progress-tracker setup runs only when the host is an McDBaseActivity.
        if (getLifecycleActivity() is McDBaseActivity) {
            (getLifecycleActivity() as McDBaseActivity).showToolBarSmallTitle(getString(R.string.order_gate_eat_in))
            (getLifecycleActivity() as McDBaseActivity).setToolBarTitleContentDescription(getString(R.string.order_gate_eat_in))
            (getLifecycleActivity() as McDBaseActivity).showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
            (getLifecycleActivity() as McDBaseActivity).requestAccessibiltiyFocus((getLifecycleActivity() as McDBaseActivity).getProgressTrackerThirdStateDotView())
            baseActivity!!.setToolBarRightIcon(R.drawable.close)
        }
    }

    override fun onClick(v: View) {
        // Runs on every click, before the view id is checked, including ids that fall to the else
        // branch.
        FoundationalOrderManager.getInstance().resetOrderFulfilmentInfo()
        when (v.getId()) {
            R.id.table_service_opt -> performTableNavigationClick(checkInEngine!!, getBundleArgs())
            R.id.pick_up_at_counter_opt -> {
                AppCoreUtils.recordBreadCrumbForCheckIn("Selected Pickup at counter")
                // Listeners are removed before check-in starts; error, CVV and cancel paths put
                // them back.
                destroyListeners()
                initiateLobbyCheckIn()
            }
            else -> return
        }
    }
}

/*
 * Runs the checkout step where an eat-in customer types a table, locator or zone number before
 * paying. onCreateView picks a layout from argument flags, and onViewCreated asks the presenter
 * for the restaurant. The presenter answers through setFilters, which stores the restaurant, binds
 * the one input field its mode selects, attaches listeners and requests a digit-length filter.
 * Typing or confirming validates the number's range and enables or disables the pay button.
 * Tapping pay starts a check-in that returns through proceedToCVVFlow,
 * proceedToCashlessCheckInTable or the success and error callbacks. Every step repeats the same
 * mode precedence: locator first, then zone, then table number.
 */
package com.ralnotra.order.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.annotation.Nullable

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.TableService
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.interfaces.CustomTextChangeListenerCallBack
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.OrderPODMultipleTableServicePresenter
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.CustomTextChangeListener
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.OrderPaymentDetailsHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.view.OrderPODMultipleTableServiceView

/**
 * One instance serves as the presenter's view and also as the click, touch, key, editor-action and
 * text-change listener for its own widgets, so each handler must branch on the view id or on the
 * restaurant's mode.
 */
class OrderPODMultipleTableServiceFragment : TableServiceBaseFragment(),
    View.OnClickListener,
    View.OnTouchListener,
    View.OnKeyListener,
    OrderPODMultipleTableServiceView,
    TextView.OnEditorActionListener,
    CustomTextChangeListenerCallBack {

    /**
     * Assigned in initViews. A touch anywhere on this layout runs updateUI, which hides the
     * keyboard and revalidates the entry.
     */
    private lateinit var tableOrderParentLayout: View
    /**
     * Bound only in table-number mode, as the locator and zone fields are bound only in their own
     * modes. Reading a lateinit field that was never assigned throws
     * UninitializedPropertyAccessException, so every access must be guarded by the same mode test.
     */
    private lateinit var mTableNumber: McDEditText

    /**
     * Looked up only in locator mode, so it stays null in the other modes.
     */
    private var podImageView: ImageView? = null
    /**
     * Null until the presenter delivers the restaurant through setFilters. Every mode check passes
     * it to the presenter.
     */
    private var restaurant: Restaurant? = null
    private lateinit var mLocatorNumber: McDEditText
    private lateinit var mZoneNumber: McDEditText
    private lateinit var mPayButton: McDTextView
    /**
     * Kept because the views are bound later, when setFilters runs, not during onViewCreated.
     */
    private var rootView: View? = null
    /**
     * Created in onCreateView. onDetach checks isInitialized because detaching can happen before
     * any view was created.
     */
    private lateinit var presenter: OrderPODMultipleTableServicePresenter
    /**
     * Read from the fragment arguments and used only to choose the layout. Field binding later
     * follows the presenter's mode checks on the restaurant instead.
     */
    private var isLocatorEnabled: Boolean = false
    private var isZoneEnabled : Boolean = false

    @NonNull
    override fun getActivityContext(): Activity {
        return lifecycleActivity
    }

    /**
     * Delegates device-data collection to FoundationalOrderManager, passing the host activity.
     */
    override fun getDeviceDataViaBrainTree(): String? =
        FoundationalOrderManager.getInstance().getDeviceDataViaBrainTree(lifecycleActivity)

    /**
     * Wires one field for the done action, the hardware enter key and per-keystroke validation.
     * The text-change callback comes back to this fragment's afterTextChanged.
     */
    private fun setInputListeners(pEditText: McDEditText) {
        pEditText.setOnEditorActionListener(this)
        pEditText.setOnKeyListener(this)
        pEditText.addTextChangedListener(CustomTextChangeListener("MULTIPLE_TABLE_SERVICE", this))
    }

    @Nullable
    override fun onCreateView(
        inflater: LayoutInflater,
        @Nullable container: ViewGroup?,
        @Nullable savedInstanceState: Bundle?
    ): View? {
        // Must be created first, because onViewCreated, onDetach and every mode check depend on
        // it.
        presenter = OrderPODMultipleTableServicePresenter(this)
        // Default layout. The locator flag is checked before the zone flag, so when both flags are
        // true the locator layout is chosen.
        var layout = R.layout.fragment_order_pod_table
        arguments?.let {
            isLocatorEnabled = it.getBoolean("IS_ORDER_TABLE_SERVICE_WITH_LOCATOR_ENABLED")
            isZoneEnabled = it.getBoolean("IS_ORDER_TABLE_SERVICE_WITH_ZONE_ENABLED")
        }

        if (isLocatorEnabled){
            layout = R.layout.fragment_order_table_service_with_locator_number
        } else if (isZoneEnabled){
            layout = R.layout.fragment_order_table_service_zone_number
        }

        // Only McDBaseActivity hosts show the third progress state and move accessibility focus
        // onto its dot.
        if (lifecycleActivity is McDBaseActivity) {
            (lifecycleActivity as McDBaseActivity).showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
            (lifecycleActivity as McDBaseActivity).requestAccessibiltiyFocus((lifecycleActivity as McDBaseActivity).getProgressTrackerThirdStateDotView())
        }
        // Runs on every view creation, before inflation.
        trackAnalytics()
        val view = inflater.inflate(layout, container, false)

        return view
    }

    /**
     * Clears earlier analytics state, records the previous page, then tracks this page's alias
     * with that same previous-page label.
     */
    private fun trackAnalytics() {
        AnalyticsHelper.getOrInitInstance().clearUtilsState()
        AnalyticsHelper.getOrInitInstance().setPreviousPage("Foundational Check In > Choose Pickup Options", null)
        AnalyticsHelper.getOrInitInstance().trackPageAlias("Foundational Check In > In-Store > Eat In > Table Service Number Entry", "Foundational Check In > Choose Pickup Options")
    }


    /**
     * Order matters here. The presenter is marked alive before the restaurant request, so its
     * reply can reach setFilters, and rootView is saved before that reply arrives.
     */
    override fun onViewCreated(view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        presenter.setViewAlive(true)
        fetchArguments()
        rootView = view
        presenter.getRestaurant(getCurrentRestaurantId())

    }

    /**
     * Marks the view as gone so the presenter stops calling back into a detached fragment.
     */
    override fun onDetach() {
        if (this::presenter.isInitialized) {
            presenter.setViewAlive(false)
        }
        super.onDetach()
    }

    /**
     * The pay path records restaurant analytics, then records the checked-out order with the
     * cached check-in code (an empty string when none is stored), and only then starts the
     * check-in.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.change_pick_up_loc) {
            changePickUpLocationForTableService()
        } else if (v.id == R.id.proceed_to_pay) {
            AnalyticsHelper.getOrInitInstance().clearUtilsState()
            AnalyticsHelper.getOrInitInstance().trackRestaurant(StoreHelper.getCurrentRestaurant())
            AnalyticsHelper.trackCheckedOutOrder(null, DataSourceHelper.getLocalCacheManagerDataSource().getString("CHECK_IN_CODE", ""))
            handleProceedToPayFlow()
        }
    }

    private fun getOrderTableServiceNumber(): String {
        // Locator is checked before zone here, so the number matches the field that
        // initViews bound.
        return if (presenter.isOrderTableServiceWithLocatorEnabled(restaurant)) AppCoreUtils.getTrimmedText(mLocatorNumber) else if (presenter.isOrderTableServiceWithZoneEnabled(restaurant)) AppCoreUtils.getTrimmedText(mZoneNumber) else AppCoreUtils.getTrimmedText(mTableNumber)
    }

    /**
     * Removing the click listener blocks repeat taps while check-in runs. It is re-armed by
     * proceedToCVVFlow, by handleErrorResponse on certain errors, and by initializeViewListeners
     * after a non-OK activity result.
     */
    private fun handleProceedToPayFlow() {

        mPayButton.setOnClickListener(null)
        val tableNumber = getOrderTableServiceNumber()

        presenter.initiateTableCheckIn(tableNumber)
    }

    /**
     * Request 60234 is the code proceedToCVVFlow launches with. On RESULT_OK, the result's "phone"
     * string extra is what goes in as startCashlessLobbyCall's cvv argument, behind a blocking
     * progress indicator. The data!! requires a non-null Intent. Any other result re-attaches the
     * listeners and defers to the base class.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 60234 && resultCode == Activity.RESULT_OK) {
            AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "cashlessCheckInTableService", false, getString(R.string.dont_close_app), getString(R.string.processing_payment), true)
            AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries on")
            AppCoreUtilsExtended.hideKeyboard(mActivity)
            startCashlessLobbyCall(data!!.getStringExtra("phone"))


        } else {
            initializeViewListeners()
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Only re-arms the pay button. setFilters calls it after the listeners are attached.
     */
    fun initializeListeners() {
        mPayButton.setOnClickListener(this)
    }

    /**
     * Binds exactly one number field by mode precedence and gives it keyboard focus. The UK image
     * swap applies only in locator mode. The pay label changes when payment confirmation is on,
     * and the button starts disabled until valid input arrives.
     */
    private fun initViews(view: View) {
        if (presenter.isOrderTableServiceWithLocatorEnabled(restaurant)) {
            mLocatorNumber = view.findViewById(R.id.eat_in_locator_number)
            AppCoreUtilsExtended.showFocusWithKeyboard(mActivity, mLocatorNumber)
            podImageView = view.findViewById(R.id.table_service_pod)
            if (AppCoreUtils.isPODImageChangeForUK()) {
                podImageView!!.setImageDrawable(resources.getDrawable(R.drawable.tent_uk))
            }
        } else if (presenter.isOrderTableServiceWithZoneEnabled(restaurant)) {
            mZoneNumber = view.findViewById(R.id.eat_in_zone_number)
            AppCoreUtilsExtended.showFocusWithKeyboard(mActivity, mZoneNumber)
        } else {
            mTableNumber = view.findViewById(R.id.eat_in_table_no)
            AppCoreUtilsExtended.showFocusWithKeyboard(mActivity, mTableNumber)
        }
        view.findViewById<View>(R.id.change_pick_up_loc).setOnClickListener(this)
        mPayButton = view.findViewById(R.id.proceed_to_pay)
        if (OrderPaymentDetailsHelper.isShowPaymentConfirmationEnabled()) {
            mPayButton.text = getString(R.string.order_confirmation_confirm_table_service_card)
        }
        tableOrderParentLayout = view.findViewById(R.id.table_order_parent_layout)
        // Keeps pay disabled until afterTextChanged or updateUI finds an in-range value.
        enableDisablePayButton(false)
    }

    /**
     * Uses the same precedence as initViews, so listeners land on the field that was actually
     * bound.
     */
    private fun initializeViewListeners() {
        if (presenter.isOrderTableServiceWithLocatorEnabled(restaurant)) {
            setInputListeners(mLocatorNumber)
        } else if (presenter.isOrderTableServiceWithZoneEnabled(restaurant)) {
            setInputListeners(mZoneNumber)
        } else{
            setInputListeners(mTableNumber)
        }
        
        mPayButton.setOnClickListener(this)
        tableOrderParentLayout.setOnTouchListener(this)
    }

    /**
     * Any non-empty text triggers a range check, and empty text disables pay. The editable!!
     * requires a non-null Editable.
     */
    override fun afterTextChanged(editable: Editable?) {
        validateEnteredTableValue(editable!!.length > 0)
    }

    /**
     * Validates the table number entered by the user and based on this value decides whether The proceed to pay button needs to be enabled/disabled
     */
    private fun validateEnteredTableValue(pIsValidTableNumberDigitLength: Boolean) {
        // This check is silent and shows no warning, unlike updateUI. The field is expected to
        // hold digits only, since toInt throws NumberFormatException on non-numeric text. For
        // example, "7" becomes 7 and is passed to the active mode's presenter range check.
        if (pIsValidTableNumberDigitLength) {
            enableDisablePayButton(if (presenter.isOrderTableServiceWithLocatorEnabled(restaurant)) presenter.isNumberLocatorValueInRange(AppCoreUtils.getTrimmedText(mLocatorNumber).toInt(), restaurant) else
                if (presenter.isOrderTableServiceWithZoneEnabled(restaurant)) presenter.isEnteredZoneValid(AppCoreUtils.getTrimmedText(mZoneNumber).toInt(), restaurant) else
                    presenter.isTableNumberValueInRange(AppCoreUtils.getTrimmedText(mTableNumber).toInt(), restaurant))
        } else {
            enableDisablePayButton(false)
        }
    }

    override fun onKey(
        v: View,
        keyCode: Int,
        event: KeyEvent?
    ): Boolean {
        // The event!! requires a non-null KeyEvent. Only the ACTION_DOWN of enter counts, so the
        // matching key-up does not run updateUI a second time.
        val isEnterKey = event!!.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER
        // Only enter on one of the three number fields is consumed, by returning true. Every other
        // key returns false, so default handling continues.
        when {
            v.id == R.id.eat_in_locator_number ||
            v.id == R.id.eat_in_zone_number ||
            v.id == R.id.eat_in_table_no -> {
                when {
                    isEnterKey -> {
                        updateUI()
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * Returns false so the touch still reaches normal handling after revalidation.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.id == R.id.table_order_parent_layout) {
            updateUI()
        }
        return false
    }

    /**
     * Hides the keyboard, then enables pay if any mode's check passes. An invalid value also
     * raises a warning notification from the matching checkAndShow method.
     */
    private fun updateUI() {
        AppCoreUtilsExtended.hideKeyboard(mActivity)
        // Each check starts with its mode test, and && short-circuits, so only the bound field is
        // read. For example, in zone mode with "3", the locator check stops at its first term and
        // the zone check evaluates isEnteredZoneValid(3, restaurant).
        val isBusinessLogicEnabled = isLocatorTableServiceConditionValid() || isZoneTableServiceConditionValid() || isTableNumberTableServiceConditionValid()
        enableDisablePayButton(isBusinessLogicEnabled)
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Because && binds tighter than ||, this reads as (non-null enter key) or IME done.
        if (event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) {
            // Accessibility focus moves to the pay button before validation runs. The method
            // returns false so the IME's default action still runs.
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mPayButton, null)
            updateUI()
        }
        return false
    }

    /**
     * Called back by the presenter after setFilters asks for the digit length. setFilters on the
     * widget replaces any existing input filters with this single length filter.
     */
    override fun setLengthFilterForNumberLocator(pLength: Int) {
        val lengthFilter = InputFilter.LengthFilter(pLength)
        mLocatorNumber.setFilters(arrayOf(lengthFilter))
    }

    override fun setZoneNumberLengthFilter(pLength: Int) {
        val lengthFilter = InputFilter.LengthFilter(pLength)
        mZoneNumber.setFilters(arrayOf(lengthFilter))
    }

    override fun setLengthFilterForTableNumber(pLength: Int) {
        val lengthFilter = InputFilter.LengthFilter(pLength)
        mTableNumber.setFilters(arrayOf(lengthFilter))

    }

    /**
     * Checks if the conditions for `locator` table service were met so that the button can be pressed
     * @return true if the pay button can be enabled, false otherwise.
     */

    private fun isLocatorTableServiceConditionValid(): Boolean {
        // The mode test comes first so that mLocatorNumber is read only when it was bound.
        return presenter.isOrderTableServiceWithLocatorEnabled(restaurant) && !AppCoreUtils.isEmpty(mLocatorNumber.text) && checkAndShowPuckErrorNotificationWhenDoneKeyIsTapped()
    }

    /**
     * Checks if the conditions for `zone` table service were met so that the button can be pressed
     * @return true if the pay button can be enabled, false otherwise.
     */
    private fun isZoneTableServiceConditionValid(): Boolean {
        return presenter.isOrderTableServiceWithZoneEnabled(restaurant) && !AppCoreUtils.isEmpty(mZoneNumber.text) && checkAndShowZoneErrorNotificationWhenDoneKeyIsTapped()
    }

    /**
     * Checks if the conditions for `Table number` table service were met so that the button can be pressed
     * @return true if the pay button can be enabled, false otherwise.
     */
    private fun isTableNumberTableServiceConditionValid(): Boolean {
        return presenter.isOrderTableServiceWithTableNumberEnabled(restaurant) && !AppCoreUtils.isEmpty(mTableNumber.text) && checkAndShowTableNumberErrorNotificationWhenDoneKeyIsTapped()

    }

    /**
     * Checks if the table locator number entered is valid or not the enable/disable the pay button.
     */
    private fun checkAndShowPuckErrorNotificationWhenDoneKeyIsTapped(): Boolean {
        // The restaurant!! requires a loaded restaurant. The warning names a range from "1" to the
        // restaurant's tableServiceLocatorMaxNumberValue.
        val isValid = presenter.isNumberLocatorValueInRange(AppCoreUtils.getTrimmedText(mLocatorNumber).toInt(), restaurant)
        if (!isValid) {
            val tableServiceInfo = restaurant!!.catalog.tableService
            mActivity.showErrorNotification(getString(R.string.multiple_table_service_invalid_table_locator_message,"1",tableServiceInfo.tableServiceLocatorMaxNumberValue.toString()), false, true, AlertType.WARNING)
        }
        return isValid
    }

    /**
     * Checks if the table number entered is valid or not the enable/disable the pay button.
     */
    private fun checkAndShowTableNumberErrorNotificationWhenDoneKeyIsTapped(): Boolean {
        // Same toInt precondition as the other checks: the trimmed text must be numeric.
        val isValid = presenter.isTableNumberValueInRange(AppCoreUtils.getTrimmedText(mTableNumber).toInt(), restaurant)
        if (!isValid) {
            val tableServiceInfo = restaurant!!.catalog.tableService
            mActivity.showErrorNotification( getString(R.string.multiple_table_service_invalid_table_number_message,"1",tableServiceInfo.tableServiceLocatorMaxNumberValue.toString()), false, true, AlertType.WARNING)
        }
        return isValid
    }

    /**
     * Checks if the zone number entered is valid or not the enable/disable the pay button.
     */
    private fun checkAndShowZoneErrorNotificationWhenDoneKeyIsTapped(): Boolean {
        // The zone warning is a fixed string resource and names no range.
        val isValid = presenter.isEnteredZoneValid(AppCoreUtils.getTrimmedText(mZoneNumber).toInt(), restaurant)
        if (!isValid) {
            mActivity.showErrorNotification(R.string.table_service_invalid_zone,  false, true, AlertType.WARNING)
        }
        return isValid
    }

    /**
     *  Enables or disables the proceed to pay button
     */
    private fun enableDisablePayButton(enable: Boolean) {
        if (enable) {
            AppCoreUtils.enableButton(mPayButton)
        } else {
            AppCoreUtils.disableButton(mPayButton)
        }
    }

    /**
     * Re-arms pay, then launches CVV entry with request code 60234 and the active field's trimmed
     * value. The outcome returns in onActivityResult.
     */
    override fun proceedToCVVFlow() {
        mPayButton.setOnClickListener(this)
        if (presenter.isOrderTableServiceWithLocatorEnabled(restaurant)) {
            mActivity.proceedToCvv(null, 60234, AppCoreUtils.getTrimmedText(mLocatorNumber))
        } else if (presenter.isOrderTableServiceWithZoneEnabled(restaurant)) {
            mActivity.proceedToCvv(null, 60234, AppCoreUtils.getTrimmedText(mZoneNumber))
        } else {
            mActivity.proceedToCvv(null, 60234, AppCoreUtils.getTrimmedText(mTableNumber))
        }
    }

    /**
     * Does nothing until the restaurant is loaded. It shows the same blocking indicator as the CVV
     * result path, then starts the call without a cvv.
     */
    override fun proceedToCashlessCheckInTable() {
        this.restaurant?.let {
            AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "cashlessCheckInTableService", false, getString(R.string.dont_close_app), getString(R.string.processing_payment), true)
            AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries on")
            startCashlessLobbyCall(null)
        }


    }

    /**
     * Either opens the payment details screen with the locator string and cvv, or asks the
     * presenter for the lobby check-in with the restaurant id, order type and built TableService.
     * The orderType!! and restaurant!! require both to be set.
     */
    private fun startCashlessLobbyCall(cvv: String?) {
        val tableService = TableService()

        // Exactly one id field of TableService is set, chosen by mode. Locator wins over zone
        // here. The trimmed text is also kept as the locator string shown in confirmation. For
        // example, input " 12 " gives tableServiceZoneId 12 and locator "12".
        val locator = when {
            presenter.isOrderTableServiceWithLocatorEnabled(restaurant) -> {
                tableService.tableTagId = AppCoreUtils.getTrimmedText(mLocatorNumber).toInt()
                AppCoreUtils.getTrimmedText(mLocatorNumber)
            }
            presenter.isOrderTableServiceWithZoneEnabled(restaurant) -> {
                tableService.tableServiceZoneId = AppCoreUtils.getTrimmedText(mZoneNumber).toInt()
            AppCoreUtils.getTrimmedText(mZoneNumber)
        }
            else -> {
            tableService.tableServiceId = AppCoreUtils.getTrimmedText(mTableNumber).toInt()
            AppCoreUtils.getTrimmedText(mTableNumber)
        }
        }

        // With payment confirmation on, the presenter is not called here.
        if (OrderPaymentDetailsHelper.isShowPaymentConfirmationEnabled()) {
            OrderPaymentDetailsHelper.launchPaymentDetailsScreen((lifecycleActivity as McDBaseActivity), orderType!!, restaurant!!, fromKey, locator, cvv,3)
        } else {
            presenter.proceedToCashlessCheckInLobby(cvv, restaurant!!.id, orderType, tableService)
        }
    }

    /**
     * Detaches pay and saves the check-in code first. Both dialog buttons do the same thing: hide
     * the dialog and continue with handleTableSuccessResponse. Without the alert, or for a zero
     * total, the method continues directly.
     */
    fun handleOrderResponseSuccess(locatorNumber: String?, checkInCodeValue: String?, isOrderTotalNonZero : Boolean) {
        mPayButton.setOnClickListener(null)
        FoundationalOrderManager.getInstance().saveSuccessOrder(checkInCodeValue)
        if(AppCoreUtils.isPaymentSucessAlertEnabled() && isOrderTotalNonZero) {
            val  view = LayoutInflater.from(lifecycleActivity).inflate(R.layout.dialog_payment_customization, null)
            AppDialogUtils.showPaymentCustomDialog(lifecycleActivity, view,
                { AppDialogUtils.hideAlertDialog()
                    handleTableSuccessResponse(locatorNumber, checkInCodeValue, OrderPODMultipleTableServiceFragment::class.java.simpleName)
                }, {
                    AppDialogUtils.hideAlertDialog()
                    handleTableSuccessResponse(
                        locatorNumber,
                        checkInCodeValue,
                        OrderPODMultipleTableServiceFragment::class.java.simpleName
                    )
                })
        } else {
            handleTableSuccessResponse(locatorNumber, checkInCodeValue, OrderPODMultipleTableServiceFragment::class.java.simpleName)
        }
    }

    /**
     * Builds eat-in extra data holding the current number and request code 60234. When the cached
     * checked-out cart's prices differ from pOrder, it passes a listener that reruns the success
     * path with the returned order. Otherwise no listener is passed.
     */
    override fun handleErrorResponse(
        pOrder: Cart?,
        pException: McDException?,
        pResponseErrorInfo: PerfHttpErrorInfo?
    ) {
        // Re-arms pay for error code -10025 only while the duplicate-charges flag reports
        // disabled.
        if (pException != null && AppCoreUtils.isDuplicateChargesOnPaymentFailsDisabled()
            && pException.errorCode == -10025) {
            mPayButton.setOnClickListener(this)
        }

        // Read with the same precedence as everywhere else, so it matches the bound field.
        val tableNumber : String? = getOrderTableServiceNumber()
        val orderExtraData  = CheckInFlowHelper.OrderExtraData()
        orderExtraData.isCheckInUpdate = false
        orderExtraData.checkInLocationNumber = tableNumber
        orderExtraData.shouldConsiderPriceChange = true
        orderExtraData.saleType = OrderQRCodeSaleType.EAT_IN
        orderExtraData.reqCode = 60234

        if (FoundationalOrderManager.getInstance().isProductPriceChanged(CartViewModel.getInstance().checkedOutOrder.baseCart,pOrder)) {
            CheckInFlowHelper.handleCheckedOutOrderResponse(
                mActivity,pOrder,pException,pResponseErrorInfo,orderExtraData,fromKey,
                object : McDListener<Cart> {
                    override fun onResponse(order: Cart?, exception: McDException?, responseErrorInfo: PerfHttpErrorInfo?) {
                        if (order != null) {
                            val tableNumber = getOrderTableServiceNumber()
                            // A total of exactly 0.0 passes false, which skips the payment-success
                            // dialog.
                            handleOrderResponseSuccess(tableNumber, order.checkInCode, (order.totalValue != 0.0))
                        } else if (exception != null) {
                            handleCheckInErrorResponse(exception)
                        }
                    }
                })
        } else {
            CheckInFlowHelper.handleCheckedOutOrderResponse(
                mActivity, pOrder, pException, pResponseErrorInfo, orderExtraData, fromKey, null)
        }

        // Also re-arms pay when the error code is among the configured generic payment failure
        // codes.
        if(pException != null && CheckInFlowHelper.isPaymentFailureError(pException.errorCode,"payment.genericErrorCodes")){
            mPayButton.setOnClickListener(this)
        }
    }

    /**
     * Acts only while the activity is alive. The active field's trimmed text becomes the locator
     * number for the success screen.
     */
    override fun handleCheckInSuccessResponse(tableCheckInInfo: TableService?, checkInCode: String?, isOrderTotalNonZero: Boolean) {
        if (isActivityAlive()) {
            AppCoreUtilsExtended.hideKeyboard(mActivity)
            handleOrderResponseSuccess(
                if (presenter.isOrderTableServiceWithLocatorEnabled(restaurant)) AppCoreUtils.getTrimmedText(mLocatorNumber)
                else if (presenter.isOrderTableServiceWithZoneEnabled(restaurant)) AppCoreUtils.getTrimmedText(mZoneNumber)
                else AppCoreUtils.getTrimmedText(mTableNumber),
                checkInCode, isOrderTotalNonZero)
        }
    }

    /**
     * Shows the localized middleware message as an error and reports the exception to performance
     * analytics.
     */
    fun handleCheckInErrorResponse(pPException: McDException) {
        val errorMessage = McDMiddlewareError.getLocalizedMessage(pPException)
        mActivity.showErrorNotification(errorMessage, false, true, AlertType.ERROR)
        PerfAnalyticsInteractor.getInstance().reportException(pPException, pPException.genericMessage)
    }

    /**
     * The presenter's reply to getRestaurant and the real setup point. The restaurant is stored
     * first because every mode check reads it. Then views are bound, listeners attached and pay
     * re-armed, and finally the presenter is asked for the digit length. The rootView!! requires
     * onViewCreated to have run.
     */
    override fun setFilters(restaurant:  Restaurant) {
        this.restaurant = restaurant
        initViews(rootView!!)
        initializeViewListeners()
        initializeListeners()
        if (presenter.isOrderTableServiceWithLocatorEnabled(restaurant)) {
            presenter.setTableLocatorNumberDigitLengthValue(restaurant)
        } else if (presenter.isOrderTableServiceWithZoneEnabled(restaurant)) {
            // Unlike the other two modes, the zone length request takes no restaurant.
            presenter.setZoneNumberDigitLengthValue()
        } else {
            presenter.setTableNumberDigitLengthValue(restaurant)
        }

    }
}

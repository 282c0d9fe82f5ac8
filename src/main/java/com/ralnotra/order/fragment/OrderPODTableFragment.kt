/*
 * Collects a table number for eat-in table service, checks it against the restaurant's table range
 * and starts a cashless table check-in through OrderTableServicePresenter. onViewCreated binds the
 * views and listeners, then builds the presenter with this fragment as its view and asks it for
 * cached data for the current restaurant; the overridden view methods are how results, errors and
 * progress come back. The pay button's click listener is removed on tap and re-attached by
 * initListeners after errors, or by the input checks. When a CVV is needed the flow leaves under
 * request code 60234 and continues in onActivityResult. onDestroyView calls cleanUp, which
 * detaches the presenter and removes every listener that was added.
 */
package com.ralnotra.order.fragment

import android.app.Activity
import android.content.DialogInterface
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
import android.widget.TextView
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.interfaces.CustomTextChangeListenerCallBack
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.model.PriceType
import com.ralnotra.order.presenter.OrderTableServicePresenter
import com.ralnotra.order.presenter.OrderTableServicePresenterImpl
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.CustomTextChangeListener
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderPaymentDetailsHelper
import com.ralnotra.order.util.StoreHelper

/**
 * Lets the user enter a table number for table service when Eat In is chosen as pick up option,
 * and starts the table check-in.
 */

class OrderPODTableFragment : TableServiceBaseFragment(), View.OnClickListener, CustomTextChangeListenerCallBack, View.OnTouchListener, TextView.OnEditorActionListener, OrderTableNumberView {

    /**
     * Pay or confirm button; it starts disabled, and its click listener is switched on and off by
     * afterTextChanged, onEditorAction and the check-in steps.
     */
    @JvmField
    var mPay: McDTextView? = null
    @JvmField
    var mChangePickUpLocation: McDTextView? = null
    @JvmField
    var mTableNo: McDEditText? = null
    @JvmField
    var tablePresenter: OrderTableServicePresenter? = null
    @JvmField
    var tableOrderParentLayout: View? = null
    /**
     * Upper table limit; 0 means no upper limit, and the range checks then skip the max test. Only
     * setRestaurantData changes it, and only to a non-zero value.
     */
    @JvmField
    var maxTableNumber: Int = 0
    /**
     * Lower table limit; it stays 0 unless setRestaurantData also sets a non-zero maximum.
     */
    @JvmField
    var minTableNumber: Int = 0
    /**
     * Trimmed table number saved once the range check in initiateTableCheckIn passes;
     * handleErrorResponse passes it to the presenter's response callback.
     */
    @JvmField
    var tableNumber: String? = null
    /**
     * Every initListeners call adds a new watcher to mTableNo, so each one is kept here for
     * cleanUp to remove.
     */
    private val registeredTableNoWatchers = ArrayList<CustomTextChangeListener>()

    /**
     * Starts the tagged perf event for this screen; onResume adds its display attribute and
     * onPause records the user action.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        PerfAnalyticsInteractor.trackTaggedEventAlias("tableNumberScreen", true,
                "firstMeaningfulDisplay",
                "firstMeaningfulInteraction")
        return inflater.inflate(R.layout.fragment_order_pod_table, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run first, since fetchArguments, initViews and initListeners all use mActivity; the
        // cast throws if the host activity is not a McDBaseActivity.
        mActivity = lifecycleActivity as McDBaseActivity
        fetchArguments()
        mActivity.hideToolBarRightIcon()
        mActivity.setToolBarLeftIcon(R.drawable.back)
        initViews(view)
        initListeners()
        // The presenter is created only after initViews and initListeners, so any callback it
        // makes finds the views and listeners already in place.
        tablePresenter = OrderTableServicePresenterImpl(this)
        tablePresenter!!.getCachedData(getCurrentRestaurantId())
    }

    private fun initViews(view: View) {
        tableOrderParentLayout = view.findViewById(R.id.table_order_parent_layout)
        mTableNo = view.findViewById(R.id.eat_in_table_no)
        mPay = view.findViewById(R.id.proceed_to_pay)
        mChangePickUpLocation = view.findViewById(R.id.change_pick_up_loc)
        // With payment confirmation on, the button text changes to the confirm-table-number label.
        if (OrderPaymentDetailsHelper.isShowPaymentConfirmationEnabled()) {
            mPay!!.text = getString(R.string.order_confirmation_confirm_table_number)
        }
        // The config value is compared ignoring case; "tent" swaps in the tent title and
        // description, and a null value keeps the default texts.
        if ("tent".equals(AppConfigurationManager.getConfiguration().getValueForKey("user_interface.order.tableService") as String?, ignoreCase = true)) {
            val titleText = view.findViewById<TextView>(R.id.order_pod_title)
            val descText = view.findViewById<TextView>(R.id.order_pod_desc)
            titleText.setText(R.string.order_pod_confirm_title_tent)
            descText.setText(R.string.order_pod_confirm_desc_tent)
        }
        // Stays disabled until afterTextChanged sees non-empty input.
        AppCoreUtils.disableButton(mPay)
        mActivity.showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
        mActivity.requestAccessibiltiyFocus(mActivity.getProgressTrackerThirdStateDotView())
    }

    override fun onDestroyView() {
        cleanUp()
        super.onDestroyView()
    }

    override fun showErrorNotification(message: String?) {
        mActivity.showErrorNotification(message, false, true, AlertType.ERROR)
    }

    /**
     * Each step is null-checked, so this can run even if the views were never bound.
     */
    private fun cleanUp() {
        if (tablePresenter != null) {
            tablePresenter!!.detach()
        }
        if (tableOrderParentLayout != null) {
            tableOrderParentLayout!!.setOnTouchListener(null)
        }
        if (mTableNo != null) {
            for (watcher in registeredTableNoWatchers) {
                mTableNo!!.removeTextChangedListener(watcher)
            }
            registeredTableNoWatchers.clear()
        }
        if (mPay != null) {
            mPay!!.setOnClickListener(null)
        }
        if (mChangePickUpLocation != null) {
            mChangePickUpLocation!!.setOnClickListener(null)
        }
    }

    /**
     * Hides the keyboard and clears focus from the table field before the base class pauses.
     */
    override fun onPause() {
        AppCoreUtilsExtended.hideKeyboard(mActivity)
        if (mTableNo != null) {
            mTableNo!!.clearFocus()
        }
        super.onPause()
        PerfAnalyticsInteractor.getInstance().trackUserAction("tableNumberScreen")
    }

    override fun onResume() {
        super.onResume()
        AnalyticsHelper.getOrInitInstance().clearUtilsState()
        AnalyticsHelper.getOrInitInstance().setPreviousPage("Foundational Check In > Choose Pickup Options", null)
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Foundational Check In > In-Store > Eat In > Table Service Number Entry", "Foundational Check In > Choose Pickup Options", "Ordering > Confirmation", "246")
        // Keyboard focus is posted through mTableNo with a 100 ms delay instead of being shown
        // straight away.
        mTableNo!!.postDelayed({ resumeDelayed() }, 100)
        PerfAnalyticsInteractor.getInstance().addAttribute("tableNumberScreen", "firstMeaningfulDisplay")
    }

    private fun resumeDelayed() {
        AppCoreUtilsExtended.showFocusWithKeyboard(mActivity, mTableNo)
    }

    override fun getParentActivity(): McDBaseActivity {
        return getLifecycleActivity() as McDBaseActivity
    }

    override fun getActivityContext(): Activity {
        return lifecycleActivity
    }

    override fun isActivityAlive(): Boolean {
        return lifecycleActivity != null && isAdded && !lifecycleActivity!!.isFinishing
    }

    /**
     * Re-attaches listeners first, because the pay tap removed the click listener. The extra data
     * is marked as eat-in with price change on, and it uses request code 60234, the same code
     * onActivityResult checks.
     */
    override fun handleErrorResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        initListeners()
        stopProgress()
        val extra = CheckInFlowHelper.OrderExtraData()
        extra.isCheckInUpdate = false
        extra.checkInLocationNumber = AppCoreUtils.getTrimmedText(mTableNo)
        extra.shouldConsiderPriceChange = true
        extra.saleType = OrderQRCodeSaleType.EAT_IN
        extra.reqCode = 60234
        CheckInFlowHelper.handleCheckedOutOrderResponse(mActivity, response, exception, telemetryData, extra,
                fromKey, tablePresenter!!.getResponseCallback(tableNumber))
    }

    override fun launchCheckOutForPaymentError(response: Cart?, partial: Boolean, exception: McDException?) {
        // Reads the "from key" int from the arguments; arguments!! and exception!! throw if either
        // is null.
        val fromKeyValue = arguments!!.getInt("from key")
        (lifecycleActivity as McDBaseActivity).launchCheckOutForPaymentError(response,
                partial, fromKeyValue, exception!!)
    }

    /**
     * Any other result re-attaches listeners, so the pay button becomes tappable again before the
     * base class handles it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Back from the CVV screen: continue the table check-in
        if (requestCode == 60234 && resultCode == Activity.RESULT_OK) {
            AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
            // The "phone" extra from the result goes in as the first argument, where the no-CVV
            // path passes null.
            tablePresenter!!.cashLessCheckInTableService(data!!.getStringExtra("phone"), orderType, PriceType.EAT_IN.integerValue(), AppCoreUtils.getTrimmedText(mTableNo), getCurrentRestaurantId(), fromKey)
        } else {
            initListeners()
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onClick(v: View) {
        val itemId = v.id
        if (itemId == R.id.change_pick_up_loc) {
            AppCoreUtils.recordBreadCrumbForCheckIn("Tapped Change Pickup Location")
            changePickUpLocationForTableService()
        } else if (itemId == R.id.proceed_to_pay) {
            AnalyticsHelper.getOrInitInstance().trackRestaurant(StoreHelper.getCurrentRestaurant())
            AnalyticsHelper.getOrInitInstance().clearUtilsState()
            AnalyticsHelper.trackCheckedOutOrder(null, DataSourceHelper.getLocalCacheManagerDataSource().getString("CHECK_IN_CODE", ""))
            AppCoreUtils.recordBreadCrumbForCheckIn("Tapped Finish and Pay")
            // Removed before check-in starts so that a second tap cannot start another one;
            // initListeners or the CVV branch adds it back.
            mPay!!.setOnClickListener(null)
            initiateTableCheckIn()
        }
    }

    private fun initiateTableCheckIn() {
        AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
        // Passes only for non-empty text that is no more than maxTableNumber (when that is
        // non-zero) and at least minTableNumber. With min 1 and max 50, "50" passes and "51"
        // disables the button and shows the alert; non-numeric text makes Integer.parseInt throw.
        if (AppCoreUtils.isNotEmpty(AppCoreUtils.getTrimmedText(mTableNo)) && (maxTableNumber == 0 || Integer.parseInt(AppCoreUtils.getTrimmedText(mTableNo)) <= maxTableNumber) && Integer.parseInt(AppCoreUtils.getTrimmedText(mTableNo)) >= minTableNumber) {
            // Update the table number
            tableNumber = AppCoreUtils.getTrimmedText(mTableNo)
            val cvvNeeded = OrderHelperExtended.checkIfCvvNeeded()
            if (AppCoreUtils.isNetworkAvailable()) {
                if (cvvNeeded) {
                    // The CVV branch restores the click listener before leaving; the CVV screen
                    // returns under 60234 to onActivityResult.
                    mPay!!.setOnClickListener(this)
                    mActivity.proceedToCvv(null, 60234, tableNumber!!)
                } else {
                    // The number is cached under CHECK_IN_LOCATION_NUMBER before the presenter
                    // check-in starts.
                    DataSourceHelper.getLocalCacheManagerDataSource().putString("CHECK_IN_LOCATION_NUMBER", tableNumber)
                    tablePresenter!!.cashLessCheckInTableService(null, orderType,
                            PriceType.EAT_IN.integerValue(), tableNumber, getCurrentRestaurantId(), fromKey)
                }
            } else {
                showNetworkError()
            }
        } else {
            AppCoreUtils.disableButton(mPay)
            showAlert()
        }
    }

    /**
     * Acts only on Enter or the Done action with non-empty text. It returns false, so the editor's
     * default action handling still runs.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        if ((event != null && event.keyCode == KeyEvent.KEYCODE_ENTER || actionId == EditorInfo.IME_ACTION_DONE) && !AppCoreUtils.isEmpty(mTableNo!!.text.toString())) {
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mPay, null)
            val enabled = isValidTableNumber
            if (!enabled) {
                mPay!!.setOnClickListener(null)
                AppCoreUtils.disableButton(mPay)
                showAlert()
            } else {
                mPay!!.setOnClickListener(this)
                AppCoreUtils.enableButton(mPay)
            }
        }
        return false
    }

    /**
     * Because && binds tighter than ||, the value is true without parsing when maxTableNumber is
     * 0; otherwise it must lie between minTableNumber and maxTableNumber. With min 1 and max 20,
     * "20" is valid and "21" is not.
     */
    private val isValidTableNumber: Boolean
        get() = (maxTableNumber == 0
                || (Integer.parseInt(AppCoreUtils.getTrimmedText(mTableNo)) <= maxTableNumber)
                && Integer.parseInt(AppCoreUtils.getTrimmedText(mTableNo)) >= minTableNumber)

    /**
     * The message is filled with the min and max values; dismissing it goes through alertDismiss,
     * which reopens the keyboard.
     */
    private fun showAlert() {
        AppDialogUtils.showAlert(lifecycleActivity, getString(R.string.multiple_table_service_invalid_table_number_message, minTableNumber.toString(), maxTableNumber.toString()), { dialog, which -> alertDismiss(dialog, which) })
    }

    private fun alertDismiss(dialog: DialogInterface?, which: Int) {
        dialog!!.dismiss()
        AppCoreUtilsExtended.showKeyboard(lifecycleActivity)
    }

    /**
     * Any non-empty text enables the button, even if out of range; the range is checked on Done or
     * on the pay tap.
     */
    override fun afterTextChanged(s: Editable?) {
        if (!s.isNullOrEmpty()) {
            mPay!!.setOnClickListener(this)
            AppCoreUtils.enableButton(mPay)
        } else {
            mPay!!.setOnClickListener(null)
            AppCoreUtils.disableButton(mPay)
        }
    }

    override fun startProgress(identifier: String) {
        AppDialogUtilsExtended.startActivityIndicator(mActivity, identifier, false)
    }

    override fun startCheckInInProgressDialog(identifier: String, header: String?, message: String?) {
        AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, identifier, false, header, message, true)
    }

    override fun stopProgress() {
        AppDialogUtilsExtended.stopActivityIndicator()
    }

    override fun showNetworkError() {
        initListeners()
        mActivity.showErrorNotification(getString(R.string.error_no_network_connectivity), false, true, AlertType.WARNING)
    }

    /**
     * Each call adds a new text watcher, recorded in registeredTableNoWatchers so cleanUp can
     * remove all of them. The others are plain setters, so calling them again only replaces them.
     */
    override fun initListeners() {
        tableOrderParentLayout!!.setOnTouchListener(this)
        val watcher = CustomTextChangeListener("POD_TABLE_FRAGMENT", this)
        registeredTableNoWatchers.add(watcher)
        mTableNo!!.addTextChangedListener(watcher)
        mTableNo!!.setOnEditorActionListener(this)
        mPay!!.setOnClickListener(this)
        mChangePickUpLocation!!.setOnClickListener(this)
    }

    /**
     * Returns false so the touch is not consumed; a touch on the parent layout only hides the
     * keyboard.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        if (v.id == R.id.table_order_parent_layout) {
            AppCoreUtilsExtended.hideKeyboard(mActivity)
        }
        return false
    }

    /**
     * Changes the limits only when catalog and tableService exist and the max is non-zero. The
     * length filter limits input to the number of digits in the max; a max of 120 allows three
     * characters.
     */
    override fun setRestaurantData(restaurantData: Restaurant) {
        if (restaurantData.catalog != null) {
            if (restaurantData.catalog.tableService != null
                    && restaurantData.catalog.tableService.tableServiceLocatorMaxNumberValue
                            != 0) {
                maxTableNumber = restaurantData.catalog.tableService.tableServiceLocatorMaxNumberValue
                minTableNumber = restaurantData.catalog.tableService.tableServiceLocatorMinNumberValue
                val filter = InputFilter.LengthFilter(maxTableNumber.toString().length)
                mTableNo!!.filters = arrayOf<InputFilter>(filter)
            }
        }
    }

    /**
     * Clears the pay listener so the finished check-in cannot be sent again. A custom dialog
     * appears only when the payment-success alert is on and the total is non-zero; otherwise
     * handleTableSuccessResponse runs right away.
     */
    override fun finishCheckInAndNavigateToTableServiceConfirm(checkInLocationNumber: String, checkInCode: String, isOrderTotalNonZero: Boolean) {
        mPay!!.setOnClickListener(null)
        if (AppCoreUtils.isPaymentSucessAlertEnabled() && isOrderTotalNonZero) {
            val customDialog = LayoutInflater.from(lifecycleActivity).inflate(R.layout.dialog_payment_customization, null)
            AppDialogUtils.showPaymentCustomDialog(lifecycleActivity, customDialog,
                    { v -> paymentConfirm(checkInLocationNumber, checkInCode, v) },
                    { v -> paymentDismiss(checkInLocationNumber, checkInCode, v) }
            )
        } else {
            handleTableSuccessResponse(checkInLocationNumber, checkInCode, OrderPODTableFragment::class.java.simpleName)
        }
    }

    /**
     * Closes the dialog, then finishes with this fragment's simple class name as the source.
     */
    private fun paymentConfirm(checkInLocationNumber: String, checkInCode: String, view: View?) {
        AppDialogUtils.hideAlertDialog()
        handleTableSuccessResponse(checkInLocationNumber, checkInCode, OrderPODTableFragment::class.java.simpleName)
    }

    /**
     * Does the same as paymentConfirm, so either dialog button finishes the check-in.
     */
    private fun paymentDismiss(checkInLocationNumber: String, checkInCode: String, view: View?) {
        AppDialogUtils.hideAlertDialog()
        handleTableSuccessResponse(checkInLocationNumber, checkInCode, OrderPODTableFragment::class.java.simpleName)
    }
}

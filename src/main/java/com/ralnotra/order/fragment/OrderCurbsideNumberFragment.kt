/*
 * Runs a curbside check-in screen where the user types a parking-spot number before the order is
 * checked in. On view creation it reads a store id from the launching intent. If that id is not
 * positive it shows a warning and stops; otherwise it binds the views, attaches click and touch
 * handlers and asks the presenter for the cached order. Continue is enabled only while the field
 * has text, and tapping it clears the handlers and hands the trimmed number to the presenter. The
 * presenter then calls back through the view methods here to show progress, errors, a
 * security-code step or the thank-you screen, and the security-code result comes back through
 * onActivityResult to restart check-in.
 */
package com.ralnotra.order.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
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
import com.ralnotra.order.activity.OrderCurbsideConfirmActivity
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.model.PriceType
import com.ralnotra.order.presenter.OrderNumberPresenter
import com.ralnotra.order.presenter.OrderNumberPresenterImpl
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.OrderPaymentDetailsHelper
import com.ralnotra.order.util.StoreHelper

/**
 * Acts as its own click, touch and presenter-view listener, so one instance handles every button
 * tap and every presenter callback.
 */
class OrderCurbsideNumberFragment : TableServiceBaseFragment(), View.OnClickListener, View.OnTouchListener, OrderCurbsideNumberView {
    // pickupStoreId is the base fragment's (TableServiceBaseFragment), set here from the intent.

    private var curbsideParentLayout: LinearLayout? = null
    /**
     * Set only in initViews, which runs only for a valid store id, so methods that can run without
     * it check isInitialized first.
     */
    private lateinit var mCurbsideNumber: McDEditText
    var mChangePickup: McDTextView? = null
    var mContinue: McDTextView? = null
    private var collectionPointImage: ImageView? = null

    /**
     * Created in onViewCreated and detached in onDestroyView; every call uses ?., so calls made
     * while it is null are skipped.
     */
    private var orderNumberPresenter: OrderNumberPresenter? = null

    companion object {
        private val TAG: String = OrderCurbsideConfirmActivity::class.java.simpleName
        /**
         * Passed to the security-code screen and to the checked-out order error handling;
         * onActivityResult acts only on results that carry this code.
         */
        private const val CART_DETAILS_REQ_CODE = 60231
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Starts the "Finish and Pay" timing with two named attributes, which onStart and onResume
        // later add to the same event.
        PerfAnalyticsInteractor.trackTaggedEventAlias("Finish and Pay", true, "firstMeaningfulDisplay", "firstMeaningfulInteraction")
        return inflater.inflate(R.layout.fragment_order_curbside_number, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        orderNumberPresenter = OrderNumberPresenterImpl(this)

        // When the extra is absent, the base fragment's id is kept; when the stored value is not a
        // long, getLongExtra returns the default -1, which the check below treats as unavailable.
        if (lifecycleActivity.intent.hasExtra("SAVED_PICKUP_STORE_ID")) {
            try {
                pickupStoreId = lifecycleActivity.intent.getLongExtra("SAVED_PICKUP_STORE_ID", -1)
            } catch (nfe: NumberFormatException) {
                McDLog.error(nfe.toString() + " Invalid restaurantid")
                PerfAnalyticsInteractor.getInstance().reportHandledException(nfe, null)
            }

        }

        when {
            // A zero or negative id, such as the -1 default, shows the warning and leaves the
            // views unbound and without listeners.
            pickupStoreId <= 0 -> showErrorNotification(getString(R.string.label_not_available), false, true, AlertType.WARNING)
            else -> {
                fetchArguments()
                initViews(view)

                initListeners()

                // Loads the checked-out order, matched against the payment card from the base
                // fragment, and shows its check-in code.
                orderNumberPresenter?.getCachedResponse(curbsidePaymentCard)
                // This watcher is the only place that enables Continue after initViews disables
                // it.
                setParkingNumberChangeListener()
                // When this configuration flag is on, the field accepts a single character.
                if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.curbsideLimitCharacterEnabled")) {
                    setCharacterLimit()
                }
            }
        }
    }

    private fun initViews(view: View) {
        mActivity.showToolBarBackBtn()
        curbsideParentLayout = view.findViewById(R.id.curbside_parent_layout)
        mCurbsideNumber = view.findViewById(R.id.curbside_number)
        mChangePickup = view.findViewById(R.id.change_to_pickup)
        mContinue = view.findViewById(R.id.btn_continue)
        collectionPointImage = view.findViewById(R.id.curbside_collection_point)
        // Continue starts disabled, so a tap before any text is typed does nothing.
        AppCoreUtils.disableButton(mContinue)
        if (OrderPaymentDetailsHelper.isShowPaymentConfirmationEnabled()) {
            mContinue?.text = getString(R.string.order_confirmation_confirm_curbside_number)
        } else {
            /*no action required*/
        }
        // For this image variant the field sits 40dp lower over a different background and uses
        // black 40sp text.
        if (AppCoreUtils.isPODImageChangeForUK()) {
            collectionPointImage?.setImageDrawable(resources.getDrawable(R.drawable.curbside_text_input_uk))
            val layoutParams = mCurbsideNumber.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40f, resources.displayMetrics).toInt()
            mCurbsideNumber.layoutParams = layoutParams
            mCurbsideNumber.setTextColor(resources.getColor(R.color.mcd_black))
            mCurbsideNumber.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40f)
        } else {
            /*no action required*/
        }

        // Posted to run 100 ms later on the view's queue, after onViewCreated has returned,
        // instead of being requested immediately.
        mCurbsideNumber.postDelayed({ AppCoreUtilsExtended.showFocusWithKeyboard(mActivity, mCurbsideNumber) }, 100L)
    }

    override fun initListeners() {
        setListeners(this)
    }

    /**
     * Passing null removes every handler at once; destroyListeners and redirectToThankYouScreen
     * use this to block repeat taps while check-in runs.
     */
    private fun setListeners(fragment: OrderCurbsideNumberFragment?) {
        curbsideParentLayout?.setOnTouchListener(fragment)
        mCurbsideNumber.setOnClickListener(fragment)
        mChangePickup?.setOnClickListener(fragment)
        mContinue?.setOnClickListener(fragment)
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        if (view.id == R.id.curbside_parent_layout) {
            AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
        } else {
            /*no action required*/
        }
        // Returns false so the touch is not consumed and the layout keeps its normal touch
        // handling after the keyboard hides.
        return false
    }

    override fun onClick(v: View) {
        val viewId = v.id
        when {
            // Acts only when the trimmed text is non-empty, so a field holding only spaces has
            // Continue enabled by the watcher but does nothing here.
            viewId == R.id.btn_continue && !AppCoreUtils.isEmpty(AppCoreUtils.getTrimmedText(mCurbsideNumber)) -> {
                //Analytics update
                AppCoreUtils.recordBreadCrumbForCheckIn("Tapped Finish and Pay")
                // Handlers are removed before the request so a second tap cannot start another
                // check-in; showNetworkError, redirectToCVVScreen and one handleErrorResponse case
                // put some or all of them back.
                destroyListeners()
                // Reads the stored check-in code with an empty-string default when none is cached.
                AnalyticsHelper.trackCheckedOutOrder(null, DataSourceHelper.getLocalCacheManagerDataSource().getString("CHECK_IN_CODE", ""))

                orderNumberPresenter?.initiateCheckIn(AppCoreUtils.getTrimmedText(mCurbsideNumber), null)
            }

            viewId == R.id.change_to_pickup -> {
                // Clears the curbside selection, records in the cache that another pickup method
                // was chosen, drops temporary bag-fee data and finishes the activity.
                AppCoreUtils.setLargeOrderAndCurbsideSelected(null, false)
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("otherPODSelectedInCurbNumber", true)
                AppCoreUtils.recordBreadCrumbForCheckIn("Tapped Change Pickup Location")
                FoundationalOrderManager.invalidateTempDataForBagFee()
                mActivity.finish()
            }

            // Shows the cursor again once the field is tapped.
            viewId == R.id.curbside_number -> mCurbsideNumber.setCursorVisible(true)

            else -> {
                /*no action required*/
            }
        }
    }

    private fun destroyListeners() {
        setListeners(null)
    }

    /**
     * Unlike destroyListeners, this guards the lateinit field, because onDestroyView also runs
     * when the store id was invalid and initViews never set it.
     */
    private fun cleanUp() {
        curbsideParentLayout?.setOnTouchListener(null)
        if (::mCurbsideNumber.isInitialized) {
            mCurbsideNumber.setOnClickListener(null)
        }
        mChangePickup?.setOnClickListener(null)
        mContinue?.setOnClickListener(null)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A successful return from the security-code screen carries the entered value under
        // "phone", which becomes the cvv argument; it is null if no intent came back.
        if (requestCode == CART_DETAILS_REQ_CODE && resultCode == Activity.RESULT_OK) {
            AppCoreUtilsExtended.hideKeyboard(mActivity)
            handleCurbsideNumberFocusAndEnability(false)
            disableUIAndStartCheckIn(AppCoreUtils.getTrimmedText(mCurbsideNumber), data?.getStringExtra("phone"))
        } else {
            /*no action required*/
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        orderNumberPresenter?.detach()
        // The presenter is detached before cleanUp, so presenter callbacks stop before the
        // screen's listeners are cleared.
        cleanUp()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // The keyboard is hidden on pause, and onResume asks for it to be visible again.
        AppCoreUtilsExtended.setKeyboardSoftInputState(mActivity, WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        PerfAnalyticsInteractor.getInstance().trackUserAction("Finish and Pay")
        PerfAnalyticsInteractor.getInstance().trackUserAction("curbsideThankYou")
    }

    override fun onResume() {
        super.onResume()
        // Tracker state is cleared before the page load is recorded, so the new page event starts
        // fresh.
        AnalyticsHelper.getOrInitInstance().clearUtilsState()
        AnalyticsHelper.getOrInitInstance().trackPageLoad("Foundational Check In > Curbside Number Entry", "Foundational Check In > Choose Pickup Options", "Ordering > Confirmation", "249")
        AppCoreUtilsExtended.setKeyboardSoftInputState(mActivity, WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        mActivity.requestAccessibiltiyFocus(mActivity.getProgressTrackerThirdStateDotView())
        PerfAnalyticsInteractor.getInstance().addAttribute("Finish and Pay", "firstMeaningfulInteraction")
    }

    override fun onStart() {
        super.onStart()
        PerfAnalyticsInteractor.getInstance().addAttribute("Finish and Pay", "firstMeaningfulDisplay")
    }

    /**
     * Gives the presenter the hosting activity as its context.
     */
    override fun getActivityContext(): Activity {
        return lifecycleActivity
    }

    private fun setCharacterLimit() {
        // With a maximum length of 1, typing "12" keeps only "1". Assigning the array replaces any
        // filters the field already had.
        val filterArray = arrayOfNulls<InputFilter>(1)
        val charSequenceCharacterLength = 1
        filterArray[0] = InputFilter.LengthFilter(charSequenceCharacterLength)
        mCurbsideNumber.filters = filterArray
    }

    private fun setParkingNumberChangeListener() {
        mCurbsideNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                McDLog.debug(TAG, "METHOD_NOT_USED")
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                McDLog.debug(TAG, "METHOD_NOT_USED")
            }

            override fun afterTextChanged(editable: Editable?) {
                // Any character, even a space, enables Continue, and emptying the field disables
                // it again.
                if (editable != null && editable.isNotEmpty()) {
                    AppCoreUtils.enableButton(mContinue)
                } else {
                    AppCoreUtils.disableButton(mContinue)
                }
            }
        })
    }

    override fun stopProgress() {
        AppDialogUtilsExtended.stopActivityIndicator()
    }

    override fun proceedWithCheckIn() {
        // Only sets the result; the activity is not finished here.
        mActivity.setResult(Activity.RESULT_OK)
    }

    override fun enableUIAfterCheckInResponse() {
        handleCurbsideNumberFocusAndEnability(true)
        AppCoreUtilsExtended.setKeyboardSoftInputState(mActivity, WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
    }

    /**
     * True re-enables the field and focuses it; false clears focus before disabling it. Does
     * nothing if initViews never ran.
     */
    private fun handleCurbsideNumberFocusAndEnability(isEnabled: Boolean) {
        if (::mCurbsideNumber.isInitialized) {
            if (isEnabled) {
                mCurbsideNumber.isEnabled = true
                mCurbsideNumber.requestFocus()
            } else {
                mCurbsideNumber.clearFocus()
                mCurbsideNumber.isEnabled = false
            }
        }
    }

    override fun redirectToCVVScreen(checkInLocationNumber: String) {
        // Only the Continue handler is restored, so the field and change-pickup stay inactive. The
        // security-code screen returns its result with CART_DETAILS_REQ_CODE.
        mContinue?.setOnClickListener(this)
        mActivity.proceedToCvv(null, CART_DETAILS_REQ_CODE, checkInLocationNumber)
    }

    override fun showError(message: String) {
        (lifecycleActivity as BaseActivity).showErrorNotification(message, false, true, AlertType.WARNING)
    }

    override fun startProgress(identifier: String) {
        AppDialogUtilsExtended.startActivityIndicator(mActivity, identifier)
    }

    override fun showNetworkError(exception: McDException?) {
        // Reattaches all handlers so the user can retry after the connectivity error.
        initListeners()
        showErrorNotification(getString(R.string.error_no_network_connectivity), false, true, AlertType.ERROR)
        PerfAnalyticsInteractor.getInstance().reportException(exception, getString(R.string.error_no_network_connectivity))
    }

    override fun setData(checkInCode: String) {
        // The title only ever shows the first four characters, e.g. "AB12XY" becomes "AB12"; a
        // shorter code shows whole.
        val orderCode = if (AppCoreUtils.isEmpty(checkInCode)) "" else checkInCode.take(4)
        // The toolbar title and its spoken description both use the shortened code, split with
        // spaces for accessibility.
        mActivity.showToolBarTitle(orderCode)
        mActivity.setToolBarTitleContentDescription(getString(R.string.order) + " " + AccessibilityUtil.splitOrderCodeWithSpaces(orderCode))
        mActivity.showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
        mActivity.requestAccessibiltiyFocus(mActivity.getProgressTrackerThirdStateDotView())
    }

    override fun startCheckInInProgressDialog(identifier: String, header: String, message: String) {
        AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, identifier, false, header, message, true)
    }

    override fun redirectToThankYouScreen(checkInCode: String, checkInLocationNumber: String?, isOrderTotalNonZero: Boolean) {
        // Handlers are cleared first so this screen cannot start another check-in while the dialog
        // or the next screen shows.
        setListeners(null)
        // Acts only when hosted by the curbside confirm activity; under any other host no
        // navigation happens.
        if (mActivity is OrderCurbsideConfirmActivity) {
            // The success dialog appears only when the alert setting is on and the total is
            // non-zero; both of its buttons close it and open the same thanks screen.
            if (AppCoreUtils.isPaymentSucessAlertEnabled() && isOrderTotalNonZero) {
                val dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_payment_customization, null)
                val paymentInfo: TextView = dialogView.findViewById<McDTextView>(R.id.payment_dialog_info)
                dialogView.findViewById<ImageView>(R.id.payment_dialog_image)
                    .setImageDrawable(resources.getDrawable(R.drawable.curbside_success_payment))
                paymentInfo.setText(R.string.payment_dialog_curbside_desc)
                AppDialogUtils.showPaymentCustomDialog(lifecycleActivity, dialogView,
                    { _ ->
                        AppDialogUtils.hideAlertDialog()
                        (mActivity as OrderCurbsideConfirmActivity).launchCurbsideThanksFragment(checkInLocationNumber, checkInCode)
                    },
                    { _ ->
                        AppDialogUtils.hideAlertDialog()
                        (mActivity as OrderCurbsideConfirmActivity).launchCurbsideThanksFragment(checkInLocationNumber, checkInCode)
                    })
            } else {
                (mActivity as OrderCurbsideConfirmActivity).launchCurbsideThanksFragment(checkInLocationNumber, checkInCode)
            }
        }
    }

    override fun checkInCodeExpiredProceedToPlaceNewOrder() {
        // Only sets this result code; the activity is not finished here.
        mActivity.setResult(10102)
    }

    override fun disableUIAndStartCheckIn(checkInLocationNumber: String?, cvv: String?) {
        AppCoreUtilsExtended.hideKeyboard(mActivity)
        handleCurbsideNumberFocusAndEnability(false)
        // With payment confirmation on, the number and cvv go to a payment details screen instead
        // of the presenter, and the current restaurant must be non-null or !! throws. The other
        // branch reads the number from the field, not from checkInLocationNumber.
        if (OrderPaymentDetailsHelper.isShowPaymentConfirmationEnabled()) {
            OrderPaymentDetailsHelper.launchPaymentDetailsScreen(lifecycleActivity as McDBaseActivity, OrderQRCodeSaleType.TAKEOUT, StoreHelper.getCurrentRestaurant()!!, 2, checkInLocationNumber, cvv, 0)
        } else {
            val trimmedCurbSideNumber = AppCoreUtils.getTrimmedText(mCurbsideNumber)
            orderNumberPresenter?.cashLessCheckInCurbside(cvv, PriceType.TAKE_OUT.getCode(), trimmedCurbSideNumber, pickupStoreId, fromKey)
        }
    }

    override fun handleErrorResponse(cart: Cart?, exception: McDException?, errorInfo: PerfHttpErrorInfo?) {
        // For this one error code, and only when isDuplicateChargesOnPaymentFailsDisabled returns
        // true, the button, field and handlers are restored for a retry; every error then goes to
        // the shared handler below.
        if (exception != null && AppCoreUtils.isDuplicateChargesOnPaymentFailsDisabled() && exception.errorCode == 0 - 10025) {
            mContinue?.isEnabled = true
            mCurbsideNumber.isEnabled = true
            setListeners(this@OrderCurbsideNumberFragment)
        } else {
            /*no action required*/
        }
        // Describes a takeout check-in with no location number, price changes considered and
        // CART_DETAILS_REQ_CODE, so a later screen result returns to onActivityResult.
        val extraData = CheckInFlowHelper.OrderExtraData()
        extraData.isCheckInUpdate = false
        extraData.checkInLocationNumber = null
        extraData.shouldConsiderPriceChange = true
        extraData.saleType = OrderQRCodeSaleType.TAKEOUT
        extraData.reqCode = CART_DETAILS_REQ_CODE
        // Progress stops before the shared handler decides what to show next.
        stopProgress()
        CheckInFlowHelper.handleCheckedOutOrderResponse(mActivity, cart, exception, errorInfo, extraData, fromKey, orderNumberPresenter?.getResponseCallback(AppCoreUtils.getTrimmedText(mCurbsideNumber)))
    }

    override fun launchCheckOutForPaymentError(cart: Cart?, partial: Boolean, exception: McDException) {
        // Reads the "from key" argument, using 0 when there are no arguments or the key is
        // missing, and passes it with the payment error to the activity.
        val keyValue = arguments?.getInt("from key") ?: 0
        (lifecycleActivity as McDBaseActivity).launchCheckOutForPaymentError(cart, partial, keyValue, exception)
    }

}

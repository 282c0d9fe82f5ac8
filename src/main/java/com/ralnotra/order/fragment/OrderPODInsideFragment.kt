/*
 * Drives a check-in screen where the user picks eat-in or take-out at a restaurant, then hands the
 * choice to a presenter that calls back into this fragment to open bag-fee, CVV, payment-details
 * or inside-options screens, or to start a cashless lobby check-in. On view creation it reads
 * arguments, sets toolbar icons and the progress tracker, and requests restaurant details;
 * onRestaurantDetails stores the restaurant that the click handlers and pay-now labels need before
 * they act. The saleType field carries the chosen option across the CVV round trip. Check-in
 * responses arrive through an inner listener that acts only while the host activity is alive.
 */
package com.ralnotra.order.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.model.PriceType
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderPaymentDetailsHelper

/**
 * OrderPODInsideFragment class contains all the logic required to check in an attended POD with inside type
 */

open class OrderPODInsideFragment : OrderPODInsideBaseFragment(), View.OnClickListener {

    /**
     * Null until onRestaurantDetails runs with a non-null response; while null, taps on either
     * option start no flow and setPayNowOption returns early.
     */
    var restaurant: Restaurant? = null

    /**
     * When true the toolbar shows only a close icon on the left; when false it shows back on the
     * left and close on the right. Both getData and onViewCreated read it from the arguments.
     */
    var availableInsidePodOnly = false

    /**
     * Written by each tap and by proceedToCashlessCheckInLobby; read by onActivityResult and by
     * the response listener through getExtraData.
     */
    var saleType: OrderQRCodeSaleType? = null

    /**
     * The base class result is discarded; attachToRoot is false, so the fragment manager attaches
     * the inflated layout itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_order_pod_inside, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses the runtime class name, so a subclass is tracked under its own name.
        PerfAnalyticsInteractor.getInstance().trackInteraction(javaClass.simpleName)
    }

    // The toolbar icons are set in onViewCreated, and again once the restaurant details arrive.
    override fun setupToolbar() {
    }

    /**
     * The restaurant id falls back to 0 when absent, and a fragment without arguments throws at
     * the first !!. The indicator started here is stopped by onRestaurantDetails, or by showError
     * when the presenter reports a failure; saleTypeName later becomes the toolbar title.
     */
    fun getData() {
        val restaurantId: Long = arguments!!.getLong("SAVED_PICKUP_STORE_ID", 0L)
        saleTypeName = arguments!!.getString("ORDER_NUMBER_PASS")
        // The key check keeps the current value when the key is absent, rather than overwriting it
        // with false.
        if (arguments!!.containsKey("AVAILABLE_INSIDE_POD_ONLY")) {
            availableInsidePodOnly = arguments!!.getBoolean("AVAILABLE_INSIDE_POD_ONLY")
        }
        AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
        presenter.getRestaurantDetails(restaurantId)
    }

    /**
     * Each cast throws if the id is missing from the layout or names a different view type.
     */
    override fun initViews(view: View) {
        eatInLayout = view.findViewById(R.id.eat_in) as RelativeLayout
        takeOutLayout = view.findViewById(R.id.bag_it_up) as RelativeLayout
        mPayNowEatIn = view.findViewById(R.id.eat_in_pay_now) as McDTextView
        mPayNowTakeOut = view.findViewById(R.id.take_out_pay_now) as McDTextView
    }

    override fun setupListeners() {
        setOnClickListeners(this)
        // Attaching the handlers also stops any polling for attended order status, so each
        // re-attach after a flow stops it again.
        OrderHelperExtended.stopPollingForAttendedOrderStatus()
    }

    private fun destroyListeners() {
        setOnClickListeners(null)
    }

    /**
     * saleType is set before the restaurant check, so a tap before the details arrive still
     * changes saleType but starts no flow. The take-out branch also passes the current app
     * configuration and the flow value 1.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.eat_in -> {
                AppCoreUtils.recordBreadCrumbForCheckIn("Selected Eat In")
                // kept for the check-in that resumes after the CVV screen
                saleType = OrderQRCodeSaleType.EAT_IN
                if (restaurant != null) presenter.handleEatInFlow(restaurant!!)
            }
            R.id.bag_it_up -> {
                AppCoreUtils.recordBreadCrumbForCheckIn("Selected Take Out")
                saleType = OrderQRCodeSaleType.TAKEOUT
                if (restaurant != null) presenter.handleBagItUpFlow(AppConfigurationManager.getConfiguration(), restaurant!!, 1)
            }
        }
    }

    override fun onDestroyView() {
        // Cleans up the presenter before the base class tears the view down, and hides the tracker
        // that onViewCreated showed.
        presenter?.cleanUp()
        if (lifecycleActivity is McDBaseActivity) {
            (lifecycleActivity as McDBaseActivity).hideProgressTracker()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With no arguments, or no such key, the value already held is kept.
        availableInsidePodOnly = arguments?.getBoolean("AVAILABLE_INSIDE_POD_ONLY", availableInsidePodOnly) ?: availableInsidePodOnly
        if (!availableInsidePodOnly) {
            (lifecycleActivity as McDBaseActivity).setToolBarLeftIcon(R.drawable.back)
            (lifecycleActivity as McDBaseActivity).setToolBarRightIcon(R.drawable.close)
        } else {
            (lifecycleActivity as McDBaseActivity).hideToolBarRightIcon()
            (lifecycleActivity as McDBaseActivity).setToolBarLeftIcon(R.drawable.close)
        }
        // Marks step three of the progress tracker and moves accessibility focus to its third dot.
        if (lifecycleActivity is McDBaseActivity) {
            (lifecycleActivity as McDBaseActivity).showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
            (lifecycleActivity as McDBaseActivity).requestAccessibiltiyFocus((lifecycleActivity as McDBaseActivity).getProgressTrackerThirdStateDotView())
        }
        // The restaurant details are fetched once the views and listeners are set up.
        getData()
    }

    /**
     * Only request code 60233 with RESULT_OK resumes check-in: the phone extra from the returned
     * intent goes to the lobby call with the stored saleType and the integer value of
     * PriceType.EAT_IN. Any other result re-attaches the listeners that proceedToCvv removed, then
     * the base class handles it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 60233 && resultCode == Activity.RESULT_OK) {
            AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
            AppDialogUtilsExtended.startActivityIndicator(baseActivity, "cashLessCheckInLobby", false,
                    getString(R.string.dont_close_app), getString(R.string.processing_payment), true)
            AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries on")
            CheckInFlowHelper.cashLessCheckInLobby(
                    restaurant, data!!.getStringExtra("phone"), saleType, PriceType.EAT_IN.integerValue(),
                    OrderCheckInFlowResponseListener(), lifecycleActivity)
        } else {
            setupListeners()
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from another screen tracks the page again.
        AnalyticsHelper.getOrInitInstance().trackPageAlias("Eat Inside Options", "Eat Inside Options")
    }

    override fun launchBagFeeScreen(restaurantId: Long, from: Int) {
        CheckInFlowHelper.launchBagFeeScreen(baseActivity, restaurantId, from)
    }

    override fun launchBagFeeQuantityScreen(restaurantId: Long,
                                            currentFlow: Int,
                                            minBagQuantity: Int,
                                            maxBagQuantity: Int) {
        startBagFeeQuantityScreen(restaurantId, currentFlow, minBagQuantity, maxBagQuantity)
    }

    /**
     * Listeners stay detached until onActivityResult gets a result other than a successful return
     * for request code 60233, the same code passed here.
     */
    override fun proceedToCvv() {
        destroyListeners()
        AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
        baseActivity.proceedToCvv(null, 60233, null)
    }

    override fun launchInsideOptionsScreen(saleTypeName: String, podRestaurant: Restaurant) {
        // Uses the id of the restaurant passed in, not the restaurant field.
        CheckInFlowHelper.launchInsideOptionsScreen(baseActivity, podRestaurant.getId(), saleTypeName, 1)
    }

    override fun launchPaymentDetailsScreen(saleType: OrderQRCodeSaleType,
                                            podStore: Restaurant,
                                            currentFlow: Int,
                                            checkinLocation: String?,
                                            cvv: String?) {
        OrderPaymentDetailsHelper.launchPaymentDetailsScreen(baseActivity, saleType,
                podStore, currentFlow, checkinLocation, cvv, 0)
    }

    override fun proceedToCashlessCheckInLobby(type: OrderQRCodeSaleType) {
        saleType = type
        // Listeners are detached here; if the network check below fails they are re-attached
        // before returning early.
        destroyListeners()
        AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
        if (!AppCoreUtils.isNetworkAvailable()) {
            (lifecycleActivity as BaseActivity).showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.WARNING)
            setOnClickListeners(this)
            return
        }
        // Same indicator and lobby call as the successful CVV path in onActivityResult, except
        // that no phone number is passed.
        AppDialogUtilsExtended.startActivityIndicator(baseActivity, "cashLessCheckInLobby", false,
                getString(R.string.dont_close_app), getString(R.string.processing_payment), true)
        AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries on")
        CheckInFlowHelper.cashLessCheckInLobby(
                restaurant, null, saleType, PriceType.EAT_IN.integerValue(), OrderCheckInFlowResponseListener(), lifecycleActivity)
    }

    /**
     * The title is the value read from "ORDER_NUMBER_PASS"; the content description inserts spaces
     * into that code for screen readers. The right icon hidden here is shown again right after by
     * onRestaurantDetails when availableInsidePodOnly is false.
     */
    protected fun setData() {
        baseActivity.showToolBarTitle(saleTypeName)
        baseActivity.setToolBarTitleContentDescription(getString(R.string.order) + " " + AccessibilityUtil.splitOrderCodeWithSpaces(saleTypeName))
        baseActivity.hideToolBarRightIcon()
    }

    /**
     * Passing null clears both handlers; the ?. calls skip layouts that initViews has not set yet.
     */
    private fun setOnClickListeners(orderPODInsideFragment: OrderPODInsideFragment?) {
        eatInLayout?.setOnClickListener(orderPODInsideFragment)
        takeOutLayout?.setOnClickListener(orderPODInsideFragment)
    }

    /**
     * Labels are only ever made visible here, never hidden, so a label stays shown once the
     * presenter allows it.
     */
    protected fun setPayNowOption() {
        if (restaurant == null) return
        if (presenter.shouldShowPayNowTextForEatIn(restaurant!!)) {
            mPayNowEatIn?.visibility = View.VISIBLE
        }
        if (presenter.shouldShowPayNowTextForTakeOut(restaurant!!)) {
            mPayNowTakeOut?.visibility = View.VISIBLE
        }
    }

    /**
     * Icons are applied last so they override the hideToolBarRightIcon call in setData. A null
     * response leaves restaurant null, so the pay-now labels stay as they are and taps start no
     * flow.
     */
    override fun onRestaurantDetails(response: Restaurant?) {
        AppDialogUtilsExtended.stopActivityIndicator()
        restaurant = response
        setPayNowOption()
        setData()
        if (!availableInsidePodOnly) {
            (lifecycleActivity as McDBaseActivity).setToolBarLeftIcon(R.drawable.back)
            (lifecycleActivity as McDBaseActivity).setToolBarRightIcon(R.drawable.close)
        } else {
            (lifecycleActivity as McDBaseActivity).hideToolBarRightIcon()
            (lifecycleActivity as McDBaseActivity).setToolBarLeftIcon(R.drawable.close)
        }
    }

    /**
     * Shows the error, then pops this screen off the back stack; the !! in goBackToPreviousScreen
     * throws if the fragment is no longer attached to a manager.
     */
    override fun handleRestaurantError(ex: McDException) {
        showError(ex)
        goBackToPreviousScreen()
    }

    private fun goBackToPreviousScreen() {
        this.fragmentManager!!.popBackStack()
    }

    fun showError(ex: McDException) {
        // Stops every indicator, not just the one started in getData, since failures can occur
        // while a check-in indicator is also running.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        (lifecycleActivity as BaseActivity).showErrorNotification(ex.message, false, false, AlertType.ERROR)
        PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
    }

    override fun isActivityAlive(): Boolean {
        // All three checks must pass: an activity exists, the fragment is added, and the activity
        // is not finishing.
        return lifecycleActivity != null && isAdded && !(lifecycleActivity!!.isFinishing)
    }

    /**
     * Inner, so it reads the fragment's current saleType and baseActivity when the response
     * arrives rather than when the listener was made.
     */
    inner class OrderCheckInFlowResponseListener : CheckInFlowHelper.OrderFlowResponseListener() {

        override fun onResponse(cart: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
            // When the fragment is detached or the activity is finishing, the response is dropped
            // without further handling.
            if (isActivityAlive()) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries off")
                // The extra data is built from saleType at response time; 60233 matches the
                // request code used for the CVV screen.
                CheckInFlowHelper.handleCheckedOutOrderResponse(baseActivity, cart, exception, telemetryData,
                        getExtraData(saleType), 60233, 3)
            }
        }

    }

}

/*
 * Shows the check-in order-complete screen, with the order number from the fragment arguments and
 * an eat-in or take-away board background picked from ORDER_TYPE. onViewCreated sets up the view
 * model observer, then casts the host into the activity field, and only then runs initViews, which
 * relies on that field for toolbar and progress-tracker calls and also clears the pending-order
 * state. Any emission of the view model's orderResponse may open a post-purchase bottom sheet.
 * Done clears the cart and opens track-and-trace or the home screen, back goes home, and the
 * analytics title and beacon id depend on ORDER_TYPE.
 */
package com.ralnotra.order.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.mcdcoreapp.aet.util.PostPurchaseHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import com.ralnotra.order.R
import com.ralnotra.order.aet.view.PostPurchaseBottomSheetDialog
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.viewmodel.OrderLobbyViewModel

class OrderPODLobbyFragment : McDBaseFragment(), View.OnClickListener {

    private lateinit var orderLobbyViewModel: OrderLobbyViewModel
    /**
     * Lateinit and assigned only in onViewCreated, so every method that uses it, including
     * onDestroyView and onBackPressed, requires onViewCreated to have run first or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var activity: McDBaseActivity
    /**
     * Read from the CHECK_IN_CODE argument in initViews and stays null if that argument is absent;
     * it is then passed as-is to the Done breadcrumb and to the transaction.orderId analytics
     * value.
     */
    private var checkInCode: String? = null

    override fun getEventLabel(): String {
        return buildEventLabel()
    }

    override fun getAnalyticTitle(): String {
        return buildAnalyticTitle()
    }

    override fun getAnalyticPageType(): String {
        return buildAnalyticPageType()
    }

    /**
     * Implements beacon backend integration id here
     */
    override fun getBeaconId(): String {
        return buildBeaconId()
    }

    private fun setBackgroundImage(button: View, resourceID: Int) {
        button.setBackgroundResource(resourceID)
    }

    /**
     * Function for initializing all the views from the given view
     */
    private fun initViews(view: View) {
        val orderNumberCode = view.findViewById<McDTextView>(R.id.order_number_code)
        val superScriptTextView = view.findViewById<McDTextView>(R.id.super_script)
        // Wraps the label in <u> tags and parses it as HTML, so the text shows underlined.
        superScriptTextView.text = Html.fromHtml("<u>" + getString(R.string.eat_in_order_number_text) + "</u>")
        activity.hideToolBarRightIcon()
        activity.hideToolBarBackBtn()
        // The !! throws if the fragment was created without an arguments bundle; the same
        // precondition holds for the later reads of CHECK_IN_CODE and ORDER_TYPE.
        val orderID = arguments!!.getString("ORDER_NUMBER_PASS")
        val iconImage = view.findViewById<View>(R.id.order_board)
        orderNumberCode.text = orderID
        checkInCode = arguments!!.getString("CHECK_IN_CODE")
        view.findViewById<View>(R.id.done).setOnClickListener(this)
        setContentDescription(iconImage)
        setData()
        val saleType = arguments!!.getString("ORDER_TYPE")
        // Only an exact match with the EAT_IN enum name picks the eat-in background; for example
        // "EAT_IN" gives eat_in_complete_bg, while any other value, or a missing ORDER_TYPE
        // (null), gives take_away_complete_bg.
        setBackgroundImage(iconImage, if (OrderQRCodeSaleType.EAT_IN.name == saleType) R.drawable.eat_in_complete_bg else R.drawable.take_away_complete_bg)
        activity.showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
        // The title, set after the tracker, takes its place in the toolbar.
        activity.showToolBarTitle(R.string.order_pod_table_done)
        activity.setToolBarTitleContentDescription(getString(R.string.order_pod_table_done))
        // Moves accessibility focus to the toolbar title so a screen reader announces the done
        // title when the screen opens.
        activity.requestAccessibiltiyFocus(activity.mToolBar.mTitle)
    }

    /**
     * Function for setting the content description from the view
     *
     * @param view order board view
     */
    private fun setContentDescription(view: View) {
        // With no order number the board keeps its existing content description; otherwise it
        // reads as the order number title, a space and the number.
        if (arguments != null && arguments!!.getString("ORDER_NUMBER_PASS") != null) {
            val orderNumber = arguments!!.getString("ORDER_NUMBER_PASS")
            view.contentDescription = getString(R.string.order_number_title) + " " + orderNumber
        }
    }

    private fun addAndSubscribeViewObserver() {
        orderLobbyViewModel = ViewModelProviders.of(this).get(OrderLobbyViewModel::class.java)
        // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed; the
        // Boolean it gets is ignored, and every emission, true or false, leads to the
        // post-purchase dialog check.
        orderLobbyViewModel.orderResponse.observe(viewLifecycleOwner, Observer<Boolean> { onSuccessFirebaseUpdate() })
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.done -> {
                // The current cart is cleared first, and the store id for track-and-trace is then
                // read from checkedOutCart after this clear.
                CartViewModel.getInstance().clear()
                AppCoreUtils.recordBreadCrumbForCheckIn("Tapped Done (CheckIn Completed)", checkInCode)
                if (OrderHelperExtended.isTrackAndTraceEnabled()) {
                    val intent = Intent()
                    intent.putExtra("NAVIGATION_FROM_HOME", true)
                    intent.putExtra("KEY_ORDER_STORE_ID", CartViewModel.getInstance().checkedOutCart.storeId)
                    val orderModuleInteractor = DataSourceHelper.getOrderModuleInteractor()
                    orderModuleInteractor.launch("TRACK_AND_TRACE", intent, lifecycleActivity, -1, AppCoreConstants.AnimationType.NONE)
                } else {
                    activity.launchHomeScreenActivity()
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Starts the tagged "Pick Up Complete" perf event before the view exists; onStart,
        // onResume and onPause then add its display and interaction attributes and record the user
        // action under the same name.
        PerfAnalyticsInteractor.trackTaggedEventAlias("Pick Up Complete", true, "firstMeaningfulDisplay", "firstMeaningfulInteraction")
        return inflater.inflate(R.layout.fragment_order_confirmation_lobby, container, false)
    }

    override fun onDestroyView() {
        // Hides the progress tracker shown by initViews so it does not stay on the host activity
        // after this view is gone.
        activity.hideProgressTracker()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        PerfAnalyticsInteractor.getInstance().trackUserAction("Pick Up Complete")
    }

    override fun onResume() {
        super.onResume()
        PerfAnalyticsInteractor.getInstance().addAttribute("Pick Up Complete", "firstMeaningfulInteraction")
    }

    override fun onStart() {
        super.onStart()
        PerfAnalyticsInteractor.getInstance().addAttribute("Pick Up Complete", "firstMeaningfulDisplay")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addAndSubscribeViewObserver()
        // Must come before initViews, because initViews calls the activity field right away.
        activity = lifecycleActivity as McDBaseActivity
        initViews(view)
        AnalyticsHelper.getOrInitInstance().trackCartOffers()
        AnalyticsHelper.getOrInitInstance().trackRestaurant(StoreHelper.getCurrentRestaurant())
        // checkInCode has been set by initViews just above, so the order id sent here is the
        // CHECK_IN_CODE argument.
        AnalyticsHelper.getOrInitInstance().sendToProviders("transaction.orderId", checkInCode)
        AnalyticsHelper.peekInstance().trackFraudCheck("Pass")
        OPtimizelyHelper.getInstance().trackEvent("MOP_Order_Complete")
        // Called after all the tracking calls above in this method.
        AnalyticsHelper.getOrInitInstance().clearUtilsState()
        AppCoreUtils.showContestEntryToast(lifecycleActivity)
    }

    /**
     * on firebase success update
     *
     */
    fun onSuccessFirebaseUpdate() {
        showPostPurchaseDialog()
    }

    /**
     * Clears the pending order state once the order is complete.
     */
    private fun setData() {
        clearOrderState()
    }

    /**
     * @return Page Type
     */
    private fun buildAnalyticPageType(): String {
        return "Foundational Check In > Confirmation"
    }

    /**
     * @return Title
     */
    private fun buildAnalyticTitle(): String {
        val arguments = this.arguments
        // Besides returning the title, each call sends the fulfillment method and an attended or
        // unattended Optimizely event, so every call to getAnalyticTitle repeats those events;
        // missing arguments fall to the takeout branch.
        return if (arguments != null && OrderQRCodeSaleType.EAT_IN.name == arguments.getString("ORDER_TYPE")) {
            AnalyticsHelper.getOrInitInstance().sendToProviders("transaction.fulfillmentMethod", "Front Counter Pickup")
            OPtimizelyHelper.getInstance().trackEvent("MOP_Order_Complete_attended")
            "Foundational Check In > In-Store > Eat In > Front Counter Confirmation"
        } else {
            AnalyticsHelper.getOrInitInstance().sendToProviders("transaction.fulfillmentMethod", "Takeout")
            OPtimizelyHelper.getInstance().trackEvent("MOP_Order_Complete_unattended")
            "Foundational Check In > In-Store > Takeout Confirmation"
        }
    }

    /**
     * @return BeaconId
     */
    private fun buildBeaconId(): String {
        val arguments = this.arguments
        // Uses the same EAT_IN test as the title: eat-in returns the first id, while any other
        // ORDER_TYPE or missing arguments return the second.
        return if (arguments != null && OrderQRCodeSaleType.EAT_IN.name == arguments.getString("ORDER_TYPE")) {
            "248"
        } else {
            "349"
        }
    }

    /**
     * @return event label string
     */
    private fun buildEventLabel(): String {
        return "Ordering > Order Complete"
    }

    /**
     * @return is handled
     */
    override fun onBackPressed(): Boolean {
        activity.launchHomeScreenActivity()
        return true
    }

    /**
     * half modal dialog
     */
    private fun showPostPurchaseDialog() {
        val campaign = PostPurchaseHelper.getEligibleCampaignFromCache()
        // The sheet opens only when a cached eligible campaign exists, the order is not yet
        // claimed and the qualified campaign list has at least one entry; if any check fails, the
        // else branch reports a not-shown result.
        if (campaign != null && !PostPurchaseHelper.isOrderClaimed() && !PostPurchaseHelper.qualifiedCampaigns.isNullOrEmpty()) {
            val dialog: Dialog = PostPurchaseBottomSheetDialog(lifecycleActivity!!, campaign)
            // The shown-half-modal flag is set before show() is called.
            PostPurchaseHelper.setHasShownHalfModal(true)
            dialog.show()
            // Reports an attempted display, whether the dialog is actually showing after show(),
            // and the campaign name, which is passed as null when the campaign has no name.
            PostPurchaseHelper.postPurchaseTelemetryTracking(true, dialog.isShowing, campaign.getCampaignName()?.getCampaignName(), "", "")
        } else {
            // Reports neither attempted nor shown, passing the generic error string as the last
            // value.
            PostPurchaseHelper.postPurchaseTelemetryTracking(false, false, "", "", getString(R.string.error_generic_with_error_code_ios))
        }
    }

    private fun clearOrderState() {
        OrderHelper.clearPromotionBasketInfo() // clearing promotion basket info
        // Resets the pending-check-in flags once the order is complete, before the general order
        // helper variables are reset.
        OrderHelperExtended.setPendingOrderForCheckinAvailable(false) // Set pending Order Available flag to false, after order complete
        OrderHelperExtended.setIsPendingOrderModified(false)
        OrderHelper.resetVariables()
    }
}

/*
 * Shows the table-service order confirmation: the table number and check-in code come from the
 * fragment arguments, the view shows them, and order-helper state is reset and analytics fired
 * once the view exists. onViewCreated must run first, since it assigns baseActivity, which back
 * handling, onDestroyView and the Done click all use. It observes OrderLobbyViewModel's
 * orderResponse and, on each emission, may open a post-purchase bottom sheet; either way it sends
 * telemetry. Done and back both clear the cart and then leave the screen.
 */
package com.ralnotra.order.fragment

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.ralnotra.mcdcoreapp.aet.PostPurchaseCampaign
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
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.viewmodel.OrderLobbyViewModel

class OrderPODTableConfirmFragment : McDBaseFragment(), View.OnClickListener {

    /**
     * Assigned in onViewCreated and again in subscribeViewObserver; ViewModelProviders.of(this)
     * keeps one instance per fragment, so both assignments hold the same object.
     */
    lateinit var orderLobbyViewModel: OrderLobbyViewModel
    /**
     * Null until bindViews reads the "CHECK_IN_CODE" argument, and null if that key is absent; it
     * is only passed to the Done breadcrumb.
     */
    var checkInCode: String? = null

    /**
     * Lateinit, set in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var baseActivity: McDBaseActivity
    override fun getAnalyticTitle(): String {
        return "Foundational Check In > In-Store > Eat In > Table Service Confirmation"
    }

    override fun getAnalyticPageType(): String {
        return "Foundational Check In > Confirmation"
    }

    override fun getEventLabel(): String {
        return "Ordering > Order Complete"
    }

    override fun getBeaconId(): String {
        return "247"
    }

    /**
     * The cart is cleared before launching home, so the home screen starts without this order's
     * items; the method returns true.
     */
    override fun onBackPressed(): Boolean {
        CartViewModel.getInstance().clear()
        baseActivity.launchHomeScreenActivity()
        return true
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the attributes added in onStart and onResume under the same
        // "finishOrderScreen" key.
        PerfAnalyticsInteractor.getInstance().trackUserAction("finishOrderScreen")
    }

    override fun onResume() {
        super.onResume()
        PerfAnalyticsInteractor.getInstance().addAttribute("finishOrderScreen", "firstMeaningfulInteraction")
    }

    override fun onStart() {
        super.onStart()
        PerfAnalyticsInteractor.getInstance().addAttribute("finishOrderScreen", "firstMeaningfulDisplay")
    }

    public override fun onDestroyView() {
        // Hides the progress tracker that bindViews showed, before the base class tears the view
        // down.
        baseActivity.hideProgressTracker()
        super.onDestroyView()
    }


    public override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registers the "finishOrderScreen" tagged event with the two attribute names that onStart
        // and onResume later add; onCreateView runs before both.
        PerfAnalyticsInteractor.trackTaggedEventAlias("finishOrderScreen", true, "firstMeaningfulDisplay",
                "firstMeaningfulInteraction")

        val view = inflater.inflate(R.layout.fragment_order_pod_table_confirm, container,
                false)

        return view
    }

    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity = getLifecycleActivity() as McDBaseActivity
        orderLobbyViewModel = ViewModelProviders.of(this).get(OrderLobbyViewModel::class.java)
        // Views are bound before the observer is attached, so onSuccessFirebaseUpdate can only
        // fire once the screen has been set up.
        initViews(view)
        addAndSubscribeViewObserver()
        OrderHelper.clearPromotionBasketInfo()
        // Both pending-order flags are set to false once this order is confirmed.
        OrderHelperExtended.setPendingOrderForCheckinAvailable(false)
        OrderHelperExtended.setIsPendingOrderModified(false)
        OPtimizelyHelper.getInstance().trackEvent("MOP_Order_Complete")
        OPtimizelyHelper.getInstance().trackEvent("MOP_Order_Complete_unattended")
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageName", "Foundational Check In > Choose Pickup Options")
        AnalyticsHelper.getOrInitInstance().setContextData("transaction.fulfillmentMethod", "Table Service")
        AnalyticsHelper.getOrInitInstance().setContextData("transaction.paymentMethod", AnalyticsHelper.getOrInitInstance().getPaymentMethod())
        AnalyticsHelper.getOrInitInstance().trackCartOffers()
        AnalyticsHelper.peekInstance().trackFormError("Pass", "GMA")
        AppCoreUtils.showContestEntryToast(getLifecycleActivity())
    }

    private fun initViews(view: View) {
        bindViews(view)
    }

    private fun bindViews(view: View) {
        val location: TextView = view.findViewById<McDTextView>(R.id.eat_in_table_no)
        // arguments!! throws if the fragment was created without a Bundle; a missing key only
        // yields null.
        val locationNumber: String? = arguments!!.getString("CHECK_IN_LOCATION_NUMBER")
        location.text = locationNumber
        location.contentDescription = getResourceString(R.string.table_number_is) + " " + locationNumber
        checkInCode = arguments!!.getString("CHECK_IN_CODE")
        view.findViewById<View>(R.id.done).setOnClickListener(this)
        onViewsInitialized()

        // STATE_THREE is the step the tracker shows while this screen is visible; onDestroyView
        // hides it again.
        baseActivity.showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
        // The title, set after the tracker, takes its place in the toolbar.
        handleToolBarMenu()
        // Accessibility focus moves to the toolbar title, which handleToolBarMenu has just set.
        baseActivity.requestAccessibiltiyFocus(baseActivity.mToolBar.mTitle)
    }

    /** Once the confirmation is shown the order helper's per-order state is reset (as OrderPODLobbyFragment's setData does). */
    private fun onViewsInitialized() {
        OrderHelper.resetVariables()
    }

    private fun handleToolBarMenu() {
        baseActivity.showToolBarTitle(R.string.order_pod_table_done)
        baseActivity.setToolBarTitleContentDescription(getString(R.string.order_pod_table_done))
        baseActivity.hideToolBarRightIcon()
        baseActivity.hideToolBarBackBtn()
    }

    private fun addAndSubscribeViewObserver() {
        subscribeViewObserver()
    }

    private fun subscribeViewObserver() {
        orderLobbyViewModel = ViewModelProviders.of(this).get(OrderLobbyViewModel::class.java)
        // Bound to viewLifecycleOwner, so delivery stops at onDestroyView; the Boolean value is
        // ignored, and both true and false trigger onSuccessFirebaseUpdate.
        orderLobbyViewModel.orderResponse.observe(viewLifecycleOwner, Observer<Boolean> {
            onSuccessFirebaseUpdate()
        })
    }

    override fun onClick(v: View) {
        when (v.id) {

            R.id.done -> {
                CartViewModel.getInstance().clear()
                // checkInCode may be null here if the argument was missing.
                AppCoreUtils.recordBreadCrumbForCheckIn("Tapped Done (CheckIn Completed)", checkInCode)
                // With track-and-trace enabled, control passes to that module with the store id;
                // otherwise it returns home as back does.
                if (OrderHelperExtended.isTrackAndTraceEnabled()) {
                    val intent: Intent  = Intent()
                    intent.putExtra("NAVIGATION_FROM_HOME", true)
                    intent.putExtra("KEY_ORDER_STORE_ID", CartViewModel.getInstance().getCheckedOutCart().getStoreId())
                    // Launched with request code -1 and no transition animation.
                    DataSourceHelper.getOrderModuleInteractor().launch("TRACK_AND_TRACE",
                            intent, getLifecycleActivity(), -1, AppCoreConstants.AnimationType.NONE)
                } else {
                    baseActivity.launchHomeScreenActivity()
                }
            }
        }
    }

    fun onSuccessFirebaseUpdate() {
        val campaign: PostPurchaseCampaign? = PostPurchaseHelper.getEligibleCampaignFromCache()
        var showPostPurchaseDialog: Boolean = false
        var dialogShowing: Boolean = false
        // All three must hold for the sheet: a cached eligible campaign, an unclaimed order and a
        // non-empty qualified campaign list. For example, a claimed order goes to the else branch
        // even when a campaign is cached.
        if (campaign != null && !PostPurchaseHelper.isOrderClaimed() && !PostPurchaseHelper.qualifiedCampaigns.isNullOrEmpty()) {
            // lifecycleActivity!! throws if the fragment has detached before the observer fires.
            val bottomSheet: Dialog = PostPurchaseBottomSheetDialog(lifecycleActivity!!, campaign)
            // Marks the half modal as shown before it is displayed.
            PostPurchaseHelper.setHasShownHalfModal(true)
            bottomSheet.show()
            showPostPurchaseDialog = true
            // Read right after show(), so in the usual case telemetry receives true for both
            // flags.
            dialogShowing = bottomSheet.isShowing

            PostPurchaseHelper.postPurchaseTelemetryTracking(showPostPurchaseDialog, dialogShowing,
                    campaign.getCampaignName()?.getCampaignName(), "", "")
        } else {
            // Here both flags stay false, the campaign name is empty and the generic error string
            // is reported instead.
            PostPurchaseHelper.postPurchaseTelemetryTracking(showPostPurchaseDialog, dialogShowing,
                    "", "", getString(R.string.error_generic_with_error_code_ios))
        }
    }
}

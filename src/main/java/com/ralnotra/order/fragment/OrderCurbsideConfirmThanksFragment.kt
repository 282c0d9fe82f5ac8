/*
 * Shows the confirmation screen for a completed curbside check-in, where the user sees the parking
 * location number and taps Done to go back home. onViewCreated runs initViews, initListeners,
 * addAndSubscribeViewObserver and setData in that order, and initViews must come first because the
 * later steps use the lateinit views it assigns. It also sends experiment and analytics events and
 * moves the host activity's progress tracker to its third state. Each time the lobby view model's
 * order response emits, onSuccessFirebaseUpdate decides whether to show a post-purchase sheet.
 */
package com.ralnotra.order.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.ralnotra.mcdcoreapp.aet.util.PostPurchaseHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import com.ralnotra.order.R
import com.ralnotra.order.aet.view.PostPurchaseBottomSheetDialog
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.viewmodel.OrderLobbyViewModel

open class OrderCurbsideConfirmThanksFragment : McDBaseFragment(), View.OnClickListener {

    /**
     * Assigned in initViews, so reading these before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContinue: McDTextView
    lateinit var mCurbsideNumber: McDTextView
    lateinit var lobbyViewModel: OrderLobbyViewModel
    /**
     * Filled by setData from the "CHECK_IN_CODE" argument and stays null when there are no
     * arguments; onClick records it in the check-in breadcrumb.
     */
    var checkInCode: String? = null
    var baseActivity: McDBaseActivity? = null
    var curbsideNumberHolder: ImageView? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host must be a McDBaseActivity, or this cast throws a ClassCastException.
        baseActivity = lifecycleActivity as McDBaseActivity?
    }

    override fun onClick(view: View) {
        // Only the Done button is handled, and taps on any other view do nothing.
        if (view.id == R.id.btn_continue) {
            // Empties the shared cart singleton because the order is finished before the app
            // returns home.
            CartViewModel.getInstance().clear()
            AppCoreUtils.recordBreadCrumbForCheckIn("Tapped Done (CheckIn Completed)", checkInCode)
            // The !! relies on onAttach having already set baseActivity.
            baseActivity!!.launchHomeScreenActivity()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_order_curbside_thanks, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initListeners()
        addAndSubscribeViewObserver()
        setData()
        OPtimizelyHelper.getInstance().trackEvent("MOP_Order_Complete")
        OPtimizelyHelper.getInstance().trackEvent("MOP_Order_Complete_unattended")
        // The type check guards the cast here, and baseActivity is set again to the same host.
        if (lifecycleActivity is McDBaseActivity) {
            val activity = lifecycleActivity as McDBaseActivity
            baseActivity = activity
            activity.showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
            activity.requestAccessibiltiyFocus(activity.mToolBar.getProgressTrackerThirdStateDotView())
        }
        AnalyticsHelper.getOrInitInstance().clearUtilsState()
        AnalyticsHelper.getOrInitInstance().trackRestaurant(StoreHelper.getCurrentRestaurant())
        AnalyticsHelper.getOrInitInstance().sendToProviders("transaction.fulfillmentMethod", "Curbside")
        AnalyticsHelper.getOrInitInstance().trackCartOffers()
        AnalyticsHelper.peekInstance().trackFormError("Pass", "GMA")
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Foundational Check In > Curbside > Confirmation", "Foundational Check In > Confirmation", "Ordering > Order Complete", "250")
        AppCoreUtils.showContestEntryToast(lifecycleActivity)
    }

    fun initViews(view: View) {
        AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
        mCurbsideNumber = view.findViewById(R.id.curbside_number) as McDTextView
        // For the UK image, the number gets a 51dp top margin, converted to pixels by screen
        // density, so a density of 2.0 gives 102 px.
        if (AppCoreUtils.isPODImageChangeForUK()) {
            val holder = view.findViewById(R.id.curbside_number_holder) as ImageView
            curbsideNumberHolder = holder
            holder.setImageDrawable(resources.getDrawable(R.drawable.order_curbside_parking_uk))
            val layoutParams = mCurbsideNumber.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.topMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 51.0f,
                    resources.displayMetrics).toInt()
            mCurbsideNumber.layoutParams = layoutParams
        }
        // This margin of 30 is raw pixels, not dp, and if both flags are on it replaces the UK
        // margin set above. This branch also expects a RelativeLayout parent.
        if (AppCoreUtils.isCAMarketCurbsideEnabled()) {
            mCurbsideNumber.setTextColor(resources.getColor(R.color.mcd_color_text_captions))
            val layoutParams = mCurbsideNumber.layoutParams as RelativeLayout.LayoutParams
            layoutParams.setMargins(layoutParams.leftMargin, 30, layoutParams.rightMargin, layoutParams.bottomMargin)
            mCurbsideNumber.layoutParams = layoutParams
        }
        mContinue = view.findViewById(R.id.btn_continue) as McDTextView
    }

    fun initListeners() {
        mContinue.setOnClickListener(this)
    }

    fun addAndSubscribeViewObserver() {
        // The view model is scoped to this fragment, and the observer is tied to the view
        // lifecycle, so it is removed when the view is destroyed.
        lobbyViewModel = ViewModelProviders.of(this).get(OrderLobbyViewModel::class.java)
        lobbyViewModel.orderResponse
                .observe(viewLifecycleOwner, Observer<Boolean> { onSuccessFirebaseUpdate() })
    }

    // Shows the post-purchase half modal when an unclaimed eligible campaign is cached, and reports the outcome.
    fun onSuccessFirebaseUpdate() {
        val eligibleCampaign = PostPurchaseHelper.getEligibleCampaignFromCache()
        // The sheet needs a cached campaign, an order not yet claimed and a non-empty
        // qualified-campaign list; if any one fails, the else branch runs.
        if (eligibleCampaign != null && !PostPurchaseHelper.isOrderClaimed()
                && !PostPurchaseHelper.qualifiedCampaigns.isNullOrEmpty()) {
            val dialog: Dialog = PostPurchaseBottomSheetDialog(lifecycleActivity!!, eligibleCampaign)
            // The shown flag is set before show() is called, so it is true even if the dialog does
            // not end up visible.
            PostPurchaseHelper.setHasShownHalfModal(true)
            dialog.show()
            // The visibility reported is whatever dialog.isShowing gives right after show().
            PostPurchaseHelper.postPurchaseTelemetryTracking(true, dialog.isShowing,
                    eligibleCampaign.getCampaignName()?.getCampaignName(), "", "")
        } else {
            // Reports no display along with the generic error string, and uses an empty campaign
            // name when no campaign was cached.
            PostPurchaseHelper.postPurchaseTelemetryTracking(false, false,
                    eligibleCampaign?.getCampaignName()?.getCampaignName() ?: "", "",
                    getString(R.string.error_generic_with_error_code_ios))
        }
    }

    fun setData() {
        OrderHelper.clearPromotionBasketInfo()
        checkInCode = arguments?.getString("CHECK_IN_CODE")
        hideProgress()
        // Both pending-order flags are cleared because the check-in has completed.
        OrderHelperExtended.setPendingOrderForCheckinAvailable(false)
        OrderHelperExtended.setIsPendingOrderModified(false)
        val args = arguments
        if (args != null) {
            val locationNumber = args.getString("CHECK_IN_LOCATION_NUMBER")
            // The number is only replaced when it is non-empty, so otherwise the text from the
            // layout stays.
            if (!AppCoreUtils.isEmpty(locationNumber)) {
                mCurbsideNumber.text = locationNumber
            }
        }
    }

}

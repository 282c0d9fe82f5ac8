/*
 * Shows the drive-thru order confirmation screen: the order number from the fragment arguments, a
 * fixed description, a toolbar at the third progress state, and a batch of analytics and
 * experiment events sent each time the view is created. The fragment also observes
 * OrderLobbyViewModel.orderResponse, and every emitted value runs onSuccessFirebaseUpdate. That
 * method either shows a transparent post-purchase bottom sheet or records telemetry saying it was
 * not shown. The call order in onViewCreated matters: initView binds the text views that setData
 * writes to, and setData assigns headerTitle, which changeToolBarTitle reads.
 */
package com.ralnotra.order.fragment

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.aet.util.PostPurchaseHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import com.ralnotra.order.R
import com.ralnotra.order.aet.view.PostPurchaseBottomSheetDialog
import com.ralnotra.order.viewmodel.OrderLobbyViewModel

class OrderOptimizationPODDriveThruFragment : McDBaseFragment() {


    /**
     * Assigned only in setData; reading it before setData runs throws
     * UninitializedPropertyAccessException.
     */
    lateinit var headerTitle
            : String

    lateinit var lobbyViewModel: OrderLobbyViewModel
    lateinit var mOrderCodeTv: McDTextView
    lateinit var mDescriptionTV: McDTextView

    private fun initView(view: View) {
        mOrderCodeTv = view.findViewById<View>(R.id.drive_thru_opt_order_code) as McDTextView
        mDescriptionTV = view.findViewById<View>(R.id.drive_thru_opt_description) as McDTextView
    }

    /**
     * The view model is scoped to this fragment, and the observer is tied to viewLifecycleOwner,
     * so it stops when the view is destroyed. The Boolean itself is ignored: true and false both
     * trigger onSuccessFirebaseUpdate. A value already held is delivered once the view lifecycle
     * starts.
     */
    private fun addAndSubscribeViewObserver() {
        lobbyViewModel = ViewModelProviders.of(this).get(OrderLobbyViewModel::class.java)
        lobbyViewModel.orderResponse.observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(orderResponse: Boolean) {
                onSuccessFirebaseUpdate()
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_order_optimization_pod_drive_thru, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        addAndSubscribeViewObserver()
        initView(view)
        setData()
        changeToolBarTitle()

        // Analytics state is cleared first. Then the fulfillment method is set, and the restaurant
        // id is set only when a current restaurant exists, all before trackCartOffers sends the
        // cart offers.
        AnalyticsHelper.getOrInitInstance().clearUtilsState()
        AnalyticsHelper.getOrInitInstance().setValue("transaction.fulfillmentMethod",
                "Drive-Thru")
        val restaurant: Restaurant? = DataSourceHelper.getStoreHelper().getCurrentRestaurant()
        if (restaurant != null) {
            AnalyticsHelper.getOrInitInstance().setValue("restaurant.id",
                    restaurant.getId())
        }
        AnalyticsHelper.getOrInitInstance().trackCartOffers()
        // The form-error event is sent only while SiftHelper reports itself enabled.
        if (SiftHelper.getInstance().isEnable()) {
            AnalyticsHelper.peekInstance().trackFormError("Pass",
                    "POS")
        }
        // Falls back to an empty string when no CHECK_IN_CODE is cached, and that value goes to
        // trackCheckedOutOrder with a null first argument.
        val offerCode: String = LocalCacheManager.getInstance().getString("CHECK_IN_CODE",
                "")
        AnalyticsHelper.getOrInitInstance()
        AnalyticsHelper.trackCheckedOutOrder(null,
                offerCode)

        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Foundational Check In > Drive-Thru Confirmation", "Foundational Check In > Confirmation", "Ordering > Order Complete", "350")

        OPtimizelyHelper.getInstance().trackEvent("MOP_Order_Complete_attended")
        OPtimizelyHelper.getInstance().trackEvent("MOP_Order_Complete")

        AppCoreUtils.showContestEntryToast(lifecycleActivity)
    }

    /**
     * When the activity is not alive, every toolbar change is skipped. Otherwise the host must be
     * a McDBaseActivity, and accessibility focus moves to the third progress dot.
     */
    private fun changeToolBarTitle() {
        if (isActivityAlive()) {
            val baseActivity: McDBaseActivity = lifecycleActivity as McDBaseActivity
            baseActivity.showToolBarSmallTitle(headerTitle)
            baseActivity.setToolBarTitleContentDescription(headerTitle)
            baseActivity.setToolBarLeftIcon(R.drawable.back)
            baseActivity.showToolBarBackBtn()
            baseActivity.setToolBarRightIcon(R.drawable.close)
            baseActivity.showProgressTrackerWithState(ProgressStateTracker.ProgressState.STATE_THREE)
            baseActivity.requestAccessibiltiyFocus(baseActivity.getProgressTrackerThirdStateDotView())
        }
    }

    /**
     * The sheet is shown only when all four checks pass: drive-thru post-purchase is enabled,
     * qualifiedCampaigns is non-null and non-empty, the order is unclaimed, and a cached campaign
     * exists. For example, with the feature enabled and campaigns present but the order already
     * claimed, the else branch records false, false and the generic error string.
     */
    fun onSuccessFirebaseUpdate() {
        val mCampaignModel = PostPurchaseHelper.getEligibleCampaignFromCache()
        if (PostPurchaseHelper.checkDriveThruPostPurchaseEnabled()
                && !PostPurchaseHelper.qualifiedCampaigns.isNullOrEmpty()
                && !PostPurchaseHelper.isOrderClaimed() && mCampaignModel != null) {
            val postPurchaseBottomSheetDialog = PostPurchaseBottomSheetDialog(lifecycleActivity,
                    R.style.Theme_McD_Transparent_PostPurchaseDriveThru, mCampaignModel)

            // Dimming is turned off and the background made transparent, so the confirmation stays
            // visible behind the sheet. Clearing the dim flag and zeroing elevation happen only on
            // API 22 and above.
            val dialogWindow: Window? = postPurchaseBottomSheetDialog.getWindow()
            if (dialogWindow != null) {
                dialogWindow.setDimAmount(0.0f)
                if (Build.VERSION.SDK_INT >= 22) {
                    dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                    dialogWindow.setElevation(0.0f)
                }
                dialogWindow.setBackgroundDrawableResource(R.color.transparent_bottom_sheet)
            }
            // The half-modal flag is set before show(), and the telemetry below reads isShowing()
            // straight after show().
            PostPurchaseHelper.setHasShownHalfModal(true)
            postPurchaseBottomSheetDialog.show()

            // Track telemetery
            PostPurchaseHelper.postPurchaseTelemetryTracking(true,
                    postPurchaseBottomSheetDialog.isShowing(),
                    mCampaignModel.getCampaignName()?.getCampaignName(),
                    "",
                    "")
        } else {
            // The campaign name is an empty string when there is no cached model, and null when
            // the model's name lookup returns null.
            PostPurchaseHelper.postPurchaseTelemetryTracking(false,
                    false,
                    if (mCampaignModel != null) mCampaignModel.getCampaignName()?.getCampaignName() else "",
                    "",
                    getString(R.string.error_generic_with_error_code_ios))
        }
    }

    /**
     * arguments!! throws if the fragment was created without arguments. orderCode is null when
     * ORDER_NUMBER_PASS is absent.
     */
    private fun setData() {
        headerTitle = getString(R.string.drive_thru_header)
        val descriptionData: String = getString(R.string.drive_thru_text)
        val description = StringBuilder(
                descriptionData
        )
        val orderCode: String? = arguments!!.getString("ORDER_NUMBER_PASS")
        // The order number is written to the local cache under the same key only while drive-thru
        // post-purchase is enabled.
        if (PostPurchaseHelper.checkDriveThruPostPurchaseEnabled()) {
            DataSourceHelper.getLocalCacheManagerDataSource().putString("ORDER_NUMBER_PASS", orderCode)
        }
        mOrderCodeTv.setText(orderCode)
        mOrderCodeTv.setContentDescription(orderCode)
        // The visible text comes from the StringBuilder, while the content description uses the
        // original string. Both hold the same characters.
        mDescriptionTV.setText(description)
        mDescriptionTV.setContentDescription(descriptionData)
    }
}

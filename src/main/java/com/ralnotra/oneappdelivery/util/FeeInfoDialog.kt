/*
 * Shows a bottom sheet that explains the service and small-order fees at checkout. When onCreate
 * runs, it makes the sheet open fully expanded and then calls initialize. initialize builds the
 * data-bound layout and fills in the fee texts from ReviewAndPayVM, picking strings by the flex
 * delivery flag. It then moves accessibility focus to the header, limits the scroll area's height
 * after the first layout, and logs a page view. The click handler bound into the layout dismisses
 * the dialog.
 */
package com.ralnotra.oneappdelivery.util

import android.content.Context
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.annotation.NonNull
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.databinding.FeeInfoDialogBinding
import com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM

class FeeInfoDialog(
    @NonNull private val mContext: Context,
    theme: Int,
    private val mReviewAndPayVM: ReviewAndPayVM
) : BottomSheetDialog(mContext, theme) {

    private lateinit var mFeeInfoDialogBinding: FeeInfoDialogBinding

    /**
     * The plain inflated view set here is later replaced by the data-bound layout that initialize
     * sets.
     */
    init {
        super.setContentView(
            layoutInflater.inflate(
                R.layout.fee_info_dialog,
                null
            ))
    }

    private fun initialize() {
        //execute after set contentView
        mFeeInfoDialogBinding = DataBindingUtil.inflate(
            LayoutInflater.from(mContext),
            R.layout.fee_info_dialog, null, false
        )
        // Replaces the view set by the constructor, so findViewById calls after this point look
        // inside the bound layout.
        setContentView(mFeeInfoDialogBinding.root)
        mFeeInfoDialogBinding.callbacks = FeeInfoDialogClickHandler()
        // The flag only chooses which string resources are used. Both branches give text and
        // contentDescription the same value, so screen readers hear the full wording. The
        // percentage's toString() plus "%" fills the format placeholder, so a value that prints as
        // 5 becomes "5%".
        if (OneAppDeliveryHelper.isFlexDeliveryEnabled) {
            mFeeInfoDialogBinding.serviceFeeTv.text = String.format(
                mContext.getString(R.string.flex_charges_service_fee_info),
                mReviewAndPayVM.getServiceFeePercentage().toString() + "%"
            )

            mFeeInfoDialogBinding.serviceFeeTv.contentDescription = String.format(
                mContext.getString(R.string.flex_charges_service_fee_info),
                mReviewAndPayVM.getServiceFeePercentage().toString() + "%"
            )
            mFeeInfoDialogBinding.orderFeeTv.text = mContext.getString(R.string.small_order_fee_details_flex_ios)
            mFeeInfoDialogBinding.orderFeeTv.contentDescription = mContext.getString(R.string.small_order_fee_details_flex_ios)
        } else {
            mFeeInfoDialogBinding.serviceFeeTv.text = String.format(
                mContext.getString(R.string.service_fee_details_android),
                mReviewAndPayVM.getServiceFeePercentage().toString() + "%"
            )
            mFeeInfoDialogBinding.serviceFeeTv.contentDescription = String.format(
                mContext.getString(R.string.service_fee_details_android),
                mReviewAndPayVM.getServiceFeePercentage().toString() + "%"
            )
            mFeeInfoDialogBinding.orderFeeTv.text = mContext.getString(R.string.small_order_fee_details_android)
            mFeeInfoDialogBinding.orderFeeTv.contentDescription = mContext.getString(R.string.small_order_fee_details_android)
        }
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(
            findViewById(R.id.delivery_fee_header_tv), null)
        // The listener removes itself on its first call, so the height check runs once after the
        // first layout pass and not on every later relayout.
        mFeeInfoDialogBinding.contentScrollView.viewTreeObserver
            .addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val localBinding: FeeInfoDialogBinding = mFeeInfoDialogBinding
                    localBinding.contentScrollView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val outValue = TypedValue()
                    // Reads the percentage_60 dimension as a float and uses it below as the
                    // fraction of the screen height to allow.
                    mContext.resources.getValue(
                        R.dimen.percentage_60,
                        outValue,
                        true
                    )
                    // Cap the content height once it reaches 60% of the screen
                    if(localBinding.contentScrollView.measuredHeight * 100 /
                        AppCoreUtilsExtended.getScreenHeight(mContext) >= 60){
                        // Integer math here: with a 2000 px screen and 1300 px of content,
                        // 1300*100/2000 = 65, which is at least 60, so the height is set to 2000
                        // times that fraction. 1199 px gives 59 and is left alone.
                        val layoutParams : ViewGroup.LayoutParams = localBinding.contentScrollView.layoutParams
                        layoutParams.height = (AppCoreUtilsExtended.getScreenHeight(mContext) * outValue.float).toInt()
                        localBinding.contentScrollView.layoutParams = layoutParams
                    }
                }
            })
        // Logs a page view every time the dialog is created.
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Home Delivery > Review & Pay > Fees Tool Tip",
            "Home Delivery > Place Order", "Ordering > Checkout", "230")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Once shown, the dialog looks up the bottom sheet container and sets it to expanded. The
        // !! throws if that view is missing.
        setOnShowListener { dialogInterface ->
            BottomSheetBehavior.from<View>((dialogInterface as BottomSheetDialog)
                .findViewById<FrameLayout>(com.ralnotra.mcdcoreapp.R.id.design_bottom_sheet)!!)
                .setState(BottomSheetBehavior.STATE_EXPANDED) }
        // Runs after super.onCreate, so the dialog is set up before the layout is replaced.
        initialize()
    }

    /**
     * Bound to the layout as its callbacks. Its onClose dismisses the dialog.
     */
    inner class FeeInfoDialogClickHandler {
        fun onClose() {
            dismiss()
        }
    }
}

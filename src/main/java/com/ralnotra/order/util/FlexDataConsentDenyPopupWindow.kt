/*
 * Shows a full-width popup explaining that delivery data sharing was refused or failed, with a
 * message and layout chosen from the result code passed in. Construction runs everything: init
 * calls initView, which builds the data-binding layout, styles the links, sends impression
 * analytics and then calls setPopupWindowButtonAndText. That method needs the binding to exist, so
 * it must stay last. User actions arrive through the inner ConsentDenyHandler, which reports
 * dismissal to the caller's OnPopupWindowClickListener and, on Try Again, launches the
 * data-consent flow again.
 */
package com.ralnotra.order.util

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.order.R
import com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBinding

/**
 * resultCode is used only while constructing. isFromBasket is read later, when Try Again is
 * pressed.
 */
class FlexDataConsentDenyPopupWindow(
    private val context: Context,
    private var popUpWindowListener: OnPopupWindowClickListener?,
    resultCode: Int,
    private var isFromBasket:Boolean
) :
    PopupWindow(context) {

    /**
     * Assigned in initView; reading it before that throws UninitializedPropertyAccessException.
     */
    private lateinit var dataConsentDenyInfoPopUpBinding: FlexDataConsentDenyInfoPopUpBinding
    /**
     * Captured once at construction, so the impression event and the later Try Again event both
     * report the same restaurant.
     */
    private var currentRestaurant: Restaurant? = null

    init {
        initView(resultCode)
    }

    private fun initView(resultCode: Int) {
        val mLayoutInflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popUpView = mLayoutInflater.inflate(R.layout.flex_data_consent_deny_info_pop_up, null)
        contentView = popUpView
        width = WindowManager.LayoutParams.MATCH_PARENT
        // With a background drawable set, focusable plus outside-touchable lets a touch outside
        // the popup dismiss it.
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.transparent))
        // 7 dp converted to pixels, because elevation is given in pixels.
        elevation = AppCoreUtilsExtended.dPToPixels(7f).toFloat()


        dataConsentDenyInfoPopUpBinding =
            DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.flex_data_consent_deny_info_pop_up, null, false)
        contentView = dataConsentDenyInfoPopUpBinding.root
        // Nothing in this class calls onGotIt or onTryAgain. The layout can reach them only
        // through this callback variable.
        dataConsentDenyInfoPopUpBinding.callback = ConsentDenyHandler()
        val mPaint = Paint()
        mPaint.color = ContextCompat.getColor(context,R.color.mcd_link_color)
        mPaint.flags = Paint.UNDERLINE_TEXT_FLAG
        // The Paint's flags are added to the two text views' own flags, and the link color set
        // above is applied to them.
        dataConsentDenyInfoPopUpBinding.tvDismiss.paintFlags =
            dataConsentDenyInfoPopUpBinding.tvDismiss.paintFlags or mPaint.flags
        dataConsentDenyInfoPopUpBinding.tvTryAgain.paintFlags =
            dataConsentDenyInfoPopUpBinding.tvTryAgain.paintFlags or mPaint.flags
        dataConsentDenyInfoPopUpBinding.tvDismiss.setTextColor(mPaint.color)
        dataConsentDenyInfoPopUpBinding.tvTryAgain.setTextColor(mPaint.color)
        val tvDenyHeader = dataConsentDenyInfoPopUpBinding.tvDenyHeader
        // The header's text is converted for its content description so that screen readers can
        // announce it as a heading.
        tvDenyHeader.contentDescription = AppCoreUtils.convertTextToHeading(tvDenyHeader.text)
        currentRestaurant = DataSourceHelper.getStoreHelper().currentRestaurant
        // Moves accessibility focus to the header when the helper finds an accessibility setting
        // enabled.
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(
            dataConsentDenyInfoPopUpBinding.tvDenyHeader,
            null
        )
        // These impression events are sent each time a popup is constructed, whether or not it is
        // ever shown.
        AnalyticsHelper.getOrInitInstance().sendToProviders("beacon.id", "894")
        AnalyticsHelper.getOrInitInstance()
            .sendToProviders(
                "event.label",
                "Ordering > Fullfillment"
            )
        AnalyticsHelper.getOrInitInstance()
            .trackContentWithTransactionAndStore(
                "Unable to Switch to McDelivery > Impression",
                "Alert",
                "Pop Up",
                "Delivery Error", null, currentRestaurant)

        setPopupWindowButtonAndText(resultCode)
    }

    /**
     * Any resultCode other than 2220 shows one of two messages, picked by the flex-delivery flag,
     * and hides Try Again and the close icon. 2220 shows a different message, shows both controls,
     * and also resizes the dialog.
     */
    open fun setPopupWindowButtonAndText(resultCode: Int) {
        if (resultCode != 2220) {
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled())
                context.getString(R.string.data_sharing_is_required_for_delivery).let {
                    setViewVisiblity(it, View.GONE);
                } else {
                context.getString(R.string.sorry_data_sharing_is_required_for_delivery)
                    .also { setViewVisiblity(it, View.GONE) }
            }
        } else {
            context.getString(R.string.something_went_wrong_in_data_consent).also {
                setViewVisiblity(it, View.VISIBLE)
                val guideLine = dataConsentDenyInfoPopUpBinding.guideline6
                val params = guideLine.layoutParams as (ConstraintLayout.LayoutParams)
                // Moves the guideline to 21.33% of the parent.
                params.guidePercent = 0.2133f
                guideLine.layoutParams = params
                val viewGroup = dataConsentDenyInfoPopUpBinding.dialogLayout
                val displayMetrics = context.resources.displayMetrics
                // 235 dp in pixels; at a density of 2.0 this gives 470 px. The -1 width passed
                // next equals MATCH_PARENT.
                val height = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 235f, displayMetrics).toInt()
                viewGroup.layoutParams = ConstraintLayout.LayoutParams(-1,height)

            }
        }
    }

    /**
     * Text and content description are set to the same string so that screen readers read the
     * visible message. One visibility value drives both Try Again and the close icon.
     */
    private fun setViewVisiblity(consentDenyText: String, visibility: Int) {
        with(dataConsentDenyInfoPopUpBinding) {
            tvDenyMessage.text = consentDenyText
            tvDenyMessage.contentDescription = consentDenyText
            tvTryAgain.visibility = visibility
            closeIcon.visibility = visibility
        }
    }

    inner class ConsentDenyHandler {

        /**
         * Does nothing when no listener was supplied.
         */
        fun onGotIt() {
            popUpWindowListener?.actionOnDismiss()
        }

        /**
         * Analytics and dismissal happen only when a listener exists, but the data-consent launch
         * below always runs.
         */
        fun onTryAgain() {
            popUpWindowListener?.let {
                AnalyticsHelper.getOrInitInstance().sendToProviders(
                    "beacon.id",
                    "896"
                )
                AnalyticsHelper.getOrInitInstance().sendToProviders(
                    "event.label",
                    "Ordering > Fullfillment"
                )
                AnalyticsHelper.getOrInitInstance().trackContentWithTransactionAndStore(
                    "Try Again",
                    "Alert",
                    "Pop Up",
                    "Delivery Error", null, currentRestaurant)
                it.actionOnDismiss()
            }
            val intent = Intent()
            // The extra is added only when the popup came from the basket; otherwise the intent is
            // sent empty.
            if (isFromBasket) {
                intent.putExtra("DATA_CONSENT_LAUNCHER", 2)
            }
            DataSourceHelper.getOrderModuleInteractor()
                .launch("DATA_CONSENT", intent, context, 2219,false)
        }
    }

    /**
     * Implemented by the host, which decides how to dismiss the popup.
     */
    interface OnPopupWindowClickListener {
        fun actionOnDismiss()
    }

}

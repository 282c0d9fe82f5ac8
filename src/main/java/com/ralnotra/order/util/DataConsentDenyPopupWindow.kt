/*
 * Shows a full-width, focusable popup telling the user that data sharing is needed for delivery or
 * could not be updated, with its message and retry link chosen from an error code. Construction
 * builds everything at once: initView binds the layout, styles both links, reads the current
 * restaurant, sends an impression event and then calls setPopupWindowButtonAndText. The bound
 * ConsentDenyHandler forwards taps to the listener, and retry also launches the data-consent
 * screen.
 */
package com.ralnotra.order.util

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.order.R
import com.ralnotra.order.databinding.DataConsentDenyInfoPopUpBinding

/**
 * The constructor needs a non-null context, because initView casts the inflater service and
 * dereferences mContext with !!.
 */
open class DataConsentDenyPopupWindow(val mContext: Context?, private var mPopUpWindowListener: OnPopupWindowClickListener?, errorCode: Int, private var isFromBasket: Boolean) : PopupWindow(mContext) {
    private lateinit var mDataConsentDenyInfoPopUpBinding: DataConsentDenyInfoPopUpBinding
    /**
     * Read once in initView and reused by the retry analytics, so both events carry the same
     * restaurant.
     */
    private var mCurrentRestaurant: Restaurant? = null

    interface OnPopupWindowClickListener {
        fun actionOnDismiss()
    }

    init {
        initView(errorCode)
    }

    private fun initView(errorCode: Int) {
        val popupView = (mContext?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.data_consent_deny_info_pop_up, null)
        contentView = popupView
        width = ViewGroup.LayoutParams.MATCH_PARENT
        isFocusable = true
        isOutsideTouchable = true
        setBackgroundDrawable(ContextCompat.getDrawable(mContext!!, R.drawable.transparent))
        elevation = AppCoreUtilsExtended.dPToPixels(7.0f).toFloat()

        // The binding's root replaces the content view set just above, so all later styling and
        // text apply to the bound views.
        mDataConsentDenyInfoPopUpBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.data_consent_deny_info_pop_up, null, false)
        contentView = mDataConsentDenyInfoPopUpBinding.root
        // The layout's callback variable receives this handler, which supplies the Try Again and
        // Got It actions.
        mDataConsentDenyInfoPopUpBinding.callback = ConsentDenyHandler()
        val tvUnderLine = Paint()
        tvUnderLine.color = ContextCompat.getColor(mContext, R.color.mcd_link_color)
        tvUnderLine.flags = Paint.UNDERLINE_TEXT_FLAG
        // The underline flag is added from the Paint, and its colour is applied to both links.
        mDataConsentDenyInfoPopUpBinding.tvDismiss.paintFlags = mDataConsentDenyInfoPopUpBinding.tvDismiss.paintFlags or tvUnderLine.flags
        mDataConsentDenyInfoPopUpBinding.tvTryAgain.paintFlags = mDataConsentDenyInfoPopUpBinding.tvTryAgain.paintFlags or tvUnderLine.flags
        mDataConsentDenyInfoPopUpBinding.tvDismiss.setTextColor(tvUnderLine.color)
        mDataConsentDenyInfoPopUpBinding.tvTryAgain.setTextColor(tvUnderLine.color)
        mDataConsentDenyInfoPopUpBinding.tvDenyHeader.contentDescription = AppCoreUtils.convertTextToHeading(mDataConsentDenyInfoPopUpBinding.tvDenyHeader.text)
        // This must come before the impression event below, which sends this restaurant.
        mCurrentRestaurant = DataSourceHelper.getStoreHelper().currentRestaurant
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mDataConsentDenyInfoPopUpBinding.tvDenyHeader, null)
        AnalyticsHelper.getOrInitInstance().sendToProviders("beacon.id", "894")
        AnalyticsHelper.getOrInitInstance().sendToProviders("event.label", "Ordering > Fullfillment")
        AnalyticsHelper.getOrInitInstance().trackContentWithTransactionAndStore("Unable to Switch to McDelivery > Impression", "Alert", "Pop Up", "Delivery Error", null, mCurrentRestaurant)
        // This is called last because it writes into views the binding has just created.
        setPopupWindowButtonAndText(errorCode)
    }

    /**
     * It runs during construction from init, so an override must not rely on subclass properties
     * that are initialised after the superclass.
     */
    open fun setPopupWindowButtonAndText(errorCode: Int)
    {
        // For example, 2220 shows the technical-error message with the retry link and divider
        // visible. Any other code hides both, and the flex-delivery flag chooses between the two
        // data-sharing messages.
        when (errorCode) {
            // Technical error: show the message together with the retry option
            2220 -> {
                setViewVisiblity(mContext?.getString(R.string.unable_to_update_data_consent_due_to_technical_error),View.VISIBLE)
            }
            else -> {
                if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled()) {
                    setViewVisiblity(mContext?.getString(R.string.data_sharing_is_required_for_delivery),View.GONE)
                } else {
                    setViewVisiblity(mContext?.getString(R.string.sorry_data_sharing_is_required_for_delivery),View.GONE)
                }
            }
        }
    }

    /**
     * The message is also set as the content description, so screen readers announce it.
     * viewStatus shows or hides the retry link and its divider together.
     */
    private fun setViewVisiblity(message: String?, viewStatus: Int) {
        mDataConsentDenyInfoPopUpBinding.tvDenyMessage.text = message
        mDataConsentDenyInfoPopUpBinding.tvDenyMessage.contentDescription = message
        mDataConsentDenyInfoPopUpBinding.tvTryAgain.visibility = viewStatus
        mDataConsentDenyInfoPopUpBinding.dividerView.visibility =viewStatus
    }

    inner class ConsentDenyHandler {
        fun onTryAgain() {
            // Analytics and the dismiss callback run only when a listener exists. The launch below
            // runs either way.
            mPopUpWindowListener?.apply {
                AnalyticsHelper.getOrInitInstance().sendToProviders("beacon.id", "896")
                AnalyticsHelper.getOrInitInstance().sendToProviders("event.label", "Ordering > Fullfillment")
                AnalyticsHelper.getOrInitInstance().trackContentWithTransactionAndStore("Try Again", "Alert", "Pop Up","Delivery Error",null,mCurrentRestaurant)
                actionOnDismiss()
            }
            val dataConsentIntent = Intent()
            // The launcher extra with value 2 is added only for basket callers; otherwise the
            // intent is sent empty.
            if (isFromBasket)
                dataConsentIntent.putExtra("DATA_CONSENT_LAUNCHER", 2)
            DataSourceHelper.getOrderModuleInteractor().launch("DATA_CONSENT", dataConsentIntent, mContext!!, 2219, false)
        }

        /**
         * This only notifies the listener. The popup does not call dismiss here itself.
         */
        fun onGotIt() {
            mPopUpWindowListener?.actionOnDismiss()
        }
    }
}

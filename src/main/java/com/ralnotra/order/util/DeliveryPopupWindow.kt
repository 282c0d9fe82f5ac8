/*
 * Shows a drop-down with a pickup row and a delivery row, marks the current POD type and reports a
 * row tap to a listener. initView builds the content in the constructor and keeps the two
 * indicator images, which showAsDropDown refreshes on every call. onClick reads the POD type again
 * when a row is tapped.
 */
package com.ralnotra.order.util

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.order.R

class DeliveryPopupWindow : PopupWindow(), View.OnClickListener {

    lateinit var mPickup: ImageView
    lateinit var mDelivery: ImageView
    @JvmField
    var listener: OnPopupWindowClickListener? = null

    init {
        initView()
    }

    /**
     * Every click closes the popup first, even when no listener is set. A tap is forwarded unless
     * it picks the row matching the current value: with 11 a pickup tap is dropped, with 1 a
     * delivery tap is dropped, and with any other value, say 5, both are forwarded.
     */
    override fun onClick(view: View?) {
        super.dismiss()
        listener?.let {
            val podType: Int = DataSourceHelper.getOrderModuleInteractor().getCurrentPODType();
            if (view?.id == R.id.ll_pickup && podType != 11) {
                it.actionOnPickup()
            } else if (view?.id == R.id.ll_delivery && podType != 1) {
                it.actionOnDelivery()
            }
        }
    }

    /**
     * Only this single-argument overload refreshes the indicator, so showing the popup through
     * another overload keeps whatever state it last had.
     */
    override fun showAsDropDown(anchor: View?) {
        super.showAsDropDown(anchor)
        showOrHideSelectedPOD()
    }

    private fun initView() {
        val popupView: View = LayoutInflater.from(ApplicationContext.getAppContext()).inflate(R.layout.delivery_pick_up_switch_layout, null)
        contentView = popupView
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = ApplicationContext.getAppContext().resources.getDimension(R.dimen.dimen_191_dp).toInt()
        isOutsideTouchable = true
        isFocusable = true
        popupView.findViewById<View>(R.id.ll_pickup).setOnClickListener(this)
        popupView.findViewById<View>(R.id.ll_delivery).setOnClickListener(this)
        mPickup = popupView.findViewById<View>(R.id.iv_pickup) as ImageView
        mDelivery = popupView.findViewById<View>(R.id.iv_delivery) as ImageView
    }

    /**
     * Only 11 shows the pickup image; 1 or any other value shows the delivery image.
     */
    fun showOrHideSelectedPOD() {
        val podType: Int = DataSourceHelper.getOrderModuleInteractor().getCurrentPODType();
        if (podType == 11) {
            mPickup.visibility = View.VISIBLE
            mDelivery.visibility = View.GONE
        } else {
            mPickup.visibility = View.GONE
            mDelivery.visibility = View.VISIBLE
        }
    }

    interface OnPopupWindowClickListener {
        fun actionOnPickup()
        fun actionOnDelivery()
    }

}

/*
 * Sets up an error popup from a data-bound layout whose handler adds switch-to-pickup and
 * change-address actions. initBinding inflates the layout and stores the binding, getLayout
 * returns its root, and the init block then styles the views and sets up accessibility through
 * that same binding.
 */
package com.ralnotra.order.util

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.databinding.DeliverySwitchErrorPopupBinding

public class DeliveryErrorPopupWindow(context: Context, callback: DeliveryErrorHandler) :
    BaseDeliveryErrorPopupWindow(context, callback) {

    lateinit var mDeliverySwitchErrorPopupBinding: DeliverySwitchErrorPopupBinding

    // Dismisses the popup on a touch down or a touch outside of it
    @JvmField
    val mTouchListener: View.OnTouchListener = object : View.OnTouchListener {
        // Consumes the event for those two actions only; other actions or a null event return
        // false, so the view handles them normally.
        override fun onTouch(v: View?, event: MotionEvent?): Boolean {
            return if (event?.action == MotionEvent.ACTION_OUTSIDE || event?.action == MotionEvent.ACTION_DOWN){
                dismiss()
                true
            } else{
                false
            }
        }
    }

    /**
     * initPopupView reads the lateinit binding, so initBinding must already have assigned it before
     * this block runs.
     */
    init {
        initPopupView()
    }

    override fun getLayout(): View {
        return mDeliverySwitchErrorPopupBinding.root
    }

    override fun initBinding(context: Context, baseDeliveryErrorHandler: BaseDeliveryErrorHandler) {
        mDeliverySwitchErrorPopupBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.delivery_switch_error_popup, null, false
        )
        // A non-null handler of any other BaseDeliveryErrorHandler type makes this cast throw
        // ClassCastException.
        mDeliverySwitchErrorPopupBinding.setCallback(baseDeliveryErrorHandler as DeliveryErrorHandler?)
    }

    private fun initPopupView() {
        mDeliverySwitchErrorPopupBinding.tvSwitchToPickup.setPaintFlags(getPaintFlagForUnderline())
        val tvHeader: McDTextView = mDeliverySwitchErrorPopupBinding.tvHeader
        tvHeader.contentDescription = AppCoreUtils.convertTextToHeading(tvHeader.text)
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(
            mDeliverySwitchErrorPopupBinding.tvHeader,
            null
        )
        isOutsideTouchable = true
        // mTouchListener is declared above the init block, so its initializer has already run when
        // this line executes; placing the init block before the field would attach a null
        // listener.
        mDeliverySwitchErrorPopupBinding.dividerView.setOnTouchListener(mTouchListener)
    }

    interface DeliveryErrorHandler : BaseDeliveryErrorHandler {
        fun onSwitchToPickupClicked()
        fun onChangeAddressClicked()
    }
}

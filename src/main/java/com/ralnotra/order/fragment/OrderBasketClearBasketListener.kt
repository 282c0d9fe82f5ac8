/*
 * Dialog click handler that empties the basket through OrderingManager and hides the basket error,
 * whichever button was pressed.
 */
package com.ralnotra.order.fragment

import android.content.DialogInterface
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.util.OrderingManager

class OrderBasketClearBasketListener(
    private val fragment: OrderBasketFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        OrderingManager.getInstance().clearBasket()
        (fragment.getLifecycleActivity() as McDBaseActivity).hideBasketError()
        // Outside OrderActivity the basket is closed and the order activity is launched; inside
        // it, the fragment goes straight to the pickup point.
        if (fragment.getLifecycleActivity() !is OrderActivity) {
            (fragment.getLifecycleActivity() as McDBaseActivity).closeBasketIfOpened()
            (fragment.getLifecycleActivity() as McDBaseActivity).launchOrderActivity(true, false)
        } else {
            fragment.launchPickupPoint()
        }
    }
}

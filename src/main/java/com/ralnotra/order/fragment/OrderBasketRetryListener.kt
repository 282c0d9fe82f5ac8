/*
 * Dialog click handler that asks the fragment to update the basket totals; it never dismisses the
 * dialog itself.
 */
package com.ralnotra.order.fragment

import android.content.DialogInterface

class OrderBasketRetryListener(
    private val fragment: OrderBasketFragment
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // Only the first choice triggers the update
        if (which == 0) {
            fragment.updateBasketTotals()
        }
    }
}

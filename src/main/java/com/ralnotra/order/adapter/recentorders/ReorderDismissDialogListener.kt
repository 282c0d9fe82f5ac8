/*
 * Closes the reorder dialog when its button is pressed and reports a false result with no data to
 * the listener.
 */
package com.ralnotra.order.adapter.recentorders

import android.content.DialogInterface
import com.ralnotra.mcdcoreapp.listeners.McDListener

class ReorderDismissDialogListener(private val listener: McDListener<Any>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        listener.onResponse(false, null, null)
    }
}

/*
 * Dialog button handler that closes the dialog first and then passes the click on.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.content.DialogInterface

class ChainedClickListener(private val listener: DialogInterface.OnClickListener?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // A null listener leaves this handler only dismissing.
        listener?.onClick(dialog, which)
    }
}

/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.DialogInterface

internal class DismissDialogClickListener constructor(private val activity: McDBaseActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

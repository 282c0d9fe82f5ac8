/*
 * Dialog button handler that only dismisses the dialog, whichever button was pressed.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.content.DialogInterface

class DismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

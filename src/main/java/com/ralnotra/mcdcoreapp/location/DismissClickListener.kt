/*
 * Closes whichever dialog was clicked, whatever button index was pressed.
 */
package com.ralnotra.mcdcoreapp.location

import android.content.DialogInterface

class DismissClickListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}

/*
 * Dismisses the dialog, then hands the same dialog and button to the wrapped listener, if one was
 * given.
 */
package com.ralnotra.mcdcoreapp.location

import android.content.DialogInterface

class ForwardingClickListener
constructor(private val forwardListener: DialogInterface.OnClickListener?) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        forwardListener?.onClick(dialog, which)
    }

}

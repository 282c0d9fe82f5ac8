package com.ralnotra.mcdcoreapp.common.util

import android.content.DialogInterface

/**
 * The dialog is dismissed before the wrapped listener runs; a null listener just dismisses.
 */
class ChainedClickListener(private val listener: DialogInterface.OnClickListener?) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
        listener?.onClick(di, i)
    }
}

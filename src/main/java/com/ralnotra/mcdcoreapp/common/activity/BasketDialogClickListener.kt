/*
 * Dialog button handler that dismisses the dialog and then opens the basket through the activity.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.DialogInterface

internal class BasketDialogClickListener constructor(private val activity: McDBaseActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.showBasket()
    }
}

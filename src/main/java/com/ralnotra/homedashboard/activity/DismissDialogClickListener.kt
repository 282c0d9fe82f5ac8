/*
 * Dialog button handler that only closes the dialog, skipping the dismiss when the dialog is null
 * or the owning activity is already finishing.
 */
package com.ralnotra.homedashboard.activity

import android.content.DialogInterface

/**
 * Dismisses the dialog unless the activity is finishing
 */
class DismissDialogClickListener(private val context: HomeDashboardActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, which: Int) {
        dismissDialog(dialogInterface)
    }

    private fun dismissDialog(dialogInterface: DialogInterface?) {
        if (!context.isFinishing && null != dialogInterface) {
            dialogInterface.dismiss()
        }
    }
}

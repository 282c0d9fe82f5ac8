/*
 * Dialog button handler that dismisses the dialog, then opens location settings; the activity must
 * be a BaseActivity, or the cast throws.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.app.Activity
import android.content.DialogInterface
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity

class SettingsClickListener(private val activity: Activity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        (activity as BaseActivity).startSettingsActivityForLocationServices(50)
    }
}

/*
 * Dismisses the dialog, then asks the host activity to open location settings, passing 50; the
 * activity must be a BaseActivity or the cast throws.
 */
package com.ralnotra.mcdcoreapp.location

import android.app.Activity
import android.content.DialogInterface
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity

class OpenSettingsAndDismissClickListener(private val mActivity: Activity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        (mActivity as BaseActivity).startSettingsActivityForLocationServices(50)
    }

}

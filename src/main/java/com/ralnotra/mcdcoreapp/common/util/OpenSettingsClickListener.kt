/*
 * Dialog button handler that opens location settings through the fragment's hosting BaseActivity,
 * then dismisses the dialog.
 */
package com.ralnotra.mcdcoreapp.common.util

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity

class OpenSettingsClickListener : DialogInterface.OnClickListener {
    /**
     * Must be assigned before any click, since reading it unset throws.
     */
    lateinit var fragment: Fragment

    override fun onClick(dialog: DialogInterface, which: Int) {
        (fragment.lifecycleActivity as BaseActivity).startSettingsActivityForLocationServices(50)
        dialog.dismiss()
    }
}

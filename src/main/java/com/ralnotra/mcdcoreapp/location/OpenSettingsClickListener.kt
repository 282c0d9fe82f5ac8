/*
 * Opens location settings through the BaseActivity that hosts mFragment, then dismisses the
 * dialog.
 */
package com.ralnotra.mcdcoreapp.location

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity

class OpenSettingsClickListener : DialogInterface.OnClickListener {

    constructor()

    /**
     * Must be assigned before the first click; reading it while unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mFragment: Fragment

    override fun onClick(dialogInterface: DialogInterface, which: Int) {
        (mFragment.lifecycleActivity as BaseActivity).startSettingsActivityForLocationServices(50)
        dialogInterface.dismiss()
    }

}

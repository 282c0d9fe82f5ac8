package com.ralnotra.mcdcoreapp.common.util

import android.content.DialogInterface
import androidx.fragment.app.Fragment
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity

/**
 * The fragment must be set before a click, and its activity must be a BaseActivity.
 */
class OpenSettingsClickListener : DialogInterface.OnClickListener {
    lateinit var fragment: Fragment

    override fun onClick(di: DialogInterface, i: Int) {
        (fragment.lifecycleActivity as BaseActivity).startSettingsActivityForLocationServices(50)
        di.dismiss()
    }
}

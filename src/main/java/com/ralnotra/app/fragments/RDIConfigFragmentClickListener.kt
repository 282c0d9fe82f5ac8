/*
 * On click, shows a loading indicator on the fragment's activity and asks ConfigHelper to switch
 * environment, endpoint and region. A response listener holding this click listener is passed so
 * the result can reach the fragment.
 */
package com.ralnotra.app.fragments

import android.view.View
import com.ralnotra.app.R
import com.ralnotra.app.util.ConfigHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended

internal class RDIConfigFragmentClickListener(val fragment: RDIConfigFragment, val environment: String, val endpoint: String, val region: String) : View.OnClickListener {
    override fun onClick(view: View) {
        AppDialogUtilsExtended.startActivityIndicator(fragment.lifecycleActivity, R.string.loading)
        ConfigHelper.changeAppEnvironmentConfig(environment, endpoint, region, RDIConfigFragmentResponseListener(this))
    }
}

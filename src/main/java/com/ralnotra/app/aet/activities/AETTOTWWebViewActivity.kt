/*
 * Hosts the AETTOTWWebViewFragment inside the shared base activity, supplying the layout, the
 * container id and the navigation tag that the base class asks for. On creation it restyles the
 * toolbar with a white close icon that ends the activity, hides bottom navigation, warns when
 * offline, and then installs the fragment. Accessibility changes reach only that fragment's view.
 */
package com.ralnotra.app.aet.activities

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import com.ralnotra.app.R
import com.ralnotra.app.aet.fragments.AETTOTWWebViewFragment
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.util.AlertType

class AETTOTWWebViewActivity : McDBaseActivity() {

    override fun getContentPageLayoutId(): Int = R.layout.activity_aet_totw

    override fun getFragmentContainerId(): Int = R.id.totwFragment

    override fun getNavigationActivity(): String {
        return "AET_TOTW_ACTIVITY"
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        findViewById<View>(R.id.toolbar).setBackgroundColor(resources.getColor(R.color.mcd_black))
        findViewById<View>(R.id.toolbar_center_image).visibility = View.VISIBLE
        val slideBack = findViewById<ImageView>(R.id.slide_back)
        slideBack.setImageDrawable(resources.getDrawable(R.drawable.close))
        slideBack.contentDescription = resources.getString(R.string.close)
        slideBack.setColorFilter(resources.getColor(R.color.mcd_white))
        slideBack.visibility = View.VISIBLE
        // Tapping the close icon finishes the whole activity rather than stepping back through
        // fragments.
        slideBack.setOnClickListener(object : View.OnClickListener {

            override fun onClick(v: View) {
                finish()
            }
        })
        showBottomNavigation(false)
        // The offline alert is only a warning, and the fragment below is still added without a
        // connection.
        if(!AppCoreUtils.isNetworkAvailable()){
            showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
        }
        replaceFragment(AppCoreUtils.setRetainInstance(AETTOTWWebViewFragment()), null, 0, 0, 0, 0)
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        val fragments = supportFragmentManager.fragments
        if (fragments != null) {
            for (fragment in fragments) {
                // Fragments of other types, and fragments whose view is not yet created, keep
                // their accessibility setting.
                if (fragment?.view != null && fragment is AETTOTWWebViewFragment) {
                    fragment.view!!.importantForAccessibility = importantForAccessibility
                }
            }
        }
    }
}

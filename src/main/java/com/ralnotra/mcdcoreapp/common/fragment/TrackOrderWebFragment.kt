/*
 * Shows an order-tracking web page with the host toolbar's header hidden and, when the delivery
 * module allows it, a get-help link. Tapping the link opens the configured help URL in a new
 * McDWebFragment and hides the link. toolBar2 is taken from the host activity in onViewCreated, so
 * showGetHelpLink must not run before then.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.os.Bundle
import android.view.View

import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDToolBarView

class TrackOrderWebFragment : McDWebFragment() {

    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var toolBar2: McDToolBarView

    fun showGetHelpLink(show: Boolean) {
        toolBar2.setGetHelpLinkVisible(show)
        if (show) {
            // The click listener is set only when showing; hiding leaves any earlier listener in
            // place.
            toolBar2.setGetHelpLinkListener { v -> getHelpClick(v) }
        }
    }

    private fun getHelpClick(v: View) {
        val help = McDWebFragment.newInstance(AppConfigurationManager.getConfiguration()
                .getStringForKey("ordering.delivery.oneAppDelivery.showHelpOrderTrackerWebPage.helpURL"), false, false, false)
        // Hides the link before the help page is pushed.
        toolBar2.setGetHelpLinkVisible(false)
        AppCoreUtils.navigateToFragmentWithPopOverAnimation(lifecycleActivity as McDBaseActivityExtended,
                help, "TRACK_ORDER_FRAGMENT")
    }

    override fun onResume() {
        super.onResume()
        toolBar2.setHeaderVisible(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        toolBar2 = (lifecycleActivity as McDBaseActivity).mcdToolBar
        toolBar2.setHeaderVisible(false)
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().shouldShowGetHelpLink()) {
            showGetHelpLink(true)
        }
    }

    companion object {

        @JvmStatic
        fun newInstance(url: String, shouldHideCross: Boolean): TrackOrderWebFragment {
            val fragment = TrackOrderWebFragment()
            val bundle = Bundle()
            bundle.putString("URL", url)
            bundle.putBoolean("should_hide_cross", shouldHideCross)
            bundle.putBoolean("show_icon_arch_us", false)
            // The same flag drives both hiding the cross and showing the back button, and
            // show_icon_arch_us is always false.
            bundle.putBoolean("should_show_back_button", shouldHideCross)
            fragment.arguments = bundle
            return fragment
        }
    }

}

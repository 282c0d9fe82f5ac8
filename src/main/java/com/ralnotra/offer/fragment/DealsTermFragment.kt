/*
 * Shows a deal's terms text, passed in through the fragment arguments, on a screen with the
 * toolbar and bottom bag bar hidden. onCreateView reads the terms under "TERMS_FRAGMENT", strips
 * control markup unless the cached "show_control_string" flag is true, and fills the title from
 * "loyalty_offer_data_key" or a default string. The lifecycle hooks record performance attributes
 * and restore back-button accessibility, while back navigation re-tags analytics and restores the
 * bottom navigation. The arguments bundle must be set and the host must be a McDBaseActivity,
 * since both are asserted or cast without checks.
 */
package com.ralnotra.offer.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView

class DealsTermFragment : McDBaseFragment() {
    /**
     * Kept as a field so onResume can move accessibility focus to the title once the view exists.
     */
    @JvmField
    var mHeader: McDTextView? = null

    override fun onBackPressed(): Boolean {
        // Re-sends the page alias built from the current screen info before that info is
        // overwritten with the terms label below.
        AnalyticsHelper.getOrInitInstance().trackPageAlias(AnalyticsHelper.getOrInitInstance().screenName, AnalyticsHelper.getOrInitInstance().screenType)
        AnalyticsHelper.getOrInitInstance().setScreenInfo("Offers > Terms of This Deal", "Offers > Terms of This Deal")
        //noinspection ConstantConditions
        (lifecycleActivity as McDBaseActivity).showBottomNavigation(DataSourceHelper.getDealModuleInteractor().isShowBottomNavOnDealDetails())
        return super.onBackPressed()
    }

    override fun trackView() {
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View
        // While the toolbar back button is accessibility-enabled, it is marked unimportant here;
        // onResume turns it back on after a delay.
        if(AccessibilityUtil.isAccessibilityForThisViewEnabled((lifecycleActivity as McDBaseActivity).toolBarBackBtn)){
            (lifecycleActivity as McDBaseActivity).setToolbarBackCloseImportantForAccessibility(false)
        }
        view = inflater.inflate(R.layout.fragment_deals_term, container, false)
        mHeader = view.findViewById<View>(R.id.terms_title) as McDTextView
        val termsTextView: TextView = view.findViewById<View>(R.id.terms_of_this_deal) as McDTextView
        // Same view as mHeader, since both are found by terms_title.
        val termsTitle: TextView = view.findViewById<View>(R.id.terms_title) as McDTextView
        //noinspection ConstantConditions
        val bundle = arguments
        // A missing key gives an empty string, but a null arguments bundle throws here.
        var terms: String? = bundle!!.getString("TERMS_FRAGMENT", "")
        // Control markup is stripped unless the cache flag asks to show it
        if(!DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("show_control_string", false)){
            terms = DataSourceHelper.getDealModuleInteractor().stripOMPControlString(terms)
        }
        termsTextView.text = terms
        // The default heading is used only when the key is absent from the arguments.
        termsTitle.text = bundle.getString("loyalty_offer_data_key",getString(R.string.deals_detail_terms_of_this_deal))
        AnalyticsHelper.getOrInitInstance().setScreenInfo(AnalyticsHelper.getOrInitInstance().getProviderValue("page.pageName"),
                AnalyticsHelper.getOrInitInstance().getProviderValue("page.pageType"))
        showHideToolbar(false)
        (lifecycleActivity as McDBaseActivity).showHideBottomBagBar(false)
        return view
    }

    override fun onPause() {
        super.onPause()
        PerfAnalyticsInteractor.getInstance().trackUserAction("Deal Terms Screen")
    }

    override fun onResume() {
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mHeader,null)
        super.onResume()
        showHideToolbar(false)
        (lifecycleActivity as McDBaseActivity).setBackCloseButtonAccessibilityYesAfterDelay()
        PerfAnalyticsInteractor.getInstance().addAttribute("Deal Terms Screen", "firstMeaningfulInteraction")
    }

    override fun onStart() {
        super.onStart()
        PerfAnalyticsInteractor.getInstance().addAttribute("Deal Terms Screen", "firstMeaningfulDisplay")
    }

    // Shows or hides the screen's toolbar; the terms carry their own title.
    private fun showHideToolbar(show: Boolean) {
        // Does nothing when the fragment is detached or the host is not a BaseActivity, because
        // the safe cast then yields null.
        val activity = lifecycleActivity as? BaseActivity ?: return
        if (show) activity.showToolBar() else activity.hideToolBar()
    }
}

/*
 * Rebuilds the view-all screen's tab strip whenever the observed list changes, then jumps to the
 * tab that matches the activity's navigation type. It prepares the horizontal tab list, publishes
 * the chosen index to the view model, enables tab selection and marks the tabs initialized.
 * Finally it scrolls the list to that section's position while keeping the current top row's
 * offset.
 */
package com.ralnotra.loyalty.dashboard.activity

import androidx.databinding.ObservableList
import com.ralnotra.loyalty.dashboard.adapter.McdRibbonTabAdapter
import com.ralnotra.mcdcoreapp.listeners.ObservableMcdListChangeListener

class DealsLoyaltyViewAllListChangeListener internal constructor(private val activity: DealsLoyaltyViewAllActivity,
                                                                 private val mTabAdapter: McdRibbonTabAdapter?) : ObservableMcdListChangeListener() {
    override fun onItemListChanged(sender: ObservableList<Any?>?, positionStart: Int, itemCount: Int) {
        // Throws if the adapter passed in was null, before any state is changed.
        mTabAdapter!!.prepareHorizontalTabList()
        val selectedIndex = DealsLoyaltyViewAllActivity.viewModelAdvice(activity).getTabIndex(DealsLoyaltyViewAllActivity.navigationTypeAdvice(activity))
        DealsLoyaltyViewAllActivity.viewModelAdvice(activity).getSelectedTab().setValue(selectedIndex)
        DealsLoyaltyViewAllActivity.setTabSelectionEnabled(activity, true)
        DealsLoyaltyViewAllActivity.viewModelAdvice(activity).setTabsInitialized(true)
        DealsLoyaltyViewAllActivity.selectSectionTab(activity, selectedIndex)
        // Keep the first visible row's offset while jumping to the selected section
        val topView = DealsLoyaltyViewAllActivity.bindingAdvice(activity).getLayoutManager().getChildAt(0)
        // Stays 0 when no child is laid out, for example with an empty list, so the section lines
        // up with the top.
        var topOffset = 0
        if (topView != null) {
            topOffset = topView.top
        }
        DealsLoyaltyViewAllActivity.bindingAdvice(activity).getLayoutManager().scrollToPositionWithOffset(DealsLoyaltyViewAllActivity.viewModelAdvice(activity).getListPosition(selectedIndex), topOffset)
        DealsLoyaltyViewAllActivity.handleTabPosition(activity, selectedIndex)
    }
}

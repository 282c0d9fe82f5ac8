/*
 * Turns tab selection in the store-list fragment's TabLayout into a value on the fragment's view
 * model. Each listener callback builds a join point from a static companion descriptor, runs the
 * matching advise method, and the advise method reports to the telemetry manager after doing its
 * work. Only selection does anything: the tab position picks a SelectedTabs value to write to
 * viewModel.selectedTab, and then focus is moved to the fragment's focusView. Unselect and
 * reselect callbacks only produce telemetry.
 */
package com.ralnotra.restaurant.fragment

import com.google.android.material.tabs.TabLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.restaurant.enums.Enums
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The fragment's viewModel and focusView are read at callback time, so they must be ready before
 * the first tab event arrives.
 */
class TabSelectionListener(val fragment: StoreListTabFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
        val point = Factory.makeJP(tabReselectedPart, this, this, tab)
        adviseTabReselected(point as ProceedingJoinPoint, tab)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        val point = Factory.makeJP(tabSelectedPart, this, this, tab)
        adviseTabSelected(point as ProceedingJoinPoint, tab)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val point = Factory.makeJP(tabUnselectedPart, this, this, tab)
        adviseTabUnselected(point as ProceedingJoinPoint, tab)
    }


    fun adviseTabUnselected(point: ProceedingJoinPoint, tab: TabLayout.Tab): Any? {
        markTabUnselected(tab)
        McDTelemetryManager.getTelemetryManager()?.logExecution(point, 0L, 0L, null)
        return null
    }

    /**
     * The view model is updated before the join point is logged; the null return is discarded by
     * onTabSelected.
     */
    fun adviseTabSelected(point: ProceedingJoinPoint, tab: TabLayout.Tab): Any? {
        updateSelectedTab(tab)
        McDTelemetryManager.getTelemetryManager()?.logExecution(point, 0L, 0L, null)
        return null
    }

    fun adviseTabReselected(point: ProceedingJoinPoint, tab: TabLayout.Tab): Any? {
        markTabReselected(tab)
        McDTelemetryManager.getTelemetryManager()?.logExecution(point, 0L, 0L, null)
        return null
    }

    /**
     * Only positions 0 and 1 are mapped. Any other position leaves selectedTab unchanged but
     * still moves focus.
     */
    fun updateSelectedTab(tab: TabLayout.Tab) {
        when {
            // Example: selecting the second tab (position 1) writes FAVOURITES, and position 2
            // matches no branch.
            tab.position == 0 -> {
                fragment.viewModel.selectedTab.value = Enums.SelectedTabs.NEARBY
            }
            tab.position == 1 -> {
                fragment.viewModel.selectedTab.value = Enums.SelectedTabs.FAVOURITES
            }
        }
        // With ?. the focus request is skipped when focusView is null, while the view model value
        // set above stays in place.
        fragment.focusView?.requestFocus()
    }

    fun markTabUnselected(tab: TabLayout.Tab) {
        // Do nothing
    }

    fun markTabReselected(tab: TabLayout.Tab) {
        // Do nothing
    }

    companion object {
        // Join point descriptors reported to telemetry
        @JvmField
        val tabSelectedPart: JoinPoint.StaticPart
        @JvmField
        val tabUnselectedPart: JoinPoint.StaticPart
        @JvmField
        val tabReselectedPart: JoinPoint.StaticPart

        init {
            // These signatures name a different inner class of the fragment than those in
            // TabAccessibilityListener, which keeps the two listeners apart in telemetry.
            val factory = Factory("StoreListTabFragment.java", TabSelectionListener::class.java)
            tabSelectedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onTabSelected", "com.ralnotra.restaurant.fragment.StoreListTabFragment\$2",
                    "com.google.android.material.tabs.TabLayout\$Tab", "tab", "", "void"
                ), 94
            )
            tabUnselectedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onTabUnselected", "com.ralnotra.restaurant.fragment.StoreListTabFragment\$2",
                    "com.google.android.material.tabs.TabLayout\$Tab", "tab", "", "void"
                ), 107
            )
            tabReselectedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onTabReselected", "com.ralnotra.restaurant.fragment.StoreListTabFragment\$2",
                    "com.google.android.material.tabs.TabLayout\$Tab", "tab", "", "void"
                ), 112
            )
        }
    }
}

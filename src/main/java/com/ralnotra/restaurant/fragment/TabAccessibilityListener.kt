/*
 * Keeps each tab's accessibility text and clickability in step with selection in the store-list
 * fragment's TabLayout. Each listener callback builds a join point from one of the companion's
 * static descriptors and passes it to the matching advise method. That advise method runs the mark
 * method first, then reports the join point to the telemetry manager when one is available.
 * Selecting a tab sets its content description and makes its tab view unclickable, unselecting
 * sets a different description and makes it clickable again, and reselecting changes nothing. Both
 * the select and unselect paths then reapply the tab typeface to the whole layout.
 */
package com.ralnotra.restaurant.fragment

import android.view.ViewGroup
import com.google.android.material.tabs.TabLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.util.StoreHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class TabAccessibilityListener(val fragment: StoreListTabFragment) :
    TabLayout.OnTabSelectedListener {

    override fun onTabReselected(tab: TabLayout.Tab) {
        // The join point carries this listener as both this and target, with the tab as its only
        // argument; the advise result is discarded.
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

    /**
     * The mark step runs before logging, so the tab is updated even when getTelemetryManager
     * returns null and nothing is logged.
     */
    fun adviseTabUnselected(point: ProceedingJoinPoint, tab: TabLayout.Tab): Any? {
        markTabUnselected(tab)
        McDTelemetryManager.getTelemetryManager()?.logExecution(point, 0L, 0L, null)
        return null
    }

    fun adviseTabSelected(point: ProceedingJoinPoint, tab: TabLayout.Tab): Any? {
        markTabSelected(tab)
        McDTelemetryManager.getTelemetryManager()?.logExecution(point, 0L, 0L, null)
        return null
    }

    fun adviseTabReselected(point: ProceedingJoinPoint, tab: TabLayout.Tab): Any? {
        markTabReselected(tab)
        McDTelemetryManager.getTelemetryManager()?.logExecution(point, 0L, 0L, null)
        return null
    }

    fun markTabSelected(tab: TabLayout.Tab) {
        // The position passed to the string is one-based, so the first tab (position 0) is
        // formatted with 1.
        tab.contentDescription =
            tab.text?.toString() + "\n" + fragment.getString(R.string.acs_tab_1_selected, tab.position + 1)
        (fragment.tabLayout?.getChildAt(0) as ViewGroup).getChildAt(tab.position).setClickable(false)
        // The font is applied to every tab in the layout, not just this one; context!! throws if
        // the fragment has no context at this point.
        StoreHelper.setTypeFaceTabs(
            fragment.tabLayout,
            fragment.context!!.getString(R.string.mcd_font_speedee_regular_path)
        )
    }

    fun markTabUnselected(tab: TabLayout.Tab) {
        tab.contentDescription =
            tab.text?.toString() + "\n" + fragment.getString(R.string.acs_tab_2_selected, tab.position + 1)
        (fragment.tabLayout?.getChildAt(0) as ViewGroup).getChildAt(tab.position).setClickable(true)
        StoreHelper.setTypeFaceTabs(
            fragment.tabLayout,
            fragment.context!!.getString(R.string.mcd_font_speedee_regular_path)
        )
    }

    fun markTabReselected(tab: TabLayout.Tab) {
        // Do nothing
    }

    /**
     * The descriptors are built once, when the class is initialised, and every instance shares
     * them.
     */
    companion object {
        // Join point descriptors reported to telemetry
        @JvmField
        val tabSelectedPart: JoinPoint.StaticPart
        @JvmField
        val tabUnselectedPart: JoinPoint.StaticPart
        @JvmField
        val tabReselectedPart: JoinPoint.StaticPart

        init {
            // The signatures name an inner class of the store-list fragment rather than this
            // class, so telemetry reports these callbacks under that name.
            val factory = Factory("StoreListTabFragment.java", TabAccessibilityListener::class.java)
            tabSelectedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onTabSelected", "com.ralnotra.restaurant.fragment.StoreListTabFragment\$1",
                    "com.google.android.material.tabs.TabLayout\$Tab", "tab", "", "void"
                ), 68
            )
            tabUnselectedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onTabUnselected", "com.ralnotra.restaurant.fragment.StoreListTabFragment\$1",
                    "com.google.android.material.tabs.TabLayout\$Tab", "tab", "", "void"
                ), 76
            )
            tabReselectedPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onTabReselected", "com.ralnotra.restaurant.fragment.StoreListTabFragment\$1",
                    "com.google.android.material.tabs.TabLayout\$Tab", "tab", "", "void"
                ), 85
            )
        }
    }

}

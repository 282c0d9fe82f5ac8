/*
 * Fills a tab layout with one tab per section title, then shows or hides the tab layout and the
 * empty-state group depending on whether any sections exist. The public entry point
 * prepareHorizontalTabList clears the tabs and loops over the sections, calling getItemCount and
 * onBindTabView. Like the entry point itself, each of these builds an AspectJ join point and
 * delegates to a static around method in the companion, which does the work and logs to telemetry.
 * The views are taken from the binding once at construction and shared by all these methods.
 */
package com.ralnotra.loyalty.dashboard.adapter

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBinding
import com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllSection
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Mcd Ribbon Tab Adapter
 *
 * @param sections data model to display tabs
 * @param binding holder contain activity and fragment views for tabs to update
 */
class McdRibbonTabAdapter(private val sections: MutableList<DealsLoyaltyViewAllSection>,
                          private val binding: ActivityLoyaltyViewAllBinding) {

    /**
     * Receives every tab and is cleared at the start of each refresh.
     */
    private val tabLayoutView = binding.customiseTabLayout

    /**
     * Shown and hidden together with the tab layout, never on its own.
     */
    private val group = binding.emptyStateGroup

    companion object {

        private lateinit var prepareHorizontalTabListPoint: JoinPoint.StaticPart
        private lateinit var onBindTabViewPoint: JoinPoint.StaticPart
        private lateinit var getItemCountPoint: JoinPoint.StaticPart

        init {
            // Runs before any companion member is used, so the lateinit descriptors are set before
            // the first refresh reads them.
            initJoinPoints()
        }

        // Static join point descriptors reported to telemetry
        private fun initJoinPoints() {
            val factory = Factory("McdRibbonTabAdapter.java", McdRibbonTabAdapter::class.java)
            prepareHorizontalTabListPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "prepareHorizontalTabList", "com.ralnotra.loyalty.dashboard.adapter.McdRibbonTabAdapter", "", "", "", "void"), 40)
            onBindTabViewPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "onBindTabView", "com.ralnotra.loyalty.dashboard.adapter.McdRibbonTabAdapter", "java.lang.String", "tabText", "", "void"), 59)
            getItemCountPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("2", "getItemCount", "com.ralnotra.loyalty.dashboard.adapter.McdRibbonTabAdapter", "", "", "", "int"), 73)
        }

        @JvmStatic
        fun aroundPrepareHorizontalTabList(adapter: McdRibbonTabAdapter,  joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The refresh runs to completion before logging, and null is both logged and returned
            // because the wrapped method has no result.
            return refreshTabs(adapter, proceedingJoinPoint).let {
                McDTelemetryManager.getTelemetryManager()?.logJoinPoint(proceedingJoinPoint,0,0,null)
                return   null
            }
        }

        private fun refreshTabs(adapter: McdRibbonTabAdapter,  joinPoint: JoinPoint){
            // Clearing first keeps a repeated refresh from appending duplicate tabs.
            adapter.tabLayoutView.removeAllTabs()
            // The item count is read again on every pass
            var index = 0
            // Each pass goes through getItemCount's telemetry wrapper, so a list of three sections
            // logs four count calls alongside three tab binds.
            while (index < adapter.getItemCount()) {
                adapter.onBindTabView(adapter.sections[index].getTitle())
                index++
            }
            // Visibility follows the list itself, not the number of tabs added: both views are
            // shown whenever at least one section exists and both are gone for an empty list.
            if (!ListUtils.isEmpty(adapter.sections)) {
                adapter.tabLayoutView.visibility = View.VISIBLE
                adapter.group.visibility = View.VISIBLE
            } else {
                adapter.tabLayoutView.visibility = View.GONE
                adapter.group.visibility = View.GONE
            }
        }

        @JvmStatic
        fun aroundOnBindTabView(adapter: McdRibbonTabAdapter,  tabText: String?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            return addTabItem(adapter, tabText, proceedingJoinPoint).let {
                McDTelemetryManager.getTelemetryManager()?.logJoinPoint(proceedingJoinPoint,0,0,null)
                return   null
            }
        }

        private fun addTabItem(adapter: McdRibbonTabAdapter, tabText: String?,joinPoint: JoinPoint) {
            var text = tabText
            // Titles longer than 24 characters are cut to their first 22 plus three dots, so a
            // 30-character title becomes 25 characters while a 24-character title is kept whole; a
            // title that isNotEmpty rejects is passed through as is.
            if (AppCoreUtils.isNotEmpty(tabText) && tabText!!.length> 24) {
                text = tabText.substring(0, 22).plus(".").plus(".").plus(".")
            }
            val tabLayout = adapter.tabLayoutView
            // Each new tab is appended at the end, so tab order matches section order.
            tabLayout.addTab(tabLayout.newTab().setText(text))
        }

        @JvmStatic
        fun aroundGetItemCount(adapter: McdRibbonTabAdapter,  joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // The size is read before logging and returned boxed, to be cast back to Int by
            // getItemCount.
            return countSections(adapter, proceedingJoinPoint).let {
                McDTelemetryManager.getTelemetryManager()?.logJoinPoint(proceedingJoinPoint,0,0,it)
                return  it
            }
        }

        private fun countSections(adapter: McdRibbonTabAdapter, joinPoint: JoinPoint) = adapter.sections.size

    }

    /**
     * Called only from the refresh loop; every call builds a fresh join point and is logged
     * separately.
     */
    private fun getItemCount(): Int {
        val point = Factory.makeJP(getItemCountPoint, this@McdRibbonTabAdapter, this@McdRibbonTabAdapter)
        return aroundGetItemCount(this@McdRibbonTabAdapter, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint) as Int
    }

    /**
     * Call after the sections list changes; the adapter keeps no copy of the data, so the tabs
     * reflect the list as it is at call time.
     */
    fun prepareHorizontalTabList() {
        val point = Factory.makeJP(prepareHorizontalTabListPoint, this@McdRibbonTabAdapter, this@McdRibbonTabAdapter)
        aroundPrepareHorizontalTabList(this@McdRibbonTabAdapter, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)

    }

    private fun onBindTabView(text: String?) {
        val point = Factory.makeJP(onBindTabViewPoint, this@McdRibbonTabAdapter, this@McdRibbonTabAdapter, text)
        aroundOnBindTabView(this@McdRibbonTabAdapter, text, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)

    }

}

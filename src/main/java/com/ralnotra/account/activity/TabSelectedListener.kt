/*
 * Moves focus to the activity's ViewPager when a tab is selected, and only writes a debug message
 * when a tab is unselected or reselected. Each of the three TabLayout callbacks builds a join
 * point from the tab, using a static part created once in the companion init. It passes that join
 * point to an around method that does the work and then logs it to telemetry when a manager
 * exists. Every around method returns null, and the tab argument is never read beyond being
 * recorded in the join point.
 */
package com.ralnotra.account.activity

import com.google.android.material.tabs.TabLayout
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class TabSelectedListener(private val activity: RecentAndFavActivity) : TabLayout.OnTabSelectedListener {

    override fun onTabSelected(tab: TabLayout.Tab) {
        // The tab is the join point's only argument, matching the single TabLayout.Tab parameter
        // declared in initPointcuts.
        val joinPoint = Factory.makeJP(onTabSelectedStaticPart, this, this, tab)
        aroundTabSelected(this, tab, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        val joinPoint = Factory.makeJP(onTabUnselectedStaticPart, this, this, tab)
        aroundTabUnselected(this, tab, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        val joinPoint = Factory.makeJP(onTabReselectedStaticPart, this, this, tab)
        aroundTabReselected(this, tab, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Null until initPointcuts runs from the companion init; each callback reads its own
         * static part, which is what lets telemetry tell the three events apart.
         */
        var onTabSelectedStaticPart: JoinPoint.StaticPart? = null
        var onTabUnselectedStaticPart: JoinPoint.StaticPart? = null
        var onTabReselectedStaticPart: JoinPoint.StaticPart? = null

        init {
            initPointcuts()
        }

        fun initPointcuts() {
            val factory = Factory("RecentAndFavActivity.java", TabSelectedListener::class.java)
            onTabSelectedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTabSelected", "com.ralnotra.account.activity.RecentAndFavActivity\$4", "com.google.android.material.tabs.TabLayout\$Tab", "tab", "", "void"), 497)
            onTabUnselectedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTabUnselected", "com.ralnotra.account.activity.RecentAndFavActivity\$4", "com.google.android.material.tabs.TabLayout\$Tab", "tab", "", "void"), 504)
            onTabReselectedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTabReselected", "com.ralnotra.account.activity.RecentAndFavActivity\$4", "com.google.android.material.tabs.TabLayout\$Tab", "tab", "", "void"), 509)
        }

        fun aroundTabSelected(`$this`: TabSelectedListener, tab: TabLayout.Tab, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Focus is requested before logging, so telemetry sees the callback only after the
            // focus call returns.
            focusTabContent(`$this`, tab, proceedingJoinPoint)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mcdTelemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun aroundTabUnselected(`$this`: TabSelectedListener, tab: TabLayout.Tab, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            logUnusedUnselected(`$this`, tab, proceedingJoinPoint)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mcdTelemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun aroundTabReselected(`$this`: TabSelectedListener, tab: TabLayout.Tab, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            logUnusedReselected(`$this`, tab, proceedingJoinPoint)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mcdTelemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun focusTabContent(`$this`: TabSelectedListener, tab: TabLayout.Tab, proceedingJoinPoint: JoinPoint) {
            // A null pager skips the focus request silently, while the selection is still logged.
            if (RecentAndFavActivity.getViewPager(`$this`.activity) != null) {
                // The boolean result of requestFocus is ignored, so a pager that cannot take focus
                // leaves focus where it was.
                RecentAndFavActivity.getViewPager(`$this`.activity).requestFocus()
            }
        }

        fun logUnusedUnselected(`$this`: TabSelectedListener, tab: TabLayout.Tab, proceedingJoinPoint: JoinPoint) {
            // Unselect and reselect write the identical debug line under the activity's log tag,
            // so the log alone cannot tell them apart; only their telemetry static parts differ.
            McDLog.debug(RecentAndFavActivity.getLogTag(), "Un-used Method")
        }

        fun logUnusedReselected(`$this`: TabSelectedListener, tab: TabLayout.Tab, proceedingJoinPoint: JoinPoint) {
            McDLog.debug(RecentAndFavActivity.getLogTag(), "Un-used Method")
        }
    }
}

/*
 * Supplies a ViewPager with a caller-owned list of tutorial fragments. Each getItem and getCount
 * call goes through a static around method that does the real work and then reports the result to
 * telemetry. Each call builds an AspectJ join point from a static descriptor created once in the
 * companion. Those descriptors must therefore exist before the first page request, which the
 * companion's init block ensures.
 */
package com.ralnotra.loyalty.dashboard.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialBaseFragment
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Pager adapter showing the loyalty tutorial fragments
 */

class LotaltyTutorialPagerAdapter
    /**
     * Constructs new class with the given data
     *
     * @param fm fragment manager of the pager
     * @param fragments tutorial pages to show
     */
    (fm: FragmentManager, val fragments: MutableList<LoyaltyTutorialBaseFragment>) :
    FragmentStatePagerAdapter(fm) {

    // Returns the fragment instance already held in the list at that position rather than creating
    // one; a position outside 0 until fragments.size throws from the list lookup.
    override fun getItem(position: Int): LoyaltyTutorialBaseFragment {
        val point = Factory.makeJP(getItemPoint, this, this, Conversions.intObject(position))
        return aroundGetItem(this, position, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as LoyaltyTutorialBaseFragment
    }

    // The count is read live from the mutable fragments list, so adding or removing pages needs
    // the usual pager data-change notification before the pager reads it again.
    override fun getCount(): Int {
        val point = Factory.makeJP(getCountPoint, this, this)
        return aroundGetCount(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Int
    }

    companion object {

        private lateinit var getItemPoint: JoinPoint.StaticPart

        private lateinit var getCountPoint: JoinPoint.StaticPart

        /**
         * Runs when the companion is first initialized, before getItem or getCount can read the
         * lateinit descriptors, which would otherwise throw on access.
         */
        init {
            initJoinPoints()
        }

        // Static join point descriptors reported to telemetry
        private fun initJoinPoints() {
            val factory = Factory("LotaltyTutorialPagerAdapter.java", LotaltyTutorialPagerAdapter::class.java)
            getItemPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getItem", "com.ralnotra.loyalty.dashboard.adapter.LotaltyTutorialPagerAdapter", "int", "position", "", "com.ralnotra.loyalty.dashboard.fragments.LoyaltyTutorialBaseFragment"), 27)
            getCountPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getCount", "com.ralnotra.loyalty.dashboard.adapter.LotaltyTutorialPagerAdapter", "", "", "", "int"), 32)
        }

        // Runs getItem and reports the returned fragment to telemetry
        @JvmStatic
        fun aroundGetItem(adapter: LotaltyTutorialPagerAdapter, position: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // The fragment is fetched first and only then logged, so telemetry sees the actual
            // return value; when no telemetry manager is available the safe call skips logging and
            // the fragment is still returned.
            return getFragmentAt(adapter, position, proceedingJoinPoint).let {
                McDTelemetryManager.getTelemetryManager()?.logJoinPoint(proceedingJoinPoint,0,0,it)
                return  it
            }
        }

        private fun getFragmentAt(adapter: LotaltyTutorialPagerAdapter,index: Int, joinPoint: JoinPoint) = adapter.fragments.get(index)

        // Runs getCount and reports the returned count to telemetry
        @JvmStatic
        fun aroundGetCount(adapter: LotaltyTutorialPagerAdapter, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // Same fetch-then-log order as aroundGetItem, with the list size boxed as Any and cast
            // back to Int by getCount.
            return countFragments(adapter, proceedingJoinPoint).let {
                McDTelemetryManager.getTelemetryManager()?.logJoinPoint(proceedingJoinPoint,0,0,it)
                return  it
            }
        }

        private fun countFragments(adapter: LotaltyTutorialPagerAdapter, joinPoint: JoinPoint) = adapter.fragments.size
    }
}

/*
 * Reacts to page changes on the recent-and-favourites pager. Selecting the first page reports a
 * favourites list view to performance analytics, and entering the settling scroll state asks the
 * activity to track favourites. Each of the three callbacks boxes its primitive arguments into a
 * join point built from a static part filled once in the companion init. It then calls a matching
 * around method that runs the body and afterward logs the join point to telemetry. Scroll progress
 * events do nothing beyond being logged.
 */
package com.ralnotra.account.activity

import androidx.viewpager.widget.ViewPager
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class PageChangeListener(private val activity: RecentAndFavActivity) : ViewPager.OnPageChangeListener {

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // The three arguments are boxed into an array because the join point takes object
        // arguments; position and positionOffsetPixels become Integer objects and positionOffset a Float.
        val joinPoint = Factory.makeJP(onPageScrolledStaticPart, this, this, arrayOf<Any>(Conversions.intObject(position), Conversions.floatObject(positionOffset), Conversions.intObject(positionOffsetPixels)))
        aroundPageScrolled(this, position, positionOffset, positionOffsetPixels, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onPageSelected(position: Int) {
        // A single argument is passed on its own rather than in an array, boxed to an Integer by
        // intObject.
        val joinPoint = Factory.makeJP(onPageSelectedStaticPart, this, this, Conversions.intObject(position))
        aroundPageSelected(this, position, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onPageScrollStateChanged(state: Int) {
        val joinPoint = Factory.makeJP(onPageScrollStateChangedStaticPart, this, this, Conversions.intObject(state))
        aroundPageScrollStateChanged(this, state, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Null until initPointcuts runs from the companion init; the three callbacks read them on
         * every call.
         */
        var onPageScrolledStaticPart: JoinPoint.StaticPart? = null
        var onPageSelectedStaticPart: JoinPoint.StaticPart? = null
        var onPageScrollStateChangedStaticPart: JoinPoint.StaticPart? = null

        init {
            initPointcuts()
        }

        fun initPointcuts() {
            val factory = Factory("RecentAndFavActivity.java", PageChangeListener::class.java)
            onPageScrolledStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrolled", "com.ralnotra.account.activity.RecentAndFavActivity\$5", "int:float:int", "i:v:i1", "", "void"), 763)
            onPageSelectedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageSelected", "com.ralnotra.account.activity.RecentAndFavActivity\$5", "int", "i", "", "void"), 767)
            onPageScrollStateChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPageScrollStateChanged", "com.ralnotra.account.activity.RecentAndFavActivity\$5", "int", "i", "", "void"), 774)
        }

        fun aroundPageSelected(`$this`: PageChangeListener, position: Int, joinPoint: JoinPoint,
                               aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            trackFavListView(`$this`, position, proceedingJoinPoint)
            val managerInstance = McDTelemetryManager.getTelemetryManager()
            val telemetryManager = managerInstance.getTelemetryManager()
            // Logging is skipped when the inner lookup yields no telemetry manager; the page
            // handling above has already run either way.
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun aroundPageScrolled(`$this`: PageChangeListener, position: Int, positionOffset: Float, positionOffsetPixels: Int, joinPoint: JoinPoint,
                               aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // noOpPageScrolled has no body, yet every scroll progress event still builds a join
            // point and reaches telemetry, and ViewPager fires these many times during a single
            // drag.
            noOpPageScrolled(`$this`, position, positionOffset, positionOffsetPixels, proceedingJoinPoint)
            val managerInstance = McDTelemetryManager.getTelemetryManager()
            val telemetryManager = managerInstance.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun aroundPageScrollStateChanged(`$this`: PageChangeListener, state: Int, joinPoint: JoinPoint,
                                         aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            handleScrollSettled(`$this`, state, proceedingJoinPoint)
            val managerInstance = McDTelemetryManager.getTelemetryManager()
            val telemetryManager = managerInstance.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun trackFavListView(`$this`: PageChangeListener, position: Int, proceedingJoinPoint: JoinPoint) {
            // Only the first page is reported; returning to page 0 from another page fires
            // onPageSelected again and reports again.
            if (position == 0) {
                PerfAnalyticsInteractor.getInstance().trackUserAction("favListView")
            }
        }

        fun handleScrollSettled(`$this`: PageChangeListener, state: Int, proceedingJoinPoint: JoinPoint) {
            // 2 is ViewPager.SCROLL_STATE_SETTLING, so tracking runs when a page is settling into
            // place, not while idle (0) or dragging (1); a typical swipe goes 1, 2, 0 and triggers
            // one call.
            if (state == 2) {
                RecentAndFavActivity.trackFavoriteFromActivity(`$this`.activity)
            }
        }

        fun noOpPageScrolled(`$this`: PageChangeListener, position: Int, positionOffset: Float, positionOffsetPixels: Int, proceedingJoinPoint: JoinPoint) {
            // This method is deliberately left blank
        }
    }
}

/*
 * Tracks scroll state changes of the home menu list. onScrollStateChanged wraps its arguments in a
 * join point, and the advice runs handleScrollState, then logs telemetry if a manager exists. The
 * handler calls the superclass implementation, tracks an experiment event when scrolling settles,
 * and reports visible item positions to the fragment through setCarouselIndex. That reporting
 * happens only while an analytics model exists and the MENU section flag is true.
 */
package com.ralnotra.homedashboard.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class MenuScrollListener(private val mHomeMenuFragment: HomeMenuFragment) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // newState is boxed with Conversions.intObject because join point arguments are passed as
        // objects.
        val point: JoinPoint = Factory.makeJP(scrollStateJoinPoint, this, this, recyclerView, Conversions.intObject(newState))
        adviseOnScrollStateChanged(this, recyclerView, newState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    // Gives the static handler access to the superclass implementation.
    private fun superOnScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    companion object {
        lateinit var scrollStateJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeMenuFragment.java", MenuScrollListener::class.java)
            scrollStateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrollStateChanged", "com.ralnotra.homedashboard.fragment.HomeMenuFragment\$2", "androidx.recyclerview.widget.RecyclerView:int", "recyclerView:newState", "", "void"), 291)
        }

        // Logging advice around onScrollStateChanged: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun adviseOnScrollStateChanged(listener: MenuScrollListener, recyclerView: RecyclerView, newState: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleScrollState(listener, recyclerView, newState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleScrollState(listener: MenuScrollListener, recyclerView: RecyclerView, newState: Int, point: JoinPoint?) {
            // The superclass implementation runs first, before any tracking.
            listener.superOnScrollStateChanged(recyclerView, newState)
            // This cast permits null but throws if the layout manager is of another type; the !!
            // calls below throw only if a branch that uses it is reached with no layout manager.
            val linearLayoutManager = recyclerView.layoutManager as LinearLayoutManager?
            if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
                // The event is tracked on each change to the settling state, whether or not the
                // carousel reporting below runs.
                OPtimizelyHelper.getInstance().trackEvent("login_scroll_menu")
            }
            // A missing MENU key, a false flag or a null analytics model skips all carousel
            // reporting.
            if (listener.mHomeMenuFragment.analyticsModel != null && listener.mHomeMenuFragment.homeViewModel.sectionFlags["MENU"] != null && listener.mHomeMenuFragment.homeViewModel.sectionFlags["MENU"] as Boolean) {
                // The value 1 is RecyclerView.SCROLL_STATE_DRAGGING. When a drag starts, the first
                // and last completely visible positions are each reported with the section
                // position; if no item is completely visible, LinearLayoutManager returns
                // RecyclerView.NO_POSITION.
                if (newState == 1) {
                    val findFirstCompletelyVisibleItemPosition = linearLayoutManager!!.findFirstCompletelyVisibleItemPosition()
                    val findLastCompletelyVisibleItemPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition()
                    listener.mHomeMenuFragment.setCarouselIndex(findFirstCompletelyVisibleItemPosition, listener.mHomeMenuFragment.analyticsModel.sectionPosition)
                    listener.mHomeMenuFragment.setCarouselIndex(findLastCompletelyVisibleItemPosition, listener.mHomeMenuFragment.analyticsModel.sectionPosition)
                } else if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When scrolling goes idle, every position from 1 up to the last completely
                    // visible one is reported. For example, a last position of 3 reports 1, 2 and
                    // 3, while 0 or NO_POSITION reports nothing.
                    val findLastCompletelyVisibleItemPosition2 = linearLayoutManager!!.findLastCompletelyVisibleItemPosition()
                    var position = 1
                    while (position <= findLastCompletelyVisibleItemPosition2) {
                        listener.mHomeMenuFragment.setCarouselIndex(position, listener.mHomeMenuFragment.analyticsModel.sectionPosition)
                        position++
                    }
                }
            }
        }
    }
}

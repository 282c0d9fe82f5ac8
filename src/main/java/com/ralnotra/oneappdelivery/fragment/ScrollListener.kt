/*
 * Each onScrolled call packs the RecyclerView and both deltas into a join point built from the one
 * static part that the companion init sets. It hands that join point to an advice, which runs the
 * body and then logs to telemetry when a manager exists. The body keeps the base scroll behaviour
 * and reaches the keyboard through the fragment passed to the constructor.
 */
package com.ralnotra.oneappdelivery.fragment

import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Class used for hiding the keyboard when the list is scrolled vertically.
 */
class ScrollListener(val fragment: FlexAddressEntryFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Conversions.intObject boxes dx and dy so they fit the join point's Object argument
        // array.
        val jp: JoinPoint = Factory.makeJP(
            ScrollListener.scrollPoint,
            this, this, arrayOf<Any?>(recyclerView, Conversions.intObject(dx), Conversions.intObject(dy))
        )
        ScrollListener.onScrolledAdvice(this, recyclerView, dx, dy, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var scrollPoint: JoinPoint.StaticPart? = null

        init {
            preClinit()
        }

        /**
         * Runs the listener body, then reports the join point to telemetry.
         */
        fun onScrolledAdvice(scrolllis: ScrollListener, recyclerview: RecyclerView,
            dx: Int, dy: Int, jointpoint: JoinPoint, aspectlogging: AspectLogging, proceedingjoinpoint: ProceedingJoinPoint): Any? {
            ScrollListener.onScrolledBody(scrolllis, recyclerview, dx, dy, proceedingjoinpoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingjoinpoint, 0L, 0L, null)
            return null
        }

        fun onScrolledBody(scrolllis: ScrollListener, recyclerview: RecyclerView, dx: Int, dy: Int,
                aspectJExecutionInfo: JoinPoint) {
            // The base onScrolled runs first through superOnScrolled, because the companion cannot
            // make a super call itself.
            scrolllis.superOnScrolled(recyclerview, dx, dy)
            // Any non-zero vertical delta hides the keyboard: a dy of -5 or 12 does, while a
            // purely horizontal scroll with dy 0 does not.
            if (dy > 0 || dy < 0) {
                // The activity passed to hideKeyboard comes from the fragment through
                // FlexAddressEntryFragment's static accessor.
                AppCoreUtilsExtended.hideKeyboard(FlexAddressEntryFragment.getUberAddressActivity(scrolllis.fragment))
            }
        }

        /**
         * Records the onScrolled signature with its three parameter types and names; the init
         * block calls this once, when the class is initialized, before any listener exists.
         */
        fun preClinit() {
            val factory = Factory("FlexAddressEntryFragment.java", ScrollListener::class.java)
            scrollPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrolled", "com.ralnotra.oneappdelivery.fragment.FlexAddressEntryFragment\$2", "androidx.recyclerview.widget.RecyclerView:int:int", "recyclerView:dx:dy", "", "void"), 225)
        }
    }

    /**
     * Exposes super.onScrolled to onScrolledBody in the companion.
     */
    private fun superOnScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }
}

/*
 * Refreshes the fragment's deals list from the RecyclerView on every scroll callback. onScrolled
 * wraps its arguments in a join point built from a static part that the companion prepares once.
 * aspectOnScrolled then runs invokeOnScrolled, which calls the base listener before setDealsList,
 * and reports the call to telemetry last.
 */
package com.ralnotra.offer.fragment

import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class IDAtCODQRCodeFragmentScrollListener(private val fragment: IDAtCODQRCodeFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // dx and dy are boxed into the argument array so that the join point records all three
        // parameters.
        val point = Factory.makeJP(onScrolledJoinPoint, this, this, arrayOf<Any?>(recyclerView, Conversions.intObject(dx), Conversions.intObject(dy)))
        aspectOnScrolled(this, recyclerView, dx, dy, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Exposes the base onScrolled to the companion, which cannot call super directly.
     */
    private fun superOnScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
    }

    companion object {
        private var onScrolledJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Prepares the static part when the class is initialized, before any scroll event can read
         * it.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("IDAtCODQRCodeFragment.java", IDAtCODQRCodeFragmentScrollListener::class.java)
            onScrolledJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrolled", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$7", "androidx.recyclerview.widget.RecyclerView:int:int", "recyclerView:dx:dy", "", "void"), 1755)
        }

        // Runs the original method, then reports the call to telemetry.
        @JvmStatic
        fun aspectOnScrolled(listener: IDAtCODQRCodeFragmentScrollListener, recyclerView: RecyclerView, dx: Int, dy: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            invokeOnScrolled(listener, recyclerView, dx, dy, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // No telemetry is sent when the manager is null; the method always returns null.
            telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun invokeOnScrolled(listener: IDAtCODQRCodeFragmentScrollListener, recyclerView: RecyclerView, dx: Int, dy: Int, point: JoinPoint) {
            listener.superOnScrolled(recyclerView, dx, dy)
            // Runs on each scroll event, including the zero-distance calls that RecyclerView makes
            // after layout.
            IDAtCODQRCodeFragment.setDealsList(listener.fragment, recyclerView)
        }
    }
}

/*
 * Snaps a carousel so an item is centered once a scroll that involved dragging or settling comes
 * to rest. Every state change goes through onScrollStateChanged, which wraps the call in an
 * AspectJ join point and passes it to an advice method that runs the snapping logic and then logs
 * the execution to telemetry.
 */
package com.ralnotra.app.campaigns.carousel

import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class CenterScrollListener : RecyclerView.OnScrollListener() {
    @JvmField
    var mAutoSet = true

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        onScrollStateChangedAroundBody1Advice(this, recyclerView, newState, Factory.makeJP(tjp0, this, this, recyclerView, Conversions.intObject(newState)) as ProceedingJoinPoint, AspectLogging.getInstance())
    }

    private fun onScrollStateChangedAroundBody0(recyclerView: RecyclerView, newState: Int,
                                                `ajc$thisJoinPoint`: JoinPoint) {
        super.onScrollStateChanged(recyclerView, newState)
        val layoutManager = recyclerView.layoutManager

        // Other layout managers offer no center offset, so the flag is reset and nothing snaps.
        if (layoutManager !is CarouselLayoutManager) {
            mAutoSet = true
            return
        }
        val mAdapter = layoutManager

        // Once scrolling stops after a user scroll, snap the nearest item to the center
        if (!mAutoSet && newState == RecyclerView.SCROLL_STATE_IDLE) {
            val scrollX = mAdapter.offsetCenterView
            recyclerView.smoothScrollBy(scrollX, 0)
            mAutoSet = true
        }
        // Checked after the idle branch, so motion only arms the next snap: DRAGGING then SETTLING
        // leave the flag false, and the following IDLE snaps once.
        if (RecyclerView.SCROLL_STATE_DRAGGING == newState || RecyclerView.SCROLL_STATE_SETTLING == newState) {
            mAutoSet = false
        }
    }

    // Runs the original body, then reports the call to telemetry when available
    private fun onScrollStateChangedAroundBody1Advice(listener: CenterScrollListener, recyclerView: RecyclerView, newState: Int, proceedingJoinPoint: ProceedingJoinPoint,
                                                      aspectLogging: AspectLogging): Any? {
        listener.onScrollStateChangedAroundBody0(recyclerView, newState, proceedingJoinPoint)

        McDTelemetryManager.getTelemetryManager()?.logMethodExecution(proceedingJoinPoint, 0, 0, null)

        return null
    }

    companion object {

        /**
         * Set by preClinit when the companion initializes, before any listener can build a join
         * point from it.
         */
        private lateinit var tjp0: JoinPoint.StaticPart

        init {
            preClinit()
        }

        private fun preClinit() {
            val factory = Factory("CenterScrollListener.java", CenterScrollListener::class.java)
            tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onScrollStateChanged", "com.ralnotra.app.campaigns.carousel.CenterScrollListener", "androidx.recyclerview.widget.RecyclerView:int", "recyclerView:newState", "", "void"), 21)
        }
    }
}

/*
 * A grid layout manager that reports a vertical scroll offset built from measured item heights
 * instead of the value the base class computes. After each layout pass, aspectOnLayoutCompleted
 * runs recordChildHeights, which stores the height of every attached child in childHeights.
 * computeVerticalScrollOffset later goes through aspectComputeVerticalScrollOffset to
 * computeAccurateScrollOffset, which reads that map. Heights build up as the list scrolls, so the
 * offset covers only positions laid out at least once.
 */
package com.ralnotra.offer.fragment

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import java.util.HashMap

class LinearLayoutManagerAccurateOffset(context: Context, spanCount: Int) : GridLayoutManager(context, spanCount) {
    // Last laid-out height of each adapter position.
    val childHeights: HashMap<Int, Int> = HashMap()

    override fun computeVerticalScrollOffset(state: RecyclerView.State): Int {
        val point = Factory.makeJP(computeVerticalScrollOffsetJoinPoint, this, this, state)
        // The aspect returns the offset as a boxed Integer, which is unboxed here.
        return Conversions.intValue(aspectComputeVerticalScrollOffset(this, state, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun onLayoutCompleted(state: RecyclerView.State) {
        val point = Factory.makeJP(onLayoutCompletedJoinPoint, this, this, state)
        aspectOnLayoutCompleted(this, state, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Gives the companion access to the base onLayoutCompleted.
     */
    private fun superOnLayoutCompleted(state: RecyclerView.State) {
        super.onLayoutCompleted(state)
    }

    companion object {
        private var onLayoutCompletedJoinPoint: JoinPoint.StaticPart? = null
        private var computeVerticalScrollOffsetJoinPoint: JoinPoint.StaticPart? = null

        init {
            // Runs when the class is initialized, so both static parts exist before the first
            // layout or offset query.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("LinearLayoutManagerAccurateOffset.java", LinearLayoutManagerAccurateOffset::class.java)
            onLayoutCompletedJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onLayoutCompleted", "com.ralnotra.offer.fragment.LinearLayoutManagerAccurateOffset", "androidx.recyclerview.widget.RecyclerView\$State", "state", "", "void"), 27)
            computeVerticalScrollOffsetJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "computeVerticalScrollOffset", "com.ralnotra.offer.fragment.LinearLayoutManagerAccurateOffset", "androidx.recyclerview.widget.RecyclerView\$State", "state", "", "int"), 37)
        }

        // Runs the original method, then reports the call and its result to telemetry.
        @JvmStatic
        fun aspectComputeVerticalScrollOffset(layoutManager: LinearLayoutManagerAccurateOffset, state: RecyclerView.State, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val valueOf = Conversions.intObject(computeAccurateScrollOffset(layoutManager, state, joinPoint))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // Unlike the void callbacks, this passes the computed offset to telemetry as the
            // result.
            telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, valueOf)
            return valueOf
        }

        @JvmStatic
        fun recordChildHeights(layoutManager: LinearLayoutManagerAccurateOffset, state: RecyclerView.State, point: JoinPoint) {
            // The base layout completion runs first; heights are read afterwards from the children
            // as they were laid out.
            layoutManager.superOnLayoutCompleted(state)
            var i = 0
            while (i < layoutManager.childCount) {
                // The index stays below childCount, so the child exists.
                val childAt = layoutManager.getChildAt(i)!!
                layoutManager.childHeights[layoutManager.getPosition(childAt)] = childAt.height
                i++
            }
        }

        // Sums the recorded heights of the items above the first visible child.
        @JvmStatic
        fun computeAccurateScrollOffset(layoutManager: LinearLayoutManagerAccurateOffset, state: RecyclerView.State, point: JoinPoint): Int {
            val childCount = layoutManager.childCount
            var i = 0
            if (childCount == 0) {
                return 0
            }
            // The first attached child is taken as the top of the visible area.
            val childAt = layoutManager.getChildAt(0)!!
            val position = layoutManager.getPosition(childAt)
            // A child scrolled partly above the top has a negative y, so its hidden part becomes
            // the starting offset; for example, y = -30 starts the offset at 30.
            var offset = -childAt.y.toInt()
            // The sum stops at the first position with no recorded height, so positions never laid
            // out cut the offset short. Example: spanCount 2, span size 1, every height 100, first
            // child at position 4 with y = -30. Positions 0 and 2 start rows, giving 30 + 200 =
            // 230. If position 1 had never been recorded, only position 0 would count, and the
            // result would be 130.
            while (i < position && layoutManager.childHeights[i] != null) {
                // Only the first cell of each grid row adds that row's height, so each row counts
                // once.
                if (layoutManager.spanSizeLookup.getSpanIndex(i, layoutManager.spanCount) == 0) {
                    offset += layoutManager.childHeights[i]!!
                }
                i++
            }
            return offset
        }

        @JvmStatic
        fun aspectOnLayoutCompleted(layoutManager: LinearLayoutManagerAccurateOffset, state: RecyclerView.State, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Heights are recorded before telemetry, so a throw during layout completion skips the
            // report.
            recordChildHeights(layoutManager, state, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}

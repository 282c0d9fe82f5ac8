/*
 * Sets item spacing for a column layout in a RecyclerView: each item gets a share of a 4dp
 * horizontal gap based on its column, plus an 8dp bottom margin. RecyclerView calls getItemOffsets
 * for each item. That call builds a join point and sends it through advice that computes the
 * offsets and then logs to telemetry.
 */
package com.ralnotra.offer.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * spanCount is the column count and must be non-zero, because the modulo and divisions in the
 * offset calculation throw ArithmeticException on zero.
 */
open class DealStackDecoration(@JvmField var spanCount: Int) : RecyclerView.ItemDecoration() {

    companion object{
        @JvmField var `ajc$tjp_0`:  JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {

            val dealStackDecoration = Factory("DealStackDecoration.java", DealStackDecoration::class.java)
            `ajc$tjp_0` = dealStackDecoration.makeSJP("method-execution", dealStackDecoration.makeMethodSig("1", "getItemOffsets", "com.ralnotra.offer.util.DealStackDecoration", "android.graphics.Rect:android.view.View:androidx.recyclerview.widget.RecyclerView:androidx.recyclerview.widget.RecyclerView\$State", "outRect:view:parent:state", "", "void"), 27)
        }


        // Spreads a 4dp horizontal gap evenly across the columns and adds an 8dp gap below each item.
        @JvmStatic
        fun getItemOffsets_aroundBody0(`this`: DealStackDecoration, outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State, joinPoint: JoinPoint) {
            // The adapter position modulo spanCount gives the column; for example, position 7 with
            // 3 columns is column 1.
            val childViewHolderPosition = parent.getChildAdapterPosition(view) % `this`.spanCount
            // Worked example, with the 4dp gap equal to 12px and 3 columns: column 0 gets left 12,
            // right 4; column 1 gets left 8, right 8; column 2 gets left 4, right 12. Each inner
            // gap is then 4+8=12, and both outer edges are 12. Integer division truncates when the
            // product is not a multiple of spanCount.
            outRect.left = AppCoreUtilsExtended.dPToPixels(4f) - (AppCoreUtilsExtended.dPToPixels(4f) * childViewHolderPosition) / `this`.spanCount
            outRect.right = ((childViewHolderPosition + 1) * AppCoreUtilsExtended.dPToPixels(4f)) / `this`.spanCount
            // Only left, right and bottom are written, so the top offset is left unchanged and
            // vertical spacing comes from each item's bottom margin.
            outRect.bottom = AppCoreUtilsExtended.dPToPixels( 8f)
        }

        // Runs the method body, then reports the join point to telemetry.
        @JvmStatic
        fun `getItemOffsets_aroundBody1$advice`(`this`: DealStackDecoration, outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            getItemOffsets_aroundBody0(`this`, outRect, view, parent, state, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logJoinPoint(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val JP= Factory.makeJP( `ajc$tjp_0`, this, this, arrayOf<Any>(outRect, view, parent, state))
        `getItemOffsets_aroundBody1$advice`(this, outRect, view, parent, state, JP, AspectLogging.aspectOf(), JP as ProceedingJoinPoint)
    }

}

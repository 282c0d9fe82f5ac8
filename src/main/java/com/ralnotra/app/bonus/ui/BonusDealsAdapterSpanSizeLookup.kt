/*
 * Tells a GridLayoutManager how many spans each adapter position occupies. View types 0, 2 and 3
 * get a span of 2, and every other type gets 1. Each getSpanSize call builds an AspectJ join point
 * from the static part prepared when the companion loads, then routes through the around-advice
 * method. That method computes the span with getSpanSizeAroundBody0 and passes the boxed result to
 * the telemetry manager when one is available. The value is then unboxed for the layout manager.
 */
package com.ralnotra.app.bonus.ui

import androidx.recyclerview.widget.GridLayoutManager
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Exposes a SpanSizeLookup for use by the BonusDealsAdapter to determine how its items
 * are sized on the screen.
 */
class BonusDealsAdapterSpanSizeLookup(private val adapter: BonusDealsAdapter) : GridLayoutManager.SpanSizeLookup() {
    companion object {
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        /**
         * Runs once on class load, so ajc$tjp_0 is set before the first getSpanSize call builds a
         * join point from it.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            var factory: Factory = Factory("BonusDealsAdapter.java", BonusDealsAdapterSpanSizeLookup::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getSpanSize", "com.ralnotra.app.bonus.ui.BonusDealsAdapter\$1", "int", "position", "", "int"), 151)
        }
    }

    override fun getSpanSize(position: Int): Int {
        // A fresh join point is made on every call and carries this instance and the boxed
        // position for telemetry.
        var ajc_tjp_0: JoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, Conversions.intObject(position))
        
        return Conversions.intValue(`getSpanSizeAroundBody1$advice`(this, position, ajc_tjp_0, AspectLogging.getInstance(), ajc_tjp_0 as ProceedingJoinPoint))
    }

    fun getSpanSizeAroundBody0(bonusDealsAdapterSpanSizeLookup: BonusDealsAdapterSpanSizeLookup, position: Int, joinPoint: JoinPoint): Int {
        // Example: if the adapter reports type 3 for position 4, that item spans 2; type 1 or any
        // unlisted type spans 1.
        val type: Int = bonusDealsAdapterSpanSizeLookup.adapter.getItemViewType(position)
        return if (type == 0 || type == 2 || type == 3) {
            2
        } else 1
    }

    fun `getSpanSizeAroundBody1$advice`(bonusDealsAdapterSpanSizeLookup: BonusDealsAdapterSpanSizeLookup, position: Int, proceedingJoinPoint: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
        // The span is computed before logging, so telemetry never changes the value returned; the
        // Int is boxed as Any to fit the advice's Any? return.
        val result: Any = getSpanSizeAroundBody0(bonusDealsAdapterSpanSizeLookup, position, thisJoinPoint)

        var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // With no telemetry manager the span is still returned, just not logged.
        if (telemetryManager != null) {
            telemetryManager.logMethodResult(thisJoinPoint, 0, 0, result)
        }
        return result
    }
}

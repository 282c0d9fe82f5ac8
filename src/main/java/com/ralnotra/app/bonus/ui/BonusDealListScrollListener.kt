/*
 * Forwards scroll requests from a BonusDealsAdapter to its list fragment's layout manager, moving
 * the list only when the requested item lies past the last fully visible one. The override builds
 * an AspectJ join point from a static part set up once in the companion. It then runs the body
 * through an advice function, which reports the call to the telemetry manager when one is present.
 */
package com.ralnotra.app.bonus.ui

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class BonusDealListScrollListener(private val fragment: BonusDealListFragment) : BonusDealsAdapter.ItemScrollRequestListener {

    override fun scrollToPosition(position: Int) {
        val point = Factory.makeJP(tjp0, this, this, Conversions.intObject(position))
        scrollToPositionAroundBody1Advice(this, position, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        private lateinit var tjp0: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        private fun `ajc$preClinit`() {
            val factory = Factory("BonusDealListFragment.java", BonusDealListScrollListener::class.java)
            tjp0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "scrollToPosition", "com.ralnotra.app.bonus.ui.BonusDealListFragment\$1", "int", "position", "", "void"), 98)
        }

        fun scrollToPositionAroundBody0(bonusDealListScrollListener: BonusDealListScrollListener, position: Int, joinPoint: JoinPoint) {
            // Only scrolls toward later items. With item 4 as the last fully visible one, a
            // request for 6 scrolls, while a request for 3 or 4 does nothing. An item above the
            // viewport is therefore never scrolled to from here.
            if (position > bonusDealListScrollListener.fragment.layoutManager.findLastCompletelyVisibleItemPosition()) {
                bonusDealListScrollListener.fragment.layoutManager.scrollToPosition(position)
            }
        }

        // Runs the method body, then reports the call to telemetry.
        fun scrollToPositionAroundBody1Advice(bonusDealListScrollListener: BonusDealListScrollListener, position: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            scrollToPositionAroundBody0(bonusDealListScrollListener, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}

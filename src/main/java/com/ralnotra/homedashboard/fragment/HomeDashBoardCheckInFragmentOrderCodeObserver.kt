/*
 * Handles order-code updates for the check-in fragment. Each value is applied with applyOrderCode,
 * and then applyFoeMessage is called with only the fragment. onChanged wraps the value in an
 * AspectJ join point from a static part the companion builds once. onChangedAround runs the body
 * and then, if a telemetry manager is available, logs the change.
 */
package com.ralnotra.homedashboard.fragment

import androidx.annotation.Nullable
import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class HomeDashBoardCheckInFragmentOrderCodeObserver : Observer<String> {

    /**
     * Fragment passed to both static helpers on every update.
     */
    val fragment: HomeDashBoardCheckInFragment

    constructor(fragment: HomeDashBoardCheckInFragment) {
        this.fragment = fragment
    }

    override fun onChanged(@Nullable orderCode: String?) {
        // A null code is recorded on the join point and forwarded unchanged; null is not filtered
        // out.
        val point = Factory.makeJP(onChangedStaticPart, this, this, orderCode)
        onChangedAround(
            orderCode,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )

    }

    companion object {
        /**
         * Set once by the companion init block before any update can arrive.
         */
        private var onChangedStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            val factory = Factory("HomeDashBoardCheckInFragment.java", HomeDashBoardCheckInFragmentOrderCodeObserver::class.java)
            // This signature is what logChange receives with each update, so editing the strings
            // changes the logged identity.
            onChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.homedashboard.fragment.HomeDashBoardCheckInFragment\$1", "java.lang.String", "orderCode", "", "void"), 133)
        }
    }

    // Runs the body, then reports the join point to telemetry
    private fun onChangedAround(orderCode: String?, point: JoinPoint, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        onChangedBody(orderCode, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            // Reached only after both helpers have returned; a missing manager skips only the log.
            manager.logChange(joinPoint, 0L, 0L, null)
        }
        return null
    }

    private fun onChangedBody(orderCode: String?, joinPoint: JoinPoint) {
        // applyOrderCode runs before applyFoeMessage, and applyFoeMessage receives no code of its
        // own.
        HomeDashBoardCheckInFragment.applyOrderCode(fragment, orderCode)
        HomeDashBoardCheckInFragment.applyFoeMessage(fragment)
    }
}

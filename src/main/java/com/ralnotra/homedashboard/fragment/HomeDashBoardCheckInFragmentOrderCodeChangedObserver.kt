/*
 * Handles order-code updates for the check-in fragment. Each value is passed to applyOrderId, and
 * then applySendOrderCodeStyle is called with the fragment alone. onChanged wraps the value in an
 * AspectJ join point built from a static part that the companion creates once. onChangedAround
 * runs both helper calls and, when a telemetry manager exists, reports the change with logChange.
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

class HomeDashBoardCheckInFragmentOrderCodeChangedObserver : Observer<String> {

    /**
     * Fragment handed to both static helpers on every update.
     */
    val fragment: HomeDashBoardCheckInFragment

    constructor(fragment: HomeDashBoardCheckInFragment) {
        this.fragment = fragment
    }

    override fun onChanged(@Nullable orderCode: String?) {
        // A null code is recorded on the join point and forwarded to the body unchanged.
        val point = Factory.makeJP(onChangedStaticPart, this, this, orderCode)
        onChangedAround(
            orderCode, point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )

    }

    companion object {
        /**
         * Created once in the companion init block and shared by every instance of this observer.
         */
        private var onChangedStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            val factory = Factory("HomeDashBoardCheckInFragment.java", HomeDashBoardCheckInFragmentOrderCodeChangedObserver::class.java)
            // These signature strings are what telemetry receives with each change.
            onChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.homedashboard.fragment.HomeDashBoardCheckInFragment\$4", "java.lang.String", "orderCode", "", "void"), 171)
        }
    }

    // Runs the body, then reports the join point to telemetry
    private fun onChangedAround(orderCode: String?, point: JoinPoint, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        onChangedBody(orderCode, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            // The change is logged only after both helper calls have returned without throwing.
            manager.logChange(joinPoint, 0L, 0L, null)
        }
        return null
    }

    private fun onChangedBody(orderCode: String?, joinPoint: JoinPoint) {
        // The code is applied first and the style helper second, and the style helper is not given
        // the code itself.
        HomeDashBoardCheckInFragment.applyOrderId(fragment, orderCode)
        HomeDashBoardCheckInFragment.applySendOrderCodeStyle(fragment)
    }
}

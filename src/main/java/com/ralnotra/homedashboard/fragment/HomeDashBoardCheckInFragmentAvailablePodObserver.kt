/*
 * Passes each String emitted for the check-in fragment to applyPod, then reports the change to
 * telemetry. onChanged wraps the value in an AspectJ join point built from a static part that the
 * companion creates once, at class initialization. onChangedAround runs the body first. It calls
 * logChange only when a telemetry manager is present.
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

class HomeDashBoardCheckInFragmentAvailablePodObserver : Observer<String> {

    /**
     * Fragment given explicitly to the static applyPod helper on every update.
     */
    val fragment: HomeDashBoardCheckInFragment

    constructor(fragment: HomeDashBoardCheckInFragment) {
        this.fragment = fragment
    }


    override fun onChanged(@Nullable availablePod: String?) {
        // A null value is recorded on the join point and forwarded as is; nothing here filters it
        // out.
        val point = Factory.makeJP(onChangedStaticPart, this, this, availablePod)
        onChangedAround(
            availablePod,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )

    }

    companion object {
        /**
         * Assigned once by the companion init block, before any instance can receive an update.
         */
        private var onChangedStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            val factory = Factory("HomeDashBoardCheckInFragment.java", HomeDashBoardCheckInFragmentAvailablePodObserver::class.java)
            // The signature built here is what the join point carries to logChange, so changing
            // these strings changes how the event is identified.
            onChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.homedashboard.fragment.HomeDashBoardCheckInFragment\$3", "java.lang.String", "availablePOD", "", "void"), 165)
        }
    }

    // Runs the body, then reports the join point to telemetry
    private fun onChangedAround(availablePod: String?, point: JoinPoint, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        onChangedBody(availablePod, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // When getTelemetryManager returns null, the fragment has already received the value and
        // only the log is skipped.
        if (manager != null) {
            manager.logChange(joinPoint, 0L, 0L, null)
        }
        return null
    }

    private fun onChangedBody(availablePod: String?, joinPoint: JoinPoint) {
        // Every emission is applied, including a repeat of the previous value or null.
        HomeDashBoardCheckInFragment.applyPod(fragment, availablePod)
    }
}

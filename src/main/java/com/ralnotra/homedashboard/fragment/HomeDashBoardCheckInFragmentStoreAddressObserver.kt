/*
 * Keeps the check-in fragment's store address in step with an observed String. Each update is
 * first stored on the fragment's storeAddress property and then passed to applyAddress. onChanged
 * wraps the value in an AspectJ join point built from a static part that the companion creates
 * once. onChangedAround runs the body, then logs the change when a telemetry manager exists.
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

class HomeDashBoardCheckInFragmentStoreAddressObserver : Observer<String> {

    /**
     * Fragment whose storeAddress property is written on every update.
     */
    val fragment: HomeDashBoardCheckInFragment

    constructor(fragment: HomeDashBoardCheckInFragment) {
        this.fragment = fragment
    }

    override fun onChanged(@Nullable storeAddress: String?) {
        // The address, possibly null, is the only argument recorded on the join point.
        val point = Factory.makeJP(onChangedStaticPart, this, this, storeAddress)
        onChangedAround(
            storeAddress,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )

    }

    companion object {
        /**
         * Created once by the companion init block and shared across instances.
         */
        private var onChangedStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            val factory = Factory("HomeDashBoardCheckInFragment.java", HomeDashBoardCheckInFragmentStoreAddressObserver::class.java)
            // The signature built here is what logChange receives to identify this update.
            onChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.homedashboard.fragment.HomeDashBoardCheckInFragment\$2", "java.lang.String", "storeAddress", "", "void"), 158)
        }
    }

    // Runs the body, then reports the join point to telemetry
    private fun onChangedAround(storeAddress: String?, point: JoinPoint, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        onChangedBody(storeAddress, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // Without a manager the address is still stored and applied; only the log is skipped.
        if (manager != null) {
            manager.logChange(joinPoint, 0L, 0L, null)
        }
        return null
    }

    private fun onChangedBody(storeAddress: String?, joinPoint: JoinPoint) {
        // The property is written before applyAddress runs, so it already holds the new value,
        // including null, when the helper is called.
        fragment.storeAddress = storeAddress
        HomeDashBoardCheckInFragment.applyAddress(fragment, storeAddress)
    }
}

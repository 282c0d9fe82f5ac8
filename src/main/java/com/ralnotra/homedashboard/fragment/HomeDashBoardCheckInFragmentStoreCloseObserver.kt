/*
 * Updates the check-in fragment's UI from an observed StoreClose. A closed store goes to
 * updateStoreCloseUI with the whole object. An open one goes to updateStoreOpenUI with only its
 * status info, and a null value changes nothing. onChanged wraps the value in an AspectJ join
 * point from a static part the companion builds once. onChangedAround runs the body, then logs the
 * change when a manager exists.
 */
package com.ralnotra.homedashboard.fragment

import androidx.annotation.Nullable
import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.models.StoreClose
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class HomeDashBoardCheckInFragmentStoreCloseObserver : Observer<StoreClose?> {

    /**
     * Fragment whose UI update methods the body calls directly.
     */
    val fragment: HomeDashBoardCheckInFragment

    constructor(fragment: HomeDashBoardCheckInFragment) {
        this.fragment = fragment
    }

    override fun onChanged(@Nullable storeClose: StoreClose?) {
        // A null StoreClose is still recorded on the join point.
        val point = Factory.makeJP(onChangedStaticPart, this, this, storeClose)
        onChangedAround(
            storeClose,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )

    }

    companion object {
        /**
         * Assigned once in the companion init block before any update can arrive.
         */
        private var onChangedStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            val factory = Factory("HomeDashBoardCheckInFragment.java", HomeDashBoardCheckInFragmentStoreCloseObserver::class.java)
            onChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.homedashboard.fragment.HomeDashBoardCheckInFragment\$5", "com.ralnotra.homedashboard.models.StoreClose", "storeClose", "", "void"), 178)
        }
    }

    // Runs the body, then reports the join point to telemetry
    private fun onChangedAround(storeClose: StoreClose?, point: JoinPoint, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        onChangedBody(storeClose, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // A null update is logged as well, even though the body did nothing for it.
        if (manager != null) {
            manager.logChange(joinPoint, 0L, 0L, null)
        }
        return null
    }

    private fun onChangedBody(storeClose: StoreClose?, joinPoint: JoinPoint) {
        // Null is ignored, so the UI keeps whatever the last non-null update set.
        if (storeClose != null) {
            // isClosed picks the branch. For example, a closed store passes the StoreClose itself,
            // while an open one passes only the result of getStoreStatusInfo.
            if (storeClose.isClosed()) {
                fragment.updateStoreCloseUI(storeClose)
            } else {
                fragment.updateStoreOpenUI(storeClose.getStoreStatusInfo())
            }
        }
    }
}

/*
 * Drives the host activity's progress tracker from the dashboard state. For HOME it shows the
 * tracker with the progressState supplied at construction. For any other state, or null, it hides
 * the tracker and calls showHideArchusView(true). Updates arrive through onChanged, which wraps
 * the state in an AspectJ join point from a static part the companion builds once. onChangedAround
 * runs the body, then reports the change if a telemetry manager exists.
 */
package com.ralnotra.homedashboard.fragment

import androidx.annotation.Nullable
import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.HomeDashboardState
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.ProgressStateTracker
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class HomeDashBoardCheckInFragmentHomeStateObserver : Observer<HomeDashboardState?> {

    val fragment: HomeDashBoardCheckInFragment
    /**
     * Fixed at construction, so every HOME update shows the tracker with this same state object.
     */
    val progressState: ProgressStateTracker.ProgressState

    constructor(fragment: HomeDashBoardCheckInFragment, progressState: ProgressStateTracker.ProgressState) {
        this.fragment = fragment
        this.progressState = progressState
    }


    override fun onChanged(@Nullable homeState: HomeDashboardState?) {
        // The state, possibly null, is the only argument recorded on the join point.
        val point = Factory.makeJP(onChangedStaticPart, this, this, homeState)
        onChangedAround(
            homeState,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )

    }

    companion object {
        /**
         * Set once in the companion init block and shared by all instances of this observer.
         */
        private var onChangedStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            val factory = Factory("HomeDashBoardCheckInFragment.java", HomeDashBoardCheckInFragmentHomeStateObserver::class.java)
            onChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.homedashboard.fragment.HomeDashBoardCheckInFragment\$6", "com.ralnotra.homedashboard.HomeDashboardState", "state", "", "void"), 222)
        }
    }

    // Runs the body, then reports the join point to telemetry
    private fun onChangedAround(homeState: HomeDashboardState?, point: JoinPoint, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        onChangedBody(homeState, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // A missing telemetry manager skips only the log; the tracker has already been updated by
        // then.
        if (manager != null) {
            manager.logChange(joinPoint, 0L, 0L, null)
        }
        return null
    }

    private fun onChangedBody(homeState: HomeDashboardState?, joinPoint: JoinPoint) {
        // Only HOME matches here; null and every other state take the else branch, so a null state
        // hides the tracker.
        if (HomeDashboardState.HOME == homeState) {
            // For HOME, the tracker is shown only when the activity is a McDBaseActivity; with any
            // other activity a HOME update changes nothing.
            if (fragment.getLifecycleActivity() is McDBaseActivity) {
                ((fragment.getLifecycleActivity()) as McDBaseActivity).showProgressTrackerWithState(progressState)
            }
        } else {
            (fragment.getLifecycleActivity() as McDBaseActivity).hideProgressTracker()
            (fragment.getLifecycleActivity() as McDBaseActivity).showHideArchusView(true)
        }
    }
}

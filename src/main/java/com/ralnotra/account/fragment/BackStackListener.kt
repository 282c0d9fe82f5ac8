/*
 * Reacts to a change in a fragment manager's back stack by showing the toolbar back button and
 * hiding the toolbar separator on the activity hosting the given fragment. Each callback builds an
 * AspectJ join point from a static part that the companion prepares once. It passes that join
 * point to aroundBackStackChanged, which runs the handler first and then sends a method event to
 * telemetry.
 */
package com.ralnotra.account.fragment

import androidx.fragment.app.FragmentManager
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class BackStackListener(val fragment: SocialRegExtraDetailsFragment) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        // The companion's init block sets this static part when the class is initialized, so it is
        // ready before the first callback.
        val point = Factory.makeJP(`BACKSTACKCHANGED_AROUND_INVOCATION$JOIN_POINT`, this, this)
        aroundBackStackChanged(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Assumes the fragment's lifecycleActivity is a BaseActivity; any other activity fails the
     * cast.
     */
    fun handleBackStackChanged(pjp: JoinPoint) {
        (fragment.lifecycleActivity as BaseActivity).showToolBarBackBtn()
        (fragment.lifecycleActivity as BaseActivity).showToolbarSeperator(false)
    }

    companion object {
        @JvmField
        var `BACKSTACKCHANGED_AROUND_INVOCATION$JOIN_POINT`: JoinPoint.StaticPart? = null

        // Builds the static join point used by the logging aspect.
        @JvmStatic
        fun makeJP() {
            val factory = Factory("SocialRegExtraDetailsFragment.java", BackStackListener::class.java)
            `BACKSTACKCHANGED_AROUND_INVOCATION$JOIN_POINT` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackStackChanged", "com.ralnotra.account.fragment.SocialRegExtraDetailsFragment\$5", "", "", "", "void"), 553)
        }

        @JvmStatic
        fun aroundBackStackChanged(protectedWrapper: BackStackListener, proceedingJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint2: ProceedingJoinPoint): Any? {
            protectedWrapper.handleBackStackChanged(proceedingJoinPoint2)
            McDTelemetryManager.getTelemetryManager()?.logMethodEvent(proceedingJoinPoint2, 0L, 0L, null)
            return null
        }

        init {
            makeJP()
        }
    }
}

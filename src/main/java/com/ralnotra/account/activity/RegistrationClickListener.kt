/*
 * Handles a click by storing the recent-and-favourites screen as the post-login activity and then
 * opening the registration landing page through the activity. onClick builds a join point from the
 * clicked view using a static part prepared once in the companion init. aroundOnClick performs the
 * handling and then reports the join point through the telemetry manager's click logging.
 */
package com.ralnotra.account.activity

import android.content.Intent
import android.view.View
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RegistrationClickListener(private val activity: RecentAndFavActivity) : View.OnClickListener {

    override fun onClick(view: View) {
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, view)
        aroundOnClick(this, view, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        var onClickStaticPart: JoinPoint.StaticPart? = null

        init {
            initPointcuts()
        }

        fun initPointcuts() {
            val factory = Factory("RecentAndFavActivity.java", RegistrationClickListener::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.account.activity.RecentAndFavActivity\$2", "android.view.View", "v", "", "void"), 170)
        }

        fun aroundOnClick(`$this`: RegistrationClickListener, view: View, joinPoint: JoinPoint,
                          aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleClick(`$this`, view, proceedingJoinPoint)
            val mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            // Unlike the other listeners here, this reports through logClickExecution rather than
            // logMethodExecution.
            mcdTelemetryManager?.logClickExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        fun handleClick(`$this`: RegistrationClickListener, view: View, proceedingJoinPoint: JoinPoint) {
            // The post-login target is stored before the landing page is launched, so it is
            // already set when that page starts.
            DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.RECENT_FAVES)
            `$this`.activity.launchRegistrationLandingPage(Intent.FLAG_ACTIVITY_CLEAR_TOP, true)
        }
    }
}

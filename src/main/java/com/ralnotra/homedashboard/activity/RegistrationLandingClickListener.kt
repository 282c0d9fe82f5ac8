/*
 * Handles a click in a data-consent style dialog by sending the user to the registration landing
 * page. It records that login should return to the home activity and stores a deferred deep link
 * popup flag in the local cache. It then closes the dialog and clears the activity's
 * consent-showing flag. onClick builds a join point from a static part that the companion creates
 * at class initialization. aroundOnClick runs this body and then logs the click as a user action.
 */
package com.ralnotra.homedashboard.activity

import android.content.DialogInterface
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The held activity launches the landing page and owns the consent-showing flag reset at the end.
 */
class RegistrationLandingClickListener(@JvmField val activity: HomeDashboardActivity) : DialogInterface.OnClickListener {
    companion object {
        @JvmField
        var onClickJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeDashboardActivity.java", RegistrationLandingClickListener::class.java)
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.homedashboard.activity.HomeDashboardActivity\$10", "android.content.DialogInterface:int", "dialogInterface:i", "", "void"), 1261)
        }

        // Runs the click body, then reports the click to telemetry.
        @JvmStatic
        fun aroundOnClick(listener: RegistrationLandingClickListener, dialog: DialogInterface?, which: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            System.currentTimeMillis()
            // Telemetry follows the body, so an exception during launch or the cache writes skips
            // logUserAction.
            openRegistrationLanding(listener, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logUserAction(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun openRegistrationLanding(listener: RegistrationLandingClickListener, dialog: DialogInterface?, which: Int, point: JoinPoint) {
            // The landing page is launched before the dialog is dismissed, and the button index is
            // not checked, so any button starts registration.
            listener.activity.launchRegistrationLandingPage(67108864, true)
            // This sets where the app goes after login, so a successful registration comes back to
            // the home activity.
            DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.HOME)
            // The flag is written before the dialog closes, so it is stored even if the dismiss
            // step is skipped.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("DEFERRED_DEEP_LINK_POPUP", true)
            // The dialog is dismissed only while the activity is not finishing and a dialog was
            // passed. A null dialog, which this signature allows, is skipped.
            if (!listener.activity.isFinishing && dialog != null) {
                dialog.dismiss()
            }
            // The flag is cleared in every case, including when the dialog was not dismissed.
            listener.activity.isDataConsentShowing = false
        }
    }

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // dialog may be null here, and it goes into the argument array as is next to the boxed
        // index.
        val point: JoinPoint = Factory.makeJP(onClickJoinPoint, this, this, dialog, Conversions.intObject(which))
        aroundOnClick(this, dialog, which, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}

/*
 * Handles the back or close button on the store selection screen. onClick wraps the call in an
 * AspectJ join point, and onClickAround runs trackBackNavigation and then logs a user event to
 * telemetry. trackBackNavigation sends a Close or Back analytics event, sets the shared back
 * navigation flag, and then triggers the activity's back handling, so the flag is already set when
 * that handling runs.
 */
package com.ralnotra.restaurant.activity

import android.text.TextUtils
import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class StoreSelectionActivityBackClickListener(val activity: StoreSelectionActivity) : View.OnClickListener {
    companion object {
        lateinit var backClickPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun onClickAround(track: StoreSelectionActivityBackClickListener, view: View?, point: JoinPoint?, aspectInstance: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            trackBackNavigation(track, view, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logUserEvent(joinPoint, 0, 0, null)
            return null
        }

        fun initJoinPoints() {
            val factory = Factory("StoreSelectionActivity.java", StoreSelectionActivityBackClickListener::class.java)
            backClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.restaurant.activity.StoreSelectionActivity\$3", "android.view.View", "view", "", "void"), 493)
        }

        fun trackBackNavigation(track: StoreSelectionActivityBackClickListener, view: View?, point: JoinPoint?) {
            // The close icon's description tells a close action apart from a plain back action
            if (StoreSelectionActivity.getBackContainer(track.activity) != null
                && !TextUtils.isEmpty(StoreSelectionActivity.getCloseIcon(track.activity).getContentDescription())
                && StoreSelectionActivity.getCloseIcon(track.activity).getContentDescription().equals(track.activity.getResources().getString(R.string.close))) {
                // Close is chosen only when a back container exists and the close icon's
                // description equals the close string. A missing container, or an empty or
                // different description, takes the Back branch below.
                AnalyticsHelper.getOrInitInstance().trackEvent("Close", null, "Global > Navigation", "5")
            } else {
                AnalyticsHelper.getOrInitInstance().trackEvent("Back", null, "Global > Navigation", "4")
            }
            // The back flag is set to the inverse of navigationFlag at click time, so
            // navigationFlag true gives false. It is set before onBackPressed so that code running
            // during back handling reads the new value.
            AppCoreConstants.backNavigationFlag = !AppCoreConstants.navigationFlag
            track.activity.onBackPressed()
        }
    }

    public override fun onClick(view: View?) {
        val point = Factory.makeJP(backClickPoint, this, this, view)
        onClickAround(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}

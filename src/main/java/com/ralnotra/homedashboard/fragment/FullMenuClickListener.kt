/*
 * Handles clicks on the full-menu link of the home menu fragment. onClick builds a join point, and
 * the advice runs navigateToFullMenu, then reports the click to telemetry through logClick when a
 * manager exists. Navigation records two experiment events and then, based on location state,
 * either opens the share-location screen or launches the order activity and records analytics.
 */
package com.ralnotra.homedashboard.fragment

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The fragment is held so that its lifecycleActivity can be used to start navigation on each
 * click.
 */
open class FullMenuClickListener(private val mHomeMenuFragment: HomeMenuFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val point: JoinPoint = Factory.makeJP(onClickJoinPoint, this, this, view)
        adviseOnClick(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
    companion object {
        lateinit var onClickJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeMenuFragment.java", FullMenuClickListener::class.java)
            // The static part describes an onClick that takes one android.view.View named v and
            // returns void.
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.homedashboard.fragment.HomeMenuFragment\$1", "android.view.View", "v", "", "void"), 213)
        }

        // Logging advice around onClick: runs the click handling, then reports the join point to telemetry.
        @JvmStatic
        fun adviseOnClick(listener: FullMenuClickListener, view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            System.currentTimeMillis()
            navigateToFullMenu(listener, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logClick(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun navigateToFullMenu(listener: FullMenuClickListener, view: View, point: JoinPoint) {
            // Both experiment events are tracked on every click, before the branch, so they are
            // recorded whichever screen the user is sent to.
            OPtimizelyHelper.getInstance().trackEvent("full_menu_link_clicked")
            OPtimizelyHelper.getInstance().trackEvent("homepage_fullmenu")
            // The user goes to share location only when location is off and the share-location
            // half screen has not been shown. For example, location off with the half screen
            // already shown opens the order activity. Each branch casts lifecycleActivity to a
            // different activity type, and the cast throws if the activity is not of that type.
            if (!McdLocationManager.isLocationEnabled() && !AppCoreUtils.isShareMyLocationHalfScreenShown()) {
                (listener.mHomeMenuFragment.lifecycleActivity as BaseActivity).navigateToShareLocationActivity(listener.mHomeMenuFragment.lifecycleActivity, true, false, false)
            } else {
                (listener.mHomeMenuFragment.lifecycleActivity as McDBaseActivity).launchOrderActivity(
                        true, true, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
                // The three analytics calls run only after the order activity is launched, never
                // on the share-location path.
                AnalyticsHelper.getOrInitInstance().trackMenuSelection(null, "Menu", null, "Full Menu")
                AnalyticsHelper.getOrInitInstance().trackHomeSection("Home", null)
                // The tile click is recorded with the exact strings and code shown, so reports
                // that group by these values depend on them staying unchanged.
                AnalyticsHelper.getOrInitInstance().trackTileClick("Full Menu", "Tile Click", "Global > Navigation", "431")
            }
        }
    }
}

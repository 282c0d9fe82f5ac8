/*
 * Handles a click on a hotspot of the playlist screen. onClick builds an AspectJ join point, and
 * the companion's advice then reports the hotspot's analytics, moves the playlist manager to a
 * weighted choice among the hotspot's targets, reloads the video configuration when the hotspot
 * type is "touch", and finally tracks a user interaction in telemetry. Unlike the button listener,
 * this one accepts a null hotspot, and each step that reads the hotspot checks for null first.
 */
package com.ralnotra.app.aet.activities

import android.text.TextUtils
import android.view.View

import com.ralnotra.app.aet.models.AETPlaylistHotspotModel
import com.ralnotra.app.aet.models.AETPlaylistTargetModel
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class AETPlaylistActivityHotspotClickListener(@JvmField val activity: AETPlaylistActivity, @JvmField val hotspot: AETPlaylistHotspotModel?) : View.OnClickListener {

    override fun onClick(view: View) {
        val joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view)
        onClickAdvice(this, view, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onClickJoinPoint: JoinPoint.StaticPart

        /**
         * Runs when the class is initialized, before any instance exists, so onClickJoinPoint is
         * set before onClick reads it.
         */
        init {
            initPointcuts()
        }

        // Runs the listener body and reports the execution to telemetry.
        @JvmStatic
        fun onClickAdvice(
                truthyPredicate: AETPlaylistActivityHotspotClickListener,
                view: View,
                joinPoint: JoinPoint,
                aop: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            applyHotspotClick(truthyPredicate, view, pjp)
            val loggy: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (loggy != null) {
                loggy.trackUserInteraction(pjp, java.lang.Long.valueOf(0), java.lang.Long.valueOf(0), null)
            }
            return null
        }

        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("AETPlaylistActivity.java", AETPlaylistActivityHotspotClickListener::class.java)
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.app.aet.activities.AETPlaylistActivity\$7", "android.view.View", "view", "", "void"), 575)
        }

        @JvmStatic
        fun applyHotspotClick(listener: AETPlaylistActivityHotspotClickListener, view: View, joinPoint: JoinPoint) {
            // Analytics are sent only when the reporter, the hotspot and its analytics are all
            // non-null. They are sent before any target is chosen, so they go out even if no
            // target qualifies.
            if (AETPlaylistActivity.getAnalyticsReporter(listener.activity) != null && listener.hotspot != null && listener.hotspot.getAnalytics() != null) {
                AETPlaylistActivity.getAnalyticsReporter(listener.activity).report(listener.hotspot.getAnalytics())
            }
            var target: AETPlaylistTargetModel? = null
            // With a null hotspot, target stays null, so both the current item and the video
            // config are left alone and only telemetry runs.
            if (listener.hotspot != null) {
                target = AETPlaylistActivity.getPlaylistManager(listener.activity).chooseWeightedItem(listener.hotspot.getTargets())
            }
            if (target != null && !TextUtils.isEmpty(target.getId())) {
                AETPlaylistActivity.getPlaylistManager(listener.activity).setCurrentToTarget(target.getId())
            }

            // The match on "touch" is case-sensitive; other types still move the current item but
            // don't reload the config.
            if (listener.hotspot != null && listener.hotspot.getType().equals("touch")) {
                AETPlaylistActivity.loadVideoConfig(listener.activity)
            }
        }
    }
}

/*
 * Handles a click on a button hotspot of the playlist screen. onClick builds an AspectJ join point
 * and passes it to the companion's advice, which does the real work and then reports a user
 * interaction to telemetry. The work picks one of the hotspot's targets by weight, makes that
 * target the playlist manager's current item, and reloads the video configuration when the hotspot
 * type is "button".
 */
package com.ralnotra.app.aet.activities

import android.text.TextUtils
import android.view.View

import com.ralnotra.app.aet.models.AETPlaylistHotspotModel
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class AETPlaylistActivityButtonClickListener(@JvmField val activity: AETPlaylistActivity, @JvmField val hotspot: AETPlaylistHotspotModel) : View.OnClickListener {

    override fun onClick(view: View) {
        val joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view)
        onClickAdvice(this, view, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        lateinit var onClickJoinPoint: JoinPoint.StaticPart

        /**
         * Runs when the class is initialized, which happens before any listener instance exists,
         * so the lateinit static part is always set before onClick reads it.
         */
        init {
            initPointcuts()
        }

        // Runs the listener body and reports the execution to telemetry.
        @JvmStatic
        fun onClickAdvice(
                truthyPredicate: AETPlaylistActivityButtonClickListener,
                view: View,
                joinPoint: JoinPoint,
                aop: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            // The work runs before tracking, so if it throws, nothing is tracked; a null telemetry
            // manager only skips the tracking.
            applyButtonHotspotClick(truthyPredicate, view, pjp)
            val loggy: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (loggy != null) {
                loggy.trackUserInteraction(pjp, java.lang.Long.valueOf(0), java.lang.Long.valueOf(0), null)
            }
            return null
        }

        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("AETPlaylistActivity.java", AETPlaylistActivityButtonClickListener::class.java)
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.app.aet.activities.AETPlaylistActivity\$8", "android.view.View", "view", "", "void"), 651)
        }

        @JvmStatic
        fun applyButtonHotspotClick(listener: AETPlaylistActivityButtonClickListener, view: View, joinPoint: JoinPoint) {
            val target = AETPlaylistActivity.getPlaylistManager(listener.activity).chooseWeightedItem(listener.hotspot.getTargets())
            // TextUtils.isEmpty is true for a null or an empty id, so in either case, or when no
            // target is chosen, the current item stays as it was.
            if (target != null && !TextUtils.isEmpty(target.getId())) {
                AETPlaylistActivity.getPlaylistManager(listener.activity).setCurrentToTarget(target.getId())
            }

            // The match is exact and case-sensitive, and the config reloads even when the current
            // item was left unchanged above.
            if (listener.hotspot.getType().equals("button")) {
                AETPlaylistActivity.loadVideoConfig(listener.activity)
            }
        }
    }
}

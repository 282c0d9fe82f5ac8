/*
 * Describes a countdown stage overlay item with a label colour, a reference date, an animation
 * name and image URLs, all null until set from outside. Its one override, getLayout, returns 0 for
 * every instance. It reports that value through the same join point, advice and optional telemetry
 * path used by the other campaign data classes.
 */
package com.ralnotra.app.campaigns.data

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import java.util.Date

open class CampaignCountDown : StageOverlay(CampaignPageItemType.countdown) {
    @JvmField
    var labelsTextColor: String? = null
    @JvmField
    var referenceDate: Date? = null
    @JvmField
    var animation: String? = null
    @JvmField
    var imageURLs: List<String>? = null

    override fun getLayout(): Int {
        val point = Factory.makeJP(`ajc$tjp_0`, this, this)
        // The advice hands back a boxed Integer typed as Any?, so Conversions.intValue unboxes it
        // to the Int that the override must return.
        return Conversions.intValue(`getLayout_aroundBody1$advice`(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    companion object {

        // Join point setup and advice body that report each method execution to telemetry
        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("CampaignCountDown.java", CampaignCountDown::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLayout", "com.ralnotra.app.campaigns.data.CampaignCountDown", "", "", "", "int"), 18)
        }

        @JvmStatic
        fun getLayout_aroundBody0(countDown: CampaignCountDown, point: JoinPoint?): Int {
            // None of the fields affect this result.
            return 0
        }

        @JvmStatic
        fun `getLayout_aroundBody1$advice`(countDown: CampaignCountDown, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The value is boxed so it can be passed to telemetry and returned as Any? from the
            // advice.
            val layout = Conversions.intObject(getLayout_aroundBody0(countDown, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(joinPoint, 0L, 0L, layout)
            }
            return layout
        }
    }
}

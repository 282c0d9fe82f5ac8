/*
 * Holds one campaign's start and end dates as strings mapped by Gson, read through getters that
 * each build a join point, fetch the field in a companion body method and report the value to
 * telemetry before returning it. The strings are passed on as stored; nothing here parses or
 * compares them.
 */
package com.ralnotra.mcdcoreapp.geofence.model

import com.google.gson.annotations.SerializedName
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class GeoFenceCampaignDateModel {

    /**
     * Gson fills this from the endDate key; when the key is missing the field stays null and
     * endDate returns null.
     */
    @JvmField
    @SerializedName("endDate")
    var mEndDate: String? = null
    @JvmField
    @SerializedName("startDate")
    var mStartDate: String? = null

    val startDate: String?
        get() {
            // Every read is reported, so reading startDate in a loop yields one telemetry event
            // per call; the result is cast back from Any? and null passes through the cast.
            val point = Factory.makeJP(`ajc$tjp_0`, this, this)
            return `getStartDate_aroundBody1$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
        }

    val endDate: String?
        get() {
            val point = Factory.makeJP(`ajc$tjp_1`, this, this)
            return `getEndDate_aroundBody3$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
        }

    companion object {

        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // Sets both static parts during companion init, tying each getter's join point to its
            // own signature, which telemetry receives with every report.
            val factory = Factory("GeoFenceCampaignDateModel.java", GeoFenceCampaignDateModel::class.java)
            `ajc$tjp_0` = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getStartDate", "com.ralnotra.mcdcoreapp.geofence.model.GeoFenceCampaignDateModel", "", "", "", "java.lang.String"), 18)
            `ajc$tjp_1` = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getEndDate", "com.ralnotra.mcdcoreapp.geofence.model.GeoFenceCampaignDateModel", "", "", "", "java.lang.String"), 22)
        }

        @JvmStatic
        fun getEndDate_aroundBody2(model: GeoFenceCampaignDateModel, point: JoinPoint?): String? {
            return model.mEndDate
        }

        // Reads the value and reports it to telemetry.
        @JvmStatic
        fun `getEndDate_aroundBody3$advice`(model: GeoFenceCampaignDateModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val data = getEndDate_aroundBody2(model, joinPoint)
            // When no telemetry manager is available the report is skipped, yet the stored value
            // is still returned.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, data)
            return data
        }

        @JvmStatic
        fun getStartDate_aroundBody0(model: GeoFenceCampaignDateModel, point: JoinPoint?): String? {
            return model.mStartDate
        }

        @JvmStatic
        fun `getStartDate_aroundBody1$advice`(model: GeoFenceCampaignDateModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val data = getStartDate_aroundBody0(model, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, data)
            return data
        }
    }
}

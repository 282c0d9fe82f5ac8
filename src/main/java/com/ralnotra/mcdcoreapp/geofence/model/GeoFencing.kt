/*
 * Holds the geofence settings mapped by Gson, namely radii, store count, daily and last known
 * frequencies, version and campaign dates, each readable through a getter that builds a join
 * point, fetches the field in a companion body method, reports the value to telemetry and returns
 * it. Primitive values are boxed with Conversions in the wrappers, because these return Any?, and
 * unboxed again in the getters. The companion init fills all seven static parts on class load, one
 * per getter.
 */
package com.ralnotra.mcdcoreapp.geofence.model

import com.google.gson.annotations.SerializedName
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class GeoFencing {

    /**
     * As an Int it defaults to 0, so a missing frequencyPerDay key reads as 0 and cannot be told
     * apart from an explicit 0.
     */
    @JvmField
    @SerializedName("frequencyPerDay")
    var mFrequencyPerDay: Int = 0
    /**
     * Null when campaignDates is missing from the JSON; an empty array gives an empty list.
     */
    @JvmField
    @SerializedName("campaignDates")
    var mGeoFenceCampaignDateModelList: List<GeoFenceCampaignDateModel>? = null
    /**
     * Mapped from lastKnownStoreFrequency, so the JSON key and the field name differ.
     */
    @JvmField
    @SerializedName("lastKnownStoreFrequency")
    var mLastKnownFrequency: Int = 0
    @JvmField
    @SerializedName("noOfStores")
    var mNoOfStores: Int = 0
    /**
     * Unlike storeRadius this is a nullable Double, so a missing storeOuterRadius key reads as
     * null rather than 0.0.
     */
    @JvmField
    @SerializedName("storeOuterRadius")
    var mStoreOuterRadius: Double? = null
    /**
     * A missing storeRadius key leaves 0.0 here.
     */
    @JvmField
    @SerializedName("storeRadius")
    var mStoreRadius: Double = 0.toDouble()
    @JvmField
    @SerializedName("version")
    var mVersion: Int = 0

    val version: Int
        get() {
            // Example: with mVersion 3, the wrapper boxes 3 into an Integer, reports it and
            // returns it, and Conversions.intValue turns it back into 3.
            val point = Factory.makeJP(`ajc$tjp_0`, this, this)
            return Conversions.intValue(`getVersion_aroundBody1$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

    val storeRadius: Double
        get() {
            val point = Factory.makeJP(`ajc$tjp_1`, this, this)
            // The wrapper boxes with doubleObject, so the value given to doubleValue is never
            // null.
            return Conversions.doubleValue(`getStoreRadius_aroundBody3$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

    val storeOuterRadius: Double?
        get() {
            val point = Factory.makeJP(`ajc$tjp_2`, this, this)
            // A plain cast with no unboxing, so a null outer radius reaches the caller as null.
            return `getStoreOuterRadius_aroundBody5$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Double?
        }

    val frequencyPerDay: Int
        get() {
            val point = Factory.makeJP(`ajc$tjp_3`, this, this)
            // Unboxed like version; the same pattern applies to noOfStores and lastKnownFrequency
            // below.
            return Conversions.intValue(`getFrequencyPerDay_aroundBody7$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

    val noOfStores: Int
        get() {
            val point = Factory.makeJP(`ajc$tjp_4`, this, this)
            return Conversions.intValue(`getNoOfStores_aroundBody9$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

    val lastKnownFrequency: Int
        get() {
            val point = Factory.makeJP(`ajc$tjp_5`, this, this)
            return Conversions.intValue(`getLastKnownFrequency_aroundBody11$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

    /**
     * The unchecked cast is needed because the wrapper returns Any?; element types are not
     * checked, and the caller gets the field's own list.
     */
    @Suppress("UNCHECKED_CAST")
    val geoFenceCampaignDateModelList: List<GeoFenceCampaignDateModel>?
        get() {
            val point = Factory.makeJP(`ajc$tjp_6`, this, this)
            return `getGeoFenceCampaignDateModelList_aroundBody13$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<GeoFenceCampaignDateModel>?
        }

    companion object {

        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_1`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_2`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_3`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_4`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_5`: JoinPoint.StaticPart? = null

        @JvmField
        var `ajc$tjp_6`: JoinPoint.StaticPart? = null

        /**
         * Runs on first use of the companion, so every static part is set before a getter reads
         * it.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // Each tjp index matches the getter that builds its join point from it, and that
            // pairing decides which signature telemetry sees; swapping two assignments would
            // mislabel the reports.
            val factory = Factory("GeoFencing.java", GeoFencing::class.java)
            `ajc$tjp_0` = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getVersion", "com.ralnotra.mcdcoreapp.geofence.model.GeoFencing", "", "", "", "int"), 28)
            `ajc$tjp_1` = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getStoreRadius", "com.ralnotra.mcdcoreapp.geofence.model.GeoFencing", "", "", "", "double"), 32)
            `ajc$tjp_2` = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getStoreOuterRadius", "com.ralnotra.mcdcoreapp.geofence.model.GeoFencing", "", "", "", "java.lang.Double"), 36)
            `ajc$tjp_3` = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getFrequencyPerDay", "com.ralnotra.mcdcoreapp.geofence.model.GeoFencing", "", "", "", "int"), 40)
            `ajc$tjp_4` = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getNoOfStores", "com.ralnotra.mcdcoreapp.geofence.model.GeoFencing", "", "", "", "int"), 44)
            `ajc$tjp_5` = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getLastKnownFrequency", "com.ralnotra.mcdcoreapp.geofence.model.GeoFencing", "", "", "", "int"), 48)
            `ajc$tjp_6` = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getGeoFenceCampaignDateModelList", "com.ralnotra.mcdcoreapp.geofence.model.GeoFencing", "", "", "", "java.util.List"), 52)
        }

        @JvmStatic
        fun getFrequencyPerDay_aroundBody6(fencing: GeoFencing, point: JoinPoint?): Int {
            return fencing.mFrequencyPerDay
        }

        // Each wrapper reads the value and reports it to telemetry.
        @JvmStatic
        fun `getFrequencyPerDay_aroundBody7$advice`(fencing: GeoFencing, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // intObject boxes the Int so it can be reported and returned as Any?.
            val data = Conversions.intObject(getFrequencyPerDay_aroundBody6(fencing, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the report is skipped, but data is still returned.
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, data)
            return data
        }

        @JvmStatic
        fun getGeoFenceCampaignDateModelList_aroundBody12(fencing: GeoFencing, point: JoinPoint?): List<GeoFenceCampaignDateModel>? {
            return fencing.mGeoFenceCampaignDateModelList
        }

        @JvmStatic
        fun `getGeoFenceCampaignDateModelList_aroundBody13$advice`(fencing: GeoFencing, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The whole list is reported as one value, not element by element, and may be null.
            val data = getGeoFenceCampaignDateModelList_aroundBody12(fencing, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, data)
            return data
        }

        @JvmStatic
        fun getLastKnownFrequency_aroundBody10(fencing: GeoFencing, point: JoinPoint?): Int {
            return fencing.mLastKnownFrequency
        }

        @JvmStatic
        fun `getLastKnownFrequency_aroundBody11$advice`(fencing: GeoFencing, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxes the stored count the same way as the other Int wrappers before reporting it.
            val data = Conversions.intObject(getLastKnownFrequency_aroundBody10(fencing, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, data)
            return data
        }

        @JvmStatic
        fun getNoOfStores_aroundBody8(fencing: GeoFencing, point: JoinPoint?): Int {
            return fencing.mNoOfStores
        }

        @JvmStatic
        fun `getNoOfStores_aroundBody9$advice`(fencing: GeoFencing, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Example: mNoOfStores 0 from a missing noOfStores key is boxed and reported as 0, the
            // same as an explicit 0.
            val data = Conversions.intObject(getNoOfStores_aroundBody8(fencing, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, data)
            return data
        }

        @JvmStatic
        fun getStoreOuterRadius_aroundBody4(fencing: GeoFencing, point: JoinPoint?): Double? {
            return fencing.mStoreOuterRadius
        }

        @JvmStatic
        fun `getStoreOuterRadius_aroundBody5$advice`(fencing: GeoFencing, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // No boxing is needed since the field is already a nullable Double; null is reported
            // and returned as is.
            val data = getStoreOuterRadius_aroundBody4(fencing, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, data)
            return data
        }

        @JvmStatic
        fun getStoreRadius_aroundBody2(fencing: GeoFencing, point: JoinPoint?): Double {
            return fencing.mStoreRadius
        }

        @JvmStatic
        fun `getStoreRadius_aroundBody3$advice`(fencing: GeoFencing, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // doubleObject boxes the primitive radius, for example 25.0, so the same value is
            // reported and then unboxed by the storeRadius getter.
            val data = Conversions.doubleObject(getStoreRadius_aroundBody2(fencing, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, data)
            return data
        }

        @JvmStatic
        fun getVersion_aroundBody0(fencing: GeoFencing, point: JoinPoint?): Int {
            return fencing.mVersion
        }

        @JvmStatic
        fun `getVersion_aroundBody1$advice`(fencing: GeoFencing, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val data = Conversions.intObject(getVersion_aroundBody0(fencing, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, data)
            return data
        }
    }
}

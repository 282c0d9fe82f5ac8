/*
 * Wraps the top-level geoFencing object of a Gson-mapped JSON document and exposes it through a
 * getter that fetches the field, reports it to telemetry and returns it unchanged.
 */
package com.ralnotra.mcdcoreapp.geofence.model

import com.google.gson.annotations.SerializedName
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class GeoFenceModel {

    /**
     * A missing geoFencing key leaves this null, and the getter then returns null.
     */
    @JvmField
    @SerializedName("geoFencing")
    var mGeoFencing: GeoFencing? = null

    val geoFencing: GeoFencing?
        get() {
            // This model is recorded as both this and target, with no arguments.
            val point = Factory.makeJP(`ajc$tjp_0`, this, this)
            return `getGeoFencing_aroundBody1$advice`(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as GeoFencing?
        }

    companion object {

        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("GeoFenceModel.java", GeoFenceModel::class.java)
            // The only static part here, filled when the companion loads; the getter builds each
            // join point from it.
            `ajc$tjp_0` = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "getGeoFencing", "com.ralnotra.mcdcoreapp.geofence.model.GeoFenceModel", "", "", "", "com.ralnotra.mcdcoreapp.geofence.model.GeoFencing"), 15)
        }

        @JvmStatic
        fun getGeoFencing_aroundBody0(model: GeoFenceModel, point: JoinPoint?): GeoFencing? {
            return model.mGeoFencing
        }

        // Reads the value and reports it to telemetry.
        @JvmStatic
        fun `getGeoFencing_aroundBody1$advice`(model: GeoFenceModel, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val data = getGeoFencing_aroundBody0(model, joinPoint)
            // Telemetry receives the same GeoFencing object that is returned; a null manager skips
            // only the report.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, data)
            return data
        }
    }
}

/*
 * Forwards each non-null location emitted by an observed LiveData to the activity's location
 * helper. onChanged builds an AspectJ join point from the static part made in the companion init.
 * aroundLocationChanged runs the body, then reports the execution to the telemetry manager if one
 * is available.
 */
package com.ralnotra.restaurant.activity

import android.location.Location
import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class StoreSelectionLocationObserver(@JvmField val activity: StoreSelectionActivity) : Observer<Location> {

    override fun onChanged(location: Location?) {
        val joinPoint: JoinPoint = Factory.makeJP(locationChanged, this, this, location)
        aroundLocationChanged(this, location, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Set by createJoinPoints during companion initialization, before onChanged can read it.
         */
        lateinit var locationChanged: JoinPoint.StaticPart

        init {
            createJoinPoints()
        }

        @JvmStatic
        fun createJoinPoints() {
            val factory = Factory("StoreSelectionActivity.java", StoreSelectionLocationObserver::class.java)
            locationChanged = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.restaurant.activity.StoreSelectionActivity\$15", "android.location.Location", "location", "", "void"), 888)
        }

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun aroundLocationChanged(
            observer: StoreSelectionLocationObserver,
            location: Location?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            locationChangedBody(observer, location, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Reached for null locations too, so every emission is reported when a manager exists.
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun locationChangedBody(observer: StoreSelectionLocationObserver, location: Location?, point: JoinPoint) {
            // A null location makes no call into the helper. A non-null one is passed on as
            // received.
            location?.let { StoreSelectionActivity.getLocationHelper(observer.activity).updateLocation(location) }
        }
    }
}

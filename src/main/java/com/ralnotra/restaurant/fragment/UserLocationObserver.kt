/*
 * Reacts to each user-location emission by saving the location on the store map fragment. When the
 * fragment has a latlang value, it may first fit the map bounds, then moves the camera to latlang
 * and sets the zoom. onChanged builds an AspectJ join point from a static part set once in the
 * companion. aroundOnChanged applies the location and then reports the join point to telemetry if
 * a manager is available.
 */
package com.ralnotra.restaurant.fragment

import android.location.Location
import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class UserLocationObserver(private val fragment: StoreMapFragment) : Observer<Location> {

    companion object {

        /**
         * Shared by all instances and set once during companion initialization; it describes a
         * void onChanged taking one android.location.Location named location.
         */
        private var onChangedStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        /**
         * Init join point.
         */
        private fun initJoinPoints() {
            val factory = Factory("StoreMapFragment.java", UserLocationObserver::class.java)
            onChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.restaurant.fragment.StoreMapFragment\$6", "android.location.Location", "location", "", "void"), 402)
        }

        /**
         * Around onChanged.
         *
         * @param location            location
         * @param makeJP              makeJP
         * @param aspectLogging       aspectLogging
         * @param proceedingJoinPoint proceedingJoinPoint
         */
        fun aroundOnChanged(observer: UserLocationObserver, location: Location?, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            // The location work runs before tracking, so an exception from the fragment means the
            // update is not tracked.
            applyUserLocation(observer, location, proceedingJoinPoint)

            // A null manager skips tracking; the method always returns null.
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (null != mcDTelemetryManager) {
                mcDTelemetryManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun applyUserLocation(observer: UserLocationObserver, location: Location?, makeJP: JoinPoint) {
            // Stored on every emission, null included, before the latlang check, so the fragment
            // keeps the latest value even when the camera does not move.
            observer.fragment.userLocationUpdate = location
            // Without latlang nothing moves. Note that the camera goes to latlang, not to the
            // location just received.
            if (observer.fragment.latlang != null) {
                // Fitting bounds runs only when either tap flag is set, and it runs before the
                // move and zoom below.
                if (observer.fragment.isTapSearchIconTrue || observer.fragment.isTapBackIconTrue) {
                    observer.fragment.setUpMapFitBounds()
                }
                // The !! reads rely on the null check above.
                observer.fragment.clearPhoneVisibility.moveToLocation(observer.fragment.latlang!!.latitude, observer.fragment.latlang!!.longitude)
                // The zoom is set to a fixed level after every move, so it replaces any zoom the
                // user chose whenever latlang is present.
                observer.fragment.clearPhoneVisibility.zoomTo(14)
            }
        }


    }

    override fun onChanged(location: Location?) {
        // The parameter is named location rather than value, and it is captured as the join
        // point's single argument.
        val linkClosureAndJoinPoint: JoinPoint = Factory.makeJP(onChangedStaticPart, this, this, location)
        val aspectLogging: AspectLogging = AspectLogging.getInstance()
        aroundOnChanged(this, location, linkClosureAndJoinPoint, aspectLogging, linkClosureAndJoinPoint as ProceedingJoinPoint)
    }


}

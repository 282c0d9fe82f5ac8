/*
 * Applies each nearby-stores emission to the store map fragment. It saves the stores on the
 * fragment, clusters them into markers when a map view exists, and asks the fragment to fit the
 * map around them. onChanged builds an AspectJ join point from a static part set once in the
 * companion and calls aroundOnChanged. aroundOnChanged applies the emission and then reports the
 * join point to telemetry if a manager is available.
 */
package com.ralnotra.restaurant.fragment

import androidx.lifecycle.Observer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.model.NearByStoresWithLocation
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class NearbyStoresObserver(private val fragment: StoreMapFragment) : Observer<NearByStoresWithLocation> {

    companion object {

        /**
         * Shared by all instances and set during companion initialization; it describes a void
         * onChanged taking one NearByStoresWithLocation named nearByStoresWithLocation.
         */
        private var onChangedStaticPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        /**
         * Init join point.
         */
        private fun initJoinPoints() {
            val factory = Factory("StoreMapFragment.java", NearbyStoresObserver::class.java)
            onChangedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onChanged", "com.ralnotra.restaurant.fragment.StoreMapFragment\$1", "com.ralnotra.restaurant.model.NearByStoresWithLocation", "nearByStoresWithLocation", "", "void"), 282)
        }

        /**
         * Around onChanged.
         *
         * @param nearByStoresWithLocation nearByStoresWithLocation
         * @param makeJP                   makeJP
         * @param aspectLogging            aspectLogging
         * @param proceedingJoinPoint      proceedingJoinPoint
         */
        fun aroundOnChanged(observer: NearbyStoresObserver, nearByStoresWithLocation: NearByStoresWithLocation?, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {

            // The fragment update runs before tracking, so a thrown exception skips the telemetry
            // call.
            applyNearbyStores(observer, nearByStoresWithLocation, proceedingJoinPoint)


            // With no manager nothing is tracked, and the method always returns null.
            val mcDTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (null != mcDTelemetryManager) {
                mcDTelemetryManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        private fun applyNearbyStores(observer: NearbyStoresObserver, nearByStoresWithLocation: NearByStoresWithLocation?, makeJP: JoinPoint) {
            if (nearByStoresWithLocation != null) {
                // Assigned before the mapView check, so the fragment's restaurants are refreshed
                // even when no map exists yet.
                observer.fragment.restaurants = nearByStoresWithLocation.getNearStoresFromLocation()
                // Without a map view, the method returns before both clustering and processFitAll.
                if (observer.fragment.mapView == null) {
                    return
                }

                // Clustering runs only for a non-null emission with a map view present.
                observer.fragment.clusterMarkers(nearByStoresWithLocation)

            }
            // Reached with a null emission, which is passed through as null, or with a non-null
            // one only when mapView was present.
            observer.fragment.processFitAll(nearByStoresWithLocation)
        }
    }

    override fun onChanged(value: NearByStoresWithLocation?) {
        // The emission is recorded as the join point's single argument.
        val linkClosureAndJoinPoint: JoinPoint = Factory.makeJP(onChangedStaticPart, this, this, value)
        val aspectLogging: AspectLogging = AspectLogging.getInstance()
        // The cast depends on the object from Factory.makeJP also being a ProceedingJoinPoint.
        aroundOnChanged(this, value, linkClosureAndJoinPoint, aspectLogging, linkClosureAndJoinPoint as ProceedingJoinPoint)
    }


}

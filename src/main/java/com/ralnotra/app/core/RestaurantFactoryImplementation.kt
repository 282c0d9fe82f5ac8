/*
 * Supplies the map and location objects for restaurant features, returning a new GMap
 * implementation on every call to each of the three interface getters. Each getter builds an
 * AspectJ join point from a static descriptor held in the companion. It hands that join point to a
 * matching Around method, which calls the Body method to create the object and passes the object
 * to the telemetry manager before returning it. The descriptors are shared static state and must
 * exist before any getter runs, which the companion's initializer ensures.
 */
package com.ralnotra.app.core

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.restaurant.maps.gmap.GMapLocationFetcher
import com.ralnotra.app.restaurant.maps.gmap.GMapRestaurantMapFragmentImpl
import com.ralnotra.app.restaurant.maps.gmap.GMapSpoofLocationMapImpl
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantFactoryInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.SpoofLocationCommonMapView
import com.ralnotra.mcdcoreapp.listeners.LocationFetcher
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds no instance state, so every instance behaves the same and a call on one never affects
 * another; it is open, so subclasses may override the getters.
 */
open class RestaurantFactoryImplementation : RestaurantFactoryInteractor {

    companion object {
        /**
         * Static join-point descriptors, one per getter. They stay null until initJoinPoints runs,
         * and Factory.makeJP in the getters reads them on every call.
         */
        @JvmField
        var spoofLocationCommonMapViewPart: JoinPoint.StaticPart? = null
        @JvmField
        var mapViewCommonPart: JoinPoint.StaticPart? = null
        @JvmField
        var locationFetcherPart: JoinPoint.StaticPart? = null

        /**
         * Runs when the companion is first loaded, so the descriptors are set before any getter
         * can build a join point from them.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // Every descriptor made by this Factory is tied to this class. Each makeSJP call pairs
            // the kind "method-execution" with a signature giving the method name, declaring type
            // and return type, with empty parameter strings because the getters take no arguments.
            val factory = Factory(
                "RestaurantFactoryImplementation.java",
                RestaurantFactoryImplementation::class.java
            )
            spoofLocationCommonMapViewPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getSpoofLocationCommonMapView",
                    "com.ralnotra.app.core.RestaurantFactoryImplementation",
                    "",
                    "",
                    "",
                    "com.ralnotra.mcdcoreapp.helper.interfaces.SpoofLocationCommonMapView"
                ),
                21
            )
            mapViewCommonPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getMapViewCommon",
                    "com.ralnotra.app.core.RestaurantFactoryImplementation",
                    "",
                    "",
                    "",
                    "com.ralnotra.mcdcoreapp.helper.interfaces.MapViewCommon"
                ),
                26
            )
            locationFetcherPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getLocationFetcher",
                    "com.ralnotra.app.core.RestaurantFactoryImplementation",
                    "",
                    "",
                    "",
                    "com.ralnotra.mcdcoreapp.listeners.LocationFetcher"
                ),
                31
            )
            // Built but not kept
            factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "getCardMapView",
                    "com.ralnotra.app.core.RestaurantFactoryImplementation",
                    "",
                    "",
                    "",
                    "com.ralnotra.mcdcoreapp.helper.interfaces.CardMapViewCommon"
                ),
                36
            )
        }

        // Runs the body and reports its result to telemetry
        @JvmStatic
        fun getLocationFetcherAround(
            implementation: RestaurantFactoryImplementation,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            // The body receives the proceeding join point rather than point; in getLocationFetcher
            // both names refer to the same object.
            val fetcher = getLocationFetcherBody(implementation, joinPoint)
            // If no telemetry manager is available, the ?. call skips logging and the fetcher is
            // still returned unchanged.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, fetcher)
            return fetcher
        }

        @JvmStatic
        fun getMapViewCommonBody(
            implementation: RestaurantFactoryImplementation,
            point: JoinPoint
        ): MapViewCommon {
            // A new fragment implementation is built on each call and nothing is cached, so two
            // calls yield two distinct objects.
            return GMapRestaurantMapFragmentImpl()
        }

        @JvmStatic
        fun getSpoofLocationCommonMapViewBody(
            implementation: RestaurantFactoryImplementation,
            point: JoinPoint
        ): SpoofLocationCommonMapView {
            return GMapSpoofLocationMapImpl()
        }

        @JvmStatic
        fun getMapViewCommonAround(
            implementation: RestaurantFactoryImplementation,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            // Follows the same order as the other Around methods: create, log only when a manager
            // exists, then return the created object.
            val common = getMapViewCommonBody(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, common)
            return common
        }

        @JvmStatic
        fun getSpoofLocationCommonMapViewAround(
            implementation: RestaurantFactoryImplementation,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any {
            val view = getSpoofLocationCommonMapViewBody(implementation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, view)
            return view
        }

        @JvmStatic
        fun getLocationFetcherBody(
            implementation: RestaurantFactoryImplementation,
            point: JoinPoint
        ): LocationFetcher {
            // Builds the fetcher without reading implementation or point, so the result does not
            // depend on the caller.
            return GMapLocationFetcher()
        }
    }

    override fun getSpoofLocationCommonMapView(): SpoofLocationCommonMapView {
        // this is passed as both the executing object and the target. The cast to
        // ProceedingJoinPoint would throw ClassCastException if the object from makeJP did not
        // implement that interface.
        val point = Factory.makeJP(spoofLocationCommonMapViewPart, this, this)
        // The Around method returns Any, so the result is cast back. The cast holds because the
        // body only ever returns a GMapSpoofLocationMapImpl typed as SpoofLocationCommonMapView.
        return getSpoofLocationCommonMapViewAround(
            this,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as SpoofLocationCommonMapView
    }

    override fun getMapViewCommon(): MapViewCommon {
        // Same join-point construction as the other getters, using the mapViewCommon descriptor.
        val point = Factory.makeJP(mapViewCommonPart, this, this)
        return getMapViewCommonAround(
            this,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as MapViewCommon
    }

    override fun getLocationFetcher(): LocationFetcher {
        // Uses the locationFetcher descriptor, so telemetry records this call under
        // getLocationFetcher's signature.
        val point = Factory.makeJP(locationFetcherPart, this, this)
        return getLocationFetcherAround(
            this,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as LocationFetcher
    }
}

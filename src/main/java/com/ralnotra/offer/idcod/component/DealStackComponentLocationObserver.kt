/*
 * Turns a location result into a nearest-store search for DealStackComponent, reporting each
 * callback to telemetry. onResponse and onError build AspectJ join points from companion static
 * parts and call the Around methods, which run the handler and then record the execution through
 * GTManager when one is available. On success the location is stored on the component, and an
 * RxJava nearest-restaurants query starts whose results go to the component's restaurant list
 * observer. On failure a store-fetch-failed flag is posted, unless the component reports a
 * previous store.
 */
package com.ralnotra.offer.idcod.component

import android.location.Location
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.geofence.GeofenceUtil
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DealStackComponentLocationObserver : McDObserver<Location> {
    val component: com.ralnotra.offer.idcod.component.DealStackComponent

    constructor(component: com.ralnotra.offer.idcod.component.DealStackComponent) {
        this.component = component
    }

    override fun onResponse(location: Location) {
        val joinPoint: JoinPoint = Factory.makeJP(com.ralnotra.offer.idcod.component.DealStackComponentLocationObserver.Companion.responsePointcut, this, this, location)
        onResponseAround(this, location, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val joinPoint: JoinPoint = Factory.makeJP(com.ralnotra.offer.idcod.component.DealStackComponentLocationObserver.Companion.errorPointcut, this, this, ex)
        onErrorAround(this, ex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var responsePointcut: JoinPoint.StaticPart? = null
        @JvmField
        var errorPointcut: JoinPoint.StaticPart? = null

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun onResponseAround(locationObserver: DealStackComponentLocationObserver, location: Location, thisJp: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            fetchNearestStores(locationObserver,location,joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun fetchNearestStores(locationObserver: DealStackComponentLocationObserver, location: Location, joinPoint: JoinPoint) {
            // setLocation runs before fetchNearestStoreIDCOD. That call sits inside the log
            // message, but it still runs in full on every response.
            DealStackComponent.setLocation(locationObserver.component, location)
            FileLogger.getInstance().appendLog("User Location Used for fetching Nearest store" + DealStackComponent.fetchNearestStoreIDCOD(locationObserver.component))
            val observer = DealStackComponent.getRestaurantListObserver(locationObserver.component)
            FileLogger.getInstance().appendLog("++++ Fetch Nearest STore is called ++++")
            // The default radius is divided by 1000.0, so 5000 becomes 5.0. It is passed along
            // with an empty filter array, the interactor's search distance and the geofence page
            // size. The query runs on the io scheduler and delivers its results to the observer on
            // the Android main thread.
            DataSourceHelper.getRestaurantDataSourceInteractor().getNearestRestaurants(location, arrayOf<String>(), LocationHelper.getDefaultRadius() / 1000.toDouble(), DataSourceHelper.getRestaurantDataSourceInteractor().getSearchDistance(), GeofenceUtil.getNoOfStoresPageSize())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
            // The same restaurant list observer is also handed to b on the location logs; when
            // getLocationLogs returns null, this step is skipped.
            if (DealStackComponent.getLocationLogs(locationObserver.component) != null) {
                DealStackComponent.getLocationLogs(locationObserver.component)?.b(observer)
            }
        }

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun onErrorAround(locationObserver: DealStackComponentLocationObserver, ex: McDException, thisJp: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleLocationError(locationObserver,ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleLocationError(locationObserver: DealStackComponentLocationObserver, ex: McDException, joinPoint: JoinPoint) {
            // getPreviousStoreId is used here as a Boolean; when it is true, the error is dropped
            // and no failure flag is posted.
            if (DealStackComponent.getPreviousStoreId(locationObserver.component)) {
                return
            }
            // postValue delivers true to observers on the main thread, so this handler can run on
            // any thread.
            DealStackComponent.getSelectedItemDealContentType(locationObserver.component).getStoreFetchFailedLiveData().postValue(true)
        }


        /**
         * Both static parts give DealStackComponent$2 as the declaring type and record the
         * parameter names location and ex.
         */
        @JvmStatic
        fun initPointcuts() {
            val factory =
                Factory("DealStackComponent.java", com.ralnotra.offer.idcod.component.DealStackComponentLocationObserver::class.java)
            com.ralnotra.offer.idcod.component.DealStackComponentLocationObserver.Companion.responsePointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.offer.idcod.component.DealStackComponent\$2", "android.location.Location", "location", "", "void"),
                580
            )
            com.ralnotra.offer.idcod.component.DealStackComponentLocationObserver.Companion.errorPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.offer.idcod.component.DealStackComponent\$2", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"),
                607
            )
        }

        /**
         * Runs on first access to the companion, so both pointcuts are set before either callback
         * builds a join point.
         */
        init {
            initPointcuts()
        }
    }
}

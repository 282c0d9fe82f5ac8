/*
 * Loads one restaurant's details from the restaurant data source and hands the outcome to the
 * listener the manager holds. pickRestaurant goes through its advise method to fetchRestaurant,
 * which starts the request and subscribes a fresh StorePickupObserver. That observer is obtained
 * through getRestaurantDetailsObserver, so its creation is also logged, with the observer as the
 * reported result. When the result arrives, the observer reads the listener back through the
 * companion's accessListener, and that read is logged too. The listener is a var, so whichever
 * listener is set when the response arrives is the one notified.
 */
package com.ralnotra.restaurant.helpers

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.restaurant.listener.StorePickupListener
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Replacing listener after a request has started redirects that request's result to the new
 * listener.
 */
class StorePickupManger constructor (var listener: StorePickupListener) {

    fun pickRestaurant(restaurantId: Long) {
       val point = Factory.makeJP(pickPart, this, this, restaurantId)
       advisePickRestaurant(point as ProceedingJoinPoint, restaurantId)
    }

    @NonNull
    fun getRestaurantDetailsObserver(restaurantId: Long): McDObserver<Restaurant> {
       val point = Factory.makeJP(observerPart, this, this, restaurantId)
       // The advise method returns the observer it created, and the cast gives it back its
       // McDObserver<Restaurant> type.
       return adviseGetRestaurantDetailsObserver(point as ProceedingJoinPoint, restaurantId) as McDObserver<Restaurant>
    }

    fun adviseGetRestaurantDetailsObserver(joinPoint: ProceedingJoinPoint,restaurantId: Long): Any?{
        val mcdObserver = createDetailsObserver(restaurantId)
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, mcdObserver)
        return mcdObserver
    }

    /**
     * Each call makes a new observer bound to this manager and the given id; nothing is reused
     * between requests.
     */
    fun createDetailsObserver(restaurantId: Long): McDObserver<Restaurant>{
       return StorePickupObserver(this, restaurantId)
    }

    /**
     * Logging comes after fetchRestaurant returns. For pickRestaurant(42), the observer join point
     * is therefore logged before the pick join point, and the request may still be in flight.
     */
    fun advisePickRestaurant(joinPoint: ProceedingJoinPoint,restaurantId: Long): Any? {
        fetchRestaurant(restaurantId)
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
        return null
    }

    fun fetchRestaurant(restaurantId: Long){
        // subscribeOn puts the request on the io scheduler and observeOn delivers onResponse or
        // onError on the main thread. Nothing here merges repeated calls, so picking the same id
        // twice starts two requests.
        DataSourceHelper.getRestaurantSDKDataSourceInteractor()
            .getRestaurantInformation(restaurantId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getRestaurantDetailsObserver(restaurantId))
    }

    companion object {
        // Join point descriptors reported to telemetry
        @JvmField
        val pickPart: JoinPoint.StaticPart
        @JvmField
        val observerPart: JoinPoint.StaticPart
        /**
         * Describes a static accessor whose only argument is a manager and whose result is its
         * listener; accessListener uses it.
         */
        @JvmField
        val accessPart: JoinPoint.StaticPart

        init {
            val factory = Factory("StorePickupManger.java", StorePickupManger::class.java)
            pickPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "pickRestaurant", "com.ralnotra.restaurant.helpers.StorePickupManger", "long",
                    "restaurantId", "", "void"
                ), 25
            )
            observerPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "2", "getRestaurantDetailsObserver", "com.ralnotra.restaurant.helpers.StorePickupManger",
                    "long", "restaurantId", "", "com.ralnotra.androidsdk.core.observer.McDObserver"
                ), 33
            )
            accessPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1008", "access\$000", "com.ralnotra.restaurant.helpers.StorePickupManger",
                    "com.ralnotra.restaurant.helpers.StorePickupManger", "x0", "",
                    "com.ralnotra.restaurant.listener.StorePickupListener"
                ), 17
            )
        }

        // Reads the listener of the given manager, reported to telemetry
        fun accessListener(manger: StorePickupManger): StorePickupListener {
            // The accessor is static, so the join point has null this and target, and the manager
            // is its only argument.
            val point = Factory.makeJP(accessPart, null, null, manger)
            return adviseGetListener(point as ProceedingJoinPoint, manger) as StorePickupListener
        }

        fun adviseGetListener(joinPoint: ProceedingJoinPoint,manger: StorePickupManger): Any?{
            val storePickupListener = getListener(manger)
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, storePickupListener)
            return storePickupListener
        }

        /**
         * This is the plain read; accessListener wraps it so that each read is logged.
         */
        fun getListener(manger: StorePickupManger): StorePickupListener {
           return manger.listener
        }
    }

}

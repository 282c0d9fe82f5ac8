/*
 * Receives the result of one restaurant-details request started by StorePickupManger. Each
 * callback builds a join point, runs the matching handler through its advise method, then logs. A
 * response is stored as the current restaurant on the store helper, and the manager's listener is
 * told of the success. An error is passed to the listener with null as the first argument, then
 * recorded as a breadcrumb with the request's id and the exception's error code.
 */
package com.ralnotra.restaurant.helpers

import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * restaurantId is used only on the error path, for the breadcrumb.
 */
class StorePickupObserver(
    val manger: StorePickupManger,
    val restaurantId: Long
) : McDObserver<Restaurant>() {


    override fun onResponse(
        @NonNull response: Restaurant
    ) {
         val point = Factory.makeJP(responsePart, this, this, response)
         adviseOnResponse(point as ProceedingJoinPoint, response)
    }
    override fun onError(@NonNull ex: McDException) {
        val point = Factory.makeJP(errorPart, this, this, ex)
        adviseOnError(point as ProceedingJoinPoint, ex)
    }

    fun adviseOnError(joinPoint: ProceedingJoinPoint,ex: McDException): Any? {
        handleError(ex)
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
        return null
    }

    fun adviseOnResponse(joinPoint: ProceedingJoinPoint,response: Restaurant): Any?{
        handleResponse(response)
        McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
        return null

    }

    fun handleResponse(response: Restaurant){
        // The current restaurant is stored before the listener is notified, so the listener
        // already sees it updated.
        DataSourceHelper.getStoreHelper().currentRestaurant = response
        StorePickupManger.accessListener(this.manger).onRestaurantInfoSuccess(response)
    }

    fun handleError(ex: McDException){
        // The listener is notified before the breadcrumb is recorded.
        StorePickupManger.accessListener(this.manger).onRestaurantInfoError(null, ex)
        BreadcrumbUtils.trackRestaurantInfoResponse(this.restaurantId, ex.errorCode)
    }

    companion object {
        // Join point descriptors reported to telemetry
        @JvmField
        val responsePart: JoinPoint.StaticPart
        @JvmField
        val errorPart: JoinPoint.StaticPart

        init {
            // The factory is keyed to the manager's source file, and the signatures name an inner
            // class of the manager, so telemetry reports these callbacks under the manager.
            val factory = Factory("StorePickupManger.java", StorePickupObserver::class.java)
            responsePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onResponse", "com.ralnotra.restaurant.helpers.StorePickupManger\$1",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "response", "", "void"
                ), 36
            )
            errorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onError", "com.ralnotra.restaurant.helpers.StorePickupManger\$1",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"
                ), 42
            )
        }
    }
}

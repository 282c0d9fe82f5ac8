/*
 * Adds and removes a restaurant in the user's favorites through the account favorite interactor
 * from DataSourceHelper, and delivers each result to an OnRestaurantResponse listener on the
 * Android main thread. Each entry method builds an AspectJ join point from a static part prepared
 * in a companion init. It then hands that join point to a companion "around" method, which does
 * the real work and afterwards logs the join point to the telemetry manager when one exists. Every
 * request observer is added to the shared disposables composite, so disposeObserver cancels all
 * pending requests together. Removal is routed through deleteFavoriteRestaurant, and the two
 * observer classes call the listener with true for adds and false for deletes.
 */
package com.ralnotra.restaurant.services

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.restaurant.aop.AspectLogging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RestaurantInteractorImpl : RestaurantInteractor {

    /**
     * Shared by every add and delete request of this instance and never replaced, so once
     * disposeObserver has run, CompositeDisposable.add disposes each later observer at once
     * instead of tracking it.
     */
    @JvmField
    var disposables = CompositeDisposable()


    /**
     * The restaurant may be null and is passed as is to addFavorite, while only the name of
     * favoriteRestaurant is sent; all three arguments are packed into the join point so telemetry
     * records them.
     */
    override fun addStoreToFavorites(restaurant: Restaurant?, favoriteRestaurant: FavoriteRestaurant, listener: RestaurantInteractor.OnRestaurantResponse) {
        val joinPoint = Factory.makeJP(addStoreJoinPoint, this, this, arrayOf(restaurant, favoriteRestaurant, listener))
        aroundAddStoreToFavorites(this, restaurant, favoriteRestaurant, listener, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Goes through deleteFavoriteRestaurant, which builds and logs its own join point, so one
     * removal logs twice: the delete join point first, then this one after the forward returns.
     */
    override fun removeStoreFromFavorites(favoriteId: String, listener: RestaurantInteractor.OnRestaurantResponse) {
        val joinPoint = Factory.makeJP(removeStoreJoinPoint, this, this, favoriteId, listener)
        aroundRemoveStoreFromFavorites(this, favoriteId, listener, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }


    /**
     * Disposes every observer still held in disposables, then logs the call.
     */
    override fun disposeObserver() {
        val joinPoint = Factory.makeJP(disposeJoinPoint, this, this)
        aroundDisposeObserver(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Not declared by the interface; it is reached from removeStoreFromFavorites, and its observer
     * reports the server's map response rather than an id.
     */
    fun deleteFavoriteRestaurant(favoriteStoreId: String, listener: RestaurantInteractor.OnRestaurantResponse) {
        val joinPoint = Factory.makeJP(deleteFavoriteJoinPoint, this, this, favoriteStoreId, listener)
        aroundDeleteFavoriteRestaurant(this, favoriteStoreId, listener, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        // AspectJ join point descriptions for the logged methods
        @JvmField
        var addStoreJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var removeStoreJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var disposeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var deleteFavoriteJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Runs when the class is initialised, before any instance exists, so all four static parts
         * are set before the first Factory.makeJP call uses them.
         */
        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            // One factory describes all four methods; each makeMethodSig call gives modifiers,
            // name, declaring type, parameter types, parameter names, exceptions and return type,
            // in that order.
            val factory = Factory("RestaurantInteractorImpl.java", RestaurantInteractorImpl::class.java)
            addStoreJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addStoreToFavorites", "com.ralnotra.restaurant.services.RestaurantInteractorImpl", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant:com.ralnotra.restaurant.services.RestaurantInteractor\$OnRestaurantResponse", "favoriteRestaurant:restaurantFavoriteModel:listener", "", "void"), 27)
            removeStoreJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeStoreFromFavorites", "com.ralnotra.restaurant.services.RestaurantInteractorImpl", "java.lang.String:com.ralnotra.restaurant.services.RestaurantInteractor\$OnRestaurantResponse", "favoriteId:listener", "", "void"), 48)
            disposeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "disposeObserver", "com.ralnotra.restaurant.services.RestaurantInteractorImpl", "", "", "", "void"), 53)
            deleteFavoriteJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "deleteFavoriteRestaurant", "com.ralnotra.restaurant.services.RestaurantInteractorImpl", "java.lang.String:com.ralnotra.restaurant.services.RestaurantInteractor\$OnRestaurantResponse", "favoriteStoreId:listener", "", "void"), 65)
        }

        /**
         * Runs the forward first, then logs; the log is skipped when getTelemetryManager returns
         * null, and the result is always null because the wrapped method returns nothing.
         */
        fun aroundRemoveStoreFromFavorites(`object`: RestaurantInteractorImpl, favoriteId: String, listener: RestaurantInteractor.OnRestaurantResponse, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            forwardToDeleteFavorite(`object`, favoriteId, listener, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }

        /**
         * Calls back into the instance rather than deleting directly, so a removal takes the same
         * observer, threading and logging path as a direct delete.
         */
        fun forwardToDeleteFavorite(`object`: RestaurantInteractorImpl, favoriteId: String, listener: RestaurantInteractor.OnRestaurantResponse, makeJP: JoinPoint) {
            `object`.deleteFavoriteRestaurant(favoriteId, listener)
        }

        /**
         * The request is only subscribed inside addFavorite2, so telemetry logs when the call is
         * made, not when the server answers; the answer is logged later by the observer's own
         * callbacks.
         */
        fun aroundAddStoreToFavorites(`object`: RestaurantInteractorImpl, restaurant: Restaurant?, favoriteRestaurant: FavoriteRestaurant, listener: RestaurantInteractor.OnRestaurantResponse, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            addFavorite2(`object`, restaurant, favoriteRestaurant, listener, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }

        /**
         * Logs right after deleteFavorite2 has subscribed; the observer's callbacks log the result
         * separately when it arrives.
         */
        fun aroundDeleteFavoriteRestaurant(`object`: RestaurantInteractorImpl, favoriteStoreId: String, listener: RestaurantInteractor.OnRestaurantResponse, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            deleteFavorite2(`object`, favoriteStoreId, listener, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }

        /**
         * Logs even when disposables was already disposed and nothing changed.
         */
        fun aroundDisposeObserver(`object`: RestaurantInteractorImpl, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            disposeSubscriptions(`object`, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(proceedingJoinPoint, 0, 0, null)
            return null
        }

        /**
         * The isDisposed check means a second disposeObserver call disposes nothing and only logs.
         */
        fun disposeSubscriptions(`object`: RestaurantInteractorImpl, makeJP: JoinPoint) {
            if (`object`.disposables != null && !`object`.disposables.isDisposed()) {
                `object`.disposables.dispose()
            }
        }

        /**
         * The observer is registered in disposables before subscribe, so a later dispose also
         * cancels this request; observeOn moves the result to the main thread before the observer
         * runs.
         */
        fun addFavorite2(`object`: RestaurantInteractorImpl, restaurant: Restaurant?, favoriteRestaurant: FavoriteRestaurant, listener: RestaurantInteractor.OnRestaurantResponse, makeJP: JoinPoint) {
            val observer = AddFavoriteObserver(listener)
            `object`.disposables.add(observer)
            DataSourceHelper.getAccountFavoriteInteractor()
                    .addFavorite(restaurant, favoriteRestaurant.name)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }

        /**
         * Turns the add result into listener calls with the flag true: the favorite id string on
         * success, the exception on failure.
         */
        class AddFavoriteObserver(@JvmField val listener: RestaurantInteractor.OnRestaurantResponse) : CoreObserver<String?>() {

            /**
             * Uses this observer's own static part, so the failure is logged as onError of this
             * class rather than of the interactor.
             */
            override fun onError(exception: McDException) {
                val joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, exception)
                aroundOnError(this, exception, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
            }

            fun notifyError(exception: McDException, makeJP: JoinPoint) {
                listener.onResponse(exception, true)
            }

            fun aroundOnError(`object`: AddFavoriteObserver, exception: McDException, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                `object`.notifyError(exception, proceedingJoinPoint)
                McDTelemetryManager.getTelemetryManager()?.logJoinPoint(proceedingJoinPoint, 0, 0, null)
                return null
            }

            /**
             * A null id is still forwarded to the listener, unlike a null response in
             * DeleteFavoriteObserver.
             */
            override fun onResponse(favoriteId: String?) {
                val joinPoint = Factory.makeJP(onResponseJoinPoint, this, this, favoriteId)
                aroundOnResponse(this, favoriteId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
            }

            fun notifyResponse(favoriteId: String?, makeJP: JoinPoint) {
                listener.onResponse(favoriteId, true)
            }

            fun aroundOnResponse(`object`: AddFavoriteObserver, favoriteId: String?, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                `object`.notifyResponse(favoriteId, proceedingJoinPoint)
                McDTelemetryManager.getTelemetryManager()?.logJoinPoint(proceedingJoinPoint, 0, 0, null)
                return null
            }

            /**
             * Static parts for this observer's two callbacks, set once when the class is first
             * initialised.
             */
            companion object {
                @JvmField
                var onResponseJoinPoint: JoinPoint.StaticPart? = null
                @JvmField
                var onErrorJoinPoint: JoinPoint.StaticPart? = null

                init {
                    val factory = Factory("RestaurantInteractorImpl.java", AddFavoriteObserver::class.java)
                    onResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.restaurant.services.RestaurantInteractorImpl\$1", "java.lang.String", "favoriteId", "", "void"), 30)
                    onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.restaurant.services.RestaurantInteractorImpl\$1", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 35)
                }
            }
        }

        /**
         * Follows addFavorite2 step for step, but sends only the store id and expects a
         * HashMapResponse back.
         */
        fun deleteFavorite2(`object`: RestaurantInteractorImpl, favoriteStoreId: String, listener: RestaurantInteractor.OnRestaurantResponse, makeJP: JoinPoint) {
            val observer = DeleteFavoriteObserver(listener)
            `object`.disposables.add(observer)
            DataSourceHelper.getAccountFavoriteInteractor()
                    .deleteFavorite(favoriteStoreId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }

        /**
         * Reports to the listener with the flag false; a success reaches the listener only when
         * the response is non-null, while every error is passed on.
         */
        class DeleteFavoriteObserver(@JvmField val listener: RestaurantInteractor.OnRestaurantResponse) : CoreObserver<HashMapResponse?>() {

            override fun onResponse(hashMapResponse: HashMapResponse?) {
                val joinPoint = Factory.makeJP(onResponseJoinPoint, this, this, hashMapResponse)
                aroundOnResponse(this, hashMapResponse, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
            }

            fun notifyResponse(hashMapResponse: HashMapResponse?, makeJP: JoinPoint) {
                // A null response produces no listener call at all, so the caller gets no callback
                // for that request.
                if (hashMapResponse != null) {
                    listener.onResponse(hashMapResponse, false)
                }
            }

            fun aroundOnResponse(`object`: DeleteFavoriteObserver, hashMapResponse: HashMapResponse?, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                `object`.notifyResponse(hashMapResponse, proceedingJoinPoint)
                McDTelemetryManager.getTelemetryManager()?.logJoinPoint(proceedingJoinPoint, 0, 0, null)
                return null
            }

            override fun onError(exception: McDException) {
                val joinPoint = Factory.makeJP(onErrorJoinPoint, this, this, exception)
                aroundOnError(this, exception, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
            }

            fun notifyError(exception: McDException, makeJP: JoinPoint) {
                // Passes the exception itself as the response object, with false marking it as a
                // delete result.
                listener.onResponse(exception, false)
            }

            fun aroundOnError(`object`: DeleteFavoriteObserver, exception: McDException, makeJP: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                `object`.notifyError(exception, proceedingJoinPoint)
                McDTelemetryManager.getTelemetryManager()?.logJoinPoint(proceedingJoinPoint, 0, 0, null)
                return null
            }

            companion object {
                @JvmField
                var onResponseJoinPoint: JoinPoint.StaticPart? = null
                @JvmField
                var onErrorJoinPoint: JoinPoint.StaticPart? = null

                /**
                 * Same setup as in AddFavoriteObserver, but describing this class's callbacks,
                 * with HashMapResponse as the success parameter type.
                 */
                init {
                    val factory = Factory("RestaurantInteractorImpl.java", DeleteFavoriteObserver::class.java)
                    onResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.restaurant.services.RestaurantInteractorImpl\$2", "com.ralnotra.androidsdk.core.network.model.HashMapResponse", "response", "", "void"), 68)
                    onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.restaurant.services.RestaurantInteractorImpl\$2", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 75)
                }
            }
        }
    }
}

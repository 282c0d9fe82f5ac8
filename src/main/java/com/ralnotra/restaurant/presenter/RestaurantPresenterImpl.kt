/*
 * Connects a restaurant screen's listener to a favorites interactor, a location check, a favorites
 * lookup and search analytics. Each public method builds a join point from a static descriptor and
 * hands it to a matching "around" method. That method runs a "do" method holding the real work,
 * then reports the call and its result to the global telemetry manager when one exists. Add and
 * remove requests go to the interactor with this presenter as the callback, so their outcomes come
 * back through onResponse and onException. Those two route each outcome to the listener by the
 * isAddToFavorites flag, and because they and other listener paths dereference the listener with
 * !!, setListener must be called before any of them.
 */
package com.ralnotra.restaurant.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.datalayer.DlaSearch
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.listener.RestaurantListener
import com.ralnotra.restaurant.model.RestaurantFilterModel
import com.ralnotra.restaurant.services.RestaurantInteractor
import com.ralnotra.restaurant.services.RestaurantInteractorImpl
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RestaurantPresenterImpl : RestaurantPresenter, RestaurantInteractor.OnRestaurantResponse {

    @JvmField
    var listener: RestaurantListener? = null
    /**
     * Created eagerly for each presenter. Being a public var, it can be replaced by another
     * RestaurantInteractor, and add, remove and disposeObserver always read its current value.
     */
    @JvmField
    var interactor: RestaurantInteractor = RestaurantInteractorImpl()

    companion object {
        // Static join point descriptors reported to telemetry for each public method
        lateinit var addStoreToFavoritesPoint : JoinPoint.StaticPart
        lateinit var removeStoreFromFavoritesPoint : JoinPoint.StaticPart
        lateinit var setListenerPoint : JoinPoint.StaticPart
        lateinit var showErrorMessagePoint : JoinPoint.StaticPart
        lateinit var isLocationEnabledPoint : JoinPoint.StaticPart
        lateinit var isRestaurantFavoritedPoint : JoinPoint.StaticPart
        lateinit var disposeObserverPoint : JoinPoint.StaticPart
        lateinit var onResponsePoint : JoinPoint.StaticPart
        lateinit var onExceptionPoint : JoinPoint.StaticPart
        lateinit var updateDlaSearchPoint : JoinPoint.StaticPart

        // Runs when the companion is initialized, before any instance method can read the lateinit
        // descriptors, so none of them is read uninitialized.
        init {
            initJoinPoints()
        }

        // Fills each descriptor with a method-execution signature naming the method, its declaring
        // class, parameter types and names and its return type. Calling it again simply replaces
        // the fields with fresh descriptors.
        @JvmStatic
        fun initJoinPoints() {
            // The factory is tied to this class, so each signature it makes is declared on
            // RestaurantPresenterImpl.
            val factory = Factory("RestaurantPresenterImpl.java", RestaurantPresenterImpl::class.java)
            addStoreToFavoritesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "addStoreToFavorites", "com.ralnotra.restaurant.presenter.RestaurantPresenterImpl", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant:com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant", "favoriteRestaurant:restaurantFavoriteModel", "", "void"), 36)
            removeStoreFromFavoritesPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "removeStoreFromFavorites", "com.ralnotra.restaurant.presenter.RestaurantPresenterImpl", "com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant", "favoriteRestaurant", "", "void"), 41)
            setListenerPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setListener", "com.ralnotra.restaurant.presenter.RestaurantPresenterImpl", "com.ralnotra.restaurant.listener.RestaurantListener", "listener", "", "void"), 47)
            showErrorMessagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showErrorMessage", "com.ralnotra.restaurant.presenter.RestaurantPresenterImpl", "java.lang.String:boolean:com.ralnotra.mcduikit.widget.util.AlertType", "message:errorIconVisible:alertType", "", "void"), 52)
            isLocationEnabledPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isLocationEnabled", "com.ralnotra.restaurant.presenter.RestaurantPresenterImpl", "", "", "", "boolean"), 57)
            isRestaurantFavoritedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isRestaurantFavorited", "com.ralnotra.restaurant.presenter.RestaurantPresenterImpl", "long", "restaurantId", "", "boolean"), 62)
            disposeObserverPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "disposeObserver", "com.ralnotra.restaurant.presenter.RestaurantPresenterImpl", "", "", "", "void"), 67)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.restaurant.presenter.RestaurantPresenterImpl", "java.lang.Object:boolean", "response:isAddToFavorites", "", "void"), 72)
            onExceptionPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onException", "com.ralnotra.restaurant.presenter.RestaurantPresenterImpl", "com.ralnotra.androidsdk.core.McDException:boolean", "exception:isAddToFavorites", "", "void"), 81)
            updateDlaSearchPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDlaSearch", "com.ralnotra.restaurant.presenter.RestaurantPresenterImpl", "java.util.List:java.util.List:java.lang.String", "selectedFilters:filterModelList:searchTerms", "", "void"), 93)
        }
    }

    /**
     * The join point carries this as both the current and the target object and has no arguments.
     * The Any returned by the around method is cast back to Boolean.
     */
    override fun isLocationEnabled(): Boolean {
        val point = Factory.makeJP(isLocationEnabledPoint, this, this)
        return aroundIsLocationEnabled(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
    }

    // Runs the method body, then reports the call and its result to global telemetry
    fun aroundIsLocationEnabled(currentInstance: RestaurantPresenterImpl, joinPoint: JoinPoint, telemetry: AspectLogging, pjp: ProceedingJoinPoint) : Any {
        // The work runs before telemetry is looked up, so if it throws, nothing is reported and
        // the exception reaches the caller; every wrapper below follows the same order.
        var result = checkLocationEnabled(currentInstance, pjp)
        var gtManager = McDTelemetryManager.getTelemetryManager()
        // When no telemetry manager is available, the result is still returned, just not reported.
        if ((gtManager != null)) {
            gtManager.trackMethodExecution(pjp, 0, 0, result)
        }
        return result
    }

    /**
     * Delegates to the app-wide location manager; the presenter keeps no location state of its
     * own.
     */
    fun checkLocationEnabled(currentInstance: RestaurantPresenterImpl, joinPoint: JoinPoint): Boolean = McdLocationManager.isLocationEnabled()

    override fun addStoreToFavorites(restaurant: Restaurant, favoriteRestaurant: FavoriteRestaurant) {
        val point = Factory.makeJP(addStoreToFavoritesPoint, this, this, restaurant, favoriteRestaurant)
        aroundAddStoreToFavorites(this, restaurant, favoriteRestaurant, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Returns null because the wrapped method is void, and that same null is what telemetry
     * receives as the result.
     */
    fun aroundAddStoreToFavorites(currentInstance: RestaurantPresenterImpl, restaurant: Restaurant, favoriteRestaurant: FavoriteRestaurant, joinPoint: JoinPoint, telemetry: AspectLogging, pjp: ProceedingJoinPoint) : Any? {
        var result = null
        doAddStoreToFavorites(currentInstance, restaurant, favoriteRestaurant, pjp)
        var gtManager = McDTelemetryManager.getTelemetryManager()
        if ((gtManager != null)) {
            gtManager.trackMethodExecution(pjp, 0, 0, result)
        }
        return result
    }

    /**
     * Only starts the request. Success or failure arrives later through onResponse or onException
     * on currentInstance, which is passed as the callback.
     */
    fun doAddStoreToFavorites(currentInstance: RestaurantPresenterImpl, restaurant: Restaurant, favoriteRestaurant: FavoriteRestaurant, joinPoint: JoinPoint) {
        currentInstance.interactor.addStoreToFavorites(restaurant, favoriteRestaurant, currentInstance)
    }

    override fun disposeObserver() {
        val point = Factory.makeJP(disposeObserverPoint, this, this)
        aroundDisposeObserver(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun aroundDisposeObserver(currentInstance: RestaurantPresenterImpl, joinPoint: JoinPoint, telemetry: AspectLogging, pjp: ProceedingJoinPoint) : Any? {
        var result = null
        doDisposeObserver(currentInstance, pjp)
        var gtManager = McDTelemetryManager.getTelemetryManager()
        if ((gtManager != null)) {
            gtManager.trackMethodExecution(pjp, 0, 0, result)
        }
        return result
    }

    /**
     * Forwards disposal to the interactor; the presenter itself holds nothing to release.
     */
    fun doDisposeObserver(currentInstance: RestaurantPresenterImpl, joinPoint: JoinPoint) {
        currentInstance.interactor.disposeObserver()
    }

    /**
     * Called back by the interactor after an add or remove request fails; the flag says which of
     * the two failed.
     */
    override fun onException(exception: McDException, isAddToFavorites: Boolean) {
        val point = Factory.makeJP(onExceptionPoint, this, this, exception, isAddToFavorites)
        aroundOnException(this, exception, isAddToFavorites, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * If notifying the listener throws, for example because no listener is set, the telemetry
     * report for this callback is skipped.
     */
    fun aroundOnException(currentInstance: RestaurantPresenterImpl, exception: McDException, isAddToFavorites: Boolean, joinPoint: JoinPoint, telemetry: AspectLogging, pjp: ProceedingJoinPoint) : Any? {
        var result = null
        doOnException(currentInstance, exception, isAddToFavorites, pjp)
        var gtManager = McDTelemetryManager.getTelemetryManager()
        if ((gtManager != null)) {
            gtManager.trackMethodExecution(pjp, 0, 0, result)
        }
        return result
    }

    /**
     * true goes to onAddFavoriteException and false to onRemoveFavoriteException. With no listener
     * set, either branch throws NullPointerException.
     */
    fun doOnException(currentInstance: RestaurantPresenterImpl, exception: McDException, isAddToFavorites: Boolean, joinPoint: JoinPoint) {
        if (isAddToFavorites) {
            currentInstance.listener!!.onAddFavoriteException(exception)
        } else {
            currentInstance.listener!!.onRemoveFavoriteException(exception)
        }
    }

    /**
     * The type of response depends on the flag, so it must match the request that produced it for
     * the casts in doOnResponse to succeed.
     */
    override fun onResponse(response: Any, isAddToFavorites: Boolean) {
        val point = Factory.makeJP(onResponsePoint, this, this, response, isAddToFavorites)
        aroundOnResponse(this, response, isAddToFavorites, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun aroundOnResponse(currentInstance: RestaurantPresenterImpl, response: Any, isAddToFavorites: Boolean, joinPoint: JoinPoint, telemetry: AspectLogging, pjp: ProceedingJoinPoint) : Any? {
        var result = null
        doOnResponse(currentInstance, response, isAddToFavorites, pjp)
        var gtManager = McDTelemetryManager.getTelemetryManager()
        if ((gtManager != null)) {
            gtManager.trackMethodExecution(pjp, 0, 0, result)
        }
        return result
    }

    fun doOnResponse(currentInstance: RestaurantPresenterImpl, response: Any, isAddToFavorites: Boolean, joinPoint: JoinPoint) {
        if (isAddToFavorites) {
            // An add response must be a String; any other type throws ClassCastException here.
            currentInstance.listener!!.onAddToFavourites(response as String)
        } else {
            // A remove response must be a HashMapResponse; anything else throws
            // ClassCastException.
            currentInstance.listener!!.onRemoveFromFavourites(response as HashMapResponse)
        }
    }

    override fun isRestaurantFavorited(restaurantId: Long): Boolean{
        // The restaurant id is boxed into the join point as its single argument.
        val point = Factory.makeJP(isRestaurantFavoritedPoint, this, this, restaurantId)
        return aroundIsRestaurantFavoritedWrapper(this, restaurantId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
    }

    fun aroundIsRestaurantFavoritedWrapper(currentInstance: RestaurantPresenterImpl, restaurantId: Long, joinPoint: JoinPoint, telemetry: AspectLogging, pjp: ProceedingJoinPoint) : Any {
        // Typed as Any so the same value can go both to telemetry and back to
        // isRestaurantFavorited, which casts it to Boolean.
        var result : Any = queryRestaurantFavorited(currentInstance, restaurantId, pjp)
        var gtManager = McDTelemetryManager.getTelemetryManager()
        if ((gtManager != null)) {
            gtManager.trackMethodExecution(pjp, 0, 0, result)
        }
        return result
    }

    fun queryRestaurantFavorited(currentInstance: RestaurantPresenterImpl, restaurantId: Long, joinPoint: JoinPoint): Boolean {
        // blockingGet holds the calling thread until the account favorites interactor produces its
        // answer, which is then cast to Boolean.
        return DataSourceHelper.getAccountFavoriteInteractor().isFavoritedRestaurant(restaurantId).blockingGet() as Boolean
    }

    override fun removeStoreFromFavorites(favoriteRestaurant: FavoriteRestaurant) {
        val point = Factory.makeJP(removeStoreFromFavoritesPoint, this, this, favoriteRestaurant)
        aroundRemoveStoreFromFavorites(this, favoriteRestaurant, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun aroundRemoveStoreFromFavorites(currentInstance: RestaurantPresenterImpl, favoriteRestaurant: FavoriteRestaurant, joinPoint: JoinPoint, telemetry: AspectLogging, pjp: ProceedingJoinPoint) : Any? {
        var result = null
        doRemoveStoreFromFavorites(currentInstance, favoriteRestaurant, pjp)
        var gtManager = McDTelemetryManager.getTelemetryManager()
        if ((gtManager != null)) {
            gtManager.trackMethodExecution(pjp, 0, 0, result)
        }
        return result
    }

    fun doRemoveStoreFromFavorites(currentInstance: RestaurantPresenterImpl, favoriteRestaurant: FavoriteRestaurant, joinPoint: JoinPoint) {
        // The listener check runs before the request is sent. If it throws, or no listener is set,
        // the interactor is never called.
        currentInstance.listener!!.checkStoreId()
        // Only the favorite's id is sent, together with this presenter as the callback for the
        // outcome.
        currentInstance.interactor.removeStoreFromFavorites(favoriteRestaurant.id, currentInstance)
    }

    /**
     * Once this has run, every listener-dependent path can proceed.
     */
    override fun setListener(listener: RestaurantListener) {
        val point = Factory.makeJP(setListenerPoint, this, this, listener)
        aroundSetListener(this, listener, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun aroundSetListener(currentInstance: RestaurantPresenterImpl, listener: RestaurantListener, joinPoint: JoinPoint, telemetry: AspectLogging, pjp: ProceedingJoinPoint) : Any? {
        var result = null
        doSetListener(currentInstance, listener, pjp)
        var gtManager = McDTelemetryManager.getTelemetryManager()
        if ((gtManager != null)) {
            gtManager.trackMethodExecution(pjp, 0, 0, result)
        }
        return result
    }

    fun doSetListener(currentInstance: RestaurantPresenterImpl, listener: RestaurantListener, joinPoint: JoinPoint) {
        // Replaces any earlier listener; later callbacks go only to the new one.
        currentInstance.listener = listener
    }

    override fun showErrorMessage(message: String, errorIconVisible: Boolean, alertType: AlertType) {
        // The three arguments go into the join point as one array, the makeJP form taken when
        // there are more than two; updateDlaSearch does the same.
        val point = Factory.makeJP(showErrorMessagePoint, this, this, arrayOf<Any?>(message, errorIconVisible, alertType))
        aroundShowErrorMessage(this, message, errorIconVisible, alertType, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun aroundShowErrorMessage(currentInstance: RestaurantPresenterImpl, message: String, errorIconVisible: Boolean, alertType: AlertType, joinPoint: JoinPoint, telemetry: AspectLogging, pjp: ProceedingJoinPoint) : Any? {
        var result = null
        doShowErrorMessage(currentInstance, message, errorIconVisible, alertType, pjp)
        var gtManager = McDTelemetryManager.getTelemetryManager()
        if ((gtManager != null)) {
            gtManager.trackMethodExecution(pjp, 0, 0, result)
        }
        return result
    }

    fun doShowErrorMessage(currentInstance: RestaurantPresenterImpl, message: String, errorIconVisible: Boolean, alertType: AlertType, joinPoint: JoinPoint) {
        // Passes the message, icon flag and alert type through unchanged; the presenter adds no
        // formatting or state.
        currentInstance.listener!!.showErrorMessage(message, errorIconVisible, alertType)
    }

    /**
     * Reports a restaurant search to analytics with the selected filter labels, the number of
     * restaurants in filterModelList, and the search terms or a current-location label.
     */
    override fun updateDlaSearch(selectedFilters: MutableList<String>, filterModelList: MutableList<RestaurantFilterModel>, searchTerms: String?) {
        val point = Factory.makeJP(updateDlaSearchPoint, this, this, arrayOf<Any?>(selectedFilters, filterModelList, searchTerms))
        aroundUpdateDlaSearch(this, selectedFilters, filterModelList, searchTerms, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun aroundUpdateDlaSearch(currentInstance: RestaurantPresenterImpl, selectedFilters: MutableList<String>, filterModelList: MutableList<RestaurantFilterModel>, searchTerms: String?, joinPoint: JoinPoint, telemetry: AspectLogging, pjp: ProceedingJoinPoint) : Any? {
        var result = null
        doUpdateDlaSearch(currentInstance, selectedFilters, filterModelList, searchTerms, pjp)
        var gtManager = McDTelemetryManager.getTelemetryManager()
        if ((gtManager != null)) {
            gtManager.trackMethodExecution(pjp, 0, 0, result)
        }
        return result
    }

    fun doUpdateDlaSearch(currentInstance: RestaurantPresenterImpl, selectedFilters: MutableList<String>, filterModelList: MutableList<RestaurantFilterModel>, searchTerms: String?, joinPoint: JoinPoint) {
        // Copies the list into a String array in the same order, e.g. ["Drive-thru", "Open now"]
        // becomes an array of those two. When EmptyChecker reports the list empty, the array is
        // empty.
        val filtersStr = if (!EmptyChecker.isEmpty(selectedFilters)) {
            val filters = Array(selectedFilters.size){""}
            for(i in 0..selectedFilters.size-1) {
                filters[i] = selectedFilters[i]
            }
            filters
        } else {
            arrayOf<String>()
        }

        // The count is later sent as text, e.g. three filter models give "3" and an empty list
        // gives "0".
        val restaurantsFound = if (!EmptyChecker.isEmpty(filterModelList)) {
            filterModelList.size
        } else {
            0
        }

        // Without search terms the search is reported as based on the current location
        if(searchTerms == null) {
            // Example: null terms with two filter models and no selected filters track
            // ("Restaurant", "Current Location", "2", []).
            val search = DlaSearch("Restaurant", "Current Location", "$restaurantsFound", filtersStr)
            AnalyticsHelper.getOrInitInstance().trackSearch(search)
        } else {
            // Any non-null terms, even an empty string, are reported exactly as given in place of
            // the location label.
            val search = DlaSearch("Restaurant", searchTerms, "$restaurantsFound", filtersStr)
            AnalyticsHelper.getOrInitInstance().trackSearch(search)
        }
    }
}

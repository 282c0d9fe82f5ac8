/*
 * Drives a store list screen: it reorders and searches lists of RestaurantFilterModel by
 * restaurant id, pushes selection, detail and favorite events into the two view models, and sends
 * favorite add and remove requests to a RestaurantInteractorImpl with a listener chosen by whether
 * the list is the nearby one. Each public method is a wrapper that builds an AspectJ join point
 * from a static part prepared once in the companion. It then calls a matching Advice function,
 * which runs the Body function and passes the result to McDTelemetryManager. Bodies hold the real
 * logic and call back into the presenter for its view models, interactor and listener, so nested
 * calls such as indexOf from moveSelectedRestaurantToTop go through their own wrappers and are
 * logged as separate executions. Results travel back boxed as Any? and the wrappers unbox them
 * with Conversions.
 */
package com.ralnotra.restaurant.presenter

import android.content.Context
import android.text.TextUtils

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.restaurant.activity.StoreSelectionActivity
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.helpers.RestaurantAnalyticsHelper
import com.ralnotra.restaurant.listener.FavoriteStoreFavouriteActionListener
import com.ralnotra.restaurant.listener.NearByStoreFavouriteActionListener
import com.ralnotra.restaurant.listener.OrderHereClickListener
import com.ralnotra.restaurant.model.RecentFavUnFavStore
import com.ralnotra.restaurant.model.RestaurantFilterModel
import com.ralnotra.restaurant.services.RestaurantInteractor
import com.ralnotra.restaurant.services.RestaurantInteractorImpl
import com.ralnotra.restaurant.viewmodel.StoreListBottomSheetViewModel
import com.ralnotra.restaurant.viewmodel.StoreSelectionViewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * All three collaborators are nullable and mutable, but most bodies dereference selectionViewModel
 * with !!, and addStoreToFavorites also dereferences bottomSheetViewModel that way, so those must
 * be set before such calls or they throw a NullPointerException. A null clickListener is only
 * skipped, in fetchStore.
 */
class StoreListPresenterImpl(var selectionViewModel: StoreSelectionViewModel?,
                             var bottomSheetViewModel: StoreListBottomSheetViewModel?,
                             var clickListener: OrderHereClickListener?) : StoreListPresenter {

    /**
     * One interactor per presenter; the favorite add and remove bodies issue their requests
     * through it, and results come back through the action listener passed with each request, not
     * through this class.
     */
    val interactor: RestaurantInteractorImpl = RestaurantInteractorImpl()

    // Each entry point builds an AspectJ join point and runs its body through the matching advice,
    // which reports the execution to telemetry.
    override fun moveSelectedRestaurantToTop(restaurantListData: MutableList<RestaurantFilterModel>, selectedStore : RestaurantFilterModel?) {

        val point = Factory.makeJP(moveSelectedRestaurantToTopPart, this, this, restaurantListData, selectedStore)
        // A void method, so the advice returns null and nothing is read back here.
        StoreListPresenterImpl.moveSelectedRestaurantToTopAdvice(this, restaurantListData, selectedStore, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun getOpenNowStorePosition(restaurantModelList: MutableList<RestaurantFilterModel>, selectedStore: Restaurant): Int {

        val point = Factory.makeJP(getOpenNowStorePositionPart, this, this, restaurantModelList, selectedStore)
        // The advice returns the body's Int boxed as Any?, and Conversions.intValue turns it back
        // into a primitive for the interface return type.
        return Conversions.intValue(StoreListPresenterImpl.getOpenNowStorePositionAdvice(this, restaurantModelList, selectedStore, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isFavoriteStore(model: RestaurantFilterModel): Boolean {

        val point = Factory.makeJP(isFavoriteStorePart, this, this, model)
        return Conversions.booleanValue(StoreListPresenterImpl.isFavoriteStoreAdvice(this, model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun handleViewDetailsClick(model: RestaurantFilterModel) {

        val point = Factory.makeJP(handleViewDetailsClickPart, this, this, model)
        StoreListPresenterImpl.handleViewDetailsClickAdvice(this, model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun getFilterCriteria(context: Context): String {

        val point = Factory.makeJP(getFilterCriteriaPart, this, this, context)
        // The body always builds a non-null String, which is an empty string when the context is
        // not a StoreSelectionActivity, so this cast does not meet null.
        return StoreListPresenterImpl.getFilterCriteriaAdvice(this, context, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String
    }

    override fun setSelectedStore(store: RestaurantFilterModel) {

        val point = Factory.makeJP(setSelectedStorePart, this, this, store)
        StoreListPresenterImpl.setSelectedStoreAdvice(this, store, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun fetchStore(store: Restaurant) {

        val point = Factory.makeJP(fetchStorePart, this, this, store)
        StoreListPresenterImpl.fetchStoreAdvice(this, store, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun addStoreToFavorites(favoriteStore: RestaurantFilterModel, restaurantFavoriteModel: FavoriteRestaurant, mIsNearByList: Boolean, originalFavList: MutableList<RestaurantFilterModel>) {

        // With more than two arguments makeJP takes an Object array, so the Boolean flag is boxed
        // with Conversions.booleanObject to sit in it beside the other arguments.
        val point = Factory.makeJP(addStoreToFavoritesPart, this, this, arrayOf<Any?>(favoriteStore, restaurantFavoriteModel, Conversions.booleanObject(mIsNearByList), originalFavList))
        StoreListPresenterImpl.addStoreToFavoritesAdvice(this, favoriteStore, restaurantFavoriteModel, mIsNearByList, originalFavList, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun removeStoreFromFavorites(restaurantFilterModel: RestaurantFilterModel, mIsNearByList: Boolean, originalFavList: MutableList<RestaurantFilterModel>){

        val point = Factory.makeJP(removeStoreFromFavoritesPart, this, this, arrayOf<Any?>(restaurantFilterModel, Conversions.booleanObject(mIsNearByList), originalFavList))
        StoreListPresenterImpl.removeStoreFromFavoritesAdvice(this, restaurantFilterModel, mIsNearByList, originalFavList, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Overload that separates the model whose favorite id is removed from the model handed to the
     * result listener. The interface overload calls it with the same model twice, so one interface
     * call logs two executions.
     */
    fun removeStoreFromFavorites(restaurantFilterModel: RestaurantFilterModel, favStore: RestaurantFilterModel, mIsNearByList: Boolean, originalFavList: MutableList<RestaurantFilterModel>) {

        val point = Factory.makeJP(removeStoreFromFavoritesByStorePart, this, this, arrayOf<Any?>(restaurantFilterModel, favStore, Conversions.booleanObject(mIsNearByList), originalFavList))
        StoreListPresenterImpl.removeStoreFromFavoritesByStoreAdvice(this, restaurantFilterModel, favStore, mIsNearByList, originalFavList, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun updateList(restaurantFilterModelList: MutableList<RestaurantFilterModel>, recentFavUnFavStore: RecentFavUnFavStore?, isSuccess: Boolean, favNameMaxLength: Int): Int {

        val point = Factory.makeJP(updateListPart, this, this, arrayOf<Any?>(restaurantFilterModelList, recentFavUnFavStore, Conversions.booleanObject(isSuccess), Conversions.intObject(favNameMaxLength)))
        return Conversions.intValue(StoreListPresenterImpl.updateListAdvice(this, restaurantFilterModelList, recentFavUnFavStore, isSuccess, favNameMaxLength, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun sendFavUnFavLogoutError(restaurant: Restaurant) {

        val point = Factory.makeJP(sendFavUnFavLogoutErrorPart, this, this, restaurant)
        StoreListPresenterImpl.sendFavUnFavLogoutErrorAdvice(this, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Finds a Restaurant inside a list of filter models by comparing ids. Kotlin picks this
     * overload or the one below from the static type of the second argument.
     */
    fun indexOf(storeList: MutableList<RestaurantFilterModel>, store: Restaurant?): Int {

        val point = Factory.makeJP(indexOfRestaurantPart, this, this, storeList, store)
        return Conversions.intValue(StoreListPresenterImpl.indexOfRestaurantAdvice(this, storeList, store, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Same search as above, but keyed by a filter model's inner restaurant id.
     * moveSelectedRestaurantToTop and updateList use this form.
     */
    fun indexOf(storeList: MutableList<RestaurantFilterModel>, store: RestaurantFilterModel?): Int {

        val point = Factory.makeJP(indexOfStorePart, this, this, storeList, store)
        return Conversions.intValue(StoreListPresenterImpl.indexOfStoreAdvice(this, storeList, store, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Holds one static join point part per wrapped method and the static Advice and Body pairs
     * behind every wrapper.
     */
    companion object {

        /**
         * These lateinit parts must be assigned by initJoinPoints before any wrapper runs; reading
         * one earlier throws UninitializedPropertyAccessException.
         */
        lateinit var moveSelectedRestaurantToTopPart: JoinPoint.StaticPart
        lateinit var indexOfStorePart: JoinPoint.StaticPart
        lateinit var indexOfRestaurantPart: JoinPoint.StaticPart
        lateinit var setSelectedStorePart: JoinPoint.StaticPart
        lateinit var fetchStorePart: JoinPoint.StaticPart
        lateinit var addStoreToFavoritesPart: JoinPoint.StaticPart
        lateinit var removeStoreFromFavoritesPart: JoinPoint.StaticPart
        lateinit var removeStoreFromFavoritesByStorePart: JoinPoint.StaticPart
        lateinit var isFavoriteStorePart: JoinPoint.StaticPart
        lateinit var updateListPart: JoinPoint.StaticPart
        lateinit var sendFavUnFavLogoutErrorPart: JoinPoint.StaticPart
        lateinit var handleViewDetailsClickPart: JoinPoint.StaticPart
        lateinit var getFilterCriteriaPart: JoinPoint.StaticPart
        lateinit var getOpenNowStorePositionPart: JoinPoint.StaticPart

        init {
            // Runs once when the companion is initialized, so the parts are ready before any
            // instance wrapper can call makeJP.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {

            // One factory describes every static part. Each makeMethodSig lists parameter types
            // and parameter names as colon-separated strings, followed by the return type name.
            // Telemetry receives these descriptions through the join point.
            val factory = Factory("StoreListPresenterImpl.java", StoreListPresenterImpl::class.java)
            moveSelectedRestaurantToTopPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "moveSelectedRestaurantToTop",
                    "com.ralnotra.restaurant.presenter.StoreListPresenterImpl",
                    "java.util.List:com.ralnotra.restaurant.model.RestaurantFilterModel", "storeList:store", "", "void"),
                49)
            indexOfStorePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "indexOf", "com.ralnotra.restaurant.presenter.StoreListPresenterImpl",
                    "java.util.List:com.ralnotra.restaurant.model.RestaurantFilterModel", "storeList:store", "", "int"),
                70)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "requestAccessibilityFocusToInitialView",
                    "com.ralnotra.restaurant.presenter.StoreListPresenterImpl", "", "", "", "void"), 186)
            sendFavUnFavLogoutErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "sendFavUnFavLogoutError", "com.ralnotra.restaurant.presenter.StoreListPresenterImpl",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "void"), 191)
            handleViewDetailsClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "handleViewDetailsClick", "com.ralnotra.restaurant.presenter.StoreListPresenterImpl",
                    "com.ralnotra.restaurant.model.RestaurantFilterModel", "restaurantFilterModel", "", "void"), 196)
            getFilterCriteriaPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getFilterCriteria", "com.ralnotra.restaurant.presenter.StoreListPresenterImpl",
                    "android.content.Context", "context", "", "java.lang.String"), 213)
            getOpenNowStorePositionPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getOpenNowStorePosition", "com.ralnotra.restaurant.presenter.StoreListPresenterImpl",
                    "java.util.List:com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "storeList:store", "",
                    "int"), 227)
            // Separate from indexOfStorePart so the two indexOf overloads are reported under
            // different static parts.
            indexOfRestaurantPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "indexOf", "com.ralnotra.restaurant.presenter.StoreListPresenterImpl",
                    "java.util.List:com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "storeList:store", "",
                    "int"), 91)
            setSelectedStorePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setSelectedStore", "com.ralnotra.restaurant.presenter.StoreListPresenterImpl",
                    "com.ralnotra.restaurant.model.RestaurantFilterModel", "store", "", "void"), 105)
            fetchStorePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "fetchStore", "com.ralnotra.restaurant.presenter.StoreListPresenterImpl",
                    "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "store", "", "void"), 115)
            addStoreToFavoritesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "addStoreToFavorites", "com.ralnotra.restaurant.presenter.StoreListPresenterImpl",
                    "com.ralnotra.restaurant.model.RestaurantFilterModel:com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant:boolean:java.util.List",
                    "favoriteStore:restaurantFavoriteModel:mIsNearByList:originalFavList", "", "void"), 126)
            removeStoreFromFavoritesPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "removeStoreFromFavorites", "com.ralnotra.restaurant.presenter.StoreListPresenterImpl",
                    "com.ralnotra.restaurant.model.RestaurantFilterModel:boolean:java.util.List",
                    "restaurantFilterModel:mIsNearByList:originalFavList", "", "void"), 137)
            // Own static part so the four-argument overload is logged apart from the interface
            // removeStoreFromFavorites.
            removeStoreFromFavoritesByStorePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "removeStoreFromFavorites", "com.ralnotra.restaurant.presenter.StoreListPresenterImpl",
                    "com.ralnotra.restaurant.model.RestaurantFilterModel:com.ralnotra.restaurant.model.RestaurantFilterModel:boolean:java.util.List",
                    "restaurantFilterModel:favStore:mIsNearByList:originalFavList", "", "void"), 150)
            isFavoriteStorePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "isFavoriteStore", "com.ralnotra.restaurant.presenter.StoreListPresenterImpl",
                    "com.ralnotra.restaurant.model.RestaurantFilterModel", "restaurantFilterModel", "", "boolean"), 165)
            updateListPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "updateList", "com.ralnotra.restaurant.presenter.StoreListPresenterImpl",
                    "java.util.List:com.ralnotra.restaurant.model.RecentFavUnFavStore:boolean:int",
                    "restaurantFilterModelList:recentFavUnFavStore:isSuccess:favNameMaxLength", "", "int"), 172)
        }

        /**
         * Every Advice function follows the same shape: run the body, then log. If the body
         * throws, the logging line is not reached and the exception propagates to the wrapper's
         * caller.
         */
        @JvmStatic
        fun setSelectedStoreAdvice(presenter: StoreListPresenterImpl, store: RestaurantFilterModel, methodAnnotated: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint:ProceedingJoinPoint):Any?{

            setSelectedStoreBody(presenter, store, thisJoinPoint)

            // getTelemetryManager may return null, in which case the safe call skips logging and
            // the body's work still stands.
            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, null)

            return null
        }

        @JvmStatic
        fun setSelectedStoreBody(presenter: StoreListPresenterImpl, store: RestaurantFilterModel, methodAnnotated: JoinPoint) {

            // Stores the chosen model as-is, so observers receive the same instance that was
            // passed in.
            presenter.selectionViewModel!!.userSelectedStore.value = store
        }

        @JvmStatic
        fun indexOfRestaurantAdvice(presenter: StoreListPresenterImpl, storeList: MutableList<RestaurantFilterModel>, store: Restaurant?, methodAnnotated: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint:ProceedingJoinPoint):Any?{

            val retValue: Any? = indexOfRestaurantBody(presenter, storeList, store, thisJoinPoint)

            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, retValue)

            return retValue
        }

        @JvmStatic
        fun indexOfRestaurantBody(presenter: StoreListPresenterImpl, storeList: MutableList<RestaurantFilterModel>, store: Restaurant?, methodAnnotated: JoinPoint): Int {

            // -1 is the not-found result that callers such as updateList test for.
            var index = -1

            // A null store returns -1 without scanning; otherwise the list must pass
            // AppCoreUtils.isNotEmpty before the loop runs.
            if ((store != null) && (AppCoreUtils.isNotEmpty(storeList))) {
                for (i in storeList.indices) {

                    // The first match wins and the loop stops. Example: ids [A, B, B] searched for
                    // B gives 1. An entry with no restaurant contributes a null id to the
                    // comparison.
                    if (store.id == storeList[i].restaurant?.id) {

                        index = i
                        break
                    }
                }
            }
            return index
        }

        @JvmStatic
        fun isFavoriteStoreAdvice(presenter: StoreListPresenterImpl, restaurantFilterModel: RestaurantFilterModel, methodAnnotated: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint:ProceedingJoinPoint):Any?{

            val retValue: Any? = isFavoriteStoreBody(presenter, restaurantFilterModel, thisJoinPoint)

            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, retValue)

            return retValue
        }

        @JvmStatic
        fun isFavoriteStoreBody(presenter: StoreListPresenterImpl, restaurantFilterModel: RestaurantFilterModel, methodAnnotated: JoinPoint): Boolean {

            // Both the favorite model and a non-empty id are needed, since TextUtils.isEmpty
            // treats null and "" alike. Example: a model whose favorite has id "" counts as not
            // favorite.
            return (restaurantFilterModel.restaurantFavoriteModel != null) && (!TextUtils.isEmpty(restaurantFilterModel.restaurantFavoriteModel?.id))
        }

        @JvmStatic
        fun moveSelectedRestaurantToTopAdvice(presenter: StoreListPresenterImpl, restaurantListData: MutableList<RestaurantFilterModel>, selectedStore : RestaurantFilterModel?, methodAnnotated: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint:ProceedingJoinPoint):Any?{

            moveSelectedRestaurantToTopBody(presenter, restaurantListData, selectedStore, thisJoinPoint)

            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, null)

            return null
        }

        @JvmStatic
        fun moveSelectedRestaurantToTopBody(presenter: StoreListPresenterImpl, restaurantListData: MutableList<RestaurantFilterModel>, selectedStore : RestaurantFilterModel?, methodAnnotated: JoinPoint) {

            // An empty list or a null selection leaves the list untouched.
            if (!EmptyChecker.isEmpty(restaurantListData) && selectedStore != null) {

                // Calls the RestaurantFilterModel overload through its wrapper, so the match is by
                // restaurant id, not by object identity.
                var position = presenter.indexOf(restaurantListData, selectedStore)

                // Fall back to the first entry when the selected store is not in the list
                if (position == -1) {
                    position = 0
                }

                // Remove then insert at 0 keeps the relative order of the others. Example: [A, B,
                // C] with C selected gives position 2, then [A, B], then [C, A, B]. With the
                // fallback position 0 the list ends up unchanged.
                val restaurantModel = restaurantListData.removeAt(position)
                restaurantListData.add(0, restaurantModel)

            }
        }

        @JvmStatic
        fun sendFavUnFavLogoutErrorAdvice(presenter: StoreListPresenterImpl, restaurant: Restaurant, methodAnnotated: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint:ProceedingJoinPoint):Any?{

            sendFavUnFavLogoutErrorBody(presenter, restaurant, thisJoinPoint)

            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, null)

            return null
        }

        @JvmStatic
        fun sendFavUnFavLogoutErrorBody(presenter: StoreListPresenterImpl, restaurant: Restaurant, methodAnnotated: JoinPoint) {

            // A new default RecentFavUnFavStore replaces whatever was held before; the restaurant
            // argument plays no part in it.
            val recentFavUnFavStore = RecentFavUnFavStore()
            presenter.selectionViewModel!!.recentFavUnFavStore.value = recentFavUnFavStore
        }

        @JvmStatic
        fun addStoreToFavoritesAdvice(presenter: StoreListPresenterImpl, favoriteStore: RestaurantFilterModel, restaurantFavoriteModel: FavoriteRestaurant, mIsNearByList: Boolean, originalFavList: MutableList<RestaurantFilterModel>, methodAnnotated: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint:ProceedingJoinPoint):Any?{

            addStoreToFavoritesBody(presenter, favoriteStore, restaurantFavoriteModel, mIsNearByList, originalFavList, thisJoinPoint)

            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, null)

            return null
        }

        @JvmStatic
        fun addStoreToFavoritesBody(presenter: StoreListPresenterImpl, favoriteStore: RestaurantFilterModel, restaurantFavoriteModel: FavoriteRestaurant, mIsNearByList: Boolean, originalFavList: MutableList<RestaurantFilterModel>, methodAnnotated: JoinPoint) {

            // The listener class depends on mIsNearByList. Both kinds receive the same store, view
            // model, original list and favorite model, so the outcome of the request is applied to
            // selectionViewModel and originalFavList by that listener.
            presenter.interactor.addStoreToFavorites(favoriteStore.restaurant, restaurantFavoriteModel, if (mIsNearByList) NearByStoreFavouriteActionListener(
                favoriteStore,
                presenter.selectionViewModel!!,
                originalFavList,
                restaurantFavoriteModel
            ) else FavoriteStoreFavouriteActionListener(
                favoriteStore,
                presenter.selectionViewModel!!,
                originalFavList,
                restaurantFavoriteModel
            )
            )
            // Set right after the request is issued, not when it completes, so it is already true
            // while the request is still pending.
            presenter.bottomSheetViewModel!!.shouldPreventViewTracking.value = true
        }

        @JvmStatic
        fun removeStoreFromFavoritesAdvice(presenter: StoreListPresenterImpl, restaurantFilterModel: RestaurantFilterModel, mIsNearByList: Boolean, originalFavList: MutableList<RestaurantFilterModel>, methodAnnotated: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint:ProceedingJoinPoint):Any?{

            removeStoreFromFavoritesBody(presenter, restaurantFilterModel, mIsNearByList, originalFavList, thisJoinPoint)

            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, null)

            return null
        }

        @JvmStatic
        fun removeStoreFromFavoritesBody(presenter: StoreListPresenterImpl, restaurantFilterModel: RestaurantFilterModel, mIsNearByList: Boolean, originalFavList: MutableList<RestaurantFilterModel>, methodAnnotated: JoinPoint) {

            // Passing the same model twice means the favorite id and the listener's store come
            // from one object. The call goes through the other overload's wrapper.
            presenter.removeStoreFromFavorites(restaurantFilterModel, restaurantFilterModel, mIsNearByList, originalFavList)
        }

        @JvmStatic
        fun removeStoreFromFavoritesByStoreAdvice(presenter: StoreListPresenterImpl, restaurantFilterModel: RestaurantFilterModel, favStore: RestaurantFilterModel, mIsNearByList: Boolean, originalFavList: MutableList<RestaurantFilterModel>, methodAnnotated: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint:ProceedingJoinPoint):Any?{

            removeStoreFromFavoritesByStoreBody(presenter, restaurantFilterModel, favStore, mIsNearByList, originalFavList, thisJoinPoint)

            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, null)

            return null
        }

        @JvmStatic
        fun removeStoreFromFavoritesByStoreBody(presenter: StoreListPresenterImpl, restaurantFilterModel: RestaurantFilterModel, favStore: RestaurantFilterModel, mIsNearByList: Boolean, originalFavList: MutableList<RestaurantFilterModel>, methodAnnotated: JoinPoint) {

            // The listener here is given a new, empty FavoriteRestaurant rather than the store's
            // existing favorite model.
            val restaurantFavoriteModel = FavoriteRestaurant()

            val actionListener: RestaurantInteractor.OnRestaurantResponse = if (mIsNearByList) NearByStoreFavouriteActionListener(
                favStore,
                presenter.selectionViewModel!!,
                originalFavList,
                restaurantFavoriteModel
            ) else FavoriteStoreFavouriteActionListener(
                favStore,
                presenter.selectionViewModel!!,
                originalFavList,
                restaurantFavoriteModel
            )

            val favoriteModel = restaurantFilterModel.restaurantFavoriteModel
            // Without a favorite model there is no id to remove, so no request is made and the
            // listener's onException is called at once with McDException(-10000) and true.
            if (favoriteModel == null){

                actionListener.onException(McDException(-10000), true)
            }
            else{

                // The favorite's id, not the restaurant id, identifies the entry to remove.
                presenter.interactor.removeStoreFromFavorites(favoriteModel.id, actionListener)
            }
        }

        @JvmStatic
        fun updateListAdvice(presenter: StoreListPresenterImpl, restaurantFilterModelList: MutableList<RestaurantFilterModel>, recentFavUnFavStore: RecentFavUnFavStore?, isSuccess: Boolean, favNameMaxLength: Int, methodAnnotated: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint:ProceedingJoinPoint):Any?{

            val retValue: Any? = updateListBody(presenter, restaurantFilterModelList, recentFavUnFavStore, isSuccess, favNameMaxLength, thisJoinPoint)

            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, retValue)

            return retValue
        }

        @JvmStatic
        fun updateListBody(presenter: StoreListPresenterImpl, restaurantFilterModelList: MutableList<RestaurantFilterModel>, recentFavUnFavStore: RecentFavUnFavStore?, isSuccess: Boolean, favNameMaxLength: Int, methodAnnotated: JoinPoint): Int {

            // recentFavUnFavStore must be non-null, or the !! throws. If getRecentStore yields
            // null, indexOf returns -1 and the !! below is never reached.
            val store = recentFavUnFavStore!!.getRecentStore()
            val position = presenter.indexOf(restaurantFilterModelList, store)
            if (position != -1){

                // The favorite model is cleared exactly when isSuccess and isFavourite differ.
                // Example: isSuccess true and isFavourite false clears it. isSuccess false and
                // isFavourite true also clears it. When both are true the model is kept.
                if ((!isSuccess && recentFavUnFavStore.isFavourite) || (isSuccess && !recentFavUnFavStore.isFavourite) ){

                    store!!.restaurantFavoriteModel = null
                }

                // The recent store object itself takes the slot, so the list then shares that
                // instance with recentFavUnFavStore.
                restaurantFilterModelList[position] = store!!
            }

            // The caller gets the updated index, or -1 when the store was not in the list and
            // nothing changed.
            return position
        }

        @JvmStatic
        fun handleViewDetailsClickAdvice(presenter: StoreListPresenterImpl, model: RestaurantFilterModel, methodAnnotated: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint:ProceedingJoinPoint):Any?{

            handleViewDetailsClickBody(presenter, model, thisJoinPoint)

            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, null)

            return null
        }

        @JvmStatic
        fun handleViewDetailsClickBody(presenter: StoreListPresenterImpl, model: RestaurantFilterModel, methodAnnotated: JoinPoint) {

            // The analytics search term is set only when both restaurant and address exist.
            // viewDetailsStore below is set in every case.
            val restaurant = model.restaurant
            if (restaurant != null) {
                val address = restaurant.address
                if (address != null) {
                    val stateProvince = address.stateProvince
                    val searchTerm = if (stateProvince != null) {
                        // trim with it <= ' ' strips spaces and control characters at both ends,
                        // and no space is added after the comma. Example: " Springfield " and "IL
                        // " give "Springfield,IL".
                        address.cityTown.trim { it <= ' ' } + "," + stateProvince.trim { it <= ' ' }
                    } else {
                        address.cityTown.trim { it <= ' ' }
                    }
                    RestaurantAnalyticsHelper.getInstance().setSearchTerm(searchTerm)
                }
            }

            // Observers of viewDetailsStore get the clicked model even when no search term was
            // recorded.
            presenter.selectionViewModel!!.viewDetailsStore.value = model
        }

        @JvmStatic
        fun getFilterCriteriaAdvice(presenter: StoreListPresenterImpl, context: Context, methodAnnotated: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint:ProceedingJoinPoint):Any?{

            val retValue: Any? = getFilterCriteriaBody(presenter, context, thisJoinPoint)

            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, retValue)

            return retValue
        }

        @JvmStatic
        fun getFilterCriteriaBody(presenter: StoreListPresenterImpl, context: Context, methodAnnotated: JoinPoint): String{

            var filterCriteria = StringBuilder()

            // Any other kind of context yields an empty string.
            if (context is StoreSelectionActivity) {
                val selectedFilters: Array<String> = context.getSelectedFilters()
                for (index in selectedFilters.indices) {
                    // The separator goes in only once the builder already has text. Example:
                    // ["Open Now", "Drive Thru"] gives "Open Now, Drive Thru". Reassigning
                    // filterCriteria keeps the same builder, since append returns it.
                    filterCriteria = if (!AppCoreUtils.isEmpty(filterCriteria.toString())) {
                        filterCriteria
                            .append(", ")
                            .append(selectedFilters[index])
                    } else {
                        filterCriteria
                            .append(selectedFilters[index])
                    }
                }
            }

            return filterCriteria.toString()
        }

        @JvmStatic
        fun getOpenNowStorePositionAdvice(presenter: StoreListPresenterImpl, restaurantModelList: MutableList<RestaurantFilterModel>, selectedStore: Restaurant, methodAnnotated: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint:ProceedingJoinPoint):Any?{

            val retValue: Any? = getOpenNowStorePositionBody(presenter, restaurantModelList, selectedStore, thisJoinPoint)

            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, retValue)

            return retValue
        }

        @JvmStatic
        fun getOpenNowStorePositionBody(presenter: StoreListPresenterImpl, restaurantModelList: MutableList<RestaurantFilterModel>, selectedStore: Restaurant, methodAnnotated: JoinPoint): Int{

            // Delegates to the Restaurant overload through its wrapper, so this call logs two
            // executions and returns -1 when the store is absent.
            return presenter.indexOf(restaurantModelList, selectedStore)
        }

        @JvmStatic
        fun indexOfStoreAdvice(presenter: StoreListPresenterImpl, storeList: MutableList<RestaurantFilterModel>, store: RestaurantFilterModel?, methodAnnotated: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint:ProceedingJoinPoint):Any?{

            val retValue: Any? = indexOfStoreBody(presenter, storeList, store, thisJoinPoint)

            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, retValue)

            return retValue
        }

        @JvmStatic
        fun indexOfStoreBody(presenter: StoreListPresenterImpl, storeList: MutableList<RestaurantFilterModel>,  store: RestaurantFilterModel?, methodAnnotated: JoinPoint): Int{

            var position = -1

            // A null store returns -1. Unlike the Restaurant overload, an empty list needs no
            // separate check, because the loop simply does not run.
            if (store != null) {

                for (i in storeList.indices){

                    // Both sides read the id through the optional restaurant. Example: a list with
                    // ids [X, Y] and a store with id Y gives 1.
                    if (store.restaurant?.id == storeList[i].restaurant?.id) {

                        position = i
                        break
                    }
                }
            }

            return position
        }

        @JvmStatic
        fun fetchStoreAdvice(presenter: StoreListPresenterImpl, store: Restaurant, methodAnnotated: JoinPoint, aspectLogging: AspectLogging, thisJoinPoint:ProceedingJoinPoint): Any?{

            fetchStoreBody(presenter, store, thisJoinPoint)

            McDTelemetryManager.getTelemetryManager()?.logExecution(thisJoinPoint, 0L, 0L, null)

            return null
        }

        @JvmStatic
        fun fetchStoreBody(presenter: StoreListPresenterImpl, store: Restaurant, methodAnnotated: JoinPoint) {

            // The click listener is notified before the selection changes; a null listener is
            // skipped, but selectionViewModel is still required.
            presenter.clickListener?.onOrderHereClick(store)
            // Wraps the Restaurant in a new RestaurantFilterModel, so the selected value is a
            // fresh object and not an entry from any list.
            presenter.selectionViewModel!!.userSelectedStore.value =
            RestaurantFilterModel(store)
        }
    }

}

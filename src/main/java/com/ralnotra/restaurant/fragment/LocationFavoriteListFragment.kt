/*
 * Shows the signed-in user's favourite restaurants as a list inside a restaurant search screen, or
 * a placeholder panel when there are none. Each lifecycle and list method builds an AspectJ
 * JoinPoint from a shared static descriptor and hands it to a companion "around" helper. That
 * helper runs the real body in a "do" helper, then reports the execution to the telemetry manager
 * if one exists. Data moves from updateTabResults to the presenter's fetchFavoriteStores, and a
 * result list comes back through onFetchStoreList, setStoreList and populateFavoritesListView. It
 * ends in setRestaurantAdapter, which binds a RestaurantAdapter to the ListView. onAttach stores
 * the host activity, and onViewCreated binds the views and creates the presenter, so both must run
 * before any refresh.
 */
package com.ralnotra.restaurant.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ListView
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.activity.RestaurantSearchActivity
import com.ralnotra.restaurant.activity.RestaurantSearchExtendedActivity
import com.ralnotra.restaurant.adapter.RestaurantAdapter
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.model.RestaurantFilterModel
import com.ralnotra.restaurant.presenter.LocationFavouritePresenter
import com.ralnotra.restaurant.presenter.LocationFavouritePresenterImpl
import com.ralnotra.restaurant.util.RestaurantHelper
import com.ralnotra.restaurant.view.LocationFavouriteView
import java.util.ArrayList
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Its state lives in these public fields rather than private ones because the companion helpers
 * receive the fragment as a parameter and read and write it from outside the instance.
 */
open class LocationFavoriteListFragment : McDBaseFragment(), LocationFavouriteView {
    /**
     * Created in doOnViewCreated with this fragment as its view, and cleared in doOnDetach after
     * its onDestroy. doRefreshFavoriteList and doOnDetach dereference it with !!, so those paths
     * only work between the two points.
     */
    @JvmField
    var presenter: LocationFavouritePresenter? = null
    /**
     * Bound in doOnViewCreated; being lateinit, reading it before then throws
     * UninitializedPropertyAccessException. Its first child and first visible position are read
     * before each rebind to keep the scroll place.
     */
    lateinit var restaurantListView: ListView
    /**
     * Panel shown in place of the list when there are no favourites; only
     * doShowHideNoFavouritesView changes its visibility.
     */
    lateinit var noFavoritesView: RelativeLayout
    /**
     * Host activity taken from the attach context in doOnAttach and cleared in doOnDetach. It is
     * null while detached, and doPopulateFavoritesList returns early in that case.
     */
    @JvmField
    var restaurantActivity: RestaurantSearchActivity? = null
    /**
     * When true, doPopulateFavoritesList scrolls the rebuilt list back to the row that was first
     * visible before the rebind, then resets the flag. It is also reset when the list had no rows
     * to measure.
     */
    @JvmField
    var scrollRestorePending = false

    /**
     * Telemetry is recorded only after super.onAttach and the activity cast have both completed
     * without throwing.
     */
    override fun onAttach(context: Context) {
        // The join point pairs the static onAttach descriptor with this instance and the context
        // argument, so telemetry sees the target and the parameter of this call.
        val point: JoinPoint = Factory.makeJP(onAttachPart, this, this, context)
        // The helper forwards the ProceedingJoinPoint both to the body and to the telemetry call.
        aroundOnAttach(this, context, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With three arguments the factory takes them as an array, in the same order as the
        // descriptor's parameter list: inflater, container, savedInstanceState.
        val point: JoinPoint = Factory.makeJP(
            onCreateViewPart,
            this,
            this,
            arrayOf<Any?>(inflater, container, savedInstanceState)
        )
        // The helper's return type is Any?, so its result, the inflated layout, is cast back to
        // View? for the framework.
        return aroundOnCreateView(
            this,
            inflater,
            container,
            savedInstanceState,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        ) as View?
    }

    /**
     * Runs doOnViewCreated, which binds the views and creates the presenter, before telemetry
     * records the call.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val point: JoinPoint = Factory.makeJP(onViewCreatedPart, this, this, view, savedInstanceState)
        aroundOnViewCreated(this, view, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Becoming visible triggers a refresh of the favourites tab; becoming hidden only updates the
     * base state.
     */
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The primitive flag is boxed with Conversions.booleanObject because join point arguments
        // are stored as objects.
        val point: JoinPoint = Factory.makeJP(
            setUserVisibleHintPart,
            this,
            this,
            Conversions.booleanObject(isVisibleToUser)
        )
        aroundSetUserVisibleHint(this, isVisibleToUser, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Refreshes on resume only when the tab is visible and a user is logged in; see doOnResume.
     */
    override fun onResume() {
        val point: JoinPoint = Factory.makeJP(onResumePart, this, this)
        aroundOnResume(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Releases the presenter and the host activity reference before the base detach; see
     * doOnDetach for the order.
     */
    override fun onDetach() {
        val point: JoinPoint = Factory.makeJP(onDetachPart, this, this)
        aroundOnDetach(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Single entry point for reloading the tab. Visibility changes and resume reach it, and it
     * leads through refreshFavoriteList to the presenter.
     */
    fun updateTabResults() {
        val point: JoinPoint = Factory.makeJP(updateTabResultsPart, this, this)
        aroundUpdateTabResults(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * show is a nullable Boolean, but doShowHideNoFavouritesView unwraps it with !!, so passing
     * null throws NullPointerException.
     */
    fun showHideNoFavouritesView(show: Boolean?) {
        val point: JoinPoint = Factory.makeJP(showHideNoFavouritesViewPart, this, this, show)
        aroundShowHideNoFavouritesView(this, show, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Asks the presenter for favourites and returns nothing. The fragment is the presenter's view,
     * and onFetchStoreList is the view callback that takes a result list.
     */
    fun refreshFavoriteList() {
        val point: JoinPoint = Factory.makeJP(refreshFavoriteListPart, this, this)
        aroundRefreshFavoriteList(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * LocationFavouriteView callback; doOnFetchStoreList passes the list unchanged to
     * setStoreList.
     */
    override fun onFetchStoreList(resultList: List<RestaurantFilterModel>?) {
        val point: JoinPoint = Factory.makeJP(onFetchStoreListPart, this, this, resultList)
        aroundOnFetchStoreList(this, resultList, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Open, so a subclass override replaces both the rebuild of the models and the fallback to the
     * no-favourites panel, and the telemetry wrapper with them.
     */
    open fun setStoreList(resultList: List<RestaurantFilterModel>?) {
        val point: JoinPoint = Factory.makeJP(setStoreListPart, this, this, resultList)
        aroundSetStoreList(this, resultList, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * clicked is not read here; it is handed unchanged to setRestaurantAdapter and from there to
     * RestaurantAdapter.
     */
    open fun populateFavoritesListView(restaurantList: List<RestaurantFilterModel>?, clicked: Int) {
        val point: JoinPoint = Factory.makeJP(
            populateFavoritesListViewPart,
            this,
            this,
            restaurantList,
            Conversions.intObject(clicked)
        )
        aroundPopulateFavoritesListView(
            this,
            restaurantList,
            clicked,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Every call builds a new adapter, so any previous adapter and its state are dropped.
     */
    fun setRestaurantAdapter(restaurantList: List<RestaurantFilterModel>?, clicked: Int) {
        val point: JoinPoint = Factory.makeJP(
            setRestaurantAdapterPart,
            this,
            this,
            restaurantList,
            Conversions.intObject(clicked)
        )
        aroundSetRestaurantAdapter(
            this,
            restaurantList,
            clicked,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * These private bridges exist because the companion helpers cannot call the fragment's super
     * implementations themselves, since they are not members of the subclass.
     */
    private fun superOnResume() {
        super.onResume()
    }

    private fun superOnAttach(context: Context) {
        super.onAttach(context)
    }

    private fun superSetUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun superOnDetach() {
        super.onDetach()
    }

    /**
     * Opens the order flow when the start order link is tapped.
     */
    class StartOrderClickListener(@JvmField val fragment: LocationFavoriteListFragment) : View.OnClickListener {

        /**
         * Same wrapping as the fragment methods, but aroundOnClick reports through
         * trackClickExecution instead of trackExecution.
         */
        override fun onClick(view: View?) {
            val point: JoinPoint = Factory.makeJP(onClickPart, this, this, view)
            aroundOnClick(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * The listener keeps its own descriptor, built from a Factory tied to the listener class
         * rather than the fragment.
         */
        companion object {
            @JvmField
            var onClickPart: JoinPoint.StaticPart? = null

            /**
             * Runs once when the companion is first used, so onClickPart is set before any click
             * builds a join point from it.
             */
            init {
                initStaticParts()
            }

            @JvmStatic
            fun initStaticParts() {
                val factory = Factory("LocationFavoriteListFragment.java", StartOrderClickListener::class.java)
                // Describes onClick taking one View and returning void, in the form telemetry
                // reports it.
                onClickPart = factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1", "onClick", "com.ralnotra.restaurant.fragment.LocationFavoriteListFragment\$1",
                        "android.view.View", "v", "", "void"
                    ), 66
                )
            }

            @JvmStatic
            fun aroundOnClick(
                listener: StartOrderClickListener,
                view: View?,
                point: JoinPoint,
                logging: AspectLogging,
                joinPoint: ProceedingJoinPoint
            ): Any? {
                // The order flow starts first; if it throws, the click is never tracked.
                doOnClick(listener, view, joinPoint)
                // The manager may be absent, in which case the click runs without being reported.
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.trackClickExecution(joinPoint, 0L, 0L, null)
                }
                // onClick returns nothing, so the helper's result is always null.
                return null
            }

            /**
             * Requires the fragment's activity to be attached and to be a McDBaseActivity;
             * otherwise the cast throws before the order activity can launch.
             */
            @JvmStatic
            fun doOnClick(listener: StartOrderClickListener, view: View?, point: JoinPoint) {
                (listener.fragment.getLifecycleActivity() as McDBaseActivity).launchOrderActivity(
                    true,
                    true
                )
            }
        }
    }

    /**
     * Descriptors shared by every instance; the init block fills them once, before any wrapper
     * reads them.
     */
    companion object {
        // Join point descriptors reported to execution telemetry.
        @JvmField
        var onAttachPart: JoinPoint.StaticPart? = null
        @JvmField
        var onCreateViewPart: JoinPoint.StaticPart? = null
        @JvmField
        var onViewCreatedPart: JoinPoint.StaticPart? = null
        @JvmField
        var setUserVisibleHintPart: JoinPoint.StaticPart? = null
        @JvmField
        var onResumePart: JoinPoint.StaticPart? = null
        @JvmField
        var onDetachPart: JoinPoint.StaticPart? = null
        @JvmField
        var populateFavoritesListViewPart: JoinPoint.StaticPart? = null
        @JvmField
        var setRestaurantAdapterPart: JoinPoint.StaticPart? = null
        @JvmField
        var showHideNoFavouritesViewPart: JoinPoint.StaticPart? = null
        @JvmField
        var updateTabResultsPart: JoinPoint.StaticPart? = null
        @JvmField
        var refreshFavoriteListPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFetchStoreListPart: JoinPoint.StaticPart? = null
        @JvmField
        var setStoreListPart: JoinPoint.StaticPart? = null

        /**
         * Filling the descriptors at class initialization means a null static part never reaches
         * Factory.makeJP.
         */
        init {
            initStaticParts()
        }

        /**
         * Uses one factory for the fragment class and builds one method-execution descriptor for
         * each wrapped method. Types and parameter names are colon-separated and follow the order
         * the wrappers pass arguments to makeJP.
         */
        @JvmStatic
        fun initStaticParts() {
            val factory = Factory("LocationFavoriteListFragment.java", LocationFavoriteListFragment::class.java)
            // The order of assignment is irrelevant; only the field each descriptor lands in must
            // match the wrapper that reads it.
            onAttachPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "com.ralnotra.restaurant.fragment.LocationFavoriteListFragment", "android.content.Context", "activity", "", "void"), 45)
            onCreateViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.ralnotra.restaurant.fragment.LocationFavoriteListFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 53)
            refreshFavoriteListPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "refreshFavoriteList", "com.ralnotra.restaurant.fragment.LocationFavoriteListFragment", "", "", "", "void"), 190)
            onFetchStoreListPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onFetchStoreList", "com.ralnotra.restaurant.fragment.LocationFavoriteListFragment", "java.util.List", "restaurantList", "", "void"), 195)
            setStoreListPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setStoreList", "com.ralnotra.restaurant.fragment.LocationFavoriteListFragment", "java.util.List", "restaurantList", "", "void"), 204)
            onViewCreatedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.restaurant.fragment.LocationFavoriteListFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 59)
            setUserVisibleHintPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setUserVisibleHint", "com.ralnotra.restaurant.fragment.LocationFavoriteListFragment", "boolean", "isVisibleToUser", "", "void"), 75)
            onResumePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.ralnotra.restaurant.fragment.LocationFavoriteListFragment", "", "", "", "void"), 83)
            onDetachPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDetach", "com.ralnotra.restaurant.fragment.LocationFavoriteListFragment", "", "", "", "void"), 91)
            populateFavoritesListViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "populateFavoritesListView", "com.ralnotra.restaurant.fragment.LocationFavoriteListFragment", "java.util.List:int", "restaurantList:clicked", "", "void"), 103)
            setRestaurantAdapterPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setRestaurantAdapter", "com.ralnotra.restaurant.fragment.LocationFavoriteListFragment", "java.util.List:int", "storeList:clicked", "", "void"), 144)
            showHideNoFavouritesViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "showHideNoFavouritesView", "com.ralnotra.restaurant.fragment.LocationFavoriteListFragment", "java.lang.Boolean", "show", "", "void"), 157)
            updateTabResultsPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "updateTabResults", "com.ralnotra.restaurant.fragment.LocationFavoriteListFragment", "", "", "", "void"), 174)
        }

        /**
         * Same shape as every other around helper: run the do helper with the join point, then
         * report to telemetry if a manager exists, and return null.
         */
        @JvmStatic
        fun aroundOnAttach(
            fragment: LocationFavoriteListFragment,
            context: Context,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            doOnAttach(fragment, context, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun doOnAttach(fragment: LocationFavoriteListFragment, context: Context, point: JoinPoint) {
            // super runs first so the base fragment registers the attachment. The cast then throws
            // ClassCastException unless the host is a RestaurantSearchActivity.
            fragment.superOnAttach(context)
            fragment.restaurantActivity = context as RestaurantSearchActivity
        }

        @JvmStatic
        fun aroundOnCreateView(
            fragment: LocationFavoriteListFragment,
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Unlike the void wrappers, this one keeps the body's result and passes the view to
            // telemetry as well as returning it.
            val view: View? = createFavoritesView(fragment, inflater, container, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, view)
            }
            return view
        }

        @JvmStatic
        fun createFavoritesView(
            fragment: LocationFavoriteListFragment,
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?,
            point: JoinPoint
        ): View? {
            // attachToRoot is false because the fragment framework adds the view to the container
            // itself. Passing the container still lets the layout's root take its layout params
            // from it.
            return inflater.inflate(R.layout.fragment_restaurant_favorites_list, container, false)
        }

        @JvmStatic
        fun aroundOnViewCreated(
            fragment: LocationFavoriteListFragment,
            view: View,
            savedInstanceState: Bundle?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            doOnViewCreated(fragment, view, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun doOnViewCreated(
            fragment: LocationFavoriteListFragment,
            view: View,
            savedInstanceState: Bundle?,
            point: JoinPoint
        ) {
            // Both lateinit views are bound here; any refresh before this point fails on
            // restaurantListView.
            fragment.noFavoritesView =
                view.findViewById<View>(R.id.ll_no_fav) as RelativeLayout
            fragment.restaurantListView =
                view.findViewById<View>(R.id.restaurant_list) as ListView
            val startOrder: TextView = view.findViewById<View>(R.id.tv_start_order) as TextView
            // The click listener is attached only if the start order link is visible in the
            // freshly inflated layout. A link made visible later gets no listener from here.
            if (startOrder.getVisibility() == View.VISIBLE) {
                startOrder.setOnClickListener(StartOrderClickListener(fragment))
            }
            // The presenter is created last and holds this fragment as its LocationFavouriteView.
            fragment.presenter = LocationFavouritePresenterImpl(
                fragment
            )
        }

        @JvmStatic
        fun aroundSetUserVisibleHint(
            fragment: LocationFavoriteListFragment,
            isVisibleToUser: Boolean,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            doSetUserVisibleHint(fragment, isVisibleToUser, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun doSetUserVisibleHint(fragment: LocationFavoriteListFragment, isVisibleToUser: Boolean, point: JoinPoint) {
            // The base state is updated before refreshing, so getUserVisibleHint already reports
            // the new value when doOnResume checks it.
            fragment.superSetUserVisibleHint(isVisibleToUser)
            if (isVisibleToUser) {
                // There is no login check here. doUpdateTabResults itself shows the login
                // notification to a logged-out user.
                fragment.updateTabResults()
            }
        }

        @JvmStatic
        fun aroundOnResume(
            fragment: LocationFavoriteListFragment,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            doOnResume(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun doOnResume(fragment: LocationFavoriteListFragment, point: JoinPoint) {
            fragment.superOnResume()
            // Both checks must pass. A logged-out user resuming a visible tab gets no refresh and
            // therefore no login notification, unlike the visibility path.
            if (fragment.getUserVisibleHint() && DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
                fragment.updateTabResults()
            }
        }

        @JvmStatic
        fun aroundOnDetach(
            fragment: LocationFavoriteListFragment,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            doOnDetach(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun doOnDetach(fragment: LocationFavoriteListFragment, point: JoinPoint) {
            // The activity reference is cleared first so late callbacks return early in
            // doPopulateFavoritesList. The presenter is destroyed and dropped before the base
            // detach, and the !! throws if onViewCreated never created it.
            fragment.restaurantActivity = null
            fragment.presenter!!.onDestroy()
            fragment.presenter = null
            fragment.superOnDetach()
        }

        @JvmStatic
        fun aroundUpdateTabResults(
            fragment: LocationFavoriteListFragment,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            doUpdateTabResults(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun doUpdateTabResults(fragment: LocationFavoriteListFragment, point: JoinPoint) {
            // Nothing happens unless the base fragment reports the activity alive.
            if (fragment.isActivityAlive()) {
                // The keyboard is hidden on every refresh attempt, whether or not a user is logged
                // in.
                AppCoreUtilsExtended.hideKeyboard(fragment.restaurantActivity)
                if (DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
                    // The list is shown before the fetch starts; an empty result later hides it
                    // again through doShowHideNoFavouritesView.
                    fragment.restaurantListView.visibility = View.VISIBLE
                    fragment.refreshFavoriteList()
                } else {
                    // Logged-out users get the favourites notice from the host activity instead of
                    // a fetch.
                    fragment.restaurantActivity!!.showLoginNotification(R.string.unauth_user_fav_notification)
                }
            }
        }

        @JvmStatic
        fun aroundShowHideNoFavouritesView(
            fragment: LocationFavoriteListFragment,
            show: Boolean?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            doShowHideNoFavouritesView(fragment, show, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun doShowHideNoFavouritesView(fragment: LocationFavoriteListFragment, show: Boolean?, point: JoinPoint) {
            // true swaps the list for the panel and records the empty state in analytics; false
            // hides only the panel.
            if (show!!) {
                fragment.restaurantListView.visibility = View.GONE
                fragment.noFavoritesView.visibility = View.VISIBLE
                AnalyticsHelper.getOrInitInstance().trackErrorMessage("")
                // The page alias tells analytics that the empty favourites state was shown rather
                // than the list.
                AnalyticsHelper.getOrInitInstance().trackPageAlias(
                    "Restaurant Locator > Favorite Restaurants List - No Favorites",
                    "Restaurant Locator > List"
                )
            } else {
                // List visibility is not restored here; doSetRestaurantAdapter and
                // doUpdateTabResults set it visible themselves.
                fragment.noFavoritesView.visibility = View.GONE
            }
        }

        @JvmStatic
        fun aroundRefreshFavoriteList(
            fragment: LocationFavoriteListFragment,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            doRefreshFavoriteList(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun doRefreshFavoriteList(fragment: LocationFavoriteListFragment, point: JoinPoint) {
            // Only starts the presenter's fetch; no list is returned or applied here.
            fragment.presenter!!.fetchFavoriteStores(0L)
        }

        @JvmStatic
        fun aroundOnFetchStoreList(
            fragment: LocationFavoriteListFragment,
            resultList: List<RestaurantFilterModel>?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            doOnFetchStoreList(fragment, resultList, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun doOnFetchStoreList(
            fragment: LocationFavoriteListFragment,
            resultList: List<RestaurantFilterModel>?,
            point: JoinPoint
        ) {
            // No filtering or copying happens at this step; all normalising is done in
            // setStoreList.
            fragment.setStoreList(resultList)
        }

        @JvmStatic
        fun aroundSetStoreList(
            fragment: LocationFavoriteListFragment,
            resultList: List<RestaurantFilterModel>?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            doSetStoreList(fragment, resultList, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun doSetStoreList(
            fragment: LocationFavoriteListFragment,
            resultList: List<RestaurantFilterModel>?,
            point: JoinPoint
        ) {
            // A null or empty result shows the panel and leaves the current adapter in place under
            // the hidden list.
            if (resultList == null || resultList.isEmpty()) {
                fragment.showHideNoFavouritesView(true)
                return
            }
            val restaurantList: MutableList<Restaurant> =
                ArrayList<Restaurant>()
            for (model in resultList) {
                // Every result must carry a restaurant; a model with a null restaurant throws
                // NullPointerException here.
                restaurantList.add(model.restaurant!!)
            }
            // Filter models are rebuilt from the bare restaurants. Those fresh models
            // lack the favourite data, which the loop below copies back from the fetched results.
            val restaurantFilterModelList: List<RestaurantFilterModel> =
                RestaurantHelper.convertToRestaurantFilterModelList(restaurantList)
            // Carry the favourite details over to the freshly built models.
            for (storeModel in restaurantFilterModelList) {
                for (restaurantFilterModel in resultList) {
                    // The favourite is matched by restaurant id, and the first match wins. For
                    // example, results A with favourite a and B with favourite b give rebuilt
                    // models A' and B', which take a and b. If two results share an id, both
                    // rebuilt models take the first result's favourite. The cost is rebuilt count
                    // times result count.
                    if (storeModel.restaurant?.id == restaurantFilterModel.restaurant?.id) {
                        storeModel.restaurantFavoriteModel = restaurantFilterModel.restaurantFavoriteModel
                        break
                    }
                }
            }
            // The rebuilt models, now with their favourite data, are displayed with 2 passed as
            // clicked.
            fragment.populateFavoritesListView(restaurantFilterModelList, 2)
        }

        @JvmStatic
        fun aroundPopulateFavoritesListView(
            fragment: LocationFavoriteListFragment,
            restaurantList: List<RestaurantFilterModel>?,
            clicked: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            doPopulateFavoritesList(fragment, restaurantList, clicked, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun doPopulateFavoritesList(
            fragment: LocationFavoriteListFragment,
            restaurantList: List<RestaurantFilterModel>?,
            clicked: Int,
            point: JoinPoint
        ) {
            // A result that arrives after onDetach finds no activity and is dropped here, before
            // any view is touched.
            val restaurantActivity: RestaurantSearchExtendedActivity = fragment.restaurantActivity ?: return
            restaurantActivity.updateDlaSearch()
            // The panel is hidden up front and shown again below if the list turns out empty.
            fragment.showHideNoFavouritesView(false)
            var firstVisibleView: View? = null
            // The position is read before the adapter is replaced. For example, first visible
            // position 7 with the child's top at -15 means row 7 is scrolled 15 pixels above the
            // list's top edge.
            if (fragment.restaurantListView.getChildCount() > 0) {
                firstVisibleView = fragment.restaurantListView.getChildAt(0)
            }
            val index: Int
            val top: Int
            if (firstVisibleView != null) {
                index = fragment.restaurantListView.getFirstVisiblePosition()
                top = firstVisibleView.getTop()
            } else {
                // An empty ListView gives nothing to restore, so the pending restore is cancelled
                // and both values fall back to 0.
                fragment.scrollRestorePending = false
                top = 0
                index = 0
            }
            if (restaurantList != null && !restaurantList.isEmpty()) {
                // With accessibility enabled, the result count is announced through a format
                // string, and the list is made unfocusable meanwhile. doSetRestaurantAdapter makes
                // it focusable again.
                if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                    fragment.restaurantListView.setFocusable(false)
                    fragment.restaurantListView.announceForAccessibility(
                        String.format(
                            fragment.getString(R.string.acs_total_results_found),
                            restaurantList.size
                        )
                    )
                }
                fragment.setRestaurantAdapter(restaurantList, clicked)
                if (fragment.scrollRestorePending) {
                    // The arguments are the position, the offset from the top and a
                    // one-millisecond duration, so the list lands almost at once on the saved row
                    // and offset.
                    fragment.restaurantListView.smoothScrollToPositionFromTop(index, top, 1)
                    fragment.scrollRestorePending = false
                }
            } else {
                // Covers a null or empty list passed straight to populateFavoritesListView, which
                // doSetStoreList never does.
                fragment.showHideNoFavouritesView(true)
            }
        }

        @JvmStatic
        fun aroundSetRestaurantAdapter(
            fragment: LocationFavoriteListFragment,
            restaurantList: List<RestaurantFilterModel>?,
            clicked: Int,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            doSetRestaurantAdapter(fragment, restaurantList, clicked, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun doSetRestaurantAdapter(
            fragment: LocationFavoriteListFragment,
            restaurantList: List<RestaurantFilterModel>?,
            clicked: Int,
            point: JoinPoint
        ) {
            // Visibility is forced on because doShowHideNoFavouritesView(true) may have hidden the
            // list on an earlier empty result.
            fragment.restaurantListView.visibility = View.VISIBLE
            val restaurantAdapter: BaseAdapter = RestaurantAdapter(
                fragment.restaurantActivity,
                restaurantList,
                clicked
            )
            // The adapter receives the host activity, which doPopulateFavoritesList has just
            // checked to be non-null.
            fragment.restaurantListView.setAdapter(restaurantAdapter)
            restaurantAdapter.notifyDataSetChanged()
            // This restores the focusability that the accessibility branch in
            // doPopulateFavoritesList turned off.
            fragment.restaurantListView.setFocusable(true)
        }
    }
}

/*
 * Hosts the basket screen and chooses which fulfillment step to open when its view is created.
 * Each public entry point builds a join point from a static part set up in the companion. It
 * passes that join point to a static around method, which does the real work and then reports the
 * execution, with any result, to telemetry. On view creation the fragment copies its arguments
 * into fields and inflates the basket layout. It then either opens the pick-up setting for a
 * restaurant or deal flow, or tries the first-time fulfillment gate and, if that is not taken, the
 * logged-in pick-up gate. Destroying the fragment runs the framework teardown and then tells an
 * OrderActivity host that the basket was exited.
 */
package com.ralnotra.order.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.activity.OrderActivity
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class OrderBasketHolderFragment : OrderBaseFulfillmentFragment() {
    /**
     * Set from the ORDER_FLOW_FROM_RESTAURANT argument by readArguments. It stays false when the
     * fragment has no arguments.
     */
    var fromRestaurant = false
    /**
     * The pick-up address passed to launchPickupSetting. It is filled from the selected
     * restaurant's first address line only when restaurantId is non-zero and that restaurant has
     * an address.
     */
    var addressLine: String? = null
    /**
     * Zero means no restaurant was given. A non-zero id triggers the address lookup in
     * inflateBasketView and is widened to Long for launchPickupSetting.
     */
    var restaurantId = 0

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The three arguments go into an array so the join point carries all of them. The around
        // method returns Any?, hence the cast back to View?.
        val point = Factory.makeJP(onCreateViewPoint, this, this, arrayOf<Any?>(inflater, container, savedInstanceState))
        return onCreateViewAround(this, inflater, container, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as View?
    }

    fun fetchArguments() {
        val point = Factory.makeJP(fetchArgumentsPoint, this, this)
        // Only copies arguments into fields and may show a success notification. inflateBasketView
        // calls it first, so the flags it reads there are current.
        fetchArgumentsAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Launches the pick-up fulfillment gate for a logged in user who is not ordering delivery.
     */
    fun launchFulfilmentScreen() {
        val point = Factory.makeJP(launchFulfilmentScreenPoint, this, this)
        // Routes through selectPickUpIfLoggedInAround, which can in turn call
        // launchFulfillmentGate with its own join point. One call may therefore produce two
        // telemetry entries.
        selectPickUpIfLoggedInAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Checks whether the user is using the app for the first time.
     *
     * @return true, if it is first time user
     */
    fun checkFirstTimeUser(): Boolean {
        val point = Factory.makeJP(checkFirstTimeUserPoint, this, this)
        // Unboxes the Boolean that the around method returns as Any?. The call has a side effect:
        // a true result means the first-time gate handling has already run.
        return Conversions.booleanValue(checkFirstTimeUserAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * Launches the fulfillment page as first time user
     *
     * @param orderType Order Type selected by user
     */
    fun launchFirstTimeFulfillmentGate(orderType: AppCoreConstants.OrderType?) {
        val point = Factory.makeJP(launchFirstTimeFulfillmentGatePoint, this, this, orderType)
        launchFirstTimeFulfillmentGateAround(this, orderType, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Launches the fulfillment page
     *
     * @param orderType Order Type selected by user
     */
    fun launchFulfillmentGate(orderType: AppCoreConstants.OrderType?) {
        val point = Factory.makeJP(launchFulfillmentGatePoint, this, this, orderType)
        launchFulfillmentGateAround(this, orderType, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onDestroy() {
        val point = Factory.makeJP(onDestroyPoint, this, this)
        // The teardown, including super.onDestroy, happens inside onDestroyAndExit, so it is
        // wrapped and logged like the other entry points.
        onDestroyAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Lets the companion's onDestroyAndExit run the framework's onDestroy, since code outside the
     * instance cannot call super directly.
     */
    private fun superOnDestroy() {
        super.onDestroy()
    }

    companion object {
        /**
         * These static parts are shared by all instances, one per wrapped method. They are
         * lateinit and assigned in initJoinPoints during class initialization, before any entry
         * point builds a join point.
         */
        lateinit var onCreateViewPoint: JoinPoint.StaticPart
        lateinit var checkFirstTimeUserPoint: JoinPoint.StaticPart
        lateinit var launchFirstTimeFulfillmentGatePoint: JoinPoint.StaticPart
        lateinit var fetchArgumentsPoint: JoinPoint.StaticPart
        lateinit var launchFulfilmentScreenPoint: JoinPoint.StaticPart
        lateinit var launchFulfillmentGatePoint: JoinPoint.StaticPart
        lateinit var onDestroyPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("OrderBasketHolderFragment.java", OrderBasketHolderFragment::class.java)
            onCreateViewPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onCreateView", "com.ralnotra.order.fragment.OrderBasketHolderFragment",
                            "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle",
                            "inflater:container:savedInstanceState", "", "android.view.View"), 36)
            checkFirstTimeUserPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkFirstTimeUser", "com.ralnotra.order.fragment.OrderBasketHolderFragment", "", "",
                            "", "boolean"), 53)
            launchFirstTimeFulfillmentGatePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchFirstTimeFulfillmentGate",
                            "com.ralnotra.order.fragment.OrderBasketHolderFragment",
                            "com.ralnotra.mcdcoreapp.common.AppCoreConstants\$OrderType", "orderType", "", "void"), 63)
            fetchArgumentsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "fetchArguments", "com.ralnotra.order.fragment.OrderBasketHolderFragment", "", "", "",
                            "void"), 72)
            launchFulfilmentScreenPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchFulfilmentScreen", "com.ralnotra.order.fragment.OrderBasketHolderFragment", "",
                            "", "", "void"), 93)
            launchFulfillmentGatePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "launchFulfillmentGate", "com.ralnotra.order.fragment.OrderBasketHolderFragment",
                            "com.ralnotra.mcdcoreapp.common.AppCoreConstants\$OrderType", "orderType", "", "void"), 99)
            onDestroyPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onDestroy", "com.ralnotra.order.fragment.OrderBasketHolderFragment", "", "", "",
                            "void"), 106)
        }

        /**
         * Inflates basket view.
         *
         * @return the view
         */
        @JvmStatic
        fun onCreateViewAround(fragment: OrderBasketHolderFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The inflated view is both returned and handed to telemetry as the execution result.
            // It is logged only after inflation and launching finish.
            val view = inflateBasketView(fragment, inflater, container, savedInstanceState, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.let {
                it.logExecution(joinPoint, 0L, 0L, view)
            }
            return view
        }

        /**
         * Inflates basket view.
         *
         * @return the view
         */
        @JvmStatic
        fun inflateBasketView(fragment: OrderBasketHolderFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, joinPoint: JoinPoint): View {
            // Must run before the branch below, which reads fromRestaurant, fromDeal, restaurantId
            // and, through checkFirstTimeUser, dealNavigationPending.
            fragment.fetchArguments()
            val view = inflater.inflate(R.layout.fragment_basket, container, false)
            // Restaurant or deal flows go straight to the pick-up setting. Other flows try the
            // first-time gate and fall back to launchFulfilmentScreen only when it returns false.
            // Example: with fromRestaurant and fromDeal false, the first-time preference set, an
            // order type present and no pending deal navigation, checkFirstTimeUser returns true,
            // so launchFulfilmentScreen is skipped.
            if (fragment.fromRestaurant || fragment.fromDeal) {
                if (fragment.restaurantId != 0) {
                    val restaurant: Restaurant? = fragment.selectedRestaurant
                    // Without a selected restaurant or address, addressLine keeps its earlier
                    // value, which is null unless something set it before.
                    if (restaurant != null && restaurant.address != null) {
                        fragment.addressLine = restaurant.address.addressLine1
                    }
                }
                fragment.launchPickupSetting(fragment.addressLine, fragment.restaurantId.toLong(), null, false, true, fragment.isStoreClosedAndPopConfigEnabled(false))
            } else if (!fragment.checkFirstTimeUser()) {
                fragment.launchFulfilmentScreen()
            }

            (fragment.lifecycleActivity as McDBaseActivity).showHideBottomBagBar(false)

            // By this point the bottom bag bar has been hidden on every path, which requires the
            // host activity to be a McDBaseActivity.
            return view
        }

        /**
         * Fetch arguments
         */
        @JvmStatic
        fun fetchArgumentsAround(fragment: OrderBasketHolderFragment, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            readArguments(fragment, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.let {
                it.logExecution(joinPoint, 0L, 0L, null)
            }
            // The result is null because readArguments returns nothing; telemetry logs null as
            // well.
            return null
        }

        @JvmStatic
        fun readArguments(fragment: OrderBasketHolderFragment, joinPoint: JoinPoint) {
            // With no arguments, none of the fields change and they keep their defaults or earlier
            // values. The summary notification check below still runs.
            val args = fragment.arguments
            if (args != null) {
                fragment.fromRestaurant = args.getBoolean("ORDER_FLOW_FROM_RESTAURANT", false)
                // ORDER_FLOW_FROM_DEAL feeds dealNavigationPending, which isFirstTimeUser checks.
                // ORDER_FLOW_FROM_DEAL_RESTAURANT feeds fromDeal, which selects the pick-up
                // setting branch.
                fragment.dealNavigationPending = args.getBoolean("ORDER_FLOW_FROM_DEAL", false)
                fragment.fromFavorite = args.getBoolean("ORDER_FLOW_FROM_FAV", false)
                fragment.fromDeal = args.getBoolean("ORDER_FLOW_FROM_DEAL_RESTAURANT", false)
                fragment.basketFlow = args.getBoolean("IS_STORE_DAYPART_SELECTED", false)
                fragment.showSummaryFragment = args.getBoolean("ORDER_WALL_SHOW_SUMMARY_FRAGMENT", false)
                // Bundle returns null here when the key is absent, since no default is given.
                fragment.participatingRestaurantIds = args.getIntegerArrayList("PARTICIPATING_RESTAURANTS")
                fragment.restaurantId = args.getInt("RESTAURANT_ID", 0)
            }
            // The success notification shows only when the summary fragment was requested and the
            // activity intent also carries REORDER_SAVE_NOTIFICATION as true. The host must then
            // be a BaseActivity for the cast.
            if (fragment.showSummaryFragment && fragment.lifecycleActivity.intent.getBooleanExtra("REORDER_SAVE_NOTIFICATION", false)) {
                (fragment.lifecycleActivity as BaseActivity).showErrorNotification(R.string.favorite_saved, false, false, AlertType.SUCCESS)
            }
        }

        /**
         * Select pick up delivery option if user is logged in
         */
        @JvmStatic
        fun selectPickUpIfLoggedInAround(fragment: OrderBasketHolderFragment, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            selectPickUpIfLoggedIn(fragment, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.let {
                it.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun selectPickUpIfLoggedIn(fragment: OrderBasketHolderFragment, joinPoint: JoinPoint) {
            // Only a logged-in user who is not ordering delivery gets the pick-up gate. A guest,
            // or a delivery order, leaves the screen as it was inflated.
            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn) {
                if (!OrderHelper.isDelivery()) {
                    // Goes through launchFulfillmentGate's own join point, so this step is logged
                    // separately and ends in getStoresNearCurrentLocation.
                    fragment.launchFulfillmentGate(AppCoreConstants.OrderType.PICK_UP)
                }
            }
        }

        /**
         * Checks whether the user is using the app for the first time.
         *
         * @return true, if it is first time user
         */
        @JvmStatic
        fun checkFirstTimeUserAround(fragment: OrderBasketHolderFragment, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Boxed so it fits the Any? result and can be handed to telemetry as the logged
            // outcome.
            val result = Conversions.booleanObject(isFirstTimeUser(fragment, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.let {
                it.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isFirstTimeUser(fragment: OrderBasketHolderFragment, joinPoint: JoinPoint): Boolean {
            // All three must hold: the first-time ordering preference is true, the home helper has
            // an order type, and no deal navigation is pending. The gate handling runs here,
            // before true is returned, so callers only learn that it already happened.
            if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("pref_first_time_ordering", false)
                    && DataSourceHelper.getHomeHelper().orderType != null && !fragment.dealNavigationPending) {
                fragment.launchFirstTimeFulfillmentGate(DataSourceHelper.getHomeHelper().orderType)
                return true
            }
            return false
        }

        /**
         * Launch pick-up fulfillment page for first time user
         *
         * @param orderType Selected order type
         */
        @JvmStatic
        fun launchFirstTimeFulfillmentGateAround(fragment: OrderBasketHolderFragment, orderType: AppCoreConstants.OrderType?, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleFirstTimeFulfillmentGate(fragment, orderType, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.let {
                it.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleFirstTimeFulfillmentGate(fragment: OrderBasketHolderFragment, orderType: AppCoreConstants.OrderType?, joinPoint: JoinPoint) {
            // Identity comparison against the enum constant. Any other type, or null, does
            // nothing, yet isFirstTimeUser still reports true for a non-null type.
            if (orderType === AppCoreConstants.OrderType.PICK_UP) {
                fragment.replaceBasketFragmentWithPickupFragment()
            }
        }

        /**
         * Launch pick-up fulfillment page
         *
         * @param orderType Selected order type
         */
        @JvmStatic
        fun launchFulfillmentGateAround(fragment: OrderBasketHolderFragment, orderType: AppCoreConstants.OrderType?, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleFulfillmentGate(fragment, orderType, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.let {
                it.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleFulfillmentGate(fragment: OrderBasketHolderFragment, orderType: AppCoreConstants.OrderType?, joinPoint: JoinPoint) {
            // Only PICK_UP starts the store search near the current location. Anything else,
            // including null, does nothing.
            if (orderType === AppCoreConstants.OrderType.PICK_UP) {
                fragment.getStoresNearCurrentLocation()
            }
        }

        @JvmStatic
        fun onDestroyAround(fragment: OrderBasketHolderFragment, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onDestroyAndExit(fragment, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.let {
                it.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onDestroyAndExit(fragment: OrderBasketHolderFragment, joinPoint: JoinPoint) {
            // The framework's onDestroy runs first. The host is told of the basket exit only
            // afterwards, and only when it is an OrderActivity.
            fragment.superOnDestroy()
            if (fragment.lifecycleActivity is OrderActivity) {
                (fragment.lifecycleActivity as OrderActivity).onBasketExited()
            }
        }
    }
}

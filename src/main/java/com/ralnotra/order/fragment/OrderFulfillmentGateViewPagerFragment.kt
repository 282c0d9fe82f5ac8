/*
 * Hosts a ViewPager of fulfillment pages built by an OrderFulfillmentGateAdapter and configured
 * from the fragment's arguments. The lifecycle overrides, setUpAdapter and getRestaurantDetails
 * each build an AspectJ join point and hand off to a companion trace function. That function runs
 * the real work first and then reports the execution to GTManager when one is available.
 * onCreateView reads the arguments, may show the basket, and either builds the adapter at once for
 * pick-up or fetches the Restaurant for deliveryStore off the main thread and builds the adapter
 * when it arrives. The fetch observer lives in disposables, which onDetach clears, and
 * onActivityResult passes results on to every child fragment.
 */
package com.ralnotra.order.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.order.adapter.OrderFulfillmentGateAdapter
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The state below is filled from arguments in inflateView and read back by the companion
 * functions, either directly or through the access functions.
 */
class OrderFulfillmentGateViewPagerFragment : McDBaseFragment() {
    /**
     * Comes from the STORE_ADDRESS argument and stays null when that key is absent. It is handed
     * to the basket fragment and to both adapter constructors.
     */
    var storeAddress: String? = null
    /**
     * Comes from DELIVERY_STORE and stays 0 when that key is missing. It is the id passed to
     * getRestaurant and the store logged in the error breadcrumb.
     */
    var deliveryStore: Long = 0
    /**
     * PICK_UP is the only value that skips the network fetch. It stays null only if the fragment
     * has no arguments at all.
     */
    var orderType: AppCoreConstants.OrderType? = null
    /**
     * When true, the basket fragment is not shown even if the cart has items.
     */
    var showSummary = false
    /**
     * Only the pick-up adapter constructor receives this flag. The restaurant path passes the
     * Restaurant in its place.
     */
    var fromRestaurant: Boolean = false

    /**
     * Holds each restaurant observer so that onDetach can dispose it. The composite stays reusable
     * after clear().
     */
    var disposables = CompositeDisposable()
    /**
     * Stays null until the pick-up branch or a restaurant response builds it.
     */
    var adapter: OrderFulfillmentGateAdapter? = null
    /**
     * Set in inflateView. applyAdapter dereferences it with !!, so setUpAdapter must not run
     * before onCreateView.
     */
    var viewPager: ViewPager? = null
    /**
     * Comes from CURRENT_PAGE, defaulting to 0, and is selected only after the adapter is
     * attached.
     */
    var currentPage: Int = 0

    /**
     * The fragment is recorded as both this and target, and the work runs in
     * loadRestaurantDetails.
     */
    fun getRestaurantDetails() {
        val _this = this
        val point = Factory.makeJP(restaurantDetailsStaticPart, _this, _this)
        traceRestaurantDetails(_this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Three values are recorded as join point arguments. traceActivityResult calls super and then
     * the child fragments.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val _this = this
        val point = Factory.makeJP(activityResultStaticPart, _this, _this, arrayOf<Any?>(requestCode, resultCode, data))
        traceActivityResult(_this, requestCode, resultCode, data, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The trace function returns Any, so the inflated layout is cast back to View. inflateView
     * never returns null.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val _this = this
        val point = Factory.makeJP(createViewStaticPart, _this, _this, arrayOf<Any?>(inflater, container, savedInstanceState))
        return traceCreateView(_this, inflater, container, savedInstanceState, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as View
    }

    /**
     * Routes through traceDetach, which calls super.onDetach and then clears disposables.
     */
    override fun onDetach() {
        val _this = this
        val point = Factory.makeJP(detachStaticPart, _this, _this)
        traceDetach(_this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Reached from inflateView for pick-up and, through accessSetUpAdapter, from the restaurant
     * observer.
     */
    fun setUpAdapter(gateAdapter: OrderFulfillmentGateAdapter) {
        val _this = this
        val point = Factory.makeJP(setUpAdapterStaticPart, _this, _this, gateAdapter)
        traceSetUpAdapter(_this, gateAdapter, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Static join point descriptions plus the functions that do the actual work of each traced
     * method.
     */
    companion object {
        // Join point descriptions used to report method executions to telemetry
        lateinit var createViewStaticPart: JoinPoint.StaticPart
        lateinit var setUpAdapterStaticPart: JoinPoint.StaticPart
        lateinit var restaurantDetailsStaticPart: JoinPoint.StaticPart
        lateinit var activityResultStaticPart: JoinPoint.StaticPart
        lateinit var detachStaticPart: JoinPoint.StaticPart
        lateinit var storeAddressAccessStaticPart: JoinPoint.StaticPart
        lateinit var orderTypeAccessStaticPart: JoinPoint.StaticPart
        lateinit var showSummaryAccessStaticPart: JoinPoint.StaticPart
        lateinit var setUpAdapterAccessStaticPart: JoinPoint.StaticPart
        lateinit var deliveryStoreAccessStaticPart: JoinPoint.StaticPart
        lateinit var responseStaticPart: JoinPoint.StaticPart
        lateinit var errorStaticPart: JoinPoint.StaticPart

        /**
         * Runs when the companion is first loaded, so that every lateinit part is assigned before
         * any makeJP reads one. Reading a part before this runs would throw
         * UninitializedPropertyAccessException.
         */
        init {
            initStaticParts()
        }

        /**
         * Each part pairs the "method-execution" kind with a signature built from modifiers, name,
         * declaring type, colon-separated parameter types and names, exceptions and return type.
         * The strings are passed through exactly as written.
         */
        fun initStaticParts() {
            val factory = Factory("OrderFulfillmentGateViewPagerFragment.java", OrderFulfillmentGateViewPagerFragment::class.java)
            createViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 52)
            setUpAdapterStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setUpAdapter", "com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment", "com.ralnotra.order.adapter.OrderFulfillmentGateAdapter", "gateAdapter", "", "void"), 86)
            restaurantDetailsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getRestaurantDetails", "com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment", "", "", "", "void"), 95)
            activityResultStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onActivityResult", "com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment", "int:int:android.content.Intent", "requestCode:resultCode:data", "", "void"), 121)
            detachStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDetach", "com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment", "", "", "", "void"), 131)
            // The five access$ parts back accessStoreAddress through accessSetUpAdapter, and each
            // one takes the fragment as x0.
            storeAddressAccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment", "com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment", "x0", "", "java.lang.String"), 34)
            orderTypeAccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$100", "com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment", "com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment", "x0", "", "com.ralnotra.mcdcoreapp.common.AppCoreConstants\$OrderType"), 34)
            showSummaryAccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$200", "com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment", "com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment", "x0", "", "boolean"), 34)
            setUpAdapterAccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$300", "com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment", "com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment:com.ralnotra.order.adapter.OrderFulfillmentGateAdapter", "x0:x1", "", "void"), 34)
            deliveryStoreAccessStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$400", "com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment", "com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment", "x0", "", "long"), 34)
            // These two parts describe the observer's onResponse and onError and are used inside
            // its overrides.
            responseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment\$1", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "response", "", "void"), 98)
            errorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.fragment.OrderFulfillmentGateViewPagerFragment\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 105)
        }

        /**
         * Super runs first, then the same three values go to each fragment currently held by
         * childFragmentManager. With no children, only super handles the result.
         */
        fun dispatchActivityResult(_this: OrderFulfillmentGateViewPagerFragment, requestCode: Int, resultCode: Int, data: Intent?, joinPoint: JoinPoint) {
            _this.superOnActivityResult(requestCode, resultCode, data)
            for (fragment in _this.childFragmentManager.fragments) {
                fragment.onActivityResult(requestCode, resultCode, data)
            }
        }

        /**
         * Every trace function follows this pattern: do the work, then log only if
         * getTelemetryManager returns non-null, so a missing manager skips logging but not the
         * work. It returns null because the traced method returns nothing.
         */
        fun traceActivityResult(aspect: OrderFulfillmentGateViewPagerFragment, requestCode: Int, resultCode: Int, data: Intent?, joinPoint: JoinPoint, aspectImpl: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            dispatchActivityResult(aspect, requestCode, resultCode, data, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Inflates without attaching, since the caller attaches the returned view. It then
         * configures state and chooses between building the adapter synchronously and fetching the
         * restaurant.
         */
        fun inflateView(_this: OrderFulfillmentGateViewPagerFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, joinPoint: JoinPoint): View {
            val view = inflater.inflate(R.layout.fulfillment_view_pager, container, false)

            // With no arguments, every field keeps its default. orderType then stays null, which
            // is not PICK_UP, so the restaurant is fetched for deliveryStore 0.
            _this.arguments?.apply {
                // getBoolean returns false for a missing key, exactly like the explicit default on
                // the next line.
                _this.showSummary = getBoolean("ORDER_WALL_SHOW_SUMMARY_FRAGMENT")
                _this.fromRestaurant = getBoolean("ORDER_FLOW_FROM_RESTAURANT", false)
                _this.currentPage = getInt("CURRENT_PAGE")
                _this.storeAddress = getString("STORE_ADDRESS")
                _this.deliveryStore = getLong("DELIVERY_STORE")
                // A missing ORDER_TYPE falls back to PICK_UP. A stored Serializable of another
                // type would make the cast throw ClassCastException.
                _this.orderType = (getSerializable("ORDER_TYPE") ?: AppCoreConstants.OrderType.PICK_UP) as AppCoreConstants.OrderType
            }

            // The pager must exist before either branch below, because applyAdapter writes to it.
            _this.viewPager = view.findViewById<View>(R.id.summary_view_pager) as ViewPager?
            if (!OrderingManager.getInstance().isCartEmpty && !_this.showSummary) {
                val basketFragment = OrderBasketFragment().apply {
                    arguments = Bundle().apply { _this.storeAddress?.let { putString("STORE_ADDRESS", it) } }
                }
                _this.replaceFragment(basketFragment, OrderBasketFragment::class.java.simpleName)
            }

            // Pick-up needs only argument data, so the adapter is built now. Other order types
            // need the Restaurant, so their adapter is built later on the main thread when the
            // fetch succeeds.
            if (_this.orderType == AppCoreConstants.OrderType.PICK_UP)
            {
                _this.adapter = OrderFulfillmentGateAdapter(_this.childFragmentManager,
                    _this.storeAddress, _this.orderType, _this.showSummary, _this.fromRestaurant)
                _this.setUpAdapter(_this.adapter as OrderFulfillmentGateAdapter)
            }
            else
                _this.getRestaurantDetails()

            return view
        }

        /**
         * Same pattern as traceActivityResult, except that the inflated view is logged as the
         * return value and then returned.
         */
        fun traceCreateView(aspect: OrderFulfillmentGateViewPagerFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, joinPoint: JoinPoint, aspectImpl: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            val retValue = inflateView(aspect, inflater, container, savedInstanceState, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, retValue)
            }
            return retValue
        }

        /**
         * IS_FROM_ORDER_BASKET is forwarded only when arguments exist, and it defaults to false.
         */
        fun applyAdapter(_this: OrderFulfillmentGateViewPagerFragment, adapter: OrderFulfillmentGateAdapter, joinPoint: JoinPoint) {
            _this.arguments?.let { arguments ->
                adapter.setFromBasket(arguments.getBoolean("IS_FROM_ORDER_BASKET"))
            }

            // The adapter must be set before currentItem, because ViewPager ignores a selection
            // while it has no adapter. It clamps an out-of-range page, for example 5 with two
            // pages selects page 1.
            _this.viewPager!!.adapter = adapter
            _this.viewPager!!.currentItem = _this.currentPage
        }

        fun traceSetUpAdapter(aspect: OrderFulfillmentGateViewPagerFragment, adapter: OrderFulfillmentGateAdapter, joinPoint: JoinPoint, aspectImpl: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            applyAdapter(aspect, adapter, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * super.onDetach runs first, then clear() disposes any pending restaurant observer.
         */
        fun releaseDisposables(_this: OrderFulfillmentGateViewPagerFragment, joinPoint: JoinPoint) {
            _this.superOnDetach()
            _this.disposables.clear()
        }

        /**
         * Same pattern as traceActivityResult, wrapping releaseDisposables.
         */
        fun traceDetach(aspect: OrderFulfillmentGateViewPagerFragment, joinPoint: JoinPoint, aspectImpl: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            releaseDisposables(aspect, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Logs as soon as the request is started, not when it completes.
         */
        fun traceRestaurantDetails(aspect: OrderFulfillmentGateViewPagerFragment, joinPoint: JoinPoint, aspectImpl: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            loadRestaurantDetails(aspect, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Each call creates a new observer and adds it to disposables before subscribing. The
         * fetch runs on the io scheduler and its results arrive on the Android main thread, where
         * the adapter and pager are touched.
         */
        fun loadRestaurantDetails(_this: OrderFulfillmentGateViewPagerFragment, joinPoint: JoinPoint) {
            val disposable = object : McDObserver<Restaurant>() {
                // Builds the adapter first, then logs the onResponse join point if a manager
                // exists.
                private fun handleResponse(response: Restaurant, joinPoint: JoinPoint, aspectImpl: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                    applyRestaurant(response, proceedingJoinPoint)
                    val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                    if (manager != null) {
                        manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
                    }
                    return null
                }

                private fun applyRestaurant(response: Restaurant, joinPoint: JoinPoint) {
                    // Reads the fragment through the access functions, each of which logs its own
                    // execution. This constructor takes the Restaurant in place of fromRestaurant.
                    _this.adapter = OrderFulfillmentGateAdapter(_this.childFragmentManager, accessStoreAddress(_this), response, accessOrderType(_this), accessShowSummary(_this))
                    accessSetUpAdapter(_this, _this.adapter as OrderFulfillmentGateAdapter)
                }

                // Same pattern for failures: record the error, then log onError.
                private fun reportError(ex: McDException, joinPoint: JoinPoint, aspectImpl: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
                    handleError(ex, proceedingJoinPoint)
                    val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                    if (manager != null) {
                        manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
                    }
                    return null
                }

                // No adapter is built on this path, so the pager remains without one. The
                // breadcrumb pairs the requested store id with the exception's errorCode.
                private fun handleError(ex: McDException, joinPoint: JoinPoint) {
                    BreadcrumbUtils.trackRestaurantInfoResponse(accessDeliveryStore(_this), ex.errorCode)
                    PerfAnalyticsInteractor.getInstance().reportException(ex, "")
                }

                // The observer, not the fragment, is recorded as this and target, and the
                // Restaurant is recorded as the argument.
                override fun onResponse(response: Restaurant) {
                    val point = Factory.makeJP(responseStaticPart, this, this, response)
                    handleResponse(response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
                }

                // Mirrors onResponse, with the exception recorded as the argument.
                override fun onError(ex: McDException) {
                    val point = Factory.makeJP(errorStaticPart, this, this, ex)
                    reportError(ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
                }
            }

            // Adding the observer before subscribing means a detach during the request still
            // reaches it.
            _this.disposables.add(disposable)

            // A new data source is created for every fetch.
            RestaurantDataSourceImpl().getRestaurant(_this.deliveryStore)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(disposable)
        }

        // Member access used by the restaurant observer, each reported to telemetry
        fun accessStoreAddress(fragment: OrderFulfillmentGateViewPagerFragment): String? {
            // These access functions are static, so this and target are null and the fragment is
            // recorded as the only argument.
            val point = Factory.makeJP(storeAddressAccessStaticPart, null, null, fragment)
            return traceStoreAddress(fragment, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
        }

        fun accessOrderType(fragment: OrderFulfillmentGateViewPagerFragment): AppCoreConstants.OrderType? {
            val point = Factory.makeJP(orderTypeAccessStaticPart, null, null, fragment)
            // The trace returns Any?, so the value is cast back. A null orderType passes through
            // the nullable cast.
            return traceOrderType(fragment, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as AppCoreConstants.OrderType?
        }

        fun accessShowSummary(fragment: OrderFulfillmentGateViewPagerFragment): Boolean {
            val point = Factory.makeJP(showSummaryAccessStaticPart, null, null, fragment)
            // The Boolean comes back boxed as Any from the trace and is unboxed by this cast.
            return traceShowSummary(fragment, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Boolean
        }

        fun accessDeliveryStore(fragment: OrderFulfillmentGateViewPagerFragment): Long {
            val point = Factory.makeJP(deliveryStoreAccessStaticPart, null, null, fragment)
            // The Long comes back boxed in the same way as showSummary.
            return traceDeliveryStore(fragment, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Long
        }

        fun accessSetUpAdapter(fragment: OrderFulfillmentGateViewPagerFragment, adapter: OrderFulfillmentGateAdapter) {
            val point = Factory.makeJP(setUpAdapterAccessStaticPart, null, null, fragment, adapter)
            // Logs once as access$300 here, and again because callSetUpAdapter enters the traced
            // setUpAdapter. The observer path therefore records two executions for a single
            // adapter setup.
            traceAccessSetUpAdapter(fragment, adapter, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * Logs the field value as the return of the access entry and returns it unchanged.
         */
        fun traceStoreAddress(aspect: OrderFulfillmentGateViewPagerFragment, joinPoint: JoinPoint, aspectImpl: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val storeAddress = readStoreAddress(aspect, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, storeAddress)
            }
            return storeAddress
        }

        /**
         * Declared as Any, so the Boolean is boxed before being logged and returned.
         */
        fun traceShowSummary(aspect: OrderFulfillmentGateViewPagerFragment, joinPoint: JoinPoint, aspectImpl: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val showSummary: Any = readShowSummary(aspect, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, showSummary)
            }
            return showSummary
        }

        /**
         * Boxed like showSummary and unboxed again by accessDeliveryStore.
         */
        fun traceDeliveryStore(aspect: OrderFulfillmentGateViewPagerFragment, joinPoint: JoinPoint, aspectImpl: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val deliveryStore: Any = readDeliveryStore(aspect, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, deliveryStore)
            }
            return deliveryStore
        }

        /**
         * May log and return null when the arguments never set orderType.
         */
        fun traceOrderType(aspect: OrderFulfillmentGateViewPagerFragment, joinPoint: JoinPoint, aspectImpl: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val orderType = readOrderType(aspect, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, orderType)
            }
            return orderType
        }

        /**
         * Logs null because setUpAdapter returns nothing.
         */
        fun traceAccessSetUpAdapter(aspect: OrderFulfillmentGateViewPagerFragment, adapter: OrderFulfillmentGateAdapter, joinPoint: JoinPoint, aspectImpl: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            callSetUpAdapter(aspect, adapter, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Plain reads; the JoinPoint parameters exist only so the signatures match the trace
         * callers.
         */
        fun readStoreAddress(aspect: OrderFulfillmentGateViewPagerFragment, joinPoint: JoinPoint): String?  =
            aspect.storeAddress

        fun readShowSummary(aspect: OrderFulfillmentGateViewPagerFragment, joinPoint: JoinPoint): Boolean  =
            aspect.showSummary

        fun readDeliveryStore(aspect: OrderFulfillmentGateViewPagerFragment, joinPoint: JoinPoint): Long  =
            aspect.deliveryStore

        fun readOrderType(aspect: OrderFulfillmentGateViewPagerFragment, joinPoint: JoinPoint): AppCoreConstants.OrderType?  =
            aspect.orderType

        /**
         * Goes through the public setUpAdapter rather than applyAdapter, so that the setUpAdapter
         * join point is also recorded.
         */
        fun callSetUpAdapter(aspect: OrderFulfillmentGateViewPagerFragment, adapter: OrderFulfillmentGateAdapter, joinPoint: JoinPoint) {
            aspect.setUpAdapter(adapter)
        }

    }

    /**
     * Lets releaseDisposables in the companion reach super.onDetach, which can only be called from
     * inside the class.
     */
    private fun superOnDetach() {
        super.onDetach()
    }

    /**
     * Lets dispatchActivityResult reach the base implementation without going back through the
     * traced override.
     */
    private fun superOnActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }
}

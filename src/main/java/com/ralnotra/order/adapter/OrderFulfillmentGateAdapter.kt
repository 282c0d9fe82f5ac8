/*
 * Supplies order basket pages to a view pager, with one page for pick-up and two otherwise. Each
 * public method wraps itself in an AspectJ join point and calls a static report wrapper in the
 * companion. That wrapper runs the real logic, then passes the result to the telemetry manager if
 * one exists. The page count comes from the shared home helper's order type, while fragment
 * arguments come from this adapter's own fields. Set those fields before pages are built, because
 * each fragment copies them only when it is created.
 */
package com.ralnotra.order.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.fragment.OrderBasketFragment
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class OrderFulfillmentGateAdapter : FragmentPagerAdapter {
    /**
     * Copied into every newly built fragment as IS_FROM_ORDER_BASKET. Fragments that already exist
     * keep the value they were given.
     */
    @JvmField
    var fromBasket: Boolean = false

    /**
     * Only PICK_UP changes the fragment arguments. getCount reads the home helper's order type
     * instead, so the page count and the fragment contents can follow different order types.
     */
    @JvmField
    var orderType: AppCoreConstants.OrderType? = null

    /**
     * When this is null, a pick-up fragment gets an empty bundle with neither the address nor the
     * restaurant-flow flag.
     */
    @JvmField
    var storeAddress: String? = null

    /**
     * Only the first constructor assigns this field. The second leaves it false, so pick-up
     * fragments then get false for ORDER_FLOW_FROM_RESTAURANT.
     */
    @JvmField
    var orderFlowFromRestaurant: Boolean = false

    constructor(
        manager: FragmentManager,
        storeAddress: String?,
        orderType: AppCoreConstants.OrderType?,
        unusedFlag: Boolean,
        orderFlowFromRestaurant: Boolean
    ) : super(manager) {
        this.orderType = orderType
        this.storeAddress = storeAddress
        this.orderFlowFromRestaurant = orderFlowFromRestaurant
    }

    /**
     * Stores only the order type and address, so orderFlowFromRestaurant keeps its default of
     * false.
     */
    constructor(
        manager: FragmentManager,
        storeAddress: String?,
        restaurant: Restaurant?,
        orderType: AppCoreConstants.OrderType?,
        unusedFlag: Boolean
    ) : super(manager) {
        this.orderType = orderType
        this.storeAddress = storeAddress
    }

    fun getPickUpFragment(): Fragment? {
        // Uses the static part that the companion's init has already filled, so the join point
        // always has a signature.
        val point = Factory.makeJP(getPickUpFragmentPart, this, this)
        // The wrapper returns Any?, but createBasketFragment never returns null.
        return reportPickUpFragment(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Fragment?
    }

    /**
     * Every position produces a new fragment through getPickUpFragment. A single page request
     * therefore logs two telemetry executions: one for getItem and one for getPickUpFragment.
     */
    override fun getItem(position: Int): Fragment {
        // The position is boxed so it can sit in the join point's argument array.
        val point = Factory.makeJP(getItemPart, this, this, Conversions.intObject(position))
        return reportItem(this, position, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Fragment
    }

    override fun getCount(): Int {
        val point = Factory.makeJP(getCountPart, this, this)
        // The wrapper returns a boxed Integer, which is unboxed here. For example, a PICK_UP home
        // order type yields 1.
        return Conversions.intValue(reportCount(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    open fun setFromBasket(fromBasket: Boolean) {
        val point = Factory.makeJP(setFromBasketPart, this, this, Conversions.booleanObject(fromBasket))
        reportSetFromBasket(this, fromBasket, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var getCountPart: JoinPoint.StaticPart? = null

        @JvmField
        var getItemPart: JoinPoint.StaticPart? = null

        @JvmField
        var getPickUpFragmentPart: JoinPoint.StaticPart? = null

        @JvmField
        var setFromBasketPart: JoinPoint.StaticPart? = null

        /**
         * Fills the static parts once, when the companion is first initialized, so they are set
         * before any instance method reads them.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("OrderFulfillmentGateAdapter.java", OrderFulfillmentGateAdapter::class.java)
            getCountPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCount", "com.ralnotra.order.adapter.OrderFulfillmentGateAdapter", "", "", "", "int"), 47)
            getItemPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getItem", "com.ralnotra.order.adapter.OrderFulfillmentGateAdapter", "int", "position", "", "androidx.fragment.app.Fragment"), 60)
            factory.makeSJP("method-execution", factory.makeMethodSig("2", "getFragment", "com.ralnotra.order.adapter.OrderFulfillmentGateAdapter", "int", "position", "", "androidx.fragment.app.Fragment"), 68)
            getPickUpFragmentPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getPickUpFragment", "com.ralnotra.order.adapter.OrderFulfillmentGateAdapter", "", "", "", "androidx.fragment.app.Fragment"), 80)
            setFromBasketPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setFromBasket", "com.ralnotra.order.adapter.OrderFulfillmentGateAdapter", "boolean", "fromBasket", "", "void"), 102)
        }

        // Runs the pick-up fragment creation and reports the result to telemetry.
        @JvmStatic
        fun reportPickUpFragment(adapter: OrderFulfillmentGateAdapter, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is logged after the work finishes, with zero timings and the produced
            // fragment. When no manager exists, the fragment is still returned.
            val fragment = createBasketFragment(adapter, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, fragment)
            }

            return fragment
        }

        // Runs the page count computation and reports the result to telemetry.
        @JvmStatic
        fun reportCount(adapter: OrderFulfillmentGateAdapter, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxed so the count can be handed to logExecution as an object and returned as Any?.
            val count = Conversions.intObject(computeCount(adapter, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, count)
            }

            return count
        }

        // Runs the item lookup and reports the result to telemetry.
        @JvmStatic
        fun reportItem(adapter: OrderFulfillmentGateAdapter, position: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val fragment = fragmentForPosition(adapter, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, fragment)
            }

            return fragment
        }

        // Applies the flag and reports the call to telemetry.
        @JvmStatic
        fun reportSetFromBasket(adapter: OrderFulfillmentGateAdapter, fromBasket: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyFromBasket(adapter, fromBasket, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The setter produces no value, so null is logged and returned.
                manager.logExecution(joinPoint, 0L, 0L, null)
            }

            return null
        }

        @JvmStatic
        fun computeCount(adapter: OrderFulfillmentGateAdapter, point: JoinPoint?): Int {
            // If the shared home helper has no order type yet, it is filled from config first.
            // This means getCount can change shared state.
            if (DataSourceHelper.getHomeHelper().getOrderType() == null) {
                DataSourceHelper.getHomeHelper().setOrderTypeFromConfig()
            }

            // For example, PICK_UP gives 1 page. Any other type, or a type still null after
            // loading config, gives 2.
            return if (DataSourceHelper.getHomeHelper().getOrderType() == AppCoreConstants.OrderType.PICK_UP) 1 else 2
        }

        @JvmStatic
        fun fragmentForPosition(adapter: OrderFulfillmentGateAdapter, position: Int, point: JoinPoint?): Fragment? {
            // The position is not used. Every position returns the basket fragment, which carries
            // the pick-up arguments only for PICK_UP.
            return adapter.getPickUpFragment()
        }

        @JvmStatic
        fun applyFromBasket(adapter: OrderFulfillmentGateAdapter, fromBasket: Boolean, point: JoinPoint?) {
            // Affects only fragments created after this call.
            adapter.fromBasket = fromBasket
        }

        @JvmStatic
        fun createBasketFragment(adapter: OrderFulfillmentGateAdapter, point: JoinPoint?): Fragment {
            // A fresh fragment is made on each call, and nothing is cached here.
            val basketFragment: Fragment = OrderBasketFragment()
            if (adapter.orderType == AppCoreConstants.OrderType.PICK_UP) {
                // For PICK_UP a bundle is always attached, even if it ends up empty.
                val bundle = Bundle()
                val storeAddress = adapter.storeAddress
                if (storeAddress != null) {
                    bundle.putString("STORE_ADDRESS", storeAddress)
                    bundle.putBoolean("ORDER_FLOW_FROM_RESTAURANT", adapter.orderFlowFromRestaurant)
                }

                basketFragment.arguments = bundle
            }

            // For orders other than PICK_UP there are no arguments yet, so a new Bundle is
            // created. For PICK_UP the existing bundle is reused, so its address keys sit
            // alongside the flags added below.
            val fragmentArguments = basketFragment.arguments
            val arguments: Bundle
            if (fragmentArguments != null) {
                arguments = fragmentArguments
            } else {
                arguments = Bundle()
            }

            arguments.putBoolean("IS_FROM_ORDER_BASKET", adapter.fromBasket)
            // The close option is always shown, whatever the order type.
            arguments.putBoolean("SHOW_CLOSE", true)
            // This reassignment matters when a new Bundle was created. When the bundle was reused,
            // it is the same object already attached.
            basketFragment.arguments = arguments
            return basketFragment
        }
    }
}

/*
 * Drives navigation from a check-in screen to a table service fragment.
 * performTableNavigationClick stores the bundle in savedBundle and calls
 * replaceTableServiceFragment with the engine's multiple-flow flag. That method picks the single
 * or multiple table fragment getter, and each getter creates a new fragment whose arguments are
 * savedBundle; launchTableServiceFragment then swaps it in. Each public method builds a join point
 * and runs its body through an advice method, which tracks the execution afterwards. Since nested
 * calls also pass through their own advice, one navigation click reports the getter first, then
 * launch, then replace, and performTableNavigationClick last.
 */
package com.ralnotra.order.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.fragment.McDSiftBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.order.util.CheckInValidationEngine
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Open so that subclasses can override the getters and launch method; the companion bodies call
 * them through the fragment, so overrides take effect.
 */
open class OrderPODBaseFragment : McDSiftBaseFragment() {

    // Arguments handed to the table service fragment that gets launched
    var savedBundle: Bundle? = null

    fun replaceTableServiceFragment(isMultipleTableServiceOptionFlowEnabled: Boolean) {
        // Conversions.booleanObject boxes the flag so it can be passed as the join point's single
        // argument.
        val makeJP = Factory.makeJP(replaceTableServiceFragmentPart, this, this, Conversions.booleanObject(isMultipleTableServiceOptionFlowEnabled))
        // The cast assumes makeJP returns a ProceedingJoinPoint; otherwise a ClassCastException is
        // thrown before any fragment is chosen.
        replaceTableServiceFragmentAdvice(this, isMultipleTableServiceOptionFlowEnabled, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    open fun performTableNavigationClick(mCheckInValidationEngine: CheckInValidationEngine, bundle: Bundle?) {
        // The engine and the nullable bundle become the join point's two arguments, in the order
        // of the recorded signature.
        val makeJP = Factory.makeJP(performTableNavigationClickPart, this, this, mCheckInValidationEngine, bundle)
        performTableNavigationClickAdvice(this, mCheckInValidationEngine, bundle, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    /**
     * simpleName is passed through to replaceFragment along with the fragment, which may be null.
     */
    open fun launchTableServiceFragment(tableServiceFragment: Fragment?, simpleName: String) {
        val makeJP = Factory.makeJP(launchTableServiceFragmentPart, this, this, tableServiceFragment, simpleName)
        launchTableServiceFragmentAdvice(this, tableServiceFragment, simpleName, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint)
    }

    open fun getOrderPODMultipleTableServiceFragment(): OrderPODMultipleTableServiceFragment {
        val makeJP = Factory.makeJP(getMultipleTableServiceFragmentPart, this, this)
        // The advice returns Any, so its result is cast back; the advice always returns the
        // fragment it created.
        return getOrderPODMultipleTableServiceFragmentAdvice(this, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint) as OrderPODMultipleTableServiceFragment
    }

    open fun getOrderPODTableFragment(): OrderPODTableFragment {
        val makeJP = Factory.makeJP(getTableFragmentPart, this, this)
        // The advice returns Any, so its result is cast back to the single table fragment that it
        // always creates.
        return getOrderPODTableFragmentAdvice(this, makeJP, AspectLogging.aspectOf(), makeJP as ProceedingJoinPoint) as OrderPODTableFragment
    }

    companion object {

        // Static join points describing the logged methods
        var performTableNavigationClickPart: JoinPoint.StaticPart? = null

        var replaceTableServiceFragmentPart: JoinPoint.StaticPart? = null

        var launchTableServiceFragmentPart: JoinPoint.StaticPart? = null

        var getMultipleTableServiceFragmentPart: JoinPoint.StaticPart? = null

        var getTableFragmentPart: JoinPoint.StaticPart? = null

        /**
         * This runs in static initialization, so all five static parts are set before any instance
         * method reads them.
         */
        init {
            initializers()
        }

        fun initializers() {
            val factory = Factory("OrderPODBaseFragment.java", OrderPODBaseFragment::class.java)
            // Each signature lists its parameter types and names colon-separated, in the same
            // order as the arguments given to makeJP.
            performTableNavigationClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "performTableNavigationClick", "com.ralnotra.order.fragment.OrderPODBaseFragment", "com.ralnotra.order.util.CheckInValidationEngine:android.os.Bundle", "mCheckInValidationEngine:bundle", "", "void"), 18)
            replaceTableServiceFragmentPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "replaceTableServiceFragment", "com.ralnotra.order.fragment.OrderPODBaseFragment", "boolean", "isMultipleTableServiceOptionFlowEnabled", "", "void"), 30)
            launchTableServiceFragmentPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launchTableServiceFragment", "com.ralnotra.order.fragment.OrderPODBaseFragment", "androidx.fragment.app.Fragment:java.lang.String", "tableServiceFragment:simpleName", "", "void"), 40)
            getMultipleTableServiceFragmentPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrderPODMultipleTableServiceFragment", "com.ralnotra.order.fragment.OrderPODBaseFragment", "", "", "", "com.ralnotra.order.fragment.OrderPODMultipleTableServiceFragment"), 48)
            getTableFragmentPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOrderPODTableFragment", "com.ralnotra.order.fragment.OrderPODBaseFragment", "", "", "", "com.ralnotra.order.fragment.OrderPODTableFragment"), 55)
        }

        fun performTableNavigationClickAdvice(fragment: OrderPODBaseFragment, mCheckInValidationEngine: CheckInValidationEngine, bundle: Bundle?, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            performTableNavigationClickBody(fragment, mCheckInValidationEngine, bundle, joinPoint)
            // Tracking runs after the whole navigation chain has returned, so this execution is
            // reported after the nested replace, launch and getter executions.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun performTableNavigationClickBody(fragment: OrderPODBaseFragment, mCheckInValidationEngine: CheckInValidationEngine, bundle: Bundle?, point: JoinPoint) {
            // The bundle must be stored before the replace call, because the getters copy
            // savedBundle into the new fragment's arguments; a null bundle leaves those arguments
            // null.
            fragment.savedBundle = bundle
            // The breadcrumb is recorded before any fragment is created or replaced.
            AppCoreUtils.recordBreadCrumbForCheckIn("Selected Table Service")
            // This calls through the public method, so the replace step gets its own join point
            // and tracking.
            fragment.replaceTableServiceFragment(mCheckInValidationEngine.isMultipleTableServiceFlowEnabled())
        }

        fun launchTableServiceFragmentAdvice(fragment: OrderPODBaseFragment, tableServiceFragment: Fragment?, simpleName: String, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            launchTableServiceFragmentBody(fragment, tableServiceFragment, simpleName, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun launchTableServiceFragmentBody(fragment: OrderPODBaseFragment, tableServiceFragment: Fragment?, simpleName: String, point: JoinPoint) {
            // The tag is the class simple name, for example "OrderPODTableFragment", and the four
            // slide animation resources are passed along for the transition.
            fragment.replaceFragment(tableServiceFragment, simpleName, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        }

        /**
         * Unlike the void advice methods, this one returns the created fragment and also passes it
         * as the last tracking argument.
         */
        fun getOrderPODMultipleTableServiceFragmentAdvice(fragment: OrderPODBaseFragment, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val createOrderPODMultipleTableServiceFragment = createOrderPODMultipleTableServiceFragment(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, createOrderPODMultipleTableServiceFragment)
            }
            return createOrderPODMultipleTableServiceFragment
        }

        /**
         * Each call creates a new instance, so repeated navigation never reuses an earlier
         * fragment.
         */
        fun createOrderPODMultipleTableServiceFragment(fragment: OrderPODBaseFragment, point: JoinPoint): OrderPODMultipleTableServiceFragment {
            val orderPODMultipleTableServiceFragment = OrderPODMultipleTableServiceFragment()
            // The arguments come from whatever savedBundle holds now; if
            // performTableNavigationClick has not run, they are null.
            orderPODMultipleTableServiceFragment.arguments = fragment.savedBundle
            return orderPODMultipleTableServiceFragment
        }

        /**
         * This matches the multiple-fragment advice: it creates the fragment, tracks it as the
         * result when a manager exists, and returns it.
         */
        fun getOrderPODTableFragmentAdvice(fragment: OrderPODBaseFragment, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val createOrderPODTableFragment = createOrderPODTableFragment(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, createOrderPODTableFragment)
            }
            return createOrderPODTableFragment
        }

        fun createOrderPODTableFragment(fragment: OrderPODBaseFragment, point: JoinPoint): OrderPODTableFragment {
            val orderPODTableFragment = OrderPODTableFragment()
            // Like the multiple variant, the new fragment takes savedBundle, which may be null, as
            // its arguments.
            orderPODTableFragment.arguments = fragment.savedBundle
            return orderPODTableFragment
        }

        /**
         * The body runs the getter and the launch before this method's own tracking, so both of
         * those are reported first.
         */
        fun replaceTableServiceFragmentAdvice(fragment: OrderPODBaseFragment, isMultipleTableServiceOptionFlowEnabled: Boolean, point: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            replaceTableServiceFragmentBody(fragment, isMultipleTableServiceOptionFlowEnabled, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        fun replaceTableServiceFragmentBody(fragment: OrderPODBaseFragment, isMultipleTableServiceOptionFlowEnabled: Boolean, point: JoinPoint) {
            // false selects OrderPODTableFragment and true selects
            // OrderPODMultipleTableServiceFragment; in both branches the getter runs before
            // launchTableServiceFragment, so the fragment exists when the launch starts.
            if (!isMultipleTableServiceOptionFlowEnabled) {
                fragment.launchTableServiceFragment(fragment.getOrderPODTableFragment(), OrderPODTableFragment::class.java.simpleName)
            } else {
                fragment.launchTableServiceFragment(fragment.getOrderPODMultipleTableServiceFragment(), OrderPODMultipleTableServiceFragment::class.java.simpleName)
            }
        }
    }
}

/*
 * Binds the loyalty view-all layout to its child views, a view model and a list layout manager,
 * and reports each bind and each layout-manager read to telemetry. Each public entry point builds
 * an AspectJ join point from a static part kept in the companion. It passes that join point to a
 * matching around-advice method, which runs a body method for the real work, logs the result
 * through the telemetry manager when one exists, and returns that result. The companion's init
 * block fills the static parts before any entry point reads them. Setting the view model and the
 * layout manager is left to subclasses.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.Bindable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.ui.DealsLoyaltyViewAllRecyclerView
import com.ralnotra.loyalty.dashboard.ui.ViewAllCustomiseTabLayoutView
import com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Passes the component, root and local field count up to ViewDataBinding and keeps each child view
 * it is given as a read-only field. Nothing here looks the views up, so callers must pass views
 * already taken from the inflated layout.
 */
abstract class ActivityLoyaltyViewAllBinding (dataBindingComponent: Any?, root: View, localFieldCount: Int, rootView: View, topConstraintLayout: ConstraintLayout, bottomConstraintLayout: ConstraintLayout, frameLayout: FrameLayout, dealsRecyclerView: DealsLoyaltyViewAllRecyclerView, barrier: Barrier, dividerView: View, emptyStateGroup: Group, customiseTabLayout: ViewAllCustomiseTabLayoutView, linearLayout: LinearLayout, bottomDividerView: View) : ViewDataBinding(dataBindingComponent, root, localFieldCount) {
    /**
     * Bindable view model; only an abstract setter is declared here, so how a new value reaches
     * the layout depends on the subclass.
     */
    @JvmField
    @Bindable
    var viewAllViewModel: DealsLoyaltyViewAllViewModel? = null
    /**
     * Bindable layout manager. As a JvmField it has no generated getter, so the hand-written
     * getLayoutManager below does not clash with it.
     */
    @JvmField
    @Bindable
    var layoutManager: LinearLayoutManager? = null
    @JvmField
    val rootView: View = rootView
    @JvmField
    val topConstraintLayout: ConstraintLayout = topConstraintLayout
    @JvmField
    val bottomConstraintLayout: ConstraintLayout = bottomConstraintLayout
    @JvmField
    val frameLayout: FrameLayout = frameLayout
    @JvmField
    val dealsRecyclerView: DealsLoyaltyViewAllRecyclerView = dealsRecyclerView
    @JvmField
    val barrier: Barrier = barrier
    @JvmField
    val dividerView: View = dividerView
    @JvmField
    val emptyStateGroup: Group = emptyStateGroup
    @JvmField
    val customiseTabLayout: ViewAllCustomiseTabLayoutView = customiseTabLayout
    @JvmField
    val linearLayout: LinearLayout = linearLayout
    @JvmField
    val bottomDividerView: View = bottomDividerView

    /**
     * Returns the layoutManager field through getLayoutManagerAroundAdvice, so each read is logged
     * when telemetry exists, and a null field comes back as null. The cast to ProceedingJoinPoint
     * throws ClassCastException if the join point from Factory.makeJP does not implement that
     * type.
     */
    fun getLayoutManager(): LinearLayoutManager? {
        val point = Factory.makeJP(getLayoutManagerJoinPoint, this, this)
        return getLayoutManagerAroundAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as LinearLayoutManager?
    }

    abstract fun setLayoutManager(layoutManager: LinearLayoutManager?)
    abstract fun setViewAllViewModel(viewAllViewModel: DealsLoyaltyViewAllViewModel?)

    companion object {
        // Stays null until initJoinPoints runs from the companion init block.
        @JvmField
        var getLayoutManagerJoinPoint: JoinPoint.StaticPart? = null
        // Static parts for the one-argument and two-argument bind, both set by initJoinPoints.
        @JvmField
        var bindJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var bindWithComponentJoinPoint: JoinPoint.StaticPart? = null

        // Runs when the companion is first used, and each entry point reads one of the fields
        // above first, so the static parts are set before any join point is built.
        init {
            initJoinPoints()
        }

        // Entry point taking an explicit component; its join point carries both view and component
        // as arguments, so the log records both.
        @Deprecated("")
        @JvmStatic
        fun bind(view: View, component: Any?): ActivityLoyaltyViewAllBinding {
            val point = Factory.makeJP(bindWithComponentJoinPoint, null, null, view, component)
            return bindWithComponentAroundAdvice(view, component, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ActivityLoyaltyViewAllBinding
        }

        // Binds with the default component. Trace: bind(view) goes to bindAroundAdvice, then
        // bindBody, then bind(view, default component), which logs its own run. The outer advice
        // then logs again, so one call gives two telemetry records when a manager exists.
        @JvmStatic
        fun bind(view: View): ActivityLoyaltyViewAllBinding {
            val point = Factory.makeJP(bindJoinPoint, null, null, view)
            return bindAroundAdvice(view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ActivityLoyaltyViewAllBinding
        }

        // Registers the static join points used for execution logging
        @JvmStatic
        fun initJoinPoints() {
            // Each makeSJP pairs the execution kind with a method signature built from modifiers,
            // name, declaring type, parameter types and names, exceptions and return type. Results
            // for getLayoutManager and both bind overloads are kept in the fields above.
            val factory = Factory("ActivityLoyaltyViewAllBinding.java", ActivityLoyaltyViewAllBinding::class.java)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getViewAllViewModel", "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBinding", "", "", "", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel"), 89)
            getLayoutManagerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLayoutManager", "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBinding", "", "", "", "androidx.recyclerview.widget.LinearLayoutManager"), 96)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean", "inflater:root:attachToRoot", "", "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBinding"), 102)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBinding", "android.view.LayoutInflater:android.view.ViewGroup:boolean:java.lang.Object", "inflater:root:attachToRoot:component", "", "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBinding"), 116)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBinding", "android.view.LayoutInflater", "inflater", "", "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBinding"), 121)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "inflate", "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBinding", "android.view.LayoutInflater:java.lang.Object", "inflater:component", "", "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBinding"), 135)
            bindJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBinding", "android.view.View", "view", "", "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBinding"), 139)
            bindWithComponentJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("9", "bind", "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBinding", "android.view.View:java.lang.Object", "view:component", "", "com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBinding"), 151)
        }

        // Runs the body and reports the execution to the telemetry manager
        @JvmStatic
        fun bindAroundAdvice(view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // Runs the real bind first. Telemetry is looked up afterwards and skipped when
            // getTelemetryManager returns null, and the binding is returned either way.
            val binding = bindBody(view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, binding)
            return binding
        }

        @JvmStatic
        fun bindWithComponentAroundAdvice(view: View, component: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // Same order as bindAroundAdvice: the body runs, the result is logged if a manager
            // exists, and then the result is returned.
            val binding = bindWithComponentBody(view, component, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, binding)
            return binding
        }

        @JvmStatic
        fun getLayoutManagerAroundAdvice(binding: ActivityLoyaltyViewAllBinding, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The layout manager may be null; it is handed to logExecution and returned unchanged.
            val manager = getLayoutManagerBody(binding, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, manager)
            return manager
        }

        @JvmStatic
        fun getLayoutManagerBody(binding: ActivityLoyaltyViewAllBinding, point: JoinPoint): LinearLayoutManager? {
            // Reads the field directly rather than calling getLayoutManager. That call would build
            // a new join point and re-enter the advice.
            return binding.layoutManager
        }

        @JvmStatic
        fun bindBody(view: View, point: JoinPoint): ActivityLoyaltyViewAllBinding {
            // Fills in DataBindingUtil's default component and delegates to the two-argument bind,
            // so this path also goes through that overload's logging.
            return bind(view, DataBindingUtil.getDefaultComponent())
        }

        @JvmStatic
        fun bindWithComponentBody(view: View, component: Any?, point: JoinPoint): ActivityLoyaltyViewAllBinding {
            // Asks ViewDataBinding to bind the view against activity_loyalty_view_all. The as cast
            // throws ClassCastException if the returned binding is not of this type.
            return ViewDataBinding.bind(component, view, R.layout.activity_loyalty_view_all) as ActivityLoyaltyViewAllBinding
        }
    }
}

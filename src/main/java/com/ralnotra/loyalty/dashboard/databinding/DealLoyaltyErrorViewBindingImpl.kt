/*
 * Implements the error-view binding with a single piece of state: dirtyFlags, guarded by the
 * instance monitor. The constructor maps the inflated layout into a seven-slot array, passes the
 * slots to the parent's view fields, clears the mapping tags and invalidates straight away. Each
 * overridden binding method builds a join point from its companion static part and calls a
 * WithTelemetry wrapper. That wrapper runs the matching Body method and reports to the telemetry
 * manager when one is set; boolean results are boxed and unboxed through Conversions.
 * invalidateAll sets bit 0 and requests a rebind. executeBindings takes and clears the flags, and
 * when bit 0 was set it pushes the refresh label text onto the retry button. hasPendingBindings
 * tests whether any flag is still set.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.bindingadaptors.RewardBindingAdapter
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDTextView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Open, so it can be subclassed. Every binding override routes through the companion wrappers, so
 * telemetry sees each call.
 */
open class DealLoyaltyErrorViewBindingImpl : DealLoyaltyErrorViewBinding {

    /**
     * Starts as -1 (all bits set), so the binding counts as pending even before invalidateAll
     * runs. The constructor replaces this with 1 through invalidateAll.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * The ConstraintLayout at slot 0 of the mapped array. It is kept so its mapping tag can be
     * cleared.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * mapBindings walks the view tree into an array of 7 slots. Slots 2 to 6 come from the id
     * table in sViewsWithIds, and slots 0 and 1 are filled by the library from the tagged root and
     * retry button. Referencing sIncludes and sViewsWithIds here forces the companion to
     * initialize before mapping starts.
     */
    constructor(component: DataBindingComponent?, view: View) :
            this(component, view, ViewDataBinding.mapBindings(component, view, 7, sIncludes, sViewsWithIds))

    /**
     * Slot-to-field mapping, following the id table: 1 is btnRetry, 6 is errorViewText, 5 is
     * guidelineEmptyTextStart, 3 is guidelineErrorEnd, 4 is guidelineMessageTop and 2 is
     * viewDividerLine. Passing 0 as the local field count means no observable fields are tracked.
     * Each cast fails with a ClassCastException if the layout puts a different view type in that
     * slot.
     */
    constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        component, view, 0, bindings[1] as McDTextView, bindings[6] as McDAppCompatTextView, bindings[5] as Guideline,
        bindings[3] as Guideline, bindings[4] as Guideline, bindings[2] as View
    ) {
        // Clears the tag that mapBindings used to find the button, since mapping is finished.
        btnRetry.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        // Ties this binding to the root view. setRootTag must run before invalidateAll so the
        // rebind request applies to a fully wired binding.
        setRootTag(view)
        // Runs through the telemetry wrapper too, so every construction produces one invalidateAll
        // report.
        invalidateAll()
    }

    public override fun executeBindings() {
        // The join point carries this instance as both the this and target objects, with no
        // arguments.
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsWithTelemetry(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Both int ids are boxed into the argument array. The boxed result from the wrapper is
        // unboxed with Conversions.booleanValue.
        val point = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeWithTelemetry(this, localFieldId, obj, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsWithTelemetry(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllWithTelemetry(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Uses the two-argument makeJP form instead of an array; the id is boxed first.
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableWithTelemetry(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    companion object {
        @JvmField
        var invalidateAllPoint: JoinPoint.StaticPart? = null

        @JvmField
        var hasPendingBindingsPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setVariablePoint: JoinPoint.StaticPart? = null

        @JvmField
        var onFieldChangePoint: JoinPoint.StaticPart? = null

        @JvmField
        var executeBindingsPoint: JoinPoint.StaticPart? = null

        /**
         * No included layouts are declared, so mapBindings receives null for includes.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * initJoinPoints runs first, then the id table is filled. Both finish before any
         * constructor can call mapBindings.
         */
        init {
            initJoinPoints()
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // Each entry maps a view id to its slot in the mapped array. For example,
            // R.id.error_view_text maps to 6, which the constructor casts to McDAppCompatTextView.
            sViewsWithIds.put(R.id.view_divider_line, 2)
            sViewsWithIds.put(R.id.guideline_error_end, 3)
            sViewsWithIds.put(R.id.guideline_message_top, 4)
            sViewsWithIds.put(R.id.guideline_empty_text_start, 5)
            sViewsWithIds.put(R.id.error_view_text, 6)
        }

        @JvmStatic
        fun invalidateAllWithTelemetry(impl: DealLoyaltyErrorViewBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
            // invalidateAll has no return value, so null is both reported as the result and
            // returned.
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DealLoyaltyErrorViewBindingImpl.java", DealLoyaltyErrorViewBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBindingImpl", "", "", "", "void"), 53)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBindingImpl", "", "", "", "boolean"), 0x3D)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 71)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 77)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBindingImpl", "", "", "", "void"), 84)
        }

        @JvmStatic
        fun hasPendingBindingsWithTelemetry(impl: DealLoyaltyErrorViewBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                                            joinPoint: ProceedingJoinPoint): Any? {
            // The Body result is boxed before it is reported, so the manager and the caller
            // receive the same object.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsWithTelemetry(impl: DealLoyaltyErrorViewBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                                         joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Marks every binding dirty and schedules a rebind.
        @JvmStatic
        fun invalidateAllBody(impl: DealLoyaltyErrorViewBindingImpl, point: JoinPoint?) {
            // The flags are written under the instance lock so that concurrent executeBindings or
            // hasPendingBindings calls see a consistent value.
            synchronized(impl) {
                // Overwrites rather than ORs. Any bits from the initial -1 are replaced by bit 0
                // alone.
                impl.dirtyFlags = 1L
            }
            // Called outside the lock, so the rebind request does not run while the monitor is
            // held.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: DealLoyaltyErrorViewBindingImpl, point: JoinPoint?): Boolean {
            // For example, 1 after invalidateAll returns true, and 0 after executeBindings returns
            // false.
            return synchronized(impl) {
                impl.dirtyFlags != 0L
            }
        }

        @JvmStatic
        fun onFieldChangeWithTelemetry(impl: DealLoyaltyErrorViewBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int,
                                       point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, obj, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableWithTelemetry(impl: DealLoyaltyErrorViewBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?,
                                     logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // Clears the dirty flags and applies the retry button label when anything was dirty.
        @JvmStatic
        fun executeBindingsBody(impl: DealLoyaltyErrorViewBindingImpl, point: JoinPoint?) {
            // The read and the reset happen together under one lock, so an invalidate that arrives
            // later sets the flag again and is not lost.
            val flags = synchronized(impl) {
                val pending = impl.dirtyFlags
                impl.dirtyFlags = 0L
                pending
            }
            // Tests bit 0. Both 1 and the initial -1 pass, while 0 skips, so a second
            // executeBindings with nothing invalidated leaves the button alone.
            if ((flags and 1L) != 0L) {
                val btnRetry: TextView = impl.btnRetry
                // The label is read from the button's own resources each time, so it follows the
                // current locale and configuration.
                RewardBindingAdapter.setAcsButton(btnRetry, btnRetry.resources.getString(R.string.pod_refresh_button_cta))
            }
        }

        @JvmStatic
        fun onFieldChangeBody(impl: DealLoyaltyErrorViewBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?): Boolean {
            // Returns false for every field change, so no observed field marks the binding dirty.
            return false
        }

        @JvmStatic
        fun setVariableBody(impl: DealLoyaltyErrorViewBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            // Accepts every variable id and ignores the value. Nothing is stored and no rebind is
            // requested.
            return true
        }
    }
}

/*
 * Implements the reward_view_all_item binding: it resolves the layout's views into the base-class
 * fields, tracks pending work in a dirty-flag word, and on each binding pass sets the see-all
 * label on viewAllLayout through RewardBindingAdapter. Each overridden ViewDataBinding hook builds
 * a join point from a static descriptor and calls a matching *Aspect function. That function runs
 * an *Internal body and then reports the result to the telemetry manager when one exists.
 * dirtyFlags is the only mutable instance state, and invalidateAll, hasPendingBindings and
 * executeBindings read or write it only under the instance's monitor. With no variables and no
 * observed fields, setVariable accepts any id and onFieldChange never asks for a rebind.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.bindingadaptors.RewardBindingAdapter
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class RewardViewAllItemBindingImpl : RewardViewAllItemBinding {
    /**
     * Bit mask of pending bindings. Any nonzero value counts as pending, and only bit 1 triggers
     * the label update. It starts at -1 with every bit set, and the constructor's invalidateAll
     * then sets it to 1.
     */
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Root ConstraintLayout of the layout, taken from slot 0 of the mapped views. It is kept here
     * because the base class has no field for it.
     */
    @JvmField
    val mboundView0: ConstraintLayout

    /**
     * mapBindings fills a four-slot array. The views whose ids appear in sViewsWithIds go to the
     * slots listed there, and mapBindings fills the remaining slots from the views' binding tags.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 4, sIncludes, sViewsWithIds))

    /**
     * The slot order is fixed by the mapping: 0 is the root, 1 is viewAllLayout, 2 is viewAllImage
     * and 3 is viewAllText. A local field count of 0 means no observable fields are tracked.
     */
    constructor(component: DataBindingComponent?, view: View, os: Array<Any?>) : super(component, view, 0
            , os[2] as ImageView, os[1] as ConstraintLayout, os[3] as McDTextView
    ) {
        this.mboundView0 = os[0] as ConstraintLayout
        // Clears the tags on the two tag-mapped views once they have been resolved.
        this.mboundView0.setTag(null)
        this.viewAllLayout.setTag(null)
        // Stores this binding on the root view so ViewDataBinding can find it from that view
        // later.
        setRootTag(view)
        // Marks all work as pending and schedules the first binding pass, so the label is set even
        // if no caller ever invalidates.
        invalidateAll()
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        // The wrapper returns a boxed Boolean, which Conversions.booleanValue unboxes.
        return Conversions.booleanValue(hasPendingBindingsAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // This join point carries the call's arguments, with variableId boxed by
        // Conversions.intObject so it fits the object array.
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Descriptors for the five overridden hooks. Companion initialization runs initStaticParts
         * before the constructor's invalidateAll needs invalidateAllPart.
         */
        lateinit var invalidateAllPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPart: JoinPoint.StaticPart
        lateinit var setVariablePart: JoinPoint.StaticPart
        lateinit var onFieldChangePart: JoinPoint.StaticPart
        lateinit var executeBindingsPart: JoinPoint.StaticPart
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            // initStaticParts runs before the id map is built. Both must finish before the first
            // constructor call passes sIncludes and sViewsWithIds to mapBindings.
            initStaticParts()
            // The layout has no included layouts, so mapBindings receives null for them.
            sIncludes = null
            // Maps view ids to array slots, viewAllImage to 2 and viewAllText to 3. These must
            // match the casts in the constructor, or a ClassCastException follows.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.viewAllImage, 2)
            sViewsWithIds.put(R.id.viewAllText, 3)
        }

        // Registers the join point descriptors used by the logging aspect
        @JvmStatic
        fun initStaticParts() {
            // The Factory records this class as the owner of each descriptor. Every descriptor
            // built below is kept in one of the lateinit fields above.
            val factory = Factory("RewardViewAllItemBindingImpl.java", RewardViewAllItemBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "invalidateAll",
                    "com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBindingImpl", "", "", "", "void"), 47)
            hasPendingBindingsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBindingImpl", "", "", "", "boolean"), 55)
            setVariablePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBindingImpl", "int:java.lang.Object",
                    "variableId:variable", "", "boolean"), 65)
            onFieldChangePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBindingImpl", "int:java.lang.Object:int",
                    "localFieldId:object:fieldId", "", "boolean"), 71)
            executeBindingsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBindingImpl", "", "", "", "void"), 78)
        }

        // Each *Aspect method runs the matching body and reports it to telemetry
        @JvmStatic
        fun invalidateAllAspect(impl: RewardViewAllItemBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before logging. invalidateAll and executeBindings have no result, so
            // null is both reported and returned.
            invalidateAllInternal(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAspect(impl: RewardViewAllItemBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean is boxed so it can pass through the telemetry call and the Any? return.
            val result = Conversions.booleanObject(hasPendingBindingsInternal(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsAspect(impl: RewardViewAllItemBindingImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsInternal(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidateAllInternal(impl: RewardViewAllItemBindingImpl, point: JoinPoint?) {
            // Written under the instance lock, so a concurrent executeBindings either sees the new
            // value or has already cleared the old one.
            synchronized(impl) {
                // Sets the mask to exactly 1 rather than adding a bit. Since bit 1 is the only one
                // read, this marks all the work that exists.
                impl.dirtyFlags = 1
            }
            // Called after the lock is released. ViewDataBinding schedules the pass that later
            // calls executeBindings.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsInternal(impl: RewardViewAllItemBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                // Example: right after construction the mask is 1, so this returns true. After
                // executeBindings the mask is 0 and this returns false.
                return impl.dirtyFlags != 0L
            }
        }

        @JvmStatic
        fun onFieldChangeAspect(impl: RewardViewAllItemBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeInternal(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableAspect(impl: RewardViewAllItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableInternal(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsInternal(impl: RewardViewAllItemBindingImpl, point: JoinPoint?) {
            val dirtyFlags: Long
            // Copies and clears the mask in one locked step, so an invalidateAll that arrives
            // during the adapter call leaves fresh work pending instead of being lost.
            synchronized(impl) {
                dirtyFlags = impl.dirtyFlags
                impl.dirtyFlags = 0
            }
            // Trace: a mask of 1 gives 1 and 1 = 1, so the adapter runs. A second pass with a mask
            // of 0 skips it. The starting value -1 also has bit 1 set.
            if (dirtyFlags and 1 != 0L) {
                // The label string is read from viewAllLayout's resources on every pass that
                // reaches this line.
                RewardBindingAdapter.setAcsLink(impl.viewAllLayout, impl.viewAllLayout.resources.getString(R.string.loyalty_see_all))
            }
        }

        @JvmStatic
        fun onFieldChangeInternal(impl: RewardViewAllItemBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
                point: JoinPoint?): Boolean {
            // No observable fields are registered, so a field change never requests a rebind.
            return false
        }

        @JvmStatic
        fun setVariableInternal(impl: RewardViewAllItemBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            // Reports every variableId as accepted without storing anything, since no binding
            // expression here reads a variable.
            return true
        }
    }

}

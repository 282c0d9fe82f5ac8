/*
 * Binds a loading-placeholder layout of shimmer views and guidelines that has one Boolean variable
 * and no bound view values. As in the bonus card binding, each entry point builds an AspectJ join
 * point and delegates to a companion body, which does the work and then logs to the telemetry
 * manager when one exists. invalidateAll sets the dirty flags to 2 and requests a rebind,
 * hasPendingBindings reports whether any flag is set, and executeBindings only clears the flags.
 * setIsShowSubtitle stores its value without marking anything dirty.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Slot 0 is the root ConstraintLayout, slots 1 to 6 are guidelines and slots 7 to 14 are shimmer
 * layouts, passed in the base constructor's order. Each cast is nullable, so an empty slot becomes
 * null.
 */
class PointModuleSkeletonBindingImpl(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    PointModuleSkeletonBinding(
        bindingComponent, root, 0,
        bindings[5] as Guideline?,
        bindings[2] as Guideline?,
        bindings[3] as Guideline?,
        bindings[1] as Guideline?,
        bindings[4] as Guideline?,
        bindings[6] as Guideline?,
        bindings[0] as ConstraintLayout?,
        bindings[11] as ShimmerFrameLayout?,
        bindings[12] as ShimmerFrameLayout?,
        bindings[13] as ShimmerFrameLayout?,
        bindings[14] as ShimmerFrameLayout?,
        bindings[9] as ShimmerFrameLayout?,
        bindings[10] as ShimmerFrameLayout?,
        bindings[7] as ShimmerFrameLayout?,
        bindings[8] as ShimmerFrameLayout?
    ) {

    /**
     * Starts at -1 (all bits set), so a pending binding is reported even before init runs
     * invalidateAll, which narrows the flags to 2.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * Maps the tree into 15 slots. sViewsWithIds fills slots 1 to 14 by id, and no included
     * layouts are mapped.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds))

    init {
        // Only the root container is absent from sViewsWithIds, so it is the one view whose tag is
        // reset here. The non-null access means the root slot must hold the view.
        skeletonContainer.tag = null

        setRootTag(root)
        // The root is tied to this binding first, then the flags are set to 2 and a first rebind
        // is requested.
        invalidateAll()
    }

    override fun executeBindings() {
        // The binding pass only clears the dirty flags, so running it changes no view.
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindings_aroundBody8(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Always answers false, since unhandledFieldChange ignores its inputs; the arguments are boxed
     * only for the join point.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            onFieldChangePart, this, this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(
            onFieldChange_aroundBody2(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    /**
     * True from init or invalidateAll until the next executeBindings, because no setter marks a
     * bit.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(
            hasPendingBindings_aroundBody12(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Assigns 2 rather than OR-ing, then requests a rebind outside the lock.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAll_aroundBody10(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The Boolean is boxed for the join point, and the stored value never reaches the views or the
     * dirty flags.
     */
    fun setIsShowSubtitle(IsShowSubtitle: Boolean) {
        val point = Factory.makeJP(setIsShowSubtitlePart, this, this, Conversions.booleanObject(IsShowSubtitle))
        setIsShowSubtitle_aroundBody6(this, IsShowSubtitle, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint)
    }

    /**
     * Returns true only for the IsShowSubtitle id; any other id gives false.
     */
    override fun setVariable(key: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(key), variable)
        return Conversions.booleanValue(
            setVariable_aroundBody4(this, key, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Holds the join point descriptions, the view-id table and the static bodies that the instance
     * methods call with themselves as impl.
     */
    companion object {

        @JvmField
        var invalidateAllPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariablePart: JoinPoint.StaticPart? = null
        @JvmField
        var setIsShowSubtitlePart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangePart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsPart: JoinPoint.StaticPart? = null

        init {
            // Declared before the view-id table's init block, so the join point parts exist first.
            initJoinPoints()
        }

        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.guideline_tab_start, 1)
            sViewsWithIds.put(R.id.guideline_tab_end, 2)
            sViewsWithIds.put(R.id.guideline_tab_reward_end, 3)
            sViewsWithIds.put(R.id.guideline_tab_view_end, 4)
            sViewsWithIds.put(R.id.guideline_subtitle_end, 5)
            sViewsWithIds.put(R.id.guideline_tick3_start, 6)
            sViewsWithIds.put(R.id.skeletonTitle, 7)
            sViewsWithIds.put(R.id.skeletonViewAll, 8)
            sViewsWithIds.put(R.id.skeletonPoint, 9)
            sViewsWithIds.put(R.id.skeletonProgress, 10)
            sViewsWithIds.put(R.id.skeletonMark1, 11)
            sViewsWithIds.put(R.id.skeletonMark2, 12)
            sViewsWithIds.put(R.id.skeletonMark3, 13)
            sViewsWithIds.put(R.id.skeletonMark4, 14)
        }

        // Builds the static join point descriptions reported to telemetry
        @JvmStatic
        fun initJoinPoints() {
            // The file name and class given to the Factory are what every join point built below
            // reports as its source.
            val factory = Factory("PointModuleSkeletonBindingImpl.java", PointModuleSkeletonBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invalidateAll",
                    "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBindingImpl", "", "", "", "void"),
                67)
            hasPendingBindingsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBindingImpl", "", "", "",
                    "boolean"), 75)
            setVariablePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"), 85)
            setIsShowSubtitlePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setIsShowSubtitle",
                    "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBindingImpl", "boolean",
                    "IsShowSubtitle", "", "void"), 96)
            onFieldChangePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 101)
            executeBindingsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBindingImpl", "", "", "", "void"),
                108)
        }

        // Each around method runs the body and reports the call to telemetry
        @JvmStatic
        fun onFieldChange_aroundBody2(
            impl: PointModuleSkeletonBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            joinPoint_local: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint_outer: ProceedingJoinPoint
        ): Any? {
            // The boxed false is both logged and returned, and onFieldChange unboxes it.
            val `object_local`: Any? = Conversions.booleanObject(
                unhandledFieldChange(impl, localFieldId, `object`, fieldId, joinPoint_outer))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint_outer, 0L, 0L, `object_local`)
            }
            return `object_local`
        }

        @JvmStatic
        fun setVariable_aroundBody4(
            impl: PointModuleSkeletonBindingImpl,
            variableId: Int,
            variable: Any?,
            joinPoint_local: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint_outer: ProceedingJoinPoint
        ): Any? {
            // A handled id calls setIsShowSubtitle through its own wrapper, so telemetry logs both
            // calls.
            val variable_local: Any? = Conversions.booleanObject(
                dispatchVariable(impl, variableId, variable, joinPoint_outer))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint_outer, 0L, 0L, variable_local)
            }
            return variable_local
        }

        @JvmStatic
        fun setIsShowSubtitle_aroundBody6(
            impl: PointModuleSkeletonBindingImpl,
            IsShowSubtitle: Boolean,
            joinPoint_local: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint_outer: ProceedingJoinPoint
        ): Any? {
            // Setters return nothing, so null is logged as the result and returned.
            storeIsShowSubtitle(impl, IsShowSubtitle, joinPoint_outer)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint_outer, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindings_aroundBody8(
            impl: PointModuleSkeletonBindingImpl,
            joinPoint_local: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint_outer: ProceedingJoinPoint
        ): Any? {
            // The flags are cleared before logging, so a pending-bindings check made after this
            // reports false.
            clearDirtyFlags(impl, joinPoint_outer)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint_outer, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidateAll_aroundBody10(
            impl: PointModuleSkeletonBindingImpl,
            joinPoint_local: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint_outer: ProceedingJoinPoint
        ): Any? {
            // The flags are reset and a rebind is requested before the call is logged.
            markAllDirty(impl, joinPoint_outer)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint_outer, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindings_aroundBody12(
            impl: PointModuleSkeletonBindingImpl,
            joinPoint_local: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint_outer: ProceedingJoinPoint
        ): Any? {
            // The flag check is boxed so telemetry receives it as an object, then returned for
            // hasPendingBindings to unbox.
            val `object_local`: Any? = Conversions.booleanObject(hasDirtyFlags(impl, joinPoint_outer))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint_outer, 0L, 0L, `object_local`)
            }
            return `object_local`
        }

        @JvmStatic
        fun markAllDirty(impl: PointModuleSkeletonBindingImpl, joinPoint: JoinPoint?) {
            // The write is locked so it cannot interleave with the read-and-clear in
            // clearDirtyFlags.
            synchronized(impl) {
                impl.dirtyFlags = 2L
            }
            // requestRebind is called after the lock is released.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasDirtyFlags(impl: PointModuleSkeletonBindingImpl, joinPoint: JoinPoint?): Boolean {
            synchronized(impl) {
                // The comparison shares the lock used by markAllDirty and clearDirtyFlags.
                // Example: 2 after init gives true, and 0 after a pass gives false.
                return impl.dirtyFlags != 0L
            }
        }

        @JvmStatic
        fun storeIsShowSubtitle(impl: PointModuleSkeletonBindingImpl, IsShowSubtitle: Boolean, joinPoint: JoinPoint?) {
            // Only the field changes; no bit is set and no rebind is requested.
            impl.mIsShowSubtitle = IsShowSubtitle
        }

        @JvmStatic
        fun dispatchVariable(impl: PointModuleSkeletonBindingImpl, variableId: Int, variable: Any?,
                joinPoint: JoinPoint?): Boolean {
            if (BR.IsShowSubtitle == variableId) {
                // The cast is to non-null Boolean, so a null variable or one of another type
                // throws instead of returning false.
                impl.setIsShowSubtitle(variable as Boolean)
            }
            else {
                return false
            }
            return true
        }

        @JvmStatic
        fun clearDirtyFlags(impl: PointModuleSkeletonBindingImpl, joinPoint: JoinPoint?) {
            synchronized(impl) {
                // The old flags are read under the lock and then zeroed; no view depends on them.
                val dirtyFlags: Long = impl.dirtyFlags
                impl.dirtyFlags = 0L
            }
        }

        @JvmStatic
        fun unhandledFieldChange(impl: PointModuleSkeletonBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
                joinPoint: JoinPoint?): Boolean {
            // No fields are observed, so every change callback is reported as unhandled.
            return false
        }
    }
}

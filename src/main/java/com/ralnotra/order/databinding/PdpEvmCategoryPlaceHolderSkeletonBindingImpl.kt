/*
 * Binds a loading-skeleton layout. Two shimmer containers, a plain view and three guidelines go to
 * the superclass, and the root ConstraintLayout is kept in rootLayout. A meal fragment and a meal
 * view model are accepted as layout variables but only stored, and the binding pass writes nothing
 * to the views. Each entry point still runs its companion "Logic" function through an "Aspect"
 * function that reports to the telemetry manager, using static join-point parts built when the
 * class loads. invalidateAll sets dirtyFlags, hasPendingBindings reads it and executeBindings
 * clears it, all under the instance lock.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class PdpEvmCategoryPlaceHolderSkeletonBindingImpl : PdpEvmCategoryPlaceHolderSkeletonBinding {
    /**
     * Only invalidateAll sets a bit here (0x4), because the variable setters mark nothing. After
     * the first pass, hasPendingBindings therefore stays false until the next invalidateAll. The
     * field starts at -1, and the constructor replaces that with 0x4.
     */
    @JvmField
    var dirtyFlags: Long = -1
    /**
     * The layout's root view, taken from slot 0 of the mapped array and kept here rather than
     * passed to the superclass.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * mapBindings fills seven slots: slot 0 is the root, and slots 1 to 6 come from the ids
     * registered in sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds)) {
    }
    /**
     * The superclass takes the views in its own parameter order, not slot order. guideline11 (slot
     * 6) comes first, then guideline8 (slot 4) and guideline9 (slot 5), followed by
     * skeletonOvalView (1), skeletonOvalView1 (2) and skeletonRectView (3). Each cast must match
     * the view registered at that slot.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
        , bindings[6] as Guideline,
        bindings[4] as Guideline,
        bindings[5] as Guideline,
        bindings[1] as ShimmerFrameLayout,
        bindings[2] as View,
        bindings[3] as ShimmerFrameLayout) {
        this.rootLayout = bindings[0] as ConstraintLayout
        // The root's tag is cleared once mapping is done, and setRootTag then links the root to
        // this binding.
        this.rootLayout.setTag(null)
        setRootTag(root)
        // Replaces the -1 start value with 0x4 and requests the first binding pass.
        invalidateAll()
    }

    // Each entry point builds its join point and runs the body through the logging advice below.
    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }
    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
    public override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
        // The three arguments are boxed into an array so the join point carries them as objects;
        // the advice also receives them unboxed.
        val joinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), o, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, o, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }
    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The fragment is stored without marking a dirty bit or requesting a rebind, so setting it
     * changes nothing on screen.
     */
    open fun setRootMealFragment(RootMealFragment: OrderPDPMealFragment?) {
        val joinPoint = Factory.makeJP(setRootMealFragmentJoinPoint, this, this, RootMealFragment)
        setRootMealFragmentAspect(this, RootMealFragment, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Like the fragment setter, this stores the view model without marking a dirty bit or
     * requesting a rebind.
     */
    open fun setRootMealViewModel(RootMealViewModel: OrderPDPMealViewModel?) {
        val joinPoint = Factory.makeJP(setRootMealViewModelJoinPoint, this, this, RootMealViewModel)
        setRootMealViewModelAspect(this, RootMealViewModel, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Generic setter keyed by BR id. rootMealFragment and rootMealViewModel are sent on to their
     * own setters, so a matching call logs the inner setter first and then this one.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Its init block runs during class initialisation, before any instance exists, so every static
     * part is set before an entry point passes it to Factory.makeJP.
     */
    companion object {
        @JvmField
        var setVariableJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var invalidateAllJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setRootMealFragmentJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setRootMealViewModelJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsJoinPoint: JoinPoint.StaticPart? = null
        /**
         * Null because this layout embeds no included layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray?
        init {
            initJoinPoints()
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // Registers six views by id at slots 1 to 6, leaving slot 0 for the root. Adding a
            // view needs a fresh slot here, a larger count in mapBindings and a matching cast in
            // the constructor.
            sViewsWithIds!!.put(R.id.skeletonOvalView, 1)
            sViewsWithIds!!.put(R.id.skeletonOvalView1, 2)
            sViewsWithIds!!.put(R.id.skeletonRectView, 3)
            sViewsWithIds!!.put(R.id.guideline8, 4)
            sViewsWithIds!!.put(R.id.guideline9, 5)
            sViewsWithIds!!.put(R.id.guideline11, 6)
        }

        fun initJoinPoints() {
            // Builds one static part per wrapped method, seven in all, including one for
            // setRootMealViewModel whose signature names the view model type. Each signature must
            // describe its method for telemetry to name the call correctly.
            val factory = Factory("PdpEvmCategoryPlaceHolderSkeletonBindingImpl.java", PdpEvmCategoryPlaceHolderSkeletonBindingImpl::class.java)
            invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBindingImpl", "", "", "", "void"), 53)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBindingImpl", "", "", "", "boolean"), 61)
            setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 71)
            setRootMealFragmentJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRootMealFragment", "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBindingImpl", "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment", "RootMealFragment", "", "void"), 85)
            setRootMealViewModelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setRootMealViewModel", "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBindingImpl", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel", "RootMealViewModel", "", "void"), 88)
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 93)
            executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.PdpEvmCategoryPlaceHolderSkeletonBindingImpl", "", "", "", "void"), 100)
        }

        // Around advice: runs the body, then reports the join point and its result to telemetry.
        @JvmStatic
        fun hasPendingBindingsAspect(impl: PdpEvmCategoryPlaceHolderSkeletonBindingImpl, point: JoinPoint, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val `object` = Conversions.booleanObject(hasPendingBindingsLogic(impl, joinPoint))
            // If no telemetry manager is available, logging is skipped and the result is still
            // returned. If the body throws, the exception propagates and nothing is logged.
            val globalTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            globalTelemetryManager?.logMethodExecution(joinPoint, 0, 0, `object`)
            return `object`
        }

        @JvmStatic
        fun invalidateAllAspect(impl: PdpEvmCategoryPlaceHolderSkeletonBindingImpl, point: JoinPoint, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Void bodies report a null result and return null, which the entry point ignores.
            invalidateAllLogic(impl, joinPoint)
            val globalTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            globalTelemetryManager?.logMethodExecution(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun setVariableAspect(impl: PdpEvmCategoryPlaceHolderSkeletonBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean result is boxed so this advice can share the Any? return type with the
            // void ones.
            val `object` = Conversions.booleanObject(setVariableLogic(impl, variableId, variable, joinPoint))
            val globalTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            globalTelemetryManager?.logMethodExecution(joinPoint, 0, 0, `object`)
            return `object`
        }

        @JvmStatic
        fun setRootMealFragmentAspect(impl: PdpEvmCategoryPlaceHolderSkeletonBindingImpl, RootMealFragment: OrderPDPMealFragment?, point: JoinPoint, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setRootMealFragmentLogic(impl, RootMealFragment, joinPoint)
            val globalTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            globalTelemetryManager?.logMethodExecution(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun setRootMealViewModelAspect(impl: PdpEvmCategoryPlaceHolderSkeletonBindingImpl, RootMealViewModel: OrderPDPMealViewModel?, point: JoinPoint, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // As with the fragment, logging follows the plain store, so every call leaves a record
            // even though nothing on screen changes.
            setRootMealViewModelLogic(impl, RootMealViewModel, joinPoint)
            val globalTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            globalTelemetryManager?.logMethodExecution(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun onFieldChangeAspect(impl: PdpEvmCategoryPlaceHolderSkeletonBindingImpl, localFieldId: Int, o: Any?, fieldId: Int, point: JoinPoint, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val `object` = Conversions.booleanObject(onFieldChangeLogic(impl, localFieldId, o, fieldId, joinPoint))
            val globalTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            globalTelemetryManager?.logMethodExecution(joinPoint, 0, 0, `object`)
            return `object`
        }

        @JvmStatic
        fun executeBindingsAspect(impl: PdpEvmCategoryPlaceHolderSkeletonBindingImpl, point: JoinPoint, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsLogic(impl, joinPoint)
            val globalTelemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            globalTelemetryManager?.logMethodExecution(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun hasPendingBindingsLogic(impl: PdpEvmCategoryPlaceHolderSkeletonBindingImpl, jp: JoinPoint): Boolean {
            synchronized(impl) {
                // Returns true if any bit is set, read under the same lock as the writers. For
                // example, just after construction the flags are 0x4, so this returns true; after
                // executeBindings it returns false, and the setters never change that.
                if (impl.dirtyFlags != 0L) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun invalidateAllLogic(impl: PdpEvmCategoryPlaceHolderSkeletonBindingImpl, jp: JoinPoint) {
            synchronized(impl) {
                // Assigns 0x4 and discards the previous value. No other bit is ever set in this
                // class, so nothing is lost.
                impl.dirtyFlags = 0x4L
            }
            impl.requestRebind()
        }

        @JvmStatic
        fun setVariableLogic(impl: PdpEvmCategoryPlaceHolderSkeletonBindingImpl, variableId: Int, variable: Any?, jp: JoinPoint): Boolean {
            var variableSet = true
            // Known ids are sent on to their setters and return true; any other id returns false.
            // A null variable is accepted and clears the stored reference, and a value of another
            // type fails the cast with ClassCastException.
            if (BR.rootMealFragment == variableId) {
                impl.setRootMealFragment(variable as OrderPDPMealFragment?)
            } else if (BR.rootMealViewModel == variableId) {
                impl.setRootMealViewModel(variable as OrderPDPMealViewModel?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun setRootMealFragmentLogic(impl: PdpEvmCategoryPlaceHolderSkeletonBindingImpl, RootMealFragment: OrderPDPMealFragment?, jp: JoinPoint) {
            // A plain assignment: no lock, no property-change notice and no rebind, so
            // hasPendingBindings does not turn true after this call.
            impl.mMealFragment = RootMealFragment
        }

        @JvmStatic
        fun setRootMealViewModelLogic(impl: PdpEvmCategoryPlaceHolderSkeletonBindingImpl, RootMealViewModel: OrderPDPMealViewModel?, jp: JoinPoint) {
            // Same handling as the fragment: it only replaces the stored view model reference.
            impl.mMealViewModel = RootMealViewModel
        }

        @JvmStatic
        fun onFieldChangeLogic(impl: PdpEvmCategoryPlaceHolderSkeletonBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, jp: JoinPoint): Boolean {
            // The superclass was given 0 local fields, so no observed field exists and this always
            // reports no change.
            return false
        }

        @JvmStatic
        fun executeBindingsLogic(impl: PdpEvmCategoryPlaceHolderSkeletonBindingImpl, jp: JoinPoint) {
            var dirtyFlags = 0L
            // Only consumes the flags, snapshotting and clearing them in one locked block with no
            // view updates, so a pass simply returns hasPendingBindings to false.
            synchronized(impl) {
                dirtyFlags = impl.dirtyFlags
                impl.dirtyFlags = 0
            }
        }
    }
}

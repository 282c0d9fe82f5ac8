/*
 * Binds a layout made of a root ConstraintLayout, a RecyclerView, a plain View and one included
 * earn_scan_code_section binding, and passes invalidation, lifecycle and rebinding on to that
 * included binding. Each public binding method builds an AspectJ join point from a static
 * descriptor and hands it to a matching Around function. That function runs the AspectInternal
 * body, then logs the join point and its result if a telemetry manager is available. The only
 * state is mDirtyFlags, guarded by the instance lock: 0x2 marks invalidate-all, 0x1 marks a full
 * change reported by the included section, and executeBindings clears both.
 */
package com.ralnotra.offer.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.BR
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class DealStackContainerBindingImpl : DealStackContainerBinding {

    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true until the constructor's
     * invalidateAll replaces it with 0x2. Every write happens inside a synchronized block on the
     * instance in the companion functions.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Resolves 4 view slots from root: slot 0 is the root ConstraintLayout, slot 1 the included
     * section's binding, slot 2 the deal_stack_list RecyclerView and slot 3 the bubbleFadeUI view,
     * using sIncludes and sViewsWithIds.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds))

    /**
     * Casts each slot to the type the base constructor expects, in the base's parameter order
     * rather than slot order. The 1 passed on agrees with onFieldChange, which handles only local
     * field id 0.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1, bindings[1] as EarnScanCodeSectionBinding?, bindings[3] as View?, bindings[2] as RecyclerView?, bindings[0] as ConstraintLayout?) {
        containerLayout.tag = null
        // setRootTag registers this binding on root so it can be looked up from the view.
        // invalidateAll runs last, marking everything dirty and requesting the first rebind.
        setRootTag(root)
        invalidateAll()
    }

    public override fun executeBindings() {
        // The cast to ProceedingJoinPoint works because Factory.makeJP returns an object that
        // implements it. Every public method below follows this same wrap-and-delegate pattern.
        val point: JoinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The arguments are boxed with Conversions into the join point's argument array so
        // telemetry can see them. The boxed Boolean returned by the Around function is unboxed
        // back to a primitive.
        val point: JoinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAround(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun hasPendingBindings(): Boolean {
        val point: JoinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point: JoinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onChangeAnimationEarnFooter(`object`: EarnScanCodeSectionBinding?, fieldId: Int): Boolean {
        // Called from onFieldChangeAspectInternal, so one field change on the included section
        // produces two telemetry entries, with this inner one logged first.
        val point: JoinPoint = Factory.makeJP(onChangeAnimationEarnFooterJoinPoint, this, this, `object`, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeAnimationEarnFooterAround(this, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        val point: JoinPoint = Factory.makeJP(setLifecycleOwnerJoinPoint, this, this, lifecycleOwner)
        setLifecycleOwnerAround(this, lifecycleOwner, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Every variable id ends up reported as handled; see setVariableAspectInternal.
        val point: JoinPoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAround(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Lets the companion's setLifecycleOwnerAspectInternal reach the superclass implementation,
     * since a companion function cannot call super on an instance. Being private does not block
     * access from the companion.
     */
    private fun superSetLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
    }

    companion object {
        /**
         * Static descriptors shared by all instances, assigned once by initStaticParts from the
         * init block below.
         */
        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        lateinit var setLifecycleOwnerJoinPoint: JoinPoint.StaticPart
        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        lateinit var onChangeAnimationEarnFooterJoinPoint: JoinPoint.StaticPart
        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart

        init {
            // Runs during companion initialisation, before sIncludes and sViewsWithIds are
            // assigned. initStaticParts touches only the join point fields, so it does not depend
            // on them.
            initStaticParts()
        }

        private val sIncludes: ViewDataBinding.IncludedLayouts? =
                ViewDataBinding.IncludedLayouts(4).apply {
                    setIncludes(
                        0, arrayOf("earn_scan_code_section"),
                        intArrayOf(1),
                        intArrayOf(R.layout.earn_scan_code_section)
                    )
                }

        @JvmField
        val sViewsWithIds: SparseIntArray? =
                SparseIntArray().apply {
                    put(R.id.deal_stack_list, 2)
                    put(R.id.bubbleFadeUI, 3)
                }

        // Builds the AspectJ static join point descriptors for the logged methods
        @JvmStatic
        fun initStaticParts() {
            // Each descriptor records the method-execution kind, a modifier string, the method
            // name, the declaring class, the colon-separated parameter types and names, and the
            // return type. Telemetry receives it through the join point.
            val factory: Factory =
                Factory("DealStackContainerBindingImpl.java", DealStackContainerBindingImpl::class.java)
            invalidateAllJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig(
                        "1",
                        "invalidateAll",
                        "com.ralnotra.offer.databinding.DealStackContainerBindingImpl",
                        "",
                        "",
                        "",
                        "void"
                    ), 48)
            hasPendingBindingsJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig(
                        "1",
                        "hasPendingBindings",
                        "com.ralnotra.offer.databinding.DealStackContainerBindingImpl",
                        "",
                        "",
                        "",
                        "boolean"
                    ), 57)
            setVariableJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig(
                        "1",
                        "setVariable",
                        "com.ralnotra.offer.databinding.DealStackContainerBindingImpl",
                        "int:java.lang.Object",
                        "variableId:variable",
                        "",
                        "boolean"
                    ), 70)
            setLifecycleOwnerJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig(
                        "1",
                        "setLifecycleOwner",
                        "com.ralnotra.offer.databinding.DealStackContainerBindingImpl",
                        "androidx.lifecycle.LifecycleOwner",
                        "lifecycleOwner",
                        "",
                        "void"
                    ), 76)
            onFieldChangeJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig(
                        "4",
                        "onFieldChange",
                        "com.ralnotra.offer.databinding.DealStackContainerBindingImpl",
                        "int:java.lang.Object:int",
                        "localFieldId:object:fieldId",
                        "",
                        "boolean"
                    ), 82)
            onChangeAnimationEarnFooterJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig(
                        "2",
                        "onChangeAnimationEarnFooter",
                        "com.ralnotra.offer.databinding.DealStackContainerBindingImpl",
                        "com.ralnotra.offer.databinding.EarnScanCodeSectionBinding:int",
                        "AnimationEarnFooter:fieldId",
                        "",
                        "boolean"
                    ), 89)
            executeBindingsJoinPoint =
                factory.makeSJP("method-execution", factory.makeMethodSig(
                        "4",
                        "executeBindings",
                        "com.ralnotra.offer.databinding.DealStackContainerBindingImpl",
                        "",
                        "",
                        "",
                        "void"
                    ), 100)
        }

        // Runs the method body, then reports the join point to telemetry
        @JvmStatic
        fun invalidateAllAround(impl: DealStackContainerBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before logging, so if it throws, the exception propagates and no
            // telemetry entry is written. Void methods log a null result.
            invalidateAllAspectInternal(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // A null manager only skips logging; the body has already run either way.
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAround(impl: DealStackContainerBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean is boxed so the same object can be logged as the result and returned as
            // Any?. hasPendingBindings unboxes it again.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsAspectInternal(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsAround(impl: DealStackContainerBindingImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsAspectInternal(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onChangeAnimationEarnFooterAround(impl: DealStackContainerBindingImpl, `object`: EarnScanCodeSectionBinding?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onChangeAnimationEarnFooterAspectInternal(impl, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onFieldChangeAround(impl: DealStackContainerBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeAspectInternal(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setLifecycleOwnerAround(impl: DealStackContainerBindingImpl, lifecycleOwner: LifecycleOwner?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setLifecycleOwnerAspectInternal(impl, lifecycleOwner, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAround(impl: DealStackContainerBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(setVariableAspectInternal(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun invalidateAllAspectInternal(impl: DealStackContainerBindingImpl, aspectJoinpoint: JoinPoint) {
            synchronized(impl) {
                // Assigns instead of ORing, so any pending 0x1 bit is dropped and only the
                // invalidate-all bit remains: flags of 0x1 become 0x2.
                impl.mDirtyFlags = 0x2L
            }
            // Invalidates the included section as well. requestRebind then schedules
            // executeBindings for this binding.
            impl.earnScanCodeSection.invalidateAll()
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsAspectInternal(impl: DealStackContainerBindingImpl, aspectJoinpoint: JoinPoint): Boolean {
            synchronized(impl) {
                // Checks its own flags under the lock; the included section is only asked after
                // the lock is released. Example: with flags 0 and the child still pending, the
                // result is true.
                if (impl.mDirtyFlags != 0L) {
                    return true
                }
            }
            if (impl.earnScanCodeSection.hasPendingBindings()) {
                return true
            }
            return false
        }

        @JvmStatic
        fun setLifecycleOwnerAspectInternal(impl: DealStackContainerBindingImpl, lifecycleOwner: LifecycleOwner?, aspectJoinpoint: JoinPoint) {
            // Sets the owner on this binding first, then on the included section, so both use the
            // same owner. A null owner is passed on to both.
            impl.superSetLifecycleOwner(lifecycleOwner)
            impl.earnScanCodeSection.setLifecycleOwner(lifecycleOwner)
        }

        @JvmStatic
        fun onFieldChangeAspectInternal(impl: DealStackContainerBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, aspectJoinpoint: JoinPoint): Boolean {
            // Local field 0 is the included section; any other id is ignored and reports no
            // change. The cast below throws if the object for field 0 is not an
            // EarnScanCodeSectionBinding or null.
            if (localFieldId != 0) {
                return false
            }
            return impl.onChangeAnimationEarnFooter(`object` as EarnScanCodeSectionBinding?, fieldId)
        }

        @JvmStatic
        fun onChangeAnimationEarnFooterAspectInternal(impl: DealStackContainerBindingImpl, `object`: EarnScanCodeSectionBinding?, fieldId: Int, aspectJoinpoint: JoinPoint): Boolean {
            // Only a BR._all notification marks the section dirty: flags of 0x2 become 0x3, 0
            // becomes 0x1, and true is returned, which leads ViewDataBinding to request a rebind.
            // Any other field id changes nothing and returns false.
            if (fieldId == BR._all) {
                synchronized(impl) {
                    impl.mDirtyFlags = impl.mDirtyFlags or 1L
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun executeBindingsAspectInternal(impl: DealStackContainerBindingImpl, aspectJoinpoint: JoinPoint) {
            synchronized(impl) {
                // Flags are cleared under the lock before the work starts, so a change arriving
                // during this pass sets fresh bits that the next pass picks up.
                val dirtyFlags: Long = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
            // Writes no view values itself; it only runs the included section's pending bindings
            // through executeBindingsOn.
            ViewDataBinding.executeBindingsOn(impl.earnScanCodeSection)
        }

        @JvmStatic
        fun setVariableAspectInternal(impl: DealStackContainerBindingImpl, variableId: Int, variable: Any?, aspectJoinpoint: JoinPoint): Boolean {
            // Returns true for every variable id and stores nothing.
            return true
        }
    }

}

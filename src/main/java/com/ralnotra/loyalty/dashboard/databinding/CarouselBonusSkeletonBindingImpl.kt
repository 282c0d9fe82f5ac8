/*
 * Backs a placeholder carousel layout of one ConstraintLayout and nine Guidelines, and binds no
 * data into those views. Each public binding method builds an AspectJ join point and passes it to
 * a matching Around method. The Around method runs the Body method, where the real work is, then
 * reports the join point and any boxed result to McDTelemetryManager. The Body methods share one
 * state value, dirtyFlags, and guard it with a lock on the binding: invalidateAll sets it,
 * executeBindings clears it, and hasPendingBindings reads it.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class CarouselBonusSkeletonBindingImpl : CarouselBonusSkeletonBinding {

    @JvmField
    var dirtyFlags = -1L

    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * Asks ViewDataBinding.mapBindings for an 11-slot array of the views under root, found through
     * sViewsWithIds, then hands that array to the constructor below.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
    )

    /**
     * Indices 2 to 10 match the values in sViewsWithIds, and slots 0 and 1 are ConstraintLayouts.
     * The order of Guidelines passed to super follows the parameter order of the base class, so
     * for example the view with id guideline_tab_end (slot 8) goes first.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, os: Array<Any?>)
            : super(
        bindingComponent,
        root,
        0,
        os[8] as Guideline?,
        os[9] as Guideline?,
        os[7] as Guideline?,
        os[10] as Guideline?,
        os[2] as Guideline?,
        os[3] as Guideline?,
        os[4] as Guideline?,
        os[5] as Guideline?,
        os[6] as Guideline?,
        os[0] as ConstraintLayout?
    ) {
        // The cast is non-null, so construction throws if slot 1 is empty.
        this.rootLayout = os[1] as ConstraintLayout
        this.rootLayout.setTag(null)
        root.setTag(null)
        setRootTag(root)
        // Must run last, once the views are in place. It marks the binding dirty and requests a
        // rebind, so the first executeBindings pass clears the flags.
        invalidateAll()
    }

    public override fun executeBindings() {
        // Each public entry point follows the same pattern: build the join point from its static
        // part, pass the shared AspectLogging instance, and let the Around method call the Body.
        val jp = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAround(this, jp,
                AspectLogging.getInstance(),
                (jp as ProceedingJoinPoint))
    }

    fun executeBindingsBody(`this`: CarouselBonusSkeletonBindingImpl, jp: JoinPoint) {

        // Only resets the pending state. After this, hasPendingBindings reports false until
        // invalidateAll runs again.
        synchronized(`this`) {
            val dirtyFlags = `this`.dirtyFlags
            `this`.dirtyFlags = 0
        }
    }

    // Runs the original body, then reports the call to telemetry.
    fun executeBindingsAround(`this`: CarouselBonusSkeletonBindingImpl, point: JoinPoint, weaverInstance: AspectLogging, jp: ProceedingJoinPoint): Any? {
        executeBindingsBody(`this`, jp)
        val mTelemetryManager = McDTelemetryManager.getTelemetryManager()
        // Void methods report a null result. When no telemetry manager is available, the call is
        // skipped and the body has already run.
        mTelemetryManager?.recordExecution(jp, 0L, 0L, null)
        return null
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // The two Int arguments are boxed with Conversions.intObject so the join point can hold
        // them as Object arguments.
        val jp = Factory.makeJP(onFieldChangeStaticPart, this, this,
                arrayOf(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAround(this, localFieldId, obj, fieldId, jp,
                AspectLogging.getInstance(),
                (jp as ProceedingJoinPoint)))
    }

    fun onFieldChangeBody(`this`: CarouselBonusSkeletonBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, jp: JoinPoint): Boolean {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false
    }

    fun onFieldChangeAround(`this`: CarouselBonusSkeletonBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint, weaverInstance: AspectLogging, jp: ProceedingJoinPoint): Any? {
        // The Body's Boolean is boxed for the Any? return, and the public method unboxes it again
        // with Conversions.booleanValue.
        val result = Conversions.booleanObject(onFieldChangeBody(`this`, localFieldId, obj, fieldId, jp))
        McDTelemetryManager.getTelemetryManager()?.recordExecution(jp, 0L, 0L, result)
        return result
    }

    override fun hasPendingBindings(): Boolean {
        val jp = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsAround(this, jp,
                AspectLogging.getInstance(),
                (jp as ProceedingJoinPoint)))
    }

    fun hasPendingBindingsBody(`this`: CarouselBonusSkeletonBindingImpl, jp: JoinPoint): Boolean {

        // Example: just after construction dirtyFlags is 0x2, so this returns true; after
        // executeBindings it is 0, so this returns false.
        synchronized(`this`) {
            return if (`this`.dirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    fun hasPendingBindingsAround(`this`: CarouselBonusSkeletonBindingImpl, point: JoinPoint, weaverInstance: AspectLogging, jp: ProceedingJoinPoint): Any? {
        val result = Conversions.booleanObject(hasPendingBindingsBody(`this`, jp))
        McDTelemetryManager.getTelemetryManager()?.recordExecution(jp, 0L, 0L, result)
        return result
    }

    override fun invalidateAll() {
        val jp = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAround(this, jp,
                AspectLogging.getInstance(),
                (jp as ProceedingJoinPoint))
    }

    fun invalidateAllBody(`this`: CarouselBonusSkeletonBindingImpl, jp: JoinPoint) {

        synchronized(`this`) {
            // Overwrites the flags instead of OR-ing into them, so any earlier value, including
            // the initial -1, is replaced.
            `this`.dirtyFlags = 0x2L
        }
        // Called outside the lock, after the flags are already set.
        `this`.requestRebind()
    }

    fun invalidateAllAround(`this`: CarouselBonusSkeletonBindingImpl, point: JoinPoint, weaverInstance: AspectLogging, jp: ProceedingJoinPoint): Any? {
        invalidateAllBody(`this`, jp)
        val mTelemetryManager = McDTelemetryManager.getTelemetryManager()
        mTelemetryManager?.recordExecution(jp, 0L, 0L, null)
        return null
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Unlike onFieldChange, these arguments go to makeJP one by one rather than as an array.
        val jp = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAround(this, variableId, variable, jp,
                AspectLogging.getInstance(),
                (jp as ProceedingJoinPoint)))
    }

    fun setVariableBody(`this`: CarouselBonusSkeletonBindingImpl, variableId: Int, variable: Any?, jp: JoinPoint): Boolean {
        var variableSet = true
        // Only the IsShowSubtitle id is accepted. Any other id returns false and leaves state
        // unchanged. A null or non-Boolean value for this id makes the cast throw.
        if (BR.IsShowSubtitle == variableId) {
            `this`.setIsShowSubtitle(variable as Boolean)
        } else {
            variableSet = false
        }
        return variableSet
    }

    fun setVariableAround(`this`: CarouselBonusSkeletonBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, weaverInstance: AspectLogging, jp: ProceedingJoinPoint): Any? {
        val result = Conversions.booleanObject(setVariableBody(`this`, variableId, variable, jp))
        McDTelemetryManager.getTelemetryManager()?.recordExecution(jp, 0L, 0L, result)
        return result
    }

    /**
     * Routed through its own join point, so setting the value from setVariable is recorded twice,
     * once for each method.
     */
    fun setIsShowSubtitle(IsShowSubtitle: Boolean) {
        val jp = Factory.makeJP(setIsShowSubtitleStaticPart, this, this, Conversions.booleanObject(IsShowSubtitle))
        setIsShowSubtitleAround(this, IsShowSubtitle, jp,
                AspectLogging.getInstance(),
                (jp as ProceedingJoinPoint))
    }

    fun setIsShowSubtitleBody(`this`: CarouselBonusSkeletonBindingImpl, IsShowSubtitle: Boolean, jp: JoinPoint) {
        // Only stores the value in the inherited mIsShowSubtitle field.
        `this`.mIsShowSubtitle = IsShowSubtitle
    }

    fun setIsShowSubtitleAround(`this`: CarouselBonusSkeletonBindingImpl, IsShowSubtitle: Boolean, point: JoinPoint, weaverInstance: AspectLogging, jp: ProceedingJoinPoint): Any? {
        setIsShowSubtitleBody(`this`, IsShowSubtitle, jp)
        val mTelemetryManager = McDTelemetryManager.getTelemetryManager()
        mTelemetryManager?.recordExecution(jp, 0L, 0L, null)
        return null
    }

    companion object {

        /**
         * Null, so mapBindings sees no included layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray

        init {
            // Maps each Guideline's view id to its slot in the array from mapBindings. This table
            // must be filled before any instance is built.
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.item1_start, 2)
            sViewsWithIds.put(R.id.item2_start, 3)
            sViewsWithIds.put(R.id.item3_start, 4)
            sViewsWithIds.put(R.id.item4_start, 5)
            sViewsWithIds.put(R.id.item5_start, 6)
            sViewsWithIds.put(R.id.guideline_tab_start, 7)
            sViewsWithIds.put(R.id.guideline_tab_end, 8)
            sViewsWithIds.put(R.id.guideline_tab_reward_end, 9)
            sViewsWithIds.put(R.id.guideline_tab_view_end, 10)
        }

        /** Static join point descriptors used by the telemetry aspect. */
        @JvmField
        var executeBindingsStaticPart: JoinPoint.StaticPart? = null
        /**
         * Stay null until initStaticParts runs. If a static part were still null when it reached
         * makeJP, the join point would carry no static description.
         */
        @JvmField
        var onFieldChangeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var invalidateAllStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariableStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setIsShowSubtitleStaticPart: JoinPoint.StaticPart? = null

        /**
         * Comes after the property declarations above. Companion initializers run in source order,
         * so moving this block higher would let those null initializers wipe out the values it
         * sets.
         */
        init {
            initStaticParts();
        }

        fun initStaticParts() {
            // Each descriptor records the method name, declaring class, parameter types, parameter
            // names and return type that the telemetry aspect sees for one intercepted method.
            val factory = Factory("CarouselBonusSkeletonBindingImpl.java", CarouselBonusSkeletonBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.CarouselBonusSkeletonBindingImpl", "", "", "", "void"), 61)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.CarouselBonusSkeletonBindingImpl", "", "", "", "boolean"), 69)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.CarouselBonusSkeletonBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 79)
            setIsShowSubtitleStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIsShowSubtitle", "com.ralnotra.loyalty.dashboard.databinding.CarouselBonusSkeletonBindingImpl", "boolean", "IsShowSubtitle", "", "void"), 90)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.CarouselBonusSkeletonBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 95)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.CarouselBonusSkeletonBindingImpl", "", "", "", "void"), 102)
        }
    }
}

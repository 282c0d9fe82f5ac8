/*
 * Binds the loyalty section header layout: the constructor maps the thirteen views of the inflated
 * layout into slots, passes them to the base binding, tags the root and marks everything dirty.
 * Each public binding method builds an AspectJ join point from a static part prepared in the
 * companion and hands it to a matching Advice function. The Advice function runs the Body
 * function, then reports the call and its result to the telemetry manager when one is present. The
 * only shared state is mDirtyFlags, read and written under the instance lock: invalidateAll sets
 * it, executeBindings clears it and hasPendingBindings tests it. No variable or observed field
 * feeds any view, so a binding pass only resets the flag.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDTextView

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * An implementation of [DealLoyaltySectionHeaderViewBinding].
 */
open class DealLoyaltySectionHeaderViewBindingImpl : DealLoyaltySectionHeaderViewBinding {

    /**
     * Starts at -1, so the binding already counts as pending before the constructor calls
     * invalidateAll; after that it holds 1 until executeBindings resets it to 0, and any nonzero
     * value makes hasPendingBindings return true.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Wraps the rebinding in a join point with no arguments; the advice clears mDirtyFlags and
     * reports a null result.
     */
    public override fun executeBindings() {
        val joinPoint: JoinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Boxes both int ids through Conversions so they can travel in the join point's argument
     * array, then unboxes the advice's Boolean; the body returns false for every field, so no
     * field change triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val joinPoint: JoinPoint = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, obj, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Lets the base class walk the inflated view tree and place each view whose id is in
     * viewIdIndices into an array of 13 slots, numbered 0 to 12; includedLayouts is null, so no
     * included layouts are mapped.
     */
    constructor (dataBindingComponent: DataBindingComponent?, view: View) : this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 13, includedLayouts, viewIdIndices))

    /**
     * Slot numbers match viewIdIndices, for example objs[9] is my_section_title and objs[1] is
     * view_divider_line; slot 0 is the root ConstraintLayout, passed as rootLayout.
     */
    constructor(dataBindingComponent: DataBindingComponent?, view: View, objs: Array<Any?>) : super(dataBindingComponent, view, 0, objs[11] as View, objs[7] as View, objs[2] as Guideline, objs[3] as Guideline, objs[4] as Guideline, objs[12] as View, objs[6] as Group, objs[5] as ImageView, objs[0] as ConstraintLayout, objs[9] as McDTextView, objs[8] as McDAppCompatTextView, objs[10] as McDTextView, objs[1] as View) {
        // Clears any tag left on the root layout before setRootTag stores this binding on the
        // given view, so the binding can be looked up from that view later.
        this.rootLayout.setTag(null)
        setRootTag(view)
        // Replaces the initial -1 with 1 and requests a rebind, and runs last so the first
        // executeBindings pass sees every field assigned; when a telemetry manager is present,
        // creating a binding therefore already reports one invalidateAll call.
        invalidateAll()
    }

    /**
     * Goes through advice like the other methods, so each poll of pending state is also reported
     * to the telemetry manager with its Boolean result.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPoint: JoinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val joinPoint: JoinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAdvice(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Accepts any variable id and value: the body ignores both and returns true, so callers are
     * told the variable was set whatever it is.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint: JoinPoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * The join point static parts are filled once in init, before any instance method can read
     * them; viewIdIndices maps each layout id to its slot in the mapBindings array.
     */
    companion object {
        @JvmField
        var invalidateAllJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setVariableJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Null tells mapBindings that this layout has no included sub-layouts to resolve.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val viewIdIndices: SparseIntArray = SparseIntArray()

        /**
         * initJoinPoints runs first so the static parts are non-null before the first
         * Factory.makeJP call; slot 0 is absent because the root layout fills it, and ids 1 to 12
         * must match the casts in the second constructor.
         */
        init {
            initJoinPoints()
            viewIdIndices.put(R.id.view_divider_line, 1)
            viewIdIndices.put(R.id.guideline_tab_start, 2)
            viewIdIndices.put(R.id.guideline_tab_end, 3)
            viewIdIndices.put(R.id.guideline_tab_bottom, 4)
            viewIdIndices.put(R.id.img_error_icon, 5)
            viewIdIndices.put(R.id.image_eyebrow_group, 6)
            viewIdIndices.put(R.id.extra_space_view, 7)
            viewIdIndices.put(R.id.mymcd_error_reward_eyebrow, 8)
            viewIdIndices.put(R.id.my_section_title, 9)
            viewIdIndices.put(R.id.section_header_desc_text, 10)
            viewIdIndices.put(R.id.bottom_space_view, 11)
            viewIdIndices.put(R.id.header_bottom_divider, 12)
        }

        /**
         * Describes each wrapped method by name, declaring type, parameter types and names, and
         * return type; the Factory is tied to this class so each report identifies it.
         */
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DealLoyaltySectionHeaderViewBindingImpl.java", DealLoyaltySectionHeaderViewBindingImpl::class.java)
            invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBindingImpl", "", "", "", "void"), 63)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBindingImpl", "", "", "", "boolean"), 71)
            setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 81)
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 87)
            executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBindingImpl", "", "", "", "void"), 94)
        }

        /**
         * Reads and resets the flags inside one synchronized block, so a concurrent invalidateAll
         * either lands before the block and is consumed, or lands after it and stays pending.
         */
        @JvmStatic
        fun executeBindingsBody(dealLoyaltySectionHeaderViewBindingImpl: DealLoyaltySectionHeaderViewBindingImpl, joinPoint: JoinPoint) {
            synchronized(dealLoyaltySectionHeaderViewBindingImpl) {
                val dirtyFlags = dealLoyaltySectionHeaderViewBindingImpl.mDirtyFlags
                dealLoyaltySectionHeaderViewBindingImpl.mDirtyFlags = 0L
            }
        }

        // Runs the body, then reports the call to the telemetry manager if there is one.
        @JvmStatic
        fun executeBindingsAdvice(dealLoyaltySectionHeaderViewBindingImpl: DealLoyaltySectionHeaderViewBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(dealLoyaltySectionHeaderViewBindingImpl, proceedingJoinPoint)
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tracker != null) {
                tracker.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Returns false for every field id, so no observed change marks the binding dirty.
         */
        @JvmStatic
        fun onFieldChangeBody(dealLoyaltySectionHeaderViewBindingImpl: DealLoyaltySectionHeaderViewBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            return false
        }

        /**
         * Boxes the Boolean once, so the same object goes to the telemetry manager and back to
         * onFieldChange, which unboxes it.
         */
        @JvmStatic
        fun onFieldChangeAdvice(dealLoyaltySectionHeaderViewBindingImpl: DealLoyaltySectionHeaderViewBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(dealLoyaltySectionHeaderViewBindingImpl, localFieldId, obj, fieldId, proceedingJoinPoint))
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tracker != null) {
                tracker.trackExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Reads mDirtyFlags under the instance lock so it sees the latest write by invalidateAll
         * or executeBindings; for example -1 or 1 yields true and 0 yields false.
         */
        @JvmStatic
        fun hasPendingBindingsBody(dealLoyaltySectionHeaderViewBindingImpl: DealLoyaltySectionHeaderViewBindingImpl, joinPoint: JoinPoint): Boolean {
            var pending: Boolean
            synchronized(dealLoyaltySectionHeaderViewBindingImpl) {
                pending = if (dealLoyaltySectionHeaderViewBindingImpl.mDirtyFlags != 0L) {
                    true
                } else {
                    false
                }
            }
            return pending
        }

        /**
         * Same pattern as onFieldChangeAdvice: the boxed result is reported, then returned for
         * unboxing.
         */
        @JvmStatic
        fun hasPendingBindingsAdvice(dealLoyaltySectionHeaderViewBindingImpl: DealLoyaltySectionHeaderViewBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(dealLoyaltySectionHeaderViewBindingImpl, proceedingJoinPoint))
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tracker != null) {
                tracker.trackExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Sets the flag under the lock but calls requestRebind outside it, so the binding's
         * monitor is not held while the rebind is scheduled.
         */
        @JvmStatic
        fun invalidateAllBody(dealLoyaltySectionHeaderViewBindingImpl: DealLoyaltySectionHeaderViewBindingImpl, joinPoint: JoinPoint) {
            synchronized(dealLoyaltySectionHeaderViewBindingImpl) {
                dealLoyaltySectionHeaderViewBindingImpl.mDirtyFlags = 1
            }
            dealLoyaltySectionHeaderViewBindingImpl.requestRebind()
        }

        /**
         * Reports a null result because invalidateAll returns nothing.
         */
        @JvmStatic
        fun invalidateAllAdvice(dealLoyaltySectionHeaderViewBindingImpl: DealLoyaltySectionHeaderViewBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBody(dealLoyaltySectionHeaderViewBindingImpl, proceedingJoinPoint)
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tracker != null) {
                tracker.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Keeps neither the id nor the value, so setVariable changes neither mDirtyFlags nor any
         * view.
         */
        @JvmStatic
        fun setVariableBody(dealLoyaltySectionHeaderViewBindingImpl: DealLoyaltySectionHeaderViewBindingImpl, i: Int, obj: Any?, joinPoint: JoinPoint): Boolean {
            return true
        }

        /**
         * Boxes the constant true for the telemetry report and for setVariable to unbox.
         */
        @JvmStatic
        fun setVariableAdvice(dealLoyaltySectionHeaderViewBindingImpl: DealLoyaltySectionHeaderViewBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(setVariableBody(dealLoyaltySectionHeaderViewBindingImpl, variableId, variable, proceedingJoinPoint))
            val tracker: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (tracker != null) {
                tracker.trackExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}

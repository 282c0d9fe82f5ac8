/*
 * Binds a six-slot layout section (a ConstraintLayout container, a divider, an info image and
 * three text views) to its binding base, keeping a single dirty-flag word and no bound values.
 * Each public lifecycle method builds an AspectJ join point from a static part prepared in the
 * companion's init block and hands it to a static helper. The helper does the work on the dirty
 * flags and then reports the join point, plus any result, to the telemetry manager when one
 * exists. invalidateAll marks the binding dirty and requests a rebind, hasPendingBindings reads
 * the flag, and executeBindings clears it, each under a lock on the binding instance.
 */
package com.ralnotra.offer.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class EarnVoiceCodeSectionBindingImpl : EarnVoiceCodeSectionBinding {
    /**
     * Nonzero means a rebind is pending: it starts at -1, invalidateAll sets it to 1 and
     * executeBindings sets it back to 0. The companion helpers read and write it only while
     * holding this binding's monitor.
     */
    @JvmField
    var dirtyFlags: Long

    /**
     * mapBindings walks the root and puts each view whose id is in sparseIntArray at that id's
     * slot of a six-element array, which the array constructor then unpacks.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(
            bindingComponent, root, 6, includedLayouts, sparseIntArray))

    /**
     * Slots follow the companion table: R.id.bubble_info_img is put at 3, so bindings[3] is cast
     * to AppCompatImageView, and slot 0, which the table never assigns, becomes the container. A
     * view of another type at any slot makes its cast throw. The 0 passed up declares no observed
     * local fields.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
            , bindings[3] as AppCompatImageView
            , bindings[1] as View
            , bindings[0] as ConstraintLayout
            , bindings[5] as McDTextView
            , bindings[4] as McDTextView
            , bindings[2] as McDTextView
    ) {
        // With all bits set, the binding already counts as pending before invalidateAll runs.
        dirtyFlags = -0x1L
        container.setTag(null)
        // Tags the root with this binding so it can be looked up from its root view.
        setRootTag(root)
        // Runs through the join-point path, so construction itself sends one invalidateAll
        // telemetry report and requests the first rebind.
        invalidateAll()
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        // The helper returns isDirty's result as a boxed Boolean, which Conversions.booleanValue
        // unboxes here.
        return Conversions.booleanValue(hasPendingBindingsAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // variableId is boxed so the join point carries both arguments for telemetry.
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        // The boxed result of onFieldChangeInternal comes back through the helper and is unboxed
        // here.
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, `object`, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Pushes no values to views; the helper only resets dirtyFlags to 0 and reports the call.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * No included layouts, so mapBindings receives null for them.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view ids to slots in the array mapBindings fills; slots 1 to 5 are assigned here,
         * slot 0 is left to the container.
         */
        @JvmField
        val sparseIntArray = SparseIntArray()

        /**
         * One static join-point description per intercepted method; reading any of these before
         * initJoinPoints has run throws.
         */
        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart

        /**
         * Runs at class initialization, before any constructor, so the static parts exist when the
         * constructor's invalidateAll builds its join point.
         */
        init {
            initJoinPoints()
            sparseIntArray.put(R.id.divider, 1)
            sparseIntArray.put(R.id.scan_header_text, 2)
            sparseIntArray.put(R.id.bubble_info_img, 3)
            sparseIntArray.put(R.id.scan_header_sub_text, 4)
            sparseIntArray.put(R.id.redeem_scan_code, 5)
        }

        @JvmStatic
        fun initJoinPoints() {
            // Each static part records the kind, method signature and declaring class that
            // telemetry receives with the join point.
            val factory = Factory("EarnVoiceCodeSectionBindingImpl.java", EarnVoiceCodeSectionBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.offer.databinding.EarnVoiceCodeSectionBindingImpl", "", "", "", "void"), 49)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.offer.databinding.EarnVoiceCodeSectionBindingImpl", "", "", "", "boolean"), 57)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.offer.databinding.EarnVoiceCodeSectionBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 67)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.offer.databinding.EarnVoiceCodeSectionBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 73)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.offer.databinding.EarnVoiceCodeSectionBindingImpl", "", "", "", "void"), 80)
        }

        @JvmStatic
        fun markAllDirty(binder: EarnVoiceCodeSectionBindingImpl, joinPoint: JoinPoint) {
            // Locking on the binding keeps this write from interleaving with isDirty and
            // clearDirty on other threads.
            synchronized(binder) {
                binder.dirtyFlags = 0x1L
            }
            // requestRebind is called only after the lock is released.
            binder.requestRebind()
        }

        @JvmStatic
        fun isDirty(binder: EarnVoiceCodeSectionBindingImpl, joinPoint: JoinPoint): Boolean {
            synchronized(binder) {
                with(binder) {
                    // Any nonzero value counts, so both the initial -1 and the 1 from markAllDirty
                    // report pending bindings; after clearDirty this returns false.
                    return dirtyFlags != 0.toLong()
                }
            }
        }

        @JvmStatic
        fun clearDirty(binder: EarnVoiceCodeSectionBindingImpl, joinPoint: JoinPoint) {
            synchronized(binder) {
                with(binder) {
                    dirtyFlags
                    // Resetting to 0 under the lock makes the next isDirty return false until
                    // markAllDirty runs again.
                    dirtyFlags = 0
                }
            }
        }

        // Runs invalidateAll and reports the join point to telemetry.
        @JvmStatic
        fun invalidateAllAspect(binder: EarnVoiceCodeSectionBindingImpl, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            markAllDirty(binder, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the report is skipped, but the invalidation above has
            // already taken effect.
            manager?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAspect(binder: EarnVoiceCodeSectionBindingImpl, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The same boxed value is both reported and returned, so telemetry sees exactly what
            // hasPendingBindings returns.
            val result = Conversions.booleanObject(isDirty(binder, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackJoinPoint(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Returns true for any variableId and value and stores nothing.
         */
        @JvmStatic
        fun setVariableInternal(binder: EarnVoiceCodeSectionBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean = true

        @JvmStatic
        fun setVariableAspect(binder: EarnVoiceCodeSectionBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableInternal(binder, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackJoinPoint(joinPoint, 0L, 0L, result)
            return result
        }

        /**
         * Returns false for every local field change, so no change is reported as handled.
         */
        @JvmStatic
        fun onFieldChangeInternal(binder: EarnVoiceCodeSectionBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean = false

        @JvmStatic
        fun onFieldChangeAspect(binder: EarnVoiceCodeSectionBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Boxed so telemetry and onFieldChange receive the same object.
            val result = Conversions.booleanObject(onFieldChangeInternal(binder, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackJoinPoint(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun executeBindingsAspect(binder: EarnVoiceCodeSectionBindingImpl, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // After this, hasPendingBindings returns false until the next invalidateAll.
            clearDirty(binder, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }
    }
}

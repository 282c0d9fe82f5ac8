/*
 * Binds a half-sheet layout of fifteen views, with no data variables and no observed fields, so
 * binding only tracks whether a rebind is pending. Each public override builds an AspectJ join
 * point and passes it to a static *WithTelemetry helper in the companion. That helper runs the
 * matching *Body function and then reports the join point, and any boolean result, to the
 * telemetry manager. The only shared state is dirtyFlags, which is read and written only while
 * holding the lock on the binding instance.
 */
package com.ralnotra.mcdcoreapp.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Every slot of the mapped bindings array is handed to the superclass constructor. The slot order
 * must match the indexes in viewIdIndexes.
 */
class ChangePaymentMethodHalfsheetBindingImpl : ChangePaymentMethodHalfsheetBinding {
    /**
     * Starts at -1 (all bits set), so bindings count as pending even before invalidateAll runs;
     * any nonzero value means a rebind is pending, and zero means none.
     */
    var dirtyFlags = -1L

    /**
     * Maps the inflated tree into a 15-slot array: slots 1 to 14 come from viewIdIndexes, and slot
     * 0 has no entry there.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 15, includedLayouts, viewIdIndexes))

    /**
     * Each slot is cast to its view type, so a layout whose view at a mapped id has another type
     * fails here with a ClassCastException; the 0 passed to the superclass is the count of
     * observable local fields.
     */
    constructor(component: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        component, view, 0,
        bindings[9] as ConstraintLayout,
        bindings[10] as McDAppCompatTextView,
        bindings[1] as ImageView,
        bindings[2] as View,
        bindings[8] as McDAppCompatTextView,
        bindings[14] as Guideline,
        bindings[13] as Guideline,
        bindings[12] as Guideline,
        bindings[6] as Guideline,
        bindings[11] as Guideline,
        bindings[5] as Guideline,
        bindings[4] as ImageView,
        bindings[0] as ConstraintLayout,
        bindings[3] as ConstraintLayout,
        bindings[7] as McDAppCompatTextView
    ) {
        // Clears the tag on this view, which mapBindings reads when it locates bound views.
        this.setCustomTipPricePoint.tag = null
        // Stores this binding on the root view so the binding can later be found from that view.
        setRootTag(view)
        // Sets dirtyFlags to 1 and requests a rebind, so executeBindings runs once for the new
        // binding.
        invalidateAll()
    }

    /**
     * Clears dirtyFlags under the instance lock; no view is updated, because the binding has no
     * variables.
     */
    public override fun executeBindings() {
        val thisJoinPoint = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsWithTelemetry(this, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Always returns false: with zero observable fields, a field change never triggers a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, fieldObject: Any?, fieldId: Int): Boolean {
        val thisJoinPoint = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf(Conversions.intObject(localFieldId), fieldObject, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeWithTelemetry(this, localFieldId, fieldObject, fieldId, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint))
    }

    /**
     * True from construction until executeBindings runs; for example, flags of 1 after the
     * constructor give true, and 0 after binding gives false.
     */
    override fun hasPendingBindings(): Boolean {
        val thisJoinPoint = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsWithTelemetry(this, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val thisJoinPoint = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllWithTelemetry(this, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }

    /**
     * Returns true for any variableId and ignores the object, so a caller can't detect an unknown
     * variable from the result.
     */
    override fun setVariable(variableId: Int, variableObject: Any?): Boolean {
        val thisJoinPoint = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variableObject)
        return Conversions.booleanValue(setVariableWithTelemetry(this, variableId, variableObject, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint))
    }

    companion object {
        /**
         * These remain null until the companion init calls initStaticParts; each public method
         * passes its static part to Factory.makeJP.
         */
        var invalidateAllStaticPart: JoinPoint.StaticPart? = null
        var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null
        var setVariableStaticPart: JoinPoint.StaticPart? = null
        var onFieldChangeStaticPart: JoinPoint.StaticPart? = null
        var executeBindingsStaticPart: JoinPoint.StaticPart? = null
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each layout view id to its slot in the bindings array; for example, cross_prompt
         * maps to 1, so the constructor casts bindings[1] to ImageView.
         */
        val viewIdIndexes: SparseIntArray

        init {
            // Runs before viewIdIndexes is built, so the static parts are set before any instance
            // can be created.
            initStaticParts()
            val sparseIntArray = SparseIntArray()
            sparseIntArray.put(R.id.cross_prompt, 1)
            sparseIntArray.put(R.id.divider_view_with_shadow, 2)
            sparseIntArray.put(R.id.sheet_content, 3)
            sparseIntArray.put(R.id.img_credit_card_alert, 4)
            sparseIntArray.put(R.id.guideline_text_left, 5)
            sparseIntArray.put(R.id.guide_text_right, 6)
            sparseIntArray.put(R.id.title_expired_card_sheet, 7)
            sparseIntArray.put(R.id.expired_card_sheet_description, 8)
            sparseIntArray.put(R.id.buttonLayout, 9)
            sparseIntArray.put(R.id.change_payment_method_cta, 10)
            sparseIntArray.put(R.id.guideline_cross_left, 11)
            sparseIntArray.put(R.id.guide_cross_top, 12)
            sparseIntArray.put(R.id.guide_arrow_top, 13)
            sparseIntArray.put(R.id.guide_arch_top, 14)
            viewIdIndexes = sparseIntArray
        }

        @JvmStatic
        fun initStaticParts() {
            // Modifier strings follow java.lang.reflect.Modifier, where "1" is public and "4" is
            // protected, matching the overrides they describe.
            val factory = Factory("ChangePaymentMethodHalfsheetBindingImpl.java", ChangePaymentMethodHalfsheetBindingImpl::class.java)

            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.mcdcoreapp.databinding.ChangePaymentMethodHalfsheetBindingImpl", "", "", "", "void"), 67)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.mcdcoreapp.databinding.ChangePaymentMethodHalfsheetBindingImpl", "", "", "", "boolean"), 75)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.mcdcoreapp.databinding.ChangePaymentMethodHalfsheetBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 85)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.mcdcoreapp.databinding.ChangePaymentMethodHalfsheetBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 91)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.mcdcoreapp.databinding.ChangePaymentMethodHalfsheetBindingImpl", "", "", "", "void"), 98)
        }

        // Each *WithTelemetry function runs the method body, then reports the join point to telemetry.
        @JvmStatic
        fun invalidateAllWithTelemetry(
            impl: ChangePaymentMethodHalfsheetBindingImpl, point: JoinPoint?, aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first, so tracking happens only after it returns; if the body throws,
            // nothing is reported.
            invalidateAllBody(impl, joinPoint)
            // When no telemetry manager is available, reporting is skipped, but the body has
            // already run.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both timing arguments are passed as zero, and the result is null because the
                // method returns nothing.
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsWithTelemetry(
            impl: ChangePaymentMethodHalfsheetBindingImpl, point: JoinPoint?, aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxes the boolean so the same value can go to trackExecution and then back to the
            // caller, which unboxes it with Conversions.booleanValue.
            val result: Any? = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsWithTelemetry(
            impl: ChangePaymentMethodHalfsheetBindingImpl, point: JoinPoint?, aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeWithTelemetry(
            impl: ChangePaymentMethodHalfsheetBindingImpl, localFieldId: Int, fieldObject: Any?, fieldId: Int,
            point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, fieldObject, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableWithTelemetry(
            impl: ChangePaymentMethodHalfsheetBindingImpl, variableId: Int, variableObject: Any?,
            point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(setVariableBody(impl, variableId, variableObject, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun invalidateAllBody(impl: ChangePaymentMethodHalfsheetBindingImpl, point: JoinPoint?) {
            // Uses the same lock as hasPendingBindingsBody and executeBindingsBody, so reads and
            // writes of dirtyFlags never interleave.
            synchronized(impl) {
                // Assigns 1 rather than combining bits, which replaces any earlier value,
                // including the initial -1.
                impl.dirtyFlags = 1L
            }
            // The rebind request comes after the lock is released, so it runs with the flags
            // already set and without holding the lock.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: ChangePaymentMethodHalfsheetBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                return impl.dirtyFlags != 0L
            }
        }

        @JvmStatic
        fun onFieldChangeBody(
            impl: ChangePaymentMethodHalfsheetBindingImpl, localFieldId: Int, fieldObject: Any?, fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            // No field of this binding is observed, so no change can mark it dirty.
            return false
        }

        @JvmStatic
        fun setVariableBody(
            impl: ChangePaymentMethodHalfsheetBindingImpl, variableId: Int, variableObject: Any?,
            point: JoinPoint?
        ): Boolean {
            // Accepts every variable without storing it, so executeBindings has nothing to push
            // into the views.
            return true
        }

        @JvmStatic
        fun executeBindingsBody(impl: ChangePaymentMethodHalfsheetBindingImpl, point: JoinPoint?) {
            // Resetting under the lock orders this against invalidateAll: an invalidate before the
            // reset is cleared here, and one after it sets the flag to 1 again and requests
            // another rebind.
            synchronized(impl) {
                val localFlags = impl.dirtyFlags
                impl.dirtyFlags = 0L
            }
        }
    }
}

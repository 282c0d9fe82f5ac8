/*
 * Binds a bubble container layout, whose view ids name drive-thru and in-restaurant pass sections,
 * and finds its twelve views. On a pass with the dirty bit set, it applies the got-it text through
 * DealDetailHelper.setAcsLink. Each overridden lifecycle method builds a join point from a static
 * part created in the companion init. It then calls a WithTelemetry helper that runs the real
 * static method and afterwards logs the join point and result to the telemetry manager if one
 * exists. invalidateAll sets the dirty flag, hasPendingBindings checks it and executeBindings
 * consumes it, and all three lock on the instance.
 */
package com.ralnotra.offer.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.util.DealDetailHelper

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Takes twelve views from the bindings array and hands them to the parent constructor in that
 * constructor's parameter order.
 */
open class IdAtCodQrCodeBubbleContainerBindingImpl : IdAtCodQrCodeBubbleContainerBinding {

    /**
     * Starts at -1. executeBindings tests bit 0x1, which the constructor's invalidateAll sets, so
     * the got-it link is applied on the first pass.
     */
    @JvmField
    var mDirtyFlags = -0x1L

    /**
     * mapBindings fills a 12-slot array, and slots 2 to 11 come from the ids in sViewsWithIds.
     * Slots 0 and 1 have no id entry and are found by their tags, which the constructor then
     * clears on cardContainer and gotIt.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds))

    /**
     * Slots are read out of order to match the parent's parameters. For example, slot 6
     * (R.id.bubble_drive_thru_img) is the first ImageView and slot 11
     * (R.id.bubble_in_restaurant_img) is the second. A type mismatch in any slot throws
     * ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
            , bindings[0] as CardView
            , bindings[6] as ImageView
            , bindings[2] as ConstraintLayout
            , bindings[3] as ConstraintLayout
            , bindings[11] as ImageView
            , bindings[7] as ConstraintLayout
            , bindings[8] as ConstraintLayout
            , bindings[4] as McDTextView
            , bindings[5] as McDTextView
            , bindings[9] as McDTextView
            , bindings[10] as McDTextView
            , bindings[1] as McDTextView
    ) {
        // Clears the tag markers that mapBindings used, and setRootTag then stores this binding on
        // the root view.
        this.cardContainer.tag = null
        this.gotIt.tag = null
        setRootTag(root)
        // Sets the dirty bit and requests a rebind, so the got-it link is applied on the next
        // executeBindings.
        invalidateAll()
    }

    /**
     * The join point carries this binding as both its this and its target.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsWithTelemetry(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The three arguments are boxed into the join point array, and the helper's boxed result is
     * unboxed back to Boolean.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeWithTelemetry(this, localFieldId, obj, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Reports true from construction until executeBindings has cleared the flags.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsWithTelemetry(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Called from the constructor, so invalidateAllStaticPart must already be set. The companion
     * init ensures this because it runs when the class loads.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllWithTelemetry(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Any variableId is accepted, and the value is not stored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableWithTelemetry(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    companion object {
        /**
         * Filled by createStaticJoinPoints; reading any of these before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var invalidateAllStaticPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsStaticPart: JoinPoint.StaticPart
        lateinit var setVariableStaticPart: JoinPoint.StaticPart
        lateinit var onFieldChangeStaticPart: JoinPoint.StaticPart
        lateinit var executeBindingsStaticPart: JoinPoint.StaticPart

        /**
         * No included layouts, so null is passed to mapBindings.
         */
        @JvmStatic private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField val sViewsWithIds: SparseIntArray

        /**
         * The ten ids take slots 2 to 11. An id missing here leaves its slot null, and the
         * non-null cast in the constructor then throws.
         */
        init {
            createStaticJoinPoints()
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.bubble_drive_thru_pass_container, 2)
            sViewsWithIds.put(R.id.bubble_drive_thru_pass_info_container, 3)
            sViewsWithIds.put(R.id.bubble_sub_header_drive_thru, 4)
            sViewsWithIds.put(R.id.bubble_sub_header_drive_thru_info, 5)
            sViewsWithIds.put(R.id.bubble_drive_thru_img, 6)
            sViewsWithIds.put(R.id.bubble_in_restaurant_pass_container, 7)
            sViewsWithIds.put(R.id.bubble_in_restaurant_pass_info_container, 8)
            sViewsWithIds.put(R.id.bubble_sub_header_in_restaurant, 9)
            sViewsWithIds.put(R.id.bubble_sub_header_in_restaurant_info, 10)
            sViewsWithIds.put(R.id.bubble_in_restaurant_img, 11)
        }

        // Marks the binding dirty and reports the join point to telemetry.
        @JvmStatic
        fun invalidateAllWithTelemetry(impl: IdAtCodQrCodeBubbleContainerBindingImpl, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The rebind is requested before logging, so it happens even without a telemetry
            // manager.
            markDirty(impl, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun createStaticJoinPoints() {
            // Ties every static part to this class. The strings give the method name, declaring
            // class, colon-separated parameter types and names, and return type.
            val factory = Factory("IdAtCodQrCodeBubbleContainerBindingImpl.java", IdAtCodQrCodeBubbleContainerBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleContainerBindingImpl", "", "", "", "void"), 61)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleContainerBindingImpl", "", "", "", "boolean"), 69)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleContainerBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 79)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleContainerBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 85)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.offer.databinding.IdAtCodQrCodeBubbleContainerBindingImpl", "", "", "", "void"), 92)
        }

        // Checks the dirty flags and reports the join point to telemetry.
        @JvmStatic
        fun hasPendingBindingsWithTelemetry(impl: IdAtCodQrCodeBubbleContainerBindingImpl, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The dirty check is boxed to fit the Any? return type, and the same object is logged
            // and returned.
            val __result = Conversions.booleanObject(isDirty(impl, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, __result)
            return __result
        }

        // Runs the binding step and reports the join point to telemetry.
        @JvmStatic
        fun executeBindingsWithTelemetry(impl: IdAtCodQrCodeBubbleContainerBindingImpl, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The binding step runs first, so the got-it link is set even when telemetry is
            // absent. null is logged because executeBindings returns nothing.
            executeBindings(impl, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Sets the dirty flag and requests a rebind.
        @JvmStatic
        fun markDirty(impl: IdAtCodQrCodeBubbleContainerBindingImpl, point: JoinPoint?) {
            // The lock keeps this write from interleaving with the read-and-clear in
            // executeBindings.
            synchronized(impl) {
                // Writing 0x1 instead of OR-ing it in still sets the one bit that executeBindings
                // tests.
                impl.mDirtyFlags = 0x1L
            }
            // Runs after the lock is released and asks the framework to schedule executeBindings.
            impl.requestRebind()
        }

        /**
         * @return True if any dirty flag is still set.
         */
        @JvmStatic
        fun isDirty(impl: IdAtCodQrCodeBubbleContainerBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                // Example: right after construction the flags are 0x1 and this is true; once
                // executeBindings has run they are 0 and this is false.
                return if (impl.mDirtyFlags != 0L) true else false
            }
        }

        // Handles a field change and reports the join point to telemetry.
        @JvmStatic
        fun onFieldChangeWithTelemetry(impl: IdAtCodQrCodeBubbleContainerBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The stub's false is boxed, logged and returned.
            val __result = Conversions.booleanObject(onFieldChangeStub(impl, localFieldId, obj, fieldId, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, __result)
            return __result
        }

        // Sets a variable and reports the join point to telemetry.
        @JvmStatic
        fun setVariableWithTelemetry(impl: IdAtCodQrCodeBubbleContainerBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The stub's true is boxed, logged and returned.
            val __result = Conversions.booleanObject(setVariableStub(impl, variableId, variable, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, __result)
            return __result
        }

        /**
         * Clears the dirty flags and, on the first pass, sets up the "got it" link.
         */
        @JvmStatic
        fun executeBindings(impl: IdAtCodQrCodeBubbleContainerBindingImpl, point: JoinPoint?) {
            val dirtyFlags: Long
            // Reading and zeroing the flags in one locked step means that a markDirty arriving
            // after this point survives for the next pass.
            synchronized(impl) {
                dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0x0L
            }
            // Example: the constructor's invalidateAll leaves 0x1, and 0x1 and 0x1 is nonzero, so
            // the link is set. A later pass with the flags at 0 skips this branch, and any later
            // invalidateAll sets the bit again so the link is reapplied.
            if (dirtyFlags and 0x1L != 0L) {
                val gotIt: TextView = impl.gotIt
                // The text is read through the view's own resources, so it follows that view's
                // current configuration.
                DealDetailHelper.setAcsLink(gotIt, gotIt.resources.getString(R.string.bubble_info_got_it))
            }
        }

        /**
         * @return Always false, no observed fields.
         */
        @JvmStatic
        fun onFieldChangeStub(impl: IdAtCodQrCodeBubbleContainerBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?): Boolean {
            // No observable fields are registered, so false reports that nothing needs rebinding.
            return false
        }

        /**
         * @return Always true.
         */
        @JvmStatic
        fun setVariableStub(impl: IdAtCodQrCodeBubbleContainerBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            // Reports every variable as set, although no field stores it.
            return true
        }
    }
}

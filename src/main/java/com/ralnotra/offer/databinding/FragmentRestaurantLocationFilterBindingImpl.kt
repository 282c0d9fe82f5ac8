/*
 * Binds the restaurant location filter layout. It finds the layout's views and runs the data
 * binding lifecycle with a single dirty flag, because no view value depends on a variable. Each
 * overridden lifecycle method builds a join point from a static part created in the companion
 * init. It then calls a WithTelemetry helper, which does the real work in a plain static method
 * and afterwards reports the join point and result to the telemetry manager if one exists.
 * invalidateAll sets the flag and requests a rebind, hasPendingBindings reads the flag and
 * executeBindings clears it, and all three lock on the binding instance.
 */
package com.ralnotra.offer.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Open so that it can be extended. The abstract parent's view fields are filled from the bindings
 * array in the second constructor.
 */
open class FragmentRestaurantLocationFilterBindingImpl : FragmentRestaurantLocationFilterBinding {

    /**
     * Starts with every bit set (-1), so a binding is pending even before invalidateAll runs. The
     * companion helpers read and write this field only while holding the instance lock.
     */
    @JvmField
    var mDirtyFlags = -0x1L

    /**
     * The layout's outermost view, taken from slot 0 of the bindings array.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * mapBindings walks root and fills an 8-slot array. Slot 0 holds the root view and slots 1 to
     * 7 hold the views whose ids are listed in sViewsWithIds; sIncludes is null because nothing is
     * included.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds))

    /**
     * Slots are matched to the parent parameters by index, not in order. For example,
     * filterStoreList comes from slot 7 because sViewsWithIds maps R.id.filter_store_list to 7,
     * and notificationRoot comes from slot 1. A slot holding another view type fails its cast with
     * ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
            , bindings[7] as RecyclerView
            , bindings[2] as RelativeLayout
            , bindings[3] as ImageView
            , bindings[4] as McDTextView
            , bindings[1] as ConstraintLayout
            , bindings[6] as McDTextView
            , bindings[5] as View
    ) {
        this.rootLayout = bindings[0] as ConstraintLayout
        // Clears the tag that mapBindings used to find this view. setRootTag then stores this
        // binding on root so that it can later be looked up from the view.
        this.rootLayout.tag = null
        setRootTag(root)
        // Sets the dirty flag and requests a rebind, so executeBindings runs at least once after
        // construction.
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
     * The integer arguments are boxed with Conversions.intObject for the join point array, and the
     * helper's boxed Boolean is unboxed with Conversions.booleanValue.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangeStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeWithTelemetry(this, localFieldId, obj, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Reports true while any bit of mDirtyFlags is set, which includes the time between
     * construction and the first executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(hasPendingBindingsWithTelemetry(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllWithTelemetry(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Accepts any variableId and value without storing anything.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableWithTelemetry(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    companion object {
        /**
         * These are set by createStaticJoinPoints in the init block, which runs when the class
         * loads. They therefore exist before the constructor calls invalidateAll, which reads
         * invalidateAllStaticPart.
         */
        lateinit var invalidateAllStaticPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsStaticPart: JoinPoint.StaticPart
        lateinit var setVariableStaticPart: JoinPoint.StaticPart
        lateinit var onFieldChangeStaticPart: JoinPoint.StaticPart
        lateinit var executeBindingsStaticPart: JoinPoint.StaticPart

        /**
         * Null because the layout includes no other binding layouts.
         */
        @JvmStatic private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each view id to its slot in the bindings array, leaving slot 0 for the root view.
         */
        @JvmField val sViewsWithIds: SparseIntArray

        /**
         * The static parts are created first and the id table after it. An id missing from the
         * table leaves its slot null, and the non-null cast in the constructor then throws.
         */
        init {
            createStaticJoinPoints()
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.notification_root, 1)
            sViewsWithIds.put(R.id.in_app_notification, 2)
            sViewsWithIds.put(R.id.notification_icon, 3)
            sViewsWithIds.put(R.id.notification_message, 4)
            sViewsWithIds.put(R.id.viewLine, 5)
            sViewsWithIds.put(R.id.text_store_list_header, 6)
            sViewsWithIds.put(R.id.filter_store_list, 7)
        }

        // Marks the binding dirty and reports the join point to telemetry.
        @JvmStatic
        fun invalidateAllWithTelemetry(impl: FragmentRestaurantLocationFilterBindingImpl, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // markDirty runs before logging, so the rebind is requested even when no telemetry
            // manager exists.
            markDirty(impl, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            // invalidateAll has no result, so null is both logged and returned.
            return null
        }

        @JvmStatic
        fun createStaticJoinPoints() {
            // The signature strings give each method's name, declaring class, colon-separated
            // parameter types and names, and return type.
            val factory = Factory("FragmentRestaurantLocationFilterBindingImpl.java", FragmentRestaurantLocationFilterBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBindingImpl", "", "", "", "void"), 55)
            hasPendingBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBindingImpl", "", "", "", "boolean"), 63)
            setVariableStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 73)
            onFieldChangeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 79)
            executeBindingsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.offer.databinding.FragmentRestaurantLocationFilterBindingImpl", "", "", "", "void"), 86)
        }

        // Checks the dirty flags and reports the join point to telemetry.
        @JvmStatic
        fun hasPendingBindingsWithTelemetry(impl: FragmentRestaurantLocationFilterBindingImpl, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // isDirty's result is boxed to fit the Any? return type, and the same object is both
            // logged and returned.
            val __result = Conversions.booleanObject(isDirty(impl, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, __result)
            return __result
        }

        // Runs the binding step and reports the join point to telemetry.
        @JvmStatic
        fun executeBindingsWithTelemetry(impl: FragmentRestaurantLocationFilterBindingImpl, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The flags are cleared before logging. null is logged because executeBindings returns
            // nothing.
            executeBindings(impl, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Sets the dirty flag and requests a rebind.
        @JvmStatic
        fun markDirty(impl: FragmentRestaurantLocationFilterBindingImpl, point: JoinPoint?) {
            // Locking on the instance keeps this write from interleaving with the read-and-clear
            // in executeBindings on another thread.
            synchronized(impl) {
                // Assigns 0x1 instead of OR-ing it in, so other bits such as those of the initial
                // -1 are dropped. The value stays nonzero, so isDirty reports true.
                impl.mDirtyFlags = 0x1L
            }
            // Runs after the lock is released and asks the framework to schedule executeBindings.
            impl.requestRebind()
        }

        /**
         * @return True if any dirty flag is still set.
         */
        @JvmStatic
        fun isDirty(impl: FragmentRestaurantLocationFilterBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                // Example: after construction mDirtyFlags is 0x1 and this returns true; after
                // executeBindings it is 0 and this returns false.
                return if (impl.mDirtyFlags != 0L) true else false
            }
        }

        // Handles a field change and reports the join point to telemetry.
        @JvmStatic
        fun onFieldChangeWithTelemetry(impl: FragmentRestaurantLocationFilterBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The stub's result is boxed for the Any? return and unboxed again in onFieldChange.
            val __result = Conversions.booleanObject(onFieldChangeStub(impl, localFieldId, obj, fieldId, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, __result)
            return __result
        }

        // Sets a variable and reports the join point to telemetry.
        @JvmStatic
        fun setVariableWithTelemetry(impl: FragmentRestaurantLocationFilterBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, aspectLogging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // setVariableStub's result is boxed, logged and returned unchanged.
            val __result = Conversions.booleanObject(setVariableStub(impl, variableId, variable, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(joinPoint, 0L, 0L, __result)
            return __result
        }

        /**
         * Clears the dirty flags; this layout has no bound expressions.
         */
        @JvmStatic
        fun executeBindings(impl: FragmentRestaurantLocationFilterBindingImpl, point: JoinPoint?) {
            val dirtyFlags: Long
            // Copying and zeroing in one locked block means that a markDirty landing after the
            // copy is kept for the next pass instead of being lost.
            synchronized(impl) {
                dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0x0L
            }
        }

        /**
         * @return Always false, no observed fields.
         */
        @JvmStatic
        fun onFieldChangeStub(impl: FragmentRestaurantLocationFilterBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint?): Boolean {
            // The parent is given a local field count of 0, so no observed field slots exist to
            // report a change for.
            return false
        }

        /**
         * @return Always true.
         */
        @JvmStatic
        fun setVariableStub(impl: FragmentRestaurantLocationFilterBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            // Tells callers of setVariable that the variable was accepted, although no field holds
            // it.
            return true
        }
    }
}

/*
 * Binds a static FAQ section layout that has no bound variables. The constructor pulls five child
 * views out of the inflated tree, using the slots set up in the companion. Every data-binding
 * entry point is routed through an AspectJ join point and a telemetry wrapper before its body
 * runs. The only state is one dirty-flag word, guarded by synchronizing on the instance:
 * invalidateAll sets it and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view. The companion's static parts must exist before any instance
 * method runs, and its init block builds them when the class loads.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDExpandableListView
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class MissedLogVisitFaqSectionBindingImpl : MissedLogVisitFaqSectionBinding {

    /**
     * Starts at -1 so every bit is set and the binding reads as dirty before the first pass. The
     * constructor's invalidateAll then sets it to 1, and only clearDirty brings it back to 0. It
     * is read and written only inside synchronized(impl) blocks in the companion.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    @JvmField
    val mRootLayout: ConstraintLayout

    /**
     * Asks the library to walk the view tree into an array of six slots. Slot 0 is the root and
     * slots 1 to 5 are filled from sViewsWithIds. sIncludes is null, so no included layouts are
     * resolved.
     */
    constructor(component: DataBindingComponent?, view: View):
        this(component, view, mapBindings(component, view,  6, sIncludes , sViewsWithIds))

    /**
     * Casts each slot to the widget type the layout places there, and a mismatch throws
     * ClassCastException. The 0 passed to super is the count of observable fields, so there is
     * nothing for onFieldChange to handle. Slot 2's guideline is passed before slot 1's.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) :
            super(bindingComponent, root, 0
                , bindings[3] as McDExpandableListView
                , bindings[4] as McDTextView
                , bindings[5] as McDTextView
                , bindings[2] as Guideline
                , bindings[1] as Guideline
                ) {

        mRootLayout = bindings[0] as ConstraintLayout
        // Clears the tag the mapping step relied on so it does not stay on the view. setRootTag
        // then stores this binding on the root so the library can find the binding from the view.
        mRootLayout.tag = null

        setRootTag(root)
        // Must run after the views are assigned, because it marks the binding dirty and requests a
        // rebind through the telemetry path.
        invalidateAll()
    }

    companion object {
        // Static join point parts used by the woven logging aspect
        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart
        /**
         * Null because this layout includes no other binding layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * initStaticParts runs first so the lateinit join point parts are set before any
         * constructor calls invalidateAll. Reading one earlier would throw
         * UninitializedPropertyAccessException.
         */
        init {
            initStaticParts()
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // Each view id maps to the array slot the constructor later casts: slots 1 and 2
            // become the two guidelines, 3 the expandable list, and 4 and 5 the text views.
            sViewsWithIds.put(R.id.section_screen_right_section1, 1)
            sViewsWithIds.put(R.id.section_screen_left_section1, 2)
            sViewsWithIds.put(R.id.expand_collapse_questions, 3)
            sViewsWithIds.put(R.id.have_questions, 4)
            sViewsWithIds.put(R.id.how_does_it_work, 5)
        }

        @JvmStatic
        fun initStaticParts() {
            // Describes each wrapped method's signature to the AspectJ factory once. The resulting
            // static parts are shared by every instance's Factory.makeJP call.
            val factory = Factory("MissedLogVisitFaqSectionBindingImpl.java",
                    MissedLogVisitFaqSectionBindingImpl::class.java)
            invalidateAllJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "invalidateAll",
                    "com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBindingImpl", "", "", "", "void"),
                    51)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBindingImpl", "", "", "",
                    "boolean"), 59)
            setVariableJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"), 69)
            onFieldChangeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 75)
            executeBindingsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBindingImpl", "", "", "", "void"),
                    82)
        }

        // Around advice: runs the original body and reports the call to telemetry
        @JvmStatic
        fun invalidateAllWithTelemetry(impl: MissedLogVisitFaqSectionBindingImpl, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // markDirty does the work. Telemetry receives a null result because invalidateAll
            // returns nothing, and reporting is skipped when no manager is available.
            markDirty(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindingsWithTelemetry(impl: MissedLogVisitFaqSectionBindingImpl, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxed so one Any? value can both go to telemetry and return to hasPendingBindings,
            // which unboxes it with Conversions.booleanValue.
            val result: Any? = Conversions.booleanObject(isDirty(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsWithTelemetry(impl: MissedLogVisitFaqSectionBindingImpl, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Only resets the dirty word; no view is written, so the widgets keep whatever the
            // inflated layout gave them.
            clearDirty(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeWithTelemetry(impl: MissedLogVisitFaqSectionBindingImpl, localFieldId: Int, `object`: Any?,
                fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // isFieldChangeHandled answers false for every input, which fits the zero observable
            // fields passed to super.
            val result: Any? = Conversions.booleanObject(isFieldChangeHandled(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableWithTelemetry(impl: MissedLogVisitFaqSectionBindingImpl, variableId: Int, variable: Any?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // isVariableHandled returns true for any id and value, so setVariable reports true
            // while the variable itself is not kept.
            val result: Any? = Conversions.booleanObject(isVariableHandled(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun markDirty(impl: MissedLogVisitFaqSectionBindingImpl, point: JoinPoint?) {
            // Locks on the binding instance, the same monitor isDirty and clearDirty use.
            // requestRebind is called only after the lock is released.
            synchronized(impl) {
                impl.mDirtyFlags = 1L
            }
            impl.requestRebind()
        }

        @JvmStatic
        fun isDirty(impl: MissedLogVisitFaqSectionBindingImpl, point: JoinPoint?): Boolean {
            return synchronized(impl) {
                // Any non-zero value counts as pending: -1 before the constructor finishes, 1
                // after invalidateAll, and 0 only after executeBindings.
                impl.mDirtyFlags != 0L
            }
        }

        @JvmStatic
        fun clearDirty(impl: MissedLogVisitFaqSectionBindingImpl, point: JoinPoint?) {
            synchronized(impl) {
                val dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
        }

        @JvmStatic
        fun isFieldChangeHandled(impl: MissedLogVisitFaqSectionBindingImpl, localFieldId: Int, `object`: Any?,
                fieldId: Int, point: JoinPoint?): Boolean {
            return false
        }

        @JvmStatic
        fun isVariableHandled(impl: MissedLogVisitFaqSectionBindingImpl, variableId: Int, variable: Any?,
                point: JoinPoint?): Boolean {
            return true
        }
    }

    public override fun executeBindings() {
        // Each override follows the same shape: it builds a join point with this as both this and
        // target, plus boxed arguments, then passes it to the companion wrapper along with the
        // shared AspectLogging instance. The cast to ProceedingJoinPoint depends on the object
        // Factory.makeJP returns.
        val point = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsWithTelemetry(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        val isApplicable: Boolean = Conversions.booleanValue(hasPendingBindingsWithTelemetry(this, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint))
        return isApplicable
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllWithTelemetry(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int , variable: Any?): Boolean {
        // variableId is boxed with Conversions.intObject so it can sit in the join point's
        // argument list beside variable.
        val point = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        val isApplicable: Boolean = Conversions.booleanValue(setVariableWithTelemetry(this, variableId, variable, point,
                AspectLogging.getInstance(), point as ProceedingJoinPoint))
        return isApplicable
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The three arguments are packed into an array, with both ints boxed, before the join
        // point is built.
        val point = Factory.makeJP(onFieldChangeJoinPoint, this, this,
                arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        val isApplicable: Boolean = Conversions.booleanValue(onFieldChangeWithTelemetry(this, localFieldId, `object`,
                fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
        return isApplicable
    }
}

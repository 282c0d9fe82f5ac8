/*
 * Binds the receipt-details entry layout by resolving its 20 views into an array once, passing
 * typed views to the base binding, and tracking a pending rebind in one dirtyFlags word. Each
 * overridden binding method builds an AspectJ join point from a static part prepared in the
 * companion. It then calls a matching *Aspect function, which runs the flag helper or *Body and
 * reports the join point and result to McDTelemetryManager. The companion's init must set those
 * static parts before any instance call. With no bound expressions or observed fields, binding
 * work reduces to setting and clearing dirtyFlags.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDScrollView
import com.ralnotra.mcduikit.widget.McDTextInputLayoutExtended
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class FragmentReceiptDetailsEntryBindingImpl : FragmentReceiptDetailsEntryBinding {

    /**
     * Starts with all bits set (-1) until the constructor's invalidateAll replaces it with 0x1,
     * and any non-zero value makes hasPendingBindings true. The companion helpers read and write
     * it only inside synchronized(obj) on this instance.
     */
    @JvmField
    var dirtyFlags: Long = -1.toLong()
    /**
     * Slot 0 of the mapped array, which is not listed in viewIdsToIndex; the constructor casts it
     * to ConstraintLayout and treats it as the layout root.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    companion object {

        /**
         * The five static parts are lateinit, so makeJP reading one before initJoinPoints has run
         * would throw UninitializedPropertyAccessException.
         */
        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart

        /**
         * Runs when the companion is first initialized, which happens before any instance method
         * can reach Factory.makeJP, so the static parts are set in time.
         */
        init {
            initJoinPoints()
        }

        /**
         * Null because this layout declares no included layouts for mapBindings to resolve.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each view id to its slot in the array that mapBindings returns. Slots 1 to 19 are
         * listed here, and together with the root's slot 0 they give the size 20 passed to
         * mapBindings. Changing an index here also means changing the matching bindings[i] cast in
         * the constructor.
         */
        @JvmField
        val viewIdsToIndex = SparseIntArray().apply {
            put(R.id.missed_log_visit_scroll_view, 1)
            put(R.id.space, 2)
            put(R.id.section_screen_right_section1, 3)
            put(R.id.section_screen_left_section1, 4)
            put(R.id.title, 5)
            put(R.id.subtitle, 6)
            put(R.id.subtitle1, 7)
            put(R.id.terms, 8)
            put(R.id.input_filed_restaurant_number, 9)
            put(R.id.restaurant_number, 10)
            put(R.id.input_filed_visit_date, 11)
            put(R.id.visit_date, 12)
            put(R.id.input_filed_visit_time, 13)
            put(R.id.visit_time, 14)
            put(R.id.input_filed_order_number, 15)
            put(R.id.order_number, 16)
            put(R.id.input_filed_order_total, 17)
            put(R.id.order_total, 18)
            put(R.id.button_text_submit, 19)
        }

        @JvmStatic
        fun initJoinPoints() {
            // The Factory records the source name and class that every static part below refers
            // to. makeMethodSig takes modifiers, name, declaring type, colon-separated parameter
            // types and names, exceptions and return type. The modifier strings are
            // java.lang.reflect.Modifier bits: 1 for public and 4 for protected.
            val factory = Factory(
                "FragmentReceiptDetailsEntryBindingImpl.java",
                FragmentReceiptDetailsEntryBindingImpl::class.java
            )
            invalidateAllJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "invalidateAll",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBindingImpl", "", "", "",
                    "void"
                ),
                79
            )
            hasPendingBindingsJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBindingImpl", "", "", "",
                    "boolean"
                ),
                87
            )
            // Parameter types and names pair up by position across the two colon-separated lists,
            // so int goes with variableId and Object with variable.
            setVariableJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"
                ),
                97
            )
            onFieldChangeJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4", "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"
                ),
                103
            )
            executeBindingsJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4", "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBindingImpl", "", "", "",
                    "void"
                ),
                110
            )
        }

        // Around-advice: runs the original body, then reports the result to telemetry.
        @JvmStatic
        fun invalidateAllAspect(
            obj: FragmentReceiptDetailsEntryBindingImpl,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The flags are set and the rebind is requested before telemetry hears of the call.
            // Null goes to telemetry as the result because invalidateAll returns nothing.
            markDirty(obj, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAspect(
            obj: FragmentReceiptDetailsEntryBindingImpl,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxing through Conversions lets the same Boolean object go to telemetry and back to
            // hasPendingBindings, which unboxes it with Conversions.booleanValue.
            val returnValue = Conversions.booleanObject(hasDirtyFlags(obj, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun executeBindingsAspect(
            obj: FragmentReceiptDetailsEntryBindingImpl,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The flags are already zero by the time telemetry is told of the call.
            executeBindingsBody(obj, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onFieldChangeAspect(
            obj: FragmentReceiptDetailsEntryBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val returnValue = Conversions.booleanObject(onFieldChangeBody(obj, localFieldId, `object`, fieldId, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun setVariableAspect(
            obj: FragmentReceiptDetailsEntryBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint?,
            aspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val returnValue = Conversions.booleanObject(setVariableBody(obj, variableId, variable, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun markDirty(obj: FragmentReceiptDetailsEntryBindingImpl, joinPoint: JoinPoint?) {
            // Overwrites the whole word with 0x1, and since hasDirtyFlags tests only for non-zero,
            // that is enough to mark a rebind as pending. requestRebind is called after the lock
            // is released, so scheduling never happens while the monitor is held.
            synchronized(obj) {
                obj.dirtyFlags = 0x1
            }
            obj.requestRebind()
        }

        @JvmStatic
        fun hasDirtyFlags(obj: FragmentReceiptDetailsEntryBindingImpl, joinPoint: JoinPoint?): Boolean {
            synchronized(obj) {
                // Example: -1 right after field initialization and 0x1 after invalidateAll both
                // give true, while 0 after executeBindingsBody gives false.
                return obj.dirtyFlags != 0x0.toLong()
            }
        }

        // This layout has no bound expressions, so executing only clears the dirty flags.
        @JvmStatic
        fun executeBindingsBody(obj: FragmentReceiptDetailsEntryBindingImpl, joinPoint: JoinPoint?) {
            // The read and the clear happen under the same monitor as markDirty. An invalidateAll
            // racing with this call therefore lands either before it, and is cleared, or after it,
            // and leaves 0x1 pending.
            synchronized(obj) {
                val pendingFlags = obj.dirtyFlags
                obj.dirtyFlags = 0L
            }
        }

        @JvmStatic
        fun onFieldChangeBody(
            obj: FragmentReceiptDetailsEntryBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            joinPoint: JoinPoint?
        ): Boolean {
            // Answers false for every field, so a field change never asks for a rebind through
            // this path.
            return false
        }

        @JvmStatic
        fun setVariableBody(
            obj: FragmentReceiptDetailsEntryBindingImpl,
            variableId: Int,
            variable: Any?,
            joinPoint: JoinPoint?
        ): Boolean {
            // Answers true for any variableId and stores nothing. executeBindingsBody reads no
            // variable, so the value has no effect on the views.
            return true
        }
    }

    public override fun executeBindings() {
        // Each call builds a fresh join point with this as both this and target. The cast to
        // ProceedingJoinPoint relies on Factory.makeJP returning AspectJ's JoinPointImpl, which
        // implements it.
        val joinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Resolves all 20 views in one pass with mapBindings and hands the array to the main
     * constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 20, includedLayouts, viewIdsToIndex)
    )

    /**
     * Arguments follow the base constructor's parameter order, not the slot order. Each
     * bindings[i] cast must therefore keep the type of the view at that slot, or construction
     * fails with ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        0,
        bindings[19] as McDTextView,
        bindings[15] as McDTextInputLayoutExtended,
        bindings[17] as McDTextInputLayoutExtended,
        bindings[9] as McDTextInputLayoutExtended,
        bindings[11] as McDTextInputLayoutExtended,
        bindings[13] as McDTextInputLayoutExtended,
        bindings[1] as McDScrollView,
        bindings[16] as McDEditText,
        bindings[18] as McDEditText,
        bindings[10] as McDEditText,
        bindings[4] as Guideline,
        bindings[3] as Guideline,
        bindings[2] as Space,
        bindings[6] as McDAppCompatTextView,
        bindings[7] as McDAppCompatTextView,
        bindings[8] as McDAppCompatTextView,
        bindings[5] as McDAppCompatTextView,
        bindings[12] as McDEditText,
        bindings[14] as McDEditText
    ) {
        this.rootLayout = bindings[0] as ConstraintLayout
        // Clears the root's tag. setRootTag then stores this binding on the root view so the
        // data-binding library can find the binding from that view later.
        this.rootLayout.setTag(null)
        setRootTag(root)
        // Marks the flags and schedules the first bind, so the views are bound after construction
        // without the caller asking.
        this.invalidateAll()
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Boxes the two ints so the join point's argument array matches the int:Object:int
        // signature declared for onFieldChangeJoinPoint.
        val joinPoint = Factory.makeJP(
            onFieldChangeJoinPoint, this, this, arrayOf(
                Conversions.intObject(localFieldId),
                `object`,
                Conversions.intObject(fieldId)
            )
        )
        return Conversions.booleanValue(
            onFieldChangeAspect(
                this, localFieldId, `object`, fieldId, joinPoint, AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        )
    }

    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAspect(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Uses the two-argument makeJP overload instead of an explicit array; the boxed id and the
        // value still appear in signature order.
        val joinPoint = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAspect(
                this, variableId, variable, joinPoint, AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }
}

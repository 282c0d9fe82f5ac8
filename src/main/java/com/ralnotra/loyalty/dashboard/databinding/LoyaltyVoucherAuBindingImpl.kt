/*
 * Binds a voucher-link layout that has views but no bound expressions, so its only work is
 * tracking and clearing the dirty state. Views are found by id through viewIds, which the
 * companion fills before any instance exists. The constructor receives them as an index array with
 * the root LinearLayout at index 0. Every public override builds an AspectJ join point from a
 * static part. The companion's *Aspect function then runs the *Body function and logs the call
 * through the telemetry manager when one is available.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class LoyaltyVoucherAuBindingImpl : LoyaltyVoucherAuBinding {

    /**
     * A nonzero value means a rebind is pending. It is -1 at construction, 0x1 after invalidateAll
     * and 0 after executeBindings, and it is accessed only under the binding's monitor.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Collects four views: the root at index 0 plus the three ids that viewIds maps to indices 1
     * to 3.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIds))

    /**
     * Index 1 is the ImageView, 2 the link text, 3 the bottom view and 0 the root LinearLayout,
     * matching viewIds; no observable fields are registered. The root's binding tag is cleared,
     * then invalidateAll leaves the flags at 0x1 so the first pass runs.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0, bindings[1] as ImageView?, bindings[3] as View?, bindings[2] as McDTextView?, bindings[0] as LinearLayout?) {

        this.voucherLinkLayout.tag = null
        setRootTag(root)
        invalidateAll()
    }

    companion object {

        @JvmField
        var invalidateAllPoint: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setVariablePoint: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangePoint: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsPoint: JoinPoint.StaticPart? = null
        /**
         * The layout has no included layouts. viewIds is what lets mapBindings place the id-only
         * views into the bindings array.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val viewIds: SparseIntArray?

        init {
            // Fills the id-to-index table before initJoinPoints runs. Both happen during companion
            // initialisation, so the first constructor already sees the complete map.
            viewIds = SparseIntArray()
            viewIds.put(R.id.iv_voucher, 1)
            viewIds.put(R.id.txt_voucher_link, 2)
            viewIds.put(R.id.learn_more_bottom_view, 3)
            initJoinPoints()
        }

        /**
         * Builds one static part for each of the five methods this class wraps, describing the
         * name, declaring type, parameters and return type.
         */
        fun initJoinPoints() {
            val factory = Factory("LoyaltyVoucherAuBindingImpl.java", LoyaltyVoucherAuBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyVoucherAuBindingImpl", "", "", "", "void"), 45)
            hasPendingBindingsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyVoucherAuBindingImpl", "", "", "", "boolean"), 53)
            setVariablePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyVoucherAuBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 63)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyVoucherAuBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 69)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyVoucherAuBindingImpl", "", "", "", "void"), 76)
        }

        /**
         * Runs the body first, then logs through the telemetry manager only when one is returned.
         * Timings are zero, and void methods report a null result.
         */
        @JvmStatic
        fun invalidateAllAspect(binding: LoyaltyVoucherAuBindingImpl, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            invalidateAllBody(binding, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAspect(binding: LoyaltyVoucherAuBindingImpl, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            // The Boolean result is boxed for the Any? return, and hasPendingBindings unboxes it
            // again.
            val value = hasPendingBindingsBody(binding, pjp)
            val returnValue = Conversions.booleanObject(value)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(pjp, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun setVariableAspect(binding: LoyaltyVoucherAuBindingImpl, variableId: Int, value: Any?, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            val returnValue = Conversions.booleanObject(setVariableBody(binding, variableId, value, pjp))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(pjp, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun onFieldChangeAspect(binding: LoyaltyVoucherAuBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            // Boxes the body's false so it can be logged and returned as Any?.
            val value = onFieldChangeBody(binding, localFieldId, obj, fieldId, pjp)
            val returnValue = Conversions.booleanObject(value)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(pjp, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun executeBindingsAspect(binding: LoyaltyVoucherAuBindingImpl, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            executeBindingsBody(binding, pjp)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(pjp, 0L, 0L, null)
            return null
        }

        /**
         * A single bit is enough because executeBindingsBody does not inspect which bits are set.
         * Any nonzero value makes hasPendingBindings true, and requestRebind schedules the
         * clearing pass.
         */
        @JvmStatic
        fun invalidateAllBody(binding: LoyaltyVoucherAuBindingImpl, pjp: JoinPoint) {
            synchronized(binding) {
                binding.mDirtyFlags = 0x1L
            }
            binding.requestRebind()
        }

        /**
         * Checks the flags under the same lock that invalidateAllBody and executeBindingsBody use,
         * so it never sees a partly written Long.
         */
        @JvmStatic
        fun hasPendingBindingsBody(binding: LoyaltyVoucherAuBindingImpl, pjp: JoinPoint): Boolean {
            synchronized(binding) {
                if (binding.mDirtyFlags != 0L) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun setVariableBody(binding: LoyaltyVoucherAuBindingImpl, variableId: Int, value: Any?, pjp: JoinPoint): Boolean {
            val variableSet = true
            return variableSet
        }

        /**
         * No observable fields were registered with the superclass, so there is nothing to react
         * to and false is returned.
         */
        @JvmStatic
        fun onFieldChangeBody(binding: LoyaltyVoucherAuBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, pjp: JoinPoint): Boolean {
            return false
        }

        @JvmStatic
        fun executeBindingsBody(binding: LoyaltyVoucherAuBindingImpl, pjp: JoinPoint) {
            // The layout has no bound expressions, so only the dirty flags are cleared.
            synchronized(binding) {
                val dirtyFlags = binding.mDirtyFlags
                binding.mDirtyFlags = 0L
            }
        }
    }

    /**
     * Each override builds a join point from its static part, with this as both this and target
     * plus any arguments, and hands it to the companion's *Aspect function. The cast to
     * ProceedingJoinPoint holds because Factory.makeJP creates one.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // The two Int arguments are boxed with Conversions.intObject into the argument array.
        val point = Factory.makeJP(onFieldChangePoint, this, this, arrayOf(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, obj, fieldId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        // Converts the boxed result from the wrapper back into a primitive Boolean.
        return Conversions.booleanValue(hasPendingBindingsAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    public override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Forwards the id and value to setVariableAspect, which logs the boxed result of
     * setVariableBody before it is unboxed here.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }
}

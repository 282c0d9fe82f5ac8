/*
 * Binds the reward points header layout. The constructor maps the inflated view tree into a
 * 12-slot array, hands slots 1–11 to the superclass as typed views and keeps slot 0 as the root
 * ConstraintLayout. Each overridden data-binding method builds an AspectJ join point and passes it
 * to a static advice method, which runs the matching body and then reports the call, plus any
 * boolean result, to the telemetry manager. The only shared state is dirtyFlags, read and written
 * under the instance lock: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it. No variables or observable fields feed the layout, so executing bindings changes no
 * view.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView

import androidx.constraintlayout.widget.Barrier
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

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class DealLoyaltyRewardPointsHeaderBindingImpl : DealLoyaltyRewardPointsHeaderBinding {
    @JvmField
    var dirtyFlags: Long = -1L
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * 12 is the slot count: index 0 plus the eleven ids in viewIdMap. mapBindings fills each slot
     * with the matching view under root, and this constructor then delegates to the array
     * constructor.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 12, includedLayouts, viewIdMap))

    /**
     * The superclass gets 0 as the local field count, which matches onFieldChangeBody watching
     * nothing. The casts read slots out of order, so each index must stay paired with the id
     * viewIdMap gives it; for example, slot 8 is guideline_coin_bottom and goes in as the second
     * view argument.
     */
    constructor(component: DataBindingComponent?, root: View, bindings: Array<Any>) : super(component, root, 0, bindings[3] as View, bindings[8] as Guideline, bindings[6] as Guideline, bindings[7] as Guideline, bindings[9] as Guideline, bindings[4] as Barrier, bindings[5] as Group, bindings[1] as ImageView, bindings[10] as McDAppCompatTextView, bindings[11] as View, bindings[2] as View) {
        this.rootLayout = bindings[0] as ConstraintLayout
        // Removes the root view's tag once mapping has used it to place that view in slot 0.
        this.rootLayout.setTag(null)
        // Stores this binding on the root view, so the library can find it again from that view.
        setRootTag(root)
        // Marks everything dirty and requests a rebind, so executeBindings runs once. This call
        // also passes through invalidateAll's telemetry advice.
        invalidateAll()
    }

    companion object {
        @JvmField
        var invalidateAllJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setVariableJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Runs before viewIdMap is created, because companion initializers execute in source
         * order. initJoinPoints touches only the join point fields, so this order does not affect
         * it.
         */
        init {
            initJoinPoints()
        }

        /**
         * Null, so mapBindings maps no included layouts.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val viewIdMap: SparseIntArray = SparseIntArray()

        init {
            viewIdMap.put(R.id.img_locked_reward, 1)
            viewIdMap.put(R.id.view_divider_line, 2)
            viewIdMap.put(R.id.empty_view, 3)
            viewIdMap.put(R.id.image_end_barrier, 4)
            viewIdMap.put(R.id.image_group, 5)
            viewIdMap.put(R.id.guideline_coin_start, 6)
            viewIdMap.put(R.id.guideline_coin_top, 7)
            viewIdMap.put(R.id.guideline_coin_bottom, 8)
            viewIdMap.put(R.id.guideline_point_bottom, 9)
            viewIdMap.put(R.id.points_title, 10)
            viewIdMap.put(R.id.view_bottom_divider_line, 11)
        }

        // Creates the static join point parts used for method-execution logging.
        @JvmStatic
        fun initJoinPoints() {
            // The factory records the class these join points describe. Each makeSJP pairs the
            // kind "method-execution" with a signature built from modifiers, name, declaring type,
            // parameter types, parameter names, exceptions and return type.
            val factory = Factory("DealLoyaltyRewardPointsHeaderBindingImpl.java", DealLoyaltyRewardPointsHeaderBindingImpl::class.java)
            invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBindingImpl", "", "", "", "void"), 63)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBindingImpl", "", "", "", "boolean"), 71)
            setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 81)
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 87)
            executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBindingImpl", "", "", "", "void"), 94)
        }

        // Runs the invalidateAll body and reports the call to telemetry.
        @JvmStatic
        fun invalidateAllAdvice(impl: DealLoyaltyRewardPointsHeaderBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so the dirty flag is set and a rebind is requested
            // even when no manager exists. Both timing arguments are passed as 0L.
            invalidateAllBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // A null manager only skips tracking; the call still completes normally.
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Runs the hasPendingBindings body and reports the call and its result to telemetry.
        @JvmStatic
        fun hasPendingBindingsAdvice(impl: DealLoyaltyRewardPointsHeaderBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Boxes the Boolean so it can pass through the Any? return; hasPendingBindings unboxes
            // it again.
            val result = Conversions.booleanObject(hasPendingBindingsBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // Runs the executeBindings body and reports the call to telemetry.
        @JvmStatic
        fun executeBindingsAdvice(impl: DealLoyaltyRewardPointsHeaderBindingImpl, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            executeBindingsBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidateAllBody(impl: DealLoyaltyRewardPointsHeaderBindingImpl, point: JoinPoint?) {
            // Writes under the instance lock, the same lock that hasPendingBindingsBody and
            // executeBindingsBody take, so the next read sees this value.
            synchronized(impl) {
                impl.dirtyFlags = 1L
            }
            // Called after the lock is released. requestRebind asks the library to schedule
            // executeBindings.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: DealLoyaltyRewardPointsHeaderBindingImpl, point: JoinPoint?): Boolean {
            var pending: Boolean = false
            synchronized(impl) {
                // Any nonzero value counts as pending: -1L before the constructor's invalidateAll,
                // 1L after any invalidateAll, and 0L only after executeBindings.
                if (impl.dirtyFlags != 0L) {
                    pending = true
                }
                return pending
            }
        }

        // Runs the onFieldChange body and reports the call and its result to telemetry.
        @JvmStatic
        fun onFieldChangeAdvice(impl: DealLoyaltyRewardPointsHeaderBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // onFieldChange unboxes this result, which is always false because the body watches no
            // fields.
            val result = Conversions.booleanObject(onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // Runs the setVariable body and reports the call and its result to telemetry.
        @JvmStatic
        fun setVariableAdvice(impl: DealLoyaltyRewardPointsHeaderBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Always true, so every variable id is reported as accepted even though nothing is
            // stored.
            val result = Conversions.booleanObject(setVariableBody(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun executeBindingsBody(impl: DealLoyaltyRewardPointsHeaderBindingImpl, point: JoinPoint?) {
            // Clears the flags under the same lock the writers use. With no variables there are no
            // views to update, so clearing is the only effect, and hasPendingBindings then returns
            // false.
            synchronized(impl) {
                val flags = impl.dirtyFlags
                impl.dirtyFlags = 0L
            }
        }

        @JvmStatic
        fun onFieldChangeBody(impl: DealLoyaltyRewardPointsHeaderBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?): Boolean {
            // No observable fields are registered, so no change requests a rebind.
            return false
        }

        @JvmStatic
        fun setVariableBody(impl: DealLoyaltyRewardPointsHeaderBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?): Boolean {
            // Accepts any id and value without storing them.
            return true
        }
    }

    public override fun executeBindings() {
        // Passes this as both the executing object and the target. The join point carries no
        // arguments because executeBindings takes none.
        val point = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Boxes the arguments in declaration order, so telemetry sees localFieldId, object and
        // fieldId.
        val point = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        // The constructor also calls this, so the first invalidation is traced too.
        val point = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Boxes variableId and passes it with variable as the join point arguments.
        val point = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }
}

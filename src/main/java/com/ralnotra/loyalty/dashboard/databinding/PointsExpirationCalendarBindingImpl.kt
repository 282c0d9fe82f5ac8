/*
 * Backs the points-expiration calendar layout with an Android data binding whose only state is the
 * dirtyFlags mask. Each overridden ViewDataBinding method builds an AspectJ join point from a
 * static part prepared at class load. It passes that join point to a matching *Aspect function,
 * which runs the real body (an *Aspect2 or *Body function) and then hands the join point and
 * result to the GTManager from McDTelemetryManager, when one is returned. invalidateAll sets the
 * mask and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is nonzero; no variable or field ever reaches the views.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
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

/**
 * bindings comes from mapBindings: slot 0 is the root and slots 1 to 9 are the ids in
 * sViewsWithIds, so each cast must match its slot's view type. For example
 * R.id.expand_collapse_arrow is put at 7, so bindings[7] is the ImageView passed first, and
 * R.id.redeem_now_cta at 9 arrives as a McDTextView.
 */
class PointsExpirationCalendarBindingImpl(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    PointsExpirationCalendarBinding(component, view, 0, bindings[7] as ImageView?, bindings[5] as ConstraintLayout?, bindings[3] as ConstraintLayout?, bindings[4] as LinearLayout?, bindings[2] as McDTextView?, bindings[1] as ConstraintLayout?, bindings[0] as ConstraintLayout?, bindings[9] as McDTextView?, bindings[6] as ConstraintLayout?, bindings[8] as McDTextView?) {
    /**
     * Every access in the functions below holds the binding's monitor. It starts at -1 (all bits
     * set), so hasPendingBindings is true before the first invalidateAll. Kotlin runs initializers
     * and init blocks in declaration order, so this line must stay above the instance init block;
     * placed below it, -1 would overwrite the 1 that invalidateAll writes there.
     */
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Asks mapBindings for 10 slots (root plus nine ids) and delegates to the primary constructor.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 10, sIncludes, sViewsWithIds))

    /**
     * Marks everything dirty through invalidateAllAspect, so the call is also logged as a
     * method-execution event.
     */
    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAspect(
            this,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Unboxes the Boolean that hasPendingBindingsAspect boxes for telemetry; there are no included
     * child bindings to consult.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAspect(
                this,
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * The id is boxed into the join point so telemetry sees both arguments; the result is true for
     * every id, and the value is never stored.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAspect(
                this,
                variableId,
                variable,
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * The args array order localFieldId, obj, fieldId matches the parameter names registered for
     * onFieldChangePoint. A false answer tells the framework no rebind is needed.
     */
    public override fun onFieldChange(
        localFieldId: Int,
        obj: Any?,
        fieldId: Int
    ): Boolean {
        val joinPoint = Factory.makeJP(
            onFieldChangePoint,
            this,
            this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId))
        )
        return Conversions.booleanValue(
            onFieldChangeAspect(
                this,
                localFieldId,
                obj,
                fieldId,
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Runs when a scheduled rebind fires; it only clears dirtyFlags and logs, leaving view
     * contents as they are.
     */
    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAspect(
            this, joinPoint,
            AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint
        )
    }

    companion object {
        /**
         * Filled by registerJoinPoints from the companion init, which runs when the class loads
         * and so before any instance init calls invalidateAll.
         */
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
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each view id to its slot in the bindings array.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray

        // Runs the original method body, then reports the execution to telemetry.
        @JvmStatic
        fun invalidateAllAspect(
            binding: PointsExpirationCalendarBindingImpl,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            invalidateAllAspect2(binding, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Telemetry runs only after the body returns, so an exception from the body skips it,
            // and nothing is logged when getTelemetryManager returns null; the result slot is null
            // because invalidateAll returns nothing.
            telemetryManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun executeBindingsAspect(
            binding: PointsExpirationCalendarBindingImpl,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            executeBindingsAspect2(binding, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAspect(
            binding: PointsExpirationCalendarBindingImpl,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val hasPendingBindingsAspect2 = Conversions.booleanObject(hasPendingBindingsAspect2(binding, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, hasPendingBindingsAspect2)
            return hasPendingBindingsAspect2
        }

        @JvmStatic
        fun setVariableAspect(
            binding: PointsExpirationCalendarBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val setVariableBody = Conversions.booleanObject(setVariableBody(binding, variableId, variable, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, setVariableBody)
            return setVariableBody
        }

        @JvmStatic
        fun onFieldChangeAspect(
            binding: PointsExpirationCalendarBindingImpl,
            localFieldId: Int,
            obj: Any?,
            fieldId: Int,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val onFieldChangeBody = Conversions.booleanObject(onFieldChangeBody(binding, localFieldId, obj, fieldId, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, onFieldChangeBody)
            return onFieldChangeBody
        }

        @JvmStatic
        fun registerJoinPoints() {
            // Builds one method-execution static part per wrapped method. The first makeMethodSig
            // string holds java.lang.reflect.Modifier flags as text ("1" public, "4" protected),
            // followed by name, declaring type, colon-separated parameter types and names,
            // exceptions and return type.
            val factory =
                Factory("PointsExpirationCalendarBindingImpl.java", PointsExpirationCalendarBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "invalidateAll",
                    "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                57
            )
            hasPendingBindingsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBindingImpl",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                65
            )
            setVariablePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
                ),
                75
            )
            onFieldChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
                ),
                81
            )
            executeBindingsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                88
            )
        }

        /**
         * registerJoinPoints runs first, so the static parts exist before the id table is built;
         * the puts fill slots 1 to 9, leaving 0 for the root.
         */
        init {
            registerJoinPoints()
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.points_expiration_calendar_title_container, 1)
            sViewsWithIds.put(R.id.points_expiration_calendar_title, 2)
            sViewsWithIds.put(R.id.point_history_layout, 3)
            sViewsWithIds.put(R.id.points_expiration_calendar_list, 4)
            sViewsWithIds.put(R.id.expand_collapse_btn_layout, 5)
            sViewsWithIds.put(R.id.view_more_less_btn_container, 6)
            sViewsWithIds.put(R.id.expand_collapse_arrow, 7)
            sViewsWithIds.put(R.id.view_text, 8)
            sViewsWithIds.put(R.id.redeem_now_cta, 9)
        }

        /**
         * requestRebind is called after the lock is released, so the rebind it schedules does not
         * start while this monitor is held.
         */
        @JvmStatic
        fun invalidateAllAspect2(binding: PointsExpirationCalendarBindingImpl, point: JoinPoint) {
            synchronized(binding) {
                binding.dirtyFlags = 1L
            }
            binding.requestRebind()
        }

        /**
         * Reading and resetting the mask under one lock means a concurrent invalidateAll lands
         * either before the reset, and is consumed, or after it, and stays pending.
         */
        @JvmStatic
        fun executeBindingsAspect2(binding: PointsExpirationCalendarBindingImpl, point: JoinPoint) {
            synchronized(binding) {
                val pendingFlags = binding.dirtyFlags
                binding.dirtyFlags = 0L
                return
            }
        }

        /**
         * For example, -1 at construction or 1 after invalidateAll gives true, and 0 after
         * executeBindings gives false.
         */
        @JvmStatic
        fun hasPendingBindingsAspect2(binding: PointsExpirationCalendarBindingImpl, point: JoinPoint): Boolean {
            synchronized(binding) {
                return if (binding.dirtyFlags != 0L) {
                    true
                } else false
            }
        }

        @JvmStatic
        fun setVariableBody(binding: PointsExpirationCalendarBindingImpl, variableId: Int, variable: Any?, point: JoinPoint): Boolean {
            return true
        }

        @JvmStatic
        fun onFieldChangeBody(binding: PointsExpirationCalendarBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, point: JoinPoint): Boolean {
            return false
        }
    }

    /**
     * Clears calendarRowFour's tag and lets setRootTag store this binding on the root view before
     * invalidateAll sets dirtyFlags to 1 and requests the first rebind.
     */
    init {
        calendarRowFour.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
}

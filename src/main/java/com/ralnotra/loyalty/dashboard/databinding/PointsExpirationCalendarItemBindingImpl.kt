/*
 * Binds the row layout of a points-expiration calendar entry through Android data binding,
 * capturing its views once and keeping no bound data. Every overridden ViewDataBinding method
 * follows the same route: build a join point from a companion static part, call the *Aspect
 * wrapper, run the body, then report the join point and result to the GTManager when
 * McDTelemetryManager returns one. dirtyFlags is the shared state. invalidateAll sets it,
 * executeBindings clears it and hasPendingBindings reads it, each under the binding's monitor.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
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

/**
 * mapBindings fills six slots: 0 for the root and 1 to 5 from sViewsWithIds, and each cast must
 * match that slot's view. R.id.coin_image at 1 gives the ImageView, and R.id.divider at 2 is a
 * plain View. R.id.point_description_txt at 5 and R.id.reward_point_txt at 4 arrive as
 * McDAppCompatTextView, and R.id.points_container at 3 as a ConstraintLayout.
 */
class PointsExpirationCalendarItemBindingImpl(component: DataBindingComponent?, view: View, bindings: Array<Any?>) :
    PointsExpirationCalendarItemBinding(component, view, 0, bindings[1] as ImageView?, bindings[2] as View?, bindings[5] as McDAppCompatTextView?, bindings[3] as ConstraintLayout?, bindings[0] as ConstraintLayout?, bindings[4] as McDAppCompatTextView?) {
    /**
     * -1 makes hasPendingBindings true until the first executeBindings. It must be declared above
     * the instance init, or its initializer would run after invalidateAll and replace the 1
     * written there.
     */
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Requests 6 slots from the inflated view; sIncludes is null because this row has no included
     * layouts.
     */
    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds))

    /**
     * Routes through invalidateAllAspect so the dirty mark is followed by a telemetry report.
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
     * Telemetry gets the boxed answer first; this method unboxes it for the framework.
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
     * Boxes variableId into the join point args; the answer is true whatever the id or value,
     * including null.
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
     * Answers false after logging, so no observed field change ever requests a rebind of this row.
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
     * Clearing dirtyFlags is the whole body; no view is written.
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
         * Each static part stays null until registerJoinPoints runs in the companion init; class
         * loading makes that happen before the first instance calls invalidateAll.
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
         * Id-to-slot table read by mapBindings; an id left out of it is not captured into the
         * bindings array.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray

        // Runs the original method body, then reports the execution to telemetry.
        @JvmStatic
        fun invalidateAllAspect(
            binding: PointsExpirationCalendarItemBindingImpl,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            invalidateAllAspect2(binding, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Runs only when the body returned normally and a manager exists; both long arguments
            // are passed as 0.
            telemetryManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun executeBindingsAspect(
            binding: PointsExpirationCalendarItemBindingImpl,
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
            binding: PointsExpirationCalendarItemBindingImpl,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // One boxed object is both logged and returned, so telemetry records exactly the value
            // the caller will see.
            val hasPendingBindingsAspect2 = Conversions.booleanObject(hasPendingBindingsAspect2(binding, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, hasPendingBindingsAspect2)
            return hasPendingBindingsAspect2
        }

        @JvmStatic
        fun setVariableAspect(
            binding: PointsExpirationCalendarItemBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // setVariableBody returns true for any input, so every logged result here is true.
            val setVariableBody = Conversions.booleanObject(setVariableBody(binding, variableId, variable, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(joinPoint, 0L, 0L, setVariableBody)
            return setVariableBody
        }

        @JvmStatic
        fun onFieldChangeAspect(
            binding: PointsExpirationCalendarItemBindingImpl,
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
            // Makes public ("1") and protected ("4") method signatures, as Modifier flags in text,
            // for the five wrapped methods, in the same order as their fields.
            val factory =
                Factory("PointsExpirationCalendarItemBindingImpl.java", PointsExpirationCalendarItemBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "invalidateAll",
                    "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarItemBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                49
            )
            hasPendingBindingsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarItemBindingImpl",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                57
            )
            setVariablePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarItemBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
                ),
                67
            )
            onFieldChangePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarItemBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
                ),
                73
            )
            executeBindingsPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarItemBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                80
            )
        }

        /**
         * Join points are registered before the id table, and ids fill slots 1 to 5.
         */
        init {
            registerJoinPoints()
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.coin_image, 1)
            sViewsWithIds.put(R.id.divider, 2)
            sViewsWithIds.put(R.id.points_container, 3)
            sViewsWithIds.put(R.id.reward_point_txt, 4)
            sViewsWithIds.put(R.id.point_description_txt, 5)
        }

        /**
         * The lock covers only the write; requestRebind then schedules executeBindings, which
         * clears the mask to 0.
         */
        @JvmStatic
        fun invalidateAllAspect2(binding: PointsExpirationCalendarItemBindingImpl, point: JoinPoint) {
            synchronized(binding) {
                binding.dirtyFlags = 1L
            }
            binding.requestRebind()
        }

        /**
         * Resetting under the same lock keeps an invalidateAll from another thread from being lost
         * between the read and the reset.
         */
        @JvmStatic
        fun executeBindingsAspect2(binding: PointsExpirationCalendarItemBindingImpl, point: JoinPoint) {
            synchronized(binding) {
                val pendingFlags = binding.dirtyFlags
                binding.dirtyFlags = 0L
                return
            }
        }

        /**
         * For example, 1 after invalidateAll answers true, and 0 after executeBindings answers
         * false.
         */
        @JvmStatic
        fun hasPendingBindingsAspect2(binding: PointsExpirationCalendarItemBindingImpl, point: JoinPoint): Boolean {
            synchronized(binding) {
                return if (binding.dirtyFlags != 0L) {
                    true
                } else false
            }
        }

        /**
         * Ignores both inputs and reports every variable as accepted.
         */
        @JvmStatic
        fun setVariableBody(
            binding: PointsExpirationCalendarItemBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint
        ): Boolean {
            return true
        }

        /**
         * Ignores all ids and the changed object, so field changes never mark this row dirty.
         */
        @JvmStatic
        fun onFieldChangeBody(
            binding: PointsExpirationCalendarItemBindingImpl,
            localFieldId: Int,
            obj: Any?,
            fieldId: Int,
            point: JoinPoint
        ): Boolean {
            return false
        }
    }

    /**
     * Clears itemContentLayout's tag and stores this binding on the root through setRootTag, then
     * invalidateAll marks the row dirty and requests its first rebind.
     */
    init {
        itemContentLayout.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
}

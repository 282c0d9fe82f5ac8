/*
 * Binds the wrong-location screen, whose views need no data. The binding maps eight views into the
 * superclass and has no variables, field observers or click callbacks. Each public entry point
 * builds an AspectJ join point from a companion static part and calls a static *Aspect function.
 * That function does the work and then reports it to the telemetry manager if one is available.
 * The only state is dirtyFlags, which invalidateAll sets to 1 and executeBindings clears, so
 * binding affects only what hasPendingBindings returns.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class ActivityRoaWrongLocationBindingImpl : ActivityRoaWrongLocationBinding {

    /**
     * Pending-work mask, guarded by synchronizing on this binding. Starting at -1 makes
     * hasPendingBindings true until the first executeBindings clears it.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    constructor(dataBindingComponent: DataBindingComponent?, view: View) : this(
        dataBindingComponent,
        view,
        ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includes, viewsWithIds)
    )

    /**
     * objArr holds the eight views mapBindings found: slot 0 is the root and slots 1–7 are the
     * views listed in viewsWithIds. They are passed to super in the superclass's parameter order,
     * not slot order. A cast throws if a view's type in the layout changes.
     */
    constructor(dataBindingComponent: DataBindingComponent?, view: View, objArr: Array<Any?>) : super(
        dataBindingComponent,
        view,
        0,
        objArr[0] as LinearLayout?,
        objArr[7] as McDTextView?,
        objArr[2] as ImageView?,
        objArr[5] as ImageView?,
        objArr[1] as LinearLayout?,
        objArr[6] as McDTextView?,
        objArr[4] as McDTextView?,
        objArr[3] as LinearLayout?
    ) {
        // rootLayout's tag is cleared before setRootTag(view) attaches this binding to the root.
        rootLayout.setTag(null)
        setRootTag(view)
        // Sets the mask to 1 and requests the first rebind.
        invalidateAll()
    }

    /**
     * Each override builds a join point from its static part and calls the matching companion
     * *Aspect function. The cast to ProceedingJoinPoint throws if makeJP's result is not one.
     */
    override fun invalidateAll() {
        val joinPointA = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAspect(this, joinPointA, AspectLogging.getInstance(), joinPointA as ProceedingJoinPoint)
    }

    /**
     * Unboxes the aspect's Boolean, which is true until executeBindings zeroes the mask.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPointA = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAspect(this, joinPointA, AspectLogging.getInstance(), joinPointA as ProceedingJoinPoint)
        )
    }

    override fun setVariable(i: Int, obj: Any?): Boolean {
        val joinPointA = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(i), obj)
        return Conversions.booleanValue(
            setVariableAspect(this, i, obj, joinPointA, AspectLogging.getInstance(), joinPointA as ProceedingJoinPoint)
        )
    }

    /**
     * Always false, because no fields are observed here.
     */
    public override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        val joinPointA = Factory.makeJP(
            onFieldChangePart,
            this,
            this,
            arrayOf<Any?>(Conversions.intObject(i), obj, Conversions.intObject(i2))
        )
        return Conversions.booleanValue(
            onFieldChangeAspect(this, i, obj, i2, joinPointA, AspectLogging.getInstance(), joinPointA as ProceedingJoinPoint)
        )
    }

    /**
     * Only clears dirtyFlags; no view is touched.
     */
    public override fun executeBindings() {
        val joinPointA = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAspect(this, joinPointA, AspectLogging.getInstance(), joinPointA as ProceedingJoinPoint)
    }

    /**
     * init runs initStaticParts during class initialization, so the static parts are ready before
     * the constructor's invalidateAll builds a join point.
     */
    companion object {
        // Join point descriptors used by the logging aspect
        @JvmField
        var invalidateAllPart: JoinPoint.StaticPart? = null

        @JvmField
        var hasPendingBindingsPart: JoinPoint.StaticPart? = null

        @JvmField
        var setVariablePart: JoinPoint.StaticPart? = null

        @JvmField
        var onFieldChangePart: JoinPoint.StaticPart? = null

        @JvmField
        var executeBindingsPart: JoinPoint.StaticPart? = null

        /**
         * Null because the layout includes no other binding layouts.
         */
        private val includes: ViewDataBinding.IncludedLayouts?

        @JvmField
        val viewsWithIds: SparseIntArray?

        init {
            initStaticParts()
            includes = null
            // Maps the seven views that have ids to slots 1–7; slot 0, the root, is not found by
            // id.
            val ids = SparseIntArray()
            ids.put(R.id.activity_ll_view_upper_space, 1)
            ids.put(R.id.activity_roa_wrong_location_iv_close, 2)
            ids.put(R.id.ll_wrong_location_half_screen, 3)
            ids.put(R.id.activity_roa_wrong_location_tv_heading, 4)
            ids.put(R.id.activity_roa_wrong_location_iv_map, 5)
            ids.put(R.id.activity_roa_wrong_location_tv_description, 6)
            ids.put(R.id.activity_roa_wrong_location_btn_got_it, 7)
            viewsWithIds = ids
        }

        @JvmStatic
        fun initStaticParts() {
            // Each makeSJP call records one method's modifiers, name, declaring type, parameter
            // types and names, and return type, which the telemetry call later receives through
            // the join point.
            val factory = Factory("ActivityRoaWrongLocationBindingImpl.java", ActivityRoaWrongLocationBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.ActivityRoaWrongLocationBindingImpl", "", "", "", "void"), 53)
            hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.order.databinding.ActivityRoaWrongLocationBindingImpl", "", "", "", "boolean"), 61)
            setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.ActivityRoaWrongLocationBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 71)
            onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.ActivityRoaWrongLocationBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 77)
            executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.ActivityRoaWrongLocationBindingImpl", "", "", "", "void"), 84)
        }

        /**
         * Marks everything dirty, then reports the call when getTelemetryManager is non-null.
         * Returns null because invalidateAll is void.
         */
        @JvmStatic
        fun invalidateAllAspect(activityRoaWrongLocationBindingImpl: ActivityRoaWrongLocationBindingImpl, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            markAllDirty(activityRoaWrongLocationBindingImpl, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Boxes isDirty's result so the same object is reported and returned.
         */
        @JvmStatic
        fun hasPendingBindingsAspect(activityRoaWrongLocationBindingImpl: ActivityRoaWrongLocationBindingImpl, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(isDirty(activityRoaWrongLocationBindingImpl, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Boxes applyVariable's result for reporting, and setVariable unboxes it.
         */
        @JvmStatic
        fun setVariableAspect(activityRoaWrongLocationBindingImpl: ActivityRoaWrongLocationBindingImpl, i: Int, obj: Any?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(applyVariable(activityRoaWrongLocationBindingImpl, i, obj, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Boxes the false from onFieldChangeNoOp for reporting and return.
         */
        @JvmStatic
        fun onFieldChangeAspect(activityRoaWrongLocationBindingImpl: ActivityRoaWrongLocationBindingImpl, i: Int, obj: Any?, i2: Int, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChangeNoOp(activityRoaWrongLocationBindingImpl, i, obj, i2, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Clears the mask first, then reports. Returns null because executeBindings is void.
         */
        @JvmStatic
        fun executeBindingsAspect(activityRoaWrongLocationBindingImpl: ActivityRoaWrongLocationBindingImpl, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            executeBindingsInternal(activityRoaWrongLocationBindingImpl, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Overwrites the mask with 1, its only bit, then calls requestRebind outside the lock.
         */
        @JvmStatic
        fun markAllDirty(activityRoaWrongLocationBindingImpl: ActivityRoaWrongLocationBindingImpl, joinPoint: JoinPoint?) {
            synchronized(activityRoaWrongLocationBindingImpl) {
                activityRoaWrongLocationBindingImpl.dirtyFlags = 1L
            }
            activityRoaWrongLocationBindingImpl.requestRebind()
        }

        /**
         * Any nonzero value, including the initial -1, means bindings are pending.
         */
        @JvmStatic
        fun isDirty(activityRoaWrongLocationBindingImpl: ActivityRoaWrongLocationBindingImpl, joinPoint: JoinPoint?): Boolean {
            synchronized(activityRoaWrongLocationBindingImpl) {
                return activityRoaWrongLocationBindingImpl.dirtyFlags != 0L
            }
        }

        @JvmStatic
        fun applyVariable(activityRoaWrongLocationBindingImpl: ActivityRoaWrongLocationBindingImpl, i: Int, obj: Any?, joinPoint: JoinPoint?): Boolean {
            return true
        }

        /**
         * Zeroes the mask under the lock. There are no expressions to apply, so this only ends the
         * pending state.
         */
        @JvmStatic
        fun executeBindingsInternal(activityRoaWrongLocationBindingImpl: ActivityRoaWrongLocationBindingImpl, joinPoint: JoinPoint?) {
            synchronized(activityRoaWrongLocationBindingImpl) {
                val j = activityRoaWrongLocationBindingImpl.dirtyFlags
                activityRoaWrongLocationBindingImpl.dirtyFlags = 0L
            }
        }

        /**
         * Always false, so no field change ever schedules a rebind.
         */
        @JvmStatic
        fun onFieldChangeNoOp(activityRoaWrongLocationBindingImpl: ActivityRoaWrongLocationBindingImpl, i: Int, obj: Any?, i2: Int, joinPoint: JoinPoint?): Boolean {
            return false
        }
    }
}

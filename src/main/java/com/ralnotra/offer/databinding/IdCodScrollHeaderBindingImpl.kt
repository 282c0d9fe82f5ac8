/*
 * Binds a card view and its title text view with no binding variables or observed fields, tracking
 * in mDirtyFlags only whether a binding pass is due. Construction and invalidateAll mark the flags
 * and ask for a rebind, executeBindings resets them to zero, and hasPendingBindings reports a
 * nonzero value. Every overridden ViewDataBinding method creates an AspectJ join point and passes
 * it to a companion advice method. That method calls the matching body and afterwards logs the
 * result when a telemetry manager is available. The companion init fills the id table and join
 * point parts, which the secondary constructor and every override depend on.
 */
package com.ralnotra.offer.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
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
 * Slot 0 of objArr must hold the CardView and slot 1 the title McDTextView. The super call
 * receives zero local fields, consistent with onFieldChange never reacting.
 */
open class IdCodScrollHeaderBindingImpl(dataBindingComponent: DataBindingComponent?, view: View, objArr: Array<Any?>) : IdCodScrollHeaderBinding(dataBindingComponent, view, 0, objArr[0] as CardView, objArr[1] as McDTextView) {

    /**
     * Starts at -1 and becomes 1 when init calls invalidateAll, because this initialiser is
     * declared above the init block. With the order reversed it would end at -1, which is still
     * nonzero.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * ViewDataBinding calls this when a pending rebind runs. All the work happens in
     * executeBindingsBody.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Also called from init, so the companion's join point parts must already exist when the first
     * instance is built; companion initialisation ensures that.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Returns the body's answer, which is always true here, after unboxing the advice's Any?
     * result.
     */
    override fun setVariable(i: Int, obj: Any?): Boolean {
        val point = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(i), obj)
        return Conversions.booleanValue(setVariableAdvice(this, i, obj, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Data binding calls this on observed field changes. The three arguments are packed into an
     * array for the join point.
     */
    public override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        val point = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf<Any?>(Conversions.intObject(i), obj, Conversions.intObject(i2)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, i, obj, i2, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Reads the dirty flags under the binding's lock by way of the body.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Inflation-time constructor: mapBindings collects two views, putting the one with id title at
     * index 1, and hands the array to the primary constructor.
     */
    constructor(dataBindingComponent: DataBindingComponent?, view: View) : this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds))

    /**
     * Once mapped, the card view's tag is nulled and the root view is tagged with this binding.
     * invalidateAll then queues the first binding pass.
     */
    init {
        this.cardView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    companion object {
        /**
         * There are no included layouts, so mapBindings receives null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray
        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart

        /**
         * Join point parts are created before the tables. Both must be ready before the first
         * constructor call.
         */
        init {
            initJoinPoints()
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // Index 1 matches the cast of objArr[1] to McDTextView.
            sViewsWithIds.put(R.id.title, 1)
        }

        fun initJoinPoints() {
            // Static parts for the five overridden methods, each described by its declaring type,
            // parameter types and names, and return type.
            val factory = Factory("IdCodScrollHeaderBindingImpl.java", IdCodScrollHeaderBindingImpl::class.java)
            invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.offer.databinding.IdCodScrollHeaderBindingImpl", "", "", "", "void"), 41)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.offer.databinding.IdCodScrollHeaderBindingImpl", "", "", "", "boolean"), 49)
            setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.offer.databinding.IdCodScrollHeaderBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 59)
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.offer.databinding.IdCodScrollHeaderBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 65)
            executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.offer.databinding.IdCodScrollHeaderBindingImpl", "", "", "", "void"), 72)
        }

        @JvmStatic
        fun executeBindingsBody(idCodScrollHeaderBindingImpl: IdCodScrollHeaderBindingImpl, point: JoinPoint) {
            synchronized(idCodScrollHeaderBindingImpl) {
                val dirtyFlags = idCodScrollHeaderBindingImpl.mDirtyFlags
                idCodScrollHeaderBindingImpl.mDirtyFlags = 0L
            }
        }

        @JvmStatic
        fun executeBindingsAdvice(idCodScrollHeaderBindingImpl: IdCodScrollHeaderBindingImpl, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Logs a null result because executeBindings returns nothing. Logging is skipped when
            // getTelemetryManager returns null.
            executeBindingsBody(idCodScrollHeaderBindingImpl, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidateAllBody(idCodScrollHeaderBindingImpl: IdCodScrollHeaderBindingImpl, point: JoinPoint) {
            synchronized(idCodScrollHeaderBindingImpl) {
                idCodScrollHeaderBindingImpl.mDirtyFlags = 1L
            }
            idCodScrollHeaderBindingImpl.requestRebind()
        }

        @JvmStatic
        fun invalidateAllAdvice(idCodScrollHeaderBindingImpl: IdCodScrollHeaderBindingImpl, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBody(idCodScrollHeaderBindingImpl, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableBody(idCodScrollHeaderBindingImpl: IdCodScrollHeaderBindingImpl, i: Int, obj: Any?, point: JoinPoint): Boolean {
            return true
        }

        @JvmStatic
        fun setVariableAdvice(idCodScrollHeaderBindingImpl: IdCodScrollHeaderBindingImpl, i: Int, obj: Any?, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val valueOf: Any? = Conversions.booleanObject(setVariableBody(idCodScrollHeaderBindingImpl, i, obj, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            }
            return valueOf
        }

        @JvmStatic
        fun onFieldChangeBody(idCodScrollHeaderBindingImpl: IdCodScrollHeaderBindingImpl, i: Int, obj: Any?, i2: Int, point: JoinPoint): Boolean {
            return false
        }

        @JvmStatic
        fun onFieldChangeAdvice(idCodScrollHeaderBindingImpl: IdCodScrollHeaderBindingImpl, i: Int, obj: Any?, i2: Int, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val valueOf: Any? = Conversions.booleanObject(onFieldChangeBody(idCodScrollHeaderBindingImpl, i, obj, i2, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            }
            return valueOf
        }

        @JvmStatic
        fun hasPendingBindingsBody(idCodScrollHeaderBindingImpl: IdCodScrollHeaderBindingImpl, point: JoinPoint): Boolean {
            synchronized(idCodScrollHeaderBindingImpl) {
                if (idCodScrollHeaderBindingImpl.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(idCodScrollHeaderBindingImpl: IdCodScrollHeaderBindingImpl, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Boxed once; the same Boolean object is logged and returned.
            val valueOf: Any? = Conversions.booleanObject(hasPendingBindingsBody(idCodScrollHeaderBindingImpl, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            }
            return valueOf
        }
    }
}

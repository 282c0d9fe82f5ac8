/*
 * Concrete binding over a card view and a title view, with no binding variables and no observed
 * fields. Its only state is mDirtyFlags: construction and invalidateAll set it nonzero and request
 * a rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero. Each
 * overridden ViewDataBinding method builds an AspectJ join point and delegates to a static advice
 * method in the companion. That advice runs the matching body and then logs the outcome to the
 * telemetry manager if one exists. The companion's init must fill the join point fields and the
 * view id table before any instance is built.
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
 * objArr holds two slots. Slot 1 is the view with id title, as placed by sViewsWithIds; slot 0 is
 * the card view, found through its binding tag rather than an id. A null or wrongly typed slot
 * makes the cast throw. Zero observed local fields are declared to the superclass.
 */
open class IdAtCodRedeemScrollHeaderBindingImpl(dataBindingComponent: DataBindingComponent?, view: View, objArr: Array<Any?>) : IdAtCodRedeemScrollHeaderBinding(dataBindingComponent, view, 0, objArr[0] as CardView, objArr[1] as McDTextView) {

    /**
     * -1 has every bit set. Field initialisers run before the init block below, so invalidateAll's
     * value of 1 replaces this one during construction. Either value counts as pending.
     */
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Uses this as both the this and target of the join point, then runs the body and logging
     * through the advice.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The int id is boxed for the join point's argument list, and the advice's boxed Boolean is
     * unboxed on return.
     */
    override fun setVariable(i: Int, obj: Any?): Boolean {
        val point = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(i), obj)
        return Conversions.booleanValue(setVariableAdvice(this, i, obj, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The three arguments go to makeJP as an array, because its fixed-arity overloads take at most
     * two.
     */
    public override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean {
        val point = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf<Any?>(Conversions.intObject(i), obj, Conversions.intObject(i2)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, i, obj, i2, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Constructor used for inflation. mapBindings walks the view tree to fill a two-slot array,
     * using sViewsWithIds to place the title view. sIncludes is null because nothing is included.
     */
    constructor(dataBindingComponent: DataBindingComponent?, view: View) : this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, sIncludes, sViewsWithIds))

    /**
     * Clears the card view's tag, which mapBindings has already read, and records this binding on
     * the root view. invalidateAll then schedules a first binding pass.
     */
    init {
        this.cardView.setTag(null)
        setRootTag(view)
        invalidateAll()
    }

    /**
     * Static tables and join point parts shared by every instance.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray
        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart

        /**
         * initJoinPoints runs first, so the lateinit join point parts exist before any instance
         * calls an overridden method, including the invalidateAll made from init.
         */
        init {
            initJoinPoints()
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // Maps the title id to array slot 1, matching the cast of objArr[1] in the class
            // header.
            sViewsWithIds.put(R.id.title, 1)
        }

        fun initJoinPoints() {
            val factory = Factory("IdAtCodRedeemScrollHeaderBindingImpl.java", IdAtCodRedeemScrollHeaderBindingImpl::class.java)
            invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.offer.databinding.IdAtCodRedeemScrollHeaderBindingImpl", "", "", "", "void"), 41)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.offer.databinding.IdAtCodRedeemScrollHeaderBindingImpl", "", "", "", "boolean"), 49)
            setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.offer.databinding.IdAtCodRedeemScrollHeaderBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 59)
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.offer.databinding.IdAtCodRedeemScrollHeaderBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 65)
            executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.offer.databinding.IdAtCodRedeemScrollHeaderBindingImpl", "", "", "", "void"), 72)
        }

        @JvmStatic
        fun executeBindingsBody(idAtCodRedeemScrollHeaderBindingImpl: IdAtCodRedeemScrollHeaderBindingImpl, point: JoinPoint) {
            synchronized(idAtCodRedeemScrollHeaderBindingImpl) {
                val dirtyFlags = idAtCodRedeemScrollHeaderBindingImpl.mDirtyFlags
                idAtCodRedeemScrollHeaderBindingImpl.mDirtyFlags = 0L
            }
        }

        @JvmStatic
        fun executeBindingsAdvice(idAtCodRedeemScrollHeaderBindingImpl: IdAtCodRedeemScrollHeaderBindingImpl, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Body first, then an optional telemetry record with a null result, since
            // executeBindings returns nothing.
            executeBindingsBody(idAtCodRedeemScrollHeaderBindingImpl, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidateAllBody(idAtCodRedeemScrollHeaderBindingImpl: IdAtCodRedeemScrollHeaderBindingImpl, point: JoinPoint) {
            synchronized(idAtCodRedeemScrollHeaderBindingImpl) {
                idAtCodRedeemScrollHeaderBindingImpl.mDirtyFlags = 1L
            }
            idAtCodRedeemScrollHeaderBindingImpl.requestRebind()
        }

        @JvmStatic
        fun invalidateAllAdvice(idAtCodRedeemScrollHeaderBindingImpl: IdAtCodRedeemScrollHeaderBindingImpl, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            invalidateAllBody(idAtCodRedeemScrollHeaderBindingImpl, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableBody(idAtCodRedeemScrollHeaderBindingImpl: IdAtCodRedeemScrollHeaderBindingImpl, i: Int, obj: Any?, point: JoinPoint): Boolean {
            return true
        }

        @JvmStatic
        fun setVariableAdvice(idAtCodRedeemScrollHeaderBindingImpl: IdAtCodRedeemScrollHeaderBindingImpl, i: Int, obj: Any?, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val valueOf: Any? = Conversions.booleanObject(setVariableBody(idAtCodRedeemScrollHeaderBindingImpl, i, obj, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            }
            return valueOf
        }

        @JvmStatic
        fun onFieldChangeBody(idAtCodRedeemScrollHeaderBindingImpl: IdAtCodRedeemScrollHeaderBindingImpl, i: Int, obj: Any?, i2: Int, point: JoinPoint): Boolean {
            return false
        }

        @JvmStatic
        fun onFieldChangeAdvice(idAtCodRedeemScrollHeaderBindingImpl: IdAtCodRedeemScrollHeaderBindingImpl, i: Int, obj: Any?, i2: Int, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val valueOf: Any? = Conversions.booleanObject(onFieldChangeBody(idAtCodRedeemScrollHeaderBindingImpl, i, obj, i2, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            }
            return valueOf
        }

        @JvmStatic
        fun hasPendingBindingsBody(idAtCodRedeemScrollHeaderBindingImpl: IdAtCodRedeemScrollHeaderBindingImpl, point: JoinPoint): Boolean {
            synchronized(idAtCodRedeemScrollHeaderBindingImpl) {
                if (idAtCodRedeemScrollHeaderBindingImpl.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(idAtCodRedeemScrollHeaderBindingImpl: IdAtCodRedeemScrollHeaderBindingImpl, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The result is boxed once, so the same object goes to telemetry and back to
            // hasPendingBindings for unboxing.
            val valueOf: Any? = Conversions.booleanObject(hasPendingBindingsBody(idAtCodRedeemScrollHeaderBindingImpl, proceedingJoinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            }
            return valueOf
        }
    }
}

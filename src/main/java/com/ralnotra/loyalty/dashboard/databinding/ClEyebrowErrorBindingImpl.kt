/*
 * Binds the eyebrow error layout: a root ConstraintLayout holding two guidelines, an error icon
 * and an error text view, with no data variables. Each lifecycle override builds an AspectJ join
 * point from a static part and passes it to a companion advice method. The advice method does the
 * binding work and then reports the call to the telemetry manager. The binding is dirty exactly
 * while mDirtyFlags is nonzero. invalidateAll sets the flags, hasPendingBindings reads them and
 * executeBindings clears them, all under the binding instance's lock.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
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

/**
 * Receives the view array that mapBindings fills, indexed by the tags in sViewsWithIds. Index 0 is
 * the root layout, and eyebrow_error_text was registered as 4, so bindings[4] becomes the text
 * view. A view missing from the inflated layout gives null, which the nullable casts accept.
 */
open class ClEyebrowErrorBindingImpl(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : ClEyebrowErrorBinding(bindingComponent, root, 0, bindings[4] as McDAppCompatTextView?, bindings[2] as Guideline?, bindings[1] as Guideline?, bindings[3] as ImageView?, bindings[0] as ConstraintLayout?) {
    //  databinding flag fields
    @JvmField var mDirtyFlags: Long = -1L

    /**
     * mapBindings walks the root's hierarchy into an array of 5 slots, one for the root plus four
     * for the ids registered in the companion init.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds))

    override fun hasPendingBindings(): Boolean {
        // hasPendingBindingsPart must already be set here; the companion init guarantees this by
        // calling initStaticParts before any instance can exist.
        val thisJoinPoint = Factory.makeJP(hasPendingBindingsPart, this, this)
        // The advice returns a boxed Boolean as Any?; booleanValue unboxes it back to the
        // primitive result.
        return Conversions.booleanValue(hasPendingBindingsAdvice(this, thisJoinPoint, AspectLogging.aspectOf(), (thisJoinPoint as ProceedingJoinPoint)))
    }

    public override fun executeBindings() {
        val thisJoinPoint = Factory.makeJP(executeBindingsPart, this, this)
        // Clearing the dirty flags here is the only step that moves hasPendingBindings back to
        // false.
        executeBindingsAdvice(this, thisJoinPoint, AspectLogging.aspectOf(), (thisJoinPoint as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val thisJoinPoint = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAdvice(this, thisJoinPoint, AspectLogging.aspectOf(), (thisJoinPoint as ProceedingJoinPoint))
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // variableId is boxed so it can travel as a join point argument next to the variable
        // itself.
        val thisJoinPoint = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAdvice(this, variableId, variable, thisJoinPoint, AspectLogging.aspectOf(), (thisJoinPoint as ProceedingJoinPoint)))
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // The three arguments are packed into one array because the join point carries them as an
        // argument list.
        val thisJoinPoint = Factory.makeJP(onFieldChangePart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAdvice(this, localFieldId, `object`, fieldId, thisJoinPoint, AspectLogging.aspectOf(), (thisJoinPoint as ProceedingJoinPoint)))
    }

    companion object {
        // Join-point static parts used by the woven logging advice
        @JvmField var invalidateAllPart: JoinPoint.StaticPart? = null
        @JvmField var hasPendingBindingsPart: JoinPoint.StaticPart? = null
        @JvmField var setVariablePart: JoinPoint.StaticPart? = null
        @JvmField var onFieldChangePart: JoinPoint.StaticPart? = null
        @JvmField var executeBindingsPart: JoinPoint.StaticPart? = null
        /**
         * Null because this layout includes no other binding layouts.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each view id to its slot in the bindings array. The root takes slot 0, so the ids
         * start at 1.
         */
        @JvmField val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Static parts are built first, so every join point made later in this class has a
            // non-null static part.
            initStaticParts()
            sViewsWithIds.put(R.id.guideline_tab_end, 1)
            sViewsWithIds.put(R.id.guideline_tab_start, 2)
            sViewsWithIds.put(R.id.img_error_icon, 3)
            sViewsWithIds.put(R.id.eyebrow_error_text, 4)
        }

        @JvmStatic
        fun initStaticParts() {
            // The factory ties each signature below to this class, so telemetry reports calls
            // under this binding's name.
            val factory = Factory("ClEyebrowErrorBindingImpl.java", ClEyebrowErrorBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBindingImpl",
                    "", "", "", "void"), 47)
            hasPendingBindingsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBindingImpl", "", "", "", "boolean"), 55)
            setVariablePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"), 65)
            onFieldChangePart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 71)
            executeBindingsPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "executeBindings",
                    "com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBindingImpl", "", "", "", "void"), 78)
        }

        // The advice methods run the original body in place of proceed() and report the call to telemetry
        @JvmStatic
        fun invalidateAllAdvice(bind: ClEyebrowErrorBindingImpl, point: JoinPoint?, logging: AspectLogging?, pjd: ProceedingJoinPoint): Any? {
            // The flags are marked first and logging follows, so a missing telemetry manager never
            // stops the rebind request.
            markAllDirty(bind, pjd)
            val lTelManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // getTelemetryManager may return null, and then the call goes unlogged while the
            // binding still works.
            lTelManager?.logMethodExecution(pjd, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun markAllDirty(bind: ClEyebrowErrorBindingImpl, pjd: JoinPoint?) {
            // Writes to mDirtyFlags are guarded by the binding's own monitor, the same lock that
            // isDirty and clearDirty take.
            synchronized(bind) {
                bind.mDirtyFlags = 1L
            }
            // requestRebind is called outside the lock, so scheduling the rebind never happens
            // while the monitor is held.
            bind.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(bind: ClEyebrowErrorBindingImpl, point: JoinPoint?, logging: AspectLogging?, pjd: ProceedingJoinPoint): Any? {
            // isDirty checks only for a nonzero value. The initial -1L and the 1L from
            // markAllDirty both give true, and 0L after executeBindings gives false.
            val thisResult = Conversions.booleanObject(isDirty(bind, pjd))
            val lTelManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            lTelManager?.logMethodExecution(pjd, 0L, 0L, thisResult)
            return thisResult
        }

        @JvmStatic
        fun isDirty(bind: ClEyebrowErrorBindingImpl, pjd: JoinPoint?): Boolean {
            synchronized(bind) {
                return if (bind.mDirtyFlags != 0L) {
                    true
                } else {
                    false
                }
            }
        }

        @JvmStatic
        fun executeBindingsAdvice(bind: ClEyebrowErrorBindingImpl, point: JoinPoint?, logging: AspectLogging?, pjd: ProceedingJoinPoint): Any? {
            // The flags are reset before logging, so a pending check made afterwards sees 0L.
            clearDirty(bind, pjd)
            val lTelManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            lTelManager?.logMethodExecution(pjd, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun clearDirty(bind: ClEyebrowErrorBindingImpl, pjd: JoinPoint?) {
            // The reset happens under the same monitor as markAllDirty, so an invalidation racing
            // with it is either cleared or kept whole.
            synchronized(bind) {
                val dirtyFlags = bind.mDirtyFlags
                bind.mDirtyFlags = 0L
            }
        }

        @JvmStatic
        fun setVariableAdvice(bind: ClEyebrowErrorBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?, logging: AspectLogging?, pjd: ProceedingJoinPoint): Any? {
            // The result is boxed before it is logged, so telemetry and the caller receive the
            // same Boolean object.
            val thisResult = Conversions.booleanObject(handleSetVariable(bind, variableId, variable, pjd))
            val lTelManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            lTelManager?.logMethodExecution(pjd, 0L, 0L, thisResult)
            return thisResult
        }

        @JvmStatic
        fun handleSetVariable(bind: ClEyebrowErrorBindingImpl?, variableId: Int, variable: Any?, pjd: JoinPoint?): Boolean {
            return true
        }

        @JvmStatic
        fun onFieldChangeAdvice(bind: ClEyebrowErrorBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?, logging: AspectLogging?, pjd: ProceedingJoinPoint): Any? {
            // handleFieldChange returns false for every field id, so this binding never reports an
            // observed field change.
            val thisResult = Conversions.booleanObject(handleFieldChange(bind, localFieldId, `object`, fieldId, pjd))
            val lTelManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            lTelManager?.logMethodExecution(pjd, 0L, 0L, thisResult)
            return thisResult
        }

        @JvmStatic
        fun handleFieldChange(bind: ClEyebrowErrorBindingImpl?, localFieldId: Int, `object`: Any?, fieldId: Int, pjd: JoinPoint?): Boolean {
            return false
        }
    }

    init {
        // The root's tag is set to null before setRootTag, which tags the root with this binding.
        this.rootLayout.setTag(null)
        setRootTag(root)
        // mDirtyFlags is declared above this init block, and Kotlin runs initializers in textual
        // order. The -1L initializer therefore runs first, and invalidateAll then leaves the flags
        // at 1L. Moving this block above the field would let -1L overwrite that value.
        invalidateAll()
    }
}

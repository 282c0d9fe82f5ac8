/*
 * Wires a dialog's error icon, try-again text and switch-to-pickup text to a click handler object,
 * and reports each binding step to telemetry. Every entry method builds an AspectJ join point and
 * passes it to a companion "Aspect" function, which runs the matching "_aroundBody" function and
 * then, if a telemetry manager exists, hands the join point and any boxed result to
 * trackJoinPoint. A dirty-flag word, read and written under the instance lock, carries state
 * between calls: invalidateAll and setCallbacks set bits and request a rebind, and executeBindings
 * takes and clears them, attaching listeners only when bit 2 is set. Taps come back through
 * _internalCallbackOnClick with a source id and go to whichever handler is stored at that moment.
 */
package com.ralnotra.oneappdelivery.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.BR
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener
import com.ralnotra.oneappdelivery.util.FlexConsentTryDialog
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Takes the 12-slot view array from mapBindings and hands fixed slots to the superclass, so each
 * index must match the layout. Slots 4 to 11 are the views registered by id in sViewsWithIds. Slot
 * 0 is the root, and init clears the tags of the root and three other views. The third superclass
 * argument, 0, is the number of observed fields. Implementing OnClickListener.Listener lets the
 * listeners built in init call back into _internalCallbackOnClick.
 */
open class FlexConsentTryDialogBindingImpl(
    bindingComponent: DataBindingComponent?,
    view: View,
    arrayOfObject: Array<Any?>
) : FlexConsentTryDialogBinding(
    bindingComponent,
    view,
    0,
    arrayOfObject[10] as ConstraintLayout?,
    arrayOfObject[1] as AppCompatImageView?,
    arrayOfObject[4] as View?,
    arrayOfObject[11] as McDTextView?,
    arrayOfObject[9] as McDTextView?,
    arrayOfObject[5] as Guideline?,
    arrayOfObject[6] as Guideline?,
    arrayOfObject[7] as AppCompatImageView?,
    arrayOfObject[8] as ConstraintLayout?,
    arrayOfObject[3] as McDTextView?,
    arrayOfObject[2] as McDTextView?
), OnClickListener.Listener {
    /**
     * Bit value 1 marks a changed callbacks variable and bit value 2 marks a full invalidation.
     * The -1 start sets every bit, but init's invalidateAll overwrites it with 2 before any
     * binding pass.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Root layout taken from slot 0 of the mapped array.
     */
    @JvmField
    val mboundView0: ConstraintLayout
    /**
     * Each of the three listeners is built once in init with its own source id. executeBindings
     * attaches them to views, and the id is what internalCallbackOnClick_aroundBody12 uses to pick
     * the handler method.
     */
    @JvmField
    val tryAgainClickListener: View.OnClickListener?
    @JvmField
    val crossClickListener: View.OnClickListener?
    @JvmField
    val switchToPickupClickListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 12, includedLayouts, sViewsWithIds)
    )

    /**
     * By this point the superclass has stored the views. Tags are cleared so the binding's tag
     * markers do not stay on the views, and setRootTag ties the root view to this binding. The
     * listener fields are assigned before invalidateAll, so the rebind it requests finds them set.
     */
    init {
        errorIcon.setTag(null)
        mboundView0 = arrayOfObject[0] as ConstraintLayout
        mboundView0.setTag(null)
        this.switchToPickUpTv.setTag(null)
        this.tryAgainTv.setTag(null)
        setRootTag(view)
        // For example, a tap on the view carrying crossClickListener ends as
        // _internalCallbackOnClick(1, view).
        tryAgainClickListener = OnClickListener(this, 2)
        crossClickListener = OnClickListener(this, 1)
        switchToPickupClickListener = OnClickListener(this, 3)
        // Sets the flags to 2 and requests a rebind, so the first executeBindings pass attaches
        // all three listeners.
        invalidateAll()
    }

    // Each public entry point builds a join point and runs through the logging advice.
    final override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // intObject boxes the id for the join point's argument list. The same join point goes to
        // the Aspect function twice: once as a JoinPoint and once cast to ProceedingJoinPoint.
        val point = Factory.makeJP(internalCallbackOnClickPart, this, this, Conversions.intObject(sourceId), view)
        internalCallbackOnClickAspect(this, sourceId, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Always yields false, because onFieldChange_aroundBody8 ignores its arguments. booleanValue
     * unboxes the Any? that the Aspect function returns.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            onFieldChangePart,
            this,
            this,
            arrayOf(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId))
        )
        return Conversions.booleanValue(
            onFieldChangeAspect(this, localFieldId, obj, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    /**
     * True while any dirty bit is set, for example after setCallbacks and before the next
     * executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        invalidateAllAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * A null handler is accepted, and taps then do nothing. Through the wrapper, this stores the
     * handler, sets bit 1, notifies listeners of BR.callbacks and requests a rebind.
     */
    override fun setCallbacks(callbacks: FlexConsentTryDialog.FlexTryClickHandler?) {
        val point = Factory.makeJP(setCallbacksPart, this, this, callbacks)
        setCallbacksAspect(this, callbacks, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Returns true only for BR.callbacks. Any other id returns false and changes nothing. A
     * non-null value of the wrong type fails the cast with ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAspect(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Calls the superclass requestRebind directly, so setCallbacks_aroundBody10, which runs in the
     * companion and cannot use super, can still schedule a rebind.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Holds the static join point descriptions, the id-to-slot table, and the wrapper and body
     * functions that every instance method goes through.
     */
    companion object {
        /**
         * These static parts are filled by initJoinPoints in the companion init, before any
         * instance can call an entry method. Reading one that was never set throws
         * UninitializedPropertyAccessException.
         */
        lateinit var invalidateAllPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPart: JoinPoint.StaticPart
        lateinit var setVariablePart: JoinPoint.StaticPart
        lateinit var setCallbacksPart: JoinPoint.StaticPart
        lateinit var onFieldChangePart: JoinPoint.StaticPart
        lateinit var executeBindingsPart: JoinPoint.StaticPart
        lateinit var internalCallbackOnClickPart: JoinPoint.StaticPart

        private val includedLayouts: ViewDataBinding.IncludedLayouts?
        @JvmField
        val sViewsWithIds: SparseIntArray?

        init {
            initJoinPoints()
            includedLayouts = null
            // Maps view ids to slots in the mapBindings array. For example, error_title lands in
            // slot 11, the last of the 12 slots.
            val ids = SparseIntArray()
            ids.put(R.id.divider_after_iv_cross, 4)
            ids.put(R.id.guideline_screen_left, 5)
            ids.put(R.id.guideline_screen_right, 6)
            ids.put(R.id.iv_tip_limit_error_image, 7)
            ids.put(R.id.outer_layout, 8)
            ids.put(R.id.error_title_msg, 9)
            ids.put(R.id.amount_input_outer_layout, 10)
            ids.put(R.id.error_title, 11)
            sViewsWithIds = ids
        }

        /**
         * Builds one static part per wrapped method, recording its name, declaring class,
         * parameter types and names, and return type. The modifier strings and trailing numbers
         * are passed exactly as written.
         */
        fun initJoinPoints() {
            val factory = Factory("FlexConsentTryDialogBindingImpl.java", FlexConsentTryDialogBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBindingImpl", "", "", "", "void"), 72)
            hasPendingBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBindingImpl", "", "", "", "boolean"), 80)
            setVariablePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 90)
            setCallbacksPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCallbacks", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBindingImpl", "com.ralnotra.oneappdelivery.util.FlexConsentTryDialog\$FlexTryClickHandler", "Callbacks", "", "void"), 101)
            onFieldChangePart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 111)
            executeBindingsPart = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBindingImpl", "", "", "", "void"), 118)
            internalCallbackOnClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.oneappdelivery.databinding.FlexConsentTryDialogBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 136)
        }

        /**
         * Runs the body first and reports afterwards, and reports only when getTelemetryManager
         * returns a manager. Void methods report and return null. The point and logging parameters
         * are not read here, and the same holds for every wrapper below.
         */
        @JvmStatic
        fun invalidateAllAspect(
            impl: FlexConsentTryDialogBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            invalidateAll_aroundBody0(impl, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Boxes the boolean once, so the same object goes to trackJoinPoint and back to
         * hasPendingBindings, which unboxes it.
         */
        @JvmStatic
        fun hasPendingBindingsAspect(
            impl: FlexConsentTryDialogBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(hasPendingBindings_aroundBody2(impl, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Dispatches the tap before reporting, so a handler that throws skips the telemetry call.
         */
        @JvmStatic
        fun internalCallbackOnClickAspect(
            impl: FlexConsentTryDialogBindingImpl,
            sourceId: Int,
            view: View?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            internalCallbackOnClick_aroundBody12(impl, sourceId, view, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Runs the binding pass, then reports with a null result.
         */
        @JvmStatic
        fun executeBindingsAspect(
            impl: FlexConsentTryDialogBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            executeBindings_aroundBody6(impl, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Boxes the body's constant false for both telemetry and the caller.
         */
        @JvmStatic
        fun onFieldChangeAspect(
            impl: FlexConsentTryDialogBindingImpl,
            localFieldId: Int,
            obj: Any?,
            fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(onFieldChange_aroundBody8(impl, localFieldId, obj, fieldId, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The body's notifyPropertyChanged and rebind request both happen before the telemetry
         * call.
         */
        @JvmStatic
        fun setCallbacksAspect(
            impl: FlexConsentTryDialogBindingImpl,
            callbacks: FlexConsentTryDialog.FlexTryClickHandler?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setCallbacks_aroundBody10(impl, callbacks, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * For BR.callbacks, the nested setCallbacks call goes through its own join point and is
         * reported first. One setVariable call therefore produces two trackJoinPoint calls.
         */
        @JvmStatic
        fun setVariableAspect(
            impl: FlexConsentTryDialogBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(setVariable_aroundBody10(impl, variableId, variable, joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Assigns 2 rather than OR-ing it in, so the word is exactly 2 whatever was pending. Since
         * only bit 2 drives any view change, nothing that bit 1 asked for is lost.
         */
        @JvmStatic
        fun invalidateAll_aroundBody0(impl: FlexConsentTryDialogBindingImpl, point: JoinPoint?) {
            synchronized(impl) {
                impl.mDirtyFlags = 2L
            }
            // The rebind is requested after the lock is released.
            impl.requestRebind()
        }

        /**
         * Reads under the same lock the writers use. A value of 1 after setCallbacks gives true; 0
         * after executeBindings gives false.
         */
        @JvmStatic
        fun hasPendingBindings_aroundBody2(impl: FlexConsentTryDialogBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                if (impl.mDirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun setVariable_aroundBody10(
            impl: FlexConsentTryDialogBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint?
        ): Boolean {
            val z: Boolean
            if (BR.callbacks == variableId) {
                impl.setCallbacks(variable as FlexConsentTryDialog.FlexTryClickHandler?)
                z = true
            } else {
                z = false
            }
            return z
        }

        /**
         * The handler is stored outside the lock, and only the flag update is locked. OR keeps a
         * pending bit 2, for example 2 becomes 3.
         */
        @JvmStatic
        fun setCallbacks_aroundBody10(
            impl: FlexConsentTryDialogBindingImpl,
            callbacks: FlexConsentTryDialog.FlexTryClickHandler?,
            point: JoinPoint?
        ) {
            impl.callbacks = callbacks
            synchronized(impl) {
                impl.mDirtyFlags = impl.mDirtyFlags or 1L
            }
            impl.notifyPropertyChanged(BR.callbacks)
            impl.superRequestRebind()
        }

        /**
         * Takes and clears the flags in one locked step, so a change made during this pass sets
         * fresh bits and schedules another pass. For example, 3 attaches the listeners. 1 attaches
         * nothing and only clears the bit, because the handler is read at tap time.
         */
        @JvmStatic
        fun executeBindings_aroundBody6(impl: FlexConsentTryDialogBindingImpl, point: JoinPoint?) {
            var dirtyFlags: Long
            synchronized(impl) {
                dirtyFlags = impl.mDirtyFlags
                impl.mDirtyFlags = 0L
            }
            val callbacks = impl.callbacks
            // Attaches the listeners only on a full invalidation. Setting them again on the same
            // views replaces each view's previous listener.
            if ((dirtyFlags and 2L) != 0L) {
                impl.errorIcon.setOnClickListener(impl.crossClickListener)
                impl.switchToPickUpTv.setOnClickListener(impl.switchToPickupClickListener)
                impl.tryAgainTv.setOnClickListener(impl.tryAgainClickListener)
            }
        }

        /**
         * Reads callbacks at tap time, so a new handler takes effect without reattaching
         * listeners. A null handler or any id other than 1 to 3 does nothing.
         */
        @JvmStatic
        fun internalCallbackOnClick_aroundBody12(
            impl: FlexConsentTryDialogBindingImpl,
            sourceId: Int,
            view: View?,
            point: JoinPoint?
        ) {
            // 1: cross icon, 2: try again, 3: switch to pickup
            if (sourceId == 1) {
                val handler = impl.callbacks
                if (handler != null) {
                    handler.onCrossClick()
                }
            } else if (sourceId == 2) {
                val handler = impl.callbacks
                if (handler != null) {
                    handler.onTryAgainClick()
                }
            } else if (sourceId == 3) {
                val handler = impl.callbacks
                if (handler != null) {
                    handler.onSwitchToPickupCLick()
                }
            }
        }

        /**
         * Always false, since the binding was built with zero observed fields and so has no field
         * change to react to.
         */
        @JvmStatic
        fun onFieldChange_aroundBody8(
            impl: FlexConsentTryDialogBindingImpl,
            localFieldId: Int,
            obj: Any?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean {
            return false
        }
    }
}

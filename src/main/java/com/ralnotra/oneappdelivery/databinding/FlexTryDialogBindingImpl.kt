/*
 * Binds a dialog layout's close icon, try-again text and switch-to-pickup text to a
 * FlexOptionClickHandler, so that each click becomes one call on that handler. Every public
 * binding method builds an AspectJ join point from a static part held in the companion. It then
 * calls a companion wrapper, which runs the matching Impl method and afterwards logs the execution
 * through McDTelemetryManager when a manager is available. State is shared through the dirtyFlags
 * bit mask: invalidateAll and setCallbacks set bits under a lock, and executeBindings takes and
 * clears them before it touches any view. The companion initializer must run initJoinPoints before
 * any instance method is called, because each wrapper needs its static part.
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
import com.ralnotra.oneappdelivery.util.FlexBottomSheetTryDialog.FlexOptionClickHandler
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Each view is taken from the bindings array by a fixed index and cast, so a layout whose view
 * types or slots differ from these casts throws at construction. Slots 4 to 11 are assigned
 * through sViewsWithIds.
 */
class FlexTryDialogBindingImpl(bindingComponent: DataBindingComponent?, root: View?, bindings: Array<out Any>?) : FlexTryDialogBinding(bindingComponent, root, 0, bindings!![10] as ConstraintLayout, bindings[1] as AppCompatImageView, bindings[4] as View, bindings[11] as McDTextView, bindings[9] as McDTextView, bindings[5] as Guideline, bindings[6] as Guideline, bindings[7] as AppCompatImageView, bindings[8] as ConstraintLayout, bindings[3] as McDTextView, bindings[2] as McDTextView), OnClickListener.Listener {
    /**
     * Starts at -1 so that every bit is set and hasPendingBindings reports true before the first
     * invalidateAll. Bit 0x2 means the listeners must be wired, and bit 0x1 means the handler
     * changed. The mask is read and written only inside synchronized(this).
     */
    var dirtyFlags: Long = -1

    /**
     * Slot 0 of the bindings array, kept here because the parent constructor receives only the
     * other views.
     */
    val rootLayout: ConstraintLayout
    /**
     * Each listener carries a fixed source id (cross 1, try again 2, switch to pickup 3), which
     * _internalCallbackOnClick uses to pick the handler method. All three are created once in init
     * and never replaced.
     */
    val crossClickListener: View.OnClickListener?
    val switchToPickupClickListener: View.OnClickListener?
    val tryAgainClickListener: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds))

    /**
     * Runs invalidateAllImpl through invalidateAllAspect, which logs only after the body returns,
     * so an exception from the body skips the log.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The result is boxed for the telemetry log and unboxed again here, so callers get the plain
     * value from hasPendingBindingsImpl.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    /**
     * A setVariable call for callbacks is logged twice: once here, and once more when
     * setVariableImpl calls the public setCallbacks.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    override fun setCallbacks(callbacks: FlexOptionClickHandler?) {
        val point = Factory.makeJP(setCallbacksPoint, this, this, callbacks)
        setCallbacksAspect(this, callbacks, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, `object`, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Entry point for the listeners created in init; the join point records the sourceId and the
     * clicked view.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val point = Factory.makeJP(internalCallbackOnClickPoint, this, this, Conversions.intObject(sourceId), callbackArg_0)
        internalCallbackOnClickAspect(this, sourceId, callbackArg_0, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun invalidateAllImpl(thisJoinPoint: JoinPoint) {
        synchronized(this) {
            // This assignment replaces the mask rather than OR-ing into it, so a pending 0x1 bit
            // is dropped. That is enough because executeBindings acts only on 0x2.
            dirtyFlags = 0x2
        }
        requestRebind()
    }

    /**
     * Any nonzero mask counts as pending, including the initial -1.
     */
    fun hasPendingBindingsImpl(thisJoinPoint: JoinPoint): Boolean {
        synchronized(this) {
            return if (dirtyFlags != 0.toLong()) {
                true
            } else false
        }
    }

    fun setVariableImpl(thisJoinPoint: JoinPoint, variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // A value of the wrong type makes the cast throw ClassCastException. Null is accepted and
        // clears the handler.
        if (BR.callbacks == variableId) {
            setCallbacks(variable as FlexOptionClickHandler?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    fun setCallbacksImpl(thisJoinPoint: JoinPoint, callbacks: FlexOptionClickHandler?) {
        // The handler is stored before the flag is set, so any rebind that sees the flag also sees
        // the new handler.
        this.callbacks = callbacks
        synchronized(this) {
            // Example: with the mask at 0 after the first bind, 0 or 1 gives 1. executeBindings
            // then finds 1 and 2 equal to 0 and leaves the listeners alone, which still works
            // because clicks read callbacks at the moment of the click.
            dirtyFlags = dirtyFlags or 0x1
        }
        // Observers of the callbacks property are notified before the rebind is requested.
        notifyPropertyChanged(BR.callbacks)
        requestRebind()
    }

    /**
     * Always false, because the parent is built with zero observed local fields, so no field
     * change can trigger a rebind.
     */
    fun onFieldChangeImpl(thisJoinPoint: JoinPoint, localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    fun executeBindingsImpl(thisJoinPoint: JoinPoint) {
        var dirtyFlags: Long = 0
        // The mask is copied and cleared in one locked step, so flags set while the bind pass runs
        // stay in the field for the next pass.
        synchronized(this) {
            dirtyFlags = this@FlexTryDialogBindingImpl.dirtyFlags
            this@FlexTryDialogBindingImpl.dirtyFlags = 0
        }
        val flexOptionClickHandler = callbacks
        // Example: after construction the mask is 2, and 2 and 2 is nonzero, so the three
        // listeners are set. Later passes that carry only 0x1 skip this block.
        if (dirtyFlags and 0x2 != 0.toLong()) {
            closeIcon.setOnClickListener(crossClickListener)
            switchToPickUpTv.setOnClickListener(switchToPickupClickListener)
            tryAgainTv.setOnClickListener(tryAgainClickListener)
        }
    }

    fun internalCallbackOnClickImpl(thisJoinPoint: JoinPoint, sourceId: Int, callbackArg_0: View?) {
        var flexOptionClickHandler: FlexOptionClickHandler? = null
        // An id outside 1 to 3 matches no branch, so the click does nothing.
        when (sourceId) {
            1 -> {
                // flexOptionClickHandler != null
                flexOptionClickHandler = this.callbacks
                // A null handler turns the click into a no-op. The handler is read at click time,
                // so it reflects the latest setCallbacks.
                if (flexOptionClickHandler != null) {
                    flexOptionClickHandler!!.onCrossClick()
                }
            }
            2 -> {
                // flexOptionClickHandler != null
                flexOptionClickHandler = this.callbacks
                if (flexOptionClickHandler != null) {
                    flexOptionClickHandler!!.onTryAgainCLick()
                }
            }
            3 -> {
                // flexOptionClickHandler != null
                flexOptionClickHandler = this.callbacks
                if (flexOptionClickHandler != null) {
                    flexOptionClickHandler!!.onSwitchToPickupCLick()
                }
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view resource ids to their slots in the bindings array for mapBindings; these slots
         * must match the casts in the class header.
         */
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        /**
         * Each static part stays null until initJoinPoints runs in the companion initializer, and
         * each public method passes its part to Factory.makeJP.
         */
        var invalidateAllPoint: JoinPoint.StaticPart? = null
        var hasPendingBindingsPoint: JoinPoint.StaticPart? = null
        var setVariablePoint: JoinPoint.StaticPart? = null
        var setCallbacksPoint: JoinPoint.StaticPart? = null
        var onFieldChangePoint: JoinPoint.StaticPart? = null
        var executeBindingsPoint: JoinPoint.StaticPart? = null
        var internalCallbackOnClickPoint: JoinPoint.StaticPart? = null

        init {
            // This runs first so the static parts exist before any instance is created, since the
            // instance init calls invalidateAll.
            initJoinPoints()
            sViewsWithIds.put(R.id.divider_after_iv_cross, 4)
            sViewsWithIds.put(R.id.guideline_screen_left, 5)
            sViewsWithIds.put(R.id.guideline_screen_right, 6)
            sViewsWithIds.put(R.id.iv_tip_limit_error_image, 7)
            sViewsWithIds.put(R.id.outer_layout, 8)
            sViewsWithIds.put(R.id.error_title_msg, 9)
            sViewsWithIds.put(R.id.amount_input_outer_layout, 10)
            sViewsWithIds.put(R.id.error_title, 11)
        }

        fun initJoinPoints() {
            // Each makeSJP call records the name, declaring type, parameter types and names, and
            // return type of one wrapped method. The names must match the public methods that use
            // the resulting part.
            val factory = Factory("FlexTryDialogBindingImpl.java", FlexTryDialogBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBindingImpl", "",
                            "", "", "void"), 72)
            hasPendingBindingsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "hasPendingBindings",
                            "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBindingImpl", "", "", "", "boolean"), 80)
            setVariablePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBindingImpl",
                            "int:java.lang.Object", "variableId:variable", "", "boolean"), 90)
            setCallbacksPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setCallbacks", "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBindingImpl",
                            "com.ralnotra.oneappdelivery.util.FlexBottomSheetTryDialog\$FlexOptionClickHandler", "Callbacks", "",
                            "void"), 101)
            onFieldChangePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBindingImpl",
                            "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 111)
            executeBindingsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBindingImpl",
                            "", "", "", "void"), 118)
            internalCallbackOnClickPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("11", "_internalCallbackOnClick",
                            "com.ralnotra.oneappdelivery.databinding.FlexTryDialogBindingImpl", "int:android.view.View",
                            "sourceId:callbackArg_0", "", "void"), 136)
        }

        /**
         * Each Aspect function runs the Impl body first and logs second. If getTelemetryManager
         * returns null, the body still runs and only the log is skipped. Methods without a result
         * log null.
         */
        fun invalidateAllAspect(implObject: FlexTryDialogBindingImpl, point: JoinPoint, gtm: AspectLogging, joinPoint: ProceedingJoinPoint) {
            implObject.invalidateAllImpl(joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0, 0, null)
        }

        /**
         * The boxed result is both logged and returned, and the caller unboxes it with
         * Conversions.booleanValue.
         */
        fun hasPendingBindingsAspect(implObject: FlexTryDialogBindingImpl, point: JoinPoint, gtm: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val `object` = Conversions.booleanObject(implObject.hasPendingBindingsImpl(joinPoint))
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0, 0, `object`)
            return `object`
        }

        fun setVariableAspect(implObject: FlexTryDialogBindingImpl, variableId: Int, variable: Any?, point: JoinPoint, gtm: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val `object` = Conversions.booleanObject(implObject.setVariableImpl(joinPoint, variableId, variable))
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0, 0, `object`)
            return `object`
        }

        fun setCallbacksAspect(implObject: FlexTryDialogBindingImpl, callbacks: FlexOptionClickHandler?, point: JoinPoint, gtm: AspectLogging, joinPoint: ProceedingJoinPoint) {
            implObject.setCallbacksImpl(joinPoint, callbacks)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0, 0, null)
        }

        fun onFieldChangeAspect(implObject: FlexTryDialogBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint, gtm: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val value = Conversions.booleanObject(implObject.onFieldChangeImpl(joinPoint, localFieldId, `object`, fieldId))
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0, 0, value)
            return value
        }

        fun executeBindingsAspect(implObject: FlexTryDialogBindingImpl, point: JoinPoint, gtm: AspectLogging, joinPoint: ProceedingJoinPoint) {
            implObject.executeBindingsImpl(joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0, 0, null)
        }

        fun internalCallbackOnClickAspect(implObject: FlexTryDialogBindingImpl, sourceId: Int, callbackArg_0: View?, point: JoinPoint, gtm: AspectLogging, joinPoint: ProceedingJoinPoint) {
            implObject.internalCallbackOnClickImpl(joinPoint, sourceId, callbackArg_0)
            val manager = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0, 0, null)
        }
    }

    init {
        // The bound views and the root have their tags cleared, and setRootTag then links the root
        // view back to this binding.
        closeIcon.setTag(null)
        rootLayout = bindings!![0] as ConstraintLayout
        rootLayout.setTag(null)
        switchToPickUpTv.setTag(null)
        tryAgainTv.setTag(null)
        setRootTag(root)
        // listeners
        switchToPickupClickListener = OnClickListener(this, 3)
        // The listeners are created before invalidateAll, so executeBindings finds non-null fields
        // when it wires them.
        crossClickListener = OnClickListener(this, 1)
        tryAgainClickListener = OnClickListener(this, 2)
        // marks all bindings dirty and requests a rebind
        invalidateAll()
    }
}

/*
 * Binds a popover layout's views to one click-handler variable using Android data binding. Every
 * public binding entry point goes through a companion "around" method, which runs the real body
 * and then reports the call to a telemetry manager. Construction collects the layout's views into
 * an 18-slot array, clears four view tags, creates three click listeners with ids 1 to 3, and
 * calls invalidateAll. State is shared through mDirtyFlags: bit 0x1 marks a new callbacks object
 * and bit 0x2 a full rebind. setCallbacks and invalidateAll set these bits and request a rebind,
 * and executeBindings takes and clears them. Clicks come back through _internalCallbackOnClick and
 * onClickBody, which read the current callbacks at the moment of the click.
 */
package com.ralnotra.oneappdelivery.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.oneappdelivery.BR
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.fragment.FlexExistingOrderPopOverFragment
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements OnClickListener.Listener so the three listener objects can call back into this
 * binding, each passing its own source id.
 */
public open class FlexExistingOrderPopoverBindingImpl : FlexExistingOrderPopoverBinding, OnClickListener.Listener {

    /**
     * The listeners are created once in the constructor and attached to closeIcon (mCallback5, id
     * 1), contact (mCallback6, id 2) and track (mCallback7, id 3). mDirtyFlags starts at -1, with
     * all bits set, so hasPendingBindings reports true until the constructor's invalidateAll sets
     * it to 0x2.
     */
    @JvmField
    val mCallback6: View.OnClickListener?
    @JvmField
    val mCallback7: View.OnClickListener?
    @JvmField
    val mCallback5: View.OnClickListener?
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * 18 is the length of the array mapBindings fills, covering indices 0 through 17.
     * sViewsWithIds supplies indices 4 to 17, and mapBindings fills slots 0 to 3 from the layout
     * itself.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds))

    /**
     * Each slot is cast to the view type its position expects, so a view of another type at that
     * slot throws ClassCastException here. The 0 after root is the count of observed fields, which
     * is why onFieldChangeBody has nothing to handle.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 0
        , bindings[17] as LinearLayout?
        , bindings[14] as McDTextView?
        , bindings[1] as AppCompatImageView?
        , bindings[2] as McDTextView?
        , bindings[0] as ConstraintLayout?
        , bindings[13] as AppCompatImageView?
        , bindings[5] as Guideline?
        , bindings[4] as Guideline?
        , bindings[12] as Guideline?
        , bindings[6] as Guideline?
        , bindings[7] as Guideline?
        , bindings[10] as Guideline?
        , bindings[9] as Guideline?
        , bindings[8] as Guideline?
        , bindings[11] as Guideline?
        , bindings[16] as McDTextView?
        , bindings[15] as Space?
        , bindings[3] as McDTextView?
    ) {
        // These tags are cleared after the super call has received the views, and setRootTag then
        // ties root to this binding.
        this.closeIcon.setTag(null)
        this.contact.setTag(null)
        this.popoverContainer.setTag(null)
        this.track.setTag(null)
        setRootTag(root)
        // listeners
        this.mCallback6 = OnClickListener(this, 2)
        this.mCallback7 = OnClickListener(this, 3)
        this.mCallback5 = OnClickListener(this, 1)
        // invalidateAll must run after the listeners are assigned. It sets bit 0x2, and the
        // executeBindings pass it requests attaches mCallback5 to mCallback7, which would still be
        // null if they were created later.
        invalidateAll()
    }

    /**
     * This is the entry point for all three listeners. It builds a join point holding this object
     * and the boxed arguments, then hands off to aroundOnClick.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val joinPoint = Factory.makeJP(internalCallbackOnClickPoint, this, this, Conversions.intObject(sourceId), callbackArg_0)
        aroundOnClick(this, sourceId, callbackArg_0, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * mCallbacks is read at click time, so a handler set after binding takes effect without new
     * listeners. A null handler makes the click do nothing, and ids other than 1, 2 and 3 are
     * ignored. Example: tapping track fires mCallback7, which was built with id 3, so
     * onTrackYourOrderClick runs.
     */
    fun onClickBody(sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint) {
        when (sourceId) {
            1 -> {
                val handler = mCallbacks
                if (handler != null) {
                    handler.onClose()
                }
            }
            2 -> {
                val handler = mCallbacks
                if (handler != null) {
                    handler.onContactUberEatsClick()
                }
            }
            3 -> {
                val handler = mCallbacks
                if (handler != null) {
                    handler.onTrackYourOrderClick()
                }
            }
        }
    }

    /**
     * aroundOnFieldChange returns the result boxed as a Boolean, and it is unwrapped here for the
     * caller.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(aroundOnFieldChange(this, localFieldId, `object`, fieldId, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * This returns false in every case, so a field change never asks for a rebind.
     */
    fun onFieldChangeBody(localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
        return false
    }

    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(aroundHasPendingBindings(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Reports true while any dirty bit is set. Example: after setCallbacks the value is 0x1, which
     * stays until executeBindingsBody clears it. The read takes the same lock as the writes in the
     * other bodies.
     */
    fun hasPendingBindingsBody(joinPoint: JoinPoint): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
            return false
        }
    }

    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllPoint, this, this)
        aroundInvalidateAll(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The flags are overwritten with 0x2 rather than combined, so any pending 0x1 is dropped and
     * the full-rebind bit alone drives executeBindingsBody. The lock covers only the write, so
     * requestRebind runs without holding it.
     */
    fun invalidateAllBody(joinPoint: JoinPoint) {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsPoint, this, this)
        aroundExecuteBindings(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun executeBindingsBody(joinPoint: JoinPoint) {
        // The flags are copied and cleared under the lock. A setCallbacks that arrives during this
        // pass therefore sets fresh bits and requests another rebind, so its change is not lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val handler = mCallbacks
        // the click listeners are bound only on a full rebind
        if ((dirtyFlags and 0x2L) != 0L) {
                // Example: after setCallbacks alone the flags are 0x1, and 0x1 and 0x2 gives 0, so
                // nothing is reattached. The listeners from the first pass stay in place and pick
                // up the new handler when clicked.
                this.closeIcon.setOnClickListener(mCallback5)
                this.contact.setOnClickListener(mCallback6)
                this.track.setOnClickListener(mCallback7)
        }
    }

    /**
     * Routes the call through aroundSetCallbacks, which runs setCallbacksBody and then logs it.
     */
    override fun setCallbacks(Callbacks: FlexExistingOrderPopOverFragment.FlexExistingOrderPopOverClickHandler?) {
        val joinPoint = Factory.makeJP(setCallbacksPoint, this, this, Callbacks)
        aroundSetCallbacks(this, Callbacks, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    fun setCallbacksBody(Callbacks: FlexExistingOrderPopOverFragment.FlexExistingOrderPopOverClickHandler?, joinPoint: JoinPoint) {
        // The handler is stored before bit 0x1 is raised, so both the rebind that follows and any
        // click see the new value. notifyPropertyChanged informs observers of BR.callbacks, and
        // requestRebind schedules executeBindings.
        this.mCallbacks = Callbacks
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(BR.callbacks)
        super.requestRebind()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(aroundSetVariable(this, variableId, variable, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Only BR.callbacks is accepted; any other id returns false, which tells the caller this
     * layout has no such variable. A value of the wrong type throws ClassCastException at the
     * cast, while null passes through and clears the handler.
     */
    fun setVariableBody(variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
        var variableSet = true
        if (BR.callbacks == variableId) {
            setCallbacks(variable as FlexExistingOrderPopOverFragment.FlexExistingOrderPopOverClickHandler?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    companion object {
        /**
         * Each of these static parts describes the signature of one wrapped method. They are built
         * once when the class loads and shared by every instance, and makeJP pairs one with this
         * object and the call's arguments.
         */
        @JvmField
        var invalidateAllPoint: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setVariablePoint: JoinPoint.StaticPart? = null
        @JvmField
        var setCallbacksPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangePoint: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var internalCallbackOnClickPoint: JoinPoint.StaticPart? = null

        /**
         * These must be set before any instance method runs, because every wrapper passes one of
         * them to makeJP. Companion initialization happens at class load, ahead of the
         * constructor's own call to invalidateAll.
         */
        init {
            val factory = Factory("FlexExistingOrderPopoverBindingImpl.java", FlexExistingOrderPopoverBindingImpl::class.java)
            invalidateAllPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBindingImpl", "", "", "", "void"), 82)
            hasPendingBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBindingImpl", "", "", "", "boolean"), 90)
            setVariablePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 100)
            setCallbacksPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCallbacks", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBindingImpl", "com.ralnotra.oneappdelivery.fragment.FlexExistingOrderPopOverFragment\$FlexExistingOrderPopOverClickHandler", "Callbacks", "", "void"), 111)
            onFieldChangePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 121)
            executeBindingsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBindingImpl", "", "", "", "void"), 128)
            internalCallbackOnClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.oneappdelivery.databinding.FlexExistingOrderPopoverBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 146)
        }

        /**
         * There are no included layouts, so mapBindings has no nested bindings to set up.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each view id to its slot in the bindings array, and the constructor reads the same
         * slots. Example: R.id.already_existing_button_layout goes to slot 17, which the
         * constructor casts to LinearLayout.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.guideline_button_close_top, 4)
            sViewsWithIds.put(R.id.guideline_button_close_left, 5)
            sViewsWithIds.put(R.id.guideline_header_left, 6)
            sViewsWithIds.put(R.id.guideline_header_right, 7)
            sViewsWithIds.put(R.id.guideline_scooter_image_top, 8)
            sViewsWithIds.put(R.id.guideline_scooter_image_left, 9)
            sViewsWithIds.put(R.id.guideline_header_top, 10)
            sViewsWithIds.put(R.id.guideline_sub_header_top, 11)
            sViewsWithIds.put(R.id.guideline_cta_top, 12)
            sViewsWithIds.put(R.id.existing_order_scooter_image, 13)
            sViewsWithIds.put(R.id.already_existing_tv, 14)
            sViewsWithIds.put(R.id.space_for_line, 15)
            sViewsWithIds.put(R.id.new_order_not_allowed_tv, 16)
            sViewsWithIds.put(R.id.already_existing_button_layout, 17)
        }

        // Each around method runs the body, then reports the call to telemetry.
        @JvmStatic
        fun aroundOnClick(fragment: FlexExistingOrderPopoverBindingImpl, sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint, aspectInstance: AspectLogging, proceedingPoint: ProceedingJoinPoint): Any? {
            // If the body throws, the exception leaves before logExecution, so failed calls are
            // not reported. A null telemetry manager also skips logging. The result is always null
            // because the click path returns nothing.
            fragment.onClickBody(sourceId, callbackArg_0, proceedingPoint)
            val instance: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (instance != null) {
                instance.logExecution(proceedingPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnFieldChange(fragment: FlexExistingOrderPopoverBindingImpl,
                                localFieldId: Int,
                                `object`: Any?,
                                fieldId: Int,
                                joinPoint: JoinPoint,
                                aspectInstance: AspectLogging,
                                proceedingPoint: ProceedingJoinPoint): Any? {
            // The body's Boolean is boxed once, and that same object is both logged and returned
            // to onFieldChange.
            val methodResult: Any? = Conversions.booleanObject(fragment.onFieldChangeBody(localFieldId, `object`, fieldId, proceedingPoint))
            val instance: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (instance != null) {
                instance.logExecution(proceedingPoint, 0L, 0L, methodResult)
            }
            return methodResult
        }

        @JvmStatic
        fun aroundHasPendingBindings(fragment: FlexExistingOrderPopoverBindingImpl,
                                     joinPoint: JoinPoint,
                                     aspectInstance: AspectLogging,
                                     proceedingPoint: ProceedingJoinPoint): Any? {
            // The boxed result goes to the log and back to hasPendingBindings, which unboxes it.
            val methodResult: Any? = Conversions.booleanObject(fragment.hasPendingBindingsBody(proceedingPoint))
            val instance: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (instance != null) {
                instance.logExecution(proceedingPoint, 0L, 0L, methodResult)
            }
            return methodResult
        }

        @JvmStatic
        fun aroundInvalidateAll(fragment: FlexExistingOrderPopoverBindingImpl,
                                joinPoint: JoinPoint,
                                aspectInstance: AspectLogging,
                                proceedingPoint: ProceedingJoinPoint): Any? {
            // The log receives a null result because invalidateAllBody returns nothing. By the
            // time the log is written, requestRebind has already run.
            fragment.invalidateAllBody(proceedingPoint)
            val instance: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (instance != null) {
                instance.logExecution(proceedingPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundExecuteBindings(fragment: FlexExistingOrderPopoverBindingImpl,
                                  joinPoint: JoinPoint,
                                  aspectInstance: AspectLogging,
                                  proceedingPoint: ProceedingJoinPoint): Any? {
            // The log is written only after every listener assignment in the pass has finished.
            fragment.executeBindingsBody(proceedingPoint)
            val instance: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (instance != null) {
                instance.logExecution(proceedingPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundSetCallbacks(fragment: FlexExistingOrderPopoverBindingImpl,
                               callbacks: FlexExistingOrderPopOverFragment.FlexExistingOrderPopOverClickHandler?,
                               joinPoint: JoinPoint,
                               aspectInstance: AspectLogging,
                               proceedingPoint: ProceedingJoinPoint): Any? {
            // The handler is stored and the rebind requested before telemetry sees the call.
            fragment.setCallbacksBody(callbacks, proceedingPoint)
            val instance: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (instance != null) {
                instance.logExecution(proceedingPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundSetVariable(fragment: FlexExistingOrderPopoverBindingImpl,
                              variableId: Int,
                              variable: Any?,
                              joinPoint: JoinPoint,
                              aspectInstance: AspectLogging,
                              proceedingPoint: ProceedingJoinPoint): Any? {
            // Returns the boxed variableSet, so setVariable yields false for any id other than
            // BR.callbacks, whether or not a telemetry manager is present.
            val methodResult: Any? = Conversions.booleanObject(fragment.setVariableBody(variableId, variable, proceedingPoint))
            val instance: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (instance != null) {
                instance.logExecution(proceedingPoint, 0L, 0L, methodResult)
            }
            return methodResult
        }
    }
}

/*
 * Binds the check-email layout to a CheckEmailViewModel and turns a click on the next view into a
 * call to the view model's onOpenMailClicked. Each public data-binding method builds an AspectJ
 * join point from a static part set up in the companion's init and hands it to a companion advice
 * function. That function runs the matching body and logs the call when a telemetry manager
 * exists. The bodies share mDirtyFlags, locked on the binding: invalidateAll and the view-model
 * setter raise bits and request a rebind, and executeBindingsBody snapshots and clears them. The
 * single click listener is attached during the invalidate-all pass and reads the view model only
 * when clicked.
 */
package com.ralnotra.account.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.account.BR
import com.ralnotra.account.R
import com.ralnotra.account.aet.viewmodels.CheckEmailViewModel
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.generated.callback.OnClickListener
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Serves as the click-listener target so that mCallback2 can report clicks back through
 * _internalCallbackOnClick.
 */
open class FragmentRegistrationWizardCheckEmailBindingImpl : FragmentRegistrationWizardCheckEmailBinding, OnClickListener.Listener {

    // Bit 1: view model changed; bit 2: all bindings invalidated.
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Built with source id 1 and attached to next. The click body ignores the id, so the
     * listener's only job is to reach internalCallbackOnClickBody.
     */
    @JvmField
    val mCallback2: View.OnClickListener?

    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * mapBindings fills a 4-slot array. Slots 2 and 3 come from the title_text and secondary_text
     * ids in sViewsWithIds, slot 0 is the root, and slot 1 is the remaining bound view.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            4,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Hands slots 1, 3 and 2, in that order, to the superclass through nullable casts. Slot 0 is
     * cast to a non-null ConstraintLayout, so construction fails if the root is missing.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        view,
        0,
        bindings[1] as McDTextView?,
        bindings[3] as TextView?,
        bindings[2] as TextView?) {
        // Only rootLayout and next have their tags cleared. The two text views come from the id
        // table and are left as they are.
        this.rootLayout = bindings[0] as ConstraintLayout
        this.rootLayout.tag = null
        this.next.tag = null
        // Registers this binding on the root view so the binding can later be found from that
        // view.
        setRootTag(view)
        // The listener is created before invalidateAll, so the pass it requests hands a real
        // object to next.setOnClickListener.
        mCallback2 = OnClickListener(this, 1)
        // Replaces the initial -1 with bit 2 alone, so the first pass attaches the click listener.
        invalidateAll()
    }

    /**
     * Receives clicks from mCallback2 with source id 1. Both the id and the clicked view are
     * passed along, but the body uses neither.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val makeJP = Factory.makeJP(internalCallbackOnClickStaticPart, this, this,
            Conversions.intObject(sourceId), view)
        internalCallbackOnClickAdvice(this, sourceId, view, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Packs the three arguments into an array, boxing the two ints, for makeJP. The advice's boxed
     * Boolean is unboxed for the caller.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val makeJP = Factory.makeJP(onFieldChangeStaticPart, this, this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(
            onFieldChangeAdvice(this, localFieldId, `object`, fieldId, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        )
    }

    /**
     * Reports whether a bindings pass is still owed, by way of hasPendingBindingsBody.
     */
    override fun hasPendingBindings(): Boolean {
        val makeJP = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAdvice(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
        )
    }

    override fun invalidateAll() {
        val makeJP = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAdvice(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Runs when the library performs a requested rebind. The work is in executeBindingsBody.
     */
    public override fun executeBindings() {
        val makeJP = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAdvice(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Stores the view model and schedules a rebind through setCheckEmailViewModelBody. Null is
     * accepted and turns later clicks into no-ops.
     */
    override fun setCheckEmailViewModel(checkEmailViewModel: CheckEmailViewModel?) {
        val makeJP = Factory.makeJP(setCheckEmailViewModelStaticPart, this, this, checkEmailViewModel)
        setCheckEmailViewModelAdvice(this, checkEmailViewModel, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Generic layout-variable setter. It answers true only for BR.checkEmailViewModel.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val makeJP = Factory.makeJP(setVariableStaticPart, this, this,
            Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAdvice(
                this,
                variableId,
                variable,
                makeJP,
                AspectLogging.getInstance(),
                makeJP as ProceedingJoinPoint
            )
        )
    }

    /**
     * Lets the companion's setter body reach the superclass requestRebind, which a companion
     * function cannot call through super.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Holds the static join-point parts, the view lookup tables, and the advice and body functions
     * behind the intercepted methods. Each function takes the binding as an explicit argument.
     */
    companion object {
        /**
         * Stays null until initJoinPoints runs in the companion init. makeJP pairs it with the
         * receiver and arguments on each call.
         */
        @JvmField
        var invalidateAllStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setVariableStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setCheckEmailViewModelStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onFieldChangeStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var executeBindingsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var internalCallbackOnClickStaticPart: JoinPoint.StaticPart? = null

        /**
         * The layout has no included layouts, so mapBindings receives null.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * Companion init completes before any constructor body runs, so every static part is set
         * before the constructor's invalidateAll creates its join point.
         */
        init {
            initJoinPoints()
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // Maps the two text view ids to slots 2 and 3. These are the TextView arguments handed
            // to the superclass.
            sViewsWithIds.put(R.id.title_text, 2)
            sViewsWithIds.put(R.id.secondary_text, 3)
        }

        /**
         * Creates one method-execution static part per intercepted method. Each records the method
         * name, declaring type, parameter types and names, and return type.
         */
        fun initJoinPoints() {
            val factory = Factory(
                "FragmentRegistrationWizardCheckEmailBindingImpl.java", FragmentRegistrationWizardCheckEmailBindingImpl::class.java
            )
            invalidateAllStaticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1", "invalidateAll",
                    "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBindingImpl", "", "", "", "void"
                ), 50
            )
            hasPendingBindingsStaticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1", "hasPendingBindings",
                    "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBindingImpl", "", "", "", "boolean"
                ), 58
            )
            setVariableStaticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1", "setVariable",
                    "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBindingImpl", "int:java.lang.Object", "variableId:variable",
                    "", "boolean"
                ), 68
            )
            setCheckEmailViewModelStaticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1", "setCheckEmailViewModel",
                    "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBindingImpl",
                    "com.ralnotra.account.aet.viewmodels.CheckEmailViewModel", "CheckEmailViewModel", "", "void"
                ),
                79
            )
            onFieldChangeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4", "onFieldChange",
                    "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId",
                    "", "boolean"
                ),
                89
            )
            executeBindingsStaticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "4", "executeBindings",
                    "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBindingImpl", "", "", "", "void"
                ), 96
            )
            internalCallbackOnClickStaticPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "11", "_internalCallbackOnClick",
                    "com.ralnotra.account.databinding.FragmentRegistrationWizardCheckEmailBindingImpl", "int:android.view.View", "sourceId:callbackArg_0",
                    "", "void"
                ), 114
            )
        }

        // Runs the method body, then reports the join point and its result to telemetry.
        @JvmStatic
        fun invalidateAllAdvice(
            bindingImpl: FragmentRegistrationWizardCheckEmailBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            aroundJP: ProceedingJoinPoint
        ): Any? {
            // The body runs first, so an exception from it skips logging. With no telemetry
            // manager nothing is logged, and the logged result is null because invalidateAll
            // returns nothing.
            invalidateAllBody(bindingImpl, aroundJP)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(aroundJP, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidateAllBody(bindingImpl: FragmentRegistrationWizardCheckEmailBindingImpl, aroundJP: JoinPoint?) {
            // Assigns 2 rather than ORing, so a pending bit 1 is replaced. A full pass reads the
            // view model fresh anyway.
            synchronized(bindingImpl) {
                bindingImpl.mDirtyFlags = 2L
            }
            // Requests a bindings pass only after the flag write has finished and the lock is
            // released.
            bindingImpl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(
            bindingImpl: FragmentRegistrationWizardCheckEmailBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            aroundJP: ProceedingJoinPoint
        ): Any? {
            // Boxes the Boolean so the same object is logged and returned.
            val result = Conversions.booleanObject(hasPendingBindingsBody(bindingImpl, aroundJP))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(aroundJP, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasPendingBindingsBody(
            bindingImpl: FragmentRegistrationWizardCheckEmailBindingImpl,
            aroundJP: JoinPoint?
        ): Boolean {
            synchronized(bindingImpl) {
                // Any nonzero value means a pass is owed. The value is -1 before the constructor's
                // invalidateAll, 2 after it, and 1 after a view-model change, until
                // executeBindingsBody writes 0.
                return if (bindingImpl.mDirtyFlags != 0L) {
                    true
                } else {
                    false
                }
            }
        }

        @JvmStatic
        fun executeBindingsAdvice(
            bindingImpl: FragmentRegistrationWizardCheckEmailBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            aroundJP: ProceedingJoinPoint
        ): Any? {
            executeBindingsBody(bindingImpl, aroundJP)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(aroundJP, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsBody(bindingImpl: FragmentRegistrationWizardCheckEmailBindingImpl, aroundJP: JoinPoint?) {
            val flags: Long
            // Snapshots and clears the flags under one lock. A bit set by another thread after
            // this point stays for the next pass.
            synchronized(bindingImpl) {
                flags = bindingImpl.mDirtyFlags
                bindingImpl.mDirtyFlags = 0L
            }
            val checkEmailViewModel = bindingImpl.checkEmailViewModel
            // Bit 2 alone attaches the listener. For example, after construction flags are 2, so
            // next gets mCallback2. After setCheckEmailViewModel they are 1; 1 and 2 gives 0, so
            // nothing is re-attached, and the listener still reaches the new view model because it
            // reads it on click.
            if (flags and 2L != 0L) {
                bindingImpl.next.setOnClickListener(bindingImpl.mCallback2)
            }
        }

        @JvmStatic
        fun setCheckEmailViewModelAdvice(
            bindingImpl: FragmentRegistrationWizardCheckEmailBindingImpl, checkEmailViewModel: CheckEmailViewModel?,
            point: JoinPoint?,
            logging: AspectLogging?,
            aroundJP: ProceedingJoinPoint
        ): Any? {
            setCheckEmailViewModelBody(bindingImpl, checkEmailViewModel, aroundJP)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(aroundJP, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setCheckEmailViewModelBody(
            bindingImpl: FragmentRegistrationWizardCheckEmailBindingImpl, checkEmailViewModel: CheckEmailViewModel?,
            aroundJP: JoinPoint?
        ) {
            // Writes the view model before raising bit 1, so the rebind and later clicks see the
            // new value.
            bindingImpl.checkEmailViewModel = checkEmailViewModel
            synchronized(bindingImpl) {
                // ORs in bit 1 so a pending bit 2 from invalidateAll survives.
                bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 1L
            }
            // Notifies property-change listeners on this binding for the checkEmailViewModel id
            // before the rebind is requested.
            bindingImpl.notifyPropertyChanged(BR.checkEmailViewModel)
            bindingImpl.superRequestRebind()
        }

        @JvmStatic
        fun setVariableAdvice(
            bindingImpl: FragmentRegistrationWizardCheckEmailBindingImpl, variableId: Int,
            aVariable: Any?, point: JoinPoint?,
            logging: AspectLogging?,
            aroundJP: ProceedingJoinPoint
        ): Any? {
            // Returns the body's answer unchanged; setVariable unboxes it.
            val result = Conversions.booleanObject(setVariableBody(bindingImpl, variableId, aVariable, aroundJP))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(aroundJP, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableBody(
            bindingImpl: FragmentRegistrationWizardCheckEmailBindingImpl, variableId: Int,
            aVariable: Any?, aroundJP: JoinPoint?
        ): Boolean {
            var variableSet = true
            // Accepts only the checkEmailViewModel id. Other ids return false and change nothing.
            // A non-null value of the wrong type throws ClassCastException, while null becomes a
            // null view model.
            if (BR.checkEmailViewModel == variableId) {
                // Calls the public setter, so it builds its own join point and, with telemetry
                // present, is logged separately from setVariable.
                bindingImpl.setCheckEmailViewModel(aVariable as CheckEmailViewModel?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun onFieldChangeAdvice(
            bindingImpl: FragmentRegistrationWizardCheckEmailBindingImpl, localFieldId: Int,
            `object`: Any?, fieldId: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            aroundJP: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(onFieldChangeBody(bindingImpl, localFieldId, `object`, fieldId, aroundJP))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(aroundJP, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onFieldChangeBody(
            bindingImpl: FragmentRegistrationWizardCheckEmailBindingImpl?, localFieldId: Int,
            `object`: Any?, fieldId: Int,
            aroundJP: JoinPoint?
        ): Boolean {
            // The superclass was given zero observed local fields, so this always returns false
            // and no field change triggers a rebind.
            return false
        }

        @JvmStatic
        fun internalCallbackOnClickAdvice(
            bindingImpl: FragmentRegistrationWizardCheckEmailBindingImpl, sourceId: Int,
            view: View?, point: JoinPoint?,
            logging: AspectLogging?,
            aroundJP: ProceedingJoinPoint
        ): Any? {
            internalCallbackOnClickBody(bindingImpl, sourceId, view, aroundJP)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(aroundJP, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun internalCallbackOnClickBody(
            bindingImpl: FragmentRegistrationWizardCheckEmailBindingImpl, sourceId: Int,
            view: View?, aroundJP: JoinPoint?
        ) {
            // Read at click time, so the click uses whichever view model was last set.
            val checkEmailViewModel = bindingImpl.checkEmailViewModel
            // The sourceId is not checked. Any click that reaches here opens mail when a view
            // model is present, and does nothing when it is null.
            if (checkEmailViewModel != null) {
                checkEmailViewModel.onOpenMailClicked()
            }
        }
    }
}

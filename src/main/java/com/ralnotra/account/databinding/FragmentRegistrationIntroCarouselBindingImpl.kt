/*
 * Binds the intro carousel layout to an IntroCarouselViewModel and sends clicks on three views to
 * that view model. Each public data-binding method builds an AspectJ join point from a static part
 * set up in the companion's init. It then calls a companion advice function, which runs the
 * matching body and, when a telemetry manager exists, logs the call and its result. The bodies
 * share mDirtyFlags, guarded by synchronizing on the binding: the setters and invalidateAll raise
 * bits and request a rebind, and executeBindingsBody takes the bits and clears them. Click
 * listeners are attached during the invalidate-all pass, and they look up the view model only when
 * a click arrives.
 */
package com.ralnotra.account.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.account.BR
import com.ralnotra.account.R
import com.ralnotra.account.aet.viewmodels.IntroCarouselViewModel
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.generated.callback.OnClickListener
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements OnClickListener.Listener so the generated click listeners can call back into
 * _internalCallbackOnClick with their source id.
 */
open class FragmentRegistrationIntroCarouselBindingImpl : FragmentRegistrationIntroCarouselBinding, OnClickListener.Listener {

    // Bit 1: view model changed; bit 2: all bindings invalidated.
    @JvmField
    var mDirtyFlags = -1L

    /**
     * Each listener carries the source id given in the constructor, not the number in its name.
     * executeBindingsBody attaches them, and internalCallbackOnClickBody dispatches on that id.
     */
    @JvmField
    val mCallback60: View.OnClickListener?

    @JvmField
    val mCallback58: View.OnClickListener?

    @JvmField
    val mCallback59: View.OnClickListener?

    @JvmField
    val rootLayout: RelativeLayout

    /**
     * mapBindings walks the inflated view and fills an 8-slot array. Slots 5 to 7 come from the
     * screen ids in sViewsWithIds, slot 0 is the root, and the remaining slots are the views the
     * layout marks for binding.
     */
    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(
            component,
            view,
            8,
            sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Slots 1 to 7 go to the superclass through nullable casts, so an empty slot arrives as null
     * instead of failing. Slot 0 is cast to a non-null RelativeLayout, so construction fails if
     * the root is missing.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        view: View,
        bindings: Array<Any?>) : super(
        bindingComponent,
        view,
        0,
        bindings[2] as ImageView?,
        bindings[4] as TextView?,
        bindings[1] as ViewFlipper?,
        bindings[5] as View?,
        bindings[6] as View?,
        bindings[7] as View?,
        bindings[3] as TextView?) {
        // Clears the tag on each bound view once its slot is filled. The id-table views in slots 5
        // to 7 are left as they are.
        this.logoImage.tag = null
        this.logInButton.tag = null
        this.rootLayout = bindings[0] as RelativeLayout
        this.rootLayout.tag = null
        this.carouselFlipper.tag = null
        this.signUpButton.tag = null
        // Registers this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(view)
        // The listeners are created before invalidateAll. Any bindings pass that follows therefore
        // hands real listener objects to setOnClickListener, not unset fields.
        mCallback60 = OnClickListener(this, 2)
        mCallback58 = OnClickListener(this, 3)
        mCallback59 = OnClickListener(this, 1)
        // Replaces the initial -1 with bit 2 alone, so the first bindings pass attaches all three
        // click listeners.
        invalidateAll()
    }

    /**
     * Entry point for the click listeners. sourceId is the id each listener was built with (1 to
     * 3); view is the clicked view, which the body does not use.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val makeJP = Factory.makeJP(internalCallbackOnClickStaticPart, this, this,
            Conversions.intObject(sourceId), view)
        internalCallbackOnClickAdvice(this, sourceId, view, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    /**
     * makeJP receives three arguments here, so they are packed into an array with the two ints
     * boxed. The advice returns a boxed Boolean, which is unboxed for the caller.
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
     * Called by the data-binding library when a requested rebind runs. All the work happens in
     * executeBindingsBody.
     */
    public override fun executeBindings() {
        val makeJP = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAdvice(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Stores the view model and schedules a rebind through setCarouselViewModelBody. Null is
     * accepted, and afterwards every click does nothing.
     */
    override fun setCarouselViewModel(carouselViewModel: IntroCarouselViewModel?) {
        val makeJP = Factory.makeJP(setCarouselViewModelStaticPart, this, this, carouselViewModel)
        setCarouselViewModelAdvice(this, carouselViewModel, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    /**
     * Generic layout-variable setter. It reports true only for BR.carouselViewModel.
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
     * A companion function cannot use super on the binding, so the setter body calls this method
     * to reach the superclass requestRebind.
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
         * Stays null until initJoinPoints runs in the companion init. On each call, makeJP
         * combines it with the receiver and the arguments.
         */
        @JvmField
        var invalidateAllStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setVariableStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setCarouselViewModelStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onFieldChangeStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var executeBindingsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var internalCallbackOnClickStaticPart: JoinPoint.StaticPart? = null

        /**
         * The layout has no included layouts, so mapBindings receives null here.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * Companion init runs when the class is initialised, before any constructor body. The
         * static parts are therefore set before the constructor's invalidateAll builds its join
         * point.
         */
        init {
            initJoinPoints()
            sIncludes = null
            sViewsWithIds = SparseIntArray()
            // Maps the three screen view ids to binding slots 5, 6 and 7. These match the plain
            // View arguments handed to the superclass.
            sViewsWithIds.put(R.id.screen_1, 5)
            sViewsWithIds.put(R.id.screen_2, 6)
            sViewsWithIds.put(R.id.screen_3, 7)
        }

        /**
         * Builds one method-execution static part per intercepted method. Each records the method
         * name, declaring type, parameter types and names, and return type.
         */
        fun initJoinPoints() {
            val factory =
                Factory("FragmentRegistrationIntroCarouselBindingImpl.java", FragmentRegistrationIntroCarouselBindingImpl::class.java)
            invalidateAllStaticPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll",
                    "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBindingImpl", "", "", "", "void"), 64)
            hasPendingBindingsStaticPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBindingImpl", "", "", "", "boolean"), 72)
            setVariableStaticPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable",
                    "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBindingImpl", "int:java.lang.Object", "variableId:variable", "",
                    "boolean"), 82)
            setCarouselViewModelStaticPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCarouselViewModel",
                    "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBindingImpl", "com.ralnotra.account.aet.viewmodels.IntroCarouselViewModel", "CarouselViewModel", "", "void"),
                    93)
            onFieldChangeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4", "onFieldChange",
                    "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "",
                    "boolean"
                ),
                103
            )
            executeBindingsStaticPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBindingImpl", "", "", "", "void"), 110)
            internalCallbackOnClickStaticPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick",
                    "com.ralnotra.account.databinding.FragmentRegistrationIntroCarouselBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "",
                    "void"), 128)
        }

        // Runs the method body, then reports the join point and its result to telemetry.
        @JvmStatic
        fun invalidateAllAdvice(
            bindingImpl: FragmentRegistrationIntroCarouselBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            aroundJP: ProceedingJoinPoint
        ): Any? {
            // The body runs first, so an exception thrown there skips the telemetry call. Without
            // a telemetry manager, the call is simply not logged, and the logged result is null
            // because invalidateAll returns nothing.
            invalidateAllBody(bindingImpl, aroundJP)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(aroundJP, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidateAllBody(bindingImpl: FragmentRegistrationIntroCarouselBindingImpl, aroundJP: JoinPoint?) {
            // The flags are assigned, not ORed, so a pending bit 1 is replaced. Bit 2 alone still
            // forces a full pass, and executeBindingsBody reads the view model fresh in any case.
            synchronized(bindingImpl) {
                bindingImpl.mDirtyFlags = 2L
            }
            // Asks the library for a bindings pass. The flag write is complete and the lock
            // released before this call.
            bindingImpl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(
            bindingImpl: FragmentRegistrationIntroCarouselBindingImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            aroundJP: ProceedingJoinPoint
        ): Any? {
            // Boxes the body's Boolean so the same object can be logged and returned as the
            // advice's Any? result.
            val result = Conversions.booleanObject(hasPendingBindingsBody(bindingImpl, aroundJP))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(aroundJP, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasPendingBindingsBody(
            bindingImpl: FragmentRegistrationIntroCarouselBindingImpl,
            aroundJP: JoinPoint?
        ): Boolean {
            synchronized(bindingImpl) {
                // Any nonzero value counts as pending. The value is -1 before the constructor's
                // invalidateAll, 2 after it, and 1 after a view-model change, until
                // executeBindingsBody resets it to 0.
                return if (bindingImpl.mDirtyFlags != 0L) {
                    true
                } else {
                    false
                }
            }
        }

        @JvmStatic
        fun executeBindingsAdvice(
            bindingImpl: FragmentRegistrationIntroCarouselBindingImpl,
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
        fun executeBindingsBody(bindingImpl: FragmentRegistrationIntroCarouselBindingImpl, aroundJP: JoinPoint?) {
            val flags: Long
            // Reads and clears the flags in one locked step. Bits raised by another thread after
            // this point survive for the next pass instead of being lost.
            synchronized(bindingImpl) {
                flags = bindingImpl.mDirtyFlags
                bindingImpl.mDirtyFlags = 0L
            }
            val introCarouselViewModel = bindingImpl.carouselViewModel
            // Only bit 2 attaches listeners. For example, the constructor leaves flags at 2, so
            // the first pass wires all three views. A later setCarouselViewModel leaves flags at
            // 1; 1 and 2 gives 0, so nothing is re-attached. That is enough, because the listeners
            // read the view model at click time.
            if (flags and 2L != 0L) {
                bindingImpl.logoImage.setOnClickListener(bindingImpl.mCallback59)
                bindingImpl.logInButton.setOnClickListener(bindingImpl.mCallback58)
                bindingImpl.signUpButton.setOnClickListener(bindingImpl.mCallback60)
            }
        }

        @JvmStatic
        fun setCarouselViewModelAdvice(
            bindingImpl: FragmentRegistrationIntroCarouselBindingImpl, carouselViewModel: IntroCarouselViewModel?,
            point: JoinPoint?,
            logging: AspectLogging?,
            aroundJP: ProceedingJoinPoint
        ): Any? {
            setCarouselViewModelBody(bindingImpl, carouselViewModel, aroundJP)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(aroundJP, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setCarouselViewModelBody(
            bindingImpl: FragmentRegistrationIntroCarouselBindingImpl, carouselViewModel: IntroCarouselViewModel?,
            aroundJP: JoinPoint?
        ) {
            // Stores the view model before raising the flag, so the requested rebind and any later
            // click both see it.
            bindingImpl.carouselViewModel = carouselViewModel
            synchronized(bindingImpl) {
                // ORs in bit 1 so that a pending bit 2 from invalidateAll is kept.
                bindingImpl.mDirtyFlags = bindingImpl.mDirtyFlags or 1L
            }
            // Notifies property-change listeners registered on this binding for the
            // carouselViewModel id, before the rebind is requested.
            bindingImpl.notifyPropertyChanged(BR.carouselViewModel)
            bindingImpl.superRequestRebind()
        }

        @JvmStatic
        fun setVariableAdvice(
            bindingImpl: FragmentRegistrationIntroCarouselBindingImpl, variableId: Int,
            aVariable: Any?, point: JoinPoint?,
            logging: AspectLogging?,
            aroundJP: ProceedingJoinPoint
        ): Any? {
            // Returns the body's true or false unchanged; setVariable then unboxes it.
            val result = Conversions.booleanObject(setVariableBody(bindingImpl, variableId, aVariable, aroundJP))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(aroundJP, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setVariableBody(
            bindingImpl: FragmentRegistrationIntroCarouselBindingImpl, variableId: Int,
            aVariable: Any?, aroundJP: JoinPoint?
        ): Boolean {
            var variableSet = true
            // Only the carouselViewModel id is accepted. Other ids return false and leave the
            // binding unchanged. A non-null value of another type fails the cast with
            // ClassCastException, while null passes through as a null view model.
            if (BR.carouselViewModel == variableId) {
                // Goes through the public setter, so this call builds its own join point. With
                // telemetry present, it is logged separately from the enclosing setVariable.
                bindingImpl.setCarouselViewModel(aVariable as IntroCarouselViewModel?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun onFieldChangeAdvice(
            bindingImpl: FragmentRegistrationIntroCarouselBindingImpl, localFieldId: Int,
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
            bindingImpl: FragmentRegistrationIntroCarouselBindingImpl?, localFieldId: Int,
            `object`: Any?, fieldId: Int,
            aroundJP: JoinPoint?
        ): Boolean {
            // The superclass was given zero observed local fields, so this always answers false
            // and no field change triggers a rebind.
            return false
        }

        @JvmStatic
        fun internalCallbackOnClickAdvice(
            bindingImpl: FragmentRegistrationIntroCarouselBindingImpl, sourceId: Int,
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
            bindingImpl: FragmentRegistrationIntroCarouselBindingImpl, sourceId: Int,
            view: View?, aroundJP: JoinPoint?
        ) {
            // The view model is read at click time, so clicks follow whatever was last set. A null
            // view model makes each click a no-op.
            val introCarouselViewModel = bindingImpl.carouselViewModel
            // Source ids trace back to the constructor: 1 is mCallback59 on the logo image, 2 is
            // mCallback60 on the sign-up button, and 3 is mCallback58 on the log-in button. Any
            // other id falls through and does nothing.
            when (sourceId) {
                1 -> introCarouselViewModel?.onCloseButtonClicked()
                2 -> introCarouselViewModel?.onSignUpButtonClicked()
                3 -> introCarouselViewModel?.onLogInButtonClicked()
            }
        }
    }
}

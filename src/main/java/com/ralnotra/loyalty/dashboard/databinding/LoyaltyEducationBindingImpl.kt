/*
 * Binds a layout made of a root LinearLayout and one ImageView, and passes clicks on the image to
 * whatever View.OnClickListener is currently set as the binding's variable. Every overridden
 * binding method builds an AspectJ join point from a static part prepared in the companion's init
 * block. It hands that join point to a matching static advice, which runs the real logic in a
 * static body function and then reports the call and its result to the telemetry manager. The
 * bodies share state through mDirtyFlags, which is read and written only inside
 * synchronized(impl). Setters and invalidateAll set bits and request a rebind, and executeBindings
 * later consumes and clears those bits.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.generated.callback.OnClickListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Implementing OnClickListener.Listener lets the click callback created in the constructor, which
 * is given this instance as its listener, reach _internalCallbackOnClick.
 */
open class LoyaltyEducationBindingImpl : LoyaltyEducationBinding, OnClickListener.Listener {
    /**
     * Pending-change bits: 0x1 is set when the click listener variable changes and 0x2 is set by
     * invalidateAll; executeBindings acts only on 0x2. The starting value -1 marks every bit
     * dirty, but the constructor's invalidateAll replaces it with 0x2.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    /**
     * Root LinearLayout taken from slot 0 of the mapped bindings; its tag is cleared in the
     * constructor.
     */
    @JvmField
    val mboundView0: LinearLayout
    /**
     * Click callback built once with this binding as its listener and 1 as its source id;
     * executeBindings installs it on the image after a full invalidation.
     */
    @JvmField
    val mCallback30: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, ViewDataBinding.mapBindings(
            bindingComponent, root, 2, sIncludes,
            sViewsWithIds
        )
    )

    /**
     * Receives the views found by mapBindings: slot 0 is the root LinearLayout and slot 1 is the
     * ImageView handed to the base class. The 0 passed to the base class is the number of observed
     * local fields, which matches onFieldChange never reporting a change. The casts throw
     * ClassCastException if the layout does not put those view types in those slots.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent,
        root,
        0,
        bindings[1] as ImageView
    ) {
        // Tags used to locate the views are cleared, and setRootTag then ties this binding to the
        // root view so it can be looked up from that view later.
        imageView.setTag(null)
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.setTag(null)
        this.setRootTag(root)
        // The callback is assigned before invalidateAll, because the 0x2 bit that call sets makes
        // the next executeBindings install this callback on the image.
        mCallback30 = OnClickListener(this, 1)
        // Starts the first binding pass by setting mDirtyFlags to 0x2 and requesting a rebind, so
        // the image gets its click callback once bindings execute.
        invalidateAll()
    }

    /**
     * All seven overrides have the same shape: build a join point for this call from the matching
     * static part, then delegate to the companion advice, which runs the body and logs. Here the
     * advice result is ignored because the body is void.
     */
    override fun invalidateAll() {
        val factoryReturnValue = Factory.makeJP(
            com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.Companion.invalidateAllPointcut,
            this,
            this
        )
        com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.invalidateAllAdvice(
            this,
            factoryReturnValue,
            AspectLogging.getInstance(),
            factoryReturnValue as ProceedingJoinPoint
        )
    }

    /**
     * The advice returns Any?, so this cast relies on the advice passing back the body's Boolean
     * unchanged, which it does.
     */
    override fun hasPendingBindings(): Boolean {
        val factoryReturnValue = Factory.makeJP(
            com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.Companion.hasPendingBindingsPointcut,
            this,
            this
        )
        return com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.hasPendingBindingsAdvice(
            this,
            factoryReturnValue,
            AspectLogging.getInstance(),
            factoryReturnValue as ProceedingJoinPoint
        ) as Boolean
    }

    /**
     * Both arguments are given to makeJP so they are recorded on the join point; the Boolean
     * result tells whether variableId was recognised.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val factoryReturnValue = Factory.makeJP(
            com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.Companion.setVariablePointcut,
            this,
            this,
            variableId,
            variable
        )
        return com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.setVariableAdvice(
            this,
            variableId,
            variable,
            factoryReturnValue,
            AspectLogging.getInstance(),
            factoryReturnValue as ProceedingJoinPoint
        ) as Boolean
    }

    /**
     * The body stores the listener, marks bit 0x1 and schedules a rebind; going through the advice
     * means each change is also logged.
     */
    override fun setOnClickListener(onClickListener: View.OnClickListener?) {
        val factoryReturnValue = Factory.makeJP(
            com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.Companion.setOnClickListenerPointcut,
            this,
            this,
            onClickListener
        )
        com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.setOnClickListenerAdvice(
            this,
            onClickListener,
            factoryReturnValue,
            AspectLogging.getInstance(),
            factoryReturnValue as ProceedingJoinPoint
        )
    }

    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // AspectJ's Factory.makeJP has fixed-arity overloads for up to two arguments, so the three
        // arguments of this call are packed into an array.
        val factoryReturnValue = Factory.makeJP(
            com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.Companion.onFieldChangePointcut,
            this,
            this,
            arrayOf<Any?>(localFieldId, `object`, fieldId)
        )
        return com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.onFieldChangeAdvice(
            this,
            localFieldId,
            `object`,
            fieldId,
            factoryReturnValue,
            AspectLogging.getInstance(),
            factoryReturnValue as ProceedingJoinPoint
        ) as Boolean
    }

    /**
     * Called by the data binding framework when a rebind runs; the body consumes the dirty bits
     * set by invalidateAll and setOnClickListener.
     */
    public override fun executeBindings() {
        val factoryReturnValue = Factory.makeJP(
            com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.Companion.executeBindingsPointcut,
            this,
            this
        )
        com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.executeBindingsAdvice(
            this,
            factoryReturnValue,
            AspectLogging.getInstance(),
            factoryReturnValue as ProceedingJoinPoint
        )
    }

    /**
     * Reached from the click callback built in the constructor; the body forwards the click to the
     * listener current at that moment.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val factoryReturnValue = Factory.makeJP(
            com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.Companion.internalCallbackOnClickPointcut,
            this,
            this,
            sourceId,
            callbackArg_0
        )
        com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.internalCallbackOnClickAdvice(
            this,
            sourceId,
            callbackArg_0,
            factoryReturnValue,
            AspectLogging.getInstance(),
            factoryReturnValue as ProceedingJoinPoint
        )
    }

    // Non-virtual call to the base requestRebind, used from the static bodies.
    private fun superRequestRebind() {
        super.requestRebind()
    }

    companion object {
        /**
         * With both tables null, mapBindings adds no included layouts or id-only views, and fills
         * its two slots from the layout's tagged views.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        @JvmField
        val sViewsWithIds: SparseIntArray? = null

        /**
         * Static join point descriptions, one per logged method. They are lateinit and assigned in
         * the init block below, which runs when the companion is initialised, before any instance
         * method reads them through Companion.
         */
        lateinit var invalidateAllPointcut: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPointcut: JoinPoint.StaticPart
        lateinit var setVariablePointcut: JoinPoint.StaticPart
        lateinit var setOnClickListenerPointcut: JoinPoint.StaticPart
        lateinit var onFieldChangePointcut: JoinPoint.StaticPart
        lateinit var executeBindingsPointcut: JoinPoint.StaticPart
        lateinit var internalCallbackOnClickPointcut: JoinPoint.StaticPart

        init {
            // Each makeSJP call records a method-execution join point with the declaring class,
            // parameter types, parameter names and return type of one method, plus a line number.
            // The factory's first argument names the source file reported with those join points.
            val factory = Factory("LoyaltyEducationBindingImpl.java", com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl::class.java)
            com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.Companion.invalidateAllPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl", "", "", "", "void"),
                46
            )
            com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.Companion.hasPendingBindingsPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl", "", "", "", "boolean"),
                54
            )
            com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.Companion.setVariablePointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
                ),
                64
            )
            com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.Companion.setOnClickListenerPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setOnClickListener",
                    "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl",
                    "android.view.View\$OnClickListener",
                    "OnClickListener",
                    "",
                    "void"
                ),
                75
            )
            // Parameter types and names are colon-separated lists in the same order as the Kotlin
            // parameters; they must stay aligned with the method signature if it changes.
            com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.Companion.onFieldChangePointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
                ),
                85
            )
            com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.Companion.executeBindingsPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl", "", "", "", "void"),
                92
            )
            com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl.Companion.internalCallbackOnClickPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "_internalCallbackOnClick",
                    "com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl",
                    "int:android.view.View",
                    "sourceId:callbackArg_0",
                    "",
                    "void"
                ),
                110
            )
        }

        // Each advice runs the method body, then reports the join point and its result to telemetry.
        @JvmStatic
        fun invalidateAllAdvice(
            impl: LoyaltyEducationBindingImpl,
            factoryReturnValue: JoinPoint?,
            aspectInstance: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first, so an exception thrown in it propagates before logExecution and
            // that call is not reported.
            invalidateAllBody(impl, joinPoint)
            val gtManagerLogClass: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When no telemetry manager is available, the log call is skipped and the method still
            // completes; void methods log a null result.
            gtManagerLogClass?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(
            impl: LoyaltyEducationBindingImpl,
            factoryReturnValue: JoinPoint?,
            aspectInstance: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val bool: Any? = hasPendingBindingsBody(impl, joinPoint)
            val gtManagerLogClass: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The logged value and the returned value are the same Boolean, which
            // hasPendingBindings casts back.
            gtManagerLogClass?.logExecution(joinPoint, 0L, 0L, bool)
            return bool
        }

        @JvmStatic
        fun setVariableAdvice(
            impl: LoyaltyEducationBindingImpl,
            variableId: Int,
            variable: Any?,
            factoryReturnValue: JoinPoint?,
            aspectInstance: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val bool: Any? = setVariableBody(impl, variableId, variable, joinPoint)
            val gtManagerLogClass: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The log records whether the variable id was accepted, which is the same value the
            // caller receives.
            gtManagerLogClass?.logExecution(joinPoint, 0L, 0L, bool)
            return bool
        }

        @JvmStatic
        fun setOnClickListenerAdvice(
            impl: LoyaltyEducationBindingImpl,
            onClickListener: View.OnClickListener?,
            factoryReturnValue: JoinPoint?,
            aspectInstance: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setOnClickListenerBody(impl, onClickListener, joinPoint)
            val gtManagerLogClass: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManagerLogClass?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onFieldChangeAdvice(
            impl: LoyaltyEducationBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            factoryReturnValue: JoinPoint?,
            aspectInstance: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val bool: Any? = onFieldChangeBody(impl, localFieldId, `object`, fieldId, joinPoint)
            val gtManagerLogClass: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManagerLogClass?.logExecution(joinPoint, 0L, 0L, bool)
            return bool
        }

        @JvmStatic
        fun executeBindingsAdvice(
            impl: LoyaltyEducationBindingImpl,
            factoryReturnValue: JoinPoint?,
            aspectInstance: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            executeBindingsBody(impl, joinPoint)
            val gtManagerLogClass: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManagerLogClass?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun internalCallbackOnClickAdvice(
            impl: LoyaltyEducationBindingImpl,
            sourceId: Int,
            callbackArg_0: View?,
            factoryReturnValue: JoinPoint?,
            aspectInstance: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            internalCallbackOnClickBody(impl, sourceId, callbackArg_0, joinPoint)
            val gtManagerLogClass: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The click is logged only after the listener's onClick has returned.
            gtManagerLogClass?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun invalidateAllBody(impl: LoyaltyEducationBindingImpl, factoryReturnValue: JoinPoint?) {
            // Assigning 0x2 replaces any pending bits instead of adding to them. A pending 0x1 is
            // dropped, and executeBindings has no separate handling for that bit.
            synchronized(impl) {
                impl.mDirtyFlags = 0x2L
            }
            // The rebind is requested outside the lock, after the flags are updated, so the
            // scheduled pass sees the 0x2 bit.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsBody(impl: LoyaltyEducationBindingImpl, factoryReturnValue: JoinPoint?): Boolean {
            synchronized(impl) {
                // Any nonzero bit counts as pending. After executeBindings clears the flags, this
                // returns false until a setter or invalidateAll marks new work.
                return if (impl.mDirtyFlags != 0x0L) {
                    true
                } else false
            }
        }

        @JvmStatic
        fun setVariableBody(
            impl: LoyaltyEducationBindingImpl,
            variableId: Int,
            variable: Any?,
            factoryReturnValue: JoinPoint?
        ): Boolean {
            var variableSet = true
            // Only the OnClickListener variable id is accepted; for any other id nothing changes
            // and false is returned, so callers can tell the variable was not taken.
            if (BR.OnClickListener == variableId) {
                // A null value is accepted and clears the listener; a non-null value of another
                // type throws ClassCastException at this cast.
                impl.setOnClickListener(variable as View.OnClickListener?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun setOnClickListenerBody(
            impl: LoyaltyEducationBindingImpl,
            onClickListener: View.OnClickListener?,
            factoryReturnValue: JoinPoint?
        ) {
            // Storing the listener is enough for clicks to use it, because the click body reads
            // onClickListener at click time instead of a copy bound earlier.
            impl.onClickListener = onClickListener
            synchronized(impl) {
                // Bit 0x1 is ORed in, so bits already pending, such as 0x2, are kept.
                impl.mDirtyFlags = impl.mDirtyFlags or 0x1L
            }
            // Observers of the OnClickListener property are notified before the rebind is
            // requested.
            impl.notifyPropertyChanged(BR.OnClickListener)
            // The bit is set before the rebind is requested, so hasPendingBindings already reports
            // true while the rebind waits.
            impl.superRequestRebind()
        }

        @JvmStatic
        fun executeBindingsBody(impl: LoyaltyEducationBindingImpl, factoryReturnValue: JoinPoint?) {
            var dirtyFlagsLocal: Long
            // Flags are copied and cleared in one locked step. A setter that runs during the pass
            // sets fresh bits and requests another pass, so its bit is not wiped after the copy.
            synchronized(impl) {
                dirtyFlagsLocal = impl.mDirtyFlags
                impl.mDirtyFlags = 0x0L
            }
            val onClickListener = impl.onClickListener
            // For example, after construction the copy is 0x2, and 0x2 and 0x2 is nonzero, so the
            // callback is installed. A later setOnClickListener alone gives 0x1, and 0x1 and 0x2
            // is 0, so the image keeps the callback it already has.
            if (dirtyFlagsLocal and 0x2L != 0x0L) {
                impl.imageView.setOnClickListener(impl.mCallback30)
            }
        }

        @JvmStatic
        fun internalCallbackOnClickBody(
            impl: LoyaltyEducationBindingImpl,
            sourceId: Int,
            callbackArg_0: View?,
            factoryReturnValue: JoinPoint?
        ) {
            // sourceId is not checked, since mCallback30 is the only callback. A null listener
            // makes the click do nothing, and the clicked view, which may be null, is passed
            // through unchanged.
            val onClickListener = impl.onClickListener
            onClickListener?.onClick(callbackArg_0)
        }

        @JvmStatic
        fun onFieldChangeBody(
            impl: LoyaltyEducationBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            factoryReturnValue: JoinPoint?
        ): Boolean {
            // No fields are observed, so a field change never asks for a rebind.
            return false
        }
    }
}

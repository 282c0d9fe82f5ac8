/*
 * Binds a consent-deny popup layout to a ConsentDenyHandler. The constructor resolves the inflated
 * views into typed fields, builds two click listeners that carry source ids 1 and 2, and schedules
 * a first binding pass. Each public binding method wraps its arguments in an AspectJ JoinPoint and
 * runs the matching static CutPoint body in the companion. It then reports the call through the
 * telemetry manager's logExecution when a manager is available. The dirtyFlags field, guarded by
 * synchronizing on the binding, is the shared state: invalidateAll and setCallback raise bits,
 * hasPendingBindings reads them, and executeBindings clears them and attaches the listeners when
 * bit 0x2 was set.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.order.generated.callback.OnClickListener
import com.ralnotra.order.util.FlexDataConsentDenyPopupWindow
import com.ralnotra.orderaop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements OnClickListener.Listener so the two listeners built in the constructor call back into
 * _internalCallbackOnClick, each passing its own source id.
 */
open class FlexDataConsentDenyInfoPopUpBindingImpl : FlexDataConsentDenyInfoPopUpBinding, OnClickListener.Listener {
    /**
     * Root view taken from slot 0 of the mapped bindings array; the constructor clears its tag.
     */
    @JvmField
    val rootLayout9: ConstraintLayout
    /**
     * Both listeners are declared nullable but are assigned non-null in the constructor. The
     * try-again listener carries source id 1 and the dismiss listener id 2, which
     * internalCallbackOnClickAdviceCutPoint maps to onTryAgain and onGotIt.
     */
    @JvmField
    val tryAgainClickListener: View.OnClickListener?
    @JvmField
    val dismissClickListener: View.OnClickListener?
    // Bit 0x1: callback changed, bit 0x2: everything invalidated.
    @JvmField
    var dirtyFlags: Long = -1

    /**
     * Reports true while any dirty bit is set. dirtyFlags starts at -1, with every bit set, so a
     * new binding reports pending work even before invalidateAll narrows it to 0x2.
     */
    override fun hasPendingBindings(): Boolean {
        // The JoinPoint records this call with its static part and with this as both the executing
        // object and the target, and no arguments. The static part exists because the companion
        // init has already run.
        val joinPoint = Factory.makeJP(
            hasPendingBindingsPart,
            this,
            this
        )
        // The wrapper returns the result as a boxed Boolean typed Any?, and
        // Conversions.booleanValue unboxes it for the caller.
        return Conversions.booleanValue(
            com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBindingImpl.hasPendingBindingsAdviceAroundBody2(
                this,
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Holds one JoinPoint.StaticPart per wrapped method plus the view-id table. Each instance
     * method pairs an AdviceAroundBody wrapper that does the logging with a CutPoint function that
     * does the binding work.
     */
    companion object {
        /**
         * Static parts stay null until initStaticParts runs from the init block below; every
         * instance method hands its part to Factory.makeJP.
         */
        @JvmField
        var invalidateAllPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariablePart: JoinPoint.StaticPart? = null
        @JvmField
        var setCallbackPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangePart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsPart: JoinPoint.StaticPart? = null
        @JvmField
        var onClickPart: JoinPoint.StaticPart? = null
        /**
         * No included layouts, so mapBindings receives null for them.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps view resource ids to their slots in the bindings array that the constructor reads.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray

        /**
         * Builds each StaticPart once from a method signature (modifier code, name, declaring
         * type, parameter types, parameter names, exception types, return type) plus the int
         * passed last.
         */
        @JvmStatic
        fun initStaticParts() {
            // The factory ties every part to this class and to the file name given, which a logged
            // join point reports as its source.
            val factory =
                Factory(
                    "FlexDataConsentDenyInfoPopUpBindingImpl.java",
                    FlexDataConsentDenyInfoPopUpBindingImpl::class.java
                )
            invalidateAllPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "invalidateAll",
                    "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                81
            )
            hasPendingBindingsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "hasPendingBindings",
                    "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBindingImpl",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                89
            )
            setVariablePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
                ),
                99
            )
            setCallbackPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setCallback",
                    "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBindingImpl",
                    "com.ralnotra.order.util.FlexDataConsentDenyPopupWindow\$ConsentDenyHandler",
                    "Callback",
                    "",
                    "void"
                ),
                110
            )
            onFieldChangePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
                ),
                120
            )
            // executeBindings has no parameters, so its signature lists empty parameter type and
            // name strings.
            executeBindingsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "executeBindings",
                    "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                127
            )
            // The parameter names here, sourceId and callbackArg_0, match the two arguments that
            // _internalCallbackOnClick passes to makeJP.
            onClickPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "_internalCallbackOnClick",
                    "com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBindingImpl",
                    "int:android.view.View",
                    "sourceId:callbackArg_0",
                    "",
                    "void"
                ),
                144
            )
        }

        /**
         * Runs when the class loads, before any constructor, so the static parts and the id table
         * exist by the time the first instance calls invalidateAll.
         */
        init {
            initStaticParts()
            sViewsWithIds = SparseIntArray()
            // Slots run from 3 to 17 in the order listed. Slots 0 to 2 are filled by mapBindings
            // without this table, and the constructor clears the tags of those three views.
            sViewsWithIds.put(R.id.store_close_popup_content, 3)
            sViewsWithIds.put(R.id.iv_mcd_logo, 4)
            sViewsWithIds.put(R.id.data_consent_layout, 5)
            sViewsWithIds.put(R.id.tv_deny_header, 6)
            sViewsWithIds.put(R.id.tv_deny_message, 7)
            sViewsWithIds.put(R.id.ll_links, 8)
            sViewsWithIds.put(R.id.guideline_screen_left, 9)
            sViewsWithIds.put(R.id.guideline_data_consent_deny_icon_start, 10)
            sViewsWithIds.put(R.id.guideline_data_consent_deny_icon_end, 11)
            sViewsWithIds.put(R.id.guideline_data_consent_deny_text_start, 12)
            sViewsWithIds.put(R.id.guideline_data_consent_deny_text_end, 13)
            sViewsWithIds.put(R.id.guideline_screen_right, 14)
            sViewsWithIds.put(R.id.guideline_data_consent_deny_icon_top, 15)
            sViewsWithIds.put(R.id.guideline_data_consent_deny_text_top, 16)
            sViewsWithIds.put(R.id.guideline_data_consent_deny_icon_bottom, 17)
        }

        // Runs invalidateAll and reports the execution to telemetry.
        @JvmStatic
        fun invalidateAllAdviceAroundBody0(
            binding: FlexDataConsentDenyInfoPopUpBindingImpl,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The binding work runs first, so telemetry logs only after dirtyFlags is set and a
            // rebind is requested. With no telemetry manager the call still completes, and it
            // returns null because invalidateAll returns nothing.
            invalidateAllAdviceCutPoint(binding, joinPoint)
            var telManager: GTManager?
            telManager =
                McDTelemetryManager.getTelemetryManager()
            if (telManager != null) {
                telManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Replaces dirtyFlags with 0x2 instead of OR-ing it in, so a pending 0x1 is dropped. That
         * is enough here because executeBindings acts only on 0x2. Example: flags of 0x1 after
         * setCallback become 0x2.
         */
        @JvmStatic
        fun invalidateAllAdviceCutPoint(
            binding: FlexDataConsentDenyInfoPopUpBindingImpl,
            joinPoint: JoinPoint?
        ) {
            synchronized(binding) {
                binding.dirtyFlags = 0x2
            }
            // The rebind is requested after the lock is released; the binding pass it triggers
            // later reaches executeBindings.
            binding.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsAdviceAroundBody2(
            binding: FlexDataConsentDenyInfoPopUpBindingImpl,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean is boxed once so that the same object is both logged and returned.
            val returnValue =
                Conversions.booleanObject(hasPendingBindingsAdviceCutPoint(binding, joinPoint))
            var telManager: GTManager?
            telManager =
                McDTelemetryManager.getTelemetryManager()
            if (telManager != null) {
                telManager.logExecution(joinPoint, 0L, 0L, returnValue)
            }
            return returnValue
        }

        @JvmStatic
        fun hasPendingBindingsAdviceCutPoint(
            binding: FlexDataConsentDenyInfoPopUpBindingImpl,
            joinPoint: JoinPoint?
        ): Boolean {
            synchronized(binding) {
                // Any nonzero value counts as pending, including the initial -1.
                return if (binding.dirtyFlags != 0L) {
                    true
                } else false
            }
        }

        @JvmStatic
        fun executeBindingsAdviceAroundBody4(
            binding: FlexDataConsentDenyInfoPopUpBindingImpl,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Logging follows the binding work, so a failure inside executeBindingsAdviceCutPoint
            // skips the telemetry call.
            executeBindingsAdviceCutPoint(binding, joinPoint)
            var telManager: GTManager?
            telManager =
                McDTelemetryManager.getTelemetryManager()
            if (telManager != null) {
                telManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsAdviceCutPoint(
            binding: FlexDataConsentDenyInfoPopUpBindingImpl,
            joinPoint: JoinPoint?
        ) {
            // Copies and clears the flags in one locked step, so a bit that setCallback raises
            // after this point survives for the next pass. Example: flags of 0x3 leave the local
            // copy at 0x3 and the field at 0.
            var dirtyFlags = 0L
            synchronized(binding) {
                dirtyFlags = binding.dirtyFlags
                binding.dirtyFlags = 0x0
            }
            val callback = binding.callback
            // Listeners are attached only on a full invalidation (0x2). A callback change alone
            // (0x1) needs no view update because the listeners read binding.callback at click
            // time. Example: 0x3 and 0x2 gives 0x2, so both are set; 0x1 and 0x2 gives 0, so
            // nothing is touched.
            if (dirtyFlags and 0x2L != 0L) {
                binding.tvDismiss.setOnClickListener(binding.dismissClickListener)
                binding.tvTryAgain.setOnClickListener(binding.tryAgainClickListener)
            }
        }

        @JvmStatic
        fun setVariableAdviceAroundBody6(
            binding: FlexDataConsentDenyInfoPopUpBindingImpl,
            variableId: Int,
            variableValue: Any?,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The boxed result is logged and then returned for setVariable to unbox.
            val returnValue =
                Conversions.booleanObject(setVariableAdviceCutPoint(binding, variableId, variableValue, joinPoint))
            var telManager: GTManager?
            telManager =
                McDTelemetryManager.getTelemetryManager()
            if (telManager != null) {
                telManager.logExecution(joinPoint, 0L, 0L, returnValue)
            }
            return returnValue
        }

        @JvmStatic
        fun setVariableAdviceCutPoint(
            binding: FlexDataConsentDenyInfoPopUpBindingImpl,
            variableId: Int,
            variableValue: Any?,
            joinPoint: JoinPoint?
        ): Boolean {
            // Only BR.callback is accepted; any other id leaves the binding untouched and returns
            // false. The cast passes null through as a cleared handler, while a non-null value of
            // another type throws ClassCastException.
            var variableSet = true
            if (BR.callback == variableId) {
                binding.setCallback(variableValue as FlexDataConsentDenyPopupWindow.ConsentDenyHandler?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun onFieldChangeAdviceAroundBody8(
            binding: FlexDataConsentDenyInfoPopUpBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Same box-log-return pattern as the other Boolean wrappers, so the logged value
            // equals what onFieldChange returns.
            val returnValue =
                Conversions.booleanObject(onFieldChangeAdviceCutPoint(binding, localFieldId, `object`, fieldId, joinPoint))
            var telManager: GTManager?
            telManager =
                McDTelemetryManager.getTelemetryManager()
            if (telManager != null) {
                telManager.logExecution(joinPoint, 0L, 0L, returnValue)
            }
            return returnValue
        }

        /**
         * Always false: the binding observes no fields, so a field change never marks it dirty.
         */
        @JvmStatic
        fun onFieldChangeAdviceCutPoint(
            binding: FlexDataConsentDenyInfoPopUpBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            joinPoint: JoinPoint?
        ): Boolean {
            return false
        }

        @JvmStatic
        fun setCallbackAdviceAroundBody10(
            binding: FlexDataConsentDenyInfoPopUpBindingImpl,
            handler: FlexDataConsentDenyPopupWindow.ConsentDenyHandler?,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The handler is stored and the rebind requested before telemetry runs, and the
            // wrapper returns null because setCallback returns nothing.
            setCallbackAdviceCutPoint(binding, handler, joinPoint)
            var telManager: GTManager?
            telManager =
                McDTelemetryManager.getTelemetryManager()
            if (telManager != null) {
                telManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setCallbackAdviceCutPoint(
            binding: FlexDataConsentDenyInfoPopUpBindingImpl,
            handler: FlexDataConsentDenyPopupWindow.ConsentDenyHandler?,
            joinPoint: JoinPoint?
        ) {
            // The handler is stored before the dirty bit is raised under the lock, so a pass that
            // sees 0x1 also sees the new handler.
            binding.callback = handler
            synchronized(binding) {
                binding.dirtyFlags = binding.dirtyFlags or 0x1
            }
            // Notifies observers of BR.callback, then requests a rebind through the superclass
            // helper.
            binding.notifyPropertyChanged(BR.callback)
            binding.superRequestRebind()
        }

        @JvmStatic
        fun internalCallbackOnClickAdviceAroundBody12(
            binding: FlexDataConsentDenyInfoPopUpBindingImpl,
            sourceId: Int,
            callbackArg_0: View?,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The handler runs before telemetry, so the logged execution follows the user-visible
            // action.
            internalCallbackOnClickAdviceCutPoint(binding, sourceId, callbackArg_0, joinPoint)
            var telManager: GTManager?
            telManager =
                McDTelemetryManager.getTelemetryManager()
            if (telManager != null) {
                telManager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun internalCallbackOnClickAdviceCutPoint(
            binding: FlexDataConsentDenyInfoPopUpBindingImpl,
            sourceId: Int,
            callbackArg_0: View?,
            joinPoint: JoinPoint?
        ) {
            // A null handler turns the click into a no-op, and a source id other than 1 or 2 does
            // nothing. Because the handler is read at click time, a new one from setCallback takes
            // effect without reattaching the listeners.
            val callback: FlexDataConsentDenyPopupWindow.ConsentDenyHandler?
            when (sourceId) {
                1 -> {
                    callback = binding.callback
                    if (callback != null) {
                        callback.onTryAgain()
                    }
                }
                2 -> {
                    callback = binding.callback
                    if (callback != null) {
                        callback.onGotIt()
                    }
                }
            }
        }
    }

    /**
     * Resolves the 18 binding slots from the inflated view tree using sViewsWithIds, then
     * delegates to the array constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 18, sIncludes, sViewsWithIds)
    ) {
    }

    /**
     * Each slot is cast to its expected view type, so a layout whose views do not match these
     * slots fails here with ClassCastException. Slot 0 is kept as rootLayout9 instead of being
     * passed to the superclass.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View, bindings: Array<Any?>) : super(
        bindingComponent,
        view,
        0,
        bindings[5] as ConstraintLayout,
        bindings[17] as Guideline,
        bindings[11] as Guideline,
        bindings[10] as Guideline,
        bindings[15] as Guideline,
        bindings[13] as Guideline,
        bindings[12] as Guideline,
        bindings[16] as Guideline,
        bindings[9] as Guideline,
        bindings[14] as Guideline,
        bindings[4] as AppCompatImageView,
        bindings[8] as LinearLayout,
        bindings[3] as ConstraintLayout,
        bindings[6] as McDTextView,
        bindings[7] as McDTextView,
        bindings[2] as McDTextView,
        bindings[1] as McDTextView
    ) {
        rootLayout9 = bindings[0] as ConstraintLayout
        // Clears the tags on the root and the two text views, then tags the root view with this
        // binding through setRootTag.
        rootLayout9.setTag(null)
        tvDismiss.setTag(null)
        tvTryAgain.setTag(null)
        setRootTag(view)
        // The listeners must exist before invalidateAll, because the pass it schedules attaches
        // them to tvDismiss and tvTryAgain.
        dismissClickListener =
            OnClickListener(
                this,
                2
            )
        tryAgainClickListener =
            OnClickListener(this, 1)
        // Sets dirtyFlags to 0x2 and requests the first binding pass, which attaches both
        // listeners.
        invalidateAll()
    }

    /**
     * Wrapped the same way as hasPendingBindings; the work is done in invalidateAllAdviceCutPoint.
     */
    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(
            invalidateAllPart,
            this,
            this
        )
        com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBindingImpl.invalidateAllAdviceAroundBody0(
            this,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * The JoinPoint carries the boxed variable id and the value as its arguments, so the telemetry
     * log sees both.
     */
    override fun setVariable(variableId: Int,  variableValue: Any?): Boolean {
        val joinPoint = Factory.makeJP(
            setVariablePart,
            this,
            this,
            Conversions.intObject(variableId),
            variableValue
        )
        return Conversions.booleanValue(
            com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBindingImpl.setVariableAdviceAroundBody6(
                this,
                variableId,
                variableValue,
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * The three arguments are handed to makeJP as a single array, with the two ids boxed.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(
            onFieldChangePart,
            this,
            this,
            arrayOf(
                Conversions.intObject(localFieldId),
                `object`,
                Conversions.intObject(fieldId)
            )
        )
        return Conversions.booleanValue(
            com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBindingImpl.onFieldChangeAdviceAroundBody8(
                this,
                localFieldId,
                `object`,
                fieldId,
                joinPoint,
                AspectLogging.getInstance(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * The wrapped body clears the dirty bits and attaches the listeners when a full invalidation
     * is pending.
     */
    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(
            executeBindingsPart,
            this,
            this
        )
        com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBindingImpl.executeBindingsAdviceAroundBody4(
            this,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Reached either directly or from setVariable with BR.callback; both paths go through the same
     * logging wrapper.
     */
    override fun setCallback(callback: FlexDataConsentDenyPopupWindow.ConsentDenyHandler?) {
        val joinPoint = Factory.makeJP(
            setCallbackPart,
            this,
            this,
            callback
        )
        com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBindingImpl.setCallbackAdviceAroundBody10(
            this,
            callback,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Final, so every click from the two listeners passes through this logging wrapper before it
     * reaches the handler.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val joinPoint = Factory.makeJP(
            onClickPart,
            this,
            this,
            Conversions.intObject(sourceId),
            callbackArg_0
        )
        com.ralnotra.order.databinding.FlexDataConsentDenyInfoPopUpBindingImpl.internalCallbackOnClickAdviceAroundBody12(
            this,
            sourceId,
            callbackArg_0,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
    }

    // Lets the static callback setter reach the superclass implementation directly.
    private fun superRequestRebind() {
        // Called after bit 0x1 is set, so the rebind it requests finds pending work.
        super.requestRebind()
    }
}

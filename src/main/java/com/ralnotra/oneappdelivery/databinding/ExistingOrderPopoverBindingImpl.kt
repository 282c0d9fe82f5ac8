/*
 * Binds an "existing order" popover layout: it maps the layout's views into one array, keeps a set
 * of dirty bits, and wires three click listeners that forward taps to a replaceable callbacks
 * handler. Each public binding entry point builds an AspectJ join point, then calls a static
 * advice function in the companion object. That function runs the real body, held in a matching
 * *Internal function, and then reports the join point and any result to the telemetry manager when
 * one is available. The companion's static join-point parts must be initialised before any
 * instance method runs. That holds because they are set in the companion init, which runs before
 * the first binding is constructed.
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
import com.ralnotra.oneappdelivery.fragment.ExistingOrderPopOverFragment
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements OnClickListener.Listener so that each listener built with this binding and a source
 * id can route its click back into _internalCallbackOnClick.
 */
open class ExistingOrderPopoverBindingImpl : ExistingOrderPopoverBinding, OnClickListener.Listener {

    /**
     * Dirty bits, read and written only while holding the lock on this binding. Bit 1 marks a
     * changed callbacks handler and bit 2 marks a full invalidation. It starts at -1, which is
     * nonzero, so hasPendingBindings reports true even before invalidateAll runs.
     */
    @JvmField
    var dirtyFlags = -1L

    /**
     * The three listeners are created once in the constructor and carry the source ids 3, 1 and 2.
     * executeBindings attaches them to the track, close-icon and contact views respectively.
     */
    @JvmField
    val trackClickListener: View.OnClickListener?
    @JvmField
    val primaryClickListener: View.OnClickListener?
    @JvmField
    val contactClickListener: View.OnClickListener?


    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root,
        ViewDataBinding.mapBindings(bindingComponent, root, 18, includedLayouts, viewIdMap)
    ) {

    }
    /**
     * Receives the 18-slot view array from mapBindings. Slot 0 is the root layout and slots 1 to 3
     * are the close icon, title text and track view. Slots 4 to 17 are the views listed in
     * viewIdMap. The 0 passed to the base constructor means no observable fields are tracked,
     * which matches onFieldChange always answering false.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(bindingComponent, root, 0, bindings[17] as LinearLayout?,
        bindings[14] as McDTextView?,
        bindings[1] as AppCompatImageView?,
        bindings[2] as McDTextView?,
        bindings[0] as ConstraintLayout?,
        bindings[13] as AppCompatImageView?,
        bindings[5] as Guideline?,
        bindings[4] as Guideline?,
        bindings[12] as Guideline?,
        bindings[6] as Guideline?,
        bindings[7] as Guideline?,
        bindings[10] as Guideline?,
        bindings[9] as Guideline?,
        bindings[8] as Guideline?,
        bindings[11] as Guideline?,
        bindings[16] as McDTextView?,
        bindings[15] as Space?,
        bindings[3] as McDTextView?
    ) {
        // Clears the binding tags on the views located by tag, so that the tags are not left on
        // the inflated views once mapping is done.
        closeIcon.setTag(null)
        contact.setTag(null)
        popoverContentLayout.setTag(null)
        track.setTag(null)
        setRootTag(root)

        // Source id 3 must match the branch for onTrackYourOrder in dispatchCallbackClick.
        // Likewise id 1 maps to onClose and id 2 to the contact handler; changing an id here
        // without changing that switch would send the click to the wrong handler.
        trackClickListener = OnClickListener(this, 3)

        primaryClickListener = OnClickListener(this, 1)

        contactClickListener = OnClickListener(this, 2)


        // Sets dirtyFlags to 2 so that the first executeBindings attaches all three click
        // listeners. The join-point part used here is already set because the companion init has
        // run by the time any instance exists.
        invalidateAll()
    }

    /**
     * Entry point for the clicks forwarded by the three listeners. The source id and the view are
     * boxed into the join point so that telemetry records them, and the actual dispatch happens in
     * dispatchCallbackClick.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val point = Factory.makeJP(
            internalCallbackOnClickPart,
            this,
            this,
            Conversions.intObject(sourceId),
            callbackArg_0
        )
        internalCallbackOnClickAdvice(
            this,
            sourceId,
            callbackArg_0,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * The join point carries all three arguments boxed into an array. The advice's boxed Boolean
     * is unboxed back into the return value.
     */
    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        val point = Factory.makeJP(
            onFieldChangePart, this, this, arrayOf(
                Conversions.intObject(localFieldId),
                `object`,
                Conversions.intObject(fieldId)
            )
        )
        return Conversions.booleanValue(
            onFieldChangeAdvice(
                this,
                localFieldId,
                `object`,
                fieldId,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        )
    }

    /**
     * Returns whether any dirty bit is set, as computed by hasPendingBindingsInternal, with the
     * answer also passed to telemetry.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(
            hasPendingBindingsPart,
            this,
            this
        )
        return Conversions.booleanValue(
            hasPendingBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Marks everything dirty and requests a rebind, so the listeners are attached on the next
     * executeBindings.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(
            invalidateAllPart,
            this,
            this
        )
        invalidateAllAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Consumes the dirty bits and applies them to the views; see executeBindingsInternal for which
     * bits have an effect.
     */
    override fun executeBindings() {
        val point = Factory.makeJP(
            executeBindingsPart,
            this,
            this
        )
        executeBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the handler and requests a rebind. Clicks read the handler at click time, so a new
     * handler takes effect even though bit 1 alone does not reattach listeners.
     */
    override fun setCallbacks(callbacks: ExistingOrderPopOverFragment.ExistingOrderPopOverClickHandler?) {
        val point = Factory.makeJP(
            setCallbacksPart,
            this,
            this,
            callbacks
        )
        setCallbacksAdvice(this, callbacks, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }


    /**
     * Only the callbacks variable id is accepted; any other id returns false and leaves the
     * binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(
            setVariablePart,
            this,
            this,
            Conversions.intObject(variableId),
            variable
        )
        return Conversions.booleanValue(
            setVariableAdvice(
                this,
                variableId,
                variable,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        )
    }

    // Calls the base class implementation, bypassing any override of requestRebind.
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Holds the static join-point parts, the view-id map and the function bodies that the instance
     * methods route through.
     */
    companion object {

        /**
         * Lateinit parts: reading any of them before initJoinPoints has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var hasPendingBindingsPart: JoinPoint.StaticPart
        lateinit var setVariablePart: JoinPoint.StaticPart
        lateinit var setCallbacksPart: JoinPoint.StaticPart
        lateinit var onFieldChangePart: JoinPoint.StaticPart
        lateinit var internalCallbackOnClickPart: JoinPoint.StaticPart
        lateinit var executeBindingsPart: JoinPoint.StaticPart
        lateinit var invalidateAllPart: JoinPoint.StaticPart

        /**
         * Null because this layout includes no other binding layouts.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps layout view ids to their slots in the bindings array. It is declared before the
         * init block, so the map exists when init fills it, and it is filled before the first
         * constructor passes it to mapBindings.
         */
        @JvmField
        val viewIdMap = SparseIntArray()

        /**
         * Runs once when the companion is initialised. It sets up the join points and then
         * registers slots 4 to 17 for the views that have ids but no binding tag.
         */
        init {
            initJoinPoints()
            viewIdMap.put(R.id.guideline_button_close_top, 4)
            viewIdMap.put(R.id.guideline_button_close_left, 5)
            viewIdMap.put(R.id.guideline_header_left, 6)
            viewIdMap.put(R.id.guideline_header_right, 7)
            viewIdMap.put(R.id.guideline_scooter_image_top, 8)
            viewIdMap.put(R.id.guideline_scooter_image_left, 9)
            viewIdMap.put(R.id.guideline_header_top, 10)
            viewIdMap.put(R.id.guideline_sub_header_top, 11)
            viewIdMap.put(R.id.guideline_cta_top, 12)
            viewIdMap.put(R.id.existing_order_scooter_image, 13)
            viewIdMap.put(R.id.already_existing_tv, 14)
            viewIdMap.put(R.id.space_for_line, 15)
            viewIdMap.put(R.id.new_order_not_allowed_tv, 16)
            viewIdMap.put(R.id.already_existing_button_layout, 17)
        }


        /**
         * Builds one static part per intercepted method. Each part records the method name,
         * declaring class, parameter types and names, and return type as strings, so telemetry can
         * describe the call without reflection.
         */
        fun initJoinPoints() {
            val factory = Factory(
                "ExistingOrderPopoverBindingImpl.java",
                ExistingOrderPopoverBindingImpl::class.java
            )

            // Each makeSJP call pairs the "method-execution" kind with a signature built from a
            // modifiers string, name, declaring type, parameter types, parameter names, exceptions
            // and return type, plus a source line.
            invalidateAllPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "invalidateAll",
                    "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ), 82
            )
            hasPendingBindingsPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "hasPendingBindings",
                    "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBindingImpl",
                    "",
                    "",
                    "",
                    "boolean"
                ), 90
            )
            setVariablePart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
                ), 100
            )
            setCallbacksPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1", "setCallbacks",
                    "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBindingImpl",
                    "com.ralnotra.oneappdelivery.fragment.ExistingOrderPopOverFragment\$ExistingOrderPopOverClickHandler",
                    "Callbacks",
                    "",
                    "void"
                ), 111
            )
            onFieldChangePart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
                ), 121
            )
            executeBindingsPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "4",
                    "executeBindings",
                    "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ), 128
            )
            internalCallbackOnClickPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "11",
                    "_internalCallbackOnClick",
                    "com.ralnotra.oneappdelivery.databinding.ExistingOrderPopoverBindingImpl",
                    "int:android.view.View",
                    "sourceId:callbackArg_0",
                    "",
                    "void"
                ), 146
            )


        }

        // Runs the method body, then reports the join point to telemetry if available.
        @JvmStatic
        fun invalidateAllAdvice(
            impl: ExistingOrderPopoverBindingImpl,
            point: JoinPoint?,
            aspect: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before logging, so telemetry records a call only after it has
            // completed without throwing. The point and aspect arguments are not consulted; only
            // joinPoint is passed on.
            invalidateAllInternal(impl, joinPoint)
            // When no telemetry manager is available the log step is skipped. Both timing
            // arguments are passed as 0.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Same shape as the other advice functions, but it boxes the Boolean result so the same
         * value can be both logged and returned.
         */
        @JvmStatic
        fun hasPendingBindingsAdvice(
            impl: ExistingOrderPopoverBindingImpl,
            point: JoinPoint?,
            aspect: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val proceedHasPendingBindings: Any? =
                Conversions.booleanObject(hasPendingBindingsInternal(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, proceedHasPendingBindings)
            return proceedHasPendingBindings
        }

        @JvmStatic
        fun setVariableAdvice(
            impl: ExistingOrderPopoverBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint?,
            aspect: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Boxing here lets setVariable unbox the result again, while telemetry receives the
            // same object.
            val proceedSetVariable: Any? =
                Conversions.booleanObject(setVariableInternal(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, proceedSetVariable)
            return proceedSetVariable
        }

        @JvmStatic
        fun setCallbacksAdvice(
            impl: ExistingOrderPopoverBindingImpl,
            setCallbacks: ExistingOrderPopOverFragment.ExistingOrderPopOverClickHandler?,
            point: JoinPoint?,
            aspect: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Void bodies log a null result.
            setCallbacksInternal(impl, setCallbacks, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun executeBindingsAdvice(
            impl: ExistingOrderPopoverBindingImpl,
            point: JoinPoint?,
            aspect: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            executeBindingsInternal(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Because onFieldChangeInternal always returns false, this advice always logs and returns
         * a boxed false.
         */
        @JvmStatic
        fun onFieldChangeAdvice(
            impl: ExistingOrderPopoverBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            point: JoinPoint?,
            aspect: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val proceedOnFieldChange: Any? =
                Conversions.booleanObject(onFieldChangeInternal(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, proceedOnFieldChange)
            return proceedOnFieldChange
        }

        @JvmStatic
        fun internalCallbackOnClickAdvice(
            impl: ExistingOrderPopoverBindingImpl,
            sourceId: Int,
            callbackArg_0: View?,
            point: JoinPoint?,
            aspect: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Telemetry is logged after the handler returns, so an exception thrown by a callback
            // skips the log.
            dispatchCallbackClick(impl, sourceId, callbackArg_0, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun invalidateAllInternal(impl: ExistingOrderPopoverBindingImpl, point: JoinPoint?) {
            // Overwrites rather than ORs, so any pending bit 1 is folded into the full rebind. For
            // example, flags of 1 become 2, and executeBindings then attaches the listeners.
            synchronized(impl) {
                impl.dirtyFlags = 2L
            }
            // Calls the overridable requestRebind, unlike setCallbacksInternal, which goes through
            // superRequestRebind.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindingsInternal(impl: ExistingOrderPopoverBindingImpl, point: JoinPoint?): Boolean {
            synchronized(impl) {
                // Any nonzero value counts as pending, including the initial -1, 1 (callbacks
                // changed) and 2 (full invalidation).
                return if (impl.dirtyFlags != 0L) {
                    true
                } else {
                    false
                }
            }
        }

        @JvmStatic
        fun setVariableInternal(
            impl: ExistingOrderPopoverBindingImpl,
            variableId: Int,
            variable: Any?,
            point: JoinPoint?
        ): Boolean {
            val variableSet: Boolean
            // The variable is cast without a type check. A value of another type throws
            // ClassCastException, while null is accepted and clears the handler.
            if (BR.callbacks == variableId) {
                impl.setCallbacks(variable as ExistingOrderPopOverFragment.ExistingOrderPopOverClickHandler?)
                variableSet = true
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun setCallbacksInternal(
            impl: ExistingOrderPopoverBindingImpl,
            setCallbacks: ExistingOrderPopOverFragment.ExistingOrderPopOverClickHandler?,
            point: JoinPoint?
        ) {
            // The handler is stored before the dirty bit is set, so a rebind triggered by this
            // call already sees the new handler.
            impl.callbacks = setCallbacks
            synchronized(impl) {
                // ORs in bit 1 so that an earlier bit 2 is kept. For example, flags of 2 become 3,
                // and the next executeBindings still attaches the listeners.
                impl.dirtyFlags = impl.dirtyFlags or 1L
            }
            // Notifies observers of the callbacks property before requesting the rebind.
            impl.notifyPropertyChanged(BR.callbacks)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun executeBindingsInternal(impl: ExistingOrderPopoverBindingImpl, point: JoinPoint?) {
            val localFieldCallbacks: Long
            // Snapshots the flags and clears them under the lock. A setCallbacks that runs after
            // this point sets its bit on the cleared value and requests another rebind, so that
            // change is not lost.
            synchronized(impl) {
                localFieldCallbacks = impl.dirtyFlags
                impl.dirtyFlags = 0L
            }
            val callbacks = impl.callbacks
            // Only bit 2 reattaches listeners. Trace: construction gives 2, and setCallbacks
            // raises it to 3; 3 and 2 equals 2, so the listeners are set. A later setCallbacks
            // gives 1; 1 and 2 equals 0, so nothing is touched and clicks keep using the same
            // listeners.
            if (localFieldCallbacks and 2L != 0L) {
                impl.closeIcon.setOnClickListener(impl.primaryClickListener)
                impl.contact.setOnClickListener(impl.contactClickListener)
                impl.track.setOnClickListener(impl.trackClickListener)
            }
        }

        /**
         * The handler is read at click time, so the most recently set handler receives the click.
         */
        @JvmStatic
        fun dispatchCallbackClick(
            impl: ExistingOrderPopoverBindingImpl,
            sourceId: Int,
            callbackArg_0: View?,
            point: JoinPoint?
        ) {
            // If no handler is set, or the id is not 1, 2 or 3, the click is ignored without
            // error.
            when (sourceId) {
                1 -> impl.callbacks?.onClose()
                2 -> impl.callbacks?.onContactUberEats()
                3 -> impl.callbacks?.onTrackYourOrder()
            }
        }

        /**
         * No observable fields are registered, so no field change ever marks the binding dirty.
         */
        @JvmStatic
        fun onFieldChangeInternal(
            impl: ExistingOrderPopoverBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            point: JoinPoint?
        ): Boolean = false


    }
}

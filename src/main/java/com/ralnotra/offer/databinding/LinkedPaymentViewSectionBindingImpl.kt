/*
 * Binds the linked-payment section layout to a QR-code view model and a click-handler callback,
 * and tracks pending view updates in a dirty-flag bit mask. Every overridden entry point builds a
 * join point from a static part prepared in the companion and hands it to a companion helper,
 * which runs the real logic and then, if a telemetry manager is present, reports the call and its
 * result. The constructor maps 19 views, creates the "set up now" click listener and marks
 * everything dirty. The first executeBindings pass therefore installs that listener and the link
 * text. Clicks come back through _internalCallbackOnClick and reach the callback's
 * onSetUpNowClick.
 */
package com.ralnotra.offer.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.Nullable
import androidx.appcompat.widget.SwitchCompat
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.gtel.McDTelemetryManager
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.BR
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.fragment.IDAtCODQRCodeFragment
import com.ralnotra.offer.generated.callback.OnClickListener
import com.ralnotra.offer.util.DealDetailHelper
import com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Also acts as the OnClickListener.Listener target, so the listener created in the constructor
 * calls _internalCallbackOnClick on this instance.
 */
open class LinkedPaymentViewSectionBindingImpl : LinkedPaymentViewSectionBinding, OnClickListener.Listener {

    /**
     * Bit mask of pending work, read and written only while synchronized on this instance. Bit 4
     * means a full rebind and bit 2 means the callback changed. It starts at -1 (all bits set)
     * until invalidateAll overwrites it with 4 during construction.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Single listener with source id 1, created once in the constructor and attached to
     * nudgeSetUpNow by applyDirtyViews when bit 4 is dirty.
     */
    @Nullable
    @JvmField
    val nudgeClickListener: View.OnClickListener?

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    ) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds))

    /**
     * Array slots come from mapBindings. Slots 2 to 18 are looked up through sViewsWithIds, and
     * slots 0 and 1 are views found by their binding tags. The 0 passed to super is the count of
     * observable local fields, which matches handleFieldChange never reacting to field changes.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root,
        0,
        bindings[3] as ImageView?,
        bindings[10] as LottieAnimationView?,
        bindings[18] as View?,
        bindings[6] as ImageView?,
        bindings[13] as ImageView?,
        bindings[12] as LinearLayout?,
        bindings[14] as McDTextView?,
        bindings[9] as LinearLayout?,
        bindings[0] as LinearLayout?,
        bindings[5] as LinearLayout?,
        bindings[8] as SwitchCompat?,
        bindings[1] as McDTextView?,
        bindings[7] as McDTextView?,
        bindings[2] as LinearLayout?,
        bindings[11] as McDTextView?,
        bindings[4] as McDTextView?,
        bindings[15] as LinearLayout?,
        bindings[16] as ShimmerFrameLayout?,
        bindings[17] as ShimmerFrameLayout?
    ) {
        // Clears the binding tags on the two tagged views (slots 0 and 1) after mapBindings has
        // found them.
        this.nudgeContainer.setTag(null)
        this.nudgeSetUpNow.setTag(null)
        // Tags the root so this binding can later be retrieved from the root view.
        setRootTag(root)
        // Must be created before invalidateAll, because the rebind it schedules reads this field
        // to wire the click handler.
        this.nudgeClickListener = OnClickListener(this, 1)
        // Sets the dirty mask to 4 and requests a rebind, so the first executeBindings applies the
        // one-time view setup.
        invalidateAll()
    }

    /**
     * True while any dirty bit is set; for example, after setCallback the mask contains 2, so the
     * result is true until executeBindings clears it.
     */
    override fun hasPendingBindings(): Boolean {
        val joinPoint = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        // The helper returns a boxed Boolean, which is unboxed here for the caller.
        return Conversions.booleanValue(
            hasPendingBindingsTraced(
                this,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Returns true only for BR.idAtCODViewModel and BR.callback; any other id yields false so
     * callers know the variable is not part of this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val joinPoint = Factory.makeJP(
            setVariableJoinPoint,
            this,
            this,
            Conversions.intObject(variableId),
            variable
        )
        return Conversions.booleanValue(
            setVariableTraced(
                this,
                variableId,
                variable,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Always returns false because this binding observes no fields (local field count 0).
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        val joinPoint = Factory.makeJP(
            onFieldChangeJoinPoint,
            this,
            this,
            arrayOf(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId))
        )
        return Conversions.booleanValue(
            onFieldChangeTraced(
                this,
                localFieldId,
                `object`,
                fieldId,
                joinPoint,
                AspectLogging.aspectOf(),
                joinPoint as ProceedingJoinPoint
            )
        )
    }

    /**
     * Resets the mask to exactly 4 instead of OR-ing, dropping other pending bits, and schedules a
     * rebind.
     */
    override fun invalidateAll() {
        val joinPoint = Factory.makeJP(invalidateAllJoinPoint, this, this)
        markAllDirtyTraced(
            this,
            joinPoint,
            AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Stores the callback, sets dirty bit 2, notifies observers of BR.callback and requests a
     * rebind. Views are not rewired for bit 2; clicks read the stored callback at click time, so a
     * replaced callback takes effect immediately.
     */
    override fun setCallback(callback: IDAtCODQRCodeFragment.ClickHandlers?) {
        val joinPoint = Factory.makeJP(setCallbackJoinPoint, this, this, callback)
        setCallbackTraced(
            this,
            callback,
            joinPoint,
            AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Only stores the view model; no dirty bit is set and no rebind is requested, so the views are
     * unchanged by this call.
     */
    fun setIdAtCODViewModel(IdAtCODViewModel: IDAtCODQRCodeViewModel?) {
        val joinPoint = Factory.makeJP(setIdAtCODViewModelJoinPoint, this, this, IdAtCODViewModel)
        setIdAtCODViewModelTraced(
            this,
            IdAtCODViewModel,
            joinPoint,
            AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Called by the listener with its source id; only one listener exists, so the id is not
     * checked before dispatching.
     */
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val joinPoint = Factory.makeJP(
            internalCallbackOnClickJoinPoint,
            this,
            this,
            Conversions.intObject(sourceId),
            callbackArg_0
        )
        internalCallbackOnClickTraced(
            this,
            sourceId,
            callbackArg_0,
            joinPoint,
            AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Applies pending view updates and clears the dirty mask; see applyDirtyViews.
     */
    public override fun executeBindings() {
        val joinPoint = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindingsTraced(
            this,
            joinPoint,
            AspectLogging.aspectOf(),
            joinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Gives the companion helper access to the inherited requestRebind.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Holds the join-point static parts, view-id table and the helper bodies behind each entry
     * point; initialized on first access to the class.
     */
    companion object {

        /**
         * Each static part is created once by initJoinPoints and shared by every instance;
         * nullable only until the companion init block runs.
         */
        @JvmField
        var invalidateAllJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setVariableJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setIdAtCODViewModelJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setCallbackJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var internalCallbackOnClickJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Runs before any instance method can build a join point, so Factory.makeJP never receives
         * an unset static part.
         */
        init {
            initJoinPoints()
        }

        /**
         * No included layouts, so mapBindings resolves only this layout's own views.
         */
        @Nullable
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps view ids to binding-array slots; the slot numbers must match the indices read in
         * the secondary constructor (for example, R.id.card_image goes to slot 6, which is passed
         * as the fourth view, an ImageView).
         */
        @Nullable
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            this.put(R.id.payment_not_available_view, 2)
            this.put(R.id.alert_icon, 3)
            this.put(R.id.payment_unavailable_text, 4)
            this.put(R.id.linked_payment_view, 5)
            this.put(R.id.card_image, 6)
            this.put(R.id.payment_card_text, 7)
            this.put(R.id.loyalty_linked_payment_toggle, 8)
            this.put(R.id.linked_payment_nudge, 9)
            this.put(R.id.anim_view, 10)
            this.put(R.id.payment_nudge_text, 11)
            this.put(R.id.expanded_linked_payment_nudge, 12)
            this.put(R.id.expanded_anim_view, 13)
            this.put(R.id.expanded_nudge_text, 14)
            this.put(R.id.show_linked_payment_loading_view, 15)
            this.put(R.id.viewShimmer, 16)
            this.put(R.id.viewShimmerToggle, 17)
            this.put(R.id.bubbleFadeUI, 18)
        }

        @JvmStatic
        fun initJoinPoints() {
            // The factory describes this class; every signature below is registered as a
            // "method-execution" join point.
            val factory = Factory("LinkedPaymentViewSectionBindingImpl.java", LinkedPaymentViewSectionBindingImpl::class.java)
            // Each signature records modifiers, method name, declaring type, parameter types,
            // parameter names, exceptions and return type, which telemetry can read from the join
            // point passed to trackMethodExecution.
            invalidateAllJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBindingImpl", "", "", "", "void"), 78)
            hasPendingBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBindingImpl", "", "", "", "boolean"), 86)
            setVariableJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setVariable", "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 96)
            setIdAtCODViewModelJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setIdAtCODViewModel", "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBindingImpl", "com.ralnotra.offer.viewmodel.IDAtCODQRCodeViewModel", "IdAtCODViewModel", "", "void"), 110)
            setCallbackJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setCallback", "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBindingImpl", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$ClickHandlers", "Callback", "", "void"), 113)
            // Modifier strings differ by method: "1" for public, "4" for protected entries such as
            // onFieldChange and executeBindings.
            onFieldChangeJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 123)
            executeBindingsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "executeBindings", "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBindingImpl", "", "", "", "void"), 130)
            internalCallbackOnClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "_internalCallbackOnClick", "com.ralnotra.offer.databinding.LinkedPaymentViewSectionBindingImpl", "int:android.view.View", "sourceId:callbackArg_0", "", "void"), 149)
        }

        /**
         * The joinPoint argument is unused; the check is only the locked read below.
         */
        @JvmStatic
        fun isDirty(
            binding: LinkedPaymentViewSectionBindingImpl,
            joinPoint: JoinPoint
        ): Boolean {
            // Locks on the binding so the read does not interleave with the locked writes in
            // markAllDirty, applyCallbackHandlers and applyDirtyViews.
            synchronized(binding) {
                return binding.mDirtyFlags != 0L
            }
        }

        // Each *Traced helper runs the woven method body and reports the call to telemetry.
        @JvmStatic
        fun hasPendingBindingsTraced(binding: LinkedPaymentViewSectionBindingImpl, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Runs the check first, then reports the boxed result to telemetry with 0L for both
            // numeric arguments; when no telemetry manager exists, the result is still returned.
            val onMethodLogResult = Conversions.booleanObject(isDirty(binding, proceedingJoinPoint))
            val proceed = onMethodLogResult
            val trackingObject = McDTelemetryManager.getTelemetryManager()
            if (trackingObject != null) {
                trackingObject.trackMethodExecution(proceedingJoinPoint, 0L, 0L, onMethodLogResult)
            }
            return proceed
        }

        /**
         * An argument of the wrong type makes the cast throw ClassCastException instead of
         * returning false.
         */
        @JvmStatic
        fun applySetVariable(binding: LinkedPaymentViewSectionBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint): Boolean {
            if (BR.idAtCODViewModel == variableId) {
                binding.setIdAtCODViewModel(variable as IDAtCODQRCodeViewModel?)
            } else {
                // Any id that is neither view model nor callback returns false without touching
                // state.
                if (BR.callback != variableId) {
                    return false
                }
                binding.setCallback(variable as IDAtCODQRCodeFragment.ClickHandlers?)
            }
            return true
        }

        @JvmStatic
        fun setVariableTraced(
            binding: LinkedPaymentViewSectionBindingImpl,
            variableId: Int,
            variable: Any?, point: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Same pattern as the other traced helpers, with the boolean from applySetVariable
            // boxed for telemetry and the return value.
            val onMethodLogResult = Conversions.booleanObject(applySetVariable(binding, variableId, variable, proceedingJoinPoint))
            val proceed = onMethodLogResult
            val trackingObject = McDTelemetryManager.getTelemetryManager()
            if (trackingObject != null) {
                trackingObject.trackMethodExecution(proceedingJoinPoint, 0L, 0L, onMethodLogResult)
            }
            return proceed
        }

        @JvmStatic
        fun onFieldChangeTraced(
            binding: LinkedPaymentViewSectionBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int, point: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // handleFieldChange always yields false, so telemetry always records false here.
            val onMethodLogResult = Conversions.booleanObject(handleFieldChange(binding, localFieldId, `object`, fieldId, proceedingJoinPoint))
            val proceed = onMethodLogResult
            val trackingObject = McDTelemetryManager.getTelemetryManager()
            if (trackingObject != null) {
                trackingObject.trackMethodExecution(proceedingJoinPoint, 0L, 0L, onMethodLogResult)
            }
            return proceed
        }

        /**
         * Overwrites the whole mask with 4, then requests the rebind outside the lock.
         */
        @JvmStatic
        fun markAllDirty(binding: LinkedPaymentViewSectionBindingImpl, joinPoint: JoinPoint) {
            synchronized(binding) {
                binding.mDirtyFlags = 4L
            }
            binding.requestRebind()
        }

        /**
         * Void body, so telemetry receives a null result and null is returned.
         */
        @JvmStatic
        fun markAllDirtyTraced(binding: LinkedPaymentViewSectionBindingImpl, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            markAllDirty(binding, proceedingJoinPoint)
            val returnVal = null
            val trackingObject = McDTelemetryManager.getTelemetryManager()
            if (trackingObject != null) {
                trackingObject.trackMethodExecution(proceedingJoinPoint, 0L, 0L, returnVal)
            }
            return returnVal
        }

        @JvmStatic
        fun applyCallbackHandlers(binding: LinkedPaymentViewSectionBindingImpl, callback: IDAtCODQRCodeFragment.ClickHandlers?, joinPoint: JoinPoint) {
            // Assigned before the dirty bit so a rebind triggered by the flag sees the new
            // callback.
            binding.callback = callback
            synchronized(binding) {
                binding.mDirtyFlags = binding.mDirtyFlags or 2L
            }
            // Lets observers of this binding learn that the callback property changed.
            binding.notifyPropertyChanged(BR.callback)
            // Requests the rebind through the superclass path, even though applyDirtyViews only
            // acts on bit 4.
            binding.superRequestRebind()
        }

        @JvmStatic
        fun setCallbackTraced(
            binding: LinkedPaymentViewSectionBindingImpl,
            callback: IDAtCODQRCodeFragment.ClickHandlers?,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            applyCallbackHandlers(binding, callback, proceedingJoinPoint)
            val returnVal = null
            val trackingObject = McDTelemetryManager.getTelemetryManager()
            if (trackingObject != null) {
                trackingObject.trackMethodExecution(proceedingJoinPoint, 0L, 0L, returnVal)
            }
            return returnVal
        }

        @JvmStatic
        fun assignViewModel(binding: LinkedPaymentViewSectionBindingImpl, IdAtCODViewModel: IDAtCODQRCodeViewModel?, joinPoint: JoinPoint) {
            // Plain assignment with no flag or notification; contrast applyCallbackHandlers.
            binding.idAtCODViewModel = IdAtCODViewModel
        }

        @JvmStatic
        fun setIdAtCODViewModelTraced(
            binding: LinkedPaymentViewSectionBindingImpl,
            IdAtCODViewModel: IDAtCODQRCodeViewModel?,
            point: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            assignViewModel(binding, IdAtCODViewModel, proceedingJoinPoint)
            val returnVal = null
            val trackingObject = McDTelemetryManager.getTelemetryManager()
            if (trackingObject != null) {
                trackingObject.trackMethodExecution(proceedingJoinPoint, 0L, 0L, returnVal)
            }
            return returnVal
        }

        /**
         * Every argument is ignored and false is returned, so no field change ever triggers a
         * rebind.
         */
        @JvmStatic
        fun handleFieldChange(binding: LinkedPaymentViewSectionBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint): Boolean {
            return false
        }

        @JvmStatic
        fun executeBindingsTraced(binding: LinkedPaymentViewSectionBindingImpl, point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            applyDirtyViews(binding, proceedingJoinPoint)
            val returnVal = null
            val trackingObject = McDTelemetryManager.getTelemetryManager()
            if (trackingObject != null) {
                trackingObject.trackMethodExecution(proceedingJoinPoint, 0L, 0L, returnVal)
            }
            return returnVal
        }

        /**
         * Snapshots and zeroes the mask under the lock; bits set by another thread after the
         * snapshot stay pending for the next pass.
         */
        @JvmStatic
        fun applyDirtyViews(binding: LinkedPaymentViewSectionBindingImpl, joinPoint: JoinPoint) {
            var dirtyFlags: Long
            synchronized(binding) {
                dirtyFlags = binding.mDirtyFlags
                binding.mDirtyFlags = 0L
            }
            val callback = binding.callback
            // Only the full-rebind bit is handled; a mask of 2 (callback only) gets cleared
            // without any view work.
            if ((dirtyFlags and 4L) != 0L) {
                // Wires the shared listener so taps reach _internalCallbackOnClick with source id
                // 1.
                binding.nudgeSetUpNow.setOnClickListener(binding.nudgeClickListener)
                val nudgeSetUpNow: TextView = binding.nudgeSetUpNow
                // Passes the text of string resource setup_linked_payment_link, read from the
                // view's own resources, to DealDetailHelper.setAcsLink for this TextView.
                DealDetailHelper.setAcsLink(nudgeSetUpNow, nudgeSetUpNow.getResources().getString(R.string.setup_linked_payment_link))
            }
        }

        /**
         * Reads the callback at click time; a null callback makes the click a no-op.
         */
        @JvmStatic
        fun dispatchClick(binding: LinkedPaymentViewSectionBindingImpl, sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint) {
            val callback = binding.callback
            if (callback != null) {
                callback.onSetUpNowClick(callbackArg_0)
            }
        }

        /**
         * Same reporting pattern as the other void helpers, sending a null result after
         * dispatchClick returns.
         */
        @JvmStatic
        fun internalCallbackOnClickTraced(
            binding: LinkedPaymentViewSectionBindingImpl,
            sourceId: Int,
            callbackArg_0: View?, point: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            dispatchClick(binding, sourceId, callbackArg_0, proceedingJoinPoint)
            val returnVal = null
            val trackingObject = McDTelemetryManager.getTelemetryManager()
            if (trackingObject != null) {
                trackingObject.trackMethodExecution(proceedingJoinPoint, 0L, 0L, returnVal)
            }
            return returnVal
        }
    }


}

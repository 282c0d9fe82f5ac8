/*
 * Binds the order summary layout's views to one click-handler variable and sends every binding
 * lifecycle call through a logging wrapper. Construction takes 44 views from the inflated
 * hierarchy, passes 40 of them to the base binding, keeps the root and three image views, and
 * creates three numbered click listeners. Each public binding method builds an AspectJ join point
 * and calls a companion advice function. That function runs a companion helper holding the real
 * behaviour, then reports the join point to the telemetry manager when one exists. State is shared
 * through dirtyFlags and the stored orderCallbacks: invalidateAll and setOrderCallbacks mark flags
 * and request a rebind, and executeBindings clears the flags and, on a full rebind, attaches the
 * listeners that later call the handler.
 */
package com.ralnotra.oneappdelivery.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.NonNull
import androidx.annotation.Nullable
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
import com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Serves both as the binding for the order summary and as the receiver of its own OnClickListener
 * callbacks, so one object wires the three image taps and also handles them.
 */
class OrderSummaryLayoutBindingImpl : OrderSummaryLayoutBinding, OnClickListener.Listener {
    // 0x1: orderCallbacks changed, 0x2: full rebind requested
    @JvmField
    var dirtyFlags: Long = -1
    /**
     * These come from slots 0 to 3 of the mapped array, which viewsWithIds never fills because its
     * slots start at 4. The binding keeps them itself because flushBindings attaches listeners to
     * the three image views.
     */
    @JvmField
    @NonNull
    val rootLayout: ConstraintLayout
    @JvmField
    @NonNull
    val firstImageView: AppCompatImageView
    @JvmField
    @NonNull
    val secondImageView: AppCompatImageView
    @JvmField
    @NonNull
    val thirdImageView: AppCompatImageView
    /**
     * Built once in the constructor and reused on every full rebind. The number each listener is
     * built with is the sourceId that dispatchClick receives: mCallback9 carries 1, mCallback10
     * carries 2 and mCallback11 carries 3.
     */
    @JvmField
    @Nullable
    val mCallback10: View.OnClickListener?
    @JvmField
    @Nullable
    val mCallback11: View.OnClickListener?
    @JvmField
    @Nullable
    val mCallback9: View.OnClickListener?

    constructor(
        bindingComponent: DataBindingComponent?,
        @NonNull view: View
    ) : this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 44, includedLayouts, viewsWithIds)) {
    }

    /**
     * Receives the array that mapBindings filled, indexed as viewsWithIds says, and passes each
     * slot to the base constructor in that constructor's parameter order rather than index order.
     * For example, bindings[43] (tvTotalValue) is the last text view and bindings[40]
     * (underline_view) is the final View. The 0 is the count of observable fields, which is why
     * skipFieldChange never has anything to react to.
     */
    constructor(
        bindingComponent: DataBindingComponent?, root: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent, root, 0, bindings[5] as Guideline?,
        bindings[6] as Guideline?, bindings[4] as Guideline?, bindings[37] as LinearLayout?,
        bindings[13] as FrameLayout?, bindings[17] as LinearLayout?, bindings[38] as FrameLayout?,
        bindings[10] as FrameLayout?, bindings[34] as FrameLayout?, bindings[23] as LinearLayout?,
        bindings[29] as LinearLayout?, bindings[28] as RelativeLayout?, bindings[7] as FrameLayout?,
        bindings[41] as FrameLayout?, bindings[33] as McDTextView?, bindings[16] as RelativeLayout?,
        bindings[22] as RelativeLayout?, bindings[14] as McDTextView?, bindings[15] as McDTextView?,
        bindings[18] as McDTextView?, bindings[39] as McDTextView?, bindings[11] as McDTextView?,
        bindings[12] as McDTextView?, bindings[21] as McDTextView?, bindings[27] as McDTextView?,
        bindings[20] as McDTextView?, bindings[26] as McDTextView?, bindings[19] as McDTextView?,
        bindings[35] as McDTextView?, bindings[36] as McDTextView?, bindings[24] as McDTextView?,
        bindings[25] as McDTextView?, bindings[30] as McDTextView?, bindings[32] as McDTextView?,
        bindings[31] as McDTextView?, bindings[8] as McDTextView?, bindings[9] as McDTextView?,
        bindings[42] as McDTextView?, bindings[43] as McDTextView?, bindings[40] as View?
    ) {
        rootLayout = bindings[0] as ConstraintLayout
        // Clearing the tag removes the marker that mapBindings used to find this view, so the
        // bound view carries no binding tag afterwards.
        rootLayout.setTag(null)
        firstImageView = bindings[1] as AppCompatImageView
        firstImageView.setTag(null)
        secondImageView = bindings[2] as AppCompatImageView
        secondImageView.setTag(null)
        thirdImageView = bindings[3] as AppCompatImageView
        thirdImageView.setTag(null)
        // Attaches this binding to the root view so the binding can later be looked up from that
        // view.
        setRootTag(root)
        // Each listener targets this binding and carries a fixed source id; a tap on its view
        // calls _internalCallbackOnClick with that id.
        mCallback10 = OnClickListener(this, 2)
        mCallback11 = OnClickListener(this, 3)
        mCallback9 = OnClickListener(this, 1)
        // This sets dirtyFlags to 2 and requests a rebind, so the first executeBindings attaches
        // the three listeners even if setOrderCallbacks is never called.
        invalidateAll()
    }

    /**
     * Entered from the three listeners. The join point records the boxed sourceId and the clicked
     * view, and the advice dispatches the click before logging.
     */
    override fun _internalCallbackOnClick(sourceId: Int, @Nullable callbackArg_0: View?) {
        val point = Factory.makeJP(internalCallbackOnClickStaticPart, this, this, Conversions.intObject(sourceId), callbackArg_0)
        internalCallbackOnClickAdvice(this, sourceId, callbackArg_0, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Always yields false because skipFieldChange ignores every field, so no change notification
     * ever marks this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, @Nullable `object`: Any?, fieldId: Int): Boolean {
        val point = Factory.makeJP(
            onFieldChangeStaticPart, this, this, arrayOf<Any?>(
                Conversions.intObject(localFieldId),
                `object`, Conversions.intObject(fieldId)
            )
        )
        // The advice returns a boxed Boolean typed as Any?, and Conversions.booleanValue unboxes
        // it to the primitive result.
        return Conversions.booleanValue(
            onFieldChangeAdvice(this, localFieldId, `object`, fieldId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    /**
     * True while dirtyFlags is nonzero, that is, while an invalidation or a new handler is waiting
     * to be flushed by executeBindings.
     */
    override fun hasPendingBindings(): Boolean {
        val point = Factory.makeJP(hasPendingBindingsStaticPart, this, this)
        return Conversions.booleanValue(
            hasPendingBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Overwrites dirtyFlags rather than adding to it; see markDirtyAndInvalidate.
     */
    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllStaticPart, this, this)
        invalidateAllAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Runs flushBindings, which resets dirtyFlags to 0 and re-attaches listeners only when the
     * full-rebind bit was set.
     */
    override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsStaticPart, this, this)
        executeBindingsAdvice(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Stores the handler, sets bit 0x1 and notifies observers. The listeners read the handler when
     * tapped, so a new handler needs no listener re-attachment.
     */
    override fun setOrderCallbacks(@Nullable orderCallbacks: ReviewAndPayFragment.ReviewAndPayClickHandler?) {
        val point = Factory.makeJP(setOrderCallbacksStaticPart, this, this, orderCallbacks)
        setOrderCallbacksAdvice(this, orderCallbacks, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Returns true only when variableId is BR.orderCallbacks, so a caller can tell whether this
     * layout accepted the variable.
     */
    override fun setVariable(variableId: Int, @Nullable variable: Any?): Boolean {
        val point = Factory.makeJP(setVariableStaticPart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariableAdvice(this, variableId, variable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        )
    }

    /**
     * Gives the companion helpers a way to call the base requestRebind through a member of this
     * class.
     */
    private fun superRequestRebind() {
        super.requestRebind()
    }

    /**
     * Holds the per-method join point static parts, the id-to-slot table, and the helpers that
     * carry each method's real behaviour; the instance methods only wrap them.
     */
    companion object {
        /**
         * Filled when the companion is initialised, before any instance can exist, then shared
         * unchanged by every binding.
         */
        @JvmField
        var invalidateAllStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var hasPendingBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setVariableStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setOrderCallbacksStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onFieldChangeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var executeBindingsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var internalCallbackOnClickStaticPart: JoinPoint.StaticPart? = null

        /**
         * Companion initialisers run in text order, so this runs before viewsWithIds is built.
         * initJoinPointStaticParts never touches viewsWithIds, so the order does not matter.
         */
        init {
            initJoinPointStaticParts()
        }

        @Nullable
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Maps each layout id to its slot in the mapped array. mapBindings reads this table, so it
         * must be complete before the first constructor call, and companion initialisation
         * guarantees that.
         */
        @JvmField
        @Nullable
        val viewsWithIds: SparseIntArray = SparseIntArray()

        init {
            // Slots start at 4 because slots 0 to 3 hold the root and image views. The highest
            // slot is 43, one below the 44 passed to mapBindings.
            viewsWithIds.put(R.id.guideline_title_top, 4)
            viewsWithIds.put(R.id.guideline_screen_left, 5)
            viewsWithIds.put(R.id.guideline_screen_right, 6)
            viewsWithIds.put(R.id.ll_subtotal, 7)
            viewsWithIds.put(R.id.tvSubtotal, 8)
            viewsWithIds.put(R.id.tvSubtotalValue, 9)
            viewsWithIds.put(R.id.ll_discount, 10)
            viewsWithIds.put(R.id.tvDiscount, 11)
            viewsWithIds.put(R.id.tvDiscountValue, 12)
            viewsWithIds.put(R.id.ll_bag_fee, 13)
            viewsWithIds.put(R.id.tvBagFee, 14)
            viewsWithIds.put(R.id.tvBagFeeValue, 15)
            viewsWithIds.put(R.id.rl_delivery_fee, 16)
            viewsWithIds.put(R.id.ll_DeliveryFee, 17)
            viewsWithIds.put(R.id.tvDeliverFee, 18)
            viewsWithIds.put(R.id.tvPromotionApplied, 19)
            viewsWithIds.put(R.id.tvOriginalDeliverFeeValue, 20)
            viewsWithIds.put(R.id.tvDiscountedDeliveryFee, 21)
            viewsWithIds.put(R.id.rr_ServiceFee, 22)
            viewsWithIds.put(R.id.ll_ServiceFee, 23)
            viewsWithIds.put(R.id.tvServiceFee, 24)
            viewsWithIds.put(R.id.tvServicePromotionApplied, 25)
            viewsWithIds.put(R.id.tvOriginalServiceFee, 26)
            viewsWithIds.put(R.id.tvDiscountedServiceFee, 27)
            viewsWithIds.put(R.id.ll_small_order_fee_container, 28)
            viewsWithIds.put(R.id.llSmallOrderFee, 29)
            viewsWithIds.put(R.id.tvSmallOrderFee, 30)
            viewsWithIds.put(R.id.tvSmallOrderPromotionApplied, 31)
            viewsWithIds.put(R.id.tvSmallOrderFeeDiscountedValue, 32)
            viewsWithIds.put(R.id.originalSmallOrderFee, 33)
            viewsWithIds.put(R.id.ll_sale_tax_fee, 34)
            viewsWithIds.put(R.id.tvSalesTax, 35)
            viewsWithIds.put(R.id.tvSalesTaxValue, 36)
            viewsWithIds.put(R.id.layout_container_cummalative_tax, 37)
            viewsWithIds.put(R.id.ll_delivery_tip_fee, 38)
            viewsWithIds.put(R.id.tvDeliveryTipValue, 39)
            viewsWithIds.put(R.id.underline_view, 40)
            viewsWithIds.put(R.id.ll_total, 41)
            viewsWithIds.put(R.id.tvTotal, 42)
            viewsWithIds.put(R.id.tvTotalValue, 43)
        }

        @JvmStatic
        fun initJoinPointStaticParts() {
            // Each makeMethodSig call takes modifiers, name, declaring type, parameter types,
            // parameter names, exception types and return type, in that order. Multiple parameters
            // are joined with colons, as in int:java.lang.Object.
            val factory = Factory("OrderSummaryLayoutBindingImpl.java", OrderSummaryLayoutBindingImpl::class.java)
            invalidateAllStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "invalidateAll",
                    "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBindingImpl", "", "", "", "void"
                ), 142
            )
            hasPendingBindingsStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "hasPendingBindings",
                    "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBindingImpl", "", "", "", "boolean"
                ), 150
            )
            setVariableStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "setVariable", "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"
                ), 160
            )
            // The nested handler type is written in binary form with a dollar sign, as reflection
            // reports it.
            setOrderCallbacksStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "setOrderCallbacks",
                    "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBindingImpl",
                    "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment\$ReviewAndPayClickHandler", "OrderCallbacks",
                    "", "void"
                ), 171
            )
            onFieldChangeStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4", "onFieldChange",
                    "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBindingImpl", "int:java.lang.Object:int",
                    "localFieldId:object:fieldId", "", "boolean"
                ), 181
            )
            executeBindingsStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4", "executeBindings",
                    "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBindingImpl", "", "", "", "void"
                ), 188
            )
            internalCallbackOnClickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11", "_internalCallbackOnClick",
                    "com.ralnotra.oneappdelivery.databinding.OrderSummaryLayoutBindingImpl", "int:android.view.View",
                    "sourceId:callbackArg_0", "", "void"
                ), 206
            )
        }

        // Logging advice: runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun invalidateAllAdvice(
            impl: OrderSummaryLayoutBindingImpl, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before telemetry and is not wrapped, so an exception thrown here skips
            // the logging call.
            markDirtyAndInvalidate(impl, joinPoint)
            // Telemetry is optional: when no manager is registered, the body still runs and
            // nothing is logged.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            // Void wrappers log null as the result and return null, which the instance method
            // discards.
            return null
        }

        @JvmStatic
        fun hasPendingBindingsAdvice(
            impl: OrderSummaryLayoutBindingImpl, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean is boxed once, and that same object is both logged and returned.
            val result: Any? = Conversions.booleanObject(hasDirtyFlags(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun internalCallbackOnClickAdvice(
            impl: OrderSummaryLayoutBindingImpl, sourceId: Int, callbackArg_0: View?, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // Dispatch happens before logging, so the handler's work is finished by the time the
            // click is reported.
            dispatchClick(impl, sourceId, callbackArg_0, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun executeBindingsAdvice(
            impl: OrderSummaryLayoutBindingImpl, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The logged execution covers the flush that has just completed.
            flushBindings(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onFieldChangeAdvice(
            impl: OrderSummaryLayoutBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // skipFieldChange always returns false, so false is what gets logged here.
            val result: Any? = Conversions.booleanObject(skipFieldChange(impl, localFieldId, `object`, fieldId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setOrderCallbacksAdvice(
            impl: OrderSummaryLayoutBindingImpl,
            orderCallbacks: ReviewAndPayFragment.ReviewAndPayClickHandler?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The handler is stored and the rebind requested before this call is reported.
            storeOrderCallbacks(impl, orderCallbacks, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariableAdvice(
            impl: OrderSummaryLayoutBindingImpl, variableId: Int, variable: Any?, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // The logged result shows whether the variable id was accepted.
            val result: Any? = Conversions.booleanObject(dispatchSetVariable(impl, variableId, variable, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun markDirtyAndInvalidate(impl: OrderSummaryLayoutBindingImpl, joinPoint: JoinPoint?) {
            // Sets the flags rather than ORing into them, so a pending 0x1 is dropped. Nothing is
            // lost, because flushBindings acts only on 0x2.
            synchronized(impl) {
                impl.dirtyFlags = 2
            }
            // The lock guards only the flag write; requestRebind then schedules a later
            // executeBindings.
            impl.requestRebind()
        }

        @JvmStatic
        fun hasDirtyFlags(impl: OrderSummaryLayoutBindingImpl, joinPoint: JoinPoint?): Boolean {
            synchronized(impl) {
                // The starting value of -1 also counts as pending, so a binding is dirty from
                // construction until its first flush.
                if (impl.dirtyFlags != 0L) {
                    return true
                }
                return false
            }
        }

        @JvmStatic
        fun dispatchSetVariable(impl: OrderSummaryLayoutBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint?): Boolean {
            var variableSet: Boolean = true
            // A null variable passes through as a null handler; a non-null object of another type
            // throws ClassCastException at the cast.
            if (BR.orderCallbacks == variableId) {
                impl.setOrderCallbacks(variable as ReviewAndPayFragment.ReviewAndPayClickHandler?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun storeOrderCallbacks(
            impl: OrderSummaryLayoutBindingImpl,
            orderCallbacks: ReviewAndPayFragment.ReviewAndPayClickHandler?, joinPoint: JoinPoint?
        ) {
            // Assigned before the flag is set and the rebind is requested, so anything reacting to
            // the notification or the rebind already sees the new handler.
            impl.orderCallbacks = orderCallbacks
            synchronized(impl) {
                impl.dirtyFlags = impl.dirtyFlags or 1L
            }
            // Tells any registered property observers that the orderCallbacks variable changed.
            impl.notifyPropertyChanged(BR.orderCallbacks)
            impl.superRequestRebind()
        }

        @JvmStatic
        fun flushBindings(impl: OrderSummaryLayoutBindingImpl, joinPoint: JoinPoint?) {
            var flushLocalDirtyFlags: Long = 0
            val orderCallbacksFlushLocal: ReviewAndPayFragment.ReviewAndPayClickHandler?
            synchronized(impl) {
                flushLocalDirtyFlags = impl.dirtyFlags
                impl.dirtyFlags = 0
            }
            orderCallbacksFlushLocal = impl.orderCallbacks
            // Only a full rebind (0x2) attaches the listeners. For example, flags of 0x1 skip this
            // block, while 0x2 or 0x3 enter it.
            if ((flushLocalDirtyFlags and 2L) != 0L) {
                impl.firstImageView.setOnClickListener(impl.mCallback9)
                impl.secondImageView.setOnClickListener(impl.mCallback10)
                impl.thirdImageView.setOnClickListener(impl.mCallback11)
            }
        }

        @JvmStatic
        fun dispatchClick(impl: OrderSummaryLayoutBindingImpl, sourceId: Int, callbackArg_0: View?, joinPoint: JoinPoint?) {
            // Ids 1, 2 and 3 come from the first, second and third image views. Each one calls
            // onFeeInfoScreen on the current handler, and any other id does nothing.
            if (sourceId != 1) {
                if (sourceId != 2) {
                    if (sourceId == 3) {
                        // The handler is read at click time and checked for null, so a tap before
                        // setOrderCallbacks, or after it was set to null, is ignored.
                        val orderCallbacks = impl.orderCallbacks
                        if (orderCallbacks != null) {
                            orderCallbacks.onFeeInfoScreen()
                        }
                    }
                } else {
                    val orderCallbacks = impl.orderCallbacks
                    if (orderCallbacks != null) {
                        orderCallbacks.onFeeInfoScreen()
                    }
                }
            } else {
                val orderCallbacks = impl.orderCallbacks
                if (orderCallbacks != null) {
                    orderCallbacks.onFeeInfoScreen()
                }
            }
        }

        @JvmStatic
        fun skipFieldChange(
            impl: OrderSummaryLayoutBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int,
            joinPoint: JoinPoint?
        ): Boolean {
            // This layout has no observable fields, so every field change is reported as not
            // affecting the binding.
            return false
        }
    }
}

/*
 * Binds the error bottom sheet's layout views and sends clicks on its close icon, edit-address
 * text and switch-to-pickup text to a FlexOptionClickHandler held in mCallback. Every overridden
 * binding method wraps its real work the same way. It builds an AspectJ join point from a static
 * part prepared in the companion, then calls the matching _aroundAdvice function. That function
 * runs the _aroundBody function and passes the join point and result to the telemetry manager when
 * one exists. mDirtyFlags is the shared state: setCallback and invalidateAll set bits,
 * hasPendingBindings reads them, and executeBindings consumes them, each under a lock on the
 * instance.
 */
package com.ralnotra.oneappdelivery.databinding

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
import com.ralnotra.oneappdelivery.BR
import com.ralnotra.oneappdelivery.R
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.generated.callback.OnClickListener
import com.ralnotra.oneappdelivery.util.FlexBottomSheetDialog
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Acts as both the binding for the error dialog layout and the listener that receives clicks from
 * its three OnClickListener instances.
 */
open class FlexErrorDialogBindingImpl : FlexErrorDialogBinding, OnClickListener.Listener {
    /**
     * Bit set of pending work: 0x1 means the callback changed and 0x2 means a full rebind. It
     * starts at -1 with every bit set, so pending work is reported until the constructor's
     * invalidateAll replaces it with 0x2. After construction it is read and written only inside
     * synchronized(target) blocks.
     */
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Root ConstraintLayout taken from slot 0 of the mapped views; its tag is cleared like those
     * of the clickable views.
     */
    @JvmField
    val rootLayout7: ConstraintLayout

    /**
     * One listener per clickable view, created once in the constructor and attached by
     * executeBindings on a full rebind.
     */
    @JvmField
    val mCallbackOnClick: View.OnClickListener?
    @JvmField
    val mCallbackOnClick1: View.OnClickListener?
    @JvmField
    val mCallbackOnClick2: View.OnClickListener?

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(
                bindingComponent, root,
                mapBindings(
                    bindingComponent,
                    root,
                    11,
                    sIncludes,
                    sViewsWithIds
                )
            )

    /**
     * Receives the views found by mapBindings in 11 slots. Slots 4 to 10 come from sViewsWithIds,
     * and slots 0 to 3 hold the root and the three clickable views. Each slot is cast to the view
     * type the superclass expects. The 0 passed to the superclass is its observable field count.
     */
    constructor(
        bindingComponent: DataBindingComponent?,
        root_: View,
        bindings: Array<Any?>
    ) : super(
        bindingComponent,
        root_,
        0,
        bindings[8] as ConstraintLayout?,
        bindings[1] as AppCompatImageView?,
        bindings[4] as View?,
        bindings[2] as McDTextView?,
        bindings[9] as McDTextView?,
        bindings[5] as Guideline?,
        bindings[6] as Guideline?,
        bindings[7] as AppCompatImageView?,
        bindings[10] as LinearLayout?,
        bindings[3] as McDTextView?
    ) {
        // Clears the tags on the views that were found through them, and setRootTag then stores
        // this binding on the root view.
        closeIcon.setTag(null)
        editAddressTv.setTag(null)
        rootLayout7 = bindings[0] as ConstraintLayout
        rootLayout7.setTag(null)
        switchToPickUpTv.setTag(null)
        setRootTag(root_)
        // listeners
        mCallbackOnClick = OnClickListener(this, 2)
        mCallbackOnClick1 = OnClickListener(this, 3)
        mCallbackOnClick2 = OnClickListener(this, 1)
        // Must come after the listeners exist, because it marks a full rebind (0x2) and the later
        // executeBindings attaches these three listeners. Its join point needs the companion's
        // static parts, which are set because companion initialization finishes before any
        // constructor runs.
        invalidateAll()
    }

    //region click listeners
    final override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        // Packs the boxed source id and the clicked view into a join point, so the advice can run
        // the dispatch and then record it.
        val point = Factory.makeJP(
            internalCallbackOnClickPart,
            this,
            this,
            Conversions.intObject(sourceId),
            callbackArg_0
        )
        _internalCallbackOnClick_aroundAdvice(
            this,
            sourceId,
            callbackArg_0,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }
    //endregion

    public override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        // The three arguments go into the join point as an array, with both ints boxed.
        val point = Factory.makeJP(
            onFieldChangePart,
            this,
            this,
            arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId))
        )
        // The advice returns a boxed Boolean, which booleanValue unwraps; the shown body gives
        // false for every field.
        return Conversions.booleanValue(
            onFieldChange_aroundAdvice(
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

    override fun hasPendingBindings(): Boolean {
        // True whenever any dirty bit is set, for example 0x2 after invalidateAll or 0x1 after
        // setCallback, until executeBindings clears the flags.
        val point = Factory.makeJP(hasPendingBindingsPart, this, this)
        return Conversions.booleanValue(
            hasPendingBindings_aroundAdvice(
                this,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        )
    }

    override fun invalidateAll() {
        val point = Factory.makeJP(invalidateAllPart, this, this)
        // Resets the flags to a full rebind and requests one through the advice path.
        invalidateAll_aroundAdvice(
            this,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Applies pending changes; executeBindings_aroundBody shows how the flags choose the work.
     */
    public override fun executeBindings() {
        val point = Factory.makeJP(executeBindingsPart, this, this)
        executeBindings_aroundAdvice(
            this,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Stores the handler, raises 0x1 and requests a rebind, all inside the advice call.
     */
    override fun setCallback(callback: FlexBottomSheetDialog.FlexOptionClickHandler?) {
        val point = Factory.makeJP(setCallbackPart, this, this, callback)
        setCallback_aroundAdvice(
            this,
            callback,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * Generic setter keyed by BR ids, where only BR.callback is recognized.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val point = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(
            setVariable_aroundAdvice(
                this,
                variableId,
                variable,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        )
    }

    // Lets the static setter body reach the superclass rebind request
    private fun superRequestRebind() {
        super.requestRebind()
    }

    companion object {
        /**
         * Static join point descriptions, one per wrapped method. They are lateinit because
         * initStaticParts fills them from the init block below, and reading one before that throws
         * UninitializedPropertyAccessException.
         */
        lateinit var invalidateAllPart: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPart: JoinPoint.StaticPart
        lateinit var setVariablePart: JoinPoint.StaticPart
        lateinit var setCallbackPart: JoinPoint.StaticPart
        lateinit var onFieldChangePart: JoinPoint.StaticPart
        lateinit var executeBindingsPart: JoinPoint.StaticPart
        lateinit var internalCallbackOnClickPart: JoinPoint.StaticPart

        /**
         * Runs during companion initialization, so the parts exist before any instance method
         * builds a join point.
         */
        init {
            initStaticParts()
        }

        /**
         * Null because this layout has no included layouts for mapBindings to resolve.
         */
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null

        /**
         * Maps each view id to its slot in the bindings array. For example, R.id.error_title lands
         * in slot 9, which the constructor passes to the superclass as a McDTextView.
         */
        @JvmField
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.divider_after_iv_cross, 4)
            put(R.id.guideline_screen_left, 5)
            put(R.id.guideline_screen_right, 6)
            put(R.id.iv_tip_limit_error_image, 7)
            put(R.id.amount_input_outer_layout, 8)
            put(R.id.error_title, 9)
            put(R.id.order_button_layout, 10)
        }

        // Builds the join point descriptions used by the logging aspect
        @JvmStatic
        fun initStaticParts() {
            // The Factory is given a file name and the class, and each makeSJP below pairs a
            // method signature with the join point kind "method-execution".
            val factory = Factory(
                "FlexErrorDialogBindingImpl.java",
                FlexErrorDialogBindingImpl::class.java
            )
            // Signature strings list parameter types and then parameter names, each
            // colon-separated and empty when there are none, with the return type last.
            invalidateAllPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "invalidateAll",
                    "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                70
            )
            hasPendingBindingsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "hasPendingBindings",
                    "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBindingImpl",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                78
            )
            // For example, setVariable takes "int:java.lang.Object" with the names
            // "variableId:variable" and returns "boolean".
            setVariablePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
                ),
                88
            )
            // The nested handler type uses the $ separator of its Java binary name.
            setCallbackPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "setCallback",
                    "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBindingImpl",
                    "com.ralnotra.oneappdelivery.util.FlexBottomSheetDialog\$FlexOptionClickHandler",
                    "Callback",
                    "",
                    "void"
                ),
                99
            )
            onFieldChangePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
                ),
                109
            )
            executeBindingsPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "4",
                    "executeBindings",
                    "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                116
            )
            internalCallbackOnClickPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "11",
                    "_internalCallbackOnClick",
                    "com.ralnotra.oneappdelivery.databinding.FlexErrorDialogBindingImpl",
                    "int:android.view.View",
                    "sourceId:callbackArg_0",
                    "",
                    "void"
                ),
                134
            )
        }

        @JvmStatic
        fun invalidateAll_aroundBody(
            target: FlexErrorDialogBindingImpl,
            thisJoinPoint: JoinPoint?
        ) {
            // Overwrites the flags instead of ORing them in, so a pending 0x1 is lost; nothing
            // changes, because executeBindings acts only on 0x2.
            synchronized(target) {
                target.mDirtyFlags = 0x2L
            }
            // The rebind is requested after the lock is released.
            target.requestRebind()
        }

        @JvmStatic
        fun hasPendingBindings_aroundBody(
            target: FlexErrorDialogBindingImpl,
            thisJoinPoint: JoinPoint?
        ): Boolean {
            synchronized(target) {
                return target.mDirtyFlags != 0L
            }
        }

        @JvmStatic
        fun setVariable_aroundBody(
            target: FlexErrorDialogBindingImpl,
            variableId: Int,
            variable: Any?,
            thisJoinPoint: JoinPoint?
        ): Boolean {
            // Example: BR.callback with a handler stores it and returns true, while any other id
            // returns false and leaves the binding untouched. A value of another type for
            // BR.callback fails the cast with ClassCastException.
            var variableSet = true
            if (BR.callback == variableId) {
                target.setCallback(variable as FlexBottomSheetDialog.FlexOptionClickHandler?)
            } else {
                variableSet = false
            }
            return variableSet
        }

        @JvmStatic
        fun setCallback_aroundBody(
            target: FlexErrorDialogBindingImpl,
            callback: FlexBottomSheetDialog.FlexOptionClickHandler?,
            thisJoinPoint: JoinPoint?
        ) {
            // Null is accepted, and with no handler the click dispatch below does nothing.
            target.mCallback = callback
            synchronized(target) {
                target.mDirtyFlags = target.mDirtyFlags or 0x1L
            }
            // Observers of BR.callback hear of the change before the rebind is requested.
            target.notifyPropertyChanged(BR.callback)
            target.superRequestRebind()
        }

        @JvmStatic
        fun onFieldChange_aroundBody(
            target: FlexErrorDialogBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            thisJoinPoint: JoinPoint?
        ): Boolean {
            // Returns false for every field id, so no field change triggers a rebind here.
            return false
        }

        @JvmStatic
        fun executeBindings_aroundBody(
            target: FlexErrorDialogBindingImpl,
            thisJoinPoint: JoinPoint?
        ) {
            // Snapshot and reset happen in one locked step. A setCallback or invalidateAll that
            // arrives while the bindings run sets fresh bits for the next pass.
            val dirtyFlags: Long
            synchronized(target) {
                dirtyFlags = target.mDirtyFlags
                target.mDirtyFlags = 0L
            }
            val callback: FlexBottomSheetDialog.FlexOptionClickHandler? = target.mCallback
            // Only a full rebind attaches the listeners. A callback change alone (0x1) needs no
            // rewiring, because each listener reads target.mCallback when the click happens.
            if (dirtyFlags and 0x2L != 0L) {
                // Trace: the constructor's invalidateAll leaves 0x2, and a setCallback then makes
                // 0x3. 0x3 and 0x2 is 0x2, so the three listeners are attached. A later
                // setCallback alone gives 0x1, 0x1 and 0x2 is 0, and nothing is reattached.
                target.closeIcon.setOnClickListener(
                    target.mCallbackOnClick2
                )
                target.editAddressTv.setOnClickListener(
                    target.mCallbackOnClick
                )
                target.switchToPickUpTv.setOnClickListener(
                    target.mCallbackOnClick1
                )
            }
        }

        @JvmStatic
        fun _internalCallbackOnClick_aroundBody(
            target: FlexErrorDialogBindingImpl,
            sourceId: Int,
            callbackArg_0: View?,
            thisJoinPoint: JoinPoint?
        ) {
            // The source ids match the ones passed to OnClickListener in the constructor: 1 is
            // closeIcon, 2 is editAddressTv and 3 is switchToPickUpTv. An unknown id does nothing.
            when (sourceId) {
                // Each branch copies mCallback into a local first, so the null check and the call
                // use the same reference even if setCallback runs in between.
                1 -> {
                    val flexBottomSheetDialogCallbackCross: FlexBottomSheetDialog.FlexOptionClickHandler? =
                        target.mCallback
                    if (flexBottomSheetDialogCallbackCross != null) {
                        flexBottomSheetDialogCallbackCross.onCrossClick()
                    }
                }
                2 -> {
                    // Change address click
                    val flexBottomSheetDialogCallbackChangeAddress: FlexBottomSheetDialog.FlexOptionClickHandler? =
                        target.mCallback
                    if (flexBottomSheetDialogCallbackChangeAddress != null) {
                        flexBottomSheetDialogCallbackChangeAddress.onChangeAddressClick()
                    }
                }
                3 -> {
                    // switch to pickup click
                    val flexBottomSheetDialogCallbackSwitchToPickup: FlexBottomSheetDialog.FlexOptionClickHandler? =
                        target.mCallback
                    if (flexBottomSheetDialogCallbackSwitchToPickup != null) {
                        flexBottomSheetDialogCallbackSwitchToPickup.onSwitchToPickupCLick()
                    }
                }
            }
        }

        @JvmStatic
        fun invalidateAll_aroundAdvice(
            target: FlexErrorDialogBindingImpl,
            thisJoinPoint: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Runs the body first and then records it; a null telemetry manager skips recording.
            invalidateAll_aroundBody(
                target,
                joinPoint
            )
            val manager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            // Methods without a result record null and return null.
            manager?.record(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun hasPendingBindings_aroundAdvice(
            target: FlexErrorDialogBindingImpl,
            thisJoinPoint: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean is boxed so it can be both recorded and returned as Any?, and the caller
            // unboxes it with Conversions.booleanValue.
            val result = Conversions.booleanObject(
                hasPendingBindings_aroundBody(
                    target,
                    joinPoint
                )
            )
            val manager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            manager?.record(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setVariable_aroundAdvice(
            target: FlexErrorDialogBindingImpl,
            variableId: Int,
            variable: Any?,
            thisJoinPoint: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Records whether the id was accepted, true only for BR.callback.
            val result = Conversions.booleanObject(
                setVariable_aroundBody(
                    target,
                    variableId,
                    variable,
                    joinPoint
                )
            )
            val manager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            manager?.record(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun setCallback_aroundAdvice(
            target: FlexErrorDialogBindingImpl,
            callback: FlexBottomSheetDialog.FlexOptionClickHandler?,
            thisJoinPoint: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Records only after the handler is stored and the rebind requested.
            setCallback_aroundBody(
                target,
                callback,
                joinPoint
            )
            val manager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            manager?.record(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onFieldChange_aroundAdvice(
            target: FlexErrorDialogBindingImpl,
            localFieldId: Int,
            `object`: Any?,
            fieldId: Int,
            thisJoinPoint: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The recorded result is false for every call, matching the body.
            val result = Conversions.booleanObject(
                onFieldChange_aroundBody(
                    target,
                    localFieldId,
                    `object`,
                    fieldId,
                    joinPoint
                )
            )
            val manager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            manager?.record(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun executeBindings_aroundAdvice(
            target: FlexErrorDialogBindingImpl,
            thisJoinPoint: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Recording happens after the snapshot is taken and any listeners are attached.
            executeBindings_aroundBody(
                target,
                joinPoint
            )
            val manager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            manager?.record(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun _internalCallbackOnClick_aroundAdvice(
            target: FlexErrorDialogBindingImpl,
            sourceId: Int,
            callbackArg_0: View?,
            thisJoinPoint: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // If the handler throws, the record step is skipped and the exception propagates out
            // of _internalCallbackOnClick.
            _internalCallbackOnClick_aroundBody(
                target,
                sourceId,
                callbackArg_0,
                joinPoint
            )
            val manager: GTManager? =
                McDTelemetryManager.getTelemetryManager()
            manager?.record(joinPoint, 0L, 0L, null)
            return null
        }
    }
}

/*
 * Binds one loyalty-history row made of two included layouts, a header and an item, to a
 * HistoryListModel and two disclaimer values. Each public binding method builds an AspectJ join
 * point, hands it to a matching Aspect method that runs a static Body in the companion object, and
 * then reports the call to the telemetry manager. Setters store a value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits, pushing only the
 * changed values into the two child bindings. Every read or write of mDirtyFlags happens while
 * holding the binding's own monitor.
 */
package com.ralnotra.loyalty.dashboard.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.BR
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.model.HistoryListModel
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The header and item child bindings, and the loyaltyHistory, showPointsDisclaimer and
 * pointsDisclaimerText fields read by the bodies below, all come from the RowHistoryListBinding
 * superclass.
 */
open class RowHistoryListBindingImpl : RowHistoryListBinding {

    // views
    @JvmField
    val rootLayout: ConstraintLayout
    /**
     * Bit set of pending changes: 0x1 header binding changed, 0x2 item binding changed, 0x4
     * loyaltyHistory, 0x8 showPointsDisclaimer, 0x10 pointsDisclaimerText, 0x20 full invalidation.
     * It starts as -1 (all bits set), but the constructor's invalidateAll call replaces that with
     * 0x20.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Maps the inflated view tree into three slots using sIncludes: slot 0 is the root
     * ConstraintLayout, slot 1 the header include and slot 2 the item include.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds)) {}

    /**
     * Slot order must match sIncludes. The superclass receives slot 2 as the item binding and slot
     * 1 as the header binding, and a mismatch fails the casts with a ClassCastException.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 2
            , bindings[2] as
            RowLoyaltyHistoryItemBinding, bindings[1] as RowLoyaltyHistoryHeaderBinding) {
        this.rootLayout = bindings[0] as ConstraintLayout
        // Clears the tag on the root layout. setRootTag then links this binding to the root view.
        this.rootLayout.setTag(null)

        setRootTag(root)

        // Marks everything dirty so the first executeBindings pushes every value into both child
        // bindings.
        invalidateAll()
    }

    /**
     * Same shape as every public method below: build a join point from the static part created in
     * initJoinPoints, call the Aspect method and unwrap its result. That static part is lateinit,
     * so the companion init must already have run.
     */
    override fun invalidateAll() {
        var __aspectInvalidateAllPoint = Factory.makeJP(invalidateAllPoint, this, this)
        invalidateAllAspect(this, __aspectInvalidateAllPoint, AspectLogging.getInstance(), __aspectInvalidateAllPoint as ProceedingJoinPoint)
    }

    // Runs the original body, then reports the join point to telemetry
    fun invalidateAllAspect(t: RowHistoryListBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        invalidateAllBody(t, proceedingJoinPoint)

        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // Passes zero timings and a null result because invalidateAll returns nothing. A null
        // telemetry manager skips reporting but still lets the body run.
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
        return null
    }


    /**
     * True if this binding or either child binding still has unapplied changes.
     */
    override fun hasPendingBindings(): Boolean {
        var __aspectHasPedingBindingsPoint = Factory.makeJP(hasPendingBindingsPoint, this, this)
        return Conversions.booleanValue(hasPendingBindingsAspect(this, __aspectHasPedingBindingsPoint, AspectLogging.getInstance(), __aspectHasPedingBindingsPoint as ProceedingJoinPoint))
    }

    fun hasPendingBindingsAspect(t: RowHistoryListBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val booleanResult = RowHistoryListBindingImpl.hasPendingBindingsBody(t, proceedingJoinPoint)
        // The result is boxed so it can be handed to telemetry as an object, and it is unboxed
        // again by the caller in hasPendingBindings.
        val methodExecutionResult = Conversions.booleanObject(booleanResult)

        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, methodExecutionResult)
        return methodExecutionResult
    }


    /**
     * Applies pending changes. It is normally reached through the data binding framework after
     * requestRebind.
     */
    public override fun executeBindings() {
        var __aspectExecuteBindingsPoint = Factory.makeJP(executeBindingsPoint, this, this)
        executeBindingsAspect(this, __aspectExecuteBindingsPoint, AspectLogging.getInstance(), __aspectExecuteBindingsPoint as ProceedingJoinPoint)
    }

    fun executeBindingsAspect(t: RowHistoryListBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        RowHistoryListBindingImpl.executeBindingsBody(t, proceedingJoinPoint)

        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Called by the framework when an observed local field reports a change. The boolean tells the
     * framework whether this binding treated it as a change.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        var __aspectOnFieldChangePoint = Factory.makeJP(onFieldChangePoint, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), `object`, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChangeAspect(this, localFieldId, `object`, fieldId, __aspectOnFieldChangePoint, AspectLogging.getInstance(), __aspectOnFieldChangePoint as ProceedingJoinPoint))
    }

    fun onFieldChangeAspect(t: RowHistoryListBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val booleanResult = RowHistoryListBindingImpl.onFieldChangeBody(t, localFieldId, `object`, fieldId, proceedingJoinPoint)
        val methodExecutionResult = Conversions.booleanObject(booleanResult)

        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, methodExecutionResult)
        return methodExecutionResult
    }

    /**
     * Handles change events from the header child binding. It is routed here from onFieldChange
     * for local field 0.
     */
    fun onChangeHeaderItem(HeaderItem: RowLoyaltyHistoryHeaderBinding?, fieldId: Int): Boolean {
        var __aspectOnChangeHeaderItemPoint = Factory.makeJP(onChangeHeaderItemPoint, this, this, HeaderItem, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeHeaderItemAspect(this, HeaderItem, fieldId, __aspectOnChangeHeaderItemPoint, AspectLogging.getInstance(), __aspectOnChangeHeaderItemPoint as ProceedingJoinPoint))
    }

    fun onChangeHeaderItemAspect(t: RowHistoryListBindingImpl, HeaderItem: RowLoyaltyHistoryHeaderBinding?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val booleanResult = RowHistoryListBindingImpl.onChangeHeaderItemBody(t, HeaderItem, fieldId, proceedingJoinPoint)
        val methodExecutionResult = Conversions.booleanObject(booleanResult)

        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, methodExecutionResult)
        return methodExecutionResult
    }

    /**
     * Handles change events from the item child binding. It is routed here from onFieldChange for
     * local field 1.
     */
    fun onChangeChildItem(ChildItem: RowLoyaltyHistoryItemBinding?, fieldId: Int): Boolean {
        var __aspectOnChangeChildItemPoint = Factory.makeJP(onChangeChildItemPoint, this, this, ChildItem, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeChildItemAspect(this, ChildItem, fieldId, __aspectOnChangeChildItemPoint, AspectLogging.getInstance(), __aspectOnChangeChildItemPoint as ProceedingJoinPoint))
    }

    fun onChangeChildItemAspect(t: RowHistoryListBindingImpl, ChildItem: RowLoyaltyHistoryItemBinding?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val booleanResult = RowHistoryListBindingImpl.onChangeChildItemBody(t, ChildItem, fieldId, proceedingJoinPoint)
        val methodExecutionResult = Conversions.booleanObject(booleanResult)

        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, methodExecutionResult)
        return methodExecutionResult
    }


    /**
     * Stores the model and schedules a rebind. Views are not touched until executeBindings runs.
     */
    override fun setLoyaltyHistory(LoyaltyHistory: HistoryListModel?) {
        var __aspectSetLoyaltyHistoryPoint = Factory.makeJP(setLoyaltyHistoryPoint, this, this, LoyaltyHistory)
        setLoyaltyHistoryAspect(this, LoyaltyHistory, __aspectSetLoyaltyHistoryPoint, AspectLogging.getInstance(), __aspectSetLoyaltyHistoryPoint as ProceedingJoinPoint)
    }

    fun setLoyaltyHistoryAspect(t: RowHistoryListBindingImpl, LoyaltyHistory: HistoryListModel?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        RowHistoryListBindingImpl.setLoyaltyHistoryBody(t, LoyaltyHistory, proceedingJoinPoint)

        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Stores the flag that is forwarded to the header binding on the next executeBindings. A null
     * value is passed through unchanged.
     */
    override fun setShowPointsDisclaimer(ShowPointsDisclaimer: Boolean?) {
        var __aspectSetShowPointsDisclaimerPoint = Factory.makeJP(setShowPointsDisclaimerPoint, this, this, ShowPointsDisclaimer)
        setShowPointsDisclaimerAspect(this, ShowPointsDisclaimer, __aspectSetShowPointsDisclaimerPoint, AspectLogging.getInstance(), __aspectSetShowPointsDisclaimerPoint as ProceedingJoinPoint)
    }

    fun setShowPointsDisclaimerAspect(t: RowHistoryListBindingImpl, ShowPointsDisclaimer: Boolean?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        RowHistoryListBindingImpl.setShowPointsDisclaimerBody(t, ShowPointsDisclaimer, proceedingJoinPoint)

        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Stores the text that is forwarded to the header binding on the next executeBindings.
     */
    override fun setPointsDisclaimerText(PointsDisclaimerText: String?) {
        var __aspectSetPointsDisclaimerTextPoint = Factory.makeJP(setPointsDisclaimerTextPoint, this, this, PointsDisclaimerText)
        setPointsDisclaimerTextAspect(this, PointsDisclaimerText, __aspectSetPointsDisclaimerTextPoint, AspectLogging.getInstance(), __aspectSetPointsDisclaimerTextPoint as ProceedingJoinPoint)
    }

    fun setPointsDisclaimerTextAspect(t: RowHistoryListBindingImpl, PointsDisclaimerText: String?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        RowHistoryListBindingImpl.setPointsDisclaimerTextBody(t, PointsDisclaimerText, proceedingJoinPoint)

        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Propagates the lifecycle owner to this binding and to both children, so that LiveData in any
     * of them is observed with the same owner.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        var __aspectSetLifecycleOwnerPoint = Factory.makeJP(setLifecycleOwnerPoint, this, this, lifecycleOwner)
        setLifecycleOwnerAspect(this, lifecycleOwner, __aspectSetLifecycleOwnerPoint, AspectLogging.getInstance(), __aspectSetLifecycleOwnerPoint as ProceedingJoinPoint)
    }

    fun setLifecycleOwnerAspect(t: RowHistoryListBindingImpl, lifecycleOwner: LifecycleOwner?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        RowHistoryListBindingImpl.setLifecycleOwnerBody(t, lifecycleOwner, proceedingJoinPoint)

        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, null)
        return null
    }

    /**
     * Generic setter used by the framework with BR ids. It returns false for ids this layout does
     * not declare.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var __aspectSetVariablePoint = Factory.makeJP(setVariablePoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariableAspect(this, variableId, variable, __aspectSetVariablePoint, AspectLogging.getInstance(), __aspectSetVariablePoint as ProceedingJoinPoint))
    }

    fun setVariableAspect(t: RowHistoryListBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
        val booleanResult = RowHistoryListBindingImpl.setVariableBody(t, variableId, variable, proceedingJoinPoint)
        val methodExecutionResult = Conversions.booleanObject(booleanResult)

        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0L, 0L, methodExecutionResult)
        return methodExecutionResult
    }

    // Lets the static bodies reach the superclass implementations
    private fun superRequestRebind() {
        super.requestRebind()
    }

    private fun superSetLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * Holds the include layout table, the join point static parts and the static bodies that
     * contain the actual binding logic.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts?

        @JvmField
        val sViewsWithIds: SparseIntArray? = null

        /**
         * initJoinPoints runs first so that the lateinit join point fields are set before any
         * instance method can reach Factory.makeJP. Without it, those fields would throw when
         * first read.
         */
        init {
            initJoinPoints()
            sIncludes = ViewDataBinding.IncludedLayouts(3)
            // Root layout slot 0 includes the header layout at binding slot 1 and the item layout
            // at slot 2. The constructor's casts depend on this order.
            sIncludes!!.setIncludes(0, arrayOf("row_loyalty_history_header", "row_loyalty_history_item"), intArrayOf(1, 2), intArrayOf(R.layout.row_loyalty_history_header, R.layout.row_loyalty_history_item))
        }

        /**
         * Builds one method-execution static part per intercepted method, each with its name,
         * parameter types and parameter names as strings. Renaming or changing the signature of
         * any wrapped method means updating its entry here.
         */
        fun initJoinPoints() {
            var compilerFactory = Factory("RowHistoryListBindingImpl.java", RowHistoryListBindingImpl::class.java)
            invalidateAllPoint = compilerFactory.makeSJP("method-execution", compilerFactory.makeMethodSig("1", "invalidateAll", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBindingImpl", "", "", "", "void"), 48)
            hasPendingBindingsPoint = compilerFactory.makeSJP("method-execution", compilerFactory.makeMethodSig("1", "hasPendingBindings", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBindingImpl", "", "", "", "boolean"), 58)
            executeBindingsPoint = compilerFactory.makeSJP("method-execution", compilerFactory.makeMethodSig("4", "executeBindings", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBindingImpl", "", "", "", "void"), 153)
            setVariablePoint = compilerFactory.makeSJP("method-execution", compilerFactory.makeMethodSig("1", "setVariable", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBindingImpl", "int:java.lang.Object", "variableId:variable", "", "boolean"), 74)
            setLoyaltyHistoryPoint = compilerFactory.makeSJP("method-execution", compilerFactory.makeMethodSig("1", "setLoyaltyHistory", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBindingImpl", "com.ralnotra.loyalty.dashboard.model.HistoryListModel", "LoyaltyHistory", "", "void"), 91)
            setShowPointsDisclaimerPoint = compilerFactory.makeSJP("method-execution", compilerFactory.makeMethodSig("1", "setShowPointsDisclaimer", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBindingImpl", "java.lang.Boolean", "ShowPointsDisclaimer", "", "void"), 99)
            setPointsDisclaimerTextPoint = compilerFactory.makeSJP("method-execution", compilerFactory.makeMethodSig("1", "setPointsDisclaimerText", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBindingImpl", "java.lang.String", "PointsDisclaimerText", "", "void"), 107)
            setLifecycleOwnerPoint = compilerFactory.makeSJP("method-execution", compilerFactory.makeMethodSig("1", "setLifecycleOwner", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBindingImpl", "androidx.lifecycle.LifecycleOwner", "lifecycleOwner", "", "void"), 117)
            onFieldChangePoint = compilerFactory.makeSJP("method-execution", compilerFactory.makeMethodSig("4", "onFieldChange", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBindingImpl", "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 124)
            onChangeHeaderItemPoint = compilerFactory.makeSJP("method-execution", compilerFactory.makeMethodSig("2", "onChangeHeaderItem", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBindingImpl", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBinding:int", "HeaderItem:fieldId", "", "boolean"), 133)
            onChangeChildItemPoint = compilerFactory.makeSJP("method-execution", compilerFactory.makeMethodSig("2", "onChangeChildItem", "com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBindingImpl", "com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBinding:int", "ChildItem:fieldId", "", "boolean"), 142)
        }

        lateinit var invalidateAllPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsPoint: JoinPoint.StaticPart
        lateinit var executeBindingsPoint: JoinPoint.StaticPart
        lateinit var setVariablePoint: JoinPoint.StaticPart
        lateinit var setLoyaltyHistoryPoint: JoinPoint.StaticPart
        lateinit var setShowPointsDisclaimerPoint: JoinPoint.StaticPart
        lateinit var setPointsDisclaimerTextPoint: JoinPoint.StaticPart
        lateinit var setLifecycleOwnerPoint: JoinPoint.StaticPart
        lateinit var onFieldChangePoint: JoinPoint.StaticPart
        lateinit var onChangeHeaderItemPoint: JoinPoint.StaticPart
        lateinit var onChangeChildItemPoint: JoinPoint.StaticPart

        /**
         * Overwrites rather than ORs the flags, leaving only 0x20, which matches all three masks
         * in executeBindingsBody. It then invalidates both children so they also rebind fully.
         */
        fun invalidateAllBody(`this`: RowHistoryListBindingImpl, aspectJoinPoint: JoinPoint) {
            synchronized(`this`) {
                `this`.mDirtyFlags = 0x20L
            }
            `this`.historyHeaderBinding.invalidateAll()
            `this`.historyItemBinding.invalidateAll()
            `this`.requestRebind()
        }

        /**
         * Only the read of this binding's own flags is done under the lock. The child checks use
         * each child's own state.
         */
        fun hasPendingBindingsBody(`this`: RowHistoryListBindingImpl, aspectJoinPoint: JoinPoint): Boolean {
            synchronized(`this`) {
                if (`this`.mDirtyFlags != 0L) {
                    return true
                }
            }
            if (`this`.historyHeaderBinding.hasPendingBindings()) {
                return true
            }
            return if (`this`.historyItemBinding.hasPendingBindings()) {
                true
            } else false
        }

        /**
         * Order matters: the flags are snapshotted and cleared first, then the fields are read. A
         * setter running concurrently after the snapshot sets its bit again and causes another
         * pass, rather than being lost.
         */
        fun executeBindingsBody(`this`: RowHistoryListBindingImpl, aspectJoinPoint: JoinPoint) {
            var dirtyFlags: Long
            synchronized(`this`) {
                dirtyFlags = `this`.mDirtyFlags
                `this`.mDirtyFlags = 0.toLong()
            }

            val loyaltyHistory = `this`.loyaltyHistory
            val showPointsDisclaimer = `this`.showPointsDisclaimer
            val pointsDisclaimerText = `this`.pointsDisclaimerText
            // isHeader is read only when 0x24 is set (a loyaltyHistory change or full
            // invalidation); a null model counts as not a header. Example: after setLoyaltyHistory
            // on a header model the flags are 0x4, 0x4 and 0x24 is 0x4, so isHeader is true.
            val loyaltyHistory_isHeader = if ((dirtyFlags and 0x24) != 0L) if (loyaltyHistory != null) loyaltyHistory!!.isHeader() else false else false
            // 0 is View.VISIBLE and 8 is View.GONE. A header model shows the header include, while
            // a non-header or null model hides it.
            val historyHeaderBindingVisibilityVISIBLEViewVISIBLEViewGONE = if ((dirtyFlags and 0x24) != 0L) if (loyaltyHistory_isHeader) 0 else 8 else 0
            if ((dirtyFlags and 0x24) != 0L) {
                if (loyaltyHistory_isHeader) {
                    dirtyFlags = dirtyFlags or 0x80
                } else {
                    dirtyFlags = dirtyFlags or 0x40
                }
            }

            // The same model goes to both children, and only the header's root visibility depends
            // on it. Example: with flags 0x4 alone, the 0x28 and 0x30 blocks below are skipped, so
            // the disclaimer values are not re-sent.
            if ((dirtyFlags and 0x24) != 0L) {
                `this`.historyItemBinding.setLoyaltyHistory(loyaltyHistory)
                `this`.historyHeaderBinding.setLoyaltyHistory(loyaltyHistory)
                `this`.historyHeaderBinding.getRoot().setVisibility(historyHeaderBindingVisibilityVISIBLEViewVISIBLEViewGONE)
            }
            // 0x28 is showPointsDisclaimer (0x8) or full invalidation (0x20).
            if ((dirtyFlags and 0x28) != 0L) {
                `this`.historyHeaderBinding.setShowPointsDisclaimer(showPointsDisclaimer)
            }
            // 0x30 is pointsDisclaimerText (0x10) or full invalidation (0x20).
            if ((dirtyFlags and 0x30) != 0L) {
                `this`.historyHeaderBinding.setPointsDisclaimerText(pointsDisclaimerText)
            }
            // Children are executed every time, even when no bit matched. This is how header or
            // item changes flagged with 0x1 or 0x2 are applied, because no mask above tests those
            // bits.
            ViewDataBinding.executeBindingsOn(`this`.historyHeaderBinding)
            ViewDataBinding.executeBindingsOn(`this`.historyItemBinding)
        }

        /**
         * Local field ids 0 and 1 map to the header and item child bindings. Any other id is
         * reported as not a change.
         */
        fun onFieldChangeBody(`this`: RowHistoryListBindingImpl, localFieldId: Int, `object`: Any?, fieldId: Int, aspectJoinPoint: JoinPoint): Boolean {
            when (localFieldId) {
                0 -> return `this`.onChangeHeaderItem(`object` as RowLoyaltyHistoryHeaderBinding?, fieldId)
                1 -> return `this`.onChangeChildItem(`object` as RowLoyaltyHistoryItemBinding?, fieldId)
            }
            return false
        }

        /**
         * Only a whole-object change (BR._all) on the header binding is recorded, as bit 0x1.
         * Changes to a single property of the header return false.
         */
        fun onChangeHeaderItemBody(`this`: RowHistoryListBindingImpl, HeaderItem: RowLoyaltyHistoryHeaderBinding?, fieldId: Int, aspectJoinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(`this`) {
                    `this`.mDirtyFlags = `this`.mDirtyFlags or 0x1
                }
                return true
            }
            return false
        }

        /**
         * Same as the header handler but for the item binding, recorded as bit 0x2.
         */
        fun onChangeChildItemBody(`this`: RowHistoryListBindingImpl, ChildItem: RowLoyaltyHistoryItemBinding?, fieldId: Int, aspectJoinPoint: JoinPoint): Boolean {
            if (fieldId == BR._all) {
                synchronized(`this`) {
                    `this`.mDirtyFlags = `this`.mDirtyFlags or 0x2
                }
                return true
            }
            return false
        }

        /**
         * The field is assigned before the dirty bit is set. That way, an executeBindings that
         * sees 0x4 also sees the new model. notifyPropertyChanged informs observers of this
         * binding, and superRequestRebind schedules executeBindings.
         */
        fun setLoyaltyHistoryBody(`this`: RowHistoryListBindingImpl, LoyaltyHistory: HistoryListModel?, aspectJoinPoint: JoinPoint) {
            `this`.loyaltyHistory = LoyaltyHistory
            synchronized(`this`) {
                `this`.mDirtyFlags = `this`.mDirtyFlags or 0x4
            }
            `this`.notifyPropertyChanged(com.ralnotra.loyalty.dashboard.BR.loyaltyHistory)
            `this`.superRequestRebind()
        }

        /**
         * Same sequence as setLoyaltyHistoryBody, using bit 0x8.
         */
        fun setShowPointsDisclaimerBody(`this`: RowHistoryListBindingImpl, ShowPointsDisclaimer: Boolean?, aspectJoinPoint: JoinPoint) {
            `this`.showPointsDisclaimer = ShowPointsDisclaimer
            synchronized(`this`) {
                `this`.mDirtyFlags = `this`.mDirtyFlags or 0x8
            }
            `this`.notifyPropertyChanged(com.ralnotra.loyalty.dashboard.BR.showPointsDisclaimer)
            `this`.superRequestRebind()
        }

        /**
         * Same sequence as setLoyaltyHistoryBody, using bit 0x10.
         */
        fun setPointsDisclaimerTextBody(`this`: RowHistoryListBindingImpl, PointsDisclaimerText: String?, aspectJoinPoint: JoinPoint) {
            `this`.pointsDisclaimerText = PointsDisclaimerText
            synchronized(`this`) {
                `this`.mDirtyFlags = `this`.mDirtyFlags or 0x10
            }
            `this`.notifyPropertyChanged(com.ralnotra.loyalty.dashboard.BR.pointsDisclaimerText)
            `this`.superRequestRebind()
        }

        /**
         * Calls the superclass setter directly, so this path is not reported to telemetry a second
         * time.
         */
        fun setLifecycleOwnerBody(`this`: RowHistoryListBindingImpl, lifecycleOwner: LifecycleOwner?, aspectJoinPoint: JoinPoint) {
            `this`.superSetLifecycleOwner(lifecycleOwner)
            `this`.historyHeaderBinding.setLifecycleOwner(lifecycleOwner)
            `this`.historyItemBinding.setLifecycleOwner(lifecycleOwner)
        }

        /**
         * Dispatches through the public setters rather than the bodies, so each typed setter is
         * also intercepted and reported. A value of the wrong type for a known id fails its cast.
         */
        fun setVariableBody(`this`: RowHistoryListBindingImpl, variableId: Int, variable: Any?, aspectJoinPoint: JoinPoint): Boolean {
            var variableSet = true
            if (BR.loyaltyHistory == variableId) {
                `this`.setLoyaltyHistory(variable as HistoryListModel?)
            } else if (BR.showPointsDisclaimer == variableId) {
                `this`.setShowPointsDisclaimer(variable as Boolean?)
            } else if (BR.pointsDisclaimerText == variableId) {
                `this`.setPointsDisclaimerText(variable as String?)
            } else {
                variableSet = false
            }
            return variableSet
        }
    }
}

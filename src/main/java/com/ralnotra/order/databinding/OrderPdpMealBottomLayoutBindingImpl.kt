/*
 * Binds a meal bottom bar to an OrderPDPMealFragment and an OrderPDPMealViewModel: the bar is a
 * root ConstraintLayout holding one text view, makeMeal. The view model's canAddToBag LiveData
 * enables makeMeal, and its clicks go to the fragment's onMakeMealClick. Each public binding
 * method builds an AspectJ join point from a static part prepared once in the companion, then
 * calls a static aspect* wrapper, which runs the matching *Internal body and, when a telemetry
 * manager exists, reports the execution to it. The bodies share one bit mask, dirtyFlags, guarded
 * by synchronizing on the binding. Setters and change callbacks set bits and request a rebind, and
 * executeBindingsInternal swaps the mask to zero and updates only what the taken bits cover. The
 * bits are 0x1 for a canAddToBag value change, 0x2 for the fragment, 0x4 for the view model and
 * 0x8 for full invalidation.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.BR
import com.ralnotra.order.generated.callback.OnClickListener
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Also serves as the click callback target: the listener built in the constructor calls back into
 * _internalCallbackOnClick with its source id.
 */
class OrderPdpMealBottomLayoutBindingImpl : OrderPdpMealBottomLayoutBinding, OnClickListener.Listener {
    companion object {
        /**
         * Static join point descriptors, one per wrapped method; they stay null until
         * initJoinPoints runs from the companion init block, and Factory.makeJP reads them on
         * every wrapped call.
         */
        var invalidateAllPart: JoinPoint.StaticPart? = null

        var hasPendingBindingsPart: JoinPoint.StaticPart? = null

        var setVariablePart: JoinPoint.StaticPart? = null

        var setRootMealFragmentPart: JoinPoint.StaticPart? = null

        var setRootMealViewModelPart: JoinPoint.StaticPart? = null

        var onFieldChangePart: JoinPoint.StaticPart? = null

        var onChangeCanAddToBagPart: JoinPoint.StaticPart? = null

        var executeBindingsPart: JoinPoint.StaticPart? = null

        var callbackOnClickPart: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        /**
         * Both are passed as null to mapBindings, so the layout declares no included layouts and
         * no extra view-id lookup.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        val viewsWithIds: SparseIntArray? = null

        // Builds the static join point descriptors used by the logging aspect
        fun initJoinPoints() {
            // One Factory serves all descriptors; each makeSJP pairs the kind "method-execution"
            // with a signature given as modifier code, name, declaring class, colon-separated
            // parameter types and names, exception types and return type.
            val factory = Factory("OrderPdpMealBottomLayoutBindingImpl.java", OrderPdpMealBottomLayoutBindingImpl::class.java)
            invalidateAllPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBindingImpl",
                    "", "", "", "void"), 46)
            hasPendingBindingsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "hasPendingBindings",
                    "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBindingImpl", "", "", "", "boolean"), 54)
            setVariablePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setVariable", "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBindingImpl",
                    "int:java.lang.Object", "variableId:variable", "", "boolean"), 64)
            setRootMealFragmentPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRootMealFragment",
                    "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBindingImpl",
                    "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment", "RootMealFragment", "", "void"), 78)
            setRootMealViewModelPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "setRootMealViewModel",
                    "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBindingImpl",
                    "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel", "RootMealViewModel", "",
                    "void"), 86)
            onFieldChangePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "onFieldChange", "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBindingImpl",
                    "int:java.lang.Object:int", "localFieldId:object:fieldId", "", "boolean"), 96)
            onChangeCanAddToBagPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "onChangeRootMealViewModelGetCanAddToBag",
                    "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int", "RootMealViewModelGetCanAddToBag:fieldId", "", "boolean"),
                103)
            executeBindingsPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("4", "executeBindings", "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBindingImpl",
                    "", "", "", "void"), 114)
            callbackOnClickPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("11", "_internalCallbackOnClick",
                    "com.ralnotra.order.databinding.OrderPdpMealBottomLayoutBindingImpl", "int:android.view.View",
                    "sourceId:callbackArg_0", "", "void"), 162)
        }

        /**
         * Pattern shared by every aspect* method below: run the Internal body first, then hand the
         * join point to the telemetry manager, and return the boxed result, or null for void
         * methods. When getTelemetryManager returns null, telemetry is skipped and the body has
         * still run.
         */
        @JvmStatic
        fun aspectInvalidateAll(declaringObject: OrderPdpMealBottomLayoutBindingImpl, join: JoinPoint, aspect: AspectLogging, plan: ProceedingJoinPoint): Any? {
            invalidateAllInternal(declaringObject, plan)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(plan, 0, 0, null)
            }
            return null
        }

        /**
         * Sets the mask to exactly 0x8, dropping other pending bits, because a full invalidation
         * redoes everything. In executeBindingsInternal, 8 and 13 is 8 and 8 and 8 is 8, so both
         * the enabled state and the click listener are rebound.
         */
        @JvmStatic
        fun invalidateAllInternal(declaringObject: OrderPdpMealBottomLayoutBindingImpl, join: JoinPoint?) {
            synchronized(declaringObject) {
                declaringObject.dirtyFlags = 0x8
            }
            // Requested after the lock is released; the mask already holds 0x8 when the rebind
            // pass takes its snapshot.
            declaringObject.requestRebind()
        }

        @JvmStatic
        fun aspectHasPendingBindings(declaringObject: OrderPdpMealBottomLayoutBindingImpl, join: JoinPoint, aspect: AspectLogging, plan: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasPendingBindingsInternal(declaringObject, plan))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(plan, 0, 0, result)
            }
            return result
        }

        /**
         * True while any bit is set, that is, from a setter or change callback until the next
         * executeBindingsInternal zeroes the mask.
         */
        @JvmStatic
        fun hasPendingBindingsInternal(declaringObject: OrderPdpMealBottomLayoutBindingImpl, join: JoinPoint?): Boolean {
            synchronized(declaringObject) {
                if (declaringObject.dirtyFlags != 0L) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun aspectOnChangeRootMealViewModelGetCanAddToBag(declaringObject: OrderPdpMealBottomLayoutBindingImpl, data: MutableLiveData<*>?, fieldId: Int, join: JoinPoint, aspect: AspectLogging, executing: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onChangeRootMealViewModelGetCanAddToBagInternal(declaringObject, data, fieldId, executing))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(executing, 0, 0, result)
            }
            return result
        }

        /**
         * Only a notification carrying BR._all marks bit 0x1 and reports the change as handled;
         * any other field id returns false and leaves the mask unchanged.
         */
        @JvmStatic
        fun onChangeRootMealViewModelGetCanAddToBagInternal(declaringObject: OrderPdpMealBottomLayoutBindingImpl, data: MutableLiveData<*>?, fieldId: Int, join: JoinPoint?): Boolean {
            when (fieldId) {
                BR._all -> {
                    synchronized(declaringObject) {
                        declaringObject.dirtyFlags = declaringObject.dirtyFlags or 0x1L
                    }
                    return true
                }
                else -> return false
            }
        }

        @JvmStatic
        fun aspectSetRootMealFragment(declaringObject: OrderPdpMealBottomLayoutBindingImpl, fragment: OrderPDPMealFragment?, join: JoinPoint, aspect: AspectLogging, pointcut: ProceedingJoinPoint): Any? {
            setRootMealFragmentInternal(declaringObject, fragment, pointcut)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(pointcut, 0, 0, null)
            }
            return null
        }

        /**
         * Stores the fragment, marks bit 0x2, notifies observers of rootMealFragment and schedules
         * a rebind through the base class. Bit 0x2 lies outside mask 13 used in
         * executeBindingsInternal, so a fragment change alone rebinds nothing; clicks read
         * mMealFragment when they happen.
         */
        @JvmStatic
        fun setRootMealFragmentInternal(declaringObject: OrderPdpMealBottomLayoutBindingImpl, fragment: OrderPDPMealFragment?, point: JoinPoint?) {
            declaringObject.mMealFragment = fragment
            synchronized(declaringObject) {
                declaringObject.dirtyFlags = declaringObject.dirtyFlags or 0x2
            }
            declaringObject.notifyPropertyChanged(BR.rootMealFragment)
            declaringObject.superRequestRebind()
        }

        @JvmStatic
        fun aspectSetRootMealViewModel(declaringObject: OrderPdpMealBottomLayoutBindingImpl, viewModel: OrderPDPMealViewModel?, join: JoinPoint, aspect: AspectLogging, pointcut: ProceedingJoinPoint): Any? {
            setRootMealViewModelInternal(declaringObject, viewModel, pointcut)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(pointcut, 0, 0, null)
            }
            return null
        }

        /**
         * Marks bit 0x4. Starting from an empty mask, 4 and 13 is 4, so the next pass re-reads
         * canAddToBag and re-registers its observer. 4 and 8 is 0, so the click listener is left
         * as it was.
         */
        @JvmStatic
        fun setRootMealViewModelInternal(declaringObject: OrderPdpMealBottomLayoutBindingImpl, viewModel: OrderPDPMealViewModel?, point: JoinPoint?) {
            declaringObject.mMealViewModel = viewModel
            synchronized(declaringObject) {
                declaringObject.dirtyFlags = declaringObject.dirtyFlags or 0x4
            }
            declaringObject.notifyPropertyChanged(BR.rootMealViewModel)
            declaringObject.superRequestRebind()
        }

        @JvmStatic
        fun aspectSetVariable(declaringObject: OrderPdpMealBottomLayoutBindingImpl, variableId: Int, value: Any?, join: JoinPoint, aspect: AspectLogging, plan: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(setVariableInternal(declaringObject, variableId, value, plan))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(plan, 0, 0, result)
            }
            return result
        }

        /**
         * Routes a variable set by id to the typed setters, which run through their own join
         * points, and returns false for unknown ids. A null value passes the casts and clears the
         * variable; a non-null value of the wrong type throws ClassCastException.
         */
        @JvmStatic
        fun setVariableInternal(declaringObject: OrderPdpMealBottomLayoutBindingImpl, variableId: Int, value: Any?, join: JoinPoint?): Boolean {
            when (variableId) {
                BR.rootMealFragment -> { declaringObject.setRootMealFragment(value as com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment?) }
                BR.rootMealViewModel -> { declaringObject.setRootMealViewModel(value as com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel?) }
                else -> return false
            }
            return true
        }

        @JvmStatic
        fun aspectOnFieldChange(declaringObject: OrderPdpMealBottomLayoutBindingImpl, localFieldId: Int, o: Any?, fieldId: Int, join: JoinPoint, aspect: AspectLogging, plan: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(onFieldChangeInternal(declaringObject, localFieldId, o, fieldId, plan))
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(plan, 0, 0, result)
            }
            return result
        }

        /**
         * localFieldId 0 is the slot that executeBindingsInternal registers the canAddToBag
         * LiveData under, so its change notifications arrive here; any other id returns false.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun onFieldChangeInternal(
            declaringObject: OrderPdpMealBottomLayoutBindingImpl,
            localFieldId: Int,
            o: Any?,
            fieldId: Int,
            join: JoinPoint?
        ): Boolean {
            when (localFieldId) {
                0 -> return declaringObject.onChangeRootMealViewModelGetCanAddToBag(o as MutableLiveData<Boolean>?, fieldId)
            }
            return false
        }

        @JvmStatic
        fun aspectOnClick(declaringObject: OrderPdpMealBottomLayoutBindingImpl, sourceId: Int, sourceView: View?, join: JoinPoint, aspect: AspectLogging, executing: ProceedingJoinPoint): Any? {
            onClickInternal(declaringObject, sourceId, sourceView, executing)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(executing, 0, 0, null)
            }

            return null
        }

        /**
         * Neither sourceId nor the view is consulted: every click that reaches here calls
         * onMakeMealClick, and nothing happens while no fragment is set.
         */
        @JvmStatic
        fun onClickInternal(declaringObject: OrderPdpMealBottomLayoutBindingImpl, sourceId: Int, sourceView: View?, join: JoinPoint?) {
            val mealFragment = declaringObject.mMealFragment
            if (mealFragment != null) { mealFragment.onMakeMealClick() }
        }

        @JvmStatic
        fun aspectExecuteBindings(declaringObject: OrderPdpMealBottomLayoutBindingImpl, point: JoinPoint, aspect: AspectLogging, pointcut: ProceedingJoinPoint): Any? {
            executeBindingsInternal(declaringObject, pointcut)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(pointcut, 0, 0, null)
            }
            return null
        }

        /**
         * Rebinds from a snapshot of the mask. Mask 13 covers bits 0x1, 0x4 and 0x8 (value, view
         * model, full invalidation), and mask 8 covers full invalidation alone.
         */
        @JvmStatic
        fun executeBindingsInternal(declaringObject: OrderPdpMealBottomLayoutBindingImpl, point: JoinPoint?) {
            var RootMealViewModelGetCanAddToBag: MutableLiveData<Boolean>? = null

            var mealFragment: com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment? = null

            var dirtyFlags: Long

            // The mask is copied and cleared in one locked step, so bits set while this pass runs
            // are kept for the next pass.
            synchronized(declaringObject) {
                dirtyFlags = declaringObject.dirtyFlags
                declaringObject.dirtyFlags = 0
            }

            mealFragment = declaringObject.mMealFragment

            var mealViewModel = declaringObject.mMealViewModel

            // Starts as false, so makeMeal ends up disabled when there is no view model, no
            // LiveData or a null value.
            var RootMealViewModelGetCanAddToBagJavaLangBooleanGet = false
            var dirtyFlags1 = 0

            // dirtyFlags1 only gates the read below, and any bit in 13 opens it. For example, 0x2
            // alone (fragment only) gives 2 and 13 = 0, which skips the read.
            if ((dirtyFlags and 13).compareTo(0) != 0) {
                dirtyFlags1 = dirtyFlags1 or 1
            }
            if ((dirtyFlags and 8).compareTo(0) != 0) {
                dirtyFlags1 = dirtyFlags1 or 8
            }

            if (dirtyFlags1 != 0) {
                if (mealViewModel != null) {
                    // read mealViewModel.canAddToBag
                    RootMealViewModelGetCanAddToBag = mealViewModel.getCanAddToBag()
                }
                // Runs even when the view model is null, so slot 0 follows the current LiveData: a
                // new instance gets observed and null drops the previous observer.
                declaringObject.updateLiveDataRegistration(0, RootMealViewModelGetCanAddToBag)

                // read mealViewModel.canAddToBag.getValue()
                if (RootMealViewModelGetCanAddToBag != null) { RootMealViewModelGetCanAddToBagJavaLangBooleanGet = RootMealViewModelGetCanAddToBag.value as Boolean? ?: false }
            }

            // The listener is attached only when bit 0x8 is in the snapshot, as after the
            // constructor's invalidateAll.
            if ((dirtyFlags and 8) != 0L) {
                declaringObject.makeMeal.setOnClickListener(declaringObject.makeMealClickListener)
            }

            // Uses the same mask as the read above, so setEnabled receives a value computed in
            // this pass.
            if ((dirtyFlags and 13).compareTo(0) != 0) {
                declaringObject.makeMeal.setEnabled(RootMealViewModelGetCanAddToBagJavaLangBooleanGet)
            }

            return
        }
    }

    /**
     * Pending-change bits, read and written under synchronized on this binding by the bodies in
     * the companion.
     */
    var dirtyFlags: Long = 0

    val rootLayout: androidx.constraintlayout.widget.ConstraintLayout

    /**
     * Created in the constructor with source id 1; its clicks reach _internalCallbackOnClick.
     */
    val makeMealClickListener: android.view.View.OnClickListener

    /**
     * mapBindings collects the layout's two views into an array: index 0 holds the root
     * ConstraintLayout and index 1 the makeMeal text view.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, includedLayouts, viewsWithIds))

    /**
     * The 1 passed to the base constructor is the number of local observer slots, matching the
     * single slot 0 used for canAddToBag.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, 1, bindings[1] as com.ralnotra.mcduikit.widget.McDTextView) {
        // Set to all ones here, but invalidateAll at the end of the constructor replaces it with
        // 0x8.
        this.dirtyFlags = -1

        this.makeMeal.setTag(null)

        this.rootLayout = bindings[0] as ConstraintLayout

        this.rootLayout.setTag(null)

        setRootTag(root)

        this.makeMealClickListener = OnClickListener(this, 1)

        // Must follow the creation of makeMealClickListener, because the first binding pass
        // attaches that listener to makeMeal.
        invalidateAll()

        return
    }

    /**
     * Entry point for clicks from makeMealClickListener; sourceId is boxed into the join point's
     * arguments before the wrapper runs.
     */
    override fun _internalCallbackOnClick(sourceId: Int, callbackArg_0: View?) {
        val plan = Factory.makeJP(callbackOnClickPart, this, this, Conversions.intObject(sourceId), callbackArg_0)

        OrderPdpMealBottomLayoutBindingImpl.aspectOnClick(this, sourceId, callbackArg_0, plan, AspectLogging.getInstance(), plan as ProceedingJoinPoint)
    }

    /**
     * The boolean result travels boxed through the wrapper and is unboxed by
     * Conversions.booleanValue before it is returned.
     */
    public override fun onFieldChange(localFieldId: Int, o: Any?, fieldId: Int): Boolean {
        val plan = Factory.makeJP(onFieldChangePart, this, this, arrayOf<Any?>(Conversions.intObject(localFieldId), o, Conversions.intObject(fieldId)))

        return Conversions.booleanValue(OrderPdpMealBottomLayoutBindingImpl.aspectOnFieldChange(this, localFieldId, o, fieldId, plan, AspectLogging.getInstance(), plan as ProceedingJoinPoint))
    }

    /**
     * Reached from onFieldChangeInternal for slot 0; the returned boolean tells the caller whether
     * a rebind is needed.
     */
    fun onChangeRootMealViewModelGetCanAddToBag(RootMealViewModelGetCanAddToBag: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        val plan = Factory.makeJP(onChangeCanAddToBagPart, this, this, RootMealViewModelGetCanAddToBag, Conversions.intObject(fieldId))

        return Conversions.booleanValue(OrderPdpMealBottomLayoutBindingImpl.aspectOnChangeRootMealViewModelGetCanAddToBag(this, RootMealViewModelGetCanAddToBag, fieldId, plan, AspectLogging.getInstance(), plan as ProceedingJoinPoint))
    }

    public override fun hasPendingBindings(): Boolean {
        val plan = Factory.makeJP(hasPendingBindingsPart, this, this)

        return Conversions.booleanValue(OrderPdpMealBottomLayoutBindingImpl.aspectHasPendingBindings(this, plan, AspectLogging.getInstance(), plan as ProceedingJoinPoint))
    }

    public override fun invalidateAll() {
        val plan = Factory.makeJP(invalidateAllPart, this, this)

        OrderPdpMealBottomLayoutBindingImpl.aspectInvalidateAll(this, plan, AspectLogging.getInstance(), plan as ProceedingJoinPoint)
    }

    /**
     * The real work happens in executeBindingsInternal, which consumes the pending mask.
     */
    public override fun executeBindings() {
        val plan = Factory.makeJP(executeBindingsPart, this, this)

        OrderPdpMealBottomLayoutBindingImpl.aspectExecuteBindings(this, plan, AspectLogging.getInstance(), plan as ProceedingJoinPoint)
    }

    public override fun setVariable(variableId: Int, value: Any?): Boolean {
        val plan = Factory.makeJP(setVariablePart, this, this, Conversions.intObject(variableId), value)

        return Conversions.booleanValue(OrderPdpMealBottomLayoutBindingImpl.aspectSetVariable(this, variableId, value, plan, AspectLogging.getInstance(), plan as ProceedingJoinPoint))
    }

    /**
     * Going through the join point means each setter call is also reported to telemetry, including
     * calls made through setVariable.
     */
    public override fun setRootMealFragment(MealFragment: com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment?) {
        val plan = Factory.makeJP(setRootMealFragmentPart, this, this, MealFragment)

        OrderPdpMealBottomLayoutBindingImpl.aspectSetRootMealFragment(this, MealFragment, plan, AspectLogging.getInstance(), plan as ProceedingJoinPoint)
    }

    public override fun setRootMealViewModel(MealViewModel: com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPMealViewModel?) {
        val plan = Factory.makeJP(setRootMealViewModelPart, this, this, MealViewModel)

        OrderPdpMealBottomLayoutBindingImpl.aspectSetRootMealViewModel(this, MealViewModel, plan, AspectLogging.getInstance(), plan as ProceedingJoinPoint)
    }

    // Calls the base class rebind directly, bypassing any override
    private fun superRequestRebind() {
        super.requestRebind()
    }
}

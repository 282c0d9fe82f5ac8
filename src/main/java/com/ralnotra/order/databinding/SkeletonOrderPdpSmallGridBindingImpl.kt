/*
 * Binds a small-grid skeleton layout to an OrderPDPViewModel, and shows or hides shimmerTop
 * according to the view model's showShimmerImageVariant LiveData. setVariable, setRootPdpViewModel
 * and changes to that LiveData each OR a bit into pendingFlags. executeBindings takes and clears
 * those bits under the instance lock before setting the visibility. Each public binding method
 * builds an AspectJ join point and passes it to a companion wrapper of the same name, which runs
 * the matching Orig method and then logs the call and its result when a telemetry manager is
 * present. The companion init fills the join-point statics and the view-id table, which the
 * constructor and the public methods rely on.
 */
package com.ralnotra.order.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.BR
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Holds one observed local field, slot 0, which is the shimmer-variant LiveData. The dirty bits
 * are 1 for that LiveData, 2 for a new view model and 4 for a full invalidate, and mask 7 covers
 * all three.
 */
open class SkeletonOrderPdpSmallGridBindingImpl : SkeletonOrderPdpSmallGridBinding {
    /**
     * Starts at -1, with all bits set, so hasPendingBindings is true until the first pass;
     * invalidateAll in the constructor replaces it with 4. Every access is guarded by
     * synchronized(this).
     */
    @JvmField
    var pendingFlags = -1L

    /**
     * Slot 0 of the mapped array; its tag is the only thing this class changes on it.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    companion object {
        /**
         * Static join-point parts for the wrapped methods. They are lateinit, so initJoinPoints
         * must run before any instance method builds a join point.
         */
        lateinit var invalidateAllJoinPoint: JoinPoint.StaticPart
        lateinit var hasPendingBindingsJoinPoint: JoinPoint.StaticPart
        lateinit var setVariableJoinPoint: JoinPoint.StaticPart
        lateinit var setRootPdpViewModelJoinPoint: JoinPoint.StaticPart
        lateinit var onFieldChangeJoinPoint: JoinPoint.StaticPart
        lateinit var onChangeShimmerVariantJoinPoint: JoinPoint.StaticPart
        lateinit var executeBindingsJoinPoint: JoinPoint.StaticPart
        /**
         * With no included layouts, mapBindings resolves only this layout's own views.
         */
        private val includedLayouts: ViewDataBinding.IncludedLayouts? = null
        /**
         * Assigned in the companion init rather than at its declaration, and its indexes 2 to 5
         * must match the casts in the three-argument constructor.
         */
        @JvmField
        val viewIdToIndex: SparseIntArray

        // Each wrapper runs the binding work and then reports the call to telemetry.
        @JvmStatic
        fun executeBindings(skeletonOrderPdpSmallGridBindingImpl: SkeletonOrderPdpSmallGridBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The visibility update runs before the telemetry lookup, so it happens whether or not
            // a telemetry manager exists. The result is logged as null because the call returns
            // nothing.
            skeletonOrderPdpSmallGridBindingImpl.executeBindingsOrig()
            var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasPendingBindings(skeletonOrderPdpSmallGridBindingImpl: SkeletonOrderPdpSmallGridBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The result is boxed once, so telemetry and hasPendingBindings see the same value.
            val hasPendingBindings = skeletonOrderPdpSmallGridBindingImpl.hasPendingBindingsOrig()
            val valueOf = Conversions.booleanObject(hasPendingBindings)
            var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            }
            return valueOf
        }

        @JvmStatic
        fun invalidateAll(skeletonOrderPdpSmallGridBindingImpl: SkeletonOrderPdpSmallGridBindingImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // invalidateAllOrig has already reset the flags to 4 and requested a rebind by the
            // time telemetry is logged.
            skeletonOrderPdpSmallGridBindingImpl.invalidateAllOrig()
            var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setRootPdpViewModel(skeletonOrderPdpSmallGridBindingImpl: SkeletonOrderPdpSmallGridBindingImpl, orderPDPViewModel: OrderPDPViewModel?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Logged only after the model is stored, bit 2 is set and the rebind is requested.
            skeletonOrderPdpSmallGridBindingImpl.setRootPdpViewModelOrig(orderPDPViewModel)
            var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setVariable(skeletonOrderPdpSmallGridBindingImpl: SkeletonOrderPdpSmallGridBindingImpl, variableId: Int, variable: Any?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // For a matching id, setVariableOrig calls the public setRootPdpViewModel, so that
            // call is logged before this setVariable entry.
            val variableSet = skeletonOrderPdpSmallGridBindingImpl.setVariableOrig(variableId, variable)
            val valueOf = Conversions.booleanObject(variableSet)
            var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            }
            return valueOf
        }

        @JvmStatic
        fun onChangeRootPdpViewModelShowShimmerImageVariant(skeletonOrderPdpSmallGridBindingImpl: SkeletonOrderPdpSmallGridBindingImpl, mutableLiveData: MutableLiveData<Boolean>?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Returns true only for a BR._all change, and onFieldChangeOrig passes that back as
            // the result of onFieldChange.
            val onChangeRootPdpViewModelShowShimmerImageVariant = skeletonOrderPdpSmallGridBindingImpl.onChangeRootPdpViewModelShowShimmerImageVariantOrig(mutableLiveData, fieldId)
            val valueOf = Conversions.booleanObject(onChangeRootPdpViewModelShowShimmerImageVariant)
            var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            }
            return valueOf
        }

        @JvmStatic
        fun onFieldChange(skeletonOrderPdpSmallGridBindingImpl: SkeletonOrderPdpSmallGridBindingImpl, localFieldId: Int, obj: Any?, fieldId: Int, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val onFieldChange = skeletonOrderPdpSmallGridBindingImpl.onFieldChangeOrig(localFieldId, obj, fieldId)
            val valueOf = Conversions.booleanObject(onFieldChange)
            var telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0L, 0L, valueOf)
            }
            return valueOf
        }

        /**
         * Builds one static join-point part per wrapped method. The modifier strings follow
         * java.lang.reflect.Modifier (1 public, 4 protected, 2 private), and parameter types and
         * names are colon-separated.
         */
        fun initJoinPoints() {
            val pJFactory = Factory("SkeletonOrderPdpSmallGridBindingImpl.java", SkeletonOrderPdpSmallGridBindingImpl::class.java)
            invalidateAllJoinPoint = pJFactory.makeSJP(
                "method-execution",
                pJFactory.makeMethodSig("1", "invalidateAll", "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBindingImpl", "", "", "", "void"),
                51
            )
            hasPendingBindingsJoinPoint = pJFactory.makeSJP(
                "method-execution",
                pJFactory.makeMethodSig(
                    "1",
                    "hasPendingBindings",
                    "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBindingImpl",
                    "",
                    "",
                    "",
                    "boolean"
                ),
                59
            )
            setVariableJoinPoint = pJFactory.makeSJP(
                "method-execution",
                pJFactory.makeMethodSig(
                    "1",
                    "setVariable",
                    "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBindingImpl",
                    "int:java.lang.Object",
                    "variableId:variable",
                    "",
                    "boolean"
                ),
                69
            )
            setRootPdpViewModelJoinPoint = pJFactory.makeSJP(
                "method-execution",
                pJFactory.makeMethodSig(
                    "1",
                    "setRootPdpViewModel",
                    "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBindingImpl",
                    "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel",
                    "RootPdpViewModel",
                    "",
                    "void"
                ),
                80
            )
            onFieldChangeJoinPoint = pJFactory.makeSJP(
                "method-execution",
                pJFactory.makeMethodSig(
                    "4",
                    "onFieldChange",
                    "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBindingImpl",
                    "int:java.lang.Object:int",
                    "localFieldId:object:fieldId",
                    "",
                    "boolean"
                ),
                90
            )
            onChangeShimmerVariantJoinPoint = pJFactory.makeSJP(
                "method-execution",
                pJFactory.makeMethodSig(
                    "2",
                    "onChangeRootPdpViewModelShowShimmerImageVariant",
                    "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBindingImpl",
                    "androidx.lifecycle.MutableLiveData:int",
                    "RootPdpViewModelShowShimmerImageVariant:fieldId",
                    "",
                    "boolean"
                ),
                97
            )
            executeBindingsJoinPoint = pJFactory.makeSJP(
                "method-execution",
                pJFactory.makeMethodSig(
                    "4",
                    "executeBindings",
                    "com.ralnotra.order.databinding.SkeletonOrderPdpSmallGridBindingImpl",
                    "",
                    "",
                    "",
                    "void"
                ),
                108
            )
        }

        /**
         * Runs at class load, before any constructor reads viewIdToIndex or any public method
         * reads a join-point part.
         */
        init {
            initJoinPoints()
            val sparseIntArray = SparseIntArray()
            viewIdToIndex = sparseIntArray
            // The guideline takes slot 2, so slot 1 has no id entry here. The constructor still
            // reads slot 1 as a ShimmerFrameLayout and passes it right after the guideline.
            sparseIntArray.put(R.id.guideline, 2)
            viewIdToIndex.put(R.id.skeletonRectView, 3)
            viewIdToIndex.put(R.id.skeletonRectView1, 4)
            // The oval view in slot 5 is cast to a plain View, and the two rect views in slots 3
            // and 4 to ShimmerFrameLayout.
            viewIdToIndex.put(R.id.skeletonOvalView1, 5)
        }
    }

    /**
     * Six slots: the root at 0, slot 1, and the four id-mapped children at 2 to 5.
     */
    constructor(dataBindingComponent: DataBindingComponent?, view: View) : this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includedLayouts, viewIdToIndex))

    /**
     * The superclass arguments are not in slot order; they are passed as slots 2, 1, 5, 3 and 4.
     * The 1 is the count of observable local fields, which matches the single LiveData at slot 0.
     */
    constructor(dataBindingComponent: DataBindingComponent?, view: View, objArr: Array<Any?>) : super(dataBindingComponent, view, 1, objArr[2] as Guideline?, objArr[1] as ShimmerFrameLayout?, objArr[5] as View?, objArr[3] as ShimmerFrameLayout?, objArr[4] as ShimmerFrameLayout?) {
        rootLayout = objArr[0] as ConstraintLayout
        rootLayout.tag = null
        // shimmerTop's tag is cleared along with the root's before setRootTag ties the binding to
        // the view.
        shimmerTop.tag = null
        setRootTag(view)
        // Sets pendingFlags to 4 and requests a rebind, so the first pass sets shimmerTop's
        // visibility even with no view model.
        invalidateAll()
    }

    public override fun executeBindings() {
        // The binding serves as both this and target, and no arguments are recorded.
        val pJ = Factory.makeJP(executeBindingsJoinPoint, this, this)
        executeBindings(this, pJ, AspectLogging.getInstance(), pJ as ProceedingJoinPoint)
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // The arguments are boxed into the join point's array, and the wrapper's boxed boolean is
        // unboxed for the caller.
        val pJ = Factory.makeJP(onFieldChangeJoinPoint, this, this, arrayOf(Conversions.intObject(localFieldId), obj, Conversions.intObject(fieldId)))
        return Conversions.booleanValue(onFieldChange(this, localFieldId, obj, fieldId, pJ, AspectLogging.getInstance(), pJ as ProceedingJoinPoint))
    }

    override fun hasPendingBindings(): Boolean {
        val pJ = Factory.makeJP(hasPendingBindingsJoinPoint, this, this)
        return Conversions.booleanValue(hasPendingBindings(this, pJ, AspectLogging.getInstance(), pJ as ProceedingJoinPoint))
    }

    override fun invalidateAll() {
        val pJ = Factory.makeJP(invalidateAllJoinPoint, this, this)
        invalidateAll(this, pJ, AspectLogging.getInstance(), pJ as ProceedingJoinPoint)
    }

    /**
     * This is not an override; it is reached from onFieldChangeOrig for local field 0.
     */
    fun onChangeRootPdpViewModelShowShimmerImageVariant(mutableLiveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        val pJ = Factory.makeJP(onChangeShimmerVariantJoinPoint, this, this, mutableLiveData, Conversions.intObject(fieldId))
        return Conversions.booleanValue(onChangeRootPdpViewModelShowShimmerImageVariant(this, mutableLiveData, fieldId, pJ, AspectLogging.getInstance(), pJ as ProceedingJoinPoint))
    }

    override fun setRootPdpViewModel(orderPDPViewModel: OrderPDPViewModel?) {
        val pJ = Factory.makeJP(setRootPdpViewModelJoinPoint, this, this, orderPDPViewModel)
        setRootPdpViewModel(this, orderPDPViewModel, pJ, AspectLogging.getInstance(), pJ as ProceedingJoinPoint)
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val pJ = Factory.makeJP(setVariableJoinPoint, this, this, Conversions.intObject(variableId), variable)
        return Conversions.booleanValue(setVariable(this, variableId, variable, pJ, AspectLogging.getInstance(), pJ as ProceedingJoinPoint))
    }

    fun executeBindingsOrig() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = pendingFlags
            pendingFlags = 0L
        }
        // Reading the model once into a local means the whole pass uses a single view model.
        val orderPDPViewModel = mPdpViewModel
        // 0 is View.VISIBLE, so shimmerTop stays visible unless the unboxed value turns out false.
        var visibility = 0
        val changedFlags = dirtyFlags and 7L
        if (changedFlags != 0L) {
            val showShimmerImageVariant: LiveData<Boolean>? = if (orderPDPViewModel != null) {
                orderPDPViewModel.showShimmerImageVariant()
            } else null
            // Registers the LiveData at slot 0 so its changes reach onFieldChange with
            // localFieldId 0. Passing null when there is no view model drops the earlier
            // registration.
            updateLiveDataRegistration(0, showShimmerImageVariant)
            // safeUnbox maps a null LiveData or a null value to false, so with no view model
            // shimmerTop ends up GONE.
            val showShimmer = ViewDataBinding.safeUnbox(if (showShimmerImageVariant != null) {
                showShimmerImageVariant.value
            } else {
                null
            })
            if (changedFlags != 0L) {
                // Bits 16 and 8 record which value was read, but only in the local copy;
                // pendingFlags is not touched. For example, flags 4 with a true value gives 4 or
                // 16 = 20, and visibility stays 0.
                dirtyFlags = dirtyFlags or if (showShimmer) 16L else 8L
            }
            if (!showShimmer) {
                visibility = View.GONE
            }
        }
        // Only bits 1, 2 and 4 decide whether shimmerTop is updated. In the example above, 20 and
        // 7 = 4, so shimmerTop is set visible, while a false value would set it GONE.
        if ((dirtyFlags and 7L) != 0L) {
            shimmerTop.setVisibility(visibility)
        }
    }

    /**
     * Returns true while any dirty bit is set, including the initial -1.
     */
    fun hasPendingBindingsOrig(): Boolean {
        synchronized(this) {
            if (pendingFlags != 0L) {
                return true
            }
            return false
        }
    }

    fun invalidateAllOrig() {
        synchronized(this) {
            // Overwrites rather than ORs, which drops bits 1 and 2, but executeBindings treats
            // every bit in mask 7 alike.
            pendingFlags = 4L
        }
        requestRebind()
    }

    fun setRootPdpViewModelOrig(orderPDPViewModel: OrderPDPViewModel?) {
        // The model is stored before bit 2 is set and the rebind requested, so the pass that
        // follows reads this model; property observers are notified in between.
        mPdpViewModel = orderPDPViewModel
        synchronized(this) { pendingFlags = pendingFlags or 2L }
        notifyPropertyChanged(BR.rootPdpViewModel)
        super.requestRebind()
    }

    fun setVariableOrig(variableId: Int, variable: Any?): Boolean {
        // Any id other than BR.rootPdpViewModel returns false and changes nothing. A matching id
        // casts the variable to OrderPDPViewModel?, so null clears the model.
        if (BR.rootPdpViewModel != variableId) {
            return false
        }
        setRootPdpViewModel(variable as OrderPDPViewModel?)
        return true
    }

    fun onFieldChangeOrig(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        // Only local field 0, the shimmer-variant LiveData, is observed, and other ids return
        // false.
        return if (localFieldId != 0) {
            false
        } else onChangeRootPdpViewModelShowShimmerImageVariant(obj as MutableLiveData<Boolean>?, fieldId)
    }

    fun onChangeRootPdpViewModelShowShimmerImageVariantOrig(mutableLiveData: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        // Only a whole-object change, BR._all, sets bit 1; other field ids leave the flags alone.
        if (fieldId != BR._all) {
            return false
        }
        // This only sets the bit, and the rebind is left to whoever receives the true result.
        synchronized(this) { pendingFlags = pendingFlags or 1L }
        return true
    }
}
